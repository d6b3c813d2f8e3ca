/*
 * JPA entity for table VID_PLAN_INFO that groups time spans for one day type under a
 * VidCameraRecordPlan, referenced through the non-null CAMERA_RECORD_PLAN_ID column.
 * recordPlanTimeSpanList is the inverse side of VidRecordPlanTimeSpan.vidPlanInfo and uses
 * CascadeType.ALL. Persisting, merging or removing this object therefore applies the same
 * operation to every span in the list.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * VidPlanInfo
 * 说明：时间配置信息
 */
@Entity
@Table(name = "VID_PLAN_INFO")
public class VidPlanInfo extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 所属录像计划 */
    @ManyToOne
    @JoinColumn(name = "CAMERA_RECORD_PLAN_ID", nullable = false)
    private VidCameraRecordPlan vidCameraRecordPlan;

    /** 日期类型 */
    @Column(name = "DAY_TYPE")
    private Integer dayType;

    /** 时间配置数量 */
    @Column(name = "TIME_SPAN_INFO_NUM")
    private Integer timeSpanInfoNum;

    /** 录像计划时间段表   */
    @OneToMany(mappedBy = "vidPlanInfo",cascade=CascadeType.ALL)
    private List<VidRecordPlanTimeSpan> recordPlanTimeSpanList = new ArrayList<VidRecordPlanTimeSpan>();

    public VidCameraRecordPlan getVidCameraRecordPlan() {
        return vidCameraRecordPlan;
    }

    public Integer getDayType() {
        return dayType;
    }

    public Integer getTimeSpanInfoNum() {
        return timeSpanInfoNum;
    }

    /**
     * Returns the live list. The cascade reaches only spans in this list, and each span must still
     * point here through setVidPlanInfo, or its PLANINFO_ID stays unset.
     */
    public List<VidRecordPlanTimeSpan> getRecordPlanTimeSpanList() {
        return recordPlanTimeSpanList;
    }

    public VidPlanInfo setVidCameraRecordPlan(VidCameraRecordPlan vidCameraRecordPlan) {
        this.vidCameraRecordPlan = vidCameraRecordPlan;
        return this;
    }

    public VidPlanInfo setDayType(Integer dayType) {
        this.dayType = dayType;
        return this;
    }

    /**
     * This count is stored apart from the list size. For example, adding three spans to the list
     * leaves this value at whatever was last set.
     */
    public VidPlanInfo setTimeSpanInfoNum(Integer timeSpanInfoNum) {
        this.timeSpanInfoNum = timeSpanInfoNum;
        return this;
    }

    public VidPlanInfo setRecordPlanTimeSpanList(List<VidRecordPlanTimeSpan> recordPlanTimeSpanList) {
        this.recordPlanTimeSpanList = recordPlanTimeSpanList;
        return this;
    }
}
