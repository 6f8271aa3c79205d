package com.synolix.trojan;

import static com.synolix.trojan.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

import server.StubServer;

// The film screen started from home's film list, with a film the XC update stored.
@RunWith(RobolectricTestRunner.class)
public class MovieInfoActivityTest {
    StubServer server;
    Application app;
    Intent chosen;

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
        server.stop();
    }

    // The stored film chosen in home's film list.
    MovieInfoActivity start(String name) {
        chosen = choose("Films", name);
        assertEquals(MovieInfoActivity.class.getName(), chosen.getComponent().getClassName());
        return Robolectric.buildActivity(MovieInfoActivity.class, chosen).setup().get();
    }

    static String text(MovieInfoActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theFilmsDetailsShowAndPlayStartsThePlayerOnIt() throws Exception {
        ShadowLog.clear();
        MovieInfoActivity screen = start("Fast Roads");
        assertEquals("[Fast Roads  (Action), Night Chase  (Action), Happy Days Off  (Comedy), The Wrong Room  (Comedy)]",
                Arrays.toString(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));
        assertEquals("1001", chosen.getStringExtra("stream_id"));
        assertEquals("Action", chosen.getStringExtra("category"));
        waitFor(() -> text(screen, R.id.txt_genre).length() > 0);
        assertTrue(server.requests.contains("/player_api.php?username=demo&password=demo123&action=get_vod_info&vod_id=1001"));
        assertEquals("Fast Roads", text(screen, R.id.txt_name));
        assertEquals("Action", text(screen, R.id.txt_genre));
        assertEquals("★★★★★★★ (7.1)", text(screen, R.id.txt_rating));
        assertEquals("1h 30min | 10/05/2019", text(screen, R.id.txt_releasedate));
        assertEquals("Mia Holt", text(screen, R.id.txt_director));
        assertEquals("Ann Lee, Tom Ray", text(screen, R.id.txt_cast));
        assertEquals("Two drivers cross the desert.", text(screen, R.id.txt_plot));
        assertEquals(View.VISIBLE, screen.playButton.getVisibility());
        // the panel names no trailer
        assertEquals(View.GONE, screen.trailerButton.getVisibility());

        screen.playButton.performClick();
        assertTrue(screen.isFinishing());
        assertEquals("movie", app().getString("content_type", ""));
        Intent play = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayStreamEPGActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("Fast Roads", play.getStringExtra("title"));
        assertEquals("http://localhost:8086/movie/demo/demo123/1001.mp4", play.getStringExtra("stream_url"));
        assertEquals("1001", play.getStringExtra("stream_id"));
        assertEquals("Action", play.getStringExtra("category"));
        assertEquals("0", play.getStringExtra("position"));

        PlayStreamEPGActivity player = Robolectric.buildActivity(PlayStreamEPGActivity.class, play).setup().get();
        assertEquals("http://localhost:8086/movie/demo/demo123/1001.mp4",
                player.streamSource.getMediaItem().playbackProperties.uri.toString());
        assertEquals("Fast Roads", ((TextView) player.findViewById(R.id.txt_program_name)).getText().toString());
        player.finish();
        // the details screen and the player log the film, not the account's password
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> String.valueOf(log.msg).contains("demo123")));
    }

    // The rating's whole points as symbols: ten for 10; one that is no number shows none, and the
    // other details still show.
    @Test
    public void aRatingOfTenShowsTenSymbolsAndOneThatIsNoNumberNone() throws Exception {
        server.data.getJSONArray("vod_streams").getJSONObject(1).put("rating", "10");
        server.data.getJSONArray("vod_streams").getJSONObject(0).put("rating", "N/A");
        MovieInfoActivity ten = start("Night Chase");
        waitFor(() -> text(ten, R.id.txt_rating).length() > 0);
        assertEquals("★★★★★★★★★★ (10)", text(ten, R.id.txt_rating));
        MovieInfoActivity none = start("Fast Roads");
        waitFor(() -> text(none, R.id.txt_genre).length() > 0);
        assertEquals("", text(none, R.id.txt_rating));
        assertEquals("Two drivers cross the desert.", text(none, R.id.txt_plot));
    }
}
