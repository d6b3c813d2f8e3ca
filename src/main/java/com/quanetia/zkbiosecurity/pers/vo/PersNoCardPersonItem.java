/*
 * Lists people from PERS_PERSON, left-joined to AUTH_DEPARTMENT for the department name, newest
 * CREATE_TIME first. Column fields carry row values. Condition fields add filters, most
 * importantly a subquery that drops anyone holding a card in a given state. Because of the left
 * join, a person whose department has no match still appears, with a null deptName. Every setter
 * returns this for chaining.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "PERS_PERSON t LEFT join AUTH_DEPARTMENT d on t.auth_dept_id = d.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id")
public class PersNoCardPersonItem extends BaseItem {
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "100")
    private String personPin;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "120")
    private String personName;

    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "120", showExpression = "#language!='zh_CN'")
    private String personLastName;

    /**
     * Read from the joined department row, not from the person row, so it reflects the
     * department's current name.
     */
    @Column(name = "d.NAME")
    @GridColumn(label = "pers_dept_deptName", width = "120", sort = "na")
    private String deptName;

    /**
     * Has a grid column but no Column mapping. The query does not fill it, and whatever sets
     * cardNo supplies the value.
     */
    @GridColumn(label = "pers_card_cardNo", width = "120", sort = "na")
    private String cardNo;

    /**
     * Matched exactly against PERSON_TYPE.
     */
    @Condition(value = "t.PERSON_TYPE", equalTag = "=")
    private Short personType;

    /**
     * Excludes each person who has at least one card whose CARD_STATE equals this value. For
     * example, a value of 1 keeps only people with no card in state 1, while people whose cards
     * are all in other states or who have no cards stay in.
     */
    @Condition("t.ID NOT IN (SELECT c.PERSON_ID FROM PERS_CARD c WHERE c.CARD_STATE={0} GROUP BY c.PERSON_ID)")
    private Short cardState;

    @Column(name = "t.AUTH_DEPT_ID", equalTag = "=")
    private String deptId;

    /**
     * Carries no annotation. The same holds for startPersonPin and endPersonPin, so none of them
     * is tied to a column here.
     */
    private String type;

    /**
     * The value is compared to ID with "not in", so the listed people are left out. selectId
     * applies the same rule.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInPersonId;

    private String startPersonPin;

    private String endPersonPin;

    /**
     * Paired with endNumberPin as an inclusive range on NUMBER_PIN. For example, 100 and 200 keep
     * pins from 100 through 200, and giving only one bound leaves the other side open.
     */
    @Column(name = "t.NUMBER_PIN", equalTag = ">=")
    private Long startNumberPin;

    @Column(name = "t.NUMBER_PIN" , equalTag = "<=")
    private Long endNumberPin;

    /**
     * Keeps only people whose department is linked to the given user in AUTH_USER_DEPT.
     */
    @Condition("t.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /**
     * Lowers both sides, so the match ignores case, and it hits either the first or the last name.
     */
    @Condition("(LOWER(t.NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;

    @Condition(value = "t.ID", equalTag = "not in")
    private String selectId;

    /**
     * The condition text contains no {0}, so the field's own value does not appear in it. Setting
     * the field adds a filter that keeps only people with a non-empty, non-null EMAIL.
     */
    @Condition("t.EMAIL <> '''' and t.EMAIL is not null")
    private String emailNotNull;

    public String getId() {
        return this.id;
    }

    public String getPersonPin() {
        return this.personPin;
    }

    public String getPersonName() {
        return this.personName;
    }

    public String getPersonLastName() {
        return this.personLastName;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public Short getPersonType() {
        return this.personType;
    }

    public Short getCardState() {
        return this.cardState;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public String getType() {
        return this.type;
    }

    public String getNotInPersonId() {
        return this.notInPersonId;
    }

    public String getStartPersonPin() {
        return this.startPersonPin;
    }

    public String getEndPersonPin() {
        return this.endPersonPin;
    }

    public Long getStartNumberPin() {
        return this.startNumberPin;
    }

    public Long getEndNumberPin() {
        return this.endNumberPin;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getLikeName() {
        return this.likeName;
    }

    public String getSelectId() {
        return this.selectId;
    }

    public String getEmailNotNull() {
        return this.emailNotNull;
    }

    /**
     * Each setter returns this so calls can be chained.
     */
    public PersNoCardPersonItem setId(final String id) {
        this.id = id;
        return this;
    }

    public PersNoCardPersonItem setPersonPin(final String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PersNoCardPersonItem setPersonName(final String personName) {
        this.personName = personName;
        return this;
    }

    public PersNoCardPersonItem setPersonLastName(final String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public PersNoCardPersonItem setDeptName(final String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PersNoCardPersonItem setCardNo(final String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public PersNoCardPersonItem setPersonType(final Short personType) {
        this.personType = personType;
        return this;
    }

    public PersNoCardPersonItem setCardState(final Short cardState) {
        this.cardState = cardState;
        return this;
    }

    public PersNoCardPersonItem setDeptId(final String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PersNoCardPersonItem setType(final String type) {
        this.type = type;
        return this;
    }

    public PersNoCardPersonItem setNotInPersonId(final String notInPersonId) {
        this.notInPersonId = notInPersonId;
        return this;
    }

    public PersNoCardPersonItem setStartPersonPin(final String startPersonPin) {
        this.startPersonPin = startPersonPin;
        return this;
    }

    public PersNoCardPersonItem setEndPersonPin(final String endPersonPin) {
        this.endPersonPin = endPersonPin;
        return this;
    }

    public PersNoCardPersonItem setStartNumberPin(final Long startNumberPin) {
        this.startNumberPin = startNumberPin;
        return this;
    }

    public PersNoCardPersonItem setEndNumberPin(final Long endNumberPin) {
        this.endNumberPin = endNumberPin;
        return this;
    }

    public PersNoCardPersonItem setUserId(final String userId) {
        this.userId = userId;
        return this;
    }

    public PersNoCardPersonItem setLikeName(final String likeName) {
        this.likeName = likeName;
        return this;
    }

    public PersNoCardPersonItem setSelectId(final String selectId) {
        this.selectId = selectId;
        return this;
    }

    public PersNoCardPersonItem setEmailNotNull(final String emailNotNull) {
        this.emailNotNull = emailNotNull;
        return this;
    }

    /**
     * The text is built through the getters, so it shows the current value of each listed field.
     */
    public String toString() {
        return "PersNoCardPersonItem(id=" + this.getId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", deptName=" + this.getDeptName() + ", cardNo=" + this.getCardNo() + ", personType=" + this.getPersonType() + ", cardState=" + this.getCardState() + ", deptId=" + this.getDeptId() + ", type=" + this.getType() + ", notInPersonId=" + this.getNotInPersonId() + ", startPersonPin=" + this.getStartPersonPin() + ", endPersonPin=" + this.getEndPersonPin() + ", startNumberPin=" + this.getStartNumberPin() + ", endNumberPin=" + this.getEndNumberPin() + ", userId=" + this.getUserId() + ", likeName=" + this.getLikeName() + ", selectId=" + this.getSelectId() + ", emailNotNull=" + this.getEmailNotNull() + ")";
    }
}
