/*
 * Holds the elevator module's shared constants: state, mode and model codes, cache-key prefixes
 * and `String.format` templates, API error codes, and lookup tables that map event numbers, verify
 * modes and alarm reasons to i18n keys. All members are static, and the maps and lists are filled
 * by static blocks that run once, in textual order, when the class is first initialized. Some
 * tables are built from earlier ones (`OLD_EVENT` copies `PUBLIC_EVENT`, and `GLOBAL_MSG_EVENT`
 * merges three maps), so the order of those blocks matters. Class initialization also calls
 * `I18nUtil` once to resolve `AUX_IN_NAME`. The collections are ordinary `HashMap` and `ArrayList`
 * instances, so a change made through any reference is seen by every reader.
 */
package com.quanetia.zkbiosecurity.ele.constants;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no instance state; every member is read through the class name.
 */
public class EleConstants {

    /**
     * Device state codes are primitive shorts, so they compare with `==` against a `short` or an
     * unboxed `Short` field.
     */
    public static final short DEV_STATE_OFFLINE = 0; // 离线
    public static final short DEV_STATE_ONLINE = 1; // 在线
    public static final short DEV_STATE_DISABLE = 2; // 停用
    public static final short DEV_STATE_LOCK = 3; // 禁用

    // 电梯品牌类型
    public static final String ELE_BRAND_TYPE_KONE = "0";
    /**
     * Brand codes are strings and are not contiguous (0, 1, then 4), so compare them with
     * `equals`. A code with no constant here matches none of these.
     */
    public static final String ELE_BRAND_TYPE_MITSUBISHI = "1";
    public static final String ELE_BRAND_TYPE_OTIS = "4";

    /**
     * Ends with an underscore because callers append an identifier to form a full cache key.
     */
    public static final String DEV_RTMONITOR_STATE = "DEV_RTMONITOR_STATE_"; // 切换websocket工具(缓存前缀)

    /**
     * Starts with an underscore, unlike the prefixes around it, so it is appended after another
     * key part rather than placed in front of one; the `_LOCK` variant below follows the same
     * pattern.
     */
    public static final String DEV_RTMONITOR_STATE_CHANGED = "_DEV_RTMONITOR_STATE_CHANGED";
    public static final String DEV_RTMONITOR_STATE_CHANGED_LOCK = "_DEV_RTMONITOR_STATE_CHANGED_LOCK";
    /**
     * These prefixes end with an underscore, so a caller's identifier follows directly, e.g.
     * `RT_LOGS_` plus `"abc"` gives `"RT_LOGS_abc"`.
     */
    public static final String RT_LOGS = "RT_LOGS_";
    public static final String QUERY_DATA = "QUERY_DATA_";
    public static final String QUERY_EMP_DATA = "QUERY_EMP_DATA_";

    /**
     * Reader type codes run from 0 to 4; value 3 names the case that combines the RS485 (1) and
     * Wiegand (2) types.
     */
    public static final short READER_TYPE_NOMINAL = 0; // 标准
    public static final short READER_TYPE_RS485 = 1; // RS485
    public static final short READER_TYPE_WGFMT = 2; // WG
    public static final short READER_TYPE_RS485_OR_WGFMT = 3; // RS485或WG
    public static final short READER_TYPE_NETWORK = 4; // 网络
    /**
     * Held in a `short`, which tops out at 32767; 4376 fits, but a port above that limit could not
     * be stored in this type.
     */
    public static final short READER_DEFAULT_PORT = 4376; // 网络默认端口

    /**
     * Both codes are strings, so compare them with `equals` rather than `==`.
     */
    public static final String ELEVATOR_CAR_DEVICE_TYPE_DEV = "0"; // 电梯控制器
    public static final String ELEVATOR_CAR_DEVICE_TYPE_EXT = "1"; // 扩展器

    /**
     * Extension board type codes run from 105 to 111 without gaps. `EXT_BOARD_SUPPORT_UPGRADE`
     * lists a subset of them.
     */
    public static final short EXT_BOARD_TYPE_IO1602 = 105;
    public static final short EXT_BOARD_TYPE_IO0216 = 106;
    public static final short EXT_BOARD_TYPE_IO0808 = 107;
    public static final short EXT_BOARD_TYPE_APERIO = 108;
    public static final short EXT_BOARD_TYPE_IO1616 = 109;
    // the lift extension boards EX-308 and EX-316 (codes after the IO boards')
    public static final short EXT_BOARD_TYPE_EX308 = 110;
    public static final short EXT_BOARD_TYPE_EX316 = 111;

    /**
     * These are boxed `Short` keys of `EXT_PROTOCOL_TYPE`. A lookup with a `short` variable
     * autoboxes to `Short` and matches. A lookup with the int literal `1` boxes to `Integer` and
     * returns null, because `Short.equals` rejects an `Integer`.
     */
    public static final Short EXT_PROTOCOL_TYPE_ZK485 = 1; // ZK485
    public static final Short EXT_PROTOCOL_TYPE_OSDP = 2; // OSDP

    /**
     * Maps a protocol code to its display name; any code other than 1 or 2 returns null.
     */
    public static final Map<Short, String> EXT_PROTOCOL_TYPE = new HashMap<>();

    static {
        EXT_PROTOCOL_TYPE.put(EXT_PROTOCOL_TYPE_ZK485, "ZK485");
        EXT_PROTOCOL_TYPE.put(EXT_PROTOCOL_TYPE_OSDP, "OSDP");
    }

    /**
     * Maps an RS485 port number (1 to 3) to the device option name for that port's protocol; port
     * 0 or 4 returns null. With capacity 4 and the default load factor 0.75 the resize threshold
     * is 3, so the three entries fit without a rehash.
     */
    public static final Map<Integer, String> DEV_OPTION_PROTOCOL = new HashMap<>(4);

    static {
        DEV_OPTION_PROTOCOL.put(1, "rs485Port1Protocol");
        DEV_OPTION_PROTOCOL.put(2, "rs485Port2Protocol");
        DEV_OPTION_PROTOCOL.put(3, "rs485Port3Protocol");
    }

    /**
     * Same port numbering as `DEV_OPTION_PROTOCOL`, so port n's baud rate option and protocol
     * option come from the same key n in both maps.
     */
    public static final Map<Integer, String> DEV_OPTION_BAUDRATE = new HashMap<>(4);

    static {
        DEV_OPTION_BAUDRATE.put(1, "rs485Port1Baudrate");
        DEV_OPTION_BAUDRATE.put(2, "rs485Port2Baudrate");
        DEV_OPTION_BAUDRATE.put(3, "rs485Port3Baudrate");
    }

    /**
     * Holds 105, 107 and 109. `contains` with a `short` argument boxes to `Short` and can match,
     * but an `int` argument boxes to `Integer` and never matches.
     */
    public static final List<Short> EXT_BOARD_SUPPORT_UPGRADE = new ArrayList<Short>();

    static {
        EXT_BOARD_SUPPORT_UPGRADE.add(EXT_BOARD_TYPE_IO1602);
        EXT_BOARD_SUPPORT_UPGRADE.add(EXT_BOARD_TYPE_IO0808);
        EXT_BOARD_SUPPORT_UPGRADE.add(EXT_BOARD_TYPE_IO1616);
    }

    public static final int LEVEL_SPLIT_COUNT = 500;
    /**
     * 4 and 6 are also keys of `VERIFY_MODE` (onlyCard and cardOrFp). They are the values listed
     * in `OLD_VERIFY_MODE` and `OLD_FP_VERIFY_MODE` respectively.
     */
    public static final short ONLY_CARD = 4; // 仅刷卡
    public static final short CARD_OR_FP = 6; // 卡或指纹

    // 监控事件
    public static Map<Integer, String> MONITOR_DEV_EVENT = new HashMap();

    static {
        // 设备同步时间 Sync Time
        MONITOR_DEV_EVENT.put(700, "acc_sysEventNo_AA0052");
    }

    // 设备同步等待返回时间
    public static final Integer DEV_SYNC_TIME_TIMEOUT = 20;

    // 设备类型
    public static final Short DEV_TYPE_ZERO = 0;
    /**
     * Boxed `Short` constants: compare them with `equals` or by unboxing. `==` between two `Short`
     * objects compares references.
     */
    public static final Short DEV_TYPE_FIRST = 1;
    public static final Short DEV_TYPE_SECOND = 2;
    public static final Short DEV_TYPE_THIRD = 3; // 楼宇面板

    // 设备模式
    public static final Short DEV_MODE_ONLINE = 1;
    /**
     * Mode codes 1 to 3 are boxed `Short` values, so the same `equals` rule applies as for the
     * device types above.
     */
    public static final Short DEV_MODE_OFFLINE = 2;
    public static final Short DEV_MODE_FIX = 3; // 常开常闭
    public static final int BACK_VERIFY_FAIL = 44;

    // RT连接网络异常
    public static final long RT_TIME_OUT = 60000;
    // 楼宇实时监控页面接口session
    public static final String ALL_ELE_RTMONITOR_PAGES_SESSION = "ALL_ELE_RTMONITOR_PAGES_SESSION";
    // 楼宇实时监控页面心跳session
    public static final String ELE_RTMONITOR_PAGE_HEARTBEAT = "ELE_RTMONITOR_PAGE_HEARTBEAT_%s";

    /**
     * Format templates with one `%s`; for example, `String.format(MONITOR_RT_EVENT, "abc")` yields
     * `"MONITOR_RT_abc"`. A call with no argument throws `MissingFormatArgumentException`.
     */
    public static final String FILTER_CONDITION = "FILTER_%s";
    public static final String MONITOR_RT_EVENT = "MONITOR_RT_%s";
    /**
     * A plain prefix with no `%s`: callers concatenate the identifier instead of formatting it.
     */
    public static final String RTMONITOR_PAGE_SESSION = "RTMONITOR_PAGE_SESSION_";
    // 未定义事件
    public static final String EVENT_NO_UNDEFINED = "ele_eventNo_undefined";

    // 设备型号
    public static final Short DEVICE_C3_100 = 4;
    /**
     * Model codes are not in name order (C3-100 is 4, C3-200 is 1). Together the ten C3/C4 codes
     * cover 1 to 10 with each value used once, and `AUX_IN_START_NO` and `AUX_OUT_START_NO` are
     * keyed by them.
     */
    public static final Short DEVICE_C3_200 = 1;
    public static final Short DEVICE_C3_400 = 2;
    public static final Short DEVICE_C3_400_TO_200 = 7;
    public static final Short DEVICE_C4_200 = 5;
    public static final Short DEVICE_C4_400 = 3;
    public static final Short DEVICE_C4_400_TO_200 = 6;
    public static final Short DEVICE_C3_160 = 8;
    public static final Short DEVICE_C3_260 = 9;
    public static final Short DEVICE_C3_460 = 10;

    /**
     * These device codes start at 101, so they never collide with the 1-to-10 C3/C4 model codes
     * above.
     */
    public static final Short DEVICE_ELEESS_CONTROL = 101;
    public static final Short DEVICE_ELEESS_VEIN = 102;
    public static final Short DEVICE_ELEESS_FACE = 103;

    public static final Short DEVICE_WIRELESS_LOCK = 301;


    /**
     * Values 1, 2 and 4 share the boxed `Short` type with `ELEESS_CONTROL_DEVICE` (5), so one
     * field can hold any of the four.
     */
    public static final Short ACPANEL_1_FLOOR = 1;
    public static final Short ACPANEL_2_FLOOR = 2;
    public static final Short ACPANEL_4_FLOOR = 4;
    public static final Short ELEESS_CONTROL_DEVICE = 5; // 电梯一体机
    // 不支持功能
    public static final Integer FUNCTION_UNSUPPORT = -1;
    // 进出状态
    public static final Short STATE_IN = 0;
    /**
     * Codes 0 to 2 are boxed `Short` values; compare them by value.
     */
    public static final Short STATE_OUT = 1;
    public static final Short STATE_NO = 2;
    // 楼层开关状态
    public static final Short FLOOR_STATE_CLOSE = 0;
    /**
     * Floor state codes: 0 and 1 are boxed `Short` values, compared by value.
     */
    public static final Short FLOOR_STATE_OPEN = 1;

    /**
     * Numeric 1 and 0 as `Short`. This differs from the char `ENABLED` further down: `'1'` has
     * code 49, so comparing `ENABLED` with `ENABLE.intValue()` gives 49 versus 1 and never
     * matches.
     */
    public static final Short ENABLE = 1;
    public static final Short DISABLE = 0;

    // Wiegand读头类型
    public static final String WIEGAND_AUTO = "1"; // 自动
    /**
     * Wiegand reader modes are strings "1" and "2"; compare them with `equals`.
     */
    public static final String WIEGAND_USER_DEFINED = "2"; // 用户定义
    // 联动设置事件
    public static final Integer EVENT_LINKCONTROL = 6;
    // 取消报警
    public static final Integer CANCEL_ALARM = 7;
    // 开启楼层
    public static final Integer OPEN_FLOOR = 8;
    // 禁用楼层
    public static final Integer CLOSE_FLOOR = 9;
    // 禁用常开
    public static final Integer DISABLE_NORMAL_OPEN = 10;
    // 启用常开
    public static final Integer ENABLE_NORMAL_OPEN = 11;
    // 通讯类型-PULL TCPIP
    public static final short COMM_TYPE_PULL_TCPIP = 1;
    // 通讯类型-PULL RS485
    public static final short COMM_TYPE_PULL_RS485 = 2;
    // 通讯类型-PUSH
    public static final short COMM_TYPE_PUSH_HTTP = 3;
    // 通讯类型-BEST MQTT
    public static final short COMM_TYPE_BEST_MQTT = 4;

    /* 设备报错信息 */
    // 设备不支持此功能
    public static final Short DEV_NOT_SUPPORT_FEATURE = 1;

    /* 取消报警原因 */
    // 门被强行打开
    public static final Integer CANCEL_ALARM_OPENED_FORCEFULLY = 1;
    // 门超时未关
    public static final Integer CANCEL_ALARM_TIME_OUT = 2;
    // 无线锁防撬报警
    public static final Integer CANCEL_ALARM_TAMPER = 3;
    // 密码锁胁迫报警
    public static final Integer CANCEL_ALARM_DURESS_PWD = 4;
    // 指纹锁胁迫报警
    public static final Integer CANCEL_ALARM_DURESS_FP = 5;

    // 控制器
    public static final Short DEVICE_CONTROL = 0;

    /* 设备类型 */
    public static final String CONTROL = "CONTROL";
    /**
     * A plain string value, kept separate from the device-type keys of `DEV_NAME_MAP`.
     */
    public static final String ELE_DEVICE = "eleDevice";
    /**
     * Second step of a two-step name lookup: `MACHINETYPE_DEVTYPE` turns machine type 0 into
     * `"CONTROL"`, and this map turns `"CONTROL"` into `"ele_dev_control"`. Any other key returns
     * null.
     */
    public static final Map<String, String> DEV_NAME_MAP = new HashMap<>();

    static {
        // Only the `CONTROL` type has an entry, so every other device type string returns null
        // here.
        DEV_NAME_MAP.put(CONTROL, "ele_dev_control");
    }

    /* 服务器命令返回 */
    public static final String CMD_RETURN = "CMD_RETURN";
    // 设备停用
    public static final int DEV_MONITOR_DISABLE = -1002;
    // 设备名称与machineType对应map
    public static final Map<Short, String> MACHINETYPE_DEVTYPE = new HashMap<>();

    static {
        // Keyed by the boxed `Short` 0. A lookup with the int literal 0 boxes to `Integer` and
        // misses; any machine type other than 0 returns null.
        MACHINETYPE_DEVTYPE.put(DEVICE_CONTROL, CONTROL);
    }

    // 取消报警map
    public static final Map<Integer, String> CANCEL_ALARM_TYPE = new HashMap<>();

    static {
        // Keys 1 to 5 come from the `CANCEL_ALARM_*` constants. `CANCEL_ALARM_VALUE` lists the
        // same five numbers as literals, so adding a reason means updating both tables.
        CANCEL_ALARM_TYPE.put(CANCEL_ALARM_OPENED_FORCEFULLY, "ele_rtMonitor_forcefully");
        CANCEL_ALARM_TYPE.put(CANCEL_ALARM_TIME_OUT, "ele_cancelAlarm_timeOut");
        CANCEL_ALARM_TYPE.put(CANCEL_ALARM_TAMPER, "common_cancelAlarm_tamper");
        CANCEL_ALARM_TYPE.put(CANCEL_ALARM_DURESS_PWD, "ele_cancelAlarm_pwd");
        CANCEL_ALARM_TYPE.put(CANCEL_ALARM_DURESS_FP, "ele_cancelAlarm_fp");
    }

    // 电梯名称(基础信息)
    public static final String DEVICE_CONTROL_NAME = "CONTROL";

    // 设备名称(功能设定)
    public static final String DEVICE_ELEESS_VEIN_NAME = "FINGERVEIN";
    /**
     * Function-setting names for the vein and all-in-one devices; they are compared as exact,
     * case-sensitive strings.
     */
    public static final String DEVICE_ELEESS_CONTROL_NAME = "ONEMACHINE";

    // 电梯控制器功能列表
    public static final List<String> DEVICE_CONTROL_FUNCTION = new ArrayList<>();

    static {
        // Four function keys, matched by exact string; the list order is the insertion order
        // shown.
        DEVICE_CONTROL_FUNCTION.add("eleLevel");
        DEVICE_CONTROL_FUNCTION.add("timeZoneAndHoliday");
        DEVICE_CONTROL_FUNCTION.add("floorOpt");
        DEVICE_CONTROL_FUNCTION.add("readerOpt");
    }

    // 辅助输出事件
    public static final List<Integer> AUXOUT_EVENT = new ArrayList<>();

    static {
        // Holds 12 and 13; membership is checked with `contains`, so an `int` argument autoboxes
        // to `Integer` and matches.
        AUXOUT_EVENT.add(12);
        AUXOUT_EVENT.add(13);
    }

    // 辅助输入点
    public static final List<Integer> AUXIN_EVENT = new ArrayList<>();

    static {
        // All five codes are also keys of `PUBLIC_EVENT` and members of
        // `NOT_RELATED_TO_READER_FILTER`; 210 is also `START_FIRE_FLOOR`.
        AUXIN_EVENT.add(210);
        AUXIN_EVENT.add(212);
        AUXIN_EVENT.add(213);
        AUXIN_EVENT.add(220);
        AUXIN_EVENT.add(221);

    }

    // 取消报警原因（value）
    public static final List<Integer> CANCEL_ALARM_VALUE = new ArrayList<>();

    static {
        // Repeats the keys of `CANCEL_ALARM_TYPE` as literals instead of reading that map, so the
        // two can drift apart if only one is edited.
        CANCEL_ALARM_VALUE.add(1);
        CANCEL_ALARM_VALUE.add(2);
        CANCEL_ALARM_VALUE.add(3);
        CANCEL_ALARM_VALUE.add(4);
        CANCEL_ALARM_VALUE.add(5);
    }

    // 联动所有楼层
    public static final int LINKAGE_ALL = 0;
    // 触发火警联动楼层
    public static final Integer START_FIRE_FLOOR = 210;
    // 认证方式：其他
    public static final Integer VERIFY_MODE_OTHERS = 200;
    // 常开
    public static final Integer ACTION_NORMAL_OPEN = 255;

    // 辅助输出联动动作
    public static final Integer ACTION_CLOSE = 0; // 关闭
    /**
     * Auxiliary output actions 0 and 1 are boxed `Integer` values; compare them with `equals`.
     */
    public static final Integer ACTION_OPEN = 1; // 打开

    // 各事件点类型
    public static final Integer EVENT_POINT_TYPE_NONE = -1; // 不联动
    /**
     * No point type 3 is defined: the codes jump from `AUX_OUT` (2) to `EXBOARD` (4), and -1 means
     * no linkage.
     */
    public static final Integer EVENT_POINT_TYPE_READER = 0; // 读头
    public static final Integer EVENT_POINT_TYPE_AUX_IN = 1; // 辅助输入点
    public static final Integer EVENT_POINT_TYPE_AUX_OUT = 2; // 辅助输出点
    public static final Integer EVENT_POINT_TYPE_EXBOARD = 4; // 扩展板
    // 程序错误
    public static final int API_PROGRAM_ERROR = -1;
    // 显示全部人员
    public static final Integer FILTER_PERSON_IDS = -1;

    /**
     * Three video actions, numbered 1 to 3, as boxed `Short` values.
     */
    public static final Short POP_UP_VIDEO = 1; // 弹出视频
    public static final Short RECORD = 2; // 开启录像
    public static final Short CAPTURE = 3; // 开启抓拍

    /**
     * Video linkage codes 1 and 2 overlap in value with `POP_UP_VIDEO` and `RECORD`, so a bare
     * number does not tell which set it belongs to.
     */
    public static final Short VID_VIDEO = 1; // 视频联动
    public static final Short VID_CAPTURE = 2; // 抓拍联动

    // 辅助输入点名称
    public static final String AUX_IN_NAME = I18nUtil.i18nCode("common_leftMenu_auxIn");

    /**
     * A fixed label, unlike `AUX_IN_NAME`, which is resolved through `I18nUtil` when the class is
     * initialized.
     */
    public static final String AUX_IN_PRINTER_NAME = "IN";

    // 辅助个数
    public static final Integer AUX_COUNT = 0;

    // IN辅助地址选择器
    public static final List<String[]> IN_ADDRESS_CHOICES = new ArrayList();

    static {
        // Each entry is a two-element array: the address value first, then its label. Addresses
        // run from 9 to 12 in this order.
        IN_ADDRESS_CHOICES.add(new String[]{"9", "IN9"});
        IN_ADDRESS_CHOICES.add(new String[]{"10", "IN10"});
        IN_ADDRESS_CHOICES.add(new String[]{"11", "IN11"});
        IN_ADDRESS_CHOICES.add(new String[]{"12", "IN12"});
    }

    // 辅助输入点起始序号
    public static final Map<Short, Integer> AUX_IN_START_NO = new HashMap<>();
    // 辅助输出点起始序号
    public static final Map<Short, Integer> AUX_OUT_START_NO = new HashMap<>();

    static {
        // Input start numbers per model: the 100/160 pair use 2, the 200/260 pair use 3, and the
        // 400/460 pair use 5. The split 400-to-200 model uses 3, like the 200 models. Models with
        // no entry, such as `DEVICE_C4_400_TO_200`, return null, and unboxing that to `int` throws
        // `NullPointerException`.
        AUX_IN_START_NO.put(DEVICE_C3_100, 2);
        AUX_IN_START_NO.put(DEVICE_C3_160, 2);
        AUX_IN_START_NO.put(DEVICE_C3_200, 3);
        AUX_IN_START_NO.put(DEVICE_C3_260, 3);
        AUX_IN_START_NO.put(DEVICE_C3_400, 5);
        AUX_IN_START_NO.put(DEVICE_C3_460, 5);

        // C3400分楼层转200后
        AUX_IN_START_NO.put(DEVICE_C3_400_TO_200, 3);

        AUX_IN_START_NO.put(DEVICE_C4_200, 13);
        AUX_IN_START_NO.put(DEVICE_C4_400, 13);

        // Output start numbers follow the inputs for the C3 pairs, but the split 400-to-200 model
        // keeps 5, like the 400 models. The C4 models differ here (7 and 11) even though both
        // start inputs at 13.
        AUX_OUT_START_NO.put(DEVICE_C3_100, 2);
        AUX_OUT_START_NO.put(DEVICE_C3_160, 2);
        AUX_OUT_START_NO.put(DEVICE_C3_200, 3);
        AUX_OUT_START_NO.put(DEVICE_C3_260, 3);
        AUX_OUT_START_NO.put(DEVICE_C3_400, 5);
        AUX_OUT_START_NO.put(DEVICE_C3_460, 5);

        // C3400分楼层转200后
        AUX_OUT_START_NO.put(DEVICE_C3_400_TO_200, 5);

        AUX_OUT_START_NO.put(DEVICE_C4_200, 7);
        AUX_OUT_START_NO.put(DEVICE_C4_400, 11);
    }

    // 安防警报event
    public static final short EVENT_NORMAL = 0; // 正常事件
    /**
     * Event levels 0 to 2 are primitive shorts.
     */
    public static final short EVENT_WARNING = 1; // 预警事件
    public static final short EVENT_ALARM = 2; // 报警事件

    // 安防联动报警事件
    public static final List<Integer> ALARM_EVENT = new ArrayList();

    static {
        // Event codes are added out of numeric order; `contains` checks do not depend on that
        // order.
        ALARM_EVENT.add(28);
        ALARM_EVENT.add(100);
        ALARM_EVENT.add(101);
        ALARM_EVENT.add(102);
        ALARM_EVENT.add(104);
        ALARM_EVENT.add(105);
        ALARM_EVENT.add(54);
        ALARM_EVENT.add(55);
        ALARM_EVENT.add(56);
        ALARM_EVENT.add(57);
        ALARM_EVENT.add(58);
    }

    // 认证方式
    public static final Map<Integer, String> VERIFY_MODE = new HashMap<>();

    static {
        // Keys 0 to 14 plus 200. Key 200 equals `VERIFY_MODE_OTHERS` and maps to the same string
        // as `VERIFY_MODE_OTHER`. Any other code, e.g. 15, gets null from `get`.
        VERIFY_MODE.put(0, "common_verifyMode_cardOrFpOrPwd");
        VERIFY_MODE.put(1, "common_verifyMode_onlyFp");
        VERIFY_MODE.put(2, "common_verifyMode_onlyPin");
        VERIFY_MODE.put(3, "common_verifyMode_onlyPwd");
        VERIFY_MODE.put(4, "common_verifyMode_onlyCard");
        VERIFY_MODE.put(5, "common_verifyMode_pwdOrFp");
        VERIFY_MODE.put(6, "common_verifyMode_cardOrFp");
        VERIFY_MODE.put(7, "common_verifyMode_cardOrPwd");
        VERIFY_MODE.put(8, "common_verifyMode_pinAndFp");
        VERIFY_MODE.put(9, "common_verifyMode_fpAndPwd");
        VERIFY_MODE.put(10, "common_verifyMode_cardAndFp");
        VERIFY_MODE.put(11, "common_verifyMode_cardAndPwd");
        VERIFY_MODE.put(12, "common_verifyMode_cardAndFpAndPwd");
        VERIFY_MODE.put(13, "common_verifyMode_pinAndFpAndPwd");
        VERIFY_MODE.put(14, "common_verifyMode_pinAndFpOrCardAndFp");
        VERIFY_MODE.put(200, "common_verifyMode_other");
    }

    /**
     * These are i18n key strings; `VERIFY_MODE_OTHER` has the same value as the entry stored under
     * 200 in `VERIFY_MODE`.
     */
    public static final String VERIFY_MODE_UNDEFINED = "common_verifyMode_undefined";
    public static final String VERIFY_MODE_OTHER = "common_verifyMode_other";
    // 老的认证方式列表
    public static final List<Integer> OLD_VERIFY_MODE = new ArrayList<>();

    static {
        // All four codes are keys of `VERIFY_MODE` (onlyCard, onlyPwd, cardOrPwd, cardAndPwd).
        // None of them uses a fingerprint; the fingerprint code 6 is kept in `OLD_FP_VERIFY_MODE`.
        OLD_VERIFY_MODE.add(4);
        OLD_VERIFY_MODE.add(3);
        OLD_VERIFY_MODE.add(7);
        OLD_VERIFY_MODE.add(11);
    }

    // 老的指纹认证方式列表
    public static final List<Integer> OLD_FP_VERIFY_MODE = new ArrayList<>();

    static {
        // Holds the single code 6, the same value as `CARD_OR_FP`.
        OLD_FP_VERIFY_MODE.add(6);
    }

    /**
     * A `char`, so it compares with `==` against `'1'`, not against the number 1.
     */
    public static final char ENABLED = '1';

    /**
     * 206 is also a key of `PUBLIC_EVENT` and a member of `NOT_RELATED_TO_READER_FILTER`.
     */
    public static final int ELE_EVENT_DEVICE_START = 206;

    // 新事件点复数和老事件点以及mqtt事件点复用
    // 公共事件点
    public static final Map<Integer, String> PUBLIC_EVENT = new HashMap<>();

    static {
        // Each key maps to `"ele_eventNo_"` plus its number, except 82 and 83, which use
        // `"ele_newEventNo_"`. Building the key from the number alone would therefore miss those
        // two. The map holds 23 entries.
        PUBLIC_EVENT.put(5, "ele_eventNo_5");
        PUBLIC_EVENT.put(8, "ele_eventNo_8");
        PUBLIC_EVENT.put(9, "ele_eventNo_9");
        PUBLIC_EVENT.put(10, "ele_eventNo_10");
        PUBLIC_EVENT.put(11, "ele_eventNo_11");
        PUBLIC_EVENT.put(22, "ele_eventNo_22");
        PUBLIC_EVENT.put(23, "ele_eventNo_23");
        PUBLIC_EVENT.put(37, "ele_eventNo_37");
        PUBLIC_EVENT.put(38, "ele_eventNo_38");
        PUBLIC_EVENT.put(42, "ele_eventNo_42");
        PUBLIC_EVENT.put(204, "ele_eventNo_204");
        PUBLIC_EVENT.put(205, "ele_eventNo_205");
        PUBLIC_EVENT.put(206, "ele_eventNo_206");
        PUBLIC_EVENT.put(207, "ele_eventNo_207");
        PUBLIC_EVENT.put(208, "ele_eventNo_208");
        PUBLIC_EVENT.put(211, "ele_eventNo_211");
        PUBLIC_EVENT.put(212, "ele_eventNo_212");
        PUBLIC_EVENT.put(213, "ele_eventNo_213");
        PUBLIC_EVENT.put(220, "ele_eventNo_220");
        PUBLIC_EVENT.put(221, "ele_eventNo_221");
        // 楼宇自定义联合验证
        PUBLIC_EVENT.put(210, "ele_eventNo_210");
        // 安防事件
        PUBLIC_EVENT.put(82, "ele_newEventNo_82");
        // Entries 82 and 83 are the only ones here with the `"ele_newEventNo_"` key prefix.
        PUBLIC_EVENT.put(83, "ele_newEventNo_83");
    }

    // 老事件点
    public static final Map<Integer, String> OLD_EVENT = new HashMap<>();

    static {
        // `putAll` copies only the entries present at the moment it runs, so `PUBLIC_EVENT` must
        // already be filled; the textual order of the static blocks ensures this. The eight codes
        // added here do not overlap `PUBLIC_EVENT`, so no entry is replaced, giving 31 entries.
        OLD_EVENT.put(0, "ele_eventNo_0");
        OLD_EVENT.put(1, "ele_eventNo_1");
        OLD_EVENT.put(20, "ele_eventNo_20");
        OLD_EVENT.put(21, "ele_eventNo_21");
        OLD_EVENT.put(27, "ele_eventNo_27");
        OLD_EVENT.put(29, "ele_eventNo_29");
        OLD_EVENT.put(30, "ele_eventNo_30");
        OLD_EVENT.put(47, "ele_eventNo_47");
        OLD_EVENT.putAll(PUBLIC_EVENT);
    }

    // 老的指纹事件点
    public static final Map<Integer, String> OLD_FP_EVENT = new HashMap<>();

    static {
        // Six codes (14, 16, 31, 33, 34, 35), none of which is a key of `OLD_EVENT`.
        OLD_FP_EVENT.put(14, "ele_eventNo_14");
        OLD_FP_EVENT.put(16, "ele_eventNo_16");
        OLD_FP_EVENT.put(31, "ele_eventNo_31");
        OLD_FP_EVENT.put(33, "ele_eventNo_33");
        OLD_FP_EVENT.put(34, "ele_eventNo_34");
        OLD_FP_EVENT.put(35, "ele_eventNo_35");
    }

    // 老的mqtt事件点
    public static final Map<Integer, String> OLD_MQTT_EVENT = new HashMap<>();

    static {
        // Three groups of codes: 1200 to 1206, 2200 to 2202 and 3200 to 3205, 16 in all. Each maps
        // to `"ele_eventNo_"` plus its number.
        OLD_MQTT_EVENT.put(1200, "ele_eventNo_1200");
        OLD_MQTT_EVENT.put(1201, "ele_eventNo_1201");
        OLD_MQTT_EVENT.put(1202, "ele_eventNo_1202");
        OLD_MQTT_EVENT.put(1203, "ele_eventNo_1203");
        OLD_MQTT_EVENT.put(1204, "ele_eventNo_1204");
        OLD_MQTT_EVENT.put(1205, "ele_eventNo_1205");
        OLD_MQTT_EVENT.put(1206, "ele_eventNo_1206");

        OLD_MQTT_EVENT.put(2200, "ele_eventNo_2200");
        OLD_MQTT_EVENT.put(2201, "ele_eventNo_2201");
        OLD_MQTT_EVENT.put(2202, "ele_eventNo_2202");

        OLD_MQTT_EVENT.put(3200, "ele_eventNo_3200");
        OLD_MQTT_EVENT.put(3201, "ele_eventNo_3201");
        OLD_MQTT_EVENT.put(3202, "ele_eventNo_3202");
        OLD_MQTT_EVENT.put(3203, "ele_eventNo_3203");
        OLD_MQTT_EVENT.put(3204, "ele_eventNo_3204");
        OLD_MQTT_EVENT.put(3205, "ele_eventNo_3205");
    }

    // 全局消息事件点
    public static final Map<Integer, String> GLOBAL_MSG_EVENT = new HashMap<>();

    static {
        // Runs after the three source maps are filled. Their key sets do not overlap, so the
        // `putAll` order replaces nothing and the result holds 31 + 6 + 16 = 53 entries. A code
        // added later to a source map is not copied here.
        GLOBAL_MSG_EVENT.putAll(OLD_EVENT);
        GLOBAL_MSG_EVENT.putAll(OLD_FP_EVENT);
        GLOBAL_MSG_EVENT.putAll(OLD_MQTT_EVENT);
    }

    /**
     * Both lists are filled in one static block and matched by exact, case-sensitive names; the
     * leading `~` is part of several names.
     */
    public static final List<String> DEV_COMM_KEY_PARAM_LIST = new ArrayList<>();
    public static final List<String> DEV_FUN_KEY_PARAM_LIST = new ArrayList<>();

    static {
        DEV_COMM_KEY_PARAM_LIST.add("registryCode");
        DEV_COMM_KEY_PARAM_LIST.add("DeviceType");
        DEV_COMM_KEY_PARAM_LIST.add("SessionID");
        DEV_COMM_KEY_PARAM_LIST.add("ErrorDelay");
        DEV_COMM_KEY_PARAM_LIST.add("RequestDelay");
        DEV_COMM_KEY_PARAM_LIST.add("TransTimes");
        DEV_COMM_KEY_PARAM_LIST.add("TransInterval");
        DEV_COMM_KEY_PARAM_LIST.add("TransTables");
        DEV_COMM_KEY_PARAM_LIST.add("Realtime");
        DEV_COMM_KEY_PARAM_LIST.add("TransTables");
        // From here on the block fills the second list.
        DEV_FUN_KEY_PARAM_LIST.add("UserNameFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("~IsOnlyRFMachine");
        DEV_FUN_KEY_PARAM_LIST.add("~REXInputFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("~CardFormatFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("~SupAuthrizeFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("~ReaderCFGFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("~ReaderLinkageFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("~RelayStateFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("~Ext485ReaderFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("~TimeAPBFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("~CtlAllRelayFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("~LossCardFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("OverallAntiFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("DeleteAndFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("DisableUserFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("ReaderCount");
        DEV_FUN_KEY_PARAM_LIST.add("AuxInCount");
        DEV_FUN_KEY_PARAM_LIST.add("AuxOutCount");
        DEV_FUN_KEY_PARAM_LIST.add("LockCount");
        DEV_FUN_KEY_PARAM_LIST.add("LogIDFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("DateFmtFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("DelAllLossCardFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("UserWithMulCardOn");
    }

    /**
     * Four prefixes per data kind (error flag, insert, update, sum): the transaction set and the
     * user set differ only in their suffix word.
     */
    public static final String IS_ERROR_TRANSACTION = "IS_ERROR_TRANSACTION_";
    public static final String INSERT_RECORD_TRANSACTION = "INSERT_RECORD_TRANSACTION_";
    public static final String UPDATE_RECORD_TRANSACTION = "UPDATE_RECORD_TRANSACTION_";
    public static final String SUM_RECORD_TRANSACTION = "SUM_RECORD_TRANSACTION_";

    /**
     * Same four roles as the transaction prefixes, ending in `USER_`.
     */
    public static final String IS_ERROR_USER = "IS_ERROR_USER_";
    public static final String INSERT_RECORD_USER = "INSERT_RECORD_USER_";
    public static final String UPDATE_RECORD_USER = "UPDATE_RECORD_USER_";
    public static final String SUM_RECORD_USER = "SUM_RECORD_USER_";

    // 通用事件点
    // 区域正常联动触发(ELE)
    public static final int CUSTOM_EVENT_NORMAL_GLOBALLINKAGE = 300;
    /**
     * Holds only the code 300 (`CUSTOM_EVENT_NORMAL_GLOBALLINKAGE`), which is outside every other
     * event table here.
     */
    public static final Map<Integer, String> CUSTOM_EVENT_NORMAL = new HashMap<>();

    static {
        CUSTOM_EVENT_NORMAL.put(CUSTOM_EVENT_NORMAL_GLOBALLINKAGE, "ele_globalLinkage_trigger");
    }

    // 全局联动每读头触发事件点过滤(老事件)
    public static final List<Integer> GLOBAL_LINKAGE_TRIGGER_PER_FILTER = new ArrayList<>();

    static {
        // Includes all 16 `OLD_MQTT_EVENT` codes listed by value, so adding a code to that map
        // does not add it here. No code in this list also appears in
        // `GLOBAL_LINKAGE_TRIGGER_FILTER`.
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(29);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(0);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(208);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(21);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(22);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(23);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(14);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(35);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(207);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(33);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(211);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(1200);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(1201);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(1202);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(1203);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(1204);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(1205);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(1206);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(2200);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(2201);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(2202);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(3200);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(3201);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(3202);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(3203);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(3204);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(3205);
    }

    // 全局联动每读头触发事件点过滤(之前)
    public static final List<Integer> GLOBAL_LINKAGE_TRIGGER_FILTER = new ArrayList<>();

    static {
        // Includes 700, the one key of `MONITOR_DEV_EVENT`, and 105, which is also in
        // `ALARM_EVENT`.
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(1);
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(5);
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(6);
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(8);
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(9);
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(10);
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(11);
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(16);
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(47);
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(105);
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(205);
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(206);
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(214);
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(700);
    }

    // 与读头无关的事件点
    public static final List<Integer> NOT_RELATED_TO_READER_FILTER = new ArrayList<>();

    static {
        // All 16 codes are keys of `PUBLIC_EVENT`. The `PUBLIC_EVENT` codes 38, 42, 207, 208, 211,
        // 82 and 83 are not in this list.
        NOT_RELATED_TO_READER_FILTER.add(5);
        NOT_RELATED_TO_READER_FILTER.add(8);
        NOT_RELATED_TO_READER_FILTER.add(9);
        NOT_RELATED_TO_READER_FILTER.add(10);
        NOT_RELATED_TO_READER_FILTER.add(11);
        NOT_RELATED_TO_READER_FILTER.add(22);
        NOT_RELATED_TO_READER_FILTER.add(23);
        NOT_RELATED_TO_READER_FILTER.add(37);
        NOT_RELATED_TO_READER_FILTER.add(204);
        NOT_RELATED_TO_READER_FILTER.add(205);
        NOT_RELATED_TO_READER_FILTER.add(206);
        NOT_RELATED_TO_READER_FILTER.add(212);
        NOT_RELATED_TO_READER_FILTER.add(213);
        NOT_RELATED_TO_READER_FILTER.add(220);
        NOT_RELATED_TO_READER_FILTER.add(221);
        NOT_RELATED_TO_READER_FILTER.add(210);
    }

    // 卡号或人员不存在的事件点
    public static final List<Integer> CARD_PERSON_REPEATED_EVENT_FILTER = new ArrayList<>();

    static {
        // Both codes (20 and 27) are keys of `OLD_EVENT`.
        CARD_PERSON_REPEATED_EVENT_FILTER.add(20);
        CARD_PERSON_REPEATED_EVENT_FILTER.add(27);
    }

    // 全局联动范围
    public static final short GLOBAL_LINKAGE_RANGE_ALL = 0;
    /**
     * Range codes 0 to 2 are primitive shorts.
     */
    public static final short GLOBAL_LINKAGE_RANGE_SELECTED = 1;
    public static final short GLOBAL_LINKAGE_RANGE_NOSUPPORT = 2;

    // 最大查询数量
    public static final int QUERY_MAX_COUNT = 800;

    // 失败
    public static String FAIL = "fail";

    // 初始失败指令序列
    public static final int ERROR = -1;
    // 初始成功指令序列
    public static final int SUCCESS = 0;
    // 设备selectState设置不能下发
    public static final int DISABLE_OPTION = 0;
    // 单个设备下发指令最大数量
    public static final int MAX_CMD_COUNT = 2000;
    // 单个设备下模版命令数量
    public static final int MAX_TEMPLATE_CMD_COUNT = 200;
    // 每次新增用户数量
    public static final int ADD_BATCH_COUNT = 800;

    /**
     * Person and visitor variants of a channel are numbered as channel × 100 + 1 and + 2: mail 1
     * gives 101 and 102, SMS 2 gives 201 and 202, and Twilio 10 gives 1001 and 1002. Channels
     * without variants, such as audio (3), use the bare code, and `AUDIO` has the same value 3.
     */
    public static final short MAIL = 1;
    public static final short MEDIATYPE_MAIL_PERSON = 101; // 人员
    public static final short MEDIATYPE_MAIL_VISITOR = 102; // 访客
    public static final short SMS = 2;
    public static final short MEDIATYPE_SMS_PERSON = 201;
    public static final short MEDIATYPE_SMS_VISITOR = 202;
    public static final short MEDIATYPE_AUDIO = 3;
    public static final short MEDIATYPE_AMAZONSNS = 4;
    public static final short MEDIATYPE_AMAZONSNS_PERSON = 401;
    public static final short MEDIATYPE_AMAZONSNS_VISITOR = 402;
    public static final short MEDIATYPE_WHATSAPP = 5;
    public static final short MEDIATYPE_WHATSAPP_PERSON = 501;
    public static final short MEDIATYPE_WHATSAPP_VISITOR = 502;
    public static final short MEDIATYPE_LINE = 6;
    public static final short MEDIATYPE_MUSTER_POINT = 7;
    public static final short MEDIATYPE_THREAT_LEVEL = 8;
    public static final short MEDIATYPE_ARTECO_CONNECTOR = 9;
    public static final short MEDIATYPE_TWILIO = 10;
    public static final short MEDIATYPE_TWILIO_PERSON = 1001;
    public static final short MEDIATYPE_TWILIO_VISITOR = 1002;

    // 多媒体联动动作
    public static final short AUDIO = 3;

    /**
     * The templates take different numbers of `%s` arguments: ID takes 1, IN and OUT take 3, MEDIA
     * and VID take 2. For example, `String.format(G_LINK_IN, "a", "b", "c")` gives
     * `"ELE_G_LINK_IN_a_b_c"`. Too few arguments throws `MissingFormatArgumentException`, and
     * extra arguments are ignored.
     */
    public static final String G_LINK_ID = "ELE_G_LINK_ID_%s";
    public static final String G_LINK_IN = "ELE_G_LINK_IN_%s_%s_%s";
    public static final String G_LINK_OUT = "ELE_G_LINK_OUT_%s_%s_%s";
    public static final String G_LINK_MEDIA = "ELE_G_LINK_MEDIA_%s_%s";
    public static final String G_LINK_VID = "ELE_G_LINK_VID_%s_%s";
    /**
     * A prefix with no `%s`; callers concatenate the rest of the key.
     */
    public static final String DEV_OPTION = "DEV_OPTION_";


    // 定时拉取超时时间，保证在25分钟内
    public static final int PULL_WAIT_TIME = 1500000;
    //定时推送超时时间，保证在100秒内
    public static final int PUSH_WAIT_TIME = 100000;

    /**
     * Mirrors the real-time monitor session keys: one fixed key, one prefix, and one heartbeat
     * template with a single `%s`.
     */
    public static final String ALL_ELE_DEV_OPERATE_PAGES_SESSION = "ALL_ELE_DEV_OPERATE_PAGES_SESSION";
    public static final String DEV_OPERATE_PAGE_SESSION = "DEV_OPERATE_PAGE_SESSION_";
    public static final String ELE_DEV_OPERATE_PAGE_HEARTBEAT = "ELE_DEV_OPERATE_PAGE_HEARTBEAT_%s";
    /**
     * A fixed key with no suffix, so there is one value under it rather than one per page.
     */
    public static final String RT_MONITOR_FILTER = "RT_MONITOR_FILTER"; // 实时监控过滤条件
    /**
     * Level change kinds are the strings "0" to "2"; compare them with `equals`.
     */
    public static final String LEVEL_NO_CHANGE = "0";
    public static final String LEVEL_FLOOR_CHANGE = "1";
    public static final String LEVEL_TIME_CHANGE = "2";
    // 参数错误
    public static final int API_PARAM_ERROR = -2;
    // 当前用户不存在
    public static final int PERSONID_NOTEXIST = -22;
    // 当前模板不存在
    public static final int LEVELID_NOTEXIST = -24;
    // 所选人员无该模板
    public static final int LEVELID_NOTHAS_PERSONID = -25;
    // 无效页数
    public static final int API_WRONG_PAGE = -90;
    // 页数超限
    public static final int API_PAGE_OVERSIZE = -91;
    // 页数为空
    public static final int API_PAGE_NOTNULL = -92;
    // 查询起止时间为空
    public static final int API_DATE_ERROR = -100;
    // 查询开始时间大于结束时间
    public static final int API_DATE_STARTTIME_LARGE = -101;

    // 设备SN为空
    public static final int ELE_SN_NOTNULL = -200;
    // 楼层号为空
    public static final int ELE_FLOORID_NOTNULL = -201;
    // 时间与节假日代号为空
    public static final int ELE_INTERVAL_NOTNULL = -202;
    // 时间与节假日代号长度大于1
    public static final int ELE_INTERVAL_SIZE = -203;

    // 查询成功
    public static final int OP_SUCCESS = 0;
    // 人员时段为空
    public static final int ELE_LEVEL_IDNOTNULL = -204;

    // ACP参数
    public static final String ACP_OPTIONS = "FirmVer,~DeviceName,~IsOnlyRFMachine,~MaxUserCount,~MaxAttLogCount," +
            "~MaxUserFingerCount,MThreshold,NetMask,GATEIPAddress,~REXInputFunOn,~CardFormatFunOn,~SupAuthrizeFunOn," +
            "~RelayStateFunOn,~Ext485ReaderFunOn,~TimeAPBFunOn,~CtlAllRelayFunOn,~LossCardFunOn,DisableUserFunOn";

    // 记录查询类型
    public static final String NEW_RECORDS = "1";
    /**
     * Record query types are strings, so `"3"` must be compared with `equals`, not as a number.
     */
    public static final String CHECK_NEW_RECORDS = "3";

    // 布防报警事件
    public static final List<Integer> DEFENCE_ALARM_EVENT = new ArrayList<Integer>() {{
        // Built with double-brace initialization, so the object is an anonymous subclass of
        // `ArrayList`: `getClass()` is not `ArrayList.class`, although `contains` works as usual
        // over the 12 codes.
        add(0);
        add(1);
        add(14);
        add(16);
        add(21);
        add(22);
        add(23);
        add(29);
        add(33);
        add(35);
        add(207);
        add(208);
    }};

    // 是否新认证方式
    public static final int NOT_NEW_VERIFY_MODE = 0;
    /**
     * Flags 0 and 1 are plain ints.
     */
    public static final int IS_NEW_VERIFY_MODE = 1;
    // 逻辑开门
    public static final int NEW_VERIFY_MODE_LOGIC = 0;
    // 人脸
    public static final int NEW_VERIFY_MODE_FACE = 1;
    // 掌纹
    public static final int NEW_VERIFY_MODE_PALM_PRINT = 2;
    // 掌静脉
    public static final int NEW_VERIFY_MODE_PALM_VEIN = 3;
    // 指纹
    public static final int NEW_VERIFY_MODE_FP = 4;
    // 指静脉
    public static final int NEW_VERIFY_MODE_VEIN = 5;
    // 语音
    public static final int NEW_VERIFY_MODE_VP = 6;
    // 虹膜
    public static final int NEW_VERIFY_MODE_IRIS = 7;
    // 视网膜
    public static final int NEW_VERIFY_MODE_RETINA = 8;
    // 密码
    public static final int NEW_VERIFY_MODE_PW = 9;
    // pin
    public static final int NEW_VERIFY_MODE_PIN = 10;
    // 卡号
    public static final int NEW_VERIFY_MODE_RF = 11;
    // 身份证号
    public static final int NEW_VERIFY_MODE_IDNUM = 12;
    // 新认证方式

    public static final Map<Integer, String> NEW_VERIFY_MODE = new HashMap<>();

    static {
        // Keys are int literals equal to the `NEW_VERIFY_MODE_*` constants (0 to 12), so changing
        // one of those constants does not move its map entry. Code 13 or higher returns null.
        NEW_VERIFY_MODE.put(0, "common_newVerify_mode_logic");
        NEW_VERIFY_MODE.put(1, "common_newVerify_mode_face");
        NEW_VERIFY_MODE.put(2, "common_newVerify_mode_pv");
        NEW_VERIFY_MODE.put(3, "common_newVerify_mode_pv");
        NEW_VERIFY_MODE.put(4, "common_newVerify_mode_fp");
        NEW_VERIFY_MODE.put(5, "common_newVerify_mode_fv");
        NEW_VERIFY_MODE.put(6, "common_newVerify_mode_voice");
        NEW_VERIFY_MODE.put(7, "common_newVerify_mode_iris");
        NEW_VERIFY_MODE.put(8, "common_newVerify_mode_retina");
        NEW_VERIFY_MODE.put(9, "common_newVerify_mode_pw");
        NEW_VERIFY_MODE.put(10, "common_newVerify_mode_pin");
        NEW_VERIFY_MODE.put(11, "common_newVerify_mode_rf");
        NEW_VERIFY_MODE.put(12, "common_newVerify_mode_idcard");
    }

    /**
     * A string, so a numeric default must be compared as `"0"`.
     */
    public static final String DEVICE_OPTIONS_DEFAULT_VALUE = "0";

    // 人员删除关联数据对所有模板
    public static final String FVTEMPLATE = "fvtemplate";

    /**
     * Version strings "10" and "12"; compare them with `equals`, since they are not parsed as
     * numbers here.
     */
    public static final String FP_VERSION_10 = "10";
    public static final String FP_VERSION_12 = "12";

    /**
     * Data names and device function flag names, matched by exact, case-sensitive strings.
     */
    public static final String ATTPHOTO = "ATTPHOTO";
    public static final String BIOPHOTO = "biophoto";
    public static final String BIODATA = "biodata";
    public static final String FINGER_FUN_ON = "FingerFunOn";
    public static final String FV_FUN_ON = "FvFunOn";
    public static final String FACE_FUN_ON = "FaceFunOn";
    public static final String BIOPHOTO_FUN_ON = "BioPhotoFun";
    public static final String PHOTO_FUN_ON = "PhotoFunOn";
    public static final String PV_FUN_ON = "PvFunOn";
    public static final String BIOPALM_FUN_ON = "PalmFunOn";

    /**
     * A lowercase name; a match that ignores case would need `equalsIgnoreCase`.
     */
    public static final String MUL_CARD_USER = "mulcarduser";
}
