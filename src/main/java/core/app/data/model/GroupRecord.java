package core.app.data.model;

// One channel_groups row (GroupDatabase) in BackupActivity's backup; the fields are the columns.
public class GroupRecord {
    public String column0, column1, column2, column3, column4, column5, column6, column7, column8, column9;
}
