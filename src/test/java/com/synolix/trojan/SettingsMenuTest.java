package com.synolix.trojan;

import static com.synolix.trojan.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.encryption.Encrypt;
import com.synolix.trojan.speedtest.SpeedTestActivity;
import com.synolix.trojan.updatecontents.XCUpdateContents;
import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;

import common.feature.app.data.AccountRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipFile;

import server.StubServer;

// The settings menu as home's Settings entry opens it, after a sign-in, with the app's configuration as
// a first start stores it: the account entry shown, app info left out (show_expiry: yes, show_app_info: no).
@RunWith(RobolectricTestRunner.class)
public class SettingsMenuTest {
    Application app;
    SharedPreferences prefs;
    ActivityController<SettingsMenuActivity> controller;
    ORPlayerMainActivity home;
    SettingsMenuActivity menu;
    final Locale locale = Locale.getDefault();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        signIn("demo123");
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        if (controller != null && !menu.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    SettingsMenuActivity open() {
        home = Robolectric.buildActivity(ORPlayerMainActivity.class).setup().get();
        GridLayout entries = home.findViewById(R.id.layout_entries);
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (((Button) entries.getChildAt(i)).getText().toString().equals("Settings")) {
                entries.getChildAt(i).performClick();
            }
        }
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsMenuActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(SettingsMenuActivity.class, intent).setup();
        return menu = controller.get();
    }

    // Clicks the grid's entry of this title; returns the screen it started, if any.
    Intent click(String title) {
        int position = Arrays.asList(menu.menuTitles).indexOf(title);
        assertTrue(title, position >= 0);
        GridView grid = menu.findViewById(R.id.giveView);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        return Shadows.shadowOf(menu).getNextStartedActivity();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void theLayoutFollowsTheConfigurationAndLoginTypeAndEachEntryOpensItsScreen() {
        open();
        assertEquals(13, menu.menuTitles.length);
        assertEquals(13, ((GridView) menu.findViewById(R.id.giveView)).getAdapter().getCount());
        assertFalse(Arrays.asList(menu.menuTitles).contains("App info"));
        assertEquals(BackupActivity.class.getName(), click(menu.getString(R.string.backup_restore)).getComponent().getClassName());
        assertEquals(OtherSettingsActivity.class.getName(), click(menu.getString(R.string.xc_other_settings)).getComponent().getClassName());
        assertEquals(SpeedTestActivity.class.getName(), click(menu.getString(R.string.xc_speed_test)).getComponent().getClassName());
        assertEquals(LanguagePickerActivity.class.getName(), click("Language").getComponent().getClassName());

        String[][] layouts = {{"no", "no", "12"}, {"yes", "yes", "14"}, {"yes", "no", "13"}};
        for (String[] layout : layouts) {
            prefs.edit().putString("show_app_info", layout[0]).putString("show_expiry", layout[1]).commit();
            menu.buildMenu();
            assertEquals(Integer.parseInt(layout[2]), menu.menuTitles.length);
            assertEquals(layout[0].equals("yes"), menu.menuTitles[0].equals("App info"));
            assertEquals(layout[1].equals("yes"), Arrays.asList(menu.menuTitles).contains(menu.getString(R.string.xc_account)));
        }
        // an M3U account: the compact menu, without the account and the stream type
        app().preferences.edit().putString("login_type", "m3u").commit();
        menu.buildMenu();
        List<String> titles = Arrays.asList(menu.menuTitles);
        assertEquals(12, titles.size());
        assertFalse(titles.contains(menu.getString(R.string.xc_account)) || titles.contains(menu.getString(R.string.stream_type)));
    }

    @Test
    public void theAppInfoShowsTheStoredValuesAndTheUpdateIsDownloadedAndHandedToTheInstaller() throws Exception {
        // a licensed, signed install: the app's details as the licence panel gives them
        installCertificate(releaseCertificate());
        prefs.edit().putString("show_app_info", "yes").putString("app_name", "XC Pro").putString("customer_id", "c-42").putString("app_expiry", "2030-01-01")
                .putString("app_status", "Active").putString("latest_version", "702").commit();
        StubServer server = new StubServer(StubServer.PORT);
        try {
            open();
            click("App info");
            Dialog info = ShadowDialog.getLatestDialog();
            assertEquals("XC PRO", text(info, R.id.txt_appname_d));
            assertEquals("C-42", text(info, R.id.txt_cid_d));
            assertEquals("2030-01-01", text(info, R.id.txt_expire_d));
            assertEquals("Active", text(info, R.id.txt_status_d));
            assertTrue(text(info, R.id.txt_ver_d).startsWith(Config.APP_TITLE));
            info.findViewById(R.id.btn_update).performClick();
            assertEquals(menu.getString(R.string.your_app_is_up_to_date), text(ShadowDialog.getLatestDialog(), R.id.txt_title_xd));

            // a newer version, and 100 MB free of 1 GB
            prefs.edit().putString("latest_version", "703").commit();
            String storage = Environment.getExternalStorageDirectory().getPath();
            ShadowStatFs.registerStats(storage, 262144, 25600, 25600);
            click("App info");
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_update).performClick();
            assertTrue(text(ShadowDialog.getLatestDialog(), R.id.txt_title_xd).startsWith(menu.getString(R.string.you_dont_have_enough_disk_space) + "100"));

            ShadowStatFs.registerStats(storage, 262144, 51200, 51200);
            click("App info");
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_update).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertEquals(menu.getString(R.string.new_version_app_is_available), text(confirm, R.id.txt_title_xd));
            confirm.findViewById(R.id.button_yes).performClick();
            waitFor(() -> Shadows.shadowOf(menu).peekNextStartedActivity() != null);
            Intent install = Shadows.shadowOf(menu).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("content://com.nitrohd.xcpro.updates/updates/update.apk", install.getData().toString());
            assertTrue(server.requests.contains("/app_update.php?version=703"));
            try (ZipFile apk = new ZipFile(new File(menu.getCacheDir(), "update.apk"))) {
                assertEquals("703", new String(apk.getInputStream(apk.getEntry("version")).readAllBytes()));
            }
        } finally {
            server.stop();
        }
    }

    @Test
    public void theAccountShowsTheStoredDetailsOfThePanelsAccount() {
        // the account's details as the panel's user_info gives them (a JSON null stored as "null")
        prefs.edit().putString("account_message", "").putString("is_trial", "null").putString("max_connections", "null")
                .putString("expiry_date", "1893456000").putString("account_status", "Active").commit();
        open();
        click(menu.getString(R.string.xc_account));
        Dialog account = ShadowDialog.getLatestDialog();
        assertEquals("DEMO", text(account, R.id.txt_username_d));
        assertEquals(menu.getString(R.string.no_messages), text(account, R.id.txt_message_d));
        assertEquals(menu.getString(R.string.this_is_not_tiral_account), text(account, R.id.txt_trail_d));
        assertEquals(menu.getString(R.string.unlimited_connection), text(account, R.id.txt_maxcon_d));
        assertEquals(Methods.formatUnixTime("1893456000"), text(account, R.id.txt_expire_d));
        assertEquals("ACTIVE", text(account, R.id.txt_status_d));
        account.dismiss();

        prefs.edit().putString("account_message", "Welcome").putString("is_trial", "1").putString("max_connections", "2")
                .putString("expiry_date", "null").commit();
        click(menu.getString(R.string.xc_account));
        account = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("WELCOME", "1", "2", menu.getString(R.string.no_expiration)), Arrays.asList(text(account, R.id.txt_message_d),
                text(account, R.id.txt_trail_d), text(account, R.id.txt_maxcon_d), text(account, R.id.txt_expire_d)));
    }

    @Test
    public void thePlayerSizeAndStreamTypeDialogsStoreWhatThePlayerPlaysBy() throws Exception {
        open();
        click(menu.getString(R.string.player));
        Dialog players = ShadowDialog.getLatestDialog();
        assertTrue(((android.widget.RadioButton) players.findViewById(R.id.rb_tv_exo)).isChecked());
        assertTrue(((android.widget.RadioButton) players.findViewById(R.id.rb_series_vlc)).isChecked());
        ((android.widget.RadioButton) players.findViewById(R.id.rb_tv_vlc)).setChecked(true);
        ((android.widget.RadioButton) players.findViewById(R.id.rb_series_exo)).setChecked(true);
        players.findViewById(R.id.btn_select_player_ok).performClick();
        assertEquals("vlc", prefs.getString("player_live", null));
        assertEquals("exo", prefs.getString("player_series", null));

        click(menu.getString(R.string.xc_video_size));
        ShadowDialog.getLatestDialog().findViewById(R.id.button_no).performClick();
        Dialog sizes = ShadowDialog.getLatestDialog();
        assertEquals("Zoom (selected)", text(sizes, R.id.btn_zoom_set));
        sizes.findViewById(R.id.btn_fit_set).performClick();
        assertEquals("0", prefs.getString("vlc_resize_mode", null));
        assertFalse(sizes.isShowing());

        // the stream type as the sign-in stores it
        prefs.edit().putString("output_format", "ts").commit();
        click(menu.getString(R.string.stream_type));
        assertEquals(menu.getString(R.string.xc_selected_mpegts), text(ShadowDialog.getLatestDialog(), R.id.txt_player_selected));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_stream_type_hls).performClick();
        assertEquals("m3u8", prefs.getString("output_format", null));

        // the player then plays a live channel with VLC, in the size chosen for it
        StubServer server = new StubServer(StubServer.PORT);
        try {
            installCertificate(releaseCertificate());
            assertEquals("done", runUpdate(false).updateState);
            String live = "http://localhost:8086/live/demo/demo123/101.ts";
            app().preferences.edit().putString("content_type", "live").putString("live_category_id", "1").putString("player_type", "exo").commit();
            ActivityController<PlayStreamEPGActivity> player = Robolectric.buildActivity(PlayStreamEPGActivity.class,
                    new Intent(app, PlayStreamEPGActivity.class).putExtra("title", "World News").putExtra("stream_url", live)
                            .putExtra("stream_id", "101").putExtra("position", "0")).setup();
            assertEquals("vlc", app().getString("player_type", null));
            assertNull(player.get().exoPlayer);
            assertEquals(live, player.get().mediaPlayer.media.uri.toString());
            assertEquals(0, player.get().resizeMode);
            player.pause().stop().destroy();
        } finally {
            server.stop();
        }
    }

    @Test
    public void theParentalGateRefusesAWrongPasswordAndOpensOnTheStoredOneOrTheShownCodes() {
        open();
        click(menu.getString(R.string.xc_parental));
        Dialog gate = ShadowDialog.getLatestDialog();
        String code = prefs.getString("session_code", null);
        assertEquals(5, code.length());
        assertEquals(menu.getString(R.string.parental_default_password) + code, text(gate, R.id.txt_code));
        EditText password = gate.findViewById(R.id.ed_password);
        gate.findViewById(R.id.btn_parental_password_ok).performClick();
        assertEquals(menu.getString(R.string.xc_password_empty), password.getError().toString());
        password.setText("1234");
        gate.findViewById(R.id.btn_parental_password_ok).performClick();
        assertEquals(menu.getString(R.string.xc_password_incorrect), text(ShadowDialog.getLatestDialog(), R.id.txt_title_xd));
        assertNull(Shadows.shadowOf(menu).getNextStartedActivity());

        password.setText("0000");
        gate.findViewById(R.id.btn_parental_password_ok).performClick();
        assertEquals(ParentalControlActivity.class.getName(), Shadows.shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        // a changed password, copied for the gate; and the reset password the shown code gives
        prefs.edit().putString("parental_password", "4321").commit();
        click(menu.getString(R.string.xc_parental));
        gate = ShadowDialog.getLatestDialog();
        ((EditText) gate.findViewById(R.id.ed_password)).setText("0000");
        gate.findViewById(R.id.btn_parental_password_ok).performClick();
        assertNull(Shadows.shadowOf(menu).getNextStartedActivity());
        ((EditText) gate.findViewById(R.id.ed_password)).setText("" + (int) code.charAt(0) + (int) code.charAt(4));
        gate.findViewById(R.id.btn_parental_password_ok).performClick();
        assertEquals(ParentalControlActivity.class.getName(), Shadows.shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertEquals("4321", app().getString("parental_password", null));
    }

    @Test
    public void updateContentsStartsTheUpdateOfTheLoginTypeUnlessOneIsRunning() {
        open();
        click(menu.getString(R.string.xc_update_contents));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_download_content_all).performClick();
        assertEquals(XCUpdateContents.class.getName(), Shadows.shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        app().preferences.edit().putString("login_type", "m3u").putInt("update_running", 1).commit();
        SettingsMenuActivity.startUpdateActivity(menu);
        assertNull(Shadows.shadowOf(menu).getNextStartedActivity());
        assertEquals(menu.getString(R.string.background_update_process_is_running), ShadowToast.getTextOfLatestToast());
        app().preferences.edit().putInt("update_running", 0).commit();
        SettingsMenuActivity.startUpdateActivity(menu);
        assertEquals("com.synolix.trojan.updatecontents.M3UUpdateContents", Shadows.shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRemoteControlAndSupportEntriesShowTheirStoredDetails() throws Exception {
        prefs.edit().putString("support_phone", "+44 20 7946 0000").putString("support_email", "help@example.org").commit();
        open();
        click(menu.getString(R.string.remote_control));
        // the code is the last part, in three digits, of the device's first IPv4 address (without a
        // network, of the Wi-Fi address, 0.0.0.0 here)
        String address = "0.0.0.0";
        for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress each : Collections.list(network.getInetAddresses())) {
                if (address.equals("0.0.0.0") && !each.isLoopbackAddress() && each instanceof Inet4Address) {
                    address = each.getHostAddress();
                }
            }
        }
        String code = String.format("%03d", Integer.parseInt(address.substring(address.lastIndexOf('.') + 1)));
        assertEquals("Remote control code: " + code, text(ShadowDialog.getLatestDialog(), R.id.txt_title_xd));
        click(menu.getString(R.string.xc_support));
        assertEquals("+44 20 7946 0000\nhelp@example.org", text(ShadowDialog.getLatestDialog(), R.id.txt_title_xd));
    }

    @Test
    public void signingOutClosesTheScreensAndOpensTheSignIn() {
        open();
        click(menu.getString(R.string.xc_signout));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("com.nitrohd.xcpro.SIGN_OUT", Shadows.shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertTrue(menu.isFinishing());
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // the stored account stays
        assertEquals("demo", new AccountRepository(app).loadAccount("demo").name);
    }

    @Test
    public void theMenuClosesOnASignOutElsewhereAndRemoteKeysFillThePassword() {
        // remote keys before the gate was ever opened go nowhere
        SettingsMenuActivity.passwordField = null;
        open();
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.nitrohd.xcpro.KEY_INPUT").putExtra("key_input", "0000"));
        ShadowLooper.idleMainLooper();
        click(menu.getString(R.string.xc_parental));
        Dialog gate = ShadowDialog.getLatestDialog();
        EditText password = gate.findViewById(R.id.ed_password);
        password.requestFocus();
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.nitrohd.xcpro.KEY_INPUT").putExtra("key_input", "0000"));
        ShadowLooper.idleMainLooper();
        assertEquals("0000", password.getText().toString());
        assertTrue(gate.findViewById(R.id.btn_parental_password_ok).isFocused());

        app.sendBroadcast(new Intent("com.nitrohd.xcpro.SIGN_OUT"));
        ShadowLooper.idleMainLooper();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void theEpgTimeShiftStepsOnFromTheSavedHalfHour() {
        open();
        menu.showEpgTimeShiftDialog();
        Dialog shift = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 3; i++) {
            shift.findViewById(R.id.btn_add).performClick();
        }
        shift.findViewById(R.id.btn_close).performClick();
        assertEquals("1 30", prefs.getString("tz_hours", null) + " " + prefs.getString("tz_minutes", null));
        menu.showEpgTimeShiftDialog();
        shift = ShadowDialog.getLatestDialog();
        assertEquals("1:30", text(shift, R.id.txt_title));
        shift.findViewById(R.id.btn_add).performClick();
        assertEquals("2:0", text(shift, R.id.txt_title));
    }

    @Test
    public void theSpeedTestShowsTheSpeedOfADownloadFromTheAppsApi() throws Exception {
        StubServer server = new StubServer(StubServer.PORT);
        try {
            SpeedTestActivity test = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
            waitFor(() -> test.speedText.getText().toString().matches("Download speed: \\d+\\.\\d\\d Mbit/s"));
            assertTrue(server.requests.contains("/speedtest.php?size=" + SpeedTestActivity.TEST_BYTES));
        } finally {
            server.stop();
        }
    }

    @Test
    public void theChosenLanguageIsStoredAndTheMenuAppliesItOnResume() {
        // the device's language, stored at the app's first start
        assertEquals(Locale.getDefault().getLanguage(), prefs.getString("language", null));
        prefs.edit().putString("language", "de").commit();
        open();
        assertEquals("de", menu.getResources().getConfiguration().locale.getLanguage());
        LanguagePickerActivity picker = Robolectric.buildActivity(LanguagePickerActivity.class, click("Language")).setup().get();
        ListView list = picker.languageList;
        assertEquals("English", list.getAdapter().getItem(0));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(picker.isFinishing());
        controller.pause().resume();
        assertEquals("en", menu.getResources().getConfiguration().locale.getLanguage());
        assertEquals("en", Locale.getDefault().getLanguage());
    }
}
