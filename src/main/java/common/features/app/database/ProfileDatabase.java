package common.features.app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.synolix.trojan.encryption.Encrypt;

import common.features.app.model.UserProfile;

import java.util.ArrayList;

// The saved profiles (UsersHistoryActivity), kept through a profile switch's clearing of the data;
// the username and password are stored encrypted, as the profile list reads them.
public class ProfileDatabase extends SQLiteOpenHelper {

    public ProfileDatabase(Context context) {
        super(context, "profiles.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE profiles (name TEXT, username TEXT, password TEXT, url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<UserProfile> getProfiles() {
        ArrayList<UserProfile> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT name, username, password, url FROM profiles", null)) {
            while (c.moveToNext()) {
                list.add(new UserProfile(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        }
        return list;
    }

    public void addProfile(UserProfile profile) {
        ContentValues values = new ContentValues();
        values.put("name", profile.name);
        values.put("username", Encrypt.encrypt(profile.username));
        values.put("password", Encrypt.encrypt(profile.password));
        values.put("url", profile.url);
        getWritableDatabase().insert("profiles", null, values);
    }

    public void deleteProfile(String url) {
        getWritableDatabase().delete("profiles", "url = ?", new String[]{url});
    }
}
