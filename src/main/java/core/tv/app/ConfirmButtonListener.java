package core.tv.app;

import android.app.AlertDialog;
import android.view.View;

import com.synolix.trojan.PlayStreamEPGActivity;
import com.synolix.trojan.StringTable;

// The confirm dialog's button: stores when it was confirmed (the next one shows only 2 hours later)
// and closes the dialog.
public class ConfirmButtonListener implements View.OnClickListener {
    private final PlayStreamEPGActivity activity;
    private final AlertDialog dialog;
    private final String time;

    public ConfirmButtonListener(PlayStreamEPGActivity activity, AlertDialog dialog, String time) {
        this.activity = activity;
        this.dialog = dialog;
        this.time = time;
    }

    @Override
    public void onClick(View view) {
        activity.preferences.edit().putString(StringTable.lastConfirmTimeKey(), time).apply();
        dialog.dismiss();
    }
}
