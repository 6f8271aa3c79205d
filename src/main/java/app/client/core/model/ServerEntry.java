package app.client.core.model;

// One VPN server of the server list (ConfigSaver's vpn_servers row), with the credentials last
// entered for it (savedUsername, savedPassword).
public class ServerEntry {
    public String id, serverId, name, address, countryCode, location, configUrl, protocol, authType, configFile,
            username, password, savedUsername, savedPassword, selected, status;
}
