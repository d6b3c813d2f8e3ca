/*
 * Defines the cache key names used by the passage module. Values ending in a colon read as
 * prefixes. Those containing %s are String.format patterns, some with * wildcards kept around the
 * placeholder. The rest are fixed names. Every member is a static constant except one int.
 */
package com.quanetia.zkbiosecurity.psg.constants;

public class PsgCacheKeyConstants {

    public static final String TEMP_DEV = "psg:tempDevice:";

    public static final String PSG_TRANSACTIONS_TO_DB = "psg:psgTransactionsToDb";
    public static final String PSG_PERSON_LAST_ADDR = "psg:psgPersonLastAddr";
    public static final String PSG_TRANSACTIONS_TO_DB_EXCEPTION = "psg:psgTransactionsToDbException";
    /**
     * Unlike the other members this is not final, so any code can reassign it and every later
     * reader of the class sees the new value.
     */
    public static int GET_TRANSACTIONS_TO_DB_INDEX = 49;

    public final static String PSG_RTLOG_QUENE_NAME_SET =   "PSG_RTLOG_QUENE_NAME_SET";

    // cache name

    public static final String PSG_RTLOGS = "psg:rtLogs:";

    public static final String REDIS_PSG_EVENT = "psg:event:";

    public static final String REDIS_PSG_VERIFY_MODE = "psg:verifyMode:";

    /**
     * The placeholder fills the part after the underscore while the leading * stays literal, e.g.
     * String.format with "5" gives psg:detailGateNoDev:*_5.
     */
    public static final String DETAIL_GATE_NO_DEV = "psg:detailGateNoDev:*_%s";

    /**
     * With "R1" this yields psg:gateByReader:R1_*_*, leaving the two trailing segments as
     * wildcards.
     */
    public static final String GATE_BY_READER = "psg:gateByReader:%s_*_*";

    public static final String DEV_LAST_ERROR = "psg:devLastError";

    public static final String DEV_LAST_RTLOG = "psg:devLastRtLog";

    public static final String QUERY_DATA = "psg:queryData:";

    public static final String QUERY_DATA_COUNT = "psg:dataCount:";

    /** the ids of the count commands that wait for the device's count: psg:dataCountCmd:&lt;sn&gt;:&lt;table&gt; */
    public static final String DATA_COUNT_CMD = "psg:dataCountCmd:";

    public static final String QUERY_PSG_CONFLICT_CARD_CMDID = "psg:queryConflictCard:";

    /**
     * Takes two arguments joined by an underscore, e.g. "a" and "b" give psg:accountData:a_b.
     */
    public static final String ACCOUNT_DATA_PSG = "psg:accountData:%s_%s";

    public static final String ERROR_USER = "IS_ERROR_USER";

    public static final String SUM_RECORD_USER = "SUM_RECORD_USER";

    public static final String IDENTITY_CARD_INFO_KEY = "psg:identityCardInfo:";

    public static final String PSG_ALARM_RECEIVER = "psg:alarmReceiver";
    public static final String PSG_DEVICE_INFO = "psg:deviceInfo:";

    public static final String PSG_DEVICE_OPTIONS= "psg:devOptions:";

    public static final String PSG_MONITOR_CLIENT= "psg:monitor:client:";

    public static final String PSG_MONITOR_CLIENT_RTLOG= "psg:monitor:rtLog:";

}
