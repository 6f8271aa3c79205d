package core.feature.app;

import android.app.AlertDialog;
import android.view.View;

import com.synolix.trojan.SettingsMenuActivity;

import core.app.shared.helpers.DialogHelper;
import text.data.tables.StringTable;

// The fit button of the settings' ExoPlayer size dialog: stores the size mode the player reads.
public class ExoFitListener implements View.OnClickListener {
    final SettingsMenuActivity activity;
    final AlertDialog dialog;

    public ExoFitListener(SettingsMenuActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DialogHelper.putStringPref(activity.preferences, StringTable.exoSizeKey(), StringTable.exoFitValue());
        dialog.dismiss();
    }
}
