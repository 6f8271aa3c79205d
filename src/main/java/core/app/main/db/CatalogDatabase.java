package core.app.main.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import common.feature.app.data.ChannelHolder;
import core.app.data.model.CategoryEntry;

import org.json.JSONArray;

import java.util.ArrayList;

// The categories that parental control hides, per profile and content type.
public class CatalogDatabase extends SQLiteOpenHelper {

    public CatalogDatabase(Context context) {
        super(context, "catalog.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE hidden_categories (profile TEXT, type TEXT, category_id TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // "1" when the category is hidden for the profile, else "0".
    public String resolveValue(String categoryId, String type, String profile) {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT 1 FROM hidden_categories WHERE category_id = ? AND type = ? AND profile = ?",
                new String[]{String.valueOf(categoryId), type, profile})) {
            return cursor.moveToFirst() ? "1" : "0";
        }
    }

    // BackupActivity's backup (the hidden live, series and other categories, read by its queries) and restore.
    public ArrayList<CategoryEntry> hiddenLive = new ArrayList<>(), hiddenSeries = new ArrayList<>(), hiddenOther = new ArrayList<>();

    public void restoreRows(JSONArray rows, String table) {
        ChannelHolder.insertRows(getWritableDatabase(), table, rows);
    }

    // Parental control: hides the category for the profile, or shows it again when it is hidden.
    public void toggleHidden(String categoryId, String type, String profile) {
        String[] args = {categoryId, type, profile};
        if (getWritableDatabase().delete("hidden_categories", "category_id = ? AND type = ? AND profile = ?", args) == 0) {
            android.content.ContentValues values = new android.content.ContentValues();
            values.put("category_id", categoryId);
            values.put("type", type);
            values.put("profile", profile);
            getWritableDatabase().insert("hidden_categories", null, values);
        }
    }
}
