package common.feature.app;

import android.app.AlertDialog;
import android.view.View;

import com.synolix.trojan.PlayStreamEPGActivity;

// The button of the server's alert dialog: closes the dialog and the player.
public class DialogButtonListener implements View.OnClickListener {
    private final PlayStreamEPGActivity activity;
    private final AlertDialog dialog;

    public DialogButtonListener(PlayStreamEPGActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
