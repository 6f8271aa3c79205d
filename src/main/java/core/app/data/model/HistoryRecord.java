package core.app.data.model;

// One history row (HistoryDatabase) in BackupActivity's backup; the fields are the columns.
public class HistoryRecord {
    public String stream_id;
    public String name;
    public String date;
}
