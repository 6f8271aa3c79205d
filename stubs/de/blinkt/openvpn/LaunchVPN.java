package de.blinkt.openvpn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import de.blinkt.openvpn.core.OpenVPNService;

/**
 * Stand-in for the VPN engine's launcher screen (no tunnel is made here): it asks for no VPN
 * permission, starts OpenVPNService with the profile whose UUID it was given, and closes.
 */
public class LaunchVPN extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startService(new Intent(this, OpenVPNService.class).putExtra(OpenVPNService.UUID_EXTRA,
                getIntent().getStringExtra(OpenVPNService.UUID_EXTRA)));
        finish();
    }
}
