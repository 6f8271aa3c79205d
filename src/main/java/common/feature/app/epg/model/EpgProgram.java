package common.feature.app.epg.model;

// One programme of the guide: its channel (the guide id), its times ("yyyyMMddHHmmss +0000", as in
// the XMLTV guide), title and description, and the fields of a panel's EPG listing.
public class EpgProgram {
    public String channelId;
    public String startTime;
    public String stopTime;
    public String title;
    public String description;
    public String startTimeStamp;
    public String stopTimeStamp;
    public String start;
    public String stop;
    public String duration;
    public String percentage;
    public String nowPlaying;
    public String hasArchive;
    public String next;
    public String epgId;
}
