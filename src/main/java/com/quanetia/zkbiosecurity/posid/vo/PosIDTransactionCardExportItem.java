/*
 * Describes one row of card transactions read from the POSID_TRANSACTIONCARD table, aliased t and
 * ordered newest CREATE_TIME first, for grid display and export. Each data field pairs a column of
 * t with a grid column that sets its label key, width and visibility, and code fields also get a
 * code-to-label map. Several of these columns are hidden with show=false but still mapped. Five
 * more fields carry only @Condition and act as filters: an inclusive create-time range, IN lists
 * for department and operation type, and a case-insensitive name search. Setters return this, so
 * filter and row values can be set in a chain.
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

@From(after = "POSID_TRANSACTIONCARD t ")
@OrderBy(after = "t.CREATE_TIME DESC")
/**
 * 消费流水表导出实体
 * */
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {})
public class PosIDTransactionCardExportItem extends BaseItem {

	// Fixed serialization version; Java serialization rejects a stream written with a different
	// value, so changing it stops older serialized instances from loading.
	private static final long serialVersionUID = 1L;

	// Row key for the grid, named by idField in @GridConfig; it is mapped but hidden, and no
	// checkbox is drawn for it.
	@Column(name = "t.ID")
	@GridColumn(checkbox = false, width = "40", sort="na", show = false)
	private String id;
	
	/**
	 * 人员编号
	 */
	@Column(name = "t.PERSON_PIN")
	@GridColumn(label = "pers_person_pin", width = "100", i18n = true, encryptMode="${pers.pin.encryptMode}", permission="posid:pin:encryptProp")
	private String personPin;
	
	/**
	 * 姓名
	 */
	@Column(name = "t.PERSON_NAME")
	@GridColumn(label = "pers_person_name", width = "85", encryptMode="${pers.name.encryptMode}", permission="posid:name:encryptProp")
	private String personName;
	
	/**
	 * 姓氏
	 */
	@Column(name = "t.PERSON_LAST_NAME")
	@GridColumn(label = "pers_person_lastName", width = "80", showExpression="#language!='zh_CN'", encryptMode="${pers.lastName.encryptMode}", permission="posid:name:encryptProp")
	private String personLastName;
		
	/**
	 * 部门名称
	 */
	@Column(name = "t.DEPT_NAME")
	@GridColumn(label = "posid_card_deptName", width = "120")
	private String deptName;
	
	/**
	 * 交易金额
	 */
	@Column(name = "t.MONEY")
	@GridColumn(label = "posid_common_money", width = "78", columnType="custom")
	private Double money;
	
	/**
	 * 卡上余额
	 */
	@Column(name = "t.BALANCE")
	@GridColumn(label = "posid_card_blance", width = "78", columnType="custom")
	private Double balance;
	
	/**
	 * 钱包余额
	 */
	@GridColumn(label = "posid_account_money_wallet", show=true, columnType="custom")
	@Column(name = "t.money_wallet")
	private Double moneyWallet;
	
	/**
	 * 补助钱包余额
	 */
	@GridColumn(label = "posid_account_allowance_wallet", show=true, columnType="custom")
	@Column(name = "t.allowance_wallet")
	private Double allowanceWallet;
	
	/**
	 * 账号
	 */
	@Column(name = "t.ACCOUNT_NO")
	@GridColumn(label = "posid_card_accountNum", width = "90")
	private String accountNo;
	
	/**
	 * 卡流水号
	 */
	@Column(name = "t.ACCOUNT_SERIAL")
	@GridColumn(label = "posid_card_cardSerial", width = "125")
	private Integer accountSerial;
	
	/**
	 * 操作类型
	 */
	@Column(name = "t.TYPE")
	@GridColumn(label = "posid_card_typeName", width = "90", format="0=posid_op_sendCard,1=posid_card_system_topUp,2=posid_card_H5_topUp,"
			+ "3=posid_card_tencent_tas_topUp,4=posid_leftMenu_allowance,5=posid_op_refund,6=common_enable,"
			+ "7=common_disable,8=posid_card_rechargePrivilege,9=posid_account_set_admin,"
			+ "10=posid_account_set_consumer,11=posid_card_native_topUp,12=posid_card_miniapp_topUp,"
			+ "13=posid_card_barCode_pay,14=posid_card_transfer,15=posid_error_correction_compensation,"
			+ "16=posid_orderMeal_cancel_refund,17=posid_allowance_refund,18=posid_alipay_withhold")
	private Integer type;
	
	/**
	 * 卡类型：收入，消费
	 */
	@Column(name = "t.CASH_TYPE")
	@GridColumn(label = "posid_card_cardType", width = "60", format="0=posid_inCome,1=posid_expenses")
	private Integer cashType;
	
	
	/**
	 * 交易类型：累积补贴，清空补贴
	 */
	@Column(name = "t.ALLOW_TYPE")
	@GridColumn(label = "posid_card_subsidyType", width = "90", format="0=posid_dev_cumulativeSubsidy,1=posid_dev_clearSubsidy", show=true)
	private Integer allowType;
	
	/**
	 * 操作人
	 */
	@Column(name = "t.CREATER_CODE")
	@GridColumn(label = "posid_card_changeOperator", width = "120")
	private String creatOperator;
	
	/**
	 * 支付方式
	 */
	@Column(name = "t.LOG_FLAG")
	@GridColumn(label = "posid_card_pay_type", width = "150", format="1=posid_card_system_topUp,2=posid_manual_log_flag_wechat,3=posid_manual_log_flag_alipay", show=true)
	private Integer logFlag;
	
	/**
	 * 上传时间
	 */
	@Column(name = "t.CREATE_TIME")
	@GridColumn(label = "posid_common_upload_time", show=false)
	private Date createTime;
	
	/**
	 * 流水数据状态
	 */
	@GridColumn(label = "posid_transactionCard_status", show=false)
	@Column(name = "t.STATUS")
	private Integer status;
	
	/**
	 * 部门编号
	 */
	@GridColumn(label = "posid_transactionCard_deptCode", show=false)
	@Column(name = "t.DEPT_CODE")
	private String deptCode;
	
	/**
	 * 折扣率
	 */
	@GridColumn(label = "posid_transactionCard_discount", show=false)
	@Column(name = "t.DISCOUNT")
	private Integer discount;
	
	/**
	 * 补贴消费的补贴批次
	 */
	@GridColumn(label = "posid_transactionCard_allowBaseBatch", show=false)
	@Column(name = "t.ALLOW_BASE_BATCH")
	private String allowBaseBatch;
	
	/**
	 * 发卡日期
	 */
	@GridColumn(label = "posid_transactionCard_issueDate", show=false)
	@Column(name = "t.ISSUE_DATE")
	private Date issueDate;
	
	/**
	 * 卡类型名
	 */
	@GridColumn(label = "posid_transactionCard_cardName", show=false)
	@Column(name = "t.ACCOUNTKIND_NAME")
	private String accountKindName;
	
	// Hidden but still mapped to t.PERSON_ID; the positional constructor fills it.
	@GridColumn(label = "posid_transactionCard_personId", show=false)
	@Column(name = "t.PERSON_ID")
	private String personId;
	
	// Same hidden mapping for t.DEPT_ID, which is also the column the inDeptId filter tests.
	@GridColumn(label = "posid_transactionCard_deptId", show=false)
	@Column(name = "t.DEPT_ID")
	private String deptId;
	
	// Inclusive lower bound on create_time; toDate marks the text as a date value, and a row
	// exactly at the bound is kept.
	@Condition(value = "t.create_time", equalTag = ">=", toDate = true)
	private String opTimeBegin; // 开始日期(上传时间)

	// Inclusive upper bound on the same column; together with opTimeBegin it keeps rows where
	// begin <= create_time <= end.
	@Condition(value = "t.create_time", equalTag = "<=", toDate = true)
	private String opTimeEnd; // 结束日期(上传时间)
	
	// Keeps only rows whose t.DEPT_ID is in the set carried by this single String, using the in
	// comparison.
	@Condition(value = "t.DEPT_ID", equalTag = "in")
	private String inDeptId;
	
	// The {0} placeholder is filled with the filter text, and each doubled quote stands for one
	// literal quote. The result is LIKE LOWER('%text%') on both name columns, joined by OR.
	// Because both sides are lowered, the match ignores case and can fall anywhere in either name:
	// text abc matches a first name xABCy, or a matching last name alone.
	@Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
	private String likeName;
	
	// Keeps only rows whose t.TYPE code is in the set carried by this String; the codes are the 0
	// to 18 values mapped to labels on the type column.
	@Condition(value = "t.TYPE", equalTag = "in")
	private String inType; // 操作类型
	
	// Leaves every field null, filter fields included.
	public PosIDTransactionCardExportItem() {
	}
	
	// Fills the row from positional values in the order listed; pin becomes personPin and
	// hideColumn becomes type. id, moneyWallet, allowanceWallet, allowType, creatOperator,
	// discount, allowBaseBatch and all five filter fields stay null until set.
	public PosIDTransactionCardExportItem(Date createTime,
			Integer status, String personId, String pin, String personName,
			String personLastName, String deptId, String deptCode,
			String deptName, String accountNo, Integer accountSerial,
			Double money, Integer hideColumn, Double balance, Integer logFlag,
			Date issueDate, String accountKindName, Integer cashType) {
		this.createTime = createTime;
		this.status = status;
		this.personId = personId;
		this.personPin = pin;
		this.personName = personName;
		this.personLastName = personLastName;
		this.deptId = deptId;
		this.deptCode = deptCode;
		this.deptName = deptName;
		this.accountNo = accountNo;
		this.accountSerial = accountSerial;
		this.money = money;
		// The value passed as hideColumn is the operation type code, shown through the type
		// column's map: for example, 5 maps to posid_op_refund and 13 to posid_card_barCode_pay.
		this.type = hideColumn;
		this.balance = balance;
		this.logFlag = logFlag;
		this.issueDate = issueDate;
		this.accountKindName = accountKindName;
		// cashType uses its own map: 0 shows as posid_inCome and 1 as posid_expenses.
		this.cashType = cashType;
	}

	// Only forwards the flag to BaseItem; every field of this class stays null.
	public PosIDTransactionCardExportItem(Boolean equals) {
		super(equals);
	}

	// Builds an item that carries just an id. It passes true to BaseItem, as the Boolean
	// constructor would with Boolean.TRUE, then sets id.
	public PosIDTransactionCardExportItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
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

	public Double getMoney() {
		return money;
	}

	public Double getBalance() {
		return balance;
	}

	public Double getMoneyWallet() {
		return moneyWallet;
	}

	public Double getAllowanceWallet() {
		return allowanceWallet;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public Integer getAccountSerial() {
		return accountSerial;
	}

	public Integer getType() {
		return type;
	}

	public Integer getCashType() {
		return cashType;
	}

	public Integer getAllowType() {
		return allowType;
	}

	public String getCreatOperator() {
		return creatOperator;
	}

	public Integer getLogFlag() {
		return logFlag;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Integer getStatus() {
		return status;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public Integer getDiscount() {
		return discount;
	}

	public String getAllowBaseBatch() {
		return allowBaseBatch;
	}

	public Date getIssueDate() {
		return issueDate;
	}

	public String getAccountKindName() {
		return accountKindName;
	}

	public String getPersonId() {
		return personId;
	}

	public String getDeptId() {
		return deptId;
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

	public String getInType() {
		return inType;
	}

	// Each setter stores the value unchanged and returns this, so calls chain: new
	// PosIDTransactionCardExportItem().setInDeptId(d).setLikeName(n).
	public PosIDTransactionCardExportItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDTransactionCardExportItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public PosIDTransactionCardExportItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public PosIDTransactionCardExportItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public PosIDTransactionCardExportItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public PosIDTransactionCardExportItem setMoney(Double money) {
		this.money = money;
		return this;
	}

	public PosIDTransactionCardExportItem setBalance(Double balance) {
		this.balance = balance;
		return this;
	}

	public PosIDTransactionCardExportItem setMoneyWallet(Double moneyWallet) {
		this.moneyWallet = moneyWallet;
		return this;
	}

	public PosIDTransactionCardExportItem setAllowanceWallet(Double allowanceWallet) {
		this.allowanceWallet = allowanceWallet;
		return this;
	}

	public PosIDTransactionCardExportItem setAccountNo(String accountNo) {
		this.accountNo = accountNo;
		return this;
	}

	public PosIDTransactionCardExportItem setAccountSerial(Integer accountSerial) {
		this.accountSerial = accountSerial;
		return this;
	}

	public PosIDTransactionCardExportItem setType(Integer type) {
		this.type = type;
		return this;
	}

	public PosIDTransactionCardExportItem setCashType(Integer cashType) {
		this.cashType = cashType;
		return this;
	}

	public PosIDTransactionCardExportItem setAllowType(Integer allowType) {
		this.allowType = allowType;
		return this;
	}

	public PosIDTransactionCardExportItem setCreatOperator(String creatOperator) {
		this.creatOperator = creatOperator;
		return this;
	}

	public PosIDTransactionCardExportItem setLogFlag(Integer logFlag) {
		this.logFlag = logFlag;
		return this;
	}

	public PosIDTransactionCardExportItem setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}

	public PosIDTransactionCardExportItem setStatus(Integer status) {
		this.status = status;
		return this;
	}

	public PosIDTransactionCardExportItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public PosIDTransactionCardExportItem setDiscount(Integer discount) {
		this.discount = discount;
		return this;
	}

	public PosIDTransactionCardExportItem setAllowBaseBatch(String allowBaseBatch) {
		this.allowBaseBatch = allowBaseBatch;
		return this;
	}

	public PosIDTransactionCardExportItem setIssueDate(Date issueDate) {
		this.issueDate = issueDate;
		return this;
	}

	public PosIDTransactionCardExportItem setAccountKindName(String accountKindName) {
		this.accountKindName = accountKindName;
		return this;
	}

	public PosIDTransactionCardExportItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public PosIDTransactionCardExportItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	// The setters from here on change only filter fields, which carry @Condition and no @Column,
	// so they are not mapped to any column of t.
	public PosIDTransactionCardExportItem setOpTimeBegin(String opTimeBegin) {
		this.opTimeBegin = opTimeBegin;
		return this;
	}

	public PosIDTransactionCardExportItem setOpTimeEnd(String opTimeEnd) {
		this.opTimeEnd = opTimeEnd;
		return this;
	}

	public PosIDTransactionCardExportItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	public PosIDTransactionCardExportItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public PosIDTransactionCardExportItem setInType(String inType) {
		this.inType = inType;
		return this;
	}

	@Override
	public String toString() {
		// Lists all thirty instance fields by name, filters included. Code fields such as type,
		// cashType, allowType and logFlag print as raw numbers, not as their label keys.
		return "PosIDTransactionCardExportItem(id=" + this.getId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", deptName=" + this.getDeptName() + ", money=" + this.getMoney() + ", balance=" + this.getBalance() + ", moneyWallet=" + this.getMoneyWallet() + ", allowanceWallet=" + this.getAllowanceWallet() + ", accountNo=" + this.getAccountNo() + ", accountSerial=" + this.getAccountSerial() + ", type=" + this.getType() + ", cashType=" + this.getCashType() + ", allowType=" + this.getAllowType() + ", creatOperator=" + this.getCreatOperator() + ", logFlag=" + this.getLogFlag() + ", createTime=" + this.getCreateTime() + ", status=" + this.getStatus() + ", deptCode=" + this.getDeptCode() + ", discount=" + this.getDiscount() + ", allowBaseBatch=" + this.getAllowBaseBatch() + ", issueDate=" + this.getIssueDate() + ", accountKindName=" + this.getAccountKindName() + ", personId=" + this.getPersonId() + ", deptId=" + this.getDeptId() + ", opTimeBegin=" + this.getOpTimeBegin() + ", opTimeEnd=" + this.getOpTimeEnd() + ", inDeptId=" + this.getInDeptId() + ", likeName=" + this.getLikeName() + ", inType=" + this.getInType() +")";
	}
}
