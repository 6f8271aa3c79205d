package strings.store.table;

// Plain string table of XCEPGJobService: the panel's URL parts for each list, preference keys, the
// guide file's path, date patterns, results, log tags and messages.
public class StringTable {
    public static String startJobLogTag() { return "XCEPGJobService"; }
    public static String startJobLogMessage() { return "EPG job started"; }
    public static String stopJobLogTag() { return "XCEPGJobService"; }
    public static String stopJobLogMessage() { return "EPG job stopped"; }
    public static String downloadUrlServerPart() { return "/xmltv.php?username="; }
    public static String downloadUrlUserPart() { return "&password="; }
    public static String downloadLogPrefix() { return "XCEPGJobService"; }
    public static String downloadLogTag() { return "Guide download: "; }
    public static String downloadRequestMethod() { return "GET"; }
    public static String downloadRequestHeader() { return "User-Agent"; }
    public static String downloadDirectory() { return "/data/data/"; }
    public static String downloadFileName() { return "/epg.xml"; }
    public static String downloadResult() { return "guide downloaded"; }
    public static String downloadStartTag() { return "XCEPGJobService"; }
    public static String downloadStartMessage() { return "Guide download started"; }
    public static String downloadFinishedTag() { return "XCEPGJobService"; }
    public static String downloadFinishedMessage() { return "Guide download finished"; }
    public static String downloadDateFormat() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String downloadDateKey() { return "last_update"; }
    public static String downloadDateSecondKey() { return "epg_last_update"; }
    public static String downloadDateThirdKey() { return "series_last_update"; }
    public static String downloadCounterKey() { return "update_running"; }
    public static String downloadLogLinePrefix() { return "XC EPG job finished: "; }
    public static String downloadCancelledTag() { return "XCEPGJobService"; }
    public static String downloadCancelledMessage() { return "Guide download cancelled"; }
    public static String channelServerKey() { return "series_server_url"; }
    public static String channelServerDefault() { return "default"; }
    public static String channelUrlServerPart() { return "/player_api.php?username="; }
    public static String channelUrlUserPart() { return "&password="; }
    public static String channelUrlPasswordPart() { return "&action=get_series_categories"; }
    public static String channelLogTag() { return "ChannelSyncTask"; }
    public static String channelLogPrefix() { return "ChannelSyncTask"; }
    public static String channelResult() { return "Series categories loaded"; }
    public static String channelStartTag() { return "ChannelSyncTask"; }
    public static String channelStartMessage() { return "Series categories started"; }
    public static String channelFinishedTag() { return "ChannelSyncTask"; }
    public static String channelFinishedMessage() { return "Series categories done"; }
    public static String channelCancelledTag() { return "ChannelSyncTask"; }
    public static String channelCancelledMessage() { return "Series categories cancelled"; }
    public static String channelJsonErrorMessage() { return "Series categories are not a list"; }
    public static String channelFetchErrorMessage() { return "Series categories could not be fetched"; }
    public static String channelDateFormat() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String channelDateKey() { return "series_last_update"; }
    public static String epgServerKey() { return "series_server_url"; }
    public static String epgServerDefault() { return "default"; }
    public static String epgUrlServerPart() { return "/player_api.php?username="; }
    public static String epgUrlUserPart() { return "&password="; }
    public static String epgUrlPasswordPart() { return "&action=get_series"; }
    public static String epgLogTag() { return "EpgSyncTask"; }
    public static String epgErrorMessage() { return "Series could not be loaded"; }
    public static String epgResult() { return "Series loaded"; }
    public static String epgStartTag() { return "EpgSyncTask"; }
    public static String epgStartMessage() { return "Series started"; }
    public static String epgFinishedTag() { return "EpgSyncTask"; }
    public static String epgFinishedMessage() { return "Series done"; }
    public static String epgCancelledTag() { return "EpgSyncTask"; }
    public static String epgCancelledMessage() { return "Series cancelled"; }
    public static String seriesUrlServerPart() { return "/player_api.php?username="; }
    public static String seriesUrlUserPart() { return "&password="; }
    public static String seriesUrlPasswordPart() { return "&action=get_live_streams"; }
    public static String seriesLogTag() { return "SeriesSyncTask"; }
    public static String seriesErrorMessage() { return "Live streams could not be loaded"; }
    public static String seriesResult() { return "Live streams loaded"; }
    public static String seriesStartTag() { return "SeriesSyncTask"; }
    public static String seriesStartMessage() { return "Live streams started"; }
    public static String seriesFinishedTag() { return "SeriesSyncTask"; }
    public static String seriesFinishedMessage() { return "Live streams done"; }
    public static String seriesCancelledTag() { return "SeriesSyncTask"; }
    public static String seriesCancelledMessage() { return "Live streams cancelled"; }
    public static String liveServerKey() { return "vod_server_url"; }
    public static String liveServerDefault() { return "default"; }
    public static String liveUrlServerPart() { return "/player_api.php?username="; }
    public static String liveUrlUserPart() { return "&password="; }
    public static String liveUrlPasswordPart() { return "&action=get_vod_streams"; }
    public static String liveLogTag() { return "LiveSyncTask"; }
    public static String liveLogPrefix() { return "LiveSyncTask"; }
    public static String liveErrorMessage() { return "Films could not be loaded"; }
    public static String liveResult() { return "Films loaded"; }
    public static String liveStartTag() { return "LiveSyncTask"; }
    public static String liveStartMessage() { return "Films started"; }
    public static String liveFinishedTag() { return "LiveSyncTask"; }
    public static String liveFinishedMessage() { return "Films done"; }
    public static String liveCancelledTag() { return "LiveSyncTask"; }
    public static String liveCancelledMessage() { return "Films cancelled"; }
    public static String movieServerKey() { return "vod_server_url"; }
    public static String movieServerDefault() { return "default"; }
    public static String movieUrlServerPart() { return "/player_api.php?username="; }
    public static String movieUrlUserPart() { return "&password="; }
    public static String movieUrlPasswordPart() { return "&action=get_vod_categories"; }
    public static String movieLogTag() { return "MovieSyncTask"; }
    public static String movieLogPrefix() { return "MovieSyncTask"; }
    public static String movieErrorMessage() { return "Film categories could not be loaded"; }
    public static String movieResult() { return "Film categories loaded"; }
    public static String movieStartTag() { return "MovieSyncTask"; }
    public static String movieStartMessage() { return "Film categories started"; }
    public static String movieFinishedTag() { return "MovieSyncTask"; }
    public static String movieFinishedMessage() { return "Film categories done"; }
    public static String movieCancelledTag() { return "MovieSyncTask"; }
    public static String movieCancelledMessage() { return "Film categories cancelled"; }
    public static String vodUrlServerPart() { return "/player_api.php?username="; }
    public static String vodUrlUserPart() { return "&password="; }
    public static String vodUrlPasswordPart() { return "&action=get_live_categories"; }
    public static String vodLogTag() { return "VodSyncTask"; }
    public static String vodLogPrefix() { return "VodSyncTask"; }
    public static String vodErrorMessage() { return "Live categories could not be loaded"; }
    public static String vodStartTag() { return "VodSyncTask"; }
    public static String vodStartMessage() { return "Live categories started"; }
    public static String vodFinishedTag() { return "VodSyncTask"; }
    public static String vodFinishedMessage() { return "Live categories done"; }
    public static String vodCancelledTag() { return "VodSyncTask"; }
    public static String vodCancelledMessage() { return "Live categories cancelled"; }
    public static String vodStartDetailMessage() { return "Checking the saved profile"; }
    public static String savedAccountKey() { return "active_profile"; }
    public static String accountSettingKey() { return "profile_name"; }
    public static String accountSettingDefault() { return "default"; }
    public static String accountValidValue() { return "valid"; }
}
