package secure.strings.table;

// Plain string table of M3UUpdateContents: preference keys, state tokens, the playlist file's paths,
// the M3U markers it splits on, the content database's column names, texts and tags.
public class StringTable {
    public static String initialState() { return "idle"; }
    public static String dialogBackgroundColor() { return "#00000000"; }
    public static String backAllowedState() { return "downloading"; }
    public static String backProcessFlagKey() { return "update_running"; }
    public static String activeSourceKey() { return "profile_name"; }
    public static String activeSourceDefault() { return "default"; }
    public static String runningState() { return "running"; }
    public static String processFlagKey() { return "update_running"; }
    public static String firstRemovedKey() { return "last_channel_position"; }
    public static String secondRemovedKey() { return "last_category"; }
    public static String unavailableMessage() { return "No internet connection. Please check the network and try again."; }
    public static String requestMethod() { return "GET"; }
    public static String requestHeaderName() { return "User-Agent"; }
    public static String downloadBaseDir() { return "/data/data/"; }
    public static String downloadFileName() { return "/playlist.m3u"; }
    public static String cleanedFileName() { return "/playlist_clean.m3u"; }
    public static String parseLogTag() { return "M3UUpdateContents"; }
    public static String parseBaseDir() { return "/data/data/"; }
    public static String rawFileName() { return "/playlist.m3u"; }
    public static String readErrorMessage() { return "The playlist could not be read"; }
    public static String removedPattern() { return "#EXTM3U[^\n]*"; }
    public static String entrySeparator() { return "#EXTINF:"; }
    public static String lineSeparator() { return "\n"; }
    public static String nameSeparator() { return "\","; }
    public static String epgIdMarker() { return "tvg-id=\""; }
    public static String epgIdTerminator() { return "\""; }
    public static String groupMarker() { return "group-title=\""; }
    public static String defaultGroup() { return "Uncategorised"; }
    public static String numberKey() { return "num"; }
    public static String nameKey() { return "name"; }
    public static String placeholderKey() { return "stream_type"; }
    public static String placeholderValue() { return "live"; }
    public static String secondNumberKey() { return "stream_id"; }
    public static String epgIdKey() { return "epg_channel_id"; }
    public static String firstEmptyKey() { return "stream_icon"; }
    public static String secondEmptyKey() { return "added"; }
    public static String thirdEmptyKey() { return "custom_sid"; }
    public static String fourthEmptyKey() { return "tv_archive"; }
    public static String fifthEmptyKey() { return "tv_archive_duration"; }
    public static String groupKey() { return "category_id"; }
    public static String secondPlaceholderKey() { return "stream_type"; }
    public static String secondLineKey() { return "direct_source"; }
    public static String secondLineDefault() { return ""; }
    public static String categoryNameKey() { return "category_name"; }
    public static String categoryExtraKey() { return "parent_id"; }
    public static String categoryExtraValue() { return "0"; }
    public static String completedSuffix() { return " – live TV"; }
    public static String datePattern() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String lastUpdatedKey() { return "last_update"; }
    public static String secondLastUpdatedKey() { return "epg_last_update"; }
    public static String firstUpdatedKey() { return "created_at"; }
    public static String doneButtonText() { return "Close"; }
    public static String doneState() { return "done"; }
    public static String doneProcessFlagKey() { return "update_running"; }
    public static String doneLogMessage() { return "Playlist stored"; }
}
