/*
 * Defines the grid row for a person pick list: id as a checkbox column, then pin, first and last
 * name, card number and department. Each of those five value columns is tagged with the
 * @ZKDesensitized type that matches its content. The unannotated fields below the grid columns
 * carry filter and selection values.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * operate = false and idField = "id" go with the checkbox id column declared first.
 */
@GridConfig(operate = false, idField = "id")
public class ElePersonListItem extends BaseItem {


    @GridColumn(width = "40", sortNo = 0, checkbox = true)
    private String id;

    @ZKDesensitized(alias = ZKDesensitizedType.PIN)
    @GridColumn(label = "pers_person_pin", width = "100", sortNo = 1)
    private String personPin;

    @ZKDesensitized(alias = ZKDesensitizedType.FIRSTNAME)
    @GridColumn(label = "pers_person_name", width = "100", sortNo = 2)
    private String personName;

    /**
     * showExpression ties the column to the session language and evaluates to false only for
     * zh_CN.
     */
    @ZKDesensitized(alias = ZKDesensitizedType.LASTNAME)
    @GridColumn(label = "pers_person_lastName",sortNo = 3,width = "100", showExpression = "#language!='zh_CN'")
    private String personLastName;

    /**
     * showCardNo is the grid's card column, marked sort = "na" like deptName; cardNo below carries
     * neither annotation, so the two values are held apart.
     */
    @ZKDesensitized(alias = ZKDesensitizedType.CARDNUMBER)
    @GridColumn(label = "pers_card_cardNo", width = "100",sort ="na", sortNo = 4)
    private String showCardNo;
    private String cardNo;

    @ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
    @GridColumn(label = "pers_dept_entity", width = "150",sort = "na", sortNo = 5)
    private String deptName;
    
    /**
     * None of these seven fields has a grid or desensitizing annotation, so they appear in no
     * column and get values only through the setters below.
     */
    private String inId;
    private String linkId;
    private String modelType;
    private String likeName;
    private String likeLastName;
    private String type;
    private String selectId;

    public String getId() {
        return id;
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

    public String getShowCardNo() {
        return showCardNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getInId() {
        return inId;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getModelType() {
        return modelType;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getLikeLastName() {
        return likeLastName;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    /**
     * Setters return void, so unlike ElePersonLevelItem a caller cannot chain them.
     */
    public void setId(String id) {
        this.id = id;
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

    public void setShowCardNo(String showCardNo) {
        this.showCardNo = showCardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public void setLikeName(String likeName) {
        this.likeName = likeName;
    }

    public void setLikeLastName(String likeLastName) {
        this.likeLastName = likeLastName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }
}
