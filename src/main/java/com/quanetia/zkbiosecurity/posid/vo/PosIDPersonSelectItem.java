/*
 * Holds one row of a person-selection grid together with the filter values that go with it. Seven
 * fields carry @GridColumn metadata and form the columns, and the class-level @GridConfig names id
 * as the row key. The other five fields (beginPin, endPin, type, selectId, likeName) have no
 * column annotation and travel only as plain properties. Every setter returns the same instance,
 * so a row or a query can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * idField refers to the id field declared below by its name as a string, so renaming that field
 * also requires changing this value.
 */
@GridConfig(operate = false, idField = "id")
public class PosIDPersonSelectItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    /**
     * This is the only column here without a label; its columnType and sort values are passed
     * through as given.
     */
    @GridColumn(columnType = "ra", width = "40", sort = "na")
    private String id;

    @GridColumn(label = "pers_person_pin", width = "70")
    private String persPin;
    @GridColumn(label = "pers_person_name", width = "65")
    private String persName;
    @GridColumn(label = "pers_person_lastName", width = "65")
    private String persLastName;
    @GridColumn(label = "pers_card_cardNo", width = "65")
    private String cardNo;
    /**
     * The format string pairs the stored codes F and M, and an empty value, with display entries,
     * so gender is expected to hold one of those three.
     */
    @GridColumn(label = "pers_person_gender", format = "F=pers_person_female,M=pers_person_male,=---", width = "60")
    private String gender;
    @GridColumn(label = "pers_dept_entity", width = "*")
    private String deptName;

    private String beginPin;
    private String endPin;
    private String type;
    private String selectId;
    private String likeName;

    public String getId() {
        return id;
    }

    public String getPersPin() {
        return persPin;
    }

    public String getPersName() {
        return persName;
    }

    public String getPersLastName() {
        return persLastName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getGender() {
        return gender;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getBeginPin() {
        return beginPin;
    }

    public String getEndPin() {
        return endPin;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getLikeName() {
        return likeName;
    }

    /**
     * Setters return this rather than void, allowing calls such as new
     * PosIDPersonSelectItem().setPersPin(pin).setDeptName(dept).
     */
    public PosIDPersonSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDPersonSelectItem setPersPin(String persPin) {
        this.persPin = persPin;
        return this;
    }

    public PosIDPersonSelectItem setPersName(String persName) {
        this.persName = persName;
        return this;
    }

    public PosIDPersonSelectItem setPersLastName(String persLastName) {
        this.persLastName = persLastName;
        return this;
    }

    public PosIDPersonSelectItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public PosIDPersonSelectItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public PosIDPersonSelectItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PosIDPersonSelectItem setBeginPin(String beginPin) {
        this.beginPin = beginPin;
        return this;
    }

    public PosIDPersonSelectItem setEndPin(String endPin) {
        this.endPin = endPin;
        return this;
    }

    public PosIDPersonSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public PosIDPersonSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public PosIDPersonSelectItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    @Override
    public String toString() {
        // String concatenation prints any unset field as null, so a fresh instance yields id=null,
        // persPin=null and so on.
        return "PosIDPersonSelectItem(id=" + getId() + ", persPin=" + getPersPin() + ", persName=" + getPersName() + ", persLastName=" + getPersLastName() + ", cardNo=" + getCardNo() + ", gender=" + getGender() + ", deptName=" + getDeptName() + ", beginPin=" + getBeginPin() + ", endPin=" + getEndPin() + ", type=" + getType() + ", selectId=" + getSelectId() + ", likeName=" + getLikeName() + ")";
    }
}
