package encoded.text.strings;

// Plain string table of ChannelPickerActivity: preference keys and values, the category rows' keys, the
// favourites and fallback category ids, the query's sort order, the key-input broadcast and the date parts.
public class StringTable {
    public static String ILhrrٴˋᵢﹶᐧˈʼˋˋיﾞˏﾞˏxcgnF() { return "all"; }
    public static String kzuEMˏיﹳᵔʾᵢˑــˑˋـʾʿᵎˆʿˋfxklq() { return "default"; }
    public static String tZIuWᐧˏـʼﹳﾞʼᵢיᵢˉﹶⁱᵢⁱᵔᵔˎdArUG() { return "Live TV"; }
    public static String ngQSuﾞˋʼˈˏˋʼˋˈˊntsJY() { return "Favorites"; }
    public static String DdClWʻˊᵔיᵔʻⁱˊﹳEyLAK() { return "Films"; }
    public static String QwVcwﹳﹳˈᴵﹶʽˆˑٴˎﹶʼˈˊʻﹶGcbku() { return "Series"; }
    public static String QMdFVᐧʿʿᵢﾞˉᴵﹶˉˎˋˆOEGrj() { return "Catch-up"; }
    public static String kRrVUˈʻˆﾞʽᵔﹳˏⁱˏˑˋﾞˊיﹶᐧʾkuDqf() { return "Radio"; }
    public static String jiSgDﹳⁱᴵﹳᵢﹳᵔˎʾﹳʼʾˉʼʽʿـﹶˊˊⁱˊᴵʼulhsL() { return "Guide"; }
    public static String nYthQʻʻʻˋˉʿᵎᴵˏᴵʽיSjUqh() { return "Reminders"; }
    public static String KgzfXˊיـᵔˆˆˊˏˏʼﹶʻﾞﹶʼﹳˉـٴᵢNEZvD() { return "Recordings"; }
    public static String YxloMᵔﹳـﹳˊˋᵔˋˆـˊﾞٴʼˎTUxIy() { return "VPN"; }
    public static String DAXksˎʿᴵˆٴـˊˑˉˆʾٴˉـﹶᵔhTYGZ() { return "Settings"; }
    public static String VZqXxﹶٴˏˏˋˈˈˏʿٴˊnqvuY() { return "Search"; }
    public static String tVWkGˋـﾞﹶﹶᵢﹶˎˎᵎʾﹶᴵRLvRi() { return "profile_name"; }
    public static String zqYYxˏˈיـᵢˏˆˑʼˉˉʿᵎʾtyRXx() { return "default"; }
    public static String mluZAᐧיᵢˋᐧᐧˈˊˏˈᵔʼᐧⁱQeCtd() { return "content_type"; }
    public static String qJwrAˋˊᐧᐧᐧᵎˈﹳˋـˎיˎﾞʼᵢˈʼˋHnPOQ() { return "live"; }
    public static String ZEXCAˏᐧﹶᴵᵎᵎˎˆˑᵔⁱWWDlQ() { return "favorites"; }
    public static String FhkjBˎˑיʾˋᴵﾞᵢʾʾˊʻRYXVJ() { return "favorites"; }
    public static String ZjIZYﹶˏـˊᵎʾˋˎFJHsr() { return "live_category_name"; }
    public static String nzPTWˎʿʾﹳﾞʿיˊˆᵢˈﾞﾞˈﾞʽᵔʼٴaKFkH() { return "live_category_position"; }
    public static String edhOlﹶـᵎᵎᴵˏˆʽˏˊיᴵᵢEQCoo() { return "category_name"; }
    public static String QfLIPˋʿⁱﹶˊˈᴵʽˉˋʽʽˏᴵˎFrEip() { return "category_id"; }
    public static String sAzNQʼﹳˎʾʾˏˑᐧـˏjccke() { return "ChannelPicker"; }
    public static String tAATiˈˉˉᐧʼᴵᵔᵢᵔˏـˈᵔʼwrPrI() { return "Loading the channels of category "; }
    public static String RMNQQـˎˏˉᵎᐧـⁱˑⁱﾞʼٴˆـٴᐧﹳᵔٴBOtJE() { return "favorites"; }
    public static String QTeUaـˊⁱʼˏˎˋﹶjefnr() { return "favorites"; }
    public static String LjjdrʼˋʾـˏˈـˉˋⁱᴵᵔˎﹳﹳyixjF() { return ""; }
    public static String CqJBgˑˎᐧˊˊˊﾞﹳﾞⁱᵎˉⁱـpIMxw() { return "#00000000"; }
    public static String gfgshٴˑᵔʼˉˈᵎʼᐧˎˉᐧrDdWu() { return "channel_picker_active"; }
    public static String sLtoKᵎˆٴʿﾞʻﹶʼˉﹶᵎᵢـᐧʼⁱZOmhi() { return "channel_picker_active"; }
    public static String NnAseˈˊʿٴﾞﾞⁱٴˑˎﾞⁱˋˏoFdMA() { return "com.nitrohd.xcpro.KEY_INPUT"; }
    public static String dfOCOﹶﹳᵢˈᐧﾞʽٴיʼᴵˉˏʼtNMGO() { return "channel_picker_active"; }
    public static String DxMsMﹳˎʻˆˉᐧـٴlUsXf() { return "key_input"; }
    public static String IAGTEᵎˑʽˑٴʼٴʼˎᐧﾞᵢⁱyiRLj() { return "0"; }
    public static String cHkcIˈⁱᵔˉˉˑᵎˏᐧᴵʾᵢʿʾˋbCetg() { return "-"; }
    public static String IuqBVʼﾞˆˏˉˆᐧˏⁱᐧˉˊﾞᴵaaldg() { return " "; }
    public static String DBGiIᵎʾᵎᐧـﹶˑˆⁱˉˋˎˈCMfoN() { return ":"; }
}
