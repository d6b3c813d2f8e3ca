/*
 * Static helpers for device frames: init checks a frame whose payload length sits in bytes 6 and 7
 * and whose last two bytes hold a checksum, returning it as lowercase hex or null; reverseHex
 * reverses a hex string's character pairs.
 */
package com.quanetia.zkbiosecurity.sis.util;

/**
 * @ClassName SicmIEDUtil
 * @Description 设备数据帧解析工具类
 */
public class SicmIEDUtil {

   public static final byte[] initRet = new byte[]{(byte) 0x01, (byte) 0xA4, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0xA5, (byte) 0x00};
   public static final byte[] uploadRet = new byte[]{(byte) 0x01, (byte) 0xA5, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0xA6, (byte) 0x00};

   public static String reverseHex(String hex) {
      StringBuilder result = new StringBuilder();
      // Walks back two characters at a time, so "3412" becomes "1234"; an odd leading character is
      // dropped.
      for (int k = hex.length(); k > 1; k -= 2) {
         result.append(hex.substring(k - 2, k));
      }
      // Parses as decimal, so any hex letter throws NumberFormatException.
      Integer s = Integer.parseInt(result.toString());
      return s.toString().toUpperCase();
   }

   public static String init(byte[] value) {
      StringBuffer stringBuffer = new StringBuffer();
      int headLength = 8;
      if (value.length < headLength) {
         return null;
      }
      int lengthHeight = value[7];
      int lengthLow = value[6];
      // Byte 7 counts tens and byte 6 units: values 1 and 2 give 8 + 12 + 2 = 22 bytes.
      int resultLength = headLength + lengthHeight * 10 + lengthLow + 2;// +2校验
      int check=0;
      if (resultLength >= headLength + 2 && value.length >= resultLength) {
         for (int i = 0; i < resultLength; i++) {
            byte b = value[i];
            String hex = "";
            if (b < 16 && b >= 0) {
               hex = "0";
            }
            stringBuffer.append(hex + Integer.toHexString(b & 0xFF));
            if (i < resultLength - 2) {
               // Sums signed bytes, excluding the two checksum bytes.
               check += b;
            }
         }
         int check1 = value[resultLength-2];
         int check2 = value[resultLength-1];
         // Checksum also splits into units and tens: a sum of 25 matches bytes 5 and 2.
         if (check == check1 + check2 * 10) {
            return stringBuffer.toString();
         }
      }
      return null;
   }
}
