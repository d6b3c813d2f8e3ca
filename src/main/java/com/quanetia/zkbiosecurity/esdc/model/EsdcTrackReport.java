/*
 * Holds one row of ESDC_TRACK_REPORT as a JPA entity. Each field is bound to the column named on
 * it. The getters and setters read and write those fields with no checks, so nulls and empty
 * strings are stored as given. No identifier is declared here, so JPA requires the row's key to
 * come from BaseModel.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;

/**
 * A person's track report (ESDC_TRACK_REPORT, read by EsdcTrackReportItem).
 */
@Entity
@Table(name = "ESDC_TRACK_REPORT")
public class EsdcTrackReport extends BaseModel {
    /**
     * This time and END_TIME are set independently, and no order between the two is enforced here,
     * so a report whose end precedes its start is stored as given.
     */
    @Column(name = "START_TIME")
    private Date startTime;
    @Column(name = "GENDER")
    private String gender;
    @Column(name = "END_TIME")
    private Date endTime;
    @Column(name = "DEPT_NAME")
    private String deptName;
    /**
     * The face image is kept as text in this column, not as binary data, so it holds whatever
     * string form the caller stores.
     */
    @Column(name = "LIB_FACE_IMAGE")
    private String libFaceImage;
    @Column(name = "REPORT_NAME")
    private String reportName;
    @Column(name = "NAME")
    private String name;
    /**
     * One string column, so any number of source modules must share this single value in whatever
     * form the caller writes it.
     */
    @Column(name = "SOURCE_MODULES")
    private String sourceModules;
    @Column(name = "DESCRIPTION")
    private String description;
    @Column(name = "PIN")
    private String pin;

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getLibFaceImage() {
        return libFaceImage;
    }

    public void setLibFaceImage(String libFaceImage) {
        this.libFaceImage = libFaceImage;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSourceModules() {
        return sourceModules;
    }

    public void setSourceModules(String sourceModules) {
        this.sourceModules = sourceModules;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
