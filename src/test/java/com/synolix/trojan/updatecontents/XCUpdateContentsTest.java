package com.synolix.trojan.updatecontents;

import static com.synolix.trojan.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Button;
import android.widget.TextView;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.util.Config;

import common.feature.app.data.ChannelHolder;
import common.feature.app.data.ProgressSync;
import common.feature.app.epg.model.EpgProgram;
import core.prefs.App;
import core.prefs.AppContainer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class XCUpdateContentsTest {
    StubServer server;
    Context context = RuntimeEnvironment.getApplication();
    SharedPreferences appPrefs = ((App) AppContainer.getInstance()).preferences;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(StubServer.PORT);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    public static List<String> column(SQLiteOpenHelper db, String sql) {
        List<String> values = new ArrayList<>();
        try (Cursor cursor = db.getReadableDatabase().rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        }
        return values;
    }

    List<String> fromData(String list, String key) throws Exception {
        JSONArray items = server.data.getJSONArray(list);
        List<String> values = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            values.add(items.getJSONObject(i).getString(key));
        }
        return values;
    }

    String text(XCUpdateContents update, int id) {
        return ((TextView) update.findViewById(id)).getText().toString();
    }

    String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return ((TextView) dialog.findViewById(R.id.txt_title_xd)).getText().toString();
    }

    @Test
    public void theChainFillsTheDatabasesFromThePanel() throws Exception {
        signIn("demo123");
        Config.epgPrograms = null;
        XCUpdateContents update = runUpdate(false);
        assertEquals("done", update.updateState);

        ChannelHolder content = new ChannelHolder(context);
        assertEquals(fromData("live_categories", "category_name"), column(content, "SELECT category_name FROM live_categories"));
        assertEquals(fromData("live_streams", "name"), column(content, "SELECT name FROM live_streams"));
        assertEquals(fromData("vod_categories", "category_name"), column(content, "SELECT category_name FROM vod_categories"));
        assertEquals(fromData("vod_streams", "name"), column(content, "SELECT name FROM vod_streams"));
        assertEquals(fromData("series_categories", "category_name"), column(content, "SELECT category_name FROM series_categories"));
        assertEquals(fromData("series", "name"), column(content, "SELECT name FROM series"));
        assertEquals(fromData("epg", "title"), column(new ProgressSync(context), "SELECT title FROM epg"));
        // guide rows of which one lacks a key are not stored, and the stored ones stay
        update.epgArray = new JSONArray().put(new JSONObject().put("title", "Half a row"));
        update.new EpgTask().onPostExecute(null);
        assertEquals(fromData("epg", "title"), column(new ProgressSync(context), "SELECT title FROM epg"));

        assertEquals("Completed – live TV", text(update, R.id.txt_tv_status));
        assertEquals("Completed – films", text(update, R.id.txt_vod_status));
        assertEquals("Completed – series", text(update, R.id.txt_series_status));
        assertEquals("Completed – TV guide", text(update, R.id.txt_epg_status));
        Button close = update.findViewById(R.id.btn_cancel);
        assertTrue(close.isEnabled());
        assertEquals("Close", close.getText().toString());
        assertTrue(server.requests.contains("/xmltv.php?username=demo&password=demo123"));
        SharedPreferences prefs = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        assertTrue(prefs.contains("last_update") && prefs.contains("epg_last_update") && prefs.contains("created_at"));
        assertEquals(0, appPrefs.getInt("update_running", -1));
        assertTrue(update.isFinishing());

        assertFalse(update.downloadFailed);
        assertTrue(new File("/data/data/com.nitrohd.xcpro/epg.xml").exists());
        // the player and the guide screen read the programmes from Config.epgPrograms
        List<String> titles = new ArrayList<>();
        for (EpgProgram programme : Config.epgPrograms) {
            titles.add(programme.channelId + " " + programme.title + ": " + programme.description);
            assertTrue(programme.startTime, programme.startTime.matches("\\d{14} \\+0000") && programme.stopTime.matches("\\d{14} \\+0000"));
        }
        assertEquals(Arrays.asList("worldnews.tv Morning Report: The news of the hour.", "worldnews.tv World Today: Reports from around the world.",
                "worldnews.tv Business Hour: Markets and companies.", "sportone.tv Match Day: Live football.",
                "sportone.tv Highlights: The goals of the day."), titles);
    }

    @Test
    public void aWrongPasswordStoresNoContent() throws Exception {
        signIn("wrong");
        XCUpdateContents update = runUpdate(false);
        // The code reports nothing of its own: every step ends as completed, the download as failed.
        assertEquals("done", update.updateState);
        assertEquals("Completed – live TV", text(update, R.id.txt_tv_status));
        assertTrue(update.downloadFailed);
        ChannelHolder content = new ChannelHolder(context);
        for (String table : new String[]{"live_categories", "live_streams", "vod_categories", "vod_streams", "series_categories", "series"}) {
            assertEquals(table, "0", column(content, "SELECT COUNT(*) FROM " + table).get(0));
        }
        assertEquals("0", column(new ProgressSync(context), "SELECT COUNT(*) FROM epg").get(0));
        assertTrue(server.requests.contains("/player_api.php?username=demo&password=wrong&action=get_live_categories"));
    }

    @Test
    public void runningFlagOfflineAndBackPress() throws Exception {
        signIn("demo123");
        // Back is ignored until the guide download runs; then it cancels it and clears the flag.
        XCUpdateContents update = runUpdate(true);
        assertEquals(1, appPrefs.getInt("update_running", 0));
        assertNotNull(update.downloadTask);
        update.onBackPressed();
        assertTrue(update.downloadTask.isCancelled());
        assertEquals(0, appPrefs.getInt("update_running", -1));
        assertTrue(update.isFinishing());

        // A flag left at 1 by a run that died is cleared on entry, and the chain starts again.
        appPrefs.edit().putInt("update_running", 1).commit();
        int requests = server.requests.size();
        update = runUpdate(true);
        assertEquals(1, appPrefs.getInt("update_running", 0));
        assertTrue(server.requests.size() > requests);
        update.onBackPressed();

        // Offline, the screen shows its message and offers Close.
        appPrefs.edit().putInt("update_running", 0).commit();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : manager.getAllNetworkInfo()) {
            shadowOf(manager).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, info.getType(), 0, true, NetworkInfo.State.DISCONNECTED));
        }
        update = Robolectric.buildActivity(XCUpdateContents.class).setup().get();
        assertEquals("No internet connection. Please check the network and try again.", dialogText());
        assertEquals(context.getString(R.string.xc_close), ((Button) update.findViewById(R.id.btn_cancel)).getText().toString());
        assertEquals(0, appPrefs.getInt("update_running", -1));
        assertEquals("idle", update.updateState);
    }
}
