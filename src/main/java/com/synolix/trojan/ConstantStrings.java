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

    // BackupActivity: the backup server (the app's API) and its answers, the backed-up settings, the
    // backup document's keys (each array under one key for writer and reader), tables and queries.
    public static String initialErrorMessage() { return "The backup server did not answer."; }
    public static String savedValueKey() { return "backup_url"; }
    public static String accountLookupKey() { return "profile_name"; }
    public static String accountLookupDefault() { return "default"; }
    public static String installIdKey() { return "security"; }
    public static String hashSeparator() { return "|"; }
    public static String passwordDialogBackground() { return "#00000000"; }
    public static String messageDialogBackground() { return "#00000000"; }
    public static String destroyFlagKey() { return "backup_in_front"; }
    public static String resumeFlagKey() { return "backup_in_front"; }
    public static String stopFlagKey() { return "backup_in_front"; }
    public static String passwordReceiverAction() { return "com.nitrohd.xcpro.KEY_INPUT"; }
    public static String passwordExtraKey() { return "key_input"; }
    public static String channelQuery() { return "SELECT name, key, position FROM positions"; }
    public static String catalogFirstQuery() { return "SELECT profile, type, category_id FROM hidden_categories WHERE type = 'live'"; }
    public static String catalogSecondQuery() { return "SELECT profile, type, category_id FROM hidden_categories WHERE type = 'series'"; }
    public static String catalogThirdQuery() { return "SELECT profile, type, category_id FROM hidden_categories WHERE type NOT IN ('live', 'series')"; }
    public static String groupQuery() { return "SELECT column0, column1, column2, column3, column4, column5, column6, column7, column8, column9 FROM channel_groups"; }
    public static String progressQuery() { return "SELECT stream_id, position, duration FROM progress"; }
    public static String historyFilter() { return "desc"; }
    public static String firstSettingKey() { return "series_server_url"; }
    public static String firstSettingDefault() { return "default"; }
    public static String secondSettingKey() { return "output_format"; }
    public static String secondSettingDefault() { return "ts"; }
    public static String thirdSettingKey() { return "timeshift_mode"; }
    public static String thirdSettingDefault() { return "auto"; }
    public static String channelEntriesKey() { return "positions"; }
    public static String profileEntriesKey() { return "favorites"; }
    public static String accountEntriesKey() { return "accounts"; }
    public static String categoryEntriesKey() { return "hidden_live_categories"; }
    public static String groupEntriesKey() { return "hidden_series_categories"; }
    public static String bouquetEntriesKey() { return "hidden_vod_categories"; }
    public static String groupRecordsKey() { return "channel_groups"; }
    public static String categoryRecordsKey() { return "progress"; }
    public static String historyRecordsKey() { return "history"; }
    public static String backupPrefKey1() { return "login_type"; }
    public static String backupPrefKey2() { return "server_url"; }
    public static String backupPrefKey3() { return "username"; }
    public static String backupPrefKey4() { return "password"; }
    public static String backupPrefKey5() { return "vod_server_url"; }
    public static String fixedPropertyKey() { return "backup_version"; }
    public static String fixedPropertyValue() { return "1"; }
    public static String fileCleanupPattern() { return "\\n"; }
    public static String backupFileName() { return "/backup.json"; }
    public static String uploadPath() { return "backup_upload.php"; }
    public static String uploadBodyPrefix() { return "code="; }
    public static String uploadSaltSeparator() { return "&password="; }
    public static String uploadPasswordSeparator() { return "&short_code="; }
    public static String uploadCodeSeparator() { return "&backup="; }
    public static String uploadLogTag() { return "Backup"; }
    public static String uploadLogPrefix() { return "Uploading to "; }
    public static String uploadStatusKey() { return "status"; }
    public static String uploadMessageKey() { return "message"; }
    public static String uploadFallbackStatus() { return "error"; }
    public static String fetchUrlPath() { return "backup_fetch.php?code="; }
    public static String fetchUrlSeparator() { return "&password="; }
    public static String fetchStatusKey() { return "status"; }
    public static String fetchMessageKey() { return "message"; }
    public static String fetchBackupKey() { return "backup"; }
    public static String fetchFallbackStatus() { return "error"; }
    public static String fetchLogTag() { return "Backup"; }
    public static String fetchErrorPrefix() { return "Backup fetch failed: "; }
    public static String unreadableBackupMessage() { return "The backup could not be read."; }
    public static String successStatus() { return "success"; }
    public static String backupIdPattern() { return " "; }
    public static String backupIdReplacement() { return "+"; }
    public static String restoredPrefKey1() { return "login_type"; }
    public static String restoredPrefKey2() { return "server_url"; }
    public static String restoredPrefKey3() { return "username"; }
    public static String restoredPrefKey4() { return "password"; }
    public static String restoredPrefKey5() { return "vod_server_url"; }
    public static String restoredPrefKey6() { return "series_server_url"; }
    public static String restoredPrefKey7() { return "output_format"; }
    public static String restoredPrefKey8() { return "timeshift_mode"; }
    public static String groupTableName() { return "channel_groups"; }
    public static String progressKey() { return "progress"; }
    public static String liveRowsKey() { return "positions"; }
    public static String movieRowsKey() { return "favorites"; }
    public static String seriesRowsKey() { return "accounts"; }
    public static String vodRowsKey() { return "hidden_live_categories"; }
    public static String radioRowsKey() { return "hidden_series_categories"; }
    public static String epgRowsKey() { return "hidden_vod_categories"; }
    public static String historyJsonKey() { return "history"; }
    public static String accountTable() { return "accounts"; }
    public static String catalogFirstTable() { return "hidden_categories"; }
    public static String catalogSecondTable() { return "hidden_categories"; }
    public static String catalogThirdTable() { return "hidden_categories"; }
    public static String vodTable() { return "hidden_categories"; }
    public static String radioTable() { return "hidden_categories"; }
    public static String epgTable() { return "hidden_categories"; }
    public static String userFirstTable() { return "positions"; }
    public static String userSecondTable() { return "favorites"; }
    public static String restoreLogTag() { return "Backup"; }
    public static String restoreLogMessage() { return "Restoring the content tables"; }
    public static String progressTable() { return "progress"; }
    public static String historyTable() { return "history"; }
    public static String alarmServiceName() { return "alarm"; }
    // OpenVPNAddConfigActivity: the added config's keys (ConfigSaver's vpn_servers columns), the auth
    // types OpenVPNActivity reads, the radio labels (strings_vpn.xml), errors, permission, flags, log.
    public static String urlWithStateKey() { return "server_id"; }
    public static String firstDefaultEntryKey() { return "name"; }
    public static String secondDefaultEntryKey() { return "address"; }
    public static String countryCodeKey() { return "country_code"; }
    public static String stateKey() { return "location"; }
    public static String configUrlKey() { return "config_url"; }
    public static String fixedEntryKey() { return "protocol"; }
    public static String authTypeKey() { return "auth_type"; }
    public static String firstBlankEntryKey() { return "config_file"; }
    public static String usernameKey() { return "username"; }
    public static String passwordKey() { return "password"; }
    public static String secondBlankEntryKey() { return "saved_username"; }
    public static String thirdBlankEntryKey() { return "saved_password"; }
    public static String thirdDefaultEntryKey() { return "selected"; }
    public static String fourthBlankEntryKey() { return "status"; }
    public static String defaultEntryValue() { return "0"; }
    public static String fixedEntryValue() { return "udp"; }
    public static String defaultAuthType() { return "none"; }
    public static String authTypeUrlOnly() { return "none"; }
    public static String authTypeUrlAndCredentials() { return "userpass"; }
    public static String authTypeUrlAndPassword() { return "keypass"; }
    public static String firstAuthOptionType() { return "userpass"; }
    public static String secondAuthOptionType() { return "none"; }
    public static String thirdAuthOptionType() { return "keypass"; }
    public static String authTypeAllFields() { return "userpass"; }
    public static String authTypeNoFields() { return "none"; }
    public static String authTypePasswordField() { return "keypass"; }
    public static String firstAuthOptionLabel() { return "User name and password"; }
    public static String secondAuthOptionLabel() { return "No login"; }
    public static String thirdAuthOptionLabel() { return "Private key password"; }
    public static String stateFieldError() { return "Enter the state or region"; }
    public static String configUrlFieldError() { return "Enter the config URL or file"; }
    public static String usernameFieldError() { return "Enter the user name"; }
    public static String passwordFieldError() { return "Enter the password"; }
    public static String pickPermission() { return "android.permission.READ_EXTERNAL_STORAGE"; }
    public static String flagResourcePrefix() { return "flag_"; }
    public static String flagResourceType() { return "drawable"; }
    public static String authTypeLogTag() { return "OpenVPNAddConfig"; }
    public static String pickLogTag() { return "OpenVPNAddConfig"; }
    public static String permissionResultLogTag() { return "OpenVPNAddConfig"; }
    public static String authTypeLogPrefix() { return "Auth type: "; }
    public static String pickPermissionGrantedMessage() { return "Storage permission held: opening the file dialog"; }
    public static String pickPermissionRequestMessage() { return "Asking for the storage permission"; }
    public static String pickRequestResultMessage() { return "Storage permission answered"; }
    public static String pickRequestGrantedPrefix() { return "Granted: "; }
    public static String secondRequestResultMessage() { return "Storage permission answered again"; }
    public static String secondRequestGrantedPrefix() { return "Granted: "; }
    public static String permissionResultSeparator() { return " = "; }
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
    public static String requestTwoLogMessage() { return "Answer to request 2"; }
    public static String requestThreeLogMessage() { return "Answer to request 3"; }
    public static String permissionCheckLogTag() { return "Permissions"; }
    public static String permissionGrantedMessage() { return "Permission granted"; }
    public static String permissionRequestMessage() { return "Asking for the permission"; }
}
