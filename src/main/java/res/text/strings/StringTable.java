package res.text.strings;

// String table of DeviceStatus (and of SplashActivity, which reads the licence it stores).
public class StringTable {
    public static String preloadPrefKey() { return "preload"; }
    public static String phonePrefKey() { return "support_phone"; }
    public static String emailPrefKey() { return "support_email"; }
    public static String deviceStatusPath() { return "device_status.php?key="; }
    public static String statusKey() { return "status"; }
    public static String dataKey() { return "data"; }
    public static String codeKey() { return "code"; }
    public static String securityKey() { return "security"; }
    public static String successStatus() { return "success"; }
    public static String activeCode() { return "active"; }
    public static String logTag() { return "DeviceStatus"; }
    public static String savingMessage() { return "Saving the licence"; }
    public static String savedMessage() { return "Licence saved"; }
    public static String licenseDialogTitle() { return "Licence"; }
}
