package strings.encoded.data;

// Plain string table for EPGActivityXMLTV (the guide screen): preference keys and values, the
// guide file's path, row and column keys, date patterns, colours and texts.
public class StringTable {
    // The active account and its favourites' profile, in the settings store.
    public static String accountPrefKey() { return "profile_name"; }
    public static String accountPrefDefault() { return "default"; }
    public static String activeListPrefKey() { return "profile_name"; }
    public static String lastChannelPrefKey() { return "profile_name"; }
    public static String favoritesLookupResult() { return "favorites"; }

    // The screen's open flag, one key for its resume, stop and destroy.
    public static String alivePrefKey() { return "guide_active"; }
    public static String startedPrefKey() { return "guide_active"; }
    public static String resumedPrefKey() { return "guide_active"; }
    public static String selectedCategoryPrefKey() { return "guide_category_name"; }

    // A content update running in the background (XCUpdateContents' flag).
    public static String backgroundTaskPrefKey() { return "update_running"; }

    // The guide file the XC update downloads and its stamp.
    public static String dataDirPrefix() { return "/data/data/"; }
    public static String databaseFileSuffix() { return "/epg.xml"; }
    public static String lastUpdatePrefKey() { return "epg_last_update"; }
    public static String updateStampPrefKey() { return "epg_last_update"; }
    public static String updateTimePattern() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String dateTimePattern() { return "yyyy-MM-dd HH:mm:ss"; }

    // "bouquet" builds with a bouquet chosen show only the categories of the stored bouquet.
    public static String restrictedBuildType() { return "bouquet"; }
    public static String modePrefKey() { return "bouquet_mode"; }
    public static String normalMode() { return "unfiltered"; }
    public static String disabledModeValue() { return "none"; }
    public static String defaultMode() { return "unfiltered"; }
    public static String restrictedMode() { return "filtered"; }
    public static String filteredMode() { return "filtered"; }
    public static String statusLookupType() { return "live"; }

    // Parental control's locks (catalog.db hidden_categories) while it is on.
    public static String hideFilterPrefKey() { return "parental_control"; }
    public static String hideFilterDefault() { return "on"; }
    public static String channelFilterPrefKey() { return "parental_control"; }
    public static String channelFilterDefault() { return "on"; }
    public static String categoryLookupType() { return "live"; }
    public static String channelLookupType() { return "live"; }
    public static String matchValue() { return "1"; }
    public static String channelMatchValue() { return "1"; }

    // The category rows and buttons; favourites first.
    public static String categoryIdColumn() { return "category_id"; }
    public static String categoryNameColumn() { return "category_name"; }
    public static String categoryKeyColumn() { return "parent_id"; }
    public static String categoryTagColumn() { return "category_id"; }
    public static String categoryTitleColumn() { return "category_name"; }
    public static String highlightTagKey() { return "category_id"; }
    public static String favoritesId() { return "favorites"; }
    public static String favoritesKey() { return "0"; }
    public static String favoritesCategoryKey() { return "favorites"; }

    // The channel rows (the keys of the channel lists) and their queries.
    public static String channelQueryOption() { return "default"; }
    public static String channelTableName() { return "category_id"; }
    public static String numKey() { return "num"; }
    public static String nameKey() { return "name"; }
    public static String streamTypeKey() { return "stream_type"; }
    public static String streamIdKey() { return "stream_id"; }
    public static String streamIconKey() { return "stream_icon"; }
    public static String epgChannelIdKey() { return "epg_channel_id"; }
    public static String addedKey() { return "added"; }
    public static String categoryIdKey() { return "category_id"; }
    public static String customSidKey() { return "custom_sid"; }
    public static String tvArchiveKey() { return "tv_archive"; }
    public static String directSourceKey() { return "direct_source"; }
    public static String tvArchiveDurationKey() { return "tv_archive_duration"; }

    // The timeline and the info panel; the 12/24 hour setting of OtherSettingsActivity.
    public static String timelineHoursPrefKey() { return "epg_timeline_hours"; }
    public static String timeFormatPrefKey() { return "time_format"; }
    public static String timeFormatDefault() { return "24"; }
    public static String timeFormatOption() { return "12"; }
    public static String selectedTimePattern() { return "hh:mm a"; }
    public static String standardTimePattern() { return "HH:mm"; }
    public static String clockFormatPrefKey() { return "time_format"; }
    public static String clockFormatDefault() { return "24"; }
    public static String clockFormatOption() { return "12"; }
    public static String currentScheduleResult() { return "after"; }
    public static String timeRangeSeparator() { return " - "; }
    public static String timelineHeaderText() { return "Today"; }
    public static String timelineHourPrefix() { return ""; }
    public static String timelineTextColor() { return "#FFFFFFFF"; }
    public static String dialogBackgroundColor() { return "#00000000"; }

    // Placeholder names and programmes instead of the account's (for screenshots).
    public static String placeholderNamesPrefKey() { return "demo_mode"; }
    public static String placeholderProgramsPrefKey() { return "demo_mode"; }
    public static String placeholderCategoryPrefix() { return "Category "; }
    public static String placeholderTitle() { return "Programme title"; }

    // The local broadcast that reloads the screen.
    public static String broadcastAction() { return "com.nitrohd.xcpro.KEY_INPUT"; }
    public static String receiverExtraKey() { return "key_input"; }
    public static String reloadCommand() { return "reload"; }

    public static String loadingMessage() { return "Loading…"; }
    public static String updateLogTag() { return "EPGActivityXMLTV"; }
    public static String updateRequiredMessage() { return "Guide update required"; }
    public static String updateNotRequiredMessage() { return "Guide is up to date"; }
    public static String loadStartedMessage() { return "Loading the guide"; }
    public static String noDatabaseMessage() { return "No guide file"; }
    public static String resumeLogTag() { return "EPGActivityXMLTV"; }
    public static String resumeLogMessage() { return "onResume"; }
    public static String loadCategoriesLogTag() { return "EPGActivityXMLTV"; }
    public static String loadCategoriesLogMessage() { return "Loading the categories"; }
}
