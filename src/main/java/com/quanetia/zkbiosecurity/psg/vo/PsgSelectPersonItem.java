package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * @Description:选人列表
*/
@GridConfig(operate = false, idField = "id")
public class PsgSelectPersonItem extends BaseItem implements Serializable {

    /**
     * Changing this value makes previously serialized instances of this class fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The id field is both the checkbox column and the grid's idField, so rows are keyed and
     * checked by this value. Because operate is false, the grid has no row operations.
     */
    @GridColumn(checkbox = true,width="40",sortNo = 0)
    private String id;

    /**
     * No field in this class carries a Column or Condition annotation, so none of these values is
     * tied to a query column here. personId has no GridColumn and is never shown.
     */
    private String personId;

    /**
     * @Fields personPin 类型:String
     */
    @GridColumn(label = "pers_person_pin",width="70",sortNo = 1)
    private String personPin;

    /**
     * @Fields personName 类型:String
     */
    @GridColumn(label = "pers_person_name",width="65",sortNo = 2)
    private String personName;
    
    /**
     * @Fields personLastName 类型:String
     */
    @GridColumn(label = "pers_person_lastName",showExpression="#language!='zh_CN'",width="65",sortNo = 3)
    private String personLastName;

    /**
     * @Fields cardNo 类型:String
     */
    @GridColumn(label = "pers_card_cardNo",width="65",sortNo = 4)
    private String cardNo;

    /**
     * @Fields gender 类型:String
     */
    @GridColumn(label = "pers_person_gender", format = "F=pers_person_female,M=pers_person_male,O=pers_person_other,=---",width="60",sortNo = 5)
    private String gender;

    /**
     * @Fields deptName 类型:String
     */
    @GridColumn(label = "pers_dept_entity",width="*",sortNo = 6)
    private String deptName;

    /**
     * @Fields beginPin 类型:String
     */
    private String beginPin;

    /**
     * @Fields endPin 类型:String
     */
    private String endPin;

    /**
     * @Fields 类型:String
     */
    private String type;

    /**
     * @Fields 类型:String
     */
    private String likeName;

    /**
     * @Fields 类型:String
     */
    private String likeLastName;

    /**
     * @Fields 类型:String
     */
    private String selectId;

    /**
     * @Fields 类型:String
     */
    private String linkId;

    /**
     * @Fields 类型:String
     */
    private String modelType;

    /**
     * @Fields 类型:String
     */
    private String levelId;

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @return the personId
     */
    public String getPersonId() {
        return personId;
    }

    /**
     * @return the personPin
     */
    public String getPersonPin() {
        return personPin;
    }

    /**
     * @return the personName
     */
    public String getPersonName() {
        return personName;
    }
    
    /**
     * @return the personLastName
     */
    public String getPersonLastName() {
        // The last-name column is shown only when the language expression is not zh_CN. The value
        // is still held for every language.
        return personLastName;
    }

    /**
     * @return the cardNo
     */
    public String getCardNo() {
        return cardNo;
    }

    /**
     * @return the gender
     */
    public String getGender() {
        // The grid maps F, M and O to the gender label keys and an empty value to ---.
        return gender;
    }

    /**
     * @return the deptName
     */
    public String getDeptName() {
        // This is the only column whose width is "*" rather than a fixed number.
        return deptName;
    }

    /**
     * @return the beginPin
     */
    public String getBeginPin() {
        // beginPin, endPin, type, likeName, likeLastName, selectId, linkId, modelType and levelId
        // have no GridColumn, so the grid never shows them.
        return beginPin;
    }

    /**
     * @return the endPin
     */
    public String getEndPin() {
        return endPin;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @return the likeName
     */
    public String getLikeName() {
        return likeName;
    }

    /**
     * @return the likeLastName
     */
    public String getLikeLastName() {
        return likeLastName;
    }

    /**
     * @return the selectId
     */
    public String getSelectId() {
        return selectId;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getModelType() {
        return modelType;
    }

    public String getLevelId() {
        return levelId;
    }

    /**
     * @param id
     *            the id to set
     */
    public PsgSelectPersonItem setId(String id) {
        // Every setter returns this so calls can be chained, e.g. new
        // PsgSelectPersonItem().setId(a).setPersonPin(b).
        this.id = id;
        return this;
    }

    /**
     * @param personId
     *            the personId to set
     */
    public PsgSelectPersonItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    /**
     * @param personPin
     *            the personPin to set
     */
    public PsgSelectPersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    /**
     * @param personName
     *            the personName to set
     */
    public PsgSelectPersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    /**
     * @param personLastName
     *            the personLastName to set
     */
    public PsgSelectPersonItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    /**
     * @param cardNo
     *            the cardNo to set
     */
    public PsgSelectPersonItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    /**
     * @param gender
     *            the gender to set
     */
    public PsgSelectPersonItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    /**
     * @param deptName
     *            the deptName to set
     */
    public PsgSelectPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    /**
     * @param beginPin
     *            the beginPin to set
     */
    public PsgSelectPersonItem setBeginPin(String beginPin) {
        this.beginPin = beginPin;
        return this;
    }

    /**
     * @param endPin
     *            the endPin to set
     */
    public PsgSelectPersonItem setEndPin(String endPin) {
        this.endPin = endPin;
        return this;
    }

    /**
     * @param type
     *            the type to set
     */
    public PsgSelectPersonItem setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * @param likeName
     *            the likeName to set
     */
    public PsgSelectPersonItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    /**
     * @param likeLastName
     *            the likeLastName to set
     */
    public PsgSelectPersonItem setLikeLastName(String likeLastName) {
        this.likeLastName = likeLastName;
        return this;
    }
    
    /**
     * @param selectId
     *            the selectId to set
     */
    public PsgSelectPersonItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public PsgSelectPersonItem setLinkId(String linkId) {
        this.linkId = linkId;
        return this;
    }

    public PsgSelectPersonItem setModelType(String modelType) {
        this.modelType = modelType;
        return this;
    }

    public PsgSelectPersonItem setLevelId(String levelId) {
        this.levelId = levelId;
        return this;
    }
}
