package com.synolix.trojan;

import static com.synolix.trojan.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.encryption.Encrypt;
import com.synolix.trojan.services.OTRServices;
import com.synolix.trojan.util.Config;

import common.feature.app.data.AccountRepository;
import common.feature.app.data.ChannelHolder;
import common.features.app.database.ProfileDatabase;
import common.features.app.model.UserProfile;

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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// The profile list, started as the settings menu's switch-user button starts it.
@RunWith(RobolectricTestRunner.class)
public class UsersHistoryTest {
    Application app;
    ProfileDatabase profiles;
    ActivityController<UsersHistoryActivity> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        profiles = new ProfileDatabase(app);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    UsersHistoryActivity start() {
        controller = Robolectric.buildActivity(UsersHistoryActivity.class, new Intent(app, UsersHistoryActivity.class)).setup();
        return controller.get();
    }

    // Each row's name and second line, as the list shows them.
    static List<String> rows(UsersHistoryActivity screen) {
        ListView list = screen.findViewById(R.id.listView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.txt_name)).getText() + " | " + ((TextView) row.findViewById(R.id.txt_url)).getText());
        }
        return rows;
    }

    static void add(UsersHistoryActivity screen, int button, String name, String username, String password, String url) {
        screen.findViewById(button).performClick();
        UsersHistoryActivity.nameEdit.setText(name);
        UsersHistoryActivity.usernameEdit.setText(username);
        UsersHistoryActivity.passwordEdit.setText(password);
        UsersHistoryActivity.serverEdit.setText(url);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_add).performClick();
    }

    @Test
    public void addingAProfileStoresItAndAnEmptyFieldIsRefused() {
        UsersHistoryActivity screen = start();
        add(screen, R.id.btn_add, "Home", "demo", "", "http://localhost:8086");
        assertEquals(screen.getString(R.string.xc_bothfillerror), ShadowToast.getTextOfLatestToast());
        assertTrue(profiles.getProfiles().isEmpty());

        add(screen, R.id.btn_add, "Home", "demo", "demo123", "http://localhost:8086");
        assertEquals(Collections.singletonList("Home | User name: demo"), rows(screen));
        UserProfile stored = profiles.getProfiles().get(0);
        assertEquals("demo123", Encrypt.decrypt(stored.password));

        // an M3U profile takes a name and the playlist URL only
        screen.findViewById(R.id.btn_m3u).performClick();
        assertEquals(View.GONE, UsersHistoryActivity.usernameEdit.getVisibility());
        assertEquals(View.GONE, UsersHistoryActivity.passwordEdit.getVisibility());
        UsersHistoryActivity.nameEdit.setText("Playlist");
        UsersHistoryActivity.serverEdit.setText("http://localhost:8086/get.php?username=demo&password=demo123&type=m3u");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_add).performClick();
        assertEquals("Playlist | User name: playlist", rows(screen).get(1));
    }

    @Test
    public void theProfileInUseSaysSoAndRemoveDeletesAProfile() {
        profiles.addProfile(new UserProfile("demo", "demo", "demo123", "http://localhost:8086"));
        profiles.addProfile(new UserProfile("Other", "bob", "pw", "http://other:8080"));
        app().preferences.edit().putString("profile_name", "demo").putString("active_url", "http://localhost:8086").commit();
        UsersHistoryActivity screen = start();
        assertEquals("demo (in use) | User name: demo", rows(screen).get(0));
        ListView list = screen.findViewById(R.id.listView);
        list.performItemClick(null, 0, 0);
        assertEquals(screen.getString(R.string.xc_profile_in_use),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title_xd)).getText().toString());

        list.performItemClick(null, 1, 1);
        Dialog remove = ShadowDialog.getLatestDialog();
        remove.findViewById(R.id.btn_remove).performClick();
        assertFalse(remove.isShowing());
        assertEquals(Collections.singletonList("demo (in use) | User name: demo"), rows(screen));
        assertEquals(1, profiles.getProfiles().size());
    }

    @Test
    public void loggingInToAProfileStopsTheServiceClearsTheDataAndRestartsAtTheSplash() throws Exception {
        signIn("demo123");
        try (ChannelHolder holder = new ChannelHolder(app)) {
            holder.getWritableDatabase().execSQL("INSERT INTO live_categories VALUES ('1', 'News', '0')");
        }
        String url = "http://localhost:8086/get.php?username=bob&password=pw&type=m3u";
        profiles.addProfile(new UserProfile("Bob", "bob", "pw", url));
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, OTRServices.class);
        Shadows.shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));

        UsersHistoryActivity screen = start();
        ((ListView) screen.findViewById(R.id.listView)).performItemClick(null, 0, 0);
        assertEquals(OTRServices.class.getName(), Shadows.shadowOf(app).getNextStoppedService().getComponent().getClassName());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_login).performClick();
        waitFor(screen::isFinishing);

        assertEquals(SplashActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Shadows.shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "com.nitrohd.xcpro.SIGN_OUT".equals(i.getAction())));
        SharedPreferences prefs = app.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        assertNull(new AccountRepository(app).loadAccount("demo"));
        assertFalse(prefs.contains("server_url"));
        try (ChannelHolder holder = new ChannelHolder(app)) {
            assertTrue(holder.getCategories().isEmpty());
        }
        assertEquals(url, prefs.getString("selected_url", null));
        assertEquals("m3u", prefs.getString("selected_type", null));
        assertEquals(url, app().getString("active_url", null));
        assertEquals(1, profiles.getProfiles().size());

        // the sign-in that the splash leads to offers the chosen playlist
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(url, ((EditText) login.findViewById(R.id.ed_url)).getText().toString());
        assertEquals(R.id.rb_m3u, ((RadioGroup) login.findViewById(R.id.rg_login_type)).getCheckedRadioButtonId());
    }

    @Test
    public void remoteTextFillsTheAddDialogsFieldsInOrder() {
        UsersHistoryActivity.nameEdit = null;
        UsersHistoryActivity screen = start();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(app);
        // before any dialog, the text goes nowhere
        broadcasts.sendBroadcast(new Intent("com.nitrohd.xcpro.KEY_INPUT").putExtra("key_input", "Home"));
        ShadowLooper.idleMainLooper();

        screen.findViewById(R.id.btn_add).performClick();
        UsersHistoryActivity.nameEdit.requestFocus();
        String[] texts = {"Home", "demo", "demo123", "http://localhost:8086"};
        EditText[] fields = {UsersHistoryActivity.nameEdit, UsersHistoryActivity.usernameEdit,
                UsersHistoryActivity.passwordEdit, UsersHistoryActivity.serverEdit};
        for (int i = 0; i < texts.length; i++) {
            broadcasts.sendBroadcast(new Intent("com.nitrohd.xcpro.KEY_INPUT").putExtra("key_input", texts[i]));
            ShadowLooper.idleMainLooper();
            assertEquals(texts[i], fields[i].getText().toString());
        }
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_add).isFocused());
    }
}
