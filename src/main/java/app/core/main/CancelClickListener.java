package app.core.main;

import android.app.AlertDialog;
import android.view.View;

import com.synolix.trojan.ParentalControlActivity;

// Parental control's password dialog: Cancel closes it (and the message dialog's OK).
public class CancelClickListener implements View.OnClickListener {
    final AlertDialog dialog;

    public CancelClickListener(ParentalControlActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
