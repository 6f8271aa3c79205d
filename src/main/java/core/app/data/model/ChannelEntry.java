package core.app.data.model;

// One saved playback position (a positions row) in BackupActivity's backup; the fields are the columns.
public class ChannelEntry {
    public String name;
    public String key;
    public String position;
}
