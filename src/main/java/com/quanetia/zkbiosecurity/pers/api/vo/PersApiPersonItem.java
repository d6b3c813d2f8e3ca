/*
 * Holds one person's record as passed through the person API: pin, department, names, cards,
 * photos, contact details, credentials, access-level settings, and hire and leave data. Each
 * setter returns this, so an item can be built in one chained expression such as new
 * PersApiPersonItem().setPin(p).setDeptCode(d). The Swagger annotations only shape the generated
 * API model; hidden fields such as id, deptName, selfPwd and the photo paths are left out of it
 * but still pass through the same accessors. Every value except hireDate and the two Boolean flags
 * is a String, and none is parsed or validated here.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel
public class PersApiPersonItem implements Serializable {

    /**
     * A fixed serialVersionUID lets serialized instances be read back after compatible field
     * changes; altering this number makes previously serialized items fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 人员信息主键
     */
    @ApiModelProperty(hidden = true)
    private String id;

    /**
     * 工号
     */
    @ApiModelProperty(allowableValues = "1234567")
    private String pin;

    /**
     * 所属部门
     */
    @ApiModelProperty(allowableValues = "1")
    private String deptCode;

    /**
     * 所属部门的名称
     */
    @ApiModelProperty(hidden=true)
    private String deptName;

    /**
     * 名字
     */
    @ApiModelProperty(allowableValues = "max")
    private String name;

    /**
     * 姓
     */
    @ApiModelProperty(allowableValues = "lastName")
    private String lastName;

    /**
     * 性别：F:Female M:Male
     */
    @ApiModelProperty(value="F:Female M:Male", allowableValues = "F")
    private String gender;

    /**
     * 生日
     */
    @ApiModelProperty(value="YYYY-MM-DD",allowableValues = "2016-07-15")
    private String birthday;

    /**
     * 卡号（主卡）
     */
    @ApiModelProperty(value = "main card", allowableValues = "123456789")
    private String cardNo;

    /**
     * 副卡，多个用“,”隔开
     */
    @ApiModelProperty(allowableValues = "987643",value = "card1,card2")
    private String supplyCards;

    /**
     * 人员照片
     */
    @ApiModelProperty(allowableValues = "Base64",value = "")
    private String personPhoto;

    /**
     * 自助密码
     */
    @ApiModelProperty(hidden = true)
    private String selfPwd;

    /**
     * 是否发送邮件
     */
    private Boolean isSendMail = false;

    /**
     * 手机号码
     */
    @ApiModelProperty(allowableValues = "15123456789")
    private String mobilePhone;

    /**
     * 个人电子密码
     */
    @ApiModelProperty(allowableValues = "123456")
    private String personPwd;

    /**
     * 车牌号
     */
    @ApiModelProperty(allowableValues = "闽_A12345")
    private String carPlate;

    /**
     * E-mail
     */
    @ApiModelProperty(allowableValues = "123@mail.example")
    private String email;

    /**
     * 身份证号
     */
    @ApiModelProperty(allowableValues = "111111")
    private String ssn;

    /**
     * 门禁等级，支持多个，用“,”隔开
     */
    @ApiModelProperty(allowableValues = "1",value = "L1,L2")
    private String accLevelIds;

    /**
     * 人员门禁开始有效时间
     */
    @ApiModelProperty(allowableValues = "2018-07-14 08:56:00")
    private String accStartTime;

    /**
     * 人员门禁结束有效时间
     */
    @ApiModelProperty(allowableValues = "2019-07-14 08:56:00")
    private String accEndTime;

    /**
     * 人员证件号类型
     */
    @ApiModelProperty(allowableValues = "2")
    private String certType;

    /**
     * 人员证件号
     */
    @ApiModelProperty(allowableValues = "123456")
    private String certNumber;

    /**
     * Hidden from the API model; this path string is stored apart from personPhoto, which the
     * model documents as Base64, and neither setter touches the other field.
     */
    @ApiModelProperty(hidden = true)
    private String photoPath;

    /**
     * 入职日期
     */
    @ApiModelProperty(value = "入职时间", example = " 2019-06-10")
    private Date hireDate;

    /**
     * 禁止名单
     */
    @ApiModelProperty(value = "禁止名单", dataType ="Boolean", example = "false")
    private Boolean isDisabled;

    /**
     * 可见光照片
     */
    @ApiModelProperty(hidden = true)
    private String vislightPhoto;

    /**
     * 可见光照片的文件路径
     */
    @ApiModelProperty(hidden = true)
    private String vislightPhotoPath;

    /**
     * 离职ID
     */
    private String leaveId;

    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getDeptCode() {
        return deptCode;
    }

    /**
     * Returns null until setDeptName is called; deptName is hidden from the API model and is not
     * derived from deptCode here.
     */
    public String getDeptName() {
        return deptName;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Returns the birthday text exactly as set; the model documents a YYYY-MM-DD shape, but
     * nothing here parses or checks it.
     */
    public String getBirthday() {
        return birthday;
    }

    public String getCardNo() {
        return cardNo;
    }

    /**
     * Returns the comma-separated card list as one string; splitting it into separate cards is
     * left to the caller.
     */
    public String getSupplyCards() {
        return supplyCards;
    }

    public String getPersonPhoto() {
        return personPhoto;
    }

    /**
     * Hidden from the API model, unlike personPwd, so documented requests do not list it; returns
     * null unless setSelfPwd was called.
     */
    public String getSelfPwd() {
        return selfPwd;
    }

    /**
     * A fresh item returns false because of the field initializer; the result is null only after
     * setIsSendMail(null).
     */
    public Boolean getIsSendMail() {
        return isSendMail;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPersonPwd() {
        return personPwd;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getEmail() {
        return email;
    }

    public String getSsn() {
        return ssn;
    }

    /**
     * Returns the level list as one comma-separated string, so two levels come back as a single
     * value such as L1,L2.
     */
    public String getAccLevelIds() {
        return accLevelIds;
    }

    /**
     * Kept as text in the documented yyyy-MM-dd HH:mm:ss shape; nothing here compares it with
     * accEndTime.
     */
    public String getAccStartTime() {
        return accStartTime;
    }

    public String getAccEndTime() {
        return accEndTime;
    }

    public String getCertType() {
        return certType;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public Date getHireDate() {
        return hireDate;
    }

    /**
     * Has no default, so a fresh item returns null here, unlike getIsSendMail; unboxing that
     * result to boolean throws a NullPointerException.
     */
    public Boolean getIsDisabled() {
        return isDisabled;
    }

    public String getVislightPhoto() {
        return vislightPhoto;
    }

    public String getVislightPhotoPath() {
        return vislightPhotoPath;
    }

    /**
     * leaveId carries no annotation, so it appears in the generated model, while the other
     * identifier, id, is hidden.
     */
    public String getLeaveId() {
        return leaveId;
    }

    public PersApiPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersApiPersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    /**
     * Does not update deptName; department code and name are stored independently, so a caller
     * changing one must keep the other consistent.
     */
    public PersApiPersonItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public PersApiPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PersApiPersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public PersApiPersonItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * Any string is accepted; the model documents F and M, but no check limits the value to them.
     */
    public PersApiPersonItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public PersApiPersonItem setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    /**
     * cardNo and supplyCards are not checked against each other, so the same number can be stored
     * in both.
     */
    public PersApiPersonItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public PersApiPersonItem setSupplyCards(String supplyCards) {
        this.supplyCards = supplyCards;
        return this;
    }

    public PersApiPersonItem setPersonPhoto(String personPhoto) {
        this.personPhoto = personPhoto;
        return this;
    }

    public PersApiPersonItem setSelfPwd(String selfPwd) {
        this.selfPwd = selfPwd;
        return this;
    }

    /**
     * Passing null overwrites the false default, after which getIsSendMail returns null instead of
     * a boolean value.
     */
    public PersApiPersonItem setIsSendMail(Boolean isSendMail) {
        this.isSendMail = isSendMail;
        return this;
    }

    public PersApiPersonItem setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public PersApiPersonItem setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
        return this;
    }

    public PersApiPersonItem setCarPlate(String carPlate) {
        this.carPlate = carPlate;
        return this;
    }

    public PersApiPersonItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public PersApiPersonItem setSsn(String ssn) {
        this.ssn = ssn;
        return this;
    }

    public PersApiPersonItem setAccLevelIds(String accLevelIds) {
        this.accLevelIds = accLevelIds;
        return this;
    }

    public PersApiPersonItem setAccStartTime(String accStartTime) {
        this.accStartTime = accStartTime;
        return this;
    }

    /**
     * No check that the end time falls after accStartTime; both are stored as plain text.
     */
    public PersApiPersonItem setAccEndTime(String accEndTime) {
        this.accEndTime = accEndTime;
        return this;
    }

    public PersApiPersonItem setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public PersApiPersonItem setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    public PersApiPersonItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    /**
     * Keeps the caller's Date reference without copying it, so later changes to that object show
     * through getHireDate.
     */
    public PersApiPersonItem setHireDate(Date hireDate) {
        this.hireDate = hireDate;
        return this;
    }

    public PersApiPersonItem setIsDisabled(Boolean isDisabled) {
        this.isDisabled = isDisabled;
        return this;
    }

    public PersApiPersonItem setVislightPhoto(String vislightPhoto) {
        this.vislightPhoto = vislightPhoto;
        return this;
    }

    public PersApiPersonItem setVislightPhotoPath(String vislightPhotoPath) {
        this.vislightPhotoPath = vislightPhotoPath;
        return this;
    }

    public PersApiPersonItem setLeaveId(String leaveId) {
        this.leaveId = leaveId;
        return this;
    }
}
