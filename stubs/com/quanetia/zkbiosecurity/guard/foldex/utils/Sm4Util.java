/*
 * Stand-in for the SM4 file encryption of the guard library, which is not published. SM4 is used
 * when the JVM system property system.security.sm4 is true, with the installation's random key
 * (system.security.randomsey, as FoldexUtil reads it), through Bouncy Castle.
 */
package com.quanetia.zkbiosecurity.guard.foldex.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class Sm4Util {

    private static final BouncyCastleProvider PROVIDER = new BouncyCastleProvider();

    public static boolean isUseSM4() {
        return Boolean.getBoolean("system.security.sm4");
    }

    public static byte[] encryptFileWithType(InputStream in) {
        return sm4(Cipher.ENCRYPT_MODE, in);
    }

    public static byte[] decryptFileWithType(InputStream in) {
        return sm4(Cipher.DECRYPT_MODE, in);
    }

    private static byte[] sm4(int mode, InputStream in) {
        String key = FoldexUtil.decryptRandomString(System.getProperty("system.security.randomsey"));
        byte[] keyBytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
        try {
            Cipher cipher = Cipher.getInstance("SM4/CBC/PKCS5Padding", PROVIDER);
            cipher.init(mode, new SecretKeySpec(keyBytes, "SM4"), new IvParameterSpec(keyBytes));
            return cipher.doFinal(in.readAllBytes());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
