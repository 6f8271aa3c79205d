package com.synolix.trojan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.synolix.trojan.util.Config;

import common.feature.app.data.AccountRepository;
import core.prefs.App;
import core.prefs.AppContainer;
import res.text.strings.StringTable;

// The launcher: it sends the user to the licence screen until DeviceStatus has stored a licence,
// then to the sign-in while no account is saved, and otherwise to the home screen.
public class SplashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        Class<?> next;
        if (!prefs.contains(StringTable.securityKey())) {
            next = DeviceStatus.class;
        } else if (new AccountRepository(this).loadAccount(((App) AppContainer.getInstance()).getString("profile_name", "default")) == null) {
            next = LoginActivity.class;
        } else {
            next = ORPlayerMainActivity.class;
        }
        startActivity(new Intent(this, next));
        finish();
    }
}
