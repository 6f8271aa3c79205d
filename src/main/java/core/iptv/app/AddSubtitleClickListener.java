package core.iptv.app;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.synolix.trojan.PlayStreamEPGActivity;

// "Add" of the subtitle-address dialog: the address is taken as the side-loaded subtitle and the
// playing item is prepared again with it.
public class AddSubtitleClickListener implements View.OnClickListener {
    private final PlayStreamEPGActivity activity;
    private final EditText urlField;
    private final AlertDialog dialog;

    public AddSubtitleClickListener(PlayStreamEPGActivity activity, EditText urlField, AlertDialog dialog) {
        this.activity = activity;
        this.urlField = urlField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.customUri = urlField.getText().toString().trim();
        activity.hasCustomUri = true;
        dialog.dismiss();
        if (activity.exoPlayer != null && activity.streamSource != null) {
            activity.exoPlayer.prepare(activity.createMediaSource());
        }
    }
}
