/*
 * Defines string codes for scheduled report exports: job status, file type, report type, send
 * frequency, delivery channel, email grouping and next-send-time markers, each compared as text.
 */
package com.quanetia.zkbiosecurity.att.constants;

public abstract class AttAutoExportConstant {

    // 任务状态：0禁用、1启用
    public static final String JOBSTATUS_DISABLE = "0";
    public static final String JOBSTATUS_ENABLE = "1";

    // 文件类型：0TXT、2EXCEL
    public static final String FILETYPE_TXT = "0";
    /**
     * File type codes skip "1": TXT is "0" and EXCEL is "2".
     */
    public static final String FILETYPE_EXCEL = "2";

    // 报表类型：0交易记录表、1考勤-每日信息表、2考勤明细表、3异常统计表、4月-考勤记录表、5月-考勤统计表
    public static final String REPORTTYPE_TRANSACTION = "0";
    /**
     * Report types run from "0" to "5" in the order listed in the comment above.
     */
    public static final String REPORTTYPE_DAYCARDDETAILREPORT = "1";
    public static final String REPORTTYPE_DAYDETAILREPORT = "2";
    public static final String REPORTTYPE_ABNORMAL_REPORT = "3";
    public static final String REPORTTYPE_MONTHDETAIL_REPORT = "4";
    public static final String REPORTTYPE_MONTHSTATISTICAL_REPORT = "5";

    // 日月频率：0日、1月
    public static final String TIMESENDFREQUENCY_DAY = "0";
    public static final String TIMESENDFREQUENCY_MONTH = "1";

    // 发送格式：0邮件、1FTP、2SFTP
    public static final String SENDFORMAT_MAIL = "0";
    /**
     * Delivery codes run from "0" to "2", with FTP and SFTP as separate values.
     */
    public static final String SENDFORMAT_FTP = "1";
    public static final String SENDFORMAT_SFTP = "2";

    // 邮件格式：0个人、1部门、2区域
    public static final String EMAILTYPE_PERSON = "0";
    public static final String EMAILTYPE_DEPT = "1";
    public static final String EMAILTYPE_AREA = "2";

    // 下次发送时间类型：firstDayOfMonth月首天、lastDayOfMonth月末天
    public static final String TIMEINTERVAL_FIRSTDAYOFMONTH = "firstDayOfMonth";
    /**
     * Unlike the codes above, these markers are words rather than digits.
     */
    public static final String TIMEINTERVAL_LASTDAYOFMONTH = "lastDayOfMonth";

}
