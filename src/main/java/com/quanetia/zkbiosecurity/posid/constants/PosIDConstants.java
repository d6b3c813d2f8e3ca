/*
 * Holds the pos module's shared constants: status and mode codes, string keys, message and path
 * prefixes, and a few lookup lists and maps that static blocks fill when the class is first
 * initialized. Callers compare their own values against these, so each constant's type matters as
 * much as its value. The same small numbers appear here as String, short, int, Integer, Short and
 * Long, and boxed values of different types never compare equal with equals. The static blocks run
 * top to bottom. Three of them call I18nUtil.i18nCode, so their labels are resolved once and then
 * kept.
 */
package com.quanetia.zkbiosecurity.posid.constants;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static. String and primitive constants set from literals are copied into calling
 * code at compile time, so changing one needs its users recompiled. The boxed and collection
 * fields are read at run time, and reading them triggers this class's initialization, including
 * the I18nUtil calls.
 */
public class PosIDConstants {

    /**
     * Eleven strings in which index i holds String.valueOf(i), so POS_MODEL_ID[10] is "10"; the
     * final modifier fixes only the array reference, not its elements.
     */
    public static final String[] POS_MODEL_ID = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    /**
     * Nine Integers in which each index equals its value, from 0 to 8.
     */
    public static final Integer[] POS_RECHARGE_TYPE = {0, 1, 2, 3, 4, 5, 6, 7, 8};
    public static final String[] POS_LOG_FLAG = {"0","1","2","3"};
    /**
     * POS_LOG_FLAG above holds the strings "0" to "3", while this array holds the Integers 0 to 2,
     * so a value taken from one cannot be looked up in the other without conversion.
     */
    public static final Integer[] POS_SZ_RECORD_TYPE = {0,1,2};

    public static final short POS_CARD_MODEL_SINGLE = 1;
    public static final short POS_CARD_MODEL_DOUBLE = 2;

    public static final String NO_SELECTED = "noSelected";
    public static final String SELECTED = "selected";

    /**
     * Privilege levels are strings, so "1".equals(1) is false and an int level must be turned into
     * text before comparing.
     */
    public static final String CARD_PRIVAGE_COMMON = "0";
    public static final String CARD_PRIVAGE_ADMIN = "1";
    /**
     * 操作员权限
     */
    public static final String CARD_PRIVAGE_OPERATE = "2";

    /**
     * 卡类型
     */
    public static final String CARD_TYPE_TFF = "255";
    /**
     * Boxed Integer, so equals against a long amount fails: CARD_SOLDE_MAX.equals(9999900L) is
     * false because the argument boxes to Long; compare with intValue() instead.
     */
    public static final Integer CARD_SOLDE_MAX = 9999900;

    /**
     * The card status strings defined here are "1", "3", "4" and "5"; a status such as "2" has no
     * named constant in this class.
     */
    public static final String CARD_STATUS_VALID = "1";

    public static final String CARD_STATUS_LOSS = "3";

    public static final String CARD_STATUS_EXPIRED_CONSUMPTION = "4";

    public static final String CARD_STATUS_STOP = "5";

    /**
     * Integer forms of the transaction types 6 and 8 to 13. They have short twins further down,
     * and Integer.valueOf(6).equals(POS_TRANSACTION_TYPE_CONSUMPTION) is false because the short
     * boxes to Short, so compare through intValue() when mixing the two sets.
     */
    public final static Integer POS_TRANSACTION_CONSUMPTION = 6;
    public final static Integer POS_TRANSACTION_SUPPLY = 8;
    public final static Integer POS_TRANSACTION_CORRECTION = 9;
    public final static Integer POS_TRANSACTION_TIMES = 10;
    public final static Integer POS_TRANSACTION_ACCOUNTING = 11;
    public final static Integer POS_TRANSACTION_OFFLINE = 12;
    public final static Integer POS_TRANSACTION_CANCELMEAL = 13;
    /**
     * 补贴余额
     */
    public final static String ALLOWANCE = "allowance";
    /**
     * 区分现金补贴
     */
    public final static String TYPE = "type";

    /**
     * String keys match by equals and are case-sensitive, so "syscardno" is a different key from
     * this one.
     */
    public final static String SYSCARDNO = "sysCardNo";

    /**
     * 现金余额
     */
    public final static String BALANCE = "balance";

    public final static String SUBBALANCE = "subBalance";

    public static final String OPTYPE_CARD_ISSUE = "0";
    public static final String OPTYPE_SUPPLEMENTARY_CARD = "1";
    /**
     * As strings, "0.0" and ZERO ("0") are different. new BigDecimal("0.0").toString() gives "0.0"
     * but new BigDecimal("0").toString() gives "0", so a text comparison depends on the amount's
     * scale.
     */
    public static final String ZERO_ZERO = "0.0";

    public static final String CARDPWD_FF = "FFFFFFFFFFFF";
    /**
     * Uses the same digits as CARD_STATUS_VALID and CARD_STATUS_LOSS but as short values, so
     * crossing between them needs a conversion such as Short.toString.
     */
    public static final short PERS_CARD_EFFECT = 1;
    /**
     * 卡为无效状态
     */
    public static final short PERS_CARD_DISABLED = 3;
    public static final String A_EIGHT = "A8";
    /**
     * Matches Boolean.toString output exactly; equals is case-sensitive, so "True" does not match
     * TRUE.
     */
    public static final String TRUE = "true";
    public static final String FALSE = "false";
    public static final String TOPUP = "topUp";
    public static final String REFUND = "refund";

    /**
     * The consumer modes are 1 to 7, 11 and 12, with no 8 to 10. POS_TRANSACTION_MODEL_* below
     * uses the same numbers for the same names as short and also fills 8, 9 and 10.
     */
    public static final int DEVICE_CONSUMERMODE_FIX = 1;
    public static final int DEVICE_CONSUMERMODE_AMOUNT = 2;
    public static final int DEVICE_CONSUMERMODE_KEYVALUE = 3;
    public static final int DEVICE_CONSUMERMODE_TIMES = 4;
    public static final int DEVICE_CONSUMERMODE_STORE = 5;
    public static final int DEVICE_CONSUMERMODE_TIMING = 6;
    public static final int DEVICE_CONSUMERMODE_ACCOUNTING = 7;
    public static final int DEVICE_CONSUMERMODE_ORDER = 11;
    public static final int DEVICE_CONSUMERMODE_INTELLIGENCE = 12;

    public static final short REPEAT_RECOVERY = 2;
    public static final short POS_KEY_VALUE_COUNT = 9;
    /**
     * Comparing a short or int field with == against these works through numeric promotion; only
     * boxed equals calls across types fail.
     */
    public final static short POS_TRANSACTION_TYPE_CONSUMPTION = 6;
    public final static short POS_TRANSACTION_TYPE_SUPPLY = 8;
    public static final short POS_TRANSACTION_TYPE_CORRECTION = 9;
    public final static short POS_TRANSACTION_TYPE_TIMES = 10;
    public final static short POS_TRANSACTION_TYPE_ACCOUNTING = 11;
    public final static short POS_TRANSACTION_TYPE_OFFLINE = 12;
    public final static short POS_TRANSACTION_TYPE_CANCELMEAL = 13;

    /**
     * The model numbers 1 to 12 are contiguous here, unlike the int consumer modes above.
     */
    public final static short POS_TRANSACTION_MODEL_FIX = 1;
    /**
     * 金额消费
     */
    public final static short POS_TRANSACTION_MODEL_AMOUNT = 2;

    public final static short POS_TRANSACTION_MODEL_KEYVALUE = 3;
    public final static short POS_TRANSACTION_MODEL_TIMES = 4;
    public final static short POS_TRANSACTION_MODEL_STORE = 5;
    public final static short POS_TRANSACTION_MODEL_TIMING = 6;
    public final static short POS_TRANSACTION_MODEL_ACCOUNTING = 7;
    /**
     * 手动消费
     */
    public final static short POS_TRANSACTION_MODEL_HANDCONSUME = 8;
    /**
     * 消费修正
     */
    public final static short POS_TRANSACTION_MODEL_CORRECTION = 9;

    public final static short POS_TRANSACTION_MODEL_SYSTEM_CORRECTION = 10;

    public final static short POS_TRANSACTION_MODEL_ORDER = 11;

    public final static short POS_TRANSACTION_MODEL_INTELLIGENCE = 12;

    public final static String OPID = "opId";

    public static final short POS_MEAL_ID_ONE = 1;

    public static final short POS_MEAL_ID_EIGHT = 8;


    /**
     * Arithmetic on these shorts is done in int, so HUNDRED * HUNDRED is the int 10000 and cannot
     * overflow a short; storing such a result back into a short needs an explicit cast.
     */
    public static final short HUNDRED = 100;
    public static final short TEN = 10;
    public static final short TWO = 2;
    public static final short SIX = 6;
    public static final short THIRTY_FOUR = 34;
    /**
     * Integer.parseInt(NEGATIVE_NUMBER_ONE) gives -1; the leading minus sign means it is not a
     * plain digit string.
     */
    public static final String NEGATIVE_NUMBER_ONE = "-1";

    public static final String POS_PARAM_MONTH_Allow = "1";
    public static final String CARD_SERIAL_NUM = "cardSerialNum";

    /**
     * FULL_TYPE_* reuses 0 to 2 as short, so these values equal ALLOW_TYPE_* and
     * HIDE_COLUMN_TYPE_* numerically and only the constant used tells the sets apart.
     */
    public final static short FULL_TYPE_RECHARGE = 0;
    public final static short FULL_TYPE_REFUND = 1;
    public final static short FULL_TYPE_DISCOUNTRECHARGE = 2;
    public static final String MONEY = "money";

    public final static short ALLOW_TYPE_CUMULATIVE = 0;
    public final static short ALLOW_TYPE_CLEAR = 1;
    public final static String ALLOW_TYPE = "allowType";

    /**
     * Hide-column types run without gaps from 0 to 18, nineteen values in all, so the next free
     * number is 19.
     */
    public final static short HIDE_COLUMN_TYPE_SENDCARD = 0;
    public final static short HIDE_COLUMN_TYPE_RECHARGE = 1;
    public final static short HIDE_COLUMN_TYPE_H5RECHARGE = 2;
    public final static short HIDE_COLUMN_TYPE_PUBLIC_ACCOUNT = 3;
    public final static short HIDE_COLUMN_TYPE_EXPENSE_CARD_COST = 4;
    public final static short HIDE_COLUMN_TYPE_REFUND = 5;
    public final static short HIDE_COLUMN_TYPE_ENABLE = 6;
    public final static short HIDE_COLUMN_TYPE_DISABLE = 7;
    public final static short HIDE_COLUMN_TYPE_RECHARGE_OFFER = 8;
    public final static short HIDE_COLUMN_TYPE_SET_ADMIN = 9;
    public final static short HIDE_COLUMN_TYPE_SET_USER = 10;
    public final static short HIDE_COLUMN_TYPE_QR_CODE = 11;
    public final static short HIDE_COLUMN_TYPE_MINIAPP = 12;
    public final static short HIDE_COLUMN_TYPE_BAR_CODE = 13;
    public final static short HIDE_COLUMN_TYPE_TRANSFER = 14;
    public final static short HIDE_COLUMN_TYPE_CARD_BACK = 15;
    public final static short HIDE_COLUMN_TYPE_CANCEL = 16;
    public final static short HIDE_COLUMN_TYPE_ALLOW_REFUDN = 17;
    public final static short HIDE_COLUMN_TYPE_ALIPAY_WITHHOLD = 18;

    /**
     * A numbering separate from POSID_LOG_FLAG_* further down, where WECHAT is 2 instead of 4 and
     * ALIPAY is 3 instead of 5; values from the two sets must not be mixed.
     */
    public static final Integer POSID_TRANSACTION_LOGFLAG_DEVICE = 1;
    public static final Integer POSID_TRANSACTION_LOGFLAG_SYSTEM = 2;
    public static final Integer POSID_TRANSACTION_LOGFLAG_ERROR = 3;
    public static final Integer POSID_TRANSACTION_LOGFLAG_WECHAT = 4;
    public static final Integer POSID_TRANSACTION_LOGFLAG_ALIPAY = 5;
    public static final Integer POSID_TRANSACTION_LOGFLAG_OFFLINE = 6;

    /**
     * The cash type and cash mode pairs both use 1 and 2 as short, so only context separates a
     * recharge type from a fixed mode.
     */
    public static final short DEVICE_CASH_TYPE_RECHARGE=1;
    public static final short DEVICE_CASH_TYPE_REFUND=2;

    public static final short DEVICE_CASH_MODE_FIX=1;
    public static final short DEVICE_CASH_MODE_AMOUNT=2;

    public static final String MODULE_POS = "pos";

    public static final Integer NOT_RECEIVE = 0;
    public static final Integer IS_RECEIVE = 1;

    /**
     * Both prefixes end in a separator (colon or underscore), so text appended after them needs
     * none; for example RT_LOGS_POS + "x" is "RT_LOGS_POS_x".
     */
    public static final String PUSH_COMMON_CMD = "ADMS_COMMON_CMD:";
    public static final String RT_LOGS_POS = "RT_LOGS_POS_";
    public static final String ZERO = "0";

    /**
     * OPT_CLEAR_DATA differs in value from the three OPT_CLEAR_* names below it, which are the
     * ones collected into DEVICE_TYPE_FUNCTION.
     */
    public final static String OPT_CLEAR_DATA = "clearData";

    public final static String OPT_CLEAR_CONSUMER = "consumer";
    public final static String OPT_CLEAR_CASHIER = "cashier";
    public final static String OPT_CLEAR_SUBSIDY = "subsidy";

    /**
     * Starts with a colon and a port and ends with a query parameter and "=", so it forms a full
     * address only once a host is put before it and a value after it.
     */
    public static final String REQ_HTTP_DEVICE = ":24008/ISSOnline/ZKPosHelper?CardSender=";

    public static final String CARD_DEVICE_TYPE = "CR10MW";

    public static final short POS_SPLIT_TIME_COUNT = 8;

    public static final short POS_BATCH_TIME_COUNT = 8;

    public static final String ADVANCED_HALL_OUTSIDE = "1";
    /**
     * String.matches needs the whole input to match, so "A1b2" passes while "" and "ab_1" fail;
     * only ASCII letters and digits are accepted.
     */
    public static final String REGEX_WORD_DIGITAL = "[0-9a-zA-Z]+";

    /**
     * These use types 0, 1 and 2 line up with the indexes of DEVICE_TYPE_FUNCTION, so
     * DEVICE_TYPE_FUNCTION.get(DEVICE_USE_TYPE_CASHIER_MACHINE) returns "cashier".
     */
    public static final short DEVICE_USE_TYPE_CONSUMER_MACHINE=0;
    public static final short DEVICE_USE_TYPE_CASHIER_MACHINE=1;
    public static final short DEVICE_USE_TYPE_SUBSIDY_MACHINE=2;

    /**
     * The list is a mutable ArrayList behind a final reference; any add or remove changes it for
     * every user and breaks the index match with the use types above.
     */
    public static final List<String> DEVICE_TYPE_FUNCTION=new ArrayList<>();

    static {
        DEVICE_TYPE_FUNCTION.add(OPT_CLEAR_CONSUMER);
        DEVICE_TYPE_FUNCTION.add(OPT_CLEAR_CASHIER);
        DEVICE_TYPE_FUNCTION.add(OPT_CLEAR_SUBSIDY);
    }

    public static final String POSID_APPLY_WECHAT_PUBLIC_PUSH = "MP_PUSH";

    public static final String POSID_FACE_DEVICE_UPDATEOPTION = "updateoption";
    public static final String POSID_FACE_DEVICE_VERSION = "deviceFaceVersion";
    public static final String POSID_DEV_FIRMWARE_VERSION = "devFirmwareVersion";
    public static final String POSID_FACE_DEVICE_VERSION_FLAG = "v2";
    /**
     * The face-consume device types are Integers 0 to 7. Map and list lookups below autobox an int
     * argument to Integer, so get(1) works, but a short argument boxes to Short and finds nothing.
     */
    public static final Integer POSID_FACE_CONSUME_FINGER_DEVICE = 0;
    public static final Integer POSID_FACE_CONSUME_DOUBLE_SIDED_SCREEN = 1;
    public static final Integer POSID_FACE_CONSUME_QUERY_MACHINE = 2;
    public static final Integer POSID_FACE_CONSUME_SMART_DINNER_PLATE = 3;
    public static final Integer POSID_FACE_CONSUME_SINGLE_SCREEN = 4;
    public static final Integer POSID_FACE_CONSUME_WX_PAY_FACE = 5;
    public static final Integer POSID_FACE_CONSUME_ALI_PAY_FACE = 6;
    public static final Integer POSID_FACE_CONSUME_DOUBLE_SIDED_SCREEN_INTELLIGENT = 7;
    /**
     * Only keys 1 to 4 are filled, so get returns null for 0, 5, 6 and 7. The static block must
     * stay below the Integer fields it reads, because a forward reference by simple name does not
     * compile.
     */
    public static final Map<Integer, String> DEVICE_NAME = new HashMap<Integer, String>();
    static {
        DEVICE_NAME.put(POSID_FACE_CONSUME_DOUBLE_SIDED_SCREEN, "ZTHP500");
        DEVICE_NAME.put(POSID_FACE_CONSUME_QUERY_MACHINE, "ZTHP800");
        DEVICE_NAME.put(POSID_FACE_CONSUME_SMART_DINNER_PLATE, "ZKS1007");
        DEVICE_NAME.put(POSID_FACE_CONSUME_SINGLE_SCREEN, "ZTHP100");
    }
    // 二代设备列表
    public static final List<Integer> DEVICE_TYPE_LIST = new ArrayList<>();
    static {
        // Holds 1 through 7 and leaves out 0 (POSID_FACE_CONSUME_FINGER_DEVICE), so contains(0) is
        // false; the list's order is the order of these add calls.
        DEVICE_TYPE_LIST.add(POSID_FACE_CONSUME_DOUBLE_SIDED_SCREEN);
        DEVICE_TYPE_LIST.add(POSID_FACE_CONSUME_QUERY_MACHINE);
        DEVICE_TYPE_LIST.add(POSID_FACE_CONSUME_SMART_DINNER_PLATE);
        DEVICE_TYPE_LIST.add(POSID_FACE_CONSUME_SINGLE_SCREEN);
        DEVICE_TYPE_LIST.add(POSID_FACE_CONSUME_WX_PAY_FACE);
        DEVICE_TYPE_LIST.add(POSID_FACE_CONSUME_ALI_PAY_FACE);
        DEVICE_TYPE_LIST.add(POSID_FACE_CONSUME_DOUBLE_SIDED_SCREEN_INTELLIGENT);
    }

    /**
     * Has keys 5 and 6 only, none shared with DEVICE_NAME. Its values are the texts i18nCode
     * returned during class initialization and are not resolved again later.
     */
    public static final Map<Integer, String> THIRD_DEVICE_MAP = new HashMap<Integer, String>();
    static {
        THIRD_DEVICE_MAP.put(POSID_FACE_CONSUME_WX_PAY_FACE, I18nUtil.i18nCode("posid_wx_face_device"));
        THIRD_DEVICE_MAP.put(POSID_FACE_CONSUME_ALI_PAY_FACE, I18nUtil.i18nCode("posid_ali_face_device"));
    }

	/**
	 * Here 0 means enabled and 1 disabled, the reverse of the finger-function pair further down,
	 * where 0 is off.
	 */
	public static final Integer POSID_ACCOUNT_ENABLE = 0;
	public static final Integer POSID_ACCOUNT_DISABLE = 1;
	public static final Integer POSID_ACCOUNT_STATUS_GENERAL = 0;
	public static final Integer POSID_ACCOUNT_STATUS_ADMIN = 1;

	/**
	 * The face verify types further down number the same modes differently: card is "1" here but
	 * "3" there, and face is "4" here but "1" there.
	 */
	public static final String POSID_VERIFYTYPE_CARD = "1";
	public static final String POSID_VERIFYTYPE_QRCODE = "2";
	public static final String POSID_VERIFYTYPE_FINGER = "3";
	public static final String POSID_VERIFYTYPE_FACE = "4";
	public static final String POSID_VERIFYTYPE_BARCODE = "5";

	// 人员消费规则
	public static final int POSID_CONSUME_ORDER_ONLYCASH = 0;
	/**
	 * Values 0 to 3 match POSID_SYSTEM_ONLYCASH through POSID_SYSTEM_FIRSTSUBSIDY for the same
	 * names, so these four can be passed between the two sets unchanged.
	 */
	public static final int POSID_CONSUME_ORDER_ONLYSUBSIDY = 1;
	public static final int POSID_CONSUME_ORDER_FIRSTCASH = 2;
	public static final int POSID_CONSUME_ORDER_FIRSTSUBSIDY = 3;

	// 预定餐记录类型
	public static final int POSID_ORDER_MEAL_ORDERED = 0;
	public static final int POSID_ORDER_MEAL_EATEN = 1;
	public static final int POSID_ORDER_MEAL_CANCELLED = 2;
	public static final int POSID_ORDER_MEAL_NOMEAL = 3;

	// 卡钱包
	public static final int POSID_MONEY_WALLET = 0;
	public static final int POSID_ALLOWANCE_WALLET = 1;

	// 查询
	public static final int POSID_QUERY_BALANCE = 1;
	public static final int POSID_QUERY_TOTAL = 2;
	public static final int POSID_QUERY_TRANSACTION = 3;

	// 通讯正常但算法版本过低
	public static final String POSID_FINGER_DEVICE_ERROR_1 = "100";
	// 通讯正常但是读取模板失败
	public static final String POSID_FINGER_DEVICE_ERROR_2 = "101";
	// 通讯正常但是底板版本过低
	public static final String POSID_FINGER_DEVICE_ERROR_3 = "111";
	// 通讯失败
	public static final String POSID_FINGER_DEVICE_ERROR_4 = "200";

	/**
	 * Long constants, so POSID_MEAL_MEALSECTION_FIRST.equals(0) is false because the int boxes to
	 * Integer; compare with 0L or longValue().
	 */
	public static final Long POSID_MEAL_MEALSECTION_FIRST = 0L;
	public static final Long POSID_MEAL_MEALSECTION_SECOND = 1L;

	public static final Integer POSID_DEVICE_FINGER_FUN_OFF = 0;
	public static final Integer POSID_DEVICE_FINGER_FUN_ON = 1;

	/**
	 * Consume-detail states 0 to 3 are Integer, while the order-meal states above, also 0 to 3,
	 * are int.
	 */
	public static final Integer POSID_CONSUMEDETAIL_ORDERSUCCESS = 0;
	public static final Integer POSID_CONSUMEDETAIL_CONSUMESUCCESS = 1;
	public static final Integer POSID_CONSUMEDETAIL_CANCELSUCCESS = 2;
	public static final Integer POSID_CONSUMEDETAIL_EXPIRE = 3;

	public static final int POSID_DININGHALL_CANTEEN = 0;
	public static final int POSID_DININGHALL_SUPERMARKET = 1;

	public static final Integer POSID_PAYSTATUS_NORMAL = 0;
	public static final Integer POSID_PAYSTATUS_SUCCESS = 1;

	public static final int POSID_ORDER_MEAL_TYPE_MEAL = 0;
	public static final int POSID_ORDER_MEAL_TYPE_COMMODITY = 1;

	// 消费记录支付方式
	public static final int POSID_SYSTEM_ONLYCASH = 0;
	/**
	 * Payment-method codes run without gaps from 0 to 12; codes 0 to 3 share their values with the
	 * consume order rules above.
	 */
	public static final int POSID_SYSTEM_ONLYSUBSIDY = 1;
	public static final int POSID_SYSTEM_FIRSTCASH = 2;
	public static final int POSID_SYSTEM_FIRSTSUBSIDY = 3;
	public static final int POSID_SYSTEM_ONLYWECHAT = 4;
	public static final int POSID_SYSTEM_FIRSTCASH_SECONDWECHAT = 5;
	public static final int POSID_SYSTEM_FIRSTCASH_LASEWECHAT = 6;
	public static final int POSID_SYSTEM_FIRSTSUBSIDY_LASEWECHAT = 7;
	public static final int POSID_SYSTEM_ONLYALI = 8;
	public static final int POSID_SYSTEM_FIRSTCASH_SECONDALI = 9;
	public static final int POSID_SYSTEM_FIRSTCASH_LASEALI = 10;
	public static final int POSID_SYSTEM_FIRSTSUBSIDY_LASEALI = 11;
	public static final int POSID_SYSTEM_FIRSTSUBSIDY_SECONDALI = 12;

	public static final Integer POSID_ACCOUNT_MEMBER = 1;

	// 每日统计收入/支出
	public static final int POSID_CASH_TYPE_INCOME = 0;
	public static final int POSID_CASH_TYPE_EXPENDITURE = 1;

	public static final String POS_CARD_MODEL = "posid.cardModel";

	/**
	 * A relative path ending in "/", so a file name appended directly gives, for example,
	 * "upload/posID/posConsumeSuccessImg/a.jpg".
	 */
	public static final String TRANSACTION_PHOTP_PTAH = "upload/posID/posConsumeSuccessImg/";

	/**
	 * POSID_DASHBOARD_SUBSIDY equals OPT_CLEAR_SUBSIDY and POSID_DASHBOARD_REFUND equals REFUND,
	 * so equals cannot tell which constant a "subsidy" or "refund" value came from.
	 */
	public static final String POSID_DASHBOARD_TRANS = "trans";
	public static final String POSID_DASHBOARD_TOPUP = "topup";
	public static final String POSID_DASHBOARD_SUBSIDY = "subsidy";
	public static final String POSID_DASHBOARD_REFUND = "refund";

	public static final List<String> POSID_TRANSACTIONCARD_TOPUP_LIST=new ArrayList<>();
	static {
		// Holds the six strings "1", "2", "3", "11", "12" and "13", so contains(1) is false and
		// callers must pass the text form, such as "1".
		POSID_TRANSACTIONCARD_TOPUP_LIST.add(String.valueOf(1));
		POSID_TRANSACTIONCARD_TOPUP_LIST.add(String.valueOf(2));
		POSID_TRANSACTIONCARD_TOPUP_LIST.add(String.valueOf(3));
		POSID_TRANSACTIONCARD_TOPUP_LIST.add(String.valueOf(11));
		POSID_TRANSACTIONCARD_TOPUP_LIST.add(String.valueOf(12));
		POSID_TRANSACTIONCARD_TOPUP_LIST.add(String.valueOf(13));
	}

	// 签约状态
	public static final Short POSID_CONTRACTS_STATUS_UNAUTHORIZED = 0;

	/**
	 * Short constants, so POSID_CONTRACTS_STATUS_ENABLE.equals(1) is false because 1 boxes to
	 * Integer; use shortValue() or a Short argument.
	 */
	public static final Short POSID_CONTRACTS_STATUS_ENABLE = 1;

	public static final Short POSID_CONTRACTS_STATUS_DISABLE = 2;

	public static final Short POSID_CONTRACTSTYPE_WECHAT = 0;

	/**
	 * A LinkedHashMap, so iteration follows these 26 puts in order. Keys are localized labels, so
	 * lookups must use the same text i18nCode gave at initialization. If two codes resolve to the
	 * same text, the later image replaces the earlier one but the entry keeps its first position.
	 */
	public static final Map<String, String> POSID_PRODUCT_CATEGORY_LABLE_MAP = new LinkedHashMap<String, String>();
	static {
		POSID_PRODUCT_CATEGORY_LABLE_MAP.put(I18nUtil.i18nCode("posid_productCategoryLabel_kitchen"), "kitchenware1.png");
		POSID_PRODUCT_CATEGORY_LABLE_MAP.put(I18nUtil.i18nCode("posid_productCategoryLabel_beddings"), "beddingArticle1.png");
		POSID_PRODUCT_CATEGORY_LABLE_MAP.put(I18nUtil.i18nCode("posid_productCategoryLabel_seafood"), "seafood1.png");
		POSID_PRODUCT_CATEGORY_LABLE_MAP.put(I18nUtil.i18nCode("posid_productCategoryLabel_nut"), "nut1.png");
		POSID_PRODUCT_CATEGORY_LABLE_MAP.put(I18nUtil.i18nCode("posid_productCategoryLabel_wines"), "wine1.png");
		POSID_PRODUCT_CATEGORY_LABLE_MAP.put(I18nUtil.i18nCode("posid_productCategoryLabel_oralCare"), "oralCare1.png");
		POSID_PRODUCT_CATEGORY_LABLE_MAP.put(I18nUtil.i18nCode("posid_productCategoryLabel_coldDrinks"), "coldDrink1.png");
		POSID_PRODUCT_CATEGORY_LABLE_MAP.put(I18nUtil.i18nCode("posid_productCategoryLabel_coldDishes"), "coldDishes1.png");
		POSID_PRODUCT_CATEGORY_LABLE_MAP.put(I18nUtil.i18nCode("posid_productCategoryLabel_GrainAndOil"), "cereals1.png");
		POSID_PRODUCT_CATEGORY_LABLE_MAP.put(I18nUtil.i18nCode("posid_productCategoryLabel_snacks"), "snacks1.png");
		POSID_PRODUCT_CATEGORY_LABLE_MAP.put(I18nUtil.i18nCode("posid_productCategoryLabel_bread"), "bread1.png");
		POSID_PRODUCT_CATEGORY_LABLE_MAP.put(I18nUtil.i18nCode("posid_productCategoryLabel_default"), "default1.png");
		POSID_PRODUCT_CATEGORY_LABLE_MAP.put(I18nUtil.i18nCode("posid_productCategoryLabel_milk"), "milk1.png");
		POSID_PRODUCT_CATEGORY_LABLE_MAP.put(I18nUtil.i18nCode("posid_productCategoryLabel_FeminineCare"), "femaleCare1.png");
		POSID_PRODUCT_CATEGORY_LABLE_MAP.put(I18nUtil.i18nCode("posid_productCategoryLabel_cleaningSupplies"), "toiletries1.png");
		POSID_PRODUCT_CATEGORY_LABLE_MAP.put(I18nUtil.i18nCode("posid_productCategoryLabel_hotDishes"), "hotDishes1.png");
		POSID_PRODUCT_CATEGORY_LABLE_MAP.put(I18nUtil.i18nCode("posid_productCategoryLabel_vegetables"), "vegetables1.png");
		POSID_PRODUCT_CATEGORY_LABLE_MAP.put(I18nUtil.i18nCode("posid_productCategoryLabel_candies"), "candy1.png");
		POSID_PRODUCT_CATEGORY_LABLE_MAP.put(I18nUtil.i18nCode("posid_productCategoryLabel_spices"), "seasoning1.png");
		POSID_PRODUCT_CATEGORY_LABLE_MAP.put(I18nUtil.i18nCode("posid_productCategoryLabel_washSupplies"), "cleaningProducts1.png");
		POSID_PRODUCT_CATEGORY_LABLE_MAP.put(I18nUtil.i18nCode("posid_productCategoryLabel_cigarette"), "cigarette1.png");
		POSID_PRODUCT_CATEGORY_LABLE_MAP.put(I18nUtil.i18nCode("posid_productCategoryLabel_smallAppliance"), "smallElectrical1.png");
		POSID_PRODUCT_CATEGORY_LABLE_MAP.put(I18nUtil.i18nCode("posid_productCategoryLabel_iceCream"), "IceCream1.png");
		POSID_PRODUCT_CATEGORY_LABLE_MAP.put(I18nUtil.i18nCode("posid_productCategoryLabel_beverages"), "drinks1.png");
		POSID_PRODUCT_CATEGORY_LABLE_MAP.put(I18nUtil.i18nCode("posid_productCategoryLabel_tissue"), "tissue1.png");
		POSID_PRODUCT_CATEGORY_LABLE_MAP.put(I18nUtil.i18nCode("posid_productCategoryLabel_recentlySeen"), "see1.png");

	}

	/**
	 * DEVICE_CONSUMERMODE_KEYVALUE (3) and DEVICE_CONSUMERMODE_ACCOUNTING (7) are not added, so
	 * get returns null for them; as a HashMap it has no set iteration order.
	 */
	public static final Map<Integer,String> POSID_CONSUME_MODE = new HashMap<>();
	static {
		POSID_CONSUME_MODE.put(DEVICE_CONSUMERMODE_FIX, I18nUtil.i18nCode("posid_dev_fixMode"));
		POSID_CONSUME_MODE.put(DEVICE_CONSUMERMODE_AMOUNT, I18nUtil.i18nCode("posid_dev_amountMode"));
		POSID_CONSUME_MODE.put(DEVICE_CONSUMERMODE_TIMES, I18nUtil.i18nCode("posid_dev_timesMode"));
		POSID_CONSUME_MODE.put(DEVICE_CONSUMERMODE_STORE, I18nUtil.i18nCode("posid_dev_storeMode"));
		POSID_CONSUME_MODE.put(DEVICE_CONSUMERMODE_TIMING, I18nUtil.i18nCode("posid_dev_timingMode"));
		POSID_CONSUME_MODE.put(DEVICE_CONSUMERMODE_ORDER, I18nUtil.i18nCode("posid_dev_order"));
		POSID_CONSUME_MODE.put(DEVICE_CONSUMERMODE_INTELLIGENCE, I18nUtil.i18nCode("posid_dev_intelligence"));
	}

	/**
	 * Log-flag values reused from 1 to 3 with meanings separate from POSID_TRANSACTION_LOGFLAG_*
	 * above.
	 */
	public static final Integer POSID_LOG_FLAG_SYSTEM_TOPUP = 1;
	public static final Integer POSID_LOG_FLAG_WECHAT = 2;
	public static final Integer POSID_LOG_FLAG_ALIPAY = 3;

	/**
	 * Discount types are strings "0" to "2", so a numeric type must become text before comparing.
	 */
	public static final String POSID_DISCOUNT_TYPE_NO_DISCOUNT = "0";
	public static final String POSID_DISCOUNT_TYPE_PERCENT_DISCOUNT = "1";
	public static final String POSID_DISCOUNT_TYPE_MONEY_DISCOUNT = "2";


	/**
	 * 头像模式
	 */
	public static final String POSID_FACE_VERIFYTYPE_FACE = "1";
	/**
	 * 二维码模式
	 */
	public static final String POSID_FACE_VERIFYTYPE_BARCODE = "2";
	/**
	 * 刷卡模式
	 */
	public static final String POSID_FACE_VERIFYTYPE_CARD = "3";

	/**
	 * 支付宝签约状态码
	 */
	public static final String POSID_ALI_SIGN_STATUS = "OK";
	/**
	 * 企业支付签约标记，指相应的场景是否启用
	 */
	public static final String POSID_ALI_PAY_ENTERPRISE_SIGN = "aliPayEnterpriseSign";
	/**
	 * 员工免密签约标记，指相应的场景是否启用
	 */
	public static final String POSID_ALI_PAY_EMPLOYEE_SIGN = "aliPayEmployeeSign";
	/**
	 * 企业代扣，指相应的场景是否启用
	 */
	public static final String POSID_ALI_PAY_ENTERPRISE_CARD = "aliPayEnterpriseCard";
	/**
	 * 三个合一，指相应的场景是否启用
	 */
	public static final String POSID_ALI_PAY_THREE_IN_ONE_SIGN = "aliPayThreeInOneSign";

	/**
	 * 无法企业支付标记
	 */
	public static final String POSID_ALI_NO_ENTERPRISE_PAY = "0";
	/**
	 * 可以企业支付标记
	 */
	public static final String POSID_ALI_IS_ENTERPRISE_PAY = "1";

	/**
	 * 微信支付
	 */
	public static final Integer POSID_PAY_TYPE_WECHAT = 1;
	/**
	 * 支付宝支付
	 */
	public static final Integer POSID_PAY_TYPE_ALI = 2;
	/**
	 * 数字人民币支付
	 */
	public static final Integer POSID_PAY_TYPE_DIGITAL_YUAN = 3;

	/**
	 * Event-center codes are the strings "0" to "4"; comparisons use equals, not ==, to be sure of
	 * a match for strings built at run time.
	 */
	public final static String EVENT_CENTER_POS="0";
	public final static String EVENT_CENTER_SUB="1";
	public final static String EVENT_CENTER_TOP="2";
	public final static String EVENT_CENTER_REF="3";
	public final static String EVENT_CENTER_HAN="4";
}
