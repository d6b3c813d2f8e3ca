/*
 * JPA entity mapped to table VID_PATROLPLAN. It holds a named plan with a start and end day, a map
 * ID, a count column and a required link to one VidPatrolGroup. It is the inverse side of two
 * one-to-many relations: each VidPatrolShift and VidPatrolPlanIvs row points back here through its
 * own vidPatrolPlan field, and that field is the side JPA uses to write the PATROL_PLANID foreign
 * key. Every setter returns this, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * VidPatrolPlan
 * 说明：巡更计划
 */
@Entity
@Table(name = "VID_PATROLPLAN")
public class VidPatrolPlan extends BaseModel implements Serializable {
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /** 计划名称 */
    @Column(name = "NAME",length = 30,nullable = false)
    private String name;

    /** 开始日期 */
    @Column(name = "START_DATE",nullable = false)
    @Temporal(TemporalType.DATE)
    private Date startDate;

    /** 结束日期 */
    @Column(name = "END_DATE",nullable = false)
    @Temporal(TemporalType.DATE)
    private Date endDate;

    /** 地图ID */
    @Column(name = "MAP_ID",length = 50,nullable = false)
    private String mapId;

    /** 设备未回复次数 */
    @Column(name = "IVS_ANSWER_COUNT",nullable = false)
    private Integer ivsAnswerCount;

    /** 巡更监控点组 */
    @ManyToOne
    @JoinColumn(name = "PATROL_GROUPID",nullable = false)
    private VidPatrolGroup vidPatrolGroup;

    /** 巡更班次集合 */
    @OneToMany(mappedBy = "vidPatrolPlan")
    private List<VidPatrolShift> vidPatrolShiftList = new ArrayList<VidPatrolShift>();

    /** 巡更计划视频巡检设备关联表集合 */
    @OneToMany(mappedBy = "vidPatrolPlan")
    private List<VidPatrolPlanIvs> vidPatrolPlanIvsList = new ArrayList<VidPatrolPlanIvs>();

    public String getName() {
        return name;
    }

    /**
     * START_DATE and END_DATE are mapped with TemporalType.DATE, so only the calendar day is
     * stored and any time of day on the Date is dropped when persisted.
     */
    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getMapId() {
        return mapId;
    }

    /**
     * Boxed so that an unset count reads as null before saving; the column itself is mapped as
     * non-null.
     */
    public Integer getIvsAnswerCount() {
        return ivsAnswerCount;
    }

    public VidPatrolGroup getVidPatrolGroup() {
        return vidPatrolGroup;
    }

    /**
     * Returns the live list, not a copy. This is the mappedBy side, so adding a shift here alone
     * writes no foreign key; the shift's setVidPatrolPlan must also be called.
     */
    public List<VidPatrolShift> getVidPatrolShiftList() {
        return vidPatrolShiftList;
    }

    /**
     * Also the mappedBy side with no cascade, so device rows are saved through their own entity
     * and linked by their setVidPatrolPlan.
     */
    public List<VidPatrolPlanIvs> getVidPatrolPlanIvsList() {
        return vidPatrolPlanIvsList;
    }

    public VidPatrolPlan setName(String name) {
        this.name = name;
        return this;
    }

    public VidPatrolPlan setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public VidPatrolPlan setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public VidPatrolPlan setMapId(String mapId) {
        this.mapId = mapId;
        return this;
    }

    public VidPatrolPlan setIvsAnswerCount(Integer ivsAnswerCount) {
        this.ivsAnswerCount = ivsAnswerCount;
        return this;
    }

    /**
     * This is the owning side of the many-to-one, and PATROL_GROUPID is declared non-null, so a
     * plan needs a group before it is saved.
     */
    public VidPatrolPlan setVidPatrolGroup(VidPatrolGroup vidPatrolGroup) {
        this.vidPatrolGroup = vidPatrolGroup;
        return this;
    }

    /**
     * Replaces the list reference as a whole. With no cascade on this relation, shifts in the new
     * list are neither saved nor deleted through the plan.
     */
    public VidPatrolPlan setVidPatrolShiftList(List<VidPatrolShift> vidPatrolShiftList) {
        this.vidPatrolShiftList = vidPatrolShiftList;
        return this;
    }

    public VidPatrolPlan setVidPatrolPlanIvsList(List<VidPatrolPlanIvs> vidPatrolPlanIvsList) {
        this.vidPatrolPlanIvsList = vidPatrolPlanIvsList;
        return this;
    }
}
