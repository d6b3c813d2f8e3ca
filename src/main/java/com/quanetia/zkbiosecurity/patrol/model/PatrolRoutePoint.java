/*
 * Maps PATROL_ROUTE_POINT, a join row that places one PatrolPoint on one PatrolRoute with its own
 * interval time, deviation time and status, so the same point can carry different timing in
 * different routes. It owns both foreign keys, ROUTE_ID and POINT_ID, and these feed
 * PatrolRoute.routePoints and PatrolPoint.routePoints.
 */
package com.quanetia.zkbiosecurity.patrol.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 巡更路线关联的巡更点数据表
 */
@Entity
@Table(name = "PATROL_ROUTE_POINT")
public class PatrolRoutePoint extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both links are optional, so a row may have either key null, and it then drops out of that
     * side's routePoints list.
     */
    @ManyToOne(optional = true)
    @JoinColumn(name = "ROUTE_ID")
    private PatrolRoute patrolRoute;  //所在巡更路线

    @ManyToOne(optional = true)
    @JoinColumn(name = "POINT_ID")
    private PatrolPoint patrolPoint;  //所属巡更点

    @Column(name = "INTERVAL_TIME")
    private Short intervalTime;//时间间隔

    /**
     * This is separate from PatrolRoute.deviationTime and belongs to this single route entry.
     */
    @Column(name = "DEVIATION_TIME")
    private Short deviationTime;//偏差时间

    @Column(name = "STATUS", nullable = true)
    private Short status;

    public PatrolRoute getPatrolRoute() {
        return patrolRoute;
    }

    public void setPatrolRoute(PatrolRoute patrolRoute) {
        this.patrolRoute = patrolRoute;
    }

    public PatrolPoint getPatrolPoint() {
        return patrolPoint;
    }

    public void setPatrolPoint(PatrolPoint patrolPoint) {
        this.patrolPoint = patrolPoint;
    }

    public Short getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(Short intervalTime) {
        this.intervalTime = intervalTime;
    }

    public Short getDeviationTime() {
        return deviationTime;
    }

    public void setDeviationTime(Short deviationTime) {
        this.deviationTime = deviationTime;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }
}
