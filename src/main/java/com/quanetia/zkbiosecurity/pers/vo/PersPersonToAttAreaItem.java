/*
 * Holds the filter values and row data for a person query on PERS_PERSON, aliased t, sorted
 * newest-created first. id and deptId are columns with an explicit "=" tag, while pin, name,
 * lastName, personType and isFrom are columns with no tag. inId, notInId, inPin and inDeptId are
 * in / not in conditions on t.ID, t.PIN and t.AUTH_DEPT_ID. deptCode, deptName, cardNo and
 * bioTemplateCount carry no annotation, so they are only stored and returned. Setters return this
 * so calls can be chained.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * All annotation strings below use the alias t declared here.
 */
@From(after = "PERS_PERSON t")
@OrderBy(after = "t.CREATE_TIME DESC")
public class PersPersonToAttAreaItem extends BaseItem {

    /**
     * The class does not itself declare Serializable, so this id only takes effect if BaseItem is
     * serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    @Column(name = "t.ID",equalTag = "=")
    private String id;

    /**
     * 人员编号
     */
    @Column(name = "t.PIN")
    private String pin;

    /**
     * 人员名字
     */
    @Column(name = "t.NAME")
    private String name;

    /**
     * 人员姓氏
     */
    @Column(name = "t.LAST_NAME")
    private String lastName;

    /**
     * 人员所属部门编号
     */
    private String deptCode;

    /**
     * 人员所属部门名称
     */
    private String deptName;

    /**
     * 人员部门id
     */
    @Column(name = "t.AUTH_DEPT_ID",equalTag = "=")
    private String deptId;


    /**
     * 人员卡号
     */
    private String cardNo;


    /**
     * 生物模板数量
     */
    private String bioTemplateCount;

    /**
     * 人员类型
     */
    @Column(name = "t.PERSON_TYPE")
    private Short personType;


    /**
     * 人员来源
     */
    @Column(name = "t.IS_FROM")
    private String isFrom;


    /**
     * sql in 条件查询人员
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    /**
     * sql notIn 条件过滤人员
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    /**
     * in 人员编号条件查询人员
     */
    @Condition(value = "t.PIN", equalTag = "in")
    private String inPin;

    /**
     * in 部门id条件查询人员
     */
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;

    public PersPersonToAttAreaItem() {
        super();
    }

    /**
     * The flag goes unchanged to the BaseItem constructor, which defines its effect.
     */
    public PersPersonToAttAreaItem(Boolean equals) {
        super(equals);
    }

    /**
     * Passes true to the parent, unlike the no-argument constructor, before setting the id.
     */
    public PersPersonToAttAreaItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Sets only the six values given. Department, card, template-count and filter fields stay
     * null.
     */
    public PersPersonToAttAreaItem(String id, String pin, String name,
            String lastName, Short personType,
            String isFrom) {
        super();
        this.id = id;
        this.pin = pin;
        this.name = name;
        this.lastName = lastName;
        this.personType = personType;
        this.isFrom = isFrom;
    }

    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getCardNo() {
        return cardNo;
    }

    /**
     * Held as a String rather than a number, with no annotation, so any counting or parsing
     * happens outside this class.
     */
    public String getBioTemplateCount() {
        return bioTemplateCount;
    }

    public Short getPersonType() {
        return personType;
    }

    public String getIsFrom() {
        return isFrom;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    /**
     * inPin filters on t.PIN, while inId filters on t.ID, so a caller can select persons by pin
     * without knowing their ids.
     */
    public String getInPin() {
        return inPin;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public PersPersonToAttAreaItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersPersonToAttAreaItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersPersonToAttAreaItem setName(String name) {
        this.name = name;
        return this;
    }

    public PersPersonToAttAreaItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public PersPersonToAttAreaItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public PersPersonToAttAreaItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PersPersonToAttAreaItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PersPersonToAttAreaItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public PersPersonToAttAreaItem setBioTemplateCount(String bioTemplateCount) {
        this.bioTemplateCount = bioTemplateCount;
        return this;
    }

    public PersPersonToAttAreaItem setPersonType(Short personType) {
        this.personType = personType;
        return this;
    }

    public PersPersonToAttAreaItem setIsFrom(String isFrom) {
        this.isFrom = isFrom;
        return this;
    }

    /**
     * inId and notInId both act on t.ID. An id present in both can never match.
     */
    public PersPersonToAttAreaItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public PersPersonToAttAreaItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public PersPersonToAttAreaItem setInPin(String inPin) {
        this.inPin = inPin;
        return this;
    }

    public PersPersonToAttAreaItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

	/**
	 * Reads the fields directly rather than through getters, and includes no BaseItem state.
	 */
	@Override
	public String toString() {
		return "PersPersonToAttAreaItem(id=" + id + ", pin=" + pin + ", name=" + name + ", lastName=" + lastName
				+ ", deptCode=" + deptCode + ", deptName=" + deptName + ", deptId=" + deptId + ", cardNo=" + cardNo
				+ ", bioTemplateCount=" + bioTemplateCount + ", personType=" + personType + ", isFrom=" + isFrom
				+ ", inId=" + inId + ", notInId=" + notInId + ", inPin=" + inPin + ", inDeptId=" + inDeptId + ")";
	}
		
}
