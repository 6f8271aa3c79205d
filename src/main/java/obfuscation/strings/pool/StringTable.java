package obfuscation.strings.pool;

// String table of MovieInfoActivity: its extras and the player's, settings keys, the XC panel's
// get_vod_info request and JSON keys, formats, texts and log tags.
public class StringTable {
    public static String windowManagerServiceKey() { return "window"; }
    public static String movieNameExtra() { return "title"; }
    public static String streamIdExtra() { return "stream_id"; }
    public static String streamUrlExtra() { return "stream_url"; }
    public static String categoryNameExtra() { return "category"; }
    public static String countryNameExtra() { return "country"; }
    public static String epgChannelExtra() { return "epg_channel_id"; }
    public static String imageUrlExtra() { return "icon_url"; }
    public static String accountSettingKey() { return "profile_name"; }
    public static String accountSettingDefault() { return "default"; }
    public static String movieInfoLogTag() { return "MovieInfo"; }
    public static String playLogPrefix() { return "Play: "; }
    public static String playLogTag() { return "MoviePlay"; }
    public static String playSettingKey() { return "content_type"; }
    public static String playSettingValue() { return "movie"; }
    public static String playModeExtra() { return "position"; }
    public static String playModeDefault() { return "0"; }
    public static String playModeWithExtraInfo() { return "0"; }
    public static String playStreamUrlExtra() { return "stream_url"; }
    public static String playNameExtra() { return "title"; }
    public static String playStreamIdExtra() { return "stream_id"; }
    public static String playCategoryExtra() { return "category"; }
    public static String playDetailsExtra() { return "details"; }
    public static String playCountryExtra() { return "country"; }
    public static String playEpgChannelExtra() { return "epg_channel_id"; }
    public static String trailerSettingKey() { return "content_type"; }
    public static String trailerSettingValue() { return "movie"; }
    public static String trailerNameExtra() { return "title"; }
    public static String trailerExtra() { return "stream_url"; }
    public static String trailerStreamIdExtra() { return "stream_id"; }
    public static String trailerCategoryExtra() { return "category"; }
    public static String trailerDetailsExtra() { return "details"; }
    public static String trailerCountryExtra() { return "country"; }
    public static String trailerModeExtra() { return "position"; }
    public static String trailerModeValue() { return "0"; }
    public static String detailsSourceSettingKey() { return "login_type"; }
    public static String detailsSourceDefault() { return "xc"; }
    public static String detailsSourceLocal() { return "m3u"; }
    public static String imageLoadErrorMessage() { return "The film's image could not be loaded"; }
    public static String serverUrlSettingKey() { return "vod_server_url"; }
    public static String serverUrlSettingDefault() { return "default"; }
    public static String requestPathPrefix() { return "/player_api.php?username="; }
    public static String requestAfterUsername() { return "&password="; }
    public static String requestAfterPassword() { return "&action=get_vod_info&vod_id="; }
    public static String detailsRequestLogTag() { return "MovieDetailsRequest"; }
    public static String jsonParseErrorMessage() { return "The film's details could not be read"; }
    public static String movieInfoJsonKey() { return "info"; }
    public static String backdropPathKey() { return "backdrop_path"; }
    public static String posterImageKey() { return "movie_image"; }
    public static String runtimeKey() { return "duration"; }
    public static String genreKey() { return "genre"; }
    public static String detailsLabelSeparator() { return ": "; }
    public static String ratingKey() { return "rating"; }
    public static String releaseDateKey() { return "releasedate"; }
    public static String secondaryMarker() { return " "; }
    public static String ratingSymbol() { return "\u2605"; }
    public static String ratingValuePrefix() { return " ("; }
    public static String ratingValueSuffix() { return ")"; }
    public static String durationKey() { return "duration_secs"; }
    public static String emptyRuntimeValue() { return "00:00:00"; }
    public static String releaseDateInputFormat() { return "yyyy-MM-dd"; }
    public static String releaseDateOutputFormat() { return "dd/MM/yyyy"; }
    public static String durationDateSeparator() { return " | "; }
    public static String directorKey() { return "director"; }
    public static String castKey() { return "cast"; }
    public static String plotKey() { return "plot"; }
    public static String urlMarkerReplacement() { return "%20"; }
    public static String urlStripPattern() { return "\\\\"; }
    public static String posterLoadErrorMessage() { return "The film's poster could not be loaded"; }
    public static String detailsLogTag() { return "MovieDetails"; }
    public static String backdropLoadErrorMessage() { return "The film's backdrop could not be loaded"; }
    public static String directStreamMarker() { return "http"; }
    public static String extractorUrlPrefix() { return "http://localhost:8086/watch?v="; }
    public static String remoteVideoKey() { return "youtube_trailer"; }
    public static String detailsErrorPrefix() { return "Film details: "; }
}
