/*
 * Builds byte frames for parking LED display boards and voice units, and turns money amounts, day
 * counts and plate numbers into Chinese text or comma-separated voice codes. Most frame builders
 * first check parkParamsService.isLprCamera(). They then take a basicFormat variant whose address
 * byte selects the board layout, fill the data area from offset 7, and call generateCRC16 to fill
 * the last two bytes. Those variants share the static counter count, read through getSerialNum
 * under the class lock, so their frames get serial numbers 1 to 32767 in turn. protocolAssembly
 * builds a second frame layout for assembleMsg, voiceInfo and viewInfo, and the two LCD methods
 * return JSON payloads instead of bytes.
 */
package com.quanetia.zkbiosecurity.park.sdkClient.protocol;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.enums.ParkViewEnum;
import com.quanetia.zkbiosecurity.park.enums.ParkVoiceEnum;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.utils.ParkCRC16Util;
import com.quanetia.zkbiosecurity.park.utils.ParkWebCommonUtil;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 485协议
 */
@Component
public class Park485Protocol {
    private static final Logger log=LoggerFactory.getLogger(Park485Protocol.class);
    //设备地址1行
    private static final int devAddrSingleLine=0x41;
    /** 设备地址2行发送, 其中第二行显示4个汉字 */
    private static final int devAddr2Lines4Words=0x42;
    /** 设备地址4行发送, 其中第二行显示4个汉字 */
    private static final int devAddr4Lines4Words=0x43;
    /** 设备地址2行发送, 其中第二行显示2个汉字 */
    private static final int devAddr2Lines2Words=0x44;
    /** 设备地址4行发送, 其中第二行显示8个汉字 */
    private static final int devAddr4Lines8Words=0x45;

    /**
     * Tag bytes that open each line block in display data: 0x23 for the first line through 0x26
     * for the fourth; sendTrafficLights153 also uses FOURTH_38 as its block tag.
     */
    private static final int FIRST_35 = 0x23;
    private static final int SECOND_36 = 0x24;
    private static final int THIRD_37 = 0x25;
    private static final int FOURTH_38 = 0x26;

    /**
     * Number of decimal places shifted out before the digit loops, so amounts are handled in whole
     * fen: 12.34 becomes 1234.
     */
    private static final int MONEY_PRECISION = 2;
    /**
     * Static, so it is shared by every instance; only getSerialNum reads and changes it, and the
     * basicFormat variants call that inside the class lock.
     */
    private static int count = 0; //发送包序号
    /**
     * Once the serial reaches this value, the next call resets count and numbering starts again at
     * 1.
     */
    private static final int countMax = 32767; //最大的发送包序号值，超过该值，发送包需要重新记数
    /**
     * Indexed by a single decimal digit, 0 to 9.
     */
    private final String[] CN_UPPER_NUMBER = { "零", "壹", "贰", "叁", "肆",
            "伍", "陆", "柒", "捌", "玖" };
    /**
     * Indexed by digit position counted from the fen place: 0 分, 1 角, 2 元, then 拾佰仟 repeat with 万
     * at 6, 亿 at 10 and 兆 at 14, up to position 17.
     */
    private final String[] CN_UPPER_MONETRAY_UNIT = { "分", "角", "元", "拾", "佰",
            "仟", "万", "拾", "佰", "仟", "亿", "拾", "佰", "仟", "兆", "拾", "佰",
            "仟" };
    private static final String CN_NEGATIVE = "负";
    private static final String CN_ZERO_YUAN = "零元";

    private static final String CN_ZERO_TIAN = "零天";

    /**
     * Marker that getDigitalVoice looks for to decide that the voice text holds an amount to be
     * rewritten in Chinese.
     */
    private static final String PARK_PAY="请缴费";

    /**
     * Marker for a validity period; the number in that text is rewritten as a day count without
     * the 元 unit.
     */
    private static final String PARK_VLD="有效期";

    /**
     * Matched against the lowercased voice text in the non-Chinese branch of getDigitalVoice.
     */
    private static final String PARK_VLDEN="valid for";

    /**
     * Non-Chinese voice text that contains this character, and not the validity marker, is dropped
     * from speech.
     */
    private static final String PARK_POINT=".";

    /**
     * Supplies the feature flags, language, line colours and payment address read throughout this
     * class.
     */
    @Autowired
    private ParkParamsService parkParamsService;
    /**
     * Used by viewInfo to map a device IP to a handle and to refresh the default-content
     * timestamp.
     */
    @Autowired
    private ParkCacheService parkCacheService;
    /**
     * 将一个数值转换为语音码
     *
     * @param num
     *            待转换的数值
     * @param type
     *            数值单位
     * @return 返回语音码串
     */
    public String getNumberCodeByUnit(BigDecimal num, int type) {
        // Voice code for each digit, indexed 0 to 9, read from ParkVoiceEnum on every call.
        String[] VOICE_NUMBER_CODE = { ParkVoiceEnum.VOICE_ZERO.getValueByLanguage(), ParkVoiceEnum.VOICE_ONE.getValueByLanguage(),
                ParkVoiceEnum.VOICE_TWO.getValueByLanguage(), ParkVoiceEnum.VOICE_THREE.getValueByLanguage(), ParkVoiceEnum.VOICE_FOUR.getValueByLanguage(),
                ParkVoiceEnum.VOICE_FIVE.getValueByLanguage(), ParkVoiceEnum.VOICE_SIX.getValueByLanguage(), ParkVoiceEnum.VOICE_SEVEN.getValueByLanguage(),
                ParkVoiceEnum.VOICE_EIGHT.getValueByLanguage(), ParkVoiceEnum.VOICE_NINE.getValueByLanguage() };
        // Unit codes in the same positions as CN_UPPER_MONETRAY_UNIT but ending at index 13, so a
        // value with a digit at position 14 throws ArrayIndexOutOfBoundsException.
        String[] VOICE_UNIT_CODE = { "040", "039", "038", "043", "044",
                "045", "046", "043", "044", "045", "002", "043", "044", "045" };

        // The table is local to this call, so swapping position 2 for the day code affects only
        // this conversion.
        if(1==type){
            VOICE_UNIT_CODE[2]=ParkVoiceEnum.VOICE_DAY.getValueByLanguage();
        }

        StringBuffer sb = new StringBuffer();
        int signum = num.signum();
        // Zero returns a fixed two-code string and skips the digit loop; in the non-day form the
        // second code is the same as unit position 2.
        if (signum == 0) {
            if (1==type){
                return "001,050";
            }else {
                return "001,038";
            }

        }else{
            // Rounding mode 4 is ROUND_HALF_UP: 12.345 shifts to 1234.5 and rounds to 1235. The
            // sign is dropped, so a negative value is spoken like its absolute value.
            long number = num.movePointRight( MONEY_PRECISION).setScale(0, 4).abs().longValue();
        long scale = number % 100;
        int numUnit = 0;
        int numIndex = 0;
        // Trailing zero fen and jiao are skipped by starting at a higher position: 12.00 gives
        // number 12 from position 2, 12.50 gives 125 from position 1, and 12.34 keeps 1234 from
        // position 0.
        if (scale <= 0) {
            numIndex = 2;
            number /= 100;
        }
        if (scale > 0 && 0 == scale % 10) {
            numIndex = 1;
            number /= 10;
        }
        int zeroSize = 0;
        // Digits are read from the lowest place up and each code is inserted at the front, so the
        // string comes out highest digit first.
        while (number > 0) {
            numUnit = (int) (number % 10);
            if (numUnit > 0) {
                // When positions 6 to 8 are all zero, the zero branch never emits the 万 unit, so a
                // non-zero digit at position 9 after at least three zeros inserts it here;
                // position 13 does the same for the 亿 unit.
                if ((numIndex == 9) && (zeroSize >= 3)) {
                    sb.insert(0, VOICE_UNIT_CODE[6] + ",");
                }
                if ((numIndex == 13) && (zeroSize >= 3)) {
                    sb.insert(0, VOICE_UNIT_CODE[10] + ",");
                }

                // Each non-zero digit adds its digit code followed by its unit code: for 12.00 the
                // loop gives the code for 2 then 038 at position 2, then the code for 1 then 043
                // at position 3, read as 1, 043, 2, 038.
                sb.insert(0, VOICE_UNIT_CODE[numIndex] + ",");
                sb.insert(0, VOICE_NUMBER_CODE[numUnit] + ",");
                zeroSize = 0;
            } else {
                zeroSize++;
                // Only the first zero of a run above the yuan place adds the zero code, so 1005
                // speaks a single zero between the thousands and the units.
                if ((numIndex > 2) && (zeroSize == 1)) {
                    sb.insert(0, VOICE_NUMBER_CODE[0] + ",");
                }
                // The unit at position 2 (yuan, or day for type 1) is spoken even when that digit
                // is zero: 10.00 gives the code for 1, 043, then 038.
                if (numIndex == 2) {
                    sb.insert(0, VOICE_UNIT_CODE[numIndex] + ",");
                } else if ((numIndex - 2) % 4 == 0) {
                    if (number % 1000 > 0) {
                        sb.insert(0, VOICE_UNIT_CODE[numIndex] + ",");
                    }
                }
            }
            number /= 10;
            numIndex++;
        }
        return ParkWebCommonUtil.replaceExComma(sb.toString());
        }
    }

    /**
     * @Description 获取车牌语音码
     * @Param [carNumber]
     * @return java.lang.String
     */
    public String getCarNumberCode(String carNumber) {
        // With province voice off, the first character is dropped before mapping, so carNumber
        // must be non-empty or substring throws StringIndexOutOfBoundsException.
        if(!parkParamsService.getVoiceProvince()){
            carNumber=carNumber.substring(1);
        }
        StringBuffer carNumberCodeBuffer = new StringBuffer();
        char[] carNumberChar = carNumber.toCharArray();
        // Each character is looked up on its own; characters with no entry are skipped, and each
        // match is followed by a comma, so the result ends with one, which getVoiceByteByCode's
        // split ignores.
        for (char carChar : carNumberChar) {
            String plateChar = String.valueOf(carChar);
            if (carNumberCodeMap.containsKey(plateChar)) {
                carNumberCodeBuffer.append(carNumberCodeMap.get(plateChar)).append(",");
            }

        }
        return carNumberCodeBuffer.toString();
    }

    /**
     * @Description 获取判断车牌是否需要截取字符
     * @Param [carNumber]
     * @return java.lang.String
     */
    public String getCarNumber(String carNumber) {
        // Applies the same province rule as getCarNumberCode and otherwise returns the plate text
        // unchanged.
        if(!parkParamsService.getVoiceProvince()){
            carNumber=carNumber.substring(1);
        }
        return carNumber;
    }
    /**
     * 车牌号码与语音码对应
     */
    private static final Map<String, String> carNumberCodeMap = new HashMap<String, String>() {{
        put("0", "001");
        put("1", "002");
        put("2", "003");
        put("3", "004");
        put("4", "005");
        put("5", "006");
        put("6", "007");
        put("7", "008");
        put("8", "009");
        put("9", "010");
        put("A", "011");
        put("B", "012");
        put("C", "013");
        put("D", "014");
        put("E", "015");
        put("F", "016");
        put("G", "017");
        put("H", "018");
        put("I", "019");
        put("J", "020");
        put("K", "021");
        put("L", "022");
        put("M", "023");
        put("N", "024");
        put("O", "025");
        put("P", "026");
        put("Q", "027");
        put("R", "028");
        put("S", "029");
        put("T", "030");
        put("U", "031");
        put("V", "032");
        put("W", "033");
        put("X", "034");
        put("Y", "035");
        put("Z", "036");
        put("京","051");
        put("津","052");
        put("沪","053");
        put("渝","054");
        put("桂","055");
        put("宁","056");
        put("新","057");
        put("藏","058");
        put("蒙","059");
        put("冀","060");
        put("晋","061");
        put("辽","062");
        put("吉","063");
        put("黑","064");
        put("苏","065");
        put("浙","066");
        put("皖","067");
        put("闽","068");
        put("赣","069");
        put("鲁","070");
        put("豫","071");
        put("鄂","072");
        put("湘","073");
        put("粤","074");
        put("琼","075");
        put("川","076");
        put("贵","077");
        put("云","078");
        put("陕","079");
        put("甘","080");
        put("青","081");
        put("学","082");
        put("挂","083");
        put("领","084");
        put("使","085");
        put("港","086");
        put("澳","087");
        put("警","088");
        put("空","089");
        put("军","090");
        put("北","091");
        put("沈","092");
        put("兰","093");
        put("济","094");
        put("南","095");
        put("广","096");
        put("成","097");
        put("民","189");
        put("航","190");
        put("机场","191");
        put("应急","192");
    }};

    /**
     * 将金额一个数值转换为中文大写金额。
     *
     * @param numberOfMoney
     *            金额
     * @param type
     *            0：金额，1：天数（不带"元"）
     * @return 返回中文金额串
     */
    private String number2CNMontrayUnit(BigDecimal numberOfMoney,int type) {
        StringBuffer sb = new StringBuffer();
        int signum = numberOfMoney.signum();
        // 零元整的情况
        if (signum == 0) {
            if (type==1){
                return "零";
            }else {
                return CN_ZERO_YUAN;
            }

        }else{
        // Rounded half up to whole fen with the sign removed; the sign is added back after the
        // loop.
        long number = numberOfMoney.movePointRight(
                MONEY_PRECISION).setScale(0, 4).abs().longValue();
        // 得到小数点后两位值
        long scale = number % 100;
        int numUnit = 0;
        int numIndex = 0;
        // 判断最后两位数，一共有四中情况：00 = 0, 01 = 1, 10, 11
        if (scale <= 0) {
            numIndex = 2;
            number /= 100;
        }
        if (scale > 0 && scale % 10 <= 0) {
            numIndex = 1;
            number /= 10;
        }
        int zeroSize = 0;
        // For 1005 yuan: 伍元 from position 2, 零 for the first zero at position 3, nothing for
        // position 4, then 壹仟, giving 壹仟零伍元.
        while (number > 0) {
            numUnit = (int) (number % 10);
            if (numUnit > 0) {
                // A digit at position 9 after three or more zeros adds the 万 that the zero branch
                // held back, so 10000000 becomes 壹仟万元; position 13 does the same for 亿.
                if ((numIndex == 9) && (zeroSize >= 3)) {
                    sb.insert(0, CN_UPPER_MONETRAY_UNIT[6]);
                }
                if ((numIndex == 13) && (zeroSize >= 3)) {
                    sb.insert(0, CN_UPPER_MONETRAY_UNIT[10]);
                }
                // Day counts (type 1) leave out only the 元 at position 2, so 30 days gives 叁拾 and
                // 5 days gives 伍.
                if (type == 0 || numIndex != 2)
                    sb.insert(0, CN_UPPER_MONETRAY_UNIT[numIndex]);

                sb.insert(0, CN_UPPER_NUMBER[numUnit]);
                zeroSize = 0;
            } else {
                ++zeroSize;
                // numUnit is 0 here, so this inserts 零 once for each run of zeros above the 元
                // position.
                if ((numIndex > 2) && (number > 0)
                        && (zeroSize == 1))
                    sb.insert(0, CN_UPPER_NUMBER[numUnit]);
                // For money, 元 is kept even when the ones digit is zero, as in 壹拾元 for 10; day
                // counts add nothing here.
                if ((numIndex == 2)) {
                    if ((number > 0) && type==0)
                        sb.insert(0, CN_UPPER_MONETRAY_UNIT[numIndex]);
                } else if (((numIndex - 2) % 4 == 0)
                        && (number % 1000 > 0)) {
                    sb.insert(0, CN_UPPER_MONETRAY_UNIT[numIndex]);
                }
            }
            // 让数值移动到下一位
            number /= 10;
            ++numIndex;
        }
        // 如果signum == -1，则说明输入的数字为负数，就在最前面追加特殊字符：负
        if (signum == -1) {
            sb.insert(0, CN_NEGATIVE);
        }
        return sb.toString();
        }
    }

    /**
     * 语音码转16进制码
     * @param voiceCode
     * @return
     */
    public byte[] getVoiceByteByCode(String voiceCode){
        // Each comma-separated entry becomes two bytes, the entry parsed as a decimal number and
        // then a zero byte, so "051,002" gives {51, 0, 2, 0}. An entry of "null" leaves both bytes
        // zero; any other non-numeric entry, or an empty voiceCode, throws NumberFormatException.
        String[] voiceLocalArray=voiceCode.split(",");
        byte[] voiceByte = new byte[voiceLocalArray.length*2];
        for(int i=0;i<voiceLocalArray.length;i++){
            if (!"null".equals(voiceLocalArray[i])){
                voiceByte[i*2]=(byte)Integer.parseInt(voiceLocalArray[i]);
            }
        }
        return voiceByte;
    }

    /**
     * 基本格式封装(1行)
     *
     * @param dataLen
     *            数据长度
     * @param comm
     *            命令号
     * @return
     */
    private byte[] basicFormatSingleLine(int dataLen, int comm) {
        // The frame holds 7 header bytes, the data and 2 CRC bytes; the 0x41 address selects the
        // single-line board.
        byte[] msgBag = new byte[dataLen + 9];
        msgBag[0] = (byte) 0xAA ;
        msgBag[1] = (byte)devAddrSingleLine;
        // count is static but getSerialNum locks only the instance, so the class lock keeps the
        // serial read and the header writes together across instances.
        synchronized (Park485Protocol.class) {
            byte[] len = new byte[2];
            String lenStr = getSerialNum();
            // hexStringToByte fills the high byte first, so index 1 is written to offset 2 to put
            // the serial's low byte first.
            hexStringToByte(lenStr, len);
            msgBag[2] = len[1];
            msgBag[3] = len[0];
            msgBag[4] = (byte) comm;
            len = new byte[2];
            // The data length is written low byte first at offsets 5 and 6, so it must fit in 16
            // bits.
            lenStr = Integer.toHexString(dataLen);
            hexStringToByte(lenStr, len);
            msgBag[5] = len[1];
            msgBag[6] = len[0];
        }
        return msgBag;
    }

    /**
     * 基本格式封装
     *
     * @param dataLen
     *            数据长度
     * @param comm
     *            命令号
     * @return
     */
    private byte[] basicFormat(int dataLen, int comm) {
        // Same layout as basicFormatSingleLine; only the address byte differs, 0x42, which selects
        // the two-line board.
        byte[] msgBag = new byte[dataLen + 9];
        msgBag[0] = (byte) 0xAA ;
        msgBag[1] = (byte)devAddr2Lines4Words;
        synchronized (Park485Protocol.class) { // 保证数据报文同步
            byte[] len = new byte[2];
            String lenStr = getSerialNum();
            hexStringToByte(lenStr, len);
            msgBag[2] = len[1];
            msgBag[3] = len[0];
            msgBag[4] = (byte) comm;
            len = new byte[2];
            lenStr = Integer.toHexString(dataLen);
            hexStringToByte(lenStr, len);
            msgBag[5] = len[1];
            msgBag[6] = len[0];
        }
        return msgBag;
    }
    /**
     * 基本格式封装(4行)
     *
     * @param dataLen
     *            数据长度
     * @param comm
     *            命令号
     * @return
     */
    private byte[] basicFormatFor4Lines(int dataLen, int comm) {
        // Four-line variant using address 0x43; callers must pass a data length equal to the bytes
        // they copy in from offset 7.
        byte[] msgBag = new byte[dataLen + 9];
        msgBag[0] = (byte) 0xAA ;
        msgBag[1] = (byte)devAddr4Lines4Words;
        synchronized (Park485Protocol.class) {
            byte[] len = new byte[2];
            String lenStr = getSerialNum();
            hexStringToByte(lenStr, len);
            msgBag[2] = len[1];
            msgBag[3] = len[0];
            msgBag[4] = (byte) comm;
            len = new byte[2];
            lenStr = Integer.toHexString(dataLen);
            hexStringToByte(lenStr, len);
            msgBag[5] = len[1];
            msgBag[6] = len[0];
        }
        return msgBag;
    }
    /**
     * 获取发送包序号
     * @return
     */
    private synchronized String getSerialNum() {
        // Values run from 1 to 32767: at count 32766 the result is 7fff, and the next call resets
        // count to 0 and returns 1.
        if (countMax <= count) {
            count = 0;
        }
        String lenStr = Integer.toHexString(count + 1);
        count++;
        return lenStr;
    }
    ///////////////////////////////////////////////////////////////////////////
    // LED设置命令
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 设置国定码。固定码 160 ~ 191。
     * 一体机收到报文后要保存到NVM中，设备默认值为 160
     * 驱动收到固定码(高字节表示电脑固定码，低字节表示字库固定码)后保存到NVM中。
     * @param countCode 160 ~ 191
     */
    public byte[] setCountryCode170(int countCode,String devIp) {
        // The code goes out as a 16-bit value, low byte first, in a two-byte data area; the
        // documented range 160 to 191 fits in the low byte.
        if(parkParamsService.isLprCamera()){
            byte[] msgBag = basicFormat(2, 0xAA);
            byte[] len = new byte[2];
            String lenStr = Integer.toHexString(countCode);
            hexStringToByte(lenStr, len);
            msgBag[7] = len[1];
            msgBag[8] = len[0];
            generateCRC16(msgBag);
            return msgBag;
        }
        return null;
    };

    /**
     * 停车道设置刷卡者的行进方向
     * @param direction 0x00  出口
     * 			      	 0x01  进口
     */
    public byte[] setMovingDire171(int direction,String devIp) {
        if(parkParamsService.isLprCamera()) {
            byte[] msgBag = basicFormat(1, 0xAB);
            // The decimal digits of direction are read as hex, so 0 and 1 pass through unchanged
            // while 10 would become 0x10.
            msgBag[7] = (byte) hexStringToInt(direction);
            generateCRC16(msgBag);
        }
        return null;
    };

    /**
     * 设置画面移动的时间,用于设置每行显示的内容移入移出的时间
     * @param speed 时长控制，以毫秒为单位
     * $AA 01 LL  RR 02 DL DH N1 N0 <校验码>

	   DATA 例如：
		    DL 0A 表示“速度”为10毫秒（实际移动时间为1秒，
                内部自动选择慢动作，每移动一个57列的位置，需要100毫秒）
     */
    public byte[] setMovingSpeed172(int speed,String devIp) {
        if(parkParamsService.isLprCamera()) {
            byte[] msgBag = basicFormat(2, 0xAC);
            // Only the low byte of speed is sent and the high byte is zero, so values above 255
            // wrap.
            msgBag[7] = (byte) speed;
            msgBag[8] = 0;
            generateCRC16(msgBag);
            return msgBag;
        }
        return null;
    };

    /**
     * 设置显示方式
     * @param content_F 第一行显示内容
     * @param content_S 第二行显示内容
     * @return 173命令
     */
    public byte[] setDefaultDisplay173(String content_F,String content_S,String devIp){
        byte[] msgBag=null;
        if(parkParamsService.isLprCamera()) {
            // Each line's text is encoded for the configured language; a null result from an
            // encoding failure would throw on .length below.
            byte[] msg_F=transcodingForLPR(content_F) ;
            byte[] msg_S=transcodingForLPR(content_S) ;

            // Each line block has 4 overhead bytes (tag, two-byte length and an attribute byte),
            // hence +8 for two lines.
            int paramLen=msg_F.length+msg_S.length+8;
            msgBag=basicFormat(paramLen, 0xAD);
            byte[] dataBag=new byte[paramLen];
            dataBag[0]=(byte)FIRST_35;
            // The block length counts the attribute byte plus the text and is written low byte
            // first.
            byte[] len1=integerToByte(msg_F.length+1);
            dataBag[1]=len1[1];
            dataBag[2]=len1[0];
            dataBag[3]=(byte)1;

            System.arraycopy(msg_F, 0, dataBag, 4, msg_F.length);

            // The second block starts after the first block's 4 header bytes and its text; with a
            // 6-byte first line it begins at offset 10 and its text at 14.
            paramLen=msg_F.length+4;
            dataBag[paramLen]=(byte)SECOND_36;
            byte[] len2=integerToByte(msg_S.length+1);
            dataBag[paramLen+1]=len2[1];
            dataBag[paramLen+2]=len2[0];
            dataBag[paramLen+3]=(byte)1;

            System.arraycopy(msg_S, 0, dataBag, paramLen+4, msg_S.length);

            System.arraycopy(dataBag, 0, msgBag, 7, dataBag.length);

            generateCRC16(msgBag);
        }
        return msgBag;
    };


    /**
     * 设置即时显示方式
     * @param content_F 第一行显示内容
     * @param content_S 第二行显示内容
     * @return 174命令
     */
    public byte[] setRealTimeDisplay174(String content_F,String content_S,String devIp) {
        byte[] msgBag=null;
        if(parkParamsService.isLprCamera()) {
            if(parkParamsService.printLogger()) {
                log.info("SetRealTimeDisplay174: ipAddr={}--{}--{}",devIp,content_F,content_S);
            }
            byte[] msg_F=transcodingForLPR(content_F) ;
            byte[] msg_S=transcodingForLPR(content_S) ;

            // Same two-block layout as setDefaultDisplay173, under command 0xAE.
            int paramLen=msg_F.length+msg_S.length+8;
            msgBag=basicFormat(paramLen, 0xAE);
            byte[] dataBag=new byte[paramLen];
            dataBag[0]=FIRST_35;
            byte[] len1=integerToByte(msg_F.length+1);
            dataBag[1]=len1[1];
            dataBag[2]=len1[0];
            // The attribute byte is the configured first-line colour, passed through
            // Integer.valueOf and cut to its low byte.
            dataBag[3]=Integer.valueOf(parkParamsService.getFirstLineColor()).byteValue();

            System.arraycopy(msg_F, 0, dataBag, 4, msg_F.length);

            paramLen=msg_F.length+4;
            dataBag[paramLen]=SECOND_36;
            byte[] len2=integerToByte(msg_S.length+1);
            dataBag[paramLen+1]=len2[1];
            dataBag[paramLen+2]=len2[0];
            dataBag[paramLen+3]=Integer.valueOf(parkParamsService.getSecondLineColor()).byteValue();

            System.arraycopy(msg_S, 0, dataBag, paramLen+4, msg_S.length);

            System.arraycopy(dataBag, 0, msgBag, 7, dataBag.length);

            generateCRC16(msgBag);
        }
        return msgBag;
    }
    /**
     * 设置即时显示方式(单行)
     * @param content_F 第一行显示内容
     * @param content_S 第二行显示内容
     * @return 174命令
     */
    public byte[] setRealTimeDisplay174SingleLine(String content_F,String content_S,String devIp) {
        byte[] msgBag=null;
        if(parkParamsService.isLprCamera()) {
            if(parkParamsService.printLogger()) {
                log.info("SetRealTimeDisplay174SingleLine: ipAddr={}--{}--{}",devIp,content_F,content_S);
            }
            // Only content_S is encoded and shown, using the TBM encoding, which has fewer
            // language branches than transcodingForLPR; content_F appears only in the log.
            byte[] msg_F=transcodingForTBM(content_S) ;

            int paramLen=msg_F.length+4;
            msgBag=basicFormatSingleLine(paramLen, 0xAE);
            byte[] dataBag=new byte[paramLen];
            dataBag[0]=FIRST_35;
            byte[] len1=integerToByte(msg_F.length+1);
            dataBag[1]=len1[1];
            dataBag[2]=len1[0];
            // The single line block always carries attribute byte 0.
            dataBag[3]=0;
            System.arraycopy(msg_F, 0, dataBag, 4, msg_F.length);
            System.arraycopy(dataBag, 0, msgBag, 7, dataBag.length);
            generateCRC16(msgBag);
        }
        return msgBag;
    }



    /**
     * 设置即时显示方式 -- 竖屏双黑
     * @param content_F 第一行显示内容
     * @param content_S 第二行显示内容
     * @return 174命令
     */
    public byte[] setRealTimeDisplay174TwoVertical(String content_F,String content_S,String devIp) {
        byte[] msgBag=null;
        if(parkParamsService.isLprCamera()) {
            if(parkParamsService.printLogger()) {
                log.info("setRealTimeDisplay174TwoVertical: ipAddr={}--{}--{}",devIp,content_F,content_S);
            }
            byte[] msg_F=transcodingForLPR(content_F) ;
            byte[] msg_S=transcodingForLPR(content_S) ;

            int paramLen=msg_F.length+msg_S.length+8;
            msgBag=basicFormat(paramLen, 0xAE);
            byte[] dataBag=new byte[paramLen];
            dataBag[0]=FIRST_35;
            byte[] len1=integerToByte(msg_F.length+1);
            dataBag[1]=len1[1];
            dataBag[2]=len1[0];
            // Same as setRealTimeDisplay174 except that both attribute bytes are fixed at 0
            // instead of the configured colours.
            dataBag[3]=Integer.valueOf("0").byteValue();

            System.arraycopy(msg_F, 0, dataBag, 4, msg_F.length);

            paramLen=msg_F.length+4;
            dataBag[paramLen]=SECOND_36;
            byte[] len2=integerToByte(msg_S.length+1);
            dataBag[paramLen+1]=len2[1];
            dataBag[paramLen+2]=len2[0];
            dataBag[paramLen+3]=Integer.valueOf("0").byteValue();

            System.arraycopy(msg_S, 0, dataBag, paramLen+4, msg_S.length);

            System.arraycopy(dataBag, 0, msgBag, 7, dataBag.length);

            generateCRC16(msgBag);
        }
        return msgBag;
    }
    /***
     * 设置即时显示方式 -- 屏黑
     * @param first 第一行显示内容
     * @param second 第二行显示内容
     * @param third 第三行显示内容
     * @param fourth 第四行显示内容
     * @return 174命令
     */
    public byte[] setRealTimeDisplay174For4Lines(String first,String second,String third,String fourth,String devIp){
        byte[] msgBag=null;
        if(parkParamsService.isLprCamera()) {
            if(parkParamsService.printLogger()) {
                log.info("SetRealTimeDisplay174For4Lines: ipAddr={}--{}--{}--{}--{}",devIp,first,second,third,fourth);
            }
            byte[] msg_first=transcodingForLPR(first) ;
            byte[] msg_second=transcodingForLPR(second) ;
            byte[] msg_third=transcodingForLPR(third);
            byte[] msg_fourth=transcodingForLPR(fourth);

            // Four blocks of 4 overhead bytes each give +16; basicFormatFor4Lines puts the 0x43
            // four-line address in the header.
            int paramLen=msg_first.length+msg_second.length+msg_third.length+msg_fourth.length+16;
            msgBag=basicFormatFor4Lines(paramLen, 0xAE);
            byte[] dataBag=new byte[paramLen];
            dataBag[0]=FIRST_35;
            byte[] len1=integerToByte(msg_first.length+1);
            dataBag[1]=len1[1];
            dataBag[2]=len1[0];
            dataBag[3]=Integer.valueOf(parkParamsService.getFirstLineColor()).byteValue();

            System.arraycopy(msg_first, 0, dataBag, 4, msg_first.length);

            // From here on, paramLen marks where the next block starts: after the first block it
            // is first.length+4, and each later block adds its own text length plus 4.
            paramLen=msg_first.length+4;
            dataBag[paramLen]=SECOND_36;
            byte[] len2=integerToByte(msg_second.length+1);
            dataBag[paramLen+1]=len2[1];
            dataBag[paramLen+2]=len2[0];
            dataBag[paramLen+3]=Integer.valueOf(parkParamsService.getSecondLineColor()).byteValue();

            System.arraycopy(msg_second, 0, dataBag, paramLen+4, msg_second.length);

            paramLen=msg_second.length+paramLen+4;
            dataBag[paramLen]=THIRD_37;
            byte[] len3=integerToByte(msg_third.length+1);
            dataBag[paramLen+1]=len3[1];
            dataBag[paramLen+2]=len3[0];
            dataBag[paramLen+3]=Integer.valueOf(parkParamsService.getThirdLineColor()).byteValue();

            System.arraycopy(msg_third, 0, dataBag, paramLen+4, msg_third.length);

            paramLen=msg_third.length+paramLen+4;
            dataBag[paramLen]=FOURTH_38;
            byte[] len4=integerToByte(msg_fourth.length+1);
            dataBag[paramLen+1]=len4[1];
            dataBag[paramLen+2]=len4[0];
            dataBag[paramLen+3]=Integer.valueOf(parkParamsService.getFourthLineColor()).byteValue();
            System.arraycopy(msg_fourth, 0, dataBag, paramLen+4, msg_fourth.length);
            System.arraycopy(dataBag, 0, msgBag, 7, dataBag.length);
            generateCRC16(msgBag);
        }
        return msgBag;
    }
    /**
     * 生成语音播报文字（车牌 + 内容）
     * @param license 车牌号
     * @param voice 播报内容
     * @return 播报文字
     */
    public String getDigitalVoice(String license,String voice){
        // amount starts as the whole voice text and is rewritten only when a pay or validity
        // marker is present.
        String amount=voice;
        //判断是否是中文语言
        if(parkParamsService.isChineseLanguage()){
            //判断车牌能否语音播报（是否播报车牌）
            if(parkParamsService.isVoiceCarNumber()&&StringUtils.isNotBlank(license)&&(!I18nUtil.i18nCode("park_cmd_unknow")
                    .equals(license))&&!("Empty".equals(license))){
                if(parkParamsService.isVoiceCarNumber()){
                    //判断车类型能否语音播报（是否播报车类型）
                    if(parkParamsService.isVoiceVehicleType()){
                        //判断语音是否播报车牌省份简称（车牌是否去掉车牌号，此处需不同于是否播报车牌）
                        if(!parkParamsService.getVoiceProvince()){
                            // With vehicle type voiced and province muted, the character at index
                            // 3 is removed: a license "abcdEF" becomes "abcEF". A license shorter
                            // than 4 characters throws StringIndexOutOfBoundsException.
                            String head = license.substring(0,3);
                            String tail = license.substring(4);
                            license=head+tail;
                        }
                    }else {
                        //判断语音是否播报车牌省份简称（车牌是否去掉车牌号，此处需不同于是否播报车牌）
                        if(!parkParamsService.getVoiceProvince()){
                            // Without vehicle type voice, a muted province drops the first
                            // character.
                            license=license.substring(1);
                        }
                    }
                }else {
                    license="";
                }
            }else {
                license="";
            }
            // The digit run that ParkWebCommonUtil.getDigits returns must parse as a BigDecimal,
            // or the constructor throws NumberFormatException.
            if(voice.contains(PARK_PAY)||voice.contains(PARK_VLD)){
                String amountOld = ParkWebCommonUtil.getDigits(voice);
                BigDecimal numberOfMoney = new BigDecimal(amountOld);
                if(voice.contains(PARK_PAY)){
                    // Pay text keeps only what precedes the number and appends the Chinese amount:
                    // if getDigits returns 12.5 from 请缴费12.5元, the result is 请缴费壹拾贰元伍角 and the
                    // trailing 元 is dropped.
                    amount =
                            amount.substring(0,amount.indexOf(amountOld))
                                    +number2CNMontrayUnit(numberOfMoney,0);
                }else if(voice.contains(PARK_VLD)){
                    // Validity text keeps its wording and swaps every occurrence of the digits for
                    // a day count without 元, so 30 becomes 叁拾.
                    amount=amount.replace(amountOld,number2CNMontrayUnit(numberOfMoney,1));
                }
            }
        }else {
            //语音播报为非中文
            license="";
            // The input is lowercased, so the lowercase PARK_VLDEN marker matches whatever case
            // the input used.
            voice=voice.toLowerCase();
            amount=voice;
            if(voice.contains(PARK_VLDEN)){
                amount=amount.replace("day(s)","days");
            }else if(voice.contains(PARK_POINT)){
                // Any other text containing a period is dropped from speech entirely.
                amount="";
            }
        }
        // The plate prefix and the possibly rewritten voice text are joined with no separator.
        return license+amount;
    }

    /**
     * Rounds to one decimal, half up, converts with number2CNMontrayUnit, then maps characters to
     * ASCII: 仟 e, 佰 B, 拾 A, Chinese digits to 0 to 9, and 元 to C when a 角 is present (with 角 to E)
     * or to E otherwise. 12.5 gives 1A2C5E and 120 gives 1B2AE.
     */
    public String getAscllMoney(double money){
        BigDecimal numberOfMoney = new BigDecimal(Double.toString(money));
        // Scale 1 leaves no fen digit, so 分 never appears in the Chinese text being mapped.
        numberOfMoney = numberOfMoney.setScale(1, 4);
        String ascMoney = number2CNMontrayUnit(numberOfMoney,0);
        ascMoney = ascMoney.replace("仟", "e");
        ascMoney = ascMoney.replace("佰", "B");
        ascMoney = ascMoney.replace("拾", "A");
        if(ascMoney.indexOf("角")>-1){
            ascMoney = ascMoney.replace("元", "C");
            ascMoney = ascMoney.replace("角", "E");
        }else{
            ascMoney = ascMoney.replace("元", "E");
        }
        ascMoney = ascMoney.replace("玖", "9");
        ascMoney = ascMoney.replace("捌", "8");
        ascMoney = ascMoney.replace("柒", "7");
        ascMoney = ascMoney.replace("陆", "6");
        ascMoney = ascMoney.replace("伍", "5");
        ascMoney = ascMoney.replace("肆", "4");
        ascMoney = ascMoney.replace("叁", "3");
        ascMoney = ascMoney.replace("贰", "2");
        ascMoney = ascMoney.replace("壹", "1");
        ascMoney = ascMoney.replace("零", "0");
        return ascMoney;
    }

    /**
     * 发送语音信息
     * @param cont 需要解析的字符串
     * @return 字节流
     */
    public byte[] voiceInfo(String cont,String devIp) {
        byte[] msgBag=null;
        if(parkParamsService.isLprCamera()) {
            // devType 2 marks a voice unit in protocolAssembly; assembleMsg GBK-encodes the text.
            String[] voiceStr=new String[]{cont};
            msgBag = assembleMsg(voiceStr, devIp,2);
        }
        return msgBag;
    }

    /**
     * 发送大屏显示信息，并刷新设备默认显示缓存时间
     *
     * @param content1 第一行内容
     * @param content2 第二行内容
     * @param devIp    设备IP
     * @return 字节流
     */
    public byte[] viewInfo(String content1,String content2,String devIp) {
        byte[] msgBag=null;
        if(parkParamsService.isLprCamera()) {
            String[] viewStr=new String[]{content1,content2};
            // A frame is built only when the IP maps to a non-zero handle whose default-content
            // key already exists in the cache; otherwise null is returned.
            long handle=parkCacheService.getHandleByIp(devIp);
            if (ParkWebCommonUtil.isNotNull(handle) && 0 != handle) {
                Timestamp nowTime = new Timestamp(System.currentTimeMillis());
                // The stored value is the millisecond time that ParkWebCommonUtil.pastTime derives
                // from now with offsets 0 and -20.
                Timestamp newTime = ParkWebCommonUtil.pastTime(nowTime, 0, -20);
                String handleStr = "park:view_defa_content:" + handle;
                if (parkCacheService.exists(handleStr)) {
                    parkCacheService.set(handleStr, String.valueOf(newTime.getTime()), 0L);
                    // devType 1 marks the large screen in protocolAssembly.
                    msgBag = assembleMsg(viewStr, devIp, 1);
                }
            }
        }
        return msgBag;
    }
    /**
     * 协议封装
     * @param ascIIStr 需要解析的ASCII字符串
     * @return 字节流
     */
    public byte[] assembleMsg(String[] ascIIStr,String devIp,int devType) {
        byte[] msgBag=null;
        try {
            // Text is GBK-encoded; with two or more entries only the first two are used, joined by
            // a single newline byte.
            byte[] msgAry =  ascIIStr[0].getBytes("GBK");
            if(ascIIStr.length>1){
                byte[] msg_F =  ascIIStr[0].getBytes("GBK");
                byte[] msg_S =  ascIIStr[1].getBytes("GBK");
                msgAry=new byte[msg_F.length+msg_S.length+1];
                System.arraycopy(msg_F, 0, msgAry, 0, msg_F.length);
                msgAry[msg_F.length]=(byte) '\n';
                System.arraycopy(msg_S, 0, msgAry, msg_F.length+1, msg_S.length);
            }
            // Always uses broadcast address 0 and packet number 1; an encoding failure is printed
            // and null is returned.
            msgBag = protocolAssembly(0,devType,1,msgAry);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return msgBag;
    }
    /**
     * 协议封装
     * @param devAddr 设备地址(广播地址为：0)
     * @param devType 设备类型：1：大屏、2：语音、3：开闸板、5：自动道闸、6：中控
     * @param cnt 包序号
     * @param info 数据区信息
     * @return 字节流
     */
    public byte[] protocolAssembly(int devAddr,int devType,int cnt,byte[] info) {
        // Frame layout: 0xAA, address, a fixed 0x05, length (data plus 2) low byte first, packet
        // number, device type, data, then CRC.
        byte[] msgBag=new byte[info.length+9];
        msgBag[0]=(byte)0xAA;
        msgBag[1]=(byte)devAddr;
        msgBag[2]=0x05;
        byte[] len=new byte[2];
        String lenStr=Integer.toHexString(info.length+2);
        hexStringToByte(lenStr, len);
        msgBag[3]=len[1];
        msgBag[4]=len[0];
        // cnt and devType are each cut to one byte.
        msgBag[5]=(byte)cnt;
        msgBag[6]=(byte)devType;

        for(int i=0;i<info.length;i++){
            msgBag[7+i]=info[i];
        }
        //生成CRC校验码
        byte[] temData=new byte[info.length+6];
        // The CRC covers everything after the 0xAA lead byte to the end of the data, info.length+6
        // bytes, and is stored low byte first.
        System.arraycopy(msgBag, 1, temData, 0, info.length+6);
        byte[] crc16R=new byte[2];
        String crcStr=ParkCRC16Util.crcTable(temData,0,temData.length);
        hexStringToByte(crcStr,crc16R);
        msgBag[7+info.length]=crc16R[1];
        msgBag[8+info.length]=crc16R[0];

        return msgBag;
    }
    ///////////////////////////////////////////////////////////////////////////
    // LPR语音LED设置
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 设置音量 0 ~ 8
     * @param volume 音量大小 0 无声, 8 最大音量
     * 设备默认值为 6
     */
    public byte[] setVolume175(int volume,String devIp) {
        if(parkParamsService.isLprCamera()) {
            byte[] msgBag = basicFormat(1, 0xAF);
            // Volume is sent as one raw byte; the device range is 0 to 8.
            msgBag[7] = (byte) volume;
            generateCRC16(msgBag);
            return msgBag;
        }
        return null;
    };

    /**
     * 中断语音
     */
    public byte[] interruptedVolume176(String devIp) {
        if(parkParamsService.isLprCamera()) {
            byte[] msgBag = basicFormat(1, 0xB0);
            generateCRC16(msgBag);
        }
        return null;
    };

    /**
     * 发送语音信息
     * @param voiceContent 需要解析的字节流
     * @return 177命令
     */
    public byte[] sendVoice177ForSingleLine(byte[] voiceContent,String devIp) {
        byte[] msgBag=null;
        if(parkParamsService.isLprCamera()) {
            // voiceContent is copied into the data area unchanged, and its length becomes the
            // frame's data length.
            msgBag=basicFormatSingleLine(voiceContent.length, 0xB1);
            System.arraycopy(voiceContent, 0, msgBag, 7, voiceContent.length);
            generateCRC16(msgBag);
        }
        return msgBag;
    }

    /**
     * 发送语音信息
     * @param voiceContent 需要解析的字节流
     * @return 177命令
     */
    public byte[] sendVoice177(byte[] voiceContent,String devIp) {
        byte[] msgBag=null;
        if(parkParamsService.isLprCamera()) {
            msgBag=basicFormat(voiceContent.length, 0xB1);
            System.arraycopy(voiceContent, 0, msgBag, 7, voiceContent.length);
            generateCRC16(msgBag);
        }
        return msgBag;
    }
    /**
     * 发送语音信息 (4行)
     * @param voiceContent 需要解析的字节流
     * @return 177命令
     */
    public byte[] sendVoice177For4Lines(byte[] voiceContent,String devIp) {
        byte[] msgBag=null;
        if(parkParamsService.isLprCamera()) {
            msgBag=basicFormatFor4Lines(voiceContent.length, 0xB1);
            System.arraycopy(voiceContent, 0, msgBag, 7, voiceContent.length);
            generateCRC16(msgBag);
        }
        return msgBag;
    }

    /**
     * 校准时间(获取时间)
     * @param date 时间格式为 (s m h d mon(0–11) year(从1900开始))
     */
    public byte[] getTime178(Date date,String devIp) {
        if(parkParamsService.isLprCamera()) {
            byte[] msgBag = basicFormat(7, 0xB2);
            // Each field's decimal digits are read as hex, which gives BCD-style bytes: 45 seconds
            // becomes 0x45. A getYear value of 100 or more, such as 123, parses to 0x123, and the
            // cast keeps 0x23, its last two decimal digits.
            msgBag[7] = (byte) hexStringToInt(date.getSeconds());
            msgBag[8] = (byte) hexStringToInt(date.getMinutes());
            msgBag[9] = (byte) hexStringToInt(date.getHours());
            // Offset 10, between hours and day of month, stays zero.
            msgBag[10] = 0;
            msgBag[11] = (byte) hexStringToInt(date.getDate());
            // getMonth is zero-based, so the first month goes out as 0x00.
            msgBag[12] = (byte) hexStringToInt(date.getMonth());
            msgBag[13] = (byte) hexStringToInt(date.getYear());
            generateCRC16(msgBag);
            return msgBag;
        }
        return null;
    };

    /**
     * 询问当前版本（返回8个字节版本号，如：RF004_07 ）
     */
    public byte[] getVersion179(String devIp) {
        if(parkParamsService.isLprCamera()) {
            byte[] msgBag = basicFormat(1, 0xB3);
            msgBag[7] = 0;
            generateCRC16(msgBag);
        }
        return null;
    };

    /**
     * 恢复初始参数
     */
    public byte[] setDefaultParam180(String devIp) {
        if(parkParamsService.isLprCamera()) {
            byte[] msgBag = basicFormat(1, 0xB4);
            msgBag[7] = 0;
            generateCRC16(msgBag);
            return msgBag;
        }
        return null;
    };

    /**
     * 控制字库上电显示时间
     * @param times 时间单位为秒
     */
    public byte[] setDisplayTime181(int times,String devIp) {
        if(parkParamsService.isLprCamera()) {
            byte[] msgBag = basicFormat(1, 0xB5);
            // Seconds are sent as one byte, so values above 255 wrap.
            msgBag[7] = (byte) times;
            generateCRC16(msgBag);
            return msgBag;
        }
        return null;
    };
    /**
     * 控制字库上电显示时间(4行)
     * @param times 时间单位为秒
     */
    public byte[] setDisplayTime181For4Lines(int times,String devIp) {
        if(parkParamsService.isLprCamera()) {
            // Same command as setDisplayTime181, but on the four-line address 0x43.
            byte[] msgBag = basicFormatFor4Lines(1, 0xB5);
            msgBag[7] = (byte) times;
            generateCRC16(msgBag);
            return msgBag;
        }
        return null;
    };

    /**
     * 通道状态显示、红绿灯显示
     * @param baseType 设备类型
     * @param colId  控制行灯点亮颜色类型：0x00 红色 0x01 绿色 0x02 长亮红灯、动滚绿灯
     * @return 153命令
     */
    public byte[] sendTrafficLights153(Short baseType,int colId) {
        byte [] msgBag=null;
        if(parkParamsService.isLprCamera()) {
            // The two-line vertical board uses address 0x42; every other base type uses the
            // four-line address 0x43.
            if(ParkConstants.LED_TWOVERTICAL.equals(baseType)) {
                msgBag = basicFormat(4, 0x99);
            } else {
                msgBag = basicFormatFor4Lines(4, 0x99);
            }
            byte[] dataBag = new byte[4];
            // One block tagged FOURTH_38 whose length is 1, counting only the colour byte, since
            // no text follows.
            byte[] len1 = integerToByte(1);
            dataBag[0] = (byte) FOURTH_38;
            dataBag[1] = len1[1];
            dataBag[2] = len1[0];
            dataBag[3] = (byte) colId;

            System.arraycopy(dataBag, 0, msgBag, 7, dataBag.length);

            generateCRC16(msgBag);
        }
        return msgBag;
    }

    /*
     * LCD屏即时显示内容（各字段Base64编码）
     *	first：公司名称
     *	second：进出场时间
     *	third：车牌号
     *	fourth：显示内容
     */
    public JSONObject setRealTimeLcdDisplayFor4Lines(String first,String second,String third,String fourth,Short channelStatus,Short displayType) {
        // Each field passes through ParkWebCommonUtil.convertBase64Char before it goes into the
        // JSON.
        String companyNameCustom=ParkWebCommonUtil.convertBase64Char(first);
        String carTime = ParkWebCommonUtil.convertBase64Char(second);
        String carId = ParkWebCommonUtil.convertBase64Char(third);
        String displayContCustom = ParkWebCommonUtil.convertBase64Char(fourth);
        JSONObject data = new JSONObject();
        // Statuses CHANNEL_STATE_CART_IN and CHANNEL_STATE_CAR_IN put the time under car_in_time;
        // any other status uses car_out_time.
        List<Short> channelStates = Arrays.asList(ParkConstants.CHANNEL_STATE_CART_IN, ParkConstants.CHANNEL_STATE_CAR_IN);
        data.put("car_id",carId);
        if (channelStates.contains(channelStatus)) {
            data.put("car_in_time",carTime);
        } else {
            data.put("car_out_time",carTime);
        }
        JSONArray custom = new JSONArray();
        // custom holds the company name and then the display content, in that order.
        custom.add(companyNameCustom);
        custom.add(displayContCustom);
        data.put("custom",custom);
        // scene_name gets a fixed default, which is replaced only for the full-screen display
        // type.
        data.put("scene_name", "YnVzeV9oYWxm");
        if (ParkConstants.LCD_FULLSCREEN.equals(displayType)) {
            data.put("scene_name","ZnVsbA==");
        }

        return data;
    }

    /**
     * Extended variant: also sets car_type, adds the payment address as qrcode_text when busy, and
     * lets the display flag choose the full-screen scene.
     */
    public JSONObject setRealTimeLcdDisplayFor4Lines(String first, String second, String third, String fourth, Short channelStatus, Short displayType, boolean display, boolean busy) {
        String companyNameCustom=ParkWebCommonUtil.convertBase64Char(first);
        String carTime = ParkWebCommonUtil.convertBase64Char(second);
        String carId = ParkWebCommonUtil.convertBase64Char(third);
        String displayContCustom = ParkWebCommonUtil.convertBase64Char(fourth);
        JSONObject data = new JSONObject();
        List<Short> channelStates = Arrays.asList(ParkConstants.CHANNEL_STATE_CART_IN, ParkConstants.CHANNEL_STATE_CAR_IN);
        data.put("car_id",carId);
        if (channelStates.contains(channelStatus)) {
            data.put("car_in_time",carTime);
        } else {
            data.put("car_out_time",carTime);
        }
        // The list is rebuilt for the QR test, which applies only to CART_IN and CART_OUT statuses
        // and only when busy is true.
        channelStates = Arrays.asList(ParkConstants.CHANNEL_STATE_CART_IN, ParkConstants.CHANNEL_STATE_CART_OUT);
        if (busy && channelStates.contains(channelStatus)) {
            data.put("qrcode_text", parkParamsService.getPaymentAddress());
        }
        data.put("car_type", displayContCustom);
        JSONArray custom = new JSONArray();
        custom.add(companyNameCustom);
        custom.add(displayContCustom);
        data.put("custom",custom);
        String sceneName = "YnVzeV9oYWxm";
        if (ParkConstants.LCD_FULLSCREEN.equals(displayType)) {
            // Full screen takes one scene name when display is true and another when it is false;
            // other display types keep the default.
            sceneName = display ? "ZnVsbA==" : "ZnVsbF9hZA==";
        }
        data.put("scene_name", sceneName);

        return data;
    }

    /**
     * Four-line address and command 0x99, as in sendTrafficLights153, with one block tagged 0x0B
     * whose length field is 4 and whose four data bytes are all 0x01.
     */
    public byte[] sendCloseGate153() {
        byte [] msgBag=null;
        if(parkParamsService.isLprCamera()) {
            msgBag = basicFormatFor4Lines(7, 0x99);
            byte[] dataBag = new byte[7];
            byte[] len1 = integerToByte(4);
            dataBag[0] = (byte) 0x0B;
            dataBag[1] = len1[1];
            dataBag[2] = len1[0];
            dataBag[3] = 0x01;
            dataBag[4] = 0x01;
            dataBag[5] = 0x01;
            dataBag[6] = 0x01;

            System.arraycopy(dataBag, 0, msgBag, 7, dataBag.length);

            generateCRC16(msgBag);
        }
        return msgBag;
    }

    /**
     * 生成CRC校验码
     * @param msgBag
     */
    private void generateCRC16(byte[] msgBag){
        // The CRC input skips the 0xAA lead byte and the last two slots that receive the CRC, so
        // the frame must be fully filled before this call; the CRC is stored low byte first.
        byte[] temdata=new byte[msgBag.length-3];
        System.arraycopy(msgBag, 1, temdata, 0, temdata.length);
        byte[] crc16R=new byte[2];
        String crcStr=ParkCRC16Util.crcTable(temdata,0,temdata.length);
        hexStringToByte(crcStr,crc16R);
        msgBag[msgBag.length-2]=crc16R[1];
        msgBag[msgBag.length-1]=crc16R[0];
    }
    /**
     * 整型转字节
     * @param param
     * @return
     */
    private byte[] integerToByte(int param){
        // Returns the high byte then the low byte; callers write index 1 first to get
        // low-byte-first order.
        byte[] len=new byte[2];
        String contStr=Integer.toHexString(param);
        hexStringToByte(contStr, len);
        return len;
    }
    /**
     * 转化成十六进制字节数组
     *
     * @param strHex
     *            十六进制字符串
     * @param buf
     *            字节数组
     */
    private void hexStringToByte(String strHex, byte[] buf) {
        // Left-pads to four hex digits and fills buf high byte first: 1a becomes 001a, giving
        // {0x00, 0x1a}. Values must fit in four hex digits for the two-byte buffers used in this
        // class.
        while (strHex.length() < 4)
            strHex = "0" + strHex;
        int nLen = strHex.length() / 2;
        for (int i = 0; i < nLen; i++) {
            buf[i] = (Integer.valueOf(strHex.substring(i * 2, i * 2 + 2),
                    16)).byteValue();
        }

    }

    /**
     * obj type parse to Int16
     *
     * @param hexString
     * @return
     */
    private int hexStringToInt(Object hexString) {
        // Null gives 0; otherwise the object's text is parsed as hex, so the decimal digits of an
        // integer are reread as hex (59 becomes 0x59), and text with non-hex characters throws
        // NumberFormatException.
        int result = 0;
        if (Objects.nonNull(hexString)) {
            result = Integer.parseInt(hexString.toString(), 16);
        }
        return result;
    }
    /**
     * 文字转语音和TBM的转码
     * @param content 需要解析的字符串
     * @return 字节流
     */
    private byte[] transcodingForTBM(String content) {
        // Chinese uses GBK; otherwise Thai and Spanish have their own encoders and every other
        // language gets UTF-8. An UnsupportedEncodingException is printed and null is returned.
        byte[] contentByte=null;
        try {
            // 中文转成GBK，其它语言按语言转码
            if (parkParamsService.isChineseLanguage()) {
                contentByte = content.getBytes("GBK");
            } else {
                String viewCode = parkParamsService.getViewCode();
                String lang = ParkViewEnum.getLang(viewCode);
                if ("th".equals(lang)) {
                    contentByte = gbEncodingForThai(content);
                } else if ("es".equals(lang)) {
                    contentByte = gbEncodingForSpanish(content);
                } else {
                    contentByte = content.getBytes("UTF-8");
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return contentByte;
    }
    /**
     * 文字转语音和LPR的转码
     * @param content 需要解析的字符串
     * @return 字节流
     */
    private byte[] transcodingForLPR(String content) {
        // Same as transcodingForTBM, plus Turkish, Japanese and Moroccan encoders; the language
        // comes from ParkViewEnum.getLang applied to the configured view code.
        byte[] contentByte=null;
        try {
            // 中文转成GBK，其它语言按语言转码
            if (parkParamsService.isChineseLanguage()) {
                contentByte = content.getBytes("GBK");
            } else {
                String viewCode = parkParamsService.getViewCode();
                String lang = ParkViewEnum.getLang(viewCode);
                if ("th".equals(lang)) {
                    contentByte = gbEncodingForThai(content);
                } else if ("es".equals(lang)) {
                    contentByte = gbEncodingForSpanish(content);
                } else if ("tr".equals(lang)) {
                    contentByte = gbEncodingForTurkey(content);
                } else if ("jp".equals(lang)) {
                    contentByte = gbEncodingForJpan(content);
                } else if ("ma".equals(lang)) {
                    contentByte = gbEncodingForMoro(content);
                }  else {
                    contentByte = content.getBytes("UTF-8");
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return contentByte;
    }
    /**
     * 日本编码
     * @param content
     * @return
     * @throws UnsupportedEncodingException
     */
    private byte[] gbEncodingForJpan(String content) throws UnsupportedEncodingException {
        // Starts from the Shift_JIS encoding and sizes the output by counting bytes below 0x7F
        // once and any other byte twice.
        byte[] charAry = content.getBytes("Shift_JIS");
        int charLength = 0;
        for (byte ch : charAry) {
            if (ch < 0x7F) {
                charLength++;
            }
        }
        int length=charLength + (charAry.length-charLength)*2;
        byte[] dataByte=new byte[length];
        byte[] tempByte;
        int j=0;
        for (int i = 0; i < charAry.length; i++) {
            if (charAry[i] <= 0x7F) {
                dataByte[j]=charAry[i];
                // unicode编码
            } else {
                tempByte = String.valueOf(charAry[i]).getBytes("unicode");
                dataByte[j]=tempByte[1];
                dataByte[j+1]=tempByte[0];
                j++;
            }
            j++;
        }
        return dataByte;
    }
    /**
     * 泰国编码
     * @param content
     * @return
     * @throws UnsupportedEncodingException
     */
    private byte[] gbEncodingForThai(String content) throws UnsupportedEncodingException {
        // Characters below 0x7F take one byte; any other character takes two, its UTF-16
        // big-endian code unit.
        char[] charAry = content.toCharArray();
        int charLength = 0;
        for (char ch : charAry) {
            if (ch < 0x7F) {
                charLength++;
            }
        }
        int length=charLength + (charAry.length-charLength)*2;
        byte[] dataByte=new byte[length];
        byte[] tempByte;
        int j=0;
        for (int i = 0; i < charAry.length; i++) {
            if (charAry[i] <= 0x7F) {
                dataByte[j]=(byte)charAry[i];
                // unicode编码
            } else {
                // The unicode charset writes a two-byte byte-order mark first, so indexes 2 and 3
                // hold the character's high and low bytes.
                tempByte = String.valueOf(charAry[i]).getBytes("unicode");
                dataByte[j]=tempByte[2];
                dataByte[j+1]=tempByte[3];
                j++;
            }
            j++;
        }
        return dataByte;
    }

    /**
     * 土耳其编码
     * @param content
     * @return
     * @throws UnsupportedEncodingException
     */
    private  byte[] gbEncodingForTurkey(String content) throws UnsupportedEncodingException {
        // ISO-8859-9 has no ₺, so getBytes puts a replacement byte in its place; text containing ₺
        // is trimmed, and the loop below then overwrites byte 0 with 0x88.
        if (content.contains("₺")){
            content = content.trim();
        }
        byte[] byteAry = content.getBytes("ISO-8859-9");
        int charLength = 0;
        for (byte b : byteAry) {
            if (b < (byte) 0x7F) {
                charLength++;
            }
        }
        int length=charLength + (byteAry.length-charLength)*2;
        byte[] dataByte=new byte[length];
        byte[] tempByte;
        int j=0;
        for (int i = 0; i < byteAry.length; i++) {
            if (byteAry[i] <= 0x7F) {
                dataByte[j] = byteAry[i];
                if (content.contains("₺")){
                    dataByte[0] = (byte) 0x88;
                }
                // unicode编码
            } else {
                tempByte = String.valueOf(byteAry[i]).getBytes("unicode");
                dataByte[j]=tempByte[2];
                dataByte[j+1]=tempByte[3];
                j++;
            }
            j++;
        }
        return dataByte;
    }

    /**
     * 西班牙编码
     * @param content
     * @return
     * @throws UnsupportedEncodingException
     */
    private byte[] gbEncodingForSpanish(String content) throws UnsupportedEncodingException {
        // Text containing any of these three code point sequences is trimmed before encoding.
        if (content.contains("\ufdfc") || content.contains("\u20ae") || content.contains("\u062c\u0646\u064a\u0647")){
            content = content.trim();
        }
        // Characters up to 0xFF take one byte, so Latin-1 letters such as ñ stay single bytes; any
        // other character takes two bytes of UTF-16 big-endian.
        char[] charAry = content.toCharArray();
        int charLength = 0;
        for (char ch : charAry) {
            if (ch < 0xFF) {
                charLength++;
            }
        }
        int length=charLength + (charAry.length-charLength)*2;
        byte[] dataByte=new byte[length];
        byte[] tempByte;
        int j=0;
        for (int i = 0; i < charAry.length; i++) {
            if (charAry[i] <= 0xFF) {
                dataByte[j] = (byte) charAry[i];
                // unicode编码
            } else {
                tempByte = String.valueOf(charAry[i]).getBytes("unicode");
                dataByte[j]=tempByte[2];
                dataByte[j+1]=tempByte[3];
                j++;
            }
            j++;
        }
        // Whenever the four-character sequence is present, the first 8 bytes are replaced by the
        // pair 0x96 0x27, giving length - 6 bytes; those 8 bytes are the sequence's own encoding
        // only when it opens the trimmed text.
        if (content.contains("\u062c\u0646\u064a\u0647")){
            byte[] byteEmpt = new byte[length - 6];
            byteEmpt[0] =(byte)0x96;
            byteEmpt[1] =(byte)0x27;
            int t = 2;
            for (int q = 8; q < dataByte.length; q++) {
                byteEmpt[t] = dataByte[q];
                t++;
            }
            return byteEmpt;
        }else {
            return dataByte;
        }

    }

    /**
     * Single-character separators, tried in array order; the first one found decides how
     * gbEncodingForMoro reorders the text.
     */
    private static String[] MarocArr = new String[]{
            "-",
            "\u0637",
            "\u0648",
            "\ufeeb",
            "\u062f",
            "\u0628",
            "\u0623",
    };

    /**
     * 摩洛哥语
     * @param content
     * @return
     * @throws UnsupportedEncodingException
     */
    private byte[] gbEncodingForMoro(String content) throws UnsupportedEncodingException {
        String swap = content;

        // The text around the first separator found is swapped, so AB-CD becomes CD-AB; only the
        // first occurrence of that one separator is used.
        for (String sp : MarocArr) {
            if (swap.contains(sp)){
                int i = swap.indexOf(sp);
                content = swap.substring(i + 1) + sp + swap.substring(0, i);
                break;
            }
        }
        // After reordering, encoding follows gbEncodingForSpanish, including the replacement of
        // the four-character sequence at the end.
        char[] charAry = content.toCharArray();
        int charLength = 0;
        for (char ch : charAry) {
            if (ch < 0xFF) {
                charLength++;
            }
        }
        int length=charLength + (charAry.length-charLength)*2;
        byte[] dataByte=new byte[length];
        byte[] tempByte;
        int j=0;
        for (int i = 0; i < charAry.length; i++) {
            if (charAry[i] <= 0xFF) {
                dataByte[j] = (byte) charAry[i];
                // unicode编码
            } else {
                tempByte = String.valueOf(charAry[i]).getBytes("unicode");
                dataByte[j]=tempByte[2];
                dataByte[j+1]=tempByte[3];
                j++;
            }
            j++;
        }
        if (content.contains("\u062c\u0646\u064a\u0647")){
            byte[] byteEmpt = new byte[length - 6];
            byteEmpt[0] =(byte)0x96;
            byteEmpt[1] =(byte)0x27;
            int t = 2;
            for (int q = 8; q < dataByte.length; q++) {
                byteEmpt[t] = dataByte[q];
                t++;
            }
            return byteEmpt;
        }else {
            return dataByte;
        }

    }
}
