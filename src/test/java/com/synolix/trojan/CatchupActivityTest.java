package com.synolix.trojan;

import static com.synolix.trojan.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;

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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.videolan.libvlc.Media;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import server.StubServer;

// Catch-up from home's list of the channels with an archive: the archive's dates and programmes,
// and the catch-up player on a programme's time-shift address.
@RunWith(RobolectricTestRunner.class)
public class CatchupActivityTest {
    static final long HOUR = 3600000L, DAY = 24 * HOUR;
    StubServer server;
    Application app;
    long base;
    ActivityController<CatchupPlayerActivity> player;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(StubServer.PORT);
        app = RuntimeEnvironment.getApplication();
        awayFromTheHalfHourEnd();
        signIn("demo123");
        assertEquals("done", runUpdate(false).updateState);
        // the stub's guide starts at the current half hour: World News has Morning Report an hour
        // before it, World Today for 30 minutes from it and Business Hour after that
        base = System.currentTimeMillis() / 1800000L * 1800000L;
    }

    @After
    public void tearDown() {
        if (player != null) {
            player.pause().stop().destroy();
        }
        server.stop();
    }

    CatchupActivity start(String channel) throws Exception {
        Intent intent = choose("Catch-up", channel);
        assertEquals(CatchupActivity.class.getName(), intent.getComponent().getClassName());
        CatchupActivity archive = Robolectric.buildActivity(CatchupActivity.class, intent).setup().get();
        waitFor(() -> archive.adapter != null && archive.progressBar.getVisibility() != View.VISIBLE);
        return archive;
    }

    static String row(CatchupActivity archive, int position, int id) {
        View row = archive.adapter.getView(position, null, archive.listView);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static List<String> titles(CatchupActivity archive) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < archive.adapter.getCount(); i++) {
            titles.add(row(archive, i, R.id.txt_program_name));
        }
        return titles;
    }

    static List<String> dates(CatchupActivity archive) {
        LinearLayout buttons = archive.findViewById(R.id.layout_dates_buttons);
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < buttons.getChildCount(); i++) {
            dates.add(((Button) buttons.getChildAt(i)).getText().toString());
        }
        return dates;
    }

    // One label a day from the archive's start (days * 24 - 1 hours before the current hour) to the day of the last time.
    static List<String> days(int archiveDays, long last) {
        List<String> days = new ArrayList<>();
        for (LocalDate day = LocalDateTime.now().minusHours(archiveDays * 24 - 1).toLocalDate();
             !day.isAfter(LocalDate.parse(new SimpleDateFormat("yyyy-MM-dd").format(new Date(last)))); day = day.plusDays(1)) {
            days.add(Methods.toShortDate(day.toString()));
        }
        return days;
    }

    static String time(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    CatchupPlayerActivity play(CatchupActivity archive, int position) {
        archive.listView.performItemClick(null, position, position);
        Intent intent = Shadows.shadowOf(archive).getNextStartedActivity();
        assertEquals(CatchupPlayerActivity.class.getName(), intent.getComponent().getClassName());
        player = Robolectric.buildActivity(CatchupPlayerActivity.class, intent).setup();
        return player.get();
    }

    // The ended programmes of the panel's archive (but the first, which may start before it), a date
    // button a day, and a date's own programmes when it is chosen.
    @Test
    public void homesEntryOpensTheChosenChannelsArchiveWithItsDatesAndProgrammes() throws Exception {
        CatchupActivity archive = start("World News");
        assertEquals("[World News, Sport One]", Arrays.toString(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));
        assertTrue(server.requests.contains("/player_api.php?username=demo&password=demo123&action=get_simple_data_table&stream_id=101"));
        assertEquals("World News", ((TextView) archive.findViewById(R.id.txt_ch_name)).getText().toString());
        assertEquals(Arrays.asList("World Today", "Business Hour", "Morning Report", "World Today", "Business Hour", "Morning Report",
                "World Today", "Business Hour", "Morning Report"), titles(archive));
        assertEquals(time(base - 3 * DAY, "HH:mm") + " - " + time(base - 3 * DAY + HOUR / 2, "HH:mm"), row(archive, 0, R.id.txt_date));
        assertEquals("Reports from around the world.", row(archive, 0, R.id.txt_description));
        assertEquals(days(3, base - HOUR), dates(archive));

        // the day of yesterday's World Today: its programmes only
        String day = time(base - DAY, "yyyy-MM-dd");
        long[] starts = {base - 3 * DAY, base + HOUR / 2 - 3 * DAY, base - HOUR - 2 * DAY, base - 2 * DAY, base + HOUR / 2 - 2 * DAY,
                base - HOUR - DAY, base - DAY, base + HOUR / 2 - DAY, base - HOUR};
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < starts.length; i++) {
            if (time(starts[i], "yyyy-MM-dd").equals(day)) {
                expected.add(titles(archive).get(i));
            }
        }
        LinearLayout buttons = archive.findViewById(R.id.layout_dates_buttons);
        buttons.getChildAt(dates(archive).indexOf(Methods.toShortDate(day))).performClick();
        // the remote's down key while the day's programmes are read moves over the rows the list shows
        CountDownLatch read = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(read::countDown);
        read.await();
        for (int i = 0; i < 4; i++) {
            archive.listView.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        }
        waitFor(() -> archive.progressBar.getVisibility() != View.VISIBLE && titles(archive).size() == expected.size());
        assertEquals(expected, titles(archive));
        assertEquals(days(3, base - HOUR), dates(archive));
    }

    // A channel whose day holds one programme, ended at the current half hour: the panel's answer goes
    // on into the coming day, so today's programme is listed as well as the days' before (the first
    // day's may start before the archive).
    @Test
    public void aChannelWithOneProgrammeADayListsTodaysEndedOneToo() throws Exception {
        server.data.put("epg", new JSONArray().put(new JSONObject().put("channel_id", "worldnews.tv").put("title", "Morning Report")
                .put("description", "The news of the hour.").put("start_minutes", -60).put("length_minutes", 60)));
        CatchupActivity archive = start("World News");
        assertEquals(Arrays.asList("Morning Report", "Morning Report", "Morning Report"), titles(archive));
        assertEquals(time(base - HOUR, "HH:mm") + " - " + time(base, "HH:mm"), row(archive, 2, R.id.txt_date));
    }

    // A row plays the programme's time-shift address with ExoPlayer, from its start, for the minutes
    // left; forward moves it one minute on; the seek bar restarts it where it is released.
    @Test
    public void aRowPlaysItsTimeShiftAddressAndTheControlsMoveIt() throws Exception {
        app.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).edit().putString("player_catchup", "exo").commit();
        CatchupPlayerActivity catchup = play(start("World News"), 0);
        String address = "http://localhost:8086/timeshift/demo/demo123/";
        assertEquals(address + "32/" + time(base - 3 * DAY, "yyyy-MM-dd:HH-mm") + "/101.ts", catchup.streamUrl);
        assertEquals("World Today (" + time(base - 3 * DAY, "HH:mm") + " - " + time(base - 3 * DAY + HOUR / 2, "HH:mm") + ")",
                ((TextView) catchup.findViewById(R.id.txt_desc_title)).getText().toString());
        assertNull(catchup.vlcPlayer);
        waitFor(() -> server.requests.contains(catchup.streamUrl.substring(21)));

        catchup.forwardButton.performClick();
        assertEquals(61, catchup.timeOffset);
        assertEquals(address + "31/" + time(base - 3 * DAY + 60000, "yyyy-MM-dd:HH-mm") + "/101.ts", catchup.streamUrl);

        catchup.videoSeekBar.setProgress(599);
        Shadows.shadowOf(catchup.videoSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(catchup.videoSeekBar);
        assertEquals(address + "23/" + time(base - 3 * DAY + 600000, "yyyy-MM-dd:HH-mm") + "/101.ts", catchup.streamUrl);

        // play/pause, and the volume bar hiding 3 s after its last change
        catchup.playButton.performClick();
        assertFalse(catchup.exoPlayer.getPlayWhenReady());
        catchup.playButton.performClick();
        assertTrue(catchup.exoPlayer.getPlayWhenReady());
        catchup.seekBarLayout.setVisibility(View.VISIBLE);
        catchup.audioSeekBar.setProgress(20);
        ShadowLooper.idleMainLooper(2900, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, catchup.seekBarLayout.getVisibility());
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, catchup.seekBarLayout.getVisibility());
    }

    // The settings' catch-up player set to VLC: the LibVLC stand-in plays the address, in a window of the screen's size.
    @Test
    public void vlcPlaysTheAddressWhenTheSettingSaysSo() throws Exception {
        app.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).edit().putString("player_catchup", "vlc").commit();
        CatchupPlayerActivity catchup = play(start("World News"), 1);
        assertNull(catchup.exoPlayer);
        assertEquals("http://localhost:8086/timeshift/demo/demo123/62/" + time(base + HOUR / 2 - 3 * DAY, "yyyy-MM-dd:HH-mm") + "/101.ts",
                catchup.vlcPlayer.media.uri.toString());
        assertTrue(catchup.vlcPlayer.media.options.contains(":http-user-agent=XCPro/1.0"));
        assertTrue(catchup.vlcPlayer.isPlaying());
        // forward plays a new media on a new LibVLC, the old ones released
        Media first = catchup.media;
        catchup.forwardButton.performClick();
        assertTrue(first.released && first.libVlc.released);
        assertFalse(catchup.media.released || catchup.media.libVlc.released);
        DisplayMetrics screen = app.getResources().getDisplayMetrics();
        assertEquals(screen.widthPixels, catchup.vlcPlayer.getVLCVout().width);
        assertEquals(screen.heightPixels, catchup.vlcPlayer.getVLCVout().height);
        catchup.playButton.performClick();
        assertFalse(catchup.vlcPlayer.isPlaying());
        // with the controls hidden, left and right (ExoPlayer's volume) do nothing on VLC
        catchup.controlsLayout.setVisibility(View.GONE);
        assertTrue(catchup.onKeyUp(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT)));
        assertTrue(catchup.onKeyUp(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT)));
        // the log names the address's last part, not the account's password
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> String.valueOf(log.msg).contains("demo123")));
    }

    // A channel with one day of archive lists yesterday's Highlights (its Match Day starts the archive);
    // with only Match Day, still on today, nothing has ended: an hourly placeholder row for each hour,
    // the first from the archive's start and playing its own hour, and the date buttons once.
    @Test
    public void anArchiveWithNothingEndedShowsHourlyPlaceholderRows() throws Exception {
        assertEquals(Arrays.asList("Highlights"), titles(start("Sport One")));
        server.data.put("epg", new JSONArray().put(new JSONObject().put("channel_id", "sportone.tv").put("title", "Match Day")
                .put("description", "Live football.").put("start_minutes", -30).put("length_minutes", 120)));
        CatchupActivity archive = start("Sport One");
        assertEquals(23, archive.adapter.getCount());
        assertEquals(app.getString(R.string.xc_program_data_not_available), row(archive, 0, R.id.txt_program_name));
        long first = System.currentTimeMillis() / HOUR * HOUR - 23 * HOUR;
        assertEquals(time(first, "HH:mm") + " - " + time(first + HOUR, "HH:mm"), row(archive, 0, R.id.txt_date));
        assertEquals(time(first + HOUR, "HH:mm") + " - " + time(first + 2 * HOUR, "HH:mm"), row(archive, 1, R.id.txt_date));
        assertEquals(days(1, System.currentTimeMillis()), dates(archive));

        archive.listView.performItemClick(null, 0, 0);
        Intent intent = Shadows.shadowOf(archive).getNextStartedActivity();
        assertEquals(time(first, "yyyyMMddHHmmss"), intent.getStringExtra("start"));
        assertEquals("63", intent.getStringExtra("duration"));
    }
}
