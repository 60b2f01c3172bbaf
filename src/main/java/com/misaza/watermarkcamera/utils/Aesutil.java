package com.misaza.watermarkcamera.utils;

import android.util.Base64;

import com.misaza.watermarkcamera.app.AesConstants;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the data field of the server's responses (Base64 of AES with the key and iv in
 * AesConstants). Returns null when the data cannot be decrypted.
 */
public class Aesutil {

    public static String decrypt(String data) {
        try {
            byte[] encrypted = Base64.decode(data, Base64.DEFAULT);
            SecretKeySpec key = new SecretKeySpec(AesConstants.accessKey.getBytes(AesConstants.code), "AES");
            IvParameterSpec iv = new IvParameterSpec(AesConstants.vipara.getBytes(AesConstants.code));
            Cipher cipher = Cipher.getInstance(AesConstants.mode);
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            return new String(cipher.doFinal(encrypted), AesConstants.code);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
