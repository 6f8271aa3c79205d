package lib.ui.dialog;

import android.content.DialogInterface;

import com.synolix.trojan.DeviceStatus;

// The OK button of DeviceStatus's "licence not active" dialog: it closes the dialog, so the
// user stays on the licence screen and may ask again.
public class LicenseDialogListener implements DialogInterface.OnClickListener {
    public final DeviceStatus.StatusTask task;

    public LicenseDialogListener(DeviceStatus.StatusTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
