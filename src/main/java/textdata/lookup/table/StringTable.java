package textdata.lookup.table;

// Plain string table of EZServerUpdateContents: the EZServer panel's request parts, the separators and
// markers of its text answers, the content database's column names, preference keys, states, texts and tags.
public class StringTable {
    public static String RfdgrˋˉـˏˏʻʿــˎˎﹶˋˊˉʿˉʼﹶﾞLKwku() { return ""; }
    public static String AOJuoˉʽˈʻˈʻᐧᵔʿⁱﹳˊʾﹳﾞʿʻٴhMBOE() { return "idle"; }
    public static String KDwAjᴵˊʽـיⁱﾞˑTUEyg() { return "#00000000"; }
    public static String XfFRvـᐧˋⁱᴵـᴵᵎʿﹶᵢˊʼـᐧᵔˑˈˉˊᵢʿDwjNg() { return "EZServerUpdateContents"; }
    public static String HxEmJʿـˊˑـᴵᴵˊˆᐧˋᵎˉⁱnvROx() { return "Cancelling the pending EPG job"; }
    public static String uuZgaʾˊיʻᵢᵢʿﹳˊᵢʻʿﹳˉﹶˈˊˑotQIW() { return "No EPG job is pending"; }
    public static String ExEyGᵔٴᐧⁱٴᐧˋᵔﹶיᵔᴵˎˈwJlqL() { return "done"; }
    public static String FpHgGʼʼʻᵔˆᵢˉˋʼˉٴʽˋˎZXgAs() { return "update_running"; }
    public static String teQqPʻʼⁱˆﹶˉᵎـKMVlt() { return "EZServerUpdateContents"; }
    public static String WiYMuˊʻʾᵔיᵎʻˋﹶˆuCmtN() { return "Update screen opened"; }
    public static String hydfaﾞⁱˉˈˑᵢᵢᵎʼᵢˈיᵔʾˏʾᴵˊXgxzM() { return "profile_name"; }
    public static String sjMTQᵢﹶˆˎᵔـˏʼʾʽRQNtN() { return "default"; }
    public static String ooWnfˑᵎʾˆˊˆrFuUz() { return "//"; }
    public static String aEwfYـﹳˊˊˏⁱˏʼٴⁱᵔʾᵎﹶLCxPE() { return "running"; }
    public static String RXFHpˑﾞיˉﹶﹳﹶﹳᵔʽﾞʾRXNFR() { return "update_running"; }
    public static String opKDNʿˋﹳᵢʽﹶʿˈـᵢIGvOj() { return "last_channel_position"; }
    public static String mHqMRﾞˑˎⁱᵢـﹳʻـﹶᐧᵔﹶˏˈBSoTo() { return "last_category"; }
    public static String JMUPtـﹳﹳᐧʻـᵢʻʾᵎˉᴵˑʿˈʿvwXva() { return "EZServer update started: "; }
    public static String AVjAQᵎᴵˏـᵔᐧʻʽﹳﹳᵔـˏʽIxdLu() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String DamOEﹳיʽـʼˎﾞʿﹳﾞᐧﾞﾞˑʼٴˆᐧrHdXY() { return "No internet connection. Please check the network and try again."; }
    public static String lSPSJˑٴʽᵢᵢיˎᴵᐧʽᴵʾqwyUj() { return "/ezserver.php?action=get_token&username="; }
    public static String wbKbhٴʿᵢـᵢˑˈˈʽـˊˏˉﹳˊﹳdTJlF() { return "username"; }
    public static String SCwZkˏˏᴵˆٴˎˆᐧʿˋᵢᴵᐧⁱˉٴˋᵢˉˏʽˎᵢʻSVPpA() { return " "; }
    public static String uYooMˑـˎˏᵢﾞˆᵢﹶˑﹶٴᴵﹶـʿᵔⁱRLbTg() { return "%20"; }
    public static String WzWLAᵎʻﹳˈʿˉﾞʿʿﹶⁱʾˈٴqAfDW() { return "[\r\n]"; }
    public static String EnfnZʾˈﹶٴᵎﹳᐧˉˉﾞʿᵢˏˎⁱʽⁱᵎOveST() { return "EZServerUpdateContents"; }
    public static String eJjDCˊᵢᴵٴʼˑⁱﹳﹶʾᵎʿˉˋˆʿˈˑᐧOxjsy() { return "Token request: "; }
    public static String qVDsgʿⁱˋˉˑᵔᴵˎᐧﹳـᵢﾞᐧOaKaT() { return "\\s"; }
    public static String vZWPCⁱˋʾˆʻˈʿᐧᵎיᵎʾיʾʾﾞFoLtr() { return "ezserver_token"; }
    public static String BZbaTᐧᐧˆٴʽˉﹳʽˏˎˆˆⁱﹶـˎˉﾞIOBRi() { return "\\s"; }
    public static String cFxHdᐧʻʿﾞᐧᐧᵎᵢʿᵎﹳˈﹳQDPVZ() { return "\\|"; }
    public static String vEBshˉʿˆʻﹶʿﾞpRubE() { return "\r"; }
    public static String yjNMCᵔˊʾˈٴـᐧᵎᵢˎᐧˉʿʽᵢʾᐧᵢʾlaoMJ() { return "/ezserver.php?action=get_live_streams&username="; }
    public static String UpKoDˎˑˋˊʻʿᐧⁱᵎˋᐧˆˎʿwShtF() { return "username"; }
    public static String LTvnDᵎʿـᵔʼٴʿˑᵔיˏⁱﾞˋˋיᐧﾞHEXVR() { return "&format=text"; }
    public static String riPcxˎʻᵎٴᵢיˈˈˏﹳʿˈﹳʿـᐧmwLYf() { return " "; }
    public static String YNridﾞﹳˏיˑﹶˋⁱˆʾـiwrtD() { return "%20"; }
    public static String jmVShﹶˑʽʼـˏʿᐧᵢᐧﹳʾᵔˈEvBaz() { return "[\r\n]"; }
    public static String TrZVvʻᵎـᐧᵎʻﹶˉᐧﾞʽﾞˈˆElsfi() { return "EZServerUpdateContents"; }
    public static String rrvMzˎﹳᵎᵢﹳˑʾʽˋʼʽˊˏﾞUwNnu() { return "Live streams request: "; }
    public static String QBGWuˈˈˆʽˑˎʻﹶˋᵔᐧˏSVkdt() { return ""; }
    public static String UazUjʼˆˊﹶﹳᵎʼʽʿᵔᵎʼⁱᵢﹶˈᐧˈˉﾞrVTAk() { return "\n"; }
    public static String beBDiᐧˆˉˑיˉˏˑʽﾞـﹳʻˑjdrgf() { return "name"; }
    public static String bPnsZᵔˈᐧʽˋʾˑˑﹳﾞᵎʾʿʿٴﾞˆᐧʾﹶˋᵢRbscb() { return "num"; }
    public static String nTpwLיᴵˆﾞᵎʼʿʾˊᴵᴵˏᵎˉˑٴTeMpI() { return "stream_id"; }
    public static String MWqNRˉᴵייᐧﹶˏʿʻʻᴵﹳﹳʾlVkyi() { return "stream_type"; }
    public static String MZCyPʿˉʼﹳˈˋـᐧﾞˏʾˉeNjwQ() { return "live"; }
    public static String jLrpDיﾞﹳᐧᴵᵔʽʾˎʿʻCWYRj() { return "added"; }
    public static String UVZspˈˎˆʿˈʽⁱᴵיˆﹳˉˏᵢˋˏdiBMX() { return "custom_sid"; }
    public static String PnLLeˏﹳᵎᴵˎיʾᵎʼʻʻᵔmOfXA() { return "tv_archive"; }
    public static String KQfuPˉˏⁱˈⁱˎﹶᵢᴵˊـᵎdDfhf() { return "0"; }
    public static String ekMCXʻˉᐧˆˉﹳˎⁱˆʽᵎייⁱⁱיʻﹳˋˏـˋᵢmnBQX() { return "tv_archive_duration"; }
    public static String KRXRaʿᵎˋⁱיˈⁱˉRvdai() { return "thumbnail"; }
    public static String PJOILᴵﹶʼᴵـᴵᵔʻˉـʻˈˋˈﾞᵎﹳlibiG() { return "logo="; }
    public static String ufzCdʾʼʽʻˏﾞʽיˊˎⁱˎPeCvY() { return "local:"; }
    public static String QJsZzˋˉʿﾞᴵʿﹶᵔٴـzYWAS() { return "^local:"; }
    public static String KyEwpיˎˊٴʽﾞʼˆיﹶⁱˈـʻˎᵎˆᵢjrGnc() { return "stream_icon"; }
    public static String hANzZʻᐧᴵˊᐧʾᵔʼᐧᵎPprFX() { return "epg_channel_id"; }
    public static String AFalvˉˎʿיʽˎˏـˉˏﹶᵎˏˊpgeAt() { return "\\s"; }
    public static String DigoFᵎـʽˋˏˉˋʼˎˊﹶᐧᵢـʿʼᵎᴵtauRf() { return "category_id"; }
    public static String obnwbᵎᵔﾞᐧﹶʻˆˑʻˊᴵˎˏᐧʽˎﹶᴵVFDBe() { return "\r"; }
    public static String VEXSjᐧᵔﾞʼיˋˊⁱʼיᵎᵔᵢˆˑـERzGD() { return "/ezs/live/"; }
    public static String hDLahˑᵎˋᵢˑˑˈˏˆᐧʾˆٴʽٴˆˎᐧʽʻˈʽᵎʽUWHUo() { return "/"; }
    public static String VeSbyיʾⁱﹶיˋﹶʿٴˊoxXvV() { return "?username="; }
    public static String omnXnʽˉיﹶʿʽˏᴵᴵˎﹳـⁱﹳʽˏJeNfx() { return "&password="; }
    public static String prjURʾˏﾞˋʽˈʾᵔˋˏˉˉﾞʼˑיʼʾיˎRYHwU() { return "[\r\n]"; }
    public static String XYIbwˆﹳʻﹳﹳˊʼⁱﹶˆˉיـᵎfaJQL() { return "	"; }
    public static String MKSbOﾞٴᵢˆˉـˈᐧˎᵔGdwVU() { return "direct_source"; }
    public static String WGzYfˉٴˆʽיˋـٴⁱˊٴיˈˑLHDCf() { return " – live TV"; }
    public static String tmjAFᐧᐧˈـᴵᐧᵎˉʼᴵˑʼﹶʻٴˋRQbfR() { return "\r"; }
    public static String CqeFlˎˆᵔᴵﹶᵢʻٴkatSd() { return "/ezserver.php?action=get_live_categories&username="; }
    public static String TSXqaˊⁱᴵٴᐧـٴˈⁱˆˆᴵــˉﹳDvxWM() { return "username"; }
    public static String XjBXxˏʾˋﹳﹶﾞᴵיˏˈᵎˉˎˎˊـᵢˏʻᴵⁱˈsZjFC() { return " "; }
    public static String XDxmIــٴᵔᵢٴʻייﾞʿʽHxPJT() { return "%20"; }
    public static String plOqlʼٴᐧˆˏיᵔٴʽˑʿᴵᵎᵢᐧʽᵢـˆʻᵢᴵScbcm() { return "[\r\n]"; }
    public static String FDMAAᵎʿˎˋˋˑˎᵔٴʽﾞˉˋـᵎˆgsXKP() { return "EZServerUpdateContents"; }
    public static String beNYVᴵˊـʾʿᵎיˋˆٴeuMPM() { return "Live categories request: "; }
    public static String iQQtvᵎٴיᵔˎˆʼʻˎᵎˊIAnmP() { return "\n"; }
    public static String wrlgPᴵʾⁱـᐧʿᵔʽיˊﾞʾᐧˆᵔʽxnFcO() { return "category_id"; }
    public static String LsgRRʾˊⁱˎᵢᵎʾᵢˑˆˉzQnil() { return "category_name"; }
    public static String TEnttˉʼˏﹳˊˆיˈᵢⁱʾᵎʾʽˆvyQwL() { return "parent_id"; }
    public static String zrloJʽˊˉˋᵔˏﹶˎʾⁱPUyPk() { return "0"; }
    public static String KrvArᴵˎـʽˊﹶˊʾـʼʼˊbEkLw() { return "EZServerUpdateContents"; }
    public static String fHqtJˎˏˊˉˋⁱʻיˎـˎᵔʻˊᵔʿPPyJX() { return "Live categories done"; }
    public static String iLDIIˉᵎˆᵎˆˊٴˋˎˋˋᵔﾞˑᴵⁱᵢᵎʼﹳdRaTR() { return " – live TV"; }
    public static String aELQKⁱʻᵎـﾞיᵔʿᵎˉˈkILFj() { return "\r"; }
    public static String OtNYpﾞٴᴵᵢˑʼˑʾˉ_ʿˎʽﹳˆᴵʾOjJAB() { return "/ezserver.php?action=get_vod_categories&username="; }
    public static String uWyKpˆᴵᵢﾞˊˎﹳˊʾﾞᴵzTPQp() { return "username"; }
    public static String EDfHeـיˉᵔﹳʼᴵʾˊⁱˊʽʼˈbpfdK() { return " "; }
    public static String QEGwiʾʿˉᵔˊˊᴵᵔﹶˎˑʿﾞˉᵔˑʼᴵCyeRm() { return "%20"; }
    public static String UunHGˆʼˆⁱᵢﾞʽᵔᐧˏˈʽⁱʼˊﹳﾞʻᴵᐧᐧـYKXFP() { return "[\r\n]"; }
    public static String KFvpmٴⁱᵎʼˉˎʾᵔᴵˈﾞʾˉﾞﹳˆBFJHO() { return "EZServerUpdateContents"; }
    public static String uzfgxﹶˈﾞˎˊˈʿﾞᴵˈﾞﹶᵔᵢʻaMVQN() { return "Film categories request: "; }
    public static String eDOgYˋʻٴʻﾞᵢˋﹳˋיﹳᵎᴵˈﾞˑHJDWz() { return "\n"; }
    public static String AfYYQᴵʻᵎʼʾיﾞﹳʾˎSYzme() { return "category_id"; }
    public static String ProliᵢˏˑʽﾞʼˉʻⁱˉʿˋᵢⁱʼᵢowOUh() { return "category_name"; }
    public static String zZTnDʼⁱˊˆיˎkrRap() { return "parent_id"; }
    public static String QTHoQˋˑˑʿˏٴʼʿﾞʻʽˊFIwcu() { return "0"; }
    public static String JfTXDʻʾᐧʼʾᵢﾞᵎʾᵔʿﹳᐧــﹳˈˆjwcce() { return "vod_streams"; }
    public static String fahYyᵔˎˆʿᴵﾞˑٴˏˉˑʽˋᐧnYhly() { return "EZServerUpdateContents"; }
    public static String hgpkTʽﹶᐧˉʼᐧﾞʼᴵˎﹶﾞﹳˆﹶٴʼˈgFuRp() { return "Last film category queued"; }
    public static String NqEQUᴵˊᵢٴʿˎﹳˏـﹳCCloh() { return "Film category queued"; }
    public static String KhIveᴵʿٴʾˋﹳᴵⁱᵢᴵʼﹳʾـٴᵎˆGSlkS() { return "category_name"; }
    public static String WxJOSﹶٴʾﹶʼˑˈᵢˊᴵˎˑgjbRJ() { return " – films"; }
    public static String aqGHjᵢᵢˉיʻـʽיʽᐧⁱﾞʿˋⁱⁱˊˊumwBj() { return "Film categories queued"; }
    public static String WbzvOʽـٴⁱˉᴵᐧˆʾᵔʾᵎﹳᵢIahuf() { return "\\|"; }
    public static String QGjsAˆﹳʿˋˎʿʻﾞᐧˆNmvPz() { return "\r"; }
    public static String tOwzWﹳˎᐧʻˎˑﹳﹶﾞᵢˈʿzWABR() { return "/ezserver.php?action=get_vod_streams&username="; }
    public static String CqnNaʽـᵔﾞˎʿʼﹳיˈˊʽnjROh() { return "username"; }
    public static String WYqaBٴʽʻᐧʻــᵔˏﾞˆᵎˎٴaLfye() { return "&category="; }
    public static String fuJhCˋˉﹳˈٴˊˎˉٴˑʻᐧˈˈᵎⁱʽﹳʽˏEKRjk() { return " "; }
    public static String XGrTnᴵיˈיﾞـﹳʿﹶﹳˋlbFRU() { return "%20"; }
    public static String oEeYTʻˊˆﾞﾞᵔʻˉˊﹶـⁱˎﾞـⁱיᵢᵢUgpdA() { return "[\r\n]"; }
    public static String viqchٴˊʼᴵᵎʽˆᴵʾﾞٴˉٴᵎˋʽˊﹶʽbKTrw() { return "EZServerUpdateContents"; }
    public static String ocakLـˊʼʿٴʽˏـʼٴʼᵎˊⁱᵔᵔpxXRO() { return "Films request: "; }
    public static String GXtFMʻʼˆᵢʼˉٴᵔˎˎˉᵢˆˆˑⁱˎˑurHaE() { return ""; }
    public static String FfmwQˊˎﹶˎˑʿٴˊˋʾﹶـGnYIj() { return "\n"; }
    public static String xeWUSˆᴵˊˏˎﾞⁱﹳˎˊˆʿˎʽˎʿʽـᵎˑjWCcg() { return "logo="; }
    public static String hHZbFⁱˋיﹳʼʿˆᵎˉZAFJA() { return "local:"; }
    public static String yDMIrˏⁱᵢـʻˈʼᐧיᵢˑﹶʿˋᵢⁱﹳʿLgljh() { return "^local:"; }
    public static String ppNPbˊˏˋᵎـᵔˑˏﹳיˋˆـʽﹶᴵSmkcT() { return "num"; }
    public static String cdYNKˎʽˏˎʼˈˎٴˈʻʿˎﾞʿʾˆʻٴﹳᵎˑˑexqlH() { return "stream_id"; }
    public static String fsifIˆˈـʽˋיʼᵎˈVdQlC() { return "name"; }
    public static String cBlhzᐧﾞˋᐧــᵢﹳˏﾞᵎʾBJEtc() { return "stream_type"; }
    public static String nmWdeˎᵎﹶʽٴˆᐧﹶᵔˉˏˈˈـˉˑʽEJgQM() { return "movie"; }
    public static String oZUCVـᵔٴˆˉˎﾞᴵˋˎـٴYmCUf() { return "stream_icon"; }
    public static String HchxJᵎʻיˊʾˆᵎٴᐧᴵـﹶˏˋRQOkB() { return "rating"; }
    public static String mkbLFᵎʼᐧʻᵔⁱﹳʽᐧⁱﾞـˊʿˉmrmSF() { return "rating_5based"; }
    public static String XNXklᵔˈﹶٴˉʾˋᵢˉˏᵔˏˊʾFOSkm() { return "added"; }
    public static String qVwtUᵎʽʼᵔﹶʼﹳˏˎˊˎˆˋʿʼˋˏjRibn() { return "container_extension"; }
    public static String rEWddٴﹳˏˊᵔﹳיˉˆﹳᵔʻᵔʾٴˈˑʾMvRIH() { return "custom_sid"; }
    public static String HxKRgʼٴˊʿﹶˑـᴵﾞᵢᴵʿⁱﾞˉᴵvKhlQ() { return "category_id"; }
    public static String HcCJTʽʾˑᐧᵔˑʽʻﹳˑﹶᵢʾˆʼᵎᐧـtDevC() { return "/ezs/movie/"; }
    public static String AbvhZᴵـˈﹶᵢˊᐧˏᵢˎʿˑˏﹶˑʼˉˎˑᵔˏיˏـguBGn() { return "/"; }
    public static String fYhQHיⁱʿـᵔﹳʾٴˋʽᵎˊﹳʿUXYAq() { return "?username="; }
    public static String kVSHEʽᵔٴᵢⁱﹶʼʼʼʼᵔᵢיٴˉʼbQLIL() { return "&password="; }
    public static String YDyzSˎˏיﾞʾˈˏˎᐧᵎᵢʻErCrG() { return "[\r\n]"; }
    public static String hRvEeᴵʾٴⁱᐧיʾʿzUqgx() { return "	"; }
    public static String UgRjSˉˎˊʻⁱᵢⁱﹶʾיcsZTV() { return "direct_source"; }
    public static String kicfDᵔᴵٴﾞᵔᵢʼˊᵢᵎʽﾞـⁱʻᵔˑᵔVwnkd() { return "\r"; }
    public static String krTAsˊˊʾˈᐧﹳﹳﹳᐧٴʿˑʻᵎʼˉʼᵔFqTuz() { return "/ezserver.php?action=get_series_categories&username="; }
    public static String XXTJgᵢיـᵔᵎـᵔˎˏˎᵔˆuJBOk() { return "username"; }
    public static String dGKPoᴵـʻˆˎיʾᐧAikFm() { return " "; }
    public static String VDKABˏˊﾞᐧʿʻᵔʻـʽـˏˊˋWgChY() { return "%20"; }
    public static String zZcJSﹳـᴵᵔˑـᴵˉˏʿﹶﹳwOsfE() { return "[\r\n]"; }
    public static String DVQBQٴـﹶᴵˆᴵʼᐧˈﾞˈˑˊˑˏʻᵢˊﹶـVxRoB() { return "EZServerUpdateContents"; }
    public static String vEVsmʼיˉʼٴˋʿˊˎʻٴˎʾـZWNDI() { return "Series categories request: "; }
    public static String JeAmPˏˆʻᵢᵔˉﾞˈⁱˈjpXCe() { return "\n"; }
    public static String PsNukʿˊᐧʻˈˏᵢᵢˈⁱˋᵢٴhBUef() { return "category_id"; }
    public static String UHVKxـˉˏʾייﹳˋlPxyx() { return "category_name"; }
    public static String anAWEﾞʼˆﾞᐧᵢᐧᵢˏʿﹶﹳLIYIw() { return "parent_id"; }
    public static String gQBCBﹶʿﾞٴᵎᴵᵢᵔˆʾˆnyLcB() { return "0"; }
    public static String LuunJˋٴﹳʻˊᴵיﾞʻʻʼﹶﾞיUSAEG() { return "Series categories could not be read"; }
    public static String FLJRNʼˆᐧᵔⁱⁱᵢᵢʾﾞʾᵔʿᵎˏʼˋˊacwZM() { return "EZServerUpdateContents"; }
    public static String eaoJeᴵˑˉᐧᵢʻˎʽٴˏOkviI() { return "Series categories done"; }
    public static String jPuHbᐧᵢˈˉᵎـᵢⁱᐧﾞˏʼיٴﹳʾmRdkc() { return " – series"; }
    public static String GSxdzᐧᴵˉˆˉـᵔיٴᴵˑﾞkYrLC() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String vcYmTﾞʽˆʿˋـᴵﹶʾﹳˊˏᴵᵎـʼـﹶיᵎLtIil() { return "last_update"; }
    public static String urXOrᴵⁱᐧˑˎᐧˏʼʿˊﹳᐧʼˆGirWN() { return "series_last_update"; }
    public static String eQVipٴʼــᵎᐧⁱʻـᐧjivSg() { return "created_at"; }
    public static String aFeTzˏٴʾⁱـˏʾʻˏʻˉʿʼﹶqeTFq() { return "Close"; }
    public static String mJDbkʼˑᵢʿˊˈʽﹳٴˆʻTmsSi() { return "done"; }
    public static String JysjcʻʾʿﾞˑᴵʼʾⁱⁱˉᵢﾞﹶˋʽpDATu() { return "update_running"; }
    public static String NzlZUᵔﾞᴵⁱˋˊˏᐧˋᵔʿˋـᵔˉˉiewML() { return "Update finished, checking the EPG job"; }
    public static String iOiKGˊᴵﾞʼﹳʻˆˑᵢˎᵎـʿʽˑˑᴵﾞˋᐧˆﹶJjvKT() { return "No EPG job is pending"; }
    public static String EdCfPˈᵔˆⁱʽˎʾˏˏᵎᵔᵎⁱיᐧﾞˎᵢzUgEI() { return "Scheduling the EPG job"; }
    public static String vNDpZﹳˋᵎᐧˆˏʽⁱٴﾞˈᴵOKwQH() { return "EPG job already scheduled"; }
    public static String LYtSbᴵˊⁱˊˋʽٴᵔʾʿˑˊVOzLx() { return "\\|"; }
    public static String oSuUhˎˉיˑᵢˋˊᵎﾞⁱⁱʾʼˉtiwtX() { return "\r"; }
    public static String jItwYˈʾˈᵔˏᴵʿˏˈⁱˉⁱـⁱˎˎٴˑˆـBMQYH() { return "/ezserver.php?action=get_series&username="; }
    public static String aAtBFﹶᴵˋﹳʻˆᐧʾˈٴﾞٴᵎⁱCQIKT() { return "username"; }
    public static String DiFCIᵔיˊʾʼᴵﹶᐧˑᵎˈﹳٴˈᵢﾞmzvgu() { return "&format=text"; }
    public static String zhqdpˉⁱﹶﹶﾞᵔʽˑⁱﹶﾞﾞˋʽʾᵔﹳˎٴᵔᐧـHEhfn() { return " "; }
    public static String pIBwrˑʽˏʿˏﹶˏʻٴʼʻʽˆᵔʼـˋٴhOgYX() { return "%20"; }
    public static String mVnUpﹳﹶˊᐧⁱﾞיʼˏﹶˆʻᵢCDeTZ() { return "[\r\n]"; }
    public static String YOfaZˊʽᵎᵎᴵʿˆᐧـᵢˉﹶـbJzFy() { return "EZServerUpdateContents"; }
    public static String eylNzˈˆٴʾᵢﹳˎˏᵎٴˊˎˉʿᵎougQX() { return ""; }
    public static String PrOruʻʾﹶـˋˑˋʻʻﾞˉᵢˊﾞⁱˆQTVPz() { return "\n"; }
    public static String elkmSˉˉʽˑˎˏˎᴵʽˑˏᵎˋיᵎʿGliha() { return "logo="; }
    public static String zcHTGﹳʽˊᐧʽˈᐧﹳʽﹳˏיᵢʽzAklC() { return "local:"; }
    public static String infcUˈᴵᐧʾיʼٴᐧﾞˋʾﹶʼﹶUaead() { return "^local:"; }
    public static String jwIxaʽˆᐧᐧˏʿˈʼﹶⁱᐧᵔـʿʻˎykEWu() { return "num"; }
    public static String ZqAXiˏᵔʾˎיʻـⁱʿᵎˋᐧˆʾʾᐧʽˉﾞʻᵎˈﾞיdDrJA() { return "name"; }
    public static String MkFwiˉˉᵎᴵٴיˋʻᐧʾיﹳˊﹳvMIuk() { return "series_id"; }
    public static String NKEbBـﹳᵔⁱˎʽˉˋᴵˑٴʽʽᵢˑˏUhuNM() { return "cover"; }
    public static String jjBdWˉٴᵢᵢˑˋˋﹳﹶʾʿٴˎٴahzCf() { return "cast"; }
    public static String inRswـʽˑᐧˈᵔᵎـﹶᵔkqWnc() { return "director"; }
    public static String hsyklˑٴٴˈﹳᵔʻᐧˋˎᵔˋᴵʽᵔˉˎٴEpolT() { return "genre"; }
    public static String cCDeKﾞﹶᵢᵔᵢﾞˆʼˋzQCuP() { return "releaseDate"; }
    public static String jEUTXˈʽˑﹶⁱʻˏᵔᵎᐧـﾞʼʻˎˈyCbPo() { return "last_modified"; }
    public static String SQPJUˈٴˑـⁱˏٴﹳᴵᴵᐧﹶﹶᴵʻˊⁱﹶjRtaS() { return "rating"; }
    public static String OvbUiˎʻˏʿˏᵢⁱʻٴייʻיⁱʾﾞˊﹳᴵᴵWQNmD() { return "rating_5based"; }
    public static String uTEgPיˎʿʾⁱﹶˆـיﾞﹶˉⁱzqPgF() { return "backdrop_path"; }
    public static String VOBFxـⁱﾞᐧˊʽᵢٴᐧⁱـᵎᐧˈbBjjL() { return "youtube_trailer"; }
    public static String qRVwVʿـʻⁱˎˈﹶˆٴʾᴵⁱˉיﹳⁱˆٴySWyy() { return "episode_run_time"; }
    public static String odWjzʿـ_ʿⁱיˑˑˉˑᵔʿᐧﾞˋʻvXDnc() { return "category_id"; }
    public static String hTJJaˆʽـˑᵔﾞˑˆﾞᵢˈᵎᵎʾﾞˈᵔﹳwxnTs() { return "\r"; }
    public static String UjzuvʿˏˆʾיˎˏٴﹳˈٴˋﾞﾞᐧˉAvbPj() { return "plot"; }
    public static String lvGQPʿﾞˊʿˎﹶⁱˎOAXeE() { return "\r"; }
    public static String eRxgKיˆיٴˎˎrOBQN() { return "Series could not be read"; }
}
