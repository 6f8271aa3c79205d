package com.synolix.trojan;

import static com.synolix.trojan.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.util.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.videolan.libvlc.Media;

import java.util.Arrays;

import server.StubServer;

// The radio screen started from home's radio list, with a station the XC update stored.
@RunWith(RobolectricTestRunner.class)
public class RadioPlayerActivityTest {
    StubServer server;
    Application app;
    ActivityController<RadioPlayerActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(StubServer.PORT);
        app = RuntimeEnvironment.getApplication();
        signIn("demo123");
        assertEquals("done", runUpdate(false).updateState);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    RadioPlayerActivity start(String station) {
        Intent intent = choose("Radio", station);
        assertEquals(RadioPlayerActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(RadioPlayerActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void theChosenStationPlaysItsAddressAndStopPausesIt() throws Exception {
        RadioPlayerActivity radio = start("Talk Radio");
        assertEquals("Talk Radio", ((TextView) radio.findViewById(R.id.txt_nowplaying_radio)).getText().toString());
        assertNull(radio.mediaPlayer);

        radio.playButton.performClick();
        assertEquals("http://localhost:8086/live/demo/demo123/302.ts", radio.mediaPlayer.media.uri.toString());
        assertEquals(Arrays.asList("--http-reconnect", "--network-caching=1500", "--no-video-title-show"), radio.libVlc.options);
        assertEquals(Config.userAgent, radio.libVlc.userAgent);
        assertSame(radio.surfaceView, radio.mediaPlayer.getVLCVout().videoView);
        assertTrue(radio.mediaPlayer.isPlaying());
        assertFalse(radio.playButton.isEnabled());
        assertTrue(radio.stopButton.isEnabled());

        radio.stopButton.performClick();
        assertFalse(radio.mediaPlayer.isPlaying());
        assertTrue(radio.playButton.isEnabled());
        assertEquals(1f, radio.playButton.getAlpha(), 0);
        assertFalse(radio.stopButton.isEnabled());
        assertEquals(0.3f, radio.stopButton.getAlpha(), 0.001);

        // play again: a new engine, the first one released with its media; all released at the end
        Media first = radio.media;
        radio.playButton.performClick();
        assertTrue(first.released && first.libVlc.released);
        assertFalse(radio.media.released || radio.libVlc.released);
        // a permission request cancelled (empty results) changes nothing
        radio.onRequestPermissionsResult(2, new String[0], new int[0]);
        radio.onRequestPermissionsResult(3, new String[0], new int[0]);
        controller.pause().stop().destroy();
        assertTrue(radio.mediaPlayer.released && radio.media.released && radio.libVlc.released);
    }
}
