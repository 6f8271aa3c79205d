package com.synolix.trojan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.synolix.trojan.util.Config;

import res.text.strings.StringTable;

// The launcher: it sends the user to the licence screen until DeviceStatus has stored a licence.
public class SplashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        if (!prefs.contains(StringTable.securityKey())) {
            startActivity(new Intent(this, DeviceStatus.class));
            finish();
        }
    }
}
