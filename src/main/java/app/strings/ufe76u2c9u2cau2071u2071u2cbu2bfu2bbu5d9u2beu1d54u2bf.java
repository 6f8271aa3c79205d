package app.strings;

// String table of OtherSettingsActivity (and its list adapter) and CatchupActivity: preference and
// setting keys, their on/off and cycle values, row titles, extras, JSON and row keys, date patterns,
// URL parts, tokens, texts and the broadcast of the switch-mode row.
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
    public static String hbjrwיᵢיʽˏﹶⁱˑˉʾˎˋˏﾞImqMY() { return "60"; }
    public static String UstoUʽᵔﾞˈˉٴˉⁱˈﹳˏˑﾞﹶﹶʾᵎˆٴﹶʽˉJiaGt() { return "no_dates"; }
    public static String BODteﹳʻʽʽᐧᵎˑᐧٴᵢˆˏyWpxZ() { return "yyyy-MM-dd"; }
    public static String QTBVYˆʿˑᵢﹶـᐧﹶﹳﹶˏˆʼـCErTZ() { return " 00:00:00"; }
    public static String nixhVᵎʾˆˉˆٴʻˋⁱˆﹶʿﾞʽᴵˑʻᵔﹳᴵXWjBh() { return "server_timezone"; }
    public static String uDyTKˏˊˉʾٴʽˆᐧˆˉﾞˉˈʾᵢʼˑᵢJPEFo() { return "yyyy-MM-dd HH"; }
    public static String PijdyﾞˎʻˆיˊˋˊⁱـᴵˊᴵᴵﾞQqmyi() { return ":00:00"; }
    public static String NUUQsˈᵔˋᵔⁱـﾞᵢᐧᴵʾᵔᐧʾˑᴵCWIoJ() { return "dates_shown"; }
    public static String lFHtzᵎﹳˋˆⁱٴˑᵎˋـˉʼcgrYz() { return "CatchupDate"; }
    public static String SgCJcˋˆᵔʽᐧˊﹶʽˆᵎיᐧᵢʿʼٴˆˉʿـqxrSC() { return "0"; }
    public static String ozhVaـˆᵎʽᵔˈˆﹳʽᵔEgPZa() { return " 00:00:00"; }
    public static String PoIImʻˑᵢـˑـᵢˑᵔˉˊʾⁱـʻᵎˉﹳBCuVe() { return "yyyy-MM-dd HH"; }
    public static String GYxrgיﹳᐧʼﹳᐧIKrad() { return "server_timezone"; }
    public static String vBWyTᵔˉﾞʼᵔˊʾˏᵔˋʽˊٴˆʽᴵGLgvv() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String mMJwUـᵎʼᴵﹳᵢˋˋיᴵʼTSURn() { return ":00:00"; }
    public static String YkfHZˑʾᐧـʼᐧᐧﹶٴᵢﾞﾞˊᵎﾞⁱSCnFl() { return "no_dates"; }
    public static String wqgKwʻﾞᴵʼﹳﹶﹶⁱﾞᵎʽhNwlP() { return "dates_shown"; }
    public static String EigeLٴᵎˏٴˑʻˋᴵᐧˉʽﹶTkdaz() { return "Hourly rows: "; }
    public static String wMWOZˆᐧⁱᴵﹶᴵᵔˑʾﹳᐧﾞˈˊﾞᐧˉʼgtwYd() { return "Catchup"; }
    public static String KEZSqˏᵔﹳˈﹳˈᵢᴵʾٴʽʽˏʼˈˊkZTlZ() { return "start"; }
    public static String ODrzjיⁱיˆˑˎﹳⁱˎˏᐧⁱᵔﹳˋˈJYQLi() { return "title"; }
    public static String bWiJLᵎˉﾞـﹳˎﾞـˉˑـᵎKhzPd() { return "time_format"; }
    public static String HMdHJᐧـˆˆᵔʿʿᵎˏﹶˎˋﹳˉـᵎvDXMB() { return "24"; }
    public static String HHMIwʿـˈʻᵎـﾞᵢʻʻˉˏˎʾˆˎnriQe() { return "24"; }
    public static String TQYPaʼᵎˑˏˏייـPisUu() { return "time"; }
    public static String nfwkmᵔˈˋⁱٴⁱᴵᵔᵔˊᵢᐧˑˑˆˆⁱwwpJf() { return " - "; }
    public static String sKnXtʼˉᵢﹶʾᐧˆﾞwFSTJ() { return "description"; }
    public static String wtWHyʻᵎˊﾞʾᐧٴˊᐧˉﾞˆᴵʿˏٴˊˈzSUZX() { return "start"; }
    public static String fJeGOʿᐧᐧיˎⁱˈʼـʼﹳpLzVD() { return "end"; }
    public static String SqiuVיᐧʿᵢיˉʻיــᵢˆᐧʿⁱﹶיʻPRSkd() { return "title"; }
    public static String oGuLrﹶᵢʿﹶˏˑˊˋˈٴﾞˎʾᴵʻﾞˎᐧuIrdV() { return "time"; }
    public static String bwmueˋʾʼʾˆˉˑˎʿʿʿᐧᴵﹳʻʽﾞٴgCXrJ() { return "description"; }
    public static String MQzILᐧˑᴵˋˈᴵﹳﾞᵔᐧˋʾgGsPU() { return "end"; }
    public static String JVGpTʽיᵢᴵᵢʼⁱˉʿˏﾞˏˈʿﾞˉﾞFRwGR() { return "start"; }
    public static String IkGUvﹳـᵢˋـⁱˑٴˆﾞᴵʼᵎˑﹳˊﹶⁱᵎᵎMSPGy() { return "time_format"; }
    public static String hoAgbʻʾﹶˉᵎʽـᴵʼـᐧـʽᵔPgDei() { return "24"; }
    public static String qLcQlﹶٴﹳˎˉˏˏʻxFOZw() { return "24"; }
    public static String UnhTOᴵᴵˋʻᵢייʼﹳᵢˊLBJCR() { return "title"; }
    public static String fgVXDʿﹳˑᵢˎˊˊᵢʽˋﹶⁱᐧˈᴵˋʻʻAlRuW() { return " ("; }
    public static String gmOqtˑˋˈˋᐧʼﾞˆˆˏˏⁱˑﹳᵢˈˑˑᵢᐧMycsY() { return " - "; }
    public static String ChKbXﾞʾˑˏˆٴᵔᵔˉـˋﾞˈˉᵢיKMGJp() { return ")"; }
    public static String WlrcaˈᵔיᵔᵢᴵⁱﹶʿʻʻˈᵢـʿˎˑᵢʽˎʻᐧﹳlVPpy() { return "position"; }
    public static String ediZhᵎˎˉˈᐧⁱᵔـʿﹶﹳـﹶᵢᴵʼʽklhvi() { return "stream_id"; }
    public static String AOqapʿˆˏˎⁱʿᵔـﾞᵎʾﾞˈˎᵎˎﹳTRfkr() { return "duration"; }
    public static String lsdAiˑˆᵢˊﹳˏⁱᵢˆˈٴᐧKfJeA() { return "start"; }
    public static String XRBInʿᵔᵎˈיٴﹶˆˊﹳᵎיʿיIAVxn() { return "title"; }
    public static String qmgOEﾞᐧˈﹶʾʻﹳʿʼٴʽʽˆⁱיʻˆˈـiTOMa() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String EGZrWˎʾᵢˈˋʾᵎˑٴــﹳᴵˋـʾmkoEA() { return "profile_name"; }
    public static String FcGNwˑˈᴵˑˑˆᵔʼʿᐧˎᵎʽʻZuBsb() { return "default"; }
    public static String ChsKIˎⁱᵢᐧʾᵢـˈᵔᴵˈˉWHzgQ() { return "title"; }
    public static String fGtgnٴـʿᵔˆʼˆʽˎˑᵔʿˈᵔTBbeF() { return "icon_url"; }
    public static String SaaJUﾞᴵˈʾˏᵢٴـˆˋˎˆﹳˆᵢʾᵎـᵎzqrBc() { return "stream_id"; }
    public static String PRUNDˑʾﹶˏˉٴᵢˈˋʻﹳʻﾞᴵdNEJx() { return "tv_archive_duration"; }
    public static String HhCBfﹶʽˊᵔᵢﾞـʼˊˊﹳˏᵎـᵎᵢᵎʼᐧJmHDC() { return "null"; }
    public static String sUuZqˎʼיʽˊᴵﾞﹶʿٴᵎʼʼˑיﹶᐧـٴˊFrdhc() { return ""; }
    public static String iTNnvˆˎⁱٴʼʻˆⁱיﹳibErm() { return "title"; }
    public static String mhgyOᵔˑﹶᴵˏʿـˆʻʿˑˏᵎˑᵢﹶﹳᴵSrrSE() { return "description"; }
    public static String BHjbiˋﹳˏᵔʽᵔـˊᴵᴵᴵⁱﾞʻKrTAw() { return "end"; }
    public static String LoWPsˉᴵʾـᵢᵎﹶdBTGr() { return "start"; }
    public static String nkBjDٴᵔـʽʾⁱʼᵔᵎʽˏˋʻٴTYhXf() { return "has_archive"; }
    public static String VoPiFʻʼˑˊˏיʿᵔʾʾᐧــﹶᵔⁱــʿﹳbXZyc() { return "1"; }
    public static String pKzWZʻˏٴˑﾞʾﹶʽˈᴵᐧʾיᵎrePhd() { return "before"; }
    public static String kwUyQˎיˊˊʾʼـˏˊٴˋʿᵢٴﾞﾞˊJocpK() { return "after"; }
    public static String GhOhNˋـˏᐧⁱٴᵔʽˋˈᵢˑjHlKx() { return "yyyy-MM-dd"; }
    public static String UchkOיʿˎـᴵٴˉʽʾـᐧⁱʾˎˈʿCPgSX() { return "yyyy-MM-dd"; }
    public static String KyVNhˏיʽⁱˏᴵˆˆʼˆﹳˑⁱecHup() { return "same_day"; }
    public static String AdZlBˉᵢˏٴˆᐧיᵔʼʽˎʾٴˏˉـˑuWPJx() { return "other_day"; }
    public static String fSprdˉﹳʾʾˏⁱnSSWV() { return "time_format"; }
    public static String iAbywˏיˏٴﹶٴﾞˆˏⁱﹶˉˏˊˊﾞᵔﾞʾᵎFcTUQ() { return "24"; }
    public static String fOniVʾˏⁱˊᵢʼᴵᵔˑᐧـٴQTMxS() { return "24"; }
    public static String FDpDDˉﹳﾞﹶʾʿʿˆﹶﹶˆʾʼˊBigxq() { return "time"; }
    public static String GeLHWˋˋﾞᵔᵢᐧᴵﹶˑᵔˋיᴵᵎNZHsC() { return " - "; }
    public static String yWhJNᵔˉʿיʻיﹶⁱʿˊﾞᐧⁱיˉyyoVS() { return "CatchupDay"; }
    public static String HuaDjˏˊˎﹳٴـʽᴵᵢﹳˊᵎᵎـgmUfk() { return "Programmes of the day"; }
    public static String cXudlﾞיᴵʽʽʻˏˆـᵔיᵢˆˑʼyFbOl() { return "start"; }
    public static String ZJemLˋᐧٴˈᵢˈᐧˏⁱᴵʼᵎﹳˎᵎʽᵎʽﹶYdOsv() { return "day_loaded"; }
    public static String IfQtoˎˉʿˆᵔˆˉˏᵎﹶʽˋQaJfD() { return "No programmes that day"; }
    public static String PYJBsⁱᐧˎᴵˉˈˋʽʾˋᴵٴʿʽGBeYy() { return "day_empty"; }
    public static String nbeQbˋˈﹳﹳᴵˎʾˋـˑˆﹳﹳIdyKK() { return "title"; }
    public static String ewRkOٴˉˈⁱʼﹶˋᐧʻʽـʿˏʼqSgMI() { return "description"; }
    public static String fpzuPיˑᵎᵢʻˑﹶˏٴˏᵎיـʽMXLKF() { return "end"; }
    public static String GzrkQٴᵢᵢˎᐧˑᵢˊˉﹳˉٴⁱʼﾞˈʿˏﹶˉˊELxIC() { return "start"; }
    public static String EdzjmᴵˊﹳʾـﾞٴˊˏﹳˆˋˆﹳˋˏˈPsJWt() { return "/player_api.php?username="; }
    public static String GgnLoˈᴵˆˉʽʿˎـˋˑﹶMldyC() { return "&password="; }
    public static String dziiUﹳٴʾˎˊˑˉـʻיʾˊˈˈʾˋVRWaU() { return "&action=get_simple_data_table&stream_id="; }
    public static String atNfsᵎٴˊˉﾞˈﾞᴵﾞᵎCeDnt() { return "epg_listings"; }
    public static String VSvNGᐧﹶˆᐧﹶˈﹶﾞיˋʼᵎᵎᴵיˆˈˋⁱXnYuA() { return "has_archive"; }
    public static String jpqtgˈʿᐧˊʻˈـˆˏGLCwn() { return "1"; }
    public static String FtdPlⁱʾᵎﹳʾיᵢﾞﹳᴵˆˋﾞˆOAYFA() { return "before"; }
    public static String LEXBzʼˉʻᵢᐧـᵔˎˊˊʿᵔﹶٴdPGAO() { return "after"; }
    public static String vCsmvʻٴʼˋʽיﹶⁱﾞᴵˉˆˑᵢˎˎjqadY() { return "time_format"; }
    public static String haJrjʽיﾞˈˑʿˎᵎˆٴᵎﾞwRExT() { return "24"; }
    public static String SYkXGᴵˊˊⁱˊᐧﾞˎﹳˊٴˈיᵢـʻᴵˈʻHegxn() { return "24"; }
    public static String rhotCʾˊיʿˋˑⁱᵎﹳʿˋnKOqq() { return "time"; }
    public static String dpBPEˆˈˈˆᵢﾞʾـʾיˉʾaoGtX() { return " - "; }
    public static String mnzFBˈיﾞـᴵᴵﹶᐧqfkvJ() { return "CatchupFetch"; }
    public static String RNvlTʻˏᵔʿˈﹶPXGZC() { return "Archive loaded"; }
    public static String ASSJJʽˏᵎˊˉᵎˈˈـˆˑyXKhB() { return "start"; }
    public static String cTIMrˎﹶˆᵔˆـʾﾞˉʾᵢʻˎˆˈˈיˋᵢᐧˆˆᐧﹶWukXj() { return "archive_loaded"; }
    public static String LtycEʼˎʿˉʿˆˈʼⁱᴵﹶᴵˋᐧʾˈⁱʿoUEqB() { return "No archived programmes"; }
    public static String uhKpiˆˑˈʿˊˑˊʾᴵⁱˋˊᵎʼSUqdF() { return "archive_empty"; }
}
