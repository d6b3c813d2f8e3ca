/*
 * Holds a person record: identity and name, department and position, cards and verification mode,
 * photo paths, contact details, passwords and flags, plus a domain code, a photo string, a limit
 * and a currency. Every field has a getter and a setter that returns this, so a record can be
 * built in one chain. No field is validated, and all start null except limit, which starts at 5.
 * toString reads every field through its getter and prints them in a fixed order, ending with the
 * four fields declared after the setters.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

import com.quanetia.zkbiosecurity.base.annotation.Column;

/**
 *  @description: 人员信息父类对象
 */
public class IvsApiPersPersonItem {

    /**
     * 人员ID
     */
    private String id;
    /**
     * 实习证号
     */
    private String pin;
    /**
     * 名字
     */
    private String name;
    /**
     * 姓
     */
    private String lastName;
    /**
     * 部门Code
     */
    private String deptCode;
    /**
     * 部门名称
     */
    private String deptName;
    /**
     * 部门id
     */
    private String deptId;
    /**
     * 允许登陆设备
     */
    private Integer persLoginLimit;
    /**
     * 卡号
     */
    private String cardNos;
    /**
     * 模糊卡号
     */
    private String likeCardNo;
    /**
     * 验证方式
     */
    private String verifyMode;
    /**
     * 性别
     */
    private String gender;
    /**
     * 头像地址
     */
    private String photoPath;
    /**
     * 缩略图地址
     */
    private String thumbPhotoPath;

    /**
     * 员工状态
     */
    private String status;
    /**
     * 员工类型
     */
    private String personType;
    /**
     * 出生日期
     */
    private String birthday;
    /**
     * 手机
     */
    private String mobilePhone;
    /**
     * email
     */
    private String email;
    /**
     * 密码
     */
    private String personPwd;
    /**
     * 身份证号码
     */
    private String ssn;
    /**
     * 车牌
     */
    private String carPlate;
    /**
     * self密码
     */
    private String selfPwd;
    /**
     * 异常人员标识
     */
    private Short exceptionFlag;
    /**
     * 是否发送邮件
     */
    private String isSendMail;
    /**
     * 入职日期
     */
    private String hireDate;
    /**
     * 身份证编号
     */
    private String idCard;
    /**
     * 唯一编号，treasure.unikey
     */
    private String idCardPhysicalNo;
    /**
     * 是否发送信息 '1|发,0|不发'
     */
    private String isFrom;
    /**
     * 岗位ID
     */
    private String positionId;
    /**
     *  岗位Code
     */
    private String positionCode;
    /**
     * 岗位名称
     */
    private String positionName;

    /**
     * 裁剪照片地址
     */
    private String cropPhotoPath;
    /**
     * 更新时间
     */
    @Column(name="t.UPDATE_TIME")
    private String updateTime;
    /**
     * 是否发送短信标识
     */
    @Column(name = "t.SEND_SMS")
    private String sendSMS;
    /**
     * 所属部门code
     */
    private String areaCode;

    /**
     * 拼音首字母
     */
    private String pinLetter;

    /**
     * The getters from here return the stored value unchanged, so any field never set reads as
     * null.
     */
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

    /**
     * Returns the Integer itself, so a record with no login limit set yields null, and unboxing it
     * to int throws NullPointerException.
     */
    public Integer getPersLoginLimit() {
        return persLoginLimit;
    }

    /**
     * cardNos is one String, and the class does not split or count the card numbers it holds.
     */
    public String getCardNos() {
        return cardNos;
    }

    /**
     * likeCardNo is separate from cardNos, so setting one does not change the other.
     */
    public String getLikeCardNo() {
        return likeCardNo;
    }

    public String getVerifyMode() {
        return verifyMode;
    }

    public String getGender() {
        return gender;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getThumbPhotoPath() {
        return thumbPhotoPath;
    }

    public String getStatus() {
        return status;
    }

    public String getPersonType() {
        return personType;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public String getPersonPwd() {
        return personPwd;
    }

    public String getSsn() {
        return ssn;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getSelfPwd() {
        return selfPwd;
    }

    /**
     * exceptionFlag is a Short, so an unset flag returns null rather than 0.
     */
    public Short getExceptionFlag() {
        return exceptionFlag;
    }

    public String getIsSendMail() {
        return isSendMail;
    }

    public String getHireDate() {
        return hireDate;
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * idCardPhysicalNo is independent of idCard, and each getter returns only its own field.
     */
    public String getIdCardPhysicalNo() {
        return idCardPhysicalNo;
    }

    public String getIsFrom() {
        return isFrom;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getCropPhotoPath() {
        return cropPhotoPath;
    }

    /**
     * updateTime is a String, so the time format is whatever the caller stored, and nothing here
     * parses it.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * sendSMS is returned as the stored String, and its allowed values are not fixed here.
     */
    public String getSendSMS() {
        return sendSMS;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getPinLetter() {
        return pinLetter;
    }

    /**
     * Setters store the argument as passed, null included, and return this. For example, new
     * IvsApiPersPersonItem().setPin(p).setName(n) sets both fields on one instance.
     */
    public IvsApiPersPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsApiPersPersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public IvsApiPersPersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsApiPersPersonItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public IvsApiPersPersonItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public IvsApiPersPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public IvsApiPersPersonItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    /**
     * Setting null here makes getPersLoginLimit return null, since this field has no fallback
     * value.
     */
    public IvsApiPersPersonItem setPersLoginLimit(Integer persLoginLimit) {
        this.persLoginLimit = persLoginLimit;
        return this;
    }

    public IvsApiPersPersonItem setCardNos(String cardNos) {
        this.cardNos = cardNos;
        return this;
    }

    public IvsApiPersPersonItem setLikeCardNo(String likeCardNo) {
        this.likeCardNo = likeCardNo;
        return this;
    }

    public IvsApiPersPersonItem setVerifyMode(String verifyMode) {
        this.verifyMode = verifyMode;
        return this;
    }

    public IvsApiPersPersonItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    /**
     * Only the path string is stored, and no image is read or checked.
     */
    public IvsApiPersPersonItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public IvsApiPersPersonItem setThumbPhotoPath(String thumbPhotoPath) {
        this.thumbPhotoPath = thumbPhotoPath;
        return this;
    }

    public IvsApiPersPersonItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public IvsApiPersPersonItem setPersonType(String personType) {
        this.personType = personType;
        return this;
    }

    /**
     * birthday and hireDate are plain strings, so the date format is left to the caller.
     */
    public IvsApiPersPersonItem setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public IvsApiPersPersonItem setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    /**
     * email and mobilePhone are stored without any format check.
     */
    public IvsApiPersPersonItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public IvsApiPersPersonItem setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
        return this;
    }

    /**
     * ssn and idCard are separate fields, so setting one does not fill the other.
     */
    public IvsApiPersPersonItem setSsn(String ssn) {
        this.ssn = ssn;
        return this;
    }

    public IvsApiPersPersonItem setCarPlate(String carPlate) {
        this.carPlate = carPlate;
        return this;
    }

    public IvsApiPersPersonItem setSelfPwd(String selfPwd) {
        this.selfPwd = selfPwd;
        return this;
    }

    /**
     * Takes a Short, so an int literal needs a cast when passed here, as in
     * setExceptionFlag((short) 1).
     */
    public IvsApiPersPersonItem setExceptionFlag(Short exceptionFlag) {
        this.exceptionFlag = exceptionFlag;
        return this;
    }

    public IvsApiPersPersonItem setIsSendMail(String isSendMail) {
        this.isSendMail = isSendMail;
        return this;
    }

    public IvsApiPersPersonItem setHireDate(String hireDate) {
        this.hireDate = hireDate;
        return this;
    }

    public IvsApiPersPersonItem setIdCard(String idCard) {
        this.idCard = idCard;
        return this;
    }

    public IvsApiPersPersonItem setIdCardPhysicalNo(String idCardPhysicalNo) {
        this.idCardPhysicalNo = idCardPhysicalNo;
        return this;
    }

    /**
     * isFrom is a String. Per the field note the intended values are 1 and 0, but any text is
     * stored.
     */
    public IvsApiPersPersonItem setIsFrom(String isFrom) {
        this.isFrom = isFrom;
        return this;
    }

    public IvsApiPersPersonItem setPositionId(String positionId) {
        this.positionId = positionId;
        return this;
    }

    public IvsApiPersPersonItem setPositionCode(String positionCode) {
        this.positionCode = positionCode;
        return this;
    }

    public IvsApiPersPersonItem setPositionName(String positionName) {
        this.positionName = positionName;
        return this;
    }

    public IvsApiPersPersonItem setCropPhotoPath(String cropPhotoPath) {
        this.cropPhotoPath = cropPhotoPath;
        return this;
    }

    /**
     * Only updateTime and sendSMS carry the Column annotation, naming t.UPDATE_TIME and
     * t.SEND_SMS. The setter itself just stores the string.
     */
    public IvsApiPersPersonItem setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public IvsApiPersPersonItem setSendSMS(String sendSMS) {
        this.sendSMS = sendSMS;
        return this;
    }

    public IvsApiPersPersonItem setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    /**
     * pinLetter is stored as given and is not derived from name or lastName here.
     */
    public IvsApiPersPersonItem setPinLetter(String pinLetter) {
        this.pinLetter = pinLetter;
        return this;
    }
    
    /**
     * These four fields are declared after the methods, but they are ordinary instance fields,
     * initialized at construction like the ones above.
     */
    private String domainCode;
    
    /**
     * photoStr is separate from photoPath, thumbPhotoPath and cropPhotoPath, so setting it leaves
     * the paths untouched.
     */
    private String photoStr;

    /**
     * This is the only field with a starting value: a new instance reports limit 5 until setLimit
     * changes it.
     */
    private Integer limit = 5;

    private String currency;
    
	public String getDomainCode() {
		return domainCode;
	}
	
	/**
	 * This setter is chainable like the others, so it can follow the earlier setters in one
	 * expression.
	 */
	public IvsApiPersPersonItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

	public String getPhotoStr() {
		return photoStr;
	}
	
	public IvsApiPersPersonItem setPhotoStr(String photoStr) {
        this.photoStr = photoStr;
        return this;
    }
	
	/**
	 * Returns 5 on a fresh object. After setLimit(null) it returns null, so callers unboxing the
	 * value must handle that case.
	 */
	public Integer getLimit() {
		return limit;
	}

	/**
	 * Replaces the default of 5 with any Integer, including zero, negatives and null, since no
	 * range is enforced here.
	 */
	public IvsApiPersPersonItem setLimit(Integer limit) {
		this.limit = limit;
		return this;
	}

	public String getCurrency() {
		return currency;
	}

	/**
	 * currency is stored as free text, and no code list is checked.
	 */
	public IvsApiPersPersonItem setCurrency(String currency) {
		this.currency = currency;
		return this;
	}

    /**
     * Built from the getters rather than the fields, so a subclass that overrides a getter changes
     * what is printed for that field.
     */
    @Override
    public String toString() {
        // String concatenation prints each null field as the text null. For example, a fresh
        // object prints id=null, pin=null and so on up to limit=5, currency=null.
        return "IvsApiPersPersonItem(id=" + this.getId() + ", pin=" + this.getPin() + ", name=" + this.getName() + ", lastName="
                + this.getLastName() + ", deptCode=" + this.getDeptCode() + ", deptName=" + this.getDeptName() + ", deptId="
                + this.getDeptId() + ", persLoginLimit=" + this.getPersLoginLimit() + ", cardNos=" + this.getCardNos()
                + ", likeCardNo=" + this.getLikeCardNo() + ", verifyMode=" + this.getVerifyMode() + ", gender=" + this.getGender()
                + ", photoPath=" + this.getPhotoPath() + ", thumbPhotoPath=" + this.getThumbPhotoPath() + ", status="
                + this.getStatus() + ", personType=" + this.getPersonType() + ", birthday=" + this.getBirthday() + ", mobilePhone="
                + this.getMobilePhone() + ", email=" + this.getEmail() + ", personPwd=" + this.getPersonPwd() + ", ssn=" + this.getSsn()
                + ", carPlate=" + this.getCarPlate() + ", selfPwd=" + this.getSelfPwd() + ", exceptionFlag=" + this.getExceptionFlag()
                + ", isSendMail=" + this.getIsSendMail() + ", hireDate=" + this.getHireDate() + ", idCard=" + this.getIdCard()
                + ", idCardPhysicalNo=" + this.getIdCardPhysicalNo() + ", isFrom=" + this.getIsFrom() + ", positionId="
                + this.getPositionId() + ", positionCode=" + this.getPositionCode() + ", positionName=" + this.getPositionName()
                + ", cropPhotoPath=" + this.getCropPhotoPath() + ", updateTime=" + this.getUpdateTime() + ", sendSMS="
                + this.getSendSMS() + ", areaCode=" + this.getAreaCode() + ", pinLetter=" + this.getPinLetter()
                + ", domainCode=" + this.getDomainCode() + ", photoStr=" + this.getPhotoStr()
                + ", limit=" + this.getLimit() + ", currency=" + this.getCurrency() + ")";
    }
}
