/*
 * JPA entity for table VID_RECORD_PLAN_TIME_SPAN that holds one start and end time as strings,
 * owned by a VidPlanInfo through the required PLANINFO_ID foreign key. Because the parent's list
 * uses CascadeType.ALL, spans placed in that list are saved and removed together with the parent.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 *
 * 说明：录像计划时间段表
 *
 */
@Entity
@Table(name = "VID_RECORD_PLAN_TIME_SPAN")
public class VidRecordPlanTimeSpan extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 开始时间 */
    @Column(name = "START_TIME")
    private String startTime;

    /** 结束时间 */
    @Column(name = "END_TIME")
    private String endTime;

    /*
     * 所属时间配置信息
     */
    @ManyToOne

    @JoinColumn(name = "PLANINFO_ID",nullable = false)
    private VidPlanInfo vidPlanInfo;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public VidPlanInfo getVidPlanInfo() {
        return vidPlanInfo;
    }

    public VidRecordPlanTimeSpan setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public VidRecordPlanTimeSpan setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * This is the owning side, so this call, and not the parent's list, is what fills PLANINFO_ID.
     */
    public VidRecordPlanTimeSpan setVidPlanInfo(VidPlanInfo vidPlanInfo) {
        this.vidPlanInfo = vidPlanInfo;
        return this;
    }

    @Override
    public String toString() {
        // The parent is printed through its own toString rather than by ID, so this output depends
        // on how VidPlanInfo renders itself.
        return "VidRecordPlanTimeSpan(startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", vidPlanInfo=" + this.getVidPlanInfo() + ")";
    }


}
