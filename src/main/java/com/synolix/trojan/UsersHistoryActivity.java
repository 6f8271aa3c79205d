package com.synolix.trojan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import common.feature.app.data.AccountRepository;
import common.feature.app.data.ChannelHolder;
import common.feature.app.data.ProgressSync;
import common.features.app.database.ProfileDatabase;
import common.features.app.model.UserProfile;
import core.prefs.App;
import core.prefs.AppContainer;

import com.synolix.trojan.encryption.Encrypt;
import com.synolix.trojan.services.OTRServices;
import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;
import com.nitrohd.xcpro.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import encoded.strings.table.StringTable;

public class UsersHistoryActivity extends Activity {

    private ChannelHolder dataHelper;
    private AccountRepository dataStore;
    private ProgressSync dataCache;
    private ProfileDatabase profileDatabase;
    // Which add button opened the add dialog
    String addMode = StringTable.defaultAddMode();
    private static ListView listView;
    private String selectedName, selectedUrl, selectedUsername, selectedPassword, selectedM3uUrl;
    private Context context = this;
    private UserProfile profile;
    private Button addButton, m3uButton, ezServerButton;
    public static EditText usernameEdit, passwordEdit, serverEdit;
    public static EditText nameEdit;
    private Button dialogAddButton;
    private ArrayList<UserProfile> ls = new ArrayList<>();
    private ArrayList<HashMap<String, String>> mylist;
    private ProgressBar progressBar;
    private AlertDialog removeDialog;

    private SharedPreferences prefs;

    private void loadUsers() {
        JSONArray contacts = new JSONArray();
        ls.clear();
        // The list is replaced by the database result rather than added to, so clear() only
        // affects the old list.
        ls = profileDatabase.getProfiles();
        mylist = new ArrayList<>();
        for(int i=0;i<ls.size();i++){
            HashMap<String, String> m_li = new HashMap<>();
            String pref_name = ls.get(i).name;
            m_li.put(StringTable.profileNameKey(), pref_name);
            String pref_username = ls.get(i).username;
            m_li.put(StringTable.profileUsernameKey(), pref_username);
            String pref_password = ls.get(i).password;
            m_li.put(StringTable.profilePasswordKey(), pref_password);
            String pref_url = ls.get(i).url;
            m_li.put(StringTable.profileUrlKey(), pref_url);
            String pref_urlm3u = ls.get(i).m3uUrl;
            m_li.put(StringTable.profileM3uUrlKey(), pref_urlm3u);
            mylist.add(m_li);
        }
        // The JSON arrays built in this method are never used; only the adapter is assigned to the
        // list view.
        JSONArray posts = new JSONArray(mylist);
        UserListAdapter adapter = new UserListAdapter(context, mylist);
        listView.setAdapter(adapter);
        // Reloading jumps the list back to the first row.
        listView.setSelection(0);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usermanager);
        ImageView bg_img = (ImageView) findViewById(R.id.img_bg);
        // The same flag check also decides in onPostExecute whether the player activity must
        // reload.
        if(Methods.isFlagSet(context)){
            bg_img.setBackgroundResource(R.drawable.corner_shadow);
        }else{
            bg_img.setBackgroundResource(R.drawable.bg2);
        }
        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.INVISIBLE);
        prefs = context.getSharedPreferences(Config.BUNDLE_ID, 0);
        profileDatabase = new ProfileDatabase(UsersHistoryActivity.this);
        dataStore = new AccountRepository(context);
        dataHelper = new ChannelHolder(context);
        dataCache = new ProgressSync(context);
        listView = (ListView) findViewById(R.id.listView);
        addButton = (Button) findViewById(R.id.btn_add);
        m3uButton = (Button) findViewById(R.id.btn_m3u);
        ezServerButton = (Button) findViewById(R.id.btn_ezserver);
        loadUsers();
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addMode = StringTable.addButtonMode();
                showAddDialog(UsersHistoryActivity.this);
            }
        });
        m3uButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addMode = StringTable.m3uButtonMode();
                showAddDialog(UsersHistoryActivity.this);
            }
        });
        ezServerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addMode = StringTable.ezServerButtonMode();
                showAddDialog(UsersHistoryActivity.this);
            }
        });
        // In restricted mode, only the add button that matches the stored login type is shown. If
        // the stored type matches none of the three, all buttons keep their layout visibility.
        if(Config.configMode.equals(StringTable.restrictedAppMode())){
            if(((App) AppContainer.getInstance()).getString(StringTable.loginTypePrefKey(),
                    StringTable.loginTypeDefault()).equals(
                            StringTable.loginTypeDefault())){
                addButton.setVisibility(View.VISIBLE);
                m3uButton.setVisibility(View.GONE);
                ezServerButton.setVisibility(View.GONE);
            }else if(((App) AppContainer.getInstance()).getString(StringTable.loginTypePrefKey(),
                    StringTable.loginTypeDefault()).equals(StringTable.ezServerLoginType())){
                addButton.setVisibility(View.GONE);
                m3uButton.setVisibility(View.GONE);
                ezServerButton.setVisibility(View.VISIBLE);
            }else if(((App) AppContainer.getInstance()).getString(StringTable.loginTypePrefKey(),
                    StringTable.loginTypeDefault()).equals(StringTable.m3uLoginType())){
                addButton.setVisibility(View.GONE);
                m3uButton.setVisibility(View.VISIBLE);
                ezServerButton.setVisibility(View.GONE);
            }
        }else{
            addButton.setVisibility(View.VISIBLE);
            m3uButton.setVisibility(View.VISIBLE);
            ezServerButton.setVisibility(View.VISIBLE);
        }
        // The receiver is registered with LocalBroadcastManager, so it only gets broadcasts sent
        // within this app's process; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(UsersHistoryActivity.this).registerReceiver(fillReceiver, new IntentFilter(StringTable.fillTextAction()));
    }

    public static void showMessageDialog(UsersHistoryActivity showmessageclass, String message){
        View dialogView = LayoutInflater.from(showmessageclass.context).inflate(R.layout.xcip_dialog_single_btn, null);
        AlertDialog dialog = new AlertDialog.Builder(showmessageclass.context).create();
        // Color.parseColor throws IllegalArgumentException if the string is not a valid color.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(StringTable.messageDialogBackgroundColor())));
        dialog.setView(dialogView);
        TextView textView = (TextView) dialogView.findViewById(R.id.txt_title_xd);
        textView.setText(message);
        Button btn_ok = dialogView.findViewById(R.id.button_yes);
        btn_ok.setText(showmessageclass.context.getString(R.string.xc_ok));
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The dialog's EditText fields are held in static fields so fillReceiver can reach them; each
     * new dialog replaces the references from the one before.
     */
    public static void showAddDialog(UsersHistoryActivity addclass) {
        View dialogView = LayoutInflater.from(addclass.context).inflate(R.layout.xciptv_dialog_usermanagement, null);
        AlertDialog dialog = new AlertDialog.Builder(addclass.context).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(StringTable.addDialogBackgroundColor())));
        dialog.setView(dialogView);
        nameEdit = (EditText) dialogView.findViewById(R.id.ed_name);
        usernameEdit = (EditText) dialogView.findViewById(R.id.ed_username);
        passwordEdit = (EditText) dialogView.findViewById(R.id.ed_password);
        serverEdit = (EditText) dialogView.findViewById(R.id.ed_server);
        TextView usernameTxt = (TextView) dialogView.findViewById(R.id.txt_username_umd);
        TextView passwordTxt = (TextView) dialogView.findViewById(R.id.txt_password_umd);
        TextView serverTxt = (TextView) dialogView.findViewById(R.id.txt_server_umd);
        // Server-only mode hides the username and password fields and their labels, leaving only
        // the name and server inputs.
        if(addclass.addMode.equals(StringTable.serverOnlyMode())){
            usernameEdit.setVisibility(View.GONE);
            passwordEdit.setVisibility(View.GONE);
            usernameTxt.setVisibility(View.GONE);
            passwordTxt.setVisibility(View.GONE);
            serverTxt.setText(StringTable.serverOnlyLabel());
            serverEdit.setHint(StringTable.serverOnlyHint());
            // The hidden fields still get text, so anything that reads them later finds a value
            // rather than an empty field.
            usernameEdit.setText(StringTable.hiddenCredentialText());
            passwordEdit.setText(StringTable.hiddenCredentialText());
        }

        addclass.dialogAddButton = (Button) dialogView.findViewById(R.id.btn_add);
        Button cancelbtn = (Button) dialogView.findViewById(R.id.btn_cancel);

        cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        addclass.dialogAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pref_name = null;
                String pref_username = null;
                String pref_password = null;
                String pref_url = null;
                if(addclass.addMode.equals(StringTable.serverOnlyMode())){
                    pref_name = nameEdit.getText().toString();
                    pref_username = StringTable.hiddenCredentialText();
                    pref_password = StringTable.hiddenCredentialText();
                    pref_url = serverEdit.getText().toString();
                }else{
                    pref_name = nameEdit.getText().toString();
                    pref_username = usernameEdit.getText().toString();
                    pref_password = passwordEdit.getText().toString();
                    pref_url = serverEdit.getText().toString();
                }
                // All four fields must be non-empty. In server-only mode the username and password
                // are filled with fixed text, so only the name and server are checked there.
                if (!pref_name.equals("") && !pref_username.equals("") && !pref_password.equals("") && !pref_url.equals("")) {
                    // No duplicate check is made; adding the same name or URL again stores another
                    // profile.
                    addclass.profileDatabase.addProfile(new UserProfile(pref_name, pref_username, pref_password, pref_url));
                    addclass.loadUsers();
                    dialog.dismiss();
                } else {
                    Toast.makeText(addclass.context, addclass.context.getString(R.string.xc_bothfillerror), Toast.LENGTH_LONG).show();
                }
            }
        });
        dialog.show();

    }

    /**
     * The dialog is stored on the activity instead of a local variable, because SaveSettingsTask
     * dismisses it after the login finishes.
     */
    public static void showRemoveDialog(UsersHistoryActivity removeclass, String playlisturl, String playlistname, String usertype) {
        View dialogView = LayoutInflater.from(removeclass.context).inflate(R.layout.xciptv_dialog_user_remove, null);
        removeclass.removeDialog = new AlertDialog.Builder(removeclass.context).create();
        removeclass.removeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(StringTable.removeDialogBackgroundColor())));
        removeclass.removeDialog.setView(dialogView);
        Button removebtn = (Button) dialogView.findViewById(R.id.btn_remove);
        Button cancelbtn = (Button) dialogView.findViewById(R.id.btn_cancel);
        Button loginbtn = (Button) dialogView.findViewById(R.id.btn_login);
        if(usertype.equals(StringTable.updateLoginUserType())){
            removebtn.setText(R.string.update_login);
            removebtn.setBackground(ContextCompat.getDrawable(removeclass.context, R.drawable.btn));
        }
        cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeclass.removeDialog.dismiss();
            }
        });
        removebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marked profiles are never deleted here; the button only shows a message and the
                // dialog stays open.
                if(usertype.equals(StringTable.markedUserType())){
                    removeclass.showMessageDialog(removeclass, removeclass.context.getString(R.string.current_opentv));
                }else{
                    // Profiles are deleted by URL, so every stored profile with that URL is
                    // affected, and the list is rebuilt from the database afterwards.
                    removeclass.profileDatabase.deleteProfile(playlisturl);
                    removeclass.loadUsers();
                    removeclass.removeDialog.dismiss();
                }
            }
        });
        // When the stored value under this key equals the hidden value, the remove button is
        // hidden, even if it was relabeled as an update-login button above.
        if(((App) AppContainer.getInstance()).getString(StringTable.removeButtonPrefKey(), StringTable.removeButtonPrefDefault()).equals(StringTable.removeButtonHiddenValue())) {
            removebtn.setVisibility(View.GONE);
        }
        loginbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login button reads the stored value under the same key that controls the
                // remove button's visibility, and falls back to the tapped row's name only when
                // that key has no value.
                removeclass.selectedName = ((App) AppContainer.getInstance()).getString(StringTable.removeButtonPrefKey(), playlistname);
                //Start Login
                removeclass.new SaveSettingsTask().execute();
            }
        });

        removeclass.removeDialog.show();
    }

    private class UserListAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private HashMap<String, String> resultp = new HashMap<>();
        public SharedPreferences prefs;
        private ArrayList<HashMap<String, String>> arraylist;
        private Context context;
        public UserListAdapter(Context context, ArrayList<HashMap<String, String>> arraylist) {
            this.context = context;
            this.arraylist = arraylist;
        }

        @Override
        public int getCount() {
            return arraylist.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int viewIndex, View view, ViewGroup parent) {
            // The adapter inflates a fresh view on every call and ignores the recycled one, so row
            // cost grows with each scroll.
            prefs = context.getSharedPreferences(Config.BUNDLE_ID, 0);
            inflater = (LayoutInflater) context.getSystemService(StringTable.layoutInflaterService());
            view = inflater.inflate(R.layout.activity_usermanager_item, parent, false);
            resultp = arraylist.get(viewIndex);
            TextView namet = (TextView) view.findViewById(R.id.txt_name);
            TextView usernamet = (TextView) view.findViewById(R.id.txt_url);
            //Name
            String profileinuse = ((App) AppContainer.getInstance()).getString(StringTable.profileInUsePrefKey(), StringTable.profileInUseDefault());
            // The in-use row is matched by name, unlike the click handler, which matches by URL.
            // It gets the in-use suffix and green text.
            if(profileinuse.equals(resultp.get(StringTable.itemNameKey()))){
                // A name containing one of the five markers is shown using the matching stored
                // preference; if that preference is missing, the text shown is "null". The first
                // marker that matches wins.
                if(resultp.get(StringTable.itemNameKey()).contains(StringTable.firstNameMarker())) {
                    namet.setText(prefs.getString(StringTable.firstNamePrefKey(), null) + StringTable.inUseSuffix());
                }else if (resultp.get(StringTable.itemNameKey()).contains(StringTable.secondNameMarker())){
                    namet.setText(prefs.getString(StringTable.secondNamePrefKey(), null) + StringTable.inUseSuffix());
                }else if (resultp.get(StringTable.itemNameKey()).contains(StringTable.thirdNameMarker())){
                    namet.setText(prefs.getString(StringTable.thirdNamePrefKey(), null) + StringTable.inUseSuffix());
                }else if (resultp.get(StringTable.itemNameKey()).contains(StringTable.fourthNameMarker())){
                    namet.setText(prefs.getString(StringTable.fourthNamePrefKey(), null) + StringTable.inUseSuffix());
                }else if (resultp.get(StringTable.itemNameKey()).contains(StringTable.fifthNameMarker())){
                    namet.setText(prefs.getString(StringTable.fifthNamePrefKey(), null) + StringTable.inUseSuffix());
                }else{
                    namet.setText(resultp.get(StringTable.itemNameKey()) + StringTable.inUseSuffix());
                }
                namet.setTextColor(Color.GREEN);
            }else{
                if (resultp.get(StringTable.itemNameKey()).contains(StringTable.firstNameMarker())) {
                    namet.setText(prefs.getString(StringTable.firstNamePrefKey(), null));
                }else if (resultp.get(StringTable.itemNameKey()).contains(StringTable.secondNameMarker())){
                    namet.setText(prefs.getString(StringTable.secondNamePrefKey(), null));
                }else if (resultp.get(StringTable.itemNameKey()).contains(StringTable.thirdNameMarker())){
                    namet.setText(prefs.getString(StringTable.thirdNamePrefKey(), null));
                }else if (resultp.get(StringTable.itemNameKey()).contains(StringTable.fourthNameMarker())){
                    namet.setText(prefs.getString(StringTable.fourthNamePrefKey(), null));
                }else if (resultp.get(StringTable.itemNameKey()).contains(StringTable.fifthNameMarker())){
                    namet.setText(prefs.getString(StringTable.fifthNamePrefKey(), null));
                }else{
                    namet.setText(resultp.get(StringTable.itemNameKey()));
                }
            }
            //Username
            if(resultp.get(StringTable.itemUsernameKey()) != null && !resultp.get(StringTable.itemUsernameKey()).equals(StringTable.emptyUsernameValue())){
                StringBuilder sb = new StringBuilder();
                sb.append(context.getString(R.string.xc_username));
                sb.append(StringTable.usernameSeparator());
                sb.append(Encrypt.decrypt(resultp.get(StringTable.itemUsernameKey())));
                usernamet.setText(sb.toString());
            }else if(((App) AppContainer.getInstance()).getString(StringTable.usernameDisplayPrefKey(), StringTable.usernameDisplayDefault()).equals(StringTable.usernameDisplayValue())) {
                StringBuilder sb = new StringBuilder();
                sb.append(context.getString(R.string.xc_username));
                sb.append(StringTable.hiddenUsernameSeparator());
                usernamet.setText(sb.toString());
            }else{
                usernamet.setText(StringTable.noUsernameText());
            }
            // The item click listener is reset on every getView call; each listener reads from the
            // same adapter list, so the last one set handles taps for every row.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    resultp = arraylist.get(position);
                    // Tapping the profile whose URL equals the stored current profile only shows a
                    // message; it opens no dialog and leaves the background service running.
                    if(resultp.get(StringTable.clickUrlKey()).equals(((App) AppContainer.getInstance()).getString(StringTable.currentProfilePrefKey(), StringTable.currentProfileDefault()))) {
                        //Showing in use dialog
                        showMessageDialog(UsersHistoryActivity.this, context.getString(R.string.xc_profile_in_use));
                    }else if (!resultp.get(StringTable.clickUrlKey()).contains(StringTable.firstLoginMarker()) && !resultp.get(StringTable.clickUrlKey()).contains(StringTable.secondLoginMarker()) && !resultp.get(StringTable.clickUrlKey()).contains(StringTable.thirdLoginMarker()) && !resultp.get(StringTable.clickUrlKey()).contains(StringTable.fourthLoginMarker()) && !resultp.get(StringTable.clickUrlKey()).contains(StringTable.fifthLoginMarker())) {
                        //Set Variables and launch remove dialog
                        UsersHistoryActivity.this.selectedM3uUrl = resultp.get(StringTable.clickM3uUrlKey());
                        UsersHistoryActivity.this.selectedUrl = resultp.get(StringTable.clickUrlKey());
                        UsersHistoryActivity.this.selectedName = resultp.get(StringTable.clickNameKey());
                        UsersHistoryActivity.this.selectedUsername = resultp.get(StringTable.clickUsernameKey());
                        UsersHistoryActivity.this.selectedPassword = resultp.get(StringTable.clickPasswordKey());
                        //Stop Background Service
                        Methods.stopServiceIfRunning(context, OTRServices.class);
                        showRemoveDialog(UsersHistoryActivity.this, resultp.get(StringTable.clickUrlKey()), UsersHistoryActivity.this.selectedName, StringTable.standardUserType());
                    } else {
                        //Set Variables and launch remove dialog
                        UsersHistoryActivity.this.selectedM3uUrl = resultp.get(StringTable.clickM3uUrlKey());
                        UsersHistoryActivity.this.selectedUrl = resultp.get(StringTable.clickUrlKey());
                        UsersHistoryActivity.this.selectedName = resultp.get(StringTable.clickNameKey());
                        UsersHistoryActivity.this.selectedUsername = resultp.get(StringTable.clickUsernameKey());
                        UsersHistoryActivity.this.selectedPassword = resultp.get(StringTable.clickPasswordKey());
                        //Stop Background Service
                        Methods.stopServiceIfRunning(context, OTRServices.class);
                        showRemoveDialog(UsersHistoryActivity.this, resultp.get(StringTable.clickUrlKey()), UsersHistoryActivity.this.selectedName, StringTable.markedUserType());
                    }
                }
            });
            return view;
        }
    }

    /**
     * Switches to the selected profile: clears existing app data, stores the selected URL and its
     * derived URL type, then restarts from the splash screen.
     */
    private class SaveSettingsTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Runs on the UI thread before the background work, so data is cleared before the new
            // URL is written; running it later would erase the values just saved.
            Methods.clearAllData(context);

        }

        @Override
        protected Void doInBackground(Void... params) {
            prefs = context.getSharedPreferences(Config.BUNDLE_ID, 0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(StringTable.selectedUrlPrefKey(), selectedUrl);
            // The first matching marker decides the URL type, so a URL that contains more than one
            // marker takes the earlier branch's type; a URL with none gets the default type.
            if(UsersHistoryActivity.this.selectedUrl.contains(StringTable.firstUrlMarker())){
                editor.putString(StringTable.urlTypePrefKey(), StringTable.defaultUrlType());
            }else if (UsersHistoryActivity.this.selectedUrl.contains(StringTable.secondUrlMarker())){
                editor.putString(StringTable.urlTypePrefKey(), StringTable.secondUrlType());
            }else if (UsersHistoryActivity.this.selectedUrl.contains(StringTable.thirdUrlMarker())){
                editor.putString(StringTable.urlTypePrefKey(), StringTable.thirdUrlType());
            }else{
                editor.putString(StringTable.urlTypePrefKey(), StringTable.defaultUrlType());
            }
            editor.apply();
            editor.commit();
            //Save User Variables
            ((App) AppContainer.getInstance()).preferences.edit().putString(StringTable.activeUrlPrefKey(), selectedUrl).apply();

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if(Methods.isFlagSet(UsersHistoryActivity.this.context)) {
                ORPlayerMainActivity.needsReload = true;
            }
            // removeDialog must be the dialog that started this task; the task is launched only
            // from that dialog's login button.
            removeDialog.dismiss();
            Intent inl = new Intent(StringTable.profileChangedAction());
            sendBroadcast(inl);
            Intent inl2 = new Intent(StringTable.settingsChangedAction());
            sendBroadcast(inl2);
            // The splash screen is started after both broadcasts so that listeners learn of the
            // profile and settings change before the app reloads; finish() removes this screen
            // from the back stack.
            Intent intent = new Intent(UsersHistoryActivity.this, SplashActivity.class);
            startActivity(intent);
            finish();
        }
    }

    // Puts broadcast text into the focused field of the add dialog and moves focus on
    private BroadcastReceiver fillReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            Activity activity = UsersHistoryActivity.this;
            // The activity reference can never be null here, so this return is never taken.
            if (activity == null){
                return;
            }

            activity.runOnUiThread(new Runnable(){
                @Override
                public void run() {
                    // Broadcasts without the extra are ignored. With no dialog field focused, the
                    // text is dropped.
                    if (intent.hasExtra(StringTable.fillTextExtraKey()) && nameEdit != null) {
                        String ui = intent.getStringExtra(StringTable.fillTextExtraKey());
                        // Each received text fills the focused field and moves focus to the next
                        // one, ending on the add button, so repeated broadcasts fill the form in
                        // order.
                        if (UsersHistoryActivity.this.addMode.equals(StringTable.fillServerOnlyMode())){
                            // This uses the static fields from the most recent dialog; a broadcast
                            // that arrives before any dialog has opened is ignored above.
                            if(nameEdit.isFocused()){
                                nameEdit.setText(ui);
                                serverEdit.requestFocus();
                            }else if(serverEdit.isFocused()){
                                serverEdit.setText(ui);
                                UsersHistoryActivity.this.dialogAddButton.requestFocus();
                            }
                        }else{
                            if(nameEdit.isFocused()){
                                nameEdit.setText(ui);
                                usernameEdit.requestFocus();
                            }else if(usernameEdit.isFocused()){
                                usernameEdit.setText(ui);
                                passwordEdit.requestFocus();
                            }else if(passwordEdit.isFocused()){
                                passwordEdit.setText(ui);
                                serverEdit.requestFocus();
                            }else if(serverEdit.isFocused()){
                                serverEdit.setText(ui);
                                UsersHistoryActivity.this.dialogAddButton.requestFocus();
                            }
                        }
                    }
                }
            });
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((App) AppContainer.getInstance()).preferences.edit().putBoolean(StringTable.destroyFlagPrefKey(), false).apply();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(fillReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((App) AppContainer.getInstance()).preferences.edit().putBoolean(StringTable.resumeFlagPrefKey(), true).apply();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((App) AppContainer.getInstance()).preferences.edit().putBoolean(StringTable.stopFlagPrefKey(), false).apply();
    }

}
