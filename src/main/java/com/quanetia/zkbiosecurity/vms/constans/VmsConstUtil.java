/*
 * Shared numeric and string codes for the VMS module: device brands, SDK types and default ports,
 * protocol flags, linkage ranges and actions, error codes, recording and call states, HTTP field
 * names and websocket message names. Two static maps are filled once at class load:
 * VMS_DEV_FAIL_MESSAGE turns server control error codes into message keys, and
 * GLOBAL_LINKAGE_EVENTS turns linkage event numbers into message keys. Several groups reuse the
 * same small numbers, so a value only means something together with the group it came from.
 */
package com.quanetia.zkbiosecurity.vms.constans;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class VmsConstUtil {
    // 设备品牌及系列
    public final static short DEVICE_BRAND_ZKVISION = 100;
    /**
     * Brand codes go up in steps of 100. Only the Xiongmai and ONVIF SDK codes below share a value
     * with their brand code (300 and 1000).
     */
    public final static short DEVICE_BRAND_HIKVISION = 200;          //海康威视
    public final static short DEVICE_BRAND_DAHUA = 300;              //大华设备
    public final static short DEVICE_BRAND_XM = 400;                 //雄迈设备
    public final static short DEVICE_BRAND_AXIS = 500;               //安讯士设备
    public final static short DEVICE_BRAND_SONY = 600;               //索尼设备
    public final static short DEVICE_BRAND_HANHUA = 700;             //汉华设备
    public final static short DEVICE_BRAND_UNV = 800;                //宇视设备
    public final static short DEVICE_BRAND_ZENOTECH = 900;           //正和设备
    public final static short DEVICE_BRAND_ONVIF = 1000;             //ONVIF设备

    // 设备系列
    public static final short DEVICE_SERIES_IR=1;                    // "IR"系列
    public static final short DEVICE_SERIES_GT=2;                    // "GT"
    public static final short DEVICE_SERIES_DF=3;                    // "DF"

    // SDK代码
    public final static short SDK_TYPE_HAIXIN = 1;                   //海信SDK
    /**
     * SDK type codes are not contiguous, so they cannot be used as array indexes or range-checked
     * as a block.
     */
    public final static short SDK_TYPE_WEIQIAN = 2;                  //威谦SDK
    public final static short SDK_TYPE_XIONGMAI = 300;               //雄迈SDK
    public final static short SDK_TYPE_HAIKANG = 5;                  //海康威视SDK
    public final static short SDK_TYPE_DAHUA = 6;                    //大华SDK
    public final static short SDK_TYPE_JIEGAO = 9;                   //杰高SDK
    public final static short SDK_TYPE_ENZHI = 10;                   //恩智SDK
    public final static short SDK_TYPE_ONVIF = 1000;

    // SDK默认服务端口
    public final static int SDK_DEF_PORT_HAIXIN = 80;                //海信SDK默认端口
    /**
     * Each default port belongs to the SDK constant of the same suffix; only Haixin's 80 equals
     * OCX_DEF_WEBPORT.
     */
    public final static int SDK_DEF_PORT_WEIQIAN = 9008;             //威谦SDK默认端口
    public final static int SDK_DEF_PORT_XIONGMAI = 34567;           //雄迈SDK默认端口
    public final static int SDK_DEF_PORT_JIEGAO = 554;               //jiego默认端口
    public final static int SDK_DEF_PORT_HAIKANG = 8000;             //海康默认端口
    public final static int SDK_DEF_PORT_DAHUA = 37777;              //大华默认端口
    public final static int SDK_DEF_PORT_ONVIF = 8080;

    // OCX插件默认端口
    public final static short OCX_DEF_WEBPORT = 80;                  //OCX插件默认端口


    /**
     * The protocol values are separate single bits (0x0002, 0x0004, 0x0200, 0x2000), so they can
     * be OR-ed into one mask and tested apart without overlap; all of them fit in a short.
     */
    public final static short PROTOCOL_TYPE_ZKTECOP = 0x0200;        // Private protocol
    public final static short PROTOCOL_TYPE_QUANETIA = 0x0002;         // Standard Protocol
    public final static short PROTOCOL_TYPE_ONVIF = 0x0004;          // ONVIF Protocol
    public final static short PROTOCOL_TYPE_CLOUD = 0x2000;         // Cloud Protocol

    //全局联动-适用范围
    public final static short GLOBAL_LINKAGE_RANGE_ALL = 0;//所有
    /**
     * RANGE_NOTSUPPORT (2) marks a search whose selection includes an operation type that is not
     * supported, so it is neither "all" nor a normal selection.
     */
    public final static short GLOBAL_LINKAGE_RANGE_SELECTED = 1;//选择的
    public final static short GLOBAL_LINKAGE_RANGE_NOTSUPPORT = 2;//不支持的 被选搜搜时用来标志选了不支持操作类型的数据

    //门禁联动操作类型
    public static final String GLOBAL_LINKAGE_OUT_DOOR = "AccDoor";
    /**
     * Access linkage output types are matched as strings, so spelling and case must be exact.
     */
    public static final String GLOBAL_LINKAGE_OUT_AUXOUT = "AccAuxOut";
    public static final String GLOBAL_LINKAGE_OUT_FLOOR = "EleFloor";
    //门禁联动输出操作类型
    public static final Short GLOBAL_LINKAGE_OUT_POP_UP_VIDEO = 1; // 弹出视频
    /**
     * These boxed Short constants should be compared with equals; == only happens to work for
     * values inside the small integer cache.
     */
    public static final Short GLOBAL_LINKAGE_OUT_RECORD = 2; // 录像
    public static final Short GLOBAL_LINKAGE_OUT_CAPTURE= 3; // 抓图

    //邮件、短信
    public static final Short MAIL = 1;
    public static final Short SMS = 2;

    //全局联动-操作类型
    public static final int ACTION_NORMAL_OPEN = 255;//常开
    /**
     * These action values reuse 0 to 3, and ACTION_OPEN equals LINKAGE_VIDEO (1), so the number
     * alone does not say which group it belongs to.
     */
    public static final int ACTION_CLOSE = 0;//闭合
    public static final int ACTION_OPEN = 1;//断开
    public static final int ACTION_LOCK = 2;//锁定
    public static final int ACTION_UNLOCK = 3;//解锁
    public static final int LINKAGE_VIDEO = 1;
    public static final int LINKAGE_CAPTURE = 2;

    //控制VMS服务器
    public static int VMS_DEV_SUCCESS = 0;
    /**
     * These codes are static but not final, so any code can reassign them at runtime; only 101 to
     * 107 have an entry in VMS_DEV_FAIL_MESSAGE.
     */
    public static int VMS_ERRORCODE_101 = 101;//VMS服务启动失败
    public static int VMS_ERRORCODE_102 = 102;//VMS服务关闭失败
    public static int VMS_ERRORCODE_103 = 103;//VMS服务重启失败
    public static int VMS_ERRORCODE_104 = 104;//VMS服务重置失败
    public static int VMS_ERRORCODE_105 = 105;//VMS服务未安装
    public static int VMS_ERRORCODE_106 = 106;//VMS服务不支持重置
    public static int VMS_ERRORCODE_107 = 107;//VMS服务重置脚本不存在
    //控制VMS设备
    public static int VMS_OPRDEV_SUCCESS = 200;
    /**
     * Codes 108 to 114 have no message key in VMS_DEV_FAIL_MESSAGE, so looking them up there
     * returns null.
     */
    public static int VMS_ERRORCODE_108 = 108; //VMS服务操作设备超过范围
    public static int VMS_ERRORCODE_109 = 109;//vmsType为空
    public static int VMS_ERRORCODE_110 = 110;//网络请求、功能未启用、授权不匹配
    public static int VMS_ERRORCODE_111 = 111;//userId不存在
    public static int VMS_ERRORCODE_112 = 112;//handle没有
    public static int VMS_ERRORCODE_113 = 113;//设备错误码
    public static int VMS_ERRORCODE_114 = 114;//ERROR

    /**
     * A public mutable HashMap filled once in the static block below; keys are Integer, and any
     * code outside 101 to 107 maps to null.
     */
    public static final Map<Integer, String> VMS_DEV_FAIL_MESSAGE = new HashMap<>();

    static {
        VMS_DEV_FAIL_MESSAGE.put(101, "vms_errorCode_101");
        VMS_DEV_FAIL_MESSAGE.put(102, "vms_errorCode_102");
        VMS_DEV_FAIL_MESSAGE.put(103, "vms_errorCode_103");
        VMS_DEV_FAIL_MESSAGE.put(104, "vms_errorCode_104");
        VMS_DEV_FAIL_MESSAGE.put(105, "vms_errorCode_105");
        VMS_DEV_FAIL_MESSAGE.put(106, "vms_errorCode_106");
        VMS_DEV_FAIL_MESSAGE.put(107, "vms_errorCode_107");
    };
    //视频联动
    public static final String VMS_LINKAGE_PHOTO = "photo";
    /**
     * Prepending this to a bare base64 string turns it into a data URI that a browser can show as
     * a JPEG.
     */
    public static final String VMS_BASE64_PREFIX = "data:image/jpg;base64,";
    public static final String VMS_LINKAGE_VIDEO = "video";
    /*联动类型*/
    public static final short VIDEO = 1;        // 视频
    /**
     * VIDEO_AND_CAPTURE is VIDEO | CAPTURE (1 | 2 = 3), so the link type can be tested bit by bit.
     */
    public static final short CAPTURE = 2;        //抓拍
    public static final short VIDEO_AND_CAPTURE = 3;        //抓拍和视频都联动
    /*组合*/
    public static final short EXE_SUCCESS = 0;                                         //什么都没做，地图告警没有联动
    /**
     * Result codes add up as bit patterns: capture uses 2 for failed and 3 for success, video uses
     * 8 for failed and 12 for success, and a run that does both stores the sum, such as 12 + 3 =
     * 15.
     */
    public static final short CAPTURE_AND_FAILED = 2;                            //抓拍失败
    public static final short CAPTURE_AND_SUCCESS = 3;                           //抓拍成功
    public static final short VIDEO_AND_FAILED = 8;                               //录像失败
    public static final short VIDEO_AND_SUCCESS = 12;                             //录像成功
    /*查询组合*/
    public static final String CAPTURE_SUCCESS_QUERY = "3,11,15";
    /**
     * Each list names every stored sum that contains that success: for capture, 3 alone, 8 + 3 =
     * 11 and 12 + 3 = 15; for video, 12 alone, 12 + 2 = 14 and 15.
     */
    public static final String VIDEO_SUCCESS_QUERY = "12,14,15";
    /*视频文件*/
    public static final String VIDEO_DEF_FILE_PATH = "D:\\BioSecurityFile\\vms\\videoLinkageFile";                            //默认文件路径
    /**
     * These flags are strings, so compare them with equals against string parameters.
     */
    public static final String VIDEO_DELETE_FILE = "1";                   //下载后删除文件
    public static final String VIDEO_NO_VIDEO = "2";                       //没有录像文件
    /**
     * 录像类型
     */
    public static final byte SERVER_RECORD = 1;//录像
    public static final byte DEVICE_RECORD = 2;//远程录像
    /**
     * The OR of two byte constants is an int constant expression of value 3, which fits in a byte
     * and so needs no cast.
     */
    public static final byte BOTH_RECORD = SERVER_RECORD | DEVICE_RECORD;//录像和远程录像
    /**
     * The number of seconds recorded before the trigger moment.
     */
    public final static byte PRERECORDINGTIME = 5;//预录时间(秒)

    /**
     * 文件存放路径
     */
    public final static String VMS_DEV_RECORD_FILE_PATH = "vms_device_record";

    /**视频下载时传递的参数*/
    public static final short VID_DOWNLOAD_BY_TIEM = 1;
    /**
     * Picks how a video download request is matched: by time range (1) or by file name (2).
     */
    public static final short VID_DOWNLOAD_BY_FILENAME = 2;
    /**
     * VMS设备状态
     */
    public static final short DEV_STATE_OFFLINE = 0;
    /**
     * Device state is a two-value short: 0 offline, 1 online.
     */
    public static final short DEV_STATE_ONLINE = 1;

    /**
     * 压缩图片文件夹名
     */
    public final static String COMPRESS_FOLER_NAME = "thumb";

    /**VMS数据推送相关**/
    public static final String HTTP_CLIENT_TYPE="clientType";
    /**
     * The push API reports success as the string "0", so compare the result code value with equals
     * and not as a number.
     */
    public static final String HTTP_SUCCESS="0";
    public static final String HTTP_HANDLE="handle";
    public static final String HTTP_RESULT_CODE="resultCode";
    public static final String HTTP_USERS="users";
    public static final String HTTP_USER_TYPE="userType";
    public static final String HTTP_USERNAME="username";
    public static final String HTTP_PWD="password";
    public static final String HTTP_AREA="areas";
    public static final String HTTP_AREA_NAME="areaName";
    public static final String HTTP_AREA_PARENT="parentName";
    public static final String HTTP_OLD_NAME="oldName";
    public static final String HTTP_NEW_NAME="newName";
    public static final String HTTP_ADRESS="address";
    /**
     * Boxed Short, so compare it with equals when matching a stored log type.
     */
    public static final Short LOG_TYPE_RECORD = 4; //黑白名单日志类型


    /**
     * SDK接口返回码
     */
    public static final int OP_SUCCESS = 0; // 请求处理成功
    /**
     * Negative codes come from API checks such as paging and dates; zero and positive ones mirror
     * SDK results. The list is not in numeric order, since 6 comes after 11.
     */
    public static final int API_PROGRAM_ERROR = -1; // 程序错误
    public static final int RESULT_CODE_NOT_DONE = 3; // 请求操作未完成
    public static final int RESULT_CODE_HAS_DONE = 4; // 已经录像/倾听/录音
    public static final int RESULT_CODE_INVALID_HANDLE = 9; // 无效句柄
    public static final int RESULT_CODE_MO_HANDLE = 11; // 未找到对应的句柄
    public static final int RESULT_CODE_DECODER_OCUPY = 6; // 解码已经占用，如果更改解码索引号请停止当前屏幕的解码
    public static final int API_WRONG_PAGE = -90; // page error
    public static final int API_PAGE_OVERSIZE = -91; //  page oversize
    public static final int API_DATE_ERROR = -100; // 日期格式错误
    public static final int API_DATE_STARTTIME_LARGE = -101; // 起始时间大于终止时间

    /**
     * 设备类型
     */
    public static final int DEVICE_TYPE_DVR = 0x01;
    /**
     * Device types are plain codes from 1 to 9, not bit flags; 3 is IPC, not DVR combined with
     * NVR.
     */
    public static final int DEVICE_TYPE_NVR = 0x02;
    public static final int DEVICE_TYPE_IPC = 0x03;

    public static final int DEVICE_TYPE_NVR2 = 0x04;
    public static final int DEVICE_TYPE_Control = 0x05;
    public static final int DEVICE_TYPE_IPC2 = 0x06;
    public static final int DEVICE_TYPE_IPC_Fish = 0x07;
    public static final int DEVICE_TYPE_IPC_AI = 0x08;
    public static final int DEVICE_TYPE_NVR_AI = 0x09;

    /**
     * 预览一次最大显示拉流窗口数
     */
    public final static int PREVIEW_MAX_CHANNEL_NUM = 64;

    /* 用户类型 */
    public static final int VMS_USER_TYPE_ADMIN = 0x01;//管理员
    /**
     * User types 1 (admin) and 2 (normal) are written in hex style but are plain values.
     */
    public static final int VMS_USER_TYPE_NORMAL = 0x02;//普通用户

    /**
     * VMS抓拍记录类型
     */
    public static final String VMS_CAPTURE_RECORD_TYPE_STRANGER = "-1";
    /**
     * These string codes feed VmsGlobalLinkageTriggerEvent, which computes 301 minus the code: "1"
     * gives 300, "0" gives 301 and "-1" gives 302, each a key in GLOBAL_LINKAGE_EVENTS.
     */
    public static final String VMS_CAPTURE_RECORD_TYPE_BLACK = "0";
    public static final String VMS_CAPTURE_RECORD_TYPE_WHITE = "1";

    //vms下发记录 0:添加白名单，1:添加黑名单，2:修改白名单，3:修改黑名单，4:删除白名单，5:删除黑名单，6:清空
    public static final Short VMS_DISTRIBUTE_RECORD_TYPE_ADDWHITE = 0;
    /**
     * Distribution record codes run 0 to 6 in add, edit and delete pairs, with white before black,
     * and 6 means clear all.
     */
    public static final Short VMS_DISTRIBUTE_RECORD_TYPE_ADDBLACK = 1;
    public static final Short VMS_DISTRIBUTE_RECORD_TYPE_EDITWHITE = 2;
    public static final Short VMS_DISTRIBUTE_RECORD_TYPE_EDITBLACK = 3;
    public static final Short VMS_DISTRIBUTE_RECORD_TYPE_DELWHITE = 4;
    public static final Short VMS_DISTRIBUTE_RECORD_TYPE_DELBLACK = 5;
    public static final Short VMS_DISTRIBUTE_RECORD_TYPE_DEL = 6;

    //获取图片流程
    public static final Short VMS_PROCESSOR_LIST_ADD = 0;//将某个人员添加到名单--删除操作
    public static final Short VMS_PROCESSOR_LIST_DELETE = 1;//将某个人员从名单中删除--添加操作
    public static final Short VMS_PROCESSOR_PERSON_ADD = 2;//添加人员--添加操作
    public static final Short VMS_PROCESSOR_PERSON_EDIT = 3;//修改人员--添加操作
    public static final Short VMS_PROCESSOR_PERSON_DELETE = 4;//删除人员--删除操作
    public static final Short VMS_PROCESSOR_LIST_ASSOCIATE = 5;//删除名单及其关联的人员

    //全局联动事件类型
    public static final Map<Short, String> GLOBAL_LINKAGE_EVENTS = new TreeMap<>();
    static {
        // Filled once at class load; 8 is not a key, so an event number of 8 maps to null.
        GLOBAL_LINKAGE_EVENTS.put((short) 1, "vms_log_alarmType_1"); // 运动告警
        GLOBAL_LINKAGE_EVENTS.put((short) 2, "vms_log_alarmType_2"); //  盲区告警
        GLOBAL_LINKAGE_EVENTS.put((short) 4, "vms_log_alarmType_4"); //  视频丢失告警
        GLOBAL_LINKAGE_EVENTS.put((short) 16, "vms_log_alarmType_16"); //  视频遮挡告警
        GLOBAL_LINKAGE_EVENTS.put((short) 32, "vms_log_alarmType_32"); //  告警输入
        GLOBAL_LINKAGE_EVENTS.put((short) 64, "vms_log_alarmType_64"); //   门禁
        GLOBAL_LINKAGE_EVENTS.put((short) 128, "vms_log_alarmType_128"); //   串口
        GLOBAL_LINKAGE_EVENTS.put((short) 256, "vms_log_alarmType_256"); //   黑白名单
        // Keys 300 to 302 are the results of 301 minus a capture record type, and they sit above
        // the alarm bit values so the two ranges never collide.
        GLOBAL_LINKAGE_EVENTS.put((short) 300, "vms_capture_recordType_white"); //    白
        GLOBAL_LINKAGE_EVENTS.put((short) 301, "vms_capture_recordType_black"); //    黑
        GLOBAL_LINKAGE_EVENTS.put((short) 302, "vms_capture_recordType_stranger");//    陌生人
    };

    /**语音对讲请求和响应**/
    public static final String WEBSOCKET_FUNC_CONNECT = "dev.deviceInfo"; //设备建立连接
    /**
     * Names starting with "dev." are sent by the device and names starting with "server." by the
     * server, so each message is paired with its reply.
     */
    public static final String WEBSOCKET_FUNC_CONNECT_REPLY = "server.deviceInfoAck"; //回复设备建立连接
    public static final String WEBSOCKET_FUNC_HEARTBEAT = "dev.ping"; //心跳
    public static final String WEBSOCKET_FUNC_HEARTBEAT_REPLY = "server.pong"; //回复心跳
    public static final String WEBSOCKET_FUNC_CALL_EVENT = "dev.call.event"; //设备呼叫信息
    public static final String WEBSOCKET_FUNC_CALL_EVENT_REPLY = "server.call.received"; //回复设备呼叫信息
    public static final String WEBSOCKET_FUNC_CALL_EVENT_ANSWER = "server.call.answered"; //回复设备呼叫信息-接听
    public static final String WEBSOCKET_FUNC_OPEN_DOOR = "server.cmd.door"; //门禁开门
    public static final String WEBSOCKET_FUNC_OPEN_DOOR_REPLY = "dev.cmd.response"; //回复门禁开门
    public static final String WEBSOCKET_FUNC_HANGUP = "server.call.hangup"; //挂断指令
    /**
     * Event numbers are kept as strings, so compare them with equals against the eventno text of a
     * message.
     */
    public static final String WEBSOCKET_FUNC_CALL_EVENTNO = "239"; //呼叫的eventno
    public static final String WEBSOCKET_FUNC_HANGUP_EVENTNO = "240"; //管理员挂断的eventno
    public static final String WEBSOCKET_FUNC_CALL_TIMEOUT = "72";

    /*呼叫状态*/
    public static final short VMS_CALL_ABNORMAL = -1;//异常结束
    /**
     * Call states run from -1 (ended abnormally) to 4; CANCELED applies only to calls the local
     * side started.
     */
    public static final short VMS_CALL_ONHOLD = 0; // 呼叫中
    public static final short VMS_CALL_ANSWERED = 1; // 已接听
    public static final short VMS_CALL_NOANSWER = 2; // 无人接听
    public static final short VMS_CALL_REFUSED = 3;  // 拒绝接听
    public static final short VMS_CALL_CANCELED = 4;  // 主动挂断 - 主动呼叫使用
}
