package com.quanetia.zkbiosecurity.isp.integration.utils;

import java.security.MessageDigest;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

public class ServerInterUtil {

    public static final String ENKI_LAST_URL = "/api";
    /**
     * Any blank or null token is replaced by this default before signing.
     */
    public static final String ENKI_DEFAULT_TOKEN = "YOUR_ENKI_DEFAULT_TOKEN";

    /**
     * URL splicing
     *
     * @param baseUrl Route Address
     * @param token   
     * @return
     */
    public static String splicingUrl(String baseUrl, String token) {

        // A random UUID without hyphens gives a 32-character hex nonce.
        String nonce = UUID.randomUUID().toString().replace("-", "");
        // Millisecond timestamp
        long timestamp = System.currentTimeMillis();
        // Generate sign
        String sign = generateSign(timestamp, nonce, StringUtils.isNotBlank(token) ? token : ENKI_DEFAULT_TOKEN);

        // befter request url
        return baseUrl + "?timestamp=" + timestamp + "&nonce=" + nonce + "&sign=" + sign;
    }

    /**
     * generat sign
     *
     */
    private static String generateSign(long timestamp, String nonce, String token) {
        // The digest input is timestamp, then nonce, then token, with no separators. The token
        // itself never appears in the URL; only the resulting sign does.
        String waitDigestStr = timestamp + nonce + token;
        try {
            //Instantiate the MD5 object
            MessageDigest md = MessageDigest.getInstance("md5");
            //Calculation
            byte[] digestBytes = md.digest(waitDigestStr.getBytes());
            //Convert the resulting byte array to a hexadecimal string
            StringBuilder signStr = new StringBuilder();
            for (byte b : digestBytes) {
                //Digest the byte array in hexadecimal form to make single digits
                //Take the int value of the positive integer, and the byte array will be promoted to 32 bits
                int number = b & 0xFF;
                String hex = Integer.toHexString(number);
                // Single-digit bytes get a leading zero, e.g. 0x0A becomes "0a", so the sign is
                // always 32 hex chars.
                if (hex.length() == 1) {
                    signStr.append("0" + hex);
                } else {
                    signStr.append(hex);
                }
            }
            return signStr.toString();
        } catch (Exception e) {
            // Any failure from the digest is rethrown unchecked, so callers see no checked
            // exception.
            throw new RuntimeException("MD 5 signature generation failed ", e);
        }
    }
}
