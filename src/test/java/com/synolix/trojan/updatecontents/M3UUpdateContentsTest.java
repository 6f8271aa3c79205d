package com.synolix.trojan.updatecontents;

import static com.synolix.trojan.Fixtures.*;
import static com.synolix.trojan.updatecontents.XCUpdateContentsTest.column;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.ChannelListActivity;

import common.feature.app.data.ChannelHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class M3UUpdateContentsTest {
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

    @Test
    public void anM3uSignInStoresThePlaylistAndLiveTvShowsItsChannels() throws Exception {
        M3UUpdateContents update = (M3UUpdateContents) signInAndUpdate(R.id.rb_m3u,
                "http://localhost:8086/get.php?username=demo&password=demo123&type=m3u_plus&output=ts", "", "");
        assertTrue(update.isFinishing());
        assertEquals("done", update.pendingState);
        assertEquals("Completed – live TV", ((TextView) update.findViewById(R.id.txt_info)).getText().toString());
        assertEquals(0, app().getInt("update_running", -1));
        ChannelHolder content = new ChannelHolder(app);
        assertEquals(Arrays.asList("News", "Sports", "Radio"), column(content, "SELECT category_name FROM live_categories"));
        assertEquals("City News|News|citynews.tv|http://localhost:8086/live/demo/demo123/102.ts",
                column(content, "SELECT name || '|' || category_id || '|' || epg_channel_id || '|' || direct_source FROM live_streams").get(1));

        installCertificate(releaseCertificate());
        Shadows.shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        ChannelListActivity list = Robolectric.buildActivity(ChannelListActivity.class,
                new Intent(app, ChannelListActivity.class).putExtra("start_category", "live")).setup().get();
        waitFor(() -> ChannelListActivity.gridView.getAdapter() != null && list.progressBar.getVisibility() != View.VISIBLE);
        ListAdapter grid = ChannelListActivity.gridView.getAdapter();
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            names.add(((HashMap<?, ?>) grid.getItem(i)).get("name"));
        }
        assertEquals(Arrays.asList("World News", "City News", "Sport One", "Sport Two", "Jazz Radio", "Talk Radio"), names);
    }

    @Test
    public void anEmptyPlaylistLeavesNoChannels() throws Exception {
        signInAndUpdate(R.id.rb_m3u, "http://localhost:8086/get.php?username=demo&password=demo123&type=m3u_plus&output=ts", "", "");
        // the account may not play rtmp: the panel gives a playlist without channels
        M3UUpdateContents update = (M3UUpdateContents) signInAndUpdate(R.id.rb_m3u,
                "http://localhost:8086/get.php?username=demo&password=demo123&type=m3u_plus&output=rtmp", "", "");
        assertEquals("done", update.pendingState);
        assertEquals(0, app().getInt("update_running", -1));
        ChannelHolder content = new ChannelHolder(app);
        assertEquals("0", column(content, "SELECT COUNT(*) FROM live_streams").get(0));
        assertEquals("0", column(content, "SELECT COUNT(*) FROM live_categories").get(0));
    }

    @Test
    public void aFailedDownloadRecordsNoUpdate() throws Exception {
        // a wrong password: the panel refuses the playlist
        M3UUpdateContents update = (M3UUpdateContents) signInAndUpdate(R.id.rb_m3u,
                "http://localhost:8086/get.php?username=demo&password=wrong&type=m3u_plus&output=ts", "", "");
        assertEquals(0, app().getInt("update_running", -1));
        assertFalse(app.getSharedPreferences("com.nitrohd.xcpro", Context.MODE_PRIVATE).contains("last_update"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("The playlist could not be read", ((TextView) dialog.findViewById(R.id.txt_title_xd)).getText().toString());
        dialog.findViewById(R.id.button_yes).performClick();
        assertTrue(update.isFinishing());
    }
}
