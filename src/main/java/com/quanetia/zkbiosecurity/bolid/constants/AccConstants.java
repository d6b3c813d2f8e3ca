/*
 * Collects the constants of the access-control module: comma-joined device option names, numeric
 * codes for machine types, communication modes, reader types, door states and actions, and maps
 * from event, verify-mode and log codes to i18n message keys. The values sit in public static
 * fields that static initializer blocks fill once, top to bottom, when the JVM first initializes
 * the class. Some collections are seeded from earlier ones through copy constructors or putAll, so
 * they have to stay below their sources. The AccSyncDataType enum supplies the strings of the
 * per-category sync lists that FUNCTION looks up by category name.
 */
package com.quanetia.zkbiosecurity.bolid.constants;

import com.quanetia.zkbiosecurity.base.constants.BaseConstants;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccConstants {
    /**
     * Numbered 1 to 3 in the order base, function, extended function, the same three headings
     * under which the option-name strings below are grouped.
     */
    public static final int BASECMD = 1;// 基础参数指令
    public static final int FUNCMD = 2;// 功能参数指令
    public static final int EXFUNCMD = 3;// 扩展功能参数指令

    /**
     * One comma-separated string with no trailing comma, so splitting on "," yields one option
     * name per element, the first two being "FirmVer" and "~DeviceName". The "~" is part of the
     * name itself: ONLY_RF_MACHINE and DEV_FUN_KEY_PARAM_LIST also spell "~IsOnlyRFMachine" with
     * it, so code that matches names has to keep it.
     */
    public static final String DEV_ACC_BASEOPTION = "FirmVer," + "~DeviceName," + "LockCount," + "ReaderCount,"
            + "AuxInCount," + "AuxOutCount," + "MachineType," + "~IsOnlyRFMachine," + "~MaxUserCount,"
            + "~MaxAttLogCount," + "~MaxFingerCount," + "~MaxUserFingerCount," + "MThreshold," + "NetMask,"
            + "GATEIPAddress," + "~ZKFPVersion," + "SimpleEventType," + "VerifyStyles," + "EventTypes,"
            + "ComPwd,"+"MaxMCUCardBits";
    /**
     * Same comma-joined form as the base list. Several names here also exist elsewhere as separate
     * values, for example DeleteAndFunOn as DEL_BY_AND, MultiCardInterTimeFunOn as
     * DEV_MULTICARD_TIME, and many entries of DEV_FUN_KEY_PARAM_LIST, so renaming one means
     * changing every copy.
     */
    public static final String DEV_ACC_FUNOPTION = "IclockSvrFun," + "OverallAntiFunOn," + "~REXInputFunOn,"
            + "~CardFormatFunOn," + "~SupAuthrizeFunOn," + "~ReaderCFGFunOn," + "~ReaderLinkageFunOn,"
            + "~RelayStateFunOn," + "~Ext485ReaderFunOn," + "~TimeAPBFunOn," + "~CtlAllRelayFunOn," + "~LossCardFunOn,"
            + "DisableUserFunOn," + "DeleteAndFunOn," + "LogIDFunOn," + "DateFmtFunOn," + "DelAllLossCardFunOn,"
            + "DelayOpenDoorFunOn," + "UserOpenDoorDelayFunOn," + "MultiCardInterTimeFunOn," + "DSTFunOn,"
            + "OutRelaySetFunOn," + "MachineTZFunOn," + "AutoServerFunOn," + "PC485AsInbio485," + "MasterInbio485,"
            + "RS232BaudRate," + "AutoServerMode," + "IPCLinkFunOn," + "IPCLinkServerIP," + "MasterControlOn,"
            + "SubControlOn," + "AccSupportFunList," + "Reader1IOState," + "MaskDetectionFunOn," + "IRTempDetectionFunOn";

    /**
     * Its first name, "~HW", is the same string as PAD_DEVICE_FLAG further down. The list ends
     * with "LuxValue" and no comma, so it splits the same way as the base and function lists.
     */
    public static final String DEV_ACC_PADOPTION = "~HW," + "MAC," + "ZKFaceVersion," + "~Platform," + "MCUVersion,"
            + "TempMCUVersion," + "~OEMVendor," + "~ProductTime," + "BioVersion," + "PushVersion," + "WebVersion,"
            + "DevVersion," + "SysVersion," + "ChannelMode," + "DoorOpenMo," + "UseHWCloudComp," + "ModifyURL,"
            + "ModifyID," + "ModifyAppKey," + "ModifyDeviceID," + "ModifySceneCode," + "CloudServiceType," + "EnableAsyncTest,"
            + "ConfidenceValue," + "DNS," + "ModifyPanguURL," + "ModifyPanguID," + "ModifyPanguAppKey,"
            + "ModifyPanguDeviceID," + "ModifyVCMURL," + "ModifyVCMAccount,"
            + "ModifyVCMPWD," + "VCMWhiteListid," + "VCMBlackListid," + "ModifyVCMAlgorithmcode," + "ModifyWisdomParkURL,"
            + "ModifyWisdomParkID," + "ModifyWisdomParkAppKey," + "ModifyWisdomParkDeviceID," + "timeFormat,"
            + "DaylightSavingTimeOn," + "NTPService," + "MachineTZ," + "NTPServer," + "DtFmt," + "VerifiedInfoDelay,"
            + "FVInterval," + "ChannelMode," + "DoorOpenMode," + "~FaceMThr," + "~FaceEThreshold,"
            + "FacePitchThreshold," + "FaceRollYawThreshold,"
            + "ModifyClarityCond," + "GrayThroldValue," + "FaceMinThreshold," + "IsSupportFaceAntiFake,"
            + "FaceLivenessThreshold," + "WDRStatus," + "CameraWorkMode," + "LiveFaceUploadMirrorImg,"
            + "LowTempThreshold," + "HighTempThreshold," + "FreeTime,"+"IRLivenessFunOn,"+"~MaxFaceCount,"
            +"LuxValue";


    // 脸温,口罩检测
    public static final String DEV_ACC_EXFUNOPTION = "FingerFunOn," + "FvFunOn," + "FaceFunOn,"
            + "~MaxFace7Count," + "~MaxFvCount,"+"EnalbeIRTempDetection,EnableNormalIRTempPass,EnalbeMaskDetection,"+
            "EnableWearMaskPass,IRTempThreshold,IRTempUnit,EnableUnregisterPass,EnableTriggerAlarm,IRTempCorrection";

    /**
     * The last two names share one literal, "timeFormat,DtFmt", so their separator sits inside the
     * quotes instead of being added by concatenation; a split on "," still returns them as two
     * names.
     */
    public static final String DEV_EXTEND_FACEUI_OPTION = "VOLUME,"+"EnableShowRegResult,"+"FVInterval,"+"EnableShowIP,"+"EnableShowMacAddress,"
            + "timeFormat,DtFmt";
    //IRTempCorrection:红外温度校准系数
    public static final String DEV_EXTEND_FACEOPTION="~FaceMThr,FacePitchThreshold,FaceRollYawThreshold,ModifyClarityCond,"+
            "FaceMinThreshold,IsSupportFaceAntiFake,EnableIRTempImage,AttributeFunOn,"+"EnalbeIRTempDetection,"+
            "IRTempLowThreshold,IRTempThreshold,EnableNormalIRTempPass,EnalbeMaskDetection,"+
            "EnableWearMaskPass,IRTempUnit,EnableUnregisterPass,EnableTriggerAlarm,IRTempCorrection";
    /**
     * A single name with no comma, so a split on "," gives a one-element array.
     */
    public static final String DEV_EXTEND_ACCOPTION = "ChannelMode";

    // 门禁宏模块
    public static final String LICENSE_ACCADVANCED = "advancdacc";
    //长连接超时时间
    public static final long RT_TIMEOUT = 60000;
    public static final String ALL_RTMONITOR_PAGES_SESSION = "ALL_RTMONITOR_PAGES_SESSION";
    /**
     * A String.format template: String.format(ACC_RTMONITOR_PAGE_HEARTBEAT, "p1") gives
     * "ACC_RTMONITOR_PAGE_HEARTBEAT_p1". FILTER_CONDITION and MONITOR_RT_EVENT take their one
     * argument the same way.
     */
    public static final String ACC_RTMONITOR_PAGE_HEARTBEAT = "ACC_RTMONITOR_PAGE_HEARTBEAT_%s";
    public static final String FILTER_CONDITION = "FILTER_%s";
    public static final String MONITOR_RT_EVENT = "MONITOR_RT_%s";
    /**
     * Keys ending in "_" carry no placeholder and are completed by concatenation instead; for
     * example, RTMONITOR_PAGE_SESSION + "p1" gives "RTMONITOR_PAGE_SESSION_p1". DEV_OPTION is
     * built the same way.
     */
    public static final String RTMONITOR_PAGE_SESSION = "RTMONITOR_PAGE_SESSION_";
    public static final String DEV_OPTION = "DEV_OPTION_";
    /**
     *  控制器拉广播信息转推模式类型,true:转推
     */
    public static final String PULL_TO_PUSH = "PULL_TO_PUSH";
    /**
     * Worked split: 1,234 persons cut into chunks of this size gives 500, 500 and 234, that is,
     * three rounds.
     */
    public final static int LEVEL_SPLIT_COUNT = 500;//权限组批量下发人员时,每次下发人数
    /**
     * The long wait is fifteen times the short one (1500000 against 100000). Both are ints, and
     * the code shown gives no unit for them.
     */
    public final static int PULL_WAIT_TIME = 1500000;//长时间等待设备回应指令最大时间
    public final static int PUSH_WAIT_TIME = 100000;// 短时间等待设备回应指令最大时间
    public static final String DEV_OPERATE_PAGE_SESSION = "DEV_OPERATE_PAGE_SESSION_";
    /**
     * Follows the same one-argument format pattern as ACC_RTMONITOR_PAGE_HEARTBEAT, while
     * DEV_OPERATE_PAGE_SESSION just above is a concatenation prefix.
     */
    public static final String ACC_DEV_OPERATE_PAGE_HEARTBEAT = "ACC_DEV_OPERATE_PAGE_HEARTBEAT_%s";

    /**
     * These are Short objects, not primitives, so compare them with equals. Short.equals returns
     * false for an Integer even when both hold 1, which matters when a value arrives as an int
     * literal boxed to Integer.
     */
    public static final Short DEV_TYPE_ZERO = 0;
    public static final Short DEV_TYPE_FIRST = 1;
    public static final Short DEV_TYPE_SECOND = 2;
    public static final Short DEV_TYPE_THIRD = 3;

    public static final String DEV_PROPERTY = "DevProperty"; // 设备属性
    public static final String DEV_PARAMETERS = "DevParameters"; // 设备参数
    public static final String DOOR_PROPERTY = "DoorProperty"; // 门
    public static final String DELETE_DOOR = "[Door]";
    public static final String DOOR_PARAMETERS = "DoorParameters"; // 门参数
    public static final String READER_PROPERTY = "ReaderProperty"; // 读头属性
    public static final String READER_PARAMETERS = "ReaderParameters"; // 读头参数
    public static final String WG_FORMAT = "WGFormat";// 威根格式
    public static final String DEFAULT_WG_FORMAT = "DefaultWGFormat";// 默认威根格式
    public static final String READER_WG_FORMAT = "ReaderWGFormat";// 读卡器威根格式
    public static final String AUX_OUT_PROPERTY = "AuxOut";// 输出函数列表
    public static final String AUX_IN_PROPERTY = "AuxIn";// 输入函数
    public static final String DOWN_SLAVE = "DownSlave"; // 设备升级：内置读头升级使用
    public static final String MUL_CARD_USER = "mulcarduser";// 多卡开门人员
    public static final String INPUT_IO_SETTING = "InputIOSetting";// 辅助输入至IO输出函数
    public static final String DIFF_TIMEZONE_VS = "DiffTimezoneVS";// 区分时区定义
    public static final String DOOR_VS_TIMEZONE = "DoorVSTimezone";// 门与时区
    public static final String USER_VS_TIMEZONE = "PersonalVSTimezone";// 人员与时区
    public static final String WIFI_LIST = "APList";// WIFI信息列表
    public static final String DEVICE_AUTHORIZE = "DeviceAuthorize";//设备授权(安全云连接设备)
    public static final String IDENTITY_CARD_INFO = "identitycard";//身份证信息(安全云连接设备)
    /**
     * Like the other keys ending in "_", these prefixes are completed by appending an identifier.
     * The two "__op" prefixes start with two underscores, and those underscores are part of the
     * key text.
     */
    public static final String PUSH_DEV_INFO = "PUSH_DEV_INFO_";
    public static final String WG_TEST_DATA = "__opWgTestData_";
    public static final String TEST_SIGNAL = "__opTestSignalData_";
    public static final String SEARCH_WIFI_LIST = "SEARCH_WIFI_LIST_";
    public static final String DEVICE_AUTHORIZE_KEY = "Device_Authorize_";
    public static final String IDENTITY_CARD_INFO_KEY = "Identity_Card_Info_";
    /**
     * Authorization states rise 0, 1, 2, from not authorized through in progress to authorized.
     */
    public static final short DEVICE_UNAUTHORIZE = 0;//设备未授权
    public static final short DEVICE_AUTHORIZING = 1;//设备授权中
    public static final short DEVICE_AUTHORIZED = 2;//设备已授权
    /**
     * Machine type codes are not ordered by family: C3_200 is 1, C3_400 is 2, C4_400 is 3 and
     * C3_100 is 4. A range test on the number therefore cannot tell families apart; the typed
     * lists below group them instead.
     */
    public static final short DEVICE_C3_100 = 4;//设备100
    public static final short DEVICE_C3_200 = 1;//设备200
    public static final short DEVICE_C3_400 = 2;//设备400
    public static final short DEVICE_C3_400_TO_200 = 7;//设备400转200
    public static final short DEVICE_C4_200 = 5;// 设备C4_200
    public static final short DEVICE_C4_400 = 3;// 设备C4_400
    public static final short DEVICE_C4_400_TO_200 = 6;// 设备C4_400转200
    public static final short DEVICE_C3_160 = 8;//设备C3_160
    public static final short DEVICE_C3_260 = 9;//设备C3_260
    public static final short DEVICE_C3_460 = 10;//设备C3_460
    public static final short DEVICE_C5_100 = 23;//设备C5_100
    public static final short DEVICE_C5_200 = 24; //设备C5_200
    public static final short DEVICE_C5_400 = 25;//设备C5_400
    public static final short DEVICE_INBIO5_100 = 26; //设备INBIO5_100
    public static final short DEVICE_INBIO5_200 = 27; //设备INBIO5_200
    public static final short DEVICE_INBIO5_400 = 28; //设备INBIO5_400
    public static final short DEVICE_C2 = 29;//设备C2
    public static final short DEVICE_BIOIR_9000 = 40; //设备BIOIR_9000
    /**
     * The device-category codes 101, 102, 103 and 301 sit apart from the controller model codes.
     * They are keys of MACHINETYPE_DEVTYPE, together with DEVICE_CONTROL as 0.
     */
    public static final short DEVICE_ACCESS_CONTROL = 101;// 门禁设备类型为数据库对应
    public static final short DEVICE_ACCESS_VEIN = 102;//手指静脉读写器
    public static final short DEVICE_ACCESS_FACE = 103;//门禁人脸读写器
    public static final short DEVICE_WIRELESS_LOCK = 301;//门禁无线锁类型
    /**
     * The short constants are autoboxed to Short when added, so membership tests need a Short.
     * contains(Integer.valueOf(1)) is false even though DEVICE_C3_200 is 1, because Short.equals
     * rejects an Integer.
     */
    public static final List<Short> DEVICE_C3_MACHINE_TYPE = new ArrayList<>();//C3系列产品类型
    static {
        DEVICE_C3_MACHINE_TYPE.add(DEVICE_C3_100);//设备100
		DEVICE_C3_MACHINE_TYPE.add(DEVICE_C3_200);//设备200
        DEVICE_C3_MACHINE_TYPE.add(DEVICE_C3_400);//设备400
        DEVICE_C3_MACHINE_TYPE.add(DEVICE_C3_400_TO_200);//设备400转200
    }

    /**
     * Holds the three C3_x60 codes (8, 9, 10) and all three C4 codes (5, 3, 6). The C4 codes are
     * added again to DEVICE_SUPPORT_MODIFY_RS485_ADDRESS.
     */
    public static final List<Short> DEVICE_INBIO_MACHINE_TYPE = new ArrayList<>();//INBIO系列产品类型
    static {
        DEVICE_INBIO_MACHINE_TYPE.add(DEVICE_C3_160);
        DEVICE_INBIO_MACHINE_TYPE.add(DEVICE_C3_260);
        DEVICE_INBIO_MACHINE_TYPE.add(DEVICE_C3_460);
        DEVICE_INBIO_MACHINE_TYPE.add(DEVICE_C4_200);
        DEVICE_INBIO_MACHINE_TYPE.add(DEVICE_C4_400);
        DEVICE_INBIO_MACHINE_TYPE.add(DEVICE_C4_400_TO_200);
    }

	// 门禁读写器类型
    public static final List<Short> DEVICE_ACCESS_MACHINE_TYPE = new ArrayList<>();
    static {
        // Short.valueOf gives the same Short values that autoboxing produces in the lists above,
        // so the two styles can be mixed freely.
        DEVICE_ACCESS_MACHINE_TYPE.add(Short.valueOf(DEVICE_ACCESS_CONTROL));
        DEVICE_ACCESS_MACHINE_TYPE.add(Short.valueOf(DEVICE_ACCESS_VEIN));
        DEVICE_ACCESS_MACHINE_TYPE.add(Short.valueOf(DEVICE_ACCESS_FACE));
    }

    // C5系列产品类型
    public static final List<Short> DEVICE_C5_MACHINE_TYPE = new ArrayList<>();
    static {
    	DEVICE_C5_MACHINE_TYPE.add(Short.valueOf(DEVICE_C5_100));
    	DEVICE_C5_MACHINE_TYPE.add(Short.valueOf(DEVICE_C5_200));
    	DEVICE_C5_MACHINE_TYPE.add(Short.valueOf(DEVICE_C5_400));
    }
    
    // inbio5系列产品类型
    public static final List<Short> DEVICE_INBIO5_MACHINE_TYPE = new ArrayList<>();
    static {
    	DEVICE_INBIO5_MACHINE_TYPE.add(Short.valueOf(DEVICE_INBIO5_100));
    	DEVICE_INBIO5_MACHINE_TYPE.add(Short.valueOf(DEVICE_INBIO5_200));
    	DEVICE_INBIO5_MACHINE_TYPE.add(Short.valueOf(DEVICE_INBIO5_400));
    }

    /**
     * 门禁功能及选项常量
     */
    /** 通讯模式 */
    public static final short COMM_TYPE_PULL_TCPIP = 1;// TCP/IP协议
    /**
     * The pull and push codes 1 to 3 equal COMM_TCPIP, COMM_RS485 and COMM_HTTP further down,
     * which also define COMM_HTTPS as 4.
     */
    public static final short COMM_TYPE_PULL_RS485 = 2;// RS485接口(RS485)
    public static final short COMM_TYPE_PUSH_HTTP = 3;// HTTP推送(HTTP)

    /** 门禁设备支持的读头类型(数据库对应) */
    public static final short READER_TYPE_NOMINAL = 0;// 定额读头(数据库对应)
    /**
     * The values 1, 2, 4 and 8 are distinct bits, and 3 equals 1 | 2, the two types whose names
     * READER_TYPE_RS485_OR_WGFMT combines.
     */
    public static final short READER_TYPE_RS485 = 1;// RS485读头(数据库对应)
    public static final short READER_TYPE_WGFMT = 2;// WG格式读头(数据库对应)
    public static final short READER_TYPE_RS485_OR_WGFMT = 3;// RS485读卡格式或威根格式
    public static final short READER_TYPE_NETWORK = 4;// 网络读头(数据库对应)
    public static final short READER_TYPE_ZIGBEE = 8;// ZigBee无线读头

    /**
     * 4376 fits in a short, whose maximum is 32767; a port number above that would not fit this
     * type.
     */
    public static final short READER_DEFAULT_PORT = 4376;// 默认读头端口:4376

    /** 门禁的读卡模式(数据库对应) */
    public static final byte READER_READMODE_NORMAL = 0; // 正常读卡验证
    public static final byte READER_READMODE_IDCARD_PASS = 1; // 刷身份证后放行
    public static final byte READER_READMODE_ONLY_IDCARD = 2; // 只读身份证

    /** InBio控制器的类型(数据库对应) */
    public static final Short ACPANEL_1_DOOR = 1;
    public static final Short ACPANEL_2_DOOR = 2;
    public static final Short ACPANEL_4_DOOR = 4;
    public static final Short ACCESS_CONTROL_DEVICE = 5;

    /**
     * A boxed Integer -1, so compare it with equals, or unbox it only after checking for null.
     */
    public static final Integer FUNCTION_UNSUPPORT = -1;// 当前设备不支持该功能

    /* 刷卡状态(进/出) */
    public static final Short STATE_IN = 0;// 进入、迟到
    public static final Short STATE_OUT = 1;// 离开、早退
    /**
     * Direction codes for a card swipe: 0 for in, 1 for out, and 2 when the swipe has neither.
     */
    public static final Short STATE_NO = 2;// 当前的刷卡没有进出状态

    /* 门开关状态 */
    public static final Short DOOR_STATE_CLOSE = 0;// 门关闭
    public static final Short DOOR_STATE_OPEN = 1;// 门打开

    /* 门传感状态 */
    public static final Short DOOR_SENSOR_NONE = 0;// 无门磁状态
    /**
     * Sensor codes use 0 for no sensor and 1 for closed, while DOOR_STATE_CLOSE above is 0. A
     * sensor value must therefore not be read with the door-state constants.
     */
    public static final Short DOOR_SENSOR_CLOSE = 1;// 门磁关
    public static final Short DOOR_SENSOR_OPEN = 2;// 门磁打开

    /* 启用/禁用 */
    public static final Short ENABLE = 1;// 启用
    /**
     * ENABLE and DISABLE are Short objects. DISABLE_OPTION further down is a primitive int with
     * the same value, 0.
     */
    public static final Short DISABLE = 0;// 禁用

    // 不支持该功能
    public static final Short DEV_NOT_SUPPORT_FEATURE = 1;
    // 离线指定规则
    public static final String OFFLINE_RULE_STANDARDLEVEL_STRING="0";
    /**
     * Offline rules are the strings "0" and "1", so they are compared as text, not as numbers.
     */
    public static final String OFFLINE_RULE_ACCESSDENIED="1";
	//WIEGAND格式
	public static final String WIEGAND_AUTO = "1";// 自动分析
	public static final String WIEGAND_USER_DEFINED = "2";// 自定义
    /**
     * Spelled exactly like the entries in DEV_ACC_BASEOPTION and DEV_ACC_FUNOPTION, including the
     * leading "~", so lookups by this key find those option names.
     */
    public static final String ONLY_RF_MACHINE = "~IsOnlyRFMachine";// 是否是纯RF机
    public static final String DEL_BY_AND = "DeleteAndFunOn";// 是否开启“与”的方式删除
    /** 软报警联动处理操作类型,自定义,与广播事件类型区分开0-7,8-35为公用广播事件*/
    public static final Integer EVENT_LINKCONTROL = 6;
    /**
     * These action codes are Integer objects, not compile-time constants. FILTER_EVENT_NO lists
     * CANCEL_ALARM, OPEN_DOOR, CLOSE_DOOR and EVENT_NORMAL_OPEN, and gets their values only
     * because it is declared after them; placed earlier, it would read null. OPEN_DOOR and
     * CLOSE_DOOR share 8 and 9 with keys of PUBLIC_EVENT, so a number's meaning depends on the
     * table it is checked against.
     */
    public static final Integer CANCEL_ALARM = 7;
    public static final Integer OPEN_DOOR = 8;
    public static final Integer CLOSE_DOOR = 9;
    public static final Integer DISABLE_NORMAL_OPEN = 10;
    public static final Integer ENABLE_NORMAL_OPEN = 11;
    /**
     * 700 is also DEV_DISCONNECT_EVENT_NO, the key of ACC_MONITOR_DEV_EVENT, and a literal entry
     * of LINKAGE_TRIGGER_FILTER. Changing it here does not change those copies.
     */
    public static final Integer EVENT_DISCONNECT = 700; //通讯中断，后台生成
    public static final Integer EVENT_NORMAL_OPEN = 205;// 开门常开
    public static final Integer EVENT_DEVSTART = 206;// 设备启动
    public static final Integer EVENT_CONNECT = 214;//链接断开后，又重连
    public static final Integer EVENT_IDENTITY_CARD_PASS = 218; //ID卡免验证通行
    /** 设备上传的连接失败事件类型 */
    public static final Integer EVENT_CONNECTFAILURE = 105;

    // 生物模板及功能参数名
    public static final String FVTEMPLATE = "fvtemplate";
    /**
     * Versions are held as strings, so checks match the exact text with equals, not a numeric
     * range.
     */
    public static final String FP_VERSION_10 = "10";
    public static final String FP_VERSION_12 = "12";
    public static final String ATTPHOTO = "ATTPHOTO";
    public static final String BIOPHOTO = "biophoto";
    public static final String BIODATA = "biodata";
    public static final String FINGER_FUN_ON = "FingerFunOn";
    public static final String FV_FUN_ON = "FvFunOn";
    public static final String FACE_FUN_ON = "FaceFunOn";
    public static final String BIOPHOTO_FUN_ON = "BioPhotoFun";
    public static final String PHOTO_FUN_ON = "PhotoFunOn";
    public static final String PV_FUN_ON = "PvFunOn";
    public static final String FACE_VERSION_7 = "7";
    public static final String FACE_VERSION_12 = "12";

    // 报警事件消警类型列表
    public static final List<Integer> CANCEL_ALARM_VALUE = new ArrayList<Integer>();
    static {
        // The five cancel kinds, 1 to 5, are the same keys that CANCEL_ALARM_TYPE maps to message
        // text.
        CANCEL_ALARM_VALUE.add(1);// 远程
        CANCEL_ALARM_VALUE.add(2);// 超时
        CANCEL_ALARM_VALUE.add(3);// 防拆
        CANCEL_ALARM_VALUE.add(4);// 密码按键
        CANCEL_ALARM_VALUE.add(5);// 指纹按键
    }

    // 设备上报报警事件消警方式列表
    public static final Map<Integer,String> CANCEL_ALARM_TYPE = new HashMap<Integer,String>();
    static {
        // I18nUtil.i18nCode runs once here, during class initialization, and its returned text is
        // stored; later reads get the stored strings. An exception thrown here stops AccConstants
        // from initializing at all.
        CANCEL_ALARM_TYPE.put(1, I18nUtil.i18nCode("acc_rtMonitor_forcefully"));
        CANCEL_ALARM_TYPE.put(2, I18nUtil.i18nCode("acc_cancelAlarm_timeOut"));
        CANCEL_ALARM_TYPE.put(3, I18nUtil.i18nCode("common_cancelAlarm_tamper"));
        CANCEL_ALARM_TYPE.put(4, I18nUtil.i18nCode("acc_cancelAlarm_pwd"));
        CANCEL_ALARM_TYPE.put(5, I18nUtil.i18nCode("acc_cancelAlarm_fp"));
    }
	//设备的事件类型，需读取EventType的扩展选项才可获取的事件类型
	public static final List<Integer> DEVICE_EVENT=new ArrayList<Integer>();
    static {
    	// Event numbers that need the extended EventType option. 106, 107 and 108 also appear in
    	// ALARM_EVENT, and 217 appears in LINKAGE_TRIGGER_FILTER.
    	DEVICE_EVENT.add(106);//前门打开正常
    	DEVICE_EVENT.add(107);
    	DEVICE_EVENT.add(108);//后门打开报警
    	DEVICE_EVENT.add(217);//多卡开门，验证结束
    }
	//AUXOUT的事件类型
	public static final List<Integer> AUXOUT_EVENT=new ArrayList<Integer>();
    static {
    	// 229 and 230 reappear in LINKAGE_TRIGGER_FILTER and as SIMPLE_EVENT keys.
    	AUXOUT_EVENT.add(12);//辅助输出
    	AUXOUT_EVENT.add(13);
    	AUXOUT_EVENT.add(229);//输出点（辅助输入）正常
    	AUXOUT_EVENT.add(230);//输出点（辅助输入）报警
	}
	//AUXIn的事件类型
	public static final List<Integer> AUXIN_EVENT=new ArrayList<Integer>();
    static {
    	// 220 and 221 are also keys of PUBLIC_EVENT, and 65 is a SIMPLE_EVENT key; 225 and 226
    	// appear in no other table here.
    	AUXIN_EVENT.add(65);//按钮出门，核实过报警取消
    	AUXIN_EVENT.add(220);//强制关门恢复正常
    	AUXIN_EVENT.add(221);//强制关门报警
    	AUXIN_EVENT.add(225);//辅助输入点短路
    	AUXIN_EVENT.add(226);//辅助输入点断路
	}
	/** for inbio pro start */
	public static final Integer START_FIRE_DOOR = 210; //开启消防
	/**
	 * An Integer object, so VERIFY_MODE can use it only because this declaration runs before that
	 * map's static block. Declared below it, the put would store a null key, which HashMap accepts
	 * without error.
	 */
	public static final Integer VERIFY_MODE_OTHERS = 200; //其他 
	/** for inbio pro end */

    /** 门动作类型 */
    public static final int ACTION_NORMAL_OPEN = 255;
    /**
     * Door action codes are close 0, open 1, lock 2 and unlock 3, with 255 for normally open; 255
     * is the largest value that fits in one unsigned byte.
     */
    public static final int ACTION_CLOSE = 0;
    public static final int ACTION_OPEN = 1;
    public static final int ACTION_LOCK = 2;
    public static final int ACTION_UNLOCK = 3;
    /** 事件点类型 */
    public static final Integer EVENT_POINT_TYPE_NONE = -1;// 指定事件的无效事件点类型
    /**
     * Point type -1 marks an event with no valid point, and 0 to 3 stand for door, auxiliary
     * input, auxiliary output and device.
     */
    public static final Integer EVENT_POINT_TYPE_DOOR = 0;// 门
    public static final Integer EVENT_POINT_TYPE_AUX_IN = 1;// 辅助输入点
    public static final Integer EVENT_POINT_TYPE_AUX_OUT = 2;// 辅助输出点
    public static final Integer EVENT_POINT_TYPE_DEVICE = 3;// 设备
	/** 事件点过滤-人ID */
    public static final Integer FILTER_PERSON_IDS = -1;// 指定无效人ID（实时监控过滤/下载事件/事件报表过滤）

    /**
     * SUCCESS and ERROR carry the same values as OP_SUCCESS and API_PROGRAM_ERROR further down.
     */
    public static final int SUCCESS = 0;
    public static final int ERROR = -1;
    public static final int DISABLE_OPTION = 0;
    /**
     * Worked batch: 5,000 records grouped by ADD_BATCH_COUNT gives six groups of 800 and one of
     * 200. MAX_CMD_COUNT is ten times MAX_TEMPLATE_CMD_COUNT.
     */
    public static final int MAX_CMD_COUNT = 2000;
    public static final int MAX_TEMPLATE_CMD_COUNT = 200;
    public static final int ADD_BATCH_COUNT = 800;
    public static final int MAX_CMD_PACKAGE_SIZE = 40;
    /**
     * Values repeat across groups: MAIL, POP_UP_VIDEO and VID_VIDEO are all 1, so a number alone
     * does not tell which group it belongs to.
     */
    public static final short MAIL = 1;
    public static final short SMS = 2;
    public static final short AUDIO = 3;
    public static final short POP_UP_VIDEO = 1;
    public static final short RECORD = 2;
    public static final short CAPTURE = 3;
    public static final short VID_VIDEO = 1;
    public static final short VID_CAPTURE = 2;
    public static final String RT_MONITOR_FILTER = "RT_MONITOR_FILTER";

    /** 节假日及时区相关 */
    // 夏令时设置类型 0:按日期设置夏令时 1:按周设置夏令时
    public static final Short DSTIME_MODE_ONE = 0;// 按日期设置
    public static final Short DSTIME_MODE_TWO = 1;// 按星期设置
    public static final String DEV_MULTICARD_TIME = "MultiCardInterTimeFunOn";
    /**
     * The first four names are i18n keys, while the two printer names are the literal labels "IN"
     * and "OUT".
     */
    public static final String READER_IN_NAME = "common_in";
    public static final String READER_OUT_NAME = "common_out";
    public static final String AUX_IN_NAME = "common_leftMenu_auxIn";
    public static final String AUX_OUT_NAME = "acc_leftMenu_auxOut";
    public static final String AUX_IN_PRINTER_NAME = "IN";
    public static final String AUX_OUT_PRINTER_NAME = "OUT";
    // @{ 门禁客户端及通用定义
    public static final Integer AUX_COUNT = 0;
    // 接口需要,获取辅助输入选项
    // C3版的辅助输入
    public static final List<String[]> IN_ADDRESS_CHOICES = new ArrayList<String[]>();
    // C3版的辅助输出
    public static final List<String[]> OUT_ADDRESS_CHOICES = new ArrayList<String[]>();
    static {
        // Each entry is a two-element array of value then label, the label being "IN" followed by
        // the value. Addresses jump from 4 to 9, so 5 to 8 are not offered.
        IN_ADDRESS_CHOICES.add(new String[] { "1", "IN1" });
        IN_ADDRESS_CHOICES.add(new String[] { "2", "IN2" });
        IN_ADDRESS_CHOICES.add(new String[] { "3", "IN3" });
        IN_ADDRESS_CHOICES.add(new String[] { "4", "IN4" });
        IN_ADDRESS_CHOICES.add(new String[] { "9", "IN9" });
        IN_ADDRESS_CHOICES.add(new String[] { "10", "IN10" });
        IN_ADDRESS_CHOICES.add(new String[] { "11", "IN11" });
        IN_ADDRESS_CHOICES.add(new String[] { "12", "IN12" });

        // Output addresses run 1 to 4, then 6, 8, 9 and 10, and each label is "OUT" followed by
        // the value.
        OUT_ADDRESS_CHOICES.add(new String[] { "1", "OUT1" });
        OUT_ADDRESS_CHOICES.add(new String[] { "2", "OUT2" });
        OUT_ADDRESS_CHOICES.add(new String[] { "3", "OUT3" });
        OUT_ADDRESS_CHOICES.add(new String[] { "4", "OUT4" });
        OUT_ADDRESS_CHOICES.add(new String[] { "6", "OUT6" });
        OUT_ADDRESS_CHOICES.add(new String[] { "8", "OUT8" });
        OUT_ADDRESS_CHOICES.add(new String[] { "9", "OUT9" });
        OUT_ADDRESS_CHOICES.add(new String[] { "10", "OUT10" });
    }

    /**
     * Both maps are keyed by Short, so get needs a Short. A model with no entry, such as
     * DEVICE_C4_400_TO_200 or the C5 and INBIO5 codes, returns null, and unboxing that null into
     * an int throws NullPointerException.
     */
    public static final Map<Short, Integer> AUX_IN_START_NO = new HashMap<Short, Integer>();
    public static final Map<Short, Integer> AUX_OUT_START_NO = new HashMap<Short, Integer>();
    static {
        AUX_IN_START_NO.put(AccConstants.DEVICE_C3_100, 2);
        AUX_IN_START_NO.put(DEVICE_C3_160, 2);
        AUX_IN_START_NO.put(DEVICE_C3_200, 3);
        AUX_IN_START_NO.put(DEVICE_C3_260, 3);
        AUX_IN_START_NO.put(DEVICE_C3_400, 5);
        AUX_IN_START_NO.put(DEVICE_C3_460, 5);
        // For the 400-to-200 model the input start is 3, as for the two-door models, while its
        // output start below is 5, as for the four-door models.
        AUX_IN_START_NO.put(DEVICE_C3_400_TO_200, 3);
        AUX_IN_START_NO.put(DEVICE_C4_200, 13);
        AUX_IN_START_NO.put(DEVICE_C4_400, 13);

        AUX_OUT_START_NO.put(AccConstants.DEVICE_C3_100, 2);
        AUX_OUT_START_NO.put(AccConstants.DEVICE_C3_160, 2);
        AUX_OUT_START_NO.put(AccConstants.DEVICE_C3_200, 3);
        AUX_OUT_START_NO.put(AccConstants.DEVICE_C3_260, 3);
        AUX_OUT_START_NO.put(AccConstants.DEVICE_C3_400, 5);
        AUX_OUT_START_NO.put(AccConstants.DEVICE_C3_460, 5);
        AUX_OUT_START_NO.put(AccConstants.DEVICE_C3_400_TO_200, 5);
        // The C4 models start outputs at 7 and 11, although both start inputs at 13.
        AUX_OUT_START_NO.put(AccConstants.DEVICE_C4_200, 7);
        AUX_OUT_START_NO.put(AccConstants.DEVICE_C4_400, 11);
    }

    /** 控制器与客户端通信相关常量分割线 */

    // 事件级别
    public static final short EVENT_NORMAL = 0;
    /**
     * Event levels rise from 0 normal through 1 warning to 2 alarm, so a larger number means a
     * more serious level.
     */
    public static final short EVENT_WARNING = 1;
    public static final short EVENT_ALARM = 2;

    // 告警事件
    public static final List<Integer> ALARM_EVENT = new ArrayList<Integer>();
    static {
        // The list keeps insertion order, not numeric order, so test it with contains. 105 equals
        // EVENT_CONNECTFAILURE, and 54 to 58 are also SIMPLE_EVENT keys.
        ALARM_EVENT.add(28);// 门打开超时
        ALARM_EVENT.add(100);// 尝试强拆
        ALARM_EVENT.add(101);// 设备防拆
        ALARM_EVENT.add(102);// 门打开时强制关闭
        ALARM_EVENT.add(103);
        ALARM_EVENT.add(104);// 超次开门
        ALARM_EVENT.add(105);// 连接失败
        ALARM_EVENT.add(106);// 前门被打开
        ALARM_EVENT.add(107);// 前门部位常开
        ALARM_EVENT.add(108);// 后门被打开
        ALARM_EVENT.add(109);// 后门部位常开
        ALARM_EVENT.add(110);// 开越常开
        ALARM_EVENT.add(54);// 防拆
        ALARM_EVENT.add(55);// 报警信号输入
        ALARM_EVENT.add(56);// 非法通道开门
        ALARM_EVENT.add(57);// 非法拨锁尝试
        ALARM_EVENT.add(58);// 内部锁强开
    }
    // 新的验证方式
    public static final int VERIFY_MODE_ONLYFACE = 15;
    /**
     * New verify codes 15 to 30 continue the legacy codes 0 to 14 that VERIFY_MODE maps first.
     */
    public static final int VERIFY_MODE_FACEFP = 16;
    public static final int VERIFY_MODE_FACEPWD = 17;
    public static final int VERIFY_MODE_FACECARD = 18;
    public static final int VERIFY_MODE_FACEFPCARD = 19;
    public static final int VERIFY_MODE_FACEFPPWD = 20;
    public static final int VERIFY_MODE_FV = 21;
    public static final int VERIFY_MODE_FVPWD = 22;
    public static final int VERIFY_MODE_FVCARD = 23;
    public static final int VERIFY_MODE_FVPWDCARD = 24;
    public static final int VERIFY_MODE_PV = 25;
    public static final int VERIFY_MODE_PVCARD = 26;
    public static final int VERIFY_MODE_PVFACE = 27;
    public static final int VERIFY_MODE_PVFP = 28;
    public static final int VERIFY_MODE_PVFACEFP = 29;
    public static final int VERIFY_MODE_VCM = 30;

    /**
     * An i18n key that VERIFY_MODE does not contain.
     */
    public static final String VERIFY_MODE_UNDEFINED = "common_verifyMode_undefined";

/**   验证方式  */
public static final Map<Integer, String> VERIFY_MODE = new HashMap<Integer, String>();
static {
    // The map ends up with 32 entries: legacy codes 0 to 14, new codes 15 to 30, and 200 for
    // VERIFY_MODE_OTHERS. get on any other code returns null.
    VERIFY_MODE.put(Integer.valueOf(0), "common_verifyMode_cardOrFpOrPwd");
    VERIFY_MODE.put(Integer.valueOf(1), "common_verifyMode_onlyFp");
    VERIFY_MODE.put(Integer.valueOf(2), "common_verifyMode_onlyPin");
    VERIFY_MODE.put(Integer.valueOf(3), "common_verifyMode_onlyPwd");
    VERIFY_MODE.put(Integer.valueOf(4), "common_verifyMode_onlyCard");
    VERIFY_MODE.put(Integer.valueOf(5), "common_verifyMode_pwdOrFp");
    VERIFY_MODE.put(Integer.valueOf(6), "common_verifyMode_cardOrFp");
    VERIFY_MODE.put(Integer.valueOf(7), "common_verifyMode_cardOrPwd");
    VERIFY_MODE.put(Integer.valueOf(8), "common_verifyMode_pinAndFp");
    VERIFY_MODE.put(Integer.valueOf(9), "common_verifyMode_fpAndPwd");
    VERIFY_MODE.put(Integer.valueOf(10), "common_verifyMode_cardAndFp");
    VERIFY_MODE.put(Integer.valueOf(11), "common_verifyMode_cardAndPwd");
    VERIFY_MODE.put(Integer.valueOf(12), "common_verifyMode_cardAndFpAndPwd");
    VERIFY_MODE.put(Integer.valueOf(13), "common_verifyMode_pinAndFpAndPwd");
    VERIFY_MODE.put(Integer.valueOf(14), "common_verifyMode_pinAndFpOrCardAndFp");
    VERIFY_MODE.put(VERIFY_MODE_ONLYFACE, "acc_verify_mode_onlyface");
    VERIFY_MODE.put(VERIFY_MODE_FACEFP, "acc_verify_mode_facefp");
    VERIFY_MODE.put(VERIFY_MODE_FACEPWD, "acc_verify_mode_facepwd");
    VERIFY_MODE.put(VERIFY_MODE_FACECARD, "acc_verify_mode_facecard");
    VERIFY_MODE.put(VERIFY_MODE_FACEFPCARD, "acc_verify_mode_facefpcard");
    VERIFY_MODE.put(VERIFY_MODE_FACEFPPWD, "acc_verify_mode_facefppwd");
    VERIFY_MODE.put(VERIFY_MODE_FV, "acc_verify_mode_fv");
    VERIFY_MODE.put(VERIFY_MODE_FVPWD, "acc_verify_mode_fvpwd");
    VERIFY_MODE.put(VERIFY_MODE_FVCARD, "acc_verify_mode_fvcard");
    VERIFY_MODE.put(VERIFY_MODE_FVPWDCARD, "acc_verify_mode_fvpwdcard");
    VERIFY_MODE.put(VERIFY_MODE_PV, "acc_verify_mode_pv");
    VERIFY_MODE.put(VERIFY_MODE_PVFACE, "acc_verify_mode_pvface");
    VERIFY_MODE.put(VERIFY_MODE_PVCARD, "acc_verify_mode_pvcard");
    VERIFY_MODE.put(VERIFY_MODE_PVFP, "acc_verify_mode_pvfp");
    VERIFY_MODE.put(VERIFY_MODE_PVFACEFP, "acc_verify_mode_pvfacefp");
    VERIFY_MODE.put(VERIFY_MODE_VCM, "acc_verify_mode_vcm");
    VERIFY_MODE.put(VERIFY_MODE_OTHERS, "common_verifyMode_other"); //其他, for inbio pro start

}
//老设备验证方式
public static final List<Integer> OLD_VERIFY_MODE = new ArrayList<Integer>();
static {
	// Four legacy codes, 3, 4, 7 and 11, that both derived lists below start from.
	OLD_VERIFY_MODE.add(3);
	OLD_VERIFY_MODE.add(4);
	OLD_VERIFY_MODE.add(7);
	OLD_VERIFY_MODE.add(11);
}
/**
 * The copy constructor snapshots OLD_VERIFY_MODE as the block above filled it, so after its own
 * additions this list is 3, 4, 7, 11, 1, 6, 10. Later changes to OLD_VERIFY_MODE do not reach it.
 */
public static final List<Integer> OLD_FP_VERIFY_MODE_ACP=new ArrayList<Integer>(OLD_VERIFY_MODE);
static{
	OLD_FP_VERIFY_MODE_ACP.add(1);
	OLD_FP_VERIFY_MODE_ACP.add(6);
	OLD_FP_VERIFY_MODE_ACP.add(10);
}
/**
 * Seeded the same way. After the additions it holds every code from 0 to 14, the full legacy range
 * of VERIFY_MODE, in the order 3, 4, 7, 11, 0, 1, 2 and so on.
 */
public static final List<Integer> OLD_FP_VERIFY_MODE_ACD=new ArrayList<Integer>(OLD_VERIFY_MODE);
static{
	OLD_FP_VERIFY_MODE_ACD.add(0);
	OLD_FP_VERIFY_MODE_ACD.add(1);
	OLD_FP_VERIFY_MODE_ACD.add(2);
	OLD_FP_VERIFY_MODE_ACD.add(5);
	OLD_FP_VERIFY_MODE_ACD.add(6);
	OLD_FP_VERIFY_MODE_ACD.add(8);
	OLD_FP_VERIFY_MODE_ACD.add(9);
	OLD_FP_VERIFY_MODE_ACD.add(10);
	OLD_FP_VERIFY_MODE_ACD.add(12);
	OLD_FP_VERIFY_MODE_ACD.add(13);
	OLD_FP_VERIFY_MODE_ACD.add(14);
}
	/**
	 * Filled with twenty-three literal event numbers plus BACK_VERIFY, then the global-linkage
	 * event and ten BACK_VERIFY_* codes, 35 entries in all.
	 */
	public static final List<Integer> LINKAGE_TRIGGER_FILTER = new ArrayList<Integer>();
	static {
		LINKAGE_TRIGGER_FILTER.add(1);
		LINKAGE_TRIGGER_FILTER.add(6);
		LINKAGE_TRIGGER_FILTER.add(10);
		LINKAGE_TRIGGER_FILTER.add(11);
		LINKAGE_TRIGGER_FILTER.add(12);
		LINKAGE_TRIGGER_FILTER.add(13);
		LINKAGE_TRIGGER_FILTER.add(16);
		LINKAGE_TRIGGER_FILTER.add(26);
		LINKAGE_TRIGGER_FILTER.add(32);
		LINKAGE_TRIGGER_FILTER.add(44);
		LINKAGE_TRIGGER_FILTER.add(45);
		LINKAGE_TRIGGER_FILTER.add(47);
		LINKAGE_TRIGGER_FILTER.add(51);
		LINKAGE_TRIGGER_FILTER.add(105);
		LINKAGE_TRIGGER_FILTER.add(108);
		LINKAGE_TRIGGER_FILTER.add(206);
		LINKAGE_TRIGGER_FILTER.add(214);
		LINKAGE_TRIGGER_FILTER.add(217);
		LINKAGE_TRIGGER_FILTER.add(218);
		LINKAGE_TRIGGER_FILTER.add(222);
		// BACK_VERIFY and the other BACK_VERIFY_* values are declared further down. As static
		// final ints with literal initializers they are compile-time constants that the compiler
		// copies in, so 223 is added here, not a default 0; CUSTOM_EVENT_NORMAL_GLOBALLINKAGE
		// works the same way. If any of them became a non-constant expression, this block would
		// read it before it is set.
		LINKAGE_TRIGGER_FILTER.add(AccConstants.BACK_VERIFY);
		LINKAGE_TRIGGER_FILTER.add(229);
		LINKAGE_TRIGGER_FILTER.add(230);
		LINKAGE_TRIGGER_FILTER.add(700);
		// 全局联动新增事件类型
		LINKAGE_TRIGGER_FILTER.add(AccConstants.CUSTOM_EVENT_NORMAL_GLOBALLINKAGE);
		// 全局联动四种修改公用事件类型
		LINKAGE_TRIGGER_FILTER.add(AccConstants.BACK_VERIFY_GAPB_LOGICAL);
		LINKAGE_TRIGGER_FILTER.add(AccConstants.BACK_VERIFY_AVAILABILITY_DATE);
		LINKAGE_TRIGGER_FILTER.add(AccConstants.BACK_VERIFY_OCCUPANCY);
		LINKAGE_TRIGGER_FILTER.add(AccConstants.BACK_VERIFY_INTERLOCK);
		LINKAGE_TRIGGER_FILTER.add(AccConstants.BACK_VERIFY_GAPB_TIMED);
		LINKAGE_TRIGGER_FILTER.add(AccConstants.BACK_VERIFY_GAPB_LOGICALANDTIMED);
		LINKAGE_TRIGGER_FILTER.add(AccConstants.BACK_VERIFY_AVAILABILITY_FIRSTUSE);
		LINKAGE_TRIGGER_FILTER.add(AccConstants.BACK_VERIFY_AVAILABILITY_TIMES);
		LINKAGE_TRIGGER_FILTER.add(AccConstants.BACK_VERIFY_PERSON_FAIL);
		LINKAGE_TRIGGER_FILTER.add(AccConstants.BACK_VERIFY_RULE_ERROR);
	}
	/**
	 * Copies LINKAGE_TRIGGER_FILTER as it stands after its block, with 35 entries. From then on
	 * this list grows and shrinks on its own, and later edits to the source do not reach it.
	 */
	public static final List<Integer> GLOBAL_LINKAGE_TRIGGER_FILTER = new ArrayList<Integer>(LINKAGE_TRIGGER_FILTER);
	static {
		// Seven additions, 8, 9, 205, 5, 233, 234 and 63, bring the list to 42 entries before the
		// removals.
		GLOBAL_LINKAGE_TRIGGER_FILTER.add(8);
		GLOBAL_LINKAGE_TRIGGER_FILTER.add(9);
		GLOBAL_LINKAGE_TRIGGER_FILTER.add(205);
		// 紧急开门广播EventType=5，作为全局联动
		GLOBAL_LINKAGE_TRIGGER_FILTER.add(5);
		// 火警开启广播EventType=233，作为全局联动
		GLOBAL_LINKAGE_TRIGGER_FILTER.add(233);
		GLOBAL_LINKAGE_TRIGGER_FILTER.add(234);
		GLOBAL_LINKAGE_TRIGGER_FILTER.add(63);
		
		//以下GlobalEvent 由于速度快、或只关注计数、无用户参与等原因，目前只实现了事件定义，其他特性取消
		GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(AccConstants.BACK_VERIFY_GAPB_LOGICAL));
		
		// Wrapping the value in Integer makes Java pick remove(Object), which deletes the first
		// equal element. With a bare int it would pick remove(int index), and index 503 on a
		// 42-element list throws IndexOutOfBoundsException during class initialization.
		GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(AccConstants.BACK_VERIFY_INTERLOCK));
		GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(AccConstants.BACK_VERIFY_GAPB_TIMED));
		GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(AccConstants.BACK_VERIFY_GAPB_LOGICALANDTIMED));
		// BACK_VERIFY_SUCCESS is 222, which entered through the literal 222 in
		// LINKAGE_TRIGGER_FILTER, so this call removes that entry.
		GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(AccConstants.BACK_VERIFY_SUCCESS));
		//对于事件的特殊处理，特采用折中的办法：不传递BackVerify_Success、GlobalEvent、FingerBack，但需要触发Verify与Verify_Success的反交互输出
		//若非本设备用户，无反交互输出
		GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(AccConstants.BACK_VERIFY_AVAILABILITY_DATE));
		GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(AccConstants.BACK_VERIFY_AVAILABILITY_FIRSTUSE));
		GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(AccConstants.BACK_VERIFY_AVAILABILITY_TIMES));
		// Nine removals in all leave 33 entries. Of the 500-range codes only 509 and 510 remain,
		// alongside BACK_VERIFY (223).
		GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(AccConstants.BACK_VERIFY_OCCUPANCY));
		
	}
	//连接事件在门联动中显示为门
	public static final List<Integer> LINKAGE_DOOR_EVENT=new ArrayList<Integer>();
	static{
		// Contains 5, 63, 233 and 234, which are also added to GLOBAL_LINKAGE_TRIGGER_FILTER.
		LINKAGE_DOOR_EVENT.add(5);
		LINKAGE_DOOR_EVENT.add(7);
		LINKAGE_DOOR_EVENT.add(8);
		LINKAGE_DOOR_EVENT.add(9);
		LINKAGE_DOOR_EVENT.add(28);
		LINKAGE_DOOR_EVENT.add(36);
		LINKAGE_DOOR_EVENT.add(37);
		LINKAGE_DOOR_EVENT.add(38);
		LINKAGE_DOOR_EVENT.add(63);
		LINKAGE_DOOR_EVENT.add(64);
		LINKAGE_DOOR_EVENT.add(100);
		LINKAGE_DOOR_EVENT.add(102);
		LINKAGE_DOOR_EVENT.add(200);
		LINKAGE_DOOR_EVENT.add(201);
		LINKAGE_DOOR_EVENT.add(202);
		LINKAGE_DOOR_EVENT.add(204);
		LINKAGE_DOOR_EVENT.add(205);
		LINKAGE_DOOR_EVENT.add(209);
		LINKAGE_DOOR_EVENT.add(233);
		LINKAGE_DOOR_EVENT.add(234);
	}
	/*@{验证联动相关*/
	public static final int LINKAGE_DOOR=0;
	/**
	 * The LINKAGE_* kinds run 0 to 2, while READER_LINKAGE and AUX_LINKAGE below share the value
	 * 1, so those two cannot be told apart by number.
	 */
	public static final int LINKAGE_AUXIN=1;
	public static final int LINKAGE_DEVICE=2;
	/**
	 * LINKAGE_ANY and LINKAGE_ALL are both the string "0".
	 */
	public static final String LINKAGE_ANY="0";
	public static final String LINKAGE_ALL = "0";//全局联动事件过滤条件：全部
	public static final int DOOR_LINKAGE=0;
	public static final int READER_LINKAGE=1;
	public static final int AUX_LINKAGE=1;
	/**
	 * A char, so it matches a single character such as s.charAt(i) == ENABLED, not the String "1".
	 */
	public static final char ENABLED='1';
	/*验证联动结束*/

	/** 系统事件类型 */
	public static final String EVENT_NO_UNDEFINED = "acc_eventNo_undefined";

	// 公用广播事件通信
	public static final Map<Integer, String> PUBLIC_EVENT = new HashMap<Integer, String>();
	static {
		// A shared table that putAll merges into OLD_EVENT and SIMPLE_EVENT. An entry added here
		// reaches both, because both of those blocks run after this one.
		PUBLIC_EVENT.put(4, "acc_sysEventNo_AN0017"); // 门关(补齐)
		PUBLIC_EVENT.put(5, "acc_sysEventNo_AN0021"); // 终止紧急开门
		PUBLIC_EVENT.put(6, "acc_sysEventNo_AN0039"); // 终止门锁开门
		PUBLIC_EVENT.put(7, "acc_sysEventNo_AN0040"); // 停止门锁门
		PUBLIC_EVENT.put(8, "acc_sysEventNo_AN0043"); // 被火警开门
		PUBLIC_EVENT.put(9, "acc_sysEventNo_AN0044"); // 终止火警开门
		PUBLIC_EVENT.put(10, "acc_sysEventNo_AN0026"); // 被全局联动开门-锁定门
		PUBLIC_EVENT.put(11, "acc_sysEventNo_AN0027"); // 停止全局联动开门-锁定门
		PUBLIC_EVENT.put(12, "acc_sysEventNo_AN0045"); // 被全局联动开门-解除联动锁定门
		PUBLIC_EVENT.put(13, "acc_sysEventNo_AN0046"); // 停止全局联动开门-解除联动锁定门
		PUBLIC_EVENT.put(22, "acc_sysEventNo_AE0034"); // 被取消门常开
		PUBLIC_EVENT.put(23, "acc_sysEventNo_AE0030"); // 取消被启用门常开
		PUBLIC_EVENT.put(24, "acc_sysEventNo_AE0028"); // 门常开启用（C2）
		PUBLIC_EVENT.put(25, "acc_sysEventNo_AE0029"); // 门常开禁用（C2）
		PUBLIC_EVENT.put(28, "acc_sysEventNo_AA0024"); // 门打开超时
		PUBLIC_EVENT.put(36, "acc_sysEventNo_AE0093"); // 门禁主动锁定
		PUBLIC_EVENT.put(37, "acc_sysEventNo_AE0007"); // 门禁主动解锁
		PUBLIC_EVENT.put(39, "acc_sysEventNo_AE0032"); // 被取消出门按钮开门
		PUBLIC_EVENT.put(42, "acc_sysEventNo_AE0027"); // 被启用门常开
		PUBLIC_EVENT.put(102, "acc_sysEventNo_AA0025"); // 门打开时强制关闭
		PUBLIC_EVENT.put(200, "acc_sysEventNo_AN0019"); // 门打开
		PUBLIC_EVENT.put(201, "acc_sysEventNo_AN0020"); // 门被关闭
		PUBLIC_EVENT.put(202, "acc_sysEventNo_AN0012"); // 门打开状态
		PUBLIC_EVENT.put(204, "acc_sysEventNo_AN0023"); // 门关闭状态
		PUBLIC_EVENT.put(205, "acc_sysEventNo_AN0028"); // 门常开启用（C2）
		PUBLIC_EVENT.put(206, "acc_sysEventNo_AN0000"); // 门控主动连接设备
		PUBLIC_EVENT.put(208, "acc_sysEventNo_AN0016"); // 设备主动重启
		PUBLIC_EVENT.put(209, "acc_sysEventNo_AN0049"); // 恢复电源，假期节假日
		PUBLIC_EVENT.put(220, "acc_sysEventNo_AN0037"); // 强制关门恢复正常
		PUBLIC_EVENT.put(221, "acc_sysEventNo_AN0038"); // 强制关门报警
	}

	// ***********操作日志Map*************
	public static final Map<Integer, String> DEVICE_OPLOG = new HashMap<Integer, String>();
	static {
		// Each value is "acc_device_opLog" followed by its key. The keys skip numbers such as 14
		// to 20, and get returns null for those.
		DEVICE_OPLOG.put(0, "acc_device_opLog0"); // 正在开门
		DEVICE_OPLOG.put(1, "acc_device_opLog1"); // 正在关门
		DEVICE_OPLOG.put(2, "acc_device_opLog2"); // 开锁
		DEVICE_OPLOG.put(3, "acc_device_opLog3"); // 关锁
		DEVICE_OPLOG.put(4, "acc_device_opLog4"); // 正在开锁
		DEVICE_OPLOG.put(5, "acc_device_opLog5"); // 正在关锁
		DEVICE_OPLOG.put(6, "acc_device_opLog6"); // 按钮开门
		DEVICE_OPLOG.put(7, "acc_device_opLog7"); // 管理员开门
		DEVICE_OPLOG.put(8, "acc_device_opLog8"); // 系统启动
		DEVICE_OPLOG.put(9, "acc_device_opLog9"); // 修改开锁组合
		DEVICE_OPLOG.put(10, "acc_device_opLog10"); // 标准开门
		DEVICE_OPLOG.put(11, "acc_device_opLog11"); // 立刻关门
		DEVICE_OPLOG.put(12, "acc_device_opLog12"); // 开辅助
		DEVICE_OPLOG.put(13, "acc_device_opLog13"); // 关辅助
		DEVICE_OPLOG.put(21, "acc_device_opLog21"); // 修改设备参数
		DEVICE_OPLOG.put(22, "acc_device_opLog22"); // 重启设备
		DEVICE_OPLOG.put(23, "acc_device_opLog23"); // 设备掉电
		DEVICE_OPLOG.put(24, "acc_device_opLog24"); // 修改门参数
		DEVICE_OPLOG.put(25, "acc_device_opLog25"); // 禁用报警
		DEVICE_OPLOG.put(26, "acc_device_opLog26"); // 启用报警
		DEVICE_OPLOG.put(27, "acc_device_opLog27"); // 正在检查设备
		DEVICE_OPLOG.put(28, "acc_device_opLog28"); // 设备检查完成
		DEVICE_OPLOG.put(29, "acc_device_opLog29"); // 清除当前事件日志
		DEVICE_OPLOG.put(30, "acc_device_opLog30"); // 清除管理员权限
		DEVICE_OPLOG.put(31, "acc_device_opLog31"); // 修改时间
		DEVICE_OPLOG.put(32, "acc_device_opLog32"); // 不同辅助输入点联动动作
		DEVICE_OPLOG.put(34, "acc_device_opLog34"); // 下载新事件
		DEVICE_OPLOG.put(35, "acc_device_opLog35"); // 上传
		DEVICE_OPLOG.put(36, "acc_device_opLog36"); // 提取新
		DEVICE_OPLOG.put(37, "acc_device_opLog37"); // 重复验证信息
		DEVICE_OPLOG.put(39, "acc_device_opLog39"); // 返回出厂设置
		DEVICE_OPLOG.put(40, "acc_device_opLog40"); // 清除数据
		DEVICE_OPLOG.put(41, "acc_device_opLog41"); // 修改执行器参数
		DEVICE_OPLOG.put(42, "acc_device_opLog42"); // 设置时区
		DEVICE_OPLOG.put(43, "acc_device_opLog43"); // 下载数据
		DEVICE_OPLOG.put(53, "acc_device_opLog53"); // 修改时区
		DEVICE_OPLOG.put(54, "acc_device_opLog54"); // 修改假期
		DEVICE_OPLOG.put(55, "acc_device_opLog55"); // 修改时间表
		DEVICE_OPLOG.put(56, "acc_device_opLog56"); // 解密定量和消费交易
		DEVICE_OPLOG.put(68, "acc_device_opLog68"); // 修改访问Acpanelpar
		DEVICE_OPLOG.put(69, "acc_device_opLog69"); // 修改访问组
		DEVICE_OPLOG.put(70, "acc_device_opLog70"); // 修改用户访问组
		DEVICE_OPLOG.put(71, "acc_device_opLog71"); // 修改开门组合
		DEVICE_OPLOG.put(76, "acc_device_opLog76"); // 电子模块_T_BEXP_PARAM
		DEVICE_OPLOG.put(77, "acc_device_opLog77"); // AEX消耗积分
		DEVICE_OPLOG.put(78, "acc_device_opLog78"); // DATE_AEX存款
		DEVICE_OPLOG.put(79, "acc_device_opLog79"); // 价格时区
		DEVICE_OPLOG.put(80, "acc_device_opLog80"); // 部门
		DEVICE_OPLOG.put(81, "acc_device_opLog81"); // _ACCGROUP
		DEVICE_OPLOG.put(82, "acc_device_opLog82"); // Zois地图位置
		DEVICE_OPLOG.put(83, "acc_device_opLog83"); // GIS地图位置
		DEVICE_OPLOG.put(87, "acc_device_opLog87"); // Shell脚本开始
		DEVICE_OPLOG.put(88, "acc_device_opLog88"); // 显示Shell脚本
		DEVICE_OPLOG.put(89, "acc_device_opLog89"); // 下载Shell脚本剧本
		DEVICE_OPLOG.put(90, "acc_device_opLog90"); // 安排Shell脚本开始
		DEVICE_OPLOG.put(91, "acc_device_opLog91"); // 自定义Shell脚本调用
		DEVICE_OPLOG.put(92, "acc_device_opLog92"); // 预定Shell向导
		DEVICE_OPLOG.put(100, "acc_device_opLog100"); // 浏览
		DEVICE_OPLOG.put(101, "acc_device_opLog101"); // 添加
		DEVICE_OPLOG.put(102, "acc_device_opLog102"); // 修改
		DEVICE_OPLOG.put(103, "acc_device_opLog103"); // 删除
		DEVICE_OPLOG.put(104, "acc_device_opLog104"); // 下载
		DEVICE_OPLOG.put(105, "acc_device_opLog105"); // 注册系统
		DEVICE_OPLOG.put(106, "acc_device_opLog106"); // 终端注册
		DEVICE_OPLOG.put(107, "acc_device_opLog107"); // 终端注销
		DEVICE_OPLOG.put(108, "acc_device_opLog108"); // 删除软件
		DEVICE_OPLOG.put(109, "acc_device_opLog109"); // 添加服务器
		DEVICE_OPLOG.put(110, "acc_device_opLog110"); // 修改服务器
		DEVICE_OPLOG.put(111, "acc_device_opLog111"); // 删除服务器
		DEVICE_OPLOG.put(112, "acc_device_opLog112"); // 下载服务器组
		DEVICE_OPLOG.put(113, "acc_device_opLog113"); // 上传工具
		DEVICE_OPLOG.put(117, "acc_device_opLog117"); // 修改扩展设备参数
	}

	//***********设备错误日志*************
	public static final Map<String,String> DEVICE_ERRORLOG_OPTYPE = new HashMap<String,String>();
	static {
		// Keys are strings, so a numeric type has to be turned into text before the lookup.
		DEVICE_ERRORLOG_OPTYPE.put("1", "acc_deviceErrorLog_opType1"); //信息中心
	}

	public static final Map<String,String> DEVICE_ERRORLOG_ERRORCODE = new HashMap<String,String>();
	static {
		// Error codes are string keys that include the sign: get("-1") finds an entry, while an
		// Integer -1 never does.
		DEVICE_ERRORLOG_ERRORCODE.put("0", "acc_deviceErrorLog_errorCodeName0"); // 成功
		DEVICE_ERRORLOG_ERRORCODE.put("-1", "acc_deviceErrorLog_errorCodeName_1"); // 一般错误
		DEVICE_ERRORLOG_ERRORCODE.put("-2", "acc_deviceErrorLog_errorCodeName_2"); // 传输错误
		DEVICE_ERRORLOG_ERRORCODE.put("-3", "acc_deviceErrorLog_errorCodeName_3"); // 连接错误
		DEVICE_ERRORLOG_ERRORCODE.put("-4", "acc_deviceErrorLog_errorCodeName_4"); // 重新登录
		DEVICE_ERRORLOG_ERRORCODE.put("-5", "acc_deviceErrorLog_errorCodeName_5"); // 升级错误
		DEVICE_ERRORLOG_ERRORCODE.put("-6", "acc_deviceErrorLog_errorCodeName_6"); // 命令错误
		DEVICE_ERRORLOG_ERRORCODE.put("-100", "acc_deviceErrorLog_errorCodeName_100"); // 不存在
		DEVICE_ERRORLOG_ERRORCODE.put("-101", "acc_deviceErrorLog_errorCodeName_101"); // 存在
	}

	// ***********事件映射***********//
	// 门禁一体机广播事件
	public static final Map<Integer, String> DEVICE_ACCESS_CONTROL_EVENT = new HashMap<Integer, String>();
	static {
		DEVICE_ACCESS_CONTROL_EVENT.put(100, "acc_sysEventNo_AA0006"); // 多卡验证首卡登记
		DEVICE_ACCESS_CONTROL_EVENT.put(210, "acc_sysEventNo_AN0094"); // 多卡开门，通行有效
	}

	// 不支持的（一体机）事件
	public static final Map<Integer, String> DEVICE_ACCESS_CONTROL_EVENT_NO_SUPPORT = new HashMap<Integer, String>();
	static {
		// Each pair here already appears with the same message key, either in PUBLIC_EVENT (25,
		// 39, 42, 208, 209, 220, 221) or in OLD_EVENT (215).
		DEVICE_ACCESS_CONTROL_EVENT_NO_SUPPORT.put(25, "acc_sysEventNo_AE0029"); // 门常开禁用
		DEVICE_ACCESS_CONTROL_EVENT_NO_SUPPORT.put(39, "acc_sysEventNo_AE0032"); // 被取消出门按钮开门
		DEVICE_ACCESS_CONTROL_EVENT_NO_SUPPORT.put(42, "acc_sysEventNo_AE0027"); // 被启用门常开
		DEVICE_ACCESS_CONTROL_EVENT_NO_SUPPORT.put(208, "acc_sysEventNo_AN0016"); // 设备主动重启
		DEVICE_ACCESS_CONTROL_EVENT_NO_SUPPORT.put(209, "acc_sysEventNo_AN0049"); // 恢复电源，假期节假日
		DEVICE_ACCESS_CONTROL_EVENT_NO_SUPPORT.put(215, "acc_sysEventNo_AN0094"); // 多卡开门，通行有效
		DEVICE_ACCESS_CONTROL_EVENT_NO_SUPPORT.put(220, "acc_sysEventNo_AN0037"); // 强制关门恢复正常
		DEVICE_ACCESS_CONTROL_EVENT_NO_SUPPORT.put(221, "acc_sysEventNo_AN0038"); // 强制关门报警
	}

	// 无线锁广播事件
	public static final Map<Integer, String> DEVICE_WIRELESS_LOCK_EVENT = new HashMap<Integer, String>();
	static {
		// Keys 54 to 62 map to exactly the same message keys as SIMPLE_EVENT does for those
		// numbers.
		DEVICE_WIRELESS_LOCK_EVENT.put(54, "acc_sysEventNo_AA0004"); // 护锁器报警
		DEVICE_WIRELESS_LOCK_EVENT.put(55, "acc_sysEventNo_AE0004"); // 恢复护锁器
		DEVICE_WIRELESS_LOCK_EVENT.put(56, "acc_sysEventNo_AE0090"); // 门锁低电压
		DEVICE_WIRELESS_LOCK_EVENT.put(57, "acc_sysEventNo_AN0005"); // 开锁
		DEVICE_WIRELESS_LOCK_EVENT.put(58, "acc_sysEventNo_AA0051"); // 门锁报警
		DEVICE_WIRELESS_LOCK_EVENT.put(59, "acc_sysEventNo_AE0091"); // 恢复低电压
		DEVICE_WIRELESS_LOCK_EVENT.put(60, "acc_sysEventNo_AE0052"); // 上锁
		DEVICE_WIRELESS_LOCK_EVENT.put(61, "acc_sysEventNo_AE0089"); // 门锁断电
		DEVICE_WIRELESS_LOCK_EVENT.put(62, "acc_sysEventNo_AE0050"); // 无线锁恢复电源
	}

	// 早期设备广播事件（兼容）
	public static final Map<Integer, String> OLD_EVENT = new HashMap<Integer, String>();
	static {
		// Some message keys serve several codes, for example AE0013 for both 27 and 30, so a
		// reverse lookup from message key to code does not give a single answer.
		OLD_EVENT.put(0, "acc_sysEventNo_AN0013");// 按密码
		OLD_EVENT.put(1, "acc_sysEventNo_AN0022");// 按指纹
		OLD_EVENT.put(2, "acc_sysEventNo_AN0029");// 刷卡
		OLD_EVENT.put(3, "acc_sysEventNo_AN0015");// 密码验证成功
		OLD_EVENT.put(20, "acc_sysEventNo_AE0035");// 密码验证失败
		OLD_EVENT.put(21, "acc_sysEventNo_AE0008");// 系统错误
		OLD_EVENT.put(26, "acc_sysEventNo_AN0018");// 指纹重复验证成功
		OLD_EVENT.put(27, "acc_sysEventNo_AE0013");// 无效时段
		OLD_EVENT.put(29, "acc_sysEventNo_AE0014");// 验证超时
		OLD_EVENT.put(30, "acc_sysEventNo_AE0013");// 无效时段
		OLD_EVENT.put(41, "acc_sysEventNo_AE0017");// 常开时间段内禁止开门
		OLD_EVENT.put(47, "acc_sysEventNo_AE0049");// 身份确认失败
		OLD_EVENT.put(48, "acc_sysEventNo_AE0020");// 校验和错误
		OLD_EVENT.put(49, "acc_sysEventNo_AE0008");// 红外设备调用失败
		OLD_EVENT.put(50, "acc_sysEventNo_AE0035");// Sensor表无数据
		OLD_EVENT.put(51, "acc_sysEventNo_AN0018");// 指纹重复验证成功
		OLD_EVENT.put(52, "acc_sysEventNo_AE0020");// 校验和错误
		OLD_EVENT.put(53, "acc_sysEventNo_AE0014");// 验证超时
		OLD_EVENT.put(101, "acc_sysEventNo_AA0007");// 报警次数已用完
		OLD_EVENT.put(207, "acc_sysEventNo_AN0084");// 重置门锁组
		OLD_EVENT.put(214, "acc_sysEventNo_AN0058");// 连接断开后，又重连
		OLD_EVENT.put(215, "acc_sysEventNo_AN0094");// 多卡开门，通行有效
		OLD_EVENT.put(216, "acc_sysEventNo_AN0092");// 多卡开门，首卡确认
		// putAll runs last, so on a shared key the PUBLIC_EVENT entry would replace the one set
		// above. With the present keys none overlap.
		OLD_EVENT.putAll(PUBLIC_EVENT);// 公用广播事件
	}

	//早期指纹设备广播事件（兼容）
	public static final Map<Integer, String> OLD_FP_EVENT = new HashMap<Integer, String>();
	static {
		// Unlike OLD_EVENT and SIMPLE_EVENT, this table does not take in PUBLIC_EVENT.
		OLD_FP_EVENT.put(14, "acc_sysEventNo_AN0013");// 密码开锁
		OLD_FP_EVENT.put(15, "acc_sysEventNo_AN0015");// 密码验证成功
		OLD_FP_EVENT.put(16, "acc_sysEventNo_AN0022");// 指纹开锁
		OLD_FP_EVENT.put(17, "acc_sysEventNo_AN0013");// 密码开锁
		OLD_FP_EVENT.put(18, "acc_sysEventNo_AN0029");// 刷卡开锁
		OLD_FP_EVENT.put(19, "acc_sysEventNo_AN0029");// 刷卡开锁
		OLD_FP_EVENT.put(31, "acc_sysEventNo_AE0035");// 密码验证失败
		OLD_FP_EVENT.put(32, "acc_sysEventNo_AN0018");// 反潜回开门
		OLD_FP_EVENT.put(33, "acc_sysEventNo_AE0014");// 验证超时
		OLD_FP_EVENT.put(34, "acc_sysEventNo_AE0013");// 无效时段
		OLD_FP_EVENT.put(35, "acc_sysEventNo_AE0008");// 系统错误
		OLD_FP_EVENT.put(40, "acc_sysEventNo_AE0020");// 校验和错误
		OLD_FP_EVENT.put(103, "acc_sysEventNo_AA0007");// 报警次数已用完
		OLD_FP_EVENT.put(203, "acc_sysEventNo_AN0015");// 密码开锁
	}

	// ***********C3*************//
	// 简单类型(精简打包)-使用于C2,C3
	public static final Map<Integer, String> SIMPLE_EVENT = new HashMap<Integer, String>();
	static {
		// Where OLD_EVENT and this table both define codes 0 to 41, they map them to the same
		// message keys.
		SIMPLE_EVENT.put(0, "acc_sysEventNo_AN0013");// 按密码
		SIMPLE_EVENT.put(1, "acc_sysEventNo_AN0022");// 按指纹
		SIMPLE_EVENT.put(2, "acc_sysEventNo_AN0029");// 刷卡
		SIMPLE_EVENT.put(3, "acc_sysEventNo_AN0015");// 密码验证成功
		SIMPLE_EVENT.put(20, "acc_sysEventNo_AE0035");// 密码验证失败
		SIMPLE_EVENT.put(21, "acc_sysEventNo_AE0008");// 系统错误
		SIMPLE_EVENT.put(26, "acc_sysEventNo_AN0018");// 指纹重复验证成功
		SIMPLE_EVENT.put(27, "acc_sysEventNo_AE0013");// 无效时段
		SIMPLE_EVENT.put(29, "acc_sysEventNo_AE0014");// 验证超时
		SIMPLE_EVENT.put(30, "acc_sysEventNo_AE0013");// 无效时段
		SIMPLE_EVENT.put(41, "acc_sysEventNo_AE0017");// 常开时间段内禁止开门
		SIMPLE_EVENT.put(44, "acc_sysEventNo_AE0018");// 反潜回验证失败
		SIMPLE_EVENT.put(45, "acc_sysEventNo_AE0019");// 多人开门组合验证失败
		SIMPLE_EVENT.put(48, "acc_sysEventNo_AE0020");// 校验和错误
		SIMPLE_EVENT.put(54, "acc_sysEventNo_AA0004");// 防拆
		SIMPLE_EVENT.put(55, "acc_sysEventNo_AE0004");// 报警信号输入
		SIMPLE_EVENT.put(56, "acc_sysEventNo_AE0090");// 非法通道开门
		SIMPLE_EVENT.put(57, "acc_sysEventNo_AN0005");// 非法拨锁尝试
		SIMPLE_EVENT.put(58, "acc_sysEventNo_AA0051");// 内部锁强开
		SIMPLE_EVENT.put(59, "acc_sysEventNo_AE0091");// 持续开门
		SIMPLE_EVENT.put(60, "acc_sysEventNo_AE0052");// 上锁
		SIMPLE_EVENT.put(61, "acc_sysEventNo_AE0089");// 死锁语句操作
		SIMPLE_EVENT.put(62, "acc_sysEventNo_AE0050");// 停止Senser表操作

		SIMPLE_EVENT.put(63, "acc_sysEventNo_AE0033");// 多卡开门，超时(审计使用)
		SIMPLE_EVENT.put(64, "acc_sysEventNo_AE0009");// 黑名单
		SIMPLE_EVENT.put(65, "acc_sysEventNo_AE0010");// 首卡刷卡
		SIMPLE_EVENT.put(66, "acc_sysEventNo_AE0051");// 多卡开门，开始(审计使用)
		SIMPLE_EVENT.put(67, "acc_sysEventNo_AE0092");// 多卡开门，首卡确认(审计使用)
		SIMPLE_EVENT.put(68, "acc_sysEventNo_AE0053");// 首卡时区
		SIMPLE_EVENT.put(69, "acc_sysEventNo_AE0054");// 门禁控制器休息时段
		SIMPLE_EVENT.put(70, "acc_sysEventNo_AE0085");// 进门受限，请出门
		SIMPLE_EVENT.put(71, "acc_sysEventNo_AE0086");// 出门受限，请进门

		SIMPLE_EVENT.put(100, "acc_sysEventNo_AA0006");// 多卡验证，首卡登记
		SIMPLE_EVENT.put(101, "acc_sysEventNo_AA0007");// 报警次数已用完
		SIMPLE_EVENT.put(105, "acc_sysEventNo_AA0015");// 验证方式错误
		SIMPLE_EVENT.put(106, "acc_sysEventNo_AA0000");// 前门被打开
		SIMPLE_EVENT.put(107, "acc_sysEventNo_AA0001");// 前门部位常开
		SIMPLE_EVENT.put(108, "acc_sysEventNo_AA0014");// 后门被打开
		SIMPLE_EVENT.put(109, "acc_sysEventNo_AA0010");// 后门部位常开
		SIMPLE_EVENT.put(110, "acc_sysEventNo_AA0008");// 开越常开
		SIMPLE_EVENT.put(207, "acc_sysEventNo_AN0084");// 重置门锁组
		SIMPLE_EVENT.put(214, "acc_sysEventNo_AN0058");// 连接断开后，又重连
		SIMPLE_EVENT.put(217, "acc_sysEventNo_AN0057");// 多卡开门，验证结束
		SIMPLE_EVENT.put(218, "acc_sysEventNo_AN0085");// ID卡免验证通行
		SIMPLE_EVENT.put(222, "acc_sysEventNo_AN0047");// 背景验证成功
		SIMPLE_EVENT.put(223, "acc_sysEventNo_AN0048");// 背景验证失败
		SIMPLE_EVENT.put(224, "acc_sysEventNo_AN0071");// 黑名单通行禁止
		SIMPLE_EVENT.put(229, "acc_sysEventNo_AN0024");// 输出点（辅助输入）正常
		SIMPLE_EVENT.put(230, "acc_sysEventNo_AN0025");// 输出点（辅助输入）报警
		SIMPLE_EVENT.put(232, "acc_sysEventNo_AN0086");// 电梯输出
		SIMPLE_EVENT.put(233, "acc_sysEventNo_AN0041");// 被火警开门
		SIMPLE_EVENT.put(234, "acc_sysEventNo_AN0042");// 终止火警开门
		SIMPLE_EVENT.put(235, "acc_sysEventNo_AN0067");// 门释放
		SIMPLE_EVENT.put(236, "acc_sysEventNo_AN0009");// 设备连接成功，暂不考虑
		SIMPLE_EVENT.put(237, "acc_sysEventNo_AN0054");
		// Runs after all the entries above. No key overlaps today, but on any future overlap the
		// PUBLIC_EVENT value would win.
		SIMPLE_EVENT.putAll(PUBLIC_EVENT);// 公用广播事件
	}

	// ***********ACC定制*************//
	// 标记ACC 后端时间特性
	public static final int BACK_VERIFY = 223;//标准升级至ACC后占用事件编号，此前背景验证项采用SimpleEventType_C3
	/**
	 * 222, 223 and 44 are also SIMPLE_EVENT keys, so the same number names both a device event and
	 * one of these server-side verify results.
	 */
	public static final int BACK_VERIFY_SUCCESS = 222;
	public static final int BACK_VERIFY_FAIL = 44;
	/**
	 * Server-side verify results occupy 500 to 510. BACK_VERIFY_ROUTE (504) is the only one left
	 * out of ACC_ADVANCE_VALID and of the linkage lists.
	 */
	public static final int BACK_VERIFY_GAPB_LOGICAL = 500;
	public static final int BACK_VERIFY_AVAILABILITY_DATE = 501;
	public static final int BACK_VERIFY_OCCUPANCY = 502;
	public static final int BACK_VERIFY_INTERLOCK = 503;
	public static final int BACK_VERIFY_ROUTE = 504;
	public static final int BACK_VERIFY_GAPB_TIMED = 505;
	public static final int BACK_VERIFY_GAPB_LOGICALANDTIMED = 506;
	public static final int BACK_VERIFY_AVAILABILITY_FIRSTUSE = 507;
	public static final int BACK_VERIFY_AVAILABILITY_TIMES = 508;
	public static final int BACK_VERIFY_PERSON_FAIL = 509;
	public static final int BACK_VERIFY_RULE_ERROR = 510;
	// 定制AlarmEvent
	public static final short CUSTOM_ALARM_DMR = 701; //雷达模块感知,有人通过

	public static final Map<Integer, String> ACC_ADVANCE_VALID = new HashMap<Integer, String>();
	static {
		// Holds ten entries, one for each code from 500 to 510 except 504. 501 shares its message
		// key with code 29 in SIMPLE_EVENT.
		ACC_ADVANCE_VALID.put(BACK_VERIFY_GAPB_LOGICAL, "acc_sysEventNo_AE0077"); // 反重进
		ACC_ADVANCE_VALID.put(BACK_VERIFY_AVAILABILITY_DATE, "acc_sysEventNo_AE0014"); // 验证超时
		ACC_ADVANCE_VALID.put(BACK_VERIFY_OCCUPANCY, "acc_sysEventNo_AE0078"); // 有人员在区域内：禁止允许进入
		ACC_ADVANCE_VALID.put(BACK_VERIFY_INTERLOCK, "acc_sysEventNo_AE0079"); // 互锁门处于打开状态：禁止允许进入两扇互锁门同时开锁
		ACC_ADVANCE_VALID.put(BACK_VERIFY_GAPB_TIMED, "acc_sysEventNo_AE0081"); // 反重进
		ACC_ADVANCE_VALID.put(BACK_VERIFY_GAPB_LOGICALANDTIMED, "acc_sysEventNo_AE0082"); // 反重进
		ACC_ADVANCE_VALID.put(BACK_VERIFY_AVAILABILITY_FIRSTUSE, "acc_sysEventNo_AE0094"); // 多卡开门通行有效
		ACC_ADVANCE_VALID.put(BACK_VERIFY_AVAILABILITY_TIMES, "acc_sysEventNo_AE0083"); // 刷卡次数已用完
		ACC_ADVANCE_VALID.put(BACK_VERIFY_PERSON_FAIL, "acc_sysEventNo_AE0084"); // LEVEL_RULE_PERSONID_FAIL
		ACC_ADVANCE_VALID.put(BACK_VERIFY_RULE_ERROR, "acc_sysEventNo_AE0085");
	}
	// 定制广播
	public static final Map<Short, String> CUSTOM_ALARM = new HashMap<Short, String>();
	static {
		// Keyed by Short: CUSTOM_ALARM_DMR is a primitive short boxed on put, so get needs a Short
		// 701, not an Integer.
		CUSTOM_ALARM.put(CUSTOM_ALARM_DMR, "acc_alarmEvent_701"); // 雷达模块感知,有人通过
	}

	// 定制广播事件通信
	public static final int CUSTOM_EVENT_NORMAL_GLOBALLINKAGE = 300; //全局联动事件触发，事件报表不记录
	/**
	 * Key 300 is CUSTOM_EVENT_NORMAL_GLOBALLINKAGE, which is also added to LINKAGE_TRIGGER_FILTER
	 * and so carried into GLOBAL_LINKAGE_TRIGGER_FILTER.
	 */
	public static final Map<Integer, String> CUSTOM_EVENT_NORMAL = new HashMap<>();
	static {
		CUSTOM_EVENT_NORMAL.put(CUSTOM_EVENT_NORMAL_GLOBALLINKAGE, "acc_sysEventNo_AN0099"); // GlobalEvent
	}

	/** 限制类型定义 */
	public static final String AVAILABILITY_VALIDTYPE_DATE = "1";
	/**
	 * Restriction types are the strings "1" to "3" and are compared as text.
	 */
	public static final String AVAILABILITY_VALIDTYPE_DAYS = "2";
	public static final String AVAILABILITY_VALIDTYPE_TIMES = "3";

	/**
	 * 门禁客户端必须要有的参数选项，其他的可根据产品需求自行定义
	 */
	public static final List<String> DEV_COMM_KEY_PARAM_LIST = new ArrayList<String>();// 普通参数（通讯参数）
	public static final List<String> DEV_FUN_KEY_PARAM_LIST = new ArrayList<String>();// 功能参数
	static {
		// Communication parameter names are plain, without the "~" that many function names below
		// carry.
		DEV_COMM_KEY_PARAM_LIST.add("registryCode");
		DEV_COMM_KEY_PARAM_LIST.add("DeviceType");
		DEV_COMM_KEY_PARAM_LIST.add("SessionID");// 设备有自己的多个SessionID，可保存在option表，手动获取
		DEV_COMM_KEY_PARAM_LIST.add("ErrorDelay");
		DEV_COMM_KEY_PARAM_LIST.add("RequestDelay");
		DEV_COMM_KEY_PARAM_LIST.add("TransTimes");
		DEV_COMM_KEY_PARAM_LIST.add("TransInterval");
		DEV_COMM_KEY_PARAM_LIST.add("TransTables");
		DEV_COMM_KEY_PARAM_LIST.add("Realtime");

		// AcpanelFun（ACC）
		DEV_FUN_KEY_PARAM_LIST.add("UserNameFunOn");// 用户姓名
		// Names keep the "~" exactly as in DEV_ACC_FUNOPTION. Some entries, such as UserNameFunOn,
		// AccFunctions and CameraOpen, appear in none of the comma-joined option strings.
		DEV_FUN_KEY_PARAM_LIST.add("~IsOnlyRFMachine");// 纯RF机
		DEV_FUN_KEY_PARAM_LIST.add("~REXInputFunOn");// REX输入自定义功能
		DEV_FUN_KEY_PARAM_LIST.add("~CardFormatFunOn");// Wiegand 自定义格式功能开启
		DEV_FUN_KEY_PARAM_LIST.add("~SupAuthrizeFunOn");// Wiegand卡管理员授权
		DEV_FUN_KEY_PARAM_LIST.add("~ReaderCFGFunOn");// 读卡器配置:是否支持2代读头
		DEV_FUN_KEY_PARAM_LIST.add("~ReaderLinkageFunOn");// 单/双门联动
		DEV_FUN_KEY_PARAM_LIST.add("~RelayStateFunOn");// 单独控制门锁打开
		DEV_FUN_KEY_PARAM_LIST.add("~Ext485ReaderFunOn");// 9档之上的RS485读头地址
		DEV_FUN_KEY_PARAM_LIST.add("~TimeAPBFunOn");// 时效反潜回
		DEV_FUN_KEY_PARAM_LIST.add("~CtlAllRelayFunOn");// 全局门锁控制
		DEV_FUN_KEY_PARAM_LIST.add("~LossCardFunOn");// 挂失卡
		DEV_FUN_KEY_PARAM_LIST.add("OverallAntiFunOn");// 全局反潜回，互锁
		DEV_FUN_KEY_PARAM_LIST.add("DeleteAndFunOn");// 全选区分删除按钮
		DEV_FUN_KEY_PARAM_LIST.add("DisableUserFunOn");// C2u盘修改excel文档开关
		DEV_FUN_KEY_PARAM_LIST.add("ReaderCount");// C2读头
		DEV_FUN_KEY_PARAM_LIST.add("AuxInCount");// C2辅助输入
		DEV_FUN_KEY_PARAM_LIST.add("AuxOutCount");// C2辅助输出
		DEV_FUN_KEY_PARAM_LIST.add("LockCount");// C2锁
		DEV_FUN_KEY_PARAM_LIST.add("AccFunctions");
		DEV_FUN_KEY_PARAM_LIST.add("LogIDFunOn");// 日志流水号开关
		DEV_FUN_KEY_PARAM_LIST.add("DateFmtFunOn");// 日期格式开关
		DEV_FUN_KEY_PARAM_LIST.add("DelayOpenDoorFunOn");// 开门延时开关
		DEV_FUN_KEY_PARAM_LIST.add("UserOpenDoorDelayFunOn");// 门禁:单独开门延时时间
		DEV_FUN_KEY_PARAM_LIST.add("DSTFunOn");// 夏令时
		DEV_FUN_KEY_PARAM_LIST.add("OutRelaySetFunOn");// 自定义功能
		DEV_FUN_KEY_PARAM_LIST.add("MultiCardInterTimeFunOn");// 多卡验证间隔时间开关
		DEV_FUN_KEY_PARAM_LIST.add("MachineTZFunOn");// 时区时间开关(一体机使用)
		DEV_FUN_KEY_PARAM_LIST.add("DelAllLossCardFunOn");// 删除所有挂失卡开关
		DEV_FUN_KEY_PARAM_LIST.add("SimpleEventType");// 事件打包类型
		DEV_FUN_KEY_PARAM_LIST.add("AutoServerFunOn");// zkbiosecurity服务开关
		DEV_FUN_KEY_PARAM_LIST.add("AutoServerMode");// 数据上传方式
		DEV_FUN_KEY_PARAM_LIST.add("IPCLinkFunOn");// 定制连接FTP服务
		DEV_FUN_KEY_PARAM_LIST.add("IPCLinkServerIP");// 定制连接FTP服务
		DEV_FUN_KEY_PARAM_LIST.add("PhotoFunOn");// 照片
		DEV_FUN_KEY_PARAM_LIST.add("FvFunOn");// 支持指静脉
		DEV_FUN_KEY_PARAM_LIST.add("FaceFunOn");// 支持人脸
		DEV_FUN_KEY_PARAM_LIST.add("FingerFunOn");// 支持指纹
		DEV_FUN_KEY_PARAM_LIST.add("CameraOpen");// 人脸image
		DEV_FUN_KEY_PARAM_LIST.add("AccSupportFunList");// 获取支持
		/*以下为标准没采用的参数，收集在ACC，用于做严格控制*/
		DEV_FUN_KEY_PARAM_LIST.add("DoorMaskOn"); // 停车场功能
		// MasterControlOn and SubControlOn also appear in DEV_ACC_FUNOPTION.
		DEV_FUN_KEY_PARAM_LIST.add("MasterControlOn"); // 同步器
		DEV_FUN_KEY_PARAM_LIST.add("SubControlOn"); // 同步器
	}
	/**
	 * Each constant carries the camelCase string that the sync lists below store. Those lists hold
	 * the strings, not the enum values, so membership is tested with getValue().
	 */
	public enum AccSyncDataType {
		ACCLEVEL("accLevel"),
		TIMEZONEANDHOLIDAY("timeZoneAndHoliday"),
		DOOROPT("doorOpt"),
		LINKAGE("linkage"),
		INTERLOCK("interlock"),
		ANTIPASSBACK("antiPassback"),
		FIRSTPERSON("firstPerson"),
		MULTIPERSON("multiPerson"),
		WIEGANDFMT("wiegandFmt"),
		OUTRELAYSET("outRelaySet"),
		BACKGROUNDVERIFYPARAM("backgroundVerifyParam"),
		AUXINSET("auxinSet"),
		VERIFYMODERULE("verifyModeRule"),
		DEVICERESOURCE("deviceResource");
		
		/**
		 * Set only by the constructor and never changed afterwards.
		 */
		private String value;
		AccSyncDataType(String value) {
			this.value = value;
		}
		public String getValue() {
			return value;
		}
	}

	// 设备类型名称
	public static final String DEVICE_CONTROL_NAME = "CONTROL";
	public static final String DEVICE_ACCESS_CONTROL_NAME = "ONEMACHINE";
	public static final String DEVICE_ACCESS_VEIN_NAME = "FINGERVEIN";
	public static final String DEVICE_WIRELESS_LOCK_NAME = "WLOCK";

	/**
	 * 设备同步数据
	 */
	public static final List<String> DEVICE_CONTROL_FUNCTION = new ArrayList<>();// C3全功能
	public static final List<String> DEVICE_ACCESS_FUNCTION = new ArrayList<>();// 单门功能
	public static final List<String> DEVICE_WIRELESS_LOCK_FUNCTION = new ArrayList<>();// 单门功能
	public static final List<String> IR9000_NOT_SUPPORT_FP = new ArrayList<>();// BIOIR9000不支持同步指纹的功能
	static {
		// 支持功能
		DEVICE_CONTROL_FUNCTION.add(AccSyncDataType.ACCLEVEL.getValue()); // 生效时间后发人员，与之前行为配合
		DEVICE_CONTROL_FUNCTION.add(AccSyncDataType.TIMEZONEANDHOLIDAY.getValue());// 下发时区与假期
		DEVICE_CONTROL_FUNCTION.add(AccSyncDataType.DOOROPT.getValue()); // 下发门参数(进出方式等)
		DEVICE_CONTROL_FUNCTION.add(AccSyncDataType.LINKAGE.getValue()); // 下发验证联动
		DEVICE_CONTROL_FUNCTION.add(AccSyncDataType.INTERLOCK.getValue()); // 下发互锁
		DEVICE_CONTROL_FUNCTION.add(AccSyncDataType.ANTIPASSBACK.getValue()); // 下发反潜回
		DEVICE_CONTROL_FUNCTION.add(AccSyncDataType.FIRSTPERSON.getValue()); // 下发首卡
		DEVICE_CONTROL_FUNCTION.add(AccSyncDataType.MULTIPERSON.getValue());// 下发多人开门

		// 三类设备明确下发，其他类型设备，避免影响，不下发
		DEVICE_ACCESS_FUNCTION.add(AccSyncDataType.ACCLEVEL.getValue()); // 生效时间后发人员，与之前行为配合
		DEVICE_ACCESS_FUNCTION.add(AccSyncDataType.TIMEZONEANDHOLIDAY.getValue());// 下发时区与假期
		DEVICE_ACCESS_FUNCTION.add(AccSyncDataType.DOOROPT.getValue()); // 下发门参数(进出方式等)
		// These three literals equal the values of ANTIPASSBACK, FIRSTPERSON and LINKAGE. If an
		// enum value changes, these strings stay as they are.
		DEVICE_ACCESS_FUNCTION.add("antiPassback"); // 下发反潜回
		DEVICE_ACCESS_FUNCTION.add("firstPerson"); // 下发首卡
		DEVICE_ACCESS_FUNCTION.add(AccSyncDataType.MULTIPERSON.getValue());// 下发多人开门
		DEVICE_ACCESS_FUNCTION.add("linkage"); // 下发验证联动

		// Wireless locks get only three kinds: access levels, time zones with holidays, and door
		// options.
		DEVICE_WIRELESS_LOCK_FUNCTION.add(AccSyncDataType.ACCLEVEL.getValue()); // 生效时间后发人员，与之前行为配合
		DEVICE_WIRELESS_LOCK_FUNCTION.add(AccSyncDataType.TIMEZONEANDHOLIDAY.getValue());// 下发时区与假期
		DEVICE_WIRELESS_LOCK_FUNCTION.add(AccSyncDataType.DOOROPT.getValue()); // 下发门参数(进出方式等)

		// 9000不支持指纹的功能
		IR9000_NOT_SUPPORT_FP.add(AccSyncDataType.INTERLOCK.getValue()); // 下发互锁
		// Four kinds that all appear in DEVICE_CONTROL_FUNCTION and, apart from INTERLOCK, in
		// DEVICE_ACCESS_FUNCTION.
		IR9000_NOT_SUPPORT_FP.add(AccSyncDataType.ANTIPASSBACK.getValue()); // 下发反潜回
		IR9000_NOT_SUPPORT_FP.add(AccSyncDataType.FIRSTPERSON.getValue()); // 下发首卡
		IR9000_NOT_SUPPORT_FP.add(AccSyncDataType.MULTIPERSON.getValue());// 下发多人开门
	}

	/**
	 * Stores references to the three lists, not copies, so an element added to
	 * DEVICE_CONTROL_FUNCTION also shows up through FUNCTION. FINGERVEIN has no entry, so get
	 * returns null for it.
	 */
	public static final Map<String, List<String>> FUNCTION = new HashMap<String, List<String>>();
	static {
		FUNCTION.put(DEVICE_CONTROL_NAME, DEVICE_CONTROL_FUNCTION);
		FUNCTION.put(DEVICE_ACCESS_CONTROL_NAME, DEVICE_ACCESS_FUNCTION);
		FUNCTION.put(DEVICE_WIRELESS_LOCK_NAME, DEVICE_WIRELESS_LOCK_FUNCTION);
	}

	/**
	 * Master/slave settings are the strings "0" for cancel, "1" for master and "2" for slave.
	 */
	public static final String ACC_MASTERSLAVE_CONFIG_CANCEL = "0";
	public static final String ACC_MASTERSLAVE_CONFIG_MASTER = "1";
	public static final String ACC_MASTERSLAVE_CONFIG_SLAVE = "2";

	/* 支持修改485通讯地址的门禁设备 */
	public static final List<Short> DEVICE_SUPPORT_MODIFY_RS485_ADDRESS = new ArrayList<Short>(AccConstants.DEVICE_ACCESS_MACHINE_TYPE);
	static {
		// The copy constructor starts from DEVICE_ACCESS_MACHINE_TYPE (101, 102, 103), filled
		// further up, then adds the three C4 codes, giving six Short values.
		DEVICE_SUPPORT_MODIFY_RS485_ADDRESS.add(DEVICE_C4_200);
		DEVICE_SUPPORT_MODIFY_RS485_ADDRESS.add(DEVICE_C4_400);
		DEVICE_SUPPORT_MODIFY_RS485_ADDRESS.add(DEVICE_C4_400_TO_200);
	}

	/**
	 * These are the same strings as DEVICE_CONTROL_NAME and its siblings above, and as the literal
	 * keys of DEV_NAME_MAP.
	 */
	public static final String CONTROL = "CONTROL";
	public static final String ONEMACHINE = "ONEMACHINE";
	public static final String FINGERVEIN = "FINGERVEIN";
	public static final String WLOCK = "WLOCK";
	// 机型映射设备类型，数据库表对应(设备管理界面左侧菜单区分机型依据)-注意前后端配置
	public static final Short DEVICE_CONTROL = 0;
	/**
	 * DEVICE_CONTROL is a Short object declared just above, so it has to stay before this block or
	 * put would see null. Keys are Short: 101, 301, 102 and 0 map to the four category names.
	 */
	public static final Map<Short, String> MACHINETYPE_DEVTYPE = new HashMap<Short, String>();
	static {
		MACHINETYPE_DEVTYPE.put(DEVICE_ACCESS_CONTROL, ONEMACHINE);
		MACHINETYPE_DEVTYPE.put(DEVICE_WIRELESS_LOCK, WLOCK);
		MACHINETYPE_DEVTYPE.put(DEVICE_ACCESS_VEIN, FINGERVEIN);
		MACHINETYPE_DEVTYPE.put(DEVICE_CONTROL, CONTROL);
	}

	/* 产品名称和设备名对应表 */
	/* {产品名称, 设备名} */
	public static final Map<String, String> DEV_NAME_MAP = new HashMap<String, String>();
	static {
		// Keys are literals equal to ONEMACHINE, WLOCK, FINGERVEIN and CONTROL, so a value taken
		// from MACHINETYPE_DEVTYPE can be passed straight to get.
		DEV_NAME_MAP.put("ONEMACHINE", "acc_dev_oneMachine");
		DEV_NAME_MAP.put("WLOCK", "acc_dev_wlock");
		DEV_NAME_MAP.put("FINGERVEIN", "acc_dev_fingervein");
		DEV_NAME_MAP.put("CONTROL", "acc_dev_control");
	}

	//定制仅按人过滤事件类型，请根据项目、用户需要自行修改
	public static final List<Integer> GLOBAL_LINKAGE_TRIGGER_PER_FILTER=new ArrayList<Integer>();
	static {

        // Twenty-two codes: thirteen literals, then BACK_VERIFY_SUCCESS, BACK_VERIFY and seven
        // more BACK_VERIFY_* codes. BACK_VERIFY_OCCUPANCY, BACK_VERIFY_ROUTE,
        // BACK_VERIFY_PERSON_FAIL and BACK_VERIFY_RULE_ERROR are not among them.
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(0);//仅按person过滤
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(2);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(3);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(21);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(22);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(23);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(24);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(29);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(39);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(41);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(48);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(101);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(208);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(AccConstants.BACK_VERIFY_SUCCESS);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(AccConstants.BACK_VERIFY);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(AccConstants.BACK_VERIFY_GAPB_LOGICAL);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(AccConstants.BACK_VERIFY_AVAILABILITY_DATE);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(AccConstants.BACK_VERIFY_INTERLOCK);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(AccConstants.BACK_VERIFY_GAPB_TIMED);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(AccConstants.BACK_VERIFY_GAPB_LOGICALANDTIMED);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(AccConstants.BACK_VERIFY_AVAILABILITY_FIRSTUSE);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(AccConstants.BACK_VERIFY_AVAILABILITY_TIMES);
	}
	// 同一张卡与正常通行事件相关
	public static final List<Integer> CARD_PERSON_REPEATED_EVENT_FILTER=new ArrayList<Integer>();
	static {
		CARD_PERSON_REPEATED_EVENT_FILTER.add(27);//CAPTURE_FILTER_INVALID_TIMEZONE
		CARD_PERSON_REPEATED_EVENT_FILTER.add(20);//CAPTURE_FILTER_ILLEGAL_PASSWORD
		CARD_PERSON_REPEATED_EVENT_FILTER.add(38);//CAPTURE_FILTER_ENTRY_INVALID
	}

	/**
	 * Nine label-and-%s pairs separated by <br/>, so String.format needs nine arguments in the
	 * order of the i18n keys: common_time, base_area_name, common_dev_name, common_eventPoint,
	 * common_eventDescription, pers_card_cardNo, pers_person, acc_readerDefine_readerName,
	 * common_verifyMode_entiy. The labels are looked up once, at class initialization.
	 */
	public static final String MAIL_CONTENT_FORMAT = I18nUtil.i18nCode("common_time")+": %s<br/>"+
			I18nUtil.i18nCode("base_area_name")+": %s<br/>"+
			I18nUtil.i18nCode("common_dev_name")+": %s<br/>" +
			I18nUtil.i18nCode("common_eventPoint")+": %s<br/>" +
			I18nUtil.i18nCode("common_eventDescription")+": %s<br/>"+
			I18nUtil.i18nCode("pers_card_cardNo")+": %s<br/>"+
			I18nUtil.i18nCode("pers_person")+": %s<br/>"+
			I18nUtil.i18nCode("acc_readerDefine_readerName")+": %s<br/>"+
			I18nUtil.i18nCode("common_verifyMode_entiy")+": %s";
	/*检测到全局事件时，联动范围*/
	public static final short GLOBAL_LINKAGE_RANGE_ALL= 0;//某一控制器发出检测到全局事件，联动所有控制器
	/**
	 * Range codes are 0 for all, 1 for selected and 2 for no global linkage. GLOBAL_APB_RANGE_*
	 * further down reuses 0 and 1 but gives 2 a different meaning.
	 */
	public static final short GLOBAL_LINKAGE_RANGE_SELECTED = 1;//某一控制器发出检测到全局事件，联动选定控制器
	public static final short GLOBAL_LINKAGE_RANGE_NOSUPPORT = 2;//所有控制器独立运行，不实现全局联动
	public static final String DSTIME_STARTTIME="03020002";
	public static final String DSTIME_ENDTIME="11010002";

	public static final int ACC_MONITORSETTINGS_NONE = 0;
	/**
	 * The flags are powers of two so they can be combined: monitor plus alarm is 1 | 4 = 5, and (5
	 * & ACC_MONITORSETTINGS_ALARM) != 0 tests for alarm.
	 */
	public static final int ACC_MONITORSETTINGS_MONITOR = 1;
	public static final int ACC_MONITORSETTINGS_OPEN_DOOR = 2;
	public static final int ACC_MONITORSETTINGS_ALARM = 4;
	public static final int ACC_MONITORSETTINGS_SOUND = 8;
	/**
	 * Index i holds 0 when i is 0 and 1 << (i - 1) otherwise, so index 3 gives 4. The array
	 * reference is final, but any caller can write its slots.
	 */
	public static final int[] ACC_MONITORSETTINGS = new int[5];
	static {
		// accEventMonitor
		ACC_MONITORSETTINGS[0] = ACC_MONITORSETTINGS_NONE;
		ACC_MONITORSETTINGS[1] = ACC_MONITORSETTINGS_MONITOR;
		ACC_MONITORSETTINGS[2] = ACC_MONITORSETTINGS_OPEN_DOOR;
		ACC_MONITORSETTINGS[3] = ACC_MONITORSETTINGS_ALARM;
		ACC_MONITORSETTINGS[4] = ACC_MONITORSETTINGS_SOUND;
	}

	public static final String LINKAGE_PHOTO_PATH = "/upload/event/photo";
	public static final String MAP_PATH = "/upload/acc/accMap";

	public static final short WG_READER_MODULE_ACC = 1;//门禁
	public static final short WG_READER_MODULE_ELE = 2;//电梯
	/**
	 * 电子地图相关逻辑及定制
	 */
	public static final String LINKAGE_MARK = "LINKAGE";
	/**
	 * Level change markers are strings: "0" for no change, "1" for a door change, "2" for a time
	 * change.
	 */
	public static final String LEVEL_NO_CHANGE = "0";
	public static final String LEVEL_DOOR_CHANGE = "1";
	public static final String LEVEL_TIME_CHANGE = "2";
	/*FV模块相关*/
	public static final String FV_BIO_VERSION = "3";//3：使用旧指静脉设备的协议（无精简打包）;7：使用新指静脉设备的协议（存在精简打包）
	public static final String FV_BIO_TYPE = "7";//指静脉bioType
	public static final String DEVICE_TF1700 = "TF1700";
	public static final String DEVICE_F20 = "F20";
	public static final String UPLOAD_PERSONINFO = "uploadPersonInfo";
	public static final String UPLOAD_TRANSACTION = "uploadTransaction";
	public static final String ACCOUNT_DATA_ACC = "ACCOUNT_DATA_ACC_";
	public static final String CHINA_DEVICE_SN = "D";
	/**
	 * A List of Short, so contains needs a Short. Short.valueOf takes a short, which is why every
	 * int literal below needs the (short) cast to compile.
	 */
	public static final List<Short> TRANSACTION_VERIFY_SUCCESS = new ArrayList<Short>();
	static {
		TRANSACTION_VERIFY_SUCCESS.add(Short.valueOf((short) 0)); // 按密码
		TRANSACTION_VERIFY_SUCCESS.add(Short.valueOf((short) 1)); // 按指纹
		TRANSACTION_VERIFY_SUCCESS.add(Short.valueOf((short) 2)); // 刷卡
		TRANSACTION_VERIFY_SUCCESS.add(Short.valueOf((short) 3)); // 密码验证成功
		TRANSACTION_VERIFY_SUCCESS.add(Short.valueOf((short) 14)); // 密码开锁
		TRANSACTION_VERIFY_SUCCESS.add(Short.valueOf((short) 15)); // 密码验证成功
		TRANSACTION_VERIFY_SUCCESS.add(Short.valueOf((short) 16)); // 指纹开锁
		TRANSACTION_VERIFY_SUCCESS.add(Short.valueOf((short) 17)); // 密码开锁
		TRANSACTION_VERIFY_SUCCESS.add(Short.valueOf((short) 18)); // 刷卡开锁
		TRANSACTION_VERIFY_SUCCESS.add(Short.valueOf((short) 19)); // 刷卡开锁
		TRANSACTION_VERIFY_SUCCESS.add(Short.valueOf((short) 203)); // 密码开锁
		TRANSACTION_VERIFY_SUCCESS.add(Short.valueOf((short) 207)); // 重置门锁组
		TRANSACTION_VERIFY_SUCCESS.add(Short.valueOf((short) 208)); // 设备主动重启
		TRANSACTION_VERIFY_SUCCESS.add(Short.valueOf((short) 214)); // 连接断开后，又重连
		TRANSACTION_VERIFY_SUCCESS.add(Short.valueOf((short) 215)); // 多卡开门，通行有效
		TRANSACTION_VERIFY_SUCCESS.add(Short.valueOf((short) 232)); // 电梯输出
	}
	// 设备状态
	public static final short DEV_STATE_OFFLINE = 0; // 离线
	/**
	 * These are primitive shorts, unlike the Short DOOR_STATE_* constants, so == compares them
	 * directly.
	 */
	public static final short DEV_STATE_ONLINE = 1; // 在线
	public static final short DEV_STATE_DISABLE = 2; // 禁用
	public static final short DEV_STATE_LOCK = 3; // 设备正在修改参数或者下载数据,后面的任何操作都将禁止

	/**
	 * DEV_RTMONITOR_STATE ends in "_", while the two _CHANGED keys begin with "_".
	 */
	public static final String DEV_RTMONITOR_STATE = "DEV_RTMONITOR_STATE_";
	public static final String DEV_RTMONITOR_STATE_CHANGED = "_DEV_RTMONITOR_STATE_CHANGED";
	public static final String DEV_RTMONITOR_STATE_CHANGED_LOCK = "_DEV_RTMONITOR_STATE_CHANGED_LOCK";
	public static final String RT_LOGS = "RT_LOGS_";// rt_logs操作锁
	public static final String QUERY_DATA = "QUERY_DATA_";// 提取数据操作锁
	public static final String QUERY_EMP_DATA = "QUERY_EMP_DATA_";// 提取人员数据操作锁

	public static final short COMM_TCPIP = 1; // 以太网 ctr
	public static final short COMM_RS485 = 2; // RS485 ctr
	public static final short COMM_HTTP = 3; // HTTP(一体机)
	public static final short COMM_HTTPS = 4; // HTTPS(一体机)

	// 系统内部广播事件，与硬件事件配合，此处选择不冲突的整数数据，以保证不冲突
	public static final int DEV_DISCONNECT_EVENT_NO = 700; // 设备断开事件

	/**
	 * Holds one entry, keyed by 700, the same number as EVENT_DISCONNECT.
	 */
	public static final Map<Integer, String> ACC_MONITOR_DEV_EVENT = new HashMap<Integer, String>();
	static {
		ACC_MONITOR_DEV_EVENT.put(DEV_DISCONNECT_EVENT_NO, "acc_sysEventNo_AA0052"); // 通讯中断
	}

	/**
	 * Unlike GLOBAL_LINKAGE_RANGE_*, code 2 here means every device except the selected ones, so
	 * the two sets agree only on 0 and 1.
	 */
	public static final short GLOBAL_APB_RANGE_ALL= 0; //某一控制器发出反潜回，联动所有控制器
	public static final short GLOBAL_APB_RANGE_SELECTED= 1; //某一控制器发出反潜回，联动选定控制器
	public static final short GLOBAL_APB_RANGE_EXCLUDE_SELECTED=2;//不联动选定设备，其他设备均联动 
	public static final String DEVICE_OPTIONS_DEFAULT_VALUE = "0"; //门禁设备的缺省参数
	public static final String DEV_HASBEENSET_COMBOPENDOOR="hasBeenSetCombOpenDoor";
    /**
     * Record flags are the strings "1" and "3"; no "2" is defined here.
     */
    public static final String NEW_RECORDS = "1";
    public static final String CHECK_NEW_RECORDS = "3";

    /**
     * Upload type strings "1" to "5" map to bio type codes held in BaseConstants.BaseBioType, and
     * get on any other string returns null.
     */
    public static final Map<String, Short> UPLOAD_PERSON_BIOINFO = new HashMap<String, Short>();
    static {
        UPLOAD_PERSON_BIOINFO.put("1", BaseConstants.BaseBioType.FP_BIO_TYPE);
        UPLOAD_PERSON_BIOINFO.put("2", BaseConstants.BaseBioType.FACE_BIO_TYPE);
        UPLOAD_PERSON_BIOINFO.put("3", BaseConstants.BaseBioType.VEIN_BIO_TYPE);
        UPLOAD_PERSON_BIOINFO.put("4", BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE);
        UPLOAD_PERSON_BIOINFO.put("5", BaseConstants.BaseBioType.PALM_BIO_TYPE);
    }

    public static final String CMD_RETURN = "CMD_RETURN";

    /* LinkMoniter里面的error */
    public static final int DEV_MONITOR_DISABLE = -1002;
    /**
     * API result codes are negative and grouped by area: -24 and -25 for access levels, -40 to -48
     * for batch, door and transaction checks, the -90s for paging, the -100s for dates, and -1002
     * for a disabled monitor.
     */
    public static final int OP_SUCCESS = 0; //操作成功
    public static final int API_PROGRAM_ERROR = -1; //系统内部错误
    // 门禁权限组返回结果
    public static final int LEVEL_NOTEXIST = -24;
    // 门禁权限组返回结果
    public static final int LEVEL_NOTHAS_PERSONID = -25;
    //权限组批量下发相关错误码
    public static final int LEVEL_ACC_ADD_FAILED = -40;
    public static final int LEVEL_ACC_DELETE_FAILED = -41;
    public static final int LEVEL_ACC_NULL = -42;
    public static final int LEVEL_ACC_LEVELIDNOTNULL = -43;
    // 门信息接口
    public static final int ACC_DOOR_DOORIDNOTNULL = -44;
    // 门信息接口
    public static final int ACC_DOOR_INTERVAL_SIZE = -45;
    public static final int ACC_DOOR_DOORNAMENOTNULL = -46;
    public static final int ACC_DOOR_NOTEXIST = -47;
    public static final int ACC_TRANSACTION_SNNOTNULL = -48;
    // BaseApiController
    public static final int API_WRONG_PAGE = -90;
    public static final int API_PAGE_OVERSIZE = -91;
    public static final int API_DATE_ERROR = -100;
    public static final int API_DATE_STARTTIME_LARGE = -101;

    public static final String ACC_DEVICE_LAST_PUSH_TIME = "acc.device.lastPushTime";
    /**
     * 过滤无效事件
     */
    public static final List<Integer> FILTER_EVENT_NO = new ArrayList<>(Arrays.asList(CANCEL_ALARM, OPEN_DOOR, CLOSE_DOOR, EVENT_NORMAL_OPEN));
    /* 扩展板类型(型号) */
    public static final short EXT_BOARD_TYPE_DM10 = 101; // 10档开关量
    /**
     * Board types 101, 103 and 104 pair with the limits below: 8 for DM10, 2 for AUX485 and 8 for
     * EX0808. 101 also equals DEVICE_ACCESS_CONTROL in number.
     */
    public static final short EXT_BOARD_TYPE_AUX485 = 103; // 辅助输入输出485扩展板
    public static final short EXT_BOARD_TYPE_EX0808 = 104; // 辅助输入输出扩展板

    // 扩展版类型限制
    public static final int EXT_BOARD_TYPE_DM10_LIMIT = 8;
    public static final int EXT_BOARD_TYPE_AUX485_LIMIT = 2;
    public static final int EXT_BOARD_TYPE_EX0808_LIMIT = 8;
    // 门类型{0,1}
    public static final String ACC_DOOR_TOP = "1"; // 上级门
    public static final String ACC_DOOR_DEFAULT = "0";// 门默认类型

    // 外接类读头协议类型
    public static final Short EXT_PROTOCOL_TYPE_ZK485 = 1;
    public static final Short EXT_PROTOCOL_TYPE_OSDP = 2;
    /**
     * Keyed by the Short constants just above, which must stay before this block; get needs a
     * Short 1 or 2.
     */
    public static final Map<Short, String> EXT_PROTOCOL_TYPE = new HashMap<>();
    static {
    	EXT_PROTOCOL_TYPE.put(EXT_PROTOCOL_TYPE_ZK485, "ZK485");
    	EXT_PROTOCOL_TYPE.put(EXT_PROTOCOL_TYPE_OSDP, "OSDP");
    }

    public static final String TABLE_OPERLOG = "OPERLOG";
    public static final String TABLE_ERRORLOG = "ERRORLOG";

    /**
     * 权限组分片下发人员数,10000人以下采用批量接口,10000容量可配置
     */
    public static final int LEVEL_PERSON_COUNT = 10000;
    /**
     * Worked split: 10,000 persons in chunks of 1,500 gives six full chunks and one of 1,000.
     */
    public static final int LEVEL_PERSON_SPLIT_COUNT = 1500;

    /**
     * The same "~HW" string that opens DEV_ACC_PADOPTION.
     */
    public static final String PAD_DEVICE_FLAG = "~HW"; // 门禁PAD设备标识选项
    public static final String COUNT_ALLDATA = "ALLDATA";// 运行状况中的record，未颁发的卡数量
    public static final String COUNT_TRANSACTION = "transaction";// 运行状况中的transaction，实时事件数量
    public static final String COUNT_CAPTUREPASS = "CapturePass";// 运行状况中的CapturePass，获取照片通过的数量
    public static final String COUNT_CAPTUREBAD = "CaptureBad";// 运行状况中的CaptureBad，获取照片未通过的数量

    /* 照片处理 */
    public final static String DEVICE_RESOURCE_TYPE_TEXT = "3";// 文字信息
    public final static String DEVICE_RESOURCE_TEXT_SUBTYPE0 = "0";// 宣传语
    public final static String DEVICE_RESOURCE_TEXT_SUBTYPE25 = "25";// 亲情照片通知文字
    public final static String DEVICE_RESOURCE_TEXT_SUBTYPE26 = "26";// 重点关注名单文字

    public final static String DEVICE_RESOURCE_TEXT_SUBTYPE27 = "27";//白名单（包括vip）图片
    public final static String DEVICE_RESOURCE_TEXT_SUBTYPE28 = "28";//黑名单（包括民警）图片
    public final static String DEVICE_RESOURCE_TEXT_SUBTYPE29 = "29";//员工；
    public final static String DEVICE_RESOURCE_TEXT_SUBTYPE42 = "42";//访客

    /**
     * Prefix for a JPEG data URI: prepending it to a Base64 string gives
     * "data:image/jpg;base64,..." ready for use as an image source.
     */
    public final static String PHOTO_IMAGE_PREFIX = "data:image/jpg;base64,";
    public final static String PHOTO_EVENT = "event";

    /**
     * Held as text. Comparing it character by character with String.compareTo would put "3.9.0"
     * above "3.10.0", while comparing each dotted part as a number keeps the order right.
     */
    public final static String DEVICE_DELETE_SUBTYPE_RESOURCE_PUSH_VERSION = "3.1.2";// 软件版本大于等于3.1.2，删除图片或者文字信息时需要传递标识符
}
