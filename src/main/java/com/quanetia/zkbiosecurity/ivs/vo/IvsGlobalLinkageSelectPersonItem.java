/*
 * Describes one selectable person row for a grid. Its annotations declare a query over PERS_PERSON
 * left-joined to IVS_GLOBALLINKAGE_PERSON, with the newest-created persons first. It shows grid
 * columns for pin, name and last name. inId, notInId, linkIdEq and likeName carry values for
 * conditions on that query, while type, linkId and selectId carry no annotation. The setters
 * return void, so unlike the other select items in this package, calls cannot be chained.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The LEFT JOIN keeps persons with no link row, leaving their p columns null, and repeats a person
 * once for each link row. A linkIdEq condition then keeps only the rows joined to that one
 * linkage.
 */
@From(after = "PERS_PERSON t LEFT JOIN IVS_GLOBALLINKAGE_PERSON p ON t.ID = p.IVS_PERSON_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class IvsGlobalLinkageSelectPersonItem extends BaseItem {

    /**
     * This column has no equalTag, unlike the id of the device-based items. It is still the
     * checkbox column and the grid row id.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, sortNo = 0, width = "40")
    private String id;

    @Column(name = "t.pin")
    @GridColumn(sortNo = 1, label = "pers_person_pin", width = "100")
    private String personPin;

    @Column(name = "t.NAME")
    @GridColumn(sortNo = 2, label = "pers_person_name", width = "100")
    private String personName;

    /**
     * The column is shown only while the language expression is not zh_CN.
     */
    @Column(name = "t.LAST_NAME")
    @GridColumn(sortNo = 3, label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'")
    private String personLastName;

    private String type;

    /**
     * inId limits the rows to the given ids and notInId removes them. Both conditions test the
     * person id t.ID.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    /**
     * Carries no annotation. Filtering by linkage goes through linkIdEq below, which compares
     * p.LINKAGE_ID.
     */
    private String linkId;

    @Condition(value = "p.LINKAGE_ID", equalTag = "=")
    private String linkIdEq;

    /**
     * Has no condition, unlike selectId on the door, floor and aux-out items. Exclusion here uses
     * notInId.
     */
    private String selectId;

    /**
     * {0} takes the value, and both sides are lowercased, so the match ignores case. Example: ann
     * matches NAME Joanna or LAST_NAME Hannah.
     */
    @Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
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
        return linkId;
    }

    public String getLinkIdEq() {
        return linkIdEq;
    }

    public String getSelectId() {
        return selectId;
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
}
