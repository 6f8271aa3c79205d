package com.synolix.trojan;

import static com.synolix.trojan.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import server.StubServer;

// The other-settings screen started as the settings menu starts it, after a sign-in: its rows, the
// screens they open and the status screen on the stub panel.
@RunWith(RobolectricTestRunner.class)
public class OtherSettingsActivityTest {
    Application app;
    SharedPreferences prefs;
    OtherSettingsActivity screen;
    final Locale locale = Locale.getDefault();
    static final File LOG = new File("/data/data/" + Config.BUNDLE_ID + "/update_log.txt");

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        signIn("demo123");
        // the language as the settings menu's language picker stores it
        prefs.edit().putString("language", "de").commit();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        LOG.delete();
    }

    OtherSettingsActivity start() {
        screen = Robolectric.buildActivity(OtherSettingsActivity.class, new Intent(app, OtherSettingsActivity.class)).setup().get();
        return screen;
    }

    // Clicks the row of this title as a user would; returns the screen the row started, if any.
    Intent click(String title) {
        int row = Arrays.asList(screen.settingTitles).indexOf(title);
        assertTrue(title, row >= 0);
        ListView list = screen.findViewById(R.id.listview);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    String status(String title) {
        ListView list = screen.findViewById(R.id.listview);
        View row = list.getAdapter().getView(Arrays.asList(screen.settingTitles).indexOf(title), null, list);
        return ((TextView) row.findViewById(R.id.txt_status)).getText().toString();
    }

    static String shown(Activity activity) {
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        return ((TextView) ((ScrollView) content.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void theAutoStartRowFlipsTheValueTheBootReceiverReadsAndTheLanguageIsApplied() {
        OtherSettingsActivity screen = start();
        assertEquals("de", screen.getResources().getConfiguration().locale.getLanguage());
        String autoStart = screen.getString(R.string.auto_start_app_after_reboot);
        click(autoStart);
        assertEquals("no", prefs.getString("auto_start", null));
        assertEquals("Off", status(autoStart));
        click(autoStart);
        assertEquals("yes", prefs.getString("auto_start", null));
        assertEquals("On", status(autoStart));
    }

    @Test
    public void theSwitchModeRowFlipsTheModeAndRestartsAtTheSplash() {
        CategoriesActivity.scheduleEpgJobs(app);
        start();
        assertFalse(Methods.isFlagSet(app));
        Intent restart = click("Switch mode");
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(Methods.isFlagSet(app));
        assertTrue(screen.isFinishing());
        assertNull(((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(123));
        assertEquals("com.nitrohd.xcpro.SIGN_OUT", Shadows.shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void theLogsRowShowsTheLoggedLinesOrTheEmptyMessage() {
        // the app's data folder, as the install creates it
        LOG.getParentFile().mkdirs();
        LOG.delete();
        start();
        Intent logs = click(screen.getString(R.string.xc_app_logs));
        assertEquals(LogViewActivity.class.getName(), logs.getComponent().getClassName());
        assertEquals(app.getString(R.string.xc_no_logs), shown(Robolectric.buildActivity(LogViewActivity.class, logs).setup().get()));

        Methods.appendLogLine("Update started 12:00");
        Methods.appendLogLine("Update finished 12:01");
        assertEquals("Update started 12:00\nUpdate finished 12:01\n", shown(Robolectric.buildActivity(LogViewActivity.class, logs).setup().get()));
    }

    @Test
    public void theLicencesRowShowsTheLibrariesLicences() {
        start();
        Intent licences = click("Open-source licences");
        assertEquals(OpenSourceLicenseActivity.class.getName(), licences.getComponent().getClassName());
        String text = shown(Robolectric.buildActivity(OpenSourceLicenseActivity.class, licences).setup().get());
        assertTrue(text.contains("ExoPlayer") && text.contains("Apache License, Version 2.0"));
    }

    @Test
    public void theStatusScreenShowsTheStoredCountsAndTheDaysLeftFromThePanel() throws Exception {
        StubServer server = new StubServer(StubServer.PORT);
        try {
            assertEquals("done", runUpdate(false).updateState);
            // an EZServer account, as its sign-in stores the login type, with the expiry shown
            app().preferences.edit().putString("login_type", "ezserver").commit();
            prefs.edit().putString("login_type", "ezserver").putString("show_expiry", "yes").commit();
            start();
            Intent intent = click(screen.getString(R.string.service_status));
            assertEquals(ServiceStatusActivity.class.getName(), intent.getComponent().getClassName());
            ServiceStatusActivity status = Robolectric.buildActivity(ServiceStatusActivity.class, intent).setup().get();

            assertEquals(count(server, "live_streams") + " / " + count(server, "live_categories"), status.tvCount.getText().toString());
            assertEquals(count(server, "vod_streams") + " / " + count(server, "vod_categories"), status.vodCount.getText().toString());
            assertEquals(count(server, "series") + " / " + count(server, "series_categories"), status.seriesCount.getText().toString());
            assertEquals("demo / demo", status.username.getText().toString());

            waitFor(() -> status.expire.getText().length() > 0);
            long days = (server.data.getJSONArray("accounts").getJSONObject(0).getLong("exp_date") - System.currentTimeMillis() / 1000) / 86400;
            Calendar expiry = Calendar.getInstance();
            expiry.add(Calendar.DAY_OF_YEAR, (int) days);
            assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(expiry.getTime()), status.expire.getText().toString());
            assertTrue(server.requests.contains("/expiry.php?username=demo"));
            // with the show-expiry setting never stored, the expiry is hidden
            prefs.edit().remove("show_expiry").commit();
            assertEquals("-", Robolectric.buildActivity(ServiceStatusActivity.class, intent).setup().get().expire.getText().toString());
        } finally {
            server.stop();
        }
    }

    static int count(StubServer server, String list) throws Exception {
        return server.data.getJSONArray(list).length();
    }
}
