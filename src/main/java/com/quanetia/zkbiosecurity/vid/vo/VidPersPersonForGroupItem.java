/*
 * Carries person rows from PERS_PERSON for a checkbox grid without row actions, together with the
 * filter values of a person search, newest CREATE_TIME first. ID, PIN, NAME, LAST_NAME and GENDER
 * are the selected columns. The condition fields add in, not-in, like and area filters, while
 * type, selectId and groupId hold plain caller values. Instances come from the all-arguments
 * constructor or from the empty one plus chained setters, and toString prints all sixteen fields.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "PERS_PERSON t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 900, winWidth = 470)
public class VidPersPersonForGroupItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "90")
    private String persPin;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "120")
    private String persName;

    @Column(name = "t.LAST_NAME")
    @GridColumn(show = false)
    private String persLastName;

    /**
     * Among the five selected columns, only this one names an equalTag.
     */
    @Column(name = "t.GENDER", equalTag = "=")
    @GridColumn(show = false)
    private String gender;

    /**
     * inId and notInId both target t.ID, one with in and one with not in, so setting both narrows
     * to IDs in the first list and not in the second. For example, if inId holds a, b and c and
     * notInId holds b, only a and c can match.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.PIN", equalTag = "in")
    private String inPin;

    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    /**
     * The doubled single quotes and {0} follow java.text.MessageFormat rules, where two quotes
     * stand for one. Read that way, {0} appears twice so one text is matched against either name
     * column, and "li" gives (t.NAME LIKE '%li%' OR t.LAST_NAME LIKE '%li%').
     */
    @Condition("(t.NAME LIKE ''%{0}%'' OR t.LAST_NAME LIKE ''%{0}%'')")
    private String likeName;

    /**
     * type, selectId and groupId carry no column or condition annotation, so they hold plain
     * values for the caller.
     */
    private String type;

    private String selectId;

    private String groupId;

    @Column(name = "t.ID", equalTag = "in")
    private String selectPersonIn;

    @Column(name = "t.ID", equalTag = "not in")
    private String selectPersonNotIn;

    /**
     * Uses a %s placeholder inside IN ( ) with formatType quote, unlike the {0} pattern used by
     * likeName.
     */
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    /**
     * Assigns all sixteen fields in declaration order. Every argument is a positional String, so
     * swapping two of them still compiles but stores the values in the wrong fields.
     */
    public VidPersPersonForGroupItem(String id, String persPin, String persName, String persLastName, String gender, String inId, String inPin, String inDeptId, String notInId,
                                     String likeName, String type, String selectId, String groupId, String selectPersonIn, String selectPersonNotIn, String areaIdIn) {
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
        return id;
    }

    public String getPersPin() {
        return persPin;
    }

    public String getPersName() {
        return persName;
    }

    public String getPersLastName() {
        return persLastName;
    }

    public String getGender() {
        return gender;
    }

    public String getInId() {
        return inId;
    }

    public String getInPin() {
        return inPin;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getSelectPersonIn() {
        return selectPersonIn;
    }

    public String getSelectPersonNotIn() {
        return selectPersonNotIn;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public VidPersPersonForGroupItem setId(String id) {
        this.id = id;
        return this;
    }

    public VidPersPersonForGroupItem setPersPin(String persPin) {
        this.persPin = persPin;
        return this;
    }

    public VidPersPersonForGroupItem setPersName(String persName) {
        this.persName = persName;
        return this;
    }

    public VidPersPersonForGroupItem setPersLastName(String persLastName) {
        this.persLastName = persLastName;
        return this;
    }

    public VidPersPersonForGroupItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public VidPersPersonForGroupItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public VidPersPersonForGroupItem setInPin(String inPin) {
        this.inPin = inPin;
        return this;
    }

    public VidPersPersonForGroupItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public VidPersPersonForGroupItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public VidPersPersonForGroupItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public VidPersPersonForGroupItem setType(String type) {
        this.type = type;
        return this;
    }

    public VidPersPersonForGroupItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public VidPersPersonForGroupItem setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public VidPersPersonForGroupItem setSelectPersonIn(String selectPersonIn) {
        this.selectPersonIn = selectPersonIn;
        return this;
    }

    public VidPersPersonForGroupItem setSelectPersonNotIn(String selectPersonNotIn) {
        this.selectPersonNotIn = selectPersonNotIn;
        return this;
    }

    public VidPersPersonForGroupItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    /**
     * Builds the text from the getters, so a subclass overriding a getter changes what is printed,
     * and null fields print as "null".
     */
    @Override
    public String toString() {
        return "VidPersPersonForGroupItem(id=" + this.getId() + ", persPin=" + this.getPersPin() + ", persName=" + this.getPersName() + ", persLastName=" + this.getPersLastName() +
               ", gender=" + this.getGender() + ", inId=" + this.getInId() + ", inPin=" + this.getInPin() + ", inDeptId=" + this.getInDeptId() + ", notInId=" + this.getNotInId() +
               ", likeName=" + this.getLikeName() + ", type=" + this.getType() + ", selectId=" + this.getSelectId() + ", groupId=" + this.getGroupId() + ", selectPersonIn=" +
               this.getSelectPersonIn() + ", selectPersonNotIn=" + this.getSelectPersonNotIn() + ", areaIdIn=" + this.getAreaIdIn() + ")";
    }

    /**
     * Leaves every field null, to be filled in by chained setters.
     */
    public VidPersPersonForGroupItem() {
    }
}
