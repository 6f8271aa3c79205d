package text.data.tables;

// String table of SettingsMenuActivity and its listeners: preference keys and values, broadcasts,
// menu and dialog texts, colours and tags.
public class StringTable {
    public static String finishLogText() { return "SettingsMenu"; }
    public static String finishAction() { return "com.nitrohd.xcpro.SIGN_OUT"; }
    public static String finishReceiverAction() { return "com.nitrohd.xcpro.SIGN_OUT"; }
    public static String keyInputAction() { return "com.nitrohd.xcpro.KEY_INPUT"; }
    public static String keyInputExtra() { return "key_input"; }
    public static String signOutAction() { return "com.nitrohd.xcpro.SIGN_OUT"; }
    public static String switchUserAction() { return "com.nitrohd.xcpro.SIGN_OUT"; }
    public static String accountKey() { return "profile_name"; }
    public static String accountDefault() { return "default"; }
    public static String bundleCheckKey() { return "bundle_id"; }
    public static String activeFlagOnResume() { return "settings_active"; }
    public static String activeFlagOnStop() { return "settings_active"; }
    public static String activeFlagOnDestroy() { return "settings_active"; }
    public static String languageKey() { return "language"; }

    // The menu's layout: the app info and account entries, as the app's configuration shows them.
    public static String noInfoNoAccountFirstKey() { return "show_app_info"; }
    public static String noInfoNoAccountFirstValue() { return "no"; }
    public static String noInfoNoAccountSecondKey() { return "show_expiry"; }
    public static String noInfoNoAccountSecondValue() { return "no"; }
    public static String accountOnlyFirstKey() { return "show_app_info"; }
    public static String accountOnlyFirstValue() { return "no"; }
    public static String accountOnlySecondKey() { return "show_expiry"; }
    public static String accountOnlySecondValue() { return "yes"; }
    public static String infoOnlyFirstKey() { return "show_app_info"; }
    public static String infoOnlyFirstValue() { return "yes"; }
    public static String infoOnlySecondKey() { return "show_expiry"; }
    public static String infoOnlySecondValue() { return "no"; }
    public static String compactMenuFirstKey() { return "login_type"; }
    public static String compactMenuFirstDefault() { return "xc"; }
    public static String compactMenuFirstValue() { return "m3u"; }
    public static String compactMenuSecondKey() { return "login_type"; }
    public static String compactMenuSecondDefault() { return "xc"; }
    public static String compactMenuSecondValue() { return "ezserver"; }
    public static String appInfoTitleFull() { return "App info"; }
    public static String appInfoTitleInfoOnly() { return "App info"; }
    public static String appInfoTitleCompact() { return "App info"; }
    public static String appInfoItemMatch() { return "App info"; }
    public static String languageItemTitle() { return "Language"; }
    public static String languageItemMatch() { return "Language"; }
    public static String remoteControlPrefix() { return "Remote control code: "; }
    public static String supportFirstKey() { return "support_phone"; }
    public static String supportSeparator() { return "\n"; }
    public static String supportSecondKey() { return "support_email"; }
    public static String signOutTitle() { return "Sign out?"; }
    public static String signOutYes() { return "Yes"; }
    public static String signOutNo() { return "No"; }

    public static String parentalCodeKey() { return "session_code"; }
    public static String parentalLogTag() { return "SettingsMenu"; }
    public static String parentalCodeLogPrefix() { return "Parental reset code: "; }
    public static String parentalPasswordKey() { return "parental_password"; }
    public static String parentalStoreKey() { return "parental_password"; }
    public static String parentalDefaultPassword() { return "0000"; }

    // The player of each content kind; PlayStreamEPGActivity and CatchupPlayerActivity copy it into
    // the player key they play by.
    public static String tvPlayerKey() { return "player_live"; }
    public static String tvPlayerSaveKey() { return "player_live"; }
    public static String vodPlayerKey() { return "player_movie"; }
    public static String vodPlayerSaveKey() { return "player_movie"; }
    public static String seriesPlayerKey() { return "player_series"; }
    public static String seriesPlayerSaveKey() { return "player_series"; }
    public static String catchupPlayerKey() { return "player_catchup"; }
    public static String catchupPlayerSaveKey() { return "player_catchup"; }
    public static String exoPlayerValue() { return "exo"; }
    public static String tvMatchLabel() { return "ExoPlayer"; }
    public static String tvMatchValue() { return "exo"; }
    public static String tvOtherValue() { return "vlc"; }
    public static String vodMatchLabel() { return "ExoPlayer"; }
    public static String vodMatchValue() { return "exo"; }
    public static String vodOtherValue() { return "vlc"; }
    public static String seriesMatchLabel() { return "ExoPlayer"; }
    public static String seriesMatchValue() { return "exo"; }
    public static String seriesOtherValue() { return "vlc"; }
    public static String catchupMatchLabel() { return "ExoPlayer"; }
    public static String catchupMatchValue() { return "exo"; }
    public static String catchupOtherValue() { return "vlc"; }

    public static String streamTypeKey() { return "output_format"; }
    public static String streamTypeTsValue() { return "ts"; }
    public static String streamTypeTsSaveKey() { return "output_format"; }
    public static String streamTypeTs() { return "ts"; }
    public static String streamTypeHlsSaveKey() { return "output_format"; }
    public static String streamTypeHls() { return "m3u8"; }
    public static String streamTypeTitleSuffix() { return " the stream type"; }
    public static String tsButtonSuffix() { return " MPEG-TS"; }
    public static String hlsButtonSuffix() { return " HLS"; }

    // The account's details, as the panel's user_info gives them (a JSON null stored as "null").
    public static String messageKey() { return "account_message"; }
    public static String trialKey() { return "is_trial"; }
    public static String maxConnectionsKey() { return "max_connections"; }
    public static String accountNoneValue() { return "NULL"; }
    public static String expiryKey() { return "expiry_date"; }
    public static String noExpiryValue() { return "NULL"; }
    public static String expiryFormatKey() { return "login_type"; }
    public static String formattedExpiryValue() { return "xc"; }
    public static String expiryFallback() { return "-"; }
    public static String statusKey() { return "account_status"; }
    public static String loginModeKey() { return "account_type"; }
    public static String loginModeValue() { return "mac"; }
    public static String usernameLabel() { return "MAC address"; }
    public static String savedUsernameKey() { return "mac_address"; }

    // The app's details, as the app's API gives them.
    public static String appNameKey() { return "app_name"; }
    public static String licenseText() { return "Licensed to this device"; }
    public static String cidKey() { return "customer_id"; }
    public static String appExpiryKey() { return "app_expiry"; }
    public static String appStatusKey() { return "app_status"; }
    public static String versionSeparator() { return " "; }
    public static String versionCodePrefix() { return " ("; }
    public static String versionCodeSuffix() { return ")"; }
    public static String latestVersionKey() { return "latest_version"; }
    public static String updateLogTag() { return "AppUpdate"; }
    public static String diskSpaceLogPrefix() { return "Free space: "; }
    public static String diskSpaceLogSuffix() { return " MB"; }
    public static String updatePath() { return "app_update.php?version="; }
    public static String updateFileName() { return "update.apk"; }
    public static String packageArchiveType() { return "application/vnd.android.package-archive"; }

    // The guide's time shift, as Methods.storeTimeDifference stores it.
    public static String epgHoursKey() { return "tz_hours"; }
    public static String epgMinutesKey() { return "tz_minutes"; }
    public static String savedHoursKey() { return "tz_hours"; }
    public static String savedMinutesKey() { return "tz_minutes"; }
    public static String defaultShiftText() { return "0"; }
    public static String autoShiftValue() { return "auto"; }
    public static String shiftModeKey() { return "timeshift_mode"; }
    public static String minusModeKey() { return "timeshift_mode"; }
    public static String minusModeValue() { return "manual"; }
    public static String addModeKey() { return "timeshift_mode"; }
    public static String addModeValue() { return "manual"; }
    public static String autoTitleKey() { return "tz_hours"; }
    public static String autoTitleSeparator() { return ":"; }
    public static String autoTitleSecondKey() { return "tz_minutes"; }
    public static String autoTitleSuffix() { return " (auto)"; }
    public static String hoursSeparator() { return ":"; }
    public static String minutesSuffix() { return ""; }
    public static String minusHoursSeparator() { return ":"; }
    public static String minusMinutesSuffix() { return ""; }
    public static String addHoursSeparator() { return ":"; }
    public static String addMinutesSuffix() { return ""; }

    public static String updateRunningKey() { return "update_running"; }
    public static String loginTypeKey() { return "login_type"; }
    public static String loginTypeXc() { return "xc"; }
    public static String loginTypeEzServer() { return "ezserver"; }
    public static String loginTypeM3u() { return "m3u"; }

    // The players' size modes (ExoPlayer's resize modes; PlayStreamEPGActivity reads both keys).
    public static String exoSizeKey() { return "exo_resize_mode"; }
    public static String exoFitValue() { return "0"; }
    public static String exoWidthValue() { return "1"; }
    public static String exoHeightValue() { return "2"; }
    public static String exoFillValue() { return "3"; }
    public static String exoZoomValue() { return "4"; }
    public static String exoFillText() { return "Fill"; }
    public static String exoFitText() { return "Fit"; }
    public static String exoHeightText() { return "Height"; }
    public static String exoWidthText() { return "Width"; }
    public static String exoZoomText() { return "Zoom"; }
    public static String exoFillSelected() { return "Fill (selected)"; }
    public static String exoFitSelected() { return "Fit (selected)"; }
    public static String exoHeightSelected() { return "Height (selected)"; }
    public static String exoWidthSelected() { return "Width (selected)"; }
    public static String exoZoomSelected() { return "Zoom (selected)"; }
    public static String vlcSizeKey() { return "vlc_resize_mode"; }
    public static String vlcFitValue() { return "0"; }
    public static String vlcWidthValue() { return "1"; }
    public static String vlcHeightValue() { return "2"; }
    public static String vlcFillValue() { return "3"; }
    public static String vlcZoomValue() { return "4"; }
    public static String vlcFillText() { return "Fill"; }
    public static String vlcFitText() { return "Fit"; }
    public static String vlcHeightText() { return "Height"; }
    public static String vlcWidthText() { return "Width"; }
    public static String vlcZoomText() { return "Zoom"; }
    public static String vlcFillSelected() { return "Fill (selected)"; }
    public static String vlcFitSelected() { return "Fit (selected)"; }
    public static String vlcHeightSelected() { return "Height (selected)"; }
    public static String vlcWidthSelected() { return "Width (selected)"; }
    public static String vlcZoomSelected() { return "Zoom (selected)"; }

    public static String passwordDialogBackground() { return "#00000000"; }
    public static String playerDialogBackground() { return "#00000000"; }
    public static String streamTypeDialogBackground() { return "#00000000"; }
    public static String messageDialogBackground() { return "#00000000"; }
    public static String accountDialogBackground() { return "#00000000"; }
    public static String appInfoDialogBackground() { return "#00000000"; }
    public static String updateDialogBackground() { return "#00000000"; }
    public static String epgDialogBackground() { return "#00000000"; }
    public static String downloadDialogBackground() { return "#00000000"; }
    public static String videoSizeDialogBackground() { return "#00000000"; }
    public static String exoSizeDialogBackground() { return "#00000000"; }
    public static String vlcSizeDialogBackground() { return "#00000000"; }
}
