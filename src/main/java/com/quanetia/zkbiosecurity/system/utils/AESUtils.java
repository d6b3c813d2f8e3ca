package com.quanetia.zkbiosecurity.system.utils;

import com.quanetia.zkbiosecurity.core.utils.EncrypAESUtil;

/** AES text as the apps send it: the platform's own AES key (EncrypAESUtil). */
public class AESUtils {

    public static String aesDecrypt(String content) {
        return EncrypAESUtil.decryptToString(content);
    }
}
