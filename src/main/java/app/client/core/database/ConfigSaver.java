package app.client.core.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.client.core.model.ServerEntry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

// The VPN server list (servers.db, table vpn_servers): the servers of the app API's list and the
// configs added by hand, their JSON keys as columns; selected = "1" marks the chosen server.
public class ConfigSaver extends SQLiteOpenHelper {

    public ConfigSaver(Context context) {
        super(context, "servers.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE vpn_servers (id INTEGER PRIMARY KEY AUTOINCREMENT, server_id TEXT DEFAULT '',"
                + " name TEXT DEFAULT '', address TEXT DEFAULT '', country_code TEXT DEFAULT '', location TEXT DEFAULT '',"
                + " config_url TEXT DEFAULT '', protocol TEXT DEFAULT '', auth_type TEXT DEFAULT '', config_file TEXT DEFAULT '',"
                + " username TEXT DEFAULT '', password TEXT DEFAULT '', saved_username TEXT DEFAULT '',"
                + " saved_password TEXT DEFAULT '', selected TEXT DEFAULT '', status TEXT DEFAULT '')");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // The servers of a table, or only the selected one.
    public ArrayList<ServerEntry> getServers(String table, boolean selectedOnly) {
        ArrayList<ServerEntry> servers = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM " + table
                + (selectedOnly ? " WHERE selected = '1'" : "") + " ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                ServerEntry server = new ServerEntry();
                server.id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                server.serverId = cursor.getString(cursor.getColumnIndexOrThrow("server_id"));
                server.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                server.address = cursor.getString(cursor.getColumnIndexOrThrow("address"));
                server.countryCode = cursor.getString(cursor.getColumnIndexOrThrow("country_code"));
                server.location = cursor.getString(cursor.getColumnIndexOrThrow("location"));
                server.configUrl = cursor.getString(cursor.getColumnIndexOrThrow("config_url"));
                server.protocol = cursor.getString(cursor.getColumnIndexOrThrow("protocol"));
                server.authType = cursor.getString(cursor.getColumnIndexOrThrow("auth_type"));
                server.configFile = cursor.getString(cursor.getColumnIndexOrThrow("config_file"));
                server.username = cursor.getString(cursor.getColumnIndexOrThrow("username"));
                server.password = cursor.getString(cursor.getColumnIndexOrThrow("password"));
                server.savedUsername = cursor.getString(cursor.getColumnIndexOrThrow("saved_username"));
                server.savedPassword = cursor.getString(cursor.getColumnIndexOrThrow("saved_password"));
                server.selected = cursor.getString(cursor.getColumnIndexOrThrow("selected"));
                server.status = cursor.getString(cursor.getColumnIndexOrThrow("status"));
                servers.add(server);
            }
        }
        return servers;
    }

    public boolean hasSelectedServer(String table, boolean selected) {
        return !getServers(table, selected).isEmpty();
    }

    // The app API's list replaces the stored one.
    public void saveServers(JSONArray servers, Context context) {
        getWritableDatabase().delete("vpn_servers", null, null);
        insertConfigs(servers, context);
    }

    // Adds each entry, its keys as the columns.
    public void insertConfigs(JSONArray entries, Context context) {
        SQLiteDatabase db = getWritableDatabase();
        for (int i = 0; i < entries.length(); i++) {
            try {
                JSONObject entry = entries.getJSONObject(i);
                ContentValues values = new ContentValues();
                for (Iterator<String> keys = entry.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, entry.getString(key));
                }
                db.insert("vpn_servers", null, values);
            } catch (JSONException e) {
                // an entry that is no object is left out
            }
        }
    }

    public void saveCredentials(String serverId, String configUrl, String username, String password) {
        ContentValues values = new ContentValues();
        values.put("config_url", configUrl);
        values.put("saved_username", username);
        values.put("saved_password", password);
        getWritableDatabase().update("vpn_servers", values, "server_id = ?", new String[]{serverId});
    }
}
