package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) over Base64 text, for the media passwords that the platform sends
 * encrypted.
 */
public class AESUtil {

    private AESUtil() {
    }

    public static String Decrypt(String content, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] plain = cipher.doFinal(Base64.getDecoder().decode(content));
        return new String(plain, StandardCharsets.UTF_8);
    }
}
