package com.synolix.trojan;

// String table of PlayStreamEPGActivity (layout, players, zapping, progress, playback, guide rows, server check): preference keys, values, tokens and texts.
public class ConstantStrings {
    public static String restoreLayoutLogTag() { return "PlayStreamEPG"; }
    public static String restoreLayoutLogMessage() { return "Windowed layout"; }
    public static String windowedScreenMode() { return "windowed"; }
    public static String layoutPrefKey() { return "player_layout"; }
    public static String layoutPrefDefault() { return "list"; }
    public static String windowPrefKey() { return "vlc_window"; }
    public static String windowPrefDefault() { return "auto"; }
    public static String windowPrefActive() { return "fixed"; }
    public static String providerTypeKey() { return "login_type"; }
    public static String providerTypeDefault() { return "xc"; }
    public static String providerTypeAlternate() { return "m3u"; }
    public static String previousChannelPanelValue() { return "list"; }
    public static String playerPrefKey() { return "player_type"; }
    public static String playerPrefDefault() { return "exo"; }
    public static String progressPrefKey() { return "content_type"; }
    public static String progressPrefDefault() { return "live"; }
    public static String progressReportValue() { return "movie"; }
    public static String progressReportAlternateValue() { return "series"; }
    public static String vlcPlayerValue() { return "vlc"; }
    public static String statusHiddenValue() { return "hidden"; }
    public static String dialogBackgroundColor() { return "#00000000"; }
    public static String resumeDialogTitle() { return "Resume playback?"; }
    public static String resumeButtonText() { return "Resume"; }
    public static String resumePlayerPrefKey() { return "player_type"; }
    public static String resumePlayerPrefDefault() { return "exo"; }
    public static String resumeVlcPlayerValue() { return "vlc"; }
    public static String restartButtonText() { return "Start over"; }
    public static String restartPlayerPrefKey() { return "player_type"; }
    public static String restartPlayerPrefDefault() { return "exo"; }
    public static String restartVlcPlayerValue() { return "vlc"; }
    public static String fullScreenMode() { return "full_screen"; }
    public static String fullScreenPrefKey() { return "vlc_window"; }
    public static String fullScreenPrefDefault() { return "auto"; }
    public static String fullScreenPrefActive() { return "fixed"; }
    public static String panelOffsetLogPrefix() { return "Panel offset: "; }
    public static String panelOffsetLogTag() { return "PlayStreamEPG"; }
    public static String panelHiddenValue() { return "full"; }
    public static String panelShownValue() { return "list"; }
    public static String previousUrlSeparator() { return "/"; }
    public static String previousPlayerKey() { return "player_type"; }
    public static String previousDirectUrlKey() { return "direct_source"; }
    public static String previousDefaultPlayer() { return "exo"; }
    public static String previousBrowsableCategory() { return "full"; }
    public static String previousNameKey() { return "name"; }
    public static String previousLogoKey() { return "stream_icon"; }
    public static String previousChannelIdKey() { return "stream_id"; }
    public static String previousExtraKey() { return "epg_channel_id"; }
    public static String previousFirstSegmentKey() { return "server_url"; }
    public static String previousFirstSegmentSuffix() { return "/live/"; }
    public static String previousSecondSegmentKey() { return "username"; }
    public static String previousThirdSegmentKey() { return "password"; }
    public static String previousFormatSeparator() { return "."; }
    public static String previousFormatPrefKey() { return "output_format"; }
    public static String previousAlternatePlayer() { return "vlc"; }
    public static String previousEpgModeKey() { return "epg_source"; }
    public static String previousEpgModeDefault() { return "local"; }
    public static String previousEpgFlagKey() { return "update_running"; }
    public static String previousEpgLabel() { return "selected"; }
    public static String previousEpgModeAlternate() { return "server"; }
    public static String progressPrefixKey() { return "profile_name"; }
    public static String progressPrefixSuffix() { return "_"; }
    public static String progressPlayerKey() { return "player_type"; }
    public static String progressExoPlayer() { return "exo"; }
    public static String progressSeriesMode() { return "series"; }
    public static String progressModeDefault() { return "live"; }
    public static String progressModeKey() { return "content_type"; }
    public static String progressVlcPlayer() { return "vlc"; }
    public static String nextUrlSeparator() { return "/"; }
    public static String nextPlayerKey() { return "player_type"; }
    public static String nextDirectUrlKey() { return "direct_source"; }
    public static String nextDefaultPlayer() { return "exo"; }
    public static String nextBrowsableCategory() { return "full"; }
    public static String nextNameKey() { return "name"; }
    public static String nextLogoKey() { return "stream_icon"; }
    public static String nextChannelIdKey() { return "stream_id"; }
    public static String nextExtraKey() { return "epg_channel_id"; }
    public static String nextFirstSegmentKey() { return "server_url"; }
    public static String nextFirstSegmentSuffix() { return "/live/"; }
    public static String nextSecondSegmentKey() { return "username"; }
    public static String nextThirdSegmentKey() { return "password"; }
    public static String nextFormatSeparator() { return "."; }
    public static String nextFormatPrefKey() { return "output_format"; }
    public static String nextAlternatePlayer() { return "vlc"; }
    public static String nextEpgModeKey() { return "epg_source"; }
    public static String nextEpgModeDefault() { return "local"; }
    public static String nextEpgFlagKey() { return "update_running"; }
    public static String nextEpgLabel() { return "selected"; }
    public static String nextEpgModeAlternate() { return "server"; }
    public static String rLitMʿˊʽˏˈٴﹳـᵔʿˑיˏٴᴵˆﹳˉٴˆuitHc() { return "PlayStreamEPG"; }
    public static String DUWjOᵎﹶˎᴵﹳʼʼˋˑﹶˆˎuESbj() { return "content_type"; }
    public static String BXDbtˎʿʼᐧʿᴵـٴʼʾᵎיˆᵔˉٴʻˉeRGKM() { return "live"; }
    public static String hEHYjﹶᐧʾˉʾˈᵔﾞﾞٴˑٴaQKOZ() { return "movie"; }
    public static String TMhndﹶﹳˉʻʼˑˉᴵˏﹳـיʻˎˈiZLWk() { return "series"; }
    public static String YGosbˉٴˊˆᵔٴﹳᴵᵢˈٴʾhqekS() { return "prefer_extension_decoders"; }
    public static String IADMIʾᵢⁱﹶﾞˑˆˎˏˏʻᐧʽʽﹳᵔOsMts() { return "bufferForPlaybackMs"; }
    public static String FKwDiʻʿᵔⁱˑˏegGUS() { return "0"; }
    public static String PjkDDᐧᵔˉʿˋʿᴵᵎʼˉﹶﹶﾞʾⁱﹶˊgJQwn() { return "bufferForPlaybackAfterRebufferMs"; }
    public static String wrwCcˆˑᐧʻˈʻᵔᐧˏﾞᵎˊʿﹶOYKPb() { return "minBufferMs"; }
    public static String jIZEYˋˑיﹳʽʼﹳﹳᴵʻﾞˑˏـᵎﹶWSEIj() { return "maxBufferMs"; }
    public static String zQptVʾᐧᵎٴˏʿـˆᵔᵢˆᴵˉᵎpItGl() { return "buffering"; }
    public static String YxTAYˊˑˉˊʾʼʽـᵢـﹳﾞﹳﹶʾˊSofOG() { return "playing"; }
    public static String EDJZVᵢٴˈˊʽٴʼـﹳﾞـʾᵢʼEruNU() { return "progressive"; }
    public static String TQBOsᵔˏˎᵎᵎﾞxCbKv() { return "hls"; }
    public static String iGFfjᵢᵎˋﹶﾞﾞיˉˆᴵʻˏʽˉﾞˊᵎʾAPgne() { return "content_type"; }
    public static String hfEUjˈˆˎʾˉˑᴵˑﹶʼʻـﾞייˏˋʾˊﾞEwPiN() { return "live"; }
    public static String smsDuﹳʽˎـﹶˆᵎᵎᐧʽיˉˑˑٴʽﾞᵢGzjFd() { return "movie"; }
    public static String iJkqaˉﾞˉˆᴵᵔﹶˎⁱˋⁱﹶˉـﹳQfVNm() { return "series"; }
    public static String rruGsⁱⁱʽʼˈˋʼⁱˎˈᐧʽʾˋThWKr() { return "renderer_error"; }
    public static String UojkKˆˎʽᴵᵢᵢʽᵢﹶᴵʻdjNky() { return "volume_level"; }
    public static String BAULgᐧⁱᐧʾיˆﾞᵢᵎʼᵔˏˈˑˏZHklD() { return "progressive"; }
    public static String CqrxnٴˎיﹳᴵᐧיˉᐧʼˈˉbQkPl() { return "hls"; }
    public static String oZraIᐧᴵיʻˈᵢʿᵢᐧـﾞיᵔˏˏˎʽᐧHorXK() { return "Unsupported content type: "; }
    public static String pRvBVיˑٴʿʿˆˏʽᵔˆـᐧᵢﹳZahks() { return "guide"; }
    public static String wdxlBʿᵔʿᵢᴵˏˎʻᵢʾʾᵔᵎـʾˆhZejp() { return "none"; }
    public static String BtDnlʿˎᐧˉᵢᵎʽˊᵎﹳˊˑʾᵔRAtFe() { return "profile_name"; }
    public static String sukdGʾـﹳˏʾﹳﹶˊˏᵢᵎˎᴵᐧYtOtQ() { return "_"; }
    public static String preferenceKey() { return "last_epg_channel_id"; }
    public static String titleKey() { return "title"; }
    public static String descriptionKey() { return "description"; }
    public static String startTimeStampKey() { return "start_timestamp"; }
    public static String stopTimeStampKey() { return "stop_timestamp"; }
    public static String startKey() { return "start"; }
    public static String stopKey() { return "stop"; }
    public static String durationKey() { return "duration"; }
    public static String percentageKey() { return "percentage"; }
    public static String nowPlayingKey() { return "now_playing"; }
    public static String hasArchiveKey() { return "has_archive"; }
    public static String nextKey() { return "next"; }
    public static String epgIdKey() { return "epg_id"; }
    public static String defaultStatus() { return "error"; }
    public static String apiKeyParam() { return "service_status.php?key="; }
    public static String packageParam() { return "&package="; }
    public static String urlSuffix() { return "&portal="; }
    public static String requestTail() { return "&format="; }
    public static String requestEnd() { return "json"; }
    public static String statusField() { return "status"; }
    public static String ignoredStatus() { return "ok"; }
    public static String alertStatus() { return "blocked"; }
    public static String dialogTitle() { return "This service is not available on this device."; }
    public static String dialogButtonText() { return "OK"; }
    // RadioPlayerActivity: the extras home's list gives, LibVLC's options, the permission it checks, texts.
    public static String streamUrlKey() { return "stream_url"; }
    public static String stationNameKey() { return "title"; }
    public static String logoUrlKey() { return "icon_url"; }
    public static String streamUrlStripPattern() { return "\\s"; }
    public static String firstVlcOption() { return "--http-reconnect"; }
    public static String secondVlcOption() { return "--network-caching=1500"; }
    public static String thirdVlcOption() { return "--no-video-title-show"; }
    public static String requiredPermission() { return "android.permission.WRITE_EXTERNAL_STORAGE"; }
    public static String radioLogTag() { return "RadioPlayer"; }
    public static String streamUrlLogPrefix() { return "Station: "; }
    public static String createdLogMessage() { return "Radio screen created"; }
    public static String destroyLogTag() { return "RadioPlayer"; }
    public static String destroyLogMessage() { return "Radio screen destroyed"; }
    public static String permissionLogTag() { return "Permissions"; }
    public static String permissionLogPrefix() { return "Permission: "; }
    public static String permissionResultSeparator() { return " = "; }
    public static String requestTwoLogMessage() { return "Answer to request 2"; }
    public static String requestThreeLogMessage() { return "Answer to request 3"; }
    public static String permissionCheckLogTag() { return "Permissions"; }
    public static String permissionGrantedMessage() { return "Permission granted"; }
    public static String permissionRequestMessage() { return "Asking for the permission"; }
}
