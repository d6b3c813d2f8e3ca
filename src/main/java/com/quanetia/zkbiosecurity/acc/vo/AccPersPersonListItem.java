/*
 * Describes one row of a person list over PERS_PERSON (alias t), sorted newest first by
 * CREATE_TIME, and also carries the filter values for that list. @Column fields read columns of t,
 * and @GridColumn sets how a field shows in the grid or hides it. @Condition fields hold only
 * filter values, each with the SQL fragment it feeds declared on the field. Every setter returns
 * this so calls can be chained, and toString reads every field through its getter.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 基本数据列表Item
 */
@From(after = "PERS_PERSON t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 900, winWidth = 470)
public class AccPersPersonListItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "90")
    private String persPin;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "120")
    private String persName;

    /**
     * Read from the table but hidden in the grid (show = false), as is gender below.
     */
    @Column(name = "t.LAST_NAME")
    @GridColumn(show = false)
    private String persLastName;

    /**
     * Declares equalTag "=", so a gender filter is an exact match on t.GENDER.
     */
    @Column(name = "t.GENDER", equalTag = "=")
    @GridColumn(show = false)
    private String gender;

    /**
     * Filter value for an "in" test on t.ID; the value is the whole list in one String, not a
     * single id.
     */
    @Condition(value = "t.ID",equalTag = "in")
    private String inId;

    @Condition(value = "t.PIN",equalTag = "in")
    private String inPin;

    /**
     * Restricts rows to the departments whose ids are given, tested against t.AUTH_DEPT_ID rather
     * than any other department column.
     */
    @Condition(value = "t.AUTH_DEPT_ID",equalTag = "in")
    private String inDeptId;

    /**
     * Counterpart of inId: rows whose t.ID is in this list are left out.
     */
    @Condition(value = "t.ID",equalTag = "not in")
    private String notInId;

    /**
     * The same {0} placeholder appears in both LIKE tests, so one value such as "an" matches
     * persons whose first or last name contains it anywhere. The doubled single quotes are literal
     * characters in the Java string.
     */
    @Condition(value = "(t.NAME LIKE ''%{0}%'' OR t.LAST_NAME LIKE ''%{0}%'')")
    private String likeName;

    private String type;

    private String selectId;

    private String groupId;

    @Column(name = "t.ID", equalTag = "in")
    private String selectPersonIn;

    @Column(name = "t.ID", equalTag = "not in")
    private String selectPersonNotIn;

    /**
     * The value fills %s inside IN (...) on t.AUTH_AREA_ID, with formatType "quote" set for how it
     * is formatted into the list.
     */
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    /**
     * Assigns all sixteen fields in parameter order. Every parameter is a String, so two swapped
     * arguments still compile and silently fill the wrong fields.
     */
    public AccPersPersonListItem(String id, String persPin, String persName, String persLastName, String gender, String inId,
                                 String inPin, String inDeptId, String notInId, String likeName, String type, String selectId, String groupId,
                                 String selectPersonIn, String selectPersonNotIn, String areaIdIn) {
        this.id = id;
        this.persPin = persPin;
        this.persName = persName;
        this.persLastName = persLastName;
        this.gender = gender;
        this.inId = inId;
        this.inPin = inPin;
        this.inDeptId = inDeptId;
        this.notInId = notInId;
        this.likeName = likeName;
        this.type = type;
        this.selectId = selectId;
        this.groupId = groupId;
        this.selectPersonIn = selectPersonIn;
        this.selectPersonNotIn = selectPersonNotIn;
        this.areaIdIn = areaIdIn;
    }

    public String getId() {
        return this.id;
    }

    public String getPersPin() {
        return this.persPin;
    }

    public String getPersName() {
        return this.persName;
    }

    public String getPersLastName() {
        return this.persLastName;
    }

    public String getGender() {
        return this.gender;
    }

    public String getInId() {
        return this.inId;
    }

    public String getInPin() {
        return this.inPin;
    }

    public String getInDeptId() {
        return this.inDeptId;
    }

    public String getNotInId() {
        return this.notInId;
    }

    public String getLikeName() {
        return this.likeName;
    }

    public String getType() {
        return this.type;
    }

    public String getSelectId() {
        return this.selectId;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getSelectPersonIn() {
        return this.selectPersonIn;
    }

    public String getSelectPersonNotIn() {
        return this.selectPersonNotIn;
    }

    public String getAreaIdIn() {
        return this.areaIdIn;
    }

    /**
     * Each setter stores the value and returns this, so filters can be built in one chain, for
     * example new AccPersPersonListItem().setInDeptId(ids).setLikeName(name).
     */
    public AccPersPersonListItem setId(String id) {
        this.id =
                id;
        return this;
    }

    public AccPersPersonListItem setPersPin(String persPin) {
        this.persPin =
                persPin;
        return this;
    }

    public AccPersPersonListItem setPersName(String persName) {
        this.persName =
                persName;
        return this;
    }

    public AccPersPersonListItem setPersLastName(String persLastName) {
        this.persLastName =
                persLastName;
        return this;
    }

    public AccPersPersonListItem setGender(String gender) {
        this.gender =
                gender;
        return this;
    }

    public AccPersPersonListItem setInId(String inId) {
        this.inId =
                inId;
        return this;
    }

    public AccPersPersonListItem setInPin(String inPin) {
        this.inPin =
                inPin;
        return this;
    }

    public AccPersPersonListItem setInDeptId(String inDeptId) {
        this.inDeptId =
                inDeptId;
        return this;
    }

    public AccPersPersonListItem setNotInId(String notInId) {
        this.notInId =
                notInId;
        return this;
    }

    public AccPersPersonListItem setLikeName(String likeName) {
        this.likeName =
                likeName;
        return this;
    }

    public AccPersPersonListItem setType(String type) {
        this.type =
                type;
        return this;
    }

    public AccPersPersonListItem setSelectId(String selectId) {
        this.selectId =
                selectId;
        return this;
    }

    public AccPersPersonListItem setGroupId(String groupId) {
        this.groupId =
                groupId;
        return this;
    }

    public AccPersPersonListItem setSelectPersonIn(String selectPersonIn) {
        this.selectPersonIn =
                selectPersonIn;
        return this;
    }

    public AccPersPersonListItem setSelectPersonNotIn(String selectPersonNotIn) {
        this.selectPersonNotIn =
                selectPersonNotIn;
        return this;
    }

    public AccPersPersonListItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn =
                areaIdIn;
        return this;
    }

    /**
     * Each value goes through its getter and string concatenation, so null fields print as "null".
     */
    public String toString() {
        return "AccPersPersonListItem(id=" + getId() + ", persPin=" + getPersPin() + ", persName=" + getPersName()
                + ", persLastName=" + getPersLastName() + ", gender=" + getGender() + ", inId=" + getInId() + ", inPin=" + getInPin()
                + ", inDeptId=" + getInDeptId() + ", notInId=" + getNotInId() + ", likeName=" + getLikeName() + ", type="
                + getType() + ", selectId=" + getSelectId() + ", groupId=" + getGroupId() + ", selectPersonIn=" + getSelectPersonIn()
                + ", selectPersonNotIn=" + getSelectPersonNotIn() + ", areaIdIn=" + getAreaIdIn() + ")";
    }

    /**
     * Leaves every field null, so no filter value is set until a setter is called.
     */
    public AccPersPersonListItem() {

    }
}
