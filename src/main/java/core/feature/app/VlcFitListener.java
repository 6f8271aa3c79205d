package core.feature.app;

import android.app.AlertDialog;
import android.view.View;

import com.synolix.trojan.SettingsMenuActivity;

import core.app.shared.helpers.DialogHelper;
import text.data.tables.StringTable;

// The fit button of the settings' VLC size dialog: stores the size mode the player reads.
public class VlcFitListener implements View.OnClickListener {
    final SettingsMenuActivity activity;
    final AlertDialog dialog;

    public VlcFitListener(SettingsMenuActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DialogHelper.putStringPref(activity.preferences, StringTable.vlcSizeKey(), StringTable.vlcFitValue());
        dialog.dismiss();
    }
}
