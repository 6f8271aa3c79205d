package com.synolix.trojan.epg;

import static com.synolix.trojan.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.ORPlayerMainActivity;
import com.synolix.trojan.PlayStreamEPGActivity;
import com.synolix.trojan.ProgramRemindersActivity;
import com.synolix.trojan.updatecontents.XCUpdateContents;
import com.synolix.trojan.util.Config;

import common.feature.app.data.ProgressSync;
import common.feature.app.epg.model.EpgProgram;
import core.app.main.db.CatalogDatabase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.StubServer;

// The guide screen opened as home opens it, on the stub panel's content and guide file as the XC
// update stores them. Its data folder is its own (another BUNDLE_ID), so that the other screens'
// tests, which write and delete the guide file of the app's folder, cannot change its guide file.
@RunWith(RobolectricTestRunner.class)
public class EPGActivityXMLTVTest {
    static final String GUIDE = "/data/data/com.nitrohd.xcpro.guide/epg.xml";
    StubServer server;
    ActivityController<EPGActivityXMLTV> controller;

    @Before
    public void setUp() throws Exception {
        Config.BUNDLE_ID = "com.nitrohd.xcpro.guide";
        server = new StubServer(StubServer.PORT);
        awayFromTheHalfHourEnd();
        signIn("demo123");
        assertEquals("done", runUpdate(false).updateState);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
        Config.BUNDLE_ID = "com.nitrohd.xcpro";
        Config.configMode = "standard";
    }

    // Home's entry opens the guide.
    EPGActivityXMLTV open() {
        ORPlayerMainActivity home = Robolectric.buildActivity(ORPlayerMainActivity.class).setup().get();
        entry(home, "Guide").performClick();
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(EPGActivityXMLTV.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(EPGActivityXMLTV.class, intent).setup();
        return controller.get();
    }

    static String texts(LinearLayout buttons) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < buttons.getChildCount(); i++) {
            texts.append(((Button) buttons.getChildAt(i)).getText()).append(';');
        }
        return texts.toString();
    }

    static String channels() {
        StringBuilder names = new StringBuilder();
        for (int i = 0; EPGActivityXMLTV.channelList.getAdapter() != null && i < EPGActivityXMLTV.channelList.getAdapter().getCount(); i++) {
            names.append(((TextView) EPGActivityXMLTV.channelList.getAdapter().getView(i, null, EPGActivityXMLTV.channelList)).getText()).append(';');
        }
        return names.toString();
    }

    // The programmes of the channel's row.
    static List<Button> row(int position) {
        FrameLayout row = (FrameLayout) EPGActivityXMLTV.programList.getAdapter().getView(position, null, EPGActivityXMLTV.programList);
        List<Button> programmes = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            programmes.add((Button) row.getChildAt(i));
        }
        return programmes;
    }

    static String titles(List<Button> programmes) {
        StringBuilder titles = new StringBuilder();
        for (Button programme : programmes) {
            titles.append(programme.getText()).append(';');
        }
        return titles.toString();
    }

    // The categories with favourites first, the first category's channels, the timeline from now and
    // each channel's programmes from now on, an hour a column wide; a channel without programmes in
    // the guide gets an empty row. Times follow the 12-hour setting (as OtherSettingsActivity writes it).
    @Test
    public void homesEntryOpensTheGuideWithTheChannelsAndTheProgrammesOfTheGuideFile() throws Exception {
        app().preferences.edit().putString("time_format", "12").commit();
        EPGActivityXMLTV guide = open();
        waitFor(() -> channels().equals("World News;City News;") && !EPGActivityXMLTV.loadingDialog.isShowing());
        assertEquals("Favorites;News;Sports;Radio;", texts(guide.categoryButtonHolder));
        assertEquals("1", EPGActivityXMLTV.selectedChannelId);
        FrameLayout timeline = guide.findViewById(R.id.layout_epg_holder);
        assertEquals(25, timeline.getChildCount());
        Date now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(EPGActivityXMLTV.currentDate);
        assertEquals(new SimpleDateFormat("hh:mm a").format(now).toUpperCase(), ((TextView) timeline.getChildAt(0)).getText().toString());

        List<Button> worldNews = row(0);
        assertEquals("World Today;Business Hour;", titles(worldNews));
        assertEquals(EPGActivityXMLTV.columnWidth - EPGActivityXMLTV.densityScale, worldNews.get(1).getLayoutParams().width);
        assertEquals("", titles(row(1)));
        // the info panel: the first channel's programme on now
        assertEquals("World Today", EPGActivityXMLTV.epgTitleView.getText().toString());
        assertEquals("Reports from around the world.", EPGActivityXMLTV.epgDescView.getText().toString());
        assertTrue(EPGActivityXMLTV.epgTimeView.getText().toString(), EPGActivityXMLTV.epgTimeView.getText().toString().matches("\\d\\d:\\d\\d [AP]M - \\d\\d:\\d\\d [AP]M"));
    }

    // Another category (here with the guide read from its file), favourites, and a programme's details.
    @Test
    public void aChosenCategoryShowsItsChannelsRowsAndAChosenProgrammeItsDetails() throws Exception {
        Config.epgPrograms = null;
        try (common.feature.app.data.ChannelHolder store = new common.feature.app.data.ChannelHolder(RuntimeEnvironment.getApplication())) {
            store.getWritableDatabase().execSQL("INSERT INTO favorites VALUES ('demo', 'live', '202')");
        }
        EPGActivityXMLTV guide = open();
        waitFor(() -> texts(guide.categoryButtonHolder).equals("Favorites;News;Sports;Radio;"));
        // with a favourite stored, the guide opens on the favourites
        waitFor(() -> channels().equals("Sport Two;"));
        guide.categoryButtonHolder.getChildAt(2).performClick();
        waitFor(() -> channels().equals("Sport One;Sport Two;"));
        assertEquals("2", EPGActivityXMLTV.selectedChannelId);

        Button highlights = row(0).get(1);
        assertEquals("Highlights", highlights.getText().toString());
        highlights.performClick();
        EpgProgram programme = Config.epgPrograms.get(4);
        SimpleDateFormat file = new SimpleDateFormat("yyyyMMddHHmmss Z"), time = new SimpleDateFormat("HH:mm");
        assertEquals("Highlights", EPGActivityXMLTV.epgTitleView.getText().toString());
        assertEquals(time.format(file.parse(programme.startTime)) + " - " + time.format(file.parse(programme.stopTime)),
                EPGActivityXMLTV.epgTimeView.getText().toString());
        assertEquals("The goals of the day.", EPGActivityXMLTV.epgDescView.getText().toString());
    }

    // A channel chosen plays on its address, with the guide's category as the player's channel list,
    // whose next channel (in full screen) plays on the account's address too. A tap in the emptied
    // Favorites plays the channel shown.
    @Test
    public void aChosenChannelPlaysWithTheGuidesChannelsAsThePlayersList() throws Exception {
        installCertificate(releaseCertificate());
        app().preferences.edit().putString("channel_list_on_start", "off").commit();
        EPGActivityXMLTV guide = open();
        waitFor(() -> channels().equals("World News;City News;"));
        EPGActivityXMLTV.channelList.performItemClick(null, 0, 0);
        Intent play = Shadows.shadowOf(guide).getNextStartedActivity();
        assertEquals(PlayStreamEPGActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://localhost:8086/live/demo/demo123/101.ts", play.getStringExtra("stream_url"));
        assertEquals("World News", play.getStringExtra("title"));
        assertEquals("0", play.getStringExtra("position"));
        ActivityController<PlayStreamEPGActivity> player = Robolectric.buildActivity(PlayStreamEPGActivity.class, play).setup();
        JSONArray list = player.get().channelArray;
        assertEquals(2, list.length());
        assertEquals("City News", list.getJSONObject(1).getString("name"));
        assertEquals("World News", list.getJSONObject(player.get().currentIndex).getString("name"));
        TextView title = player.get().findViewById(R.id.txt_epg_programe_title);
        waitFor(() -> title.getText().length() > 0 && player.get().channelList3.getAdapter() != null);
        for (int i = 0; i < 2; i++) {
            player.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
            player.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        }
        assertEquals("http://localhost:8086/live/demo/demo123/102.ts", player.get().dataSourceFactory2.getMediaItem().playbackProperties.uri.toString());
        player.pause().stop().destroy();

        guide.categoryButtonHolder.getChildAt(0).performClick();
        waitFor(() -> !EPGActivityXMLTV.loadingDialog.isShowing());
        EPGActivityXMLTV.channelList.performItemClick(null, 1, 1);
        assertEquals("City News", Shadows.shadowOf(guide).getNextStartedActivity().getStringExtra("title"));
    }

    // A programme long-pressed is stored as a reminder of its channel, which the reminders screen lists.
    @Test
    public void aLongPressedProgrammeIsStoredAsAReminderThatTheRemindersScreenLists() throws Exception {
        open();
        waitFor(() -> channels().equals("World News;City News;"));
        assertTrue(row(0).get(1).performLongClick());
        assertTrue(app().getBoolean("reminders_changed", false));
        JSONObject stored = new JSONArray(app().getString("program_reminders", "")).getJSONObject(0);
        assertEquals("101", stored.getString("stream_id"));
        Date start = null;
        for (EpgProgram programme : Config.epgPrograms) {
            if (programme.title.equals("Business Hour")) {
                start = new SimpleDateFormat("yyyyMMddHHmmss Z").parse(programme.startTime);
            }
        }
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(start), stored.getString("start"));

        ProgramRemindersActivity reminders = Robolectric.buildActivity(ProgramRemindersActivity.class).setup().get();
        assertEquals(1, reminders.listView.getCount());
        View item = reminders.listView.getAdapter().getView(0, null, reminders.listView);
        assertEquals(new SimpleDateFormat("dd-MM-yyyy HH:mm").format(start), ((TextView) item.findViewById(R.id.txt_date)).getText().toString());
        assertEquals("World News", ((TextView) item.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("Business Hour", ((TextView) item.findViewById(R.id.txt_title)).getText().toString());
    }

    // With no guide file the XC update opens; when it has downloaded the guide and ended, the
    // guide loads.
    @Test
    public void withNoGuideFileTheUpdateOpensAndTheGuideLoadsOnItsReturn() throws Exception {
        new File(GUIDE).delete();
        RuntimeEnvironment.getApplication().getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).edit().remove("epg_last_update").commit();
        EPGActivityXMLTV guide = open();
        Intent update = Shadows.shadowOf(guide).getNextStartedActivity();
        assertEquals(XCUpdateContents.class.getName(), update.getComponent().getClassName());
        assertEquals(0, guide.categoryButtonHolder.getChildCount());

        controller.pause();
        assertEquals("done", runUpdate(false).updateState);
        assertTrue(new File(GUIDE).exists());
        controller.resume();
        waitFor(() -> channels().equals("World News;City News;"));
    }

    // A guide older than 12 hours opens the update; while an update runs in the background, only
    // the notice shows, and its button closes the screen.
    @Test
    public void anOldGuideOpensTheUpdateAndARunningUpdateShowsOnlyTheNotice() throws Exception {
        String old = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 13 * 3600000L));
        RuntimeEnvironment.getApplication().getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).edit().putString("epg_last_update", old).commit();
        EPGActivityXMLTV guide = open();
        assertEquals(XCUpdateContents.class.getName(), Shadows.shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();

        app().preferences.edit().putInt("update_running", 1).commit();
        guide = open();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(guide.getString(R.string.xc_background_task_inprogress), ((TextView) notice.findViewById(R.id.txt_title_xd)).getText().toString());
        assertEquals(null, Shadows.shadowOf(guide).getNextStartedActivity());
        notice.findViewById(R.id.button_yes).performClick();
        assertTrue(guide.isFinishing());
    }

    // A "bouquet" build with a bouquet chosen shows only the bouquet's categories.
    @Test
    public void aBouquetBuildShowsOnlyTheBouquetsCategories() throws Exception {
        Config.configMode = "bouquet";
        RuntimeEnvironment.getApplication().getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).edit().putString("bouquet_mode", "sports").commit();
        try (ProgressSync store = new ProgressSync(RuntimeEnvironment.getApplication())) {
            store.getWritableDatabase().execSQL("INSERT INTO category_status VALUES ('Sports', 'live', '1')");
        }
        EPGActivityXMLTV guide = open();
        waitFor(() -> channels().equals("Sport One;Sport Two;"));
        assertEquals("Favorites;Sports;", texts(guide.categoryButtonHolder));
    }

    // The reload word reloads the guide: a category locked since is left out.
    @Test
    public void theReloadBroadcastReloadsWithParentalControlsLocks() throws Exception {
        EPGActivityXMLTV guide = open();
        waitFor(() -> channels().equals("World News;City News;"));
        try (CatalogDatabase catalog = new CatalogDatabase(guide)) {
            catalog.toggleHidden("1", "live", "demo");
        }
        LocalBroadcastManager.getInstance(guide).sendBroadcast(new Intent("com.nitrohd.xcpro.KEY_INPUT").putExtra("key_input", "reload"));
        waitFor(() -> texts(guide.categoryButtonHolder).equals("Favorites;Sports;Radio;") && channels().equals("Sport One;Sport Two;"));
    }
}
