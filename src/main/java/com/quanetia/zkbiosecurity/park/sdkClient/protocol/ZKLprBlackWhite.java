/*
 * Holds one plate-list entry, a 16-byte plate number with start and end dates, and copies it to or
 * from a 24-byte array. packet writes from nPos, while unPacket always reads from index 0.
 */
package com.quanetia.zkbiosecurity.park.sdkClient.protocol;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class ZKLprBlackWhite {

    public byte[] szLicense = new byte[16]; // 车牌号码
    public XDate fromDate = new XDate();
    public XDate toDate = new XDate();

    /**
     * Field order is declared for JNA, but packet and unPacket copy the fields by hand.
     */
    public static class XDate extends Structure {
        public short nYear = 0;
        public char nMonth = 0;
        public char nDay = 0;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("nYear", "nMonth", "nDay");
        }
    }

    /**
     * buffer needs 24 bytes free from nPos. Years go high byte first, so 2024 (0x07E8) is written
     * as 0x07, 0xE8. Month and day keep only their low 8 bits.
     */
    public void packet(byte[] buffer, int nPos){
        // 车牌号码
        for (int i=0; i<16; i++){
            buffer[nPos++] = szLicense[i];
        }

        // 开始
        buffer[nPos++] = (byte)(fromDate.nYear>>8 & 0xff);
        buffer[nPos++] = (byte)(fromDate.nYear & 0xff);
        buffer[nPos++] = (byte)fromDate.nMonth;
        buffer[nPos++] = (byte)fromDate.nDay;

        // 结束
        buffer[nPos++] = (byte)(toDate.nYear>>8 & 0xff);
        buffer[nPos++] = (byte)(toDate.nYear & 0xff);
        buffer[nPos++] = (byte)toDate.nMonth;
        buffer[nPos++] = (byte)toDate.nDay;
    }

    public void unPacket(byte[] buffer){
        int nPos = 0;
        // 车牌号码
        for (int i=0; i<16; i++){
            szLicense[i] = (buffer[nPos++]);
        }

        // 开始
        fromDate.nYear = (short)(((buffer[nPos++]&0xff)<<8) | (buffer[nPos++]&0xff));
        fromDate.nMonth = (char)buffer[nPos++];
        fromDate.nDay = (char)buffer[nPos++];

        // 结束
        toDate.nYear = (short)(((buffer[nPos++]&0xff)<<8) | (buffer[nPos++]&0xff));
        toDate.nMonth = (char)buffer[nPos++];
        toDate.nDay = (char)buffer[nPos++];
    }
}
