package app.strings;

// String table of OtherSettingsActivity (and its list adapter), CatchupActivity and EZServerEPGJobService:
// preference and setting keys, their on/off and cycle values, row titles, extras, JSON and row keys,
// date patterns, URL parts, tokens, texts and the broadcast of the switch-mode row.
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
    public static String hYRMFיʿˆᵢˎʼʾᐧـⁱᵔjkNQs() { return ""; }
    public static String PRdYeˈˆˎˈﾞʾⁱˈˎʾٴᵢʼˑXzaXV() { return "EZServerEPGJobService"; }
    public static String feAklʽˉˋⁱʼـʿـˋᵢʻיʻᵎʾˆyiVUh() { return "EPG job started"; }
    public static String ubAwuٴᵢـᴵﹶˆˈʿˉʻʻﹳٴˊtmftx() { return "EZServerEPGJobService"; }
    public static String dWSBIﹳˊᵢʼᵔﹳᐧᐧᵢʽﾞʼˋˎᵢˉˈﹶqhyvG() { return "EPG job stopped"; }
    public static String OHTScᵔﹳᵢˊʾᵔˉˊיˑᵢᵢˈˈⁱdWGnB() { return "EZServerEPGJobService"; }
    public static String KeXyLᐧˋᐧˉᴵˏˉʿﹶﹳٴיˉˋˎˏٴˊRFQIz() { return "Token request started"; }
    public static String cMywHˏˉٴᵢⁱﾞﹳٴﹶʻˋⁱˈʽٴʻᴵᵔˋיʻᵢyMAwJ() { return "Loading the panel's lists"; }
    public static String LYhtnʼﹶٴᵢיʿᵢⁱˎˈʾـXxAHZ() { return "/ezserver.php?action=get_token&username="; }
    public static String CXuoBˊʾˋˆʾˎᵔˈʼﹳʾʽˆxAtIc() { return "username"; }
    public static String otKZwᵎʽﹶﹶⁱˊﹶʼˎˆﾞˏˏﾞbyBOt() { return " "; }
    public static String UpMAOʾˆיˏˑˋـˋᵔـﾞיGgUwa() { return "%20"; }
    public static String MnMbDˈﹳˏˈʾʾᵔﾞˆᵢˊﹶʾˆajGmu() { return "Token request: "; }
    public static String DKZlvˋᐧˋﹶיʻˏˆᐧʻʽˎـˊˆˉDtdVo() { return "EZServerEPGJobService"; }
    public static String IGfwVᵎʾᵔٴˉˉٴᴵʼˎʽᵢᐧʼﾞˋijeLc() { return "\\s"; }
    public static String yVwiEᵎᵢˎᵎˑᵢˏʼᵢᵎᴵᐧᴵʻᵢˋbaHxM() { return "EZServerEPGJobService"; }
    public static String CymBLᵎʿˎˉᵢٴᴵﾞMccrJ() { return "Live streams cancelled"; }
    public static String jxvhNˊʻˉʼﾞˎﹶʻˑʿᴵˋˊⁱـˆmUmZU() { return "EZServerEPGJobService"; }
    public static String IgwGOˆᴵٴﹶـˈᵔˈˉᵢᵢﹶxPfws() { return "Live streams started"; }
    public static String FchXnˈˊˑـᵔיivtnr() { return "\\s"; }
    public static String MFJgcʻˏˏʿᵎﹳˏʾﹶᐧˎᐧˏʻˏwpvdi() { return "\\|"; }
    public static String qqcHOﹳˉˉﹶˈⁱˏﹶˑᐧˆﹳᐧיˎיvEZYT() { return "\r"; }
    public static String WjLNHﹶˋʼˎٴⁱˊᐧˆיﹳʾˏˑʾᵔGWYSZ() { return "%20"; }
    public static String CwiqrˊʾﹶˑⁱﹳˎٴᵢᵎXZWLC() { return " "; }
    public static String NkLrsʾﾞʻˈᐧיʼﹳᵢـיˑiOLLd() { return "/ezserver.php?action=get_live_streams&username="; }
    public static String LAiSgﾞﹳٴᵔˏᴵʾˏˆﹶˎʻʽˎᵎˊﾞˈⁱﹶRkSYV() { return "username"; }
    public static String KuttCᐧˈˏᵢˉᵔיᵔtVPEv() { return "&format=text"; }
    public static String mVqixᵔʾᵎˎˋﹶˆʼⁱˉˈzqsyi() { return "EZServerEPGJobService"; }
    public static String OpYuPˑᐧᵢⁱᵢˏʾʻʽˎʿˎٴᴵlcMRj() { return "Live streams request: "; }
    public static String FohzVˎᵎˆᵔיˏˉﹶٴـpZFwQ() { return ""; }
    public static String DFaVcﹳˉᵎⁱᵔˈᵢᵎـˉـᵢᴵᵔٴˏmbLmR() { return "\n"; }
    public static String dpGXkﾞﾞʾᐧᵢʿᴵᵔᵎeBZAb() { return "name"; }
    public static String IVqmBⁱﹶᵎⁱˊˆˊﹶˉـﹳᵔfqTZY() { return "num"; }
    public static String zmDxIיˎʻיˆﹳﹶٴˈʿᵢᵢᐧˑˊˈⁱᵔJDxLx() { return "stream_id"; }
    public static String NfKuEˊᵎˏʾʽᴵـᵎʼˈˊˊFgVXI() { return "stream_type"; }
    public static String cEwJwʾʾˊﾞʾˑˉˊʼﾞᵎᴵᵢˏGEiCX() { return "live"; }
    public static String rhJgzיﹳʾˊʿﹳʿᐧʿʽʼˋᵔᴵﹳˊٴˊpmuZl() { return "added"; }
    public static String gzooGיʻיᵔʻᴵـˎﾞˉٴﹳKMdnx() { return "custom_sid"; }
    public static String DcZBPיʾﾞʼˉˆʾᐧʿʻˈʼˉﾞᵔᴵᴵⁱPZDrl() { return "tv_archive"; }
    public static String pMuIjʿˉʼᐧᐧˑᴵﹶﹳᵢᵎʽʿיˑˎswgal() { return "0"; }
    public static String LAxahـˊـˊᴵˋˋˏˈˑʼᐧˏʾᵎˆʽˏٴᐧˈᵔhjDui() { return "tv_archive_duration"; }
    public static String RKsmvˈˑᵎˑʾיʼᵎᐧᵎﾞʽⁱʿﾞˑnewDr() { return "thumbnail"; }
    public static String gbQEZᵢᵎˈـﾞʾˋᵢʾـᐧיʿˉˈˊmcFQP() { return "logo="; }
    public static String nyNiZˈיˊٴˆﹳʻˏᵔˎﹶˎˈˉʽⁱʾˉﾞˋـٴHgKEg() { return "local:"; }
    public static String CViRdˑﹳﹶˎᵎʿـˈיﹶـˉeWszT() { return "^local:"; }
    public static String ecNjVᵎˆˑⁱᵔʻˊᐧˊKhdxp() { return "stream_icon"; }
    public static String UhOeJʽʼᵎـˈﹶﹳˎיʼWKgdC() { return "epg_channel_id"; }
    public static String aPjLDᵢˑﾞﹶʻﾞʽـʿᵔʼˉᐧٴﹶˋHQQWr() { return "\\s"; }
    public static String eBRkoﹶᴵﹳיⁱʽˋᵎᵎᐧʿˏˑˆʼIDqrb() { return "category_id"; }
    public static String xhSQJʼٴٴⁱʽﹶˊﹶʿʿﹶﹶEBnTb() { return "\r"; }
    public static String jovNOʽⁱᐧʽٴʻᵔᴵˋˉˉⁱﹶʼᵎˈⁱﹶⁱﹶـʾᴵᵎEdKbA() { return "/ezs/live/"; }
    public static String qRwZZﾞᵎᵔᵎﹳⁱᴵᵎˊٴʿﹶיᵎʿˊˎיUzwqZ() { return "/"; }
    public static String WoncVᵔٴᵔˑˊʿˈיـᵔﹶˉٴᵎˉᵢsBihc() { return "?username="; }
    public static String svUrzᵎʿᴵᵢיﹳᵔיᵔיʼʿﹳיXkRNB() { return "&password="; }
    public static String dkLmFᵢٴיﹳᵔـᵔˎـﹶⁱـˑˋˋיQAbPr() { return "[\r\n]"; }
    public static String NrIJPʼʾﹶᵢⁱᐧˉיʼᵢᐧʾUMXFV() { return "	"; }
    public static String vcIAcʾᵔˆˎﾞʼˉﹳـˏᵔˋTZEsw() { return "direct_source"; }
    public static String GgHmXᴵʽᐧﹶʽˋᵔʾﾞᴵיʻˑــᴵWZIRQ() { return "EZServerEPGJobService"; }
    public static String QKcAaˆᐧˆᐧˏʼˎˎᐧـᴵʽˈⁱJDtyj() { return "Live streams done"; }
    public static String CEmtkʿᴵˊʾﹶיˉʼˉʽᵔﾞlQRoB() { return "EZServerEPGJobService"; }
    public static String nuhbrᵢٴʽˏᵎﹶˑᵎˎˎʾﹳיᵔʼʻˈᵔMlJNY() { return "Live categories cancelled"; }
    public static String nUCqqˏˉᵢˎᵢᵢⁱיˆᵎיˏˏᴵﹳᴵQIAgy() { return "EZServerEPGJobService"; }
    public static String XwubvﹳᵔˆʽﹶʻˆᴵˑﾞTVOzr() { return "Live categories started"; }
    public static String WMRgAˊʿᴵٴﹶʼˉˋˉᵔʼﾞˆˋʿⁱٴˋˈـˎˋROgRD() { return "\r"; }
    public static String JqKHQˎʿʼיˑـʼـﹶᐧˊˏWdETd() { return "/ezserver.php?action=get_live_categories&username="; }
    public static String ZSDvZʼᐧˋˉٴˊﹳʿˏٴˑˑʽˈˊـᴵˑDWgdC() { return "username"; }
    public static String OFYtGʻʾˆﹳⁱᵎﹶʻﾞʾᵢʿⁱﹶQgNov() { return " "; }
    public static String VaxGZʻʿיˋﹶˏˋˋᴵˑˏיʽˏⁱˑDcXoK() { return "%20"; }
    public static String PjXaKˋʽˈᵢٴˊʾٴﹶיˊˆˋʻAQiXM() { return "EZServerEPGJobService"; }
    public static String hnMKoיᴵʾٴʾʾﾞᵢᵔיᴵـיᴵˊʼʻʾHYTOf() { return "Live categories request: "; }
    public static String CTgBDʾˉᵎˏˉـˏˉˉʽٴـˊˆIGDvp() { return "\n"; }
    public static String WnXRLʿﾞˈˉˑٴˈⁱˉWsmxp() { return "category_id"; }
    public static String xkrZZᵎˏיᵢﹶˋﾞʾʻⁱʿˑUKTbN() { return "category_name"; }
    public static String SWnRmᵎˆˎʼʽʿˋˈﹳˈיᵢᴵˎʾʾـˎxkDpT() { return "parent_id"; }
    public static String WkvOsˏˆﾞﹶʻᵎʼᵎـᵎʿٴʾᐧٴʿﾞˑˑﹳˑˆLqotm() { return "0"; }
    public static String RulCfˏʼʿﹳˋﾞٴˑⁱʼﹶᵔᵔˆˉᴵٴﹶʾʻﹳᵔliESZ() { return "EZServerEPGJobService"; }
    public static String AvvoLﹶʻˆᵔⁱʼˑᐧᵔˊˑˑיSEkYq() { return "Live categories done"; }
    public static String WyzoxˋـˏʿʽˊˊﾞˑٴᵔᵎʾpeOJE() { return "EZServerEPGJobService"; }
    public static String YRAmzˑⁱٴﹳʾˏٴʾיʿⁱʿʾﾞˆᴵˆYCyQE() { return "Films cancelled"; }
    public static String uOVTcʼᵢﹳˊⁱᵎˆʿⁱﾞᐧـˈʾˋjgkxt() { return "EZServerEPGJobService"; }
    public static String vvjkzᴵـᐧיʽᴵⁱﹳˆʾˊᵔˎᵢˑʿﹶˈʽᴵGHSja() { return "Films started"; }
    public static String VxvJgˈﹶٴﾞﾞᵢˉˈˏⁱˊיʼʽˑʽˈʽـKwUSL() { return "\\|"; }
    public static String IzotAˊﾞᐧⁱﾞˆᵢᵔﾞᵎיᵢʾʾﹳlVpVR() { return "%20"; }
    public static String MKbPKיˎˋʾˊʻˈﹶᵔٴﹳʾˆˏʼⁱᵎˉʿﾞXtGWz() { return " "; }
    public static String xYIcIˋˏﹶʿʻיˏיˋʽˈᵎʾⁱﹶʻʼᵔʼⁱCxOcd() { return "\r"; }
    public static String IquAJᴵיʾﹳʼʽˈᵔﹳﾞᐧᵢlUIsW() { return "/ezserver.php?action=get_vod_streams&username="; }
    public static String KpAqeˏˉˏʻיᴵˋٴˈˉˆᐧᵔˑʿᵎﹳᐧNMAwY() { return "username"; }
    public static String aCknnᵢʾᵢᵔˊʼٴʾᴵʻﹳʻﾞˈʿˑיᵔﾞᵎˎיqioGd() { return "&category="; }
    public static String gBscUـˎᵎˈـˉˎˊᴵᵎٴˎᴵʻᵢˎʾˏFtFFB() { return "EZServerEPGJobService"; }
    public static String FLWqYᵢˑˎˎᵔˑᐧʾﹳˑˊᵔˋⁱᵢˈⁱᵢʿAdGFu() { return "Films request: "; }
    public static String vtGEcˉﾞʼـⁱʼˉʽﾞᐧZpmjl() { return ""; }
    public static String IqvyNˏᵢⁱⁱˊʽٴʽᵎˏᵔˊـٴˑﹳـqIfsO() { return "\n"; }
    public static String spFJWʾᐧˆᵎᵔـˈˆˉٴʾﹶⁱʻᐧᵔˉʿⁱLdoKy() { return "logo="; }
    public static String HQgkVﹶـʿʼﾞᵢˏﹶʾـEDUAp() { return "local:"; }
    public static String xJyluˋﹳˏٴﹳᵎˉⁱʻˈˑٴˑﾞbzlFC() { return "^local:"; }
    public static String kUKPQˈʻـﹳʿˈᐧʿﹳיˋʼˎˊnLGpi() { return "num"; }
    public static String WnqkPיʼˑـʾﹶˉـᵔʿʻˎـˆˋٴʻˊﹳˎˈʿﾞrbpqJ() { return "stream_id"; }
    public static String txkyLˎⁱיᵎˆʾـʾʽʿˑˑʻיʻʾShOgU() { return "name"; }
    public static String pjqWIᴵˏˎⁱˊᵢˎˊˉᵎmfOcs() { return "stream_type"; }
    public static String rLcpFˊˊˎʻˊᐧﹳQsvhI() { return "movie"; }
    public static String eQWVKˆᵢˑˊˏᵎﹳᴵיʼˊʼʾـˋʻhCwOh() { return "stream_icon"; }
    public static String TmuvCʿˊﾞˑﹶˑˏˉᵔˈʻיᵢˏᴵʽˏˈʼᴵⁱﾞRxCBe() { return "rating"; }
    public static String VYOpwˉˋᵎـʾʻᵔיᵎᐧˊˏٴˎwccSf() { return "rating_5based"; }
    public static String gYykpᵢᵎٴᵎـˑﾞٴˑᵎٴʾـᵢQmlXq() { return "added"; }
    public static String tmmBFˑʿᴵᵔﹳʻʾﹳᵢˉʻʾʼˉʾـᵢʾWOQJp() { return "container_extension"; }
    public static String mrFyVˏᐧʽʽʿﾞʿʾᵎﹶFLEgM() { return "custom_sid"; }
    public static String uTNqMـᐧـٴʻʽˈــˊˎⁱˏʾˉˆיـʿUoQkt() { return "category_id"; }
    public static String flWVeᵔˊˎﹶᵔʼﹳʼqGEfp() { return "/ezs/movie/"; }
    public static String NYerMיٴᴵʾˋˋˏᵔˏـˊיoSSlh() { return "/"; }
    public static String KslAqᴵˆˎˑˊˋᴵʻʻWQVbb() { return "?username="; }
    public static String jZGuQᵎـיᴵʻᴵᐧˉـᵔʿﹳʼﹶˈZrZIK() { return "&password="; }
    public static String aLKNoˋʾʿˉˉᴵʻʽـˆˎᴵʽﾞﾞﹳᴵʼdPluG() { return "[\r\n]"; }
    public static String sCfgJᐧᵔˊˉʿᴵⁱˈʼᴵᵔˊⁱˎˉʼGLXbP() { return "	"; }
    public static String pcJIKˊᐧˈˉˋᵢٴᵎˈـᵔᵎיᵔﹳʽـﹳqOUAt() { return "direct_source"; }
    public static String MXTazⁱיˋᴵٴᵢᐧᴵـˉٴـﾞᐧʽʾᵎᵔmqXyH() { return "EZServerEPGJobService"; }
    public static String EPQNoﹶˊᵔˎᵔʾיٴﾞﹶⁱᐧˊˊיʼᵎᵔpQwbo() { return "Last film category loaded"; }
    public static String vsNPaיᴵﹳــˈˉˊˆˉʼʾˊʻˈـmjtkT() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String bkXeqˈˏﹶᵔᵢᵢﹶˋٴⁱEbufD() { return "last_update"; }
    public static String BkAtmˈˎˈᵔˎᵎˊʼᵔᵢᵎʿᵎʿˏٴˋⁱLMzDB() { return "series_last_update"; }
    public static String OBcERᵎיˆˏﾞᴵﾞˈיٴﹶruKbm() { return "last_update"; }
    public static String JPfghᵎʽˑﹳʾˉⁱـˈʼᐧᵔˊˈﾞʾʿˋˈᴵBIRyu() { return "update_running"; }
    public static String CqzWSᵢʻᵢˊʽᴵﾞˏᵔʼʿᐧˏʿˎᵔVFDTT() { return "EZServer EPG job finished: "; }
    public static String KNdCzʻᐧᵔᵎᵎᴵˆᵎﾞʽᵔᵢᵔˎROgjT() { return "EZServerEPGJobService"; }
    public static String VxgMPᵢˉʿˋʻᵔʾﾞﾞˏʿᵔᐧﹳfNnMc() { return "Film categories cancelled"; }
    public static String SIpKHʻˑʿʿˏᐧʼˊᵢٴsfyjv() { return "EZServerEPGJobService"; }
    public static String OzHtUﾞٴᵎᴵᵢˏיˑٴˋᵢﹳᴵʿᐧᵢʿhlOKw() { return "Film categories started"; }
    public static String vnOxaˎˏﾞʻﾞﹳˑﹳיʻᐧᵔrIdDH() { return "\r"; }
    public static String iBDcsʼˋᴵⁱﹳʾʿˉﹶᵢˊᐧˉיˉﾞʻˑⁱˑghUHV() { return "/ezserver.php?action=get_vod_categories&username="; }
    public static String DepQYˎˏˊˑˆʼـٴᵔʾᵎـuJwXt() { return "username"; }
    public static String DsAQUˆˋﹶᵎﹶᵎᵎʿⁱˆﹳˆˑˏᵔﹳqcHTL() { return " "; }
    public static String yRhqXⁱⁱᐧˋʽˉˉʽʿʾʾˏʽˆʿˊˑـgFYdp() { return "%20"; }
    public static String sUBcnʾᴵˑˈיʼˏᵎʽˉﾞᐧﹶˈˈﹳfikCW() { return "EZServerEPGJobService"; }
    public static String fEuxwיᐧʼᵢـˋـﹳﾞˏʻᐧʽˊaZSnY() { return "Film categories request: "; }
    public static String VFGpyʾˆᵢᵢʾˈʽʽᴵˋˑﹳˋˈapzih() { return "\n"; }
    public static String LoONSˊˋˆــʽˆʿˉᵢˉﾞzVAfc() { return "category_id"; }
    public static String eJCcWᵢᵎיﹶˉˊˋᵎᐧᵎʼᐧˈˑʼⁱـʼpYPju() { return "category_name"; }
    public static String imoFjᵔˈʼˊᵔʼᐧᴵⁱʼﹳˆᵎᵢˋʾʾˈmamyv() { return "parent_id"; }
    public static String vJpRGﾞٴˊﹶⁱʽˊⁱˆᵢᵢᵎﹳـˊⁱיˏﹶʽnQxMm() { return "0"; }
    public static String yMxRwﹳـʻˊﹶﹳﹶʻʿˈˆᵢᵔˈKPNHd() { return "vod_streams"; }
    public static String KZeYeˏˏـˊﾞʻˈﹶʼbxjTu() { return "EZServerEPGJobService"; }
    public static String OcXEJⁱˉٴᐧיʽיʻˊˏˈﹳʼﾞʻﹶʽᴵiGtIy() { return "Last film category queued"; }
    public static String zujvFˈˊﹳﹶⁱﾞᐧʿﹶﹶﾞˏˊᵢˑʿʿᴵaaLZM() { return "Film category queued"; }
    public static String MUsqAᐧʽˋᵔˋˋʾᴵˊᵔJtYqZ() { return "category_name"; }
    public static String unrbOʼˏˆˊˏˈﹶˋᵔٴˈᵢʼᵢˊﹶˈxLxqD() { return "Film categories queued"; }
    public static String lupXIʼᐧﹶᴵʾᵢﹳʾʿʿˑˉـˈʼﾞﹶˈmtxMK() { return "\\|"; }
    public static String nIvPsˏᴵˉᵔיˆיʽˎⁱʼʿʽﹳˑbpbOF() { return "\r"; }
    public static String QUyvxᵎـˆⁱʿﾞᵎᵔʿᴵˑﹶʼʻٴˏczOSc() { return "/ezserver.php?action=get_series&username="; }
    public static String BZIRbˉˋʻٴיˈـʽـʼˑˊⁱʿᵔʻʾˑᵢʼᵎﾞˏerYzG() { return "username"; }
    public static String prBzwˆⁱˊᵎˋᵎʽˎˎʻʽˆﹶʻDBiZJ() { return "&format=text"; }
    public static String MONpUـⁱˉˏـﹶʿⁱWCRaP() { return " "; }
    public static String kSgdLⁱﾞᵔᴵᵢٴˉٴˊʼˈSZCQr() { return "%20"; }
    public static String PinVpˊˑﾞˉⁱᵢˑﾞstirg() { return "[\r\n]"; }
    public static String eBGfyיﹳﹳˉˉˏʼʽˑʻXKgRx() { return "Series request: "; }
    public static String uzcCOﾞᵎʿᐧˉˏⁱᴵˎᐧᵎˆˎʻʽـQtryr() { return "EZServerEPGJobService"; }
    public static String RBNZoʻٴⁱʽˋﾞיʻˆˊʿﹳˆʾᴵٴdBzFm() { return ""; }
    public static String pWMCkᵢʽˏᵢᴵʿﹶﹶʽˉʾˉˆˈdRGwk() { return "\n"; }
    public static String FnWMzـˉʾʻˏʾﹶˏـⁱˈˈfIxQU() { return "logo="; }
    public static String FVrqSᴵᐧˋـⁱˊᵔᐧNcTue() { return "local:"; }
    public static String EaNGgᐧיˊﹳˉﹳˑᴵﹶﾞˏـewfwM() { return "^local:"; }
    public static String vFXPqᴵˏˑˆʾﾞˑﹶᵔᴵˏʽʼˊʿˆˆˑMXJRp() { return "num"; }
    public static String oWodFᴵⁱﹳﹳʾᐧיˆˈʿᵔʻﹶᴵDYinh() { return "name"; }
    public static String qrhBXⁱⁱיᐧˉˉﹳⁱﹶʾˎיᴵˎــhTtZx() { return "series_id"; }
    public static String RKEYUᵔـˆᵢᵢᐧᴵᵔˏᵢˋˏˑﹳﹶOgxec() { return "cover"; }
    public static String FaRsRʽⁱﹳˑˆʾʾᐧˈⁱʼˉᐧʼᴵᵎʾـmUCCP() { return "cast"; }
    public static String uvehYﹳˉˑˉʼᵎˈˑˊˎˉʿˊdJwhk() { return "director"; }
    public static String EsvnGˑˉﾞⁱˉˆʽˋʿٴⁱˉCJTHq() { return "genre"; }
    public static String kYWinـˏʼיᵔᐧˏʼʽˉˆᵎᐧˆˈˈkIjBj() { return "releaseDate"; }
    public static String oYgFNˈᵔʼˋˉˈᐧﹶⁱᵎʻʽᵢـⁱqxjId() { return "last_modified"; }
    public static String nVlEbˎᵔˎʾˉʾיˈʻʻʿʻˎᵢcdLAq() { return "rating"; }
    public static String BRsFmˎʾᵎˈᵢˈᐧʽٴʿʻʻᴵᵢSaKPQ() { return "rating_5based"; }
    public static String gsJOvייᵢˈˎᵔᵢˎᵎᵔˎיﾞʼʽˈᐧʻeFKAO() { return "backdrop_path"; }
    public static String PLFYSᵎʿᐧˈᵢٴˑᵎـˈʼˋᴵʾXVbAY() { return "youtube_trailer"; }
    public static String ZYexRⁱˋᴵʽˉᐧˎᴵיʽיˆⁱﾞʿysJCg() { return "episode_run_time"; }
    public static String bTsyhᵎʼٴᵎʿـᵔـʼʾˑᵎﹳˑJgltq() { return "category_id"; }
    public static String CjskQᵔˊﹶˊᐧˎˈˏˋיˈˑˉﾞᐧﹳﹳˆᐧʿʿˋˑᵎvckok() { return "\r"; }
    public static String QqDZaⁱˑʿᵔˉˈﹳˋⁱʽיᵢⁱˏﾞʻLVVga() { return "plot"; }
    public static String eLKnvᐧˏⁱˏʼᵔٴˋʿʽٴﹳˎˉᴵʾyBiyh() { return "\r"; }
    public static String AFZHgˊʼˑˎʾـʼᴵـˏᵔʿˑﹶᵢˆᵢˋˎʻʻˉʾᵎyImpE() { return "Series could not be read"; }
    public static String YzOtNˎʼˈˑˎﹶᵎˏˊˎˉᵔʼﾞˎˈﾞﾞˑﹶʾᵔٴʻbrOTA() { return "\r"; }
    public static String vIeIcᵎᵔⁱˈʿـʾʽˏﹶﹶﾞˉˆiGyUv() { return "/ezserver.php?action=get_series_categories&username="; }
    public static String fmHWOˆⁱﾞˊⁱـˈיˉʿⁱˊˎʾmkVBK() { return "username"; }
    public static String txsocˎˆˊˆᵢיᐧˉᵎـhxEOl() { return " "; }
    public static String oNsqYﹳـʽᴵـٴᵔʿˋᵔיـˋʼʽᐧᵢᐧˑـʻˆʻⁱFOuVS() { return "%20"; }
    public static String zxLqvˈˑﹶˏⁱﹶˋˊﹶﹳᵢˈwCVBG() { return "[\r\n]"; }
    public static String expMaᵢﹳˋˏᵔﹶᵔʼˆٴˈˉˆﹶיˋʻʿᴵˊnMkVP() { return "Series categories request: "; }
    public static String gdcHqﹳˆﹶـיﾞaIOzZ() { return "EZServerEPGJobService"; }
    public static String IGhBWﹶˑᐧˉˋˆˏʾʼˊʼˉᵔᵢˑﾞwsJvj() { return "\n"; }
    public static String FRHqbˋﾞˋᐧʼﹳˎˈﾞˋⁱﹳـˎᵎـtmxiV() { return "category_id"; }
    public static String YLQhwⁱˊᵔⁱٴˉʿᵢᵢᵎʻˑˆﹶٴʿQEDOe() { return "category_name"; }
    public static String QSyrSﹳﹶᴵˎʼᵔʾיﾞʻﾞٴʽʾˑˆˋⁱʾʻeeYDV() { return "parent_id"; }
    public static String ubxqWˎᐧᐧᵢﾞﾞˎˋᵎʻﾞـﹶˆﹳˋˑFWYiX() { return "0"; }
    public static String eNVuIﾞיˑⁱﹶᵢˊˎﹶⁱˏˑCbTgb() { return "Series categories could not be read"; }
    public static String JBPcCᐧʼˉˋיʻˋᴵʽﹳRiCoE() { return "EZServerEPGJobService"; }
    public static String oStovᐧיᵢﹶˊˊﹳﹳZzRsm() { return "Series categories done"; }
}
