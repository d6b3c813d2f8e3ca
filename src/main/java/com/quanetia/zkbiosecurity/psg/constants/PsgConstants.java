/*
 * Holds the shared fixed values of the passage-gate module: three comma-separated device option
 * name strings, numeric status, type and result codes, name lists, and lookup tables that map
 * event, verify-mode, gate and alarm numbers to message-key strings. Everything is static. The
 * lists and maps are filled by static blocks that run top to bottom when the class is first
 * initialized, so a block that copies another table (SIMPLE_EVENT from PUBLIC_EVENT, NEW_EVENT
 * from its three parts) must stay below its source. Most maps store message keys, while
 * CANCEL_ALARM_TYPE stores text already passed through I18nUtil at load time. Some tables chain: a
 * machine type leads through MACHINETYPE_DEVTYPE to a name, and through DEV_NAME_MAP to that
 * name's message key.
 */
package com.quanetia.zkbiosecurity.psg.constants;

import com.quanetia.zkbiosecurity.base.constants.BaseConstants;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 常用的静态描述类，不含业务处理
 */
public class PsgConstants {
	/**
	 * 设备结构参数指令
	 */
	public static final int BASECMD = 1;
	/**
	 * 功能开关指令
	 */
	public static final int FUNCMD = 2;
	/**
	 * 扩展功能开关指令
	 */
	public static final int EXFUNCMD = 3;

	/**
	 * 设备结构参数
	 */
	public static final String DEV_PSG_BASEOPTION = "FirmVer,~DeviceName,LockCount,ReaderCount,"
			+ "AuxInCount,MachineType,~MaxUserCount,~MaxAttLogCount,"
			+ "~MaxFingerCount,~MaxUserFingerCount,MThreshold,NetMask,"
			+ "GATEIPAddress,~ZKFPVersion,SimpleEventType," + "VerifyStyles,EventTypes,ComPwd,MaxMCUCardBits";

	/**
	 * 功能设置参数
	 */
	public static final String DEV_PSG_FUNOPTION = "IclockSvrFun,OverallAntiFunOn,~REXInputFunOn,"
			+ "~CardFormatFunOn,~SupAuthrizeFunOn,~ReaderCFGFunOn,~ReaderLinkageFunOn,"
			+ "~RelayStateFunOn,~TimeAPBFunOn,~CtlAllRelayFunOn,~LossCardFunOn,"
			+ "DeleteAndFunOn,LogIDFunOn,DateFmtFunOn,DelAllLossCardFunOn,"
			+ "DelayOpenDoorFunOn,MultiCardInterTimeFunOn,DSTFunOn,TZAdj,"
			+ "RS232BaudRate,AccSupportFunList,IsSupportPassWay,PassWaySerialPort,"
			+ "IsSupportNewCmd,PassMode,MotorOpenSpeed,MotorCloseSpeed," 
			+ "PassWayReverseInto,PassWayVolume,PassWayUnmanned,PassWayCloseDelay,"
			+ "PassWayType,InCount,OutCount,AlarmCount,PassWayPreventClamp,PassWayTailSet,"
			+ "VOLUME,SwingAdjust,MemoryOpenGate,PassWayAlarmOnOff,PassWayInOutSwap,"
			+ "TZPassModeOn,IRSenseCount,IRState,MotorOpenSlowSpeed,MotorCloseSlowSpeed,"
			+ "MotorOpenSlowStroke,MotorCloseSlowStroke,PassWayClutchAngle,"
			+ "PassWayPassingTime,PassWayExportSet,PassWayClampPro,PassWayClutchAlarm,"
			+ "FireFightingMode,VoiceToAlarm";

	/**
	 * 扩展功能开关
	 */
	public static final String DEV_PSG_EXFUNOPTION = "FingerFunOn,FvFunOn,FaceFunOn,~MaxFace7Count,~MaxFvCount";

	/**
	 * 通道公共规则编号
	 */
	public static final long GATE_PASSRULE_ID = 1;
	/**
	 * 推送url发无信息的等待时间
	 */
	public static final int PUSH_WAIT_TIME = 100000;
	/**
	 * 人员级别管理人数
	 */
	public static final int LEVEL_SPLIT_COUNT = 500;
	/**
	 * 报警信息接收方式-邮件
	 */
	public static final short MAIL = 1;
	/**
	 * 报警信息接收方式-短信
	 */
	public static final short SMS = 2;
	/**
	 * 报警信息接收方式-音频
	 */
	public static final short AUDIO = 3;
	/**
	 * 人员详情插看-弹出视频
	 */
	public static final short POP_UP_VIDEO = (short) 1;
	/**
	 * 人员详情插看-录像
	 */
	public static final short RECORD = (short) 2;
	/**
	 * 人员详情插看-图片
	 */
	public static final short CAPTURE = (short) 3;
	/**
	 * 人员详情插看-实时视频
	 */
	public static final short VID_VIDEO = (short) 1;
	/**
	 * 人员详情插看-快照
	 */
    public static final short VID_CAPTURE = (short) 2;
	/**
	 * 设备类型，type为0
	 */
	public static final Short DEV_TYPE_ZERO = (short) 0;
	/**
	 * 设备类型，type为1
	 */
	public static final Short DEV_TYPE_FIRST = (short) 1;
	/**
	 * 设备类型，type为2
	 */
	public static final Short DEV_TYPE_SECOND = (short) 2;
	/**
	 * 设备类型，type为3
	 */
	public static final Short DEV_TYPE_THIRD = (short) 3;
	/**
	 * 设备详情属性参数
	 */
	public static final String DEV_PROPERTY = "DevProperty";
	/**
	 * 设备详情属性参数
	 */
	public static final String DEV_PARAMETERS = "DevParameters";
	/**
	 * 辅助输入属性参数
	 */
	public static final String AUX_IN_PROPERTY = "AuxIn";

	/**
	 * 身份证信息处理成功
	 */
	public static final String IDENTITY_CARD_INFO = "identitycard";
	/**
	 * zkhsb设备
	 */
	public static final short DEVICE_ZKHSB = (short) 1;
	/**
	 * 门禁一体机
	 */
	public static final short DEVICE_ACCESS_CONTROL = (short) 101;
	/**
	 * 门禁设备类型构造
	 */
	public static final List<Short> DEVICE_ACCESS_MACHINE_TYPE = new ArrayList<>();
	static {
		// The list holds one element, DEVICE_ACCESS_CONTROL (101). The primitive short is boxed to
		// Short on add, so contains matches only a Short 101. An Integer 101 never matches,
		// because Short.equals rejects other wrapper types. Every user shares this one list
		// instance, so an add or remove anywhere is seen by all of them.
		DEVICE_ACCESS_MACHINE_TYPE.add(DEVICE_ACCESS_CONTROL);
	}
	/**
	 * 辅助输入事件编号集合
	 */
	public static final List<Integer> AUXIN_EVENT = new ArrayList<>();
	static {
		// Four auxiliary-input event numbers. Of these, 220 and 221 also have description keys in
		// PUBLIC_EVENT, and so in SIMPLE_EVENT. 225 and 226 have no entry in any event map here,
		// so a get on those maps for them returns null.
		AUXIN_EVENT.add(220);
		AUXIN_EVENT.add(221);
		AUXIN_EVENT.add(225);
		AUXIN_EVENT.add(226);
	}
	/**
	 * 其他验证方式编号
	 */
	public static final Integer VERIFY_MODE_OTHERS = 200;
	/**
	 * 联动通道事件过滤
	 */
	public static final List<Integer> LINKAGE_GATE_EVENT = new ArrayList<>();
	static {
		// Thirteen event numbers, stored as Integer, so contains must be given an Integer; a Short
		// or Long of the same value returns false. Several numbers overlap other tables: 28 is
		// also in ALARM_EVENT and PUBLIC_EVENT, 100 and 102 are in ALARM_EVENT, and 38 is in
		// CARD_PERSON_REPEATED_EVENT_FILTER.
		LINKAGE_GATE_EVENT.add(5);
		LINKAGE_GATE_EVENT.add(9);
		LINKAGE_GATE_EVENT.add(28);
		LINKAGE_GATE_EVENT.add(36);
		LINKAGE_GATE_EVENT.add(37);
		LINKAGE_GATE_EVENT.add(38);
		LINKAGE_GATE_EVENT.add(64);
		LINKAGE_GATE_EVENT.add(100);
		LINKAGE_GATE_EVENT.add(102);
		LINKAGE_GATE_EVENT.add(200);
		LINKAGE_GATE_EVENT.add(201);
		LINKAGE_GATE_EVENT.add(233);
		LINKAGE_GATE_EVENT.add(234);
	}
	/**
	 * 默认类型通道
	 */
	public static final int LINKAGE_GATE = 0;
	/**
	 * 门禁设备类型 定义类型为辅助输入
	 */
	public static final int LINKAGE_AUXIN = 1;
	/**
	 * 启用ANY
	 */
	public static final String LINKAGE_ANY = "0";
	/**
	 * 启用ALL
	 */
	public static final String LINKAGE_ALL = "0";
	/**
	 * 联动触发类型 0 门
	 */
	public static final int GATE_LINKAGE = 0;
	/**
	 * 阅读器联动
	 */
	public static final int READER_LINKAGE = 1;
	/**
	 * 联动触发参数
	 */
	public static final List<Integer> LINKAGE_TRIGGER_FILTER = new ArrayList<>();
	static {
		// Twelve trigger numbers, five of which equal named constants further down: 6 is
		// EVENT_LINKCONTROL, 105 is EVENT_CONNECTFAILURE, 206 is EVENT_DEVSTART, 214 is
		// EVENT_CONNECT and 700 is EVENT_DISCONNECT. The list is filled with literals, so changing
		// one of those constants does not change this list, and both places have to be edited
		// together.
		LINKAGE_TRIGGER_FILTER.add(1);
		LINKAGE_TRIGGER_FILTER.add(6);
		LINKAGE_TRIGGER_FILTER.add(10);
		LINKAGE_TRIGGER_FILTER.add(11);
		LINKAGE_TRIGGER_FILTER.add(16);
		LINKAGE_TRIGGER_FILTER.add(47);
		LINKAGE_TRIGGER_FILTER.add(51);
		LINKAGE_TRIGGER_FILTER.add(105);
		LINKAGE_TRIGGER_FILTER.add(110);
		LINKAGE_TRIGGER_FILTER.add(206);
		LINKAGE_TRIGGER_FILTER.add(214);
		// 700 is also DEV_DISCONNECT_EVENT_NO, the one key of PSG_MONITOR_DEV_EVENT.
		LINKAGE_TRIGGER_FILTER.add(700);
	}
	/**
	 * 启用状态
	 */
	public static final Short ENABLE = (short) 1;
	/**
	 * 禁用状态
	 */
	public static final Short DISABLE = (short) 0;
	/**
	 * 禁用选项
	 */
	public static final int DISABLE_OPTION = 0;
	/**
	 * 设备参数默认值是0
	 */
	public static final String DEVICE_OPTIONS_DEFAULT_VALUE = "0";
	/**
	 * 设备不支持该功能
	 */
	public static final Short DEV_NOT_SUPPORT_FEATURE = 1;
	/**
	 * 仅射频卡设备
	 */
	public static final String ONLY_RF_MACHINE = "~IsOnlyRFMachine";
	/**
	 * 指静脉模板
	 */
	public static final String FVTEMPLATE = "fvtemplate";
	/**
	 * 指纹算法版本10
	 */
	public static final String FP_VERSION_10 = "10";	
	/**
	 * 指纹算法版本12
	 */
	public static final String FP_VERSION_12 = "12";
	
	/**
	 * 生物照片
	 */
	public static final String ATTPHOTO = "ATTPHOTO";
	/**
	 * 生物照片
	 */
	public static final String BIOPHOTO = "biophoto";
	/**
	 * 生物数据
	 */
	public static final String BIODATA = "biodata";
	/**
	 * 开启指纹功能
	 */
	public static final String FINGER_FUN_ON = "FingerFunOn";
	/**
	 * 开启指静脉功能
	 */
	public static final String FV_FUN_ON = "FvFunOn";
	/**
	 * 开启人脸功能
	 */
	public static final String FACE_FUN_ON = "FaceFunOn";
	/**
	 * 闸机附带生物照片功能
	 */
	public static final String BIOPHOTO_FUN_ON = "BioPhotoFun";
	/**
	 * 闸机附带图片功能
	 */
	public static final String PHOTO_FUN_ON = "PhotoFunOn";
	/**
	 * 指静脉照片功能
	 */
	public static final String PV_FUN_ON = "PvFunOn";
	/**
	 * 匹配不到事件编号
	 */
	public static final String EVENT_NO_UNDEFINED = "psg_eventNo_undefined";
	/**
	 * 解除报警事件
	 */
	public static final List<Integer> CANCEL_ALARM_VALUE = new ArrayList<>();
	static {
		// The five values are exactly the keys of CANCEL_ALARM_TYPE below, so each value in this
		// list has a description there. Adding a value here needs a matching put there.
		CANCEL_ALARM_VALUE.add(1);
		CANCEL_ALARM_VALUE.add(2);
		CANCEL_ALARM_VALUE.add(3);
		CANCEL_ALARM_VALUE.add(4);
		CANCEL_ALARM_VALUE.add(5);
	}
	/**
	 * 解除报警类型
	 */
	public static final Map<Integer, String> CANCEL_ALARM_TYPE = new HashMap<>();
	static {
		// The other maps in this class store message-key strings, but this one stores the text
		// returned by I18nUtil.i18nCode. That text is looked up once, during class initialization,
		// and kept as first returned. If the call throws, initialization fails with
		// ExceptionInInitializerError, and every later use of PsgConstants then fails with
		// NoClassDefFoundError.
		CANCEL_ALARM_TYPE.put(1, I18nUtil.i18nCode("psg_rtMonitor_forcefully"));
		CANCEL_ALARM_TYPE.put(2, I18nUtil.i18nCode("psg_cancelAlarm_timeOut"));
		CANCEL_ALARM_TYPE.put(3, I18nUtil.i18nCode("common_cancelAlarm_tamper"));
		CANCEL_ALARM_TYPE.put(4, I18nUtil.i18nCode("psg_cancelAlarm_pwd"));
		CANCEL_ALARM_TYPE.put(5, I18nUtil.i18nCode("psg_cancelAlarm_fp"));
	}
	/**
	 * 公共事件
	 */
	public static final Map<Integer, String> PUBLIC_EVENT = new HashMap<Integer, String>();
	static {
		// Thirty entries, each with the message key "psg_eventNo_" followed by the event number;
		// for example, 28 maps to "psg_eventNo_28". Numbers in the gaps, such as 14, return null.
		// This block must stay above the SIMPLE_EVENT block, because that block copies this map
		// with putAll and static blocks run in order. If it were moved below, SIMPLE_EVENT would
		// receive an empty copy.
		PUBLIC_EVENT.put(4, "psg_eventNo_4");
        PUBLIC_EVENT.put(5, "psg_eventNo_5");
        PUBLIC_EVENT.put(6, "psg_eventNo_6");
        PUBLIC_EVENT.put(7, "psg_eventNo_7");
        PUBLIC_EVENT.put(8, "psg_eventNo_8");
        PUBLIC_EVENT.put(9, "psg_eventNo_9");
        PUBLIC_EVENT.put(10, "psg_eventNo_10");
        PUBLIC_EVENT.put(11, "psg_eventNo_11");
        PUBLIC_EVENT.put(12, "psg_eventNo_12");
        PUBLIC_EVENT.put(13, "psg_eventNo_13");
        PUBLIC_EVENT.put(22, "psg_eventNo_22");
        PUBLIC_EVENT.put(23, "psg_eventNo_23");
        PUBLIC_EVENT.put(24, "psg_eventNo_24");
        PUBLIC_EVENT.put(25, "psg_eventNo_25");
        PUBLIC_EVENT.put(28, "psg_eventNo_28");
        PUBLIC_EVENT.put(36, "psg_eventNo_36");
        PUBLIC_EVENT.put(37, "psg_eventNo_37");
        PUBLIC_EVENT.put(39, "psg_eventNo_39");
        PUBLIC_EVENT.put(42, "psg_eventNo_42");
        // 102 is the only key between 100 and 199 in this map; the other event numbers in that
        // range are in SIMPLE_EVENT.
        PUBLIC_EVENT.put(102, "psg_eventNo_102");
        PUBLIC_EVENT.put(200, "psg_eventNo_200");
        PUBLIC_EVENT.put(201, "psg_eventNo_201");
        PUBLIC_EVENT.put(202, "psg_eventNo_202");
        PUBLIC_EVENT.put(204, "psg_eventNo_204");
        PUBLIC_EVENT.put(205, "psg_eventNo_205");
        PUBLIC_EVENT.put(206, "psg_eventNo_206");
        PUBLIC_EVENT.put(208, "psg_eventNo_208");
        PUBLIC_EVENT.put(209, "psg_eventNo_209");
        PUBLIC_EVENT.put(220, "psg_eventNo_220");
        PUBLIC_EVENT.put(221, "psg_eventNo_221");
	}
	/**
	 * 仅人脸
	 */	
	public static final int VERIFY_MODE_ONLYFACE = 15;
	/**
	 * 人脸/指纹
	 */
	public static final int VERIFY_MODE_FACEFP = 16;
	/**
	 * 人脸+密码
	 */
	public static final int VERIFY_MODE_FACEPWD = 17;
	/**
	 * 人脸+卡
	 */
	public static final int VERIFY_MODE_FACECARD = 18;
	/**
	 * 人脸+卡+指纹
	 */
	public static final int VERIFY_MODE_FACEFPCARD = 19;
	/**
	 * 人脸+指纹+密码
	 */
	public static final int VERIFY_MODE_FACEFPPWD = 20;
	/**
	 * 指静脉
	 */
	public static final int VERIFY_MODE_FV = 21;
	/**
	 * 静脉+密码
	 */
	public static final int VERIFY_MODE_FVPWD = 22;
	/**
	 * 静脉+卡
	 */
	public static final int VERIFY_MODE_FVCARD = 23;
	/**
	 * 静脉+卡+密码
	 */
	public static final int VERIFY_MODE_FVPWDCARD = 24;
	/**
	 * 指静脉+白光
	 */
	public static final int VERIFY_MODE_PV = 25;
	/**
	 * 指静脉+卡
	 */
	public static final int VERIFY_MODE_PVCARD = 26;
	/**
	 * 人脸+指静脉
	 */
	public static final int VERIFY_MODE_PVFACE = 27;
	/**
	 * 指纹 + 指静脉
	 */
	public static final int VERIFY_MODE_PVFP = 28;
	/**
	 * 人脸 + 指纹 + 指静脉
	 */
	public static final int VERIFY_MODE_PVFACEFP = 29;
	/**
	 * 验证方式描述国际化
	 */
	public static final String VERIFY_MODE_UNDEFINED = "common_verifyMode_undefined";
	/**
	 * 验证方式
	 */
    public static final Map<Integer, String> VERIFY_MODE = new HashMap<>();
    static {
        // Keys 0 to 14 use message keys with the common_verifyMode_ prefix. After those, the map
        // holds only 25, 26, 28 and 200.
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
        // 25, 26 and 28 equal VERIFY_MODE_PV, VERIFY_MODE_PVCARD and VERIFY_MODE_PVFP. The other
        // VERIFY_MODE_* numbers (15 to 24, 27 and 29) have no entry, so get returns null for them.
        // VERIFY_MODE_UNDEFINED is a separate message key, not an entry of this map.
        VERIFY_MODE.put(25, "psg_verify_mode_pv");
        VERIFY_MODE.put(26, "psg_verify_mode_pvcard");
        VERIFY_MODE.put(28, "psg_verify_mode_pvfp");
        // 200 is the same number as VERIFY_MODE_OTHERS.
        VERIFY_MODE.put(200, "common_verifyMode_other");
    }
    /**
     * 简单事件描述
     */
    public static final Map<Integer, String> SIMPLE_EVENT = new HashMap<Integer, String>();
    static {
    	// Most entries use the "psg_newEventNo_" prefix; 100 and 207 use "psg_eventNo_", the
    	// prefix of PUBLIC_EVENT. This map's own 43 keys and PUBLIC_EVENT's 30 keys do not
    	// overlap. The final putAll therefore adds every public entry without replacing any entry
    	// written here.
    	SIMPLE_EVENT.put(0, "psg_newEventNo_0");
        SIMPLE_EVENT.put(1, "psg_newEventNo_1");
        SIMPLE_EVENT.put(20, "psg_newEventNo_20");
        SIMPLE_EVENT.put(21, "psg_newEventNo_21");
        SIMPLE_EVENT.put(27, "psg_newEventNo_27");
        SIMPLE_EVENT.put(29, "psg_newEventNo_29");
        SIMPLE_EVENT.put(30, "psg_newEventNo_30");
        SIMPLE_EVENT.put(41, "psg_newEventNo_41");
        SIMPLE_EVENT.put(58, "psg_newEventNo_58");
        SIMPLE_EVENT.put(63, "psg_newEventNo_63");
        SIMPLE_EVENT.put(64, "psg_newEventNo_64");
        SIMPLE_EVENT.put(65, "psg_newEventNo_65");
        SIMPLE_EVENT.put(66, "psg_newEventNo_66");
        SIMPLE_EVENT.put(67, "psg_newEventNo_67");
        SIMPLE_EVENT.put(68, "psg_newEventNo_68");
        SIMPLE_EVENT.put(69, "psg_newEventNo_69");
        SIMPLE_EVENT.put(70, "psg_newEventNo_70");
        SIMPLE_EVENT.put(71, "psg_newEventNo_71");
        SIMPLE_EVENT.put(100, "psg_eventNo_100");
        SIMPLE_EVENT.put(101, "psg_newEventNo_101");
        SIMPLE_EVENT.put(105, "psg_newEventNo_105");
        SIMPLE_EVENT.put(110, "psg_newEventNo_110");
        SIMPLE_EVENT.put(111, "psg_newEventNo_111");
        SIMPLE_EVENT.put(112, "psg_newEventNo_112");
        SIMPLE_EVENT.put(113, "psg_newEventNo_113");
        SIMPLE_EVENT.put(114, "psg_newEventNo_114");
        SIMPLE_EVENT.put(115, "psg_newEventNo_115");
        SIMPLE_EVENT.put(116, "psg_newEventNo_116");
        SIMPLE_EVENT.put(117, "psg_newEventNo_117");
        SIMPLE_EVENT.put(118, "psg_newEventNo_118");
        SIMPLE_EVENT.put(119, "psg_newEventNo_119");
        SIMPLE_EVENT.put(120, "psg_newEventNo_120");
        SIMPLE_EVENT.put(121, "psg_newEventNo_121");
        SIMPLE_EVENT.put(122, "psg_newEventNo_122");
        SIMPLE_EVENT.put(207, "psg_eventNo_207");
        SIMPLE_EVENT.put(214, "psg_newEventNo_214");
        SIMPLE_EVENT.put(232, "psg_newEventNo_232");
        SIMPLE_EVENT.put(233, "psg_newEventNo_233");
        SIMPLE_EVENT.put(234, "psg_newEventNo_234");
        SIMPLE_EVENT.put(240, "psg_newEventNo_240");
        SIMPLE_EVENT.put(241, "psg_newEventNo_241");
        SIMPLE_EVENT.put(242, "psg_newEventNo_242");
        SIMPLE_EVENT.put(243, "psg_newEventNo_243");
        // putAll copies PUBLIC_EVENT as it stands at this moment, so it relies on the PUBLIC_EVENT
        // block above having already run. Later changes to PUBLIC_EVENT do not show up here. After
        // this line the map holds 43 + 30 = 73 entries.
        SIMPLE_EVENT.putAll( PUBLIC_EVENT );
    }
    /**
     * 进
     */
    public static final Short STATE_IN = 0;
    /**
     * 出
     */
    public static final Short STATE_OUT = 1;
    /**
     * 未知
     */
    public static final Short STATE_NO = 2;
    /**
     * 需要特殊处理的设备参数的key
     */
    public static final List<String> DEV_COMM_KEY_PARAM_LIST = new ArrayList<>();
    /**
     * Declared next to DEV_COMM_KEY_PARAM_LIST and filled by the same static block below, so both
     * lists are populated together when the class initializes.
     */
    public static final List<String> DEV_FUN_KEY_PARAM_LIST = new ArrayList<>();
    static {
        // 闸机设备通信相关属性
        DEV_COMM_KEY_PARAM_LIST.add("registryCode");
        // Entries are exact, case-sensitive option names: List.contains matches "DeviceType" but
        // not "devicetype".
        DEV_COMM_KEY_PARAM_LIST.add("DeviceType");
        DEV_COMM_KEY_PARAM_LIST.add("SessionID");
        DEV_COMM_KEY_PARAM_LIST.add("ErrorDelay");
        DEV_COMM_KEY_PARAM_LIST.add("RequestDelay");
        DEV_COMM_KEY_PARAM_LIST.add("TransTimes");
        DEV_COMM_KEY_PARAM_LIST.add("TransInterval");
        DEV_COMM_KEY_PARAM_LIST.add("TransTables");
        DEV_COMM_KEY_PARAM_LIST.add("Realtime");
        // 闸机功能属性
        DEV_FUN_KEY_PARAM_LIST.add("UserNameFunOn");
        // The leading tilde is part of the name. "~IsOnlyRFMachine" equals ONLY_RF_MACHINE, and
        // "~REXInputFunOn" appears with the same tilde in DEV_PSG_FUNOPTION. A check for
        // "REXInputFunOn" without the tilde finds nothing.
        DEV_FUN_KEY_PARAM_LIST.add("~IsOnlyRFMachine");
        DEV_FUN_KEY_PARAM_LIST.add("~REXInputFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("~CardFormatFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("~SupAuthrizeFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("~ReaderCFGFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("~ReaderLinkageFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("~RelayStateFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("~TimeAPBFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("~CtlAllRelayFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("~LossCardFunOn");
        // OverallAntiFunOn and DeleteAndFunOn carry no tilde, here or in DEV_PSG_FUNOPTION.
        DEV_FUN_KEY_PARAM_LIST.add("OverallAntiFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("DeleteAndFunOn");
        // ReaderCount, AuxInCount and LockCount come from DEV_PSG_BASEOPTION, as does
        // SimpleEventType further down. This list therefore mixes names from both option strings.
        DEV_FUN_KEY_PARAM_LIST.add("ReaderCount");
        DEV_FUN_KEY_PARAM_LIST.add("AuxInCount");
        DEV_FUN_KEY_PARAM_LIST.add("LockCount");
        DEV_FUN_KEY_PARAM_LIST.add("PsgFunctions");
        DEV_FUN_KEY_PARAM_LIST.add("LogIDFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("DateFmtFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("DelayOpenDoorFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("DSTFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("MultiCardInterTimeFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("TZAdj");
        DEV_FUN_KEY_PARAM_LIST.add("DelAllLossCardFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("SimpleEventType");
        // PhotoFunOn, FvFunOn, FaceFunOn and FingerFunOn equal PHOTO_FUN_ON, FV_FUN_ON,
        // FACE_FUN_ON and FINGER_FUN_ON. The last three also appear in DEV_PSG_EXFUNOPTION.
        DEV_FUN_KEY_PARAM_LIST.add("PhotoFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("FvFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("FaceFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("FingerFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("CameraOpen");
        // AccSupportFunList is also one of the names in DEV_PSG_FUNOPTION.
        DEV_FUN_KEY_PARAM_LIST.add("AccSupportFunList");
    }
    /**
     * 读卡器门名
     */
    public static final String READER_IN_NAME = "common_in";
    /**
     * 读卡器门名
     */
    public static final String READER_OUT_NAME = "common_out";
    /**
     * 辅助输入名
     */
    public static final String AUX_IN_NAME = "common_leftMenu_auxIn";
    /**
     * 辅助输入点从IN开始
     */
    public static final String AUX_IN_PRINTER_NAME = "IN";
    /**
     * 辅助输入点编号
     */
    public static final List<String[]> IN_ADDRESS_CHOICES = new ArrayList<>();
    static {
    	// Each entry pairs a number string at index 0 with AUX_IN_PRINTER_NAME ("IN") followed by
    	// the same number at index 1; for example, "9" goes with "IN9". The numbers run 1 to 4 and
    	// then 9 to 12, so 5 through 8 have no entry.
    	IN_ADDRESS_CHOICES.add(new String[]{"1","IN1"});
    	IN_ADDRESS_CHOICES.add(new String[]{"2","IN2"});
    	IN_ADDRESS_CHOICES.add(new String[]{"3","IN3"});
    	IN_ADDRESS_CHOICES.add(new String[]{"4","IN4"});
    	IN_ADDRESS_CHOICES.add(new String[]{"9","IN9"});
    	IN_ADDRESS_CHOICES.add(new String[]{"10","IN10"});
    	IN_ADDRESS_CHOICES.add(new String[]{"11","IN11"});
    	IN_ADDRESS_CHOICES.add(new String[]{"12","IN12"});
    }
    /**
     * 正常
     */
    public static final short EVENT_NORMAL = (short) 0;
    /**
     * 告警
     */
    public static final short EVENT_WARNING = (short) 1;
    /**
     * 警报
     */
    public static final short EVENT_ALARM = (short) 2;
    /**
     * 事件等级描述
     */
    public static final List<Integer> ALARM_EVENT = new ArrayList<>();
    static {
        // 28 is the only member below 100; it is also in LINKAGE_GATE_EVENT and PUBLIC_EVENT.
        ALARM_EVENT.add(28);
        // 警报事件
        ALARM_EVENT.add(100);
        // The remaining members run 100 to 105 and 110 to 122. SIMPLE_EVENT has descriptions for
        // 100, 101, 105 and 110 to 122, and PUBLIC_EVENT has one for 102. 103 and 104 have no
        // description in either map.
        ALARM_EVENT.add(101);
        ALARM_EVENT.add(102);
        ALARM_EVENT.add(103);
        ALARM_EVENT.add(104);
        ALARM_EVENT.add(105);
        ALARM_EVENT.add(110);
        ALARM_EVENT.add(111);
        ALARM_EVENT.add(112);
        ALARM_EVENT.add(113);
        ALARM_EVENT.add(114);
        ALARM_EVENT.add(115);
        ALARM_EVENT.add(116);
        ALARM_EVENT.add(117);
        ALARM_EVENT.add(118);
        ALARM_EVENT.add(119);
        ALARM_EVENT.add(120);
        ALARM_EVENT.add(121);
        ALARM_EVENT.add(122);
    }
    /**
     * 是否启用状态
     */
    public static final  char ENABLED =  '1';
    /**
     * 设备控制器
     */
    public static final Short DEVICE_CONTROL = 0;
    /**
     * 设备控制一体机
     */
    public static final String ONEMACHINE = "ONEMACHINE";
    /**
     * 设备控制器
     */
    public static final String CONTROL = "CONTROL";
    /**
     * 设备类型 名字
     */
    public static final Map<Short,String> MACHINETYPE_DEVTYPE = new HashMap<>();
    static {
        // The keys are Short: DEVICE_ACCESS_CONTROL is boxed, and DEVICE_CONTROL already is a
        // Short. A lookup with an Integer 0 or 101 therefore returns null. Together with
        // DEV_NAME_MAP this forms a two-step lookup: 101 yields "ONEMACHINE", which in turn yields
        // "psg_dev_oneMachine".
        MACHINETYPE_DEVTYPE.put(DEVICE_ACCESS_CONTROL, ONEMACHINE);
        // DEVICE_CONTROL has the same Short value 0 as DEV_TYPE_ZERO, DISABLE and STATE_IN, so a
        // get with any of them finds this entry.
        MACHINETYPE_DEVTYPE.put(DEVICE_CONTROL, CONTROL);
    }
    /**
     * Keyed by the ONEMACHINE and CONTROL names that MACHINETYPE_DEVTYPE returns. Adding a device
     * kind means changing both maps; a name present in one but missing in the other makes the
     * second get return null.
     */
    public static final Map<String,String> DEV_NAME_MAP = new HashMap<>();
    static {
        DEV_NAME_MAP.put(ONEMACHINE,"psg_dev_oneMachine");
        DEV_NAME_MAP.put(CONTROL, "psg_dev_control");
    }
    /**
     * 门禁一体机支持的功能
     */
    public static final List<String> DEVICE_ACCESS_FUNCTION = new ArrayList<>();
    static {
        // Each element is the string from getValue, not the enum constant, so contains checks take
        // strings such as "psgLevel". Five of the six PsgSyncDataType values are listed; AUXINSET
        // is the one not added.
        DEVICE_ACCESS_FUNCTION.add(PsgSyncDataType.PSGLEVEL.getValue());
        DEVICE_ACCESS_FUNCTION.add(PsgSyncDataType.GATEPASSRULES.getValue());
        DEVICE_ACCESS_FUNCTION.add(PsgSyncDataType.GATEOPT.getValue());
        DEVICE_ACCESS_FUNCTION.add(PsgSyncDataType.LINKAGE.getValue());
        DEVICE_ACCESS_FUNCTION.add(PsgSyncDataType.ANTIPASSBACK.getValue());
    }
    /**
     * 同步数据的功能描述
     */
    public static enum PsgSyncDataType {
        /**
         * 任务 人员级别; 用于向设备更新级别下人
         */
        PSGLEVEL("psgLevel"),
        /**
         * 命令名 通道公共规则
         */
        GATEPASSRULES("gatePassRules"),
        /**
         * 命令名 通道选项
         */
        GATEOPT("gateOpt"),
        /**
         * 任务 联动
         */
        LINKAGE("linkage"),
        /**
         * 任务 反潜
         */
        ANTIPASSBACK("antiPassback"),
        /**
         * 任务 辅助输入
         */
        AUXINSET("auxinSet")
        ;
        /**
         * Assigned once, in the constructor; nothing in the enum writes it again.
         */
        private String value;
        /**
         * Enum constructors are implicitly private. Each constant above passes its lower
         * camel-case string here.
         */
        private PsgSyncDataType(String value) {
            this.value = value;
        }
        /**
         * Returns the string given to the constructor; for example, GATEOPT.getValue() is
         * "gateOpt". This differs from name(), which returns "GATEOPT".
         */
        public String getValue() {
            return value;
        }
    }
    /**
     * 不支持该功能
     */
    public static final Integer FUNCTION_UNSUPPORT = -1;
    /**
     * 联动输出
     */
    public static final Integer EVENT_LINKCONTROL = 6;
    /**
     * 解除报警
     */
    public static final Integer CANCEL_ALARM =7;
    /**
     * 设备连接中断
     */
    public static final Integer EVENT_DISCONNECT = 700;
    /**
     * 设备启动
     */
    public static final Integer EVENT_DEVSTART = 206;
    /**
     * 设备连接成功
     */
    public static final Integer EVENT_CONNECT = 214;
    /**
     * 身份证通行事件
     */
    public static final Integer EVENT_IDENTITY_CARD_PASS = 218;
    /**
     * 锁异常断开
     */
    public static final Integer EVENT_CONNECTFAILURE = 105;
    /**
     * 无关事件
     */
    public static final Integer EVENT_POINT_TYPE_NONE = -1;
    /**
     * 门事件
     */
    public static final Integer EVENT_POINT_TYPE_GATE = 0;
    /**
     * 辅助输入点事件
     */
    public static final Integer EVENT_POINT_TYPE_AUX_IN = 1;
    /**
     * 门上报不刷权限外卡和刷权限后不刷出外卡
     */
    public static final List<Integer> CARD_PERSON_REPEATED_EVENT_FILTER = new ArrayList<>();
    static {
        // The order 27, 20, 38 makes no difference to contains. 27 and 20 have descriptions in
        // SIMPLE_EVENT. 38 has none in any event map here, though it is also in
        // LINKAGE_GATE_EVENT.
        CARD_PERSON_REPEATED_EVENT_FILTER.add(27);
        CARD_PERSON_REPEATED_EVENT_FILTER.add(20);
        CARD_PERSON_REPEATED_EVENT_FILTER.add(38);
    }
    /**
     * 服务器联动的远程抓拍图片路径
     */
    public static final String LINKAGE_PHOTO_PATH = "/upload/psg/event/photo";
    /**
     * 图片base64编码前缀
     */
    public static final String PHOTO_BASE64_PREFIX = "data:image/jpg;base64,";
    /**
     * 上传人员生物数据类型
     */
    public static final Map<String,Short> UPLOAD_PERSON_BIOINFO = new HashMap<>();
    static {
        UPLOAD_PERSON_BIOINFO.put("1",BaseConstants.BaseBioType.FP_BIO_TYPE);
        UPLOAD_PERSON_BIOINFO.put("2",BaseConstants.BaseBioType.FACE_BIO_TYPE);
        UPLOAD_PERSON_BIOINFO.put("3",BaseConstants.BaseBioType.VEIN_BIO_TYPE);
    }
    /**
     * 正常通行，返回的固定流水信息
     */
    public static final Short PSG_NORMAL_PASS_RECORD = 1;
    /**
     * 用于验证的流水信息
     */
    public static final Short PSG_VERIFICATION_RECORD = 2;
    /**
     * 正常通行,返回的固定流水编号
     */
    public static final Short PSG_NORMAL_PASS_NO = 4001;
    /**
     * 通知验证的流水编号
     */
    public static final Short PSG_VERIFICATION_PASS_NO = 0;
    /**
     * 命令执行成功
     */
    public static final String CMD_RETURN = "CMD_RETURN";
    /**
     * 设备事件服务器断开连接的事件编号
     */
    public static final int DEV_DISCONNECT_EVENT_NO = 700;
    /**
     * 设备事件
     */
    public static final Map<Integer,String> PSG_MONITOR_DEV_EVENT = new HashMap<>();
    static {
    	// The single entry is keyed by DEV_DISCONNECT_EVENT_NO (700), the same number as
    	// EVENT_DISCONNECT. Its message key uses the acc_ prefix instead of psg_.
    	PSG_MONITOR_DEV_EVENT.put(DEV_DISCONNECT_EVENT_NO, "acc_sysEventNo_AA0052");
    }
    /**
     * 设备未启用状态的事件编号
     */
    public static final int DEV_MONITOR_DISABLE = -1002;
    /**
     * 三棍闸门
     */
    public static final Integer THREE_ROLLER_GATE = 1;
    /**
     * 翼闸
     */
    public static final Integer WING_GATE = 2;
    /**
     * 摆闸
     */
    public static final Integer SWING_GATE = 3;
    /**
     *低速 
     */
    public static final String OPEN_GATE_LOW_SPEED = "1";
    /**
     *中速
     */
    public static final String OPEN_GATE_MEDIUM_SPEED = "2";
    /**
     *高速 
     */
    public static final String OPEN_GATE_HIGH_SPEED = "3";
    /**
     * 通道类型
     */
    public static final Map<Integer,String> PASSAGE_GATE_TYPE = new HashMap<>();
    static {
    	// Keys 1, 2 and 3 equal THREE_ROLLER_GATE, WING_GATE and SWING_GATE. Those constants are
    	// Integer, matching the Integer keys, so they can be passed straight to get.
    	PASSAGE_GATE_TYPE.put(1, "psg_device_threeRollerGate");
    	PASSAGE_GATE_TYPE.put(2, "psg_device_wingGate");
    	PASSAGE_GATE_TYPE.put(3, "psg_device_swingGate");
    }
    /**
     * 开门方式
     */
    public static final Map<Integer,String> OPEN_GATE_MODE = new HashMap<>();
    static{
        // Keys run 1 to 9 as Integer. A Short such as OPENGATE_MODE_INANDOUT does not equal an
        // Integer of the same value, so it must be converted with intValue() before a get finds
        // key 1.
        OPEN_GATE_MODE.put(1, "psg_openGate_mode_rightAndLeftControl");
        OPEN_GATE_MODE.put(2, "psg_openGate_mode_leftFreeAndRightControl");
        OPEN_GATE_MODE.put(3, "psg_openGate_mode_leftControlAndRightFree");
        OPEN_GATE_MODE.put(4, "psg_openGate_mode_rightAndLeftFree");
        OPEN_GATE_MODE.put(5, "psg_openGate_mode_leftForbidAndRightControl");
        OPEN_GATE_MODE.put(6, "psg_openGate_mode_leftControlAndRightForbid");
        OPEN_GATE_MODE.put(7, "psg_openGate_mode_leftForbidAndRightFree");
        OPEN_GATE_MODE.put(8, "psg_openGate_mode_leftFreeAndRightForbid");
        OPEN_GATE_MODE.put(9, "psg_openGate_mode_leftAndRightForbid");
    }
    /**
     * 进出门可以打开
     */
    public static final Short OPENGATE_MODE_INANDOUT = 1;
    /**
     * 重置计数方式
     */
    public static final Map<Integer,String> RESET_COUNT_MODE = new HashMap<>();
    static{
        // Keys 1 to 4 map to plain strings, without the psg_ or common_ prefix used by the other
        // tables.
        RESET_COUNT_MODE.put(1, "resetCountOut");
        RESET_COUNT_MODE.put(2, "resetCountIn");
        RESET_COUNT_MODE.put(3, "resetCountAlarm");
        RESET_COUNT_MODE.put(4, "resetCountAll");
    }
    /**
     * 视频区域类型——1代表视频区域
     */
    public static final String VIDEO_AREA_TYPE = "1";
    /**
     * 视频区域类型——2代表计数区域
     */
    public static final String COUNT_AREA_TYPE = "2";
    /**
     * IPS类门获取抓拍图片
     */
    public static final String IMAGE_AREA_TYPE = "3";
    /**
     * 进门
     */
    public static final String DEV_GATE_TYPE_IN = "0";
    /**
     * 出门
     */
    public static final String DEV_GATE_TYPE_OUT = "1";
    /**
     * 新事件配置名字
     */
    public static final String NEW_NORMAL_EVENT_TYPES = "NewNormalEventTypes";
    /**
     * 新事件配置名字
     */
    public static final String NEW_ERROR_EVENT_TYPES = "NewErrorEventTypes";
    /**
     * 新事件配置名字
     */
    public static final String NEW_WARNING_EVENT_TYPES = "NewWarningEventTypes";
    /**
     * 新的事件类型集合的偏移量
     */
    public static final Map<String, Integer> NEW_EVENT_OFFSET = new HashMap<String, Integer>();
    static {
    	// Each offset equals the lowest key of the matching map below: 4000 for NEW_EVENT_NORMAL,
    	// 5000 for NEW_EVENT_ERROR and 6000 for NEW_EVENT_WARNING. The keys are the three
    	// NEW_*_EVENT_TYPES names, so a lookup needs that exact string; for example,
    	// "NewErrorEventTypes" gives 5000.
    	NEW_EVENT_OFFSET.put(NEW_NORMAL_EVENT_TYPES, 4000);
    	NEW_EVENT_OFFSET.put(NEW_ERROR_EVENT_TYPES, 5000);
    	NEW_EVENT_OFFSET.put(NEW_WARNING_EVENT_TYPES, 6000);
    }
    /**
     * 新事件类型描述
     */
    public static final Map<Integer,String> NEW_EVENT = new HashMap<>();
    /**
     * Each of the three maps below holds one number range. NEW_EVENT is their union, built at the
     * end of the next static block.
     */
    public static final Map<Integer,String> NEW_EVENT_NORMAL = new HashMap<>();
    public static final Map<Integer,String> NEW_EVENT_ERROR = new HashMap<>();
    public static final Map<Integer,String> NEW_EVENT_WARNING = new HashMap<>();
    static{
        // 4000 and 4001 are the only normal entries. 4001 equals PSG_NORMAL_PASS_NO, but that
        // constant is a Short and needs intValue() before a get here finds it.
        NEW_EVENT_NORMAL.put(4000, "psg_newEventNo_4000");
        NEW_EVENT_NORMAL.put(4001, "psg_newEventNo_4001");
        // The error entries form an unbroken run from 5000 to 5016, seventeen in all. Each maps to
        // "psg_newEventNo_" followed by its number.
        NEW_EVENT_ERROR.put(5000, "psg_newEventNo_5000");
        NEW_EVENT_ERROR.put(5001, "psg_newEventNo_5001");
        NEW_EVENT_ERROR.put(5002, "psg_newEventNo_5002");
        NEW_EVENT_ERROR.put(5003, "psg_newEventNo_5003");
        NEW_EVENT_ERROR.put(5004, "psg_newEventNo_5004");
        NEW_EVENT_ERROR.put(5005, "psg_newEventNo_5005");
        NEW_EVENT_ERROR.put(5006, "psg_newEventNo_5006");
        NEW_EVENT_ERROR.put(5007, "psg_newEventNo_5007");
        NEW_EVENT_ERROR.put(5008, "psg_newEventNo_5008");
        NEW_EVENT_ERROR.put(5009, "psg_newEventNo_5009");
        NEW_EVENT_ERROR.put(5010, "psg_newEventNo_5010");
        NEW_EVENT_ERROR.put(5011, "psg_newEventNo_5011");
        NEW_EVENT_ERROR.put(5012, "psg_newEventNo_5012");
        NEW_EVENT_ERROR.put(5013, "psg_newEventNo_5013");
        NEW_EVENT_ERROR.put(5014, "psg_newEventNo_5014");
        NEW_EVENT_ERROR.put(5015, "psg_newEventNo_5015");
        NEW_EVENT_ERROR.put(5016, "psg_newEventNo_5016");
        // The warning range has the single entry 6000.
        NEW_EVENT_WARNING.put(6000, "psg_newEventNo_6000");
        // The three putAll calls must come after the puts above, since each copies its source as
        // it is at that moment. The ranges do not overlap, so the order of these calls changes
        // nothing, and NEW_EVENT ends with 2 + 17 + 1 = 20 entries.
        NEW_EVENT.putAll(NEW_EVENT_NORMAL);
        NEW_EVENT.putAll(NEW_EVENT_ERROR);
        NEW_EVENT.putAll(NEW_EVENT_WARNING);
    }
	/**
	 * OP_SUCCESS码，表示操作成功
	 */
	public static final int OP_SUCCESS = 0;
	/**
	 * API_PROGRAM_ERROR标记，表示未知的程序错误
	 */
	public static final int API_PROGRAM_ERROR = -1;
    /**
     * levelId不存在
     */
    public static final int LEVEL_NOTEXIST = -24;
    /**
     * levelId或personId不存在
     */
    public static final int LEVEL_NOTHAS_PERSONID = -25;
    /**
     * levelId不能为空
     */
    public static final int LEVEL_PSG_LEVELIDNOTNULL = -43;
    /**
     * API_WRONG_PAGE代码，表示指定的索引页大小不正确，请检查输入的值
     */
    public static final int API_WRONG_PAGE = -90;
    /**
     * API_PAGE_OVERSIZE代码，表示查询的数据超过了后台可以支持的最大数据量
     */
    public static final int API_PAGE_OVERSIZE = -91;
    /**
     * API_DATE_ERROR代码，表示开始时间或结束时间不合法
     */
    public static final int API_DATE_ERROR = -100;
    /**
     * API_DATE_STARTTIME_LARGE代码，表示开始时间大于结束时间
     */
    public static final int API_DATE_STARTTIME_LARGE = -101;
}
