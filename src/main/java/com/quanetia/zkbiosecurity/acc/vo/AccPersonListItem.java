/*
 * Describes one row of a person selection grid: the checkbox id, pin, first name, last name, card
 * number and department, with the pin, both names and the department marked for desensitizing by
 * type. Columns run in sortNo order from 0 to 5. The class annotation's idField names the id field
 * as the row key. Five further strings carry no annotation and declare no column; they are held
 * only through their getters and setters.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 人员基本信息，包括：姓名、工号、所属部门
 */
@GridConfig(operate = false,idField="id")
public class AccPersonListItem extends BaseItem {

    /**
     * Column 0 is the selection checkbox, and its value is the field that idField in the class
     * annotation points to, so renaming this field means changing idField as well.
     */
    @GridColumn(checkbox=true,width="40",sortNo=0)
    private String id;

    @ZKDesensitized(alias = ZKDesensitizedType.PIN)
    @GridColumn(label="pers_person_pin",sortNo=1,width="100")
    private String personPin;

    @ZKDesensitized(alias = ZKDesensitizedType.FIRSTNAME)
    @GridColumn(label="pers_person_name",sortNo=2,width="100")
    private String personName;

    /**
     * The showExpression hides this column when #language is zh_CN, so in that language the grid
     * shows the first name alone.
     */
    @ZKDesensitized(alias = ZKDesensitizedType.LASTNAME)
    @GridColumn(label="pers_person_lastName",showExpression="#language!='zh_CN'",sortNo=3,width="100")
    private String personLastName;

    @GridColumn(label="pers_card_cardNo",sortNo=4,width="100",sort="na", show = false)
    private String cardNo;

    @ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
    @GridColumn(label="pers_dept_entity",sortNo=5,width="150",sort="na")
    private String deptName;

    private String inId;
    private String linkId;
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

    public String getModelType() {
        return modelType;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getLikeLastName() {
        return likeLastName;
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
}
