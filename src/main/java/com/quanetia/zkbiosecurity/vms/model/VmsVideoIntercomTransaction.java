/*
 * Maps a row of VMS_VIDEOINTERCOM_TRANSACTION, one intercom call record. A record holds the area
 * and device the call came from, the call type, the path of a capture taken at the start, when the
 * call was placed, started and ended, its duration and the operator. Unlike the other entities
 * here, its setters return void, so values are set in separate statements rather than in a chain.
 */
package com.quanetia.zkbiosecurity.vms.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "VMS_VIDEOINTERCOM_TRANSACTION")
public class VmsVideoIntercomTransaction extends BaseModel implements Serializable {
    /**
     * Every column here is nullable, so a record can be saved with only some of the call times
     * known.
     */
    private static final long serialVersionUID = 1L;
    /** 区域名称 */
    @Column(name = "AREA_NAME", length = 100)
    private String areaName;
    /** 设备id */
    @Column(name = "DEV_ID")
    private String devId;
    /** 设备序列号 */
    @Column(name = "DEV_SN", length = 30)
    private String devSn;
    /** 设备别名 */
    @Column(name = "DEV_ALIAS", length = 100)
    private String devAlias;
    /** 呼叫类型 */
    @Column(name = "CALL_TYPE")
    private Short callType;
    /** 起始拍照 */
    @Column(name = "START_CAPTURE_PATH", length = 200)
    private String startCapturePath;
    /** 被叫时间 */
    @Column(name = "CALL_TIME")
    private Date callTime;
    /** 通话开始时间 */
    @Column(name = "START_TIME")
    private Date startTime;
    /** 通话结束时间 */
    @Column(name = "END_TIME")
    private Date endTime;
    /** 通话持续时间 */
    @Column(name = "DURATION_TIME")
    private Integer durationTime;
    /** 操作员 */
    @Column(name = "OPERATOR")
    private String operator;

    public String getAreaName() {
        return areaName;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public Short getCallType() {
        return callType;
    }

    public String getStartCapturePath() {
        return startCapturePath;
    }

    public Date getCallTime() {
        return callTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    /**
     * The duration is a stored value, not computed from the start and end times, so whoever sets
     * those times must keep the duration consistent.
     */
    public Integer getDurationTime() {
        return durationTime;
    }

    public String getOperator() {
        return operator;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * The device id, serial number and alias are separate copied values; nothing links them or
     * checks them against each other.
     */
    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDevSn(String devSn) {
        this.devSn = devSn;
    }

    public void setDevAlias(String devAlias) {
        this.devAlias = devAlias;
    }

    public void setCallType(Short callType) {
        this.callType = callType;
    }

    public void setStartCapturePath(String startCapturePath) {
        this.startCapturePath = startCapturePath;
    }

    public void setCallTime(Date callTime) {
        this.callTime = callTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setDurationTime(Integer durationTime) {
        this.durationTime = durationTime;
    }

    /**
     * The operator is a free string with no relation to VmsUser.
     */
    public void setOperator(String operator) {
        this.operator = operator;
    }
}
