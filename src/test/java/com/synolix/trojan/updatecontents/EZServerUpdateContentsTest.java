package com.synolix.trojan.updatecontents;

import static com.synolix.trojan.Fixtures.*;
import static com.synolix.trojan.updatecontents.XCUpdateContentsTest.column;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.job.JobScheduler;
import android.content.Context;
import android.widget.TextView;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.services.EZServerEPGJobService;

import common.feature.app.data.ChannelHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EZServerUpdateContentsTest {
    StubServer server;
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = new StubServer(StubServer.PORT);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void anEzServerSignInFillsTheDatabasesFromThePanel() throws Exception {
        EZServerUpdateContents update = (EZServerUpdateContents) signInAndUpdate(R.id.rb_ezserver, "http://localhost:8086", "demo", "demo123");
        assertTrue(update.isFinishing());
        assertEquals("done", update.updateState);

        ChannelHolder content = new ChannelHolder(context);
        assertEquals(Arrays.asList("News", "Sports", "Radio"), column(content, "SELECT category_id FROM live_categories"));
        assertEquals(Arrays.asList("World News|101|News|worldnews.tv", "City News|102|News|citynews.tv", "Sport One|201|Sports|sportone.tv",
                "Sport Two|202|Sports|sporttwo.tv", "Jazz Radio|301|Radio|", "Talk Radio|302|Radio|"), column(content, "SELECT name || '|' || stream_id || '|' || category_id || '|' || epg_channel_id FROM live_streams"));
        // a channel's link: the panel, the account's token, the channel and the account
        assertEquals("http://localhost:8086/ezs/live/" + Integer.toHexString("demo:demo123".hashCode()) + "/101?username=demo&password=demo123",
                column(content, "SELECT direct_source FROM live_streams").get(0));
        assertEquals(Arrays.asList("Action", "Comedy"), column(content, "SELECT category_name FROM vod_categories"));
        // the films, loaded one category after the other
        assertEquals(Arrays.asList("Fast Roads|Action", "Night Chase|Action", "Happy Days Off|Comedy", "The Wrong Room|Comedy"),
                column(content, "SELECT name || '|' || category_id FROM vod_streams"));
        assertEquals("http://localhost:8086/ezs/movie/" + Integer.toHexString("demo:demo123".hashCode()) + "/Fast%20Roads?username=demo&password=demo123",
                column(content, "SELECT direct_source FROM vod_streams").get(0));
        assertEquals(Arrays.asList("Drama", "Documentary"), column(content, "SELECT category_name FROM series_categories"));
        assertEquals(Arrays.asList("Harbour Lights|Drama|A harbour town and its families.", "The Long Winter|Drama|A village snowed in.",
                "Planet Below|Documentary|Life under the sea.", "Old Cities|Documentary|Walks through old towns."),
                column(content, "SELECT name || '|' || category_id || '|' || plot FROM series"));

        assertEquals("Completed – live TV", ((TextView) update.findViewById(R.id.txt_tv_status)).getText().toString());
        assertEquals("Completed – series", ((TextView) update.findViewById(R.id.txt_series_status)).getText().toString());
        assertEquals(0, app().getInt("update_running", -1));
        assertTrue(context.getSharedPreferences("com.nitrohd.xcpro", Context.MODE_PRIVATE).contains("last_update"));
        // the background refresh of the account's kind is scheduled
        JobScheduler jobs = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertEquals(EZServerEPGJobService.class.getName(), jobs.getPendingJob(123).getService().getClassName());
    }

    @Test
    public void aPanelThatAnswersNothingKeepsTheStoredContent() throws Exception {
        signInAndUpdate(R.id.rb_ezserver, "http://localhost:8086", "demo", "demo123");
        // the same account at an address where nothing answers: every request fails, and the chain still ends
        EZServerUpdateContents update = (EZServerUpdateContents) signInAndUpdate(R.id.rb_ezserver, "http://localhost:8087", "demo", "demo123");
        assertEquals("done", update.updateState);
        ChannelHolder content = new ChannelHolder(context);
        assertEquals("6", column(content, "SELECT COUNT(*) FROM live_streams").get(0));
        assertEquals(Arrays.asList("Action", "Comedy"), column(content, "SELECT category_name FROM vod_categories"));
        assertEquals("4", column(content, "SELECT COUNT(*) FROM vod_streams").get(0));
    }
}
