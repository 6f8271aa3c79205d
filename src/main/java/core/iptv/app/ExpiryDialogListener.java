package core.iptv.app;

import android.content.DialogInterface;

import com.synolix.trojan.PlayStreamEPGActivity;
import com.synolix.trojan.util.Methods;

// The inactivity warning's button: the user is there, so the last activity is now.
public class ExpiryDialogListener implements DialogInterface.OnClickListener {
    private final PlayStreamEPGActivity activity;

    public ExpiryDialogListener(PlayStreamEPGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.lastActivityTime = Methods.getCurrentTime();
        dialog.dismiss();
    }
}
