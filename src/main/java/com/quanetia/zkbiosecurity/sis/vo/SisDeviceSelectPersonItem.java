/*
 * Carries one row of a person-selection grid for a device. Each row holds the person's pin, names,
 * card number, gender code and department, plus identifiers and other values that are not shown as
 * columns. Grid annotations on the id checkbox and six display fields give label keys, widths and
 * a sortNo order from 0 to 6, while the remaining fields have no grid annotation. Every setter
 * returns this, so a row can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * operate is off, and idField points at the id field, which also holds the checkbox column at
 * sortNo 0.
 */
@GridConfig(operate = false, idField = "id")
public class SisDeviceSelectPersonItem extends BaseItem {
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    /**
     * personId is kept apart from id and has no grid column annotation, so it travels with the row
     * alongside the displayed values.
     */
    private String personId;
    @GridColumn(label = "pers_person_pin", sortNo = 1, width = "70")
    private String personPin;
    @GridColumn(label = "pers_person_name", sortNo = 2, width = "65")
    private String personName;
    /**
     * The last-name column carries a showExpression that compares #language with zh_CN, so whether
     * it appears depends on the current language value.
     */
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 3, width = "65")
    private String personLastName;
    /**
     * Card number, gender and department set sort to na, while pin, name and last name leave sort
     * at its default.
     */
    @GridColumn(label = "pers_card_cardNo", sortNo = 4, sort = "na", width = "65")
    private String cardNo;
    /**
     * The format string maps stored codes to label keys: F gives pers_person_female, M gives
     * pers_person_male, and an empty value gives ---, so a row with no gender still shows a
     * placeholder.
     */
    @GridColumn(label = "pers_person_gender", format = "F=pers_person_female,M=pers_person_male,=---", sortNo = 5, width = "60", sort = "na")
    private String gender;
    @GridColumn(label = "pers_dept_entity", sortNo = 6, sort = "na")
    private String deptName;
    /**
     * type, likeName, selectId, linkId and modelType have no grid annotation and hold values that
     * callers set alongside the displayed columns.
     */
    private String type;
    private String likeName;
    private String selectId;
    private String linkId;
    private String modelType;
    
    /**
     * Each setter returns this for chaining, for example new
     * SisDeviceSelectPersonItem().setId(a).setPersonPin(b).
     */
    public SisDeviceSelectPersonItem setId(String id) {
        this.id = id;
        return this;
    } 
    
    public SisDeviceSelectPersonItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    } 
    
    public SisDeviceSelectPersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    } 
    
    public SisDeviceSelectPersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    } 
    
    public SisDeviceSelectPersonItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    } 
    
    public SisDeviceSelectPersonItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    } 
    
    public SisDeviceSelectPersonItem setGender(String gender) {
        this.gender = gender;
        return this;
    } 
    
    public SisDeviceSelectPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    } 
    
    public SisDeviceSelectPersonItem setType(String type) {
        this.type = type;
        return this;
    } 
    
    public SisDeviceSelectPersonItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    } 
    
    public SisDeviceSelectPersonItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    } 
    
    public SisDeviceSelectPersonItem setLinkId(String linkId) {
        this.linkId = linkId;
        return this;
    } 
    
    public SisDeviceSelectPersonItem setModelType(String modelType) {
        this.modelType = modelType;
        return this;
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
    
    public String getType() {
        return type;
    }
    
    public String getLikeName() {
        return likeName;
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
    
    
}
