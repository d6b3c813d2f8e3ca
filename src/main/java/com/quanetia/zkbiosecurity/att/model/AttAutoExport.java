/*
 * JPA entity for the ATT_AUTOEXPORT table holding one automatic export setting. It groups the
 * report type, the file name and its date, time, content and field-conversion formats, the send
 * frequency and interval, and email type, recipients, subject and body. It also holds a job name,
 * class, cron string and status, the department and area scope, a send format, FTP host, port,
 * user and password, and a list of filtered department IDs. The entity only stores these values
 * and does no parsing or checking of them. Setters return the entity for chaining.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ATT_AUTOEXPORT")
public class AttAutoExport extends BaseModel implements Serializable {

	/**
	 * Keep this at 1L; changing it makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The report type allows 30 characters.
	 */
	@Column(name = "REPORT_TYPE", length = 30)
	private String reportType;

	// 文件类型
	@Column(name = "FILE_TYPE", length = 30)
	private String fileType;

	// 文件名
	@Column(name = "FILE_NAME", length = 50)
	private String fileName;

	// 日期格式
	@Column(name = "FILE_DATE_FORMAT", length = 30)
	private String fileDateFormat;

	/**
	 * The time format allows 50 characters, while the date format above allows only 30.
	 */
	@Column(name = "FILE_TIME_FORMAT", length = 50)
	private String fileTimeFormat;

	// 内容格式
	@Column(name = "FILE_CONTENT_FORMAT")
	private String fileContentFormat;

	// 文件字段转换
	@Column(name = "FILE_FIELD_CONVERT")
	private String fileFieldConvert;

	/**
	 * The frequency and interval are free strings of 30 and 50 characters; this class does not
	 * check that they agree with the cron string.
	 */
	@Column(name = "TIME_SEND_FREQUENCY", length = 30)
	private String timeSendFrequency;

	@Column(name = "TIME_SEND_INTERVAL", length = 50)
	private String timeSendInterval;

	@Column(name = "EMAIL_TYPE", length = 30)
	private String emailType;

	/**
	 * The recipient column uses the default length of 255, so all recipients stored in one string
	 * must fit in that total.
	 */
	@Column(name = "EMAIL_RECIPIENTS")
	private String emailRecipients;

	@Column(name = "EMAIL_SUBJECT")
	private String emailSubject;

	@Column(name = "EMAIL_CONTENT")
	private String emailContent;

	@Column(name = "JOB_NAME", length = 50)
	private String jobName;

	/**
	 * Values longer than 50 characters do not fit this column.
	 */
	@Column(name = "JOB_CLASS", length = 50)
	private String jobClass;

	/**
	 * The cron expression is stored as text of up to 50 characters and is not checked here.
	 */
	@Column(name = "JOB_CRON", length = 50)
	private String jobCron;

	@Column(name = "JOB_STATUS", length = 30)
	private String jobStatus;

	@Column(name = "AUTH_DEPT_ID", length = 50)
	private String deptId;

	@Column(name = "AUTH_AREA_ID", length = 50)
	private String areaId;

	@Column(name = "SEND_FORMAT", length = 30)
	private String sendFormat;

	/**
	 * The FTP address column allows only 30 characters, so a longer host or URL does not fit.
	 */
	@Column(name = "FTP_URL", length = 30)
	private String ftpUrl;

	/**
	 * JPA applies length only to string columns, so length = 10 has no effect on this Integer
	 * column.
	 */
	@Column(name = "FTP_PORT", length = 10)
	private Integer ftpPort;

	@Column(name = "FTP_USERNAME", length = 30)
	private String ftpUsername;

	@Column(name = "FTP_PASSWORD", length = 30)
	private String ftpPassword;

	/**
	 * Up to 2000 characters hold several department IDs in one string; their separator and parsing
	 * are not handled in this class.
	 */
	@Column(name = "FILTER_DEPT_IDS", length = 2000)
	private String filterDeptIds;

	public AttAutoExport setReportType(String reportType) {
		this.reportType = reportType;
		return this;
	}

	public AttAutoExport setFileType(String fileType) {
		this.fileType = fileType;
		return this;
	}

	public AttAutoExport setFileName(String fileName) {
		this.fileName = fileName;
		return this;
	}

	public AttAutoExport setFileDateFormat(String fileDateFormat) {
		this.fileDateFormat = fileDateFormat;
		return this;
	}

	public AttAutoExport setFileTimeFormat(String fileTimeFormat) {
		this.fileTimeFormat = fileTimeFormat;
		return this;
	}

	public AttAutoExport setFileContentFormat(String fileContentFormat) {
		this.fileContentFormat = fileContentFormat;
		return this;
	}

	public AttAutoExport setFileFieldConvert(String fileFieldConvert) {
		this.fileFieldConvert = fileFieldConvert;
		return this;
	}

	public AttAutoExport setTimeSendFrequency(String timeSendFrequency) {
		this.timeSendFrequency = timeSendFrequency;
		return this;
	}

	public AttAutoExport setTimeSendInterval(String timeSendInterval) {
		this.timeSendInterval = timeSendInterval;
		return this;
	}

	public AttAutoExport setEmailType(String emailType) {
		this.emailType = emailType;
		return this;
	}

	public AttAutoExport setEmailRecipients(String emailRecipients) {
		this.emailRecipients = emailRecipients;
		return this;
	}

	public AttAutoExport setEmailSubject(String emailSubject) {
		this.emailSubject = emailSubject;
		return this;
	}

	public AttAutoExport setEmailContent(String emailContent) {
		this.emailContent = emailContent;
		return this;
	}

	public AttAutoExport setJobName(String jobName) {
		this.jobName = jobName;
		return this;
	}

	public AttAutoExport setJobClass(String jobClass) {
		this.jobClass = jobClass;
		return this;
	}

	public AttAutoExport setJobCron(String jobCron) {
		this.jobCron = jobCron;
		return this;
	}

	public AttAutoExport setJobStatus(String jobStatus) {
		this.jobStatus = jobStatus;
		return this;
	}

	public AttAutoExport setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public AttAutoExport setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public AttAutoExport setSendFormat(String sendFormat) {
		this.sendFormat = sendFormat;
		return this;
	}

	public AttAutoExport setFtpUrl(String ftpUrl) {
		this.ftpUrl = ftpUrl;
		return this;
	}

	/**
	 * Accepts null, which leaves the port column empty.
	 */
	public AttAutoExport setFtpPort(Integer ftpPort) {
		this.ftpPort = ftpPort;
		return this;
	}

	public AttAutoExport setFtpUsername(String ftpUsername) {
		this.ftpUsername = ftpUsername;
		return this;
	}

	public AttAutoExport setFtpPassword(String ftpPassword) {
		this.ftpPassword = ftpPassword;
		return this;
	}

	public AttAutoExport setFilterDeptIds(String filterDeptIds) {
		this.filterDeptIds = filterDeptIds;
		return this;
	}

	public String getFilterDeptIds() {
		return filterDeptIds;
	}

	public String getReportType() {
		return reportType;
	}

	public String getFileType() {
		return fileType;
	}

	public String getFileName() {
		return fileName;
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

	public String getSendFormat() {
		return sendFormat;
	}

	public String getFtpUrl() {
		return ftpUrl;
	}

	public Integer getFtpPort() {
		return ftpPort;
	}

	public String getFtpUsername() {
		return ftpUsername;
	}

	public String getFtpPassword() {
		return ftpPassword;
	}

}
