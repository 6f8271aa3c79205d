package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.content.res.Resources;
import android.os.IBinder;

import java.util.Locale;

import de.blinkt.openvpn.VpnProfile;

/**
 * Stand-in for the VPN engine's service; no tunnel is made. Started with a profile's UUID, it
 * reports connecting, then connected, to that profile's server; stopVPN, through its binder,
 * reports disconnected and stops it.
 */
public class OpenVPNService extends Service {
    public static final String UUID_EXTRA = "profile_uuid";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        for (VpnProfile profile : ProfileManager.getInstance(this).getProfiles()) {
            if (profile.getUUID().toString().equals(intent.getStringExtra(UUID_EXTRA))) {
                String server = profile.mServerName + ":" + profile.mServerPort;
                VpnStatus.updateState("CONNECTING", server, ConnectionStatus.CONNECTING);
                VpnStatus.updateState("CONNECTED", server, ConnectionStatus.CONNECTED);
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new IOpenVPNServiceInternal.Stub() {
            @Override
            public boolean stopVPN(boolean replaceConnection) {
                VpnStatus.updateState("DISCONNECTED", "", ConnectionStatus.NOT_CONNECTED);
                stopSelf();
                return true;
            }
        };
    }

    // A byte count in B, kB, MB, GB or TB (steps of 1024), per second for a speed.
    public static String humanReadableByteCount(long bytes, boolean speed, Resources res) {
        String[] units = {"B", "kB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        String text = unit == 0 ? bytes + " B" : String.format(Locale.US, "%.1f %s", value, units[unit]);
        return speed ? text + "/s" : text;
    }
}
