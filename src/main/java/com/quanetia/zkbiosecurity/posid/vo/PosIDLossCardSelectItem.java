/*
 * Maps rows of POSID_CARDMANAGE, aliased t, into card records used when selecting lost cards. Most
 * fields take their value straight from a t column through @Column. deptId and personId have only
 * hidden grid settings, and type has no annotation at all, so those three stay null unless set in
 * code. notInId adds a "not in" condition on t.ID to leave out chosen records.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 挂失卡片资料查询实体
 **/
@From(after = "POSID_CARDMANAGE t ")
public class PosIDLossCardSelectItem extends BaseItem implements Serializable {

	/**
	 * A fixed serialVersionUID keeps the serialized form compatible across recompiles while the
	 * fields stay compatible, since the class implements Serializable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * id
	 */
	@Column(name = "t.ID")
    private String id;

	/**
	 * 人员pin码
	 */
	@Column(name = "t.PERSON_PIN")
    private String personPin;

	/**
	 * 人员姓名
	 */
	@Column(name = "t.PERSON_NAME")
    private String personName;

	/**
	 * 部门编号
	 */
	@Column(name = "t.DEPT_CODE")
    private String deptCode;

	/**
	 * 部门名称
	 */
	@Column(name = "t.DEPT_NAME")
    private String deptName;

	/**
	 * 物理卡号
	 */
	@Column(name = "t.CARD_NO")
    private String cardNo;

	/**
	 * 系统卡号
	 */
	@Column(name = "t.SYS_CARD_NO")
    private Integer sysCardNo;

	/**
	 * 卡权限
	 */
	@Column(name = "t.CARD_PRIVAGE")
    private Integer cardPrivage;

	/**
	 * 有效域
	 */
	@Column(name = "t.IS_VALID")
    private Integer isValid;

	/**
	 * 卡状态
	 */
	@Column(name = "t.CARD_STATUS")
    private String cardStatus;

	/**
	 * 卡类
	 */
	@Column(name = "t.CARDKIND_ID")
    private String posCardKindId;

    /**
     * 部门id
     */
    @GridColumn(label = "posid_cardManage_deptId", show = false)
    private String deptId;

    /**
     * 人员id
     */
    @GridColumn(label = "posid_cardManage_personId", show = false)
    private String personId;

    /**
     * 卡片类型
     */
    private String type;


    /**
     * Turned into a "not in" condition on t.ID, so the query leaves out the records whose ids are
     * given here.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    /**
     * Leaves every field null, so no condition or column value is set.
     */
    public PosIDLossCardSelectItem(){}

    /**
     * Passes the flag to BaseItem and sets no fields.
     */
    public PosIDLossCardSelectItem(Boolean equals){
       super(equals);
    }

    /**
     * Uses BaseItem's no-argument constructor, unlike the Boolean form, and sets only the id.
     */
    public PosIDLossCardSelectItem(String id) {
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

    public String getDeptCode() {
        return deptCode;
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

    public Integer getCardPrivage() {
        return cardPrivage;
    }

    public Integer getIsValid() {
        return isValid;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    /**
     * Filled from t.CARDKIND_ID even though the field name differs from the column name.
     */
    public String getPosCardKindId() {
        return posCardKindId;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getPersonId() {
        return personId;
    }

    /**
     * Has no column or condition annotation, so its value comes only from setType.
     */
    public String getType() {
        return type;
    }

    public String getNotInId() {
        return notInId;
    }

    /**
     * Each setter returns this, so calls can be chained.
     */
    public PosIDLossCardSelectItem setId(String id) {
        this.id = id;return this;
    }

    public PosIDLossCardSelectItem setPersonPin(String personPin) {
        this.personPin = personPin;return this;
    }

    public PosIDLossCardSelectItem setPersonName(String personName) {
        this.personName = personName;return this;
    }

    public PosIDLossCardSelectItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;return this;
    }

    public PosIDLossCardSelectItem setDeptName(String deptName) {
        this.deptName = deptName;return this;
    }

    public PosIDLossCardSelectItem setCardNo(String cardNo) {
        this.cardNo = cardNo;return this;
    }

    public PosIDLossCardSelectItem setSysCardNo(Integer sysCardNo) {
        this.sysCardNo = sysCardNo;return this;
    }

    public PosIDLossCardSelectItem setCardPrivage(Integer cardPrivage) {
        this.cardPrivage = cardPrivage;return this;
    }

    public PosIDLossCardSelectItem setIsValid(Integer isValid) {
        this.isValid = isValid;return this;
    }

    public PosIDLossCardSelectItem setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;return this;
    }

    public PosIDLossCardSelectItem setPosCardKindId(String posCardKindId) {
        this.posCardKindId = posCardKindId;return this;
    }

    public PosIDLossCardSelectItem setDeptId(String deptId) {
        this.deptId = deptId;return this;
    }

    public PosIDLossCardSelectItem setPersonId(String personId) {
        this.personId = personId;return this;
    }

    public PosIDLossCardSelectItem setType(String type) {
        this.type = type;return this;
    }

    public PosIDLossCardSelectItem setNotInId(String notInId) {
        this.notInId = notInId;return this;
    }

    @Override
    public String toString() {
        // Reads each field through its getter and prints unset values as null, including notInId.
        return "PosIDLossCardSelectItem(id=" + this.getId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", deptCode=" + this.getDeptCode() + ", deptName=" + this.getDeptName() + ", cardNo=" + this.getCardNo() + ", sysCardNo=" + this.getSysCardNo() + ", cardPrivage=" + this.getCardPrivage() + ", isValid=" + this.getIsValid() + ", cardStatus=" + this.getCardStatus() + ", posCardKindId=" + this.getPosCardKindId() + ", deptId=" + this.getDeptId() + ", personId=" + this.getPersonId() + ", type=" + this.getType() + ", notInId=" + this.getNotInId() + ")";
    }
}
