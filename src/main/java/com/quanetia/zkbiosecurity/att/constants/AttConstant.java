/*
 * Gathers the attendance module's shared constants: string keys and key prefixes for cached data,
 * code values for flow types, schedule states and per-detail states, and lookup maps that turn
 * numeric codes into labels or into other codes. Every member is static, and the static blocks run
 * once, top to bottom, when the class is first initialized, so each map and the flow-type list is
 * filled before another class can read it. H5_PERSON_SCH_TYPE_MAP and exceptionRemarkMap both turn
 * incoming codes into the ATT_STATUS_* values. The two device-log maps turn operation and alarm
 * codes into display text. A code that was never put into a map makes get return null, so callers
 * must handle that case.
 */
package com.quanetia.zkbiosecurity.att.constants;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state; everything is reached through the class name. Field order matters
 * below, because the static blocks read fields declared above them and Java assigns static fields
 * in textual order.
 */
public class AttConstant {
    /**
     * A String constant, so compare it with equals or isEmpty rather than ==, because a built
     * string equal to it need not be the same object.
     */
    public static final String EMPTY = "";

    /**
     * The default is the text "-1", not the number, so it only matches string values; an int -1 or
     * an Integer -1 will never equal it.
     */
    public static final String COMM_DEF_VALUE = "-1";

    /**
     * Kept as a String, so a numeric export type coming from elsewhere must be turned into text
     * before it is compared with equals.
     */
    public static final String EXPORTTYPE = "3";

    /**
     * A marker string compared by value, so its case must match exactly: "noselected" will not
     * equal it.
     */
    public static final String NOSELECT = "noSelected";
    /**
     * Only the key name is held here; which map or record uses it is decided by the callers.
     */
    public static final String ATTTRANSACTION_MARK_PID = "pid";
    /**
     * Relative path with a trailing slash and no leading slash, so a file name can be appended
     * directly. ATT_FIREWARE_PATH below starts with a slash and has no trailing one, so the two
     * paths cannot be joined the same way.
     */
    public static final String TRANSACTION_PHOTP_PTAH = "upload/att/transactionPhoto/";

    /**
     * A boxed Short, not a primitive. Comparing it with a short primitive unboxes it; comparing
     * two Short objects should use equals.
     */
    public static final Short ATT_EVENTTIME_BEFORE = -2;

    /**
     * 实时事件（包括普通事件、异常事件和消息事件）
     */
    public static final String ATT_REALTIMEEVENT = "att:realTimeEvent:";
    /**
     * 考勤人表
     */
    public static final String ATT_BASE_PERSON = "att:base:person:";
    /**
     * 假类
     */
    public static final String ATT_BASE_LEAVETYPEDATA = "att:base:leaveType";
    /**
     * 节假日
     */
    public static final String ATT_BASE_HOLIDAYDATA = "att:base:holidayData";
    /**
     * 时间段
     */
    public static final String ATT_BASE_TIMESLOTDATA = "att:base:timeSlotData";
    /**
     * 班次
     */
    public static final String ATT_BASE_SHIFTDATA = "att:base:shiftData";
    /**
     * 排班数据
     */
    public static final String ATT_BASE_COMMSCHDATA = "att:base:commSchData";
    /**
     * 签卡
     */
    public static final String ATT_EXCEPTION_SIGNDATA = "att:exception:signData";
    /**
     * 请假申请
     */
    public static final String ATT_EXCEPTION_LEAVEDATA = "att:exception:leaveData:";
    /**
     * 加班记录
     */
    public static final String ATT_EXCEPTION_OVERTIMEDATA = "att:exception:overTimeData:";
    /**
     * 调班
     */
    public static final String ATT_EXCEPTION_ADJUSTDATA = "att:exception:adjustData";
    /**
     * Like ATT_EXCEPTION_ADJUSTDATA, this key has no trailing colon, unlike the leave and overtime
     * keys above. It is used as a whole key as it stands, so appending an id would make a key that
     * does not follow the colon-separated form the prefix keys use.
     */
    public static final String ATT_EXCEPTION_CLASSDATA = "att:exception:classData";

    /**
     * 作用类型： 人员组
     */
    public static final String ATT_RULE_TYPE_GROUP = "0";
    /**
     * 作用类型： 部门
     */
    public static final String ATT_RULE_TYPE_DEPT = "1";
    /**
     * 考勤规则
     */
    public static final String CUSTOM_RULE_KEY = "att:custom_rule_key";

    /**
     * 指纹算法版本10
     */
    public static final String FP_BIO_VERSION_10 ="10";
    /**
     * 指纹算法版本12
     */
    public static final String FP_BIO_VERSION_12="12";

    /**
     * Primitive shorts 0 and 1 for the adjust type. The CLASS_TYPE_* values below reuse 0 and 1,
     * so a stored short only has a meaning together with the field it came from.
     */
    public static final short ADJUST_TYPE_OFF = 0;
    /**
     * Pairs with ADJUST_TYPE_OFF; these two are the only adjust-type constants here, so any other
     * stored value matches neither of them.
     */
    public static final short ADJUST_TYPE_CLASSES = 1;
    //调班类型；同时间段调班
    public static final short CLASS_TYPE_SAMETIMEMOVE=0;
    //调班类型；异时间段调班
    public static final short CLASS_TYPE_DIFFTIMEMOVE=1;
    //调班类型；调人调班
    public static final short CLASS_TYPE_PEOPLEMOVE=2;
    /**
     * 设备日志操作日志类型
     */
    public static final Map<Integer, String> ATTOPLOG_OPTYPE = new HashMap<>();

    static {
        // Each entry maps device operation code k to the text found for the message key
        // "att_device_op_log_opType_" followed by k, and the two numbers always match. The text is
        // looked up once, when the class is initialized, and stored, so later changes to the
        // message source are not seen here. To add a code, add both the put and a message key with
        // the same number.
        ATTOPLOG_OPTYPE.put(0, I18nUtil.i18nCode("att_device_op_log_opType_0"));
        ATTOPLOG_OPTYPE.put(1, I18nUtil.i18nCode("att_device_op_log_opType_1"));
        ATTOPLOG_OPTYPE.put(2, I18nUtil.i18nCode("att_device_op_log_opType_2"));
        ATTOPLOG_OPTYPE.put(3, I18nUtil.i18nCode("att_device_op_log_opType_3"));
        ATTOPLOG_OPTYPE.put(4, I18nUtil.i18nCode("att_device_op_log_opType_4"));
        ATTOPLOG_OPTYPE.put(5, I18nUtil.i18nCode("att_device_op_log_opType_5"));
        ATTOPLOG_OPTYPE.put(6, I18nUtil.i18nCode("att_device_op_log_opType_6"));
        ATTOPLOG_OPTYPE.put(7, I18nUtil.i18nCode("att_device_op_log_opType_7"));
        ATTOPLOG_OPTYPE.put(8, I18nUtil.i18nCode("att_device_op_log_opType_8"));
        ATTOPLOG_OPTYPE.put(9, I18nUtil.i18nCode("att_device_op_log_opType_9"));
        ATTOPLOG_OPTYPE.put(10, I18nUtil.i18nCode("att_device_op_log_opType_10"));
        ATTOPLOG_OPTYPE.put(11, I18nUtil.i18nCode("att_device_op_log_opType_11"));
        ATTOPLOG_OPTYPE.put(12, I18nUtil.i18nCode("att_device_op_log_opType_12"));
        ATTOPLOG_OPTYPE.put(13, I18nUtil.i18nCode("att_device_op_log_opType_13"));
        ATTOPLOG_OPTYPE.put(14, I18nUtil.i18nCode("att_device_op_log_opType_14"));
        ATTOPLOG_OPTYPE.put(15, I18nUtil.i18nCode("att_device_op_log_opType_15"));
        ATTOPLOG_OPTYPE.put(16, I18nUtil.i18nCode("att_device_op_log_opType_16"));
        ATTOPLOG_OPTYPE.put(17, I18nUtil.i18nCode("att_device_op_log_opType_17"));
        ATTOPLOG_OPTYPE.put(18, I18nUtil.i18nCode("att_device_op_log_opType_18"));
        ATTOPLOG_OPTYPE.put(19, I18nUtil.i18nCode("att_device_op_log_opType_19"));
        ATTOPLOG_OPTYPE.put(20, I18nUtil.i18nCode("att_device_op_log_opType_20"));
        ATTOPLOG_OPTYPE.put(21, I18nUtil.i18nCode("att_device_op_log_opType_21"));
        ATTOPLOG_OPTYPE.put(22, I18nUtil.i18nCode("att_device_op_log_opType_22"));
        ATTOPLOG_OPTYPE.put(23, I18nUtil.i18nCode("att_device_op_log_opType_23"));
        ATTOPLOG_OPTYPE.put(24, I18nUtil.i18nCode("att_device_op_log_opType_24"));
        ATTOPLOG_OPTYPE.put(25, I18nUtil.i18nCode("att_device_op_log_opType_25"));
        ATTOPLOG_OPTYPE.put(26, I18nUtil.i18nCode("att_device_op_log_opType_26"));
        ATTOPLOG_OPTYPE.put(27, I18nUtil.i18nCode("att_device_op_log_opType_27"));
        ATTOPLOG_OPTYPE.put(28, I18nUtil.i18nCode("att_device_op_log_opType_28"));
        ATTOPLOG_OPTYPE.put(29, I18nUtil.i18nCode("att_device_op_log_opType_29"));
        ATTOPLOG_OPTYPE.put(30, I18nUtil.i18nCode("att_device_op_log_opType_30"));
        ATTOPLOG_OPTYPE.put(31, I18nUtil.i18nCode("att_device_op_log_opType_31"));
        ATTOPLOG_OPTYPE.put(32, I18nUtil.i18nCode("att_device_op_log_opType_32"));
        // Code 33 is skipped, so a lookup of 33 returns null, while 32 and 34 return text.
        ATTOPLOG_OPTYPE.put(34, I18nUtil.i18nCode("att_device_op_log_opType_34"));
        ATTOPLOG_OPTYPE.put(35, I18nUtil.i18nCode("att_device_op_log_opType_35"));
        ATTOPLOG_OPTYPE.put(36, I18nUtil.i18nCode("att_device_op_log_opType_36"));
        ATTOPLOG_OPTYPE.put(37, I18nUtil.i18nCode("att_device_op_log_opType_37"));
        ATTOPLOG_OPTYPE.put(38, I18nUtil.i18nCode("att_device_op_log_opType_38"));
        ATTOPLOG_OPTYPE.put(39, I18nUtil.i18nCode("att_device_op_log_opType_39"));
        ATTOPLOG_OPTYPE.put(40, I18nUtil.i18nCode("att_device_op_log_opType_40"));
        ATTOPLOG_OPTYPE.put(41, I18nUtil.i18nCode("att_device_op_log_opType_41"));
        ATTOPLOG_OPTYPE.put(42, I18nUtil.i18nCode("att_device_op_log_opType_42"));
        ATTOPLOG_OPTYPE.put(43, I18nUtil.i18nCode("att_device_op_log_opType_43"));
        // After 43 the keys jump to 53, so codes 44 through 52 are not mapped and give null.
        ATTOPLOG_OPTYPE.put(53, I18nUtil.i18nCode("att_device_op_log_opType_53"));
        ATTOPLOG_OPTYPE.put(54, I18nUtil.i18nCode("att_device_op_log_opType_54"));
        ATTOPLOG_OPTYPE.put(55, I18nUtil.i18nCode("att_device_op_log_opType_55"));
        ATTOPLOG_OPTYPE.put(56, I18nUtil.i18nCode("att_device_op_log_opType_56"));
        // Gaps continue: 57 to 67, 72 to 75 and 84 to 86 have no entry. A device code in any of
        // these ranges has no label.
        ATTOPLOG_OPTYPE.put(68, I18nUtil.i18nCode("att_device_op_log_opType_68"));
        ATTOPLOG_OPTYPE.put(69, I18nUtil.i18nCode("att_device_op_log_opType_69"));
        ATTOPLOG_OPTYPE.put(70, I18nUtil.i18nCode("att_device_op_log_opType_70"));
        ATTOPLOG_OPTYPE.put(71, I18nUtil.i18nCode("att_device_op_log_opType_71"));
        ATTOPLOG_OPTYPE.put(76, I18nUtil.i18nCode("att_device_op_log_opType_76"));
        ATTOPLOG_OPTYPE.put(77, I18nUtil.i18nCode("att_device_op_log_opType_77"));
        ATTOPLOG_OPTYPE.put(78, I18nUtil.i18nCode("att_device_op_log_opType_78"));
        ATTOPLOG_OPTYPE.put(79, I18nUtil.i18nCode("att_device_op_log_opType_79"));
        ATTOPLOG_OPTYPE.put(80, I18nUtil.i18nCode("att_device_op_log_opType_80"));
        ATTOPLOG_OPTYPE.put(81, I18nUtil.i18nCode("att_device_op_log_opType_81"));
        ATTOPLOG_OPTYPE.put(82, I18nUtil.i18nCode("att_device_op_log_opType_82"));
        ATTOPLOG_OPTYPE.put(83, I18nUtil.i18nCode("att_device_op_log_opType_83"));
        ATTOPLOG_OPTYPE.put(87, I18nUtil.i18nCode("att_device_op_log_opType_87"));
        ATTOPLOG_OPTYPE.put(88, I18nUtil.i18nCode("att_device_op_log_opType_88"));
        ATTOPLOG_OPTYPE.put(89, I18nUtil.i18nCode("att_device_op_log_opType_89"));
        ATTOPLOG_OPTYPE.put(90, I18nUtil.i18nCode("att_device_op_log_opType_90"));
        ATTOPLOG_OPTYPE.put(91, I18nUtil.i18nCode("att_device_op_log_opType_91"));
        ATTOPLOG_OPTYPE.put(92, I18nUtil.i18nCode("att_device_op_log_opType_92"));
        // The last run covers 100 through 118 with no gaps, after a gap from 93 to 99. Codes above
        // 118 return null.
        ATTOPLOG_OPTYPE.put(100, I18nUtil.i18nCode("att_device_op_log_opType_100"));
        ATTOPLOG_OPTYPE.put(101, I18nUtil.i18nCode("att_device_op_log_opType_101"));
        ATTOPLOG_OPTYPE.put(102, I18nUtil.i18nCode("att_device_op_log_opType_102"));
        ATTOPLOG_OPTYPE.put(103, I18nUtil.i18nCode("att_device_op_log_opType_103"));
        ATTOPLOG_OPTYPE.put(104, I18nUtil.i18nCode("att_device_op_log_opType_104"));
        ATTOPLOG_OPTYPE.put(105, I18nUtil.i18nCode("att_device_op_log_opType_105"));
        ATTOPLOG_OPTYPE.put(106, I18nUtil.i18nCode("att_device_op_log_opType_106"));
        ATTOPLOG_OPTYPE.put(107, I18nUtil.i18nCode("att_device_op_log_opType_107"));
        ATTOPLOG_OPTYPE.put(108, I18nUtil.i18nCode("att_device_op_log_opType_108"));
        ATTOPLOG_OPTYPE.put(109, I18nUtil.i18nCode("att_device_op_log_opType_109"));
        ATTOPLOG_OPTYPE.put(110, I18nUtil.i18nCode("att_device_op_log_opType_110"));
        ATTOPLOG_OPTYPE.put(111, I18nUtil.i18nCode("att_device_op_log_opType_111"));
        ATTOPLOG_OPTYPE.put(112, I18nUtil.i18nCode("att_device_op_log_opType_112"));
        ATTOPLOG_OPTYPE.put(113, I18nUtil.i18nCode("att_device_op_log_opType_113"));
        ATTOPLOG_OPTYPE.put(114, I18nUtil.i18nCode("att_device_op_log_opType_114"));
        ATTOPLOG_OPTYPE.put(115, I18nUtil.i18nCode("att_device_op_log_opType_115"));
        ATTOPLOG_OPTYPE.put(116, I18nUtil.i18nCode("att_device_op_log_opType_116"));
        ATTOPLOG_OPTYPE.put(117, I18nUtil.i18nCode("att_device_op_log_opType_117"));
        ATTOPLOG_OPTYPE.put(118, I18nUtil.i18nCode("att_device_op_log_opType_118"));
    }

    /**
     * 设备日志报警类型
     */
    public static final Map<Integer, String> ATTOPLOG_ALARM = new HashMap<>();

    static {
        // A separate map from the operation types, even though keys 53, 54 and 55 appear in both.
        // The same number gives different text depending on which map the caller picks, so the
        // caller must know whether it holds an alarm code or an operation code. These values are
        // fixed English text, not message-key lookups.
        ATTOPLOG_ALARM.put(50, "Door Close Detected");
        ATTOPLOG_ALARM.put(51, "Door Open Detected");
        ATTOPLOG_ALARM.put(53, "Out Door Button");
        ATTOPLOG_ALARM.put(54, "Door Broken Accidentally");
        ATTOPLOG_ALARM.put(55, "Machine Been Broken");
        // Codes 52, 56 and 57 fall between the mapped alarm keys and return null. The next entry
        // uses 65535 as an ordinary int key, so a device value read as a signed 16-bit -1 would
        // not find it until it is widened to the unsigned range.
        ATTOPLOG_ALARM.put(58, "Try Invalid Verification");
        //0xffff
        ATTOPLOG_ALARM.put(65535, "Alarm Cancelled");
    }

    /**
     * 考勤流水类型：考勤签卡
     */
    public static final String FLOW_TYPE_SIGN = "sign";
    /**
     * 考勤流水类型：请假流程
     */
    public static final String FLOW_TYPE_LEAVE = "leave";
    /**
     * 考勤流水类型：加班流程
     */
    public static final String FLOW_TYPE_OVERTIME = "overtime";
    /**
     * 考勤流水类型：出差流程
     */
    public static final String FLOW_TYPE_TRIP = "trip";
    /**
     * 考勤流水类型：外出流程
     */
    public static final String FLOW_TYPE_OUT = "out";
    /**
     * 考勤流水类型：调班信息
     */
    public static final String FLOW_TYPE_ADJUST = "adjust";
    /**
     * 考勤流水类型：换班信息
     */
    public static final String FLOW_TYPE_CLASS_SHIFT = "classShift";
    /**
     * 考勤流水类型集合
     */
    public static final List<String> ATT_FLOW_TYPE_LIST;
    static {
        // Built in a local list and only then wrapped, so no reference to the list that can still
        // change is ever published through the field.
        List<String> list = new ArrayList<>();
        // Insertion order is kept, from sign through classShift, so code that walks
        // ATT_FLOW_TYPE_LIST sees the flow types in exactly this order.
        list.add(FLOW_TYPE_SIGN);
        list.add(FLOW_TYPE_LEAVE);
        list.add(FLOW_TYPE_OVERTIME);
        list.add(FLOW_TYPE_TRIP);
        list.add(FLOW_TYPE_OUT);
        list.add(FLOW_TYPE_ADJUST);
        list.add(FLOW_TYPE_CLASS_SHIFT);
        // The wrapped list throws UnsupportedOperationException on add or remove. A new flow type
        // has to be added to this block, not at runtime.
        ATT_FLOW_TYPE_LIST = Collections.unmodifiableList(list);
    }
    /**
     * 流程状态：创建
     */
    public static final String FLOW_STATUS_CREATE = "0";
    /**
     * 流程状态：暂停
     */
    public static final String FLOW_STATUS_PAUSE = "1";
    /**
     * 流程状态：完成
     */
    public static final String FLOW_STATUS_COMPLETE = "2";
    /**
     * 流程状态：撤销
     */
    public static final String FLOW_STATUS_REVOKE = "3";
    /**
     * 流程状态：删除
     */
    public static final String FLOW_STATUS_DELETE = "4";
    /**
     * 流程状态：拒绝
     */
    public static final String FLOW_STATUS_REFUSE = "5";
    /**
     * 流程状态：异常终止
     */
    public static final String FLOW_STATUS_ABNORMAL_END = "6";
    /**
     * 排班状态：正常
     */
    public static final Integer ATT_STATUS_NORMAL = 0;
    /**
     * 排班状态：异常
     */
    public static final Integer ATT_STATUS_EXCEPTION = 1;
    /**
     * 排班状态：请假
     */
    public static final Integer ATT_STATUS_LEAVE = 2;
    /**
     * 排班状态：重置/未开始
     */
    public static final Integer ATT_STATUS_RESET = 3;
    /**
     * 排班状态：缺卡
     */
    public static final Integer ATT_STATUS_LACK_CARD = 4;
    /**
     * 排班状态：加班
     */
    public static final Integer ATT_STATUS_OVERTIME = 5;
    /**
     * 排班状态：外出
     */
    public static final Integer ATT_STATUS_OUT = 6;
    /**
     * 排班状态：出差
     */
    public static final Integer ATT_STATUS_TRIP = 7;
    /**
     * 排班状态：无排班
     */
    public static final Integer ATT_STATUS_NO_SHIFT = 8;
    /**
     * 排班状态：被调休
     */
    public static final Integer ATT_STATUS_TAKE_OFF = 9;
    /**
     * 排班状态：等待上班
     */
    public static final Integer ATT_STATUS_TAKE_CLASS = 10;
    /**
     * 排班状态：调班
     */
    public static final Integer ATT_STATUS_ADJUST_CLASS = 11;
    /**
     * 排班详情状态：节假日
     */
    public static final Integer ATT_EXCEPTION_HOLIDAY = -70;
    /**
     * 排班详情状态：换班-2
     */
    public static final Integer ATT_EXCEPTION_CHANGE_SHIFT_TWO = -60;
    /**
     * 排班详情状态：换班-2-调班
     */
    public static final Integer ATT_EXCEPTION_CHANGE_SHIFT_DIFF_DATE = -50;
    /**
     * 排班详情状态：换班-2-调休
     */
    public static final Integer ATT_EXCEPTION_CHANGE_SHIFT_SAME_DATE = -40;
    /**
     * 排班详情状态：加班
     */
    public static final Integer ATT_EXCEPTION_ADD_SHIFT = -30;
    /**
     * 排班详情状态：调休
     */
    public static final Integer ATT_EXCEPTION_DAY_OFF = -20;
    /**
     * 排班详情状态：无排班
     */
    public static final Integer ATT_EXCEPTION_NOT_SHIFT = -10;
    /**
     * 排班详情状态：休息
     */
    public static final Integer ATT_EXCEPTION_REST = 0;
    /**
     * 排班详情状态：旷工
     */
    public static final Integer ATT_EXCEPTION_ABSENT = 10;
    /**
     * 排班详情状态：加班
     */
    public static final Integer ATT_EXCEPTION_OVER = 20;
    /**
     * 排班详情状态：外出
     */
    public static final Integer ATT_EXCEPTION_OUT = 30;
    /**
     * 排班详情状态：出差
     */
    public static final Integer ATT_EXCEPTION_TRIP = 40;
    /**
     * 排班详情状态：假（请假）
     */
    public static final Integer ATT_EXCEPTION_LEAVE = 50;
    /**
     * 排班详情状态：上班忘记签卡
     */
    public static final Integer ATT_EXCEPTION_NOT_SIGN_IN = 60;
    /**
     * 排班详情状态：下班忘记签卡
     */
    public static final Integer ATT_EXCEPTION_NOT_SIGN_OUT = 70;
    /**
     * 排班详情状态：迟到
     */
    public static final Integer ATT_EXCEPTION_LATE = 80;
    /**
     * 排班详情状态：早退
     */
    public static final Integer ATT_EXCEPTION_EARLY = 90;
    /**
     * 排班详情状态：正常
     */
    public static final Integer ATT_EXCEPTION_NORMAL = 100;
    /**
     * 固件存放路径
     */
    public static final String ATT_FIREWARE_PATH = "/upload/att/fireware";
    /**
     * 人员排班类型转换：key：H5 value：系统
     */
    public static final Map<Integer, Integer> H5_PERSON_SCH_TYPE_MAP;

    static {
        // Keys are incoming codes and values are the ATT_STATUS_* constants declared above. Those
        // are Integer fields, not compile-time constants, so this block has to stay below them to
        // read values that are already assigned.
        Map<Integer, Integer> map = new HashMap<>();
        map.put(0, ATT_STATUS_NORMAL);
        map.put(1, ATT_STATUS_EXCEPTION);
        map.put(2, ATT_STATUS_LEAVE);
        // The key and value numbers differ: incoming 3 becomes ATT_STATUS_TRIP (7), and on the
        // next line incoming 4 becomes ATT_STATUS_OUT (6).
        map.put(3, ATT_STATUS_TRIP);
        map.put(4, ATT_STATUS_OUT);
        // Incoming 8 becomes ATT_STATUS_RESET (3), not ATT_STATUS_NO_SHIFT, even though NO_SHIFT
        // has the value 8. Incoming 5, 6, 7 and anything above 8 are not mapped and return null.
        map.put(8, ATT_STATUS_RESET);
        // The map is read-only after this point, so a put made later fails with
        // UnsupportedOperationException instead of changing the table.
        H5_PERSON_SCH_TYPE_MAP = Collections.unmodifiableMap(map);
    }

    /**
     * 排班状态转考勤结果
     */
    public static final Map<Integer, Integer> exceptionRemarkMap;
    static {
        // Turns a per-detail state (ATT_EXCEPTION_*) into a schedule state (ATT_STATUS_*). Integer
        // keys compare by value, so a lookup with an int such as 80 autoboxes and finds the
        // ATT_EXCEPTION_LATE entry.
        Map<Integer, Integer> map = new HashMap<>();
        // Several keys share one result. Here holiday (-70) and, below, rest (0) both give
        // ATT_STATUS_RESET (3), so the map cannot be reversed to recover the detail state.
        map.put(ATT_EXCEPTION_HOLIDAY, ATT_STATUS_RESET);
        // All three change-shift codes, -60, -50 and -40, give ATT_STATUS_ADJUST_CLASS (11).
        map.put(ATT_EXCEPTION_CHANGE_SHIFT_TWO, ATT_STATUS_ADJUST_CLASS);
        map.put(ATT_EXCEPTION_CHANGE_SHIFT_DIFF_DATE, ATT_STATUS_ADJUST_CLASS);
        map.put(ATT_EXCEPTION_CHANGE_SHIFT_SAME_DATE, ATT_STATUS_ADJUST_CLASS);
        // The add-shift detail (-30) gives ATT_STATUS_TAKE_CLASS (10), not ATT_STATUS_OVERTIME;
        // only ATT_EXCEPTION_OVER (20) gives OVERTIME (5).
        map.put(ATT_EXCEPTION_ADD_SHIFT, ATT_STATUS_TAKE_CLASS);
        map.put(ATT_EXCEPTION_DAY_OFF, ATT_STATUS_TAKE_OFF);
        map.put(ATT_EXCEPTION_NOT_SHIFT, ATT_STATUS_NO_SHIFT);
        map.put(ATT_EXCEPTION_REST, ATT_STATUS_RESET);
        // Absent (10) gives ATT_STATUS_EXCEPTION (1), and so do late (80) and early (90) further
        // down. A caller that needs to tell these three apart must keep the detail code.
        map.put(ATT_EXCEPTION_ABSENT, ATT_STATUS_EXCEPTION);
        map.put(ATT_EXCEPTION_OVER, ATT_STATUS_OVERTIME);
        map.put(ATT_EXCEPTION_OUT, ATT_STATUS_OUT);
        map.put(ATT_EXCEPTION_TRIP, ATT_STATUS_TRIP);
        map.put(ATT_EXCEPTION_LEAVE, ATT_STATUS_LEAVE);
        // Both missing sign-in (60) and missing sign-out (70) give ATT_STATUS_LACK_CARD (4).
        map.put(ATT_EXCEPTION_NOT_SIGN_IN, ATT_STATUS_LACK_CARD);
        map.put(ATT_EXCEPTION_NOT_SIGN_OUT, ATT_STATUS_LACK_CARD);
        map.put(ATT_EXCEPTION_LATE, ATT_STATUS_EXCEPTION);
        map.put(ATT_EXCEPTION_EARLY, ATT_STATUS_EXCEPTION);
        map.put(ATT_EXCEPTION_NORMAL, ATT_STATUS_NORMAL);
        // Every ATT_EXCEPTION_* constant declared above has exactly one entry, 18 in all. Any
        // other detail value returns null.
        exceptionRemarkMap = Collections.unmodifiableMap(map);
    }
    /**
     * 地图配置: googleMap
     */
    public static final String ATT_MAP_GOOGLEMAP = "googleMap";
    /**
     * 地图配置: gaodeMap
     */
    public static final String ATT_MAP_GAODEMAP = "gaodeMap";
    /**
     * 地图配置: baiduMap
     */
    public static final String ATT_MAP_BAIDUMAP = "baiduMap";
    /**
     * 加班最大加班时长类型：notLimited
     */
    public static final String MAX_OVERTIME_TYPE_NO_LIMITED = "notLimited";
    /**
     * 加班最大加班时长类型：week
     */
    public static final String MAX_OVERTIME_TYPE_NO_WEEK = "week";
    /**
     * 加班最大加班时长类型：month
     */
    public static final String MAX_OVERTIME_TYPE_NO_MONTH = "month";
    /**
     * 上班未签计算规则：absent
     */
    public static final String ATT_NOSIGNIN_COUNTTYPE_ABSENT = "absent";
    /**
     * 上班未签计算规则：late
     */
    public static final String ATT_NOSIGNIN_COUNTTYPE_LATE = "late";
    /**
     * 上班未签计算规则：incomplete
     */
    public static final String ATT_NOSIGNIN_COUNTTYPE_INCOMPLETE = "incomplete";
    /**
     * 下班未签计算规则：absent
     */
    public static final String ATT_NOSIGNOFF_COUNTTYPE_ABSENT = "absent";
    /**
     * 下班未签计算规则：early
     */
    public static final String ATT_NOSIGNOFF_COUNTTYPE_EARLY = "early";
    /**
     * 下班未签计算规则：incomplete
     */
    public static final String ATT_NOSIGNOFF_COUNTTYPE_INCOMPLETE = "incomplete";

    /**
     * 考勤设置固定时间周期开始：0
     */
    public static final String ATT_PERIODSTARTMODE_BYPERIOD = "0";
    /**
     * 考勤设置按排班开始：1
     */
    public static final String ATT_PERIODSTARTMODE_BYSCH = "1";
    /**
     * 周期类型 普通：0
     */
    public static final Short PERIODTYPE_NORMAL = 0;
    /**
     * 周期类型 弹性：1
     */
    public static final Short PERIODTYPE_ELASTIC = 1;

    /**
     * 缓存key 按期间统计规则参数
     */
    public static final String CACHE_KEY_RULE_PARAM_BEAN = "att:calculate:ruleParamBean";
    /**
     * 缓存key 按期间统计假日统计
     */
    public static final String CACHE_KEY_HOLIDAY_SET = "att:calculate:holidaySet";
    /**
     * A separator, not a cache key, even though it sits among the cache keys. Code that splits or
     * joins lists of values with it must use this same single character.
     */
    public static final String COMMA = ",";
    /**
     * 缓存key 按期间统计假类项目转换参数(key：id,val : LeaveTypeItem)
     */
    public static final String CACHE_KEY_LEAVE_TYPE_ITEM_MAP = "att:calculate:leaveTypeItemMap";
    /**
     * 缓存key 按期间统计班次项目转换参数(key：id,val : ShiftItem)
     */
    public static final String CACHE_KEY_SHIFT_ITEM_MAP = "att:calculate:shiftItemMap";
    /**
     * 缓存key 按期间统计时间段项目转换参数(key：id,val : TimeSlotItem)
     */
    public static final String CACHE_KEY_TIME_SLOT_ITEM_MAP = "att:calculate:timeSlotItemMap";
    /**
     * 缓存key 计算进行中标识(防止重复计算)
     */
    public static final String CACHE_KEY_CALCULATE_REPEAT_FLAG = "att:calculate:repeatFlag";
    /**
     * 实时监控签到
     */
    public static final Integer ROLLCALL_SIGNIN = 0;
    /**
     * 实时监控未签到
     */
    public static final Integer ROLLCALL_NOSIGNIN = 1;
    /**
     * 实时监控请假
     */
    public static final Integer ROLLCALL_LEAVE = 2;

    /**
     * 设备流水号
     */
    public static final String ATT_ATTENDPOINT = "att:attendPoint:";
    /**
     * 设备流水号标记
     */
    public static final String ATT_ATTENDPOINT_TRANSACTION = "att:transactionFlag:";
    /**
     * 项目： 分钟
     */
    public static final String ATT_CONVERT_UNIT_MINUTE = "minute";
    /**
     * 项目：天
     */
    public static final String ATT_CONVERT_UNIT_DAY = "day";
    /**
     * 项目：小时
     */
    public static final String ATT_CONVERT_UNIT_HOUR = "hour";
    /**
     * 项目：八舍九入
     */
    public static final String ATT_CONVERT_ABORT = "abort";
    /**
     * 项目：四舍五入
     */
    public static final String ATT_CONVERT_ROUNDING = "rounding";
    /**
     * 项目：入位
     */
    public static final String ATT_CONVERT_CARRY = "carry";
    /**
     * 消息标记: params
     */
    public static final String ATT_CONVERT_MARK_PARAMS = "params";
    /**
     * 消息标记: leaveType
     */
    public static final String ATT_CONVERT_MARK_LEAVETYPE = "leaveType";
    /**
     * 10分钟
     */
    public static final long ATT_PUSH_TRANSACTION_MESSAGE_FREQUENCY = 600*1000L;
    /**
     * 考勤实时监控点名相关
     */
    public static final String ATT_PERSON_TRANSACTION_MAP= "att:transaction:personTransactionMap";
    /**
     * 普通考勤记录
     */
    public static final Short ATT_NORMAL_PASS_RECORD = 1;
    /**
     * 登记考勤记录
     */
    public static final Short ATT_VERIFICATION_RECORD = 2;
    /**
     * 正常考勤记录-登记号
     */
    public static final Short ATT_NORMAL_PASS_NO = 4001;
    /**
     * 登记考勤记录-登记号
     */
    public static final Short ATT_VERIFICATION_PASS_NO =0;
    /**
     * 实时监控消息推送主题
     */
    public static final String ATT_REALTIMEPUSH_TOPIC ="attRealTimePushTopic";
}
