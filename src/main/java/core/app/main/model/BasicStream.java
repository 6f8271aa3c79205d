package core.app.main.model;

// One live channel of the content database, with its category's name.
public class BasicStream {
    public String num, name, streamType, streamId, streamIcon, epgChannelId, added, categoryName, categoryId,
            customSid, tvArchive, directSource;
}
