package com.synolix.trojan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.encryption.Encrypt;
import com.synolix.trojan.util.Config;

import org.json.JSONObject;

import common.feature.app.data.AccountRepository;
import common.feature.app.model.Account;
import common.feature.app.network.PrefsHelper;
import core.prefs.App;
import core.prefs.AppContainer;

// Sign-in: saves the account of the chosen kind (XC panel, EZServer panel or M3U playlist URL)
// where the other screens read it, then opens the home screen with that kind's update on top.
public class LoginActivity extends Activity {
    public EditText urlField;
    public EditText usernameField;
    public EditText passwordField;
    public RadioGroup typeGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        typeGroup = findViewById(R.id.rg_login_type);
        urlField = findViewById(R.id.ed_url);
        usernameField = findViewById(R.id.ed_username);
        passwordField = findViewById(R.id.ed_password);
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                boolean m3u = checkedId == R.id.rb_m3u;
                urlField.setHint(m3u ? R.string.xc_playlist_url : R.string.xc_server_url);
                usernameField.setVisibility(m3u ? View.GONE : View.VISIBLE);
                passwordField.setVisibility(m3u ? View.GONE : View.VISIBLE);
            }
        });
        // A profile switch (UsersHistoryActivity) leaves the chosen URL and its type for this sign-in.
        SharedPreferences prefs = getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        urlField.setText(prefs.getString("selected_url", ""));
        typeGroup.check("m3u".equals(prefs.getString("selected_type", "")) ? R.id.rb_m3u : R.id.rb_xc);
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
    }

    public final void signIn() {
        int checked = typeGroup.getCheckedRadioButtonId();
        String type = checked == R.id.rb_m3u ? "m3u" : checked == R.id.rb_ezserver ? "ezserver" : "xc";
        String url = urlField.getText().toString().trim();
        String username = type.equals("m3u") ? "playlist" : usernameField.getText().toString().trim();
        String password = type.equals("m3u") ? "" : passwordField.getText().toString();
        if (url.isEmpty() || username.isEmpty() || (!type.equals("m3u") && password.isEmpty())) {
            Toast.makeText(this, R.string.xc_fill_all_fields, Toast.LENGTH_LONG).show();
            return;
        }

        Account account = new Account();
        account.name = username;
        account.type = type;
        account.serverUrl = Encrypt.encrypt(url);
        account.username = Encrypt.encrypt(username);
        account.password = Encrypt.encrypt(password);
        new AccountRepository(this).saveAccount(account);

        ((App) AppContainer.getInstance()).preferences.edit()
                .putString("profile_name", account.name).putString("login_type", type).apply();
        final SharedPreferences prefs = getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        prefs.edit().putString("login_type", type).putString("server_url", account.serverUrl)
                .putString("username", account.username).putString("password", account.password)
                .putString("vod_server_url", "default").putString("series_server_url", "default")
                .putString("output_format", "ts").apply();

        // An XC panel's account details, as the settings menu's account dialog and ServiceStatusActivity
        // read them (a JSON null is kept as "null").
        if (type.equals("xc")) {
            final String accountUrl = url + "/player_api.php?username=" + username + "&password=" + password;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject user = new JSONObject(PrefsHelper.fetch(accountUrl)).getJSONObject("user_info");
                        prefs.edit().putString("expiry_date", user.optString("exp_date")).putString("max_connections", user.optString("max_connections"))
                                .putString("account_status", user.optString("status")).putString("is_trial", user.optString("is_trial"))
                                .putString("account_message", user.optString("message")).apply();
                    } catch (Exception e) {
                        // no answer from the panel: the details stay unknown
                    }
                }
            }).start();
        }

        // The update screen of the login type, as SettingsMenuActivity.startUpdateActivity chooses it.
        Intent update = new Intent().setClassName(this, "com.synolix.trojan.updatecontents." + (type.equals("xc")
                ? "XCUpdateContents" : type.equals("ezserver") ? "EZServerUpdateContents" : "M3UUpdateContents"));
        startActivities(new Intent[]{new Intent(this, ORPlayerMainActivity.class), update});
        finish();
    }
}
