package core.app.data.model;

// One progress row in BackupActivity's backup; the fields are the columns.
public class BouquetEntry {
    public String stream_id;
    public String position;
    public String duration;
}
