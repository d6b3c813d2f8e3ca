/*
 * Carries one person's identity, contact, card and residence fields between the person module and
 * the intercom module; Vdb4PersPersonService returns it from pin and id lookups and takes maps of
 * it for import. Setters return this, so an item can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import java.io.Serializable;

public class Vdb4PersPersonItem implements Serializable {

    /**
     * Fixed version id keeps serialized instances readable after recompiling; change it only when
     * the field layout becomes incompatible, since streams written with the old id would then fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    private String id;

    /**
     * 人员id
     */
    private String personId;

    /**
     * pin
     */
    private String personPin;

    /**
     * 姓名
     */
    private String personName;

    /**
     * 姓
     */
    private String personLastName;

    /**
     * 手机号码
     */
    private String personMobilePhone;

    /**
     * Card number is kept as a String, so leading zeros and non-digit characters survive.
     */
    private String personCardNo;

    /**
     * Building and unit each carry an id and a name, and the setters do not keep either pair in
     * step.
     */
    private String buildingId;

    private String buildingName;

    private String unitId;

    private String unitName;

    /**
     * Room number is text, so a value such as 0101 keeps its leading zero.
     */
    private String roomNo;

    public String getId() {
        return id;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public String getPersonMobilePhone() {
        return personMobilePhone;
    }

    public String getPersonCardNo() {
        return personCardNo;
    }

    public String getBuildingId() {
        return buildingId;
    }



    public String getBuildingName() {
        return buildingName;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getRoomNo() {
        return roomNo;
    }

    /**
     * Chaining example: new Vdb4PersPersonItem().setPersonPin(p).setPersonName(n) yields one item
     * with both fields set.
     */
    public Vdb4PersPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public Vdb4PersPersonItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public Vdb4PersPersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public Vdb4PersPersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public Vdb4PersPersonItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public Vdb4PersPersonItem setPersonMobilePhone(String personMobilePhone) {
        this.personMobilePhone = personMobilePhone;
        return this;
    }

    public Vdb4PersPersonItem setPersonCardNo(String personCardNo) {
        this.personCardNo = personCardNo;
        return this;
    }

    public Vdb4PersPersonItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public Vdb4PersPersonItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public Vdb4PersPersonItem setUnitId(String unitId) {
        this.unitId = unitId;
        return this;
    }

    public Vdb4PersPersonItem setUnitName(String unitName) {
        this.unitName = unitName;
        return this;
    }

    public Vdb4PersPersonItem setRoomNo(String roomNo) {
        this.roomNo = roomNo;
        return this;
    }
}
