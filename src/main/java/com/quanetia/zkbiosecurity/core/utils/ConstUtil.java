/*
 * Shared constants and nothing else: string keys for system modules and license features,
 * cache-key prefixes and suffixes, device action and service names, device property names, and
 * numeric or string result codes. The strings and primitives here are compile-time constants, so
 * their values are copied into every class that uses them, and changing one means rebuilding those
 * classes; DEV_MAX_PACKAGE_SIZE is a boxed Integer and is the one exception. Values are compared
 * as exact, case-sensitive text or numbers, so one changed letter or sign breaks a match. The
 * comma-separated ACP_OPTIONS list holds 18 property names, some with a leading tilde.
 */
package com.quanetia.zkbiosecurity.core.utils;

/**
 * The constant families share no type and are told apart only by name prefix, such as
 * SYSTEM_MODULE_, LICENSE_MODULE_ or DEV_; a few values repeat across families, as noted where
 * they occur.
 */
public class ConstUtil {

    // 系统参数前缀
    public static final String SYSTEM_PARAM = "system:param:";
    // 用户登录access_token前缀
    public static final String AUTH_ACCESS_TOKEN = "auth:access_token:";
    // 用户身份标识前缀
    public static final String AUTH_API_ACCESS_TOKEN = "auth:api_access_token:";

    // esb传输成功
    public static final int ESB_SEND_SUCCESS = 0;

    // esb发送失败，堵塞队列满
    public static final int ESB_SEND_FAILURE = -1;

    // esb发送失败，esb超时
    public static final int ESB_SEND_TIMEOUT = -2;

    /**
     * These are field names for an ESB result, separate from the int ESB_SEND_* codes above; they
     * are lowercase literals, so "Ret" or "RET" would not match.
     */
    public static final String ESB_RET = "ret";
    public static final String ESB_MSG = "msg";
    public static final String ESB_RET_MODEL = "retModel";

    // 系统所有模块
    // 人员模块
    public static final String SYSTEM_MODULE_PERS = "pers";
    // 门禁模块
    public static final String SYSTEM_MODULE_ACC = "acc";
    // 考勤模块
    public static final String SYSTEM_MODULE_ATT = "att";
    // 巡更模块
    public static final String SYSTEM_MODULE_INS = "ins";
    // 门禁考勤比对模块
    public static final String SYSTEM_MODULE_ACC_ATT = "accatt";
    // 视频联动模块
    public static final String SYSTEM_MODULE_VID = "vid";
    // 电力模块
    public static final String SYSTEM_MODULE_ELE = "ele";
    // 访客模块
    public static final String SYSTEM_MODULE_VIS = "vis";
    // 巡检
    public static final String SYSTEM_MODULE_PAT = "patrol";
    // 身份证模块
    public static final String SYSTEM_MODULE_IDENTIFICATION = "pid";
    // 车辆模块
    public static final String SYSTEM_MODULE_PASSAGE = "psg";
    // LED模块
    public static final String SYSTEM_MODULE_LED = "led";
    // LCD广告模块
    public static final String SYSTEM_MODULE_LCD = "lcd";
    // 酒店模块
    public static final String SYSTEM_MODULE_HOTLE = "hotel";
    // 停车模块
    public static final String SYSTEM_MODULE_PARK = "park";
    // 基础模块
    public static final String SYSTEM_MODULE_BASE = "base";
    // ADMS推送模块
    public static final String SYSTEM_MODULE_ADMS = "adms";
    // 仪表盘模块
    public static final String SYSTEM_MODULE_DASHBOARD = "dashboard";
    //梯控模块
    public static final String SYSTEM_MODULE_ARTECO = "arteco";
    //动力环境模块
    public static final String SYSTEM_MODULE_C2P = "c2p";
    //POS 模块
    public static final String SYSTEM_MODULE_POS = "pos";
    // AI客流数据
    public static final String SYSTEM_MODULE_AI = "ai";
    // 身份证阅读器模块
    public static final String SYSTEM_MODULE_POSID = "posid";
    //网络监控
    public static final String SYSTEM_MODULE_ICM = "icm";
    //OA办公模块
    public static final String SYSTEM_MODULE_OA = "oa";
    //OA视讯会议
    public static final String LICENSE_MODULE_OAMEET = "oameeting";
    //萤石云视频掌控模块
    public static final String SYSTEM_MODULE_VMS = "vms";

    /**
     * It has no label here, but its value "hep" appears nowhere else in this class, so it collides
     * with no other module or license key.
     */
    public static final String SYSTEM_MODULE_HEP = "hep";

    //客流模块
    public static final String SYSTEM_MODULE_CVA = "cva";

    //电子巡更模块
    public static final String SYSTEM_MODULE_IVS = "ivs";

    //OCR模块
    public static final String SYSTEM_MODULE_OCR = "ocr";

    // app基础模块
    public static final String SYSTEM_MODULE_APP = "app";

    //app模块
    public static final String SYSTEM_MODULE_APPPERS = "apppers";

    //广告模块
    public static final String SYSTEM_MODULE_AD = "ad";
    //打印证件模块
    public static final String SYSTEM_MODULE_PRINT_CARD = "printcard";
    //云平台开放对接地址模块
    public static final String SYSTEM_MODULE_API = "api";
    //空间模块
    public static final String SYSTEM_MODULE_SPACE = "space";
    //能源模块
    public static final String SYSTEM_MODULE_ENE = "ene";
    //电子围栏模块

    public static final String SYSTEM_MODULE_FENCE = "fence";
    //sis

    public static final String SYSTEM_MODULE_SIS = "sis";
    //储物柜模块
    public static final String SYSTEM_MODULE_LOCKER = "locker";
    //智慧安全模块
    public static final String SYSTEM_MODULE_IAS = "ias";
    //垂直行梯模块
    public static final String SYSTEM_MODULE_ILK = "ilk";

    //通用中间库
    public static final String SYSTEM_MODULE_MIDDLETABLE = "middletable";
    //Digifort视频模块
    public static final String SYSTEM_MODULE_DIGIFORT = "digifort";

    //系统OEM后缀
    public static final String SYSTEM_OEM_POSTFIX = "Oem";

    // 许可
    // 门禁分等模块
    public static final String LICENSE_MODULE_ACCADVANCED = "accadvanced";
    // C3模块(门禁高级版许可)
    public static final String LICENSE_MODULE_ACC_C3 = "c3";
    // 接口方式(门禁高级版许可)
    public static final String LICENSE_MODULE_ACC_PULL = "pull";
    // 推送方式(门禁高级版许可)
    public static final String LICENSE_MODULE_ACC_PUSH = "push";

    /**
     * 生物识别仪 人员许可
     */
    public static final String LICENSE_MODULE_PERS_ID_READER = "persidreader";

    /**
     * 人证机携卡机
     */
    public static final String LICENSE_MODULE_VIS_OCR = "visocr";
    /**
     * Each value is the vis module key followed by a feature word: "vis" + "idreader" gives
     * "visidreader", and "vis" + "printcard" gives "visprintcard", the same word as
     * SYSTEM_MODULE_PRINT_CARD.
     */
    public static final String LICENSE_MODULE_VIS_ID_READER = "visidreader";
    public static final String LICENSE_MODULE_VIS_PRINT_CARD = "visprintcard";

    /**
     * 酒店证件许可证
     */
    public static final String LICENSE_MODULE_HOTEL_OCR = "hotelocr";
    /**
     * The hotel keys follow the same pattern: "hotel" + "idreader" and "hotel" + "printcard".
     * Because the module key comes first, a hotel key never equals its vis counterpart.
     */
    public static final String LICENSE_MODULE_HOTEL_ID_READER = "hotelidreader";
    public static final String LICENSE_MODULE_HOTEL_PRINT_CARD = "hotelprintcard";

    // 人员基础模块
    public static final String LICENSE_MODULE_SYSTEM_PERS = "systempers";
    //部门管理
    public static final String LICENSE_MODULE_SYSTEM_DEPARTMENT = "systemdepartment";
    //区域管理
    public static final String LICENSE_MODULE_SYSTEM_AREA = "systemarea";

    /**
     * 酒店签字许可证
     */
    public static final String LICENSE_MODULE_HOTEL_SIGNATURE = "hotelsignature";

    /**
     * 访客签字许可证
     */
    public static final String LICENSE_MODULE_VIS_SIGNATURE = "vissignature";

    public static final String LICENSE_MODULE_GSM_GPRS_MODEM = "gsmgprsmodem";
    public static final String LICENSE_MODULE_THIRD_SMS = "thirdsms";
    /**
     * "visadvanced" follows the module-plus-word pattern of "accadvanced", with the vis key in
     * place of acc.
     */
    public static final String LICENSE_MODULE_VIS_ADVANCED = "visadvanced";

    public static final String LICENSE_MODULE_CARD_CONTROL = "cardcontrol";
    /**
     * This holds the same text "vissignature" as LICENSE_MODULE_VIS_SIGNATURE, so the two
     * constants are interchangeable in any string comparison. In the same way,
     * SYSTEM_MODULE_HOTELSIGNATURE below equals LICENSE_MODULE_HOTEL_SIGNATURE.
     */
    public static final String LICENSE_MODULE_VISSIGNATURE = "vissignature";

    //签字仪系统模块
    public static final String SYSTEM_MODULE_HOTELSIGNATURE = "hotelsignature";

    public static final String LICENSE_MODULE_LINE = "line";

    /**
     * 门禁点
     */
    public static final String LICENSE_ACC_PROJECT_DEVICE = "1";

    /**
     * The category codes are the strings "0", "1" and "3", so compare them with equals. The "1"
     * here is the same text as LICENSE_VDB_SIPACCOUNT_CLOUD and LOAD_LIBRARY_ERROR, so a bare
     * string cannot show which family it came from.
     */
    public static final String LICENSE_ACC_NONE_PROJECT_DEVICE = "0";

    /**
     * 模糊类别
     */
    public static final String LICENSE_ACC_UNDEFINE_CATEGORY = "3";

    // 车辆通道可能数量
    public static final String LICENSE_MODULE_PARKING_LPR_CAMERA = "parkinglprcamera";

    //门禁点系统总数
    public static final String LICENSE_MODULE_ACCESS_CONTROL_DOOR = "accesscontroldoor";

    // 考勤设备添加
    public static final String LICENSE_MODULE_INSATT = "insatt";

    // 门禁一体机
    public static final String LICENSE_MODULE_PIDATT = "pidatt";

    //视频考勤机
    public static final String LICENSE_MODULE_VMSATT = "vmsatt";

    //视频联动
    public static final String LICENSE_MODULE_VIDATT = "vidatt";

    //IVS考勤机
    public static final String LICENSE_MODULE_IVSATT = "ivsatt";

    //车辆
    public static final String LICENSE_MODULE_PSGATT = "psgatt";

    //资产
    public static final String LICENSE_MODULE_ASSETS = "assets";

    //ESDC
    public static final String LICENSE_MODULE_ESDC = "esdc";

    //访客
    public static final String LICENSE_MODULE_APT = "apt";

    //通用电力
    public static final String LICENSE_MODULE_ELEDCS = "eledcs";

    //电力终端数量
    public static final String LICENSE_MODULE_ELEDCSQUANTITY = "eledcsquantity";

    //人脸比对参数
    public static final String LICENSE_MODULE_FACECOMPARE = "facecompare";

    //新版支持返回的人员结构化数据字段
    public static final String LICENSE_MODULE_PERSSTRUCTURED = "persstructured";

    //Whatsapp模块
    public static final String LICENSE_MODULE_WHATSAPP = "whatsapp";

    //人员控制模块
    public static final String LICENSE_MODULE_PERSONNELCONTROL = "personnelcontrol";

    //钥匙柜控制模块
    public static final String LICENSE_MODULE_KEYACCESSCONTROL = "keyaccesscontrol";

    //电子围栏点数量
    public static final String LICENSE_MODULE_ELECTRONICFENCE = "electronicfence";

    //客流离岗模块
    public static final String LICENSE_MODULE_OFFDUTY = "offduty";

    //客流计数模块
    public static final String LICENSE_MODULE_PEOPLECOUNTING = "peoplecounting";

    //门禁集合点数量
    public static final String LICENSE_MODULE_ACC_MUSTERPOINT = "accmusterpoint";

    // 车辆双重验证
    public static final String LICENSE_MODULE_PARK_DUALVERIF = "parkdualverif";

    // 设备超过一定量做些限制
    public static final String SYSTEM_MODULE_DEVTOTALCOUNT = "devtotalcount";

    /* 目标识别 */
    public static final String LICENSE_MODULE_TARGET_RECOGNITION = "targetrecognition";
    /* 目标统计 */
    public static final String LICENSE_MODULE_TARGET_COUNTING = "targetcounting";
    /* 非接触式考勤 */
    public static final String LICENSE_MODULE_TOUCHLESS_ATTENDANCE = "touchlessattendance";
    /* 厨房监控 */
    public static final String LICENSE_MODULE_KITCHEN_MONITOR = "kitchenmonitor";
    /* 安全作业监控 */
    public static final String LICENSE_MODULE_SAFEOPERATION_DETECTION = "safeoperationdetection";
    /* 访客仪表板 */
    public static final String LICENSE_MODULE_VISITOR_DASHBOARD = "visitordashboard";
    /* 门禁仪表板 */
    public static final String LICENSE_MODULE_ACCESSCONTROL_DASHBOARD = "accesscontroldashboard";
    /* 数据集成 */
    public static final String LICENSE_MODULE_DATA_INTEGRATION = "dataintegration";
    /* 3D地图 */
    public static final String LICENSE_MODULE_THREEDMAP = "threedmap";
    /* zoom */
    public static final String LICENSE_MODULE_ZOOM = "zoom";
    /* microsoft365*/
    public static final String LICENSE_MODULE_MICROSOFT365= "microsoft365";

    /* 视频对讲 */
    public static final String SYSTEM_MODULE_VDB = "vdb";
    /* 视频对讲室内机 */
    public static final String MODULE_VDB_INDOORSTATION= "vdbindoorstation";
    /* 视频对讲门口机 */
    public static final String MODULE_VDB_DOORSTATION= "vdbdoorstation";
    /* 智能巡逻 */
    public static final String MODULE_IVS_PATROL= "ivspatrol";
    /* SIP账户 */
    public static final String MODULE_VDB_SIPACCOUNT = "sipaccount";

    /* SIP账户Cloud */
    public static final String LICENSE_VDB_SIPACCOUNT_CLOUD = "1";
    /* SIP账户Pbx */
    public static final String LICENSE_VDB_SIPACCOUNT_PBX = "2";
    /* SIP账户mediaServer */
    public static final String LICENSE_VDB_SIPACCOUNT_MEDIASERVER = "3";

    /* 公寓 */
    public static final String MODULE_APARTMENT = "apartment";

    //维保
    public static final String MODULE_MAINTENANCE_WARRANTY = "maintenancewarranty";

    //离线酒店模块
    public static final String SYSTEM_MODULE_OFFLINEHOTEL = "offlinehotel";

    //智能电箱
    public static final String SYSTEM_MODULE_ABS = "abs";

    /* 流服务 */
    public static final String LICENSE_MODULE_STREAMINGSERVICE = "streamingservice";
    /* 自定义看板 */
    public static final String LICENSE_MODULE_CUSTOMDASHBOARD = "customdashboard";

    // 许可文件路径
    public static final String LICENSE_PATH = "/license/biosecurity.lic";
    // 经销商许可文件路径
    public static final String DISTRIBUTOR_LICENSE_PATH = "/license/licdistributor.lic";
    // 动态库名称
    public static final String DLL_NAME = "checklic.dll";
    // 方法名
    public static final String CHECK_LICENSE = "ZKCheckLicense";
    /**
     * These function names go with DLL_NAME and are exact, case-sensitive strings; the two info
     * names differ only by the trailing "Ex".
     */
    public static final String GET_LICENSE_INFO = "ZKGetLicenseInfo";
    public static final String FUNCTION_GETlICENSEINFOEX = "ZKGetLicenseInfoEx";
    public static final String FUNCTION_ZKCRC16 = "ZKCrc16";
    // 加载连接失败错误
    public static final String LOAD_LIBRARY_ERROR = "1";

    // 用户能否登录的返回值
    public static final int CAN_LOGIN = 1;
    /**
     * CAN_NOT_LOGIN is 0 and CAN_LOGIN is 1, but LICENSE adds a third value, 2. A test written as
     * result == CAN_LOGIN treats 2 as not allowed, while result != CAN_NOT_LOGIN treats it as
     * allowed.
     */
    public static final int CAN_NOT_LOGIN = 0;
    public static final int LICENSE = 2;

    // 模块
    public static final int LICENSE_TYPE_MODULE = 0;
    // path
    public static final int LICENSE_TYPE_PATH = 1;
    /*
     * esb接口service名
     */
    // useraccess服务
    public static final String USERAUTHORIZE = "userauthorize";
    // BioTimeWebService服务
    public static final String USER = "user";
    public static final String EXTUSER = "extuser";
    /**
     * Most service names are lowercase, but this one and FACE below hold uppercase text, and
     * matching is exact.
     */
    public static final String USERINFO = "USERINFO";
    public static final String HOLIDAY = "holiday";
    public static final String TIMEZONE = "timezone";
    public static final String FIRSTCARD = "firstcard";
    public static final String MULTIMCARD = "multimcard";
    public static final String TRANSACTION = "transaction";
    public static final String INOUTFUN = "inoutfun";

    public static final String TEMPLATEV10 = "templatev10";
    public static final String FACE = "FACE";
    public static final String LOSSCARD = "losscard";
    /**
     * Its value is "usercard", not "card", so the constant's name cannot be used to rebuild its
     * value.
     */
    public static final String CARD = "usercard";
    public static final String FACEV7 = "facev7";
    public static final String TABLEDATA = "tabledata";
    public static final String USERPIC = "userpic";
    public static final String OPTIONS = "options";
    public static final String COUNT = "count";

    // 控制器属性列表
    // 当不存在定义的属性名时，软件和设备通信会出现错误或者异常情况
    public static final String ACP_OPTIONS = "FirmVer,~DeviceName,~IsOnlyRFMachine,"
            + "~MaxUserCount,~MaxAttLogCount," + "~MaxUserFingerCount,MThreshold,"
            + "NetMask,GATEIPAddress,~REXInputFunOn," + "~CardFormatFunOn,~SupAuthrizeFunOn,"
            + "~RelayStateFunOn,~Ext485ReaderFunOn,"
            + "~TimeAPBFunOn,~CtlAllRelayFunOn,~LossCardFunOn,DisableUserFunOn";

    // 设备通信方式
    public static final short COMM_TCPIP = 1;
    /**
     * The communication types run from 1 to 4 with no 0. As shorts, they widen when compared with
     * an int literal, but an int expression needs a cast to be stored back into a short.
     */
    public static final short COMM_RS485 = 2;
    public static final short COMM_HTTP = 3;
    public static final short COMM_HTTPS = 4;

    // 网络模式，0：有线连接(默认工作模式)，1：4G，2：无线
    public static final short NET_MODE_WIRED = 0;
    public static final short NET_MODE_4G = 1;
    public static final short NET_MODE_WIFI = 2;

    // 设备注册结果
    public static final String DEV_REGISTERED_SUCCESS = "success";
    /**
     * Registration results are lowercase words, not the numeric string codes such as NORMAL
     * further down.
     */
    public static final String DEV_REGISTERED_FAILED = "failed";

    /**
     * The device states run from 0 to 3 as shorts. DEV_STATE_OFFLINE shares 0 with NET_MODE_WIRED
     * and DEV_GENERAL_PARAM, so only the field that holds a value tells them apart.
     */
    public static final short DEV_STATE_OFFLINE = 0;
    public static final short DEV_STATE_ONLINE = 1;
    public static final short DEV_STATE_DISABLE = 2;
    public static final short DEV_STATE_LOCK = 3;

    // 通信方式所对应的DevCmd成员属性名称
    public static final String COMM_TYPE = "CommType";
    /**
     * These are DevCmd property names in exact case, and several differ from their constant names:
     * PWD holds "CommPwd" and MODULE holds "DeviceType".
     */
    public static final String ENABLED = "Enabled";
    public static final String SN = "SN";
    public static final String IPADDRESS = "IPAddress";
    public static final String IP_PORT = "IpPort";
    public static final String PWD = "CommPwd";
    public static final String COM_PORT = "ComPort";
    public static final String BAUDRATE = "Baudrate";
    public static final String COM_ADDRESS = "ComAddress";
    public static final String MODULE = "DeviceType";

    //设备数据下载数量
    public static final Integer DEV_MAX_PACKAGE_SIZE = 2048000;

    // DEV_RTMONITOR_STATE_CHANGED:0-1/1-0/0-3/3-0
    public static final String DEV_RTMONITOR_STATE = "DEV_RTMONITOR_STATE_";
    /**
     * The suffix starts with an underscore so it can follow another value: "5" gives
     * "5_DEV_RTMONITOR_STATE_CHANGED", while the prefix form gives "DEV_RTMONITOR_STATE_5". The
     * pairs in the comment above use the same numbers as the DEV_STATE_* codes.
     */
    public static final String DEV_RTMONITOR_STATE_CHANGED = "_DEV_RTMONITOR_STATE_CHANGED";
    // 请求对应链接设备实时监控状态的锁
    public static final String DEV_RTMONITOR_STATE_CHANGED_LOCK = "_DEV_RTMONITOR_STATE_CHANGED_LOCK";

    // 用于保存实时事件日志
    public static final String RT_LOGS = "RT_LOGS_";
    // 用于保存设备数据
    public static final String QUERY_DATA = "QUERY_DATA_";
    /**
     * "QUERY_DATA_" is not a prefix of "QUERY_EMP_DATA_", so a key search on one prefix never
     * returns keys built with the other.
     */
    public static final String QUERY_EMP_DATA = "QUERY_EMP_DATA_";

    // DEV_OPERATE_STATE_CHANGED:0-1/1-0/0-3/3-0
    public static final String DEV_OPERATE_STATE = "DEV_OPERATE_STATE_";
    /**
     * The lock suffix extends the changed suffix, so "x_DEV_OPERATE_STATE_CHANGED_LOCK" also
     * starts with "x_DEV_OPERATE_STATE_CHANGED". A prefix match on the changed key therefore
     * includes the lock key.
     */
    public static final String DEV_OPERATE_STATE_CHANGED = "_DEV_OPERATE_STATE_CHANGED";
    // 请求对应链接设备设备连接状态的锁
    public static final String DEV_OPERATE_STATE_CHANGED_LOCK = "_DEV_OPERATE_STATE_CHANGED_LOCK";

    /*
     * 设备相关Action参数
     */
    public static final String CONNECT = "CONNECT";
    /**
     * The action names use two spellings: the first group uses spaces, as in "DATA UPDATE", and
     * from GET_RT_LOG on they use underscores. The text must be copied exactly, not rebuilt from
     * the constant name.
     */
    public static final String DISCONNECT = "DISCONNECT";
    public static final String DATA_UPDATE = "DATA UPDATE";
    public static final String DATA_QUERY = "DATA QUERY";
    public static final String DATA_DELETE = "DATA DELETE";
    public static final String CANCEL_ALARM = "CANCEL ALARM";
    public static final String CONTROL_NO = "CONTROL NO";
    public static final String CONTROL_DEVICE = "CONTROL DEVICE";
    public static final String UPGRADE = "UPGRADE";
    public static final String GET_OPTIONS = "GET OPTIONS";
    public static final String SET_OPTIONS = "SET OPTIONS";
    public static final String DATA_COUNT = "DATA COUNT";
    public static final String DEVICE_GET = "DEVICE GET";
    public static final String DEVICE_SET = "DEVICE SET";
    public static final String GET_RT_LOG = "GET_RT_LOG";
    public static final String DOWN_NEWLOG = "DOWN_NEWLOG";
    public static final String DOWN_ALLLOG = "DOWN_ALLLOG";
    public static final String QUEUE_ERROR = "QUEUE_ERROR";
    public static final String CHECK_SERVICE = "CHECK_SERVICE";
    public static final String CHECK_DISK = "CHECK_DISK";
    public static final String DEV_HEARTBEAT = "DEV_HEARTBEAT";

    /*
     * 数字统一转字符串类型的返回值
     */
    public static final String NORMAL = "0"; //正常
    /**
     * These result codes are strings that hold numbers. "-1" and "-2" match the int
     * ESB_SEND_FAILURE and ESB_SEND_TIMEOUT values only after parsing, and
     * SYSTEM_COMMON_GETDATA_FAILURE below is also "-1".
     */
    public static final String DEV_SEND_CMD_FIALURE = "-1"; //设备发送指令失败
    public static final String CMD_TIMEOUT = "-2"; //CMD TIME OUT
    public static final String UNAUTHORIZED = "-8"; //无权操作
    public static final String CMD_ERROR = "-13"; //CMD 命令错误
    public static final String COMM_PWD_ERROR = "-14"; //Comm Key错误
    public static final String STORE_SPACE_FULL = "-18"; //存储空间不足
    public static final String FILE_NAME_ERROR = "-25"; //文件名称错误
    /**
     * This code, "-126", is distinct from LOAD_LIBRARY_ERROR, which is "1".
     */
    public static final String LOADLIBRARY_FAILURE_1 = "-126"; // 动态库调用失败
    public static final String INVOKE_INTERFACE_FAILURE = "-202"; //调用接口失败
    public static final String SERIAL_PORT_ERROR = "-206"; //串口调用失败
    public static final String CONNECTION_TIMEOUT = "-307"; //连接超时
    public static final String OFFLINE = "-1001"; //设备处于断开状态
    public static final String DISABLE = "-1002"; //设备状态被禁用
    public static final String DEV_THREAD_PAUSED = "-1004"; //设备线程正在暂停下载
    public static final String PROCESS_CMD_FAILURE = "-1005"; //执行命令失败
    public static final String UNKNOWN_CMD = "-1006"; //未知命令
    public static final String GET_RT_DATA_FAILURE = "-1007"; //获取实时数据失败
    public static final String DEV_CMD_EXPIRE = "-1009"; //命令已过期
    /**
     * CONNECTING is the positive "1001" and OFFLINE is the negative "-1001", so only the sign
     * separates reconnecting from disconnected. After parsing, a test for codes below zero treats
     * CONNECTING as not a failure.
     */
    public static final String CONNECTING = "1001";  //设备状态连接正在重连

    // 设备参数类型
    public static final short DEV_GENERAL_PARAM = 0;
    public static final short DEV_COMM_PARAM = 1;
    public static final short DEV_FUN_PARAM = 2;

    // 设备功能参数数据在redis缓存前缀
    public static final String DEV_FUN_OPTION = "DEV_FUN_OPTION_";

    // ip
    public static final String LOCALHOST_IPV6 = "0:0:0:0:0:0:0:1";//ipv6
    /**
     * These loopback addresses are exact text forms. The IPv6 value is the full eight-group form,
     * so the short spelling "::1" would not be equal to it.
     */
    public static final String LOCALHOST_IPV4 = "127.0.0.1";//ipv4

    //系统中的通用返回值
    //获取数据失败
    public static final String SYSTEM_COMMON_GETDATA_FAILURE = "-1";
    //true
    public static final String SYSTEM_COMMON_TRUE = "true";

    /**
     * The verify modes 0 to 14 are contiguous. In their names OR means any one factor and AND
     * means all of them, as in 6 (card or fp) versus 10 (card and fp).
     */
    public static final int VERIFY_MODE_CARDORFPORPWD = 0; //Fp/card/pwd
    public static final int VERIFY_MODE_ONLYFP = 1; //Fp
    public static final int VERIFY_MODE_ONLYPIN = 2; //pin
    public static final int VERIFY_MODE_ONLYPWD = 3; //pwd
    public static final int VERIFY_MODE_ONLYCARD = 4; //Card
    public static final int VERIFY_MODE_FPORPWD = 5; // fp/pwd
    public static final int VERIFY_MODE_CARDORFP = 6; //card/fp
    public static final int VERIFY_MODE_CARDORPWD = 7; //card/pwd
    public static final int VERIFY_MODE_PINANDFP = 8; //pin+fp
    public static final int VERIFY_MODE_FPANDPWD = 9; //fp+pwd
    public static final int VERIFY_MODE_CARDANDFP = 10; //card+fp
    public static final int VERIFY_MODE_CARDANDPWD = 11; //card+pwd
    public static final int VERIFY_MODE_FPANDCARDANDPWD = 12; //fp+card+pwd
    public static final int VERIFY_MODE_PINANDFPANDPWD = 13; //pin+fp+pwd
    /**
     * Mode 14 is the only one that mixes both: pin with fp, or card with fp.
     */
    public static final int VERIFY_MODE_PINANDFPORCARDANDFP = 14; //pin+fp/card+fp
    /**
     * The jump to 200 leaves 15 to 199 free, so new numbered modes would not collide with it.
     */
    public static final int VERIFY_MODE_OTHER = 200;
}
