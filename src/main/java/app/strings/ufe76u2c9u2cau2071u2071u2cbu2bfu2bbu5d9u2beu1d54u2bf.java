package app.strings;

// String table of OtherSettingsActivity (and its list adapter): preference keys, their on/off and
// cycle values, row titles, status texts and the broadcast of the switch-mode row.
public class ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf {
    public static String LQEMjˑˆﹳʽˈﹶˈיᵔﹶﹳˏˎיGdAqL() { return "login_type"; }
    public static String yZMSiˋᵔˋˉﾞﹳˎיᴵᵔᵔⁱʾˋjAnhS() { return "m3u"; }
    public static String zSnSDᴵᵢᴵˉˈᴵᵔᐧʿʾˊᵢᐧʽmUVqQ() { return "Update contents in the background"; }
    public static String BfwmvˊˉﾞᵔˆᴵʽʽˏˊיــᐧᵔˋFdRiB() { return "Playlist refresh (hours)"; }
    public static String pOYWIיـᵎᐧⁱˏⁱˊʼˑˉﹶﹳYrvaF() { return "Open-source licences"; }
    public static String aaPRgˏˎˋٴᵔʽˉˎuYaUH() { return "Switch mode"; }
    public static String LxWyHʼˈᴵˏˊˎˆﹳˋﾞˋᐧיʻـTsWte() { return "Open-source licences"; }
    public static String NPONQᴵʿˎⁱᵔʾᵔˊˏᵔﹳᵔﹶʻﹳﹳJfyhW() { return "login_type"; }
    public static String cClUKʿᵔˆˆˑٴʿʿeClTT() { return "login_type"; }
    public static String zCRheﾞٴˉʼᵎᴵⁱˏʻʻˎⁱˊᐧיˑXmTPL() { return "login_type"; }
    public static String WgaCJʾˈᴵᵔˏˋˏᴵˆˊʼʽـˋـᵢnNSyd() { return "live_load_type"; }
    public static String WNdcDᵢˉﹳᐧˆﹶᵢᵎʾʽˆיᴵˈKmeZy() { return "default"; }
    public static String XnyYoˉʻˑˈˏˈـﹶﹶˆʽﹳˋˑˉˏﾞPgHTT() { return "on"; }
    public static String mxjqOˈˏˊיˆˉﾞˎᵢʾˉᵢʼˎBEsJm() { return "off"; }
    public static String dJRjoⁱـﾞᐧᴵˎˊـˎʻʿˋʼʼـᵎﾞٴPOrhc() { return "auto_sleep"; }
    public static String mXviyʻיˎᵎᐧˆʾʾʾˏᐧʽˆיˉᵎʼˈʽـgwgxt() { return "auto_sleep"; }
    public static String fAPpsˋـᵎˑˆʼˉᴵˉˉʽיٴˉـˊʿᵔـיmwlrp() { return "Playlist refresh (hours)"; }
    public static String sRFxfʼⁱﾞٴˆייˆᵢˉᵔʾˎʻʻʻqYCwN() { return "playlist_refresh_hours"; }
    public static String tQNQTᴵˊʻˉיٴʻˑʽˋﹳˏᵔᐧⁱˈˑـLUEuf() { return "12"; }
    public static String gtPTkˆʼⁱﾞـᐧimNSs() { return "24"; }
    public static String yONDtʽʽʼˎˈʾᵎⁱᐧˋˊיᴵˉˎʼʼʽʼˆᵎLvHid() { return "48"; }
    public static String kwMChˋיᵢٴʻˉʻˈⁱﾞʾˈﹳˆʽˋˆﹳNGpZm() { return "auto_start"; }
    public static String OYHiwﾞᐧᵢˑᵎˉˑـˊˆﹶˋᵎˈʼˎˉYpTLP() { return "no"; }
    public static String KAXXIⁱٴⁱʾʿˎיˊʾʿˑʾʽᐧᵔʾwSBPM() { return "yes"; }
    public static String rCXXMﾞˑـʾﾞᐧˏᵔˊᵔﹶᵢpsZId() { return "volume_level"; }
    public static String cTlGLﹳˑʿˋˆᴵٴᵔˈᴵˈᴵˎʻˆwSbKV() { return "90"; }
    public static String rDoliˈˑˑﹳᐧˎʿٴᵔʿˎᴵˊᵎukmob() { return "resume_last_channel"; }
    public static String YQerPﹳˑˊˊʽייˋʿٴTTuWl() { return "background_update"; }
    public static String dhUckˎʽᵔᵢˆﾞʻיﹶﾞˋˆᴵﹶABauV() { return "background_update"; }
    public static String NofVNʽᵢˎˋᴵʿﾞᵢᐧﹳٴﹳˋʻᴵjoKBp() { return "media_control"; }
    public static String UrLJoᐧﹳٴʽⁱᐧʾˎʼⁱـʾـᴵMXjPl() { return "media_control"; }
    public static String wSXbMˆᴵʾˉﹶˋˑˈᵢⁱˎⁱﹶˊʽٴˈﹳCkWPj() { return "display_cutout"; }
    public static String CesWzˋˑٴˈᵎٴᵢﹳˑˊﾞٴʾˎᵎˈˉˊfIRED() { return "time_format"; }
    public static String UDiwOᵎˊʾᵎᴵᐧⁱˏˈⁱDJWOx() { return "24"; }
    public static String KfcXOـᵎˊˋיᵔᵢʿˎﾞᵔˎʽceAaz() { return "12 hours"; }
    public static String sXbVEﹳﹳٴⁱˆﾞـˑ_ʿᵎﾞAdSgY() { return "time_format"; }
    public static String mbdnfˈﹳᐧʻᴵˊʾﾞʿʼˋיʻˏˑⁱFsLLD() { return "24 hours"; }
    public static String ylqkRʼˏˆיᵔٴˆˎKklDF() { return "Switch mode"; }
    public static String rxbPnᐧˊʾˈˊˎᐧﹶˋʽᵎᴵˊᴵJEKHx() { return "com.nitrohd.xcpro.SIGN_OUT"; }
    public static String AcNAGʿʾᵎˑᐧˎﹳﹳﹳⁱbLgrg() { return "ui_theme_flag"; }
    public static String zjTZWˑˈⁱᵢـﾞʽـיˑᵔʻˉʼʽـʼˑᵔʻʻˏˉﹶRFEsX() { return "Open-source licences"; }
    public static String YXlSLˈᴵᵎˎˎˈـˈʻⁱʻʿᴵˋיˊBJtDV() { return "language"; }
}
