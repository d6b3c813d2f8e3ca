/*
 * Holds the shared names, codes and default values of the device push protocol as static
 * constants, grouped by use: response texts, module and protocol codes, parameter names, default
 * option values, command names, return codes, cache key pieces and table names. A static block
 * fills the two collections at class load, before any caller can read them. Most members are
 * final, but the collections are mutable containers, and a few numeric and string fields are plain
 * statics that can be reassigned at runtime.
 */
package com.quanetia.zkbiosecurity.adms.distributor.push.constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PushConstants {
    ///////////////////////////////////////////////////////////////////////////
    // const
    ///////////////////////////////////////////////////////////////////////////
    public final static String UNKNOWN_DEVICE = "UNKNOWN DEVICE";
    /**
     * Both messages contain spaces, so a match needs the exact spelling and case.
     */
    public final static String DEVICE_TYPE_MISMATCH = "DEVICE TYPE MISMATCH";

    /**
     * Apart from OK these are numeric status codes held as strings, so they are compared with
     * equals, not as numbers.
     */
    public final static String RESPONSE_OK = "OK";
    public final static String RESPONSE_TOKEN_ERROR = "403";
    public final static String RESPONSE_NOT_FOUND = "404";
    public final static String RESPONSE_SESSION_FAILURE = "406";

    /**
     * Only att, acc, ele and psg are also keys of SYSTREM_OF_MODULES, so a lookup there with any
     * other code returns null.
     */
    public final static String ATT = "att";
    public final static String ACC = "acc";
    public final static String POS = "pos";
    public final static String POSID = "posid";
    public final static String ELE = "ele";
    public final static String PID = "pid";
    public final static String INS = "ins";
    public final static String PSG = "psg";
    public final static String AI = "ai";

    //设备命令超时
    public final static int DEV_CMD_TIMEOUT = 60;

    //push协议 通信方式
    public final static short COMM_TCPIP = 1;
    /**
     * These continue the numbering started by COMM_TCPIP: RS485 is 2, HTTP 3, MQTT 4 and WS 5, so
     * each short value names one channel.
     */
    public final static short COMM_RS485 = 2;
    public final static short COMM_HTTP = 3;
    public final static short COMM_MQTT = 4;
    public final static short COMM_WS = 5;

    //相关协议模式
    public final static String PROTYPE_PULL = "pull";
    /**
     * The mode names differ in case, as with Spada-W against best-m, so a case-sensitive
     * comparison must use these exact texts.
     */
    public final static String PROTYPE_PUSH = "push";
    public final static String PROTYPE_BEST_W = "Spada-W";
    public final static String PROTYPE_BEST_M = "best-m";
    public final static String PROTYPE_BEST = "best";

    //push 相关自定义参数名称
    public final static String COMM_TYPE="CommType";
    /**
     * The values are mixed-case parameter names that differ from the constant names, as with PWD
     * holding CommPwd.
     */
    public final static String IPADDRESS="IPAddress";
    public final static String IP_PORT="IpPort";
    public final static String PWD="CommPwd";
    public final static String COM_PORT="ComPort";
    public final static String BAUDRATE="Baudrate";
    public final static String COM_ADDRESS= "ComAddress";

    ////push model相关模块参数
    public static final List<String> DEV_COMM_KEY_PARAM_LIST = new ArrayList<String>();

    /**
     * Default option values, all held as strings; several share names with DEV_COMM_KEY_PARAM_LIST
     * entries, such as ServerVersion 3.0.1 and TimeoutSec 10.
     */
    public final static String SERVER_VERSION = "3.0.1";
    public final static String SERVER_NAME = "ADMS";
    public final static String PUSH_VERSION = "3.0.1";
    public final static String ERROR_DELAY = "60";
    public final static String REQUEST_DELAY = "2";
    /**
     * Two times separated by a semicolon: 00:00 and 14:00.
     */
    public final static String TRANS_TIMES = "00:00;14:00";
    public final static String TRANS_INTERVAL = "1";
    /**
     * Two table names, User and Transaction, joined by a tab character.
     */
    public final static String TRANS_TABLES = "User\tTransaction";
    public final static String REALTIME = "1";
    public final static String DELAY = "2";
    /**
     * Twelve characters, each one 1.
     */
    public final static String TRANS_FLAG = "111111111111";
    public final static String TIMEZONE = "8";
    public final static String ENCRYPT = "0";
    public final static String TIMEOUT_SEC = "10";

    /**
     * These differ from the general defaults above: ATT_DELAY is 30 against DELAY 2, and the push
     * versions 2.4.1 and 2.4.0 differ from 3.0.1.
     */
    public static final String ATT_DELAY = "30";
    public static final String ATT_PUSH_VERSION = "2.4.1";
    public static final String INS_PUSH_VERSION = "2.4.0";
    /**
     * Eleven colon-separated values of 0 or 1; MULTIBIOPHOTOSUPPORT below has the same
     * eleven-position layout.
     */
    public static final String MULTIBIODATASUPPORT = "0:1:1:0:0:0:0:0:1:1:1";
    public static final String MULTIBIOPHOTOSUPPORT = "0:0:0:0:0:0:0:0:0:1:1";

    /**
     * A HashMap filled here only in the static block, with four entries; the reference is final,
     * but the map's contents can still be changed by any caller.
     */
    public final static Map<String, String> SYSTREM_OF_MODULES = new HashMap<String, String>();

    /**
     * Parameter category codes 0, 1 and 2, held as shorts.
     */
    public final static short DEV_GENERAL_PARAM = 0;
    public final static short DEV_COMM_PARAM = 1;
    public final static short DEV_FUN_PARAM = 2;


    /**
     * A single # used as a separator.
     */
    public final static String ATT_SPLIT = "#";


    static {
        // Insertion order fixes the list order: eighteen names, from registryCode to Token.
        DEV_COMM_KEY_PARAM_LIST.add("registryCode");
        DEV_COMM_KEY_PARAM_LIST.add("DeviceType");
        DEV_COMM_KEY_PARAM_LIST.add("SessionID");
        DEV_COMM_KEY_PARAM_LIST.add("ErrorDelay");
        DEV_COMM_KEY_PARAM_LIST.add("RequestDelay");
        DEV_COMM_KEY_PARAM_LIST.add("TransTimes");
        DEV_COMM_KEY_PARAM_LIST.add("TransInterval");
        DEV_COMM_KEY_PARAM_LIST.add("TransTables");
        DEV_COMM_KEY_PARAM_LIST.add("Realtime");
        DEV_COMM_KEY_PARAM_LIST.add("ServerVersion");
        DEV_COMM_KEY_PARAM_LIST.add("ServerName");
        DEV_COMM_KEY_PARAM_LIST.add("PushVersion");
        DEV_COMM_KEY_PARAM_LIST.add("TimeoutSec");
        DEV_COMM_KEY_PARAM_LIST.add("ReaderCount");
        DEV_COMM_KEY_PARAM_LIST.add("AuxInCount");
        DEV_COMM_KEY_PARAM_LIST.add("AuxOutCount");
        DEV_COMM_KEY_PARAM_LIST.add("LockCount");
        DEV_COMM_KEY_PARAM_LIST.add("Token");

        // Maps four module codes to module names; pos, posid, pid, ins and ai get no entry.
        SYSTREM_OF_MODULES.put(ATT, "att_module");
        SYSTREM_OF_MODULES.put(ACC, "acc_module");
        SYSTREM_OF_MODULES.put(ELE, "ele_module");
        SYSTREM_OF_MODULES.put(PSG, "psg_module");
    }


    /**
     * Several command names contain a space, as in DATA UPDATE, so splitting on spaces would break
     * them apart.
     */
    public final static String CONNECT = "CONNECT";
    public final static String DISCONNECT = "DISCONNECT";
    public final static String DATA_UPDATE = "DATA UPDATE";
    public final static String DATA_QUERY = "DATA QUERY";
    public final static String DATA_DELETE = "DATA DELETE";
    public final static String CANCEL_ALARM = "CANCEL ALARM";
    public final static String CONTROL_NO = "CONTROL NO";
    public final static String CONTROL_DEVICE = "CONTROL DEVICE";
    public final static String UPGRADE = "UPGRADE";

    public final static String GET_OPTIONS = "GET OPTIONS";
    public final static String SET_OPTIONS = "SET OPTIONS";
    public final static String DATA_COUNT = "DATA COUNT";
    public final static String DEVICE_GET = "DEVICE GET";
    public final static String DEVICE_SET = "DEVICE SET";

    //推送协议分类的存入
    public final static String CMD_RETURN = "CMD_RETURN";
    /**
     * These category names use underscores, unlike the command names above, which use spaces.
     */
    public final static String AUTH_VALID = "AUTH_VALID";
    public final static String UPLOAD_DATA = "UPLOAD_DATA";
    public final static String GET_RT_LOG = "GET_RT_LOG";
    public final static String DOWN_NEWLOG = "DOWN_NEWLOG";
    public final static String DOWN_ALLLOG = "DOWN_ALLLOG";
    public final static String QUEUE_ERROR = "QUEUE_ERROR";
    public final static String CHECK_SERVICE = "CHECK_SERVICE";
    public final static String CHECK_DISK = "CHECK_DISK";
    public final static String DEV_HEARTBEAT = "DEV_HEARTBEAT";

    /**
     * Event number 700, held as an int, while the return codes below are strings.
     */
    public final static int DEV_DISCONNECT_EVENT_NO = 700;

    //command return
    public final static String NORMAL = "0";
    /**
     * Failure codes are negative numbers held as strings; NORMAL 0 marks success, and CONNECTING
     * 1001 is the only positive code in this group.
     */
    public final static String DEV_SEND_CMD_FIALURE = "-1";
    public final static String CMD_TIMEOUT = "-2";
    public final static String UNAUTHORIZED = "-8";
    public final static String COMM_PWD_ERROR = "-14";
    public final static String STORE_SPACE_FULL = "-18";
    public final static String LOADLIBRARY_FAILURE_1 = "-126";
    public final static String INVOKE_INTERFACE_FAILURE = "-202";
    public final static String SERIAL_PORT_ERROR = "-206";
    public final static String CONNECTION_TIMEOUT = "-307";
    public final static String OFFLINE = "-1001";
    public final static String DISABLE = "-1002";
    public final static String DEV_THREAD_PAUSED = "-1004";
    public final static String PROCESS_CMD_FAILURE = "-1005";
    public final static String UNKNOWN_CMD = "-1006";
    public final static String GET_RT_DATA_FAILURE = "-1007";
    public final static String DEV_CMD_EXPIRE = "-1009";

    public final static String CONNECTING = "1001";

    //服务器相关命令
    public final static String IMME_CMD = "ADMS_IMME_CMD:";
    /**
     * Each of these four values ends in a colon, so joining one with further text keeps the colon
     * as the separator.
     */
    public final static String COMMON_CMD = "ADMS_COMMON_CMD:";
    public final static String ADMS_BEST_CMD_ID = "ADMS_BEST_CMD_ID:";
    public final static String ADMS_BEST_CMD = "ADMS_BEST_CMD:";
    /**
     * Registration results as the lower-case texts success and failed.
     */
    public final static String DEV_REGISTERED_SUCCESS = "success";
    public final static String DEV_REGISTERED_FAILED = "failed";

    //相关key缓存到redis中
    public final static String DEV_RTMONITOR_STATE = "DEV_RTMONITOR_STATE_";
    /**
     * Unlike DEV_RTMONITOR_STATE, which ends in an underscore, these two begin with one, so they
     * fit after other text rather than before it.
     */
    public final static String DEV_RTMONITOR_STATE_CHANGED = "_DEV_RTMONITOR_STATE_CHANGED";
    public final static String DEV_RTMONITOR_STATE_CHANGED_LOCK = "_DEV_RTMONITOR_STATE_CHANGED_LOCK";
    public final static String RT_LOGS = "RT_LOGS_";
    public final static String QUERY_DATA = "QUERY_DATA_";
    public final static String QUERY_EMP_DATA = "QUERY_EMP_DATA_";
    public final static String ATT_RT_LOG = "ATT_RT_LOG";
    public final static String DEV_OPTION = "DEV_OPTION_";
    public final static String TABLE_DATA = "TABLE_DATA_";
    public final static String ATT_DEV_OPSTAMP = "ATT_DEV_OPSTAMP_";
    public final static String ATT_DEV_MONITOR = "ATT_DEV_MONITOR";
    public final static String ADMS_DEVICE = "ADMS_DEVICE";


    public final static int UPLOAD_FILE = 3;

    public final static String ACCOUNT_DATA = "ACCOUNT_DATA_";

    public final static int DEV_STATE_OFFLINE = 0;
    public final static int DEV_STATE_ONLINE = 1;
    public final static int DEV_STATE_DISABLE = 2;

    /**
     * These two are not final, so code elsewhere can reassign them at runtime; the heartbeat gap
     * of 60000 is twice the check interval of 30000.
     */
    public static int PUSHDEV_HEARTBEAT_DIF = 60000;
    public static int CHECK_PUSHDEV_STATE_INTERVAL = 30000;

    /**
     * Ends in a colon, unlike the underscore-ended keys above.
     */
    public final static String ADMS_DEV_DELETING = "adms:deleting:";
    /**
     * redis key
     */
    public final static String ADMS_RTLOG_QUENE_INDEX = "ADMS_RTLOG_QUENE_INDEX_";
    /**
     * Two limits, 15 and 30, named in lower camel case, unlike the other constants.
     */
    public final static int maxQueneCount = 15;
    public final static int maxDevCountOfQuene = 30;

    public final static String ADMS_SERVER_SID = "ADMS_SERVER_SID_";

    /**
     * Three consecutive codes, -1112, -1111 and -1110, kept apart from the return codes above.
     */
    public final static String ADMSCMD_MANUALLY_DELETED = "-1112";
    //return if the deleting cmd was deleted from SyncData()
    public final static String ADMSCMD_DELETED_FROMSYNCDATA = "-1111";
    //failure for cmd expired
    public final static String ADMSCMD_EXPIRED = "-1110";

    /**
     * Not final, so this prefix can be reassigned at runtime.
     */
    public static String ATT_LOG_VERIFY_SUM = "ATT_LOG_VERIFY_SUM_";

    public final static String ALLOW_REGDEVICE_COUNT = "ALLOW_REGDEVICE_COUNT";

    /**
     * Most table names are lower case, but USERINFO and FACE are upper case while facev7 is lower,
     * so matching depends on case.
     */
    public final static String USERAUTHORIZE = "userauthorize";
    public final static String USER = "user";
    public final static String EXTUSER = "extuser";
    public final static String USERINFO = "USERINFO";
    public final static String HOLIDAY = "holiday";
    public final static String FIRSTCARD = "firstcard";
    public final static String MULTIMCARD = "multimcard";
    public final static String TRANSACTION = "transaction";
    public final static String INOUTFUN = "inoutfun";
    public final static String TEMPLATEV10 = "templatev10";
    public final static String FACE = "FACE";
    public final static String LOSSCARD = "losscard";
    public final static String CARD = "usercard";
    public final static String FACEV7 = "facev7";

    /**
     * Command limits of 10 and 40.
     */
    public final static int MAXCMDCOUNT = 10;
    public final static int MAX_CMD_PACKAGE_SIZE = 40;


    /**
     * An int sentinel of -5000; the other return codes are strings, so equals never matches it
     * against them directly.
     */
    public static final int ADMSCMD_WAIT_CMD_RETVALUE = -5000;
    public static final String DEV_MACHINE_IR9000 = "40";

    /**
     * ERROR is the failure text for an upload, and REDIS_UPLOADFILE ends in a colon, like
     * ADMS_DEV_DELETING.
     */
    public static final String RESPONSE_UPLOADFILE_FAILURE = "ERROR";
    public static final String REDIS_UPLOADFILE = "adms:uploadFile:";

    /**
     * 用于存储ui已经打开了UDP通讯 设备 数据
     * key：signID 字符串
     * value：是否打开 UDP
     */
    public final static Map<String, String> DEV_UDP_ENABLE = new ConcurrentHashMap<String, String>();
}
