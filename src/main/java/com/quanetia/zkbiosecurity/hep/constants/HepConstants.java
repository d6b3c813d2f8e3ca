/*
 * Gathers shared fixed values for the temperature module: string status and flag codes, period and
 * report codes, negative integer result codes for paging and date checks, Redis key prefixes, a
 * photo path and a data-URI prefix, plus two collections filled once in static initializers.
 * Nothing is computed at call time; all members are static and all but one are final.
 */
package com.quanetia.zkbiosecurity.hep.constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HepConstants {
    /**
     * Boxed Double 37.3; compare with equals or unbox it, since == between two Double objects
     * compares references.
     */
    public static final Double HEP_TEMPERATURE_DEFAULT = 37.3d;

    /**
     * Temperature status codes "0", "1" and "2" here match the keys of TRANSACTION_STATUS_MAP
     * below.
     */
    public static final String HEP_TEMPERATURE_NORMAL = "0";//正常

    public static final String HEP_TEMPERATURE_EXCEPT = "1";//异常

    public static final String HEP_TEMPERATURE_UNMEASURED = "2";//未测温

    /**
     * Same strings as EXCEPT and NORMAL above ("1" and "0"), so these two code sets compare equal
     * to each other.
     */
    public static final String HEP_TEMPERATURE_YES = "1";//是

    public static final String HEP_TEMPERATURE_NO = "0";//否

    public static final String HEP_HAS_OPERATE = "1";//是

    public static final String HEP_NO_OPERATE = "0";//否

    /**
     * Period codes "0" to "2"; the send frequency codes below use "1" for month, not "2", so the
     * two sets can't be swapped.
     */
    public static final String HEP_DAY = "0";//天

    public static final String HEP_WEEK = "1";//周

    public static final String HEP_MONTH = "2";//月

    /**
     * 错误页
     */
    public static final int API_WRONG_PAGE = -90;

    /**
     * 分页大小超出范围
     */
    public static final int API_PAGE_OVERSIZE = -91;

    /**
     * 日期范围不合法
     */
    public static final int API_DATE_ERROR = -100;

    /**
     * 开始时间更大
     */
    public static final int API_DATE_STARTTIME_LARGE = -101;

    /**
     * Status code to message label key, filled once in the static block; looking up "2" gives
     * "hep_transaction_unmeasured", and an unknown code gives null from HashMap.get.
     */
    public static final Map<String, String> TRANSACTION_STATUS_MAP = new HashMap<>();

    static {
        TRANSACTION_STATUS_MAP.put("0", "common_normal");
        TRANSACTION_STATUS_MAP.put("1", "common_exception");
        TRANSACTION_STATUS_MAP.put("2", "hep_transaction_unmeasured");
    }

    //体温单位
    public static final String HEP_TEMPERATURE_UNIT_F = "1";

    public static final String HEP_TEMPERATURE_UNIT_C = "0";


    //是否带口罩
    public static final String HEP_MASK_FLAG_YES = "1";

    public static final String HEP_MASK_FLAG_NO = "0";

    //联动抓拍照片路径
    public static final String LINKAGE_PHOTO_PATH = "/upload/event/photo";

    /**
     * Twenty-seven integer codes, added in ascending order in the static block below; being an
     * ArrayList, contains() scans it element by element.
     */
    public static final List<Integer> HEP_PER_FILTER = new ArrayList<>();
    static {
        HEP_PER_FILTER.add(0);
        HEP_PER_FILTER.add(1);
        HEP_PER_FILTER.add(2);
        HEP_PER_FILTER.add(3);
        HEP_PER_FILTER.add(21);
        HEP_PER_FILTER.add(22);
        HEP_PER_FILTER.add(23);
        HEP_PER_FILTER.add(24);
        HEP_PER_FILTER.add(27);
        HEP_PER_FILTER.add(29);
        HEP_PER_FILTER.add(39);
        HEP_PER_FILTER.add(41);
        HEP_PER_FILTER.add(48);
        HEP_PER_FILTER.add(67);
        HEP_PER_FILTER.add(68);
        HEP_PER_FILTER.add(69);
        HEP_PER_FILTER.add(101);
        HEP_PER_FILTER.add(208);
        HEP_PER_FILTER.add(222);
        HEP_PER_FILTER.add(223);
        HEP_PER_FILTER.add(500);
        HEP_PER_FILTER.add(501);
        HEP_PER_FILTER.add(503);
        HEP_PER_FILTER.add(505);
        HEP_PER_FILTER.add(506);
        HEP_PER_FILTER.add(507);
        HEP_PER_FILTER.add(508);
    }

    /**
     * redis-key 标准开放 获取总数
     */
    public static final String HEP_TRANSACTIONSTOTAL = "hep:transactionsTotal:";

    //拉取记录
    public static final String HEP_PULLTRANSACTION_SN = "hep:pullTransaction:";

    /**
     * redis-key 记录到DB时，存储到设备照片
     */
    public static final String HEP_TRANSACTION_PHOTO_TO_DB = "hep:hepTransactionPhotoToDB";
    /**
     * Not final, unlike every other member, so its value 49 can be reassigned at runtime and every
     * reader sees the change.
     */
    public static int GET_TRANSACTIONS_TO_DB_INDEX = 49;

    /**
     * 报表出入记录开关状态
     */
    public static final String JOBSTATUS_DISABLE = "0";

    public static final String JOBSTATUS_ENABLE = "1";

    /**
     * 文件类型
     */
    public static final String FILETYPE_TXT = "0";

    /**
     * Only two file type codes exist here, "0" and "2"; no "1" is defined.
     */
    public static final String FILETYPE_EXCEL = "2";

    /**
     * 体温报表类型
     */
    public static final String REPORTTYPE_TRANSACTION = "0";

    /**
     * 个人体温异常记录报表
     */
    public static final String REPORTTYPE_PERSTEMSCHEDULE_RECORDS = "1";

    /**
     *异常记录报表
     */
    public static final String REPORTTYPE_ABNORMAL_RECORDS = "2";

    /**
     * 发送频率
     */
    public static final String TIMESENDFREQUENCY_DAY = "0";

    public static final String TIMESENDFREQUENCY_MONTH = "1";

    /**
     * 发送形式
     */
    public static final String SENDFORMAT_MAIL = "0";

    /**
     * 邮件发送对象类型
     */
    public static final String EMAILTYPE_PERSON="0";

    /**
     * Recipient type codes: "0" person, "1" department, "2" area.
     */
    public static final String EMAILTYPE_DEPT="1";

    public static final String EMAILTYPE_AREA="2";

    /**
     * 时间
     */
    public static final String TIMEINTERVAL_FIRSTDAYOFMONTH = "firstDayOfMonth";

    public static final String TIMEINTERVAL_LASTDAYOFMONTH = "lastDayOfMonth";

    /**
     * 体温监控
     */
    public static final String HEP_MONITOR_CLIENT = "hep:monitor:client:";

    /**
     * Ends in a colon like the other monitor and transaction keys, the usual Redis namespace
     * style, so it reads as a prefix for a longer key; HEP_TRANSACTION_PHOTO_TO_DB has no trailing
     * colon.
     */
    public static final String HEP_MONITOR_CLIENT_RTLOG = "hep:monitor:rtLog:";

    /**
     * 照片base64图片前缀
     */
    public static final String PHOTO_BASE64_PREFIX = "data:image/jpg;base64,";

    /**
     * 照片存在
     */
    public static final Short FILE_EXIST = 0;
}
