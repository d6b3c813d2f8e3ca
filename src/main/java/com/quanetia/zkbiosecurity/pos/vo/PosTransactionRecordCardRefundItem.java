/*
 * Describes one card refund row read from POS_TRANSACTIONCARD, and also serves as the filter
 * object for querying such rows. The class annotations carry SQL fragments: the table with alias
 * t, a fixed HIDE_COLUMN = 5 filter, and newest CREATE_TIME first. Each @Column field names the
 * column or SQL expression behind its value, and each @GridColumn gives that value's grid label,
 * width and display rules. Fields marked only with @Condition hold search input, each tied to a
 * predicate fragment rather than a column. Setters return the instance, so a query object can be
 * built in one chained expression.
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
 * The WHERE fragment starts with AND, so it follows some other condition rather than standing
 * alone. Only rows whose HIDE_COLUMN equals 5 belong to this view, and operates lists no row
 * actions.
 */
@From(after = "POS_TRANSACTIONCARD t ")
@Where(after = "AND t.HIDE_COLUMN = 5 ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 400,
        winWidth = 600,
        operates = {}
)
public class PosTransactionRecordCardRefundItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    // Row key, also named by idField in @GridConfig; its grid column is a hidden checkbox column
    // with sorting set to na.
    @Column(name = "t.ID")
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

    // Shown only while the showExpression holds, that is when the language is not zh_CN; it shares
    // the pos:name:encryptProp permission with personName.
    @Column(name = "t.PERSON_LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "80", encryptMode = "${pers.lastName.encryptMode}",permission = "pos:name:encryptProp", showExpression = "#language!='zh_CN'")
    private String personLastName;

    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "pos_card_deptName", width = "110")
    private String deptName;

    // The only field that sets encryptConverter on @Column, in addition to the grid-level encrypt
    // mode read from pers.cardNo.encryptMode.
    @Column(name = "t.CARD", encryptConverter = true)
    @GridColumn(label = "pos_card_card", width = "85", encryptMode = "${pers.cardNo.encryptMode}",permission = "pos:cardNo:encryptProp")
    private String card;

    @Column(name = "t.SYS_CARD_NO")
    @GridColumn(label = "pos_card_accountNum", width = "85")
    private Integer sysCardNo;

    @Column(name = "t.CARD_SERIAL")
    @GridColumn(label = "pos_card_cardSerial", width = "116")
    private Integer cardSerial;

    // Sum of MONEY and SUBMONEY, cast to two decimals in SQL. For example, MONEY 10.5 and SUBMONEY
    // 2.25 give 12.75. If either column is NULL, the SQL sum is NULL. The format pairs 0 with 0.0.
    @Column(name = "cast((t.MONEY + t.SUBMONEY) as decimal(18,2))")
    @GridColumn(label = "pos_card_refundSolde", width = "105", format = "0=0.0")
    private Double money;

    // Same sum and cast for BALANCE and SUBBALANCE; for example, 30 and 5.5 give 35.50 at two
    // decimals.
    @Column(name = "cast((t.BALANCE + t.SUBBALANCE) as decimal(18,2))")
    @GridColumn(label = "pos_card_blance", width = "78", format = "0=0.0")
    private Double balance;

    @Column(name = "t.CHECK_TIME")
    @GridColumn(label = "pos_card_refund_time", width = "130")
    private Date checkTime;

    // The format lists code=key pairs: 6 maps to pos_refund_cash and 7 to pos_refund_cashie, and
    // other codes have no entry.
    @Column(name = "t.RECHARGE_TYPE")
    @GridColumn(label = "pos_refund_type", width = "85", format = "6=pos_refund_cash,7=pos_refund_cashie")
    private Integer rechargeType;

    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "pos_card_creatTime", width = "85")
    private Date createTime;

    @Column(name = "t.UPDATER_NAME")
    @GridColumn(label = "pos_card_changeOperator", width = "120")
    private String updaterName;

    @Column(name = "t.SN_NAME")
    @GridColumn(label = "common_dev_sn", width = "120")
    private String snName;

    @Column(name = "t.SERIAL_NUM")
    @GridColumn(label = "pos_card_serialnum", width = "130")
    private Integer serialNum;

    // Codes 1, 2 and 3 map to the keys pos_device_upload, pos_system_add and
    // pos_error_correction_compensation.
    @Column(name = "t.LOG_FLAG")
    @GridColumn(label = "pos_card_logFlag", width = "130", format = "1=pos_device_upload,2=pos_system_add,3=pos_error_correction_compensation")
    private Integer logFlag;

    // Lower bound on CREATE_TIME, given as a string flagged toDate. Together with the <= of
    // opTimeEnd, both ends of the range are inclusive.
    @Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;

    @Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;

    // Uses the in operator on DEPT_ID, so this one string carries a set of department ids rather
    // than a single id.
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    // Mapped to HIDE_COLUMN without a grid column; the class WHERE fragment already pins that
    // column to 5.
    @Column(name = "t.HIDE_COLUMN")
    private Integer hideColumn;

    // Matches the text anywhere in either the first or the last name. Both sides are lowercased,
    // so "ann" matches both "Anna" and "JOANNE".
    @Condition("(lower(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR lower(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;

    // Substring match on UPDATER_NAME; unlike likeName, this fragment applies no lowercasing to
    // either side.
    @Condition("(t.UPDATER_NAME LIKE ''%{0}%'')")
    private String likeUpdaterName;

    // Limits rows to departments linked to the given user id, through a subquery on
    // AUTH_USER_DEPT.AUTH_USER_ID.
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID = ''{0}'' )")
    private String userId;

    public PosTransactionRecordCardRefundItem() {
    }

    // Forwards the flag unchanged to BaseItem.
    public PosTransactionRecordCardRefundItem(Boolean equals) {
        super(equals);
    }

    // Passes true to BaseItem, as the Boolean constructor would with true, and sets only the id;
    // every other field stays null.
    public PosTransactionRecordCardRefundItem(String id) {
        super(true);
        this.id = id;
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

    public Double getMoney() {
        return money;
    }

    public Double getBalance() {
        return balance;
    }

    public Date getCheckTime() {
        return checkTime;
    }

    public Integer getRechargeType() {
        return rechargeType;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getUpdaterName() {
        return updaterName;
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

    public String getLikeUpdaterName() {
        return likeUpdaterName;
    }

    public String getUserId() {
        return userId;
    }

    // Each setter returns this so calls chain, for example new
    // PosTransactionRecordCardRefundItem().setUserId(u).setLikeName(n).
    public PosTransactionRecordCardRefundItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosTransactionRecordCardRefundItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PosTransactionRecordCardRefundItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosTransactionRecordCardRefundItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosTransactionRecordCardRefundItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public PosTransactionRecordCardRefundItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PosTransactionRecordCardRefundItem setCard(String card) {
        this.card = card;
        return this;
    }

    public PosTransactionRecordCardRefundItem setSysCardNo(Integer sysCardNo) {
        this.sysCardNo = sysCardNo;
        return this;
    }

    public PosTransactionRecordCardRefundItem setCardSerial(Integer cardSerial) {
        this.cardSerial = cardSerial;
        return this;
    }

    public PosTransactionRecordCardRefundItem setMoney(Double money) {
        this.money = money;
        return this;
    }

    public PosTransactionRecordCardRefundItem setBalance(Double balance) {
        this.balance = balance;
        return this;
    }

    public PosTransactionRecordCardRefundItem setCheckTime(Date checkTime) {
        this.checkTime = checkTime;
        return this;
    }

    public PosTransactionRecordCardRefundItem setRechargeType(Integer rechargeType) {
        this.rechargeType = rechargeType;
        return this;
    }

    public PosTransactionRecordCardRefundItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public PosTransactionRecordCardRefundItem setUpdaterName(String updaterName) {
        this.updaterName = updaterName;
        return this;
    }

    public PosTransactionRecordCardRefundItem setSnName(String snName) {
        this.snName = snName;
        return this;
    }

    public PosTransactionRecordCardRefundItem setSerialNum(Integer serialNum) {
        this.serialNum = serialNum;
        return this;
    }

    public PosTransactionRecordCardRefundItem setLogFlag(Integer logFlag) {
        this.logFlag = logFlag;
        return this;
    }

    public PosTransactionRecordCardRefundItem setOpTimeBegin(String opTimeBegin) {
        this.opTimeBegin = opTimeBegin;
        return this;
    }

    public PosTransactionRecordCardRefundItem setOpTimeEnd(String opTimeEnd) {
        this.opTimeEnd = opTimeEnd;
        return this;
    }

    public PosTransactionRecordCardRefundItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PosTransactionRecordCardRefundItem setHideColumn(Integer hideColumn) {
        this.hideColumn = hideColumn;
        return this;
    }

    public PosTransactionRecordCardRefundItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public PosTransactionRecordCardRefundItem setLikeUpdaterName(String likeUpdaterName) {
        this.likeUpdaterName = likeUpdaterName;
        return this;
    }

    public PosTransactionRecordCardRefundItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String toString() {
        // Lists every field through its getter, in declaration order. Null fields print as null,
        // and card and name values print as held in the fields.
        return "PosTransactionRecordCardRefundItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", deptName=" + this.getDeptName() + ", card=" + this.getCard() + ", sysCardNo=" + this.getSysCardNo() + ", cardSerial=" + this.getCardSerial() + ", money=" + this.getMoney() + ", balance=" + this.getBalance() + ", checkTime=" + this.getCheckTime() + ", rechargeType=" + this.getRechargeType() + ", createTime=" + this.getCreateTime() + ", updaterName=" + this.getUpdaterName() + ", snName=" + this.getSnName() + ", serialNum=" + this.getSerialNum() + ", logFlag=" + this.getLogFlag() + ", opTimeBegin=" + this.getOpTimeBegin() + ", opTimeEnd=" + this.getOpTimeEnd() + ", inDeptId=" + this.getInDeptId() + ", hideColumn=" + this.getHideColumn() + ", likeName=" + this.getLikeName() + ", likeUpdaterName=" + this.getLikeUpdaterName() + ", userId=" + this.getUserId() + ")";
    }
}
