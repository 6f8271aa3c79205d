package app.core.main;

import android.app.AlertDialog;

import com.synolix.trojan.ParentalControlActivity;

// Parental control's message dialog: OK closes it.
public class OkClickListener extends CancelClickListener {

    public OkClickListener(ParentalControlActivity activity, AlertDialog dialog) {
        super(activity, dialog);
    }
}
