package com.quanetia.zkbiosecurity.guard.license.util;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;

import org.apache.commons.codec.binary.Hex;

/**
 * The key pair that the licence client answers to: the client gets the public key (modulus and
 * exponent in hex) and encrypts the descriptions it gives out with it; they are read with the
 * private key, which stays in this process.
 */
public class RSAUtil {

    private static final int KEY_SIZE = 1024;

    private static KeyPair keyPair;

    /**
     * Makes the key pair once.
     */
    public static synchronized void InitializeRSA() throws Exception {
        if (keyPair == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(KEY_SIZE);
            keyPair = generator.generateKeyPair();
        }
    }

    public static String getModulus() {
        return ((RSAPublicKey) keyPair.getPublic()).getModulus().toString(16);
    }

    public static String getExponent() {
        return ((RSAPublicKey) keyPair.getPublic()).getPublicExponent().toString(16);
    }

    /**
     * @param encrypted hex of the RSA blocks (PKCS#1) that the client wrote with the public key
     */
    public static String DecryptZKlicense(String encrypted) throws Exception {
        byte[] data = Hex.decodeHex(encrypted);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int block = KEY_SIZE / 8;
        for (int offset = 0; offset < data.length; offset += block) {
            out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
