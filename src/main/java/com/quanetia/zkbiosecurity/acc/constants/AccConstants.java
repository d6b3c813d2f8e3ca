/*
 * Holds the shared constant tables for the access-control module: option-name lists exchanged with
 * devices, numeric codes for machine types, communication modes, events, verify modes and
 * interface results, and maps from those codes to i18n resource keys. Every list and map is filled
 * in static blocks that the JVM runs once, top to bottom, when the class is first used. Any table
 * built from another by copy, addAll or putAll therefore sees its source only if the source's
 * block comes earlier. The tables are plain ArrayList and HashMap objects in public fields, so a
 * change made through one reference is seen by every caller.
 */
package com.quanetia.zkbiosecurity.acc.constants;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.constants.BaseConstants;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every warning category is suppressed for the whole class. This also hides the deprecation of the
 * Integer(int) constructor used in the removal steps further down.
 */
@SuppressWarnings (
        {"all"})
public class AccConstants {

    //命令类型
    /**
     * 普通属性命令
     */
    public static final int BASECMD = 1;
    /**
     * 函数属性命令
     */
    public static final int FUNCMD = 2;
    /**
     * 扩展的函数属性命令
     */
    public static final int EXFUNCMD = 3;


    /**
     * 门禁设备0A参数
     */
    public static final String DEV_ACC_BASEOPTION = "FirmVer,~DeviceName,LockCount,ReaderCount,AuxInCount,AuxOutCount,MachineType,~IsOnlyRFMachine,~MaxUserCount,~MaxAttLogCount,~MaxFingerCount,~MaxUserFingerCount,MThreshold,NetMask,GATEIPAddress,~ZKFPVersion,SimpleEventType,VerifyStyles,EventTypes,ComPwd,MaxMCUCardBits";

    // Option names joined by commas into one string, so a caller can split on "," to get the
    // names. Names keep any leading "~", so a lookup must use the exact spelling listed. Several
    // entries are also constants elsewhere: "DeleteAndFunOn" is DEL_BY_AND,
    // "MultiCardInterTimeFunOn" is DEV_MULTICARD_TIME and "wgRuleVer" is WG_RULE_Ver. Renaming one
    // of those strings means renaming its twin too.
    public static final String DEV_ACC_FUNOPTION = "IclockSvrFun,OverallAntiFunOn,~REXInputFunOn,~CardFormatFunOn,~SupAuthrizeFunOn,~ReaderCFGFunOn,~ReaderLinkageFunOn,~RelayStateFunOn,~Ext485ReaderFunOn,~TimeAPBFunOn,~CtlAllRelayFunOn,~LossCardFunOn," +
            "DisableUserFunOn,DeleteAndFunOn,LogIDFunOn,DateFmtFunOn,DelAllLossCardFunOn,DelayOpenDoorFunOn," +
            "UserOpenDoorDelayFunOn,MultiCardInterTimeFunOn,DSTFunOn,OutRelaySetFunOn,MachineTZFunOn,AutoServerFunOn,PC485AsInbio485,MasterInbio485,RS232BaudRate,AutoServerMode,IPCLinkFunOn,IPCLinkServerIP,MasterControlOn,SubControlOn," +
            "AccSupportFunList,Reader1IOState,MaskDetectionFunOn,IRTempDetectionFunOn,IsConfigACMSKey,wgRuleVer,QRCodeDecryptFunList";

    // A single option name rather than a list. The same text is also added to
    // DEV_FUN_KEY_PARAM_LIST, next to "AccSupportFunList", which DEV_ACC_FUNOPTION carries.
    public static final String DEV_USA_ACC_FUNOPTION = "AccSupportUSAFunList";
    /**
     * 门禁设备00参数
     */
    public static final String DEV_ACC_PADOPTION = "~HW,MAC,ZKFaceVersion,~Platform,MCUVersion,TempMCUVersion,~OEMVendor,~ProductTime,BioVersion,PushVersion,WebVersion,DevVersion,SysVersion,ChannelMode,DoorOpenMo,UseHWCloudComp,ModifyURL,ModifyID,ModifyAppKey,ModifyDeviceID,ModifySceneCode,CloudServiceType,EnableAsyncTest,ConfidenceValue,DNS,ModifyPanguURL,ModifyPanguID,ModifyPanguAppKey,ModifyPanguDeviceID,ModifyVCMURL,ModifyVCMAccount,ModifyVCMPWD," +
            "VCMWhiteListid,VCMBlackListid,ModifyVCMAlgorithmcode,ModifyWisdomParkURL,ModifyWisdomParkID,ModifyWisdomParkAppKey,ModifyWisdomParkDeviceID,timeFormat,DaylightSavingTimeOn,NTPService,MachineTZ,NTPServer,DtFmt,VerifiedInfoDelay,FVInterval,ChannelMode,DoorOpenMode,~FaceMThr,~FaceEThreshold," +
            "FacePitchThreshold,FaceRollYawThreshold,ModifyClarityCond,GrayThroldValue,FaceMinThreshold,IsSupportFaceAntiFake,FaceLivenessThreshold,WDRStatus,CameraWorkMode,LiveFaceUploadMirrorImg" +
            ",LowTempThreshold,HighTempThreshold,FreeTime,IRLivenessFunOn,~MaxFaceCount,LuxValue";
    /**
     * 门禁设备扩展的函数命令参数
     */
    public static final String DEV_ACC_EXFUNOPTION = "FingerFunOn,FvFunOn,FaceFunOn,~MaxFace7Count,~MaxFvCount,EnalbeIRTempDetection,EnableNormalIRTempPass,EnalbeMaskDetection,EnableWearMaskPass,IRTempThreshold,IRTempUnit,EnableUnregisterPass,EnableTriggerAlarm,IRTempCorrection";

    /**
     * 门禁设备扩展的页面参数
     */
    public static final String DEV_EXTEND_FACEUI_OPTION = "VOLUME,EnableShowRegResult,FVInterval,EnableShowIP,EnableShowMacAddress,timeFormat,DtFmt";
    /**
     * 门禁人脸扩展参数
     */
    public static final String DEV_EXTEND_FACEOPTION = "~FaceMThr,FacePitchThreshold,FaceRollYawThreshold,ModifyClarityCond,FaceMinThreshold,IsSupportFaceAntiFake,EnableIRTempImage,AttributeFunOn,EnalbeIRTempDetection," +
            "IRTempLowThreshold,IRTempThreshold,EnableNormalIRTempPass,EnalbeMaskDetection,EnableWearMaskPass,IRTempUnit,EnableUnregisterPass,EnableTriggerAlarm,IRTempCorrection";

    /**
     * 门禁内置协议参数
     */
    public static final String DEV_EXTEND_ACCOPTION = "ChannelMode,IsSupportQRcode,QRCodeEnable,IsConfigACMSKey,DynamicQRCodeDec,AmtQRCodeFunOn";

    /**
     *门禁控制器二维码参数
     */
    public static final List<String> DEV_EXTEND_QRCODE_OPTION = new ArrayList<>();
    static {
        // The four names added here also occur, spelled the same way, inside DEV_EXTEND_ACCOPTION,
        // so this list is a subset of that string. Adding a QR option to only one of the two
        // breaks that match.
        DEV_EXTEND_QRCODE_OPTION.add("IsSupportQRcode");
        DEV_EXTEND_QRCODE_OPTION.add("QRCodeEnable");
        DEV_EXTEND_QRCODE_OPTION.add("DynamicQRCodeDec");
        DEV_EXTEND_QRCODE_OPTION.add("AmtQRCodeFunOn");
    }

    /**
     * 标识授权码包含了 高级门禁
     */
    public static final String LICENSE_ACCADVANCED = "advancdacc";


    /**
     * 实时监控保活超时时间设置  1分钟
     */
    public static final long RT_TIMEOUT = 60000;

    /**
     * 所有的实时监控页面
     */
    public static final String ALL_RTMONITOR_PAGES_SESSION = "ALL_RTMONITOR_PAGES_SESSION";

    /**
     * 门禁类实时监控页面保活
     */
    public static final String ACC_RTMONITOR_PAGE_HEARTBEAT = "ACC_RTMONITOR_PAGE_HEARTBEAT_%s";

    /**
     * 实时监控页面的筛选条件
     */
    public static final String FILTER_CONDITION = "FILTER_%s";

    /**
     * 用于监控事件的 session
     * */
    public static final String MONITOR_RT_EVENT = "MONITOR_RT_%s";

    /**
     * 实时监控记录当前所在页的session
     */
    public static final String RTMONITOR_PAGE_SESSION = "RTMONITOR_PAGE_SESSION_";

    /**
     * 操作设备前的页面记录会话
     */
    public static final String DEV_OPTION = "DEV_OPTION_";

    /**
     * 拉取模式的设备，下发后需要点击按钮执行的命令
     */
    public static final String PULL_TO_PUSH = "PULL_TO_PUSH";

    public static final int LEVEL_SPLIT_COUNT = 500;

    /**
     * 主板连接RS485模块用于拉取记录同步到app的时候 为了区分通讯状态  重新设置一个等待时间
     */
    public static final int PULL_WAIT_TIME = 1500000;
    // PULL_WAIT_TIME is exactly fifteen times this value (1500000 / 100000 = 15). Both are plain
    // ints, so the unit is whatever the code that waits on them applies.
    public static final int PUSH_WAIT_TIME = 100000;

    /**
     * 操作设备页面Monitor记录
     */
    public static final String DEV_OPERATE_PAGE_SESSION = "DEV_OPERATE_PAGE_SESSION_";

    /**
     * 操作设备页面保活
     */
    public static final String ACC_DEV_OPERATE_PAGE_HEARTBEAT = "ACC_DEV_OPERATE_PAGE_HEARTBEAT_%s";

    /**
     * 设备类型0
     */
    public static final Short DEV_TYPE_ZERO = 0;

    /**
     * 设备类型1：内置门禁设备
     */
    public static final Short DEV_TYPE_FIRST = 1;

    /**
     * 设备类型2：C3
     */
    public static final Short DEV_TYPE_SECOND = 2;

    /**
     * 设备类型3：INBIO
     */
    public static final Short DEV_TYPE_THIRD = 3;

    /**
     * pull机制的接口"设备信息"和"磁盘信息"模块
     */
    public static final String DEV_PROPERTY = "DevProperty";
    public static final String DEV_PARAMETERS = "DevParameters";

    /**
     * POST读取门的信息的设备属性
     */
    public static final String DOOR_PROPERTY = "DoorProperty";

    /**
     * 用于标识要删除的门
     */
    public static final String DELETE_DOOR = "[Door]";
    public static final String DOOR_PARAMETERS = "DoorParameters";

    /**
     * POST读取读卡器的信息的设备属性
     */
    public static final String READER_PROPERTY = "ReaderProperty";
    public static final String READER_PARAMETERS = "ReaderParameters";

    /**
     * wg格式从设备端获取的字段
     */
    public static final String WG_FORMAT = "WGFormat";
    public static final String DEFAULT_WG_FORMAT = "DefaultWGFormat";

    /**
     * 读卡器转WG格式从设备端获取的字段
     */
    public static final String READER_WG_FORMAT = "ReaderWGFormat";

    /**
     * 辅助输出设备属性
     */
    public static final String AUX_OUT_PROPERTY = "AuxOut";

    /**
     * 辅助输入设备属性
     */
    public static final String AUX_IN_PROPERTY = "AuxIn";

    /**
     * 下挂子板属性
     */
    public static final String DOWN_SLAVE = "DownSlave";

    /**
     * 多卡开门人员参数
     */
    public static final String MUL_CARD_USER = "mulcarduser";

    /**
     * 输入点参数
     */
    public static final String INPUT_IO_SETTING = "InputIOSetting";

    /**
     * 非普通时间段人员时间段
     */
    public static final String DIFF_TIMEZONE_VS = "DiffTimezoneVS";

    /**
     * 门时间段
     */
    public static final String DOOR_VS_TIMEZONE = "DoorVSTimezone";

    /**
     * 人员时间段
     */
    public static final String USER_VS_TIMEZONE = "PersonalVSTimezone";

    /**
     * WiFi列表
     */
    public static final String WIFI_LIST = "APList";

    /**
     * 设备授权信息
     */
    public static final String DEVICE_AUTHORIZE = "DeviceAuthorize";

    /**
     * 标准身份证信息
     */
    public static final String IDENTITY_CARD_INFO = "identitycard";

    // The same option name ends DEV_ACC_FUNOPTION. WG_RULE_Ver_2 holds the version value "2.0" as
    // text, so it is compared with equals, not as a number.
    public static final String WG_RULE_Ver = "wgRuleVer";

    /**
     * wiegand版本2.0
     */
    public static final String WG_RULE_Ver_2 = "2.0";

    /**
     * 实时获取的设备信息
     */
    public static final String PUSH_DEV_INFO = "PUSH_DEV_INFO_";

    /**
     * 保存设备的wg测试数据
     */
    public static final String WG_TEST_DATA = "__opWgTestData_";

    /**
     * * 保存设备的信号数据的缓存key
     */
    public static final String TEST_SIGNAL = "__opTestSignalData_";

    /**
     * * 保存设备的wifi列表的缓存key
     */
    public static final String SEARCH_WIFI_LIST = "SEARCH_WIFI_LIST_";

    /**
     * 设备授权信息redis key
     */
    public static final String DEVICE_AUTHORIZE_KEY = "Device_Authorize_";

    /**
     * 取设备信息里面的身份证信息redis key
     */
    public static final String IDENTITY_CARD_INFO_KEY = "Identity_Card_Info_";

    /**
     * 设备未授权
     */
    public static final short DEVICE_UNAUTHORIZE = 0;

    /**
     * 设备正在授权
     */
    public static final short DEVICE_AUTHORIZING = 1;


    /**
     * 设备授权成功
     */
    public static final short DEVICE_AUTHORIZED = 2;

    /**
     * C3设备类型通过校验
     */
    public static final short DEVICE_C3_100 = 0x04;
    // Machine-type codes do not follow model order: DEVICE_C3_200 is 0x01, DEVICE_C3_400 is 0x02
    // and DEVICE_C3_100 is 0x04. Code must therefore test membership, for example in
    // DEVICE_C3_MACHINE_TYPE, rather than compare ranges.
    public static final short DEVICE_C3_200 = 0x01;
    public static final short DEVICE_C3_400 = 0x02;


    /**
     * C3420转C3200
     */
    public static final short DEVICE_C3_400_TO_200 = 0x07;

    /**
     * C4 设备类型通过校验
     */
    public static final short DEVICE_C4_200 = 0x05;
    // DEVICE_C4_400 (0x03) and DEVICE_C4_200 (0x05) reappear as the bare keys 3 and 5 in
    // AUX_IN_START_NO and AUX_OUT_START_NO. Together with DEVICE_C4_400_TO_200 they are also
    // appended to DEVICE_SUPPORT_MODIFY_RS485_ADDRESS.
    public static final short DEVICE_C4_400 = 0x03;

    /**
     * C4420转C4200
     */
    public static final short DEVICE_C4_400_TO_200 = 0x06;

    /**
     * inbio160
     */
    public static final short DEVICE_C3_160 = 0x08;
    /**
     * inbio260
     */
    public static final short DEVICE_C3_260 = 0x09;
    /**
     * inbio460
     */
    public static final short DEVICE_C3_460 = 0x0A;

    /**
     * C5 100、200、400
     */
    public static final short DEVICE_C5_100 = 0x17;
    // The DEVICE_C5_* codes 0x17–0x19 and the DEVICE_INBIO5_* codes 0x1A–0x1C form one consecutive
    // run. Each trio is still gathered into its own list below, so a caller tests the specific
    // list, not a numeric range.
    public static final short DEVICE_C5_200 = 0x18;
    public static final short DEVICE_C5_400 = 0x19;

    /**
     * inbio5 100、200、400
     */
    public static final short DEVICE_INBIO5_100 = 0x1A;
    public static final short DEVICE_INBIO5_200 = 0x1B;
    public static final short DEVICE_INBIO5_400 = 0x1C;

    /**
     * C2设备类型通过校验
     */
    public static final short DEVICE_C2 = 0x1D;

    /**
     * BIO_IR9000 新型控制器，代号9000
     */
    public static final short DEVICE_BIOIR_9000 = 0x28;

    /**
     * 单门一体机 设备类型通过校验
     */
    public static final short DEVICE_ACCESS_CONTROL = 0x65;

    /**
     * 单门指静脉一体设备类型通过校验
     */
    public static final short DEVICE_ACCESS_VEIN = 0x66;

    /**
     * 双页面类型人脸鉴别终端
     */
    public static final short DEVICE_ACCESS_FACE = 0x67;

    /**
     * 无线门锁设备类型通过校验
     */
    public static final short DEVICE_WIRELESS_LOCK = 0x12D;

    // Membership lists hold boxed Short values. List.contains uses equals, and Short.equals only
    // matches another Short. So contains((short) 4) finds DEVICE_C3_100, while contains(4)
    // autoboxes to Integer and returns false. The same holds for every Short list and Short-keyed
    // map in this class.
    public static final List<Short> DEVICE_C3_MACHINE_TYPE = new ArrayList<>();
    /**
     * 设备状态：离线
     */
    public static final Short DEV_STATE_OFFLIE = -1;

    static {
        // Adds 0x04, 0x01, 0x02 and 0x07 in that order; each add autoboxes the short constant to
        // Short.
        DEVICE_C3_MACHINE_TYPE.add(DEVICE_C3_100);
        DEVICE_C3_MACHINE_TYPE.add(DEVICE_C3_200);
        DEVICE_C3_MACHINE_TYPE.add(DEVICE_C3_400);
        DEVICE_C3_MACHINE_TYPE.add(DEVICE_C3_400_TO_200);
    }

    // Holds six codes: 0x08, 0x09, 0x0A and the three DEVICE_C4_* codes 0x05, 0x03 and 0x06. A
    // DEVICE_C4_* machine type therefore tests true here and false in DEVICE_C3_MACHINE_TYPE.
    public static final List<Short> DEVICE_INBIO_MACHINE_TYPE = new ArrayList<>();

    static {
        DEVICE_INBIO_MACHINE_TYPE.add(DEVICE_C3_160);
        DEVICE_INBIO_MACHINE_TYPE.add(DEVICE_C3_260);
        DEVICE_INBIO_MACHINE_TYPE.add(DEVICE_C3_460);
        DEVICE_INBIO_MACHINE_TYPE.add(DEVICE_C4_200);
        DEVICE_INBIO_MACHINE_TYPE.add(DEVICE_C4_400);
        DEVICE_INBIO_MACHINE_TYPE.add(DEVICE_C4_400_TO_200);

    }

    // Holds the three codes 0x65, 0x66 and 0x67. This block must run before
    // DEVICE_SUPPORT_MODIFY_RS485_ADDRESS is created, because that list copies this one when it is
    // declared and would otherwise start empty.
    public static final List<Short> DEVICE_ACCESS_MACHINE_TYPE = new ArrayList<>();

    static {
        DEVICE_ACCESS_MACHINE_TYPE.add(DEVICE_ACCESS_CONTROL);
        DEVICE_ACCESS_MACHINE_TYPE.add(DEVICE_ACCESS_VEIN);
        DEVICE_ACCESS_MACHINE_TYPE.add(DEVICE_ACCESS_FACE);
    }

    public static final List<Short> DEVICE_C5_MACHINE_TYPE = new ArrayList<>();

    static {
        DEVICE_C5_MACHINE_TYPE.add(DEVICE_C5_100);
        DEVICE_C5_MACHINE_TYPE.add(DEVICE_C5_200);
        DEVICE_C5_MACHINE_TYPE.add(DEVICE_C5_400);
    }

    public static final List<Short> DEVICE_INBIO5_MACHINE_TYPE = new ArrayList<>();

    static {
        DEVICE_INBIO5_MACHINE_TYPE.add(DEVICE_INBIO5_100);
        DEVICE_INBIO5_MACHINE_TYPE.add(DEVICE_INBIO5_200);
        DEVICE_INBIO5_MACHINE_TYPE.add(DEVICE_INBIO5_400);
    }

    /**
     * 通讯方式：Pull TCPIP
     */
    public static final short COMM_TYPE_PULL_TCPIP = 1;
    /**
     * 通讯方式：Pull RS485
     */
    public static final short COMM_TYPE_PULL_RS485 = 2;

    /**
     * 通讯方式：Push HTTP
     */
    public static final short COMM_TYPE_PUSH_HTTP = 3;

    /**
     * 通讯方式：Best MQTT
     */
    public static final short COMM_TYPE_BEST_MQTT = 4;

    /**
     * 读卡器类型：无读卡器
     */
    public static final short READER_TYPE_NOMINAL = 0;
    /**
     * 读卡器类型：RS485
     */
    public static final short READER_TYPE_RS485 = 1;
    /**
     * 读卡器类型：WG
     */
    public static final short READER_TYPE_WGFMT = 2;
    /**
     * 读卡器类型：RS485 or WG
     */
    public static final short READER_TYPE_RS485_OR_WGFMT = 3;
    /**
     * 读卡器类型：网络
     */
    public static final short READER_TYPE_NETWORK = 4;
    /**
     * 读卡器类型：zigbee
     */
    public static final short READER_TYPE_ZIGBEE = 8;

    /**
     * 读卡器默认端口
     */
    public static final short READER_DEFAULT_PORT = 4376;

    public static final byte READER_READMODE_NORMAL = 0;
    public static final byte READER_READMODE_IDCARD_PASS = 1;
    public static final byte READER_READMODE_ONLY_IDCARD = 2;
    /**
     * SIP设备显示状态：不显示
     */
    public static final String SIP_STATUS_DISPLAY_NONE = "0";

    /**
     * SIP设备显示状态：online
     */
    public static final String SIP_STATUS_ONLINE = "1";

    /**
     * SIP设备显示状态：offline
     */
    public static final String SIP_STATUS_OFFLINE = "2";

    /**
     * SIP设备显示状态：unset
     */
    public static final String SIP_STATUS_UNSET = "3";

    /**
     * SIP设备显示状态：disable
     */
    public static final String SIP_STATUS_DISABLE = "4";


    /**
     * 门禁设备：ACP一门
     */
    public static final Short ACPANEL_1_DOOR = 1;


    /**
     * 门禁设备：ACP两门
     */
    public static final Short ACPANEL_2_DOOR = 2;

    /**
     * 门禁设备：ACP四门
     */
    public static final Short ACPANEL_4_DOOR = 4;
    /**
     * 门禁设备：PULL模式
     */
    public static final Short ACCESS_CONTROL_DEVICE = 5;

    /**
     * 功能不支持
     */
    public static final Integer FUNCTION_UNSUPPORT = -1;

    /**
     * 门禁设备：进门
     */
    public static final Short STATE_IN = 0;
    /**
     * 门禁设备：出门
     */
    public static final Short STATE_OUT = 1;
    /**
     * 门禁设备：不验证
     */
    public static final Short STATE_NO = 2;

    /**
     * 门禁设备（输出点，输入点）：状态：闭合
     */
    public static final Short DOOR_STATE_CLOSE = 0;
    /**
     * 门禁设备：状态：断开
     */
    public static final Short DOOR_STATE_OPEN = 1;

    /**
     * 门禁设备：门磁状态：无
     */
    public static final Short DOOR_SENSOR_NONE = 0;
    /**
     * 门禁设备：门磁状态：闭合
     */
    public static final Short DOOR_SENSOR_CLOSE = 1;
    /**
     * 门禁设备：门磁状态：断开
     */
    public static final Short DOOR_SENSOR_OPEN = 2;
    /**
     * 可用
     */
    public static final Short ENABLE = 1;

    /**
     * 不可用
     */
    public static final Short DISABLE = 0;
    /**
     * 启用P2P
     */
    public static final Short ENABLE_P2P = 2;
    /**
     * 函数可用
     */
    public static final String FUN_ENABLE = "1";

    /**
     * 离线更新：黑白名单模式 标准级
     */
    public static final String OFFLINE_RULE_STANDARDLEVEL_STRING = "0";

    /**
     * 离线更新：黑白名单模式 拒绝通行
     */
    public static final String OFFLINE_RULE_ACCESSDENIED = "1";

    /**
     * 功能不支持
     */
    public static final Short DEV_NOT_SUPPORT_FEATURE = 1;

    /**
     * 韦根格式 自动
     */
    public static final String WIEGAND_AUTO = "1";

    /**
     * 韦根格式 自定义
     */
    public static final String WIEGAND_USER_DEFINED = "2";

    /**
     * 设备属性：表示是否为只读FR类型设备
     */
    public static final String ONLY_RF_MACHINE = "~IsOnlyRFMachine";
    // Same text as the "DeleteAndFunOn" entries in DEV_ACC_FUNOPTION and DEV_FUN_KEY_PARAM_LIST.
    // This constant can therefore serve as the key when reading that option from those names.
    public static final String DEL_BY_AND = "DeleteAndFunOn";

    /**
     * 门禁联动事件触发：联动控制
     */
    public static final Integer EVENT_LINKCONTROL = 6;
    // CANCEL_ALARM, OPEN_DOOR and CLOSE_DOOR (7, 8, 9) follow EVENT_LINKCONTROL (6). With
    // EVENT_NORMAL_OPEN they make up FILTER_EVENT_NO, and 7, 8 and 9 also appear as literals in
    // LINKAGE_DOOR_EVENT.
    public static final Integer CANCEL_ALARM = 7;
    public static final Integer OPEN_DOOR = 8;
    public static final Integer CLOSE_DOOR = 9;

    /**
     * 门禁联动事件编号：锁门
     */
    public static final Integer LOCK_DOOR = 233;

    /**
     * 门禁联动事件编号：解锁门
     */
    public static final Integer UNLOCK_DOOR = 234;

    // 10 and 11 are both in LINKAGE_TRIGGER_FILTER. These constants are boxed Integer objects, so
    // compare them with equals or unbox them first; == between two Integer objects tests identity.
    public static final Integer DISABLE_NORMAL_OPEN = 10;
    public static final Integer ENABLE_NORMAL_OPEN = 11;
    // 700 is also DEV_DISCONNECT_EVENT_NO (an int) and a member of DEVICE_EVENT and
    // LINKAGE_TRIGGER_FILTER. GLOBAL_LINKAGE_TRIGGER_FILTER drops it by removing
    // Integer.valueOf(EVENT_DISCONNECT).
    public static final Integer EVENT_DISCONNECT = 700;
    public static final Integer EVENT_NORMAL_OPEN = 205;
    // 206 and 214 are both in DEVICE_EVENT. 214 is also a key of OLD_EVENT and a member of
    // TRANSACTION_VERIFY_SUCCESS, where it appears as a short literal.
    public static final Integer EVENT_DEVSTART = 206;
    public static final Integer EVENT_CONNECT = 214;
    // 218 is one of the codes in LINKAGE_TRIGGER_FILTER and is not removed, so it stays in
    // GLOBAL_LINKAGE_TRIGGER_FILTER as well.
    public static final Integer EVENT_IDENTITY_CARD_PASS = 218;
    // 105 is listed in both DEVICE_EVENT and ALARM_EVENT. Through ALARM_EVENT it also becomes the
    // short 105 in ALARM_MSG_EVENT_NO_LIST.
    public static final Integer EVENT_CONNECTFAILURE = 105;
    /**
     * 异常温度事件
     */
    public static final Integer ABNORMAL_TEMPERATURE = 68;

    /**
     * 未经授权闯入事件
     */
    public static final Integer UNAUTHORIZED_ACCESS = 23;

    /**
     * 意外开门
     */
    public static final Integer DOOR_OPENS_UNEXPECTEDLY = 102;


    /**
     * 消警指令
     */
    public static final List<Integer> CANCEL_ALARM_VALUE = new ArrayList<>();

    static {
        // The values 1 to 5 are exactly the keys put into CANCEL_ALARM_TYPE below, so every value
        // in this list has a text there. Adding a sixth cancel reason needs an entry in both
        // tables.
        CANCEL_ALARM_VALUE.add(1);
        CANCEL_ALARM_VALUE.add(2);
        CANCEL_ALARM_VALUE.add(3);
        CANCEL_ALARM_VALUE.add(4);
        CANCEL_ALARM_VALUE.add(5);
    }

    /**
     * 消警类型
     */
    public static final Map<Integer, String> CANCEL_ALARM_TYPE = new HashMap<>();

    static {
        // I18nUtil resolves these texts while the class initializes, and they are stored as plain
        // strings in whatever language was active then. Key 3 uses a "common_" resource key; the
        // other four use "acc_" keys.
        CANCEL_ALARM_TYPE.put(1, I18nUtil.i18nCode("acc_rtMonitor_forcefully"));
        CANCEL_ALARM_TYPE.put(2, I18nUtil.i18nCode("acc_cancelAlarm_timeOut"));
        CANCEL_ALARM_TYPE.put(3, I18nUtil.i18nCode("common_cancelAlarm_tamper"));
        CANCEL_ALARM_TYPE.put(4, I18nUtil.i18nCode("acc_cancelAlarm_pwd"));
        CANCEL_ALARM_TYPE.put(5, I18nUtil.i18nCode("acc_cancelAlarm_fp"));
    }

    /**
     * 设备事件
     */
    public static final List<Integer> DEVICE_EVENT = new ArrayList<>();

    static {
        // 22 codes in ascending order: 77–79, 100, 105–108, 111, 112, 114, 115, 206, 214, 217,
        // 243–248 and 700. EVENT_CONNECTFAILURE, EVENT_DEVSTART, EVENT_CONNECT and
        // EVENT_DISCONNECT appear here as literals, so changing one of those constants does not
        // update this list.
        DEVICE_EVENT.add(77);
        DEVICE_EVENT.add(78);
        DEVICE_EVENT.add(79);
        DEVICE_EVENT.add(100);
        DEVICE_EVENT.add(105);
        DEVICE_EVENT.add(106);
        DEVICE_EVENT.add(107);
        DEVICE_EVENT.add(108);
        DEVICE_EVENT.add(111);
        DEVICE_EVENT.add(112);
        DEVICE_EVENT.add(114);
        DEVICE_EVENT.add(115);
        DEVICE_EVENT.add(206);
        DEVICE_EVENT.add(214);
        DEVICE_EVENT.add(217);
        DEVICE_EVENT.add(243);
        DEVICE_EVENT.add(244);
        DEVICE_EVENT.add(245);
        DEVICE_EVENT.add(246);
        DEVICE_EVENT.add(247);
        DEVICE_EVENT.add(248);
        DEVICE_EVENT.add(700);
    }

    /**
     * 自定义事件
     */
    public static final List<Integer> CUSTOM_DEVICE_EVENT = new ArrayList<>();

    static {
        // Eight codes: 500 to 508 without 504. They equal the keys of ACC_ADVANCE_VALID minus 509
        // and 510, and match BACK_VERIFY_GAPB_LOGICAL through BACK_VERIFY_AVAILABILITY_TIMES by
        // value, skipping BACK_VERIFY_ROUTE.
        CUSTOM_DEVICE_EVENT.add(500);
        CUSTOM_DEVICE_EVENT.add(501);
        CUSTOM_DEVICE_EVENT.add(502);
        CUSTOM_DEVICE_EVENT.add(503);
        CUSTOM_DEVICE_EVENT.add(505);
        CUSTOM_DEVICE_EVENT.add(506);
        CUSTOM_DEVICE_EVENT.add(507);
        CUSTOM_DEVICE_EVENT.add(508);
    }

    /**
     * 辅助输出事件
     */
    public static final List<Integer> AUXOUT_EVENT = new ArrayList<>();

    static {
        // Four codes; 12, 13, 229 and 230 are also all members of LINKAGE_TRIGGER_FILTER.
        AUXOUT_EVENT.add(12);
        AUXOUT_EVENT.add(13);
        AUXOUT_EVENT.add(229);
        AUXOUT_EVENT.add(230);
    }

    /**
     * 辅助输入事件
     */
    public static final List<Integer> AUXIN_EVENT = new ArrayList<>();

    static {
        // Eleven codes in ascending order, from 65 up to 3129. AUXIN_EVENT_USA copies this list,
        // so codes added in this block also reach the USA list.
        AUXIN_EVENT.add(65);
        AUXIN_EVENT.add(220);
        AUXIN_EVENT.add(221);
        AUXIN_EVENT.add(225);
        AUXIN_EVENT.add(226);
        AUXIN_EVENT.add(1102);
        AUXIN_EVENT.add(1103);
        AUXIN_EVENT.add(2023);
        AUXIN_EVENT.add(3082);
        AUXIN_EVENT.add(3083);
        AUXIN_EVENT.add(3129);
    }

    /**
     * 辅助输入事件 USA
     */
    public static final List<Integer> AUXIN_EVENT_USA = new ArrayList<>();

    static {
        // Order matters here. addAll copies the eleven codes already added above, then 224 is
        // appended, giving twelve entries with 224 last. Placing this block above the AUXIN_EVENT
        // block would copy an empty list and leave only 224.
        AUXIN_EVENT_USA.addAll(AUXIN_EVENT);
        AUXIN_EVENT_USA.add(224);
    }


    /**
     * 开始火警事件
     */
    public static final Integer START_FIRE_DOOR = 210;
    /**
     * 门禁流水记录verifyMode字段 其它的取值
     */
    public static final Integer VERIFY_MODE_OTHERS = 200;

    /**
     * 事件点类型：无
     */
    public static final Integer EVENT_POINT_TYPE_NONE = -1;

    /**
     * 事件点类型：门
     */
    public static final Integer EVENT_POINT_TYPE_DOOR = 0;

    /**
     * 事件点类型: 辅助输入
     */
    public static final Integer EVENT_POINT_TYPE_AUX_IN = 1;
    /**
     * 事件点类型：辅助输出
     */
    public static final Integer EVENT_POINT_TYPE_AUX_OUT = 2;

    /**
     * 事件点类型：机器
     */
    public static final Integer EVENT_POINT_TYPE_DEVICE = 3;

    /**
     * 事件点类型：扩展板
     */
    public static final Integer EVENT_POINT_TYPE_EXBOARD = 4;
    /**
     * 过滤人员编号filterPersonIds为null，或空串，用此值代表空
     */
    public static final Integer FILTER_PERSON_IDS = -1;

    /**
     * 设备时间模式：模式一
     */
    public static final Short DSTIME_MODE_ONE = 0;


    /**
     * 时区模式：模式二
     */
    public static final Short DSTIME_MODE_TWO = 1;

    /**
     * 多卡开门间隔时间功能参数
     */
    public static final String DEV_MULTICARD_TIME = "MultiCardInterTimeFunOn";

    /**
     * 默认成功状态
     */
    public static final int SUCCESS = 0;

    /**
     * 默认错误状态
     */
    public static final int ERROR = -1;

    // The reader and aux names here are i18n resource keys, while AUX_IN_PRINTER_NAME and
    // AUX_OUT_PRINTER_NAME below are literal text. The labels in IN_ADDRESS_CHOICES and
    // OUT_ADDRESS_CHOICES start with those literals; for example, "IN" + "1" gives "IN1".
    public static final String READER_IN_NAME = "common_in";

    public static final String READER_OUT_NAME = "common_out";

    public static final String AUX_IN_NAME = "common_leftMenu_auxIn";

    public static final String AUX_OUT_NAME = "acc_leftMenu_auxOut";

    public static final String AUX_IN_PRINTER_NAME = "IN";

    public static final String AUX_OUT_PRINTER_NAME = "OUT";

    public static final Integer AUX_COUNT = 0;

    // Each element is a two-item array: index 0 holds the number as text and index 1 its label.
    // Input values run 1–4 and 9–12, so 5–8 are not offered.
    public static final List<String[]> IN_ADDRESS_CHOICES = new ArrayList<>();

    // Output values are 1, 2, 3, 4, 6, 8, 9 and 10, each paired with "OUT" followed by the same
    // number.
    public static final List<String[]> OUT_ADDRESS_CHOICES = new ArrayList<>();

    // Keyed by machine-type code as Short. A get with a plain int autoboxes to Integer and finds
    // nothing, which is why the puts below cast with (short) and callers must do the same.
    public static final Map<Short, Integer> AUX_IN_START_NO = new HashMap<>();

    public static final Map<Short, Integer> AUX_OUT_START_NO = new HashMap<>();

    static {
        IN_ADDRESS_CHOICES.add(new String[]{"1", "IN1"});
        IN_ADDRESS_CHOICES.add(new String[]{"2", "IN2"});
        IN_ADDRESS_CHOICES.add(new String[]{"3", "IN3"});
        IN_ADDRESS_CHOICES.add(new String[]{"4", "IN4"});
        IN_ADDRESS_CHOICES.add(new String[]{"9", "IN9"});
        IN_ADDRESS_CHOICES.add(new String[]{"10", "IN10"});
        IN_ADDRESS_CHOICES.add(new String[]{"11", "IN11"});
        IN_ADDRESS_CHOICES.add(new String[]{"12", "IN12"});

        OUT_ADDRESS_CHOICES.add(new String[]{"1", "OUT1"});
        OUT_ADDRESS_CHOICES.add(new String[]{"2", "OUT2"});
        OUT_ADDRESS_CHOICES.add(new String[]{"3", "OUT3"});
        OUT_ADDRESS_CHOICES.add(new String[]{"4", "OUT4"});
        OUT_ADDRESS_CHOICES.add(new String[]{"6", "OUT6"});
        OUT_ADDRESS_CHOICES.add(new String[]{"8", "OUT8"});
        OUT_ADDRESS_CHOICES.add(new String[]{"9", "OUT9"});
        OUT_ADDRESS_CHOICES.add(new String[]{"10", "OUT10"});
        // Worked example: a DEVICE_C3_200 controller has machine type 0x01, so
        // AUX_IN_START_NO.get((short) 1) returns 3. Keys 5 and 3 equal DEVICE_C4_200 and
        // DEVICE_C4_400 and both map to 13. A code with no entry, such as 0x06, returns null, and
        // unboxing that into an int throws NullPointerException.
        AUX_IN_START_NO.put((short) 4, 2);//C3 100
        AUX_IN_START_NO.put((short) 8, 2);//inbio160
        AUX_IN_START_NO.put((short) 1, 3);//C3 200
        AUX_IN_START_NO.put((short) 9, 3);//inbio260
        AUX_IN_START_NO.put((short) 2, 5);//C3 400
        AUX_IN_START_NO.put((short) 10, 5);//inbio460
        AUX_IN_START_NO.put((short) 7, 3);//C3 420
        AUX_IN_START_NO.put((short) 5, 13);
        AUX_IN_START_NO.put((short) 3, 13);

        // Output start numbers equal the input ones for keys 4, 8, 1, 9, 2 and 10. They differ for
        // 7 (5 here, 3 for inputs), 5 (7 versus 13) and 3 (11 versus 13), so the two maps cannot
        // share one table.
        AUX_OUT_START_NO.put((short) 4, 2);//C3 100
        AUX_OUT_START_NO.put((short) 8, 2);//inbio160
        AUX_OUT_START_NO.put((short) 1, 3);//C3 200
        AUX_OUT_START_NO.put((short) 9, 3);//inbio260
        AUX_OUT_START_NO.put((short) 2, 5);//C3 400
        AUX_OUT_START_NO.put((short) 10, 5);//inbio460
        AUX_OUT_START_NO.put((short) 7, 5);//C3 420
        AUX_OUT_START_NO.put((short) 5, 7);
        AUX_OUT_START_NO.put((short) 3, 11);
    }

    /**
     * 事件级别：正常
     */
    public static final short EVENT_NORMAL = 0;
    /**
     * 事件级别：预警
     */
    public static final short EVENT_WARNING = 1;
    /**
     * 事件级别：报警
     */
    public static final short EVENT_ALARM = 2;

    /**
     * 报警事件数组
     */
    public static final List<Integer> ALARM_EVENT = new ArrayList<>();

    static {
        // 19 codes, not added in numeric order: 28, then 100–110, 210, 244, and 54–58 last. 54–58
        // are also the first five keys of DEVICE_WIRELESS_LOCK_EVENT, and 102 equals
        // DOOR_OPENS_UNEXPECTEDLY.
        ALARM_EVENT.add(28);
        ALARM_EVENT.add(100);
        ALARM_EVENT.add(101);
        ALARM_EVENT.add(102);
        ALARM_EVENT.add(103);
        ALARM_EVENT.add(104);
        ALARM_EVENT.add(105);
        ALARM_EVENT.add(106);
        ALARM_EVENT.add(107);
        ALARM_EVENT.add(108);
        ALARM_EVENT.add(109);
        ALARM_EVENT.add(110);
        ALARM_EVENT.add(210);
        ALARM_EVENT.add(244);
        ALARM_EVENT.add(54);
        ALARM_EVENT.add(55);
        ALARM_EVENT.add(56);
        ALARM_EVENT.add(57);
        ALARM_EVENT.add(58);
    }

    /**
     * 推送报警消息的事件: the alarm events of ALARM_EVENT, as the short event numbers of the records.
     */
    public static final List<Short> ALARM_MSG_EVENT_NO_LIST = new ArrayList<>();

    static {
        // Runs only after the ALARM_EVENT block above has filled that list; placed earlier, it
        // would copy nothing. shortValue would wrap values above 32767, but every code here is at
        // most 244, so 210 stays 210. The short copy exists because a Short list never matches
        // Integer values.
        ALARM_EVENT.forEach(eventNo -> ALARM_MSG_EVENT_NO_LIST.add(eventNo.shortValue()));
    }

    /**
     * 报警监控状态：已确认 (the alarm monitor's status 2, acknowledged; the event level of an alarm is 2 too)
     */
    public static final Short DEV_ALARMEVENTPRIORITY_HIGH = 2;

    /**
     *门禁验证模式
     */
    public static final int VERIFY_MODE_ONLYFACE = 15;
    // The int constants 15 to 30 equal the keys 15 to 30 of VERIFY_MODE. So
    // VERIFY_MODE.get(VERIFY_MODE_FACECARD) autoboxes 18 to Integer and returns
    // "acc_verify_mode_facecard".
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
    public static final String VERIFY_MODE_UNDEFINED = "common_verifyMode_undefined";

    // Integer keys 0 to 30 plus 200 map to i18n keys; 200 is VERIFY_MODE_OTHERS. Any other code
    // makes get return null, so a caller needs its own handling for unknown modes.
    public static final Map<Integer, String> VERIFY_MODE = new HashMap<>();

    static {
        // Keys 0–14 use "common_verifyMode_" resource keys and keys 15–30 use "acc_verify_mode_"
        // ones. The VERIFY_MODE_* int constants start at 15, where the second group begins.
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
        VERIFY_MODE.put(15, "acc_verify_mode_onlyface");
        VERIFY_MODE.put(16, "acc_verify_mode_facefp");
        VERIFY_MODE.put(17, "acc_verify_mode_facepwd");
        VERIFY_MODE.put(18, "acc_verify_mode_facecard");
        VERIFY_MODE.put(19, "acc_verify_mode_facefpcard");
        VERIFY_MODE.put(20, "acc_verify_mode_facefppwd");
        VERIFY_MODE.put(21, "acc_verify_mode_fv");
        VERIFY_MODE.put(22, "acc_verify_mode_fvpwd");
        VERIFY_MODE.put(23, "acc_verify_mode_fvcard");
        VERIFY_MODE.put(24, "acc_verify_mode_fvpwdcard");
        VERIFY_MODE.put(24, "acc_verify_mode_fvpwdcard");
        VERIFY_MODE.put(25, "acc_verify_mode_pv");
        VERIFY_MODE.put(26, "acc_verify_mode_pvcard");
        VERIFY_MODE.put(27, "acc_verify_mode_pvface");
        VERIFY_MODE.put(28, "acc_verify_mode_pvfp");
        VERIFY_MODE.put(29, "acc_verify_mode_pvfacefp");
        VERIFY_MODE.put(30, "acc_verify_mode_vcm");
        VERIFY_MODE.put(200, "common_verifyMode_other");
    }

    public static final int NOT_NEW_VERIFY_MODE = 0;
    public static final int IS_NEW_VERIFY_MODE = 1;

    // Indexes 0–12, one per verification factor. The same numbers are the keys of NEW_VERIFY_MODE
    // and appear inside the comma-separated combination strings such as AND_FINGER near the end of
    // the class.
    public static final int NEW_VERIFY_MODE_LOGIC = 0;
    public static final int NEW_VERIFY_MODE_FACE = 1;
    public static final int NEW_VERIFY_MODE_PALM_PRINT = 2;
    public static final int NEW_VERIFY_MODE_PALM_VEIN = 3;
    public static final int NEW_VERIFY_MODE_FP = 4;
    public static final int NEW_VERIFY_MODE_VEIN = 5;
    public static final int NEW_VERIFY_MODE_VP = 6;
    public static final int NEW_VERIFY_MODE_IRIS = 7;
    public static final int NEW_VERIFY_MODE_RETINA = 8;
    public static final int NEW_VERIFY_MODE_PW = 9;
    public static final int NEW_VERIFY_MODE_PIN = 10;
    public static final int NEW_VERIFY_MODE_RF = 11;
    public static final int NEW_VERIFY_MODE_IDNUM = 12;

    /**
     *设备验证模式为不同的字符串类型
     */
    public static final Map<Integer, String> NEW_VERIFY_MODE = new HashMap<>();

    static {
        // Thirteen entries keyed 0–12. Keys 2 and 3 (NEW_VERIFY_MODE_PALM_PRINT and
        // NEW_VERIFY_MODE_PALM_VEIN) share the text key "common_newVerify_mode_pv", so the
        // displayed name cannot tell them apart.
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

    // Builds the base list [3, 4, 7, 11]. The two lists below copy it when they are declared, so
    // these adds must come first, which this block's position guarantees.
    public static final List<Integer> OLD_VERIFY_MODE = new ArrayList<>();

    static {
        OLD_VERIFY_MODE.add(3);
        OLD_VERIFY_MODE.add(4);
        OLD_VERIFY_MODE.add(7);
        OLD_VERIFY_MODE.add(11);
    }

    /**
     * 门禁通过指纹开门
     */
    public static final List<Integer> OLD_FP_VERIFY_MODE_ACP = new ArrayList<>(OLD_VERIFY_MODE);

    static {
        // Result after this block: [3, 4, 7, 11, 1, 6, 10]. The ArrayList copy constructor copied
        // the elements, so later changes to OLD_VERIFY_MODE do not reach this list.
        OLD_FP_VERIFY_MODE_ACP.add(1);
        OLD_FP_VERIFY_MODE_ACP.add(6);
        OLD_FP_VERIFY_MODE_ACP.add(10);
    }

    /**
     * 门禁通过门禁开门
     */
    public static final List<Integer> OLD_FP_VERIFY_MODE_ACD = new ArrayList<>(OLD_VERIFY_MODE);

    static {
        // Result: [3, 4, 7, 11, 0, 1, 2, 5, 6, 8, 9, 10, 12, 13, 14]. That is fifteen entries
        // covering every code from 0 to 14 exactly once, which are the VERIFY_MODE keys with
        // "common_verifyMode_" texts. Every member of OLD_FP_VERIFY_MODE_ACP is also here.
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

    // 29 codes. GLOBAL_LINKAGE_TRIGGER_FILTER below starts as a copy of this list, so the list
    // must be complete before that declaration.
    public static final List<Integer> LINKAGE_TRIGGER_FILTER = new ArrayList<>();

    static {
        LINKAGE_TRIGGER_FILTER.add(6);
        LINKAGE_TRIGGER_FILTER.add(10);
        LINKAGE_TRIGGER_FILTER.add(11);
        LINKAGE_TRIGGER_FILTER.add(12);
        LINKAGE_TRIGGER_FILTER.add(13);
        LINKAGE_TRIGGER_FILTER.add(16);
        LINKAGE_TRIGGER_FILTER.add(32);
        LINKAGE_TRIGGER_FILTER.add(44);
        LINKAGE_TRIGGER_FILTER.add(45);
        LINKAGE_TRIGGER_FILTER.add(47);
        LINKAGE_TRIGGER_FILTER.add(51);
        LINKAGE_TRIGGER_FILTER.add(68);
        LINKAGE_TRIGGER_FILTER.add(69);
        LINKAGE_TRIGGER_FILTER.add(218);
        LINKAGE_TRIGGER_FILTER.add(223);
        LINKAGE_TRIGGER_FILTER.add(229);
        LINKAGE_TRIGGER_FILTER.add(230);
        LINKAGE_TRIGGER_FILTER.add(700);
        LINKAGE_TRIGGER_FILTER.add(300);
        LINKAGE_TRIGGER_FILTER.add(500);
        LINKAGE_TRIGGER_FILTER.add(501);
        LINKAGE_TRIGGER_FILTER.add(502);
        LINKAGE_TRIGGER_FILTER.add(503);
        LINKAGE_TRIGGER_FILTER.add(505);
        LINKAGE_TRIGGER_FILTER.add(506);
        LINKAGE_TRIGGER_FILTER.add(507);
        LINKAGE_TRIGGER_FILTER.add(508);
        LINKAGE_TRIGGER_FILTER.add(509);
        LINKAGE_TRIGGER_FILTER.add(510);
    }

    /**
     * 一体机全局联动触发事件
     */
    public static final List<Integer> GLOBAL_LINKAGE_TRIGGER_FILTER = new ArrayList<>(LINKAGE_TRIGGER_FILTER);

    static {
        // Traced: the copy starts with the 29 codes above, and these seven adds make 36. The
        // removals that follow take out nine present codes (500, 501, 502, 503, 505, 506, 507,
        // 508, 700), leaving 27, among them 300, 509 and 510. The base list is untouched.
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(8);
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(9);
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(205);
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(5);
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(233);
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(234);
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(63);
        // new Integer(...) makes the argument an object, so List.remove(Object) runs and deletes
        // the element with that value. A plain int would select remove(int index) instead and
        // delete by position, throwing IndexOutOfBoundsException for an index like 500.
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(500));
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(503));
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(505));
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(506));
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(222));
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(501));
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(507));
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(508));
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(502));
        // EVENT_DISCONNECT is already an Integer. Integer.valueOf unboxes and reboxes it, and the
        // call still resolves to remove(Object), deleting 700.
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(Integer.valueOf(EVENT_DISCONNECT));
    }

    /**
     * 门禁联动触发源：门
     */
    public static final int LINKAGE_DOOR = 0;

    /**
     * 门禁联动触发源：辅助输入
     */
    public static final int LINKAGE_AUXIN = 1;
    /**
     * 门禁联动触发源：设备
     */
    public static final int LINKAGE_DEVICE = 2;

    /**
     * 门禁联动配置：表示任意
     */
    public static final String LINKAGE_ANY = "0";

    /**
     * 门禁联动配置：表示任意AUX
     */
    public static final String LINKAGE_ALL = "0";

    /**
     * 门锁
     */
    public static final int DOOR_LINKAGE = 0;

    /**
     * 读卡器
     */
    public static final int READER_LINKAGE = 1;

    /**
     * 辅助
     */
    public static final int AUX_LINKAGE = 1;

    // Three forms of "on" exist here: ENABLE is a Short 1, FUN_ENABLE is the String "1", and this
    // is the char '1'. None is equal to another under equals, so compare against the form whose
    // type matches the tested value, for example a character read with charAt.
    public static final char ENABLED = '1';

    // 20 door-linkage codes. They include 7, 8, 9 (CANCEL_ALARM, OPEN_DOOR, CLOSE_DOOR), 205
    // (EVENT_NORMAL_OPEN), and 233, 234 (LOCK_DOOR, UNLOCK_DOOR), written as literals that do not
    // follow changes to those constants.
    public static final List<Integer> LINKAGE_DOOR_EVENT = new ArrayList<>();

    static {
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

    public static final String EVENT_NO_UNDEFINED = "acc_eventNo_undefined";

    /**
     * 公共事件编号配置
     */
    public static final Map<Integer, String> PUBLIC_EVENT = new HashMap<>();

    static {
        // 30 entries in four groups: 4–13, 22–42, 102, and 200–221. This whole map is merged into
        // OLD_EVENT by putAll, so it must be filled before that block, which its earlier position
        // ensures.
        PUBLIC_EVENT.put(4, "acc_sysEventNo_AN0017");
        PUBLIC_EVENT.put(5, "acc_sysEventNo_AN0021");
        PUBLIC_EVENT.put(6, "acc_sysEventNo_AN0039");
        PUBLIC_EVENT.put(7, "acc_sysEventNo_AN0040");
        PUBLIC_EVENT.put(8, "acc_sysEventNo_AN0043");
        PUBLIC_EVENT.put(9, "acc_sysEventNo_AN0044");
        PUBLIC_EVENT.put(10, "acc_sysEventNo_AN0026");
        PUBLIC_EVENT.put(11, "acc_sysEventNo_AN0027");
        PUBLIC_EVENT.put(12, "acc_sysEventNo_AN0045");
        PUBLIC_EVENT.put(13, "acc_sysEventNo_AN0046");

        PUBLIC_EVENT.put(22, "acc_sysEventNo_AE0034");
        PUBLIC_EVENT.put(23, "acc_sysEventNo_AE0030");
        PUBLIC_EVENT.put(24, "acc_sysEventNo_AE0028");
        PUBLIC_EVENT.put(25, "acc_sysEventNo_AE0029");
        PUBLIC_EVENT.put(28, "acc_sysEventNo_AA0024");
        PUBLIC_EVENT.put(36, "acc_sysEventNo_AE0093");
        PUBLIC_EVENT.put(37, "acc_sysEventNo_AE0007");
        PUBLIC_EVENT.put(39, "acc_sysEventNo_AE0032");
        PUBLIC_EVENT.put(42, "acc_sysEventNo_AE0027");

        PUBLIC_EVENT.put(102, "acc_sysEventNo_AA0025");

        PUBLIC_EVENT.put(200, "acc_sysEventNo_AN0019");
        PUBLIC_EVENT.put(201, "acc_sysEventNo_AN0020");
        PUBLIC_EVENT.put(202, "acc_sysEventNo_AN0012");
        PUBLIC_EVENT.put(204, "acc_sysEventNo_AN0023");
        PUBLIC_EVENT.put(205, "acc_sysEventNo_AN0028");
        PUBLIC_EVENT.put(206, "acc_sysEventNo_AN0000");
        PUBLIC_EVENT.put(208, "acc_sysEventNo_AN0016");
        PUBLIC_EVENT.put(209, "acc_sysEventNo_AN0049");
        PUBLIC_EVENT.put(220, "acc_sysEventNo_AN0037");
        PUBLIC_EVENT.put(221, "acc_sysEventNo_AN0038");
    }

    /**
     * 门禁 操作日志配置
     */
    public static final Map<Integer, String> DEVICE_OPLOG = new HashMap<>();

    static {
        // Each value is "acc_device_opLog" followed by its own key; for example, 117 maps to
        // "acc_device_opLog117". Codes are not contiguous (14–20, 33, 38, 44–52 and others are
        // absent), so a missing code returns null rather than a built key.
        DEVICE_OPLOG.put(0, "acc_device_opLog0");
        DEVICE_OPLOG.put(1, "acc_device_opLog1");
        DEVICE_OPLOG.put(2, "acc_device_opLog2");
        DEVICE_OPLOG.put(3, "acc_device_opLog3");
        DEVICE_OPLOG.put(4, "acc_device_opLog4");
        DEVICE_OPLOG.put(5, "acc_device_opLog5");
        DEVICE_OPLOG.put(6, "acc_device_opLog6");
        DEVICE_OPLOG.put(7, "acc_device_opLog7");
        DEVICE_OPLOG.put(8, "acc_device_opLog8");
        DEVICE_OPLOG.put(9, "acc_device_opLog9");
        DEVICE_OPLOG.put(10, "acc_device_opLog10");
        DEVICE_OPLOG.put(11, "acc_device_opLog11");
        DEVICE_OPLOG.put(12, "acc_device_opLog12");
        DEVICE_OPLOG.put(13, "acc_device_opLog13");
        DEVICE_OPLOG.put(21, "acc_device_opLog21");
        DEVICE_OPLOG.put(22, "acc_device_opLog22");
        DEVICE_OPLOG.put(23, "acc_device_opLog23");
        DEVICE_OPLOG.put(24, "acc_device_opLog24");
        DEVICE_OPLOG.put(25, "acc_device_opLog25");
        DEVICE_OPLOG.put(26, "acc_device_opLog26");
        DEVICE_OPLOG.put(27, "acc_device_opLog27");
        DEVICE_OPLOG.put(28, "acc_device_opLog28");
        DEVICE_OPLOG.put(29, "acc_device_opLog29");
        DEVICE_OPLOG.put(30, "acc_device_opLog30");
        DEVICE_OPLOG.put(31, "acc_device_opLog31");
        DEVICE_OPLOG.put(32, "acc_device_opLog32");
        DEVICE_OPLOG.put(34, "acc_device_opLog34");
        DEVICE_OPLOG.put(35, "acc_device_opLog35");
        DEVICE_OPLOG.put(36, "acc_device_opLog36");
        DEVICE_OPLOG.put(37, "acc_device_opLog37");
        DEVICE_OPLOG.put(39, "acc_device_opLog39");
        DEVICE_OPLOG.put(40, "acc_device_opLog40");
        DEVICE_OPLOG.put(41, "acc_device_opLog41");
        DEVICE_OPLOG.put(42, "acc_device_opLog42");
        DEVICE_OPLOG.put(43, "acc_device_opLog43");
        DEVICE_OPLOG.put(53, "acc_device_opLog53");
        DEVICE_OPLOG.put(54, "acc_device_opLog54");
        DEVICE_OPLOG.put(55, "acc_device_opLog55");
        DEVICE_OPLOG.put(56, "acc_device_opLog56");
        DEVICE_OPLOG.put(68, "acc_device_opLog68");
        DEVICE_OPLOG.put(69, "acc_device_opLog69");
        DEVICE_OPLOG.put(70, "acc_device_opLog70");
        DEVICE_OPLOG.put(71, "acc_device_opLog71");
        DEVICE_OPLOG.put(76, "acc_device_opLog76");
        DEVICE_OPLOG.put(77, "acc_device_opLog77");
        DEVICE_OPLOG.put(78, "acc_device_opLog78");
        DEVICE_OPLOG.put(79, "acc_device_opLog79");
        DEVICE_OPLOG.put(80, "acc_device_opLog80");
        DEVICE_OPLOG.put(81, "acc_device_opLog81");
        DEVICE_OPLOG.put(82, "acc_device_opLog82");
        DEVICE_OPLOG.put(83, "acc_device_opLog83");
        DEVICE_OPLOG.put(87, "acc_device_opLog87");
        DEVICE_OPLOG.put(88, "acc_device_opLog88");
        DEVICE_OPLOG.put(89, "acc_device_opLog89");
        DEVICE_OPLOG.put(90, "acc_device_opLog90");
        DEVICE_OPLOG.put(91, "acc_device_opLog91");
        DEVICE_OPLOG.put(92, "acc_device_opLog92");
        DEVICE_OPLOG.put(100, "acc_device_opLog100");
        DEVICE_OPLOG.put(101, "acc_device_opLog101");
        DEVICE_OPLOG.put(102, "acc_device_opLog102");
        DEVICE_OPLOG.put(103, "acc_device_opLog103");
        DEVICE_OPLOG.put(104, "acc_device_opLog104");
        DEVICE_OPLOG.put(105, "acc_device_opLog105");
        DEVICE_OPLOG.put(106, "acc_device_opLog106");
        DEVICE_OPLOG.put(107, "acc_device_opLog107");
        DEVICE_OPLOG.put(108, "acc_device_opLog108");
        DEVICE_OPLOG.put(109, "acc_device_opLog109");
        DEVICE_OPLOG.put(110, "acc_device_opLog110");
        DEVICE_OPLOG.put(111, "acc_device_opLog111");
        DEVICE_OPLOG.put(112, "acc_device_opLog112");
        DEVICE_OPLOG.put(113, "acc_device_opLog113");
        DEVICE_OPLOG.put(117, "acc_device_opLog117");
    }

    /**
     * 门禁 错误日志配置：操作类型
     */
    public static final Map<String, String> DEVICE_ERRORLOG_OPTYPE = new HashMap<>();

    static {
        // Keys are strings, so lookups must pass text such as "1"; an Integer 1 finds nothing.
        DEVICE_ERRORLOG_OPTYPE.put("1", "acc_deviceErrorLog_opType1");
    }

    /**
     * 门禁 错误日志配置：错误码
     */
    public static final Map<String, String> DEVICE_ERRORLOG_ERRORCODE = new HashMap<String, String>();

    static {
        // The minus sign of each string key becomes an underscore in the resource key. So "-100"
        // maps to "acc_deviceErrorLog_errorCodeName_100", while "0" maps to
        // "acc_deviceErrorLog_errorCodeName0".
        DEVICE_ERRORLOG_ERRORCODE.put("0", "acc_deviceErrorLog_errorCodeName0");
        DEVICE_ERRORLOG_ERRORCODE.put("-1", "acc_deviceErrorLog_errorCodeName_1");
        DEVICE_ERRORLOG_ERRORCODE.put("-2", "acc_deviceErrorLog_errorCodeName_2");
        DEVICE_ERRORLOG_ERRORCODE.put("-3", "acc_deviceErrorLog_errorCodeName_3");
        DEVICE_ERRORLOG_ERRORCODE.put("-4", "acc_deviceErrorLog_errorCodeName_4");
        DEVICE_ERRORLOG_ERRORCODE.put("-5", "acc_deviceErrorLog_errorCodeName_5");
        DEVICE_ERRORLOG_ERRORCODE.put("-6", "acc_deviceErrorLog_errorCodeName_6");
        DEVICE_ERRORLOG_ERRORCODE.put("-100", "acc_deviceErrorLog_errorCodeName_100");
        DEVICE_ERRORLOG_ERRORCODE.put("-101", "acc_deviceErrorLog_errorCodeName_101");
    }

    /**
     * 门禁 单门一体机事件配置
     */
    public static final Map<Integer, String> DEVICE_ACCESS_CONTROL_EVENT = new HashMap<>();

    static {
        // Two entries only. 210 equals START_FIRE_DOOR and uses "acc_sysEventNo_AN0094", the same
        // text OLD_EVENT gives to 215.
        DEVICE_ACCESS_CONTROL_EVENT.put(100, "acc_sysEventNo_AA0006");
        DEVICE_ACCESS_CONTROL_EVENT.put(210, "acc_sysEventNo_AN0094");
    }

    /**
     * 门禁 单门一体机不支持的事件
     */
    public static final Map<Integer, String> DEVICE_ACCESS_CONTROL_EVENT_NO_SUPPORT = new HashMap<>();

    static {
        // Each of the eight pairs repeats a key and text found elsewhere: 25, 39, 42, 208, 209,
        // 220 and 221 exactly as in PUBLIC_EVENT, and 215 as in OLD_EVENT. Editing a text in those
        // maps does not update it here.
        DEVICE_ACCESS_CONTROL_EVENT_NO_SUPPORT.put(25, "acc_sysEventNo_AE0029");
        DEVICE_ACCESS_CONTROL_EVENT_NO_SUPPORT.put(39, "acc_sysEventNo_AE0032");
        DEVICE_ACCESS_CONTROL_EVENT_NO_SUPPORT.put(42, "acc_sysEventNo_AE0027");
        DEVICE_ACCESS_CONTROL_EVENT_NO_SUPPORT.put(208, "acc_sysEventNo_AN0016");
        DEVICE_ACCESS_CONTROL_EVENT_NO_SUPPORT.put(209, "acc_sysEventNo_AN0049");
        DEVICE_ACCESS_CONTROL_EVENT_NO_SUPPORT.put(215, "acc_sysEventNo_AN0094");
        DEVICE_ACCESS_CONTROL_EVENT_NO_SUPPORT.put(220, "acc_sysEventNo_AN0037");
        DEVICE_ACCESS_CONTROL_EVENT_NO_SUPPORT.put(221, "acc_sysEventNo_AN0038");
    }

    /**
     * 门禁 无线一体机事件配置
     */
    public static final Map<Integer, String> DEVICE_WIRELESS_LOCK_EVENT = new HashMap<>();

    static {
        // Codes 54 to 62, each with its own text. 54–58 are also members of ALARM_EVENT.
        DEVICE_WIRELESS_LOCK_EVENT.put(54, "acc_sysEventNo_AA0004");
        DEVICE_WIRELESS_LOCK_EVENT.put(55, "acc_sysEventNo_AE0004");
        DEVICE_WIRELESS_LOCK_EVENT.put(56, "acc_sysEventNo_AE0090");
        DEVICE_WIRELESS_LOCK_EVENT.put(57, "acc_sysEventNo_AN0005");
        DEVICE_WIRELESS_LOCK_EVENT.put(58, "acc_sysEventNo_AA0051");
        DEVICE_WIRELESS_LOCK_EVENT.put(59, "acc_sysEventNo_AE0091");
        DEVICE_WIRELESS_LOCK_EVENT.put(60, "acc_sysEventNo_AE0052");
        DEVICE_WIRELESS_LOCK_EVENT.put(61, "acc_sysEventNo_AE0089");
        DEVICE_WIRELESS_LOCK_EVENT.put(62, "acc_sysEventNo_AE0050");
    }

    /**
     * 门禁 日期模式更改事件配置
     */
    public static final Map<Integer, String> DATE_FMT_EVENT = new HashMap<>();

    static {
        // 5024 and 5025 fall in the 5000 block that EVENT_OFFSET assigns to EVENT_WARNING.
        DATE_FMT_EVENT.put(5024, "acc_sysEventNo_AE0096");
        DATE_FMT_EVENT.put(5025, "acc_sysEventNo_AE0097");
    }

    /**
     * 门禁 二维码事件配置
     */
    public static final Map<Integer, String> DEVICE_QRCODE_EVENT = new HashMap<>();

    static {
        DEVICE_QRCODE_EVENT.put(73, "acc_sysEventNo_AE0041");
        DEVICE_QRCODE_EVENT.put(74, "acc_sysEventNo_AE0042");
    }

    /**
     * 可视对讲事件配置
     */
    public static final Map<Integer, String> VIDEO_INTERCOM_EVENT = new HashMap<>();

    static {
        // Each of these six pairs is identical to the entry with the same key in
        // NEW_NORMAL_EVENT_OFFSET, which also holds 4008 and 4014. A text change must be made in
        // both maps.
        VIDEO_INTERCOM_EVENT.put(4009, "acc_sysEventNo_AN0097");
        VIDEO_INTERCOM_EVENT.put(4010, "acc_sysEventNo_AN0082");
        VIDEO_INTERCOM_EVENT.put(4011, "acc_sysEventNo_AN0096");
        VIDEO_INTERCOM_EVENT.put(4012, "acc_sysEventNo_AN0083");
        VIDEO_INTERCOM_EVENT.put(4013, "acc_sysEventNo_AN0098");
        VIDEO_INTERCOM_EVENT.put(4020, "acc_sysEventNo_AN0114");
    }

    /**
     * 门禁事件偏移量
     */
    public static final Map<Short, Integer> EVENT_OFFSET = new HashMap<>(4);

    static {
        // Keys are EVENT_NORMAL, EVENT_WARNING and EVENT_ALARM (0, 1, 2), autoboxed from short to
        // Short and mapped to the bases 4000, 5000 and 6000. The new-event maps below keep their
        // codes inside these blocks: 4008–4020, 5021 and 6005–6007.
        EVENT_OFFSET.put(EVENT_NORMAL, 4000);
        EVENT_OFFSET.put(EVENT_WARNING, 5000);
        EVENT_OFFSET.put(EVENT_ALARM, 6000);

    }

    // NEW_EVENT_OFFSET becomes the union of the three maps declared after it, filled by putAll at
    // the end of the next block.
    public static final Map<Integer, String> NEW_EVENT_OFFSET = new HashMap<>();
    public static final Map<Integer, String> NEW_NORMAL_EVENT_OFFSET = new HashMap<>();
    public static final Map<Integer, String> NEW_ERROR_EVENT_OFFSET = new HashMap<>();
    public static final Map<Integer, String> NEW_WARNING_EVENT = new HashMap<>();

    static {
        NEW_NORMAL_EVENT_OFFSET.put(4008, "acc_sysEventNo_AN0011");
        NEW_NORMAL_EVENT_OFFSET.put(4009, "acc_sysEventNo_AN0097");
        NEW_NORMAL_EVENT_OFFSET.put(4010, "acc_sysEventNo_AN0082");
        NEW_NORMAL_EVENT_OFFSET.put(4011, "acc_sysEventNo_AN0096");
        NEW_NORMAL_EVENT_OFFSET.put(4012, "acc_sysEventNo_AN0083");
        NEW_NORMAL_EVENT_OFFSET.put(4013, "acc_sysEventNo_AN0098");
        NEW_NORMAL_EVENT_OFFSET.put(4014, "acc_sysEventNo_AN0100");
        NEW_NORMAL_EVENT_OFFSET.put(4020, "acc_sysEventNo_AN0114");

        NEW_ERROR_EVENT_OFFSET.put(5021, "acc_sysEventNo_AE0088");

        // 6005–6007 lie in the 6000 block that EVENT_OFFSET maps from EVENT_ALARM.
        NEW_WARNING_EVENT.put(6005, "acc_sysEventNo_AA0027");
        NEW_WARNING_EVENT.put(6006, "acc_sysEventNo_AA0042");
        NEW_WARNING_EVENT.put(6007, "acc_sysEventNo_AA0043");

        // The three putAll calls run after the sub-maps are filled. Their keys do not overlap, so
        // the union holds 8 + 1 + 3 = 12 entries and no text is overwritten. Later changes to the
        // sub-maps are not copied in.
        NEW_EVENT_OFFSET.putAll(NEW_NORMAL_EVENT_OFFSET);
        NEW_EVENT_OFFSET.putAll(NEW_ERROR_EVENT_OFFSET);
        NEW_EVENT_OFFSET.putAll(NEW_WARNING_EVENT);
    }

    /**
     * 旧的量大范围新事件没有启动的情况
     */
    public static final Map<Integer, String> OLD_EVENT = new HashMap<>();

    static {
        // Several codes share one text: 20 and 50 give "acc_sysEventNo_AE0035", 21 and 49
        // "acc_sysEventNo_AE0008", 26 and 51 "acc_sysEventNo_AN0018", 27 and 30
        // "acc_sysEventNo_AE0013", and 29 and 53 "acc_sysEventNo_AE0014".
        OLD_EVENT.put(0, "acc_sysEventNo_AN0013");
        OLD_EVENT.put(1, "acc_sysEventNo_AN0022");
        OLD_EVENT.put(2, "acc_sysEventNo_AN0029");
        OLD_EVENT.put(3, "acc_sysEventNo_AN0015");
        OLD_EVENT.put(20, "acc_sysEventNo_AE0035");
        OLD_EVENT.put(21, "acc_sysEventNo_AE0008");
        OLD_EVENT.put(26, "acc_sysEventNo_AN0018");
        OLD_EVENT.put(27, "acc_sysEventNo_AE0013");
        OLD_EVENT.put(29, "acc_sysEventNo_AE0014");
        OLD_EVENT.put(30, "acc_sysEventNo_AE0013");
        OLD_EVENT.put(41, "acc_sysEventNo_AE0017");
        OLD_EVENT.put(47, "acc_sysEventNo_AE0049");
        OLD_EVENT.put(48, "acc_sysEventNo_AE0020");
        OLD_EVENT.put(49, "acc_sysEventNo_AE0008");
        OLD_EVENT.put(50, "acc_sysEventNo_AE0035");
        OLD_EVENT.put(51, "acc_sysEventNo_AN0018");
        OLD_EVENT.put(52, "acc_sysEventNo_AE0020");
        OLD_EVENT.put(53, "acc_sysEventNo_AE0014");
        OLD_EVENT.put(101, "acc_sysEventNo_AA0007");
        OLD_EVENT.put(207, "acc_sysEventNo_AN0084");
        OLD_EVENT.put(214, "acc_sysEventNo_AN0058");
        OLD_EVENT.put(215, "acc_sysEventNo_AN0094");
        OLD_EVENT.put(216, "acc_sysEventNo_AN0092");

        // PUBLIC_EVENT has no key in common with the 23 codes above, so putAll only adds entries,
        // giving 53 in all. If a key were shared, the PUBLIC_EVENT text would replace the one set
        // here, because putAll overwrites.
        OLD_EVENT.putAll(PUBLIC_EVENT);
    }

    public static final Map<Integer, String> OLD_FP_EVENT = new HashMap<>();

    static {
        // These codes reuse texts from OLD_EVENT: 14 and 17 share "acc_sysEventNo_AN0013" with
        // code 0, 18 and 19 share "acc_sysEventNo_AN0029" with code 2, and 103 shares
        // "acc_sysEventNo_AA0007" with code 101.
        OLD_FP_EVENT.put(14, "acc_sysEventNo_AN0013");
        OLD_FP_EVENT.put(15, "acc_sysEventNo_AN0015");
        OLD_FP_EVENT.put(16, "acc_sysEventNo_AN0022");
        OLD_FP_EVENT.put(17, "acc_sysEventNo_AN0013");
        OLD_FP_EVENT.put(18, "acc_sysEventNo_AN0029");
        OLD_FP_EVENT.put(19, "acc_sysEventNo_AN0029");
        OLD_FP_EVENT.put(31, "acc_sysEventNo_AE0035");
        OLD_FP_EVENT.put(32, "acc_sysEventNo_AN0018");
        OLD_FP_EVENT.put(33, "acc_sysEventNo_AE0014");
        OLD_FP_EVENT.put(34, "acc_sysEventNo_AE0013");
        OLD_FP_EVENT.put(35, "acc_sysEventNo_AE0008");
        OLD_FP_EVENT.put(40, "acc_sysEventNo_AE0020");
        OLD_FP_EVENT.put(103, "acc_sysEventNo_AA0007");
        OLD_FP_EVENT.put(203, "acc_sysEventNo_AN0015");
    }

    /**
     * 回潜验证通过事件
     */
    public static final int BACK_VERIFY = 223;
    /**
     * 回潜验证成功事件
     */
    public static final int BACK_VERIFY_SUCCESS = 222;

    /**
     * 回潜验证失败事件
     */
    public static final int BACK_VERIFY_FAIL = 44;
    /**
     * 回潜逻辑反潜事件
     */
    public static final int BACK_VERIFY_GAPB_LOGICAL = 500;

    /**
     * 失效入
     */
    public static final int BACK_VERIFY_AVAILABILITY_DATE = 501;

    /**
     * 超员入
     */
    public static final int BACK_VERIFY_OCCUPANCY = 502;

    /**
     * 互锁入
     */
    public static final int BACK_VERIFY_INTERLOCK = 503;

    /**
     * 顺序入
     */
    public static final int BACK_VERIFY_ROUTE = 504;

    /**
     * 计时反潜事件
     */
    public static final int BACK_VERIFY_GAPB_TIMED = 505;

    /**
     * 逻辑和计时反潜事件
     */
    public static final int BACK_VERIFY_GAPB_LOGICALANDTIMED = 506;

    /**
     * 用户首次使用时生效有效期
     */
    public static final int BACK_VERIFY_AVAILABILITY_FIRSTUSE = 507;

    /**
     * 有效次数
     */
    public static final int BACK_VERIFY_AVAILABILITY_TIMES = 508;


    /**
     * 未任何权限
     */
    public static final int BACK_VERIFY_PERSON_FAIL = 509;

    /**
     * 规则出错
     */
    public static final int BACK_VERIFY_RULE_ERROR = 510;

    /**
     * 审批通过
     */
    public static final int BACK_VERIFY_APPROVAL_SUCCESS = 1136;

    /**
     * 审批不通过
     */
    public static final int BACK_VERIFY_APPROVAL_FAIL = 2069;

    /**
     * 验证超时
     */
    public static final int BACK_VERIFY_TIME_OUT = 45;

    /**
     * 自定义报警事件--inbio
     */
    public static final short CUSTOM_ALARM_DMR = 701;
    /**
     * 高级门禁验证事件配置
     */
    public static final Map<Integer, String> ACC_ADVANCE_VALID = new HashMap<>();

    /**
     * 自定义报警 配置
     */
    public static final Map<Short, String> CUSTOM_ALARM = new HashMap<>();

    static {
        // Keys are the BACK_VERIFY_* values from 500 to 510 except 504 (BACK_VERIFY_ROUTE), which
        // has no entry, so get(504) returns null. 501 reuses "acc_sysEventNo_AE0014", the text
        // OLD_EVENT gives to 29 and 53.
        ACC_ADVANCE_VALID.put(500, "acc_sysEventNo_AE0077");
        ACC_ADVANCE_VALID.put(501, "acc_sysEventNo_AE0014");
        ACC_ADVANCE_VALID.put(502, "acc_sysEventNo_AE0078");
        ACC_ADVANCE_VALID.put(503, "acc_sysEventNo_AE0079");
        ACC_ADVANCE_VALID.put(505, "acc_sysEventNo_AE0081");
        ACC_ADVANCE_VALID.put(506, "acc_sysEventNo_AE0082");
        ACC_ADVANCE_VALID.put(507, "acc_sysEventNo_AE0094");
        ACC_ADVANCE_VALID.put(508, "acc_sysEventNo_AE0083");
        ACC_ADVANCE_VALID.put(509, "acc_sysEventNo_AE0084");
        ACC_ADVANCE_VALID.put(510, "acc_sysEventNo_AE0085");

        // CUSTOM_ALARM_DMR is a primitive short, so the key is stored as Short 701; a lookup with
        // the int 701 would miss.
        CUSTOM_ALARM.put(CUSTOM_ALARM_DMR, "acc_alarmEvent_701");

    }

    // 300 is also in LINKAGE_TRIGGER_FILTER. It is not among the codes removed for
    // GLOBAL_LINKAGE_TRIGGER_FILTER, so it stays in that list too.
    public static final int CUSTOM_EVENT_NORMAL_GLOBALLINKAGE = 300;
    public static final Map<Integer, String> CUSTOM_EVENT_NORMAL = new HashMap<Integer, String>();

    static {
        CUSTOM_EVENT_NORMAL.put(CUSTOM_EVENT_NORMAL_GLOBALLINKAGE, "acc_sysEventNo_AN0099");
    }

    /**
     * 有效期类型：1-日期 2-天数 3-次数
     */
    public static final String AVAILABILITY_VALIDTYPE_DATE = "1";
    // The validity types are the strings "1", "2" and "3", so they are compared with equals
    // against text, not against numbers.
    public static final String AVAILABILITY_VALIDTYPE_DAYS = "2";
    public static final String AVAILABILITY_VALIDTYPE_TIMES = "3";


    /**
     * 设备通信参数列表
     */
    public static final List<String> DEV_COMM_KEY_PARAM_LIST = new ArrayList<>();

    /**
     * 设备开关项列表
     */
    public static final List<String> DEV_FUN_KEY_PARAM_LIST = new ArrayList<>();


    static {
        // Nine communication parameter names with the exact case shown; "registryCode" starts
        // lower-case and the rest upper-case. Matching by equals is case-sensitive.
        DEV_COMM_KEY_PARAM_LIST.add("registryCode");
        DEV_COMM_KEY_PARAM_LIST.add("DeviceType");
        DEV_COMM_KEY_PARAM_LIST.add("SessionID");
        DEV_COMM_KEY_PARAM_LIST.add("ErrorDelay");
        DEV_COMM_KEY_PARAM_LIST.add("RequestDelay");
        DEV_COMM_KEY_PARAM_LIST.add("TransTimes");
        DEV_COMM_KEY_PARAM_LIST.add("TransInterval");
        DEV_COMM_KEY_PARAM_LIST.add("TransTables");
        DEV_COMM_KEY_PARAM_LIST.add("Realtime");

        // Switch and capability names. Entries such as "~IsOnlyRFMachine" keep their leading "~",
        // matching ONLY_RF_MACHINE and the option strings. Most names here also occur in
        // DEV_ACC_BASEOPTION, DEV_ACC_FUNOPTION or DEV_ACC_EXFUNOPTION, so a rename has to be made
        // in each place.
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
        DEV_FUN_KEY_PARAM_LIST.add("AccFunctions");
        DEV_FUN_KEY_PARAM_LIST.add("LogIDFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("DateFmtFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("DelayOpenDoorFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("UserOpenDoorDelayFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("DSTFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("OutRelaySetFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("MultiCardInterTimeFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("MachineTZFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("DelAllLossCardFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("SimpleEventType");
        DEV_FUN_KEY_PARAM_LIST.add("AutoServerFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("AutoServerMode");
        DEV_FUN_KEY_PARAM_LIST.add("IPCLinkFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("IPCLinkServerIP");
        DEV_FUN_KEY_PARAM_LIST.add("PhotoFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("FvFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("FaceFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("FingerFunOn");
        DEV_FUN_KEY_PARAM_LIST.add("CameraOpen");
        DEV_FUN_KEY_PARAM_LIST.add("AccSupportFunList");

        DEV_FUN_KEY_PARAM_LIST.add("DoorMaskOn");
        DEV_FUN_KEY_PARAM_LIST.add("MasterControlOn");
        DEV_FUN_KEY_PARAM_LIST.add("SubControlOn");
        DEV_FUN_KEY_PARAM_LIST.add("AccSupportUSAFunList");

        DEV_FUN_KEY_PARAM_LIST.add("iotProtocolSupport");
    }


    /**
     * 控制器功能
     */
    public static final List<String> DEVICE_CONTROL_FUNCTION = new ArrayList<>();

    static {
        // Eight values in enum declaration order, from ACCLEVEL to MULTIPERSON. Calling getValue()
        // here loads the nested enum, which reads nothing from AccConstants, so no initialization
        // cycle arises.
        DEVICE_CONTROL_FUNCTION.add(AccSyncDataType.ACCLEVEL.getValue());
        DEVICE_CONTROL_FUNCTION.add(AccSyncDataType.TIMEZONEANDHOLIDAY.getValue());
        DEVICE_CONTROL_FUNCTION.add(AccSyncDataType.DOOROPT.getValue());
        DEVICE_CONTROL_FUNCTION.add(AccSyncDataType.LINKAGE.getValue());
        DEVICE_CONTROL_FUNCTION.add(AccSyncDataType.INTERLOCK.getValue());
        DEVICE_CONTROL_FUNCTION.add(AccSyncDataType.ANTIPASSBACK.getValue());
        DEVICE_CONTROL_FUNCTION.add(AccSyncDataType.FIRSTPERSON.getValue());
        DEVICE_CONTROL_FUNCTION.add(AccSyncDataType.MULTIPERSON.getValue());
    }

    /**
     * 单门一体机功能
     */
    public static final List<String> DEVICE_ACCESS_FUNCTION = new ArrayList<>();

    static {
        // The literals "antiPassback", "firstPerson" and "linkage" equal the ANTIPASSBACK,
        // FIRSTPERSON and LINKAGE values. The list thus holds the same kind of strings as
        // DEVICE_CONTROL_FUNCTION, without interlock and in a different order. Renaming an enum
        // value would not update these three literals.
        DEVICE_ACCESS_FUNCTION.add(AccSyncDataType.ACCLEVEL.getValue());
        DEVICE_ACCESS_FUNCTION.add(AccSyncDataType.TIMEZONEANDHOLIDAY.getValue());
        DEVICE_ACCESS_FUNCTION.add(AccSyncDataType.DOOROPT.getValue());
        DEVICE_ACCESS_FUNCTION.add("antiPassback");
        DEVICE_ACCESS_FUNCTION.add("firstPerson");
        DEVICE_ACCESS_FUNCTION.add(AccSyncDataType.MULTIPERSON.getValue());
        DEVICE_ACCESS_FUNCTION.add("linkage");
    }

    /**
     * 无线门锁功能
     */
    public static final List<String> DEVICE_WIRELESS_LOCK_FUNCTION = new ArrayList<>();

    static {
        // Only the first three control functions: access levels, time zones with holidays, and
        // door options.
        DEVICE_WIRELESS_LOCK_FUNCTION.add(AccSyncDataType.ACCLEVEL.getValue());
        DEVICE_WIRELESS_LOCK_FUNCTION.add(AccSyncDataType.TIMEZONEANDHOLIDAY.getValue());
        DEVICE_WIRELESS_LOCK_FUNCTION.add(AccSyncDataType.DOOROPT.getValue());
    }

    /**
     * BIOSIR IR9000不支持指纹相关的功能
     */
    public static final List<String> IR9000_NOT_SUPPORT_FP = new ArrayList<>();

    static {
        // These four values are the last four of DEVICE_CONTROL_FUNCTION. Subtracting them from it
        // leaves access level, time zone with holiday, door option and linkage.
        IR9000_NOT_SUPPORT_FP.add(AccSyncDataType.INTERLOCK.getValue());
        IR9000_NOT_SUPPORT_FP.add(AccSyncDataType.ANTIPASSBACK.getValue());
        IR9000_NOT_SUPPORT_FP.add(AccSyncDataType.FIRSTPERSON.getValue());
        IR9000_NOT_SUPPORT_FP.add(AccSyncDataType.MULTIPERSON.getValue());
    }

    /**
     * 设备类型功能映射
     */
    public static final Map<String, List<String>> FUNCTION = new HashMap<>();

    static {
        // CONTROL, ONEMACHINE and WLOCK are declared further down, but they are compile-time
        // String constants. Their values are therefore inlined here, and the keys are never null.
        // FINGERVEIN gets no entry, so FUNCTION.get(FINGERVEIN) returns null. The values are the
        // list objects themselves, so changing a list changes what this map returns.
        FUNCTION.put(AccConstants.CONTROL, DEVICE_CONTROL_FUNCTION);
        FUNCTION.put(AccConstants.ONEMACHINE, DEVICE_ACCESS_FUNCTION);
        FUNCTION.put(AccConstants.WLOCK, DEVICE_WIRELESS_LOCK_FUNCTION);
    }

    /**
     * 门禁主从设置标志
     */
    public static final String ACC_MASTERSLAVE_CONFIG_CANCEL = "0";
    // Master/slave markers are the texts "0", "1" and "2", compared with equals.
    public static final String ACC_MASTERSLAVE_CONFIG_MASTER = "1";
    public static final String ACC_MASTERSLAVE_CONFIG_SLAVE = "2";


    /**
     * 需要设置RS485地址的设备类型
     */
    public static final List<Short> DEVICE_SUPPORT_MODIFY_RS485_ADDRESS = new ArrayList<>(DEVICE_ACCESS_MACHINE_TYPE);

    static {
        // Starts as a copy of DEVICE_ACCESS_MACHINE_TYPE (0x65, 0x66, 0x67) and appends 0x05, 0x03
        // and 0x06, six codes in all.
        DEVICE_SUPPORT_MODIFY_RS485_ADDRESS.add(DEVICE_C4_200);
        DEVICE_SUPPORT_MODIFY_RS485_ADDRESS.add(DEVICE_C4_400);
        DEVICE_SUPPORT_MODIFY_RS485_ADDRESS.add(DEVICE_C4_400_TO_200);
    }
    // Boxed Short 0, used below as the MACHINETYPE_DEVTYPE key for CONTROL. A boxed Short is not a
    // compile-time constant, so it is only set once this declaration runs, which happens before
    // that map's block.
    public static final Short DEVICE_CONTROL = 0;

    // Device-kind names, used as keys of FUNCTION and DEV_NAME_MAP and as values of
    // MACHINETYPE_DEVTYPE.
    public static final String WLOCK = "WLOCK";
    public static final String ONEMACHINE = "ONEMACHINE";
    public static final String FINGERVEIN = "FINGERVEIN";
    public static final String CONTROL = "CONTROL";
    public static final Map<Short, String> MACHINETYPE_DEVTYPE = new HashMap<>();

    static {
        // Worked chain: machine type 0x65 (DEVICE_ACCESS_CONTROL) maps to "ONEMACHINE".
        // DEV_NAME_MAP turns that into "acc_dev_oneMachine", and FUNCTION turns it into
        // DEVICE_ACCESS_FUNCTION. 0x66 maps to FINGERVEIN, which has a name but no FUNCTION list.
        // 0x67 (DEVICE_ACCESS_FACE) has no entry at all.
        MACHINETYPE_DEVTYPE.put(DEVICE_ACCESS_CONTROL, ONEMACHINE);
        MACHINETYPE_DEVTYPE.put(DEVICE_WIRELESS_LOCK, WLOCK);
        MACHINETYPE_DEVTYPE.put(DEVICE_ACCESS_VEIN, FINGERVEIN);
        MACHINETYPE_DEVTYPE.put(DEVICE_CONTROL, CONTROL);
    }

    // Each of the four device kinds has a resource key here, FINGERVEIN included.
    public static final Map<String, String> DEV_NAME_MAP = new HashMap<String, String>();

    static {
        DEV_NAME_MAP.put(ONEMACHINE, "acc_dev_oneMachine");
        DEV_NAME_MAP.put(WLOCK, "acc_dev_wlock");
        DEV_NAME_MAP.put(FINGERVEIN, "acc_dev_fingervein");
        DEV_NAME_MAP.put(CONTROL, "acc_dev_control");
    }

    /**
     * 支持全局联动的事件编号
     */
    public static final List<Integer> GLOBAL_LINKAGE_TRIGGER_PER_FILTER = new ArrayList<>();

    static {
        // 29 codes. The eight codes 500–503 and 505–508, which GLOBAL_LINKAGE_TRIGGER_FILTER
        // removes, are kept here. The two lists share only 68, 69 and 223.
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(0);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(1);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(2);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(3);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(21);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(22);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(23);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(24);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(25);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(26);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(29);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(39);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(41);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(48);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(68);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(69);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(101);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(208);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(222);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(223);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(232);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(500);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(501);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(502);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(503);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(505);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(506);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(507);
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(508);
    }

    /**
     * 卡、人员在一定有效期内不能重复的事件
     */
    public static final List<Integer> CARD_PERSON_REPEATED_EVENT_FILTER = new ArrayList<>();

    static {
        // Three codes, in the order 27, 20, 38. 27 and 20 are keys of OLD_EVENT, and 38 is in
        // LINKAGE_DOOR_EVENT.
        CARD_PERSON_REPEATED_EVENT_FILTER.add(27);
        CARD_PERSON_REPEATED_EVENT_FILTER.add(20);
        CARD_PERSON_REPEATED_EVENT_FILTER.add(38);
    }

    // Nine "%s" slots for String.format, in this order: time, area name, device name, event point,
    // event description, card number, person, reader name, verify mode. Passing fewer arguments
    // throws MissingFormatArgumentException. Fields are separated by HTML "<br/>". The labels are
    // looked up once while the class initializes, so their language is fixed at that moment.
    public static final String MAIL_CONTENT_FORMAT =
            I18nUtil.i18nCode("common_time") + ": %s<br/>" +
                    I18nUtil.i18nCode("base_area_name") + ": %s<br/>" +
                    I18nUtil.i18nCode("common_dev_name") + ": %s<br/>" +
                    I18nUtil.i18nCode("common_eventPoint") + ": %s<br/>" +
                    I18nUtil.i18nCode("common_eventDescription") + ": %s<br/>" +
                    I18nUtil.i18nCode("pers_card_cardNo") + ": %s<br/>" +
                    I18nUtil.i18nCode("pers_person") + ": %s<br/>" +
                    I18nUtil.i18nCode("acc_readerDefine_readerName") + ": %s<br/>" +
                    I18nUtil.i18nCode("common_verifyMode_entiy") + ": %s";

    /**
     * 全局联动范围
     */
    public static final short GLOBAL_LINKAGE_RANGE_ALL = 0;
    // Range values 0, 1 and 2. The anti-passback range further down uses the same numbers with its
    // own meanings, so the two sets are not interchangeable.
    public static final short GLOBAL_LINKAGE_RANGE_SELECTED = 1;
    public static final short GLOBAL_LINKAGE_RANGE_NOSUPPORT = 2;
    /**
     * 夏令时开始时间
     */
    public static final String DSTIME_STARTTIME = "03020002";

    /**
     * 夏令时结束时间
     */
    public static final String DSTIME_ENDTIME = "11010002";


    /**
     * 门禁事件抓拍保存路径
     */
    public static final String LINKAGE_PHOTO_PATH = "/upload/event/photo";

    /**
     * 地图图片存放路径
     */
    public static final String MAP_PATH = "/upload/acc/accMap";

    /**
     * 指静脉版本号
     */
    public static final String FV_BIO_VERSION = "3";

    /**
     * 指静脉Biotype号
     */
    public static final String FV_BIO_TYPE = "7";

    /**
     * TF1700标识
     */
    public static final String DEVICE_TF1700 = "TF1700";

    /**
     * f20标识
     */
    public static final String DEVICE_F20 = "F20";

    /**
     * 上传人员信息、事件记录标识
     */
    public static final String UPLOAD_PERSONINFO = "uploadPersonInfo";
    public static final String UPLOAD_TRANSACTION = "uploadTransaction";

    public static final String ACCOUNT_DATA_ACC = "ACCOUNT_DATA_ACC_";

    public static final String CHINA_DEVICE_SN = "D";

    /**
     * 实时监控的动作标识
     */
    public static final int ACC_MONITORSETTINGS_NONE = 0; // 实时事件监控关闭
    // The flags are distinct single bits (1, 2, 4, 8), so settings combine with | and are tested
    // with &. Monitor plus remote open is 0x01 | 0x02 = 3, and 3 & ACC_MONITORSETTINGS_ALARM is 0,
    // meaning alarm cancelling is off. NONE is 0, the value with no bit set.
    public static final int ACC_MONITORSETTINGS_MONITOR = 0x01; // 实时事件监控
    public static final int ACC_MONITORSETTINGS_OPEN_DOOR = 0x02; // 远程开门
    public static final int ACC_MONITORSETTINGS_ALARM = 0x04; // 远程消除报警
    public static final int ACC_MONITORSETTINGS_SOUND = 0x08; // 声音提示
    // Holds NONE followed by the four flags in ascending order. Index 0 is the zero value, not a
    // bit.
    public static final int[] ACC_MONITORSETTINGS = new int[]{ACC_MONITORSETTINGS_NONE, ACC_MONITORSETTINGS_MONITOR, ACC_MONITORSETTINGS_OPEN_DOOR, ACC_MONITORSETTINGS_ALARM, ACC_MONITORSETTINGS_SOUND};

    /**
     * 无线巡更读卡器
     */
    public static final short WG_READER_MODULE_ACC = 0x01;
    public static final short WG_READER_MODULE_ELE = 0x02;

    // Sixteen event codes kept as Short, so a contains check must pass a short or Short. The
    // values are literals: 214 here does not follow EVENT_CONNECT if that constant changes.
    public static final List<Short> TRANSACTION_VERIFY_SUCCESS = new ArrayList<Short>();

    static {
        TRANSACTION_VERIFY_SUCCESS.add((short) 0);
        TRANSACTION_VERIFY_SUCCESS.add((short) 1);
        TRANSACTION_VERIFY_SUCCESS.add((short) 2);
        TRANSACTION_VERIFY_SUCCESS.add((short) 3);
        TRANSACTION_VERIFY_SUCCESS.add((short) 14);
        TRANSACTION_VERIFY_SUCCESS.add((short) 15);
        TRANSACTION_VERIFY_SUCCESS.add((short) 16);
        TRANSACTION_VERIFY_SUCCESS.add((short) 17);
        TRANSACTION_VERIFY_SUCCESS.add((short) 18);
        TRANSACTION_VERIFY_SUCCESS.add((short) 19);
        TRANSACTION_VERIFY_SUCCESS.add((short) 203);
        TRANSACTION_VERIFY_SUCCESS.add((short) 207);
        TRANSACTION_VERIFY_SUCCESS.add((short) 208);
        TRANSACTION_VERIFY_SUCCESS.add((short) 214);
        TRANSACTION_VERIFY_SUCCESS.add((short) 215);
        TRANSACTION_VERIFY_SUCCESS.add((short) 232);
    }

    // 设备状态
    // 离线
    public static final short DEV_STATE_OFFLINE = 0;
    // 在线已启用
    public static final short DEV_STATE_ONLINE = 1;
    // 已禁用
    public static final short DEV_STATE_DISABLE = 2;
    // 锁定
    public static final short DEV_STATE_LOCK = 3;
    //设备类型不符合
    public static final short DEV_STATE_MISMATCHING = 4;

    // Prefix for per-device state keys. The two flags below embed it; for example,
    // DEV_RTMONITOR_STATE_CHANGED is "_DEV_RTMONITOR_STATE_CHANGED".
    public static final String DEV_RTMONITOR_STATE = "DEV_RTMONITOR_STATE_";
    // 发送设备状态变更有关的标志
    public static final String DEV_RTMONITOR_STATE_CHANGED = "_" + DEV_RTMONITOR_STATE + "CHANGED";
    // Gives "_DEV_RTMONITOR_STATE_CHANGED_LOCK". DEV_RTMONITOR_STATE_CHANGED is a prefix of this
    // text, so a startsWith test for the first also matches this one; use equals when the two must
    // be told apart.
    public static final String DEV_RTMONITOR_STATE_CHANGED_LOCK = "_" + DEV_RTMONITOR_STATE + "CHANGED_LOCK";

    // Key prefixes that end in an underscore; a caller appends an identifier directly after them.
    public static final String RT_LOGS = "RT_LOGS_";
    public static final String QUERY_DATA = "QUERY_DATA_";
    public static final String QUERY_EMP_DATA = "QUERY_EMP_DATA_";

    //通讯方式
    public static final short COMM_TCPIP = 0x01;
    // COMM_* and COMM_TYPE_* both use 1–4 but not with the same meanings. Here 3 is HTTP and 4 is
    // HTTPS, while there 3 is Push HTTP and 4 is MQTT, so each value belongs only in a field that
    // uses its own set.
    public static final short COMM_RS485 = 0x02;
    public static final short COMM_HTTP = 0x03;
    public static final short COMM_HTTPS = 0x04;

    // Same number as EVENT_DISCONNECT, but an int. It is the only key of ACC_MONITOR_DEV_EVENT
    // below, so get(DEV_DISCONNECT_EVENT_NO) autoboxes to Integer 700 and finds
    // "acc_sysEventNo_AA0052".
    public static final int DEV_DISCONNECT_EVENT_NO = 700;

    //监控设备的事件编号
    public static final Map<Integer, String> ACC_MONITOR_DEV_EVENT = new HashMap<Integer, String>();

    static {
        ACC_MONITOR_DEV_EVENT.put(DEV_DISCONNECT_EVENT_NO, "acc_sysEventNo_AA0052");
    }

    /**
     * 全局反潜范围
     */
    public static final short GLOBAL_APB_RANGE_ALL = 0;
    // Anti-passback range values 0, 1 and 2. Here 2 means excluding the selected items, while
    // value 2 in the global linkage range means not supported.
    public static final short GLOBAL_APB_RANGE_SELECTED = 1;
    public static final short GLOBAL_APB_RANGE_EXCLUDE_SELECTED = 2;

    /**
     * 设备启用默认
     */
    public static final String DEVICE_OPTIONS_DEFAULT_VALUE = "0";

    /**
     * 组合开门第一次设置标识
     */
    public static final String DEV_HASBEENSET_COMBOPENDOOR = "hasBeenSetCombOpenDoor";

    /**
     * 数据同步最新数据标识
     */
    public static final String NEW_RECORDS = "1";

    /**
     * 数据同步检查最新数据标识
     */
    public static final String CHECK_NEW_RECORDS = "3";

    // The string codes "1" to "5" map to biometric type constants from BaseConstants.BaseBioType.
    // Lookups need the code as text, and any other code returns null.
    public static final Map<String, Short> UPLOAD_PERSON_BIOINFO = new HashMap<String, Short>();

    static {
        UPLOAD_PERSON_BIOINFO.put("1", BaseConstants.BaseBioType.FP_BIO_TYPE);
        UPLOAD_PERSON_BIOINFO.put("2", BaseConstants.BaseBioType.FACE_BIO_TYPE);
        UPLOAD_PERSON_BIOINFO.put("3", BaseConstants.BaseBioType.VEIN_BIO_TYPE);
        UPLOAD_PERSON_BIOINFO.put("4", BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE);
        UPLOAD_PERSON_BIOINFO.put("5", BaseConstants.BaseBioType.PALM_BIO_TYPE);
    }

    /**
     * 单独下发命令用于返回前台页面进行提示的结果信息键
     */
    public static final String CMD_RETURN = "CMD_RETURN";

    // -1002 lies outside the 0 to -101 range of the interface return codes below, so it cannot be
    // confused with one of them.
    public static final int DEV_MONITOR_DISABLE = -1002;


    /**
     * 接口返回码
     */
    public static final int OP_SUCCESS = 0;
    // Interface return codes: 0 for success and negative numbers for errors, running from -1 down
    // to -101. OP_SUCCESS and API_PROGRAM_ERROR hold the same numbers as SUCCESS and ERROR above.
    public static final int API_PROGRAM_ERROR = -1;
    public static final int LEVEL_NOTEXIST = -24; // 权限组不存在
    public static final int LEVEL_NOTHAS_PERSONID = -25; // 权限组中没有人员
    public static final int LEVEL_ACC_ADD_FAILED = -40; // 同步添加权限组失败
    public static final int LEVEL_ACC_DELETE_FAILED = -41; // 同步删除权限组失败
    public static final int LEVEL_ACC_NULL = -42; // 权限组为空
    public static final int LEVEL_ACC_LEVELIDNOTNULL = -43; // 权限组标识不能为空
    public static final int ACC_DOOR_DOORIDNOTNULL = -44; // 门标识不能为空
    public static final int ACC_DOOR_INTERVAL_SIZE = -45; // 开关门间隔时间参数不正确
    public static final int ACC_DOOR_DOORNAMENOTNULL = -46; // 门名称不能为空
    public static final int ACC_DOOR_NOTEXIST = -47; // 门ID不存在
    public static final int ACC_TRANSACTION_SNNOTNULL = -48; // sn不能为空
    public static final int TIMEZONE_NAME_ISNULL = -49;  // 时间段名称为空
    public static final int TIMEZONE_NAME_NOEXIST = -50; // 时间段名称不存在
    // Codes -51 to -55 are boxed Integer, while their neighbours are int. Returning one where an
    // int is expected auto-unboxes it, and equals is needed when both sides are Integer.
    public static final Integer THIRD_TIMESEG_INTERVAL_ERROR = -51; // 时间段区间错误
    public static final Integer THIRD_TIMESEG_NAME_DUPLICATE = -52; // 时间段名称重复
    public static final Integer THIRD_TIMESEG_USING = -53; // the timezone is using
    public static final Integer THIRD_TIMESEG_MAX = -54; // 时间段数量已达上限
    public static final Integer THIRD_INIT_DATA_NOT_EDIT_OR_DEL = -55; // 初始时间段不能删除或编辑
    // Literal name text rather than a numeric code; comparisons against it are exact and
    // case-sensitive.
    public static final String INIT_24HOURS_ACCESS = "24-Hour Accessible"; //常开时间段
    public static final int HOLIDAY_NAME_ISNULL = -56; // 节假日名称为空
    public static final int HOLIDAY_NAME_NOEXIST = -57; // 节假日名称不存在
    public static final int STARTDATE_OR_ENDDATE_NULL = -58; // 开始或结束日期有一个为空
    public static final int STARTDATE_OR_ENDDATE_ERROR = -59; // 开始日期大于结束日期
    public static final int HOLIDAY_TYPE_NULL = -60; // 类型不能为空
    public static final int HOLIDAY_TYPE_ERROR = -61; // 类型错误
    public static final int API_WRONG_PAGE = -90; // 页码格式错误
    public static final int API_PAGE_OVERSIZE = -91; // 页码超大
    public static final int API_DATE_ERROR = -100; //日期有误
    public static final int API_DATE_STARTTIME_LARGE = -101; //开始时间大于结束时间


    // A dotted property name, unlike the underscore-style keys around it.
    public static final String ACC_DEVICE_LAST_PUSH_TIME = "acc.device.lastPushTime";

    // Guava's Lists.newArrayList builds a mutable ArrayList of [7, 8, 9, 205]. The four constants
    // are boxed Integers, not compile-time constants. They hold their values here only because
    // their declarations come earlier in the class; otherwise this list would contain nulls.
    public static final List<Integer> FILTER_EVENT_NO = Lists.newArrayList(CANCEL_ALARM, OPEN_DOOR, CLOSE_DOOR, EVENT_NORMAL_OPEN);

    // Board type codes run from 0x65 to 0x6D. 0x65 and 0x67 equal DEVICE_ACCESS_CONTROL and
    // DEVICE_ACCESS_FACE, so a number alone does not tell a board type from a machine type; keep
    // the two in separate fields.
    public static final short EXT_BOARD_TYPE_DM10 = 0x65;
    public static final short EXT_BOARD_TYPE_AUX485 = 0x67;
    public static final short EXT_BOARD_TYPE_EX0808 = 0x68;
    public static final short EXT_BOARD_TYPE_IO1602 = 0x69;
    public static final short EXT_BOARD_TYPE_IO0216 = 0x6A;
    public static final short EXT_BOARD_TYPE_IO0808 = 0x6B;
    public static final short EXT_BOARD_TYPE_APERIO = 0x6C;
    public static final short EXT_BOARD_TYPE_IO1616 = 0x6D;
    // Limit constants exist only for DM10 (8), AUX485 (2) and EX0808 (8); the other board types
    // have no limit constant here.
    public static final int EXT_BOARD_TYPE_DM10_LIMIT = 8;
    public static final int EXT_BOARD_TYPE_AUX485_LIMIT = 2;
    public static final int EXT_BOARD_TYPE_EX0808_LIMIT = 8;

    public static final String ACC_DOOR_TOP = "1";
    public static final String ACC_DOOR_DEFAULT = "0";

    // Boxed Short 1 and 2, the keys of EXT_PROTOCOL_TYPE below; for example,
    // EXT_PROTOCOL_TYPE.get(EXT_PROTOCOL_TYPE_OSDP) gives "OSDP".
    public static final Short EXT_PROTOCOL_TYPE_ZK485 = 0x01;
    public static final Short EXT_PROTOCOL_TYPE_OSDP = 0x02;

    public static final Map<Short, String> EXT_PROTOCOL_TYPE = new HashMap<Short, String>();

    public static final List<Short> EXT_BOARD_SUPPORT_UPGRADE = new ArrayList<>();

    static {
        EXT_PROTOCOL_TYPE.put(EXT_PROTOCOL_TYPE_ZK485, "ZK485");
        EXT_PROTOCOL_TYPE.put(EXT_PROTOCOL_TYPE_OSDP, "OSDP");

        // Four board types: IO1602, IO0216, IO0808 and IO1616. DM10, AUX485, EX0808 and APERIO are
        // not in the list, so contains returns false for them.
        EXT_BOARD_SUPPORT_UPGRADE.add(EXT_BOARD_TYPE_IO1602);
        EXT_BOARD_SUPPORT_UPGRADE.add(EXT_BOARD_TYPE_IO0216);
        EXT_BOARD_SUPPORT_UPGRADE.add(EXT_BOARD_TYPE_IO0808);
        EXT_BOARD_SUPPORT_UPGRADE.add(EXT_BOARD_TYPE_IO1616);
    }

    public static final String TABLE_OPERLOG = "OPERLOG";

    public static final String TABLE_ERRORLOG = "ERRORLOG";

    public static final int LEVEL_PERSON_COUNT = 10000;

    public static final int LEVEL_PERSON_SPLIT_COUNT = 1500;
    /**
     * PAD设备标识
     */
    public static final String PAD_DEVICE_FLAG = "~HW";
    /**
     * 统计全部数据标识
     */
    public static final String COUNT_ALLDATA = "ALLDATA";
    // Lower-case "transaction", unlike the other COUNT_* values. equals is case-sensitive, so the
    // spelling must match exactly.
    public static final String COUNT_TRANSACTION = "transaction";
    /**
     * 统计前台验证通过数量标识
     */
    public static final String COUNT_CAPTUREPASS = "CapturePass";

    /**
     * 统计前台验证失败数量标识
     */
    public static final String COUNT_CAPTUREBAD = "CaptureBad";

    /**
     * 文本资源类型
     */
    public static final String DEVICE_RESOURCE_TYPE_TEXT = "3";

    /**
     * 文本资源子类型 公用
     */
    public static final String DEVICE_RESOURCE_TEXT_SUBTYPE0 = "0";
    /**
     * 文本资源子类型 欢迎提示语
     */
    public static final String DEVICE_RESOURCE_TEXT_SUBTYPE25 = "25";
    /**
     * 文本资源子类型 验证成功
     */
    public static final String DEVICE_RESOURCE_TEXT_SUBTYPE26 = "26";
    /**
     * 文本资源子类型 请通行
     */
    public static final String DEVICE_RESOURCE_TEXT_SUBTYPE27 = "27";
    /**
     * 文本资源子类型 验证失败
     */
    public static final String DEVICE_RESOURCE_TEXT_SUBTYPE28 = "28";
    /**
     * 文本资源子类型 请重试一次
     */
    public static final String DEVICE_RESOURCE_TEXT_SUBTYPE29 = "29";
    /**
     * 文本资源子类型 自定义提示文本
     */
    public static final String DEVICE_RESOURCE_TEXT_SUBTYPE42 = "42";

    /**
     * 图片字符串前缀
     */
    public static final String PHOTO_IMAGE_PREFIX = "data:image/jpg;base64,";

    /**
     * 照片路径分割字符串
     */
    public static final String PHOTO_EVENT = "event";

    /**
     * 使用删除资源的删除子方式的版本
     */
    public static final String DEVICE_DELETE_SUBTYPE_RESOURCE_PUSH_VERSION = "3.1.2";

    /**
     * 表示开启
     */
    public static final Integer API_ENABLED = Integer.valueOf(Short.valueOf(ENABLE).intValue());
    /**
     * 表示关闭
     */
    public static final Integer API_DISABLED = Integer.valueOf(DISABLE.intValue());

    // Double-brace initialization: an anonymous ArrayList subclass whose instance block adds the
    // codes as soon as the object is created. EVENT_NORMAL is the short 0 autoboxed to Short, like
    // the cast literals after it. The list holds 29 codes, ending with 500, 503, 505 and 506.
    public static final List<Short> PERSON_EVENT = new ArrayList<Short>() {
        {
            add(EVENT_NORMAL);
            add((short) 1);
            add((short) 2);
            add((short) 3);
            add((short) 4);
            add((short) 6);
            add((short) 16);
            add((short) 21);
            add((short) 22);
            add((short) 23);
            add((short) 24);
            add((short) 25);
            add((short) 27);
            add((short) 29);
            add((short) 30);
            add((short) 39);
            add((short) 41);
            add((short) 45);
            add((short) 48);
            add((short) 68);
            add((short) 69);
            add((short) 101);
            add((short) 208);
            add((short) 222);
            add((short) 232);
            add((short) 500);
            add((short) 503);
            add((short) 505);
            add((short) 506);
        }
    };

    /**
     * RS485端口，对应的协议
     */
    public static final Map<Integer, String> DEV_OPTION_PROTOCOL = new HashMap<>(4);

    /**
     * RS485端口，对应的波特率
     */
    public static final Map<Integer, String> DEV_OPTION_BAUDRATE = new HashMap<>(4);

    static {

        // Port numbers 1 to 3 map to option names; for example, port 2 gives "rs485Port2Protocol"
        // and "rs485Port2Baudrate". Any other port, such as 0 or 4, returns null.
        DEV_OPTION_PROTOCOL.put(1, "rs485Port1Protocol");
        DEV_OPTION_PROTOCOL.put(2, "rs485Port2Protocol");
        DEV_OPTION_PROTOCOL.put(3, "rs485Port3Protocol");
        DEV_OPTION_BAUDRATE.put(1, "rs485Port1Baudrate");
        DEV_OPTION_BAUDRATE.put(2, "rs485Port2Baudrate");
        DEV_OPTION_BAUDRATE.put(3, "rs485Port3Baudrate");

    }

    /**
     * 验证方式与、或组合映射
     */
    public static final String AND_FINGER = "0,4";
    // Each string lists NEW_VERIFY_MODE_* indexes. 0 (NEW_VERIFY_MODE_LOGIC) leads every AND form,
    // and the OR forms omit it. So FINGER_AND_CARD "0,11,4" is 0, then 11 (NEW_VERIFY_MODE_RF) and
    // 4 (NEW_VERIFY_MODE_FP). FINGER_OR_CARD "11,4" has the same two factors without the 0.
    // Indexes are not sorted within a string, so two texts listing the same set in a different
    // order are not equal.
    public static final String AND_CARD = "0,11";
    public static final String AND_PASSWORD = "0,9";
    public static final String OR_FINGER = "4";
    public static final String OR_CARD = "11";
    public static final String OR_PASSWORD = "9";
    public static final String AND_FACE = "0,1";
    public static final String OR_FACE = "1";
    public static final String AND_PV = "0,3";
    public static final String OR_PV = "3";
    public static final String AND_PIN = "0,10";
    public static final String OR_PIN = "10";
    public static final String FINGER_AND_PASSWORD = "0,4,9";
    public static final String FINGER_AND_CARD = "0,11,4";
    public static final String CARD_AND_PASSWORD = "0,11,9";
    public static final String CARD_AND_PASSWORD_AND_FINGER = "0,11,4,9";
    public static final String FINGER_OR_PASSWORD = "4,9";
    public static final String FINGER_OR_CARD = "11,4";
    public static final String CARD_OR_PASSWORD = "11,9";
    public static final String PIN_AND_FINGER = "0,4,10";
    public static final String PIN_AND_FINGER_AND_PASSWORD = "0,4,9,10";
    public static final String FACE_AND_FINGER = "0,1,4";
    public static final String FACE_AND_PASSWORD = "0,1,9";
    public static final String FACE_AND_CARD = "0,11,1";
    public static final String FACE_AND_FINGER_AND_CARD = "0,11,1,4";
    public static final String FACE_AND_FINGER_AND_PASSWORD = "0,1,4,9";
    public static final String PV_AND_CARD = "0,11,3";
    public static final String PV_AND_FACE = "0,1,3";
    public static final String PV_AND_FINGER = "0,3,4";
    public static final String PV_AND_FACE_AND_FINGER = "0,1,3,4";
    // "auto" is the only non-numeric value in this group.
    public static final String VERIFY_AUTO = "auto";

    /**
     * 可见光掌纹模板类型
     */
    public static final Short TEMPLATE_VISILIGHT_PALM = 10;

    /**
     * 门操作标识
     */
    public static final String CANCEL_ALARM_STR = "cancelAlarm";
    public static final String LOCK_DOOR_STR = "lockDoor";
    public static final String UN_LOCK_DOOR_STR = "unLockDoor";
    public static final String NORMAL_OPEN_DOOR_STR = "normalOpenDoor";
    public static final String DISABLENORMAL_OPEN_DOOR_STR = "disableNormalOpenDoor";
    public static final String ENABLE_NORMAL_OPEN_DOOR_STR = "enableNormalOpenDoor";

    /**
     * 设备关联实体类名
     */
    public static final String ENTITY_CLASS_NAME_DOOR = "AccDoor";
    public static final String ENTITY_CLASS_NAME_AUXIN = "AccAuxIn";
    public static final String ENTITY_CLASS_NAME_AUXOUT = "AccAuxOut";

    // The three entity names, in the order door, aux input, aux output.
    public static final List<String> ENTITY_CLASS_NAME = new ArrayList<>();

    static {
        ENTITY_CLASS_NAME.add(ENTITY_CLASS_NAME_DOOR);
        ENTITY_CLASS_NAME.add(ENTITY_CLASS_NAME_AUXIN);
        ENTITY_CLASS_NAME.add(ENTITY_CLASS_NAME_AUXOUT);
    }

    /**
     * ISP集成配置缓存key
     */
    public static final String ARTECO_CONNECTOR_ISPINTEGRATION = "acc:artecoConnector_ispIntegration_";

    /**
     * 强制开门事件编号
     */
    public static final List<Short> FORCED_DOOR_OPEN = new ArrayList<>();

    static {
        // Short codes 102 and 3121. 102 is also DOOR_OPENS_UNEXPECTEDLY, an Integer, so test this
        // list with (short) 102, not with that constant.
        FORCED_DOOR_OPEN.add((short) 102);
        FORCED_DOOR_OPEN.add((short) 3121);
    }

    /**
     * 权限信息同步类型
     */
    public enum AccSyncDataType {
        /**
         * 权限组
         */
        ACCLEVEL("accLevel"),
        /**
         * 时间段和节假日
         */
        TIMEZONEANDHOLIDAY("timeZoneAndHoliday"),
        /**
         * 门控制
         */
        DOOROPT("doorOpt"),
        /**
         * 联动设置
         */
        LINKAGE("linkage"),
        /**
         * 互锁
         */
        INTERLOCK("interlock"),
        /**
         * 防反潜
         */
        ANTIPASSBACK("antiPassback"),
        /**
         * 首卡常开
         */
        FIRSTPERSON("firstPerson"),
        /**
         * 多卡开门
         */
        MULTIPERSON("multiPerson"),
        /**
         * 韦根卡格式
         */
        WIEGANDFMT("wiegandFmt"),
        /**
         * 锁继电器设置
         */
        OUTRELAYSET("outRelaySet"),
        /**
         * 后台验证参数
         */
        BACKGROUNDVERIFYPARAM("backgroundVerifyParam"),
        /**
         * 辅助输入
         */
        AUXINSET("auxinSet"),
        /**
         * 验证模式
         */
        VERIFYMODERULE("verifyModeRule"),
        /**
         * 设备资源
         */
        DEVICERESOURCE("deviceResource"),
        /**
         * 视频对讲
         */
        VIDEOINTERCOM("videoIntercomDevice"),

        /**
         * The last constant; its value "acmsKey" does not appear in any of the function lists
         * above.
         */
        ACMSKEY("acmsKey");

        /**
         * Set once by the constructor and returned unchanged by getValue; this text is what the
         * function lists store.
         */
        private String value;

        /**
         * Enum constructors are implicitly private; each constant passes its text here.
         */
        AccSyncDataType(String value) {
            this.value = value;
        }

        /**
         * Returns the text given at construction; for example, ACCLEVEL.getValue() is "accLevel".
         * The lists above store these strings, not the enum constants.
         */
        public String getValue() {
            return value;
        }

    }


}
