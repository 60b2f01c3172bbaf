/*
 * Cipher settings for API payloads; isEncrypt is sent as the isencrypt request header.
 */
package com.misaza.watermarkcamera.app;

public interface AesConstants {
    String code = "UTF-8";
    String accessKey = "PLACEHOLDER_KEY_";
    String mode = "AES/CBC/PKCS5Padding";
    String vipara = accessKey;
    // 是否加密
    Boolean isEncrypt = true;
}
