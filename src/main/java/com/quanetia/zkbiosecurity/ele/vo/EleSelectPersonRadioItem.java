/*
 * Carries one person row of a single-choice person grid, where the id column holds the choice.
 * Columns with @GridColumn run from sortNo 0 to 6. personId, beginPin, endPin, type and selectId
 * have no column and are kept only through the accessors. Rows can be built with the ten-argument
 * constructor or with chained setters, each of which returns this. toString prints every declared
 * field.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * @desc 电梯专用单选人VO对象（不含部门）
 */
@GridConfig(operate = false, idField = "id")
public class EleSelectPersonRadioItem extends BaseItem {
    /**
     * personId
     */
    @GridColumn(columnType = "ra", width = "40", sortNo = 0)
    private String id;
    /**
     * personId has no grid column. The constructor takes id and personId as separate arguments,
     * and nothing here copies one into the other.
     */
    private String personId;
    @GridColumn(label = "pers_person_pin", sortNo = 1, width = "80")
    private String personPin;
    @GridColumn(label = "pers_person_name", sortNo = 2, width = "80")
    private String personName;
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 3, width = "80")
    private String personLastName;
    /**
     * Unlike EleSelectPersonItem, this grid shows cardNo itself, with no separate display copy.
     */
    @GridColumn(label = "pers_card_cardNo", sortNo = 4, width = "65")
    private String cardNo;
    /**
     * The format turns F, M and O into their label keys and an empty code into ---.
     */
    @GridColumn(label = "pers_person_gender", format = "F=pers_person_female,M=pers_person_male,O=pers_person_other,=---", sortNo = 5, width = "60")
    private String gender;
    @GridColumn(label = "pers_dept_entity", sortNo = 6, width = "*")
    private String deptName;
    /**
     * 不设置显示在前端表格中
     */
    private String beginPin;
    /**
     * 不设置显示在前端表格中
     */
    private String endPin;
    /**
     * 部门去重后返回类型
     */
    private String type;
    /**
     * 选人的id（如果是部门表示部门id，如果是人员表示人员id），不用设置展示在前端表格中,一般用来查询条件
     */
    private String selectId;

    /**
     * Leaves every field null, for building a row through the chained setters.
     */
    public EleSelectPersonRadioItem() {
    }

    /**
     * Fills the ten row and range fields in declaration order but leaves type and selectId null,
     * so those must be set afterwards through setType and setSelectId when needed.
     */
    public EleSelectPersonRadioItem(String id, String personId, String personPin, String personName, String personLastName, String cardNo, String gender, String deptName, String beginPin, String endPin) {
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

    public String getCardNo() {
        return this.cardNo;
    }

    public String getGender() {
        return this.gender;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getBeginPin() {
        return this.beginPin;
    }

    public String getEndPin() {
        return this.endPin;
    }

    public String getType() {
        return this.type;
    }

    public String getSelectId() {
        return this.selectId;
    }

    /**
     * Each setter assigns without checks and returns this, so null goes through and calls can
     * chain after the constructor.
     */
    public EleSelectPersonRadioItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleSelectPersonRadioItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public EleSelectPersonRadioItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public EleSelectPersonRadioItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public EleSelectPersonRadioItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public EleSelectPersonRadioItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public EleSelectPersonRadioItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public EleSelectPersonRadioItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public EleSelectPersonRadioItem setBeginPin(String beginPin) {
        this.beginPin = beginPin;
        return this;
    }

    public EleSelectPersonRadioItem setEndPin(String endPin) {
        this.endPin = endPin;
        return this;
    }

    public EleSelectPersonRadioItem setType(String type) {
        this.type = type;
        return this;
    }

    public EleSelectPersonRadioItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    /**
     * Builds the text from the getters, not the fields, so an overriding getter would change the
     * output. It covers the twelve fields declared here and does not call super.toString().
     */
    @Override
    public String toString() {
        return "EleSelectPersonRadioItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", cardNo=" + this.getCardNo() + ", gender=" + this.getGender() + ", deptName=" + this.getDeptName() + ", beginPin=" + this.getBeginPin() + ", endPin=" + this.getEndPin() + ", type=" + this.getType() + ", selectId=" + this.getSelectId() + ")";
    }
}
