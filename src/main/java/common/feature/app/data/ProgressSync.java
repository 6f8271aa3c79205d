package common.feature.app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// The third database: the playback progress of films and episodes, and the guide rows that
// XCUpdateContents' EpgTask fetches from the app's API.
public class ProgressSync extends SQLiteOpenHelper {

    public ProgressSync(Context context) {
        super(context, "progress.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE progress (id INTEGER PRIMARY KEY AUTOINCREMENT, stream_id TEXT, position TEXT, duration TEXT)");
        db.execSQL("CREATE TABLE epg (id TEXT, channel_id TEXT, title TEXT, description TEXT, start TEXT, stop TEXT)");
        db.execSQL("CREATE TABLE category_status (name TEXT, key TEXT, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // The categories' statuses (by category name and key) that "bouquet" builds filter the channel list by.
    public String lookupValue(String name, String key) {
        try (android.database.Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT value FROM category_status WHERE name = ? AND key = ?", new String[]{name, key})) {
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        }
    }

    // PlayStreamEPGActivity: an item played to its end (key = the settings' prefix + its id), and the
    // stored guide rows of one channel.
    public void markWatched(String key) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("stream_id", key);
        values.put("position", "watched");
        getWritableDatabase().insert("progress", null, values);
    }

    // SeriesActivity's episode rows: whether the item (key as markWatched's) was played to its end.
    public boolean isWatched(String key) {
        try (android.database.Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT 1 FROM progress WHERE stream_id = ? AND position = ?", new String[]{key, "watched"})) {
            return cursor.moveToFirst();
        }
    }

    public java.util.ArrayList<common.feature.app.epg.model.EpgProgram> getEpgEntries(String sortOrder, String channelId) {
        java.util.ArrayList<common.feature.app.epg.model.EpgProgram> list = new java.util.ArrayList<>();
        try (android.database.Cursor c = getReadableDatabase().rawQuery("SELECT id, channel_id, title, description, start, stop FROM epg"
                + " WHERE channel_id = ? ORDER BY start" + ("desc".equals(sortOrder) ? " DESC" : ""), new String[]{channelId})) {
            while (c.moveToNext()) {
                common.feature.app.epg.model.EpgProgram p = new common.feature.app.epg.model.EpgProgram();
                p.epgId = c.getString(0);
                p.channelId = c.getString(1);
                p.title = c.getString(2);
                p.description = c.getString(3);
                p.start = c.getString(4);
                p.stop = c.getString(5);
                list.add(p);
            }
        }
        return list;
    }

    // Every stored guide row, with its times as the XMLTV guide gives them (the rows are UTC).
    public java.util.ArrayList<common.feature.app.epg.model.EpgProgram> loadGuide() {
        java.util.ArrayList<common.feature.app.epg.model.EpgProgram> list = new java.util.ArrayList<>();
        try (android.database.Cursor c = getReadableDatabase().rawQuery("SELECT channel_id, title, description, start, stop FROM epg ORDER BY start", null)) {
            while (c.moveToNext()) {
                common.feature.app.epg.model.EpgProgram p = new common.feature.app.epg.model.EpgProgram();
                p.channelId = c.getString(0);
                p.title = c.getString(1);
                p.description = c.getString(2);
                p.startTime = c.getString(3).replaceAll("[^0-9]", "") + " +0000";
                p.stopTime = c.getString(4).replaceAll("[^0-9]", "") + " +0000";
                list.add(p);
            }
        }
        return list;
    }

    // BackupActivity's backup (read by its query) and restore of the progress rows.
    public java.util.ArrayList<core.app.data.model.BouquetEntry> progressRows = new java.util.ArrayList<>();

    public void restoreRows(org.json.JSONArray rows) {
        ChannelHolder.insertRows(getWritableDatabase(), "progress", rows);
    }
}
