package com.quanetia.zkbiosecurity.guard.license.util;

import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

public class Crc32Util {

    /**
     * CRC-32 of the text's UTF-8 bytes, as a signed int.
     */
    public static int getCRC32(String text) {
        CRC32 crc32 = new CRC32();
        crc32.update(text.getBytes(StandardCharsets.UTF_8));
        return (int) crc32.getValue();
    }
}
