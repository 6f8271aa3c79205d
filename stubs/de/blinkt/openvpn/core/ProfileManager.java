package de.blinkt.openvpn.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

import de.blinkt.openvpn.VpnProfile;

/** Stand-in for the VPN engine's profile store: keeps the imported profiles while the app runs. */
public class ProfileManager {
    private static ProfileManager instance;
    private final ArrayList<VpnProfile> profiles = new ArrayList<>();

    public static synchronized ProfileManager getInstance(Context context) {
        if (instance == null) {
            instance = new ProfileManager();
        }
        return instance;
    }

    public Collection<VpnProfile> getProfiles() {
        return profiles;
    }

    public VpnProfile getProfileByName(String name) {
        for (VpnProfile profile : profiles) {
            if (profile.mName.equals(name)) {
                return profile;
            }
        }
        return null;
    }

    public void addProfile(VpnProfile profile) {
        profiles.add(profile);
    }

    public void removeProfile(Context context, VpnProfile profile) {
        profiles.remove(profile);
    }
}
