package core.feature.app;

import android.view.View;

import com.synolix.trojan.SettingsMenuActivity;

import core.app.shared.helpers.DialogHelper;
import text.data.tables.StringTable;

// The width button of the settings' ExoPlayer size dialog: stores the size mode the player reads
// (the menu gives it no dialog to close).
public class ExoWidthListener implements View.OnClickListener {
    final SettingsMenuActivity activity;

    public ExoWidthListener(SettingsMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DialogHelper.putStringPref(activity.preferences, StringTable.exoSizeKey(), StringTable.exoWidthValue());
    }
}
