/*
 * JPA entity for one patrol record in PATROL_TRANSACTION. Every column is a plain value. The
 * device, patrol point, route and group each appear as ids and as names, with no mapped relations,
 * so a stored record keeps the names it was written with even when those rows are later renamed or
 * removed. Only cardNo passes through a converter; every other field is stored as set.
 */
package com.quanetia.zkbiosecurity.patrol.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 巡更记录数据表
 */
@Entity
@Table(name = "PATROL_TRANSACTION")
public class PatrolTransaction extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "EVENT_TIME")
    private Date eventTime;

    @Column(name = "DEV_ALIAS", length = 100)
    private String devAlias;

    /**
     * The person is recorded only through pin, name and last name (30, 50 and 50 characters); no
     * person id column exists.
     */
    @Column(name = "PIN", length = 30)
    private String pin;

    @Column(name = "NAME", length = 50)
    private String name;

    @Column(name = "LAST_NAME", length = 50)
    private String lastName;

    /**
     * EncryptConverter is a JPA attribute converter. The entity holds the card number as given,
     * and the converter produces the stored form on write and reverses it on read. Any query on
     * CARD_NO therefore compares against the stored form, and the 250-character limit applies to
     * that form.
     */
    @Convert(converter = EncryptConverter.class)
    @Column(name = "CARD_NO", length = 250)
    private String cardNo;

    @Column(name = "DEV_MODULE", length = 30)
    private String devModule;

    /**
     * Route and point names are capped at 30 characters, so a longer name copied from its route or
     * point does not fit the column.
     */
    @Column(name = "ROUTE_NAME", length = 30)
    private String routeName;

    @Column(name = "PATROL_POINT_NAME", length = 30)
    private String patrolPointName;

    @Column(name = "VERIFY_MODE_NAME", length = 100)
    private String verifyModeName;

    @Column(name = "AREA_NAME", length = 100)
    private String areaName;

    @Column(name = "DESCRIPTION", length = 200)
    private String description;

    /**
     * The entity puts no uniqueness constraint on this column; its contents are whatever the
     * writer supplies.
     */
    @Column(name = "UNIQUE_KEY", length = 250)
    private String uniqueKey;

    @Column(name = "DEV_SN", length = 30)
    private String devSn;

    /**
     * Up to 50 characters. In PatrolDeviceServiceImpl a patrol device's id equals the id of the
     * device it was added from, so this and the patrol device id can hold the same value.
     */
    @Column(name = "DEV_ID", length = 50)
    private String devId;

    /**
     * Paired with verifyModeName; the entity stores whatever number and name the writer supplies
     * together.
     */
    @Column(name = "VERIFY_MODE_NO")
    private Short verifyModeNo;

    @Column(name = "PATROL_POINT_ID", length = 50)
    private String patrolPointId;

    @Column(name = "ROUTE_ID", length = 50)
    private String routeId;

    /**
     * Group id and name sit beside route and point as copies, with no link to the group row.
     */
    @Column(name = "GROUP_ID", length = 50)
    private String groupId;

    @Column(name = "GROUP_NAME", length = 30)
    private String groupName;

    /**
     * A Short whose values are not defined in this class; their meaning comes from the code that
     * writes records.
     */
    @Column(name = "PATROL_POINT_STATUS")
    private Short patrolPointStatus;

    public Date getEventTime() {
        return eventTime;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public void setDevAlias(String devAlias) {
        this.devAlias = devAlias;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getDevModule() {
        return devModule;
    }

    public void setDevModule(String devModule) {
        this.devModule = devModule;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getPatrolPointName() {
        return patrolPointName;
    }

    public void setPatrolPointName(String patrolPointName) {
        this.patrolPointName = patrolPointName;
    }

    public String getVerifyModeName() {
        return verifyModeName;
    }

    public void setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public String getDevSn() {
        return devSn;
    }

    public void setDevSn(String devSn) {
        this.devSn = devSn;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public Short getVerifyModeNo() {
        return verifyModeNo;
    }

    public void setVerifyModeNo(Short verifyModeNo) {
        this.verifyModeNo = verifyModeNo;
    }

    public String getPatrolPointId() {
        return patrolPointId;
    }

    public void setPatrolPointId(String patrolPointId) {
        this.patrolPointId = patrolPointId;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Short getPatrolPointStatus() {
        return patrolPointStatus;
    }

    public void setPatrolPointStatus(Short patrolPointStatus) {
        this.patrolPointStatus = patrolPointStatus;
    }
}
