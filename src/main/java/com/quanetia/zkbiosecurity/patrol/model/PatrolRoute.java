/*
 * Maps the PATROL_ROUTE table: a named route with timing values (round minutes, deviation time,
 * timeout), a person type, a patrol group id, an order type and a status. It owns an optional link
 * to a PatrolPlan through PLAN_ID and appears in that plan's patrolRouteSet. Its checkpoints are
 * listed as PatrolRoutePoint rows that reference it through ROUTE_ID.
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
 * 巡更路线数据表
 */
@Entity
@Table(name = "PATROL_ROUTE")
public class PatrolRoute extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * optional = true lets a route exist without a plan. This field, not
     * PatrolPlan.patrolRouteSet, is what writes PLAN_ID.
     */
    @ManyToOne(optional = true)
    @JoinColumn(name = "PLAN_ID")
    private PatrolPlan patrolPlan;  //计划

    @Column(name = "NAME", length = 30, nullable = true)
    private String name;

    /**
     * The timing values are nullable Short, so each may be null and cannot exceed 32767, and
     * callers must handle both cases.
     */
    @Column(name = "ROUND_MINUTE", nullable = true)
    private Short roundMinute;

    @Column(name = "DEVIATION_TIME", nullable = true)
    private Short deviationTime;

    @Column(name = "TIMEOUT", nullable = true)
    private Short timeout;

    @Column(name = "PERSON_TYPE")
    private Short personType;//巡更人员类型

    /**
     * The group is stored as a plain id string with no mapped relation, so no join or foreign key
     * is declared, and removing the group leaves this value unchanged.
     */
    @Column(name = "PATROL_PERSON_GROUP_ID")
    private String patrolPersonGroupId;//巡更组Id

    @Column(name = "ORDER_TYPE", nullable = true)
    private Short orderType;

    @Column(name = "STATUS", nullable = true)
    private Short status;

    @OneToMany(mappedBy = "patrolRoute")
    private List<PatrolRoutePoint> routePoints = new ArrayList<PatrolRoutePoint>();

    public PatrolPlan getPatrolPlan() {
        return patrolPlan;
    }

    public void setPatrolPlan(PatrolPlan patrolPlan) {
        this.patrolPlan = patrolPlan;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Short getRoundMinute() {
        return roundMinute;
    }

    public void setRoundMinute(Short roundMinute) {
        this.roundMinute = roundMinute;
    }

    public Short getDeviationTime() {
        return deviationTime;
    }

    public void setDeviationTime(Short deviationTime) {
        this.deviationTime = deviationTime;
    }

    public Short getTimeout() {
        return timeout;
    }

    public void setTimeout(Short timeout) {
        this.timeout = timeout;
    }

    public Short getPersonType() {
        return personType;
    }

    public void setPersonType(Short personType) {
        this.personType = personType;
    }

    public String getPatrolPersonGroupId() {
        return patrolPersonGroupId;
    }

    public void setPatrolPersonGroupId(String patrolPersonGroupId) {
        this.patrolPersonGroupId = patrolPersonGroupId;
    }

    public Short getOrderType() {
        return orderType;
    }

    public void setOrderType(Short orderType) {
        this.orderType = orderType;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public List<PatrolRoutePoint> getRoutePoints() {
        return routePoints;
    }

    public void setRoutePoints(List<PatrolRoutePoint> routePoints) {
        this.routePoints = routePoints;
    }
}
