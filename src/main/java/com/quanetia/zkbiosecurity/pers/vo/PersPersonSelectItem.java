/*
 * Holds the criteria for a person search on PERS_PERSON, aliased t, and the values read back from
 * it. Fields marked @Column name a column of t. Fields marked @Condition carry either a SQL
 * fragment, in which {0} stands for the field's value, or an in / not in operator on t.ID or
 * t.AUTH_DEPT_ID. Some fields carry no mapping annotation and are only stored, returned and
 * printed. Callers fill an instance through a constructor or the setters, each of which returns
 * this so calls can be chained. This class never reads its own annotations; building a query from
 * them happens outside it.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * Every column and condition string in the class uses the alias t declared here, so renaming the
 * alias means editing each of them. The order clause sorts newest-created persons first.
 */
@From(after = "PERS_PERSON t")
@OrderBy(after = "t.CREATE_TIME DESC")
public class PersPersonSelectItem extends BaseItem implements Serializable {

    /**
     * The class implements Serializable directly, so changing this value stops previously
     * serialized instances from being read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    @Column(name = "t.ID")
    private String id;

    /**
     * 人员编号
     */
    @Column(name = "t.PIN")
    private String persPin;

    /**
     * 人员名字
     */
    @Column(name = "t.NAME")
    private String persName;

    /**
     * 人员姓氏
     */
    @Column(name = "t.LAST_NAME")
    private String persLastName;

    /**
     * 人员类型
     */
    @Column(name = "t.PERSON_TYPE")
    private Short personType;

    /**
     * 人员性别
     */
    @Column(name = "t.GENDER",equalTag = "=")
    private String gender;


    /**
     * 人员所属部门编号
     */
    @GridColumn(label="pers_dept_deptNo", width="100", sort="na")
    private String deptCode;


    /**
     * 人员所属部门名称
     */
    @GridColumn(label="pers_dept_deptName", width="100", sort="na")
    private String deptName;


    @Deprecated
    private String startPin;
    @Deprecated
    private String endPin;
    /**
     * The same value fills both {0} slots, and LOWER is applied to both sides, so the match
     * ignores case and hits either name column. For example, likeName "ann" matches NAME "Joanna"
     * or LAST_NAME "HANNAH", because the wildcards on both ends allow the text anywhere.
     */
    @Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR "
                + "LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;
    /**
     * Neither this flag nor isNotNullField carries a mapping annotation, so any meaning they have
     * comes from code that reads them through their getters.
     */
    private String isIncludeLower;
    //只查询非空字段人员
    private String isNotNullField;


    public PersPersonSelectItem() {
        super();
    }

    /**
     * Passes the flag straight to the BaseItem constructor; what it switches is defined there, not
     * here.
     */
    public PersPersonSelectItem(Boolean equals) {
        super(equals);
    }

    /**
     * Calls the no-argument parent constructor. The id-only constructors of
     * PersPersonToAttAreaItem and PersPersonToInsAreaItem call super(true) instead.
     */
    public PersPersonSelectItem(String id) {
        super();
        this.id = id;
    }

    /**
     * Assigns cardNo, deptId, inId and notInId even though they are declared further down; Java
     * allows this. Fields without a parameter, such as personType, idCard or userId, stay null.
     */
    public PersPersonSelectItem(String id, String persPin, String persName,
            String persLastName, String cardNo, String gender,
            String deptName, String deptId, String inId, String notInId) {
        super();
        this.id = id;
        this.persPin = persPin;
        this.persName = persName;
        this.persLastName = persLastName;
        this.cardNo = cardNo;
        this.gender = gender;
        this.deptName = deptName;
        this.deptId = deptId;
        this.inId = inId;
        this.notInId = notInId;
    }


    public String getId() {
        return id;
    }

    public String getPersPin() {
        return persPin;
    }

    public String getPersName() {
        return persName;
    }

    public String getPersLastName() {
        return persLastName;
    }

    public Short getPersonType() {
        return personType;
    }

    public String getGender() {
        return gender;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    /**
     * 人员卡号
     */
    @Condition(value = "t.ID IN (SELECT pc.PERSON_ID FROM PERS_CARD pc WHERE pc.CARD_STATE=1 AND pc.CARD_NO LIKE ''%{0}%'')",
            encryptConverter=true)
    private String cardNo;

    /**
     * 人员部门id
     */
    @Column(name = "t.AUTH_DEPT_ID")
    private String deptId;

    /**
     * 人员证件号码
     */
    @Column(name = "t.ID_CARD",equalTag = "=", encryptConverter=true)
    private String idCard;


    /**
     * 人员电子邮件
     */
    @Column(name = "t.EMAIL", encryptConverter=true)
    private String email;


    /**
     * 人员手机号码
     */
    @Column(name = "t.MOBILE_PHONE", encryptConverter=true)
    private String mobilePhone;

    /**
     * Declared as Boolean rather than boolean, so it stays null until a setter or caller assigns
     * it, instead of defaulting to false.
     */
    @Column(name = "t.ENABLED_CREDENTIAL")
    private Boolean enabledCredential;

    /**
     * type and the three link id fields have no mapping annotation. They are plain carriers read
     * through their getters.
     */
    private String type;

    private String linkId;


    private String notInlinkId;


    private String inlinkId;

    private String orInDeptId;
    
    /**
     * in 人员id条件查询人员
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    /**
     * in 部门id条件查询人员
     */
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * notIn 部门id条件过滤人员
     */
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "not in")
    private String notInDeptId;


    /**
     * This is the exclusion counterpart of inId. Both act on t.ID, so setting both can leave an
     * empty result if they share ids.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    public String getCardNo() {
        return cardNo;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getEmail() {
        return email;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public Boolean getEnabledCredential() {
        return enabledCredential;
    }

    public String getType() {
        return type;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getNotInlinkId() {
        return notInlinkId;
    }

    public String getInlinkId() {
        return inlinkId;
    }

    public String getOrInDeptId() {
        return orInDeptId;
    }

    public String getInId() {
        return inId;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public String getNotInDeptId() {
        return notInDeptId;
    }

    public String getNotInId() {
        return notInId;
    }

    /**
     * 起始人员编号
     */
    @Deprecated
    public String getStartPin() {
        return startPin;
    }

    /**
     * 结束人员编号
     */
    @Deprecated
    public String getEndPin() {
        return endPin;
    }

    /**
     * 人员搜索条件
     */
	public String getLikeName() {
        return likeName;
    }


    public String getIsIncludeLower() {
        return isIncludeLower;
    }

    /**
     * 只查询非空字段人员
     */
    public String getIsNotNullField() {
        return isNotNullField;
    }

    /**
     * 人员异常标识
     */
    @Column(name = "t.EXCEPTION_FLAG")
    private Short exceptionFlag;

    /**
     * 人员数字编号
     */
    @Column(name = "t.NUMBER_PIN")
    private Long numberPin;

	/**
	 * Restricts persons to departments linked to the given user in AUTH_USER_DEPT. The value is
	 * placed inside quotes in the fragment, where {0} stands.
	 */
	@Condition("t.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID"
            + " FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID = ''{0}'' )")
    private String userId;

    public Short getExceptionFlag() {
        return exceptionFlag;
    }

    public Long getNumberPin() {
        return numberPin;
    }

    public String getUserId() {
        return userId;
    }

    public PersPersonSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersPersonSelectItem setPersPin(String persPin) {
        this.persPin = persPin;
        return this;
    }

    public PersPersonSelectItem setPersName(String persName) {
        this.persName = persName;
        return this;
    }

    public PersPersonSelectItem setPersLastName(String persLastName) {
        this.persLastName = persLastName;
        return this;
    }

    public PersPersonSelectItem setPersonType(Short personType) {
        this.personType = personType;
        return this;
    }

    public PersPersonSelectItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public PersPersonSelectItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public PersPersonSelectItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    /**
     * The value fills the PERS_CARD subquery declared on cardNo. It matches persons owning a card
     * with CARD_STATE 1 whose CARD_NO contains the value anywhere. For example, "123" matches card
     * "A12345". The condition also sets encryptConverter, as idCard, email and mobilePhone do.
     */
    public PersPersonSelectItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public PersPersonSelectItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    /**
     * idCard is declared with equalTag "=", while cardNo uses LIKE with wildcards on both sides.
     * persPin and persName leave equalTag unset.
     */
    public PersPersonSelectItem setIdCard(String idCard) {
        this.idCard = idCard;
        return this;
    }

    public PersPersonSelectItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public PersPersonSelectItem setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public PersPersonSelectItem setEnabledCredential(Boolean enabledCredential) {
        this.enabledCredential = enabledCredential;
        return this;
    }

    public PersPersonSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public PersPersonSelectItem setLinkId(String linkId) {
        this.linkId = linkId;
        return this;
    }

    public PersPersonSelectItem setNotInlinkId(String notInlinkId) {
        this.notInlinkId = notInlinkId;
        return this;
    }

    public PersPersonSelectItem setInlinkId(String inlinkId) {
        this.inlinkId = inlinkId;
        return this;
    }

    public PersPersonSelectItem setOrInDeptId(String orInDeptId) {
        this.orInDeptId = orInDeptId;
        return this;
    }

    /**
     * The value is used with the in operator on t.ID. The field is also filled by the ten-argument
     * constructor.
     */
    public PersPersonSelectItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public PersPersonSelectItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PersPersonSelectItem setNotInDeptId(String notInDeptId) {
        this.notInDeptId = notInDeptId;
        return this;
    }

    public PersPersonSelectItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    @Deprecated
    public PersPersonSelectItem setStartPin(String startPin) {
        this.startPin = startPin;
        return this;
    }

    @Deprecated
    public PersPersonSelectItem setEndPin(String endPin) {
        this.endPin = endPin;
        return this;
    }

    /**
     * The value feeds the case-insensitive name search declared on the likeName field.
     */
    public PersPersonSelectItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public PersPersonSelectItem setIsIncludeLower(String isIncludeLower) {
        this.isIncludeLower = isIncludeLower;
        return this;
    }

    public PersPersonSelectItem setIsNotNullField(String isNotNullField) {
        this.isNotNullField = isNotNullField;
        return this;
    }

    public PersPersonSelectItem setExceptionFlag(Short exceptionFlag) {
        this.exceptionFlag = exceptionFlag;
        return this;
    }

    public PersPersonSelectItem setNumberPin(Long numberPin) {
        this.numberPin = numberPin;
        return this;
    }

    /**
     * The value is quoted into the AUTH_USER_DEPT subquery declared on userId, limiting results to
     * that user's departments.
     */
    public PersPersonSelectItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Reads every field through its getter, including both deprecated ones, so a new field must be
     * added to this string by hand. Encrypted-flagged values such as idCard, email and mobilePhone
     * appear exactly as held.
     */
    @Override
    public String toString() {
        return "PersPersonSelectItem(id=" + this.getId() + ", persPin=" + this.getPersPin() + ", persName=" + this.getPersName() + ", persLastName=" + this.getPersLastName() + ", personType=" + this.getPersonType() + ", gender=" + this.getGender() + ", deptCode=" + this.getDeptCode() + ", deptName=" + this.getDeptName() + ", cardNo=" + this.getCardNo() + ", deptId=" + this.getDeptId() + ", idCard=" + this.getIdCard() + ", email=" + this.getEmail() + ", mobilePhone=" + this.getMobilePhone() + ", enabledCredential=" + this.getEnabledCredential() + ", type=" + this.getType() + ", linkId=" + this.getLinkId() + ", notInlinkId=" + this.getNotInlinkId() + ", inlinkId=" + this.getInlinkId() + ", orInDeptId=" + this.getOrInDeptId() + ", inId=" + this.getInId() + ", inDeptId=" + this.getInDeptId() + ", notInDeptId=" + this.getNotInDeptId() + ", notInId=" + this.getNotInId() +  ", startPin=" + this.getStartPin() + ", endPin=" + this.getEndPin() + ", likeName=" + this.getLikeName() + ", isIncludeLower=" + this.getIsIncludeLower() + ", isNotNullField=" + this.getIsNotNullField() + ", exceptionFlag=" + this.getExceptionFlag() + ", numberPin=" + this.getNumberPin() + ", userId=" + this.getUserId() + ")";
    }
}
