package com.quanetia.zkbiosecurity.core.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * AES of short texts (tokens, stored passwords) with the platform's key, system.aes.key.
 */
@Component
public class EncrypAESUtil {

    private static SecretKeySpec key = keyOf("");

    @Value("${system.aes.key:}")
    public synchronized void setKey(String aesKey) {
        EncrypAESUtil.key = keyOf(aesKey);
    }

    private static SecretKeySpec keyOf(String aesKey) {
        return new SecretKeySpec(DigestUtils.md5(aesKey), "AES");
    }

    /**
     * @return the text encrypted, as Base64 (URL-safe, so it can travel in a URL), or null for null
     */
    public static String encrytToString(String content) {
        if (content == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.getUrlEncoder().encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return the text that encrytToString gave this value for, or "" when it is not one
     */
    public static String decryptToString(String content) {
        if (StringUtils.isBlank(content)) {
            return content;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getUrlDecoder().decode(content.trim())), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }
}
