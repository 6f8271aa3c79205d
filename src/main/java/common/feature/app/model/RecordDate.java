package common.feature.app.model;

// One scheduled channel recording: its date.
public class RecordDate {
    public String date;
}
