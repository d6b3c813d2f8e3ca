/*
 * Persists one row of ATT_TIMING: a calculation frequency and interval, plus a job's name, class,
 * cron text and a status flag, all stored as plain values without behaviour of their own. Each
 * setter stores its argument and returns the instance, so a row can be filled in one chained
 * expression.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 考勤定时器
 */
@Entity
@Table(name = "ATT_TIMING")
public class AttTiming extends BaseModel implements Serializable {

    /**
     * Fixed at 1L; changing it breaks deserialization of previously serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The mapped column holds a single character, and the setter does not check the length.
     */
    @Column(name = "TIME_CALC_FREQUENCY", length = 1)
    private String timeCalcFrequency;

    /**
     * Up to 100 characters of free text, not parsed here.
     */
    @Column(name = "TIME_CALC_INTERVAL", length = 100)
    private String timeCalcInterval;

    @Column(name = "JOB_NAME", length = 50)
    private String jobName;

    /**
     * Stored as text of up to 50 characters; nothing here loads or checks that the class exists.
     */
    @Column(name = "JOB_CLASS", length = 50)
    private String jobClass;

    /**
     * Cron text is kept as a plain string of up to 50 characters, with no syntax check in this
     * class.
     */
    @Column(name = "JOB_CRON", length = 50)
    private String jobCron;

    /**
     * Nullable Boolean, so a row can be saved with no status at all.
     */
    @Column(name = "JOB_STATUS")
    private Boolean jobStatus;

    /**
     * 设置器
     */
    public AttTiming setTimeCalcFrequency(String timeCalcFrequency) {
        this.timeCalcFrequency = timeCalcFrequency;
        return this;
    }

    public AttTiming setTimeCalcInterval(String timeCalcInterval) {
        this.timeCalcInterval = timeCalcInterval;
        return this;
    }

    public AttTiming setJobName(String jobName) {
        this.jobName = jobName;
        return this;
    }

    public AttTiming setJobClass(String jobClass) {
        this.jobClass = jobClass;
        return this;
    }

    public AttTiming setJobCron(String jobCron) {
        this.jobCron = jobCron;
        return this;
    }

    public AttTiming setJobStatus(Boolean jobStatus) {
        this.jobStatus = jobStatus;
        return this;
    }

    /**
     * 获取器
     */
    public String getTimeCalcFrequency() {
        return timeCalcFrequency;
    }

    public String getTimeCalcInterval() {
        return timeCalcInterval;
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

    public Boolean getJobStatus() {
        return jobStatus;
    }
}
