package common.feature.app.model;

// One stored record: its name and date.
public class RecordItem {
    public String name;
    public String date;
}
