package app.core.main;

import android.app.AlertDialog;
import android.view.View;

import com.synolix.trojan.ParentalControlActivity;

// Parental control's message dialog: OK closes it.
public class OkClickListener implements View.OnClickListener {
    final AlertDialog dialog;

    public OkClickListener(ParentalControlActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
