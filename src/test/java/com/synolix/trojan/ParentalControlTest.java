package com.synolix.trojan;

import static com.synolix.trojan.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;

import core.app.main.db.CatalogDatabase;
import server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

// Parental control started as the settings menu's gate starts it, on the stub panel's account.
@RunWith(RobolectricTestRunner.class)
public class ParentalControlTest {
    StubServer server;
    Application app;
    SharedPreferences prefs;
    ActivityController<ParentalControlActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(StubServer.PORT);
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        signIn("demo123");
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        server.stop();
    }

    // Started with the gate's intent, and waited for until the last (series) list is shown.
    ParentalControlActivity start() throws InterruptedException {
        controller = Robolectric.buildActivity(ParentalControlActivity.class, new Intent(app, ParentalControlActivity.class)).setup();
        ParentalControlActivity screen = controller.get();
        waitFor(() -> screen.seriesList.getAdapter() != null);
        return screen;
    }

    static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((HashMap<?, ?>) list.getAdapter().getItem(i)).get("category_name").toString());
        }
        return names;
    }

    static String lockMark(ListView list, int row) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.txt_lock)).getText().toString();
    }

    @Test
    public void theLockButtonFlipsParentalControlInBothStoresAndTellsHome() throws Exception {
        ParentalControlActivity screen = start();
        TextView status = screen.findViewById(R.id.txt_lock_unlock);
        assertEquals(screen.getString(R.string.xc_parental_control_on), status.getText().toString());
        ORPlayerMainActivity.parentalControlChanged = false;

        screen.findViewById(R.id.btn_parental_control).performClick();
        assertEquals("off", prefs.getString("parental_control", null));
        assertEquals("off", app().getString("parental_control", null));
        assertEquals(screen.getString(R.string.xc_parental_contorl_off), status.getText().toString());
        assertEquals(Color.parseColor("#FFF44336"), status.getCurrentTextColor());
        assertTrue(ORPlayerMainActivity.parentalControlChanged);

        screen.findViewById(R.id.btn_parental_control).performClick();
        assertEquals("on", prefs.getString("parental_control", null));
        assertEquals("on", app().getString("parental_control", null));
        assertEquals(screen.getString(R.string.xc_parental_control_on), status.getText().toString());
        assertEquals(Color.parseColor("#FF4CAF50"), status.getCurrentTextColor());
    }

    // Types into the password dialog and presses Change; returns the message shown, or null.
    static String change(ParentalControlActivity screen, String oldPassword, String newPassword) {
        screen.findViewById(R.id.btn_reset_password).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ParentalControlActivity.oldPasswordField.setText(oldPassword);
        ParentalControlActivity.newPasswordField.setText(newPassword);
        dialog.findViewById(R.id.btn_change).performClick();
        Dialog message = ShadowDialog.getLatestDialog();
        return message == dialog ? null : ((TextView) message.findViewById(R.id.txt_title_xd)).getText().toString();
    }

    @Test
    public void thePasswordChangesOnlyAgainstTheStoredOneAndWhereTheGateReadsIt() throws Exception {
        ParentalControlActivity screen = start();
        assertEquals(screen.getString(R.string.xc_password_empty), change(screen, "", "4321"));
        assertEquals(screen.getString(R.string.xc_password_incorrect), change(screen, "1111", "4321"));
        assertFalse(prefs.contains("parental_password"));

        // the default, then the stored password
        assertEquals(screen.getString(R.string.xc_password_changed), change(screen, "0000", "4321"));
        assertEquals("4321", prefs.getString("parental_password", null));
        assertEquals(screen.getString(R.string.xc_password_incorrect), change(screen, "0000", "5555"));
        assertEquals(screen.getString(R.string.xc_password_changed), change(screen, "4321", "5555"));
        assertEquals("5555", prefs.getString("parental_password", null));

        // with none stored here, the app store's password (the one the gate compares with) counts
        prefs.edit().remove("parental_password").commit();
        app().preferences.edit().putString("parental_password", "9999").commit();
        assertEquals(screen.getString(R.string.xc_password_incorrect), change(screen, "0000", "1234"));
        assertEquals(screen.getString(R.string.xc_password_changed), change(screen, "9999", "1234"));
        assertEquals("1234", prefs.getString("parental_password", null));
    }

    @Test
    public void aLockedCategoryIsHiddenInLiveTvAndTheFilmAndSeriesLocksAreStored() throws Exception {
        installCertificate(releaseCertificate());
        Shadows.shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        assertEquals("done", runUpdate(false).updateState);
        ParentalControlActivity screen = start();
        assertEquals(Arrays.asList("News", "Sports", "Radio"), names(screen.tvList));
        assertEquals(Arrays.asList("Favorites", "Recently added", "Action", "Comedy"), names(screen.vodList));
        assertEquals(Arrays.asList("Favorites", "Recently added", "Drama", "Documentary"), names(screen.seriesList));
        // each list asked the app's API for its type's categories
        for (String type : new String[]{"live", "movie", "series"}) {
            assertTrue(type, server.requests.contains("/categories.php?username=demo&password=demo123&device="
                    + Methods.toHexHash(Config.deviceKey) + "&type=" + type));
        }

        screen.tvList.performItemClick(null, 1, 1);
        screen.vodList.performItemClick(null, 3, 3);
        screen.seriesList.performItemClick(null, 2, 2);
        assertEquals("Locked", lockMark(screen.tvList, 1));
        assertEquals("", lockMark(screen.tvList, 0));
        try (CatalogDatabase catalog = new CatalogDatabase(app)) {
            assertEquals("1", catalog.resolveValue("2", "live", "demo"));
            assertEquals("1", catalog.resolveValue("11", "movie", "demo"));
            assertEquals("1", catalog.resolveValue("20", "series", "demo"));
            assertEquals("0", catalog.resolveValue("10", "movie", "demo"));
        }

        app().preferences.edit().putString("live_load_type", "extended").commit();
        ChannelListActivity list = Robolectric.buildActivity(ChannelListActivity.class,
                new Intent(app, ChannelListActivity.class).putExtra("start_category", "live")).setup().get();
        waitFor(() -> ChannelListActivity.gridView.getAdapter() != null && list.progressBar.getVisibility() != View.VISIBLE);
        assertEquals(Arrays.asList("Favorites", "Recently added", "All channels", "News", "Radio"),
                ChannelListTest.column());

        // chosen again, it is unlocked
        screen.tvList.performItemClick(null, 1, 1);
        assertEquals("", lockMark(screen.tvList, 1));
        try (CatalogDatabase catalog = new CatalogDatabase(app)) {
            assertEquals("0", catalog.resolveValue("2", "live", "demo"));
        }
    }

    @Test
    public void remoteTextFillsTheOldThenTheNewPassword() throws Exception {
        ParentalControlActivity.oldPasswordField = null;
        ParentalControlActivity screen = start();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(app);
        // before the dialog is opened, the text goes nowhere
        broadcasts.sendBroadcast(new Intent("com.nitrohd.xcpro.KEY_INPUT").putExtra("key_input", "1234"));
        ShadowLooper.idleMainLooper();
        assertNull(ParentalControlActivity.oldPasswordField);

        // once resumed again (the receiver is registered on each resume), each text fills one field
        controller.pause().resume();
        screen.findViewById(R.id.btn_reset_password).performClick();
        ParentalControlActivity.oldPasswordField.requestFocus();
        broadcasts.sendBroadcast(new Intent("com.nitrohd.xcpro.KEY_INPUT").putExtra("key_input", "1234"));
        ShadowLooper.idleMainLooper();
        assertEquals("1234", ParentalControlActivity.oldPasswordField.getText().toString());
        assertTrue(ParentalControlActivity.newPasswordField.isFocused());
        broadcasts.sendBroadcast(new Intent("com.nitrohd.xcpro.KEY_INPUT").putExtra("key_input", "5678"));
        ShadowLooper.idleMainLooper();
        assertEquals("5678", ParentalControlActivity.newPasswordField.getText().toString());
        assertTrue(screen.changeButton.isFocused());
    }
}
