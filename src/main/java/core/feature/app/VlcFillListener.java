package core.feature.app;

import android.app.AlertDialog;
import android.view.View;

import com.synolix.trojan.SettingsMenuActivity;

import core.app.shared.helpers.DialogHelper;
import text.data.tables.StringTable;

// The fill button of the settings' VLC size dialog: stores the size mode the player reads.
public class VlcFillListener implements View.OnClickListener {
    final SettingsMenuActivity activity;
    final AlertDialog dialog;

    public VlcFillListener(SettingsMenuActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DialogHelper.putStringPref(activity.preferences, StringTable.vlcSizeKey(), StringTable.vlcFillValue());
        dialog.dismiss();
    }
}
