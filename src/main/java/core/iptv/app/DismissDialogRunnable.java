package core.iptv.app;

import android.app.AlertDialog;

import com.synolix.trojan.PlayStreamEPGActivity;

// Closes the inactivity warning when nobody answered it, and the player with it: nobody is watching.
public class DismissDialogRunnable implements Runnable {
    private final PlayStreamEPGActivity activity;
    private final AlertDialog dialog;

    public DismissDialogRunnable(PlayStreamEPGActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.isShowing()) {
            dialog.dismiss();
            activity.releasePlayer();
            activity.finish();
        }
    }
}
