package app.main.ui;

import android.app.AlertDialog;
import android.view.View;

import com.synolix.trojan.ChannelPickerActivity;

// The schedule dialog's Cancel button: closes the dialog, filing nothing.
public class CancelListener implements View.OnClickListener {
    final AlertDialog dialog;

    public CancelListener(ChannelPickerActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
