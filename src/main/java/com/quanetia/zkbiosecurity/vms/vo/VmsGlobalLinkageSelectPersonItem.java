/*
 * Describes one row of the person picker grid for global linkage, together with the filters
 * applied to that query. Rows come from the person table left-joined to the linkage-person table,
 * newest CREATE_TIME first. The @Condition fields add restrictions on t.ID, p.LINKAGE_ID and the
 * two name columns. Because of the join, a person linked to several linkages appears once per link
 * row unless linkIdEq narrows the rows to one linkage.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 描述：VmsGlobalLinkage 全局联动新增时的，动作添加页面，联动人员-实体item
 */
@From(after = "VMS_PERSON t LEFT JOIN VMS_GLOBALLINKAGE_PERSON p ON t.ID = p.VMS_PERSON_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class VmsGlobalLinkageSelectPersonItem extends BaseItem {
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    /**
     * Bound to PERS_PERSON_ID but has no grid column, so it is carried with the row without being
     * shown.
     */
    @Column(name = "t.PERS_PERSON_ID")
    private String personId;
    @Column(name = "t.PERSON_PIN")
    @GridColumn(label = "pers_person_pin", sortNo = 1, width = "100")
    private String personPin;
    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "pers_person_name", sortNo = 2, width = "100")
    private String personName;
    /**
     * The column appears only while showExpression #language!='zh_CN' holds, that is, for any
     * interface language other than zh_CN.
     */
    @Column(name = "t.PERSON_LAST_NAME")
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 3, width = "100")
    private String personLastName;
    // 已选列表， 可选列表
    private String type;
    // VmsGlobalLinkage 人员权限 - 已添加列表
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;
    /**
     * inId and notInId both constrain t.ID, one with in and one with not in, so the same id value
     * selects either that set of persons or everyone else.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    // VmsGlobalLinkage 人员权限 - 已添加列表
    private String linkId;
    // VmsGlobalLinkage 人员权限
    @Condition(value = "p.LINKAGE_ID", equalTag = "=")
    private String linkIdEq;
    // VmsGlobalLinkage 人员权限
    private String selectId;
    /**
     * Lowers both sides so the match ignores case and ORs first and last name, so likeName "abc"
     * matches PERSON_NAME "XABC" or PERSON_LAST_NAME "abcd".
     */
    @Condition("(LOWER (t.PERSON_NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.PERSON_LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    //getter start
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

    public String getType() {
        return type;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getLinkId() {
        // linkId, selectId and type carry no @Condition, so this mapping does not turn them into
        // query filters.
        return linkId;
    }

    /**
     * Equality on p.LINKAGE_ID; after the left join a person with no link row has a null
     * LINKAGE_ID and so never matches.
     */
    public String getLinkIdEq() {
        return linkIdEq;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getLikeName() {
        return likeName;
    }
    //getter end

    //setter start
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

    public void setType(String type) {
        this.type = type;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    public void setNotInId(String notInId) {
        this.notInId = notInId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setLinkIdEq(String linkIdEq) {
        this.linkIdEq = linkIdEq;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public void setLikeName(String likeName) {
        this.likeName = likeName;
    }
    //setter end
}
