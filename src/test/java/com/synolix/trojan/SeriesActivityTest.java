package com.synolix.trojan;

import static com.synolix.trojan.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nitrohd.xcpro.R;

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

import java.util.Arrays;

import common.feature.app.data.ChannelHolder;
import common.feature.app.data.ProgressSync;
import server.StubServer;

// The series screen started from home's series list, with a series the XC update stored, and
// the player playing its episodes.
@RunWith(RobolectricTestRunner.class)
public class SeriesActivityTest {
    static final String SERIES = "http://localhost:8086/series/demo/demo123/";
    StubServer server;
    Application app;
    ActivityController<SeriesActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(StubServer.PORT);
        app = RuntimeEnvironment.getApplication();
        installCertificate(releaseCertificate());
        signIn("demo123");
        assertEquals("done", runUpdate(false).updateState);
    }

    @After
    public void tearDown() {
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    // The stored series chosen in home's series list; waits for its seasons to load.
    SeriesActivity start(String name) throws Exception {
        Intent intent = choose("Series", name);
        assertEquals(SeriesActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(SeriesActivity.class, intent).setup();
        SeriesActivity screen = controller.get();
        waitFor(() -> screen.progressBar.getVisibility() == View.GONE);
        return screen;
    }

    static String text(SeriesActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String row(SeriesActivity screen, int position, int id) {
        ListView list = screen.findViewById(R.id.listview_episode);
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static Intent play(SeriesActivity screen, int position) {
        ListView list = screen.findViewById(R.id.listview_episode);
        list.performItemClick(null, position, position);
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void theSeasonsAndEpisodesShowAndAnEpisodeStartsThePlayer() throws Exception {
        SeriesActivity screen = start("Harbour Lights");
        assertEquals("[Harbour Lights  (Drama), The Long Winter  (Drama), Planet Below  (Documentary), Old Cities  (Documentary)]",
                Arrays.toString(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));
        assertTrue(server.requests.contains("/player_api.php?username=demo&password=demo123&action=get_series_info&series_id=501"));
        assertEquals("HARBOUR LIGHTS", text(screen, R.id.txt_name));
        assertEquals("Drama", text(screen, R.id.txt_genre));
        assertEquals("★★★★★★★ (7)", text(screen, R.id.txt_rating));
        assertEquals("Lia Berg", text(screen, R.id.txt_director));
        assertEquals("Eva Stone, Jon Marsh", text(screen, R.id.txt_cast));
        assertEquals("2021-04-01", text(screen, R.id.txt_releaseDate));
        LinearLayout seasons = screen.findViewById(R.id.layout_season_buttons);
        assertEquals(2, seasons.getChildCount());
        assertEquals("Season 2", ((Button) seasons.getChildAt(1)).getText().toString());
        assertEquals(3, screen.adapter.getCount());
        assertEquals("Episode 2  Harbour Lights S01E02", row(screen, 1, R.id.txt_episode_name));

        Intent episode = play(screen, 1);
        assertEquals("series", app().getString("content_type", ""));
        assertEquals(PlayStreamEPGActivity.class.getName(), episode.getComponent().getClassName());
        assertEquals("Harbour Lights S01E02", episode.getStringExtra("title"));
        assertEquals(SERIES + "50102.mkv", episode.getStringExtra("stream_url"));
        assertEquals("50102", episode.getStringExtra("stream_id"));
        assertEquals("1", episode.getStringExtra("position"));
        assertEquals("Season: 1 - Episode: 2", episode.getStringExtra("episode_label"));

        // the second season replaces the first one's episodes; the season buttons stay two
        seasons.getChildAt(1).performClick();
        waitFor(() -> screen.adapter.getCount() == 2);
        assertEquals(2, seasons.getChildCount());
        assertEquals(SERIES + "50105.mkv", play(screen, 1).getStringExtra("stream_url"));
    }

    // The player plays the episode chosen and, on "next episode", the next one of the season the
    // series screen keeps (SeriesActivity.episodes, episodeIndex).
    @Test
    public void thePlayerPlaysTheChosenEpisodeAndThenTheNextOfItsSeason() throws Exception {
        SeriesActivity screen = start("Harbour Lights");
        Intent episode = play(screen, 1);
        // ExoPlayer chosen for series in the settings' player dialog (VLC when nothing is stored)
        app.getSharedPreferences(com.synolix.trojan.util.Config.BUNDLE_ID, 0).edit().putString("player_series", "exo").commit();
        ActivityController<PlayStreamEPGActivity> player = Robolectric.buildActivity(PlayStreamEPGActivity.class, episode).setup();
        try {
            assertEquals(SERIES + "50102.mkv", PlayStreamEPGActivityTest.playing(player.get()));
            assertEquals(1, SeriesActivity.episodeIndex);
            PlayStreamEPGActivityTest.waitForBuffering(player.get());
            player.get().nextEpisodeButton.performClick();
            assertEquals(2, SeriesActivity.episodeIndex);
            assertEquals(SERIES + "50103.mkv", PlayStreamEPGActivityTest.playing(player.get()));
            assertEquals("Harbour Lights S01E03", player.get().title);
        } finally {
            player.pause().stop().destroy();
        }
    }

    // Rows are marked from what the player stored: an episode played to its end, one with a saved
    // position; the marks are drawn again when the screen comes back.
    @Test
    public void episodesPlayedToTheEndOrStoppedHalfwayAreMarked() throws Exception {
        SeriesActivity screen = start("Harbour Lights");
        assertEquals("", row(screen, 0, R.id.txt_episode_state));
        try (ProgressSync progress = new ProgressSync(app); ChannelHolder positions = new ChannelHolder(app)) {
            progress.markWatched("demo_50101");
            positions.savePosition("demo_Harbour Lights", "demo_50102", "60000");
        }
        controller.pause().resume();
        assertEquals("Watched", row(screen, 0, R.id.txt_episode_state));
        assertEquals("Resume", row(screen, 1, R.id.txt_episode_state));
        assertEquals("", row(screen, 2, R.id.txt_episode_state));
    }

    // The rating's whole points as stars: ten for 10, none for 0.5 (in place of the text before);
    // one that is no number is hidden.
    @Test
    public void theRatingShowsItsWholePointsAsStars() throws Exception {
        server.data.getJSONArray("series").getJSONObject(0).put("rating", "10");
        server.data.getJSONArray("series").getJSONObject(2).put("rating", "0.5");
        server.data.getJSONArray("series").getJSONObject(3).put("rating", "N/A");
        assertEquals("★★★★★★★★★★ (10)", text(start("Harbour Lights"), R.id.txt_rating));
        controller.pause().stop().destroy();
        assertEquals(" (0)", text(start("Planet Below"), R.id.txt_rating));
        controller.pause().stop().destroy();
        assertEquals(View.GONE, start("Old Cities").findViewById(R.id.txt_rating).getVisibility());
    }

    // Signing out (the settings' broadcast) closes the screen.
    @Test
    public void theSignOutBroadcastClosesTheScreen() throws Exception {
        SeriesActivity screen = start("Planet Below");
        assertEquals(0, screen.adapter.getCount());
        app.sendBroadcast(new Intent("com.nitrohd.xcpro.SIGN_OUT"));
        waitFor(screen::isFinishing);
    }
}
