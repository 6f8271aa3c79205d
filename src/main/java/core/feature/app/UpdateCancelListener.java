package core.feature.app;

import android.app.AlertDialog;
import android.view.View;

import com.synolix.trojan.SettingsMenuActivity;

// The update dialog's cancel button: closes the dialog.
public class UpdateCancelListener implements View.OnClickListener {
    final SettingsMenuActivity activity;
    final AlertDialog dialog;

    public UpdateCancelListener(SettingsMenuActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
