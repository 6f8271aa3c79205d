package common.feature.app.model;

// One scheduled channel recording: its date.
public class ChannelItem {
    public String date;
}
