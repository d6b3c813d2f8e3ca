/*
 * Holds one person row for a selection grid with a checkbox column, showing PIN, name, last name
 * and department. Card number and gender are defined as columns but hidden by default. Other
 * fields, such as the PIN range, name values, type, selectId, linkId and modelType, have no grid
 * annotation. Unlike the device and door items, no field here carries @Column or @Condition, and
 * setters return void.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate=false, idField="id")
public class AccSelectPersonItem extends BaseItem {

    /**
     * id, not personId, is the row identity named by idField and holds the checkbox.
     */
    @GridColumn(checkbox=true, width="40", sortNo=0)
    private String id;

    private String personId;

    @GridColumn(label="pers_person_pin", sortNo = 1, width="90")
    private String personPin;

    @GridColumn(label="pers_person_name", sortNo = 2, width="90")
    private String personName;

    /**
     * showExpression shows this column only when #language is not zh_CN, so it is hidden for zh_CN
     * and shown for en_US.
     */
    @GridColumn(label="pers_person_lastName", showExpression="#language!='zh_CN'", sortNo = 3, width="90")
    private String personLastName;

    /**
     * show=false defines the card column as hidden by default, and sort="na" is set on it as on
     * gender and deptName.
     */
    @GridColumn(label="pers_card_cardNo", sortNo = 4, sort = "na", width="65", show=false)
    private String cardNo;

    /**
     * format maps stored codes to label keys: F to pers_person_female, M to pers_person_male, O to
     * pers_person_other, and an empty value to ---.
     */
    @GridColumn(label="pers_person_gender", format="F=pers_person_female,M=pers_person_male,O=pers_person_other,=---", sortNo = 5, width="60", sort="na", show=false)
    private String gender;

    @GridColumn(label="pers_dept_entity", sortNo = 6, sort = "na")
    private String deptName;

    /**
     * beginPin and endPin are separate strings held as a pair, and nothing here checks that
     * beginPin is not after endPin.
     */
    private String beginPin;

    private String endPin;

    private String type;

    /**
     * likeName and likeLastName are stored as given, and no matching pattern is added to them
     * here.
     */
    private String likeName;

    private String likeLastName;

    private String selectId;

    private String linkId;

    private String modelType;// 模板类型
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
    public String getLikeName() {
        return likeName;
    }
    public String getLikeLastName() {
        return likeLastName;
    }
    public String getSelectId() {
        return selectId;
    }
    public String getLinkId() {
        return linkId;
    }
    public String getModelType() {
        return modelType;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setPersonId(String personId) {
        this.personId = personId;
    }
    public void setPersonPin(String personPin) {
        this.personPin = personPin;
    }
    public void setPersonName(String personName) {
        this.personName = personName;
    }
    public void setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
    }
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
    public void setGender(String gender) {
        this.gender = gender;
    }
    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
    public void setBeginPin(String beginPin) {
        this.beginPin = beginPin;
    }
    public void setEndPin(String endPin) {
        this.endPin = endPin;
    }
    public void setType(String type) {
        this.type = type;
    }
    public void setLikeName(String likeName) {
        this.likeName = likeName;
    }
    public void setLikeLastName(String likeLastName) {
        this.likeLastName = likeLastName;
    }
    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }
    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }
    public void setModelType(String modelType) {
        this.modelType = modelType;
    }
}
