package de.blinkt.openvpn.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

import de.blinkt.openvpn.VpnProfile;

/**
 * Stand-in for the VPN engine's config reader: it reads an OpenVPN config's directives (one a
 * line, inline <tag>...</tag> blocks skipped) and makes a profile of its "remote" server; a config
 * without one is refused.
 */
public class ConfigParser {
    private String[] remote;

    public static class ConfigParseError extends Exception {
        public ConfigParseError(String message) {
            super(message);
        }
    }

    public void parseConfig(Reader reader) throws IOException, ConfigParseError {
        BufferedReader in = new BufferedReader(reader);
        String block = null;
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (block != null) {
                block = line.equals("</" + block + ">") ? null : block;
            } else if (line.startsWith("<") && line.endsWith(">")) {
                block = line.substring(1, line.length() - 1);
            } else if (line.split("\\s+")[0].equals("remote") && line.split("\\s+").length > 1) {
                remote = line.split("\\s+");
            }
        }
        if (remote == null) {
            throw new ConfigParseError("The config names no remote server.");
        }
    }

    public VpnProfile convertProfile() {
        VpnProfile profile = new VpnProfile();
        profile.mServerName = remote[1];
        profile.mServerPort = remote.length > 2 ? remote[2] : "1194";
        return profile;
    }
}
