/*
 * Holds one scheduled report-export definition stored in HEP_AUTOEXPORT: which report, whether it
 * goes out by mail or FTP, the file naming formats, the mail fields, and the job name, class, cron
 * and status. The class annotations declare the source table, newest-first ordering by
 * CREATE_TIME, and a grid with edit and delete actions guarded by hep:autoExport permissions.
 * Field annotations tie each field to a column of alias t and, where present, to a grid column.
 * Every setter returns this, so an item can be built in one chain, for example new
 * HepAutoExportItem().setReportType("0").setJobStatus("1").
 */
package com.quanetia.zkbiosecurity.hep.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "HEP_AUTOEXPORT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 710, winWidth = 900, operates = {@GridOperate(type = "edit", permission = "hep:autoExport:edit", url = "hepAutoExport.do?edit", label = "common_op_edit"), @GridOperate(type = "del", permission = "hep:autoExport:del", url = "hepAutoExport.do?del",label = "common_op_del")})
public class HepAutoExportItem extends BaseItem {

    private static final long serialVersionUID = 1L;
	
    // Bound to the grid's idField and shown as a 40-wide selection checkbox with sort set to "na"
    // rather than as a text column.
    @Column(name ="t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    
    // Hidden by default, but declared editable through the same permission and URL as the row edit
    // action.
    @Column(name = "t.FILE_NAME")
    @GridColumn(label = "hep_autoExport_fileName", width = "150", columnType = "edit", editPermission = "hep:autoExport:edit", editUrl = "hepAutoExport.do?edit", show = false)
    private String fileName;
    // Stored as a code string; the grid shows "0" with label key hep_autoExport_mailFormat and "1"
    // with hep_autoExport_ftpFormat, and any other code has no entry in this mapping.
    @Column(name = "t.SEND_FORMAT")
    @GridColumn(label = "hep_autoExport_sendFormat", width = "150", format = "0=hep_autoExport_mailFormat,1=hep_autoExport_ftpFormat")
    private String sendFormat;
    // Codes "0", "1" and "2" map to the label keys hep_transaction, hep_pers_tem_schedule and
    // hep_abnormal_temp_record; like fileType, timeSendFrequency, emailType and jobStatus, this
    // column carries equalTag "=".
    @Column(name = "t.REPORT_TYPE", equalTag = "=")
    @GridColumn(label = "hep_autoExport_reportType", width = "150", format = "0=hep_transaction,1=hep_pers_tem_schedule,2=hep_abnormal_temp_record")
    private String reportType;
    // Mapped to a column but not declared as a grid column, so it never appears in the listing.
    @Column(name = "t.FILE_TYPE", equalTag = "=")
    private String fileType;
    @Column(name = "t.FILE_DATE_FORMAT")
    @GridColumn(label = "hep_autoExport_fileDateFormat", show = false)
    private String fileDateFormat;
    @Column(name = "t.FILE_TIME_FORMAT")
    @GridColumn(label = "hep_autoExport_fileTimeFormat", show = false)
    private String fileTimeFormat;
    @Column(name = "t.FILE_CONTENT_FORMAT")
    private String fileContentFormat;
    // "0" is labelled common_day and "1" common_month.
    @Column(name = "t.TIME_SEND_FREQUENCY", equalTag = "=")
    @GridColumn(label = "hep_autoExport_timeSendFrequency" ,format = "0=common_day,1=common_month",width = "150")
    private String timeSendFrequency;
    // Unlike the numeric codes elsewhere, the mapping keys here are the words firstDayOfMonth and
    // lastDayOfMonth, so a stored value must match one of them exactly to get a label.
    @Column(name = "t.TIME_SEND_INTERVAL")
    @GridColumn(label = "hep_autoExport_timeSendInterval",width = "130",format = "firstDayOfMonth=hep_autoExport_firstDayOfMonth,lastDayOfMonth=hep_autoExport_lastDayofMonth")
    private String timeSendInterval;
    @Column(name = "t.EMAIL_TYPE", equalTag = "=")
    private String emailType;
    // The only column in this class flagged encryptConverter = true.
    @Column(name = "t.EMAIL_RECIPIENTS", encryptConverter = true)
    private String emailRecipients;
    @Column(name = "t.EMAIL_SUBJECT")
    private String emailSubject;
    @Column(name = "t.EMAIL_CONTENT")
    private String emailContent;
    // jobName, jobClass and jobCron are declared as grid columns but hidden by default with show =
    // false.
    @Column(name = "t.JOB_NAME")
    @GridColumn(label = "hep_autoExport_jobName", show = false)
    private String jobName;
    @Column(name = "t.JOB_CLASS")
    @GridColumn(label = "hep_autoExport_jobClass", show = false)
    private String jobClass;
    @Column(name = "t.JOB_CRON")
    @GridColumn(label = "hep_autoExport_jobCron", show = false)
    private String jobCron;
    // "0" shows as common_disable and "1" as common_enable, under the heading common_inOutStatus.
    @Column(name = "t.JOB_STATUS", equalTag = "=")
    @GridColumn(label = "common_inOutStatus", format = "0=common_disable,1=common_enable")
    private String jobStatus;
    // The field names drop the AUTH_ prefix: deptId reads AUTH_DEPT_ID and areaId reads
    // AUTH_AREA_ID, and neither is shown in the grid.
    @Column(name = "t.AUTH_DEPT_ID")
    private String deptId;
    @Column(name = "t.AUTH_AREA_ID")
    private String areaId;

    
	public HepAutoExportItem() {
	}

	// Passes the flag straight to BaseItem; the String constructor below always passes true.
	public HepAutoExportItem(Boolean equals) {
		super(equals);
	}
	
	// A bare new HepAutoExportItem(null) does not compile, because the Boolean and String
	// overloads both match; cast the null to choose one.
	public HepAutoExportItem(String id) {
		super(true);
		this.id = id;
	}
	
    // Each setter stores its argument as given, with no trimming or null check, and returns this
    // for chaining.
    public HepAutoExportItem setId(String id) {
        this.id = id;
        return this;
    }


    public HepAutoExportItem setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }


    public HepAutoExportItem setSendFormat(String sendFormat) {
        this.sendFormat = sendFormat;
        return this;
    }


    public HepAutoExportItem setReportType(String reportType) {
        this.reportType = reportType;
        return this;
    }


    public HepAutoExportItem setFileType(String fileType) {
        this.fileType = fileType;
        return this;
    }


    public HepAutoExportItem setFileDateFormat(String fileDateFormat) {
        this.fileDateFormat = fileDateFormat;
        return this;
    }


    public HepAutoExportItem setFileTimeFormat(String fileTimeFormat) {
        this.fileTimeFormat = fileTimeFormat;
        return this;
    }


    public HepAutoExportItem setFileContentFormat(String fileContentFormat) {
        this.fileContentFormat = fileContentFormat;
        return this;
    }


    public HepAutoExportItem setTimeSendFrequency(String timeSendFrequency) {
        this.timeSendFrequency = timeSendFrequency;
        return this;
    }


    public HepAutoExportItem setTimeSendInterval(String timeSendInterval) {
        this.timeSendInterval = timeSendInterval;
        return this;
    }


    public HepAutoExportItem setEmailType(String emailType) {
        this.emailType = emailType;
        return this;
    }


    public HepAutoExportItem setEmailRecipients(String emailRecipients) {
        this.emailRecipients = emailRecipients;
        return this;
    }


    public HepAutoExportItem setEmailSubject(String emailSubject) {
        this.emailSubject = emailSubject;
        return this;
    }


    public HepAutoExportItem setEmailContent(String emailContent) {
        this.emailContent = emailContent;
        return this;
    }


    public HepAutoExportItem setJobName(String jobName) {
        this.jobName = jobName;
        return this;
    }


    public HepAutoExportItem setJobClass(String jobClass) {
        this.jobClass = jobClass;
        return this;
    }


    public HepAutoExportItem setJobCron(String jobCron) {
        this.jobCron = jobCron;
        return this;
    }


    public HepAutoExportItem setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
        return this;
    }


    public HepAutoExportItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }


    public HepAutoExportItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }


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

}
