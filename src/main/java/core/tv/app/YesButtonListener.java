package core.tv.app;

import android.app.AlertDialog;
import android.view.View;

import com.synolix.trojan.PlayStreamEPGActivity;

// The button of the player's message, reminder and subtitle dialogs: closes the dialog.
public class YesButtonListener implements View.OnClickListener {
    private final PlayStreamEPGActivity activity;
    private final AlertDialog dialog;

    public YesButtonListener(PlayStreamEPGActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
