package common.features.app.model;

// One saved profile of the profile list (UsersHistoryActivity).
public class UserProfile {
    public String name;
    public String username;
    public String password;
    public String url;
    public String m3uUrl;

    public UserProfile(String name, String username, String password, String url) {
        this.name = name;
        this.username = username;
        this.password = password;
        this.url = url;
    }
}
