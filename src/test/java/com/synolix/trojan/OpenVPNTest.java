package com.synolix.trojan;

import static com.synolix.trojan.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.encryption.Encrypt;
import com.synolix.trojan.util.Config;

import app.client.core.database.ConfigSaver;
import app.client.core.model.ServerEntry;
import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.ProfileManager;
import de.blinkt.openvpn.core.VpnStatus;
import server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// The VPN screens: the server list from the stub API, connecting through the VPN engine stand-in,
// the public IP, the add-config form and the country picker.
@RunWith(RobolectricTestRunner.class)
public class OpenVPNTest {
    StubServer server;
    Application app;
    SharedPreferences prefs;
    List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new StubServer(StubServer.PORT);
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        signIn("demo123");
    }

    // The screens are closed, so that no VPN screen of a test listens to the engine in the next.
    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    OpenVPNActivity startAndList(Intent intent) throws InterruptedException {
        OpenVPNActivity vpn = start(OpenVPNActivity.class, intent);
        waitFor(() -> vpn.serverListView.getAdapter() != null);
        return vpn;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void homeOpensTheVpnScreenWhichListsTheStubServersAndKeepsTheChosenOne() throws Exception {
        ORPlayerMainActivity home = start(ORPlayerMainActivity.class, null);
        GridLayout entries = home.findViewById(R.id.layout_entries);
        Button entry = null;
        for (int i = 0; i < entries.getChildCount(); i++) {
            entry = text(entries.getChildAt(i)).equals("VPN") ? (Button) entries.getChildAt(i) : entry;
        }
        entry.performClick();
        Intent started = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(OpenVPNActivity.class.getName(), started.getComponent().getClassName());

        OpenVPNActivity vpn = startAndList(started);
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("/vpn.php?username=demo&password=demo123&key=")));
        assertEquals(3, vpn.serverListView.getAdapter().getCount());
        // the first server is taken as the chosen one; its form asks for the login it lacks
        assertEquals("United States (New York)", text(vpn.locationButton));
        assertEquals(View.VISIBLE, vpn.usernameLayout.getVisibility());
        assertEquals("http://localhost:8086/vpn/us-1.ovpn", vpn.configUrlEdit.getText().toString());
        View row = vpn.serverListView.getAdapter().getView(1, null, vpn.serverListView);
        assertEquals("Germany (Frankfurt)", text(row.findViewById(R.id.txt_name)));
        assertEquals(R.drawable.flag_de, Shadows.shadowOf(((ImageView) row.findViewById(R.id.img_flag)).getDrawable()).getCreatedFromResId());

        vpn.locationButton.performClick();
        assertEquals(View.VISIBLE, vpn.serverListHolder.getVisibility());
        vpn.serverListView.performItemClick(null, 1, 1);
        assertEquals(View.GONE, vpn.serverListHolder.getVisibility());
        assertEquals("Germany (Frankfurt)", text(vpn.locationButton));
        assertEquals(View.GONE, vpn.usernameLayout.getVisibility());
        List<ServerEntry> chosen = new ConfigSaver(app).getServers("vpn_servers", true);
        assertEquals(1, chosen.size());
        assertEquals("de-1", chosen.get(0).serverId);
    }

    @Test
    public void connectImportsTheDownloadedConfigAndTheEngineStatesShowUntilStopped() throws Exception {
        ServiceController<OpenVPNService> engine = Robolectric.buildService(OpenVPNService.class).create();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, OpenVPNService.class),
                engine.get().onBind(new Intent()));
        OpenVPNActivity vpn = startAndList(new Intent(app, OpenVPNActivity.class));
        Button connect = vpn.connectButton;

        // the chosen server asks for a login: an empty user name is refused
        connect.performClick();
        assertEquals("Enter the user name", vpn.usernameEdit.getError().toString());
        vpn.usernameEdit.setText("alice");
        vpn.passwordEdit.setText("secret");
        connect.performClick();
        waitFor(() -> Shadows.shadowOf(vpn).peekNextStartedActivity() != null);
        Intent launch = Shadows.shadowOf(vpn).getNextStartedActivity();
        assertEquals(LaunchVPN.class.getName(), launch.getComponent().getClassName());
        assertTrue(server.requests.contains("/vpn/us-1.ovpn"));
        assertEquals("alice", new ConfigSaver(app).getServers("vpn_servers", true).get(0).savedUsername);
        VpnProfile profile = ProfileManager.getInstance(app).getProfileByName("XC Pro VPN");
        assertEquals("us1.vpn.localhost", profile.mServerName);
        assertEquals("alice", profile.mUsername);
        assertEquals("secret", profile.mPassword);
        assertEquals(profile.getUUID().toString(), launch.getStringExtra("profile_uuid"));

        // the engine's launcher starts its service, which reports the connection
        Robolectric.buildActivity(LaunchVPN.class, launch).create();
        List<Intent> services = Shadows.shadowOf(app).getAllStartedServices();
        Intent start = services.get(services.size() - 1);
        engine.withIntent(start).startCommand(0, 1);
        assertEquals("CONNECTED", text(vpn.statusText));
        assertEquals("Disconnect", text(connect));
        assertEquals(View.GONE, vpn.passwordLayout.getVisibility());
        VpnStatus.updateByteCount(2048, 512);
        assertEquals("2.0 kB", text(vpn.downloadText));
        assertEquals("512 B", text(vpn.uploadText));

        // cancel stops it; connected again, the button stops it too
        vpn.cancelButton.performClick();
        assertEquals("Disconnected", text(vpn.statusText));
        assertEquals("Connect", text(connect));
        assertFalse(VpnStatus.isVPNActive());
        engine.withIntent(start).startCommand(0, 2);
        assertTrue(vpn.vpnConnected);
        connect.performClick();
        assertEquals("Disconnected", text(vpn.statusText));
        assertFalse(vpn.vpnConnected);
    }

    @Test
    public void theSwitchIsStoredAndShownAgain() throws Exception {
        prefs.edit().putString("vpn_status", "on").commit();
        OpenVPNActivity vpn = startAndList(new Intent(app, OpenVPNActivity.class));
        Switch onOff = vpn.findViewById(R.id.on_off_switch);
        assertTrue(onOff.isChecked());
        onOff.setChecked(false);
        assertEquals("off", prefs.getString("vpn_status", null));
        assertFalse(startAndList(new Intent(app, OpenVPNActivity.class)).vpnSwitch.isChecked());
    }

    @Test
    public void thePublicIpIsLookedUpOnlyWhileItsSettingHasItsDefault() throws Exception {
        OpenVPNActivity vpn = startAndList(new Intent(app, OpenVPNActivity.class));
        waitFor(() -> text(vpn.ipText).equals("127.0.0.1"));

        app().preferences.edit().putString("public_ip_lookup", "off").commit();
        vpn.ipText.setText("127.0.0.1");
        vpn.refreshPublicIp();
        assertEquals("", text(vpn.ipText));
        assertEquals(1, server.requests.stream().filter(r -> r.equals("/ip.php")).count());
    }

    @Test
    public void theAddConfigFormChecksItsFieldsAndSavesWhereTheListReadsIt() throws Exception {
        // in the manual config mode, before a config is added, connect has nothing to connect to
        prefs.edit().putString("vpn_config", Encrypt.encrypt("manual")).commit();
        OpenVPNActivity empty = start(OpenVPNActivity.class, null);
        empty.connectButton.performClick();
        assertNull(Shadows.shadowOf(empty).getNextStartedActivity());
        OpenVPNAddConfigActivity.defaultCountry = "United States";
        OpenVPNAddConfigActivity form = start(OpenVPNAddConfigActivity.class, null);
        // no login by default: the user name and password are hidden
        assertEquals(View.GONE, form.usernameLayout.getVisibility());
        ((RadioButton) form.findViewById(R.id.rb_yes)).setChecked(true);
        assertEquals(View.VISIBLE, form.usernameLayout.getVisibility());
        assertEquals(View.VISIBLE, form.passwordLayout.getVisibility());

        form.addButton.performClick();
        assertEquals("Enter the state or region", form.stateField.getError().toString());
        form.stateField.setText("Berlin");
        form.configUrlField.setText("http://localhost:8086/vpn/de-1.ovpn");
        form.passwordField.setText("pw");
        form.addButton.performClick();
        assertEquals("Enter the user name", form.usernameField.getError().toString());
        assertFalse(form.isFinishing());
        form.usernameField.setText("bob");
        form.addButton.performClick();
        assertTrue(form.isFinishing());

        // in the manual config mode the list is the stored one, and the form offers to add more
        OpenVPNActivity vpn = start(OpenVPNActivity.class, null);
        ServerEntry added = vpn.servers.get(0);
        assertEquals(1, vpn.servers.size());
        assertEquals("US", added.countryCode);
        assertEquals("Berlin", added.location);
        assertEquals("userpass", added.authType);
        assertEquals("bob", added.username);
        assertEquals("http://localhost:8086/vpn/de-1.ovpnBerlin", added.serverId);
        assertEquals(View.VISIBLE, vpn.addConfigButton.getVisibility());
        assertFalse(server.requests.stream().anyMatch(r -> r.startsWith("/vpn.php")));
        vpn.addConfigButton.performClick();
        assertEquals(OpenVPNAddConfigActivity.class.getName(), Shadows.shadowOf(vpn).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLocalFileIsPickedThroughTheFileDialogOnceStorageMayBeRead() throws Exception {
        File config = new File(Environment.getExternalStorageDirectory(), "home.ovpn");
        config.getParentFile().mkdirs();
        config.createNewFile();
        OpenVPNAddConfigActivity form = start(OpenVPNAddConfigActivity.class, null);
        form.pickButton.performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(2, Shadows.shadowOf(form).getLastRequestedPermission().requestCode);

        Shadows.shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        form.pickButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView files = (ListView) Shadows.shadowOf(dialog).getView();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < files.getCount(); i++) {
            names.add((String) files.getItemAtPosition(i));
        }
        files.performItemClick(null, names.indexOf("home.ovpn"), 0);
        assertEquals(config.getAbsolutePath(), form.configUrlField.getText().toString());
    }

    @Test
    public void theCountryPickerListsCountriesWithFlagsAndReturnsTheChoice() throws Exception {
        OpenVPNAddConfigActivity.defaultCountry = "United States";
        OpenVPNAddConfigActivity form = start(OpenVPNAddConfigActivity.class, null);
        assertEquals("United States", text(form.selectCountryButton));
        form.selectCountryButton.performClick();
        Intent started = Shadows.shadowOf(form).getNextStartedActivity();
        OpenVPNCountryListActivity countries = start(OpenVPNCountryListActivity.class, started);
        assertEquals(247, countries.countryList.getAdapter().getCount());
        View row = countries.countryList.getAdapter().getView(5, null, countries.countryList);
        assertEquals("Germany", text(row.findViewById(R.id.txt_name)));
        assertEquals(R.drawable.flag_de, Shadows.shadowOf(((ImageView) row.findViewById(R.id.img_flag)).getDrawable()).getCreatedFromResId());

        countries.countryList.performItemClick(null, 5, 5);
        assertTrue(countries.isFinishing());
        assertEquals("Germany", OpenVPNAddConfigActivity.defaultCountry);
        form.onResume();
        assertEquals("Germany", text(form.selectCountryButton));
        assertEquals(R.drawable.flag_de, Shadows.shadowOf(form.flagImage.getDrawable()).getCreatedFromResId());
    }
}
