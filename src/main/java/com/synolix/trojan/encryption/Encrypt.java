package com.synolix.trojan.encryption;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import stringpool.runtime.decoder.StringTable;

public class Encrypt {

    // Loads the native library that supplies the keys and IVs.
    static {
        System.loadLibrary(StringTable.encryptLibraryName());
    }

    /**
     * Keys and IVs supplied by the native library.
     */
    public static final String key = EncryptionKeyFromJNI();
    public static final String iv = EncryptionIVFromJNI();
    public static final String phpKey = EncryptionKeyPHP();
    public static final String phpIv = EncryptionIVPHP();

    public static native String EncryptionKeyFromJNI();

    public static native String EncryptionIVFromJNI();

    public static native String EncryptionKeyPHP();

    public static native String EncryptionIVPHP();

    public static String encrypt(String strToEncrypt) {

        // Create key and cipher
        Key aesKey = null;
        Cipher cipher = null;
        String base64str = null;
        try {
            IvParameterSpec ivspec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
            aesKey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), StringTable.encryptKeyAlgorithm());
            cipher = Cipher.getInstance(StringTable.encryptTransformation());
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, ivspec);
            base64str = Base64.encodeToString(cipher.doFinal(strToEncrypt.getBytes()), Base64.DEFAULT);
        } catch (Exception e) {
            Log.d(StringTable.encryptLogTag(), StringTable.encryptLogMessage());
        }
        return base64str;
    }


    public static String decrypt(String strToDecrypt) {
        Cipher cipher = null;
        Key secretKey = null;
        try {
            IvParameterSpec ivspec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
            secretKey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), StringTable.decryptKeyAlgorithm());
            cipher = Cipher.getInstance(StringTable.decryptTransformation());
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivspec);
            return new String(cipher.doFinal(Base64.decode(strToDecrypt, Base64.DEFAULT)));
        } catch (Exception e) {
            Log.d(StringTable.decryptLogTag(), StringTable.decryptLogMessage());
        }
        return null;
    }
    public static String decryptPhp(String strToDecrypt) {
        Cipher cipher = null;
        Key secretKey = null;
        try {
            IvParameterSpec ivspec = new IvParameterSpec(phpIv.getBytes(StandardCharsets.UTF_8));
            secretKey = new SecretKeySpec(phpKey.getBytes(StandardCharsets.UTF_8), StringTable.phpDecryptKeyAlgorithm());
            cipher = Cipher.getInstance(StringTable.phpDecryptTransformation());
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivspec);
            // Input is hex-encoded: two characters per byte
            byte[] bytes;
            if(strToDecrypt != null && strToDecrypt.length() >= 2) {
                int len = strToDecrypt.length() / 2;
                bytes = new byte[len];
                for(int i = 0; i < len; i++)
                {
                    int index = i * 2;
                    int v = Integer.parseInt(strToDecrypt.substring(index, index + 2), 16);
                    bytes[i] = (byte) v;
                }
            }else{
                bytes = null;
            }
            return new String(cipher.doFinal(bytes));
        } catch (Exception e) {
            Log.d(StringTable.phpDecryptLogTag(), StringTable.phpDecryptLogMessage());
        }
        return null;
    }

}
