package de.blinkt.openvpn;

import java.util.UUID;

/** Stand-in for the VPN engine's profile: an imported config's server, its name and credentials. */
public class VpnProfile {
    public String mName, mServerName, mServerPort, mUsername, mPassword, mKeyPassword;
    private final UUID uuid = UUID.randomUUID();

    public UUID getUUID() {
        return uuid;
    }
}
