package text.store.table;

// Plain string table of XCUpdateContents: panel URL parts, preference keys, state tokens, JSON keys,
// the guide table and its columns, regexes, date patterns, log tags and messages.
public class StringTable {
    public static String VQxJeˊـﹶــʾיˋﹶᵔᵔˑrHJRQ() { return "idle"; }
    public static String qDhhWˋˉᐧʿˏᵢﹳﹳˏᵎʿˊXmfqn() { return "#00000000"; }
    public static String NRxIwـﾞˏʿᴵˆˆﹳٴˋZCpft() { return "downloading"; }
    public static String cnisaˑʿʾﹶˊﹳﾞʻˉˆilzWL() { return "update_running"; }
    public static String LmsqWﾞᐧˎᵔᵎﹶᴵⁱatjrT() { return "XCUpdateContents"; }
    public static String hmYzlˆᴵˎᴵʼʾﹳˉˈⁱᐧˈˉˑᐧʻﹳˈˑﹶRVaZz() { return "Update screen opened"; }
    public static String iJnInﹳˑᴵـˋⁱٴᵢـʼᵎٴʻﾞﹶmYXkb() { return "profile_name"; }
    public static String pOzowˆᵢᵎٴﹶיˋיᵔⁱˏˆˏﹳﹶᵎqJQKh() { return "default"; }
    public static String hajYXᐧـʾⁱʾˏיʾᴵٴᵎˎˈᐧʾˑlXadJ() { return "No internet connection. Please check the network and try again."; }
    public static String sGFBYˋˆﹳⁱﹶˆᵎˏˋـٴˈᵔʼawZId() { return "running"; }
    public static String csfysᴵٴˋʼᵢʻˋˏᵎـˎˊﹳˋﹶʻˉʾﹶﹶﾞˏʼᵢLvVmo() { return "EPG job 123 is pending"; }
    public static String xjkGGˉᴵˏﾞʾᴵⁱיᵢﹶˆʾˎᵢUEYVz() { return "No EPG job is pending"; }
    public static String IwXKLˋـˈᵔˑᐧʿˑʾٴᐧˑⁱkuTyq() { return "update_running"; }
    public static String LTutqˑﾞˉʼˈʼᵔˋˏʽⁱʾⁱיbotZk() { return "Cancelling the pending EPG job"; }
    public static String PbzkeﹳᵢʻᵔᵔʼⁱʼⁱﹶᐧᵔʿᴵʿˎlgWhh() { return "EPG job check done"; }
    public static String ggJeBˊʻᵔᐧᴵﾞיـᵔᵔˊﹳᵎˋʻⁱˑteZTO() { return "jobscheduler"; }
    public static String PGcdEᵎⁱᐧʽˏᵢˏﾞיﾞᐧˎיˏˉיᐧˎᐧـtdawe() { return "No pending EPG job to cancel"; }
    public static String tguGaﹳʾˈٴᐧˋᵎʽʻˆˈﹳיᴵᴵʼᐧـˑᵎmcvai() { return "last_channel_position"; }
    public static String wOhMGـᵎᵎـᐧˊᵔˏˏˉcOBoC() { return "last_category"; }
    public static String LyxIGʼٴᵢʾˎᵔʻʻˏﾞﾞʿˋᵎˊٴᵎʾˎˋHWPIM() { return "XC update started: "; }
    public static String PTnxgﹶʾˆˈᐧˎˏﹶʾˈיᵔIgPyy() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String ZtvUVˉﹳˋﹶـʻʽʿﾞˑʾٴˈᵎBbito() { return "/player_api.php?username="; }
    public static String wcRHhᵢﾞᵎʾᵔʿʽʾʻˆﾞיˎˏˊﾞQNWqC() { return "&password="; }
    public static String xNrGQˋᵢʻـᴵⁱˎᵔfFRLk() { return "&action=get_live_categories"; }
    public static String nSrAPʻˏᵔˑˑˉˎᴵיʼᴵˏـʽﹳﹶיAYcYe() { return " – live TV"; }
    public static String ikiEFﹳᵎٴᴵﹳᵎˆˏˋˉWRyRZ() { return "Live streams could not be loaded"; }
    public static String IUmYuⁱᵢˑˊˉᐧˊﹶـᐧulYEI() { return "LiveTvTask"; }
    public static String oSZorיᐧᵔˏʽﾞٴˋˆʽᵔיBdyxD() { return "/player_api.php?username="; }
    public static String UssLIיʽﹶʻˉʾﹳˊⁱיʻᵔNtYLb() { return "&password="; }
    public static String QQdXbʽⁱˋᴵᐧʾᴵˉʽˊˑⁱᴵˋˊᵢᴵʻʼˉﾞﹳKuGPY() { return "&action=get_live_streams"; }
    public static String khSViיᵎʻˏˋᐧʿﾞﹶﾞnuXmt() { return "LiveTvTask"; }
    public static String otcGoˈﹶʽᐧᴵᵢᵎᐧʼˎˋיʿᵔʻTznrq() { return "Live streams done"; }
    public static String kKdsYʼᵢﾞʽˑʼˎʻᵢʼᵢˑVfueX() { return "Films could not be loaded"; }
    public static String ZusOFʿˏٴﹶʾﹶˏᴵᐧʼﹶʿˈﹳˆˑtrMjF() { return "VodTask"; }
    public static String RtJgzᵎᵎˋˋיᵢˋיˎﹶˊⁱᐧיJTkYL() { return "vod_server_url"; }
    public static String QHAaTˆʻʾⁱˎˏᵔˈᴵـᐧʻᵔˈdHhOR() { return "default"; }
    public static String cXpqLˏﹳˎﾞᴵـᴵˊxHbYL() { return "/player_api.php?username="; }
    public static String dZXAnʻʼʼـﹶʿˎـٴᴵﾞʼIXHEF() { return "&password="; }
    public static String wCjwLʿˏˑʽᵔˊʾʾʾˑᴵᵔᐧˎxkfJY() { return "&action=get_vod_streams"; }
    public static String GsbqAـᵔᵎˏʼʾⁱʿיʾᵔʻˏˈᵎoRXpy() { return "VodTask"; }
    public static String sdhAJʿʽʼˏˋʽʿﹳgYLQX() { return "Films done"; }
    public static String KhzTsٴˋⁱʼˑˋˋיـˊᵎʽⁱˆᐧⁱᵔـˑﹶـʼOcRsV() { return "Film categories could not be loaded"; }
    public static String eJNOvﾞᵔﹶᐧـˆˋﹶʽˋʽˎQItjJ() { return "VodCategoryTask"; }
    public static String EvDMMˉˊﾞᵢﹳⁱٴـˆـﹶˈᵎﾞˆᵔᵢcOsUG() { return "vod_server_url"; }
    public static String bNnjDˆʾⁱʾˉˈٴיᐧˈˎʾʼJOZFz() { return "default"; }
    public static String ptjkTˈᵔˉʽˈᵎᵎʾᵔˎﹶʾʼʻᐧﾞaQBOR() { return "/player_api.php?username="; }
    public static String YOnahﹶʽיⁱٴﹳˋˈˈיˆˋˋˑˋˉMDXSH() { return "&password="; }
    public static String CGKOmﹶᵢˆʽˊʿʽˊיʻʽʾLyzmP() { return "&action=get_vod_categories"; }
    public static String swoaaﹳﾞיˈᵎʽˎˊˋˋˏˆﾞʻﹳˎᵢctXMt() { return "\\\\/"; }
    public static String SAYbbٴﹶᵎʽˑˑʼʼˆʻPlJeC() { return "/"; }
    public static String kXVnqʻˎᵔﹳᵔʾˋˏᐧʾᵢᵢZJyDd() { return ":null"; }
    public static String trILvˊˏˈᵎﹶˆmVjUJ() { return ":\"\""; }
    public static String MGyUOᴵˊـﹶʼᐧʽᴵˋٴᵎˏﹳᵎיˉיˋˉʾvkvgK() { return "&amp;"; }
    public static String QinpCⁱʾʼᐧˊʾﾞˆᴵᴵᵢˎˋˎⁱOoqaV() { return "&"; }
    public static String ymAKHˋᐧـﹶـˑˊـʼᵔﹶˊᵢﹶﾞˑᴵˆᵔᵔٴʼﹳˈyDipJ() { return " – films"; }
    public static String hyxitʽٴᵎᵢˋˎᵔˈٴᵢˉˊˎיᵎٴztJYI() { return "VodCategoryTask"; }
    public static String jBrbFʽᐧʿˋᵢˊˆˏﹳﹶـˑSFWyJ() { return "Film categories done"; }
    public static String LftbZʾᵔʽᴵʼⁱʽᐧʼᐧˊⁱauUtb() { return "Series categories could not be loaded"; }
    public static String wcbEgـﹶˎᵎˈᴵﹶʾʿـˉCpwSY() { return "SeriesInfoTask"; }
    public static String FNzkkʻᵢˏﹳʼʽˋﹶיʼˈˑˈˋﹶʿmoztY() { return "series_server_url"; }
    public static String ETCwNˏٴﹶˏˆˊᐧˎﹳˉʿˏˊיshbFH() { return "default"; }
    public static String SZrsbיⁱـⁱˉיـﹶʼٴvxgxi() { return "/player_api.php?username="; }
    public static String isTqzᵎˋⁱˉˉⁱˆﹶᐧᴵˆˎᵔˑᐧʻaVPDF() { return "&password="; }
    public static String WIlJAʼﾞˎᵎﹳˊˈˈﾞᵎˉﹶˎˆᵎˏhTTxi() { return "&action=get_series_categories"; }
    public static String fCNaXˎˋⁱˉˉˆᐧʿtYAYy() { return "SeriesInfoTask"; }
    public static String PCOELﾞﹳᴵˊיʿٴˑˆˊˆᵢᐧICMdH() { return "Series categories done"; }
    public static String eZgcWˋﹶˎٴﾞˏˆᵔˈᵔˏᵔᴵיﹶʻMwAGC() { return "Series could not be loaded"; }
    public static String pILGJﹳﹶᴵᵎˊˊﾞʼﹳᵢˊˈיˏˈᵔiiqNS() { return "SeriesTask"; }
    public static String iPvcrˑʽˏˆˎˊʻﹶﹳיʽⁱOuumA() { return "series_server_url"; }
    public static String JnzAAٴʾˑᵔˏˎˑٴˆʽᵢᵎⁱـʽﹶᵎˋQesJN() { return "default"; }
    public static String cFpUZʽˈᐧˋــˏˑﹶʾﹶﹶˆˏˈʼpIooi() { return "/player_api.php?username="; }
    public static String npAptʻﹳٴﹶaoAoL() { return "&password="; }
    public static String mRfWHʾʻˏˑˋייʽᵢᐧvOBQq() { return "&action=get_series"; }
    public static String GvmubˑˊᵔـⁱʻⁱˏˋʻˑʻﾞﹳˆˆDhkTA() { return "\\\\/"; }
    public static String JEgZoᐧˊʽʾˏʻٴˆﹶoGQXq() { return "/"; }
    public static String ypxxaˉˏˊʻʾᴵ_ʿٴʻʽˆQzTLN() { return ":null"; }
    public static String fccWrᵢʿיʾٴᴵCHQoD() { return ":\"\""; }
    public static String NDaOQʼᵎʻـʽʻـʿᵢʾfwrpj() { return "&amp;"; }
    public static String PvDbPˈﹶˉﹶʾˎˆـˉˊᵢzVdNq() { return "&"; }
    public static String EAZzbˉᵎᵎᵎⁱʻʼʻـᐧˑـˈﹳיˏVvhgn() { return " – series"; }
    public static String IncTmˏʽᴵˑⁱˆˉﾞᵢhyVJG() { return "downloading"; }
    public static String sczSIˑٴˋⁱˋﹳʻᵢﹶᴵˈˉיˎTgopk() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String kVXQrـˉˏˎˎˈᴵˋˉʾAzdnM() { return "series_last_update"; }
    public static String YsEXvᵢˋᐧـⁱﹳʽⁱˈᵎʼˊʻˈSVDEh() { return "SeriesTask"; }
    public static String izgyUʽˎˋᵎ_ʿˑˑᵎˆﾞˑˆᐧVGbdf() { return "Series done"; }
    public static String PFfLaˊʽʾˏˈﹳᴵʼʻˉـᵔﹶᴵᵢᵎorwna() { return "Guide rows could not be loaded"; }
    public static String iBRhKˊᵢˑـʾˋʿʻﹶʼﾞʻˋkFyKp() { return "EpgTask"; }
    public static String nmbJzˏˎˆﹳᵔˋⁱˆʼᵔˑᐧʾˉـˏˊᵢᐧhcOTZ() { return "epg.php?username="; }
    public static String oQthpﹶﹶˎﹳˆᴵʾˊיˆٴeQgsX() { return "username"; }
    public static String xQFTRˊˊˊˈˆٴᵎˉʽᵎᵎˑⁱᵔʻˉᴵzDVPt() { return "&password="; }
    public static String UhdahﹳʾٴﹳʻˆˆⁱˏיʾﾞﾞˑʻˑˈʿˏᵢʾˊKqKft() { return "password"; }
    public static String NhdAgﾞˏˆᵔʻˎˋᵢˎיˆﹳˉMntDG() { return "&key="; }
    public static String wLzwZⁱʾˉٴˊˑﹶˑʻᐧיʼᵔˎʿﹳˆᵎᴵﾞʿـʼrwNrL() { return "api_version"; }
    public static String sBWDyˈٴˊˑˏⁱיﹳʽᴵˎᴵˎיᵔˏˉXFJPV() { return "epg_listings"; }
    public static String SeiBWʽˊᵢˉʿʾﹶʼᵎﹳﹳˑzwkig() { return "stop"; }
    public static String qnhCnᴵﹳˏʾˏˑﹳﹶʿˊˆˎᴵᵢיʿﹶˎwHoaP() { return "start"; }
    public static String FYOzGˊʽⁱٴˋʾˆˏˆᐧˏˑـᵢRSRFf() { return "description"; }
    public static String ndWWNᵔٴﾞˋˑٴˉᵔﹶʼᴵᐧʿˋﹶᵢᵢʽˉᵔmBqYb() { return "title"; }
    public static String ZzrKWʿˎᵔᵎﾞˊⁱٴˆⁱᐧᵢˉـʿˆⁱʻˉˎEhRsH() { return "channel_id"; }
    public static String JWIBVﹳˆˎˏˆᵎˏʿﾞˑˑʽOGWeG() { return "id"; }
    public static String BkYjQˋʿˑˈ_ʿHZCzB() { return "epg"; }
    public static String VGsKdˋˏˈˆʿˑˋⁱVlrZh() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String bwBebʿᵔᴵʾﹶˋﹶˈייﾞʾᐧˆٴᵔˊˑˈᐧHODUq() { return "epg_last_update"; }
    public static String SKKHLʽˎᵔﹶٴˊʼʻᵎˈʽﾞˊʼᵔﹶˊˆxPauJ() { return "EpgTask"; }
    public static String FOLYNٴʻﹶʼˈﾞⁱⁱʿʾיˑˋﹳـﾞˆʿˉᵢIkVoL() { return "Guide rows done"; }
    public static String bQkoiʻᴵʼᵔˎﹳʾᴵᴵʻᵔᴵzYGtZ() { return "/xmltv.php?username="; }
    public static String ePyiVᐧﹳٴٴᵔᵔʽʻיᐧיOBUOZ() { return "&password="; }
    public static String nGqeWᴵٴᵢʾˉˊᵎʿʼˆٴﹶʼˉﹶᵔfmshY() { return "DownloadTask"; }
    public static String lbUHGʾﹳᵢˋⁱˊˎʽˏˈʿˉclbnH() { return "Guide download: "; }
    public static String XNoRbˎˆˈᵎﹶᵎﾞʼˉﹳⁱـˎˆˏˋGBxHu() { return "GET"; }
    public static String xGFBxٴᵎˊٴˋˑʻⁱˏˈˈˏxrZHa() { return "User-Agent"; }
    public static String sNSyAﹳᐧˑˈٴˎˏʾᴵᵢٴᐧᴵʾˆʻyQlcx() { return "/data/data/"; }
    public static String NkwGWᵢˉˉʾיˉˈᵔˎʿٴˈMqubS() { return "/epg.xml"; }
    public static String eqaKRˋᵎﾞˆˉˉיˉˊᵎˉᵎـᵔˊˉhTUcr() { return " – TV guide"; }
    public static String NQtUFʾᵎˋـᵎٴʼﾞᐧٴˆˋᵔˈCmNJT() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String XktYhᵢˋˆᵎˋʾHrFWD() { return "last_update"; }
    public static String RTlVyˆᐧᐧˈʻᐧﾞˎbScLV() { return "epg_last_update"; }
    public static String UPUxUⁱˆיٴˆʼᵎⁱᐧˎᐧٴᴵˏˋᐧⁱـDnFfb() { return "created_at"; }
    public static String YBSHCʾˈʾᵢⁱⁱﾞʼʿˊwJaDN() { return "Close"; }
    public static String ekwIDˑᴵᐧˑᵔˋˏˊˏʼˑᵔʾـﹶיٴᵔⁱᴵiaNix() { return "done"; }
    public static String TBzbfﹶﾞٴﹳˏˑʿʽʽʼٴˈᐧᴵQbzse() { return "update_running"; }
    public static String INMeQﹳᵔˆˉˉﾞˑʼٴⁱˆיـˆʻpqaEu() { return "XCUpdateContents"; }
    public static String XJqBwˋˉˈᵎˆˊﹶﹳⁱˆᴵʻיˆᐧˈˑʽˋpnQoJ() { return "Update finished, checking the EPG job"; }
    public static String NyBLYٴˈﹶⁱٴᐧﾞᐧˑٴʼᵎˏיʿﾞVIVKO() { return "No EPG job is pending"; }
    public static String QdqIwʻיʾʽﾞיᐧˊﹳᐧʼˉﹳˋAHPPK() { return "Scheduling the EPG job"; }
    public static String mnVyIˋˉᵢˑᵎᴵᵔـˉˉᴵⁱʽᴵﹶDzGxW() { return "EPG job already scheduled"; }
}
