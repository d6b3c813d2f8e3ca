/*
 * Stand-in for the hash helper of the guard library, which is not published: the MD5 of a text
 * as 32 lower-case hex digits (or their middle 16), through commons-codec.
 */
package com.quanetia.guard.foldex.helper;

import org.apache.commons.codec.digest.DigestUtils;

public class MD5Helper {

    public static String encrypt32(String text) {
        return DigestUtils.md5Hex(text);
    }

    /**
     * @return the middle 16 of the 32 hex digits (the short form, a 16-byte AES key or IV)
     */
    public static String encrypt(String text) {
        return encrypt32(text).substring(8, 24);
    }
}
