/*
 * Describes one subsidy row read from POS_TRANSACTIONCARD, and also serves as the filter object
 * for querying such rows. The class annotations give the table with alias t, a fixed HIDE_COLUMN =
 * 2 filter, and newest CREATE_TIME first. Each @Column field names the column or SQL expression
 * behind its value, and each @GridColumn gives that value's grid label, width and display rules.
 * Fields marked only with @Condition hold search input tied to predicate fragments. Setters return
 * the instance for chaining.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Only rows whose HIDE_COLUMN equals 2 belong to this view. The leading AND means the fragment
 * follows another condition, and operates lists no row actions.
 */
@From(after = "POS_TRANSACTIONCARD t ")
@Where(after = "AND t.HIDE_COLUMN = 2 ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 400,
        winWidth = 600,
        operates = {}
)
public class PosTransactionRecordCardSubsidyItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    // The only @Column here that sets equalTag, giving id the = operator; its grid column is a
    // hidden checkbox with sorting set to na.
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;

    @Column(name = "t.PERSON_ID")
    @GridColumn(label = "pos_transactionCard_personId", show = false)
    private String personId;

    // Takes its encrypt mode from the pers.pin.encryptMode property and is tied to permission
    // pos:pin:encryptProp; this is the only column in the class with i18n set.
    @Column(name = "t.PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "100", encryptMode = "${pers.pin.encryptMode}",permission = "pos:pin:encryptProp",i18n = true)
    private String personPin;

    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}",permission = "pos:name:encryptProp")
    private String personName;

    // Shown only while the language is not zh_CN, per the showExpression; it shares the
    // pos:name:encryptProp permission with personName.
    @Column(name = "t.PERSON_LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "80", encryptMode = "${pers.lastName.encryptMode}",permission = "pos:name:encryptProp", showExpression = "#language!='zh_CN'")
    private String personLastName;

    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "pos_card_deptName", width = "110")
    private String deptName;

    // The only field that sets encryptConverter on @Column, besides the grid encrypt mode from
    // pers.cardNo.encryptMode.
    @Column(name = "t.CARD", encryptConverter = true)
    @GridColumn(label = "pos_card_card", width = "85", encryptMode = "${pers.cardNo.encryptMode}",permission = "pos:cardNo:encryptProp")
    private String card;

    @Column(name = "t.SYS_CARD_NO")
    @GridColumn(label = "pos_card_accountNum", width = "85")
    private Integer sysCardNo;

    @Column(name = "t.CARD_SERIAL")
    @GridColumn(label = "pos_card_cardSerial", width = "116")
    private Integer cardSerial;

    // The format lists code=key pairs: 0 maps to pos_dev_addSubsidy and 1 to pos_dev_clearSubsidy,
    // and other codes have no entry.
    @Column(name = "t.ALLOW_TYPE")
    @GridColumn(label = "pos_card_subsidyType", width = "85", format = "0=pos_dev_addSubsidy,1=pos_dev_clearSubsidy")
    private Integer allowType;

    // MONEY plus SUBMONEY, cast to decimal(18,2). For example, 8 and 0.5 give 8.50. A NULL in
    // either column makes the sum NULL.
    @Column(name = "cast((t.MONEY + t.SUBMONEY) as decimal(18,2))")
    @GridColumn(label = "pos_allowance_money", width = "105", format = "0=0.0")
    private Double money;

    // Same sum and cast for BALANCE and SUBBALANCE; for example, 20.25 and 4 give 24.25.
    @Column(name = "cast((t.BALANCE + t.SUBBALANCE) as decimal(18,2))")
    @GridColumn(label = "pos_card_blance", width = "78", format = "0=0.0")
    private Double balance;

    // Labelled with the receive-date key. The sort order and the opTime filters use createTime,
    // not this column.
    @Column(name = "t.CHECK_TIME")
    @GridColumn(label = "pos_allowance_receiveDate", width = "130")
    private Date checkTime;

    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "pos_card_creatTime", width = "130")
    private Date createTime;

    @Column(name = "t.SN_NAME")
    @GridColumn(label = "common_dev_sn", width = "130")
    private String snName;

    @Column(name = "t.SERIAL_NUM")
    @GridColumn(label = "pos_card_serialnum", width = "130")
    private Integer serialNum;

    // Codes 1, 2 and 3 map to the keys pos_device_upload, pos_system_add and
    // pos_error_correction_compensation.
    @Column(name = "t.LOG_FLAG")
    @GridColumn(label = "pos_card_logFlag", width = "130", format = "1=pos_device_upload,2=pos_system_add,3=pos_error_correction_compensation")
    private Integer logFlag;

    // Lower bound on CREATE_TIME, given as a string flagged toDate. Paired with the <= of
    // opTimeEnd, both ends of the range are inclusive.
    @Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;

    @Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;

    // Uses the in operator on DEPT_ID, so the string carries a set of department ids.
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    // Mapped to HIDE_COLUMN with no grid column; the class WHERE fragment already pins it to 2.
    @Column(name = "t.HIDE_COLUMN")
    private Integer hideColumn;

    // Matches the text anywhere in either the first or the last name, with both sides lowercased,
    // so "ann" matches "Anna" and "JOANNE".
    @Condition("(lower(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR lower(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;

    // Keeps only rows whose department is linked to the given user id in AUTH_USER_DEPT.
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID = ''{0}'' )")
    private String userId;

    public PosTransactionRecordCardSubsidyItem() {
    }

    // Forwards the flag to BaseItem. No constructor takes an id here, so set it with setId.
    public PosTransactionRecordCardSubsidyItem(Boolean equals) {
        super(equals);
    }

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

    public String getDeptName() {
        return deptName;
    }

    public String getCard() {
        return card;
    }

    public Integer getSysCardNo() {
        return sysCardNo;
    }

    public Integer getCardSerial() {
        return cardSerial;
    }

    public Integer getAllowType() {
        return allowType;
    }

    public Double getMoney() {
        return money;
    }

    public Double getBalance() {
        return balance;
    }

    public Date getCheckTime() {
        return checkTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getSnName() {
        return snName;
    }

    public Integer getSerialNum() {
        return serialNum;
    }

    public Integer getLogFlag() {
        return logFlag;
    }

    public String getOpTimeBegin() {
        return opTimeBegin;
    }

    public String getOpTimeEnd() {
        return opTimeEnd;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public Integer getHideColumn() {
        return hideColumn;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getUserId() {
        return userId;
    }

    // Each setter returns this, so a filter can be built in one chain such as
    // setUserId(u).setOpTimeBegin(b).
    public PosTransactionRecordCardSubsidyItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosTransactionRecordCardSubsidyItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PosTransactionRecordCardSubsidyItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosTransactionRecordCardSubsidyItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosTransactionRecordCardSubsidyItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public PosTransactionRecordCardSubsidyItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PosTransactionRecordCardSubsidyItem setCard(String card) {
        this.card = card;
        return this;
    }

    public PosTransactionRecordCardSubsidyItem setSysCardNo(Integer sysCardNo) {
        this.sysCardNo = sysCardNo;
        return this;
    }

    public PosTransactionRecordCardSubsidyItem setCardSerial(Integer cardSerial) {
        this.cardSerial = cardSerial;
        return this;
    }

    public PosTransactionRecordCardSubsidyItem setAllowType(Integer allowType) {
        this.allowType = allowType;
        return this;
    }

    public PosTransactionRecordCardSubsidyItem setMoney(Double money) {
        this.money = money;
        return this;
    }

    public PosTransactionRecordCardSubsidyItem setBalance(Double balance) {
        this.balance = balance;
        return this;
    }

    public PosTransactionRecordCardSubsidyItem setCheckTime(Date checkTime) {
        this.checkTime = checkTime;
        return this;
    }

    public PosTransactionRecordCardSubsidyItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public PosTransactionRecordCardSubsidyItem setSnName(String snName) {
        this.snName = snName;
        return this;
    }

    public PosTransactionRecordCardSubsidyItem setSerialNum(Integer serialNum) {
        this.serialNum = serialNum;
        return this;
    }

    public PosTransactionRecordCardSubsidyItem setLogFlag(Integer logFlag) {
        this.logFlag = logFlag;
        return this;
    }

    public PosTransactionRecordCardSubsidyItem setOpTimeBegin(String opTimeBegin) {
        this.opTimeBegin = opTimeBegin;
        return this;
    }

    public PosTransactionRecordCardSubsidyItem setOpTimeEnd(String opTimeEnd) {
        this.opTimeEnd = opTimeEnd;
        return this;
    }

    public PosTransactionRecordCardSubsidyItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PosTransactionRecordCardSubsidyItem setHideColumn(Integer hideColumn) {
        this.hideColumn = hideColumn;
        return this;
    }

    public PosTransactionRecordCardSubsidyItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public PosTransactionRecordCardSubsidyItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String toString() {
        // Lists every field through its getter, in declaration order. Null fields print as null,
        // and values print as held in the fields.
        return "PosTransactionRecordCardSubsidyItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", deptName=" + this.getDeptName() + ", card=" + this.getCard() + ", sysCardNo=" + this.getSysCardNo() + ", cardSerial=" + this.getCardSerial() + ", allowType=" + this.getAllowType() + ", money=" + this.getMoney() + ", balance=" + this.getBalance() + ", checkTime=" + this.getCheckTime() + ", createTime=" + this.getCreateTime() + ", snName=" + this.getSnName() + ", serialNum=" + this.getSerialNum() + ", logFlag=" + this.getLogFlag() + ", opTimeBegin=" + this.getOpTimeBegin() + ", opTimeEnd=" + this.getOpTimeEnd() + ", inDeptId=" + this.getInDeptId() + ", hideColumn=" + this.getHideColumn() + ", likeName=" + this.getLikeName() + ", userId=" + this.getUserId() + ")";
    }
}
