package strings.generated.table;

// String table of ServiceStatusActivity: preference keys and values, content.db tables and queries,
// the expiry request and formats, and the texts of the status lines.
public class StringTable {
    public static String profileKey() { return "profile_name"; }
    public static String profileDefault() { return "default"; }
    public static String loginTypeKey() { return "login_type"; }
    public static String loginTypePrimary() { return "xc"; }
    public static String loginTypeSecondary() { return "ezserver"; }
    public static String bgUpdateKey() { return "background_update"; }
    public static String enabledValue() { return "yes"; }

    public static String liveType() { return "live_streams"; }
    public static String vodType() { return "vod_streams"; }
    public static String seriesType() { return "series"; }
    public static String countFilter() { return "category_id IS NOT NULL"; }
    public static String liveCategoryType() { return "live_categories"; }
    public static String vodCategoryType() { return "vod_categories"; }
    public static String seriesCategoryType() { return "series_categories"; }
    public static String countSeparator() { return " / "; }
    public static String radioCountQuery() { return "SELECT stream_id FROM live_streams WHERE stream_type = ?"; }
    public static String radioQueryArg() { return "radio_streams"; }
    public static String catchupCountQuery() { return "SELECT stream_id FROM live_streams WHERE tv_archive = ?"; }
    public static String catchupQueryArg() { return "1"; }

    public static String autoSleepKey() { return "auto_sleep"; }
    public static String autoSleepDefaultValue() { return "on"; }
    public static String autoSleepDefaultText() { return "On"; }
    public static String autoSleepOtherText() { return "Off"; }
    public static String autoStartKey() { return "auto_start"; }
    public static String timezoneKey() { return "server_timezone"; }
    public static String timezoneDefault() { return "Device time zone"; }
    public static String playerKey() { return "player_live"; }
    public static String playerOptionKey() { return "player_movie"; }
    public static String playerExtraKey() { return "player_series"; }
    public static String defaultPlayerValue() { return "exo"; }
    public static String playerDefaultText() { return "Live TV: ExoPlayer"; }
    public static String playerCustomText() { return "Live TV: VLC"; }
    public static String playerOptionDefaultText() { return ", films: ExoPlayer"; }
    public static String playerOptionCustomText() { return ", films: VLC"; }
    public static String playerExtraDefaultText() { return ", series: ExoPlayer"; }
    public static String playerExtraCustomText() { return ", series: VLC"; }
    public static String parentalControlKey() { return "parental_control"; }
    public static String parentalControlDefaultValue() { return "off"; }
    public static String parentalControlDefaultText() { return "Off"; }
    public static String parentalControlOtherText() { return "On"; }
    public static String streamTypeKey() { return "output_format"; }
    public static String mpegtsValue() { return "ts"; }
    public static String maxConnectionsKey() { return "max_connections"; }
    public static String unlimitedValue() { return "NULL"; }
    public static String fallbackText() { return "-"; }

    public static String expiryDateKey() { return "expiry_date"; }
    public static String emptyExpiryValue() { return "null"; }
    public static String noExpiryText() { return "Unlimited"; }
    public static String expiryDateFormat() { return "yyyy-MM-dd"; }
    public static String showExpiryKey() { return "show_expiry"; }
    public static String expiryLogTag() { return "ServiceStatus"; }
    public static String expiryLogSuffix() { return "Expiry: "; }
    public static String expiryUrlPath() { return "/expiry.php?username="; }
    public static String expiryUserKey() { return "username"; }
    public static String firstStripPattern() { return "<[^>]*>"; }
    public static String secondStripPattern() { return "[^0-9]"; }
    public static String daysLogTag() { return "DaysLeft"; }
    public static String expiryDisplayFormat() { return "yyyy-MM-dd"; }

    public static String usernameSeparator() { return " / "; }
    public static String accountTypeKey() { return "account_type"; }
    public static String accountTypeAltValue() { return "mac"; }
    public static String altUserLabelText() { return "MAC address"; }
    public static String altUsernameKey() { return "mac_address"; }

    public static String epgPathPrefix() { return "/data/data/"; }
    public static String epgFileName() { return "/epg.xml"; }
    public static String epgYesText() { return "Yes"; }
    public static String epgNoText() { return "No"; }
    public static String epgNoSizeText() { return "0 MB"; }
    public static String sizeUnitText() { return " MB"; }
}
