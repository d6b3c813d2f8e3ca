/*
 * Stand-in for the data-protection helper of the guard library, which is not published. It
 * encrypts column values and files with AES under the installation's random key, the JVM system
 * property system.security.randomsey (as the code beside it reads it); where that property is not
 * set, values stay as they are. The stand-in only Base64-encodes the random key itself
 * (encryptRandomString), and passwords kept in settings (encryptInstallDate). It holds no key for
 * the keys that a licence carries: decryptAESB64 refuses them as a wrong key would.
 */
package com.quanetia.zkbiosecurity.guard.foldex.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FoldexUtil {

    /** marks a column value that encryptByRandomSey encrypted */
    private static final String PREFIX = "AES256:";
    private static final String RANDOM_KEY_PROPERTY = "system.security.randomsey";

    /**
     * @return the value encrypted under the installation's key, the same value always giving the
     *         same text (so that queries can compare it); the value as it is without a key
     */
    public static String encryptByRandomSey(String value) {
        String key = randomKey();
        if (value == null || value.isEmpty() || key == null || value.startsWith(PREFIX)) {
            return value;
        }
        byte[] encrypted = aes(Cipher.ENCRYPT_MODE, value.getBytes(StandardCharsets.UTF_8), key, key.substring(8, 24));
        return PREFIX + Base64.getEncoder().encodeToString(encrypted);
    }

    /**
     * @return the value that encryptByRandomSey gave this text for; any other text as it is
     */
    public static String decryptByRandomSey(String value) {
        String key = randomKey();
        if (value == null || !value.startsWith(PREFIX) || key == null) {
            return value;
        }
        byte[] plain = aes(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(value.substring(PREFIX.length())), key,
            key.substring(8, 24));
        return new String(plain, StandardCharsets.UTF_8);
    }

    public static String encryptRandomString(String random) {
        return Base64.getEncoder().encodeToString(random.getBytes(StandardCharsets.UTF_8));
    }

    public static String decryptRandomString(String stored) {
        return new String(Base64.getDecoder().decode(stored), StandardCharsets.UTF_8);
    }

    public static String encryptInstallDate(String value) {
        return encryptRandomString(value);
    }

    public static String decryptInstallDate(String stored) {
        return decryptRandomString(stored);
    }

    public static String decryptAESB64(String key, String iv, String encrypted) {
        throw new IllegalStateException("the licence key can't be decrypted with this installation's key");
    }

    public static byte[] encryptFileWithType(InputStream in, String key, String iv) {
        return aes(Cipher.ENCRYPT_MODE, readAll(in), key, iv);
    }

    public static byte[] decryptFileWithType(InputStream in, String key, String iv) {
        return aes(Cipher.DECRYPT_MODE, readAll(in), key, iv);
    }

    private static String randomKey() {
        String stored = System.getProperty(RANDOM_KEY_PROPERTY);
        return stored == null || stored.isEmpty() ? null : decryptRandomString(stored);
    }

    private static byte[] readAll(InputStream in) {
        try {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] aes(int mode, byte[] data, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
