package com.synolix.trojan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;

import common.feature.app.data.AccountRepository;
import common.feature.app.data.ChannelHolder;
import common.feature.app.data.ProgressSync;
import core.app.main.db.CatalogDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BackupActivityTest {
    StubServer server;
    Application app = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = app.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
    BackupActivity backup;

    @Before
    public void start() throws Exception {
        server = new StubServer(StubServer.PORT);
        Fixtures.signIn("demo123");
        // the backup server is the app's API, as a first start stores it
        prefs.edit().putString("output_format", "m3u8").commit();
        // the settings menu's entry
        backup = Robolectric.buildActivity(BackupActivity.class, new Intent(app, BackupActivity.class)).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // Presses the button and answers the password dialog with the password.
    AlertDialog enterPassword(int button, String password) {
        backup.findViewById(button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_password)).setText(password);
        dialog.findViewById(R.id.btn_ok).performClick();
        return dialog;
    }

    String status() {
        return ((TextView) backup.findViewById(R.id.txt_status)).getText().toString();
    }

    String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title_xd)).getText().toString();
    }

    void backUp(String password) throws Exception {
        enterPassword(R.id.btn_backup, password);
        Fixtures.waitFor(() -> status().equals(backup.getString(R.string.backup_completed)));
        assertEquals("Backup saved under code " + backup.shortCode + ".", message());
        assertTrue(server.requests.contains("/backup_upload.php"));
    }

    // Restores with this password, System.exit (the restart after a restore) turned into an
    // exception; true when the restore ended in the restart, false when it showed its failure.
    boolean restoreExits(String password) throws Exception {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }
        });
        try {
            enterPassword(R.id.btn_restore, password);
            Fixtures.waitFor(() -> status().startsWith(backup.getString(R.string.restore_failed)));
            return false;
        } catch (SecurityException exit) {
            return true;
        } finally {
            System.setSecurityManager(null);
        }
    }

    @Test
    public void backupThenRestoreOnAFreshStoreBringsBackTheAccountFavouriteSettingAndRows() throws Exception {
        try (ChannelHolder content = new ChannelHolder(app); CatalogDatabase catalog = new CatalogDatabase(app);
             ProgressSync progress = new ProgressSync(app)) {
            ContentValues values = new ContentValues();
            values.put("profile", "demo");
            values.put("stream_type", "live");
            values.put("stream_id", "201");
            content.getWritableDatabase().insert("favorites", null, values);
            content.savePosition("Fast Roads", "demo_1001", "61000");
            for (String type : new String[]{"live", "series", "movie"}) {
                values = new ContentValues();
                values.put("profile", "demo");
                values.put("type", type);
                values.put("category_id", "10");
                catalog.getWritableDatabase().insert("hidden_categories", null, values);
            }
            progress.markWatched("demo_1002");
        }
        backUp("secret");

        Methods.clearAllData(app);
        assertNull(new AccountRepository(app).loadAccount("demo"));
        assertFalse(prefs.contains("output_format"));

        assertTrue(restoreExits("secret"));
        assertEquals(backup.getString(R.string.restored_successfully), status());
        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        Intent restart = Shadows.shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());

        assertEquals("demo", new AccountRepository(app).loadAccount("demo").name);
        assertEquals("m3u8", prefs.getString("output_format", null));
        assertEquals("xc", prefs.getString("login_type", null));
        try (ChannelHolder content = new ChannelHolder(app); CatalogDatabase catalog = new CatalogDatabase(app);
             ProgressSync progress = new ProgressSync(app);
             Cursor favourite = content.getReadableDatabase().rawQuery("SELECT profile, stream_type, stream_id FROM favorites", null)) {
            assertTrue(favourite.moveToFirst());
            assertEquals("demo live 201", favourite.getString(0) + " " + favourite.getString(1) + " " + favourite.getString(2));
            assertEquals(61000, content.getSavedPosition("demo_1001"));
            for (String type : new String[]{"live", "series", "movie"}) {
                assertEquals(type, "1", catalog.resolveValue("10", type, "demo"));
            }
            assertTrue(progress.isWatched("demo_1002"));
        }
    }

    @Test
    public void aWrongPasswordOrAnUnreadableBackupShowsTheFailureAndChangesNothing() throws Exception {
        backUp("secret");
        prefs.edit().putString("output_format", "ts").commit();
        enterPassword(R.id.btn_restore, "guess");
        Fixtures.waitFor(() -> status().startsWith(backup.getString(R.string.restore_failed)));
        assertEquals(backup.getString(R.string.restore_failed) + "Wrong backup password.", status());
        assertEquals("Wrong backup password.", message());
        // a backup without the document's keys is not shown as restored, nor is the app restarted
        backup.passwordText = "secret";
        backup.backupPayload = "{}";
        backup.new UploadBackupTask().execute();
        Fixtures.waitFor(() -> status().equals(backup.getString(R.string.backup_completed)));
        assertFalse(restoreExits("secret"));
        assertEquals(backup.getString(R.string.restore_failed) + "The backup could not be read.", status());
        assertEquals("ts", prefs.getString("output_format", null));
        assertNull(Shadows.shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    }

    @Test
    public void anEmptyPasswordIsRefusedRemoteTextFillsTheFieldAndCancelLeaves() {
        AlertDialog dialog = enterPassword(R.id.btn_backup, "");
        EditText password = dialog.findViewById(R.id.ed_password);
        assertEquals(backup.getString(R.string.xc_password_empty), password.getError().toString());
        assertTrue(dialog.isShowing());
        assertTrue(server.requests.isEmpty());

        password.requestFocus();
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.nitrohd.xcpro.KEY_INPUT").putExtra("key_input", "typed"));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("typed", password.getText().toString());
        assertTrue(dialog.findViewById(R.id.btn_ok).isFocused());

        backup.findViewById(R.id.btn_cancel).performClick();
        assertTrue(backup.isFinishing());
    }
}
