package common.feature.app.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import common.feature.app.model.ChannelItem;

import java.util.ArrayList;

// The recordings database: records kept in named lists, each with a name and a date.
public class RecordRepository extends SQLiteOpenHelper {

    public RecordRepository(Context context) {
        super(context, "records.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE records (id INTEGER PRIMARY KEY AUTOINCREMENT, list TEXT, name TEXT, date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<ChannelItem> loadChannels(String list) {
        ArrayList<ChannelItem> items = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT date FROM records WHERE list = ?", new String[]{list})) {
            while (cursor.moveToNext()) {
                ChannelItem item = new ChannelItem();
                item.date = cursor.getString(0);
                items.add(item);
            }
        }
        return items;
    }

    // PlayStreamEPGActivity's recording: the file, filed in the list of its type under the file's path.
    public void addRecording(String filePath, String streamUrl, String playUrl, String type, String state, String date) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("list", type);
        values.put("name", filePath);
        values.put("date", date);
        getWritableDatabase().insert("records", null, values);
    }
}
