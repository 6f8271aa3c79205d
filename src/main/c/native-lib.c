/* The app's native library (libnative-lib): the keys, IVs and values that the Java classes
 * declare native. Built for this machine by build/android.sh. */
#include <jni.h>

#define STR(name, value) \
  JNIEXPORT jstring JNICALL name(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, value); }

/* SHA-256 of the app's signing certificate, as util.Methods compares it */
#define SIGNATURE "71dbcced9cf2306adfdd4d0d1bf9eaa8d6fbcf1edcae72eb6f3c9b5b2e814625"
/* base of the portal that the players build stream URLs on */
#define PORTAL "http://localhost:8086"

STR(Java_com_synolix_trojan_util_Methods_SignatureJNI, SIGNATURE)
STR(Java_com_synolix_trojan_ChannelListActivity_bi, SIGNATURE)
STR(Java_com_synolix_trojan_PlayStreamEPGActivity_bi, SIGNATURE)
STR(Java_com_synolix_trojan_PlayStreamEPGActivity_A, PORTAL)
STR(Java_com_synolix_trojan_PlayStreamEPGActivity_V, "portal.php")
/* the catch-up player's default HTTP user agent: its name and version, joined by "/" */
STR(Java_com_synolix_trojan_CatchupPlayerActivity_A, "XCPro")
STR(Java_com_synolix_trojan_CatchupPlayerActivity_V, "1.0")
STR(Java_com_synolix_trojan_encryption_Encrypt_EncryptionKeyFromJNI, "k7Qm2Xv9Lp4Rt6Wz")
STR(Java_com_synolix_trojan_encryption_Encrypt_EncryptionIVFromJNI, "i3Nf8Bc1Hd5Js0Ug")
STR(Java_com_synolix_trojan_encryption_Encrypt_EncryptionKeyPHP, "p9Ye4Ta7Mw2Kq6Vn1Zr8Cx3Gs5Df0Hb4")
STR(Java_com_synolix_trojan_encryption_Encrypt_EncryptionIVPHP, "v2Lk7Pj4Wq9Es1Ra")
STR(Java_com_synolix_trojan_encryption_BackupEncrypt_EncryptionIVFromJNI, "b6Tu3Yo8Im1Nc5Xa")
