package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 发卡-查询人员
 */
@GridConfig(operate = false, idField = "id")
public class PosCardSelectItem extends BaseItem {
	/**
	 * 版本号
	 */
	private static final long serialVersionUID = 1L;
	@GridColumn(columnType = "ra", width = "40", sortNo = 0)
	private String id;

	/** 人员ID. */
	private String personId;

	/** 编号. */
	@GridColumn(label = "pers_person_pin", width = "80")
	private String personPin;

	/** 名称. */
	@GridColumn(label = "pers_person_name", width = "70")
	private String personName;

	/** 姓. */
	@GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", width = "65")
	private String personLastName;

	/** 所属部门. */
	@GridColumn(label = "pos_card_deptName", width = "80")
	private String deptName;

	/** 余额. */
	@GridColumn(label = "pos_card_blance", width = "80")
	private Double balance;

	/** 补助. */
	@GridColumn(label = "pos_card_blance", width = "80")
	private Double subBalance;

	/** 系统卡号. */
	@GridColumn(label = "pos_card_accountNum", width = "80")
	private String sysCardNo;

	/** 卡类名称. */
	@GridColumn(label = "pos_card_cardName", width = "260")
	private String name;
	
	@GridColumn(label = "pos_allowance_batch", width = "80")
	private String SubsidyBatch;

	/** *卡类id. */
	@GridColumn(label = "pos_iccard_id", width = "*")
	private String posCardKindId;

	/** *开始人员编号. */
	private String beginPin;

	/** 结束人员编号. */
	private String endPin;

	/** 选择人员还是部门选择 *. */
	private String type;

	/** 选中部门id. */
	private String selectId;

	/** *姓名模糊查询. */
	private String likeName;

	/**
	 * 获取 id.
	 * 
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * 获取 personId.
	 * 
	 * @return the personId
	 */
	public String getPersonId() {
		return personId;
	}

	/**
	 * 获取 personPin.
	 * 
	 * @return the personPin
	 */
	public String getPersonPin() {
		return personPin;
	}


	/**
	 * Gets the person name.
	 *
	 * @return the person name
	 */
	public String getPersonName() {
		return personName;
	}

	/**
	 * Gets the person last name.
	 *
	 * @return the person last name
	 */
	public String getPersonLastName() {
		return personLastName;
	}

	/**
	 * Gets the dept name.
	 *
	 * @return the dept name
	 */
	public String getDeptName() {
		return deptName;
	}

	/**
	 * Gets the balance.
	 *
	 * @return the balance
	 */
	public Double getBalance() {
		return balance;
	}

	/**
	 * Gets the sub balance.
	 *
	 * @return the sub balance
	 */
	public Double getSubBalance() {
		return subBalance;
	}

	/**
	 * 获取系统 cardNo.
	 * 
	 * @return the sysCardNo
	 */
	public String getSysCardNo() {
		return sysCardNo;
	}

	/**
	 * 获取name.
	 * 
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * Gets the subsidy batch.
	 *
	 * @return the subsidy batch
	 */
	public String getSubsidyBatch() {
		return SubsidyBatch;
	}

	/**
	 * 获取posCardKindId.
	 * 
	 * @return the posCardKindId
	 */
	public String getPosCardKindId() {
		return posCardKindId;
	}

	/**
	 * 获取beginPin.
	 * 
	 * @return the beginPin
	 */
	public String getBeginPin() {
		return beginPin;
	}

	/**
	 * 获取endPin.
	 * 
	 * @return the endPin
	 */
	public String getEndPin() {
		return endPin;
	}

	/**
	 * 获取type.
	 * 
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * 获取selectId.
	 * 
	 * @return the selectId
	 */
	public String getSelectId() {
		return selectId;
	}

	/**
	 * 获取likeName.
	 * 
	 * @return the likeName
	 */
	public String getLikeName() {
		return likeName;
	}

	/**
	 * 设置  id.
	 * 
	 * @param id
	 *            the id to set
	 */
	public PosCardSelectItem setId(String id) {
		this.id = id;
		return this;
	}

	/**
	 * 设置  personId.
	 * 
	 * @param personId
	 *            the personId to set
	 */
	public PosCardSelectItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	/**
	 * 设置  personPin.
	 * 
	 * @param personPin
	 *            the personPin to set
	 */
	public PosCardSelectItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}


	/**
	 * Sets the person name.
	 *
	 * @param personName the new person name
	 */
	public PosCardSelectItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	/**
	 * Sets the person last name.
	 *
	 * @param personLastName the new person last name
	 */
	public PosCardSelectItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	/**
	 * Sets the dept name.
	 *
	 * @param deptName the new dept name
	 */
	public PosCardSelectItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	/**
	 * Sets the balance.
	 *
	 * @param balance the new balance
	 */
	public PosCardSelectItem setBalance(Double balance) {
		this.balance = balance;
		return this;
	}

	/**
	 * Sets the sub balance.
	 *
	 * @param subBalance the new sub balance
	 */
	public PosCardSelectItem setSubBalance(Double subBalance) {
		this.subBalance = subBalance;
		return this;
	}

	/**
	 * 设置系统 cardNo.
	 * 
	 * @param sysCardNo
	 *            the sysCardNo to set
	 */
	public PosCardSelectItem setSysCardNo(String sysCardNo) {
		this.sysCardNo = sysCardNo;
		return this;
	}

	/**
	 * 设置 name.
	 * 
	 * @param name
	 *            the name to set
	 */
	public PosCardSelectItem setName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * Sets the subsidy batch.
	 *
	 * @param SubsidyBatch the new subsidy batch
	 */
	public PosCardSelectItem setSubsidyBatch(String SubsidyBatch) {
		this.SubsidyBatch = SubsidyBatch;
		return this;
	}

	/**
	 * 设置 posCardKindId.
	 * 
	 * @param posCardKindId
	 *            the posCardKindId to set
	 */
	public PosCardSelectItem setPosCardKindId(String posCardKindId) {
		this.posCardKindId = posCardKindId;
		return this;
	}

	/**
	 * 设置 beginPin.
	 * 
	 * @param beginPin
	 *            the beginPin to set
	 */
	public PosCardSelectItem setBeginPin(String beginPin) {
		this.beginPin = beginPin;
		return this;
	}

	/**
	 * 设置 endPin.
	 * 
	 * @param endPin
	 *            the endPin to set
	 */
	public PosCardSelectItem setEndPin(String endPin) {
		this.endPin = endPin;
		return this;
	}

	/**
	 * 设置 type.
	 * 
	 * @param type
	 *            the type to set
	 */
	public PosCardSelectItem setType(String type) {
		this.type = type;
		return this;
	}

	/**
	 * 设置 selectId.
	 * 
	 * @param selectId
	 *            the selectId to set
	 */
	public PosCardSelectItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	/**
	 * 设置 likeName.
	 * 
	 * @param likeName
	 *            the likeName to set
	 */
	public PosCardSelectItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	@Override
	public String toString() {
		return "PosCardSelectItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", deptName=" + this.getDeptName() + ", balance=" + this.getBalance() + ", subBalance=" + this.getSubBalance() + ", sysCardNo=" + this.getSysCardNo() + ", name=" + this.getName() + ", SubsidyBatch=" + this.getSubsidyBatch() + ", posCardKindId=" + this.getPosCardKindId() + ", beginPin=" + this.getBeginPin() + ", endPin=" + this.getEndPin() + ", type=" + this.getType() + ", selectId=" + this.getSelectId() + ", likeName=" + this.getLikeName() + ")";
	}
}
