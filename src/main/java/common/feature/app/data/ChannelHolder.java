package common.feature.app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import common.feature.app.model.PlaylistItem;
import core.app.data.model.ChannelEntry;
import core.app.main.model.BasicStream;
import core.app.main.model.ExtendedStream;
import core.app.main.model.ProfileEntry;

// The content database: categories, live channels, films, series and favourites of the account.
public class ChannelHolder extends SQLiteOpenHelper {
    static final String CATEGORY = "(category_id TEXT, category_name TEXT, parent_id TEXT)";
    static final String STREAM = "(num TEXT, name TEXT, stream_type TEXT, stream_id TEXT, stream_icon TEXT, epg_channel_id TEXT,"
            + " added TEXT, category_id TEXT, custom_sid TEXT, tv_archive TEXT, direct_source TEXT, tv_archive_duration TEXT,"
            + " rating TEXT, container_extension TEXT)";

    public ChannelHolder(Context context) {
        super(context, "content.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE live_categories " + CATEGORY);
        db.execSQL("CREATE TABLE vod_categories " + CATEGORY);
        db.execSQL("CREATE TABLE series_categories " + CATEGORY);
        db.execSQL("CREATE TABLE live_streams " + STREAM);
        db.execSQL("CREATE TABLE vod_streams " + STREAM);
        db.execSQL("CREATE TABLE series (num TEXT, name TEXT, series_id TEXT, cover TEXT, plot TEXT, genre TEXT,"
                + " releaseDate TEXT, rating TEXT, category_id TEXT, last_modified TEXT)");
        db.execSQL("CREATE TABLE series_info (series_id TEXT, season TEXT, episode_num TEXT, id TEXT, title TEXT,"
                + " container_extension TEXT, info TEXT)");
        db.execSQL("CREATE TABLE favorites (profile TEXT, stream_type TEXT, stream_id TEXT)");
        db.execSQL("CREATE TABLE positions (name TEXT, key TEXT, position TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // ChannelListActivity's reads: the profile's favourite live channels, the live categories and channels.
    public ArrayList<ProfileEntry> profiles = new ArrayList<>();

    // "favorites" when the profile has favourite live channels (the channel list opens on them), else "".
    public String getProfileState(String profile) {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT 1 FROM favorites WHERE profile = ? AND stream_type = ?", new String[]{profile, "live"})) {
            return cursor.moveToFirst() ? "favorites" : "";
        }
    }

    // Every profile's favourite live channels, each as "profile:stream_id".
    public ArrayList<ProfileEntry> getAllChannelProfilesRaw() {
        ArrayList<ProfileEntry> entries = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT profile || ':' || stream_id FROM favorites WHERE stream_type = ?", new String[]{"live"})) {
            while (cursor.moveToNext()) {
                ProfileEntry entry = new ProfileEntry();
                entry.name = cursor.getString(0);
                entries.add(entry);
            }
        }
        return entries;
    }

    public ArrayList<PlaylistItem> getCategories() {
        return categories("SELECT category_id, category_name, parent_id FROM live_categories", new String[0]);
    }

    // The live categories that hold channels of the stream type ("live", "radio_streams").
    public ArrayList<PlaylistItem> getLoadedCategories(String type) {
        return categories("SELECT category_id, category_name, parent_id FROM live_categories WHERE category_id IN"
                + " (SELECT category_id FROM live_streams WHERE stream_type = ?)", new String[]{type});
    }

    // ParentalControlActivity's film and series categories.
    public ArrayList<PlaylistItem> getVodList() {
        return categories("SELECT category_id, category_name, parent_id FROM vod_categories", new String[0]);
    }

    public ArrayList<PlaylistItem> getSeriesList() {
        return categories("SELECT category_id, category_name, parent_id FROM series_categories", new String[0]);
    }

    ArrayList<PlaylistItem> categories(String sql, String[] args) {
        ArrayList<PlaylistItem> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                PlaylistItem item = new PlaylistItem();
                item.id = cursor.getString(0);
                item.name = cursor.getString(1);
                item.parentId = cursor.getString(2);
                list.add(item);
            }
        }
        return list;
    }

    // The live channels in the sort order, with their category's name. The caller leaves out the
    // profile's hidden categories.
    public ArrayList<BasicStream> getBasicStreams(String order, String profile) {
        return new ArrayList<>(getExtendedStreams(order, profile));
    }

    public ArrayList<ExtendedStream> getExtendedStreams(String order, String profile) {
        ArrayList<ExtendedStream> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT s.*, k.category_name FROM live_streams s"
                + " LEFT JOIN live_categories k ON k.category_id = s.category_id" + orderBy(order), null)) {
            while (c.moveToNext()) {
                ExtendedStream s = new ExtendedStream();
                s.num = c.getString(c.getColumnIndexOrThrow("num"));
                s.name = c.getString(c.getColumnIndexOrThrow("name"));
                s.streamType = c.getString(c.getColumnIndexOrThrow("stream_type"));
                s.streamId = c.getString(c.getColumnIndexOrThrow("stream_id"));
                s.streamIcon = c.getString(c.getColumnIndexOrThrow("stream_icon"));
                s.epgChannelId = c.getString(c.getColumnIndexOrThrow("epg_channel_id"));
                s.added = c.getString(c.getColumnIndexOrThrow("added"));
                s.categoryName = c.getString(c.getColumnIndexOrThrow("category_name"));
                s.categoryId = c.getString(c.getColumnIndexOrThrow("category_id"));
                s.customSid = c.getString(c.getColumnIndexOrThrow("custom_sid"));
                s.tvArchive = c.getString(c.getColumnIndexOrThrow("tv_archive"));
                s.directSource = c.getString(c.getColumnIndexOrThrow("direct_source"));
                s.tvArchiveDuration = c.getString(c.getColumnIndexOrThrow("tv_archive_duration"));
                s.url = s.directSource;
                s.containerExtension = c.getString(c.getColumnIndexOrThrow("container_extension"));
                s.rating = c.getString(c.getColumnIndexOrThrow("rating"));
                list.add(s);
            }
        }
        return list;
    }

    // The ORDER BY of a live_streams query (alias s) for the channel list's sort order.
    public static String orderBy(String sortOrder) {
        switch (sortOrder) {
            case "az": return " ORDER BY s.name COLLATE NOCASE";
            case "za": return " ORDER BY s.name COLLATE NOCASE DESC";
            case "new": return " ORDER BY CAST(s.added AS INTEGER) DESC";
            case "old": return " ORDER BY CAST(s.added AS INTEGER)";
            default: return " ORDER BY CAST(s.num AS INTEGER)";
        }
    }

    // The saves of the content updates and the EPG jobs, one per panel list (for the M3U update: its
    // groups and its channels); each replaces its table with the rows given.
    public void saveLiveCategories(JSONArray rows) { replace("live_categories", rows); }

    public void saveLiveTv(JSONArray rows) { replace("live_streams", rows); }

    public void saveVod(JSONArray rows) { replace("vod_streams", rows); }

    public void saveVodCategories(JSONArray rows) { replace("vod_categories", rows); }

    // XCUpdateContents' SeriesInfoTask fetches the series categories.
    public void saveSeriesCategories(JSONArray rows) { replace("series_categories", rows); }

    // XCUpdateContents' SeriesTask (and the other updates' series step) hands the series list to this one.
    public void saveSeries(JSONArray rows) { replace("series", rows); }

    // EZServerUpdateContents and EZServerEPGJobService load the films one category at a time: each
    // category's rows are added to the table that the film categories' step emptied.
    public void saveVodStreams(JSONArray rows) { insert("vod_streams", rows, false); }

    // The EZServer update empties the live channels before it stores the fetched ones; the M3U update
    // empties them before it stores the playlist.
    public void clearLiveStreams() { getWritableDatabase().delete("live_streams", null, null); }

    // XCEPGJobService's guide download starts from an empty guide: the programmes of the last guide file.
    public void clearGuidePrograms() { core.player.app.store.ListStore.getInstance().items.clear(); }

    void replace(String table, JSONArray rows) { insert(table, rows, true); }

    // Each row's JSON keys that name a column of the table are stored, as text.
    void insert(String table, JSONArray rows, boolean replace) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            if (replace) {
                db.delete(table, null, null);
            }
            insertRows(db, table, rows);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // Adds the rows to the table (of any of the app's databases); the restores of BackupActivity use it too.
    public static void insertRows(SQLiteDatabase db, String table, JSONArray rows) {
        String[] columns;
        try (Cursor cursor = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null)) {
            columns = cursor.getColumnNames();
        }
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            ContentValues values = new ContentValues();
            for (String column : columns) {
                if (row != null && row.has(column)) {
                    values.put(column, row.optString(column));
                }
            }
            db.insert(table, null, values);
        }
    }

    // PlayStreamEPGActivity's reads and writes: a channel's guide id, the channel lists of its side
    // list, and the saved playback positions (key = the settings' prefix + the stream id).
    public String getEpgId(String streamId) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT epg_channel_id FROM live_streams WHERE stream_id = ?", new String[]{streamId})) {
            return cursor.moveToFirst() && cursor.getString(0) != null ? cursor.getString(0) : "";
        }
    }

    // The profile's favourite live channels, in the sort order.
    public ArrayList<common.feature.app.model.EpgEntry> loadStoredChannels(String sortOrder, String profile) {
        return entries("SELECT s.* FROM live_streams s WHERE s.stream_id IN (SELECT stream_id FROM favorites WHERE profile = ? AND stream_type = ?)"
                + orderBy(sortOrder), new String[]{profile, "live"});
    }

    // The live channels whose category has the value in the given live_categories column.
    public ArrayList<common.feature.app.model.EpgEntry> loadCategoryChannels(String column, String value, String sortOrder) {
        return entries("SELECT s.* FROM live_streams s JOIN live_categories k ON k.category_id = s.category_id WHERE k."
                + ("category_id".equals(column) ? "category_id" : "category_name") + " = ?" + orderBy(sortOrder), new String[]{value});
    }

    ArrayList<common.feature.app.model.EpgEntry> entries(String sql, String[] args) {
        ArrayList<common.feature.app.model.EpgEntry> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                common.feature.app.model.EpgEntry e = new common.feature.app.model.EpgEntry();
                e.num = c.getString(c.getColumnIndexOrThrow("num"));
                e.name = c.getString(c.getColumnIndexOrThrow("name"));
                e.streamType = c.getString(c.getColumnIndexOrThrow("stream_type"));
                e.streamId = c.getString(c.getColumnIndexOrThrow("stream_id"));
                e.streamIcon = c.getString(c.getColumnIndexOrThrow("stream_icon"));
                e.epgChannelId = c.getString(c.getColumnIndexOrThrow("epg_channel_id"));
                e.added = c.getString(c.getColumnIndexOrThrow("added"));
                e.categoryId = c.getString(c.getColumnIndexOrThrow("category_id"));
                e.customSid = c.getString(c.getColumnIndexOrThrow("custom_sid"));
                e.tvArchive = c.getString(c.getColumnIndexOrThrow("tv_archive"));
                e.directSource = c.getString(c.getColumnIndexOrThrow("direct_source"));
                e.tvArchiveDuration = c.getString(c.getColumnIndexOrThrow("tv_archive_duration"));
                list.add(e);
            }
        }
        return list;
    }

    public void savePosition(String name, String key, String position) {
        getWritableDatabase().delete("positions", "key = ?", new String[]{key});
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("key", key);
        values.put("position", position);
        getWritableDatabase().insert("positions", null, values);
    }

    public void removePosition(String key) {
        getWritableDatabase().delete("positions", "key = ?", new String[]{key});
    }

    // The saved position in ms, 0 when none is saved.
    public int getSavedPosition(String key) {
        String position = loadEntry(key);
        return position == null ? 0 : Integer.parseInt(position);
    }

    public int countEntries(String key) {
        try (Cursor cursor = getWritableDatabase().rawQuery("SELECT COUNT(*) FROM positions WHERE key = ?", new String[]{key})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public String loadEntry(String key) {
        try (Cursor cursor = getWritableDatabase().rawQuery("SELECT position FROM positions WHERE key = ?", new String[]{key})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    // EpgItemLongClickListener's write: the live channel becomes one of the profile's favourites, or
    // leaves them when it is one already; true when it was added.
    public boolean toggleFavorite(String profile, String streamId) {
        String[] row = {profile, "live", streamId};
        if (getWritableDatabase().delete("favorites", "profile = ? AND stream_type = ? AND stream_id = ?", row) > 0) {
            return false;
        }
        getWritableDatabase().execSQL("INSERT INTO favorites (profile, stream_type, stream_id) VALUES (?, ?, ?)", row);
        return true;
    }

    // BackupActivity's backup and restore: the saved positions (read into positions by its query) and the
    // favourites, each as "profile:stream_id" in name and its stream type in value.
    public ArrayList<ChannelEntry> positions = new ArrayList<>();

    public ArrayList<ProfileEntry> getFavorites() {
        ArrayList<ProfileEntry> entries = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT profile || ':' || stream_id, stream_type FROM favorites", null)) {
            while (cursor.moveToNext()) {
                ProfileEntry entry = new ProfileEntry();
                entry.name = cursor.getString(0);
                entry.value = cursor.getString(1);
                entries.add(entry);
            }
        }
        return entries;
    }

    public void restorePositions(JSONArray rows) {
        insertRows(getWritableDatabase(), "positions", rows);
    }

    public void restoreFavorites(JSONArray rows) {
        for (int i = 0; i < rows.length(); i++) {
            String name = rows.optJSONObject(i).optString("name");
            ContentValues values = new ContentValues();
            values.put("profile", name.substring(0, name.lastIndexOf(':')));
            values.put("stream_type", rows.optJSONObject(i).optString("value"));
            values.put("stream_id", name.substring(name.lastIndexOf(':') + 1));
            getWritableDatabase().insert("favorites", null, values);
        }
    }

    // ServiceStatusActivity's counts: the rows of a stream table that the selection keeps, and the
    // rows of a category table.
    public long countStreams(String table, String selection) {
        return android.database.DatabaseUtils.queryNumEntries(getReadableDatabase(), table, selection);
    }

    public long countCategories(String table) {
        return android.database.DatabaseUtils.queryNumEntries(getReadableDatabase(), table);
    }
}
