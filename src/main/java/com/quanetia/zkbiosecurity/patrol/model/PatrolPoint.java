/*
 * Maps the PATROL_POINT table: a checkpoint with a name, tag number and tag name, a position, a
 * reader id and a floor level, optionally attached to a PatrolDevice through PATROL_DEVICE_ID. It
 * owns that device link. It is the inverse side of PatrolRoutePoint's point link, so routePoints
 * lists each route entry that references this point. A point can appear in several routes, each
 * through its own PatrolRoutePoint row.
 */
package com.quanetia.zkbiosecurity.patrol.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 巡更点数据表
 */
@Entity
@Table(name = "PATROL_POINT")
public class PatrolPoint extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * optional = true allows a point with no device. PatrolDevice.patrolPointSet only mirrors this
     * field, so it must be set here for the link to be stored.
     */
    @ManyToOne(optional = true)
    @JoinColumn(name = "PATROL_DEVICE_ID")
    private PatrolDevice patrolDevice;  //所属巡更设备

    @Column(name = "NAME", length = 30, nullable = true)
    private String name;

    @Column(name = "PATROL_TAG", length = 30)
    private String patrolTag;  //巡更标签卡号

    @Column(name = "PATROL_TAG_NAME", length = 50)
    private String patrolTagName;  //巡更卡标签名称

    @Column(name = "POSITION", length = 100)
    private String position;  //位置

    @Column(name = "ACC_READER_ID")
    private String accReaderId;    //门禁读卡器Id

    /**
     * The floor is held twice, as a numeric levelId and a display levelName, and nothing in this
     * class keeps the two in step.
     */
    @Column(name = "LEVEL_ID")
    private Integer levelId;

    @Column(name = "LEVEL_NAME", length = 30)
    private String levelName;//楼层名称

    /**
     * A List rather than a Set, so entries are not de-duplicated in memory. It is filled from
     * PatrolRoutePoint rows whose POINT_ID references this point.
     */
    @OneToMany(mappedBy = "patrolPoint")
    private List<PatrolRoutePoint> routePoints = new ArrayList<PatrolRoutePoint>();

    public PatrolDevice getPatrolDevice() {
        return patrolDevice;
    }

    public void setPatrolDevice(PatrolDevice patrolDevice) {
        this.patrolDevice = patrolDevice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPatrolTag() {
        return patrolTag;
    }

    public void setPatrolTag(String patrolTag) {
        this.patrolTag = patrolTag;
    }

    public String getPatrolTagName() {
        return patrolTagName;
    }

    public void setPatrolTagName(String patrolTagName) {
        this.patrolTagName = patrolTagName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public Integer getLevelId() {
        return levelId;
    }

    public void setLevelId(Integer levelId) {
        this.levelId = levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public List<PatrolRoutePoint> getRoutePoints() {
        return routePoints;
    }

    public void setRoutePoints(List<PatrolRoutePoint> routePoints) {
        this.routePoints = routePoints;
    }

    public String getAccReaderId() {
        return accReaderId;
    }

    public void setAccReaderId(String accReaderId) {
        this.accReaderId = accReaderId;
    }
}
