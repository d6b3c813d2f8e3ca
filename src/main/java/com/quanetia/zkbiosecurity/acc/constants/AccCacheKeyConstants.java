/*
 * Holds shared constants for access-control caching: prefixes ending in a colon are completed by
 * appending an id, keys containing %s are completed with String.format, and the rest are used
 * whole. The comments here describe them as Redis hashes, sets and queues, and most keys share the
 * acc: namespace.
 */
package com.quanetia.zkbiosecurity.acc.constants;

public class AccCacheKeyConstants {

    public static final String TEMP_DEV = "acc:tempDevice:";

    public static final String ACC_TRANSACTIONS_TO_DB = "acc:accTransactionsToDb";

    //Redis Hash people last door and the area which person swipe card sucessfully
    public static final String ACC_PERSON_LAST_ADDR = "acc:accPersonLastAddr";

    //逻辑处理失败重新插入receiveLogCmd写入Redis失败DB
    public static final String ACC_TRANSACTIONS_TO_DB_EXCEPTION = "acc:accTransactionsToDbException";

    /**
     * Unlike every other member, this one is neither final nor a String, so any code can reassign
     * it at runtime and every later reader sees the new value.
     */
    public static int GET_TRANSACTIONS_TO_DB_INDEX = 49;

    //存储所有实时日志队列名的set的key
    public static final String ACC_RTLOG_QUENE_NAME_SET = "ACC_RTLOG_QUENE_NAME_SET";

    //实时事件队列名
    public static final String ACC_RTLOGS = "acc:rtLogs:";

    //记录设备的权限事件列表
    public static final String REDIS_ACC_EVENT = "cache:acc:devEventMap:";

    public static final String REDIS_ACC_VERIFY_MODE = "cache:acc:verifyModeMap:";

    /**
     * String.format fills only the trailing %s and the asterisk stays in the result, e.g. value 42
     * gives acc:detailDoorNoDev:*_42, a key that only spans several entries when used as a match
     * pattern.
     */
    public static final String DETAIL_DOOR_NO_DEV = "acc:detailDoorNoDev:*_%s";

    /**
     * The single %s fills the first segment and both asterisks remain, e.g. value 7 gives
     * acc:doorByReader:7_*_*.
     */
    public static final String DOOR_BY_READER = "acc:doorByReader:%s_*_*";

    //设备最后一条错误信息
    public static final String DEV_LAST_ERROR = "acc:devLastError";

    //设备最后一条实时日志
    public static final String DEV_LAST_RTLOG = "acc:devLastRtLog";

    public static final String QUERY_DATA = "acc:queryData:";

    public static final String QUERY_DATA_COUNT = "acc:dataCount:";

    public static final String QUERY_ACC_CONFLICT_CARD_CMDID = "acc:queryConflictCard:";

    /**
     * Takes two arguments in order, e.g. a and b give acc:accountData:a_b.
     */
    public static final String ACCOUNT_DATA_ACC = "acc:accountData:%s_%s";

    /**
     * This key and the next have no acc: prefix, so they sit outside that namespace.
     */
    public static final String ERROR_USER = "IS_ERROR_USER";

    public static final String SUM_RECORD_USER = "SUM_RECORD_USER";

    public static final String SEARCH_WIFI_LIST = "acc:searchWifiList:";

    //设备参数权限
    public static final String DEVICE_AUTHORIZE_KEY = "acc:deviceAuthorize:";

    public static final String AUTHORIZE_KEY = "acc:authorize:";

    public static final String IDENTITY_CARD_INFO_KEY = "acc:identityCardInfo:";

    //设置报警收件人到redis
    public static final String ACC_ALARM_RECEIVER = "acc:alarmReceiver";

    public static final String ACC_ALARM_SMSRECEIVER = "acc:alarmSMSReceiver";

    //设备特征信息
    public static final String ACC_DEVICE_INFO = "acc:deviceInfo:";

    //配置信息
    public static final String ACC_DEVICE_OPTIONS = "acc:devOptions:";

    //实时日志服务端口队列
    public static final String ACC_MONITOR_CLIENT_RTLOG = "acc:monitor:rtLog:";

    public static final String ACC_REMOTE_TEMPLATE = "acc:remote:template:";

    public static final String ACC_ATT_PHOTO = "acc:attPhoto:";

    public static final String ACC_RESTRICT_BIOPHOTO = "acc:restrict:biophoto:";

    public static final String ACC_SAVE_BIOPHOTO = "acc:save:biophoto:";

    public static final String ACC_DELETE_BIOPHOTO = "acc:delete:biophoto:";

    public static final String ACC_TRANSACTION_PHOTO_TO_DB = "acc:accTransactionPhotoToDB";

    public static final String ACC_PARK_DOOR_STATUS = "acc:doorStatusToPark:";
    
    public static final String ACC_MQTT_DEVICE_INFO = "acc:mqttDeviceInfo:";

    public static final String ACC_DEVICEID_TEMP = "acc:tempDeviceId:";

    public static final String ACC_TRANSACTION_APPROVAL = "acc:accTransactionApproval:";

    public static final String ACC_PERSON_INACTIVITY_TIME = "acc:person:inactivityTime";

    public static final String ACC_TRANSACTIONS_TO_ARTECO = "acc:accTransactionsToArteco";
}
