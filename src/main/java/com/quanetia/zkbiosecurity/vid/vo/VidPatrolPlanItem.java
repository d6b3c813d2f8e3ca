/*
 * Describes one patrol plan row read from VID_PATROLPLAN, left-joined to VID_PATROLGROUP so the
 * group's name comes back with the plan, newest CREATE_TIME first. Fields with a @Column name hold
 * selected columns, and the @GridColumn ones lay out a list grid that has edit and delete actions.
 * The map name, shift JSON, device IDs and patrol times have no column mapping here, so they carry
 * only what other code sets. Every setter returns this, so several values can be set in one
 * chained expression.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * Because the join is LEFT, a plan whose PATROL_GROUPID matches no group row still appears, with
 * patrolGroupName left null.
 */
@From(after = "VID_PATROLPLAN t LEFT JOIN VID_PATROLGROUP vp ON t.PATROL_GROUPID = vp.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 600, winWidth = 800,
        operates = {@GridOperate(type = "edit", permission = "vid:patrolPlan:edit", url = "vidPatrolPlan.do?edit", label = "common_op_edit"),
                    @GridOperate(type = "del", permission = "vid:patrolPlan:del", url = "vidPatrolPlan.do?del", label = "common_op_del")})
public class VidPatrolPlanItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;
    // This is the grid's checkbox column at position 0, and the idField "id" in the grid settings
    // points at this field.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // The name column reuses the edit permission and the edit URL of the row's edit action, so
    // both ways into editing are guarded by the same permission.
    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "vid_patrolPlan_name", width = "150", editPermission = "vid:patrolPlan:edit", editUrl = "vidPatrolPlan.do?edit", sortNo = 1)
    private String name;

    @Column(name = "t.START_DATE")
    @DateType(type = "date")
    @GridColumn(label = "vid_patrolPlan_startDate", width = "100", sortNo = 2)
    private Date startDate;

    @Column(name = "t.END_DATE")
    @DateType(type = "date")
    @GridColumn(label = "vid_patrolPlan_endDate", width = "130", sortNo = 3)
    private Date endDate;

    // Selected but not shown in the grid; the join above reaches the group through this same
    // column.
    @Column(name = "t.PATROL_GROUPID")
    private String patrolGroupId;

    // Holds the group IDs for an "in" match on t.PATROL_GROUPID. It has no @Column, so it is a
    // filter input rather than a selected value, while patrolGroupId holds the one group a row
    // belongs to.
    @Condition(value = "t.PATROL_GROUPID", equalTag = "in")
    private String inPatrolGroupId;

    @Column(name = "vp.NAME")
    @GridColumn(label = "vid_patrolGroup_name", width = "180", sortNo = 4)
    private String patrolGroupName;

    @Column(name = "t.MAP_ID")
    private String mapId;

    // Has a grid label and position but no @Column, so no selected column fills it, and the grid
    // cell stays empty unless other code sets it after the query.
    @GridColumn(label = "vid_patrolPlan_mapName", width = "110", sortNo = 5)
    private String mapName;

    @Column(name = "t.IVS_ANSWER_COUNT")
    @GridColumn(label = "vid_patrolPlan_ivsAnswerCount", width = "240", sortNo = 6)
    private Integer ivsAnswerCount;

    /**
     * 巡逻班次信息
     */
    private String patrolShiftJson;

    /**
     * VID_PATROLPLAN_IVS 表
     */
    private String ivsDeviceIds;
    // Like ivsDeviceIds above, it has no @Column, so it carries values only when code sets them;
    // it is a String, while each per-device patrolTime in VidPatrolPlanIvsItem is an Integer.
    private String ivsPatrolTimes;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getPatrolGroupId() {
        return patrolGroupId;
    }

    public String getInPatrolGroupId() {
        return inPatrolGroupId;
    }

    public String getPatrolGroupName() {
        return patrolGroupName;
    }

    public String getMapId() {
        return mapId;
    }

    public String getMapName() {
        return mapName;
    }

    public Integer getIvsAnswerCount() {
        return ivsAnswerCount;
    }

    public String getPatrolShiftJson() {
        return patrolShiftJson;
    }

    public String getIvsDeviceIds() {
        return ivsDeviceIds;
    }

    public String getIvsPatrolTimes() {
        return ivsPatrolTimes;
    }

    public VidPatrolPlanItem setId(String id) {
        this.id = id;
        return this;
    }

    public VidPatrolPlanItem setName(String name) {
        this.name = name;
        return this;
    }

    public VidPatrolPlanItem setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public VidPatrolPlanItem setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public VidPatrolPlanItem setPatrolGroupId(String patrolGroupId) {
        this.patrolGroupId = patrolGroupId;
        return this;
    }

    public VidPatrolPlanItem setInPatrolGroupId(String inPatrolGroupId) {
        this.inPatrolGroupId = inPatrolGroupId;
        return this;
    }

    public VidPatrolPlanItem setPatrolGroupName(String patrolGroupName) {
        this.patrolGroupName = patrolGroupName;
        return this;
    }

    public VidPatrolPlanItem setMapId(String mapId) {
        this.mapId = mapId;
        return this;
    }

    public VidPatrolPlanItem setMapName(String mapName) {
        this.mapName = mapName;
        return this;
    }

    public VidPatrolPlanItem setIvsAnswerCount(Integer ivsAnswerCount) {
        this.ivsAnswerCount = ivsAnswerCount;
        return this;
    }

    public VidPatrolPlanItem setPatrolShiftJson(String patrolShiftJson) {
        this.patrolShiftJson = patrolShiftJson;
        return this;
    }

    public VidPatrolPlanItem setIvsDeviceIds(String ivsDeviceIds) {
        this.ivsDeviceIds = ivsDeviceIds;
        return this;
    }

    public VidPatrolPlanItem setIvsPatrolTimes(String ivsPatrolTimes) {
        this.ivsPatrolTimes = ivsPatrolTimes;
        return this;
    }
}
