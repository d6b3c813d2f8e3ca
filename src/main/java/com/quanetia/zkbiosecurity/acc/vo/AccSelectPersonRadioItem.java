/*
 * Holds one row of a person-selection grid: the person's number, names, card number, gender and
 * department. It also holds beginPin, endPin, type, selectId and likeName, which have no
 * @GridColumn and so are not grid columns. Unlike the query-bound items beside it, it declares no
 * @From or @Column. Values arrive through the ten-argument constructor or the chaining setters,
 * and @GridConfig names id as the row key.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * operate is off here, unlike AccSelectReaderItem, and idField points at id as the key of each
 * row.
 */
@GridConfig(operate = false, idField = "id")
public class AccSelectPersonRadioItem extends BaseItem {

    @GridColumn(sortNo = 0, width = "40", columnType = "ra")
    private String id;

    private String personId;

    @GridColumn(sortNo = 1, width = "80", label = "pers_person_pin")
    private String personPin;

    @GridColumn(sortNo = 2, width = "80", label = "pers_person_name")
    private String personName;

    /**
     * This column carries a show expression that compares the language with zh_CN, so whether it
     * appears depends on the current language rather than being fixed.
     */
    @GridColumn(sortNo = 3, width = "80", label = "pers_person_lastName", showExpression = "#language!='zh_CN'")
    private String personLastName;

    @GridColumn(sortNo = 4, width = "65", label = "pers_card_cardNo")
    private String cardNo;

    /**
     * The format string pairs stored codes with label keys: F, M and O map to the female, male and
     * other labels, and an empty value maps to the literal ---.
     */
    @GridColumn(sortNo = 5, width = "60", label = "pers_person_gender", format = "F=pers_person_female,M=pers_person_male,O=pers_person_other,=---")
    private String gender;

    /**
     * Width * rather than a number, unlike every other column in this class, so this last column
     * is the one without a fixed width.
     */
    @GridColumn(sortNo = 6, width = "*", label = "pers_dept_entity")
    private String deptName;

    /**
     * These five fields have no grid annotation; beginPin and endPin come through the full
     * constructor, while type, selectId and likeName can be set only through their setters.
     */
    private String beginPin;
    private String endPin;
    private String type;
    private String selectId;
    private String likeName;

    public AccSelectPersonRadioItem() {

    }

    /**
     * Sets ten fields in declaration order; type, selectId and likeName stay null.
     */
    public AccSelectPersonRadioItem(String id, String personId, String personPin, String personName, String personLastName, String cardNo, String gender, String deptName, String beginPin, String endPin) {
        this.id = id;
        this.personId = personId;
        this.personPin = personPin;
        this.personName = personName;
        this.personLastName = personLastName;
        this.cardNo = cardNo;
        this.gender = gender;
        this.deptName = deptName;
        this.beginPin = beginPin;
        this.endPin = endPin;
    }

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
     * Setters return this so calls can be chained, e.g. new
     * AccSelectPersonRadioItem().setId(a).setPersonPin(p).
     */
    public AccSelectPersonRadioItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccSelectPersonRadioItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public AccSelectPersonRadioItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AccSelectPersonRadioItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public AccSelectPersonRadioItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public AccSelectPersonRadioItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public AccSelectPersonRadioItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public AccSelectPersonRadioItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AccSelectPersonRadioItem setBeginPin(String beginPin) {
        this.beginPin = beginPin;
        return this;
    }

    public AccSelectPersonRadioItem setEndPin(String endPin) {
        this.endPin = endPin;
        return this;
    }

    public AccSelectPersonRadioItem setType(String type) {
        this.type = type;
        return this;
    }

    public AccSelectPersonRadioItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public AccSelectPersonRadioItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    @Override
    public String toString() {
        // Lists all thirteen fields through the getters; a null field appears as the text null
        // through string concatenation.
        return "AccSelectPersonRadioItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", cardNo=" + this.getCardNo() + ", gender=" + this.getGender() + ", deptName=" + this.getDeptName() + ", beginPin=" + this.getBeginPin() + ", endPin=" + this.getEndPin() + ", type=" + this.getType() + ", selectId=" + this.getSelectId() + ", likeName=" + this.getLikeName() + ")";
    }
}
