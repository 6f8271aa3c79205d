package core.main.app;

import android.app.AlertDialog;
import android.view.View;

import com.synolix.trojan.ProgramRemindersActivity;

// The reminder dialog's Play button: closes the dialog and plays the reminder's channel.
public class PlayClickListener implements View.OnClickListener {
    final ProgramRemindersActivity activity;
    final AlertDialog dialog;

    public PlayClickListener(ProgramRemindersActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.new PlayReminderTask().execute();
    }
}
