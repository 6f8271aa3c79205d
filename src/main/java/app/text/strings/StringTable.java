package app.text.strings;

// String table of CatchupPlayerActivity: extras, preference and setting keys, player values, URL parts, LibVLC options and texts.
public class StringTable {
    public static String defaultDuration() { return "60"; }
    public static String initialPlayState() { return "playing"; }
    public static String nativeLibraryName() { return "native-lib"; }
    public static String dateFormatPattern() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String accountKey() { return "profile_name"; }
    public static String accountDefault() { return "default"; }
    public static String streamIdExtra() { return "position"; }
    public static String baseUrlExtra() { return "stream_id"; }
    public static String durationExtra() { return "duration"; }
    public static String startTimeExtra() { return "start"; }
    public static String titleExtra() { return "title"; }
    public static String durationLogTag() { return "CatchupPlayer"; }
    public static String durationLogPrefix() { return "Programme minutes: "; }
    public static String sourceUrlKey() { return "user_agent"; }
    public static String defaultSourceValue() { return "default"; }
    public static String sourceUrlSeparator() { return "/"; }
    public static String playerEnginePrefKey() { return "player_catchup"; }
    public static String exoEngineValue() { return "exo"; }
    public static String playerEngineKey() { return "player_type"; }
    public static String vlcEngineValue() { return "vlc"; }
    public static String exoResizeModeKey() { return "exo_resize_mode"; }
    public static String audioServiceName() { return "audio"; }
    public static String vlcAspectModeKey() { return "vlc_aspect_mode"; }
    public static String pausedPlayState() { return "paused"; }
    public static String playButtonPlayerKey() { return "player_type"; }
    public static String playButtonExoValue() { return "exo"; }
    public static String playButtonVlcValue() { return "vlc"; }
    public static String playingPlayState() { return "playing"; }
    public static String audioSeekTag() { return "CatchupPlayer"; }
    public static String audioSeekChangedMessage() { return "Volume bar moved"; }
    public static String audioSeekStopTag() { return "CatchupPlayer"; }
    public static String audioSeekStopMessage() { return "Volume bar released"; }
    public static String timeZoneKey() { return "server_timezone"; }
    public static String urlHostSuffix() { return "/timeshift/"; }
    public static String urlSeparator() { return "/"; }
    public static String urlSuffix() { return ".ts"; }
    public static String urlStripPattern() { return "\\s"; }
    public static String catchupPlayerKey() { return "player_type"; }
    public static String catchupExoValue() { return "exo"; }
    public static String catchupUrlLogPrefix() { return "Catch-up address: "; }
    public static String mediaSourceTag() { return "CatchupPlayer"; }
    public static String smoothStreamingMessage() { return "SmoothStreaming source"; }
    public static String dashSourceMessage() { return "DASH source"; }
    public static String hlsSourceMessage() { return "HLS source"; }
    public static String otherSourceMessage() { return "Progressive source"; }
    public static String unsupportedTypeMessage() { return "Unsupported type: "; }
    public static String exoVolumeKey() { return "catchup_volume"; }
    public static String catchupVlcValue() { return "vlc"; }
    public static String playUrlTag() { return "CatchupPlayer"; }
    public static String playUrlMessagePrefix() { return "VLC plays: "; }
    public static String playUrlStripPattern() { return "\\s"; }
    public static String libVlcFirstOption() { return "--network-caching=1500"; }
    public static String libVlcSecondOption() { return "--live-caching=1500"; }
    public static String libVlcThirdOption() { return "--no-drop-late-frames"; }
    public static String libVlcFourthOption() { return "--no-skip-frames"; }
    public static String libVlcFifthOption() { return "--rtsp-tcp"; }
    public static String libVlcSixthOption() { return "-vvv"; }
    public static String mediaFirstOption() { return ":network-caching=1500"; }
    public static String mediaSecondOption() { return ":clock-jitter=0"; }
    public static String mediaThirdOption() { return ":clock-synchro=0"; }
    public static String mediaSourceOptionPrefix() { return ":http-user-agent="; }
    public static String vlcAspectRatioKey() { return "vlc_aspect"; }
    public static String aspectRatioForModeOne() { return "16:9"; }
    public static String aspectRatioForModeTwo() { return "4:3"; }
    public static String aspectRatioSeparator() { return ":"; }
    public static String vlcVolumeKey() { return "vlc_volume"; }
    public static String hideControlsTag() { return "CatchupPlayer"; }
    public static String hideControlsMessage() { return "Controls hidden"; }
    public static String keyTag() { return "CatchupPlayer"; }
    public static String keyCodeLogPrefix() { return "Key: "; }
    public static String keyBackMessage() { return "Back"; }
    public static String keyUpMessage() { return "Up"; }
    public static String keyDownMessage() { return "Down"; }
    public static String keyLeftMessage() { return "Left"; }
    public static String savedVolumeKey() { return "catchup_volume"; }
    public static String keyRightMessage() { return "Right"; }
    public static String keyCenterMessage() { return "Centre"; }
    public static String downTag() { return "CatchupPlayer"; }
    public static String downMessage() { return "Down"; }
    public static String flingTag() { return "CatchupPlayer"; }
    public static String flingMessage() { return "Fling"; }
    public static String longPressTag() { return "CatchupPlayer"; }
    public static String longPressMessage() { return "Long press"; }
    public static String scrollTag() { return "CatchupPlayer"; }
    public static String scrollMessage() { return "Scroll"; }
    public static String singleTapTag() { return "CatchupPlayer"; }
    public static String singleTapMessage() { return "Single tap"; }
    public static String doubleTapTag() { return "CatchupPlayer"; }
    public static String doubleTapMessage() { return "Double tap"; }
    public static String releasePlayerKey() { return "player_type"; }
    public static String releaseExoValue() { return "exo"; }
    public static String releaseTag() { return "CatchupPlayer"; }
    public static String releaseMessage() { return "Player released"; }
    public static String destroyTag() { return "CatchupPlayer"; }
    public static String destroyMessage() { return "Destroyed"; }
    public static String pauseTag() { return "CatchupPlayer"; }
    public static String pauseMessage() { return "Paused"; }
    public static String resumeTag() { return "CatchupPlayer"; }
    public static String resumeMessage() { return "Resumed"; }
    public static String startTag() { return "CatchupPlayer"; }
    public static String startMessage() { return "Started"; }
    public static String stopTag() { return "CatchupPlayer"; }
    public static String stopMessage() { return "Stopped"; }
}
