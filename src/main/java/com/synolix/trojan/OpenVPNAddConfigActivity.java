/*
 * Shows a form for adding one VPN configuration entry and saves it through ConfigSaver. onCreate
 * binds the views, applies the default auth mode and wires every listener. The authType field is
 * shared state: the radio-group listener writes it, and both updateAuthVisibility and the add
 * handler's validation read it. The static defaultCountry supplies the country, and onResume
 * re-reads it whenever the screen returns, for example after the country list activity closes.
 * Picking a file goes through a runtime permission check (request code 2) before showFileDialog
 * writes the chosen path into the config URL field.
 */
package com.synolix.trojan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.synolix.trojan.ConstantStrings;

import androidx.core.app.ActivityCompat;

import c.e.b.c.e.q.ContentLookups;

import shared.tools.common.dialogs.FileDialog;
import app.client.core.database.ConfigSaver;

import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;
import com.nitrohd.xcpro.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class OpenVPNAddConfigActivity extends Activity {
    public Button addButton, cancelButton, pickButton, selectCountryButton;
    public ImageView flagImage;
    public EditText usernameField,passwordField,configUrlField,stateField;
    public RadioButton yesButton,noButton,pkpButton;
    public RadioGroup authRadioGroup;
    /**
     * Starts at the default mode, is replaced by the radio listener, and is read when Add is
     * pressed, so the last selected option decides which fields are required.
     */
    public String authType = ConstantStrings.defaultAuthType();
    public FrameLayout passwordLayout, usernameLayout;
    public String username, password, configUrl, countryCode, state;
    /**
     * Static, so one value is shared by every instance; it drives the country button label, the
     * flag image and the saved country code.
     */
    public static String defaultCountry = "United States";
    /**
     * Assigned in the field initializer, so it already refers to this activity before onCreate
     * runs.
     */
    public Context context = this;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_openvpn_add_config);
        ImageView backgroundImage = this.findViewById(R.id.img_bg);

            // Methods.isFlagSet decides which background drawable is used; only the background
            // differs between the two branches.
            if (Methods.isFlagSet(this.context)) {
                backgroundImage.setBackgroundResource(R.drawable.corner_shadow);
            } else {
                backgroundImage.setBackgroundResource(R.drawable.bg2);
            }

        addButton = findViewById(R.id.btn_add);
        cancelButton = findViewById(R.id.btn_cancel);
        pickButton = findViewById(R.id.btn_pick);
        selectCountryButton = findViewById(R.id.btn_select_country);
        flagImage = findViewById(R.id.img_flag);
        usernameField = findViewById(R.id.ed_username);
        passwordField = findViewById(R.id.ed_password);
        configUrlField = findViewById(R.id.ed_config_url);
        stateField = findViewById(R.id.ed_state);
        passwordLayout = findViewById(R.id.layout_password);
        usernameLayout = findViewById(R.id.layout_username);
        authRadioGroup = findViewById(R.id.rbg_auth);
        yesButton = findViewById(R.id.rb_yes);
        noButton = findViewById(R.id.rb_no);
        pkpButton = findViewById(R.id.rb_pkp);


        // Checked before the radio listener is attached below, so the listener does not fire for
        // this; updateAuthVisibility is called explicitly to make the field visibility match the
        // default authType.
        noButton.setChecked(true);
        updateAuthVisibility(authType);
        selectCountryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OpenVPNAddConfigActivity.this, OpenVPNCountryListActivity.class);
                startActivity(intent);

            }
        });

        //Clicked Add Configuration Button
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The state is required in every mode and is checked before any auth-specific
                // field.
                if (stateField.getText().toString().isEmpty()) {
                    stateField.setError(ConstantStrings.stateFieldError());
                    return;
                }

                // Each mode checks only its own fields, in order, and the first empty field gets
                // the error and stops the save. If authType matches none of the three modes, only
                // the state is checked.
                if(authType.equals(ConstantStrings.authTypeUrlOnly())){
                    if (configUrlField.getText().toString().isEmpty()) {
                        configUrlField.setError(ConstantStrings.configUrlFieldError());
                        return;
                    }

                }else if(authType.equals(ConstantStrings.authTypeUrlAndCredentials())){
                    if (configUrlField.getText().toString().isEmpty()) {
                        configUrlField.setError(ConstantStrings.configUrlFieldError());
                        return;
                }
                    if (usernameField.getText().toString().isEmpty()) {
                        usernameField.setError(ConstantStrings.usernameFieldError());
                        return;
                }
                    if (passwordField.getText().toString().isEmpty()) {
                        passwordField.setError(ConstantStrings.passwordFieldError());
                        return;
                }
                }else{
                    if (authType.equals(ConstantStrings.authTypeUrlAndPassword())) {
                        if (configUrlField.getText().toString().isEmpty()) {
                            configUrlField.setError(ConstantStrings.configUrlFieldError());
                            return;
                        }
                        if (passwordField.getText().toString().isEmpty()) {
                            passwordField.setError(ConstantStrings.passwordFieldError());
                            return;
                        }
                    }
                }

                // Every field is read even if its layout is hidden, so text typed before switching
                // modes is saved as it is.
                username = usernameField.getText().toString();
                password = passwordField.getText().toString();
                configUrl = configUrlField.getText().toString();
                // Derived from defaultCountry at click time, matching the country shown by
                // onResume.
                countryCode = ContentLookups.countryCode(defaultCountry);
                state = stateField.getText().toString();

                JSONArray jsonArray;
                Map<String, String> map;
                List<Map<String, String>> data = new ArrayList<>();
                map = new HashMap<>();

                // Plain string concatenation with no separator, e.g. configUrl "a.ovpn" and state
                // "CA" give "a.ovpnCA".
                map.put(ConstantStrings.urlWithStateKey(), configUrl + state);
                map.put(ConstantStrings.firstDefaultEntryKey(), ConstantStrings.defaultEntryValue());
                map.put(ConstantStrings.secondDefaultEntryKey(), ConstantStrings.defaultEntryValue());
                map.put(ConstantStrings.countryCodeKey(), countryCode);
                map.put(ConstantStrings.stateKey(), state);
                map.put(ConstantStrings.configUrlKey(), configUrl);

                // Apart from the user's input, each key gets a fixed default, a fixed value or an
                // empty string, so every saved entry has the same set of keys.
                map.put(ConstantStrings.fixedEntryKey(), ConstantStrings.fixedEntryValue());
                map.put(ConstantStrings.authTypeKey(), authType);
                map.put(ConstantStrings.firstBlankEntryKey(), "");

                map.put(ConstantStrings.usernameKey(), username);
                map.put(ConstantStrings.passwordKey(), password);

                map.put(ConstantStrings.secondBlankEntryKey(), "");
                map.put(ConstantStrings.thirdBlankEntryKey(), "");
                map.put(ConstantStrings.thirdDefaultEntryKey(), ConstantStrings.defaultEntryValue());

                map.put(ConstantStrings.fourthBlankEntryKey(), "");

                // A list holding a single map becomes a JSONArray holding one object, the shape
                // passed to insertConfigs.
                data.add(map);
                jsonArray = new JSONArray(data);

               // The screen closes right after the insert call returns, and no confirmation is
               // shown.
               new ConfigSaver(context).insertConfigs(jsonArray, context);
                finish();

            }
        });

        // Closes the screen without saving anything.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        pickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The static helper receives this activity so it can check and request the
               // permission on its behalf.
               checkPermissionAndPick(OpenVPNAddConfigActivity.this);
            }
        });
        authRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Looks up the newly checked button so its displayed label can be matched against
                // the three known option labels.
                RadioButton selectedRb = findViewById(checkedId);
                // The three checks are independent, and a label that matches none of them leaves
                // authType and the visibility unchanged.
                if (selectedRb.getText().equals(ConstantStrings.firstAuthOptionLabel())) {
                    authType = ConstantStrings.firstAuthOptionType();
                    updateAuthVisibility(authType);

                }
                if (selectedRb.getText().equals(ConstantStrings.secondAuthOptionLabel())) {
                    authType = ConstantStrings.secondAuthOptionType();
                    updateAuthVisibility(authType);

                }
                if (selectedRb.getText().equals(ConstantStrings.thirdAuthOptionLabel())) {
                    authType = ConstantStrings.thirdAuthOptionType();
                    updateAuthVisibility(authType);

                }
            }
        });
    }
    /**
     * The parameter shadows the field of the same name. Only the three named modes change
     * visibility, and any other value leaves both layouts as they are.
     */
    public final void updateAuthVisibility(String authType) {
        Log.d(ConstantStrings.authTypeLogTag(), ConstantStrings.authTypeLogPrefix() + authType);
        if (authType.equals(ConstantStrings.authTypeAllFields())) {
            usernameLayout.setVisibility(View.VISIBLE);
            passwordLayout.setVisibility(View.VISIBLE);
        } else if (authType.equals(ConstantStrings.authTypeNoFields())) {
            usernameLayout.setVisibility(View.GONE);
            passwordLayout.setVisibility(View.GONE);
        } else if (authType.equals(ConstantStrings.authTypePasswordField())) {
            usernameLayout.setVisibility(View.GONE);
            passwordLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * From API 23 the permission must be granted at runtime. Below that no runtime check applies,
     * so the dialog opens directly.
     */
    public static void checkPermissionAndPick(OpenVPNAddConfigActivity activity) {
        String logFileLocationMsg = ConstantStrings.pickPermissionGrantedMessage();
        String logTAG = ConstantStrings.pickLogTag();
        int currentapiVersion = Build.VERSION.SDK_INT;
        //Android 6.0, API Level 23
        if (currentapiVersion >= Build.VERSION_CODES.M) {
            String permission = ConstantStrings.pickPermission();
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                Log.v(logTAG, logFileLocationMsg);
                activity.showFileDialog();

            } else {
                Log.v(logTAG, ConstantStrings.pickPermissionRequestMessage());
                // The dialog is not shown here. It opens only if onRequestPermissionsResult
                // receives request code 2 with a granted result.
                ActivityCompat.requestPermissions(activity, new String[]{permission}, 2);
            }
        } else {
            Log.v(logTAG, logFileLocationMsg);
            activity.showFileDialog();
        }
    }


    /**
     * The listener is set before the dialog is shown, so a file selection always reaches the
     * config URL field.
     */
    public final void showFileDialog() {
        FileDialog fileDialog = new FileDialog(this);
        fileDialog.listener = new FileDialog.FileSelectedListener() {
            @Override
            public void fileSelected(File file) {
                // Stores the chosen file's absolute path in the URL field, so a local path is
                // saved as configUrl in the same way as a typed value.
                configUrlField.setText(file.getAbsolutePath());
            }
        };
        fileDialog.dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String and = ConstantStrings.permissionResultSeparator();
        String logTAG = ConstantStrings.permissionResultLogTag();
        // Dispatches on the request code. Both cases open the file dialog only when the first
        // result is granted.
        switch (requestCode) {
            case 2:
                Log.d(logTAG, ConstantStrings.pickRequestResultMessage());
                // An empty grantResults array, such as a cancelled request, fails the length
                // check, so no dialog opens.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.v(logTAG, ConstantStrings.pickRequestGrantedPrefix() + permissions[0] + and + grantResults[0]);

                    showFileDialog();
                }
                break;

            // Takes the same path as case 2, and as the last case it needs no break.
            case 3:
                Log.d(logTAG, ConstantStrings.secondRequestResultMessage());
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.v(logTAG, ConstantStrings.secondRequestGrantedPrefix() + permissions[0] + and + grantResults[0]);

                    showFileDialog();
                }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the label and flag follow whatever value defaultCountry holds
        // at that moment.
        selectCountryButton.setText(defaultCountry);
        // Builds the drawable name from the prefix and the lower-cased country code, e.g. code
        // "US" gives the prefix followed by "us".
        String flagName = ConstantStrings.flagResourcePrefix() + ContentLookups.countryCode(defaultCountry).toLowerCase();
        // Resolves the name by its identifier within the package named by Config.BUNDLE_ID, not by
        // a compile-time R reference.
        int imageResource = this.context.getResources().getIdentifier(flagName, ConstantStrings.flagResourceType(), Config.BUNDLE_ID);
        flagImage.setImageResource(imageResource);
    }

}
