/*
 * Describes one scheduled report export, both as a query row and as a grid row. Field annotations
 * tie it to table ATT_AUTOEXPORT under alias t, with @Column mapping each field to a column. An
 * equalTag of "=" makes report type, file type, send frequency, email type and job status compare
 * exactly, and encryptConverter marks the recipient list and the FTP password. @GridColumn entries
 * pick the visible grid columns and turn stored codes into labels through their format lists. The
 * export job itself is held only as data, in the job name, class, cron expression and status
 * fields.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Rows come from ATT_AUTOEXPORT with alias t, newest first by t.CREATE_TIME. The grid keys rows on
 * id, opens a 900 by 580 window, and offers edit and delete, each posting to attAutoExport.do
 * under its own permission. The format lists below map stored codes to labels, e.g. a reportType
 * of "4" shows as att_leftMenu_monthDetailReport and a sendFormat of "2" as
 * att_autoExport_sftpFormat.
 */
@SuppressWarnings("unused")
@From(after = "ATT_AUTOEXPORT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,idField = "id", winHeight = 580, winWidth = 900, operates = {
        @GridOperate(type = "edit", permission="att:autoExport:edit", url = "attAutoExport.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "att:autoExport:del", url = "attAutoExport.do?del", label = "common_op_del")
})
public class AttAutoExportItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    // Row key, mapped to t.ID and shown as the 40-wide checkbox column with sort na; the
    // one-argument constructor sets only this field.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * 导出文件名称
     */
    @Column(name = "t.FILE_NAME")
    @GridColumn(label = "att_autoExport_fileName", width = "150", columnType = "edit",
            editPermission = "att:autoExport:edit", editUrl = "attAutoExport.do?edit")
    private String fileName;

    /**
     * 发送格式：0邮箱，1ftp，2sftp
     */
    @Column(name = "t.SEND_FORMAT")
    @GridColumn(label = "att_autoExport_sendFormat", width = "150", format = "0=att_autoExport_mailFormat," +
            "1=att_autoExport_ftpFormat,2=att_autoExport_sftpFormat")
    private String sendFormat;

    /**
     * 报表类型
     */
    @Column(name = "t.REPORT_TYPE", equalTag = "=")
    @GridColumn(label = "att_autoExport_reportType", width = "150", format = "0=att_leftMenu_transaction," +
            "1=att_leftMenu_dayCardDetailReport,2=att_leftMenu_dayDetailReport,3=att_leftMenu_abnormal," +
            "4=att_leftMenu_monthDetailReport,5=att_leftMenu_monthStatisticalReport")
    private String reportType;

    /**
     * 文件类型
     */
    @Column(name = "t.FILE_TYPE", equalTag = "=")
    private String fileType;

    /**
     * 文件日期格式
     */
    @Column(name = "t.FILE_DATE_FORMAT")
    @GridColumn(label = "att_autoExport_fileDateFormat", show = false)
    private String fileDateFormat;

    /**
     * 文件时间格式
     */
    @Column(name = "t.FILE_TIME_FORMAT")
    @GridColumn(label = "att_autoExport_fileTimeFormat", show = false)
    private String fileTimeFormat;

    /**
     * 文件内容格式
     */
    @Column(name = "t.FILE_CONTENT_FORMAT")
    private String fileContentFormat;

    /**
     * 报表列名转换
     */
    @Column(name = "t.FILE_FIELD_CONVERT")
    @GridColumn(label = "att_autoExport_fileFieldConvert", show = false)
    private String fileFieldConvert;

    /**
     * 发送频率 0日，1月
     */
    @Column(name = "t.TIME_SEND_FREQUENCY", equalTag = "=")
    @GridColumn(label = "att_autoExport_timeSendFrequency", format = "0=common_day,1=common_month", width = "150")
    private String timeSendFrequency;

    /**
     * 发送时间间隔
     */
    @Column(name = "t.TIME_SEND_INTERVAL")
    @GridColumn(label = "att_autoExport_timeSendInterval", width = "150",
            format = "firstDayOfMonth=att_autoExport_firstDayofMonth,lastDayOfMonth=att_autoExport_lastDayofMonth")
    private String timeSendInterval;
    /**
     * 邮箱类型
     */
    @Column(name = "t.EMAIL_TYPE", equalTag = "=")
    private String emailType;

    /**
     * 接收人邮箱地址
     */
    @Column(name = "t.EMAIL_RECIPIENTS", encryptConverter = true)
    private String emailRecipients;

    /**
     * 接收人邮件主题
     */
    @Column(name = "t.EMAIL_SUBJECT")
    private String emailSubject;

    /**
     * 接收人邮件内容
     */
    @Column(name = "t.EMAIL_CONTENT")
    private String emailContent;

    // The four FTP fields have no @GridColumn, so they stay out of the grid, and their column
    // names are written without the t. alias that the other columns carry.
    @Column(name = "FTP_URL")
    private String ftpUrl;

    // Boxed so it can be null when no port is set; the full constructor takes an int, so an item
    // built that way starts with a port.
    @Column(name = "FTP_PORT")
    private Integer ftpPort;

    @Column(name = "FTP_USERNAME")
    private String ftpUsername;

    // Flagged encryptConverter = true, as emailRecipients is; the getter and setter do no
    // conversion of their own.
    @Column(name = "FTP_PASSWORD", encryptConverter = true)
    private String ftpPassword;
    /**
     * 任务名称
     */
    @Column(name = "t.JOB_NAME")
    @GridColumn(label = "att_autoExport_jobName", show = false)
    private String jobName;

    /**
     * 任务类名
     */
    @Column(name = "t.JOB_CLASS")
    @GridColumn(label = "att_autoExport_jobClass", show = false)
    private String jobClass;

    /**
     * 任务表达式
     */
    @Column(name = "t.JOB_CRON")
    @GridColumn(label = "att_autoExport_jobCron", show = false)
    private String jobCron;

    // Compared with = in queries and shown under the common_inOutStatus label as a custom column
    // that names jobStatusConvertToIcon as its convert.
    @Column(name = "t.JOB_STATUS", equalTag = "=")
    @GridColumn(label = "common_inOutStatus", width = "80", columnType = "custom",
            convert = "jobStatusConvertToIcon")
    private String jobStatus;

    /**
     * 所属部门id
     */
    @Column(name = "t.AUTH_DEPT_ID")
    private String deptId;

    /**
     * 所属区域
     */
    @Column(name = "t.AUTH_AREA_ID")
    private String areaId;

    // Has no grid column, and no constructor of this class assigns it, nor deptId or areaId.
    @Column(name = "t.FILTER_DEPT_IDS")
    private String filterDeptIds;

    public AttAutoExportItem() {
    }

    // Passes the flag straight to BaseItem; no field of this class is assigned, so all start null.
    public AttAutoExportItem(Boolean equals) {
        super(equals);
    }

    // Sets only id and passes true to BaseItem, the same flag AttAutoExportItem(Boolean.TRUE)
    // would pass; every other field stays null.
    public AttAutoExportItem(String id) {
        super(true);
        this.id = id;
    }

    // Fills every export, mail, job and FTP field in one call; deptId, areaId and filterDeptIds
    // are not parameters and stay null. The parameter order differs from the field order
    // (sendFormat comes after jobStatus and before ftpUrl), so arguments must be matched against
    // this signature, not the field list.
    public AttAutoExportItem(String id, String reportType, String fileType, String fileName,
                             String fileDateFormat, String fileTimeFormat, String fileContentFormat,
                             String fileFieldConvert, String timeSendFrequency, String timeSendInterval,
                             String emailType, String emailRecipients, String emailSubject,
                             String emailContent, String jobName, String jobClass, String jobCron,
                             String jobStatus, String sendFormat,String ftpUrl, int ftpPort, String ftpUsername,
                             String ftpPassword) {
        this.id = id;
        this.reportType = reportType;
        this.fileType = fileType;
        this.fileName = fileName;
        this.fileDateFormat = fileDateFormat;
        this.fileTimeFormat = fileTimeFormat;
        this.fileContentFormat = fileContentFormat;
        this.fileFieldConvert = fileFieldConvert;
        this.timeSendFrequency = timeSendFrequency;
        this.timeSendInterval = timeSendInterval;
        this.emailType = emailType;
        this.emailRecipients = emailRecipients;
        this.emailSubject = emailSubject;
        this.emailContent = emailContent;
        this.jobName = jobName;
        this.jobClass = jobClass;
        this.jobCron = jobCron;
        // Assigned before jobStatus, opposite to the field order; the order has no effect because
        // each assignment is independent.
        this.sendFormat = sendFormat;
        this.jobStatus = jobStatus;
        this.ftpUrl = ftpUrl;
        // The int argument is boxed into the Integer field, so a port set here is never null; a
        // caller passing a null Integer fails on unboxing before this line runs.
        this.ftpPort = ftpPort;
        this.ftpUsername = ftpUsername;
        this.ftpPassword = ftpPassword;
    }

    // Setters store the value as given and return this for chaining. None of them checks codes, so
    // setSendFormat("3") is kept even though the grid format for sendFormat lists only 0, 1 and 2.
    public AttAutoExportItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttAutoExportItem setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public AttAutoExportItem setSendFormat(String sendFormat) {
        this.sendFormat = sendFormat;
        return this;
    }

    public AttAutoExportItem setReportType(String reportType) {
        this.reportType = reportType;
        return this;
    }

    public AttAutoExportItem setFileType(String fileType) {
        this.fileType = fileType;
        return this;
    }

    public AttAutoExportItem setFileDateFormat(String fileDateFormat) {
        this.fileDateFormat = fileDateFormat;
        return this;
    }

    public AttAutoExportItem setFileTimeFormat(String fileTimeFormat) {
        this.fileTimeFormat = fileTimeFormat;
        return this;
    }

    public AttAutoExportItem setFileContentFormat(String fileContentFormat) {
        this.fileContentFormat = fileContentFormat;
        return this;
    }

    public AttAutoExportItem setFileFieldConvert(String fileFieldConvert) {
        this.fileFieldConvert = fileFieldConvert;
        return this;
    }

    public AttAutoExportItem setTimeSendFrequency(String timeSendFrequency) {
        this.timeSendFrequency = timeSendFrequency;
        return this;
    }

    public AttAutoExportItem setTimeSendInterval(String timeSendInterval) {
        this.timeSendInterval = timeSendInterval;
        return this;
    }

    public AttAutoExportItem setEmailType(String emailType) {
        this.emailType = emailType;
        return this;
    }

    public AttAutoExportItem setEmailRecipients(String emailRecipients) {
        this.emailRecipients = emailRecipients;
        return this;
    }

    public AttAutoExportItem setEmailSubject(String emailSubject) {
        this.emailSubject = emailSubject;
        return this;
    }

    public AttAutoExportItem setEmailContent(String emailContent) {
        this.emailContent = emailContent;
        return this;
    }

    public AttAutoExportItem setFtpUrl(String ftpUrl) {
        this.ftpUrl = ftpUrl;
        return this;
    }

    // Accepts Integer, unlike the full constructor's int, so the port can be cleared back to null.
    public AttAutoExportItem setFtpPort(Integer ftpPort) {
        this.ftpPort = ftpPort;
        return this;
    }

    public AttAutoExportItem setFtpUsername(String ftpUsername) {
        this.ftpUsername = ftpUsername;
        return this;
    }

    public AttAutoExportItem setFtpPassword(String ftpPassword) {
        this.ftpPassword = ftpPassword;
        return this;
    }

    public AttAutoExportItem setJobName(String jobName) {
        this.jobName = jobName;
        return this;
    }

    public AttAutoExportItem setJobClass(String jobClass) {
        this.jobClass = jobClass;
        return this;
    }

    public AttAutoExportItem setJobCron(String jobCron) {
        this.jobCron = jobCron;
        return this;
    }

    public AttAutoExportItem setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
        return this;
    }

    public AttAutoExportItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttAutoExportItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public AttAutoExportItem setFilterDeptIds(String filterDeptIds) {
        this.filterDeptIds = filterDeptIds;
        return this;
    }

    // Getters return the stored values directly; fields never set read as null.
    public String getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getSendFormat() {
        return sendFormat;
    }

    public String getReportType() {
        return reportType;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFileDateFormat() {
        return fileDateFormat;
    }

    public String getFileTimeFormat() {
        return fileTimeFormat;
    }

    public String getFileContentFormat() {
        return fileContentFormat;
    }

    public String getFileFieldConvert() {
        return fileFieldConvert;
    }

    public String getTimeSendFrequency() {
        return timeSendFrequency;
    }

    public String getTimeSendInterval() {
        return timeSendInterval;
    }

    public String getEmailType() {
        return emailType;
    }

    public String getEmailRecipients() {
        return emailRecipients;
    }

    public String getEmailSubject() {
        return emailSubject;
    }

    public String getEmailContent() {
        return emailContent;
    }

    public String getFtpUrl() {
        return ftpUrl;
    }

    // May return null; unboxing the result into an int without a check throws
    // NullPointerException.
    public Integer getFtpPort() {
        return ftpPort;
    }

    public String getFtpUsername() {
        return ftpUsername;
    }

    public String getFtpPassword() {
        return ftpPassword;
    }

    public String getJobName() {
        return jobName;
    }

    public String getJobClass() {
        return jobClass;
    }

    public String getJobCron() {
        return jobCron;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getFilterDeptIds() {
        return filterDeptIds;
    }
}
