/*
 * Stores one person sync run in PERS_CROP_LOG: who ran it, a duration text, a status and start and
 * end times. The duration is a String of up to 100 characters and is not derived from the two
 * dates. A caller that sets the times must also set opTimeLong if the two are to agree. Setters
 * return this for chained construction.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 人员同步日志实体类
 */
@Entity
@Table(name = "PERS_CROP_LOG")
public class PersCropLog extends BaseModel {
    /**
     * 操作人员
     */
    @Column(name = "OP_USERNAME", length = 30)
    private String opUsername;

    /**
     * 同步所用时间
     */
    @Column(name = "OP_TIME_LONG", length = 100)
    private String opTimeLong;

    /**
     * 同步状态
     */
    @Column(name = "STATUS", length = 5)
    private String status;

    /**
     * 同步开始时间
     */
    @Column(name = "START_TIME")
    private Date startTime;

    /**
     * 同步结束时间
     */
    @Column(name = "END_TIME")
    private Date endTime;

    public PersCropLog() {
    }

    public String getOpUsername() {
        return opUsername;
    }

    public String getOpTimeLong() {
        return opTimeLong;
    }

    public String getStatus() {
        return status;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public PersCropLog setOpUsername(String opUsername) {
        this.opUsername = opUsername;
        return this;
    }

    public PersCropLog setOpTimeLong(String opTimeLong) {
        this.opTimeLong = opTimeLong;
        return this;
    }

    /**
     * The STATUS column holds at most five characters, but the class places no limit on which
     * values are stored.
     */
    public PersCropLog setStatus(String status) {
        this.status = status;
        return this;
    }

    public PersCropLog setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    /**
     * endTime is set independently of startTime; nothing here checks their order or recomputes
     * opTimeLong from them.
     */
    public PersCropLog setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }
}
