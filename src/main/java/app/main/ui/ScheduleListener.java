package app.main.ui;

import android.app.AlertDialog;
import android.view.View;

import com.synolix.trojan.ChannelPickerActivity;
import com.synolix.trojan.util.Methods;

import resources.strings.table.StringTable;

// The schedule dialog's Schedule button: once a date and the minutes are given, files the chosen
// channel's recording (into the recordings folder, from the chosen time for those minutes) and has
// Methods start the recording service when a recording is due from today on.
public class ScheduleListener implements View.OnClickListener {
    final ChannelPickerActivity activity;
    final AlertDialog dialog;

    public ScheduleListener(ChannelPickerActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String minutes = ChannelPickerActivity.minuteField.getText().toString();
        if (activity.day == null || minutes.isEmpty()) {
            return;
        }
        String year = activity.selectedYear;
        String folder = activity.prefs.getString("record_folder", activity.getFilesDir().getPath());
        String file = folder + "/" + activity.selectedChannelName.replaceAll("[^A-Za-z0-9]", "") + year + activity.month
                + activity.day + activity.hour + activity.minute + ".ts";
        activity.historyStore.addSchedule(StringTable.channelListKey(), file, activity.scheduleInfo,
                activity.day + "-" + activity.month + "-" + year,
                year + "-" + activity.month + "-" + activity.day + " " + activity.hour + ":" + activity.minute, minutes);
        Methods.ensureRecordingService(activity);
        dialog.dismiss();
    }
}
