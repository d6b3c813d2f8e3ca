/*
 * Converts between text, hex and bytes for a card-command channel. buildSendCommand serializes a
 * JSON object to UTF-8, hex-encodes it with strToHex and prepends the send prefix, while
 * parseReceiveCommand strips the receive prefix and decodes the rest with hexToStr. encryptAesKey
 * turns a hex string into bytes, encrypts them with AES under the class key and returns Base64.
 * generateCardDataWithBigNumber and analysisCardNumber are inverse helpers: one writes a decimal
 * card number as 16 hex characters into a zero-filled field at a byte offset, and the other reads
 * it back. All methods are static and share no mutable state.
 */
package com.quanetia.zkbiosecurity.pers.util;

import com.alibaba.fastjson.JSONObject;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringUtils;

public class PersDesfireCardUtil {

    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    /**
     * Used as the raw AES key bytes in encryptAesKey; AES accepts only 16, 24 or 32 key bytes, so
     * its encoded length must be one of those or Cipher.init throws.
     */
    public static final String DESFIRE_KEY = "REPLACE_WITH_32_CHAR_DESFIRE_KEY";

    public static final String SEND_COMMAND_PREFIX = "DC99FE08";
    public static final String RECEIVE_COMMAND_PREFIX = "DC99FE88";


    /**
     * Example: for {"a":1} the JSON text's UTF-8 bytes give 7b2261223a317d, so the result is the
     * send prefix followed by that lowercase hex.
     */
    public static String buildSendCommand(JSONObject data){
        return SEND_COMMAND_PREFIX + PersDesfireCardUtil.strToHex(JSONObject.toJSONString(data));
    }

    /**
     * Returns "" when the prefix is absent, and null input throws NullPointerException. split
     * takes a regex, which matches this prefix literally since it holds only letters and digits,
     * and index 1 is the text after its first occurrence.
     */
    public static String parseReceiveCommand(String data){
        if (data.startsWith(RECEIVE_COMMAND_PREFIX)){
            return PersDesfireCardUtil.hexToStr(data.split(RECEIVE_COMMAND_PREFIX)[1]);
        }
        return "";
    }

    /**
     * hexStr must decode to a multiple of 16 bytes, because NoPadding adds none; in ECB mode each
     * 16-byte block is encrypted on its own. Any failure, such as a bad key length or block size,
     * is rethrown as a RuntimeException carrying only the original message.
     */
    public static String encryptAesKey(String hexStr){
        try {
            byte[] plainBytes = hexStringToByteArray(hexStr);
            // getBytes() with no argument encodes with the platform default charset.
            byte[] keyBytes = DESFIRE_KEY.getBytes();

            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");

            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            byte[] encrypted = cipher.doFinal(plainBytes);

            return Base64.getEncoder().encodeToString(encrypted);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * 将字符串转化为十六进制（使用 UTF-8 编码）
     * @param str 输入的字符串
     * @return 十六进制字符串
     */
    public static String strToHex(String str) {
        return strToHex(str, DEFAULT_CHARSET);
    }

    /**
     * 将字符串转化为十六进制（支持自定义字符集）
     * @param str 输入的字符串
     * @param charset 字符集
     * @return 十六进制字符串
     */
    public static String strToHex(String str, Charset charset) {
        if (str == null || str.isEmpty()) {
            return "";
        }

        byte[] bytes = str.getBytes(charset);
        return bytesToHex(bytes);
    }

    /**
     * 将字节数组转为十六进制字符串
     * @param bytes 字节数组
     * @return 十六进制字符串
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }

        // Output is always twice the byte count; e.g. {0x0A, -1} gives 0aff, since the mask turns
        // -1 into 255.
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // 将字节转为0-255的无符号整数
            int unsignedInt = b & 0xFF;
            // 格式化为两位小写十六进制数
            sb.append(String.format("%02x", unsignedInt));
        }
        return sb.toString();
    }

    /**
     * 将十六进制字符串转为字符串（使用 UTF-8 编码）
     * @param hexStr 十六进制字符串
     * @return 原始字符串
     */
    public static String hexToStr(String hexStr) {
        return hexToStr(hexStr, DEFAULT_CHARSET);
    }

    /**
     * 将十六进制字符串转为字符串（支持自定义字符集）
     * @param hexStr 十六进制字符串
     * @param charset 字符集
     * @return 原始字符串
     */
    public static String hexToStr(String hexStr, Charset charset) {
        if (hexStr == null || hexStr.isEmpty()) {
            return "";
        }

        // 移除可能的0x前缀或空格
        String cleanHex = hexStr.trim().replaceAll("^0x|^0X", "");

        // 验证十六进制字符串有效性
        if (cleanHex.length() % 2 != 0) {
            throw new IllegalArgumentException("十六进制字符串长度必须为偶数，当前：" + cleanHex.length());
        }
        if (!cleanHex.matches("[0-9a-fA-F]+")) {
            throw new IllegalArgumentException("包含非法十六进制字符：" + cleanHex);
        }

        // 转为字节数组并通过指定字符集解码
        byte[] bytes = hexToBytes(cleanHex);
        // Example: 0x4869 becomes bytes 0x48 and 0x69, decoded as Hi; malformed sequences for the
        // charset become replacement characters rather than throwing.
        return new String(bytes, charset);
    }

    /**
     * 将十六进制字符串转为字节数组
     * @param hexStr 十六进制字符串
     * @return 字节数组
     */
    public static byte[] hexToBytes(String hexStr) {
        // Does no validation of its own: an odd length makes the last substring throw
        // StringIndexOutOfBoundsException, and a non-hex pair throws NumberFormatException, so
        // hexToStr checks both first.
        int len = hexStr.length();
        byte[] result = new byte[len / 2];

        for (int i = 0; i < len; i += 2) {
            // 取两位十六进制字符转为一个字节
            String subStr = hexStr.substring(i, i + 2);
            // 转为0-255的无符号整数
            result[i / 2] = (byte) Integer.parseInt(subStr, 16);
        }
        return result;
    }

    /**
     * 将十六进制字符串转换为10进制整数
     * @param hexStr 十六进制字符串
     * @return 10进制整数
     */
    public static int hexToDecimal(String hexStr) {
        if (hexStr == null || hexStr.isEmpty()) {
            return 0;
        }

        // 移除可能的0x前缀或空格
        String cleanHex = hexStr.trim().replaceAll("^0x|^0X", "");

        // 使用Integer.parseInt进行转换，指定基数为16
        return Integer.parseInt(cleanHex, 16);
    }

    // 将十六进制字符串转换为字节数组
    public static byte[] hexStringToByteArray(String hexStr) {
        // Gives the same bytes as hexToBytes for valid input but checks nothing: an odd length
        // throws at charAt(i + 1), and Character.digit returns -1 for a non-hex character.
        int len = hexStr.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hexStr.charAt(i), 16) << 4)
                    + Character.digit(hexStr.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * 生成卡数据（卡号占16个十六进制字符）
     * @param originalHex 目标数据字节长度
     * @param startPosition 插入起始位置（字节）
     * @param number 大数卡号（十进制字符串）
     * @return 新字符串
     */
    public static String generateCardDataWithBigNumber(int originalHex,
                                                       int startPosition,
                                                       String number) {
        // 计算目标字符串最终长度：字节长度 * 2
        int totalChars = originalHex * 2;
        // originalHex is taken as a byte count. Example: originalHex 16, startPosition 4 and
        // number 255 give 32 zeros with 00000000000000FF written at indexes 8 to 23.
        char[] result = new char[totalChars];

        // 初始化原始数据（全为'0'）
        Arrays.fill(result, '0');

        BigInteger bigInt = new BigInteger(number);

        // 将大数转换为大写十六进制字符串
        String hexStr = bigInt.toString(16).toUpperCase();

        // 填充插入字符串到指定位置
        int insertStartIndex = startPosition * 2;
        int numberHex = 16;
        // 不足16个字符时左补零
        String paddedNumberHex = String.format("%16s", hexStr).replace(' ', '0');
        for (int i = 0; i < numberHex && (insertStartIndex + i) < totalChars; i++) {
            result[insertStartIndex + i] = paddedNumberHex.charAt(i);
        }

        return new String(result);
    }

    /**
     * Reads the 16 characters written by generateCardDataWithBigNumber at the same startPosition;
     * e.g. 00000000000000FF at byte 4 gives 255. Upper and lower case digits both parse, and data
     * shorter than startPosition * 2 + 16 characters makes substring throw.
     */
    public static String analysisCardNumber(String originalDate, int startPosition){
        if (StringUtils.isBlank(originalDate)){
            return "";
        }
        // 提取目标子字符串（16位十六进制）
        int numberHex = 16;
        int startIndex = startPosition * 2;
        String cardHex = originalDate.substring(startIndex, startIndex + numberHex);

        // 转换为BigInteger类型（十进制）
        BigInteger cardNo = new BigInteger(cardHex, 16);

        return String.valueOf(cardNo);
    }

}
