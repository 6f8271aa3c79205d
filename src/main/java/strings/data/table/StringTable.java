package strings.data.table;

// String table of SeriesActivity: its extras, settings keys, the XC panel's get_series_info request and
// JSON keys (and the plain-text requests of the other panel kind), map keys, tokens, texts and log tags.
public class StringTable {
    public static String dTCkvˋﹳᵢʼˎﹳᵔᵔˏˑᵎˊʻٴـRyBdt() { return ""; }
    public static String HVkLoˏʿˈʻᐧﾞˑᵢʼﹳˋיˋᵔﹶʼKmfZV() { return "none"; }
    public static String GvYISˎʼᵎᐧˋᐧˋﾞᵢᵎᴵʼEKXgj() { return "plain"; }
    public static String EHtyzᴵˎˋᵢˊٴיʼⁱᴵᵔYscJx() { return "profile_name"; }
    public static String qOhSKᵎʽˑˏˉˏᵢᵔﹶﾞˑˆᐧיᐧᵢᵎʾUgHjg() { return "default"; }
    public static String uFlBIᵢٴʽٴʻᴵᴵﾞʿᴵXsfsN() { return "title"; }
    public static String ewXHNˉﾞⁱˏᴵﹶʻיˊᵔʿˎﹳⁱʽⁱKRDpr() { return "icon_url"; }
    public static String pTvkuᵎˑʽʽᵢʼˑᵎˑﹳᵔˉᵎˎPlfdY() { return "series_id"; }
    public static String oeFlfˏᵢˈﹶˉᵎʾﹳʽʽٴʿיʼxADcc() { return "season_count"; }
    public static String WUrREᵢˉˎᴵˊʿˋAFrho() { return "com.nitrohd.xcpro.SIGN_OUT"; }
    public static String bBIKfʿˑˊⁱˊʽᐧˏˆᴵˈﾞⁱᴵﹶᵢﹳʽFCiHZ() { return " "; }
    public static String DpNffⁱᵢˋᵔᴵʿˎﾞﹳʻיᵢˑⁱﹳˑˑﹳVgDXA() { return "%20"; }
    public static String NPmTwﹶʽʻיﾞˉˊⁱˋⁱaGhOK() { return "\\\\"; }
    public static String ViqSTٴʼˏˑˈـʿˋʾٴᵔˏOQjbJ() { return "Series"; }
    public static String wwylxˋᵎʽﾞˏˉˏʻﹶʻoVuVP() { return "The series cover could not be loaded"; }
    public static String FNYeJٴﾞˎʽᴵˑˎⁱᵎˑʿˈﹶˏⁱˋXTxJS() { return "login_type"; }
    public static String ILggmˆʻʾˆˏיˏˊˊᵎʾﹳᵢﾞHbcJD() { return "xc"; }
    public static String YdvkFᵎʻʼٴʾᵔᴵﹳyovKJ() { return "SeriesFinish"; }
    public static String puwuDʽٴˊʽˑᐧˋˊʿﾞʻʿVDAkI() { return "com.nitrohd.xcpro.SIGN_OUT"; }
    public static String nbgXRᵔⁱᵢﾞᵢⁱˊʿיʻﹳʻˋᐧˎﹳʿﹳˆˈeBUem() { return "season"; }
    public static String jyEweˎיᐧﹳᵎˊʾᵎˑˋˊʼpKeMb() { return "Season "; }
    public static String WLRcnﾞˉʽﾞˎﹳˈᴵˎˎʽⁱﹳˑˉˏJwaRC() { return "array"; }
    public static String BScynʽᴵˆˈʿˑﾞʽٴـᴵʽᵔـˎʾVMCUe() { return "/series_info/"; }
    public static String hZfqFˆˎﹶʾʻˑᴵˑˏᵢʽٴיﾞᴵⁱᵢˏgaHye() { return "username"; }
    public static String FtbHRﹳיᵔˆʼʼᴵⁱⁱٴʼיᵎᵎˎˊCzIKG() { return "/"; }
    public static String YfzfGﾞٴˏﹶʼᵢٴʼʻʾˋˎﹳˊˎᐧDeXlA() { return " "; }
    public static String eubuTˏˈˎˎᵔᵔˑﹳˆᵎﹳˆˊʿיʼAkJEx() { return "%20"; }
    public static String loatUˊʾᵎˊˎᵔˈٴˋˆˉⁱˈـˏﾞldiXr() { return "\\\\"; }
    public static String QbAoqˋˏⁱˑˉⁱˑˑʿᵎˆʿʿⁱʿᵔˋˏtjvKy() { return "\\|"; }
    public static String wpKgmˆʾˏʼˎﹳⁱˎˑﾞⁱʼˊﹶˏEeNil() { return "\""; }
    public static String WJGQEʻـــʻˑᐧᴵٴـﹳʼᵢﹶmWyKl() { return "\""; }
    public static String YLoOnᵔʻʿⁱˏˑˋʼˆᴵⁱˊˑᐧⁱˈʼﹶcuabV() { return "\""; }
    public static String nHqOUˆᵎˆᐧˉʾᵢʽⁱᵔʾˏRoUOp() { return "\""; }
    public static String owbTWʻˋˋᴵˆᵔᵔיـʾʽיʼˊٴיʽﹳdYtnC() { return "\""; }
    public static String hujAMʼʾˉʼﹶᐧˋˏᐧᵎˊʼˎⁱˏـtVTBN() { return "SeriesDetails"; }
    public static String ywAUFٴᵢˋᵎﹶᵔᵎˆⁱˑʽﹶᵢʽOEVRL() { return "The series details could not be read"; }
    public static String uoYbBˆᵔˉˉᐧٴᵔˑˋˋᵎˈnwgpP() { return "../"; }
    public static String qPVbUˏᴵˉˉˉˏᐧיﹶˎʽˆᴵˊˎʾˋᐧˑᵎVqdBa() { return "\\.\\."; }
    public static String FqCyBˋᵢˎˋˑⁱᵎˆיᐧᐧʿﹳˏᵎʾˊʽsjKaq() { return "SeriesDetails"; }
    public static String YSHGFٴˈˋˈᴵʾᐧˏיˈᵢʿSgWiI() { return "The series backdrop could not be loaded"; }
    public static String OzUUhʽﹳᵔˉⁱיﾞˆʾיˏٴᴵᵎˏٴˆʻdFzZZ() { return "episodes"; }
    public static String UcqhZʾʼˉᴵʻˏᴵˉʽᵎﹳˉˎʼᵎʻʼˈCwDMS() { return "info"; }
    public static String PQjeJˉⁱˎᵔיˉʿˈﹶᵔⁱʾˋˊˉᵔwMthh() { return "series_server_url"; }
    public static String vDNTKﾞᵢᐧˑᵎˎˊʿʻˎٴʻʿʾVbncA() { return "default"; }
    public static String hRMSDˏʽʾⁱˉˊˈʽـٴʿˋʿᵢOiiaX() { return "/player_api.php?username="; }
    public static String hfIwoˎﹳٴᴵˏᵔʽʿᵔˆʻיⁱʾfchYf() { return "&password="; }
    public static String mFFHFʽˉﹳˈˊⁱﹶˊʽٴˑـˎʽﹳﹳFwoAx() { return "&action=get_series_info&series_id="; }
    public static String nnfqWˆˉˆʾʻˎˏˋـˆʽﹳٴˈʽˏﹶᵎrRXZu() { return "["; }
    public static String tHsCOʾˎˆﹶˏʿʽʻˎٴQgvXi() { return "none"; }
    public static String JEHbbʻﹳˏʻـᵎˈˆʽـˉᴵdVCms() { return "season"; }
    public static String UbmEgʾʿˏˎˉⁱʾᵔˈʼˉʾˑᐧʻJtMyi() { return "id"; }
    public static String EAmzxᵢˎˋˉʼᵢᵎﾞⁱˉᐧʽˆʿFJbBY() { return "movie_image"; }
    public static String eYjSDʼـˉᵔᵔˋˏᵎⁱˎKvYaT() { return "container_extension"; }
    public static String MaflsˑˊˋᵢﾞⁱᵔⁱٴˊᴵᵎˋʿʿⁱʻﹳʾᵢᵎⁱMfzYI() { return "episode_num"; }
    public static String xonapˑʽٴʿٴᵎᵎˋˈʼـʽˋenphS() { return "direct_source"; }
    public static String RqwacـˋʻˋـᵢﹳᐧˈʽˏᐧZlFOc() { return "title"; }
    public static String OLMklᵎˋـᵢˑˊᵔﹳᴵˑʼייʻــHpwuX() { return "season"; }
    public static String HFFfiˆﹶـᵎⁱˑˑﹳᐧⁱᴵﹳﹶᴵﹳʾיaxcAu() { return "array"; }
    public static String wwZnVᵎˎˏⁱᵎˆﹶﹳˑᐧﹶˈˋʿʻᵔﾞٴQHIwu() { return "SeriesSeason"; }
    public static String QCiOeᵎʼˏˆˆˊﹳˈʼˉˏʽʿﾞˑElstv() { return "Episode of season "; }
    public static String PSxbyﹶᵔיᐧᵎﾞˑˉʿʾﹶᵢˉˑᵔٴﹳʿDNITQ() { return "object"; }
    public static String ROcgkᵔﹶˉٴˆⁱﾞᵎʻʾᵢˑqvHDz() { return "backdrop_path"; }
    public static String fqYuMﹳﹳﹳˎᵢٴˊʿיˆᵔˎᵎᵢˎzxVZj() { return "SeriesSeason"; }
    public static String cbrEfᴵʻʿᴵˉיˋⁱˈᵢˊˉvXbEm() { return "The series backdrop could not be loaded"; }
    public static String SHjWNᵎٴٴﾞˋʿˆˈˎᵔztNfE() { return "youtube_trailer"; }
    public static String EXDjeᐧˋᵔיʿיˎⁱˑﾞﾞˈʽﹳZjIGb() { return "rating"; }
    public static String paZqHᐧˏʿʾˊˉʼˊٴˈⁱﾞˑᵢـˊיᴵkpuKs() { return "releaseDate"; }
    public static String aURpVʽⁱˉﹳˋʽʼـˊʿrRDme() { return "cast"; }
    public static String xKwwbיˆﹳʼﹶʽᐧʼˊʼﹳᵢʼˆIYGwc() { return "director"; }
    public static String WbwCiˋᐧᴵـٴיﹶﹶˊᵢʾˋᵎﹳיʻʻﹶZrufM() { return "plot"; }
    public static String CxLQbˏˈʽˉˏˎYPUDQ() { return "genre"; }
    public static String LbnEKˑʾיˊᐧᵢʿﹶˎיⁱיᵎˊᵔʼﹳᴵʾAyukH() { return "0"; }
    public static String yaAcdᐧـˉˋʼˏᴵʽˊⁱﹳⁱﾞˊʾﹳᵔʼʾٴˎʻˈˊAxkPg() { return "\u2605"; }
    public static String UMLaXﾞᵎˊﹳˎⁱᵎˎʿⁱᵎˆᴵʾInjrs() { return " ("; }
    public static String aeEYhʽﾞᐧˎﾞᵢewnoM() { return ")"; }
    public static String eXhHQʻˆـⁱᵢﹶﾞˋˉʾʿᐧˈNghst() { return ":"; }
    public static String iGpGEˉᵔﾞˉᵔᵎʽᵔיᵔٴיʼˑᵢⁱWkkXP() { return "stream_port"; }
    public static String LMzYmᴵיᐧˈיʻʽᴵˑˑˊﹶٴˋTlZth() { return "/series_episodes/"; }
    public static String LDAtnٴˈʿٴﾞⁱˈᵎᐧᴵʽʽᐧˎﹶٴVWLxk() { return "username"; }
    public static String eluMUʻˈˋᵢˉʻˈﾞʾʼʽˑAqhvQ() { return "/"; }
    public static String BNfHuˈᵔᵔﹶﾞˋᵔﾞᵎـﹶʿᵎˑﹳﹶﾞvveff() { return "/"; }
    public static String fORLXˈʽˆʼﾞﹳᐧﹶﹳـʾˋˉﹶⁱˋـˎkBHip() { return " "; }
    public static String cGcXIʿⁱٴˊʿיـᐧʿᐧᵔˆⁱˑˈٴˑⁱXsUdr() { return "%20"; }
    public static String IlTiiˏˑˏᴵˋˏיᵢˊﹳˏˏˉᴵʻʾvBwuU() { return "\\\\"; }
    public static String nAEbNﹶˉˉˑᵢᴵʾˋⁱʾʻⁱﹳᐧʻᵎJNPgn() { return ","; }
    public static String IhiyTיˑʾʾﾞˉˆᵎᐧʼٴיﾞᴵˎˏˊᵔGYuph() { return "title"; }
    public static String MkRCeᵢʼﾞʿˎʿʼˏʼﾞⁱʻˑٴﹳᵢʼˉROWhP() { return "container_extension"; }
    public static String iMkEoᵔˋʾﹶˏˋˋٴــﹶⁱˆˎˉˏᐧtCOBs() { return "id"; }
    public static String QVfMtˎˉﹳᵔʻᵔʽʾˏˋˉᵎᵢˎʽHZvrO() { return "episode_num"; }
    public static String rfapfﾞᵢﹳᐧˑˑﹳˆʾᵎﾞˋﹳﾞˎﾞJLmve() { return "season"; }
    public static String tXatmˊᴵᴵᴵʿʻיˉʼˋﹳיـᵢˆzWdHB() { return ":"; }
    public static String dfaOIˋˎˊייʿˏᴵﾞᵎˑˊᵢˏˈˈٴaQctI() { return "/"; }
    public static String LBGFsﾞⁱʽـᵔʾˏﾞﾞﹶᵎⁱʾˈˎˆᵢـٴˊnusIe() { return "?username="; }
    public static String lvFjOˋⁱˏʿᵢⁱʻٴⁱʿˎˋٴᵎـʾXlOgI() { return "&password="; }
    public static String CVQBEٴʾˉˏᵢـˎʾـˊיᵔʽˑˏʻᴵﹶʽᵎˈיᐧLqPYA() { return "\\s"; }
    public static String gkaYSˈʻᐧᵢʼˊˎˈﾞᴵʾˏـﾞˆˉـˆʽQAsaw() { return "\n"; }
    public static String jIamzˈʻˎᵔיᵢⁱᵔᴵˑʽˉʻᵎﹳˑˏʻYrKzY() { return "url"; }
    public static String eCDZdיˆˋﹳᴵﾞˑˊᵎٴˊᵎᴵⁱˑˈᐧʻsuDIX() { return "season"; }
}
