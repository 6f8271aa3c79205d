/*
 * Drives a single VPN screen. It gets a server list either from a remote API, whose decrypted JSON
 * is stored through ConfigSaver, or straight from that local database. It shows the selected
 * server's flag and location and asks for credentials according to that server's auth type. It
 * then imports an OpenVPN config file into ProfileManager and starts it through LaunchVPN. The
 * ConfigSaver database holds the shared state: loadServerList, updateSelectedServer,
 * onConnectClick and updateFormVisibility all read the selected server from it. VpnStatus
 * callbacks are registered in onStart and removed in onStop; they update labels on the UI thread
 * and set vpnConnected, which decides whether the connect button starts or stops the tunnel.
 */
package com.synolix.trojan;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.android.volley.toolbox.Volley;

import com.android.volley.RequestQueue;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import c.e.b.c.e.q.ContentLookups;

import app.client.core.CancelClickListener;
import app.client.core.ServerListAdapter;
import app.client.core.VpnSwitchListener;
import app.client.core.database.ConfigSaver;
import app.client.core.model.ServerEntry;
import app.client.core.network.FileDownloadRequest;
import core.app.shared.helpers.DialogHelper;
import core.prefs.App;
import core.prefs.AppContainer;

import com.synolix.trojan.encryption.Encrypt;
import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;
import com.nitrohd.xcpro.R;

import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.IOpenVPNServiceInternal;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.ProfileManager;
import de.blinkt.openvpn.core.VpnStatus;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import protect.strings.table.StringTable;

/**
 * Implements both VpnStatus listener interfaces so the registrations in onStart deliver traffic
 * totals and state changes to updateByteCount and updateState.
 */
public class OpenVPNActivity extends Activity implements VpnStatus.ByteCountListener, VpnStatus.StateListener {
    /**
     * Starts as this and is set to this again in onCreate; every database, resource and Glide call
     * in the class goes through it.
     */
    public Context context = this;
    /**
     * Rebuilt by loadServerList; its positions match serverRows, and selectedIndex indexes into
     * it.
     */
    public ArrayList<ServerEntry> servers = new ArrayList();
    /**
     * Written only by updateState: true only for the connected state, and false for disconnected
     * and for every intermediate state, so pressing connect while a connection is still being set
     * up starts a new connect instead of a stop.
     */
    public boolean vpnConnected;
    /**
     * Refreshed from the database on every updateFormVisibility call; only its first element is
     * ever read.
     */
    public ArrayList<ServerEntry> savedServers = new ArrayList();
    /**
     * Created in onCreate and shared by the server-list request in onResume and the IP lookup in
     * refreshPublicIp.
     */
    public RequestQueue requestQueue;
    public Button connectButton, locationButton, addConfigButton, cancelButton;
    public ImageButton closeButton;
    public TextView statusText, ipText, uploadText, downloadText;
    public FrameLayout serverListHolder;
    public ListView serverListView;
    public ServerListAdapter serverAdapter;
    /**
     * Index of the server row flagged as selected, or 0 when no row carries the flag.
     */
    public int selectedIndex = 0;
    /**
     * One key/value map per server, in the same order as servers; it feeds ServerListAdapter and
     * is read back by the item click handler.
     */
    public ArrayList<HashMap<String, String>> serverRows;
    public ImageView flagImage;
    public SharedPreferences prefs;
    public EditText configUrlEdit, usernameEdit, passwordEdit;
    public LinearLayout configUrlLayout, usernameLayout, passwordLayout;
    public Switch vpnSwitch;
    public ConfigSaver dbHelper;
    public String pendingText;
    public ProfileManager profileManager;


    /**
     * Null until onServiceConnected runs and again after onServiceDisconnected; stopVpn relies on
     * its catch block to cope with the null case.
     */
    public IOpenVPNServiceInternal vpnService;
    /**
     * Bound in onStart and unbound in onStop, so the service handle is only expected to exist
     * while the activity is started.
     */
    public ServiceConnection vpnServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            vpnService = IOpenVPNServiceInternal.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            vpnService = null;
        }
    };

    /**
     * Lets code that holds only an activity reference stop the tunnel; it just delegates to
     * stopVpn.
     */
    public static void stopVpnFrom(OpenVPNActivity activity) {
        activity.stopVpn();
    }

    /**
     * Fetches the profile by its fixed name, puts the typed password into the profile's key
     * password, and hands the profile UUID to LaunchVPN. A null lookup throws on the next line;
     * when called from importProfileAndConnect, that exception ends up in its catch block.
     */
    public void connectWithKeyPassword() {
        profileManager = ProfileManager.getInstance(this);

        VpnProfile profile = profileManager.getProfileByName(StringTable.keyAuthProfileName());
        // The password is set only on the in-memory profile object that LaunchVPN will find by
        // UUID; nothing here persists it.
        profile.mKeyPassword = passwordEdit.getText().toString();
        final Intent shortcut = new Intent(getApplicationContext(), LaunchVPN.class);
        String uuid = profile.getUUID().toString();

        shortcut.putExtra(StringTable.keyAuthUuidExtra(), uuid);
        shortcut.setAction(StringTable.keyAuthLaunchAction());
        startActivity(shortcut);
    }

    /**
     * Same launch path as connectWithKeyPassword, but for a profile that takes both a username and
     * a password, copied from the two form fields.
     */
    public void connectWithCredentials() {
        profileManager = ProfileManager.getInstance(this);
        VpnProfile profile = profileManager.getProfileByName(StringTable.userPassProfileName());
        profile.mUsername = usernameEdit.getText().toString();
        profile.mPassword = passwordEdit.getText().toString();

        final Intent shortcut = new Intent(getApplicationContext(), LaunchVPN.class);
        String uuid = profile.getUUID().toString();

        shortcut.putExtra(StringTable.userPassUuidExtra(), uuid);
        shortcut.setAction(StringTable.userPassLaunchAction());
        startActivity(shortcut);
    }

    /**
     * Launches a profile that needs no credentials, so no form field is read.
     */
    public void connectProfileOnly() {
        profileManager = ProfileManager.getInstance(this);

        VpnProfile profile = profileManager.getProfileByName(StringTable.noAuthProfileName());

        final Intent shortcut = new Intent(getApplicationContext(), LaunchVPN.class);
        String uuid = profile.getUUID().toString();

        shortcut.putExtra(StringTable.noAuthUuidExtra(), uuid);
        shortcut.setAction(StringTable.noAuthLaunchAction());
        startActivity(shortcut);
    }

    /**
     * The View parameter fits a click-handler signature and is ignored.
     */
    public void disconnect(View view) {
        stopVpn();
    }

    /**
     * Required by VpnStatus.StateListener; this screen tracks the connection through updateState
     * instead, so this is a no-op.
     */
    @Override
    public void setConnectedVPN(String uuid) {
    }

    /**
     * Works out where the config file lives, replaces any earlier imported profile with the same
     * name, imports the file, then picks the connect method that matches the selected server's
     * auth type. Every failure after the profile lookup is swallowed, so a missing file or a
     * missing selected server ends with no connection and no message.
     */
    public final void importProfileAndConnect() {
        String path;
        // A remote config was downloaded into the app's files directory first
        if (configUrlEdit.getText().toString().contains(StringTable.importRemoteMarker()) || configUrlEdit.getText().toString().contains(StringTable.importRemoteMarkerAlt())) {
            // For this import to read the download, downloadedConfigSuffix must name the same file
            // that downloadConfig writes under downloadFileName.
            path = context.getFilesDir().getAbsolutePath() + StringTable.downloadedConfigSuffix();
        } else {
            path = configUrlEdit.getText().toString();
        }
        DialogHelper.combine(StringTable.importTraceHead(), path, StringTable.importTraceTail());
        Collection<VpnProfile> allProfiles;

        // If the profile manager or its list cannot be obtained, the method returns silently
        // before touching any file.
        try {
            profileManager = ProfileManager.getInstance(context);
            allProfiles = profileManager.getProfiles();
        } catch (Exception ex) {
            return;
        }
        String profileName = StringTable.importedProfileName();

        try {

            if ((allProfiles != null || allProfiles.size() != 0)) {
                // The old profile is removed first so that, after the import, only the freshly
                // imported profile carries this name.
                if (profileManager.getProfileByName(profileName) != null) {
                    profileManager.removeProfile(context, profileManager.getProfileByName(profileName));
                }
            }

            profileManager = ProfileManager.getInstance(context);
            // A path that does not exist makes FileInputStream throw FileNotFoundException, which
            // the empty catch below absorbs.
            ContentLookups.importVpnProfile(new FileInputStream(path), this.context, profileName);

            // Reads the selected server; if nothing is selected, get(0) below throws and no
            // connect method runs.
            ArrayList<ServerEntry> servers = dbHelper.getServers(StringTable.importServerQueryKey(), true);

            // An auth type that matches none of the three values starts no connection at all.
            if (servers.get(0).authType.equals(StringTable.importUserPassType())) {
                connectWithCredentials();
            } else if (servers.get(0).authType.equals(StringTable.importNoAuthType())) {
                connectProfileOnly();
            } else if (servers.get(0).authType.equals(StringTable.importKeyAuthType())) {
                connectWithKeyPassword();
            }

        } catch (Exception ex) {
        }
    }

    /**
     * Parses the decrypted API reply. Only when the status string ends with the success suffix are
     * the server array saved through a fresh ConfigSaver and the list reloaded from the database.
     * Any other status leaves both the database and the list untouched, and malformed JSON is only
     * logged.
     */
    public final void handleServerResponse(String response) {
        try {
            JSONArray array = new JSONArray();

            JSONObject jsonResponse = new JSONObject(response);
            String resultStatus = jsonResponse.getString(StringTable.responseStatusKey());
            if (resultStatus.endsWith(StringTable.responseSuccessSuffix())) {
                ArrayList<ServerEntry> servers = new ArrayList();
                array = jsonResponse.getJSONArray(StringTable.responseServersKey());
                ConfigSaver db = new ConfigSaver(context);
                // The database is written before loadServerList runs, because loadServerList reads
                // only from the database and never from this array.
                db.saveServers(array, context);
                loadServerList();
            }
        } catch (JSONException e) {
            Log.d(StringTable.responseLogTag(), String.valueOf(e));
        }
    }

    /**
     * Fetches the config bytes through FileDownloadRequest, writes them to a private file and then
     * runs the normal import. A null response is ignored, and a network error shows a one-button
     * dialog instead. A new Volley queue with a HurlStack is built for each call rather than using
     * the requestQueue field.
     */
    public final void downloadConfig(String configUrl) {
        FileDownloadRequest downloader = new FileDownloadRequest(configUrl, response -> {
            String TAG = StringTable.downloadLogTag();
            if ((response != null)) {
                try {
                    FileOutputStream outputStream;
                    // MODE_PRIVATE, so each download overwrites the earlier file.
                    outputStream = openFileOutput(StringTable.downloadFileName(), Context.MODE_PRIVATE);
                    outputStream.write(response);
                    // The stream is closed before the import so the file is fully written when
                    // importProfileAndConnect opens it.
                    outputStream.close();
                    Log.d(TAG, StringTable.downloadSavedMessage());
                    // Runs inside the response callback, so the import only begins after the
                    // download has been saved.
                    importProfileAndConnect();
                } catch (Exception eb) {
                    Log.d(TAG, StringTable.downloadFailedMessage());
                }
            }
        }, error -> {
            Methods.showSingleButtonDialog(StringTable.downloadErrorTitle(), StringTable.downloadErrorMessage(), context);
        }, null);

        Volley.newRequestQueue(getApplicationContext(), new com.android.volley.toolbox.HurlStack()).add(downloader);
    }

    /**
     * Rebuilds servers and serverRows from the database, decides which row is selected, shows its
     * flag and location, makes sure the database records a selection, and rebinds the list view.
     */
    public final void loadServerList() {
        servers.clear();
        String serverTable = StringTable.serverListQueryKey();
        servers = dbHelper.getServers(serverTable, false);
        // Reset before the loop so a reload with no flagged row falls back to the first server.
        selectedIndex = 0;
        serverRows = new ArrayList();

        for (int i = 0; i < servers.size(); i++) {
            HashMap<String, String> item = new HashMap();
            item.put(StringTable.rowIdKey(), servers.get(i).id);
            item.put(StringTable.rowServerIdKey(), servers.get(i).serverId);
            item.put(StringTable.rowNameKey(), servers.get(i).name);
            item.put(StringTable.rowAddressKey(), servers.get(i).address);
            item.put(StringTable.rowCountryCodeKey(), servers.get(i).countryCode);
            item.put(StringTable.rowLocationKey(), servers.get(i).location);
            item.put(StringTable.rowConfigUrlKey(), servers.get(i).configUrl);
            item.put(StringTable.rowProtocolKey(), servers.get(i).protocol);
            item.put(StringTable.rowAuthTypeKey(), servers.get(i).authType);
            item.put(StringTable.rowConfigFileKey(), servers.get(i).configFile);
            item.put(StringTable.rowUsernameKey(), servers.get(i).username);
            item.put(StringTable.rowSavedUsernameKey(), servers.get(i).savedUsername);
            item.put(StringTable.rowSavedPasswordKey(), servers.get(i).savedPassword);
            item.put(StringTable.rowPasswordKey(), servers.get(i).password);
            item.put(StringTable.rowSelectedKey(), servers.get(i).selected);
            item.put(StringTable.rowStatusKey(), servers.get(i).status);
            serverRows.add(item);
            // Later matches overwrite earlier ones: if rows 1 and 3 both carry the flag,
            // selectedIndex ends up 3.
            if (servers.get(i).selected.equals(StringTable.selectedFlagValue())) {
                selectedIndex = i;
            }
        }
        if (servers.size() > 0) {
            showLocation(servers.get(selectedIndex).countryCode, ContentLookups.countryName(servers.get(selectedIndex).countryCode) + StringTable.locationOpen() + servers.get(selectedIndex).location + StringTable.locationClose());
            // If the database has no selected server yet, the row chosen above (row 0 when none is
            // flagged) is stored as the selection, so onConnectClick has one to read.
            if (!dbHelper.hasSelectedServer(serverTable, true)) {
                updateSelectedServer(servers.get(selectedIndex).serverId);
            }
        } else {
            // With an empty list, the selection table is wiped so no selection survives for a
            // server that no longer exists.
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.delete(StringTable.selectionTableName(), null, null);
            db.close();
        }
        // Runs after the selection is settled, because the form fills itself from the selected
        // server.
        updateFormVisibility();

        // A new adapter is bound on every reload, so the list always shows the latest rows.
        serverAdapter = new ServerListAdapter(context, serverRows);
        serverListView.setAdapter(serverAdapter);

        // Picking a row hides the list, shows that row's flag and location, stores it as the
        // selection and refills the form for its auth type.
        serverListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                serverListHolder.setVisibility(View.GONE);
                showLocation(serverRows.get(position).get(StringTable.itemCountryCodeKey()), ContentLookups.countryName(serverRows.get(position).get(StringTable.itemCountryCodeKey())) + StringTable.itemLocationOpen() + serverRows.get(position).get(StringTable.itemLocationKey()) + StringTable.itemLocationClose());
                updateSelectedServer(serverRows.get(position).get(StringTable.itemServerIdKey()));
                updateFormVisibility();
            }
        });
    }

    /**
     * Toggles the tunnel. When connected, it stops it. Otherwise it checks the form against the
     * selected server's auth type, saves the typed values, and then either downloads the config or
     * imports the local file directly.
     */
    public void onConnectClick(View v) {
        if (vpnConnected) {
            stopVpn();

        } else {
            ArrayList<ServerEntry> servers = new ArrayList();
            servers = dbHelper.getServers(StringTable.connectServerQueryKey(), true);
            // With no server listed, none is selected and there is nothing to connect to.
            if (servers.isEmpty()) return;
            String configUrl = servers.get(0).configUrl;

            // A username-and-password server needs both fields, a key-password server needs only
            // the password, and a no-auth server needs neither; an unrecognised type skips
            // validation.
            if (servers.get(0).authType.equals(StringTable.connectUserPassType())) {
                if (DialogHelper.isEmpty(usernameEdit)) {
                    usernameEdit.setError(StringTable.usernameRequiredError());

                    return;
                }
                if (DialogHelper.isEmpty(passwordEdit)) {
                    passwordEdit.setError(StringTable.passwordRequiredError());
                    return;
                }
            } else if (servers.get(0).authType.equals(StringTable.connectNoAuthType())) {
            } else if (servers.get(0).authType.equals(StringTable.connectKeyAuthType())) {
                if (DialogHelper.isEmpty(passwordEdit)) {
                    passwordEdit.setError(StringTable.passwordRequiredError());
                    return;
                }
            }
            // Saved before connecting so that updateFormVisibility can later refill the fields
            // from the database.
            dbHelper.saveCredentials(servers.get(0).serverId, configUrlEdit.getText().toString(), usernameEdit.getText().toString(), passwordEdit.getText().toString());

            // The choice is made from the text in the URL field, but the download uses the stored
            // configUrl; updateFormVisibility fills that field from the selected server's
            // configUrl, so both normally agree.
            if (configUrlEdit.getText().toString().contains(StringTable.connectRemoteMarker()) || configUrlEdit.getText().toString().contains(StringTable.connectRemoteMarkerAlt())) {
                downloadConfig(configUrl);
            } else {

                importProfileAndConnect();
            }


        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Sets up the window, views, preferences, request queue and database helper, and wires the
        // click and switch listeners. Any exception inside the guarded block is logged and skips
        // the rest of that setup; refreshPublicIp still runs afterwards.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_openvpn);
        profileManager = ProfileManager.getInstance(this);
        context = this;
        String VPN_STATUS = StringTable.vpnStatusPrefKey();
        //CRASH GUARD
        try {
            // Display cutout settings exist only from API 28, hence the version check before
            // letting the layout extend into the short-edge cutout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);

            }
            ImageView imgBG = findViewById(R.id.img_bg);
            // Methods.isFlagSet decides which of the two background drawables is used.
            if (Methods.isFlagSet(context)) {
                imgBG.setBackgroundResource(R.drawable.corner_shadow);
            } else {
                imgBG.setBackgroundResource(R.drawable.bg2);
            }
            connectButton = findViewById(R.id.btn_connect);
            locationButton = findViewById(R.id.btn_location);
            addConfigButton = findViewById(R.id.btn_add_config);
            cancelButton = findViewById(R.id.btn_cancel);
            closeButton = findViewById(R.id.btn_close);
            ipText = findViewById(R.id.txt_current_ip);
            uploadText = findViewById(R.id.txt_upload);
            downloadText = findViewById(R.id.txt_download);
            serverListView = findViewById(R.id.listView);
            statusText = findViewById(R.id.status);
            serverListHolder = findViewById(R.id.layout_listview_holder);
            serverListHolder.setVisibility(View.GONE);
            flagImage = findViewById(R.id.img_flag);
            configUrlEdit = findViewById(R.id.ed_config_url);
            usernameEdit = findViewById(R.id.ed_username);
            passwordEdit = findViewById(R.id.ed_password);
            usernameLayout = findViewById(R.id.layout_username);
            // The credential rows start hidden; only updateFormVisibility decides when they
            // appear.
            usernameLayout.setVisibility(View.GONE);
            passwordLayout = findViewById(R.id.layout_password);
            passwordLayout.setVisibility(View.GONE);
            configUrlLayout = findViewById(R.id.layout_config_url);
            configUrlLayout.setVisibility(View.GONE);
            vpnSwitch = findViewById(R.id.on_off_switch);
            prefs = getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
            profileManager = ProfileManager.getInstance(this);

            requestQueue = Volley.newRequestQueue(this);
            dbHelper = new ConfigSaver(context);

            // The listener is attached before the saved state is restored, so a restored state
            // that differs from the switch's current state fires VpnSwitchListener.
            vpnSwitch.setOnCheckedChangeListener(new VpnSwitchListener(this));
            // The switch is only restored when the key exists; otherwise it keeps its layout
            // default.
            if (prefs.contains(VPN_STATUS)) {
                String vpnStatus = prefs.getString(VPN_STATUS, null);
                if (vpnStatus.equals(StringTable.vpnStatusOnValue())) {
                    vpnSwitch.setChecked(true);
                } else {
                    vpnSwitch.setChecked(false);

                }
            }
            // Opens the server list and, if it is not focused yet, focuses it and moves to the
            // first row.
            locationButton.setOnClickListener(view -> {
                serverListHolder.setVisibility(View.VISIBLE);
                if (!serverListView.hasFocus()) {
                    serverListView.requestFocus();
                    serverListView.setSelection(0);
                }
            });
            connectButton.setOnClickListener(this::onConnectClick);
            closeButton.setOnClickListener(view -> {
                serverListHolder.setVisibility(View.GONE);
            });

            // Opens OpenVPNAddConfigActivity; when the user comes back, onResume reloads the
            // servers.
            addConfigButton.setOnClickListener(view ->
                    {
                        Intent myIntent;
                        myIntent = new Intent(OpenVPNActivity.this, OpenVPNAddConfigActivity.class);
                        OpenVPNActivity.this.startActivity(myIntent);
                    }
            );
            cancelButton.setOnClickListener(new CancelClickListener(this));

        } catch (Exception ex) {
            Log.e(StringTable.createErrorTag(),
                    StringTable.createErrorMessage(), ex);
        }
        //END CRASH GUARD
        refreshPublicIp();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Decides where servers come from: unless the decrypted mode preference equals the
        // configured mode value, the list is fetched from the API; otherwise it is read straight
        // from the database.
        String parameter = prefs.getString(StringTable.configModePrefKey(), null);
        // The pref is read with a null default and passed straight to decrypt. What decrypt does
        // with a missing value rests on Encrypt: null, which the comparison below takes.
        String decrypted = Encrypt.decrypt(parameter);
        if (!StringTable.configModeValue().equals(decrypted)) {
            StringBuilder sb = new StringBuilder();
            // The request URL is built from the API base, a path, two optional stored parameters
            // with their separators, and finally the hex hash of Config.apiSeed.
            sb.append(Config.SERVER_API);
            sb.append(StringTable.serverApiPath());
            DialogHelper.appendPrefValue(prefs, StringTable.apiParamPrefKey(), null, sb, StringTable.apiParamSeparator());
            DialogHelper.appendPrefValue(prefs, StringTable.apiSecondParamPrefKey(), null, sb, StringTable.apiSecondParamSeparator());
            String requestUrl = sb.append(Methods.toHexHash(Config.apiSeed)).toString();

            StringRequest phpRequest = new StringRequest(Request.Method.GET, requestUrl,
                response -> {
                    // The reply is decrypted before parsing; handleServerResponse then stores it
                    // and reloads the list, so in this branch the list appears only after a
                    // successful reply.
                    String decryptedResponse = Encrypt.decryptPhp(response);
                    handleServerResponse(decryptedResponse);
                },
                error -> {
                    String errorMessage = DialogHelper.newBuilder(StringTable.apiErrorPrefix()).append(String.valueOf(error)).toString();
                    String TAG = StringTable.apiErrorTag();

                    // A failed request is only logged, so the list shown stays whatever was loaded
                    // before.
                    Log.d(TAG, errorMessage);
                }
            );
            requestQueue.add(phpRequest);
        } else {
            loadServerList();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Listener registration and the service bind are undone in onStop, which keeps these
        // callbacks limited to while the screen is visible.
        VpnStatus.addStateListener(this);
        VpnStatus.addByteCountListener(this);
        Intent intent = new Intent(this, OpenVPNService.class);
        intent.setAction(StringTable.startServiceAction());
        // BIND_AUTO_CREATE creates the service if it is not running, so vpnService is normally set
        // shortly after start.
        bindService(intent, vpnServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onStop() {
        super.onStop();
        VpnStatus.removeStateListener(this);
        VpnStatus.removeByteCountListener(this);
        unbindService(vpnServiceConnection);
    }


    public final void stopVpn() {
        try {
            // Asks the bound service to stop; a null vpnService, such as before the bind
            // completes, throws inside the try and is only logged.
            vpnService.stopVPN(false);
        } catch (Exception ex) {
            Log.e(StringTable.stopErrorTag(), StringTable.stopErrorMessage(), ex);
        }

    }

    /**
     * Runs two raw statements on the database, the second bound to the given server id, then
     * refreshes the form for the new selection.
     */
    public final void updateSelectedServer(String serverId) {

        String query;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        query = StringTable.selectionQuery();
        Cursor cursor = db.rawQuery(query, new String[]{StringTable.selectionQueryArg()});
        // getCount makes the cursor actually run its statement; both branches then just close it.
        if (cursor.getCount() > 0) {
            cursor.close();
        } else {
            cursor.close();
        }

        query = StringTable.selectServerQuery();
        db = dbHelper.getWritableDatabase();
        // Bound with a fixed argument and the chosen serverId; reopening the writable database is
        // harmless because the helper keeps one instance.
        cursor = db.rawQuery(query, new String[]{StringTable.selectServerQueryArg(), serverId});
        if (cursor.getCount() > 0) {
            cursor.close();
        } else {
            cursor.close();
        }

        updateFormVisibility();

    }

    public final void showLocation(String countryCode, String text) {
        int resId;
        // Builds a drawable name from a prefix plus the lowercased country code (for example "DE"
        // becomes prefix + "de") and looks it up in Config.BUNDLE_ID. A null country code throws
        // here.
        resId = context.getResources().getIdentifier(DialogHelper.newBuilder(StringTable.flagResourcePrefix()).append(countryCode.toLowerCase()).toString(), StringTable.flagResourceType(), Config.BUNDLE_ID);
        // When no drawable matches, getIdentifier returns 0, so the load fails and Glide shows the
        // error drawable instead of a flag.
        Glide.with(context).load(resId).fitCenter().error(android.R.drawable.arrow_up_float).into(flagImage);

        locationButton.setText(text);
    }

    @Override
    public void updateByteCount(long in, long out, long diffIn, long diffOut) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Shows cumulative totals: in goes to the download label and out to the upload
                // label, while the per-interval diffs are ignored.
                String speed = OpenVPNService.humanReadableByteCount(in, false, getResources());
                downloadText.setText(speed);

                speed = OpenVPNService.humanReadableByteCount(out, false, getResources());

                uploadText.setText(speed);

            }
        });

    }


    @Override
    public void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level, Intent intent) {
        // Logs the state, message and level, then updates the UI on the main thread, because
        // VpnStatus may call this from another thread.
        Log.d(StringTable.stateLogTag(), StringTable.stateLogPrefix() + state);
        Log.d(StringTable.stateLogTag(), StringTable.messageLogPrefix() + logmessage);
        Log.d(StringTable.stateLogTag(), StringTable.levelLogPrefix() + level);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (state.equals(StringTable.disconnectedState())) {

                    // On disconnect the button is reset to its connect label, and the public IP
                    // and form are refreshed because both depend on whether the tunnel is up.
                    vpnConnected = false;
                    statusText.setText(StringTable.disconnectedLabel());
                    statusText.setTextColor(Color.parseColor(StringTable.disconnectedColor()));


                    connectButton.setText(StringTable.connectButtonLabel());
                    connectButton.setBackgroundResource(R.drawable.btn);

                    refreshPublicIp();
                    updateFormVisibility();


                } else if (state.equals(StringTable.connectedState())) {
                    vpnConnected = true;
                    // The raw state string itself is shown as the status label here.
                    statusText.setText(StringTable.connectedState());
                    statusText.setTextColor(Color.parseColor(StringTable.connectedColor()));

                    connectButton.setText(StringTable.disconnectButtonLabel());
                    connectButton.setBackgroundResource(R.drawable.btn_green);

                    // The IP is looked up again so the label shows the address seen through the
                    // tunnel.
                    refreshPublicIp();
                    updateFormVisibility();
                } else {
                    // Any intermediate state clears vpnConnected and shows the raw state text
                    // without changing the button.
                    vpnConnected = false;
                    statusText.setText(state);
                }

            }


        });

    }

    public final void refreshPublicIp() {
        App settings = (App) AppContainer.getInstance();
        String settingKey = StringTable.ipLookupSettingKey();
        String settingDefault = StringTable.ipLookupSettingDefault();
        // The public IP is only looked up while the setting still has its default value
        if (settings.getString(settingKey, settingDefault).equals(settingDefault)) {
            String ipv4URL = StringTable.ipLookupUrl();

            try {
                // Requests the lookup URL and shows the value under ipResponseKey in the IP label;
                // parsing and network errors are only logged, so the label keeps its old text.
                StringRequest ipRequest = new StringRequest(Request.Method.GET, ipv4URL, response -> {
                    String key = StringTable.ipResponseKey();
                    String logString = StringTable.ipLogPrefix();
                    String TAG = StringTable.ipLogTag();
                    try {
                        // The response is parsed once for the log and once for the label; a reply
                        // without that key throws JSONException and reaches the catch below.
                        Log.d(TAG, logString + new JSONObject(response).getString(key));
                        ipText.setText(new JSONObject(response).getString(key));
                    } catch (Exception e) {
                        String logException = DialogHelper.newBuilder(logString).append(String.valueOf(e)).toString();
                        Log.d(TAG, logException);
                    }
                }, error -> {
                    String logString = StringTable.ipErrorPrefix();
                    String logException = logString + String.valueOf(error);
                    Log.d(StringTable.ipErrorTag(), logException);
                });
                // Uses the shared queue created in onCreate; if that setup failed, the outer catch
                // logs the error.
                requestQueue.add(ipRequest);
            } catch (Exception e) {
                String logException = DialogHelper.newBuilder(StringTable.ipRequestErrorPrefix()).append(String.valueOf(e)).toString();
                Log.d(StringTable.ipRequestErrorTag(), logException);
            }
        } else {
            // With the lookup setting changed from its default, the label is cleared instead.
            ipText.setText("");
        }

    }

    /**
     * Shows and fills the URL, username and password rows for the selected server. While a VPN is
     * active they are all hidden. In the special form mode they stay hidden but prefilled.
     * Otherwise they depend on the auth type and on which credentials are already stored.
     */
    public final void updateFormVisibility() {
        String serverTable = StringTable.savedServerQueryKey();

        savedServers = dbHelper.getServers(serverTable, true);

        if (VpnStatus.isVPNActive()) {
            configUrlLayout.setVisibility(View.GONE);
            usernameLayout.setVisibility(View.GONE);
            passwordLayout.setVisibility(View.GONE);
            addConfigButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
        } else {
            // The cancel button is visible in every case.
            cancelButton.setVisibility(View.VISIBLE);
            String vpnConfigCheck = prefs.getString(StringTable.formModePrefKey(), null);
            // In this mode the add-config button appears and the fields are prefilled but stay
            // hidden.
            if (StringTable.formModeValue().equals(Encrypt.decrypt(vpnConfigCheck))) {
                addConfigButton.setVisibility(View.VISIBLE);


                configUrlLayout.setVisibility(View.GONE);
                usernameLayout.setVisibility(View.GONE);
                passwordLayout.setVisibility(View.GONE);

                if (savedServers.size() > 0) {
                    configUrlEdit.setText(savedServers.get(0).configUrl);
                    usernameEdit.setText(savedServers.get(0).username);
                    passwordEdit.setText(savedServers.get(0).password);
                }
            } else {
                addConfigButton.setVisibility(View.GONE);

                if (savedServers.size() > 0) {

                    if (savedServers.get(0).authType.equals(StringTable.formUserPassType())) {
                        // Preference order: a username stored with the server fills the fields and
                        // keeps them hidden; otherwise saved values are shown for editing;
                        // otherwise the rows are shown empty. For example, an empty username with
                        // a non-empty savedUsername takes the second branch.
                        if (!"".equals(savedServers.get(0).username) && savedServers.get(0).username != null) {

                            configUrlEdit.setText(savedServers.get(0).configUrl);
                            usernameEdit.setText(savedServers.get(0).username);
                            passwordEdit.setText(savedServers.get(0).password);
                            configUrlLayout.setVisibility(View.GONE);
                            usernameLayout.setVisibility(View.GONE);
                            passwordLayout.setVisibility(View.GONE);

                        } else if (!"".equals(savedServers.get(0).savedUsername) && savedServers.get(0).savedUsername != null) {
                            configUrlEdit.setText(savedServers.get(0).configUrl);
                            usernameEdit.setText(savedServers.get(0).savedUsername);
                            passwordEdit.setText(savedServers.get(0).savedPassword);
                            configUrlLayout.setVisibility(View.GONE);
                            usernameLayout.setVisibility(View.VISIBLE);
                            passwordLayout.setVisibility(View.VISIBLE);

                        } else {
                            configUrlEdit.setText(savedServers.get(0).configUrl);
                            usernameEdit.setText("");
                            passwordEdit.setText("");

                            configUrlLayout.setVisibility(View.GONE);
                            usernameLayout.setVisibility(View.VISIBLE);
                            passwordLayout.setVisibility(View.VISIBLE);
                        }
                    } else if (savedServers.get(0).authType.equals(StringTable.formNoAuthType())) {
                        configUrlEdit.setText(savedServers.get(0).configUrl);
                        usernameEdit.setText(savedServers.get(0).username);
                        passwordEdit.setText(savedServers.get(0).password);
                        configUrlLayout.setVisibility(View.GONE);
                        usernameLayout.setVisibility(View.GONE);
                        passwordLayout.setVisibility(View.GONE);
                    } else if (savedServers.get(0).authType.equals(StringTable.formKeyAuthType())) {

                        // The same order as the username case, applied only to the password: a
                        // server password hides the row, a saved one is shown for editing, and
                        // none leaves the row empty and visible.
                        if (!"".equals(savedServers.get(0).password) && savedServers.get(0).password != null) {
                            configUrlEdit.setText(savedServers.get(0).configUrl);
                            passwordEdit.setText(savedServers.get(0).password);
                            configUrlLayout.setVisibility(View.GONE);
                            usernameLayout.setVisibility(View.GONE);
                            passwordLayout.setVisibility(View.GONE);
                        } else if (!"".equals(savedServers.get(0).savedPassword) && savedServers.get(0).savedPassword != null) {
                            configUrlEdit.setText(savedServers.get(0).configUrl);
                            passwordEdit.setText(savedServers.get(0).savedPassword);
                            configUrlLayout.setVisibility(View.GONE);
                            usernameLayout.setVisibility(View.GONE);
                            passwordLayout.setVisibility(View.VISIBLE);
                        } else {
                            configUrlEdit.setText(savedServers.get(0).configUrl);
                            passwordEdit.setText("");
                            configUrlLayout.setVisibility(View.GONE);
                            usernameLayout.setVisibility(View.GONE);
                            passwordLayout.setVisibility(View.VISIBLE);
                        }

                    }
                } else {
                    // With no selected server there is nothing to fill, so every input row stays
                    // hidden.
                    configUrlLayout.setVisibility(View.GONE);
                    usernameLayout.setVisibility(View.GONE);
                    passwordLayout.setVisibility(View.GONE);

                }
            }
        }
    }
}
