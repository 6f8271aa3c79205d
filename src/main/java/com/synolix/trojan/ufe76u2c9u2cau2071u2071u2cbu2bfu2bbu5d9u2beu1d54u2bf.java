package com.synolix.trojan;

// String table of PlayStreamEPGActivity's onCreate and its listeners: preference keys, extras, tokens, texts and tags.
public class ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf {
    public static String lNtGsᴵᴵˋʼיʾʾʽـʽʽﾞיʾWJMBT() { return "window"; }
    public static String hgNSMˑˏˋﾞᐧٴʽʽˊﾞˋᐧᵔˆZAcZz() { return "display_cutout"; }
    public static String lAtcEיˎٴˏʻᵔﾞˉﹳˏٴᴵˏᵎˑʾoPuUz() { return "on"; }
    public static String QFsFkᵎˉˆᴵˋᵢʻᵔʽʽᴵـˋˈـʾGwXqd() { return "com.nitrohd.xcpro.PLAYER_CONTROL"; }
    public static String JQYdEٴᐧᵎˊˑٴᴵⁱˉᵎˈٴﹶˈᵎᵎmPAZA() { return "portal_url"; }
    public static String jdJGoʻˋᵎᵎᴵﾞPQNGP() { return "default"; }
    public static String gSuXaʾᵔᵎﹳᐧⁱᐧᵔˉᵔˆˏᵎﹶˈrrPik() { return "/"; }
    public static String nMLDMⁱˉᵔˉᵎﾞـʻʼיˏˑlMNPQ() { return "/"; }
    public static String GUvJUˑᵎˈˉᐧʼᵢˑˆˈʽˋFGEQD() { return "4"; }
    public static String bEwuuˏʽᵔᴵᵢᵢʻﹶˈˊⁱᵢhhgda() { return "live_category_id"; }
    public static String PBGlxˆـˉᴵˈⁱˑʻᐧˈˑﹶˆˆⁱʿʽᵢᴵˏSAISn() { return "ts"; }
    public static String fvHxJʼﾞˑˎʽˈــˋˎˋᴵـˊʿﹶoOplH() { return "show_clock"; }
    public static String UiVutᵢˏיˈᐧˎיʼיⁱᐧˎⁱDSYzu() { return ": "; }
    public static String GKeMbˎﾞʽﹶʼﹶʼˏPOYJl() { return "direct_source"; }
    public static String RtqLCˑﹶˑᵔˊˊʽˊʾˎukgYH() { return "/"; }
    public static String oEpOsˏᵔᐧᴵᐧˊʿʽˎʻﹶˏBeOlY() { return "profile_name"; }
    public static String fkqFwᐧˆﹳʼˉˉﾞיﾞˊᴵᵎﹳᵎﹶjKcIu() { return "default"; }
    public static String ATbwMˆיˑʼⁱˉˊʼˉʽʿˎٴʿgzatH() { return "/series/"; }
    public static String ThuAOˆﾞʾﹳˆʾᵎᵎᵔʼיᵎˏٴˑhsrqI() { return "id"; }
    public static String GdGOmᴵᵢـⁱיʾʻˏˊˋʽᴵʽᵢﹳˉʼʾᵔˆlKdqE() { return "."; }
    public static String ubxhcʿʿˋᵔˊﹶˏʾˑٴﹳᴵᵢˊˊיˏⁱʻˑeRhGX() { return "container_extension"; }
    public static String iAZetʻﾞﹳᐧﹶʽˊᵎٴˏᐧˊᵎʽaofBV() { return "://"; }
    public static String zaEYQˈʽˉˆᵎˉⁱʼˋᵔZBPuK() { return "season"; }
    public static String eqzeVﾞᵔᵔʿʽˏᴵﹶﹶˈᵢʽᵢˆˊˈʽˎˆˊٴʾKneya() { return " - "; }
    public static String bZYWtﾞˋᐧˉﹳˊﹳˈʽʿᵢـˋﹶˏˏGMKyI() { return "episode_num"; }
    public static String LbYIcʿﹶᐧᴵᵔﹶﹶⁱʼᵢyuzmg() { return "title"; }
    public static String AbTLWˉـﹶᵔﾞʿᵔˉᴵـʽﹳʻʻʼʼʿᵢUNSpP() { return "player_type"; }
    public static String OTiRIᴵיˎﹶˈʾʼיﾞˉـᴵeuJHn() { return "exo"; }
    public static String lVVWDﹶˉˏﹳﾞˋˎˋʽˋⁱˏʿˈᵔˎHndxA() { return "vlc"; }
    public static String eZfqAˉʿᵎٴʼˎˏʻʾᵎˊⁱˉˏVVoTO() { return "PlayStreamEPG"; }
    public static String zEtqlˊﹶٴʼᴵˆˈˎˋـʿᴵـﾞٴﹶˉיBxuIR() { return "focused"; }
    public static String TyDIoᵎˑᐧʻˈᴵᵢˋʼʼᵎᵢˋʻʾˏⁱʼwbopt() { return "Category button focused"; }
    public static String Lftbmʾᐧﾞᵢᵎﹶʿˋᵔˆˉⁱⁱˋʿˋʼʻclgle() { return "unfocused"; }
    public static String OaCgdʼﾞʻʼʼﹶˆʾˈᵔٴﾞˉﹳᴵˆyNpLZ() { return "Category button left"; }
    public static String NYPlKﹳـʽʻᵎⁱˑʾᴵʼᵢﹶⁱᴵᐧʾʾʾHdHgb() { return "title"; }
    public static String lRTFiˉᵎﾞʽˎˉʿˆˎʽˆʻTLOad() { return "stream_url"; }
    public static String ZCjOMᵎˊʽᵔⁱﹶʽˊᵔﾞnlAGu() { return "stream_id"; }
    public static String xitGtʼﾞˏˏᵎٴʿﾞˆˏˑᵔﹶʼˏᐧـˈeHSEQ() { return "content_type"; }
    public static String SqHyPʻˎﹶᵔˈיˏˉˊˈʽlbEZO() { return "live"; }
    public static String jVSkFﾞʽˋᴵˋᴵʼˋˉᵎᴵˎⁱˈˈˏˉיZmjRo() { return "movie"; }
    public static String yaWwcﾞˊˏʽᵔﾞʼˆʾˉˋᴵʼeDnyX() { return "media_path"; }
    public static String iHIdcᐧˆٴˎٴˊﹳˉˈˑʻʻﹶﹶᵔⁱˋـtPIBh() { return "update_running"; }
    public static String UVgpzᴵˆˑˎⁱⁱˆʽʾⁱˆᵔᴵˊHumaE() { return "series"; }
    public static String VuBlZﹶـʼˊﹶˆﹶﾞᵔﹳʽʼᴵﹳwnRkp() { return "position"; }
    public static String gvyvXˊʿʾـˏـʻˋvpVcs() { return "update_running"; }
    public static String OPgvGᐧˏᵎˎˑˊˊʿـSMoKP() { return "epg_timeshift"; }
    public static String RvtnIˈˎⁱˋʻʻʿʼʽᵔˆʿqnpBU() { return "epg_timeshift"; }
    public static String yxAxgʻﹶˎˆˆʿᵢᵎʻˉᵢˆʼﹶYapXj() { return "epg_timeshift"; }
    public static String cqjcVﹶᴵˑٴʻᵔˆᵢٴʻˆᵢﹳˏʿʾˏbYjkm() { return "guide"; }
    public static String jRhXEﾞﾞˋˑˈᵔᵢˑᵢٴﹳᵎˆיʻˏˋᐧEuBrY() { return "category"; }
    public static String qzOhhיⁱʿʽˊʽᴵﹳﾞﹳⁱـˑᵢﾞˋXjMdX() { return "live_controls"; }
    public static String eTXjBᐧʻʼˎˏﹳʿﾞﾞᵢˈᐧˑᵔgujKl() { return "live_controls"; }
    public static String obJEiʻـʻﹳʾـˊˈˋᵢˉᵢʽᵔٴˋˑˊUlhYp() { return "show"; }
    public static String NbavuﹳˑﹳיᵔᴵᐧˊˑٴⁱˈᵔᴵˑיٴˋٴPfdvx() { return "episode_label"; }
    public static String QdfHmᐧˏˋʻٴˊˆˆᐧˑˆﹶlczWE() { return "icon_url"; }
    public static String jFQwoᐧᵎיˉˎʾʾˏﹶˏᐧٴᵢGsNFm() { return "audio"; }
    public static String ezpQRᵎˎˑٴᵔˈʽʻᴵˋˋᵔˉـʻˉⁱـvbjdU() { return "vlc"; }
    public static String OiOTMˎـˑⁱˊﹳⁱﾞʿــˊˊˈAdJUJ() { return "player_type"; }
    public static String DqpVKˎʻˎـˏﾞˊᵎˋᵢـʻBzlKH() { return "exo"; }
    public static String GtMPGˉˈᵔˎᵎˉᵔˈﹳʼיᵎʼᵢpdFox() { return "player_series"; }
    public static String rhVEWʻˏˑᴵʻˏיˏᵢⁱˏᵢʼـˈٴˑˋﹶᵔUVoXY() { return "player_series"; }
    public static String GjtkmٴˈˎⁱˋⁱﹳٴˊˎˉᴵˏﾞpTujv() { return "player_movie"; }
    public static String ggAeyˏיﹳʽـﹳﾞﹶᵎᵔﹶʼˊʽﾞˆˎיᵎˑˉˆIYgJp() { return "player_movie"; }
    public static String BWjLaᴵᵔﹶˊʽˎʼⁱﾞʼˊⁱʻⁱﾞٴᐧVdrTB() { return "player_live"; }
    public static String rsKdYﹶᐧʼˏٴᐧᵎיˆᴵʽﹶʾʼHnwBC() { return "player_live"; }
    public static String MeWEoˏᴵﾞᵎʿˋـʽʽﹳˉﹳˑˉeyfKV() { return "exo_resize_mode"; }
    public static String bWMcLˊʾٴʾᴵٴـʽﾞʽIzKIN() { return "exo_resize_mode"; }
    public static String gQIIMʿˋˊٴᵔˊʽﹳᴵˋᴵʻᐧᴵFgbIt() { return "vlc_resize_mode"; }
    public static String rJWyPˋﹶʽⁱˎˎˈˋᐧﹳʿᐧZrNrv() { return "vlc_resize_mode"; }
    public static String uuTxcᴵיˉʻיʻʼˑʽʼˆʽﹶʼFvxXH() { return "player_type"; }
    public static String JjFmGﾞˋˆᐧⁱˎᵔˎˋﹶˉˆCcygJ() { return "exo"; }
    public static String fjOIcʼᵔˏᴵʻˎⁱˎᵔיﹶⁱMFNhf() { return "No subtitles in this stream"; }
    public static String QdVkkⁱﾞﹶٴᵎﹶٴـˑʾˉNswrg() { return "vlc"; }
    public static String xttnNﹶʼﹶˊⁱʾʼˆˋˑˊᵎᐧـʿʻwahvl() { return "Subtitle track: "; }
    public static String buZopˈᐧᴵᵢᐧـˉـٴˏˎtUURS() { return " id "; }
    public static String YbUdUʻˑˈᐧʻᐧʽˊٴʾˎـˏיABWMk() { return "PlayStreamEPG"; }
    public static String eHwblˊٴـᵎﹳᵎˊˉⁱᵎﹶﹶˏᴵⁱᵢʾˈdcVIB() { return "Subtitles"; }
    public static String aNmopᵔʿיʼʽˉייewNKs() { return "Close"; }
    public static String kKmwyʻˑˊˈʼˈᐧʻᵎˑʼˉʻﹶᵎʼʿᴵʼˆˋⁱٴˆHrPKN() { return "#00000000"; }
    public static String HwEJdʼٴٴⁱﾞˈˈˑٴᵔـⁱⁱٴᵎᐧˋᴵⁱˋʽGIqpN() { return "player_type"; }
    public static String QJNcWﹳˉˏʽˆﹶﹶˑʻˏᵎᵢיﹶʿᵔˆʻʽʻˉʻfvQlT() { return "exo"; }
    public static String PPePMᵎᵢٴˊʿˉˈᐧﾞˉCrfGz() { return "vlc"; }
    public static String vDowAᵔˉﾞˆᵔᵔʿﹶʿᴵʻﹳʾᵔsJhkV() { return "No video tracks in this stream"; }
    public static String XgyNoˏᐧˎﹳˊʾˉˉᵔʾʼᵢˈﹶicHvK() { return "Video track: "; }
    public static String lvoknˆᐧᐧᵢʻˎיʼﹶיᵔʿˋـʾˏoKyDF() { return " id "; }
    public static String QQnPwˑˉᵔﾞˏᵢʽᵎⁱˊzPxTK() { return "PlayStreamEPG"; }
    public static String gnxaXˊˑᴵˋˑʿʿˎˊʿˎʻFFbFD() { return "Video"; }
    public static String LJWueⁱʽᴵʿˋᵎﹳˊٴᐧSQZuq() { return "Close"; }
    public static String TTRpTʿᵔˊᵎـˑᐧٴⁱʻיʽˊᵔיIzgkg() { return "player_type"; }
    public static String vfGZuﹶᵎיʻـˈᵔˉⁱʻﹳﾞﹶˏfiiVT() { return "exo"; }
    public static String ydPzLˈᴵˉـﹶˉˋᴵˈˋٴˋʿᵎaoVoh() { return "vlc"; }
    public static String BeWvNﹳᐧˈˏˋˆـʽﹶˋᐧᐧᵢٴٴˉʿˊWJpYf() { return "No audio tracks in this stream"; }
    public static String UKGDFᵢᵎˋˏʼʽᐧʿʿיˎˈˆˉeBlpU() { return "Audio track: "; }
    public static String EuhHNᴵˑﹶʿـʾʼˉˑˈʻᐧˑˊﹶˊˆﹳˉיʼʼRkxzS() { return " id "; }
    public static String cpuCUٴᴵᴵיᵔˆᵔᵎﾞʾˏˑˋᴵˊˑNgpIM() { return "PlayStreamEPG"; }
    public static String jsPUfˆˆﾞﹶˎʿﹶﾞٴⁱﹳʽⁱʾﾞיـpNHdI() { return "Audio"; }
    public static String xcenWٴⁱˈﹶᐧⁱˑᵎٴʿﹳﹳAIYNI() { return "Close"; }
    public static String TjJIZʼˈˏٴٴˑʾˑᵢˆﾞٴﾞʿᵢʾᵎﹳᐧʽddtUk() { return "player_type"; }
    public static String apAqyˆﹳˋˊʿˋˆᵔﹳˆⁱˊᵎʼⁱיˑᴵᵢʾovJYW() { return "exo"; }
    public static String nfFqvٴᵔᵎٴʼﹳʼʾﹳʿʾˊNkcrT() { return "exo_resize_mode"; }
    public static String HbIzeﹳﹶˆʿʻﹳʾˑʼᴵﹶיˎﹳᵔᴵpanBS() { return "vlc"; }
    public static String bXvTWﹳٴⁱʻˎˋʼᵎﾞˆـˆٴˉᐧˈUptfF() { return "16:9"; }
    public static String HpsUDٴᐧʾʿʼˏˊʾٴˏˈˈٴﹶkiPMq() { return "4:3"; }
    public static String mtpQUᵔᴵיʼﾞﹶـˉˊˋyVDAL() { return ":"; }
    public static String EzvzjـˊˉʿʾʿᵢˑʾיⁱᐧʾsMtHa() { return "vlc_resize_mode"; }
    public static String MCwpoʼיʽٴᵢˊﾞⁱיٴʼٴᐧʻʾˎיTWrLc() { return "seeking"; }
    public static String igNpAﾞﾞʿᵢⁱٴʼﹶʾʼˎⁱﹶˋˈʿukCGE() { return "PlayStreamEPG"; }
    public static String drqDxﹶᴵʾᴵﹶﾞᵎˑﹳᵔˏᴵﾞʿᵔˉᴵⁱʻˉYDteQ() { return "Fast forward"; }
    public static String kceHoᵎʾˊˈˏⁱٴᵢˉﾞⁱᵢᵔˆNQLZR() { return "seeking"; }
    public static String EoTUPˉʼٴיˑﾞˎـˎʻʼٴᵢʿᵎXwEIr() { return "PlayStreamEPG"; }
    public static String BCHttˆˋˉᵎᵎˊˉᴵʽˋxyKRb() { return "Rewind"; }
    public static String slyuDᵎˊﹳٴᐧﹶᐧˏˆᵔjiOZG() { return "seeking"; }
    public static String RvHJKˉﹶʻˎﹳﹶᵔʼˏٴˎᴵⁱיᵢˋDXpPU() { return "player_type"; }
    public static String SwdCfˉᵎʻˈᵢˏˎˎـⁱʿˈᐧˉʻˏـיᵔיNCWfg() { return "exo"; }
    public static String YofCWﹳˉᵔˏᵔᵔˈﹳᵎﾞʾⁱᵎᴵFYgJa() { return "paused"; }
    public static String XGSToˋﹳʽٴיᴵʿˉˎـDmZga() { return "playing"; }
    public static String ECdAFˆﹶⁱˏﹳˊˏˏˊˊˉˈʿᐧˉʼﾞˉNgBAN() { return "vlc"; }
    public static String XEyAjⁱﹶיˏʿﹳʻـˈٴWVXyr() { return "content_type"; }
    public static String ShhhYʾˎٴˊʻᵢᵎٴᵎˉᵎיˆˋVwNkC() { return "live"; }
    public static String RlaFQˏﹶˆᵢᵔʻˆˊˊˆrqIrj() { return "guide"; }
    public static String pLWTMᵔﹳٴʾـˋˑʿٴᴵﹶʼˆˏᐧᵔⁱʼʼᵎᴵٴﹳᐧYdiHS() { return "PlayStreamEPG"; }
    public static String mVGQJﾞˋᐧـʻˈʻᵢⁱﹶʿʾsyrag() { return "Opening the channel list"; }
    public static String QMuebᵢיˏᐧᐧٴⁱˈˎˈᵢˉٴˆⁱˆـʿYOHdI() { return "PlayStreamEPG"; }
    public static String MhGmRⁱﹶʿʾˊʿﾞˆʻⁱˆﹳˋᐧﾞʾFlzNc() { return "Hiding the controls"; }
    public static String vaPWVʽʼᵔᴵʽˆˋᴵﾞˑᵎﹶzMHrf() { return "list"; }
    public static String ExTOXˋٴʾˆᵔʾᴵˊᵎᐧـˎBNuJg() { return "record_folder"; }
    public static String RmnZKᵔˎʾٴˋˆᐧˊSjAtc() { return "directory"; }
    public static String mrHmgﹶʿˊˆˊˊⁱˊˏᵢʿsDdJe() { return "record_folder"; }
    public static String xfJqKˈʽʼᐧˏʾᵢˊˎˋˆʽˋʾbICUm() { return "Recording folder: "; }
    public static String VlqcMﾞיﾞˆˎˊﹶﹳﹳFyRgM() { return "PlayStreamEPG"; }
    public static String bfFQPᐧﹶʽﹳˆⁱᐧʼˈʽʾˈWPYvG() { return "player_type"; }
    public static String uoPHgˏʿﹶٴᐧᵢˏˆˊˊˑﹳʻᴵzLDoR() { return "exo"; }
    public static String hruTaˈˋᵎˈﾞﹳﹶᵢˏﹶⁱʿᵔJvwQZ() { return "vlc"; }
    public static String qzRMSᵎـˑˎˋˉⁱᴵﾞᴵﾞـˊﾞʼˊˑᵢʼˋʻʾʾˉQglKP() { return "PlayStreamEPG"; }
    public static String HUIrcʿˏⁱʽˉⁱʼᵎﹶˉˑᐧʿˏʽיIvmOO() { return "Audio volume changed"; }
    public static String McuYwʿˋﹳˑˎʿﾞˎיˈˑـˋyyBkM() { return "PlayStreamEPG"; }
    public static String GjCqWʿˑʼﹶˈᵎˊʽʻˊˉᵎyntWe() { return "Audio volume set"; }
    public static String cwxeJـˎʾˈˎﹶˊˊﹶˊʽˉʽʼˑˉﹶﾞjBHuY() { return "PlayStreamEPG"; }
    public static String iErdUᴵˉᴵᵎᵢᴵʼˎˆʿـᵎˑˎPgoEM() { return "Video volume changed"; }
    public static String vkfRuᴵـﹶʽˆᵢـˊˎˊᴵˈˎᵎˊᐧˋVKbBg() { return "PlayStreamEPG"; }
    public static String RVPawˏⁱﹶˏᵢᴵʿʾﾞʾᵎʿˉﾞﹳٴᵢˈGtGOd() { return "Video volume set"; }
    public static String KGIOgٴʻʽﹶˆᵎˈᵎᴵʿᴵʻˏˆKBVIw() { return "reminder"; }
    public static String KUvmkˆיٴˏיʻﾞʾᵔᐧSrJHc() { return "catchup"; }
    public static String WokrkˏᴵˉʿˊˎʾᐧﹶˈⁱˑyeoDp() { return ""; }
    public static String UzGNHיʻˉʼⁱˑˆˊﹳˆᐧـʼʿᵢיٴⁱcaKUl() { return "default"; }
    public static String SMjTRˋˑʼⁱـʻᵔˆיᵢˊـʾˏʾﹳqRrTL() { return "last_category"; }
    public static String nSoTcⁱﹳᵎⁱʿיˆˑˈⁱיᐧʻˆSpyzd() { return "last_category"; }
    public static String sOmnrיﹳʽʿʽˏˈᴵﹳʽᵎᴵelUMi() { return "last_category"; }
    public static String AblvlᵎʾˊʿʿˊʾﹳᵔﾞﾞˊٴʻEAtgA() { return "inactivity_check"; }
    public static String egeooᵔʿˊⁱיˏˏʾˈʻʾᵔˋʼⁱˋPFUpN() { return "HH:mm:ss"; }
    public static String CXSVKﾞᐧˑˏٴייᴵיˊʿˉˑﾞgMMdJ() { return "Are you still watching?"; }
    public static String TrnEbᵢـˎיˎʻʾᵢʻﹶﾞﹳﹳˏﹳٴʿᐧﹶqGiBz() { return " stops playing when nobody is watching."; }
    public static String BuknpʾٴᵔʿˋᵔᵢᵎˏⁱˑﾞﹶˎʻﾞʽٴـPgiel() { return "Continue"; }
    public static String YhBLsˊʾᴵﹶˋˈﾞﹶʾˎˏʿˆˊיﹳˊʻbarXm() { return "category_id"; }
    public static String IaIWzˆᵔˊייـˎⁱˊٴٴᴵgpUrv() { return "category_name"; }
    public static String JhxMYٴـⁱᵎʼᐧˉˎﹶˈיـᵎˑoVKmD() { return "list"; }
    public static String wgVsMﾞᵢᐧʽʾˆᐧˈٴᵎᵢˑᵢᴵvURLc() { return "on"; }
    public static String rugRiᵔﾞʾˑˈٴﾞˈoZtGb() { return "channel_list_on_start"; }
    public static String DHIhxᐧﾞᵎˈˊٴˉﾞʼⁱʻⁱˋיOGKoy() { return "list"; }
    public static String PLgwjᴵᵢʽˉᵎˉˆᴵˏˎʿˎˏˑˈˑˆEvZWl() { return "start_full_screen_once"; }
    public static String YxwqfᵔᴵʽˋʼᵎﹶⁱˎˑـˆיʾyiXAn() { return "start_full_screen_once"; }
    public static String sKnqzˈʿﾞˆˋˊˏᴵʽˉˑᵔᐧʻʻˑᵎˋˆᐧJZlAN() { return "refresh_on_start"; }
}
