package app.core.main;

import android.app.AlertDialog;
import android.view.View;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.ParentalControlActivity;

import core.prefs.App;
import core.prefs.AppContainer;

// Parental control's password dialog: Change checks the old password against the one the settings
// menu's gate checks (the stored one, else the app store's, else the default) and stores the new one
// where that gate reads it.
public class ChangePasswordClickListener implements View.OnClickListener {
    final ParentalControlActivity activity;
    final AlertDialog dialog;

    public ChangePasswordClickListener(ParentalControlActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String oldPassword = ParentalControlActivity.oldPasswordField.getText().toString();
        String newPassword = ParentalControlActivity.newPasswordField.getText().toString();
        String stored = activity.prefs.getString("parental_password",
                ((App) AppContainer.getInstance()).getString("parental_password", "0000"));
        if (oldPassword.isEmpty() || newPassword.isEmpty()) {
            ParentalControlActivity.showMessageDialog(activity, activity.getString(R.string.xc_password_empty));
        } else if (!oldPassword.equals(stored)) {
            ParentalControlActivity.showMessageDialog(activity, activity.getString(R.string.xc_password_incorrect));
        } else {
            activity.prefs.edit().putString("parental_password", newPassword).apply();
            dialog.dismiss();
            ParentalControlActivity.showMessageDialog(activity, activity.getString(R.string.xc_password_changed));
        }
    }
}
