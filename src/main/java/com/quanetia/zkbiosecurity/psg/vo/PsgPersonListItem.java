/*
 * Carries one row of a person grid: an id checkbox column plus pin, first name, last name, card
 * number and department columns in sortNo order 0 to 5, with the five personal columns each tagged
 * with a ZKDesensitized alias. The other five fields carry no annotation, so they form no column.
 * Every setter returns the same instance so values can be chained, and toString prints all eleven
 * fields through their getters.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * idField names id as the row key; id is also the checkbox column declared just below at sortNo 0.
 */
@GridConfig(operate = false, idField = "id")
public class PsgPersonListItem  extends  BaseItem{

    @GridColumn(sortNo = 0, width = "40",checkbox = true)
    private  String id;
    @ZKDesensitized(alias = ZKDesensitizedType.PIN)
    @GridColumn(sortNo = 1, label = "pers_person_pin",width = "100")
    private  String personPin;
    @ZKDesensitized(alias = ZKDesensitizedType.FIRSTNAME)
    @GridColumn(sortNo = 2, label = "pers_person_name", width = "100")
    private  String personName;
    @ZKDesensitized(alias = ZKDesensitizedType.LASTNAME)
    @GridColumn(sortNo = 3, label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'")
    private  String personLastName;
    @ZKDesensitized(alias = ZKDesensitizedType.CARDNUMBER)
    @GridColumn(sortNo = 4, label = "pers_card_cardNo", width = "100")
    private String cardNo;
    @ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
    @GridColumn(sortNo = 5, label = "pers_dept_entity", width = "150")
    private String deptName;

    /**
     * From here on the fields carry no GridColumn or ZKDesensitized annotation, so none of them is
     * declared as a column or given a masking alias; they are reached only through their getters
     * and setters.
     */
    private String  inId;

    private String  linkId;

    private String modelType;

    private String likeName;

    private String likeLastName;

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

    public String getModelType() { return modelType; }

    public String getLikeName() {
        return likeName;
    }

    public String getLikeLastName() {
        return likeLastName;
    }

    /**
     * Setters return this, so a caller can write new PsgPersonListItem().setId(a).setPersonPin(b)
     * in one expression.
     */
    public PsgPersonListItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgPersonListItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PsgPersonListItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PsgPersonListItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public PsgPersonListItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public PsgPersonListItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PsgPersonListItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public PsgPersonListItem setLinkId(String linkId) {
        this.linkId = linkId;
        return this;
    }

    public PsgPersonListItem setModelType(String modelType) {
        this.modelType = modelType;
        return this;
    }

    public PsgPersonListItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public PsgPersonListItem setLikeLastName(String likeLastName) {
        this.likeLastName = likeLastName;
        return this;
    }

    /**
     * Lists the fields in declaration order through the getters; a field never set prints as null.
     */
    @Override
    public String toString() {
        return "PsgPersonListItem(id=" + this.getId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", cardNo=" + this.getCardNo() + ", deptName=" + this.getDeptName() + ", inId=" + this.getInId() + ", linkId=" + this.getLinkId() + ", modelType=" + this.getModelType() + ", likeName=" + this.getLikeName() + ", likeLastName=" + this.getLikeLastName() + ")";
    }
}
