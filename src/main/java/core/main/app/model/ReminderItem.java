package core.main.app.model;

// One stored programme reminder: its twelve values, in the order of the reminders screen's row keys
// (uuid, name, time, title, start, end, channel_id, direct_source, date, description, stream_id, stream_icon).
public class ReminderItem {
    public String fieldA;
    public String fieldB;
    public String fieldC;
    public String fieldD;
    public String fieldE;
    public String fieldF;
    public String fieldG;
    public String fieldH;
    public String fieldI;
    public String fieldJ;
    public String fieldK;
    public String fieldL;
}
