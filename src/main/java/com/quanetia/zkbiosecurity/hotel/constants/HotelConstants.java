/*
 * Shared constant values for the hotel module plus four stateless helpers that turn strings and
 * integers into decimal or hex text. Codes are grouped by name prefix (room status, card type,
 * guest type, device status and so on), and the groups reuse the same small numbers, so a value
 * alone does not tell which group it belongs to; the field it is compared with decides. Nested
 * classes group JSON key names, lock states and gateway request paths.
 */
package com.quanetia.zkbiosecurity.hotel.constants;

import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Every member is static, so nothing needs an instance of this class.
 */
public class HotelConstants {

    /**当页页数错误 */
    public static final int API_WRONG_PAGE = -90;
    /**
     * One below API_WRONG_PAGE (-90); both page errors are negative, so they stay apart from any
     * page number or count of zero or more.
     */
    public static final int API_PAGE_OVERSIZE = -91;

    /**判断是否获取null*/
    public static final String HOTEL_NULL ="null";

    /**判断是否为数字*/
    public static final Pattern PATTERN = Pattern.compile("[0-9]*"); // 匹配的模式

    /**酒店短链 */
    public static final String HOTEL_TINY_URL ="hotel:tiny:url:";

    public static final String NO_SELECTED = "noSelected";
    public static final String SELECTED = "selected";
    public static final String TEAM_ID = "teamId";
    public static final String PERSON_PIN = "personPin";
    public static final String PERSON_NAME = "personName";

    public static final String HOTEL = "hotel";

    /**
     * Success is the text "0" and failure the word "fail", so a result must be compared as a
     * String; a numeric 0 will not equal either.
     */
    public static final String RESPONSE_SUCCESS = "0";
    public static final String RESPONSE_FAIL = "fail";


    public static final String DISCOUNT = "discount";

    public static final String BOOK_ID = "bookId";

    public static final String DISCOUNT_NEW = "discountNew";
    public static final String DISCOUNT_NEW2 = "depositNew2";
    public static final Integer STATUS_NUM8 = 8;
    /**
     * 签到
     */
    public static final short HOTEL_COMMAND_CHECKIN = 1;
    /**
     * 退房
     */
    public static final short HOTEL_COMMAND_CHECKOUT = 2;
    public static final short HOTEL_INIT_FLAG_ENABLE = 1;
    public static final short HOTEL_NETWORK_STATUS_CLOSE = 2;
    /**
     * Online/offline and enable/disable share 1 and 0, so an offline device and a disabled one
     * hold the same number, and only the field holding it tells which is meant.
     */
    public static final short HOTEL_DEVICE_STATUS_ONLINE = 1;
    public static final short HOTEL_DEVICE_STATUS_OFFLINE = 0;
    public static final short HOTEL_DEVICE_STATUS_DISABLE = 0;
    public static final short HOTEL_DEVICE_STATUS_ENABLE = 1;
    /**
     * 网关命令执行
     */
    public static final short HOTEL_DEVICE_CMD_EXEC = 2;
    /**
     * 住客注册
     */
    public static final short CHECKIN_TYPE_REGISTER = 0;
    /**
     * 刷卡入住
     */
    public static final short CHECKIN_TYPE_CARD = 1;
    /**
     * 包天房
     */
    public static final short CHECKIN_TYPE_DAY_RENT_ROOM = 1;
    /**
     * 钟点房
     */
    public static final short CHECKIN_TYPE_HOUR_RENT_ROOM = 0;
    public static final short GUEST_TYPE_PER = 2;
    /**员工*/
    public static final short GUEST_TYPE_EMP = 1;
    /**团队*/
    public static final short GUEST_TYPE_TEAM = 1;
    public static final String HOTEL_PIN_IDENT = "9";
    public static final int HOTEL_PIN_LENGTH = 8;
    /**有效*/
    public static final short GENERAL_STATUS_ABLE = 0;
    /**无效,冻结*/
    public static final short GENERAL_STATUS_DISABLED = 1;
    /**延时*/
    public static final short CARD_STATUS_DELAY = 4;
    /**有效*/
    public static final short RESERVE_STATUS_VALID = 0;
    /**无效*/
    public static final short RESERVE_STATUS_INVALID = 1;
    /**正常,使用中*/
    public static final short RESERVE_STATUS_NORMAL = 2;
    /**房型*/
    public static final short ROOM_TYPE_TYPE_ROOM = 0;
    /**床型*/
    public static final short ROOM_TYPE_TYPE_BED = 1;
    public static final short CHECKOUT_TYPE_NORMAL_OFF = 1;
    public static final short CHECKOUT_TYPE_ON = 0;

    /**
     * Room states run 0 through 8 with no gaps, one code per state.
     */
    public static final short ROOM_STATUS_PER_CHECKIN = 0;
    public static final short ROOM_STATUS_TEAM_CHECKIN = 1;
    public static final short ROOM_STATUS_PER_DELAY = 2;
    public static final short ROOM_STATUS_TEAM_DELAY = 3;
    public static final short ROOM_STATUS_RESERVE = 4;
    public static final short ROOM_STATUS_VACANCY = 5;
    public static final short ROOM_STATUS_DIRTY = 6;
    public static final short ROOM_STATUS_MAINTAIN = 7;
    public static final short ROOM_STATUS_DISABLE = 8;


    /**
     * Card loss is 3, between GENERAL_STATUS_DISABLED (1) and CARD_STATUS_DELAY (4);
     * getEnableCardStateList holds just 0 and 4, so a lost card is not in that list.
     */
    public static final short CARD_LOSS = 3;
    public static final short PERSON_TYPE_EMPLOYEE = 1;
    public static final short PERSON_TYPE_GUEST = 2;

    public static final short UNLOCK_TYPE_REMOTE = 5;
    public static final short UNLOCK_TYPE_LOCK = 6;


    /**
     * In the close, service and disturb groups enabled is 0 and disabled is 1, the reverse of
     * HOTEL_DEVICE_STATUS_ENABLE/DISABLE, so check which group a flag is from before comparing.
     */
    public static final short CLOSE_STATUS_ENABLED = 0;

    public static final short SERVICE_STATUS_ENABLED = 0;
    public static final short SERVICE_STATUS_DISABLED = 1;

    public static final short DISTURB_STATUS_ENABLED = 0;
    public static final short DISTURB_STATUS_DISABLED = 1;

    /**
     * Held as the text "-1", the same content as DEFAULT_NEGATIVE_STR1, so a building id must be
     * compared as a String.
     */
    public static final String MANUAL_INPUT_BUILDING_ID = "-1";

    public static final short TWO = 2;

    /**
     * 缓存中获取item需要添加的属性
     */
    public static class JsonKey {
        public static final String PARAM_KEY_LOCK_MAC = "lockMac";
        public static final String PARAM_KEY_COMMAND = "command";
        public static final String PARAM_KEY_VERSION = "version";
        public static final String PARAM_KEY_RET = "ret";
    }

    /**
     * 发送socket操作
     */
    public static final short SEND_SOCKET_MESS = 1;


    public static final short CMD_NO_DEL_LOCK = 1;
    public static final short CMD_NO_SYNC_TIME = 2;
    public static final short CMD_NO_LOCK_RECORD_REPORTING = 7;
    public static final short CMD_NO_BLACK = 8;
    public static final short CMD_NO_WHITE = 9;

    /**
     * 锁状态
     */
    public static class LockStatus{

        /**非低电*/
        public static final short LOCK_STATUS_NOT_LOW_POWER = (short) 9;

        /**
		 * 低电报警
		 */
        public static final short LOCK_STATUS_LOW_POWER_ALARM = (short) 1;
        /**
         * 解锁
         */
        public static final short LOCK_STATUS_CANCEL_LOCKED = (short) 2;
        /**
         * 锁死
         */
        public static final short LOCK_STATUS_SET_LOCKED = (short) 3;
        /**
         * 开门（普通开门）
         */
        public static final short LOCK_STATUS_DOOR_LOCKED = (short) 4;
        /**
         * 返锁
         */
        public static final short LOCK_STATUS_CANCEL_NORMAL_OPEN_CLOSE = (short) 5;
        /**
         * 关锁
         */
        public static final short LOCK_STATUS_NORMAL_CLOSE = (short) 6;
        /**
         * 常开
         */
        public static final short LOCK_STATUS_NORMAL_OPEN = (short) 4;
    }

    /**
     * 网关请求路径
     */
    public static class GatewayRequest {
        /**
         * Each path is relative and starts with /gateway/v1/, so a host or base URL has to be put
         * in front before a request is sent.
         */
        public static final String GATEWAY_REQUEST_OPEN_CONNECT = "/gateway/v1/openConnect";
        public static final String GATEWAY_REQUEST_LOCK_LIST = "/gateway/v1/getLockList";
        public static final String GATEWAY_REQUEST_SYNC_TIME = "/gateway/v1/syncTime";
        public static final String GATEWAY_REQUEST_LOCK_STATUS = "/gateway/v1/setLockStatus";
        public static final String GATEWAY_REQUEST_LOCK_INFO = "/gateway/v1/setLockInfo";
        public static final String GATEWAY_REQUEST_LOCK_BLACK = "/gateway/v1/lockBlack";
        public static final String GATEWAY_REQUEST_DEL_LOCK = "/gateway/v1/delLock";
        public static final String GATEWAY_REQUEST_OPEN_LOCK = "/gateway/v1/openLock";
        public static final String GATEWAY_REQUEST_CARD_INFO = "/gateway/v1/setCardInfo";
        public static final String GATEWAY_REQUEST_LOCK_RECORD_REPORTING = "/gateway/v1/lockRecordReporting";
    }

    public static final String INIT_CODE_IDENTITY = "1";
    /**房态*/
    public static final short ROOM_STATUS_EDITING = 0;
    public static final short ROOM_STATUS_UN_EDITING = 1;
    /**
     * Card types run 0 to 5, then jump to 12 for floor cards.
     */
    public static final short CARD_TYPE_EMERGENCY = 0;
    public static final short CARD_TYPE_CLEAN = 1;
    public static final short CARD_TYPE_REPAIR = 2;
    public static final short CARD_TYPE_AREA = 3;
    public static final short CARD_TYPE_ROOM = 4;
    public static final short CARD_TYPE_ROOM_2 = 5;
    public static final short CARD_TYPE_FLOOR = 12;
    public static final Boolean INIT_CODE_TYPE = true;
    public static final String CARD_PWD_FF = "FFFFFFFFFFFF";
    public static final String DEFAULT_STR4 = "4";
    public static final String DEFAULT_STR0 = "0";
    public static final String DEFAULT_STR1 = "1";
    public static final String DEFAULT_NEGATIVE_STR1 ="-1";
    public static final Integer DEFAULT_INT24 = 24;
    public static final Integer DEFAULT_INT2 = 2;
    public static final Integer DEFAULT_INT13 = 13;
    public static final short DEFAULT_SHORT9 = 9;
    public static final Integer DEFAULT_SERIAL = 65534;
    public static final Integer CODE_VALUE254 = 254;
    public static final Integer CODE_VALUE255 = 255;

    public static final String CARD_PASSWORD= "hotel.cardPassword";

    /**
     * Only lower-case extensions match unless CASE_INSENSITIVE is used, so "a.JPG" fails; the
     * leading .*? lets matches() accept a whole file name ending in one of the five extensions.
     */
    public static final String HOTEL_PICTURE_TYPE = ".*?(jpg|jpeg|png|bmp|gif)$";

    /**
     * Each email template name has an SMS twin below for the same five events, told apart only by
     * the Email or Sms prefix.
     */
    public static final String EMAIL_BOOKING_SUCCESS = "EmailBookingSuccess";
    public static final String EMAIL_BOOKING_CANCEL = "EmailBookingCancel";
    public static final String EMAIL_CHECK_IN = "EmailCheckIn";
    public static final String EMAIL_CHECK_OUT = "EmailCheckOut";
    public static final String EMAIL_VERIFICATION_CODE = "EmailVerificationCode";


    public static final String SMS_BOOKING_SUCCESS= "SmsBookingSuccess";
    public static final String SMS_BOOKING_CANCEL= "SmsBookingCancel";
    public static final String SMS_CHECK_IN= "SmsCheckIn";
    public static final String SMS_CHECK_OUT= "SmsCheckOut";
    public static final String SMS_VERIFICATION_CODE= "SmsVerificationCode";

    /**账户类型*/
    /**无*/
    public static final short ACCOUNT_MODEL_NONE = 0;
    /**结账离线*/
    public static final short ACCOUNT_MODEL_AWAY = 1;





    /**
     * Appends each char's decimal code with no separator: "AB" gives "65" and "66", so "6566".
     * Codes of two, three or more digits mix, so the width per char varies, and a null value
     * throws NullPointerException at toCharArray.
     */
    public static String stringToAscii(String value)
    {
        StringBuilder sbu = new StringBuilder();
        char[] chars = value.toCharArray();
        for (char aChar : chars) {
            sbu.append((int) aChar);
        }
        return sbu.toString();

    }
    /**
     * 每两位十进制数字转为十六进制后拼接
     */
    public static String toHexString(String s)
    {
        // Reads s two chars at a time as a decimal number and appends it in unpadded lower-case
        // hex: "1299" gives "c" then "63", so "c63". s must be of even length and all digits, or
        // substring or parseInt throws; an empty s gives "".
        StringBuilder sbu = new StringBuilder();
        for (int i = 0; i < s.length(); i+=2)
        {
            String str = s.substring(i, i+2);
            str = Integer.toHexString(Integer.parseInt(str));
            sbu.append(str);
        }
        return sbu.toString();
    }
    /**
     * 转为大写十六进制，不足两位前补0
     */
    public static String toHexString(Integer i)
    {
        // 10 gives "a", padded to "0a", returned as "0A"; 255 gives "FF". Values above 255 keep
        // every digit (256 gives "100"), negatives give the eight-digit two's-complement form (-1
        // gives "FFFFFFFF"), and a null i throws NullPointerException on unboxing.
        String result = Integer.toHexString(i);
        if(result.length() == 1){
            result = DEFAULT_STR0 +result;
        }
        return result.toUpperCase();
    }

    /**
     * 获取有效的卡状态
     */
    public static List<Short> getEnableCardStateList() {
        // Builds a new list of GENERAL_STATUS_ABLE (0) and CARD_STATUS_DELAY (4) on each call, so
        // callers do not share one list.
        return Stream.of(GENERAL_STATUS_ABLE, CARD_STATUS_DELAY).collect(Collectors.toList());
    }



}
