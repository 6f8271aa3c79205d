package core.app.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import common.feature.app.data.ChannelHolder;
import core.app.data.model.GroupRecord;

import org.json.JSONArray;

import java.util.ArrayList;

// The group rows that BackupActivity backs up (read by its query into groups) and restores; ten text
// columns, as its query reads them.
public class GroupDatabase extends SQLiteOpenHelper {
    public ArrayList<GroupRecord> groups = new ArrayList<>();

    public GroupDatabase(Context context) {
        super(context, "groups.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE channel_groups (column0 TEXT, column1 TEXT, column2 TEXT, column3 TEXT, column4 TEXT,"
                + " column5 TEXT, column6 TEXT, column7 TEXT, column8 TEXT, column9 TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void restoreRows(JSONArray rows) {
        ChannelHolder.insertRows(getWritableDatabase(), "channel_groups", rows);
    }
}
