/*
 * Maps one VID_PATROLSHIFT row, with its plan's name joined from VID_PATROLPLAN, newest
 * CREATE_TIME first. Six fields are column-mapped. Status, userId, mapId, mapPath and the device
 * list have no mapping, so they hold only what other code sets after the query. No grid settings
 * exist on this type, and setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * The LEFT JOIN keeps shifts whose PATROL_PLANID matches no plan, leaving patrolPlanName null for
 * them.
 */
@From(after = "VID_PATROLSHIFT t LEFT JOIN VID_PATROLPLAN vp ON vp.ID = t.PATROL_PLANID")
@OrderBy(after = "t.CREATE_TIME DESC")
public class VidPatrolShiftItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.PATROL_PLANID")
    private String patrolPlanId;

    @Column(name = "vp.NAME")
    private String patrolPlanName;

    /**
     * week, startTime and endTime are plain Strings read as stored. No date type is declared for
     * them, so any parsing or comparison of these times happens in the code that uses them.
     */
    @Column(name = "t.WEEK")
    private String week;

    @Column(name = "t.START_TIME")
    private String startTime;

    @Column(name = "t.END_TIME")
    private String endTime;

    private String status;

    private String userId;

    private String mapId;

    private String mapPath;


    /**
     * The setter stores the caller's list reference without copying it, so later changes to that
     * list show through the getter and the reverse. The field stays null until it is set.
     */
    private List<VidPatrolIvsItem> vidPatrolIvsItems;

    public String getId() {
        return id;
    }

    public String getPatrolPlanId() {
        return patrolPlanId;
    }

    public String getPatrolPlanName() {
        return patrolPlanName;
    }

    public String getWeek() {
        return week;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getMapId() {
        return mapId;
    }

    public String getMapPath() {
        return mapPath;
    }

    public List<VidPatrolIvsItem> getVidPatrolIvsItems() {
        return vidPatrolIvsItems;
    }

    public VidPatrolShiftItem setId(String id) {
        this.id = id;
        return this;
    }

    public VidPatrolShiftItem setPatrolPlanId(String patrolPlanId) {
        this.patrolPlanId = patrolPlanId;
        return this;
    }

    public VidPatrolShiftItem setPatrolPlanName(String patrolPlanName) {
        this.patrolPlanName = patrolPlanName;
        return this;
    }

    public VidPatrolShiftItem setWeek(String week) {
        this.week = week;
        return this;
    }

    public VidPatrolShiftItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public VidPatrolShiftItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public VidPatrolShiftItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public VidPatrolShiftItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public VidPatrolShiftItem setMapId(String mapId) {
        this.mapId = mapId;
        return this;
    }

    public VidPatrolShiftItem setMapPath(String mapPath) {
        this.mapPath = mapPath;
        return this;
    }

    public VidPatrolShiftItem setVidPatrolIvsItems(List<VidPatrolIvsItem> vidPatrolIvsItems) {
        this.vidPatrolIvsItems = vidPatrolIvsItems;
        return this;
    }
}
