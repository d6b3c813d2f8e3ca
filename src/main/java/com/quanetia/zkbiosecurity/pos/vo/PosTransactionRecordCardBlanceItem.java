/*
 * Describes one row of a grid query over POS_CARDMANAGE, with no class-level row filter and newest
 * CREATE_TIME first. Fields with @Column are read from alias t and shown through @GridColumn,
 * while fields with only @Condition are search inputs. personName and personLastName carry grid
 * settings but no @Column. The search inputs match the refund-card item, except that the date
 * range applies to ISSUE_DATE.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * 
 * <p>
 * Title: PosTransactionRecordCardBlanceItem 卡余额
 * </p>
 * <p>
 * Description: 卡余额
 * </p>
 *
 */
@From(after = "POS_CARDMANAGE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {
})
public class PosTransactionRecordCardBlanceItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	// Bound with equalTag "=" and used as idField in @GridConfig, so the hidden checkbox column
	// keeps each row's key.
	@Column(name = "t.ID", equalTag = "=")
	@GridColumn(checkbox = true, width = "40", sort = "na", show = false)
	private String id;

	@Column(name = "t.PERSON_ID")
	@GridColumn(label = "pos_transactionCard_personId", show = false)
	private String personId;

	@Column(name = "t.PERSON_PIN")
	@GridColumn(label = "pers_person_pin", width = "100", encryptMode = "${pers.pin.encryptMode}", permission = "pos:pin:encryptProp", i18n = true)
	private String personPin;

	// Has @GridColumn but no @Column, so this class maps no table column to it, while the likeName
	// search still reads t.PERSON_NAME and t.PERSON_LAST_NAME directly.
	@GridColumn(label = "pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}", permission = "pos:name:encryptProp")
	private String personName;

	// Shown only when the session language is not zh_CN.
	@GridColumn(label = "pers_person_lastName", width = "80", encryptMode = "${pers.lastName.encryptMode}", permission = "pos:name:encryptProp", showExpression = "#language!='zh_CN'")
	private String personLastName;

	@Column(name = "t.DEPT_NAME")
	@GridColumn(label = "pos_card_deptName", width = "110")
	private String deptName;

	// Flagged encryptConverter on @Column, like the card column of the refund-card item, and
	// displayed under the pers.cardNo encryption mode.
	@Column(name = "t.CARD_NO", encryptConverter = true)
	@GridColumn(label = "pos_card_card", width = "120", encryptMode = "${pers.cardNo.encryptMode}", permission = "pos:cardNo:encryptProp")
	private String cardNo;

	@Column(name = "t.SYS_CARD_NO")
	@GridColumn(label = "pos_card_accountNum", width = "85")
	private Integer sysCardNo;
	
	// The format maps stored codes 1, 3, 4 and 5 to label keys, so a stored "4" is displayed with
	// the pos_card_pastDue label; codes not listed have no entry in this string.
	@Column(name = "t.CARD_STATUS")
	@GridColumn(label="pos_card_cardStatus", width = "85", format = "1=pos_card_valid,3=pos_op_lostCard,4=pos_card_pastDue,5=pos_card_stopUse")
	private String cardStatus;
	
	@Column(name = "t.ISSUE_DATE")
	@GridColumn(label = "pos_card_sendCardDate", width = "210")
	private Date issueDate;

	// The value is BALANCE plus SUBBALANCE, cast to decimal(18,2): for example, 100.00 and 12.34
	// give 112.34. Unlike the other visible columns, no width is set.
	@Column(name = "cast((t.BALANCE + t.SUBBALANCE) as decimal(18,2))")
	@GridColumn(label = "pos_card_blance",format = "0=0.0")
	private Double balance;
	
	// Together with opTimeEnd, this bounds ISSUE_DATE inclusively, converted with toDate, so the
	// range searches by issue date rather than by a transaction time.
	@Condition(value = "t.ISSUE_DATE", equalTag = ">=", toDate = true)
	private String opTimeBegin;

	@Condition(value = "t.ISSUE_DATE", equalTag = "<=", toDate = true)
	private String opTimeEnd;
	
	// Restricts DEPT_ID with an in comparison built from this single string value.
	@Condition(value="t.DEPT_ID", equalTag = "in")
	private String inDeptId;

	// Lowercases the stored names and the input, and wraps {0} in % wildcards, so a partial first
	// or last name matches regardless of case.
	@Condition("(lower(t.PERSON_NAME) LIKE LOWER(\'\'%{0}%\'\') OR lower(t.PERSON_LAST_NAME) LIKE LOWER(\'\'%{0}%\'\'))")
	private String likeName;

	// A subquery limits rows to departments assigned to the given user in AUTH_USER_DEPT.
	@Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID = \'\'{0}\'\' )")
	private String userId;
	
	public PosTransactionRecordCardBlanceItem() {
		
	}
	
	// Passes the flag straight to BaseItem, where its effect is defined.
	public PosTransactionRecordCardBlanceItem(Boolean equals) {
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

	public String getCardNo() {
		return cardNo;
	}

	public Integer getSysCardNo() {
		return sysCardNo;
	}

	public String getCardStatus() {
		return cardStatus;
	}
	
	public Date getIssueDate() {
		return issueDate;
	}
	
	public Double getBalance() {
		return balance;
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

	public String getLikeName() {
		return likeName;
	}

	public String getUserId() {
		return userId;
	}

	// Setters return this so search inputs can be chained on one new item.
	public PosTransactionRecordCardBlanceItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosTransactionRecordCardBlanceItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public PosTransactionRecordCardBlanceItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public PosTransactionRecordCardBlanceItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public PosTransactionRecordCardBlanceItem setPersonLastName(
			String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public PosTransactionRecordCardBlanceItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public PosTransactionRecordCardBlanceItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public PosTransactionRecordCardBlanceItem setSysCardNo(Integer sysCardNo) {
		this.sysCardNo = sysCardNo;
		return this;
	}

	public PosTransactionRecordCardBlanceItem setCardStatus(String cardStatus) {
		this.cardStatus = cardStatus;
		return this;
	}

	public PosTransactionRecordCardBlanceItem setIssueDate(Date issueDate) {
		this.issueDate = issueDate;
		return this;
	}

	public PosTransactionRecordCardBlanceItem setBalance(Double balance) {
		this.balance = balance;
		return this;
	}
	
	public PosTransactionRecordCardBlanceItem setOpTimeBegin(String opTimeBegin) {
		this.opTimeBegin = opTimeBegin;
		return this;
	}

	public PosTransactionRecordCardBlanceItem setOpTimeEnd(String opTimeEnd) {
		this.opTimeEnd = opTimeEnd;
		return this;
	}

	public PosTransactionRecordCardBlanceItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	public PosTransactionRecordCardBlanceItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public PosTransactionRecordCardBlanceItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	// Concatenates the getter values, so unset fields print as "null", and card number and names
	// appear as held in the fields.
	@Override
	public String toString() {
		return "PosTransactionRecordCardBlanceItem(id=" + this.getId() + ", personId=" + this.getPersonId()
				+ ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName="
				+ this.getPersonLastName() + ", deptName=" + this.getDeptName() + ", cardNo=" + this.getCardNo()
				+ ", sysCardNo=" + this.getSysCardNo() + ", cardStatus=" + this.getCardStatus() + ", issueDate="
				+ this.getIssueDate() + ", balance=" + this.getBalance() + ", opTimeBegin=" + this.getOpTimeBegin()
				+ ", opTimeEnd=" + this.getOpTimeEnd() + ", inDeptId=" + this.getInDeptId() + ", likeName="
				+ this.getLikeName() + ", userId=" + this.getUserId() + ")";
	}
	
}
