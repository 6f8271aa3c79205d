package com.synolix.trojan;

import static com.synolix.trojan.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.updatecontents.XCUpdateContents;
import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import common.feature.app.data.ChannelHolder;
import core.app.main.BasicChannelAdapter;
import core.app.main.ChannelAdapter;
import core.app.main.ExtendedChannelAdapter;
import core.app.main.db.CatalogDatabase;
import server.StubServer;

// The live TV screen started as home starts it, on the stub panel's content as the XC update stores it.
@RunWith(RobolectricTestRunner.class)
public class ChannelListTest {
    StubServer server;
    Application app;
    ActivityController<ChannelListActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(StubServer.PORT);
        app = RuntimeEnvironment.getApplication();
        installCertificate(releaseCertificate());
        Shadows.shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        signIn("demo123");
        // the account's content, as the XC update stores it
        XCUpdateContents update = runUpdate(false);
        assertEquals("done", update.updateState);
    }

    // The panel gives no dates: each channel is added one day after the one before.
    void dateTheChannels() {
        try (ChannelHolder holder = new ChannelHolder(app)) {
            String[] ids = {"101", "102", "201", "202"};
            for (int i = 0; i < ids.length; i++) {
                holder.getWritableDatabase().execSQL("UPDATE live_streams SET added = ? WHERE stream_id = ?",
                        new Object[]{String.valueOf(1700000000 + i * 86400), ids[i]});
            }
        }
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    ChannelListActivity start(String startCategory) {
        controller = Robolectric.buildActivity(ChannelListActivity.class,
                new Intent(app, ChannelListActivity.class).putExtra("start_category", startCategory)).setup();
        return controller.get();
    }

    // Started, and waited for until the grid shows the channels of its category.
    ChannelListActivity startAndLoad(String startCategory) throws InterruptedException {
        ChannelListActivity list = start(startCategory);
        waitFor(() -> ChannelListActivity.gridView.getAdapter() != null && list.progressBar.getVisibility() != View.VISIBLE);
        return list;
    }

    static List<String> names(ListAdapter adapter, String key) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((HashMap<?, ?>) adapter.getItem(i)).get(key).toString());
        }
        return names;
    }

    static List<String> grid() {
        return names(ChannelListActivity.gridView.getAdapter(), "name");
    }

    static List<String> column() {
        return names(ChannelListActivity.categoryListView.getAdapter(), "category_name");
    }

    // Chooses a row of the category column and waits for its channels.
    static void choose(ChannelListActivity list, int row) throws InterruptedException {
        ListAdapter before = ChannelListActivity.gridView.getAdapter();
        ListView column = ChannelListActivity.categoryListView;
        column.performItemClick(null, row, row);
        waitFor(() -> ChannelListActivity.gridView.getAdapter() != before && list.progressBar.getVisibility() != View.VISIBLE);
    }

    @Test
    public void opensOnAllChannelsAndAChosenCategoryShowsItsChannels() throws Exception {
        ChannelListActivity list = startAndLoad("live");
        assertFalse(list.isFinishing());
        assertEquals(Arrays.asList("Favorites", "Search results", "All channels", "News", "Sports", "Radio"), column());
        assertEquals("All channels", ((TextView) list.findViewById(R.id.txt_cat_name)).getText().toString());
        assertEquals(Arrays.asList("World News", "City News", "Sport One", "Sport Two", "Jazz Radio", "Talk Radio"), grid());
        assertEquals(6, Config.channelsJson.length());
        assertEquals(View.GONE, list.findViewById(R.id.layout_load_last_channel).getVisibility());

        choose(list, 4);
        assertEquals(Arrays.asList("Sport One", "Sport Two"), grid());
        assertEquals("Sports", ((TextView) list.findViewById(R.id.txt_cat_name)).getText().toString());
        assertEquals("Sports", app().getString("live_category_name", null));
        assertEquals(4, app().getInt("live_category_position", -1));
    }

    @Test
    public void eachStoredLoadTypeLoadsWithItsTasks() throws Exception {
        // basic and extended: their own column (favourites, recently added, all) opened on recently added
        for (String type : new String[]{"basic", "extended"}) {
            app().preferences.edit().putString("live_load_type", type).commit();
            ChannelListActivity list = startAndLoad("live");
            assertEquals(type, Arrays.asList("Favorites", "Recently added", "All channels", "News", "Sports", "Radio"), column());
            assertEquals(type.equals("basic") ? BasicChannelAdapter.class : ExtendedChannelAdapter.class,
                    ChannelListActivity.gridView.getAdapter().getClass());
            assertEquals(type, "recent", list.categoryId);
            choose(list, 3);
            assertEquals(Arrays.asList("World News", "City News"), grid());
            controller.pause().stop().destroy();
        }
        // the other types of the default column open on its first row, without the last-channel layout
        app().preferences.edit().putString("live_load_type", "fast").commit();
        ChannelListActivity list = startAndLoad("live");
        assertEquals("favorites", list.categoryId);
        assertEquals(View.GONE, list.findViewById(R.id.layout_load_last_channel).getVisibility());
        choose(list, 2);
        assertEquals(ChannelAdapter.class, ChannelListActivity.gridView.getAdapter().getClass());
        assertEquals(Arrays.asList("World News", "City News", "Sport One", "Sport Two", "Jazz Radio", "Talk Radio"), grid());
    }

    @Test
    public void searchFindsChannelsByNameAndAnEmptySearchIsRefused() throws Exception {
        ChannelListActivity list = startAndLoad("live");
        EditText field = list.findViewById(R.id.ed_search);
        list.findViewById(R.id.btn_show_search_view).performClick();
        assertEquals(View.VISIBLE, list.findViewById(R.id.layout_search).getVisibility());

        ListAdapter shown = ChannelListActivity.gridView.getAdapter();
        list.findViewById(R.id.btn_search).performClick();
        assertEquals(list.getString(R.string.xc_search_empty), field.getError().toString());
        ShadowLooper.idleMainLooper();
        assertSame(shown, ChannelListActivity.gridView.getAdapter());

        field.setText("sport");
        list.findViewById(R.id.btn_search).performClick();
        waitFor(() -> ChannelListActivity.gridView.getAdapter() != shown && list.progressBar.getVisibility() != View.VISIBLE);
        assertEquals(Arrays.asList("Sport One", "Sport Two"), grid());
        assertEquals(View.GONE, list.findViewById(R.id.layout_search).getVisibility());
        assertEquals("Search results", app().getString("live_category_name", null));
        assertEquals(1, app().getInt("live_category_position", -1));
        controller.pause().stop().destroy();

        // the results are kept: the next start shows them under the search results row
        ChannelListActivity next = startAndLoad("live");
        assertEquals(2, Methods.loadHistoryList("search_results", app).size());
        choose(next, 1);
        assertEquals(Arrays.asList("Sport One", "Sport Two"), grid());
        assertEquals(2, ChannelListActivity.channelItems.size());
    }

    @Test
    public void sortReversesTheOrderAndSwitchesTheIcons() throws Exception {
        dateTheChannels();
        app().preferences.edit().putString("sort_newold_button", "show").commit();
        ChannelListActivity list = startAndLoad("live");
        View sort = list.findViewById(R.id.btn_sort);
        View newOld = list.findViewById(R.id.btn_sort_newold);
        assertEquals(View.VISIBLE, newOld.getVisibility());
        assertEquals(R.drawable.btn_sort_az, Shadows.shadowOf(sort.getBackground()).getCreatedFromResId());

        sortAndWait(list, sort);
        assertEquals(Arrays.asList("World News", "Talk Radio", "Sport Two", "Sport One", "Jazz Radio", "City News"), grid());
        assertEquals(R.drawable.btn_sort_za, Shadows.shadowOf(sort.getBackground()).getCreatedFromResId());
        sortAndWait(list, sort);
        assertEquals(Arrays.asList("City News", "Jazz Radio", "Sport One", "Sport Two", "Talk Radio", "World News"), grid());
        assertEquals(R.drawable.btn_sort_az, Shadows.shadowOf(sort.getBackground()).getCreatedFromResId());

        sortAndWait(list, newOld);
        assertEquals(Arrays.asList("Sport Two", "Sport One", "City News", "World News", "Jazz Radio", "Talk Radio"), grid());
        assertEquals(R.drawable.btn_sort_no, Shadows.shadowOf(newOld.getBackground()).getCreatedFromResId());
        sortAndWait(list, newOld);
        assertEquals(Arrays.asList("Jazz Radio", "Talk Radio", "World News", "City News", "Sport One", "Sport Two"), grid());
        assertEquals(R.drawable.btn_sort_on, Shadows.shadowOf(newOld.getBackground()).getCreatedFromResId());
    }

    static void sortAndWait(ChannelListActivity list, View button) throws InterruptedException {
        ListAdapter before = ChannelListActivity.gridView.getAdapter();
        button.performClick();
        waitFor(() -> ChannelListActivity.gridView.getAdapter() != before && list.progressBar.getVisibility() != View.VISIBLE);
    }

    @Test
    public void aChosenChannelOpensThePlayerAndTheNextStartResumesIt() throws Exception {
        ChannelListActivity list = startAndLoad("live");
        choose(list, 3);
        GridView grid = ChannelListActivity.gridView;
        grid.performItemClick(null, 1, 1);
        Intent play = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals("com.synolix.trojan.PlayStreamEPGActivity", play.getComponent().getClassName());
        assertEquals("City News", play.getStringExtra("title"));
        assertEquals("http://localhost:8086/live/demo/demo123/102.ts", play.getStringExtra("stream_url"));
        assertEquals("102", play.getStringExtra("stream_id"));
        assertEquals("1", play.getStringExtra("position"));
        assertEquals("live", app().getString("content_type", null));
        controller.pause().stop().destroy();

        // with resume on, the next start reopens that channel in its category
        app.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).edit().putString("resume_last_channel", "yes").commit();
        ChannelListActivity next = startAndLoad("live");
        Intent resumed = Shadows.shadowOf(next).getNextStartedActivity();
        assertEquals("com.synolix.trojan.PlayStreamEPGActivity", resumed.getComponent().getClassName());
        assertEquals("City News", resumed.getStringExtra("title"));
        assertEquals("http://localhost:8086/live/demo/demo123/102.ts", resumed.getStringExtra("stream_url"));
        assertEquals("102", resumed.getStringExtra("stream_id"));
        assertEquals("1", resumed.getStringExtra("position"));
        assertEquals("1", next.categoryId);
        assertEquals(Arrays.asList("World News", "City News"), grid());
    }

    @Test
    public void theRemoteBroadcastTypesIntoTheSearchFieldOrReloads() throws Exception {
        ChannelListActivity list = startAndLoad("live");
        EditText field = list.findViewById(R.id.ed_search);
        list.findViewById(R.id.btn_show_search_view).performClick();
        assertTrue(field.isFocused());
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.nitrohd.xcpro.KEY_INPUT").putExtra("key_input", "news"));
        ShadowLooper.idleMainLooper();
        assertEquals("news", field.getText().toString());
        assertTrue(list.findViewById(R.id.btn_search).isFocused());

        // the reload word loads the content again: a channel added since shows (once the first load's grids have settled)
        ListAdapter settled;
        do {
            settled = ChannelListActivity.gridView.getAdapter();
            Thread.sleep(300);
            ShadowLooper.idleMainLooper();
        } while (ChannelListActivity.gridView.getAdapter() != settled);
        try (ChannelHolder holder = new ChannelHolder(app)) {
            holder.getWritableDatabase().execSQL("INSERT INTO live_streams (num, name, stream_type, stream_id, category_id)"
                    + " VALUES (?, ?, ?, ?, ?)", new Object[]{"5", "Late News", "live", "103", "1"});
        }
        ListAdapter before = ChannelListActivity.gridView.getAdapter();
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.nitrohd.xcpro.KEY_INPUT").putExtra("key_input", "reload"));
        waitFor(() -> ChannelListActivity.gridView.getAdapter() != before && list.progressBar.getVisibility() != View.VISIBLE
                && grid().contains("Late News"));
        assertEquals(Arrays.asList("World News", "City News", "Sport One", "Sport Two", "Jazz Radio", "Late News", "Talk Radio"), grid());
    }

    @Test
    public void theClockShowsTheDateAndTime() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        String before = format.format(new Date());
        ChannelListActivity list = start("live");
        TextView time = list.findViewById(R.id.txt_time_ch);
        TextView date = list.findViewById(R.id.txt_date_ch);
        waitFor(() -> time.getText().length() > 0);
        assertTrue(Arrays.asList(before, format.format(new Date())).contains(time.getText().toString()));
        assertEquals(Methods.getFormattedDate(), date.getText().toString());
    }

    @Test
    public void anotherSigningCertificateClosesTheScreen() throws Exception {
        installCertificate(new byte[]{1, 2, 3, 4});
        ChannelListActivity list = start("live");
        assertTrue(list.isFinishing());
    }

    // The rules the jobs rest on.

    @Test
    public void hiddenCategoriesAreLeftOutForTheProfileWhileParentalControlIsOn() throws Exception {
        ContentValues hidden = new ContentValues();
        hidden.put("profile", "demo");
        hidden.put("type", "live");
        hidden.put("category_id", "2");
        try (CatalogDatabase catalog = new CatalogDatabase(app)) {
            catalog.getWritableDatabase().insert("hidden_categories", null, hidden);
        }
        // the default load, as home opens live TV: neither the category nor its channels
        startAndLoad("live");
        assertEquals(Arrays.asList("Favorites", "Search results", "All channels", "News", "Radio"), column());
        assertEquals(Arrays.asList("World News", "City News", "Jazz Radio", "Talk Radio"), grid());
        assertEquals(4, Config.channelsJson.length());
        controller.pause().stop().destroy();
        for (String type : new String[]{"basic", "extended"}) {
            app().preferences.edit().putString("live_load_type", type).commit();
            startAndLoad("live");
            assertEquals(type, Arrays.asList("Favorites", "Recently added", "All channels", "News", "Radio"), column());
            assertEquals(4, Config.channelsJson.length());
            controller.pause().stop().destroy();
        }
        app().preferences.edit().putString("parental_control", "off").remove("live_load_type").commit();
        startAndLoad("live");
        assertEquals(Arrays.asList("Favorites", "Search results", "All channels", "News", "Sports", "Radio"), column());
        assertEquals(6, grid().size());
        assertEquals(6, Config.channelsJson.length());
    }

    // A "bouquet" build with no bouquet mode stored opens unfiltered, with each load type.
    @Test
    public void aBouquetBuildWithNoStoredModeLoadsUnfiltered() throws Exception {
        Config.configMode = "bouquet";
        try {
            for (String type : new String[]{"basic", "extended"}) {
                app().preferences.edit().putString("live_load_type", type).commit();
                startAndLoad("live");
                assertEquals(type, Arrays.asList("Favorites", "Recently added", "All channels", "News", "Sports", "Radio"), column());
                controller.pause().stop().destroy();
            }
            app().preferences.edit().remove("live_load_type").commit();
            startAndLoad("live");
            assertEquals(6, column().size());
        } finally {
            Config.configMode = "standard";
        }
    }

    @Test
    public void favouritesAreTheProfilesOwnAndTheListOpensOnThem() throws Exception {
        addFavourite("demo", "201");
        addFavourite("other", "101");
        // the default column opens on favourites when the profile has some, or when home asks for them
        ChannelListActivity list = startAndLoad("live");
        assertEquals("favorites", list.categoryId);
        assertEquals(Arrays.asList("Sport One"), grid());
        assertEquals(0, app().getInt("live_category_position", -1));
        controller.pause().stop().destroy();
        for (String type : new String[]{"basic", "extended"}) {
            app().preferences.edit().putString("live_load_type", type).commit();
            ChannelListActivity typed = startAndLoad("live");
            assertEquals(type, "favorites", typed.categoryId);
            assertEquals(type, Arrays.asList("Sport One"), grid());
            controller.pause().stop().destroy();
        }
        try (ChannelHolder holder = new ChannelHolder(app)) {
            holder.getWritableDatabase().delete("favorites", "profile = ?", new String[]{"demo"});
        }
        app().preferences.edit().remove("live_load_type").commit();
        ChannelListActivity asked = startAndLoad("favorites");
        assertEquals("favorites", asked.categoryId);
        assertTrue(grid().isEmpty());
    }

    // A long press on a channel of the player's side list makes it one of the profile's favourites,
    // which live TV's Favorites then lists; a second long press takes it off again.
    @Test
    public void aLongPressInThePlayerAddsTheChannelToTheFavouritesAndASecondRemovesIt() throws Exception {
        ChannelListActivity list = startAndLoad("live");
        choose(list, 4);
        ChannelListActivity.gridView.performItemClick(null, 0, 0);
        ActivityController<PlayStreamEPGActivity> player = Robolectric.buildActivity(PlayStreamEPGActivity.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup();
        ListView side = player.get().channelListView;
        waitFor(() -> side.getAdapter() != null);
        controller.pause().stop().destroy();
        assertTrue(side.getOnItemLongClickListener().onItemLongClick(side, null, 0, 0));
        assertEquals("Added to Favorites", ShadowToast.getTextOfLatestToast());
        startAndLoad("favorites");
        assertEquals(Arrays.asList("Sport One"), grid());
        controller.pause().stop().destroy();

        side.getOnItemLongClickListener().onItemLongClick(side, null, 0, 0);
        assertEquals("Removed from Favorites", ShadowToast.getTextOfLatestToast());
        startAndLoad("favorites");
        assertTrue(grid().isEmpty());
        player.pause().stop().destroy();
    }

    void addFavourite(String profile, String streamId) {
        ContentValues values = new ContentValues();
        values.put("profile", profile);
        values.put("stream_type", "live");
        values.put("stream_id", streamId);
        try (ChannelHolder holder = new ChannelHolder(app)) {
            holder.getWritableDatabase().insert("favorites", null, values);
        }
    }
}
