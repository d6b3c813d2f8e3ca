/*
 * Describes a grid query over accounts with a negative balance. The class annotations select from
 * POSID_ACCOUNT as t, left-joined to POSID_ACCOUNTKIND as P on the account kind id, keep only rows
 * where t.BALANCE is below 0, and order them newest first by t.CREATE_TIME. Each @Column field
 * names the column it is filled from, @GridColumn sets how it is shown, and @Condition fields hold
 * filter values that add SQL fragments.
 */
package com.quanetia.zkbiosecurity.posid.vo;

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
 * 余额异常账户信息实体类
 */
@From(after="POSID_ACCOUNT t LEFT JOIN POSID_ACCOUNTKIND P ON P.ID=t.ACCOUNTKIND_ID")
@Where(after = "AND t.BALANCE < 0 ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true, idField="id", winHeight=550, winWidth=800, operates={})
public class PosIDAccountAbnormalityeItem extends BaseItem{

	// Fixes the serialized class version at 1 instead of letting Java compute it from the class
	// structure.
	private static final long serialVersionUID = 1L;

 	/** 账户表主键ID */
	@Column(name="t.ID")
	@GridColumn(checkbox=true, width="40", sort="na")
	private String id;

	/** 人员PIN */
	@Column(name="t.PERSON_PIN")
	@GridColumn(label="pers_person_pin", width = "100", encryptMode = "${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
	private String personPin;

	/** 人员姓名 */
	@Column(name="t.PERSON_NAME")
	@GridColumn(label="pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
	private String personName;

 	/** 人员姓氏 */
	@Column(name="t.PERSON_LAST_NAME")
	@GridColumn(label="pers_person_lastName", width = "80",showExpression="#language!='zh_CN'",encryptMode = "${pers.lastName.encryptMode}", permission = "posid:name:encryptProp")
	private String personLastName;
	/** 人员部门 */
 	@Column(name="t.DEPT_NAME")
	@GridColumn(label="posid_card_deptName", width="130")
	private String deptName;

	/** 账户类型名称 */
	@Column(name="P.NAME")
	@GridColumn(label="posid_leftMenu_icCard", width = "140")
	private String name;

	/** 余额 */
	@Column(name="t.BALANCE")
	@GridColumn(label="posid_card_blance", width = "140", columnType = "custom", convert = "convertFen2Yuan")
	private Integer balance;
	
	/** 是否可用 */
	@Column(name="t.IS_VALID")
	@GridColumn(label="posid_card_isValid", columnType="custom", convert="availableToString", width="120")
	private Integer available;

	/** 发卡日期 */
	@Column(name="t.ISSUE_DATE")
	@GridColumn(label="posid_card_sendCardDate", minWidth = "180")
	private Date issueDate;

	/** 支付宝用户标识 */
    @Column(name="t.ALI_USER_ID", encryptConverter=true)
    private String aliUserId;
	
	/** 签约状态 */
    @Column(name="t.SIGN_STATUS")
    private String signStatus;

	/** 人员ID */
	@Column(name="t.PERSON_ID")
	private String personId;

	/** 部门ID */
	@Column(name="t.DEPT_ID")
	private String deptId;

 	/** 账户类型ID */
	@Column(name="t.ACCOUNTKIND_ID")
	private String posAccountKindId;

	/** 部门ID */
	@Condition(value="t.DEPT_ID", equalTag="in")
	private String inDeptId;

 	/** 人员姓名模糊查询 */
	@Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
	private String likeName;

	/** 人员部门权限关联查询 */
	@Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	/** 是否包含下级部门 */
	private String isIncludeLower;

	// The id backs the grid's checkbox column, whose sorting is set to "na", and the idField of
	// @GridConfig points at this field.
	public String getId() {
		return this.id;
	}

	public String getPersonPin() {
		return this.personPin;
	}

	public String getPersonName() {
		return this.personName;
	}

	// The last-name column has showExpression "#language!='zh_CN'", so it appears only when the
	// language is not zh_CN; it shares the permission "posid:name:encryptProp" with the first
	// name.
	public String getPersonLastName() {
		return this.personLastName;
	}

	public String getDeptName() {
		return this.deptName;
	}

	// Comes from P.NAME on the joined account kind row; because the join is a left join, an
	// account with no matching kind still appears, and this value is then null.
	public String getName() {
		return this.name;
	}

	// Every row this query loads has a negative balance, such as -350, and the grid shows it
	// through the converter named convertFen2Yuan; the setter itself accepts any value.
	public Integer getBalance() {
		return this.balance;
	}
	
	// Read from t.IS_VALID and shown through the availableToString converter rather than as a raw
	// number.
	public Integer getAvailable() {
		return available;
	}

	public Date getIssueDate() {
		return this.issueDate;
	}

    // Mapped with encryptConverter=true, the only column here declared that way.
    public String getAliUserId() {
        return aliUserId;
    }
    
	public String getSignStatus() {
		return signStatus;
	}

	public String getPersonId() {
		return this.personId;
	}

	public String getDeptId() {
		return this.deptId;
	}

	public String getPosAccountKindId() {
		return this.posAccountKindId;
	}

	// A filter value matched against t.DEPT_ID with an IN comparison instead of equality.
	public String getInDeptId() {
		return this.inDeptId;
	}

	// Filters by a match anywhere in the first or last name, ignoring case: the value "an" matches
	// a first name "Ann" or a last name "Chan", since both sides go through LOWER and the value is
	// wrapped in %.
	public String getLikeName() {
		return this.likeName;
	}

	// Limits rows to departments linked to this user id in AUTH_USER_DEPT, through a subquery on
	// AUTH_DEPT_ID.
	public String getUserId() {
		return this.userId;
	}

	// Has no @Column or @Condition annotation, so it adds nothing to the query by itself and is
	// only carried on the item.
	public String getIsIncludeLower() {
		return this.isIncludeLower;
	}

	// Like every setter here, returns this, so calls such as setId(a).setPersonPin(b) can be
	// chained.
	public PosIDAccountAbnormalityeItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDAccountAbnormalityeItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public PosIDAccountAbnormalityeItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public PosIDAccountAbnormalityeItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public PosIDAccountAbnormalityeItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public PosIDAccountAbnormalityeItem setName(String name) {
		this.name = name;
		return this;
	}

	public PosIDAccountAbnormalityeItem setBalance(Integer balance) {
		this.balance = balance;
		return this;
	}
	
	public PosIDAccountAbnormalityeItem setAvailable(Integer available) {
		this.available = available;
		return this;
	}

	public PosIDAccountAbnormalityeItem setIssueDate(Date issueDate) {
		this.issueDate = issueDate;
		return this;
	}

    public PosIDAccountAbnormalityeItem setAliUserId(String aliUserId) {
        this.aliUserId = aliUserId;
        return this;
    }
    
	public PosIDAccountAbnormalityeItem setSignStatus(String signStatus) {
		this.signStatus = signStatus;
		return this;
	}

	public PosIDAccountAbnormalityeItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public PosIDAccountAbnormalityeItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public PosIDAccountAbnormalityeItem setPosAccountKindId(String posAccountKindId) {
		this.posAccountKindId = posAccountKindId;
		return this;
	}

	public PosIDAccountAbnormalityeItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	public PosIDAccountAbnormalityeItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public PosIDAccountAbnormalityeItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public PosIDAccountAbnormalityeItem setIsIncludeLower(String isIncludeLower) {
		this.isIncludeLower = isIncludeLower;
		return this;
	}

	@Override
	public String toString() {
		// Lists every instance field through its getter, including personPin, the names and
		// aliUserId, so the returned text holds those values as stored.
		return "PosIDAccountAbnormalityeItem(id=" + this.getId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", deptName=" + this.getDeptName() + ", name=" + this.getName() + ", balance=" + this.getBalance()   + ", available=" + this.getAvailable() +
				", issueDate=" + this.getIssueDate() + ", aliUserId=" + this.getAliUserId() + ", signStatus=" + this.getSignStatus() + ", personId=" + this.getPersonId() + ", deptId=" + this.getDeptId() + ", posAccountKindId=" + this.getPosAccountKindId() + ", inDeptId=" + this.getInDeptId() + ", likeName=" + this.getLikeName() + ", userId=" + this.getUserId() + ", isIncludeLower=" + this.getIsIncludeLower() + ")";
	}
}
