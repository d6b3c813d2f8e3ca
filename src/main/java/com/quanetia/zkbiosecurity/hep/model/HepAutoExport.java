/*
 * JPA entity of one automatic export. It holds the report and file naming and content formats, the
 * send frequency and interval, and the mail recipients, subject and body. It also holds the job
 * name, class, cron and status, which the export service writes when it saves or toggles the
 * export.
 */
package com.quanetia.zkbiosecurity.hep.model;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * Reports sent by mail at their cron (JOB_CRON) while JOB_STATUS is 1.
 */
@Entity
@Table(name = "HEP_AUTOEXPORT")
@Getter
@Setter
public class HepAutoExport extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "FILE_NAME", length = 100)
    private String fileName;

    @Column(name = "SEND_FORMAT", length = 10)
    private String sendFormat;

    @Column(name = "REPORT_TYPE", length = 10)
    private String reportType;

    @Column(name = "FILE_TYPE", length = 10)
    private String fileType;

    /**
     * Date pattern appended to the file name; the export service falls back to yyyyMMdd when it is
     * blank.
     */
    @Column(name = "FILE_DATE_FORMAT", length = 30)
    private String fileDateFormat;

    @Column(name = "FILE_TIME_FORMAT", length = 30)
    private String fileTimeFormat;

    @Column(name = "FILE_CONTENT_FORMAT", length = 1000)
    private String fileContentFormat;

    @Column(name = "TIME_SEND_FREQUENCY", length = 10)
    private String timeSendFrequency;

    /**
     * For daily sends this is an hour, taken modulo 24; for monthly sends it is a constant that
     * chooses the first or last day.
     */
    @Column(name = "TIME_SEND_INTERVAL", length = 30)
    private String timeSendInterval;

    @Column(name = "EMAIL_TYPE", length = 10)
    private String emailType;

    /**
     * Passes through EncryptConverter on every read and write of this column.
     */
    @Convert(converter = EncryptConverter.class)
    @Column(name = "EMAIL_RECIPIENTS", length = 2000)
    private String emailRecipients;

    @Column(name = "EMAIL_SUBJECT", length = 255)
    private String emailSubject;

    @Column(name = "EMAIL_CONTENT", length = 2000)
    private String emailContent;

    @Column(name = "JOB_NAME", length = 100)
    private String jobName;

    @Column(name = "JOB_CLASS", length = 255)
    private String jobClass;

    /**
     * Built by the export service from the frequency and interval at every save, so a cron sent
     * with the form is never kept; it drives the scheduled job.
     */
    @Column(name = "JOB_CRON", length = 100)
    private String jobCron;

    /**
     * Compared with HepConstants.JOBSTATUS_ENABLE to decide whether the export is scheduled; a new
     * export with a blank status gets that value.
     */
    @Column(name = "JOB_STATUS", length = 10)
    private String jobStatus;

    @Column(name = "AUTH_DEPT_ID", length = 50)
    private String deptId;

    @Column(name = "AUTH_AREA_ID", length = 50)
    private String areaId;
}
