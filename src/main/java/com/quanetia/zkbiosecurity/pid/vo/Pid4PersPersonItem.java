/*
 * Carries one person's data between the person module and Pid4PersPersonService implementations,
 * both for edits and for batch imports. It is Serializable, and its setters return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.pid.vo;

import java.io.Serializable;

/**
 * Service4-开发接口
 **/
public class Pid4PersPersonItem implements Serializable {

    /**
     * Fixed version ID for Java serialization; keep it unchanged only while the field layout stays
     * compatible with stored or transmitted instances.
     */
    private static final long serialVersionUID = 1L;

    /** id */
    private String personId;

    /** 是否下发 */
    @Deprecated
    private Boolean isIssued;

    /** 人员编号 */
    private String personPin;

    /** 卡号 */
    private String cardNo;

    /** 操作类型 */
    private String opType;

    /** 人员所属权限区域id */
    private String areaIds;

    public Pid4PersPersonItem(){}

    /**
     * Sets only personId; every other field stays null until it is set.
     */
    public Pid4PersPersonItem(String personId){
        this.personId = personId;
    }

    public String getPersonId() {
        return personId;
    }

    /**
     * Deprecated but still read by toString, so the flag appears in every string form, printed as
     * null when unset.
     */
    @Deprecated
    public Boolean getIsIssued() {
        return isIssued;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getOpType() {
        return opType;
    }

    public String getAreaIds() {
        return areaIds;
    }

    public Pid4PersPersonItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    @Deprecated
    public Pid4PersPersonItem setIsIssued(Boolean isIssued) {
        this.isIssued = isIssued;
        return this;
    }

    public Pid4PersPersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public Pid4PersPersonItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public Pid4PersPersonItem setOpType(String opType) {
        this.opType = opType;
        return this;
    }

    /**
     * areaIds is a single String, not a list, so how several IDs are joined inside it is up to the
     * producer and the consumer.
     */
    public Pid4PersPersonItem setAreaIds(String areaIds) {
        this.areaIds = areaIds;
        return this;
    }

    @Override
    public String toString() {
        return "Pid4PersPersonItem(" +
                "personId=" + getPersonId() +
                ", isIssued=" + getIsIssued() +
                ", personPin=" + getPersonPin() +
                ", cardNo=" + getCardNo() +
                ", opType=" + getOpType() +
                ", areaIds=" + getAreaIds() +
                ")";
    }
}
