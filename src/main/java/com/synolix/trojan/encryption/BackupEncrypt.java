package com.synolix.trojan.encryption;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import stringpool.runtime.decoder.StringTable;

public class BackupEncrypt {

    // Loads the native library that supplies the IV.
    static {
        System.loadLibrary(StringTable.backupLibraryName());
    }

    /**
     * IV supplied by the native library.
     */
    public static final String iv = EncryptionIVFromJNI();

    public static native String EncryptionIVFromJNI();

    public static String encrypt(String strToEncrypt, String secret) {

        // Create key and cipher
        Key aesKey = null;
        Cipher cipher = null;
        byte pwd[] = new byte[16];
        Arrays.fill(pwd, (byte) 0);
        String base64str = null;

        try {
            IvParameterSpec ivspec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
            byte passwordArray[] = secret.getBytes(StandardCharsets.UTF_8);
            int passwordLength = passwordArray.length < 16 ? passwordArray.length : 16;
            System.arraycopy(passwordArray, 0, pwd, 0, passwordLength);
            aesKey = new SecretKeySpec(pwd, StringTable.backupEncryptKeyAlgorithm());
            cipher = Cipher.getInstance(StringTable.backupEncryptTransformation());
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, ivspec);
            base64str = Base64.encodeToString(cipher.doFinal(strToEncrypt.getBytes()), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(StringTable.backupEncryptLogTag(), StringTable.backupEncryptLogMessage());
        }
        return base64str;
    }

    public static String decrypt(String strToDecrypt, String secret) {
        Cipher cipher = null;
        Key secretKey = null;
        byte pwd[] = new byte[16];
        Arrays.fill(pwd, (byte) 0);

        try {
            IvParameterSpec ivspec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
            byte passwordArray[] = secret.getBytes(StandardCharsets.UTF_8);
            int passwordLength = passwordArray.length < 16 ? passwordArray.length : 16;
            System.arraycopy(passwordArray, 0, pwd, 0, passwordLength);
            secretKey = new SecretKeySpec(pwd, StringTable.backupDecryptKeyAlgorithm());
            cipher = Cipher.getInstance(StringTable.backupDecryptTransformation());
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivspec);
            return new String(cipher.doFinal(Base64.decode(strToDecrypt, Base64.DEFAULT)));
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(StringTable.backupDecryptLogTag(), StringTable.backupDecryptLogMessage());
        }
        return null;
    }
}
