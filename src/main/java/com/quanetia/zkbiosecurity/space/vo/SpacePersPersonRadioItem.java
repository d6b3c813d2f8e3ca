/*
 * Represents one person row for a grid opened in a 400 by 600 window. Only id, ra, pin, wholeName,
 * deptName and mobilePhone carry grid columns. The name parts, orderId, likeName, inId and notInId
 * are carried without being displayed. The class is Serializable with a fixed version id, and its
 * setters return the same instance so they can be chained.
 */
package com.quanetia.zkbiosecurity.space.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 单选人员
 */
@GridConfig(winHeight = 400, winWidth = 600)
public class SpacePersPersonRadioItem extends BaseItem implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
     * the field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The checkbox id column and the ra column both use sortNo 0.
     */
    @GridColumn(width = "40", checkbox = true, sortNo = 0)
    private String id;

    @GridColumn(width = "40", columnType = "ra", sortNo = 0, align = "center")
    private String ra;

    @GridColumn(label = "pers_person_pin", width = "80", align = "center")
    private String pin;

    @GridColumn(label = "pers_person_wholeName", width = "110")
    private String wholeName;

    /**
     * The first and last names are stored separately from the displayed wholeName, and this class
     * never derives one from the others.
     */
    private String name;

    private String lastName;

    @GridColumn(label = "pers_dept_deptName", width = "140")
    private String deptName;

    /**
     * The mobile phone column is declared with an empty label.
     */
    @GridColumn(label = "")
    private String mobilePhone;

    private String orderId;

    private String likeName;

    private String inId;

    private String notInId;

    public SpacePersPersonRadioItem() {
    }

    /**
     * Sets pin, name and deptName but not wholeName. A row built this way shows an empty
     * whole-name cell until setWholeName is called.
     */
    public SpacePersPersonRadioItem(String pin, String name, String deptName) {
        this.pin = pin;
        this.name = name;
        this.deptName = deptName;
    }

    /**
     * Only this constructor passes true to BaseItem's constructor. The other two use BaseItem's
     * no-argument constructor.
     */
    public SpacePersPersonRadioItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getRa() {
        return ra;
    }

    public String getPin() {
        return pin;
    }

    public String getWholeName() {
        return wholeName;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    /**
     * Each setter assigns its field and returns this for chaining.
     */
    public SpacePersPersonRadioItem setId(String id) {
        this.id = id;
        return this;
    }

    public SpacePersPersonRadioItem setRa(String ra) {
        this.ra = ra;
        return this;
    }

    public SpacePersPersonRadioItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public SpacePersPersonRadioItem setWholeName(String wholeName) {
        this.wholeName = wholeName;
        return this;
    }

    public SpacePersPersonRadioItem setName(String name) {
        this.name = name;
        return this;
    }

    public SpacePersPersonRadioItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public SpacePersPersonRadioItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public SpacePersPersonRadioItem setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public SpacePersPersonRadioItem setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public SpacePersPersonRadioItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public SpacePersPersonRadioItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public SpacePersPersonRadioItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }
}
