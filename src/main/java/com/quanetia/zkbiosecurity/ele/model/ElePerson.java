/*
 * JPA entity for the ELE_PERSON table. It attaches elevator-control settings to a person, who is
 * referenced only by the personId string and not by a mapped relation. It carries an optional
 * validity window, a disabled flag, super-user and default-floor settings, a call type, and the
 * authorised elevator ids packed into one text column. Every setter returns this, so a row can be
 * built in one chain of calls. personId, isSetValidTime and disabled map to NOT NULL columns, so
 * they need values before the entity is saved.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * @Description 梯控人员信息表
 */
@Entity
@Table(name = "ELE_PERSON")
public class ElePerson extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "PERS_PERSON_ID", nullable = false)
    private String personId;

    /**
     * This Boolean is boxed but its column is NOT NULL, so a fresh instance holds null here.
     * Unboxing it, as in if (getIsSetValidTime()), throws NullPointerException until it is set.
     */
    @Column(name = "IS_SET_VALID_TIME", nullable = false)
    private Boolean isSetValidTime;

    /**
     * 有效期开始时间
     */
    @Column(name = "START_TIME")
    private Date startTime;

    /**
     * 有效期结束时间
     */
    @Column(name = "END_TIME")
    private Date endTime;

    /**
     * This field has the same null rule as isSetValidTime: it is boxed, starts as null, and its
     * column rejects null on save.
     */
    @Column(name = "DISABLED", nullable = false)
    private Boolean disabled;

    /**
     * 是否是超级用户
     */
    @Column(name = "SUPER_AUTH")
    private Short superAuth;

    /**
     * 缺省楼层，FK
     */
    @Column(name = "DEF_FLOOR_ID")
    private String defFloorId;

    /**
     * 缺省楼层开门类型
     */
    @Column(name = "DEF_FLOOR_OPEN_TYPE")
    private Short defFloorOpenType;

    /**
     * 呼梯类型
     */
    @Column(name = "CALL_TYPE")
    private String callType;

    /**
     * 授权梯控 id，电梯间用逗号分割
     */
    @Lob
    @Column(name = "ELEVATOR_IDS")
    private String elevatorIds;

    public String getPersonId() {
        return personId;
    }

    public Boolean getIsSetValidTime() {
        return isSetValidTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    public Short getSuperAuth() {
        return superAuth;
    }

    public String getDefFloorId() {
        return defFloorId;
    }

    public Short getDefFloorOpenType() {
        return defFloorOpenType;
    }

    public String getCallType() {
        return callType;
    }

    public String getElevatorIds() {
        return elevatorIds;
    }

    /**
     * Each setter returns this so calls chain, e.g. new
     * ElePerson().setPersonId(id).setIsSetValidTime(false).setDisabled(false) fills all three NOT
     * NULL columns in one expression.
     */
    public ElePerson setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public ElePerson setIsSetValidTime(Boolean isSetValidTime) {
        this.isSetValidTime = isSetValidTime;
        return this;
    }

    public ElePerson setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public ElePerson setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public ElePerson setDisabled(Boolean disabled) {
        this.disabled = disabled;
        return this;
    }

    public ElePerson setSuperAuth(Short superAuth) {
        this.superAuth = superAuth;
        return this;
    }

    public ElePerson setDefFloorId(String defFloorId) {
        this.defFloorId = defFloorId;
        return this;
    }

    public ElePerson setDefFloorOpenType(Short defFloorOpenType) {
        this.defFloorOpenType = defFloorOpenType;
        return this;
    }

    public ElePerson setCallType(String callType) {
        this.callType = callType;
        return this;
    }

    public ElePerson setElevatorIds(String elevatorIds) {
        this.elevatorIds = elevatorIds;
        return this;
    }
}
