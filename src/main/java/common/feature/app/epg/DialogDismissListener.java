package common.feature.app.epg;

import android.app.AlertDialog;
import android.view.View;

import com.synolix.trojan.epg.EPGActivityXMLTV;

// The button of the guide screen's notice: closes the notice and the screen, which loaded nothing.
public class DialogDismissListener implements View.OnClickListener {
    final EPGActivityXMLTV activity;
    final AlertDialog dialog;

    public DialogDismissListener(EPGActivityXMLTV activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
