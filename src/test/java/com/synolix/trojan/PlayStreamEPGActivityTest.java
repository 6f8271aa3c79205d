package com.synolix.trojan;

import static com.synolix.trojan.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.nitrohd.xcpro.R;
import com.synolix.trojan.updatecontents.XCUpdateContents;
import com.synolix.trojan.util.Config;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.videolan.libvlc.MediaPlayer;

import common.feature.app.data.ChannelHolder;
import common.feature.app.data.RecordRepository;
import common.feature.app.epg.model.EpgProgram;
import common.feature.app.model.Account;
import core.main.app.data.ReminderManager;
import server.StubServer;

import java.util.ArrayList;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// The player started as the channel list and the film and series screens start it, on the stub
// panel's content as the XC update stores it.
@RunWith(RobolectricTestRunner.class)
public class PlayStreamEPGActivityTest {
    static final String LIVE = "http://localhost:8086/live/demo/demo123/";
    StubServer server;
    Application app;
    SharedPreferences prefs;
    ActivityController<PlayStreamEPGActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(StubServer.PORT);
        app = RuntimeEnvironment.getApplication();
        installCertificate(releaseCertificate());
        Account account = signIn("demo123");
        prefs = app.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        // the account copy the channel list keeps in the settings store
        app().preferences.edit().putString("server_url", account.serverUrl).putString("username", account.username)
                .putString("password", account.password).commit();
        XCUpdateContents update = runUpdate(false);
        assertEquals("done", update.updateState);
    }

    @After
    public void tearDown() {
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    // A live channel as the channel list starts it: the content type and the channel's settings
    // stored, the channel's extras given.
    PlayStreamEPGActivity startLive(String name, String streamId, String position) {
        return startLive(name, streamId, position, "1");
    }

    PlayStreamEPGActivity startLive(String name, String streamId, String position, String category) {
        app().preferences.edit().putString("content_type", "live").putString("live_category_id", category)
                .putString("last_live_title", name).putString("last_live_stream_id", streamId)
                .putString("last_live_stream_url", LIVE + streamId + ".ts").putString("last_live_position", position).commit();
        return start(new Intent(app, PlayStreamEPGActivity.class).putExtra("title", name)
                .putExtra("stream_url", LIVE + streamId + ".ts").putExtra("stream_id", streamId).putExtra("position", position));
    }

    PlayStreamEPGActivity start(Intent intent) {
        controller = Robolectric.buildActivity(PlayStreamEPGActivity.class, intent).setup();
        return controller.get();
    }

    static String playing(PlayStreamEPGActivity player) {
        return player.dataSourceFactory2.getMediaItem().playbackProperties.uri.toString();
    }

    static void waitForBuffering(PlayStreamEPGActivity player) throws InterruptedException {
        waitFor(() -> player.exoPlayer.getPlaybackState() == Player.STATE_BUFFERING
                || player.exoPlayer.getPlaybackState() == Player.STATE_READY);
    }

    @Test
    public void aLiveChannelPlaysItsAddressAndShowsItsName() throws Exception {
        PlayStreamEPGActivity player = startLive("City News", "102", "1");
        assertEquals(LIVE + "102.ts", playing(player));
        assertEquals("progressive", player.currentStreamType);
        // the stub's stream plays, and the audio button lists its track ("None", "Auto" and the track)
        waitFor(() -> player.exoPlayer.getPlaybackState() == Player.STATE_READY);
        player.audioButton.performClick();
        assertEquals(3, rows(ShadowDialog.getLatestDialog()).size());
        assertEquals("CITY NEWS", ((TextView) player.findViewById(R.id.txt_program_name)).getText().toString().toUpperCase());
    }

    @Test
    public void aLiveChannelOutOfPlaceRestartsOnceOnTheAccountsAddressInTheChosenFormat() throws Exception {
        prefs.edit().putString("output_format", "m3u8").commit();
        // the list's position 5 is not City News' place in its category (1)
        PlayStreamEPGActivity player = startLive("City News", "102", "5");
        waitFor(player::isFinishing);
        Intent restart = Shadows.shadowOf(player).getNextStartedActivity();
        assertEquals(LIVE + "102.m3u8", restart.getStringExtra("stream_url"));
        assertEquals("102", restart.getStringExtra("stream_id"));
        assertEquals("City News", restart.getStringExtra("title"));
        assertEquals("1", restart.getStringExtra("position"));
        controller.pause().stop().destroy();

        PlayStreamEPGActivity again = start(restart);
        assertEquals(LIVE + "102.m3u8", playing(again));
        assertEquals("hls", again.currentStreamType);
        waitForBuffering(again);
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(again.isFinishing());
        assertNull(Shadows.shadowOf(again).getNextStartedActivity());
    }

    static void assertGuide(PlayStreamEPGActivity player, String category, String now, String next, String... channels)
            throws InterruptedException {
        TextView title = player.findViewById(R.id.txt_epg_programe_title);
        waitFor(() -> title.getText().length() > 0 && player.channelList3.getAdapter() != null);
        assertEquals(now, title.getText().toString());
        String panel = ((TextView) player.findViewById(R.id.txt_program_desc)).getText().toString();
        assertTrue(panel, panel.contains(now) && panel.contains(next));
        assertEquals(category, ((TextView) player.findViewById(R.id.txt_cat_name_player)).getText().toString());
        assertEquals(Arrays.asList(channels), ChannelListTest.names(player.channelList3.getAdapter(), "name"));
    }

    // Back to the list, another category, another channel: the second player shows its category,
    // its channels and its programmes from the guide the first one loaded.
    @Test
    public void everyPlayerShowsItsCategoryChannelsAndTheCurrentAndNextProgramme() throws Exception {
        PlayStreamEPGActivity first = startLive("World News", "101", "0");
        assertGuide(first, "News", "World Today", "Business Hour", "World News", "City News");
        List<EpgProgram> guide = Config.epgPrograms;
        controller.pause().stop().destroy();
        PlayStreamEPGActivity second = startLive("Sport One", "201", "0", "2");
        assertGuide(second, "Sports", "Match Day", "Highlights", "Sport One", "Sport Two");
        assertSame(guide, Config.epgPrograms);
    }

    // A film as the film screen starts it.
    PlayStreamEPGActivity startFilm() {
        app().preferences.edit().putString("content_type", "movie").commit();
        return start(new Intent(app, PlayStreamEPGActivity.class).putExtra("title", "Fast Roads")
                .putExtra("stream_url", "http://localhost:8086/movie/demo/demo123/1001.mp4").putExtra("stream_id", "1001")
                .putExtra("media_path", "").putExtra("position", "0").putExtra("icon_url", ""));
    }

    // An episode as the series screen starts it.
    PlayStreamEPGActivity startEpisode() {
        app().preferences.edit().putString("content_type", "series").commit();
        return start(new Intent(app, PlayStreamEPGActivity.class).putExtra("title", "Harbour Lights")
                .putExtra("stream_url", "http://localhost:8086/series/demo/demo123/50102.mkv").putExtra("stream_id", "50102")
                .putExtra("episode_label", "Season 1 - Episode 2").putExtra("position", "1").putExtra("icon_url", ""));
    }

    static void press(PlayStreamEPGActivity player, int key) {
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
    }

    @Test
    public void seekingStopsAtTheEndAndAtTheStartOfTheFilm() throws Exception {
        PlayStreamEPGActivity film = startFilm();
        // the stub's film file lasts five minutes
        waitFor(() -> film.exoPlayer.getDuration() == 300000);
        film.exoPlayer.seekTo(290000);
        press(film, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        assertEquals(298000, film.exoPlayer.getCurrentPosition());
        press(film, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        assertEquals(298000, film.exoPlayer.getCurrentPosition());
        press(film, KeyEvent.KEYCODE_MEDIA_REWIND);
        assertEquals(268000, film.exoPlayer.getCurrentPosition());
        film.exoPlayer.seekTo(10000);
        press(film, KeyEvent.KEYCODE_MEDIA_REWIND);
        assertEquals(1, film.exoPlayer.getCurrentPosition());
    }

    @Test
    public void aSavedPositionIsOfferedAndResumed() throws Exception {
        try (ChannelHolder store = new ChannelHolder(app)) {
            store.savePosition("Fast Roads", "demo_1001", "120000");
        }
        PlayStreamEPGActivity film = startFilm();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Resume playback?", ((TextView) dialog.findViewById(R.id.txt_title_xd)).getText().toString());
        Button resume = dialog.findViewById(R.id.button_yes);
        assertEquals("Resume", resume.getText().toString());
        resume.performClick();
        assertEquals(120000, film.exoPlayer.getCurrentPosition());
        assertTrue(film.exoPlayer.getPlayWhenReady());
        assertFalse(dialog.isShowing());
        try (ChannelHolder store = new ChannelHolder(app)) {
            assertEquals(0, store.countEntries("demo_1001"));
        }
        // on VLC too
        controller.pause().stop().destroy();
        try (ChannelHolder store = new ChannelHolder(app)) {
            store.savePosition("Fast Roads", "demo_1001", "120000");
        }
        prefs.edit().putString("player_movie", "vlc").commit();
        PlayStreamEPGActivity vlc = startFilm();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.button_yes).performClick();
        assertEquals(120000, vlc.mediaPlayer.getTime());
        assertTrue(vlc.mediaPlayer.isPlaying());
    }

    // A stored category that is not among the loaded ones (a stale one): the player starts, on the first category.
    @Test
    public void aStoredCategoryNoLongerLoadedStartsOnTheFirstCategory() throws Exception {
        PlayStreamEPGActivity player = startLive("World News", "101", "0", "99");
        assertEquals(LIVE + "101.ts", playing(player));
        assertEquals(0, player.channelIndex);
    }

    // The server's guide (none for any channel of the stub) after a channel with a programme: the
    // header says there is no guide instead of keeping that programme.
    @Test
    public void theServerGuideOfAChannelWithoutProgrammesSaysSo() throws Exception {
        app().preferences.edit().putString("epg_source", "server").commit();
        PlayStreamEPGActivity player = startLive("World News", "101", "0");
        player.nowPlayingTitle = "World Today";
        player.new EpgLoader().execute();
        CountDownLatch loaded = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(loaded::countDown);
        loaded.await();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.xc_epg_not_available_for_this_channel),
                ((TextView) player.findViewById(R.id.txt_epg_programe_title)).getText().toString());
        // the guide's and the channel's addresses are logged without the account's password
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> String.valueOf(log.msg).contains("demo123")));
    }

    @Test
    public void anotherSigningCertificateClosesThePlayer() throws Exception {
        installCertificate("not the release certificate".getBytes());
        PlayStreamEPGActivity player = startLive("World News", "101", "0");
        assertTrue(player.isFinishing());
    }

    // The controls on a live channel opened from the channel list, as the remote and the screen
    // drive them.
    @Test
    public void theControlsPauseZoomHideThePanelAndBackLeavesLayerByLayer() throws Exception {
        prefs.edit().putString("exo_resize_mode", "4").putString("volume_level", "50").commit();
        PlayStreamEPGActivity player = startLive("World News", "101", "0");
        waitForBuffering(player);
        press(player, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        assertFalse(player.exoPlayer.getPlayWhenReady());
        assertEquals(R.drawable.btn_player_play, Shadows.shadowOf(player.playButton.getBackground()).getCreatedFromResId());
        press(player, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        assertTrue(player.exoPlayer.getPlayWhenReady());
        assertEquals(R.drawable.btn_player_pause, Shadows.shadowOf(player.playButton.getBackground()).getCreatedFromResId());
        for (int mode : new int[]{0, 1, 2, 3, 4, 0}) {
            player.findViewById(R.id.btn_p_zoom).performClick();
            assertEquals(mode, player.playerView.getResizeMode());
            assertEquals(String.valueOf(mode), prefs.getString("exo_resize_mode", null));
        }
        // the volume keys are left to the system: the player keeps the stored level it started with
        assertFalse(player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        press(player, KeyEvent.KEYCODE_VOLUME_DOWN);
        assertEquals(0.5f, player.exoPlayer.getVolume(), 0f);
        assertEquals("50", prefs.getString("volume_level", null));
        // a tap on the picture goes full screen with the panel, which hides after ten seconds
        Runnable tap = () -> {
            long now = SystemClock.uptimeMillis();
            player.topLayer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
            player.topLayer.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        };
        tap.run();
        assertEquals(View.VISIBLE, player.infoFrame.getVisibility());
        assertEquals(View.GONE, player.leftContainer.getVisibility());
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, player.bottomPanel.getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, player.infoFrame.getVisibility());
        assertEquals(View.GONE, player.bottomPanel.getVisibility());
        // back closes the panel, then brings the channel list back, then leaves
        tap.run();
        press(player, KeyEvent.KEYCODE_BACK);
        assertEquals(View.GONE, player.infoFrame.getVisibility());
        press(player, KeyEvent.KEYCODE_BACK);
        assertEquals(View.VISIBLE, player.leftContainer.getVisibility());
        assertFalse(player.isFinishing());
        press(player, KeyEvent.KEYCODE_BACK);
        assertTrue(player.isFinishing());
    }
    // VLC chosen in the settings' player dialog for live TV and films: the stand-in plays each
    // address with the player's options, its events drive the spinner, zoom sets its aspect,
    // picture in picture leaves it playing, and zapping releases it with its media and LibVLC and
    // plays the next channel on a new one. With nothing stored, a film plays on ExoPlayer and then
    // an episode on VLC, as the dialog shows.
    @Test
    public void withVlcChosenLibVlcPlaysLiveFilmAndEpisodeAndZappingRestartsIt() throws Exception {
        prefs.edit().putString("player_live", "vlc").putString("player_movie", "vlc").commit();
        app().preferences.edit().putString("channel_list_on_start", "off").commit();
        PlayStreamEPGActivity player = startLive("World News", "101", "0");
        MediaPlayer vlc = player.mediaPlayer;
        assertNull(player.exoPlayer);
        assertEquals(LIVE + "101.ts", vlc.media.uri.toString());
        assertEquals(Arrays.asList("--network-caching=1500", "--live-caching=1500", "--no-drop-late-frames",
                "--no-skip-frames", "--rtsp-tcp", "-vvv"), vlc.libVlc.options);
        assertTrue(vlc.media.options.contains(":network-caching=1500"));
        assertTrue(vlc.playing);
        assertSame(player.surfaceView, vlc.vout.videoView);
        assertEquals(View.GONE, player.loadingProgress.getVisibility());
        assertEquals(View.VISIBLE, player.recordButton.getVisibility());
        player.findViewById(R.id.btn_p_zoom).performClick();
        player.findViewById(R.id.btn_p_zoom).performClick();
        assertEquals("16:9", vlc.aspectRatio);
        assertEquals("1", prefs.getString("vlc_resize_mode", null));
        player.onPictureInPictureModeChanged(true, new Configuration());
        player.onPictureInPictureModeChanged(false, new Configuration());
        assertTrue(vlc.playing);
        player.findViewById(R.id.btn_ch_up).performClick();
        assertTrue(vlc.released && vlc.media.released && vlc.libVlc.released);
        assertEquals(LIVE + "102.ts", player.mediaPlayer.media.uri.toString());
        assertTrue(player.mediaPlayer.playing);
        controller.pause().stop().destroy();

        assertEquals("http://localhost:8086/movie/demo/demo123/1001.mp4", startFilm().mediaPlayer.media.uri.toString());
        controller.pause().stop().destroy();
        prefs.edit().remove("player_movie").commit();
        assertNull(startFilm().mediaPlayer);
        controller.pause().stop().destroy();
        assertEquals("http://localhost:8086/series/demo/demo123/50102.mkv", startEpisode().mediaPlayer.media.uri.toString());
    }
    // Record on VLC: with no folder stored the folder picker asks first; the chosen folder is
    // stored, the stream plays again recorded into a file there, and the recording is filed. A
    // second press plays the stream without recording.
    @Test
    public void recordAsksForAFolderThenRecordsTheStreamThereAndFilesTheRecording() throws Exception {
        prefs.edit().putString("player_live", "vlc").commit();
        PlayStreamEPGActivity player = startLive("World News", "101", "0");
        player.recordButton.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        String folder = (String) picker.getListView().getItemAtPosition(0);
        Shadows.shadowOf(picker).clickOnItem(0);
        assertEquals(folder, prefs.getString("record_folder", null));
        assertEquals(View.VISIBLE, player.recordingLogo.getVisibility());
        String sout = player.mediaPlayer.media.options.get(4);
        assertTrue(sout, sout.startsWith(":sout=#duplicate{dst=display,dst=std{access=file,mux=ts,dst=" + folder + "/"));
        assertTrue(player.mediaPlayer.playing);
        try (RecordRepository records = new RecordRepository(app);
             Cursor row = records.getReadableDatabase().rawQuery("SELECT list, name FROM records", null)) {
            assertTrue(row.moveToFirst());
            assertEquals("live", row.getString(0));
            assertEquals(sout, ":sout=#duplicate{dst=display,dst=std{access=file,mux=ts,dst=" + row.getString(1) + "}}");
        }
        player.recordButton.performClick();
        assertEquals(View.GONE, player.recordingLogo.getVisibility());
        assertEquals(4, player.mediaPlayer.media.options.size());
    }
    static List<CheckedTextView> rows(Dialog dialog) {
        List<CheckedTextView> rows = new ArrayList<>();
        ViewGroup view = (ViewGroup) Shadows.shadowOf((AlertDialog) dialog).getView();
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof CheckedTextView) {
                rows.add((CheckedTextView) view.getChildAt(i));
            }
        }
        return rows;
    }

    // The audio button of a film opens the track dialog with the track ExoPlayer found; the track
    // chosen is set on the track selector. The film (sound only) has no subtitles until a
    // subtitle address given in its dialog becomes the film's subtitle track.
    @Test
    public void theTrackDialogListsTheFilmsAudioTrackAndSelectsItAndASubtitleAddressAddsATrack() throws Exception {
        PlayStreamEPGActivity film = startFilm();
        // (ExoPlayer renders no sound here: it retries the film, so the tracks come and go)
        waitFor(() -> {
            film.audioButton.performClick();
            return ShadowDialog.getLatestDialog() != null;
        });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Fast Roads", Shadows.shadowOf(dialog).getTitle().toString());
        List<CheckedTextView> rows = rows(dialog);
        // "None", "Auto" and the one audio track
        assertEquals(3, rows.size());
        rows.get(2).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        int audio = (Integer) film.audioButton.getTag();
        waitFor(() -> {
            MappingTrackSelector.MappedTrackInfo tracks = film.trackSelector.getCurrentMappedTrackInfo();
            return tracks != null && film.trackSelector.getParameters().hasSelectionOverride(audio, tracks.getTrackGroups(audio));
        });

        // a sound-only stream: the video button opens its (empty) dialog, the subtitle button says so
        film.videoButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        film.subtitleButton.performClick();
        assertEquals("No subtitles in this stream",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title_xd)).getText().toString());
        film.customSubtitleButton.performClick();
        AlertDialog address = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) address.findViewById(R.id.ed_cc_url)).setText("http://localhost:8086/subtitles/fast-roads.srt");
        address.findViewById(R.id.btn_cc_add).performClick();
        assertFalse(address.isShowing());
        waitFor(() -> {
            MappingTrackSelector.MappedTrackInfo tracks = film.trackSelector.getCurrentMappedTrackInfo();
            return tracks != null && tracks.getTrackGroups(2).length == 1;
        });
        waitFor(() -> {
            film.subtitleButton.performClick();
            return ShadowDialog.getLatestDialog() != address;
        });
        assertEquals(3, rows(ShadowDialog.getLatestDialog()).size());
    }
    // The remote's commands: the control broadcast pauses and plays the player; the other device's
    // notice shows once, and again only two hours after it was confirmed; a reminder pops up, once
    // after the player was paused and resumed.
    @Test
    public void theControlBroadcastPausesAndPlaysAndTheNoticeAndReminderPopUp() throws Exception {
        PlayStreamEPGActivity player = startLive("World News", "101", "0");
        app.sendBroadcast(new Intent("com.nitrohd.xcpro.PLAYER_CONTROL").putExtra("command", "pause"));
        ShadowLooper.idleMainLooper();
        assertFalse(player.exoPlayer.getPlayWhenReady());
        assertEquals(R.drawable.btn_player_play, Shadows.shadowOf(player.playButton.getBackground()).getCreatedFromResId());
        app.sendBroadcast(new Intent("com.nitrohd.xcpro.PLAYER_CONTROL").putExtra("command", "play"));
        ShadowLooper.idleMainLooper();
        assertTrue(player.exoPlayer.getPlayWhenReady());

        Intent notice = new Intent("com.nitrohd.xcpro.PLAYER_EVENT").putExtra("type", "confirm").putExtra("status", "active")
                .putExtra("channel", "World News");
        LocalBroadcastManager.getInstance(app).sendBroadcast(notice);
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Now playing on another device: World News", ((TextView) dialog.findViewById(R.id.txt_title_xd)).getText().toString());
        dialog.findViewById(R.id.button_yes).performClick();
        assertFalse(dialog.isShowing());
        LocalBroadcastManager.getInstance(app).sendBroadcast(notice);
        ShadowLooper.idleMainLooper();
        assertSame(dialog, ShadowDialog.getLatestDialog());

        controller.pause().resume();
        int shown = ShadowDialog.getShownDialogs().size();
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.nitrohd.xcpro.PLAYER_EVENT").putExtra("type", "reminder")
                .putExtra("title", "Match Day").putExtra("description", "Live football.").putExtra("time", "20:00"));
        ShadowLooper.idleMainLooper();
        AlertDialog reminder = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Match Day", ((TextView) reminder.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("Live football.", ((TextView) reminder.findViewById(R.id.txt_desc)).getText().toString());
        assertEquals("20:00", ((TextView) reminder.findViewById(R.id.txt_time)).getText().toString());
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }
    // A reminder stored as the guide's long press stores it: at the programme's start its alarm pops it
    // up in the open player, and its button closes it.
    @Test
    public void aDueReminderPopsUpInTheOpenPlayer() throws Exception {
        PlayStreamEPGActivity player = startLive("World News", "101", "0");
        HashMap<String, String> channel = new HashMap<>();
        channel.put("name", "Sport One");
        channel.put("stream_id", "201");
        Date start = new Date(System.currentTimeMillis() + 60000);
        new ReminderManager(app).add(channel, "Match Day", "Live football.", "20:00", start, new Date(start.getTime() + 3600000));
        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(start.getTime(), alarm.getTriggerAtMs());
        alarms.fireAlarm(alarm);
        ShadowLooper.idleMainLooper();
        AlertDialog reminder = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Match Day", ((TextView) reminder.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("Live football.", ((TextView) reminder.findViewById(R.id.txt_desc)).getText().toString());
        assertEquals("20:00", ((TextView) reminder.findViewById(R.id.txt_time)).getText().toString());
        reminder.findViewById(R.id.button_no).performClick();
        assertFalse(reminder.isShowing());
    }

    // In full screen, once the info panel (shown on each zap) has hidden, right and left zap
    // through the category; fast forward steps on; a long press of the centre key goes no further.
    @Test
    public void rightAndLeftZapInFullScreen() throws Exception {
        app().preferences.edit().putString("channel_list_on_start", "off").commit();
        PlayStreamEPGActivity player = startLive("World News", "101", "0");
        // the side list and the guide loaded (their end shows the info panel again)
        TextView title = player.findViewById(R.id.txt_epg_programe_title);
        waitFor(() -> title.getText().length() > 0 && player.channelList3.getAdapter() != null);
        press(player, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(LIVE + "101.ts", playing(player));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        press(player, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(LIVE + "102.ts", playing(player));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        press(player, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(LIVE + "101.ts", playing(player));
        // fast forward on a live channel steps on from where it is
        press(player, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        assertEquals(30000, player.exoPlayer.getCurrentPosition());
        assertFalse(player.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 1,
                0, 0, 0, KeyEvent.FLAG_LONG_PRESS)));
    }

    // The side lists: the category buttons step the channel list to the next category, a channel
    // chosen there plays full screen, and the guide list shows that channel's programmes.
    @Test
    public void theSideListSwitchesCategoryAndPlaysTheChosenChannelWithItsGuide() throws Exception {
        PlayStreamEPGActivity player = startLive("World News", "101", "0");
        assertGuide(player, "News", "World Today", "Business Hour", "World News", "City News");
        player.rightCategoryButton.performClick();
        waitFor(() -> ((TextView) player.findViewById(R.id.txt_cat_name_player)).getText().toString().equals("Sports"));
        assertEquals(Arrays.asList("Sport One", "Sport Two"), ChannelListTest.names(player.channelList3.getAdapter(), "name"));
        player.channelList3.performItemClick(null, 1, 1);
        assertEquals(LIVE + "202.ts", playing(player));
        assertEquals("full", player.categoryName);
        player.channelList3.performItemClick(null, 0, 0);
        assertEquals(LIVE + "201.ts", playing(player));
        assertEquals("Match Day", ((HashMap<?, ?>) player.epgListView.getAdapter().getItem(0)).get("title"));
        assertEquals("Highlights", ((HashMap<?, ?>) player.epgListView.getAdapter().getItem(1)).get("title"));
    }
    // The announcement: a minute after the start it is loaded from the app's API and shows in its
    // bar; after its refresh time (two 15-second steps) the bar goes out of view.
    @Test
    public void theAnnouncementFromTheApiShowsForItsTime() throws Exception {
        PlayStreamEPGActivity player = startLive("World News", "101", "0");
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        waitFor(() -> player.announceLayout.getAlpha() == 1.0F);
        assertEquals("New sports channels from Monday.", player.announcementText.getText().toString());
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(0.0F, player.announceLayout.getAlpha(), 0F);
    }

    // The inactivity check, a minute after the start and every quarter of an hour: when the last
    // key was pressed over three hours ago it asks whether anyone is watching; unanswered for
    // fifteen seconds, the warning closes and playback stops.
    @Test
    public void theInactivityWarningAsksAndUnansweredStopsPlayback() throws Exception {
        PlayStreamEPGActivity player = startLive("World News", "101", "0");
        press(player, KeyEvent.KEYCODE_DPAD_UP);
        assertFalse(player.lastActivityTime.isEmpty());
        player.lastActivityTime = new SimpleDateFormat("HH:mm:ss").format(new Date(System.currentTimeMillis() - 4 * 3600000L));
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you still watching?", Shadows.shadowOf(warning).getTitle().toString());
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertFalse(warning.isShowing());
        assertNull(player.exoPlayer);
        assertTrue(player.isFinishing());
    }

    // The server status check at the start: for an app the API reports blocked, the alert shows,
    // and its button closes the player.
    @Test
    public void theServerStatusCheckShowsItsAlertForABlockedApp() throws Exception {
        server.data.put("blocked_packages", new JSONArray().put(app.getPackageName()));
        PlayStreamEPGActivity player = startLive("World News", "101", "0");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("This service is not available on this device.",
                ((TextView) alert.findViewById(R.id.txt_title_xd)).getText().toString());
        alert.findViewById(R.id.button_yes).performClick();
        assertTrue(player.isFinishing());
    }

    // Picture in picture: the video takes the small window's size, and its full size after; a new
    // intent releases the player, which the resume after it plays again; stopping releases it and
    // closes the player.
    @Test
    public void pictureInPictureResizesTheVideoAndTheLifecycleReleasesThePlayer() throws Exception {
        PlayStreamEPGActivity player = startLive("World News", "101", "0");
        Configuration small = new Configuration();
        small.screenWidthDp = 240;
        small.screenHeightDp = 135;
        player.onPictureInPictureModeChanged(true, small);
        assertEquals((int) (240 * player.density), player.videoFrame.getLayoutParams().width);
        assertEquals((int) (135 * player.density), player.videoFrame.getLayoutParams().height);
        player.onPictureInPictureModeChanged(false, small);
        assertEquals(player.videoWidth, player.videoFrame.getLayoutParams().width);
        assertEquals(player.videoHeight, player.videoFrame.getLayoutParams().height);
        SimpleExoPlayer first = player.exoPlayer;
        controller.pause().newIntent(new Intent(player.getIntent()));
        assertNull(player.exoPlayer);
        assertEquals(Player.STATE_IDLE, first.getPlaybackState());
        controller.resume();
        assertEquals(LIVE + "101.ts", playing(player));
        SimpleExoPlayer second = player.exoPlayer;
        controller.pause().stop();
        assertTrue(player.isFinishing());
        assertNull(player.exoPlayer);
        assertEquals(Player.STATE_IDLE, second.getPlaybackState());
    }
}
