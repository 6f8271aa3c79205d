package common.feature.app.data;

import android.content.Context;
import android.database.Cursor;

import common.feature.app.model.RecordItem;

import java.util.ArrayList;

// Reads the records of one list, with their names, from the recordings database.
public class RecordLoader extends RecordRepository {

    public RecordLoader(Context context) {
        super(context);
    }

    public ArrayList<RecordItem> loadRecords(String list) {
        ArrayList<RecordItem> items = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT name, date FROM records WHERE list = ?", new String[]{list})) {
            while (cursor.moveToNext()) {
                RecordItem item = new RecordItem();
                item.name = cursor.getString(0);
                item.date = cursor.getString(1);
                items.add(item);
            }
        }
        return items;
    }
}
