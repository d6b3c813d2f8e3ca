package com.quanetia.zkbiosecurity.cmd.best.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.apache.commons.codec.binary.Hex;

/**
 * The encodings of the JSON commands' fields: times and door passwords.
 */
public class CmdBestDataUtil {

    /**
     * @return the time as ISO 8601 with its offset (2024-01-31T08:00:00+08:00), null for none
     */
    public static String dateTransfer(Date date) {
        return date == null ? null : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(date);
    }

    /**
     * @return the password derived with PBKDF2 (HMAC SHA-256) from the salt, in hex; the device derives the
     *         same from what the user types
     */
    public static String generatePBKDF2WithHmacSHA256Key(String password, String salt, int iterations, int keyLength)
        throws GeneralSecurityException {
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), iterations, keyLength);
        return Hex.encodeHexString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded());
    }
}
