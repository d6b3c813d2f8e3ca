package com.quanetia.zkbiosecurity.park.utils;

/**
 * The CRC-16 (Modbus: polynomial 0xA001 reflected, start 0xFFFF) of the frames that go to the
 * displays and voice boards over RS485.
 */
public class ParkCRC16Util {

    private static final int[] TABLE = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
            TABLE[i] = crc;
        }
    }

    /** The CRC of len bytes of data from offset, as hexadecimal text. */
    public static String crcTable(byte[] data, int offset, int len) {
        int crc = 0xFFFF;
        for (int i = offset; i < offset + len; i++) {
            crc = (crc >>> 8) ^ TABLE[(crc ^ data[i]) & 0xFF];
        }
        return Integer.toHexString(crc);
    }
}
