/*
 * Describes one row of a query that starts from PERS_PERSON p, left-joins its PERS_CARD rows t and
 * its AUTH_DEPARTMENT row a, and orders by the card's CREATE_TIME, newest first. Card fields map
 * to t, person fields to p, and department code and name to a, with grid labels for the visible
 * columns and id as the grid row key. Condition-only fields add IN filters on person ID, card
 * number, department code and department ID, plus one name search over both name columns. Several
 * constructors preset card fields or the base item's equals flag, setters chain by returning this,
 * and toString prints every field.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;

/**
 * 卡表 ITEM
 */
@From(after = "PERS_PERSON p LEFT JOIN PERS_CARD t ON t.PERSON_ID=p.ID left join AUTH_DEPARTMENT a on p.AUTH_DEPT_ID = a.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
public class PersCard4DataCenterItem extends BaseItem {

    /**
     * Grid row key per idField; it comes from t, so on the row kept by the LEFT JOIN for a person
     * with no card it is null.
     */
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.CARD_NO")
    @GridColumn(label = "pers_card_cardNo", width = "100")
    private String cardNo;

    /**
     * p.ID with '=' matches one person; personIdIn below takes several.
     */
    @Column(name = "p.ID", equalTag = "=")
    private String personId;

    @Column(name = "p.PIN")
    @GridColumn(label = "pers_person_pin", width = "100")
    private String personPin;

    @Column(name = "p.NAME")
    @GridColumn(label = "pers_person_name", width = "100")
    private String personName;

    @Column(name = "p.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'")
    private String personLastName;

    /**
     * Department code and name come from the joined AUTH_DEPARTMENT row and are null when the
     * person's AUTH_DEPT_ID matches no department.
     */
    @Column(name = "a.CODE")
    @GridColumn(label = "pers_dept_deptNo", show = false)
    private String deptCode;
    @GridColumn(label = "pers_dept_deptName", width = "120", sort = "na")
    @Column(name = "a.NAME")
    private String deptName;

    /**
     * Filters on the person's department by an explicit '=' tag; inDeptId below takes several
     * departments.
     */
    @Column(name = "p.AUTH_DEPT_ID", equalTag = "=")
    private String deptId;

    @Column(name = "t.CARD_TYPE")
    private Short cardType;

    @Column(name = "t.CARD_OP_TYPE")
    private Short cardOpType;

    /**
     * Shown in a 140-wide column labelled pers_issueCard_date; the start and end times below are
     * mapped but not shown.
     */
    @Column(name = "t.ISSUE_TIME")
    @GridColumn(label = "pers_issueCard_date", width = "140")
    private Timestamp issueTime;

    /**
     * The format labels only 1 (pers_card_effect) and 3 (pers_card_disabled); any other state has
     * no label in this string.
     */
    @Column(name = "t.CARD_STATE")
    @GridColumn(label = "pers_card_state", format = "1=pers_card_effect,3=pers_card_disabled")
    private Short cardState;

    @Column(name = "t.START_TIME")
    private Timestamp startTime;

    @Column(name = "t.END_TIME")
    private Timestamp endTime;

    @Column(name = "t.LOGICAL_CARD_NO")
    private String logicalCardNo;

    /**
     * IN filters take their value list as one String: personIdIn matches p.ID, cardNoIn t.CARD_NO,
     * deptCodeIn a.CODE and inDeptId p.AUTH_DEPT_ID.
     */
    @Condition(value = "p.ID", equalTag = "in")
    private String personIdIn;

    @Condition(value = "t.CARD_NO", equalTag = "in")
    private String cardNoIn;

    @Condition(value = "a.CODE", equalTag = "in")
    private String deptCodeIn;

    @Condition(value = "p.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * One value fills both {0} slots, so "an" keeps rows where either NAME or LAST_NAME contains
     * "an" in any case, such as Anna or Ryan.
     */
    @Condition("(LOWER (p.NAME) LIKE LOWER (''%{0}%'') OR LOWER (p.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    public PersCard4DataCenterItem() {
    }

    /**
     * Only forwards equals to the BaseItem constructor; no field of this class is set.
     */
    public PersCard4DataCenterItem(final Boolean equals) {
        super(equals);
    }

    /**
     * Item for a single card id: calls super(true) before storing id, while the constructors below
     * call the no-argument super constructor implicitly.
     */
    public PersCard4DataCenterItem(final String id) {
        super(true);
        this.id = id;
    }

    /**
     * Presets the person PIN, card number, card type and card state; the three-argument form below
     * leaves out the PIN.
     */
    public PersCard4DataCenterItem(final String personPin, final String cardNo, final Short cardType, final Short cardState) {
        this.personPin = personPin;
        this.cardNo = cardNo;
        this.cardType = cardType;
        this.cardState = cardState;
    }

    public PersCard4DataCenterItem(final String cardNo, final Short cardType, final Short cardState) {
        this.cardNo = cardNo;
        this.cardType = cardType;
        this.cardState = cardState;
    }

    /**
     * Sets only card columns from t; person and department fields, and every condition field, stay
     * null.
     */
    public PersCard4DataCenterItem(final String id, final Short cardType, final Short cardOpType,
                                   final Short cardState, final String cardNo, final Timestamp issueTime,
                                   final Timestamp startTime, final Timestamp endTime, final String logicalCardNo) {

        this.id = id;
        this.cardType = cardType;
        this.cardOpType = cardOpType;
        this.cardState = cardState;
        this.cardNo = cardNo;
        this.issueTime = issueTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.logicalCardNo = logicalCardNo;
    }

    /**
     * Getters return fields as stored; the Timestamp values are mutable objects shared with the
     * caller.
     */
    public String getId() {
        return this.id;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public String getPersonId() {
        return this.personId;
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

    public String getDeptCode() {
        return this.deptCode;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public Short getCardType() {
        return this.cardType;
    }

    public Short getCardOpType() {
        return this.cardOpType;
    }

    public Timestamp getIssueTime() {
        return this.issueTime;
    }

    public Short getCardState() {
        return this.cardState;
    }

    public Timestamp getStartTime() {
        return this.startTime;
    }

    public Timestamp getEndTime() {
        return this.endTime;
    }

    public String getLogicalCardNo() {
        return this.logicalCardNo;
    }

    public String getPersonIdIn() {
        return this.personIdIn;
    }

    public String getCardNoIn() {
        return this.cardNoIn;
    }

    public String getDeptCodeIn() {
        return this.deptCodeIn;
    }

    public String getInDeptId() {
        return this.inDeptId;
    }

    public String getLikeName() {
        return this.likeName;
    }

    /**
     * Each setter assigns and returns this, for example new
     * PersCard4DataCenterItem().setInDeptId(d).setCardState(s).
     */
    public PersCard4DataCenterItem setId(final String id) {
        this.id = id;
        return this;
    }

    public PersCard4DataCenterItem setCardNo(final String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public PersCard4DataCenterItem setPersonId(final String personId) {
        this.personId = personId;
        return this;
    }

    public PersCard4DataCenterItem setPersonPin(final String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PersCard4DataCenterItem setPersonName(final String personName) {
        this.personName = personName;
        return this;
    }

    public PersCard4DataCenterItem setPersonLastName(final String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public PersCard4DataCenterItem setDeptCode(final String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public PersCard4DataCenterItem setDeptName(final String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PersCard4DataCenterItem setDeptId(final String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PersCard4DataCenterItem setCardType(final Short cardType) {
        this.cardType = cardType;
        return this;
    }

    public PersCard4DataCenterItem setCardOpType(final Short cardOpType) {
        this.cardOpType = cardOpType;
        return this;
    }

    public PersCard4DataCenterItem setIssueTime(final Timestamp issueTime) {
        this.issueTime = issueTime;
        return this;
    }

    public PersCard4DataCenterItem setCardState(final Short cardState) {
        this.cardState = cardState;
        return this;
    }

    public PersCard4DataCenterItem setStartTime(final Timestamp startTime) {
        this.startTime = startTime;
        return this;
    }

    public PersCard4DataCenterItem setEndTime(final Timestamp endTime) {
        this.endTime = endTime;
        return this;
    }

    public PersCard4DataCenterItem setLogicalCardNo(final String logicalCardNo) {
        this.logicalCardNo = logicalCardNo;
        return this;
    }

    /**
     * These setters fill condition fields that have no column of their own and only narrow the
     * query.
     */
    public PersCard4DataCenterItem setPersonIdIn(final String personIdIn) {
        this.personIdIn = personIdIn;
        return this;
    }

    public PersCard4DataCenterItem setCardNoIn(final String cardNoIn) {
        this.cardNoIn = cardNoIn;
        return this;
    }

    public PersCard4DataCenterItem setDeptCodeIn(final String deptCodeIn) {
        this.deptCodeIn = deptCodeIn;
        return this;
    }

    public PersCard4DataCenterItem setInDeptId(final String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PersCard4DataCenterItem setLikeName(final String likeName) {
        this.likeName = likeName;
        return this;
    }

    /**
     * Builds the text through the getters and includes the condition fields; string concatenation
     * prints an unset field as null.
     */
    @Override
    public String toString() {
        return "PersCard4DataCenterItem(id=" + this.getId() + ", cardNo=" + this.getCardNo() + ", personId=" + this.getPersonId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", deptCode=" + this.getDeptCode() + ", deptName=" + this.getDeptName() + ", deptId=" + this.getDeptId() + ", cardType=" + this.getCardType() + ", cardOpType=" + this.getCardOpType() + ", issueTime=" + this.getIssueTime() + ", cardState=" + this.getCardState() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", logicalCardNo=" + this.getLogicalCardNo() + ", personIdIn=" + this.getPersonIdIn() + ", cardNoIn=" + this.getCardNoIn() + ", deptCodeIn=" + this.getDeptCodeIn() + ", inDeptId=" + this.getInDeptId() + ", likeName=" + this.getLikeName() + ")";
    }
}
