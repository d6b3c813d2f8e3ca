/*
 * Hashes UTF-8 text or raw bytes with MD5 through commons-codec, giving 32 lower-case hex
 * characters; null text gives null.
 */
package com.quanetia.zkbiosecurity.core.utils;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * MD5 digests as lower-case hex.
 */
public class MD5Util {

    public static String entype(String str) {
        return str == null ? null : getMD5String(str.getBytes(StandardCharsets.UTF_8));
    }

    public static String getMD5String(byte[] bytes) {
        return DigestUtils.md5Hex(bytes);
    }
}
