package core.main.app.data;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import core.main.app.model.ReminderItem;
import core.prefs.App;
import core.prefs.AppContainer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import resources.strings.table.StringTable;

// The reminders' manager: a programme long-pressed in the guide is stored among the reminders (the
// reminders screen's row keys, in ReminderDb's store) with an alarm at its start. The alarm comes
// back here (the manifest's receiver) and, while the reminder is still stored, sends the player's
// reminder broadcast with its title, description and time, which an open player shows.
public class ReminderManager extends BroadcastReceiver {
    Context context;

    public ReminderManager() {
    }

    public ReminderManager(Context context) {
        this.context = context;
    }

    // The programme of the guide's channel row (its name, guide id and stream), from start to end.
    public void add(HashMap<String, String> channel, String title, String description, String time, Date start, Date end) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String uuid = UUID.randomUUID().toString();
        HashMap<String, String> row = new HashMap<>();
        row.put(StringTable.getKeyA(), uuid);
        row.put(StringTable.getKeyB(), text(channel.get("name")));
        row.put(StringTable.getKeyC(), time);
        row.put(StringTable.getKeyD(), text(title));
        row.put(StringTable.getKeyE(), format.format(start));
        row.put(StringTable.getKeyF(), format.format(end));
        row.put(StringTable.getKeyG(), text(channel.get("epg_channel_id")));
        row.put(StringTable.getKeyH(), text(channel.get("direct_source")));
        row.put(StringTable.getKeyI(), new SimpleDateFormat("dd-MM-yyyy").format(start));
        row.put(StringTable.getKeyJ(), text(description));
        row.put(StringTable.getKeyK(), text(channel.get("stream_id")));
        row.put(StringTable.getKeyL(), text(channel.get("stream_icon")));
        App app = (App) AppContainer.getInstance();
        JSONArray array = ReminderDb.array(app.getString(StringTable.getRemindersKey(), ""));
        array.put(new JSONObject(row));
        app.preferences.edit().putString(StringTable.getRemindersKey(), array.toString()).apply();
        app.setFlag(StringTable.getFlagKey(), true);
        Intent alarm = new Intent(context, ReminderManager.class).putExtra(StringTable.getKeyA(), uuid);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, start.getTime(),
                PendingIntent.getBroadcast(context, uuid.hashCode(), alarm, PendingIntent.FLAG_IMMUTABLE));
    }

    static String text(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        for (ReminderItem item : new ReminderDb(context).parse(((App) AppContainer.getInstance()).getString(StringTable.getRemindersKey(), ""))) {
            if (item.uuid.equals(intent.getStringExtra(StringTable.getKeyA()))) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.nitrohd.xcpro.PLAYER_EVENT").putExtra("type", "reminder")
                        .putExtra("title", item.title).putExtra("description", item.description).putExtra("time", item.time));
            }
        }
    }
}
