package app.client.core;

import android.view.View;

import com.synolix.trojan.OpenVPNActivity;

// OpenVPNActivity's cancel button: stops the VPN, a connection under way too.
public class CancelClickListener implements View.OnClickListener {
    public final OpenVPNActivity activity;

    public CancelClickListener(OpenVPNActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OpenVPNActivity.stopVpnFrom(activity);
    }
}
