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
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // The categories' statuses (by category name and key) that "bouquet" builds filter the channel list by.
    @Override
    public void onOpen(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS category_status (name TEXT, key TEXT, value TEXT)");
    }

    public String lookupValue(String name, String key) {
        try (android.database.Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT value FROM category_status WHERE name = ? AND key = ?", new String[]{name, key})) {
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        }
    }
}
