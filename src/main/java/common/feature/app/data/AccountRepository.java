package common.feature.app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import common.feature.app.model.Account;

import org.json.JSONArray;

import java.util.ArrayList;

// The account database: the user's IPTV accounts (profiles).
public class AccountRepository extends SQLiteOpenHelper {

    public AccountRepository(Context context) {
        super(context, "accounts.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE accounts (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, type TEXT, url TEXT,"
                + " username TEXT, password TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Saves the account under its name, replacing an earlier one of that name.
    public void saveAccount(Account account) {
        ContentValues values = new ContentValues();
        values.put("name", account.name);
        values.put("type", account.type);
        values.put("url", account.serverUrl);
        values.put("username", account.username);
        values.put("password", account.password);
        SQLiteDatabase db = getWritableDatabase();
        db.delete("accounts", "name = ?", new String[]{account.name});
        db.insert("accounts", null, values);
    }

    // The account of that name, or null when there is none.
    public Account loadAccount(String name) {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT id, name, type, url, username, password FROM accounts WHERE name = ?", new String[]{name})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            Account account = new Account();
            account.id = cursor.getString(0);
            account.name = cursor.getString(1);
            account.type = cursor.getString(2);
            account.serverUrl = cursor.getString(3);
            account.username = cursor.getString(4);
            account.password = cursor.getString(5);
            return account;
        }
    }

    // XCEPGJobService takes a profile saved in the preferences only when it is an account: "valid", else "".
    public String checkAccess(String name) {
        return loadAccount(name) != null ? "valid" : "";
    }

    public void clearAll() {
        getWritableDatabase().delete("accounts", null, null);
    }

    // BackupActivity: every account, and the accounts of a backup (as getAccounts gives them) saved again.
    public ArrayList<Account> getAccounts() {
        ArrayList<Account> accounts = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT name FROM accounts", null)) {
            while (cursor.moveToNext()) {
                accounts.add(loadAccount(cursor.getString(0)));
            }
        }
        return accounts;
    }

    public void restoreAccounts(JSONArray rows) {
        for (int i = 0; i < rows.length(); i++) {
            saveAccount(new Gson().fromJson(rows.optString(i), Account.class));
        }
    }
}
