/*
 * Maps a named daylight-saving-time definition in Psg_DSTIME with a mode code, start and end times
 * kept as strings, and an init flag. Devices point to it through their DSTIME_ID column. No
 * relation back to devices is mapped here, so finding which devices use a definition takes a query
 * from the device side.
 */
package com.quanetia.zkbiosecurity.psg.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 门禁设备夏令时实体
 *
 */
@Entity
@Table(name="Psg_DSTIME")
public class PsgDSTime extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    //夏令时名称
    @Column(name="NAME", length=100, nullable=false)
    private String name;

    //夏令时模式
    @Column(name="DSTIME_MODE", nullable=false)
    private Short dstimeMode;

    //开始时间
    @Column(name="START_TIME",length=20, nullable=false)
    private String startTime;

    //结束时间
    @Column(name="END_TIME",length=20, nullable=false)
    private String endTime;

    //初始化标志
    @Column(name="INIT_FLAG")
    private Boolean initFlag;

    public String getName() {
        return name;
    }

    public Short getDstimeMode() {
        return dstimeMode;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public PsgDSTime setName(String name) {
        this.name = name;
        return this;
    }

    public PsgDSTime setDstimeMode(Short dstimeMode) {
        this.dstimeMode = dstimeMode;
        return this;
    }

    /**
     * Start and end are stored as text of at most 20 characters each, and both are non-null. No
     * parsing or ordering check happens here.
     */
    public PsgDSTime setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public PsgDSTime setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * INIT_FLAG is a nullable Boolean, so it can be true, false or null, and callers must handle
     * null.
     */
    public PsgDSTime setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }
}
