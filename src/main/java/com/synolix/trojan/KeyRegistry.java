package com.synolix.trojan;

// String table of PlayStreamEPGActivity (next episode, restart, dialogs, seeking): preference keys, extras, URL parts and texts.
public class KeyRegistry {
    public static String episodeSourceKey() { return "direct_source"; }
    public static String urlPathSeparator() { return "/"; }
    public static String accountPrefKey() { return "profile_name"; }
    public static String accountPrefDefault() { return "default"; }
    public static String accountUrlSeparator() { return "/series/"; }
    public static String episodeIdKey() { return "id"; }
    public static String extensionSeparator() { return "."; }
    public static String episodeExtensionKey() { return "container_extension"; }
    public static String logTag() { return "PlayStreamEPG"; }
    public static String unsupportedUrlMarker() { return "youtube.com"; }
    public static String urlStripPattern() { return "\\s"; }
    public static String extractorUrlPrefix() { return ""; }
    public static String messageDialogBackground() { return "#00000000"; }
    public static String messageDialogButtonText() { return "OK"; }
    public static String restartPrefKey() { return "restart_notify"; }
    public static String restartPrefValue() { return "no"; }
    public static String restartBroadcastValue() { return "yes"; }
    public static String restartBroadcastAction() { return "com.nitrohd.xcpro.PLAYER_RESTARTED"; }
    public static String restartAccountKey() { return "profile_name"; }
    public static String restartAccountDefault() { return "default"; }
    public static String restartSourcePrefKey() { return "last_live_stream_id"; }
    public static String restartTargetPrefKey() { return "previous_live_stream_id"; }
    public static String restartStreamPrefKey() { return "last_live_direct_source"; }
    public static String restartExtraPrefKey() { return "last_live_stream_id"; }
    public static String restartStreamExtra() { return "stream_url"; }
    public static String restartUrlSeparator() { return "/live/"; }
    public static String restartPathSeparator() { return "/"; }
    public static String restartStreamSuffix() { return "."; }
    public static String restartStreamPrefName() { return "output_format"; }
    public static String restartFirstPrefKey() { return "last_live_title"; }
    public static String restartFirstExtra() { return "title"; }
    public static String restartSecondExtra() { return "stream_id"; }
    public static String restartIndexPrefKey() { return "last_live_index"; }
    public static String restartIndexExtra() { return "position"; }
    public static String confirmDialogBackground() { return "#00000000"; }
    public static String confirmDialogMessagePrefix() { return "Now playing on another device: "; }
    public static String confirmDialogButtonText() { return "OK"; }
    public static String forwardPlayerPrefKey() { return "player_type"; }
    public static String forwardExoPlayerValue() { return "exo"; }
    public static String forwardVlcPlayerValue() { return "vlc"; }
    public static String backwardPlayerPrefKey() { return "player_type"; }
    public static String backwardExoPlayerValue() { return "exo"; }
    public static String backwardVlcPlayerValue() { return "vlc"; }
}
