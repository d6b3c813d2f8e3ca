/*
 * Describes rows of a person picker grid. The query reads ELE_PERSON as t, left-joined to
 * ELE_LEVEL_PERSON on t.ID = elp.PERSON_ID, with the newest t.CREATE_TIME first. The grid shows a
 * checkbox column and no row operate buttons. Fields marked @Column are tied to SQL column
 * expressions, and @GridColumn fields give the visible columns in sortNo order. inId and notInId
 * both target t.ID, one with equalTag "in" and the other with "not in". Every setter returns this,
 * so a filter can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The join is a LEFT JOIN, so a person with no level link still yields one row with null elp
 * columns. A person linked to several levels yields one row per link.
 */
@From(after = "ELE_PERSON t LEFT JOIN ELE_LEVEL_PERSON elp ON t.ID = elp.PERSON_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600, operates = {})
public class EleLevelSelectPersonItem extends BaseItem {
    // t.ID is also the grid idField, so each row's checkbox value is the ELE_PERSON id, not
    // personId.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.PERS_PERSON_ID")
    private String personId;

    @GridColumn(label = "pers_person_pin", sortNo = 1, width = "70")
    private String personPin;

    @GridColumn(label = "pers_person_name", sortNo = 2, width = "70")
    private String personName;

    // The showExpression hides this column when the language is zh_CN and shows it for every other
    // language.
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 3, width = "100")
    private String personLastName;

    // The format string maps stored codes to label keys: "F" shows pers_person_female, "M" shows
    // pers_person_male, "O" shows pers_person_other, and an empty value shows "---".
    @GridColumn(label = "pers_person_gender", format = "F=pers_person_female,M=pers_person_male,O=pers_person_other,=---", sortNo = 4, width = "50")
    private String gender;

    @GridColumn(label = "pers_card_cardNo", sortNo = 5, width = "90")
    private String cardNo;

    @GridColumn(label = "pers_dept_entity", sortNo = 6, width = "*")
    private String deptName;

    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;

    private String likeName;

    public EleLevelSelectPersonItem() {
    }

    public EleLevelSelectPersonItem(Boolean equals) {
        super(equals);
    }

    // Passes true to BaseItem, just as the Boolean constructor does when given true. It then sets
    // only id, so every other field stays null.
    public EleLevelSelectPersonItem(String id) {
        super(true);
        this.id = id;
    }

    // Uses BaseItem's no-argument constructor and leaves personId and likeName null. None of the
    // nine arguments is checked, so any of them may be null.
    public EleLevelSelectPersonItem(String id, String personPin,
                                    String personName, String personLastName,
                                    String gender, String cardNo,
                                    String deptName, String inId,
                                    String notInId) {
        this.id = id;
        this.personPin = personPin;
        this.personName = personName;
        this.personLastName = personLastName;
        this.gender = gender;
        this.cardNo = cardNo;
        this.deptName = deptName;
        this.inId = inId;
        this.notInId = notInId;
    }

    public String getId() {
        return this.id;
    }

    public String getPersonId() {
        return this.personId;
    }

    public String getPersonPin() {
        return this.personPin;
    }

    public String getPersonName() {
        return this.personName;
    }

    public String getPersonLastName() {
        return this.personLastName;
    }

    public String getGender() {
        return this.gender;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getInId() {
        return this.inId;
    }

    public String getNotInId() {
        return this.notInId;
    }

    public String getLikeName() {
        return this.likeName;
    }

    public EleLevelSelectPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleLevelSelectPersonItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public EleLevelSelectPersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public EleLevelSelectPersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public EleLevelSelectPersonItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public EleLevelSelectPersonItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public EleLevelSelectPersonItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public EleLevelSelectPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public EleLevelSelectPersonItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public EleLevelSelectPersonItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public EleLevelSelectPersonItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }
}
