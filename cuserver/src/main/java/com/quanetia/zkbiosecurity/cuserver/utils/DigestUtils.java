/*
 * Builds HTTP digest answers. hash picks SHA-256 or MD5 from the algorithm name and hex-encodes
 * the result. The two digest overloads combine the hashes of the credentials and of the request,
 * and getAuthorization wraps the qop form into a complete Authorization header value. generateSalt
 * supplies client nonces, and inputStreamToString reads an answer body as UTF-8 text. All methods
 * are static, and the only shared state is the random source.
 */
package com.quanetia.zkbiosecurity.cuserver.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import org.apache.hc.client5.http.auth.AuthenticationException;

/**
 * HTTP digest authentication (RFC 2617 / RFC 7616) as the device servers ask for it, and the helpers
 * around it.
 */
public class DigestUtils {

    /**
     * The sixteen lower-case hex digits that generateSalt draws from, so each generated character
     * carries four random bits.
     */
    private static final char[] SALT_CHARS = "0123456789abcdef".toCharArray();
    /**
     * One SecureRandom instance is shared by every call to generateSalt.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private DigestUtils() {
    }

    /**
     * A random lower-case hex string of the given length (the client nonce).
     */
    public static String generateSalt(int length) {
        // A length of 0 gives an empty string; a negative length makes the StringBuilder
        // constructor throw NegativeArraySizeException.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(SALT_CHARS[RANDOM.nextInt(SALT_CHARS.length)]);
        }
        return sb.toString();
    }

    public static String md5Hex(String text) throws NoSuchAlgorithmException {
        return hash("MD5", text);
    }

    /**
     * The digest response without qop: H(H(A1):nonce:H(A2)).
     */
    public static String digest(String userName, String realm, String password, String nonce, String method,
        String uri, String algorithm) throws NoSuchAlgorithmException {
        // The algorithm is only passed on to hash, so a null or unknown name gives MD5 at every
        // step and "SHA-256" gives SHA-256.
        String ha1 = hash(algorithm, userName + ":" + realm + ":" + password);
        String ha2 = hash(algorithm, method + ":" + uri);
        return hash(algorithm, ha1 + ":" + nonce + ":" + ha2);
    }

    /**
     * The digest response with qop: H(H(A1):nonce:nc:cnonce:qop:H(A2)).
     */
    public static String digest(String userName, String realm, String password, String nonce, String nc,
        String cnonce, String qop, String method, String uri, String algorithm) {
        try {
            String ha1 = hash(algorithm, userName + ":" + realm + ":" + password);
            // A session variant such as "MD5-sess" upper-cases to "MD5-SESS" and matches here.
            // hash strips that suffix, so plain MD5 is still used, and H(A1) is hashed again with
            // the server and client nonces.
            if (algorithm != null && algorithm.toUpperCase().endsWith("-SESS")) {
                ha1 = hash(algorithm, ha1 + ":" + nonce + ":" + cnonce);
            }
            String ha2 = hash(algorithm, method + ":" + uri);
            // nc and qop go into the hash exactly as given, so they must equal the values written
            // into the header, e.g. nc "00000001" and qop "auth".
            return hash(algorithm, ha1 + ":" + nonce + ":" + nc + ":" + cnonce + ":" + qop + ":" + ha2);
        } catch (NoSuchAlgorithmException e) {
            // hash only requests MD5 or SHA-256, which every Java platform must provide, so the
            // checked exception is rethrown unchecked here.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The whole Authorization header value of a digest answer.
     */
    public static String getAuthorization(String userName, String realm, String password, String nonce,
        String method, String uri, String algorithm, String cnonce, String nc, String qop, String opaque)
        throws AuthenticationException, NoSuchAlgorithmException {
        // Realm, nonce and the other fields are not checked; only a missing user name or password
        // stops the header from being built.
        if (userName == null || password == null) {
            throw new AuthenticationException("no user name or password for the digest answer");
        }
        // The response always uses the qop form, so qop, nc and cnonce are needed even when the
        // server's challenge carried no qop.
        String response = digest(userName, realm, password, nonce, nc, cnonce, qop, method, uri, algorithm);
        StringBuilder sb = new StringBuilder("Digest ");
        sb.append("username=\"").append(userName).append("\",");
        sb.append("realm=\"").append(realm).append("\",");
        sb.append("nonce=\"").append(nonce).append("\",");
        sb.append("uri=\"").append(uri).append("\",");
        // algorithm, qop and nc are written unquoted, while the string fields are quoted.
        sb.append("algorithm=").append(algorithm).append(",");
        sb.append("qop=").append(qop).append(",");
        sb.append("nc=").append(nc).append(",");
        sb.append("cnonce=\"").append(cnonce).append("\",");
        sb.append("response=\"").append(response).append("\"");
        // A null opaque leaves the field out entirely.
        if (opaque != null) {
            sb.append(",opaque=\"").append(opaque).append("\"");
        }
        return sb.toString();
    }

    /**
     * Reads to the end of the stream and decodes it as UTF-8; the stream is not closed here, so
     * the caller keeps ownership.
     */
    public static String inputStreamToString(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = inputStream.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static String hash(String algorithm, String text) throws NoSuchAlgorithmException {
        // Example: "sha-256-sess" upper-cases to "SHA-256-SESS" and loses the suffix, giving
        // "SHA-256". Any other name, such as "SHA-512", falls back to MD5.
        String name = algorithm == null ? "MD5" : algorithm.toUpperCase().replace("-SESS", "");
        if ("SHA-256".equals(name) || "SHA256".equals(name)) {
            name = "SHA-256";
        } else {
            name = "MD5";
        }
        byte[] bytes = MessageDigest.getInstance(name).digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // %02x on a Byte formats it as unsigned with two digits, so -1 gives "ff" and 5 gives
            // "05". MD5 yields 32 hex characters and SHA-256 yields 64.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
