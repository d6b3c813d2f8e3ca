/*
 * JPA entity for table VID_PATROLPLAN_IVS that ties one VidPatrolPlan to one video device by ID.
 * It also keeps the device's SN, alias and online flag, a patrol time value and a sort number. It
 * is the owning side of the plan relation, so setting vidPatrolPlan fills PATROL_PLANID, and the
 * plan's vidPatrolPlanIvsList only mirrors these rows. Setters return this for chaining.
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
 * 说明：巡更计划视频巡检设备关联表
 *
 */
@Entity
@Table(name = "VID_PATROLPLAN_IVS")
public class VidPatrolPlanIvs  extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 巡更计划表 */
    @ManyToOne
    @JoinColumn(name = "PATROL_PLANID",nullable = false)
    private VidPatrolPlan vidPatrolPlan;

    /** 视频设备ID */
    @Column(name = "IVS_DEVICEID", length = 50, nullable = false)
    private String ivsDeviceId;

    /** 视频设备SN */
    @Column(name = "IVS_DEVICESN")
    private String ivsDeviceSn;

    /** 视频设备别名 */
    @Column(name = "IVS_DEVICE_ALIAS")
    private String ivsDeviceAlias;

    /** 是否在线 0否，1是 */
    @Column(name = "IS_ONLINE")
    private String isOnline;

    /** 巡更时间点 */
    @Column(name = "PATROL_TIME", nullable = false)
    private Integer patrolTime;

    /** 排序号 */
    @Column(name = "SORT_NO", nullable = false)
    private Integer sortNo;

    public VidPatrolPlan getVidPatrolPlan() {
        return vidPatrolPlan;
    }

    public String getIvsDeviceId() {
        return ivsDeviceId;
    }

    public String getIvsDeviceSn() {
        return ivsDeviceSn;
    }

    public String getIvsDeviceAlias() {
        return ivsDeviceAlias;
    }

    /**
     * Held as a String rather than a boolean; the field comment gives "0" and "1" as its values,
     * so compare with equals against those strings.
     */
    public String getIsOnline() {
        return isOnline;
    }

    /**
     * Boxed, so an unset value is null; both this and sortNo are mapped as non-null columns.
     */
    public Integer getPatrolTime() {
        return patrolTime;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    /**
     * Must be set before persisting because PATROL_PLANID is non-null. To keep an in-memory plan
     * consistent, the caller also adds this row to the plan's list, since this setter does not.
     */
    public VidPatrolPlanIvs setVidPatrolPlan(VidPatrolPlan vidPatrolPlan) {
        this.vidPatrolPlan = vidPatrolPlan;
        return this;
    }

    public VidPatrolPlanIvs setIvsDeviceId(String ivsDeviceId) {
        this.ivsDeviceId = ivsDeviceId;
        return this;
    }

    public VidPatrolPlanIvs setIvsDeviceSn(String ivsDeviceSn) {
        this.ivsDeviceSn = ivsDeviceSn;
        return this;
    }

    public VidPatrolPlanIvs setIvsDeviceAlias(String ivsDeviceAlias) {
        this.ivsDeviceAlias = ivsDeviceAlias;
        return this;
    }

    public VidPatrolPlanIvs setIsOnline(String isOnline) {
        this.isOnline = isOnline;
        return this;
    }

    public VidPatrolPlanIvs setPatrolTime(Integer patrolTime) {
        this.patrolTime = patrolTime;
        return this;
    }

    /**
     * The plan's list mapping has no order-by, so callers that need devices in order must sort by
     * this value themselves.
     */
    public VidPatrolPlanIvs setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
        return this;
    }
}
