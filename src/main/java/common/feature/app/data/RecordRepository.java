package common.feature.app.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import common.feature.app.model.ChannelItem;

import java.util.ArrayList;
import java.util.HashMap;

// The recordings database: records kept in named lists, each with a name (its file) and a date; a
// recording also has its stream and its state, a scheduled one its start and minutes.
public class RecordRepository extends SQLiteOpenHelper {

    public RecordRepository(Context context) {
        super(context, "records.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE records (id INTEGER PRIMARY KEY AUTOINCREMENT, list TEXT, name TEXT, date TEXT,"
                + " url TEXT, state TEXT, start TEXT, minutes TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<ChannelItem> loadDates(String list) {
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
        values.put("url", streamUrl);
        values.put("state", state);
        getWritableDatabase().insert("records", null, values);
    }

    // ChannelPickerActivity's schedule: the stream to record into the file from start ("yyyy-MM-dd HH:mm")
    // for the minutes given, filed under its day as Methods.ensureRecordingService compares it (dd-MM-yyyy).
    public void addSchedule(String list, String filePath, String streamUrl, String date, String start, String minutes) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("list", list);
        values.put("name", filePath);
        values.put("date", date);
        values.put("url", streamUrl);
        values.put("state", "scheduled");
        values.put("start", start);
        values.put("minutes", minutes);
        getWritableDatabase().insert("records", null, values);
    }

    // RecordingServices' reads: the list's recordings still scheduled, those of them whose start has
    // come by now (as id, name, url and minutes), and marking one done (its file written) or failed.
    public int countScheduled(String list) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT 1 FROM records WHERE list = ? AND state = ?",
                new String[]{list, "scheduled"})) {
            return cursor.getCount();
        }
    }

    public ArrayList<HashMap<String, String>> loadDue(String list, String now) {
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id, name, url, minutes FROM records"
                + " WHERE list = ? AND state = ? AND start <= ? ORDER BY start", new String[]{list, "scheduled", now})) {
            while (cursor.moveToNext()) {
                HashMap<String, String> row = new HashMap<>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.put(cursor.getColumnName(i), cursor.getString(i));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    public void markState(String id, String state) {
        getWritableDatabase().execSQL("UPDATE records SET state = ? WHERE id = ?", new Object[]{state, id});
    }
}
