package com.quanetia.zkbiosecurity.hotel.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The AES (CBC, PKCS#5 padding, Base64 text) with which the template pages send their content, so that the mail
 * markup passes the request filters; the page encrypts with the same key and vector (hotel/emailTemplate views).
 */
public class AesUtil {
    public static final String KEY = "hotelTemplateKey";
    public static final String IV = "hotelTemplateVec";

    public static String aesDecrypt(String content) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
            new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(Base64.getDecoder().decode(content)), StandardCharsets.UTF_8);
    }
}
