package common.feature.app.model;

// One IPTV account (profile). serverUrl, username and password are stored encrypted.
public class Account {
    public String id;
    public String name;
    public String type;
    public String serverUrl;
    public String username;
    public String password;
}
