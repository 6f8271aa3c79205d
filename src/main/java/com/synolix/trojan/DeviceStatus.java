/*
 * Shows the phone number and email saved for this device and lets the user re-check its license
 * with a server. onCreate reads these values from the shared preferences named by
 * Config.BUNDLE_ID, and the refresh button starts a StatusTask. The task fetches and parses a JSON
 * reply off the UI thread, storing status, code and the inner data object in activity fields,
 * which onPostExecute then reads on the UI thread. When status and code both match the expected
 * values, one entry of the data object is saved to preferences and the splash screen replaces this
 * one. Otherwise a license dialog is shown.
 */
package com.synolix.trojan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import core.app.shared.helpers.DialogHelper;
import lib.ui.dialog.LicenseDialogListener;

import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;
import com.nitrohd.xcpro.R;

import org.json.JSONException;
import org.json.JSONObject;

import res.text.strings.StringTable;

public class DeviceStatus extends Activity {

    //Context
    public Context context = this;

    public TextView phoneText;
    public TextView emailText;
    public ImageButton refreshButton;
    public ProgressBar loadingBar;

    //Json
    public JSONObject statusJson;
    /**
     * Written by StatusTask.doInBackground and read in onPostExecute. Nothing resets them between
     * runs, so a reply that fails to parse leaves the values from an earlier run in place.
     */
    public JSONObject dataJson;
    public String resultStatus;
    public String resultCode;

    //Shared Preferences
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_stats);

        // On Android 9 and later, lets the layout extend into the display cutout along the short
        // edges and makes the status bar translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setAttributes(lp);
        }

        ImageView imageView = findViewById(R.id.img_bg);
        // The result of Methods.isFlagSet only decides which background drawable the image uses.
        boolean flag = Methods.isFlagSet(context);
        if (flag) {
            imageView.setBackgroundResource(R.drawable.corner_shadow);
        } else{
            imageView.setBackgroundResource(R.drawable.bg2);
        }

        loadingBar = (ProgressBar) findViewById(R.id.progress_bar);
        // Stays hidden until a refresh starts; StatusTask shows it in onPreExecute and hides it
        // again in onPostExecute.
        loadingBar.setVisibility(View.INVISIBLE);

        //Shared Preferences
        prefs = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);

        prefs.getString(StringTable.preloadPrefKey(), null);

        //Initialize
        phoneText = (TextView) findViewById(R.id.txt_phone_ds);
        emailText = (TextView) findViewById(R.id.txt_email_ds);

        //Set Texts
        String phone = prefs.getString(StringTable.phonePrefKey(), null);
        String email = prefs.getString(StringTable.emailPrefKey(), null);

        // If no value was saved, the preference read returns null and the field shows empty text.
        phoneText.setText(phone);
        emailText.setText(email);

        refreshButton = (ImageButton) findViewById(R.id.btn_refresh_ds);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new task is created on every click because an AsyncTask instance can be
                // executed only once.
                new StatusTask().execute();
            }
        });

        refreshButton.requestFocus();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the immersive fullscreen flags each time the window regains focus, because the
        // system can clear them while the window lacks focus.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * Declared as an inner class so that it can read and write the activity's fields, prefs and
     * context directly.
     */
    @SuppressLint("StaticFieldLeak")
    public class StatusTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            loadingBar.setVisibility(View.VISIBLE);
        }

        @Override
        public Void doInBackground(Void... voids) {
            // The URL joins the server base, the status path and a hex hash of the device key.
            String data = DialogHelper.fetchUrl(Config.SERVER_API + StringTable.deviceStatusPath() + Methods.toHexHash(Config.deviceKey));
            try {
                statusJson = new JSONObject(data);
                resultStatus = statusJson.getString(StringTable.statusKey());
                // The data entry is read as a string and then parsed a second time as its own JSON
                // object.
                dataJson = new JSONObject(statusJson.getString(StringTable.dataKey()));
                resultCode = dataJson.getString(StringTable.codeKey());
            } catch (JSONException e) {

            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            loadingBar.setVisibility(View.INVISIBLE);
            String security = StringTable.securityKey();
            // Equals is called on the expected constants, so a null status or code (for example
            // after a failed fetch) takes the dialog branch instead of throwing.
            if (StringTable.successStatus().equals(resultStatus) && StringTable.activeCode().equals(resultCode)) {
                String logCat = StringTable.logTag();
                Log.d(logCat, StringTable.savingMessage());
                prefs = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                try {
                    // The value is stored under the same key it is read from in the data object.
                    // If that key is missing, nothing is written, but the splash screen still
                    // opens.
                    editor.putString(security, dataJson.getString(security));
                    editor.apply();
                } catch (JSONException e) {

                }
                Log.d(logCat, StringTable.savedMessage());
                Intent intent = new Intent(DeviceStatus.this, SplashActivity.class);
                startActivity(intent);
                // Finishing removes this screen, so pressing back from the splash screen does not
                // return here.
                finish();
            }else {
                AlertDialog alertDialog = new AlertDialog.Builder(DeviceStatus.this).create();
                alertDialog.setTitle(StringTable.licenseDialogTitle());
                alertDialog.setMessage(context.getString(R.string.xc_tv_box_license_not_active));
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, context.getString(R.string.xc_ok),
                        new LicenseDialogListener(this));
                alertDialog.show();
            }
        }
    }

}
