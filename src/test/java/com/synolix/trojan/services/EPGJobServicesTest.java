package com.synolix.trojan.services;

import static com.synolix.trojan.Fixtures.*;
import static com.synolix.trojan.updatecontents.XCUpdateContentsTest.column;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.os.Looper;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.util.Config;

import common.feature.app.data.ChannelHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import server.StubServer;

// The background refresh: the job 123 that an update schedules, run by the service of the login type.
@RunWith(RobolectricTestRunner.class)
public class EPGJobServicesTest {
    static final String[] TABLES = {"live_categories", "live_streams", "vod_categories", "vod_streams", "series_categories", "series"};
    StubServer server;
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = new StubServer(StubServer.PORT);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    List<String> counts() {
        ChannelHolder content = new ChannelHolder(app);
        String[] counts = new String[TABLES.length];
        for (int i = 0; i < TABLES.length; i++) {
            counts[i] = TABLES[i] + " " + column(content, "SELECT COUNT(*) FROM " + TABLES[i]).get(0);
        }
        return Arrays.asList(counts);
    }

    void emptyTheContent() {
        ChannelHolder content = new ChannelHolder(app);
        for (String table : TABLES) {
            content.getWritableDatabase().delete(table, null, null);
        }
    }

    // Starts the scheduled job's service as the system does and runs it until it reports the job finished.
    JobService runTheScheduledJob(Class<?> expected) throws Exception {
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertEquals(expected.getName(), jobs.getPendingJob(123).getService().getClassName());
        JobService service = Robolectric.buildService(expected.asSubclass(JobService.class)).create().get();
        assertTrue(service.onStartJob(null));
        for (int i = 0; i < 400 && !Shadows.shadowOf(service).getIsJobFinished(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(Shadows.shadowOf(service).getIsJobFinished());
        assertFalse(Shadows.shadowOf(service).getIsRescheduleNeeded());
        assertEquals(0, app().getInt("update_running", -1));
        return service;
    }

    @Test
    public void theXcJobRefreshesTheContentAndTheGuideAndFinishes() throws Exception {
        signIn("demo123");
        runUpdate(false);
        List<String> full = counts();
        emptyTheContent();
        new File("/data/data/com.nitrohd.xcpro/epg.xml").delete();
        Config.epgPrograms = null;
        XCEPGJobService service = (XCEPGJobService) runTheScheduledJob(XCEPGJobService.class);
        assertEquals(full, counts());
        assertEquals(Arrays.asList("News", "Sports", "Radio"), column(new ChannelHolder(app), "SELECT category_name FROM live_categories"));
        assertEquals(Arrays.asList("Harbour Lights", "The Long Winter", "Planet Below", "Old Cities"), column(new ChannelHolder(app), "SELECT name FROM series"));
        assertTrue(new File("/data/data/com.nitrohd.xcpro/epg.xml").exists());
        assertEquals(5, Config.epgPrograms.size());
        assertEquals("Morning Report", Config.epgPrograms.get(0).title);
        // stopped after it finished, it asks for no new run
        assertFalse(service.onStopJob(null));
    }

    @Test
    public void theXcJobWithAWrongPasswordKeepsTheContentAndFinishes() throws Exception {
        signIn("demo123");
        runUpdate(false);
        List<String> full = counts();
        signIn("wrong");
        XCEPGJobService service = (XCEPGJobService) runTheScheduledJob(XCEPGJobService.class);
        assertTrue(service.hasError);
        assertEquals(full, counts());
        assertTrue(server.requests.contains("/player_api.php?username=demo&password=wrong&action=get_live_streams"));
    }

    @Test
    public void theEzServerJobRefreshesTheContentAndFinishes() throws Exception {
        signInAndUpdate(R.id.rb_ezserver, "http://localhost:8086", "demo", "demo123");
        List<String> full = counts();
        assertEquals("[live_categories 3, live_streams 6, vod_categories 2, vod_streams 4, series_categories 2, series 4]", full.toString());
        emptyTheContent();
        runTheScheduledJob(EZServerEPGJobService.class);
        assertEquals(full, counts());
        assertEquals(Arrays.asList("Fast Roads|Action", "Night Chase|Action", "Happy Days Off|Comedy", "The Wrong Room|Comedy"),
                column(new ChannelHolder(app), "SELECT name || '|' || category_id FROM vod_streams"));
    }
}
