package core.app.data.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import common.feature.app.data.ChannelHolder;
import core.app.data.model.HistoryRecord;

import org.json.JSONArray;

import java.util.ArrayList;

// The history rows that BackupActivity backs up and restores.
public class HistoryDatabase extends SQLiteOpenHelper {

    public HistoryDatabase(Context context) {
        super(context, "history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE history (stream_id TEXT, name TEXT, date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Every row, by date ("desc": the newest first).
    public ArrayList<HistoryRecord> getHistory(String sortOrder) {
        ArrayList<HistoryRecord> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT stream_id, name, date FROM history ORDER BY date"
                + ("desc".equals(sortOrder) ? " DESC" : ""), null)) {
            while (c.moveToNext()) {
                HistoryRecord record = new HistoryRecord();
                record.stream_id = c.getString(0);
                record.name = c.getString(1);
                record.date = c.getString(2);
                list.add(record);
            }
        }
        return list;
    }

    public void restoreRows(JSONArray rows) {
        ChannelHolder.insertRows(getWritableDatabase(), "history", rows);
    }
}
