/*
 * Holds display data for a person grid with no row actions. It has no @From or @Column, so it
 * defines grid columns only. Its values have to be filled through the setters.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate = false,idField = "id")
public class VdbPersonListItem extends BaseItem {

    @GridColumn(checkbox = true, width = "40",sortNo =0)
    private String id;

    /**
     * PIN, name, last name and card number each take both encryptMode and encryptProp from pers.*
     * settings, so how they are shown follows the person module's configuration.
     */
    @GridColumn(label = "pers_person_pin",sortNo = 1,width = "100",
            encryptMode = "${pers.pin.encryptMode}", encryptProp = "${pers.pin.encryptProp}")
    private String personPin;

    @GridColumn(label = "pers_person_name",sortNo = 2,width = "100",
    encryptMode = "${pers.name.encryptMode}", encryptProp = "${pers.name.encryptProp}")
    private String personName;

    /**
     * Shown only when the language is not zh_CN.
     */
    @GridColumn(label = "pers_person_lastName",sortNo = 3,showExpression = "#language!='zh_CN'",width = "100",
            encryptMode = "${pers.lastName.encryptMode}", encryptProp = "${pers.lastName.encryptProp}")
    private String personLastName;

    /**
     * Declared with show false, so the card column is hidden by default.
     */
    @GridColumn(label = "pers_card_cardNo",sortNo = 4,width = "100",sort = "na",show = false,
            encryptMode = "${pers.cardNo.encryptMode}", encryptProp = "${pers.cardNo.encryptProp}")
    private String cardNo;

    @GridColumn(label = "pers_dept_entity",sortNo = 5,width = "150")
    private String deptName;

    /**
     * linkId, modelType and likeName carry no grid annotation and are not displayed.
     */
    private String linkId;

    private String modelType;

    private String likeName;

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

    public String getLinkId() {
        return linkId;
    }

    public String getModelType() {
        return modelType;
    }

    public String getLikeName() {
        return likeName;
    }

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

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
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
}
