/*
 * Describes the same person grid row as AccPersonListItem but without the card number and inId:
 * checkbox id, pin, first name, last name and department. Pin, names and department are marked for
 * desensitizing by type. The department moves up to sortNo 4, and four unannotated strings declare
 * no column.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 人员基本信息，包括：姓名、工号、所属部门
 **/
@GridConfig(operate = false,idField="id")
public class AccPersonListNoCardItem extends BaseItem {

    @GridColumn(checkbox=true,width="40",sortNo=0)
    private String id;

    @ZKDesensitized(alias = ZKDesensitizedType.PIN)
    @GridColumn(label="pers_person_pin",sortNo=1,width="100")
    private String personPin;

    @ZKDesensitized(alias = ZKDesensitizedType.FIRSTNAME)
    @GridColumn(label="pers_person_name",sortNo=2,width="100")
    private String personName;

    /**
     * Shown only when #language is not zh_CN, as set by the showExpression.
     */
    @ZKDesensitized(alias = ZKDesensitizedType.LASTNAME)
    @GridColumn(label="pers_person_lastName",showExpression="#language!='zh_CN'",sortNo=3,width="100")
    private String personLastName;

    /**
     * Sitting at sortNo 4 puts this column right after the last name, and its width "*" differs
     * from the numeric widths used by every other column here.
     */
    @ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
    @GridColumn(label="pers_dept_entity",sortNo=4,width="*",sort="na")
    private String deptName;

    /**
     * There is no inId field in this class, so code that sets inId on AccPersonListItem has no
     * counterpart on this item.
     */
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

    public void setLikeLastName(String likeLastName) {
        this.likeLastName = likeLastName;
    }
}
