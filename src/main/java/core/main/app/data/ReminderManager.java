package core.main.app.data;

import android.content.Context;

// The reminders' manager, which the reminders screen only creates; their store is ReminderDb.
public class ReminderManager {

    public ReminderManager(Context context) {
    }
}
