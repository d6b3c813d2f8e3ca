/*
 * Describes one row of the card grid and also serves as the filter object for querying cards. The
 * class annotations set the source tables, the order and the grid window; @Column fields name the
 * selected columns, @GridColumn fields set the label key, width, encryption mode and permission
 * for each shown column, and @Condition fields hold SQL filter fragments. Several constructors
 * cover different subsets of card fields, leaving the rest null. Every setter returns this so
 * calls can be chained, and toString lists every field through its getter.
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
 * LEFT joins keep a card row even when no person matches its PERSON_ID, in which case all person
 * and department columns are null.
 */
@From(after = "PERS_CARD t LEFT JOIN PERS_PERSON p ON t.PERSON_ID=p.ID LEFT join AUTH_DEPARTMENT d on p.auth_dept_id = d.id")
@OrderBy(after = "t.CREATE_TIME DESC, t.ID DESC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
public class PersCardItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    
    /**
     * The checkbox column carries the card row's id.
     */
    @GridColumn(checkbox = true, width = "40", sort = "na")
    @Column(name = "t.ID", equalTag = "=")
    private String id;

    /**
     * encryptMode comes from the ${pers.cardNo.encryptMode} placeholder, and permission names the
     * rule tied to showing the number; encryptConverter is set on the column as well.
     */
    @GridColumn(label = "pers_card_cardNo", width = "100", sort = "na", encryptMode = "${pers.cardNo.encryptMode}", permission = "pers:cardNo:encryptProp")
    @Column(name = "t.CARD_NO", encryptConverter = true)
    private String cardNo;
    /**
     * Reads p.ID from the joined person rather than t.PERSON_ID, so it is null for a card whose
     * person row is missing.
     */
    @Column(name = "p.ID", equalTag = "=")
    private String personId;
    @Column(name = "p.PIN")
    @GridColumn(label = "pers_person_pin", width = "100", encryptMode = "${pers.pin.encryptMode}", permission = "pers:pin:encryptProp")
    private String personPin;
    @Column(name = "p.NAME")
    @GridColumn(label = "pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}", permission = "pers:name:encryptProp")
    private String personName;
    /**
     * Hidden when the language is zh_CN; it reuses the pers:name:encryptProp permission of
     * personName rather than a permission of its own.
     */
    @Column(name = "p.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "pers:name:encryptProp")
    private String personLastName;
    @GridColumn(label = "pers_dept_deptNo", width = "150", sort = "na")
    @Column(name = "d.CODE")
    private String deptCode;
    @GridColumn(label = "pers_dept_deptName", width = "160", sort = "na")
    @Column(name = "d.NAME")
    private String deptName;
    @Column(name = "p.AUTH_DEPT_ID", equalTag = "=")
    private String deptId;
    /**
     * Mapped but not shown in the grid, as are cardOpType and the validity times below.
     */
    @Column(name = "t.CARD_TYPE")
    private Short cardType;
    @Column(name = "t.CARD_OP_TYPE")
    private Short cardOpType;
    @GridColumn(label = "pers_issueCard_date", width = "140")
    @Column(name = "t.ISSUE_TIME")
    private Timestamp issueTime;
    /**
     * The format maps only 1 to pers_card_effect and 3 to pers_card_disabled, and columnType
     * custom marks the column for custom rendering.
     */
    @GridColumn(label = "pers_card_state", columnType = "custom", format = "1=pers_card_effect,3=pers_card_disabled")
    @Column(name = "t.CARD_STATE")
    private Short cardState;
    @Column(name = "t.START_TIME")
    private Timestamp startTime;
    @Column(name = "t.END_TIME")
    private Timestamp endTime;
    @Column(name = "t.LOGICAL_CARD_NO")
    private String logicalCardNo;
    @Column(name = "t.BIT_COUNT")
    private Integer bitCount;
    @Column(name = "t.SITE_CODE")
    private String siteCode;

    /**
     * A set of person ids, matched against the joined person's ID.
     */
    @Condition(value = "p.ID", equalTag = "in")
    private String personIdIn;
    /**
     * Matches a set of card numbers, with encryptConverter set as on the cardNo column.
     */
    @Condition(value = "t.CARD_NO", equalTag = "in", encryptConverter = true)
    private String cardNoIn;
    @Condition(value = "p.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;
    /**
     * One term is placed at both {0} marks and compared case-insensitively against the first and
     * last name, so "li" finds "Lina" and "Mueller-Li" alike.
     */
    @Condition("(LOWER (p.NAME) LIKE LOWER (''%{0}%'') OR LOWER (p.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;
    /**
     * Keeps only cards of persons in departments linked to the given user id through
     * AUTH_USER_DEPT.
     */
    @Condition("p.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;
    @Column(name = "t.IS_FROM")
    private String isFrom;
    @Column(name = "t.BUSSINESS_ID")
    private String bussinessId;

    private String activationCode;
    private String status;

    public PersCardItem(){
    }

    public PersCardItem(Boolean equals){
        super(equals);
    }

    /**
     * Passes true to BaseItem and sets only the id.
     */
    public PersCardItem(String id){
        super(true);
        this.id = id;
    }

    /**
     * Sets the person's PIN together with the card values; every other field stays null.
     */
    public PersCardItem(String personPin, String cardNo, Short cardType, Short cardState){
        this.personPin = personPin;
        this.cardNo = cardNo;
        this.cardType = cardType;
        this.cardState = cardState;
    }

    /**
     * Sets three card values and leaves the person and the id unset.
     */
    public PersCardItem(String cardNo, Short cardType, Short cardState){
        this.cardNo = cardNo;
        this.cardType = cardType;
        this.cardState = cardState;
    }

    /**
     * As the three-argument form, plus isFrom.
     */
    public PersCardItem(String cardNo, Short cardType, Short cardState, String isFrom){
        this.cardNo = cardNo;
        this.cardType = cardType;
        this.cardState = cardState;
        this.isFrom = isFrom;
    }

    /**
     * Adds bussinessId and cardOpType to the four-argument form; cardState and cardOpType are both
     * Short, so their positions must not be swapped.
     */
    public PersCardItem(String cardNo, Short cardType, Short cardState, String isFrom, String bussinessId, Short cardOpType){
        this.cardNo = cardNo;
        this.cardType = cardType;
        this.cardState = cardState;
        this.isFrom = isFrom;
        this.bussinessId = bussinessId;
        this.cardOpType = cardOpType;
    }

    /**
     * The order differs from field order (cardOpType before cardState, cardNo fifth) and three
     * Short parameters sit side by side, so a swapped call compiles and stores the wrong values.
     */
    public PersCardItem(String id, Short cardType, Short cardOpType, Short cardState, String cardNo, Timestamp issueTime, Timestamp startTime, Timestamp endTime, String logicalCardNo){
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
    public Integer getBitCount() {
        return this.bitCount;
    }
    public String getSiteCode() {
        return this.siteCode;
    }
    public String getPersonIdIn() {
        return this.personIdIn;
    }
    public String getCardNoIn() {
        return this.cardNoIn;
    }
    public String getInDeptId() {
        return this.inDeptId;
    }
    public String getLikeName() {
        return this.likeName;
    }
    public String getUserId() {
        return this.userId;
    }
    public String getIsFrom() {
        return this.isFrom;
    }
    public String getBussinessId() {
        return this.bussinessId;
    }
    public String getActivationCode() {
        return this.activationCode;
    }
    public String getStatus() {
        return this.status;
    }
    /**
     * Each setter assigns its field and returns this, so a filter can be built in one chain such
     * as new PersCardItem().setLikeName(n).setUserId(u).
     */
    public PersCardItem setId(String id) {
        this.id = id;
        return this;
    }
    public PersCardItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }
    public PersCardItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }
    public PersCardItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }
    public PersCardItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }
    public PersCardItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }
    public PersCardItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }
    public PersCardItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }
    public PersCardItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }
    public PersCardItem setCardType(Short cardType) {
        this.cardType = cardType;
        return this;
    }
    public PersCardItem setCardOpType(Short cardOpType) {
        this.cardOpType = cardOpType;
        return this;
    }
    public PersCardItem setIssueTime(Timestamp issueTime) {
        this.issueTime = issueTime;
        return this;
    }
    public PersCardItem setCardState(Short cardState) {
        this.cardState = cardState;
        return this;
    }
    public PersCardItem setStartTime(Timestamp startTime) {
        this.startTime = startTime;
        return this;
    }
    public PersCardItem setEndTime(Timestamp endTime) {
        this.endTime = endTime;
        return this;
    }
    public PersCardItem setLogicalCardNo(String logicalCardNo) {
        this.logicalCardNo = logicalCardNo;
        return this;
    }
    public PersCardItem setBitCount(Integer bitCount) {
        this.bitCount = bitCount;
        return this;
    }
    public PersCardItem setSiteCode(String siteCode) {
        this.siteCode = siteCode;
        return this;
    }
    public PersCardItem setPersonIdIn(String personIdIn) {
        this.personIdIn = personIdIn;
        return this;
    }
    public PersCardItem setCardNoIn(String cardNoIn) {
        this.cardNoIn = cardNoIn;
        return this;
    }
    public PersCardItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }
    public PersCardItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }
    public PersCardItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }
    public PersCardItem setIsFrom(String isFrom) {
        this.isFrom = isFrom;
        return this;
    }
    public PersCardItem setBussinessId(String bussinessId) {
        this.bussinessId = bussinessId;
        return this;
    }
    public PersCardItem setActivationCode(String activationCode) {
        this.activationCode = activationCode;
        return this;
    }
    public PersCardItem setStatus(String status) {
        this.status = status;
        return this;
    }
    /**
     * Built from the getters, so all twenty-seven fields appear, including the card number and
     * person details.
     */
    public String toString(){
        return "PersCardItem(id=" + this.getId() + ", cardNo=" + this.getCardNo() + ", personId=" + this.getPersonId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", deptCode=" + this.getDeptCode() + ", deptName=" + this.getDeptName() + ", deptId=" + this.getDeptId() + ", cardType=" + this.getCardType() + ", cardOpType=" + this.getCardOpType() + ", issueTime=" + this.getIssueTime() + ", cardState=" + this.getCardState() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", logicalCardNo=" + this.getLogicalCardNo() + ", bitCount=" + this.getBitCount() + ", siteCode=" + this.getSiteCode() + ", personIdIn=" + this.getPersonIdIn() + ", cardNoIn=" + this.getCardNoIn() + ", inDeptId=" + this.getInDeptId() + ", likeName=" + this.getLikeName() + ", userId=" + this.getUserId() + ", isFrom=" + this.getIsFrom() + ", bussinessId=" + this.getBussinessId() + ", activationCode=" + this.getActivationCode() + ", status=" + this.getStatus() + ")";
    }
}
