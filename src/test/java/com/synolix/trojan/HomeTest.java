package com.synolix.trojan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.util.Config;

import common.feature.app.data.ChannelHolder;
import core.app.main.db.CatalogDatabase;
import core.prefs.App;
import core.prefs.AppContainer;

import org.json.JSONArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void epgJobIsScheduledFoundAndCancelledForTheLoginType() {
        Application app = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertFalse(ORPlayerMainActivity.isJobPending(app, 123));
        ORPlayerMainActivity.scheduleEpgJobs(app);
        assertTrue(CategoriesActivity.isJobPending(app, 123));
        assertEquals("com.synolix.trojan.services.XCEPGJobService", scheduler.getPendingJob(123).getService().getClassName());
        ORPlayerMainActivity.cancelScheduledJob(app, 123);
        assertFalse(ORPlayerMainActivity.isJobPending(app, 123));

        ((App) AppContainer.getInstance()).preferences.edit().putString("login_type", "ezserver").commit();
        CategoriesActivity.scheduleEpgJobs(app);
        JobInfo job = scheduler.getPendingJob(123);
        assertEquals("com.synolix.trojan.services.EZServerEPGJobService", job.getService().getClassName());
        CategoriesActivity.cancelJob(app, 123);
        assertFalse(CategoriesActivity.isJobPending(app, 123));
    }

    @Test
    public void eachEntryOpensItsScreenWithTheExtrasItReads() {
        ((App) AppContainer.getInstance()).preferences.edit().putString("live_category_type", "radio_streams").commit();
        ORPlayerMainActivity home = Robolectric.buildActivity(ORPlayerMainActivity.class).setup().get();
        GridLayout entries = home.findViewById(R.id.layout_entries);
        String[][] expected = {{"Live TV", "all"}, {"Favorites", "favorites"}};
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < entries.getChildCount(); i++) {
            labels.append(((Button) entries.getChildAt(i)).getText()).append(';');
        }
        assertEquals("Live TV;Favorites;Films;Series;Catch-up;Radio;Guide;Reminders;Recordings;VPN;Settings;", labels.toString());
        for (int i = 0; i < expected.length; i++) {
            Button entry = (Button) entries.getChildAt(i);
            assertEquals(expected[i][0], entry.getText().toString());
            entry.performClick();
            Intent started = Shadows.shadowOf(home).getNextStartedActivity();
            assertEquals(ChannelListActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(expected[i][1], started.getStringExtra("start_category"));
            assertEquals("live", ((App) AppContainer.getInstance()).getString("live_category_type", null));
        }
    }

    // The film list follows parental control's locks as the channel list does: a locked category's
    // films are left out, and a list with nothing left (or nothing stored) gives the message.
    @Test
    public void theFilmListLeavesOutLockedCategoriesAndSaysWhenItIsEmpty() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Fixtures.app().preferences.edit().putString("profile_name", "demo").putString("parental_control", "on").commit();
        try (ChannelHolder store = new ChannelHolder(app)) {
            store.saveVod(new JSONArray("[{\"name\": \"Fast Roads\", \"stream_id\": 1001, \"category_id\": \"10\"},"
                    + " {\"name\": \"Happy Days Off\", \"stream_id\": 1101, \"category_id\": \"11\"}]"));
        }
        try (CatalogDatabase catalog = new CatalogDatabase(app)) {
            catalog.getWritableDatabase().execSQL("INSERT INTO hidden_categories VALUES ('demo', 'movie', '10')");
        }
        ORPlayerMainActivity home = Robolectric.buildActivity(ORPlayerMainActivity.class).setup().get();
        Fixtures.entry(home, "Films").performClick();
        assertEquals("[Happy Days Off]", Arrays.toString(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));

        try (CatalogDatabase catalog = new CatalogDatabase(app)) {
            catalog.getWritableDatabase().execSQL("INSERT INTO hidden_categories VALUES ('demo', 'movie', '11')");
        }
        ShadowAlertDialog.reset();
        Fixtures.entry(home, "Films").performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(home.getString(R.string.xc_unavailable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeSetsTheScreenMetricsAndReloadsWhenAnotherScreenFlagsIt() {
        ((App) AppContainer.getInstance()).preferences.edit().putString("profile_name", "demo").commit();
        ActivityController<ORPlayerMainActivity> controller = Robolectric.buildActivity(ORPlayerMainActivity.class).setup();
        ORPlayerMainActivity home = controller.get();
        assertEquals(home.getResources().getDisplayMetrics().widthPixels, CategoriesActivity.itemHeight);
        assertEquals(home.getResources().getDisplayMetrics().heightPixels, CategoriesActivity.itemWidth);
        assertEquals(CategoriesActivity.itemHeight, CategoriesActivity.gridRows);
        TextView lastUpdate = home.findViewById(R.id.txt_last_update);
        assertEquals(home.getString(R.string.xc_home_last_update, ""), lastUpdate.getText().toString());

        // an update ends while home is below it
        controller.pause();
        home.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).edit().putString("last_update", "2026-12-12 20:00:00").commit();
        controller.resume();
        assertEquals(home.getString(R.string.xc_home_last_update, ""), lastUpdate.getText().toString());
        controller.pause();
        ORPlayerMainActivity.updateRequested = true;
        controller.resume();
        assertEquals(home.getString(R.string.xc_home_last_update, "2026-12-12 20:00:00"), lastUpdate.getText().toString());
        assertFalse(ORPlayerMainActivity.updateRequested);
    }
}
