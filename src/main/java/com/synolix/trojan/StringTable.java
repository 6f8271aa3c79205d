package com.synolix.trojan;

// String table of PlayStreamEPGActivity: preference keys and values, extras, tokens, patterns, regexes, texts and tags.
public class StringTable {
    public static String defaultHighestResolution() { return "1080p"; }
    public static String broadcastTypeExtra() { return "type"; }
    public static String confirmBroadcastType() { return "confirm"; }
    public static String broadcastStatusExtra() { return "status"; }
    public static String broadcastStatusValue() { return "active"; }
    public static String broadcastChannelExtra() { return "channel"; }
    public static String broadcastDatePattern() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String lastConfirmTimeKey() { return "last_confirm_time"; }
    public static String reminderBroadcastType() { return "reminder"; }
    public static String reminderTitleExtra() { return "title"; }
    public static String reminderDescriptionExtra() { return "description"; }
    public static String reminderTimeExtra() { return "time"; }
    public static String dialogBackgroundColor() { return "#00000000"; }
    public static String initialPlayState() { return "playing"; }
    public static String nativeLibraryName() { return "native-lib"; }
    public static String defaultPlaceholder() { return "none"; }
    public static String defaultCurrentUrl() { return "windowed"; }
    public static String defaultEpgKey() { return "default"; }
    public static String announcementMessageKey() { return "announcement_message"; }
    public static String announcementStatusKey() { return "announcement_status"; }
    public static String announcementDateKey() { return "announcement_date"; }
    public static String defaultInterval() { return "4"; }
    public static String refreshIntervalKey() { return "announcement_refresh"; }
    public static String retryIntervalKey() { return "announcement_retry"; }
    public static String announcementStatusValue() { return "active"; }
    public static String announcementDatePattern() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String announcementDateSuffix() { return " 23:59:59"; }
    public static String announcementDateMatch() { return "after"; }
    public static String announcementPath() { return "announcement.php?key="; }
    public static String logTag() { return "PlayStreamEPG"; }
    public static String logMessage() { return "Loading the channel guide"; }
    public static String stopKey() { return "stop"; }
    public static String startKey() { return "start"; }
    public static String titleKey() { return "title"; }
    public static String descKey() { return "description"; }
    public static String selectedMarker() { return "selected"; }
    public static String matchValue() { return "after"; }
    public static String formatSettingValue() { return "us"; }
    public static String formatSettingDefault() { return "default"; }
    public static String formatSettingKey() { return "date_style"; }
    public static String targetPattern() { return "MM/dd hh:mm a"; }
    public static String sourcePattern() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String separator() { return " - "; }
    public static String nowHtmlPrefix() { return "<b>Now: </b>"; }
    public static String nowHtmlAfterTitle() { return "<br/>"; }
    public static String nextHtmlPrefix() { return "<br/><b>Next: </b>"; }
    public static String nextHtmlAfterTitle() { return "<br/>"; }
    public static String nextHtmlSuffix() { return ""; }
    public static String idKey() { return "category_id"; }
    public static String listType() { return ""; }
    public static String listParam() { return "all"; }
    public static String normalizedType() { return "search results"; }
    public static String channelIdField() { return "stream_id"; }
    public static String streamModeKey() { return "subtitle_mode"; }
    public static String streamModeDefault() { return "on"; }
    public static String streamModeOn() { return "on"; }
    public static String cacheKey() { return "application/x-subrip"; }
    public static String prefKey() { return "login_type"; }
    public static String prefValue() { return "xc"; }
    public static String enabledValue() { return "m3u"; }
    public static String categoryMarker() { return "list"; }
    public static String decreaseVolumeCheckKey() { return "volume_keys"; }
    public static String decreaseVolumeCheckValue() { return "on"; }
    public static String decreaseVolumeLevelKey() { return "volume_level"; }
    public static String decreaseVolumeCheckAltValue() { return "off"; }
    public static String decreaseBrightnessCheckKey() { return "volume_keys"; }
    public static String decreaseBrightnessCheckValue() { return "on"; }
    public static String decreaseBrightnessModeKey() { return "volume_keys_mode"; }
    public static String decreaseBrightnessModeValue() { return "overlay"; }
    public static String decreaseBrightnessModeAltValue() { return "bar"; }
    public static String decreaseBrightnessLevelKey() { return "brightness_level"; }
    public static String decreaseBrightnessCheckAltValue() { return "off"; }
    public static String increaseBrightnessCheckKey() { return "volume_keys"; }
    public static String increaseBrightnessCheckValue() { return "on"; }
    public static String increaseBrightnessModeKey() { return "volume_keys_mode"; }
    public static String increaseBrightnessModeValue() { return "overlay"; }
    public static String increaseBrightnessModeAltValue() { return "bar"; }
    public static String increaseBrightnessLevelKey() { return "brightness_level"; }
    public static String increaseBrightnessLogTag() { return "PlayStreamEPG"; }
    public static String increaseBrightnessLogPrefix() { return "Level: "; }
    public static String increaseBrightnessCheckAltValue() { return "off"; }
    public static String increaseVolumeCheckKey() { return "volume_keys"; }
    public static String increaseVolumeCheckValue() { return "on"; }
    public static String increaseVolumeLevelKey() { return "volume_level"; }
    public static String increaseVolumeCheckAltValue() { return "off"; }
    public static String progressCheckKey() { return "player_type"; }
    public static String progressCheckValue() { return "exo"; }
    public static String progressEndKey() { return "content_type"; }
    public static String progressEndDefault() { return "live"; }
    public static String progressEndValue() { return "series"; }
    public static String progressNoticeKey() { return "profile_name"; }
    public static String progressNoticeText() { return "_"; }
    public static String stoppedPlayState() { return "paused"; }
    public static String progressCheckAltValue() { return "vlc"; }
    public static String layoutStyleKey() { return "player_layout"; }
    public static String layoutStyleDefault() { return "list"; }
    public static String layoutStyleBottomPanel() { return "list_bottom"; }
    public static String layoutStyleChannelsShown() { return "grid"; }
    public static String layoutStyleChannelsHidden() { return "grid_bottom"; }
    public static String scaledAspectRatioKey() { return "vlc_aspect_scaled"; }
    public static String defaultAspectRatioKey() { return "vlc_aspect"; }
    public static String historyModeKey() { return "content_type"; }
    public static String historyModeDefault() { return "live"; }
    public static String historyModeChecked() { return "movie"; }
    public static String historyModeAlways() { return "series"; }
    public static String streamUrlPattern() { return "\\s"; }
    public static String libVlcOptionFirst() { return "--network-caching=1500"; }
    public static String libVlcOptionSecond() { return "--live-caching=1500"; }
    public static String libVlcOptionThird() { return "--no-drop-late-frames"; }
    public static String libVlcOptionFourth() { return "--no-skip-frames"; }
    public static String libVlcOptionFifth() { return "--rtsp-tcp"; }
    public static String libVlcOptionSixth() { return "-vvv"; }
    public static String audioOutputName() { return "opensles"; }
    public static String mediaOptionFirst() { return ":network-caching=1500"; }
    public static String mediaOptionSecond() { return ":clock-jitter=0"; }
    public static String mediaOptionThird() { return ":clock-synchro=0"; }
    public static String mediaValueOptionPrefix() { return ":http-user-agent="; }
    public static String streamNamePattern() { return "[^A-Za-z0-9]"; }
    public static String recordFolderKey() { return "record_folder"; }
    public static String recordPathSeparator() { return "/"; }
    public static String recordFileExtension() { return ".ts"; }
    public static String recordLogTag() { return "Recording"; }
    public static String recordLogSuffix() { return " started"; }
    public static String recordTypeValue() { return "live"; }
    public static String recordStateValue() { return "recording"; }
    public static String recordOptionPrefix() { return ":sout=#duplicate{dst=display,dst=std{access=file,mux=ts,dst="; }
    public static String recordOptionSuffix() { return "}}"; }
    public static String fixedAspectRatioFirst() { return "16:9"; }
    public static String fixedAspectRatioSecond() { return "4:3"; }
    public static String aspectRatioSeparator() { return ":"; }
    public static String scaledWindowMode() { return "windowed"; }
    public static String historyModeOff() { return "guide"; }
    public static String resumeEnabledValue() { return "none"; }
    public static String progressPrefixKey() { return "profile_name"; }
    public static String progressKeySeparator() { return "_"; }
    public static String VdQjSˈʻיˋᵎٴﹶـיᵎˎˈﾞـyqGOx() { return "player_running"; }
    public static String nhCKmٴﹶˆˏـˈﹶﹶʻˑᵔﹶˊˋˑﾞיﾞʼﹳᵢˎⁱkOoef() { return "PlayStreamEPG"; }
    public static String EPpFjﾞⁱˊʼᐧـˏᐧˎʻʽʽـᵎᴵˑBHSSn() { return "Player started"; }
    public static String psFvQˎˈᵔﾞᵢˋˈˈˊˊˋʿbjpJX() { return "player_in_front"; }
    public static String YGNIKˈˏʿˏיᵢﾞˆﹳﹳˎʻᴵﾞᴵᐧʻˆˋᵎᵎˏٴᴵˋᵔxJRsB() { return "player_type"; }
    public static String MMhhcˈᴵʾⁱﹳʼﹳﾞˑיʼʽʿʽmIoCE() { return "exo"; }
    public static String nbwVBـˏᵎᵢˎᵢˈʼᐧhIIdt() { return "vlc"; }
    public static String IslqBʽⁱﹶᐧٴﹶᵔﹳʼʼˏⁱSNEgg() { return "com.nitrohd.xcpro.PLAYER_EVENT"; }
    public static String rruMnיˎʾﹳיﹳﹶᴵﹳˉʼⁱﹶʻـˆﾞᐧbXhzD() { return "player_receiver_on"; }
    public static String NprSkʽˑﹶˎˋʻˈʿˊˏʻʼˊᵎʼʻˉSdOEb() { return "player_state"; }
    public static String DEOUlﹶˆˊʽˆᵢˈˎʾqdkJf() { return "open"; }
    public static String ybCMxיᵢـʾﹶᵢˑᐧxdyXr() { return "player_in_front"; }
    public static String bTObdʻـˎˏˑᐧﹶˑʿʼᵢˑᐧﹶˊʽEAAsU() { return "PlayStreamEPG"; }
    public static String fhFeUˆˈיʾיʿˏˆʻᵎـˋʾᐧʽٴᵎʼᵔᴵfdzvP() { return "Player paused"; }
    public static String VgKmtٴᵎˋˏˏˆᵢᵎᵎᵢٴﾞWFnGJ() { return "player_running"; }
    public static String wCGUZˊʿᐧʼʿˏﹶˋᵢˑˎˎﹶﹳˊʻⁱﹶPIQdW() { return "player_closed"; }
    public static String wRYOTˑʾʾᴵᐧˏˑᴵˏˏﾞـⁱˉUvvQq() { return "player_state"; }
    public static String KlDKQﹶʿʿⁱﾞˎʻיﾞﹳⁱˏˊˎʿـᵎˑKXkBe() { return "closed"; }
    public static String rNBfgᐧᴵـᵔﹳᐧᵢʿˑٴˆˉʻʻʿﹳˈᵎᴵˈˆTJZXE() { return "PlayStreamEPG"; }
    public static String rERZvʼˏﾞʾʾᐧᵢʻᵔⁱwAvth() { return "Player closed"; }
    public static String dIwmwˈﹳᴵˑـʼⁱˉᵎˋmIWiS() { return "content_type"; }
    public static String wmPqqʽᵎˆˊʾᴵʻٴـﹳᵎʾˈﾞˆʾـﹳlUXjb() { return "live"; }
    public static String cXKIbʾﹶᵎˈˉᵎˈʻʾـﹶᴵـᵔʼˑHvYzk() { return "last_channel"; }
    public static String OdJmGˎᵔʼˏˎˊⁱﾞᴵʾNDQhY() { return "last_live_stream_id"; }
    public static String McUmqᴵʿˈⁱʻˈʼﾞʼʼˋᐧᐧˑᵔיᵔʽʾHrHvJ() { return ""; }
    public static String MVNNjᴵʼˈיʿיᵔיʽᵎˈـﹶﹳיQVePC() { return "last_channel_url"; }
    public static String rgPbnˏʻˈⁱˈˊᵎˆᐧʼˆʿﹶʽˉﹶᵎJFcEl() { return "PlayStreamEPG"; }
    public static String CbuykᴵˏˆˎـᴵˋʿˆﾞˊˈʾיfpPAu() { return "Key up: "; }
    public static String CGVNqˉﾞᵎᴵــˊʾᵢˉʼᴵᵔˑˆˉᐧיˑᴵesxTv() { return "remote_mode"; }
    public static String KPbrWʽʼˉיʽᵎʿᵔˏﹳᴵʿˊᵎᐧˊʾـﹶˈzoFYV() { return "list_bottom"; }
    public static String eaatHʼˈˏˆʼᵔـﾞuLpmz() { return "standard"; }
    public static String clFeCᵔˑᴵᵔיˏʿʻˎﹶHGSIv() { return "player_layout"; }
    public static String FkgWnˑٴٴʼﹳˆˆˆˊˉˈﾞYmqjJ() { return "list"; }
    public static String KzSsHˊˎʽᵔᴵˏﹶˏˋᴵﹳﹶʻᵢⁱˋˋᴵﹶיcmfCU() { return "full"; }
    public static String WDaGnˈʼˋיﹳˋˊʾˉʼᐧיˋbPUFt() { return "playing"; }
    public static String DPzasﾞˎˎʾˆᵢˉᵎﾞـᐧʼﹶיﹳᴵᐧᵔـokJTQ() { return "vlc"; }
    public static String HGJNyˏˆᴵﹳᵎˊˑʼˉʽˈʽˋⁱٴʾᴵﾞʿٴLGqLs() { return "Play/pause key"; }
    public static String IKRwgˉʻᐧˏˎᵔˋᵎˏˋﾞʿˏᵢaglhV() { return "paused"; }
    public static String UKBWpˉⁱᵢـﹶﹳᵎᐧEHFRI() { return "player_type"; }
    public static String vGwBuﾞʻיˎﹶˊʾﹳᐧⁱٴˈˆˏʿﹶPaFSD() { return "exo"; }
    public static String nIXgFˊיﹳᵔˑיﹶˏʿˈʼˊˆᴵʾʽᵔʽﹶˋﹶˏᵎmvEzA() { return "grid"; }
    public static String OqYIZˈﹶˊʿـʿᵎיˆʿʾﹶˊـᐧיNqplJ() { return "grid_bottom"; }
    public static String mekBXᵎʾᵎˆʿˑٴⁱᐧﹶﹳʾnYyxH() { return "list"; }
    public static String SEGyoˉʻיʿˉˏʼˆˑⁱﹶﾞˈˎˊˉᵎٴvdXdf() { return "player_type"; }
    public static String EUKfjᵎـˏᵢᵔﹶˑˈˊᵎᴵיˑˋʽـﹳᵔˎⁱʻʿrEEAy() { return "exo"; }
    public static String xTYTKˎٴˈⁱˊﹳˎٴᵎˏˉᵢⁱﹳﹳⁱᐧʿjvkdj() { return "vlc"; }
    public static String stopFlagKey() { return "player_in_front"; }
    public static String stopLogTag() { return "PlayStreamEPG"; }
    public static String stopLogMessage() { return "Player stopped"; }
    public static String stopLogMessageAfterIcon() { return "Play icon shown"; }
    public static String controlAction() { return "com.nitrohd.xcpro.PLAYER_CONTROL"; }
    public static String controlExtraKey() { return "command"; }
    public static String playCommand() { return "play"; }
    public static String receiverLogTag() { return "PlayStreamEPG"; }
    public static String playLogMessage() { return "Play command"; }
    public static String directPlaybackMode() { return "direct"; }
    public static String playerKey() { return "player_type"; }
    public static String defaultPlayerValue() { return "exo"; }
    public static String pausedState() { return "paused"; }
    public static String playingState() { return "playing"; }
    public static String vlcPlayerValue() { return "vlc"; }
    public static String pauseCommand() { return "pause"; }
    public static String alternatePauseCommand() { return "stop"; }
    public static String pauseLogMessage() { return "Pause command"; }
    public static String seekForwardCommand() { return "forward"; }
    public static String seekBackwardCommand() { return "rewind"; }
    public static String delayedActionCommand() { return "skip_forward"; }
    public static String delayedAlternateActionCommand() { return "skip_back"; }
    public static String actionOneCommand() { return "next"; }
    public static String modeKey() { return "player_layout"; }
    public static String modeDefaultValue() { return "list"; }
    public static String modeSecondValue() { return "list_bottom"; }
    public static String modeThirdValue() { return "grid"; }
    public static String modeFourthValue() { return "grid_bottom"; }
    public static String actionTwoCommand() { return "previous"; }
    public static String epgListType() { return ""; }
    public static String epgQueryKey() { return "live_category_id"; }
    public static String itemIdKey() { return "stream_id"; }
    public static String selectedItemKey() { return "last_live_stream_id"; }
    public static String selectedIndexKey() { return "last_live_index"; }
    public static String currentTimeFormat() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String nextTimeFormat() { return "yyyyMMddHHmmss"; }
    public static String endTimeKey() { return "stop"; }
    public static String startTimeKey() { return "start"; }
    public static String descriptionKey() { return "description"; }
    public static String endFieldRegex() { return " [+-]\\d{4}"; }
    public static String startFieldRegex() { return "start=\""; }
    public static String accountConfigKey() { return "profile_name"; }
    public static String accountConfigDefault() { return "default"; }
    public static String urlAfterHost() { return "/xmltv.php?password="; }
    public static String encryptedPrefKey() { return "password"; }
    public static String urlBeforeStream() { return "&stream="; }
    public static String urlBeforeYear() { return "&year="; }
    public static String urlBeforeMonth() { return "&month="; }
    public static String urlBeforeSecondMonth() { return "&to_month="; }
    public static String urlCleanupRegex() { return "\\s"; }
    public static String urlCleanupReplacement() { return "%20"; }
    public static String urlStripRegex() { return "[\\r\\n]"; }
    public static String urlLogPrefix() { return "Guide URL: "; }
    public static String responseLogPrefix() { return "Guide: "; }
    public static String startFieldReplacement() { return ""; }
    public static String recordSplitRegex() { return "<programme "; }
    public static String fieldSplitRegex() { return "\" stop=\"|\" channel=\"[^>]*><title>|</title><desc>"; }
    public static String upcomingCompareResult() { return "after"; }
    public static String titleFieldRegex() { return "<[^>]*>"; }
    public static String descriptionFieldRegex() { return "</desc>[\\s\\S]*"; }
    public static String dateStyleKey() { return "date_style"; }
    public static String dateStyleDefault() { return "default"; }
    public static String dateStyleCustomValue() { return "us"; }
    public static String epgDateFormat() { return "hh:mm a"; }
    public static String timeRangeSeparator() { return " - "; }
    public static String htmlAfterCurrentTime() { return "<br/><b>"; }
    public static String htmlAfterTitle() { return "</b><br/>"; }
    public static String htmlAfterNextTime() { return "<br/><b>"; }
    public static String storedListCategory() { return "Favorites"; }
    public static String twelfthKey() { return "tv_archive_duration"; }
    public static String eleventhKey() { return "direct_source"; }
    public static String tenthKey() { return "tv_archive"; }
    public static String ninthKey() { return "custom_sid"; }
    public static String eighthKey() { return "category_id"; }
    public static String seventhKey() { return "added"; }
    public static String sixthKey() { return "epg_channel_id"; }
    public static String fifthKey() { return "stream_icon"; }
    public static String fourthKey() { return "stream_id"; }
    public static String thirdKey() { return "stream_type"; }
    public static String secondKey() { return "name"; }
    public static String firstKey() { return "num"; }
    public static String storedListPrefKey() { return "profile_name"; }
    public static String sharedListCategory() { return "Search results"; }
    public static String categoryQueryKey() { return "category_name"; }
    public static String listStylePrefKey() { return "player_layout"; }
    public static String listStyleDefault() { return "list"; }
    public static String hiddenListStyle() { return "hidden"; }
    public static String logoUrlKey() { return "stream_icon"; }
    public static String loadModePrefKey() { return "epg_source"; }
    public static String loadModeDefault() { return "local"; }
    public static String epgStatePrefKey() { return "update_running"; }
    public static String channelEpgMode() { return "selected"; }
    public static String refreshLoadMode() { return "server"; }
    public static String playerPrefKey() { return "player_type"; }
    public static String playerDefault() { return "exo"; }
    public static String primaryPlayer() { return "exo"; }
    public static String secondaryPlayer() { return "vlc"; }
    public static String epgCategoryName() { return "list"; }
    public static String tapActionDefault() { return "panel"; }
    public static String tapActionPrefKey() { return "tap_action"; }
}
