/*
 * Stand-in for the AES helper of the guard library, which is not published: AES/CBC with PKCS5
 * padding, the key and IV given as text (UTF-8) or bytes. The photo files of the platform are
 * kept encrypted with it, under the MD5 (short form) of the file name and of a fixed vector.
 */
package com.quanetia.guard.foldex.helper;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesHelper {

    public static byte[] encrypt(byte[] data, String key, String iv) {
        return encrypt(data, key.getBytes(StandardCharsets.UTF_8), iv.getBytes(StandardCharsets.UTF_8));
    }

    public static byte[] encrypt(byte[] data, byte[] key, byte[] iv) {
        return aes(Cipher.ENCRYPT_MODE, data, key, iv);
    }

    /**
     * @return the data that encrypt gave under the MD5 (short form) of the name and of the vector
     */
    public static byte[] decryptCommon(String name, String vector, byte[] data) {
        return aes(Cipher.DECRYPT_MODE, data, MD5Helper.encrypt(name).getBytes(StandardCharsets.UTF_8),
            MD5Helper.encrypt(vector).getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] aes(int mode, byte[] data, byte[] key, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
