package com.quanetia.zkbiosecurity.guard.license.util;

import java.nio.charset.StandardCharsets;

public class Crc16Util {

    /**
     * CRC-16 (polynomial 0x8005 reflected, start 0xFFFF) of the text's UTF-8 bytes, 0 to 65535.
     */
    public static int getCRC16(String text) {
        int crc = 0xFFFF;
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        return crc;
    }
}
