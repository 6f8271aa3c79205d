package stringpool.runtime.decoder;

// String table of BootCompleteReceiver, Encrypt and BackupEncrypt.
public class StringTable {
    public static String bootPrefKey() { return "auto_start"; }
    public static String bootPrefExpectedValue() { return "yes"; }
    public static String bootAction() { return "android.intent.action.BOOT_COMPLETED"; }
    public static String bootLogTag() { return "BootComplete"; }
    public static String bootStartLogMessage() { return "Boot completed, checking auto start"; }
    public static String bootLaunchLogMessage() { return "Auto start on: starting the app"; }
    public static String bootSkipLogMessage() { return "Auto start off"; }

    public static String encryptLibraryName() { return "native-lib"; }
    public static String encryptKeyAlgorithm() { return "AES"; }
    public static String encryptTransformation() { return "AES/CBC/PKCS5Padding"; }
    public static String encryptLogTag() { return "Encrypt"; }
    public static String encryptLogMessage() { return "Encryption failed"; }
    public static String decryptKeyAlgorithm() { return "AES"; }
    public static String decryptTransformation() { return "AES/CBC/PKCS5Padding"; }
    public static String decryptLogTag() { return "Decrypt"; }
    public static String decryptLogMessage() { return "Decryption failed"; }
    public static String phpDecryptKeyAlgorithm() { return "AES"; }
    public static String phpDecryptTransformation() { return "AES/CBC/PKCS5Padding"; }
    public static String phpDecryptLogTag() { return "DecryptPhp"; }
    public static String phpDecryptLogMessage() { return "PHP decryption failed"; }

    public static String backupLibraryName() { return "native-lib"; }
    public static String backupEncryptKeyAlgorithm() { return "AES"; }
    public static String backupEncryptTransformation() { return "AES/CBC/PKCS5Padding"; }
    public static String backupEncryptLogTag() { return "BackupEncrypt"; }
    public static String backupEncryptLogMessage() { return "Backup encryption failed"; }
    public static String backupDecryptKeyAlgorithm() { return "AES"; }
    public static String backupDecryptTransformation() { return "AES/CBC/PKCS5Padding"; }
    public static String backupDecryptLogTag() { return "BackupDecrypt"; }
    public static String backupDecryptLogMessage() { return "Backup decryption failed"; }
}
