/*
 * Gathers the module's shared codes as static constants: card states, device and transaction
 * modes, record and column types, API error codes, request keys and key prefixes. It also offers a
 * few stateless string helpers. Similar numbers appear as String, short, int, Integer and Long, so
 * comparisons must use the declared type. Two helpers wrap java.sql parsing, two re-encode digit
 * or character strings, one pulls a value out of an '&'-joined query string, and one XORs a
 * password prefix. The single static block fills DEVICE_TYPE_FUNCTION when the class loads.
 */
package com.quanetia.zkbiosecurity.pos.constants;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class PosConstants {
    /**
     * 面板
     */
    public static final short POS_CARD_MODEL_SINGLE = (short) 1;

    /**
     * Declared as short, so comparing against an int or Integer setting needs an explicit
     * conversion rather than equals on boxed values.
     */
    public static final short POS_CARD_MODEL_DOUBLE = (short) 2;

    public static final String NO_SELECTED = "noSelected";
    public static final String SELECTED = "selected";

    // 卡的权限(0-普通卡、1-管理卡、2-操作卡)
    public static final String CARD_PRIVAGE_COMMON = "0";
    /**
     * Card privileges are String codes, so they match only string values such as "1", not the
     * number 1.
     */
    public static final String CARD_PRIVAGE_ADMIN = "1";
    public static final String CARD_PRIVAGE_OPERATE = "2";

    // 是否是补助后返还(0-否,1-是)
    public static final Integer REFUND_TRUE = 1;
    public static final Integer REFUND_FALSE = 0;

    //黑名单
    public static final Short BLACK_LIST = (short) 1;

    //设备断开
    public static final String OFFLINE = "-1001";//设备离线

    /**
     * OFFLINE is a numeric-looking String, while DISCONNECT is a word, so the two are not
     * interchangeable status values.
     */
    public static final String DISCONNECT = "DISCONNECT";

    /**
     * A Long constant: Long.equals only matches another Long, so comparing it with an Integer 0
     * through equals gives false.
     */
    public static final Long DEFAULT_CMD_COUNT = 0L;//初始状态下cmdcount为0

    //仿真发卡器
    public static final String CARD_TYPE_TFF = "255";

    //数字证书的最大值
    public static final Long CARD_SOLDE_MAX = 999999L;
    //数字证书国内余额最大值
    public static final Integer CHINA_MAX_MONEY = 9999;
    //数字证书境外余额最大值
    public static final Integer OVERSEA_MAX_MONEY = 99999;
    //数字证书的有效值
    public static final Integer CARD_VALID = 0;
    //数字证书境外的最大值
    public static final Long OVERSEA_CARD_SOLDE_MAX = 9999999L;
    //数字证书的无效值
    public static final Integer CARD_INVALID = 1;
    //有效的卡
    public static final String CARD_STATUS_VALID = "1";
    //物理卡永久挂失的状态
    public static final String CARD_STATUS_LOSS = "3";
    //卡过期消费状态
    public static final String CARD_STATUS_EXPIRED_CONSUMPTION = "4";
    //停用的卡
    public static final String CARD_STATUS_STOP = "5";

    //补助
    public static final String ALLOWANCE = "allowance";

    public static final String TYPE = "type";

    public static final String SYSCARDNO = "sysCardNo";

    public static final String BALANCE = "balance";

    public static final String SUBBALANCE = "subBalance";

    //卡操作类型-发卡
    public static final String OPTYPE_CARD_ISSUE = "0";

    //卡操作类型-补卡
    public static final String OPTYPE_SUPPLEMENTARY_CARD = "1";

    public static final String ZERO_ZERO = "0.0";
    public static final Double ZERO_DOUBLE = 0.0;

    //人员补卡密码
    public static final String CARDPWD_FF = "FFFFFFFFFFFF";

    //卡状态：0-无，1-有效 2-遗失 3-永久挂失 4-过期消费 5-停用
    public static final short PERS_CARD_EFFECT = (short) 1;   // 有效状态
    /**
     * The short status 3 here and the String CARD_STATUS_LOSS "3" carry the same number in
     * different types. The same holds for PERS_CARD_EFFECT and CARD_STATUS_VALID, so code must
     * convert before comparing across them.
     */
    public static final short PERS_CARD_DISABLED = (short) 3;

    public static final String A_EIGHT = "A8";

    public static final String TRUE = "true";

    public static final String FALSE = "false";

    public static final String TOPUP = "topUp";

    public static final String REFUND = "refund";

    public static final String POS_CARD_MODEL = "pos.cardModel";//卡面板

    /**
     * 消费机模式：1、固定消费；2、金额；3、按键；4、时段；5、计时；6、计量；7、分段计价；
     */
    public static final int DEVICE_CONSUMERMODE_FIX = 1;//固定消费
    public static final int DEVICE_CONSUMERMODE_AMOUNT = 2;//金额
    public static final int DEVICE_CONSUMERMODE_KEYVALUE = 3;//按键
    public static final int DEVICE_CONSUMERMODE_TIMES = 4;//时段
    public static final int DEVICE_CONSUMERMODE_STORE = 5;//计时
    public static final int DEVICE_CONSUMERMODE_TIMING = 6;//计量
    public static final int DEVICE_CONSUMERMODE_ACCOUNTING = 7;//分段计价

    public static final int DEVICE_USE_TYPE_CONSUMER_MACHINE = 0;  // 消费机

    public static final int DEVICE_USE_TYPE_CASHIER_MACHINE = 1;  // 出纳机

    public static final int DEVICE_USE_TYPE_SUBSIDY_MACHINE = 2;  // 补贴机

    // 保留2位小数
    public static final short HUNDRED = 100;

    // 保留1位小数
    public static final short TEN = 10;

    /**
     * Declared short like HUNDRED and TEN, so arithmetic with them is widened to int by Java.
     */
    public static final short TWO = 2;

    public static final short SIX = 6;

    public static final short THIRTY_FOUR = 34;

    public static final String NEGATIVE_NUMBER_ONE = "-1";

    public static final short REPEAT_RECOVERY = 2;

    /**
     * <tr><td>6</td><td>消费</td></tr>
     * <tr><td>8</td><td>补贴</td></tr>
     * <tr><td>9</td><td>修正</td></tr>
     * <tr><td>10</td><td>计次</td></tr>
     * <tr><td>11</td><td>分提</td></tr>
     */
    public static final short POS_TRANSACTION_TYPE_CONSUMPTION = 6; // 消费

    public static final short POS_TRANSACTION_TYPE_SUPPLY = 8; // 补贴

    public static final short POS_TRANSACTION_TYPE_CORRECTION = 9; // 修正

    public static final short POS_TRANSACTION_TYPE_TIMES = 10; // 计次

    public static final short POS_TRANSACTION_TYPE_ACCOUNTING = 11; // 分提

    /**
     * 模式：1、固定消费；2、金额；3、按键；4、时段；5、计时；6、计量；7、分提计费；8、手持消费；9、修正；10、定时修正
     * <tr><td>1</td><td>固定消费</td></tr>
     * <tr><td>2</td><td>金额</td></tr>
     * <tr><td>3</td><td>按键</td></tr>
     * <tr><td>4</td><td>时段</td></tr>
     * <tr><td>5</td><td>计时</td></tr>
     * <tr><td>6</td><td>计量</td></tr>
     * <tr><td>7</td><td>分提计费</td></tr>
     * <tr><td>8</td><td>手持消费</td></tr>
     * <tr><td>9</td><td>修正</td></tr>
     * <tr><td>10</td><td>定时修正</td></tr>
     */
    public final static int POS_TRANSACTION_MODEL_FIX = 1; // 固定消费

    public final static int POS_TRANSACTION_MODEL_AMOUNT = 2; // 金额

    public final static int POS_TRANSACTION_MODEL_KEYVALUE = 3; // 按键

    public final static int POS_TRANSACTION_MODEL_TIMES = 4; // 时段

    public final static int POS_TRANSACTION_MODEL_STORE = 5; // 计时

    public final static int POS_TRANSACTION_MODEL_TIMING = 6; // 计量

    public final static int POS_TRANSACTION_MODEL_ACCOUNTING = 7; // 分提计费

    public final static int POS_TRANSACTION_MODEL_HANDCONSUME = 8; // 手持消费

    public final static int POS_TRANSACTION_MODEL_CORRECTION = 9; // 修正

    public final static int POS_TRANSACTION_MODEL_SYSTEM_CORRECTION = 10; // 定时修正

    public static final String OPID = "opId";
    /**
     * 午餐 餐次号
     */
    public static final short POS_MEAL_ID_ONE = (short) 1;
    /**
     * 夜宵 餐次号
     */
    public static final short POS_MEAL_ID_EIGHT = (short) 8;

    /**
     * A String code, so it is compared by text with other parameter codes.
     */
    public static final String POS_PARAM_MONTH_Allow = "1";   // pos_parameters日消费 月消费额度编号 1 日消费额度编号

    public static final String CARD_SERIAL_NUM = "cardSerialNum";

    //充值
    public static final short FULL_TYPE_RECHARGE = (short) 0;
    //退款
    public static final short FULL_TYPE_REFUND = (short) 1;
    //优惠充值
    public static final short FULL_TYPE_DISCOUNTRECHARGE = (short) 2;

    public static final String MONEY = "money";

    /**
     * 补助方式 0-累积 ，1-清零
     */
    public static final Integer ALLOW_TYPE_CUMULATIVE = 0;

    public static final Integer ALLOW_TYPE_CLEAR = 1;

    public static final String ALLOW_TYPE = "allowType";

    /**
     * 类型（0.所有，1.充值,2.补助，3.消费，4.费用卡消费,5.退款,6.发卡，7.卡费用，8.消费后退卡，9.充值后退卡，
     * 10.补助后退卡  11.管理费，12.消费后换卡 13.充值优惠，14.消费后非退卡，15.卡退款，16.管理卡，17.操作卡，18.管理卡退出，19.操作卡退出，20.补助后非占旧卡退款）
     */
    public static final short HIDE_COLUMN_TYPE_RECHARGE = (short) 1;
    public static final short HIDE_COLUMN_TYPE_ALLOWANCE = (short) 2;
    public static final short HIDE_COLUMN_TYPE_EXPENSE_CARD_COST = (short) 4;
    public static final short HIDE_COLUMN_TYPE_REFUND = (short) 5;
    public static final short HIDE_COLUMN_TYPE_CARD_ISSUE = (short) 6;
    public static final short HIDE_COLUMN_TYPE_CARD_COST = (short) 7;
    public static final short HIDE_COLUMN_TYPE_MANAGE_COST = (short) 11;
    public static final short HIDE_COLUMN_TYPE_RECHARGE_PRIVILEGE = (short) 13;
    public static final short HIDE_COLUMN_TYPE_NONERETREATCARD = (short) 14;
    public static final short HIDE_COLUMN_TYPE_CARD_BACK = (short) 15;
    public static final short HIDE_COLUMN_TYPE_MANAGE_CARD = (short) 16;
    public static final short HIDE_COLUMN_TYPE_OPERATE_CARD = (short) 17;
    public static final short HIDE_COLUMN_TYPE_MANAGE_CARD_LOGOUT = (short) 18;
    public static final short HIDE_COLUMN_TYPE_OPERATE_CARD_LOGOUT = (short) 19;

    /**
     * 设备入账类型 1.充值，补贴  2.退款
     * 充值模式：1,按钮充值，2.键盘充值
     */
    public static final short DEVICE_CASH_TYPE_RECHARGE = 1;
    public static final short DEVICE_CASH_TYPE_REFUND = 2;
    public static final short DEVICE_CASH_MODE_FIX = 1;
    public static final short DEVICE_CASH_MODE_AMOUNT = 2;


    public static final String MODULE_POS = "pos";

    public static final String PUSH_COMMON_CMD = "ADMS_COMMON_CMD:";

    public static final String RT_LOGS_POS = "RT_LOGS_POS_";

    public static final String OPT_CLEAR_DATA = "clearData";
    public static final String OPT_CLEAR_CONSUMER = "consumer";
    public static final String OPT_CLEAR_CASHIER = "cashier";
    public static final String OPT_CLEAR_SUBSIDY = "subsidy";

    public static final String REQ_HTTP_DEVICE = ":24008/ISSOnline/ZKPosHelper?CardSender=";

    public static final String CARD_DEVICE_TYPE = "CR10MW";
    /**
     * Only the final reference is fixed; the ArrayList itself stays mutable. Any caller that adds
     * or removes entries changes the list for every other user in the process.
     */
    public static final List<String> DEVICE_TYPE_FUNCTION = new ArrayList<>();

    public static final short POS_SPLIT_TIME_COUNT = (short) 8; // 补贴转流水记录，统计单位为日

    public static final short POS_BATCH_TIME_COUNT = (short) 8; // 补贴转流水记录 批次处理时间间隔为8小时

    public static final String ADVANCED_HALL_OUTSIDE = "1";   // 高级参数 允许跨餐厅消费

    public static final short POS_KEY_VALUE_COUNT = (short) 9;  // 按键定值最多只有9个

    public static final String REGEX_WORD_DIGITAL = "[0-9a-zA-Z]+";  // 大小写字母和数字

    public static final Integer IS_RECEIVE = 1;  // 是否领取

    public static final String ZERO = "0";

    //pos首页
    public static final String POS_DASHBOARD_TRANS = "trans";
    public static final String POS_DASHBOARD_TOPUP = "topup";
    public static final String POS_DASHBOARD_SUBSIDY = "subsidy";
    public static final String POS_DASHBOARD_REFUND = "refund";

    /**
     * These Integer values equal the shorts HIDE_COLUMN_TYPE_RECHARGE (1),
     * HIDE_COLUMN_TYPE_ALLOWANCE (2) and HIDE_COLUMN_TYPE_REFUND (5). Integer.equals(Short) is
     * false, though, so mixed comparisons must go through intValue.
     */
    public static final Integer POS_TOPUP = 1;
    public static final Integer POS_SUBSIDY = 2;
    public static final Integer POS_REFUND = 5;

    /**
     * Negative int codes; -90/-91 sit apart from -100/-101, so a caller can range-check the two
     * groups separately.
     */
    public static final int API_WRONG_PAGE = -90;
    public static final int API_PAGE_OVERSIZE = -91;
    public static final int API_DATE_ERROR = -100;
    public static final int API_DATE_STARTTIME_LARGE = -101;


    //事件中心

    /**
     * 消费
     */
    public static final String EVENT_CENTER_POS = "0";

    /**
     * 补贴
     */
    public static final String EVENT_CENTER_SUB = "1";

    /**
     * 充值
     */
    public static final String EVENT_CENTER_TOP = "2";

    /**
     * 退款
     */
    public static final String EVENT_CENTER_REF = "3";

    /**
     * 手持机
     */
    public static final String EVENT_CENTER_HAN = "4";


    //pos记录类型
    public static final Integer[] POS_RECHARGE_TYPE = {0, 1, 2, 3, 4, 5, 6, 7, 8};

    //pos运营记录类型
    public static final String[] POS_LOG_FLAG = {"0", "1", "2", "3"};

    //pos数字证书记录类型（0：充值记录，1：退款记录，2：抽贴记录）
    public static final Integer[] POS_SZ_RECORD_TYPE = {0, 1, 2};

    static {
        // These three literals match OPT_CLEAR_CONSUMER, OPT_CLEAR_CASHIER and OPT_CLEAR_SUBSIDY,
        // so a lookup by either set of names finds the same entries. The block runs once at class
        // load, after the list field above is created.
        DEVICE_TYPE_FUNCTION.add("consumer");
        DEVICE_TYPE_FUNCTION.add("cashier");
        DEVICE_TYPE_FUNCTION.add("subsidy");
    }

    public static final String POS_MEAL_MOVE = "pos:mealId_move_";

    public static final String POS_DININGHALL_MOVE = "pos:dininghallId_move_";

    /**
     * Delegates to Time.valueOf, which needs the form hh:mm:ss; other text makes it throw
     * IllegalArgumentException, and null input fails as well.
     */
    public static final Time strFmtTime(String time) {
        return Time.valueOf(time);
    }

    /**
     * Delegates to Timestamp.valueOf, which needs yyyy-[m]m-[d]d hh:mm:ss[.f...]; a date-only
     * string such as "2020-01-01" throws IllegalArgumentException.
     */
    public static final Timestamp strFmtTimestamp(String time) {
        return Timestamp.valueOf(time);
    }

    /**
     * Concatenates the decimal code of each char with no separator: "AB" gives "6566" and an empty
     * string gives "". Codes differ in width ("A" is 65, "z" is 122), so the result cannot be
     * split back into characters. A null value throws NullPointerException.
     */
    public static String stringToAscii(String value) {
        StringBuffer sbu = new StringBuffer();
        char[] chars = value.toCharArray();    //将字符串转为字符数组
        for (int i = 0; i < chars.length; i++) {
            // The cast turns the char into its numeric code, so append writes digits instead of
            // the character itself.
            sbu.append((int) chars[i]);
        }
        return sbu.toString();
    }

    /**
     * 将十进制转换为十六进制
     *
     * @param s
     * @return
     */
    public static String toHexString(String s) {
        // Reads the input as two-digit decimal groups and appends each as hex with no zero
        // padding. For example "1015" splits into "10" and "15", giving "a" and "f", so the result
        // is "af"; "05" gives just "5". The output length therefore varies and cannot be split
        // back into pairs.
        StringBuffer sbu = new StringBuffer();
        // The step of 2 requires an even length: with an odd length the last substring(i, i + 2)
        // runs past the end and throws StringIndexOutOfBoundsException.
        for (int i = 0; i < s.length(); i = i + 2) {
            String str = s.substring(i, i + 2);
            // Integer.parseInt throws NumberFormatException on any non-digit pair such as "A1",
            // and it accepts a leading sign, so "-1" yields "ffffffff".
            str = Integer.toHexString(Integer.parseInt(str));
            sbu.append(str);
        }
        return sbu.toString();
    }

    /**
     * 根据queryConditions查询条件key获取value
     * @param sysCardNo
     * @param queryConditions
     * @param key
     * @return
     */
    public static String generateCardNo(String sysCardNo, String queryConditions, String key) {
        // Returns the value of the first key=value pair whose key equals key, or the passed-in
        // sysCardNo as a default when none matches. For example "a=1&sysCardNo=77=x" with key
        // "sysCardNo" gives "77=x". No URL decoding is done, and a null queryConditions throws
        // NullPointerException.
        String[] arr = queryConditions.split("&");
        for (String arrSing : arr) {
            // The limit of 2 splits only at the first '=', so any later '=' stays part of the
            // value.
            String[] keyValue = arrSing.split("=", 2);
            if (keyValue[0].equals(key)) {
                // A pair with no '=' such as "sysCardNo" yields "", and the break makes the first
                // of any duplicate keys win.
                sysCardNo = keyValue.length > 1 ? keyValue[1] : "";
                break;
            }
        }
        // Reassigning the parameter only changes the local copy; when nothing matches, the
        // caller's own default comes back unchanged.
        return sysCardNo;
    }

    // 前6位字符与密钥逐位异或
    public static String encryptPassword(String password){
        // XORs each of the first six characters with the matching char of this fixed array.
        // Characters past the sixth are dropped, so the result is always six chars long. Because
        // XOR undoes itself, calling the method again on its output returns the original first six
        // characters.
        char[] cip={'k','e','y','k','e','y'};
        char[] enc=new char[6];
        for (int i = 0; i < 6; i++) {
            // charAt throws StringIndexOutOfBoundsException when the password has fewer than six
            // characters, and a null password throws NullPointerException.
            enc[i]=(char) (password.charAt(i)^cip[i]);
        }
        String kwd=String.valueOf(enc);
        return kwd;
    }
}
