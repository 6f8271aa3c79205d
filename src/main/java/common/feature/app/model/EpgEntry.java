package common.feature.app.model;

// One live channel of the content database, with the columns of the panel's live stream list.
public class EpgEntry {
    public String num;
    public String name;
    public String streamType;
    public String streamId;
    public String streamIcon;
    public String epgChannelId;
    public String added;
    public String categoryId;
    public String customSid;
    public String tvArchive;
    public String directSource;
    public String tvArchiveDuration;
}
