/*
 * Describes one person row read from PERS_PERSON under the alias t, with CREATE_TIME descending as
 * the order, per the class annotations. Most fields bind to a t.* column through @Column. The
 * department name, department code and office phone carry no mapping here. Each setter returns
 * this, so values can be chained. toString prints every field, including the mobile phone as held
 * in the object.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 通用获取人员信息
 *
 */
@From(after = "PERS_PERSON t ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class PersPersonEmpItem extends BaseItem {

    /**
     * Both id and personId name the column t.ID. If only one of the two mappings is changed, the
     * two getters can return different values for the same row.
     */
    @Column(name = "t.ID")
    private String id;
    @Column(name = "t.ID")
    private String personId;
    @Column(name = "t.PIN")
    private String personPin;
    @Column(name = "t.NAME")
    private String personName;
    @Column(name = "t.LAST_NAME")
    private String personLastName;
    /**
     * This is the only field in this class flagged with encryptConverter. The other columns carry
     * no such flag.
     */
    @Column(name = "t.MOBILE_PHONE",encryptConverter = true)
    private String mobilePhone;
    private String deptName;
    /**
     * deptId is bound to t.AUTH_DEPT_ID, so it holds the person's AUTH_DEPT_ID value and not a
     * column named DEPT_ID.
     */
    @Column(name = "t.AUTH_DEPT_ID")
    private String deptId;
    /**
     * Like deptName, deptCode and officePhone have no column mapping and are assigned through
     * their setters.
     */
    private String deptCode;
    private String officePhone;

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

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getOfficePhone() {
        return officePhone;
    }

    /**
     * Setters return this so that calls can be chained, for example new
     * PersPersonEmpItem().setId(a).setPersonPin(b).
     */
    public PersPersonEmpItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersPersonEmpItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PersPersonEmpItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PersPersonEmpItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PersPersonEmpItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public PersPersonEmpItem setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public PersPersonEmpItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PersPersonEmpItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PersPersonEmpItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public PersPersonEmpItem setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
        return this;
    }

    @Override
    public String toString() {
        // Each value is read through its getter, so a getter that is overridden or changed also
        // changes this text.
        return "PersPersonEmpItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", mobilePhone=" + this.getMobilePhone() + ", deptName=" + this.getDeptName() + ", deptId=" + this.getDeptId() + ", deptCode=" + this.getDeptCode() + ", officePhone=" + this.getOfficePhone() + ")";
    }
}
