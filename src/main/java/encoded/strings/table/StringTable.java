package encoded.strings.table;

// Plain string table for ParentalControlActivity and UsersHistoryActivity: preference keys,
// values, row keys, URL parts, colours, texts and broadcast actions.
public class StringTable {
    // ParentalControlActivity: the lock state in both stores ("on" = locked), as the channel list reads it.
    public static String statusPrefKey() { return "parental_control"; }
    public static String statusMatchValue() { return "off"; }
    public static String statusMatchColor() { return "#FFF44336"; }
    public static String statusOtherColor() { return "#FF4CAF50"; }
    public static String togglePrefKey() { return "parental_control"; }
    public static String toggleMatchValue() { return "on"; }
    public static String toggleReplacementValue() { return "off"; }
    public static String toggleMatchColor() { return "#FFF44336"; }
    public static String toggleOtherColor() { return "#FF4CAF50"; }
    public static String toggleAppPrefKey() { return "parental_control"; }
    public static String toggleMatchAppValue() { return "off"; }
    public static String toggleOtherAppValue() { return "on"; }
    public static String accountSettingKey() { return "profile_name"; }
    public static String accountSettingDefault() { return "default"; }
    public static String destroyFlagKey() { return "parental_control_active"; }
    public static String resumeFlagKey() { return "parental_control_active"; }
    public static String stopFlagKey() { return "parental_control_active"; }
    public static String passwordDialogBackgroundColor() { return "#00000000"; }
    public static String passwordDialogCancelText() { return "Cancel"; }
    public static String messageDialogBackgroundColor() { return "#00000000"; }
    public static String messageDialogButtonText() { return "OK"; }
    public static String receiverAction() { return "com.nitrohd.xcpro.KEY_INPUT"; }
    public static String receiverExtraKey() { return "key_input"; }

    // The category request to the app's API, and its answer.
    public static String categoryApiPath() { return "categories.php?username="; }
    public static String categoryUrlFirstPrefKey() { return "username"; }
    public static String categoryUrlFirstSuffix() { return "&password="; }
    public static String categoryUrlSecondPrefKey() { return "password"; }
    public static String categoryUrlSecondSuffix() { return "&device="; }
    public static String categoryTypeParam() { return "&type="; }
    public static String serverNameKey() { return "server_name"; }
    public static String categoriesKey() { return "categories"; }
    public static String categoryNameKey() { return "category_name"; }
    public static String initialCategoryType() { return "live"; }
    public static String tvCategoryType() { return "live"; }
    public static String tvLoadedCategoryType() { return "movie"; }
    public static String vodCategoryType() { return "movie"; }
    public static String vodLoadedCategoryType() { return "series"; }
    public static String seriesCategoryType() { return "series"; }
    public static String seriesLoadedCategoryType() { return "done"; }

    // The category lists: rows keyed as the channel list's column, the bouquet build's filter.
    public static String tvModeValue() { return "bouquet"; }
    public static String tvFilteredMode() { return "filtered"; }
    public static String tvDefaultMode() { return "unfiltered"; }
    public static String tvFilterPrefKey() { return "bouquet_mode"; }
    public static String tvFilterSkipValue() { return "none"; }
    public static String tvStatusKey() { return "live"; }
    public static String tvStatusValue() { return "1"; }
    public static String tvIdKey() { return "category_id"; }
    public static String tvNameKey() { return "category_name"; }
    public static String tvTypeKey() { return "parent_id"; }
    public static String vodModeValue() { return "bouquet"; }
    public static String vodFilteredMode() { return "filtered"; }
    public static String vodDefaultMode() { return "unfiltered"; }
    public static String vodFilterPrefKey() { return "bouquet_mode"; }
    public static String vodFilterSkipValue() { return "none"; }
    public static String vodStatusKey() { return "movie"; }
    public static String vodStatusValue() { return "1"; }
    public static String vodIdKey() { return "category_id"; }
    public static String vodNameKey() { return "category_name"; }
    public static String vodTypeKey() { return "parent_id"; }
    public static String vodFavoritesId() { return "favorites"; }
    public static String vodRecentId() { return "recent"; }
    public static String vodExtraEntryType() { return "0"; }
    public static String seriesModeValue() { return "bouquet"; }
    public static String seriesFilteredMode() { return "filtered"; }
    public static String seriesDefaultMode() { return "unfiltered"; }
    public static String seriesFilterPrefKey() { return "bouquet_mode"; }
    public static String seriesFilterSkipValue() { return "none"; }
    public static String seriesStatusKey() { return "series"; }
    public static String seriesStatusValue() { return "1"; }
    public static String seriesIdKey() { return "category_id"; }
    public static String seriesNameKey() { return "category_name"; }
    public static String seriesTypeKey() { return "parent_id"; }
    public static String seriesFavoritesId() { return "favorites"; }
    public static String seriesRecentId() { return "recent"; }
    public static String seriesExtraEntryType() { return "0"; }

    // UsersHistoryActivity: the add dialog's modes (the add buttons) and the login types.
    public static String defaultAddMode() { return "xc"; }
    public static String addButtonMode() { return "xc"; }
    public static String m3uButtonMode() { return "m3u"; }
    public static String ezServerButtonMode() { return "ezserver"; }
    public static String serverOnlyMode() { return "m3u"; }
    public static String fillServerOnlyMode() { return "m3u"; }
    public static String serverOnlyLabel() { return "Playlist URL"; }
    public static String serverOnlyHint() { return "http://host/get.php?username=...&password=...&type=m3u"; }
    public static String hiddenCredentialText() { return "playlist"; }
    public static String restrictedAppMode() { return "bouquet"; }
    public static String loginTypePrefKey() { return "login_type"; }
    public static String loginTypeDefault() { return "xc"; }
    public static String ezServerLoginType() { return "ezserver"; }
    public static String m3uLoginType() { return "m3u"; }
    public static String addDialogBackgroundColor() { return "#00000000"; }
    public static String removeDialogBackgroundColor() { return "#00000000"; }

    // The profile rows (ProfileDatabase's fields) and how a row shows.
    public static String profileNameKey() { return "name"; }
    public static String profileUsernameKey() { return "username"; }
    public static String profilePasswordKey() { return "password"; }
    public static String profileUrlKey() { return "url"; }
    public static String profileM3uUrlKey() { return "m3u_url"; }
    public static String itemNameKey() { return "name"; }
    public static String itemUsernameKey() { return "username"; }
    public static String clickNameKey() { return "name"; }
    public static String clickUsernameKey() { return "username"; }
    public static String clickPasswordKey() { return "password"; }
    public static String clickUrlKey() { return "url"; }
    public static String clickM3uUrlKey() { return "m3u_url"; }
    public static String layoutInflaterService() { return "layout_inflater"; }
    public static String profileInUsePrefKey() { return "profile_name"; }
    public static String profileInUseDefault() { return "default"; }
    public static String inUseSuffix() { return " (in use)"; }
    public static String usernameSeparator() { return ": "; }
    public static String emptyUsernameValue() { return ""; }
    public static String usernameDisplayPrefKey() { return "show_username"; }
    public static String usernameDisplayDefault() { return "yes"; }
    public static String usernameDisplayValue() { return "yes"; }
    public static String hiddenUsernameSeparator() { return ": ****"; }
    public static String noUsernameText() { return ""; }

    // The provider's own profiles: a name marker shows the name stored under its key; a URL
    // marker makes the row one that is not removed.
    public static String firstNameMarker() { return "[provider1]"; }
    public static String secondNameMarker() { return "[provider2]"; }
    public static String thirdNameMarker() { return "[provider3]"; }
    public static String fourthNameMarker() { return "[provider4]"; }
    public static String fifthNameMarker() { return "[provider5]"; }
    public static String firstNamePrefKey() { return "provider1_name"; }
    public static String secondNamePrefKey() { return "provider2_name"; }
    public static String thirdNamePrefKey() { return "provider3_name"; }
    public static String fourthNamePrefKey() { return "provider4_name"; }
    public static String fifthNamePrefKey() { return "provider5_name"; }
    public static String firstLoginMarker() { return "provider1."; }
    public static String secondLoginMarker() { return "provider2."; }
    public static String thirdLoginMarker() { return "provider3."; }
    public static String fourthLoginMarker() { return "provider4."; }
    public static String fifthLoginMarker() { return "provider5."; }
    public static String standardUserType() { return "standard"; }
    public static String markedUserType() { return "provider"; }
    public static String updateLoginUserType() { return "provider"; }
    public static String removeButtonPrefKey() { return "remove_profiles"; }
    public static String removeButtonPrefDefault() { return "show"; }
    public static String removeButtonHiddenValue() { return "hide"; }

    // The profile switch: the chosen URL and its login type for the next sign-in, the URL in use.
    public static String currentProfilePrefKey() { return "active_url"; }
    public static String currentProfileDefault() { return ""; }
    public static String activeUrlPrefKey() { return "active_url"; }
    public static String selectedUrlPrefKey() { return "selected_url"; }
    public static String urlTypePrefKey() { return "selected_type"; }
    public static String firstUrlMarker() { return "player_api.php"; }
    public static String secondUrlMarker() { return "get.php"; }
    public static String thirdUrlMarker() { return ".m3u"; }
    public static String defaultUrlType() { return "xc"; }
    public static String secondUrlType() { return "m3u"; }
    public static String thirdUrlType() { return "m3u"; }
    public static String profileChangedAction() { return "com.nitrohd.xcpro.SIGN_OUT"; }
    public static String settingsChangedAction() { return "com.nitrohd.xcpro.SETTINGS_CHANGED"; }
    public static String destroyFlagPrefKey() { return "users_history_active"; }
    public static String resumeFlagPrefKey() { return "users_history_active"; }
    public static String stopFlagPrefKey() { return "users_history_active"; }
    public static String fillTextAction() { return "com.nitrohd.xcpro.KEY_INPUT"; }
    public static String fillTextExtraKey() { return "key_input"; }
}
