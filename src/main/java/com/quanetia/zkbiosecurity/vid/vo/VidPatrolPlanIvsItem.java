/*
 * Maps one VID_PATROLPLAN_IVS row that links a patrol plan to one device, with a patrol time and a
 * sort number, newest CREATE_TIME first. All five fields are column-mapped and none has grid
 * settings, so this type defines no list-grid layout. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "VID_PATROLPLAN_IVS t ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class VidPatrolPlanIvsItem extends BaseItem implements Serializable {

    @Column(name = "t.ID")
    private String id;
    @Column(name = "t.PATROL_PLANID")
    private String patrolPlanId;
    @Column(name = "t.IVS_DEVICEID")
    private String ivsDeviceId;
    @Column(name = "t.PATROL_TIME")
    private Integer patrolTime;
    @Column(name = "t.SORT_NO")
    private Integer sortNo;

    public String getId() {
        return id;
    }

    public String getPatrolPlanId() {
        return patrolPlanId;
    }

    public String getIvsDeviceId() {
        return ivsDeviceId;
    }

    public Integer getPatrolTime() {
        return patrolTime;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public VidPatrolPlanIvsItem setId(String id) {
        this.id = id;
        return this;
    }

    public VidPatrolPlanIvsItem setPatrolPlanId(String patrolPlanId) {
        this.patrolPlanId = patrolPlanId;
        return this;
    }

    public VidPatrolPlanIvsItem setIvsDeviceId(String ivsDeviceId) {
        this.ivsDeviceId = ivsDeviceId;
        return this;
    }

    public VidPatrolPlanIvsItem setPatrolTime(Integer patrolTime) {
        this.patrolTime = patrolTime;
        return this;
    }

    public VidPatrolPlanIvsItem setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
        return this;
    }
}
