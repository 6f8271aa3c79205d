package app.client.core;

import android.content.Context;
import android.widget.CompoundButton;

import com.synolix.trojan.OpenVPNActivity;
import com.synolix.trojan.util.Config;

import protect.strings.table.StringTable;

// OpenVPNActivity's on/off switch: stores its state where the screen reads it back; switched off,
// it stops the VPN.
public class VpnSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final OpenVPNActivity activity;

    public VpnSwitchListener(OpenVPNActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        activity.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).edit()
                .putString(StringTable.vpnStatusPrefKey(), checked ? StringTable.vpnStatusOnValue() : "off").apply();
        if (!checked) {
            OpenVPNActivity.stopVpnFrom(activity);
        }
    }
}
