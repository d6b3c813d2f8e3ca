/*
 * Describes one row of the consumption account export: annotations join POSID_ACCOUNT to
 * POSID_ACCOUNTKIND, name the query column behind most fields, set how each field shows as a grid
 * column, and declare filter conditions. The wallet fields and the pay type have no column mapping
 * and are filled only through setters, while the department code can also come from the full
 * constructor. The three @Condition fields hold filter input rather than row data. Setters return
 * the item itself so calls can be chained, and toString lists every field through its getter.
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

/**
 * @program: PosIDAccount
 * @description:消费管理导出
 **/
@From(after = "POSID_ACCOUNT t LEFT JOIN POSID_ACCOUNTKIND P ON P.ID=t.ACCOUNTKIND_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(idField = "id", operate = true, winWidth = 600, winHeight = 400)
public class PosIDAccountExportItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(sort = "na", checkbox = true, width = "40")
	private String id;

	/**
	 * The PIN column takes its encryption mode from the pers.pin.encryptMode property and carries
	 * the posid:pin:encryptProp permission; the two name fields below use posid:name:encryptProp
	 * in the same way.
	 */
	@Column(name = "t.PERSON_PIN")
	@GridColumn(label = "pers_person_pin", width = "100", encryptMode = "${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
	private String personPin;

	@Column(name = "t.PERSON_NAME")
	@GridColumn(label = "pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
	private String personName;

	/**
	 * showExpression hides this column whenever #language equals zh_CN; in every other language it
	 * is shown beside personName.
	 */
	@Column(name = "t.PERSON_LAST_NAME")
	@GridColumn(label = "pers_person_lastName", width = "80", encryptMode = "${pers.lastName.encryptMode}", permission = "posid:name:encryptProp", showExpression = "#language!='zh_CN'")
	private String personLastName;

	@Column(name = "t.ACCOUNT_NO")
	@GridColumn(label = "posid_card_accountNum", width = "120")
	private String accountNo;

	/**
	 * format turns the stored value into a label key: 0 shows posid_account_type_comomon and 1
	 * shows posid_card_changeOperator, and no other value has an entry.
	 */
	@Column(name = "t.STATUS")
	@GridColumn(width = "90", label = "posid_account_type", format = "0=posid_account_type_comomon,1=posid_card_changeOperator")
	private Integer status;

	/**
	 * Read from the joined kind table; because the join is a LEFT JOIN, an account whose
	 * ACCOUNTKIND_ID matches no kind row yields null here. This copy is hidden, and
	 * accountKindName reads the same column for display.
	 */
	@Column(name = "P.NAME")
	@GridColumn(label = "posid_leftMenu_icCard", width = "120", show = false)
	private String name;

	/**
	 * Declared with the custom column type, as are the two wallet fields that follow.
	 */
	@Column(name = "t.BALANCE")
	@GridColumn(label = "posid_card_blance", width = "120", columnType = "custom")
	private Double balance;

	@GridColumn(show = true, label = "posid_account_money_wallet", columnType = "custom")
	private Double posMoneyWallet;

	/**
	 * Same as posMoneyWallet: no column mapping, and only setPosAllowanceWallet sets it.
	 */
	@GridColumn(show = true, label = "posid_account_allowance_wallet", columnType = "custom")
	private Double posAllowanceWallet;

	@GridColumn(label = "posid_card_deptNum", width = "120")
	private String deptCode;

	@Column(name = "t.DEPT_NAME")
	@GridColumn(label = "posid_card_deptName", width = "110")
	private String deptName;

	@GridColumn(label = "posid_pay_type", width = "120")
	private String payType;

	/**
	 * format covers only the value 0, shown as posid_account_type_pers, and the column is hidden.
	 */
	@Column(name = "t.ACCOUNT_TYPE")
	@GridColumn(label = "posid_leftMenu_icCard", width = "110", format = "0=posid_account_type_pers", show = false)
	private Integer accountType;

	@Column(name = "t.ISSUE_DATE")
	@GridColumn(label = "posid_card_sendCardDate", width = "240")
	private Date issueDate;

	@Column(name = "t.PASSWORD")
	@GridColumn(label = "posid_cardManage_password", show = false)
	private String password;

	@Column(name = "t.SERIAL_NUM")
	@GridColumn(label = "posid_cardManage_cardSerialNum", show = false)
	private Integer serialNum;

	/**
	 * Named available but read from t.IS_VALID; 0 displays as common_enable and 1 as
	 * common_disable, and the full constructor fills it from its isValid argument.
	 */
	@Column(name = "t.IS_VALID")
	@GridColumn(label = "posid_card_isValid", format = "0=common_enable,1=common_disable,")
	private Integer available;

	/**
	 * 0 displays as posid_card_false and 1 as posid_card_true.
	 */
	@Column(name = "t.ACCOUNT_MEMBER")
	@GridColumn(label = "posid_account_member", width = "100", format = "0=posid_card_false,1=posid_card_true")
	private Integer accountMember;

	@Column(name = "t.POS_DATE")
	@GridColumn(label = "posid_cardManage_posDate", show = false)
	private Date posDate;

	@Column(name = "t.DEPT_ID")
	@GridColumn(label = "posid_cardManage_deptId", show = false)
	private String deptId;

	@Column(name = "t.PERSON_ID")
	@GridColumn(label = "posid_cardManage_personId", show = false)
	private String personId;

	@Column(name = "t.ACCOUNTKIND_ID")
	@GridColumn(label = "posid_cardManage_posCardKind", show = false)
	private String posAccountKindId;

	/**
	 * Reads the same kind-table name column as name, written in lower case; this is the visible
	 * copy, and it is null for accounts without a matching kind.
	 */
	@Column(name = "p.name")
	@GridColumn(label = "posid_card_cardName", width = "120")
	private String accountKindName;

	/**
	 * Filter input, not row data: its value is applied to t.ID through a not in comparison,
	 * leaving those ids out of the result.
	 */
	@Condition(value = "t.ID", equalTag = "not in")
	private String notInId;

	/**
	 * Filter input applied to t.DEPT_ID through an in comparison, keeping only rows from the given
	 * departments.
	 */
	@Condition(value = "t.DEPT_ID", equalTag = "in")
	private String inDeptId;

	/**
	 * Matches either name part case-insensitively, since both sides pass through LOWER and the
	 * value sits between % wildcards. If {0} is replaced by Li and each doubled quote reads as one
	 * quote, as in MessageFormat patterns, an account named LIAM or with last name Bali would
	 * match.
	 */
	@Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
	private String likeName;

	public PosIDAccountExportItem() {
		super();
	}

	/**
	 * Forwards the flag unchanged to the BaseItem(Boolean) constructor.
	 */
	public PosIDAccountExportItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Builds an item for one id, passing true to BaseItem just as new PosIDAccountExportItem(true)
	 * would, then setting id.
	 */
	public PosIDAccountExportItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Fills sixteen fields in one call and uses the no-argument BaseItem constructor, unlike the
	 * id-only constructor. The isValid argument goes into available, while name, both wallets,
	 * payType, accountType, accountMember, posAccountKindId, accountKindName and the three filter
	 * fields stay null.
	 */
	public PosIDAccountExportItem(String id, String personId, String personPin, String personName, String personLastName, String deptId, String deptCode, String deptName, String accountNo, Double balance, String password, Integer serialNum, Date issueDate, Integer isValid, Integer status, Date posDate) {
		super();
		this.id = id;
		this.personId = personId;
		this.personPin = personPin;
		this.personName = personName;
		this.personLastName = personLastName;
		this.deptId = deptId;
		this.deptCode = deptCode;
		this.deptName = deptName;
		this.accountNo = accountNo;
		this.balance = balance;
		this.password = password;
		this.serialNum = serialNum;
		this.issueDate = issueDate;
		this.available = isValid;
		this.status = status;
		this.posDate = posDate;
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

	public String getAccountNo() {
		return accountNo;
	}

	public Integer getStatus() {
		return status;
	}

	public String getName() {
		return name;
	}

	public Double getBalance() {
		return balance;
	}

	public Double getPosMoneyWallet() {
		return posMoneyWallet;
	}

	public Double getPosAllowanceWallet() {
		return posAllowanceWallet;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getPayType() {
		return payType;
	}

	public Integer getAccountType() {
		return accountType;
	}

	public Date getIssueDate() {
		return issueDate;
	}

	public String getPassword() {
		return password;
	}

	public Integer getSerialNum() {
		return serialNum;
	}

	public Integer getAvailable() {
		return available;
	}

	public Integer getAccountMember() {
		return accountMember;
	}

	public Date getPosDate() {
		return posDate;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getPersonId() {
		return personId;
	}

	public String getPosAccountKindId() {
		return posAccountKindId;
	}

	public String getAccountKindName() {
		return accountKindName;
	}

	public String getNotInId() {
		return notInId;
	}

	public String getInDeptId() {
		return inDeptId;
	}

	public String getLikeName() {
		return likeName;
	}

	/**
	 * Each setter returns this, so an item can be built as new
	 * PosIDAccountExportItem().setId(a).setDeptId(b).
	 */
	public PosIDAccountExportItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDAccountExportItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public PosIDAccountExportItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public PosIDAccountExportItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public PosIDAccountExportItem setAccountNo(String accountNo) {
		this.accountNo = accountNo;
		return this;
	}

	public PosIDAccountExportItem setStatus(Integer status) {
		this.status = status;
		return this;
	}

	public PosIDAccountExportItem setName(String name) {
		this.name = name;
		return this;
	}

	public PosIDAccountExportItem setBalance(Double balance) {
		this.balance = balance;
		return this;
	}

	public PosIDAccountExportItem setPosMoneyWallet(Double posMoneyWallet) {
		this.posMoneyWallet = posMoneyWallet;
		return this;
	}

	public PosIDAccountExportItem setPosAllowanceWallet(Double posAllowanceWallet) {
		this.posAllowanceWallet = posAllowanceWallet;
		return this;
	}

	public PosIDAccountExportItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public PosIDAccountExportItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public PosIDAccountExportItem setPayType(String payType) {
		this.payType = payType;
		return this;
	}

	public PosIDAccountExportItem setAccountType(Integer accountType) {
		this.accountType = accountType;
		return this;
	}

	public PosIDAccountExportItem setIssueDate(Date issueDate) {
		this.issueDate = issueDate;
		return this;
	}

	public PosIDAccountExportItem setPassword(String password) {
		this.password = password;
		return this;
	}

	public PosIDAccountExportItem setSerialNum(Integer serialNum) {
		this.serialNum = serialNum;
		return this;
	}

	public PosIDAccountExportItem setAvailable(Integer available) {
		this.available = available;
		return this;
	}

	public PosIDAccountExportItem setAccountMember(Integer accountMember) {
		this.accountMember = accountMember;
		return this;
	}

	public PosIDAccountExportItem setPosDate(Date posDate) {
		this.posDate = posDate;
		return this;
	}

	public PosIDAccountExportItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public PosIDAccountExportItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public PosIDAccountExportItem setPosAccountKindId(String posAccountKindId) {
		this.posAccountKindId = posAccountKindId;
		return this;
	}

	public PosIDAccountExportItem setAccountKindName(String accountKindName) {
		this.accountKindName = accountKindName;
		return this;
	}

	public PosIDAccountExportItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public PosIDAccountExportItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	public PosIDAccountExportItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	/**
	 * Lists all twenty-seven fields in declaration order, reading each through its getter, so a
	 * subclass that overrides a getter changes this output too.
	 */
	@Override
	public String toString() {
		return "PosIDAccountExportItem(" +
				"id=" + getId() +
				", personPin=" + getPersonPin() +
				", personName=" + getPersonName() +
				", personLastName=" + getPersonLastName() +
				", accountNo=" + getAccountNo() +
				", status=" + getStatus() +
				", name=" + getName() +
				", balance=" + getBalance() +
				", posMoneyWallet=" + getPosMoneyWallet() +
				", posAllowanceWallet=" + getPosAllowanceWallet() +
				", deptCode=" + getDeptCode() +
				", deptName=" + getDeptName() +
				", payType=" + getPayType() +
				", accountType=" + getAccountType() +
				", issueDate=" + getIssueDate() +
				", password=" + getPassword() +
				", serialNum=" + getSerialNum() +
				", available=" + getAvailable() +
				", accountMember=" + getAccountMember() +
				", posDate=" + getPosDate() +
				", deptId=" + getDeptId() +
				", personId=" + getPersonId() +
				", posAccountKindId=" + getPosAccountKindId() +
				", accountKindName=" + getAccountKindName() +
				", notInId=" + getNotInId() +
				", inDeptId=" + getInDeptId() +
				", likeName=" + getLikeName() +
				")";
	}
}
