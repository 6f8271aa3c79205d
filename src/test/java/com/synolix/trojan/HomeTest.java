package com.synolix.trojan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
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

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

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

    // An update run from the settings while home is below it: home, shown again, has the new time.
    @Test
    public void homeShowsTheLastUpdateOfAnUpdateRunWhileItWasBelow() throws Exception {
        StubServer server = new StubServer(StubServer.PORT);
        try {
            Fixtures.signIn("demo123");
            ActivityController<ORPlayerMainActivity> controller = Robolectric.buildActivity(ORPlayerMainActivity.class).setup();
            TextView lastUpdate = controller.get().findViewById(R.id.txt_last_update);
            assertEquals(controller.get().getString(R.string.xc_home_last_update, ""), lastUpdate.getText().toString());
            controller.pause();
            assertEquals("done", Fixtures.runUpdate(false).updateState);
            controller.resume();
            String time = controller.get().getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).getString("last_update", "");
            assertFalse(time.isEmpty());
            assertEquals(controller.get().getString(R.string.xc_home_last_update, time), lastUpdate.getText().toString());
        } finally {
            server.stop();
        }
    }
}
