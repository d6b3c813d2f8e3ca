/*
 * Holds one allowance log row for a grid and its export, with each annotated field bound to a
 * column of POSID_ALLOWANCELOGRECORD, aliased t. The class annotations order rows by t.CREATE_TIME
 * descending, so the newest records come first. Fields marked show = false travel with the row but
 * get no visible column. inDeptId and likeName carry filter values rather than row data. Setters
 * return the same instance so calls can be chained, and delShowConvertor turns isCheck into a
 * per-row boolean.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "POSID_ALLOWANCELOGRECORD t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winWidth = 450, winHeight = 360)
public class PosIDAllowanceLogRecordExportItem extends BaseItem {
	/**
	 * Fixed serialization version; keep it unchanged unless the serialized form is meant to break
	 * compatibility with stored or transmitted instances.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Row key: idField = "id" on the class and the "(id)" placeholder in the PIN column's editUrl
	 * both refer to this field, so renaming it affects both.
	 */
	@Column(name = "t.ID")
	@GridColumn(sort = "na", width = "40", checkbox = true)
	private String id;
	/**
	 * PIN column rendered as an edit link; the link's (id) placeholder is taken from the row id,
	 * and display is gated by the listed edit permission, filter and encryption settings.
	 */
	@Column(name = "t.PERSON_PIN")
	@GridColumn(label = "pers_person_pin", columnType = "edit",width = "100",
			encryptMode = "${pers.pin.encryptMode}",editPermission = "posid:allowanceLogRecord:edit",
			editUrl = "posIDAllowanceLogRecord.do?edit&id=(id)",filter = "posIDAllowanceLogRecordShowEdit",
			 permission = "posid:pin:encryptProp")
	private String personPin;
	@Column(name = "t.PERSON_NAME")
	@GridColumn(label = "pers_person_name",width = "100", encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
	private String personName;
	/**
	 * The showExpression hides this column when the language is zh_CN, so only non-zh_CN users see
	 * last names.
	 */
	@Column(name = "t.PERSON_LAST_NAME")
	@GridColumn(label = "pers_person_lastName",width = "80", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "posid:name:encryptProp")
	private String personLastName;
	@Column(name = "t.ACCOUNT_NO")
	@GridColumn(label = "posid_card_accountNum", width = "100")
	private String accountNo;
	/**
	 * Money columns use columnType "custom", so their display is supplied elsewhere rather than by
	 * plain text rendering; all are Double and may be null.
	 */
	@Column(name = "t.MONEY")
	@GridColumn(label = "posid_allowance_money",columnType = "custom",width = "115")
	private Double money;
	@Column(name = "t.RECEIVE_MONEY")
	@GridColumn(label = "posid_allowance_receiveMoney",columnType = "custom",width = "115",show = false)
	private Double receiveMoney;
	/**
	 * Unlike the other bound columns, this name has no t. prefix, so it resolves as an unqualified
	 * BALANCE in the query.
	 */
	@Column(name = "BALANCE")
	@GridColumn(label = "posid_account_balance", columnType = "custom",width = "78")
	private Double balance;
	@Column(name = "t.MONEY_WALLET")
	@GridColumn(label = "posid_card_money_wallet",columnType="custom",width = "115")
	private Double moneyWallet;
	@Column(name = "t.ALLOWANCE_WALLET")
	@GridColumn(label = "posid_card_subBlance",columnType = "custom",width = "115")
	private Double allowanceWallet;
	@Column(name = "t.ACCOUNT_SERIAL")
	@GridColumn(label = "posid_card_cardSerial",width = "120")
	private Integer accountSerial;
	@Column(name = "t.BATCH")
	@GridColumn(label = "posid_allowance_batch",width = "90")
	private String batch;
	/**
	 * The format maps stored codes to message keys: 0 shows posid_dev_cumulativeSubsidy and 1
	 * shows posid_dev_clearSubsidy; other values have no entry.
	 */
	@Column(name = "t.ALLOW_TYPE")
    @GridColumn(label = "posid_card_subsidyType", format = "0=posid_dev_cumulativeSubsidy,1=posid_dev_clearSubsidy")
	private Integer allowType;
	/**
	 * Receipt flag: 0 maps to posid_allowance_unReceive, 1 to posid_allowance_received.
	 */
	@Column(name = "t.IS_RECEIVE")
	@GridColumn(label = "posid_allowance_isReceiveOrNot",width = "150",format = "0=posid_allowance_unReceive,1=posid_allowance_received")
	private Integer isReceive;
	/**
	 * Check flag: 0 maps to posid_allowance_unCheck and 1 to posid_allowance_checked;
	 * delShowConvertor reads this same field.
	 */
	@Column(name = "t.IS_CHECK")
	@GridColumn(label = "posid_allowance_isCheckOrNot",width = "120",format = "0=posid_allowance_unCheck,1=posid_allowance_checked")
	private Integer isCheck;
	@Column(name = "t.CHECK_NAME")
	@GridColumn(label = "posid_allowance_checkName",width = "78")
	private String checkName;
	/**
	 * Held as a String rather than a Date, and the all-args constructor does not set it, so it
	 * stays null unless setArrivalTime is called.
	 */
	@Column(name = "t.ARRIVAL_TIME")
	@GridColumn(label = "posid_allowance_arrival_date",width = "140")
	private String arrivalTime;
	@Column(name = "t.RECEIVE_DATE")
	@GridColumn(label = "posid_allowance_receiveDate",width = "140")
	private Date receiveDate;
	@Column(name = "t.REMARK")
	@GridColumn(label="common_remark",width = "100")
	private String remark;
	@Column(name = "t.IS_VALID")
	@GridColumn(show = false)
	private Integer isValid;
	@Column(name = "t.IS_TRANSFER")
	@GridColumn(show = false)
	private Integer isTransfer;

	@Column(name = "t.PERSON_ID")
	@GridColumn(show = false)
	private String personId;
	@Column(name = "t.DEPT_ID")
	@GridColumn(show = false)
	private String deptId;
	@GridColumn(show = false)
	private String deptName;
	@GridColumn(show = false)
	private String deptCode;
	@Column(name = "t.STATUS")
	@GridColumn(show = false)
	private Integer status;
	
	/**
	 * Filter value only: equalTag "in" matches t.DEPT_ID against it as a set, not as a single
	 * equality.
	 */
	@Condition(value = "t.DEPT_ID", equalTag = "in")
	private String inDeptId;
	/**
	 * The {0} placeholder appears twice, so one value is tried against both name columns, and
	 * LOWER on each side makes it case-insensitive; "ann" would match a first name "Joann" or a
	 * last name "Hanna".
	 */
	@Condition("(LOWER(t.PERSON_NAME) "
			+ "LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
	private String likeName;

	public PosIDAllowanceLogRecordExportItem() {}

	/**
	 * Passes the flag straight to BaseItem; its meaning lives in the superclass.
	 */
	public PosIDAllowanceLogRecordExportItem(Boolean b) {super(b);}

	/**
	 * Builds an item identified only by id, passing true to BaseItem.
	 */
	public PosIDAllowanceLogRecordExportItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Sets every field except arrivalTime; the parameter order differs from the field order
	 * (accountSerial comes before money), so check positions when adding arguments.
	 */
	public PosIDAllowanceLogRecordExportItem(String id, String personPin, String personName, String personLastName, String accountNo,
											 Integer accountSerial, Double money, Double receiveMoney, Double balance,
											 Double moneyWallet, Double allowanceWallet,
											 String batch, Integer isReceive, Integer isCheck, String checkName, Date receiveDate,
											 Integer allowType, String remark, Integer isValid, Integer isTransfer,
											 String personId, String deptId, String deptName, String deptCode, Integer status,
											 String inDeptId, String likeName) {
		this.id = id;
		this.personPin = personPin;
		this.personName = personName;
		this.personLastName = personLastName;
		this.accountNo = accountNo;
		this.accountSerial = accountSerial;
		this.money = money;
		this.receiveMoney = receiveMoney;
		this.balance = balance;
		this.moneyWallet = moneyWallet;
		this.allowanceWallet = allowanceWallet;
		this.batch = batch;
		this.isReceive = isReceive;
		this.isCheck = isCheck;
		this.checkName = checkName;
		this.receiveDate = receiveDate;
		this.allowType = allowType;
		this.remark = remark;
		this.isValid = isValid;
		this.isTransfer = isTransfer;
		this.personId = personId;
		this.deptId = deptId;
		this.deptName = deptName;
		this.deptCode = deptCode;
		this.status = status;
		this.inDeptId = inDeptId;
		this.likeName = likeName;
	}

	//未确认过才可以删除
	public boolean delShowConvertor(){
		// isCheck is an Integer, so this unboxes it: a null value throws NullPointerException.
		// With isCheck 0 the result is true; with 1 it is false.
		return isCheck == 0;
	}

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

	public String getAccountNo() {
		return this.accountNo;
	}

	public Double getMoney() {
		return this.money;
	}

	public Double getReceiveMoney() {
		return this.receiveMoney;
	}

	public Double getBalance() {
		return this.balance;
	}

	public Double getMoneyWallet() {
		return this.moneyWallet;
	}

	public Double getAllowanceWallet() {
		return this.allowanceWallet;
	}


	public Integer getAccountSerial() {
		return this.accountSerial;
	}

	public String getBatch() {
		return this.batch;
	}


	public Integer getAllowType() {
		return this.allowType;
	}

	public Integer getIsReceive() {
		return this.isReceive;
	}

	public Integer getIsCheck() {
		return this.isCheck;
	}

	public String getCheckName() {
		return this.checkName;
	}

	public String getArrivalTime() {
		return this.arrivalTime;
	}

	public Date getReceiveDate() {
		return this.receiveDate;
	}

	public String getRemark() {
		return this.remark;
	}

	public Integer getIsValid() {
		return this.isValid;
	}

	public Integer getIsTransfer() {
		return this.isTransfer;
	}

	public String getPersonId() {
		return this.personId;
	}

	public String getDeptId() {
		return this.deptId;
	}

	public String getDeptName() {
		return this.deptName;
	}

	public String getDeptCode() {
		return this.deptCode;
	}

	public Integer getStatus() {
		return this.status;
	}

	public String getInDeptId() {
		return this.inDeptId;
	}

	public String getLikeName() {
		return this.likeName;
	}

	/**
	 * Each setter returns this, so calls can be chained, e.g. new
	 * PosIDAllowanceLogRecordExportItem().setId(x).setIsCheck(0).
	 */
	public PosIDAllowanceLogRecordExportItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDAllowanceLogRecordExportItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public PosIDAllowanceLogRecordExportItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public PosIDAllowanceLogRecordExportItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public PosIDAllowanceLogRecordExportItem setAccountNo(String accountNo) {
		this.accountNo = accountNo;
		return this;
	}

	public PosIDAllowanceLogRecordExportItem setMoney(Double money) {
		this.money = money;
		return this;
	}

	public PosIDAllowanceLogRecordExportItem setReceiveMoney(Double receiveMoney) {
		this.receiveMoney = receiveMoney;
		return this;
	}

	public PosIDAllowanceLogRecordExportItem setBalance(Double balance) {
		this.balance = balance;
		return this;
	}

	public PosIDAllowanceLogRecordExportItem setMoneyWallet(Double moneyWallet) {
		this.moneyWallet = moneyWallet;
		return this;
	}

	public PosIDAllowanceLogRecordExportItem setAllowanceWallet(Double allowanceWallet) {
		this.allowanceWallet = allowanceWallet;
		return this;
	}


	public PosIDAllowanceLogRecordExportItem setAccountSerial(Integer accountSerial) {
		this.accountSerial = accountSerial;
		return this;
	}

	public PosIDAllowanceLogRecordExportItem setBatch(String batch) {
		this.batch = batch;
		return this;
	}

	public PosIDAllowanceLogRecordExportItem setAllowType(Integer allowType) {
		this.allowType = allowType;
		return this;
	}

	public PosIDAllowanceLogRecordExportItem setIsReceive(Integer isReceive) {
		this.isReceive = isReceive;
		return this;
	}

	public PosIDAllowanceLogRecordExportItem setIsCheck(Integer isCheck) {
		this.isCheck = isCheck;
		return this;
	}

	public PosIDAllowanceLogRecordExportItem setCheckName(String checkName) {
		this.checkName = checkName;
		return this;
	}

	/**
	 * The only way to fill arrivalTime, as no constructor sets it.
	 */
	public PosIDAllowanceLogRecordExportItem setArrivalTime(String arrivalTime) {
		this.arrivalTime = arrivalTime;
		return this;
	}

	public PosIDAllowanceLogRecordExportItem setReceiveDate(Date receiveDate) {
		this.receiveDate = receiveDate;
		return this;
	}

	public PosIDAllowanceLogRecordExportItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public PosIDAllowanceLogRecordExportItem setIsValid(Integer isValid) {
		this.isValid = isValid;
		return this;
	}

	public PosIDAllowanceLogRecordExportItem setIsTransfer(Integer isTransfer) {
		this.isTransfer = isTransfer;
		return this;
	}

	public PosIDAllowanceLogRecordExportItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public PosIDAllowanceLogRecordExportItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public PosIDAllowanceLogRecordExportItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public PosIDAllowanceLogRecordExportItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public PosIDAllowanceLogRecordExportItem setStatus(Integer status) {
		this.status = status;
		return this;
	}

	/**
	 * Sets the department filter used by the "in" condition; it has no effect on deptId.
	 */
	public PosIDAllowanceLogRecordExportItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	/**
	 * Sets the text that the likeName condition substitutes for {0} in both LIKE clauses.
	 */
	public PosIDAllowanceLogRecordExportItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	@Override
	public String toString() {
		// Built from the getters, so it lists all fields in declaration order, including the
		// filter fields and arrivalTime, and prints null for any unset value.
		return "PosIDAllowanceLogRecordExportItem(id=" + this.getId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", accountNo=" + this.getAccountNo() + ", money=" + this.getMoney() + ", receiveMoney=" + this.getReceiveMoney() + ", balance=" + this.getBalance() + ", moneyWallet=" + this.getMoneyWallet() + ", allowanceWallet=" + this.getAllowanceWallet() + ", accountSerial=" + this.getAccountSerial() + ", batch=" + this.getBatch() + ", allowType=" + this.getAllowType() + ", isReceive=" + this.getIsReceive() + ", isCheck=" + this.getIsCheck() + ", checkName=" + this.getCheckName() + ", arrivalTime=" + this.getArrivalTime() + ", receiveDate=" + this.getReceiveDate() + ", remark=" + this.getRemark() + ", isValid=" + this.getIsValid() + ", isTransfer=" + this.getIsTransfer() + ", personId=" + this.getPersonId() + ", deptId=" + this.getDeptId() + ", deptName=" + this.getDeptName() + ", deptCode=" + this.getDeptCode() + ", status=" + this.getStatus() + ", inDeptId=" + this.getInDeptId() + ", likeName=" + this.getLikeName() + ")";
	}
}
