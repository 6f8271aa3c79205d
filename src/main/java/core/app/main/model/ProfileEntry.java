package core.app.main.model;

// One favourite of a profile, as the channel list reads it: "profile:stream_id" in name or value.
public class ProfileEntry {
    public String name;
    public String value;
}
