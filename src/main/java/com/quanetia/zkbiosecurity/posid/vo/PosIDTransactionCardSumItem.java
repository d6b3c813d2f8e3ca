/*
 * Defines a query item over the POSID_TRANSACTIONCARD table (alias t): money is the one field
 * mapped with @Column, and most other fields carry a @Condition that maps a filter value onto a
 * column of t. Conditions use like, =, in or date bounds, and three fields (likeName,
 * likeCreatOperator, userId) are placed into hand-written SQL templates instead. Callers build a
 * filter with the chained setters. Those three template fields are passed through quoteLiteral on
 * the way in, so their stored values already have doubled quotes.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Every column and condition below refers to alias t, which is introduced here. The grid uses id
 * as its row key, and the operates list is empty.
 */
@From(after = "POSID_TRANSACTIONCARD t ")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {})
public class PosIDTransactionCardSumItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	// Hidden from the grid, but it is the field named by idField in @GridConfig, so it keys each
	// row.
	@GridColumn(show = false)
	private String id;

	/**
	 * 金额
	 */
	@Column(name = "t.money")
	@GridColumn(label = "posid_common_money", width = "78", format = "0=0.0")
	private Integer money;
	/**
	 * 人员pin
	 */
	@Condition(value = "t.PERSON_PIN", equalTag = "like")
	private String personPin;
	/**
	 * 人员名字
	 */
	@Condition(value = "t.PERSON_NAME", equalTag = "like")
	private String personName;
	/**
	 * 部门名字
	 */
	@Condition(value = "t.DEPT_NAME", equalTag = "like")
	private String deptName;
	/**
	 * 账号
	 */
	@Condition(value = "t.ACCOUNT_NO", equalTag = "like")
	private String accountNo;
	/**
	 * 消费交易类型值
	 */
	@Condition(value = "t.TYPE", equalTag = "in")
	private String type;
	/**
	 * 现金或钱包id
	 */
	@Condition(value = "t.CASH_TYPE", equalTag = "=")
	private Integer cashType;
	/**
	 * 账户id
	 */
	@Condition(value = "t.ALLOW_TYPE", equalTag = "=")
	private Integer allowType;
	/**
	 * 创建用户名
	 */
	@Condition(value = "t.CREATER_CODE", equalTag = "like")
	private String creatOperator;
	/**
	 * 修改人
	 */
	@Condition(value = "t.CREATER_CODE", equalTag = "like")
	private String changeOperator;
	/**
	 * 是否日志
	 */
	@Condition(value = "t.LOG_FLAG", equalTag = "=")
	private Integer logFlag;
	/**
	 * 记录状态
	 */
	@Condition(value = "t.STATUS", equalTag = "=")
	private String status;
	/**
	 * 人员姓氏
	 */
	@Condition(value = "t.PERSON_LAST_NAME", equalTag = "like")
	private String personLastName;
	/**
	 * 部门编号
	 */
	@Condition(value = "t.DEPT_CODE", equalTag = "like")
	private String deptCode;
	/**
	 * Record_type
	 */
	@Condition(value = "t.RECORD_TYPE", equalTag = "=")
	private Integer recordType;
	/**
	 * 开始时间
	 */
	@Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
	private String opTimeBegin;
	/**
	 * 结束时间
	 */
	@Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
	private String opTimeEnd;
	/**
	 * 授权部门ID in 查询
	 */
	@Condition(value = "t.DEPT_ID", equalTag = "in")
	private String inDeptId;
	/**
	 * 模糊匹配 人员姓名,姓氏
	 */
	@Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
	private String likeName;
	/**
	 * 创建人
	 */
	@Condition("(t.CREATER_CODE LIKE ''%{0}%'')")
	private String likeCreatOperator;

	/**
	 * 人员pin
	 */
	@Condition(value="t.PERSON_PIN",equalTag= "=")
	private String eqlPersonPin;
	/**
	 * 根据userId查询授权部门
	 */
	@Condition(value="t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	public PosIDTransactionCardSumItem() {
	}

	// Pairs a pin with an amount. The pin goes into personPin, whose condition is a like match,
	// not the exact eqlPersonPin.
	public PosIDTransactionCardSumItem(String pin, Integer money) {
		this.personPin = pin;
		this.money = money;
	}

	// Forwards the flag to BaseItem. A bare null argument will not compile against these
	// constructors, because both this one and the String one accept it.
	public PosIDTransactionCardSumItem(Boolean equals) {
		super(equals);
	}

	// Calls super(true) before storing the id, unlike the pin/money constructor, which leaves
	// BaseItem's default in place.
	public PosIDTransactionCardSumItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	public Integer getMoney() {
		return this.money;
	}

	public String getPersonPin() {
		return this.personPin;
	}

	public String getPersonName() {
		return this.personName;
	}

	public String getDeptName() {
		return this.deptName;
	}

	public String getAccountNo() {
		return this.accountNo;
	}

	public String getType() {
		return this.type;
	}

	public Integer getCashType() {
		return this.cashType;
	}

	public Integer getAllowType() {
		return this.allowType;
	}

	public String getCreatOperator() {
		return this.creatOperator;
	}

	public String getChangeOperator() {
		return this.changeOperator;
	}

	public Integer getLogFlag() {
		return this.logFlag;
	}

	public String getStatus() {
		return this.status;
	}

	public String getPersonLastName() {
		return this.personLastName;
	}

	public String getDeptCode() {
		return this.deptCode;
	}

	public Integer getRecordType() {
		return this.recordType;
	}

	public String getOpTimeBegin() {
		return this.opTimeBegin;
	}

	public String getOpTimeEnd() {
		return this.opTimeEnd;
	}

	public String getInDeptId() {
		return this.inDeptId;
	}

	public String getLikeName() {
		return this.likeName;
	}

	public String getLikeCreatOperator() {
		return this.likeCreatOperator;
	}

	public String getEqlPersonPin() {
		return this.eqlPersonPin;
	}

	public String getUserId() {
		return this.userId;
	}

	// Each setter returns this so filters can be chained, e.g. new
	// PosIDTransactionCardSumItem().setLogFlag(0).setCashType(1).
	public PosIDTransactionCardSumItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDTransactionCardSumItem setMoney(Integer money) {
		this.money = money;
		return this;
	}

	public PosIDTransactionCardSumItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public PosIDTransactionCardSumItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public PosIDTransactionCardSumItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public PosIDTransactionCardSumItem setAccountNo(String accountNo) {
		this.accountNo = accountNo;
		return this;
	}

	// type is a String because its condition uses in, while cashType, allowType and recordType use
	// = on Integer values.
	public PosIDTransactionCardSumItem setType(String type) {
		this.type = type;
		return this;
	}

	public PosIDTransactionCardSumItem setCashType(Integer cashType) {
		this.cashType = cashType;
		return this;
	}

	public PosIDTransactionCardSumItem setAllowType(Integer allowType) {
		this.allowType = allowType;
		return this;
	}

	public PosIDTransactionCardSumItem setCreatOperator(String creatOperator) {
		this.creatOperator = creatOperator;
		return this;
	}

	public PosIDTransactionCardSumItem setChangeOperator(String changeOperator) {
		this.changeOperator = changeOperator;
		return this;
	}

	public PosIDTransactionCardSumItem setLogFlag(Integer logFlag) {
		this.logFlag = logFlag;
		return this;
	}

	public PosIDTransactionCardSumItem setStatus(String status) {
		this.status = status;
		return this;
	}

	public PosIDTransactionCardSumItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public PosIDTransactionCardSumItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public PosIDTransactionCardSumItem setRecordType(Integer recordType) {
		this.recordType = recordType;
		return this;
	}

	// opTimeBegin and opTimeEnd bound t.CREATE_TIME with >= and <=, so both ends are inclusive.
	// Both are marked toDate, so they are given as strings and not as date objects.
	public PosIDTransactionCardSumItem setOpTimeBegin(String opTimeBegin) {
		this.opTimeBegin = opTimeBegin;
		return this;
	}

	public PosIDTransactionCardSumItem setOpTimeEnd(String opTimeEnd) {
		this.opTimeEnd = opTimeEnd;
		return this;
	}

	// inDeptId filters t.DEPT_ID with in, whereas userId below narrows the same column through a
	// subquery.
	public PosIDTransactionCardSumItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	// The value lands inside a quoted literal in a raw template, once for PERSON_NAME and once for
	// PERSON_LAST_NAME. Both sides are lowercased and wrapped in %, so "an" matches "Dan" or
	// "ANNA". It is escaped here, e.g. a'b is stored as a''b.
	public PosIDTransactionCardSumItem setLikeName(String likeName) {
		this.likeName = quoteLiteral(likeName);
		return this;
	}

	// Matches any CREATER_CODE containing the value, case-sensitively, unlike likeName. It is
	// escaped the same way because it is also placed into a quoted template.
	public PosIDTransactionCardSumItem setLikeCreatOperator(String likeCreatOperator) {
		this.likeCreatOperator = quoteLiteral(likeCreatOperator);
		return this;
	}

	// Exact = on PERSON_PIN, where personPin matches the same column with like.
	public PosIDTransactionCardSumItem setEqlPersonPin(String eqlPersonPin) {
		this.eqlPersonPin = eqlPersonPin;
		return this;
	}

	// Becomes the AUTH_USER_ID in a subquery, so only rows whose DEPT_ID is among that user's
	// AUTH_DEPT_ID entries in AUTH_USER_DEPT are kept. It is stored escaped.
	public PosIDTransactionCardSumItem setUserId(String userId) {
		this.userId = quoteLiteral(userId);
		return this;
	}

	// Doubles every single quote, e.g. it's becomes it''s. A null input is returned as null, so a
	// filter that was never set stays null.
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	@Override
	public String toString() {
		// Built from the getters, so likeName, likeCreatOperator and userId show their escaped
		// form, with doubled quotes.
		return "PosIDTransactionCardSumItem(id=" + this.getId() + ", money=" + this.getMoney() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", deptName=" + this.getDeptName() + ", accountNo=" + this.getAccountNo() + ", type=" + this.getType() + ", cashType=" + this.getCashType() + ", allowType=" + this.getAllowType() + ", creatOperator=" + this.getCreatOperator() + ", changeOperator=" + this.getChangeOperator() + ", logFlag=" + this.getLogFlag() + ", status=" + this.getStatus() + ", personLastName=" + this.getPersonLastName() + ", deptCode=" + this.getDeptCode() + ", recordType=" + this.getRecordType() + ", opTimeBegin=" + this.getOpTimeBegin() + ", opTimeEnd=" + this.getOpTimeEnd() + ", inDeptId=" + this.getInDeptId() + ", likeName=" + this.getLikeName() + ", likeCreatOperator=" + this.getLikeCreatOperator() + ", eqlPersonPin=" + this.getEqlPersonPin() + ", userId=" + this.getUserId() + ")";
	}
}
