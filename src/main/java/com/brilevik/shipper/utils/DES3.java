/*
 * Decrypts Base64 text with Triple DES in ECB mode with PKCS5 padding and returns the plaintext as
 * a UTF-8 string.
 */
package com.brilevik.shipper.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * 3DES 解密：服务端在 IApp.mServerbodyFlag 为 1、2、5 时返回 Base64 编码的密文 data。
 */
public class DES3 {

    /**
     * 密钥（24 字节），与服务端约定；未配置
     */
    private static final String secretKey = "";

    private static final String ALGORITHM = "DESede";

    private static final String TRANSFORMATION = "DESede/ECB/PKCS5Padding";

    /**
     * 解密
     *
     * @param encryptText Base64 编码的密文
     * @return 明文（UTF-8）
     * @throws Exception 密钥无效或密文损坏
     */
    public static String decode(String encryptText) throws Exception {
        // The UTF-8 bytes of the key text must hold at least 24 bytes, of which DESedeKeySpec uses
        // the first 24.
        DESedeKeySpec spec = new DESedeKeySpec(secretKey.getBytes(StandardCharsets.UTF_8));
        SecretKey key = SecretKeyFactory.getInstance(ALGORITHM).generateSecret(spec);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key);
        // The Base64 text is decoded to raw cipher bytes first. ECB uses no IV, which is why init
        // above took the key alone.
        byte[] decryptData = cipher.doFinal(Base64.decode(encryptText, Base64.DEFAULT));
        return new String(decryptData, StandardCharsets.UTF_8);
    }
}
