package com.quanetia.zkbiosecurity.core.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.ConcurrentMap;

/**
 * ENKI Authenticator Utility
 *
 * Provides signature generation and validation for ENKI client-server communication.
 * Signature algorithm: SHA-256(timestamp + nonce + serverKey); a server key update signs
 * SHA-256(timestamp + nonce + currentServerKey + newServerKey).
 */
public class EnkiAuthenticatorUtil {

    /** Time window for request timestamp validation (milliseconds) */
    public static final long TIME_WINDOW_MS = 5000; // 5 seconds

    /**
     * Generate request signature
     *
     * @param timestamp Request timestamp (milliseconds)
     * @param nonce Random string (must be unique per request)
     * @param serverKey Server key
     * @return SHA-256 hash signature (hexadecimal)
     */
    public static String generateSign(long timestamp, String nonce, String serverKey) {
        // The parts are joined with no separators and the timestamp is in decimal, e.g. 1000,
        // "ab", "k" give "1000abk". The client must build the same string.
        String data = timestamp + nonce + serverKey;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(data.getBytes(StandardCharsets.UTF_8));

            StringBuilder hexString = new StringBuilder();
            for (byte b : hash) {
                // Each byte becomes two lowercase hex digits, so 0x0a gives "0a". The result is
                // always 64 characters.
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (Exception e) {
            throw new RuntimeException("Signature generation failed", e);
        }
    }

    /**
     * Validate request signature and timestamp (without nonce replay protection)
     *
     * @param timestamp Request timestamp
     * @param nonce Random string
     * @param sign Request signature
     * @param serverKey Server key (request is rejected if null or empty)
     * @return true if signature is valid and timestamp is within window
     */
    public static boolean validateRequest(long timestamp, String nonce, String sign, String serverKey) {
        if (serverKey == null || serverKey.isEmpty()) {
            return false;
        }

        // Check timestamp window
        long now = System.currentTimeMillis();
        // The window works both ways: up to 5000 ms in the past or future passes, and 5001 ms
        // fails.
        if (Math.abs(now - timestamp) > TIME_WINDOW_MS) {
            return false;
        }

        // Generate and compare signature with constant-time comparison
        String expectedSign = generateSign(timestamp, nonce, serverKey);
        // isEqual takes time that does not depend on where the bytes first differ. The check is
        // case-sensitive, so an uppercase hex sign fails.
        return MessageDigest.isEqual(
            expectedSign.getBytes(StandardCharsets.UTF_8),
            sign.getBytes(StandardCharsets.UTF_8)
        );
    }

    /**
     * Validate request with nonce replay protection
     *
     * @param timestamp Request timestamp
     * @param nonce Random string (one-time use)
     * @param sign Request signature
     * @param serverKey Server key (request is rejected if null or empty)
     * @param usedNonces Nonce cache for replay protection
     * @return true if valid and nonce not previously used
     */
    public static boolean validateRequestWithNonceCache(
            long timestamp,
            String nonce,
            String sign,
            String serverKey,
            ConcurrentMap<String, Boolean> usedNonces) {

        // A null cache is treated as a caller error, not as a replay.
        if (usedNonces == null) {
            throw new IllegalArgumentException("usedNonces cache must not be null");
        }

        // First validate signature and timestamp
        if (!validateRequest(timestamp, nonce, sign, serverKey)) {
            return false;
        }

        // Check nonce replay and store atomically
        return usedNonces.putIfAbsent(nonce, Boolean.TRUE) == null;
    }

    /**
     * Verify a server key update request against the current server key, with nonce replay
     * protection
     *
     * @param newServerKey New server key from client (covered by the signature)
     * @param currentSign Current signature
     * @param timestamp Request timestamp
     * @param nonce Random string (one-time use)
     * @param currentServerKey Existing server key
     * @param usedNonces Nonce cache for replay protection
     * @return true if new key is accepted
     */
    public static boolean verifyAndSetServerKey(
            String newServerKey,
            String currentSign,
            long timestamp,
            String nonce,
            String currentServerKey,
            ConcurrentMap<String, Boolean> usedNonces) {

        // A whitespace-only new key is rejected, while the current key is only checked for empty.
        if (newServerKey == null || newServerKey.trim().isEmpty()) {
            return false;
        }

        if (currentServerKey == null || currentServerKey.isEmpty()) {
            return false;
        }

        // Check timestamp window
        long now = System.currentTimeMillis();
        if (Math.abs(now - timestamp) > TIME_WINDOW_MS) {
            return false;
        }

        // Generate expected signature over the new key, using current server key
        String expectedSign = generateSign(timestamp, nonce, currentServerKey + newServerKey);

        // Compare signatures with constant-time comparison, then check nonce replay and store atomically
        return MessageDigest.isEqual(
            expectedSign.getBytes(StandardCharsets.UTF_8),
            currentSign.getBytes(StandardCharsets.UTF_8)
        ) && usedNonces.putIfAbsent(nonce, Boolean.TRUE) == null;
    }

}
