/*
 * Describes one grid row, and the query filters, for card records in POS_TRANSACTIONCARD whose
 * HIDE_COLUMN is 14, newest CREATE_TIME first. It shares the person, department, card,
 * time-window, name and user-department filters of the cost item above. It adds a card-name
 * column, a raw MONEY amount and a balance summed from two columns. @Column fields are selected
 * and shown through @GridColumn settings, and fields with only @Condition contribute SQL clauses
 * that filter the rows. Setters return the same instance, so a query item can be built by chaining
 * calls.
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

@From(after = "POS_TRANSACTIONCARD t ")
@Where(after = "AND t.HIDE_COLUMN = 14 ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600,
            operates = {})
public class PosTransactionRecordCardNoCardBackCardItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    // Primary key, compared with '=' and shown only as a hidden checkbox column; @GridConfig's
    // idField points at this property.
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;

    @Column(name = "t.PERSON_ID")
    @GridColumn(label = "pos_transactionCard_personId", show = false)
    private String personId;

    // PIN, name and last name each carry an encryption-mode property and a permission code. The
    // last-name column is dropped by its showExpression when the language is zh_CN.
    @Column(name = "t.PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "100", encryptMode = "${pers.pin.encryptMode}",
                permission = "pos:pin:encryptProp", i18n = true)
    private String personPin;

    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}",
                permission = "pos:name:encryptProp")
    private String personName;

    @Column(name = "t.PERSON_LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "80",
                encryptMode = "${pers.lastName.encryptMode}", showExpression = "#language!='zh_CN'",
                permission = "pos:name:encryptProp")
    private String personLastName;

    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "pos_card_deptName", width = "110")
    private String deptName;

    // Only this column sets encryptConverter. Its grid column is 90 wide here, against 85 in the
    // cost item.
    @Column(name = "t.CARD", encryptConverter = true)
    @GridColumn(label = "pos_card_card", width = "90", encryptMode = "${pers.cardNo.encryptMode}",
                permission = "pos:cardNo:encryptProp")
    private String card;

    @Column(name = "t.SYS_CARD_NO")
    @GridColumn(label = "pos_card_accountNum", width = "85")
    private Integer sysCardNo;

    // Shown under the pos_card_pastDueType label, reading CARD_NAME directly.
    @Column(name = "t.CARD_NAME")
    @GridColumn(label = "pos_card_pastDueType", width = "130")
    private String cardName;

    // Unlike the cost item, the amount here is MONEY on its own, with no SUBMONEY added and no
    // cast.
    @Column(name = "t.MONEY")
    @GridColumn(label = "pos_card_refundSolde", width = "100", format = "0=0.0")
    private Double money;

    // Balance is BALANCE plus SUBBALANCE cast to decimal(18,2); for example, 40.00 and 5.50 give
    // 45.50. If either column is NULL, the SQL sum is NULL and this Double stays null.
    @Column(name = "cast((t.BALANCE + t.SUBBALANCE) as decimal(18,2))")
    @GridColumn(label = "pos_card_blance", width = "78", format = "0=0.0")
    private Double balance;

    @Column(name = "t.CHECK_TIME")
    @GridColumn(label = "pos_card_changeTime", width = "130")
    private Date checkTime;

    @Column(name = "t.CREATER_NAME")
    @GridColumn(label = "pos_card_creatOperator", width = "78")
    private String creatOperator;

    // opTimeBegin and opTimeEnd bound CREATE_TIME inclusively with >= and <=. Both are strings,
    // with toDate set on the condition.
    @Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;

    @Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;

    // Compared with 'in' against DEPT_ID, so one String carries the set of department ids.
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    // Read back from HIDE_COLUMN; because the class-level @Where keeps only 14, each row this item
    // describes holds 14 here.
    @Column(name = "t.HIDE_COLUMN")
    private Integer hideColumn;

    // The value fills {0} in both LIKE tests, matching case-insensitively as a substring of
    // PERSON_NAME or PERSON_LAST_NAME. A match in either one keeps the row.
    @Condition("(lower(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR lower(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;

    // Limits rows to departments that AUTH_USER_DEPT links to the given AUTH_USER_ID, through a
    // subquery on DEPT_ID.
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID = ''{0}'' )")
    private String userId;

    public PosTransactionRecordCardNoCardBackCardItem() {
    }

    // Forwards the flag unchanged to BaseItem; nothing else happens here.
    public PosTransactionRecordCardNoCardBackCardItem(Boolean equals) {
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

    public String getCardName() {
        return cardName;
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

    public String getCreatOperator() {
        return creatOperator;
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

    // Every setter assigns its field and returns this, which lets query items be filled in a
    // single chained expression.
    public PosTransactionRecordCardNoCardBackCardItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosTransactionRecordCardNoCardBackCardItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PosTransactionRecordCardNoCardBackCardItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosTransactionRecordCardNoCardBackCardItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosTransactionRecordCardNoCardBackCardItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public PosTransactionRecordCardNoCardBackCardItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PosTransactionRecordCardNoCardBackCardItem setCard(String card) {
        this.card = card;
        return this;
    }

    public PosTransactionRecordCardNoCardBackCardItem setSysCardNo(Integer sysCardNo) {
        this.sysCardNo = sysCardNo;
        return this;
    }

    public PosTransactionRecordCardNoCardBackCardItem setCardName(String cardName) {
        this.cardName = cardName;
        return this;
    }

    public PosTransactionRecordCardNoCardBackCardItem setMoney(Double money) {
        this.money = money;
        return this;
    }

    public PosTransactionRecordCardNoCardBackCardItem setBalance(Double balance) {
        this.balance = balance;
        return this;
    }

    public PosTransactionRecordCardNoCardBackCardItem setCheckTime(Date checkTime) {
        this.checkTime = checkTime;
        return this;
    }

    public PosTransactionRecordCardNoCardBackCardItem setCreatOperator(String creatOperator) {
        this.creatOperator = creatOperator;
        return this;
    }

    public PosTransactionRecordCardNoCardBackCardItem setOpTimeBegin(String opTimeBegin) {
        this.opTimeBegin = opTimeBegin;
        return this;
    }

    public PosTransactionRecordCardNoCardBackCardItem setOpTimeEnd(String opTimeEnd) {
        this.opTimeEnd = opTimeEnd;
        return this;
    }

    public PosTransactionRecordCardNoCardBackCardItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PosTransactionRecordCardNoCardBackCardItem setHideColumn(Integer hideColumn) {
        this.hideColumn = hideColumn;
        return this;
    }

    public PosTransactionRecordCardNoCardBackCardItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public PosTransactionRecordCardNoCardBackCardItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String toString() {
        // Prints every property through its getter, including the card number, names and balance,
        // so any log of this value shows them as held.
        return "PosTransactionRecordCardNoCardBackCardItem(id=" + getId() + ", personId=" + getPersonId() + ", " +
                "personPin=" + getPersonPin() + ", personName=" + getPersonName() + ", " +
                "personLastName=" + getPersonLastName() + ", deptName=" + getDeptName() + ", " +
                "card=" + getCard() + ", sysCardNo=" + getSysCardNo() + ", cardName=" + getCardName() + ", " +
                "money=" + getMoney() + ", balance=" + getBalance() + ", checkTime=" + getCheckTime() + ", " +
                "creatOperator=" + getCreatOperator() + ", opTimeBegin=" + getOpTimeBegin() + ", " +
                "opTimeEnd=" + getOpTimeEnd() + ", inDeptId=" + getInDeptId() + ", " +
                "hideColumn=" + getHideColumn() + ", likeName=" + getLikeName() + ", userId=" + getUserId() + ")";
    }
}
