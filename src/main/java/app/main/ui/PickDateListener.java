package app.main.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import com.synolix.trojan.ChannelPickerActivity;

// The schedule dialog's date button: a date picker, then a time picker, both opened on now; the
// chosen date and time fill the dialog.
public class PickDateListener implements View.OnClickListener {
    final ChannelPickerActivity activity;

    public PickDateListener(ChannelPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new DatePickerDialog(activity, (datePicker, year, month, day) -> new TimePickerDialog(activity, (timePicker, hour, minute) ->
                activity.showSchedule(String.valueOf(year), String.valueOf(month + 1), String.valueOf(day), String.valueOf(hour), String.valueOf(minute)),
                activity.currentHour, activity.currentMinute, true).show(),
                activity.currentYear, activity.currentMonth - 1, activity.currentDay).show();
    }
}
