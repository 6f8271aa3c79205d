package core.main.app.model;

// One stored programme reminder: its twelve values, in the order of the reminders screen's row keys
// (uuid, name, time, title, start, end, channel_id, direct_source, date, description, stream_id, stream_icon).
public class ReminderItem {
    public String uuid;
    public String name;
    public String time;
    public String title;
    public String start;
    public String end;
    public String channelId;
    public String directSource;
    public String date;
    public String description;
    public String streamId;
    public String streamIcon;
}
