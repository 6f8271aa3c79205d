package core.main.app.data;

import android.content.Context;

import core.main.app.model.ReminderItem;
import core.prefs.App;
import core.prefs.AppContainer;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import resources.strings.table.StringTable;

// The programme reminders, kept as one JSON array (an object per reminder, under the reminders
// screen's row keys) in the app store under StringTable.getRemindersKey().
public class ReminderDb {

    public ReminderDb(Context context) {
    }

    public ArrayList<ReminderItem> parse(String json) {
        ArrayList<ReminderItem> items = new ArrayList<>();
        JSONArray array = array(json);
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            ReminderItem item = new ReminderItem();
            item.uuid = o.optString(StringTable.getKeyA());
            item.name = o.optString(StringTable.getKeyB());
            item.time = o.optString(StringTable.getKeyC());
            item.title = o.optString(StringTable.getKeyD());
            item.start = o.optString(StringTable.getKeyE());
            item.end = o.optString(StringTable.getKeyF());
            item.channelId = o.optString(StringTable.getKeyG());
            item.directSource = o.optString(StringTable.getKeyH());
            item.date = o.optString(StringTable.getKeyI());
            item.description = o.optString(StringTable.getKeyJ());
            item.streamId = o.optString(StringTable.getKeyK());
            item.streamIcon = o.optString(StringTable.getKeyL());
            items.add(item);
        }
        return items;
    }

    // Stores the reminders again without the one of this uuid.
    public void remove(String uuid) {
        App app = (App) AppContainer.getInstance();
        JSONArray array = array(app.getString(StringTable.getRemindersKey(), ""));
        JSONArray kept = new JSONArray();
        for (int i = 0; i < array.length(); i++) {
            if (!array.optJSONObject(i).optString(StringTable.getKeyA()).equals(uuid)) {
                kept.put(array.optJSONObject(i));
            }
        }
        app.preferences.edit().putString(StringTable.getRemindersKey(), kept.toString()).apply();
    }

    static JSONArray array(String json) {
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
