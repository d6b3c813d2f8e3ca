/*
 * Carries one person's profile between the API layer and its callers: identity, contact,
 * certificate, department, WeChat, access level and account fields, plus balance figures. There is
 * no logic. Each field is read through a getter and written through a setter that returns the same
 * object, so a whole item can be filled in one chained expression. Nothing is validated or
 * converted, so dates, gender and certificate codes hold whatever strings are passed in.
 * Serializable is implemented without a declared serialVersionUID, so the runtime derives one from
 * the class shape, and adding or removing a field changes it.
 */
package com.quanetia.zkbiosecurity.pers.vo.wx;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * The Swagger annotations only describe the model in generated API documentation. They neither
 * validate nor change any value.
 */
@ApiModel
public class AppPersonItem implements Serializable {
    @ApiModelProperty(value = "人员id", example = "")
    private String customerId ;

    /**
     * The birthday is kept as a String in the documented YYYY-MM-DD form. Nothing here parses or
     * checks it, so a malformed date passes through unchanged.
     */
    @ApiModelProperty(value = "YYYY-MM-DD", example = "2016-07-15")
    private String birthday ;

    /**
     * Gender is documented as F or M, but any string, including null, is stored.
     */
    @ApiModelProperty(value = "F:Female M:Male", example = "F")
    private String gender ;

    @ApiModelProperty(value = "人员编号", example = "1234567")
    private String pin ;

    @ApiModelProperty(value = "头像地址", example = "https://……")
    private String avatarUrl;

    @ApiModelProperty(value = "头像抠图地址", example = "https://……")
    private String cropUrl;

    @ApiModelProperty(value = "手机号码", example = "13565847894")
    private String mobile;

    @ApiModelProperty(value = "登录密码", example = "123456")
    private String password ;

    @ApiModelProperty(value = "人员姓名", example = "111")
    private String name ;

    @ApiModelProperty(value = "英文（姓氏）")
    private String lastName;

    /**
     * hidden = true leaves this field out of the generated model documentation. Its getter and
     * setter still expose it to Java code. Several card numbers share this single String, in
     * whatever layout callers use.
     */
    @ApiModelProperty(hidden = true)
    private String cardNos ;

    @ApiModelProperty(value = "邮箱", example = "111@163.com")
    private String email ;

    /**
     * The certificate type is a numeric code held as a String. The codes listed in the description
     * are not enforced here, so an unlisted code such as "9" is stored as given.
     */
    @ApiModelProperty(value = "证件类型，2：身份证，3：护照，4：驾照，5：工作证，6：市民卡，7：行驶证，8：其他，1000：厦门社保卡", example = "2")
    private String certType ;

    @ApiModelProperty(value = "证件号码", example = "123456")
    private String certNumber ;

    @ApiModelProperty(value = "部门名称", example = "部门名称")
    private String deptName ;

    @ApiModelProperty(value = "部门编号", example = "1")
    private String deptCode ;

    @ApiModelProperty(value = "部门ID", example = "1")
    private String deptId;

    @ApiModelProperty(value = "appId", example = "1234")
    private String appId;

    /**
     * The hire date follows the same rule as birthday: a plain String that nothing here parses.
     */
    @ApiModelProperty(value = "入职日期", example = "2018-10-26")
    private String hireDate;

    @ApiModelProperty("地址")
    private String familyAddress;

    @ApiModelProperty("签发地址")
    private String issuedAddress;

    /**
     * The validity end and start are separate strings, with no check that the start comes before
     * the end.
     */
    @ApiModelProperty("有效期 止")
    private String indateEnd;

    @ApiModelProperty("有效期 起")
    private String indateStart;

    @ApiModelProperty("数据来源")
    private String isFrom;

    /**
     * This is a Boolean wrapper, so null means the status was not supplied. Unboxing a null value
     * into a boolean throws NullPointerException.
     */
    @ApiModelProperty("人员启用状态")
    private Boolean enabled;

    /**
     * This field and the others below that have no annotation get no description in the generated
     * documentation. The Boolean ones may be null, like enabled.
     */
    private Boolean resetPassword ;

    private String devicePassword ;

    /**
     * Because the field is a Boolean wrapper named isSuperuser, its getter is getIsSuperuser, and
     * the bean property name stays isSuperuser.
     */
    private Boolean isSuperuser ;

    @ApiModelProperty(value = "小程序或公众号原始ID", example = "12313asdasd")
    private String wxOriginalId;

    @ApiModelProperty(value = "小程序或公众号OpenId", example = "1231231")
    private String wxOpenId;

    private String companyId;

    /**
     * All access level IDs share one String, while accLevelName is kept separately. This class
     * does not keep the two in step.
     */
    private String accLevelIds ;

    private String accLevelName;

    private String positionName;

    @ApiModelProperty(value = "验证码", example = "123456")
    private String verificationCode;

    private String changeAppId;

    /**
     * 余额
     */
    private Integer balance;

    /**
     * 钱包
     */
    private Integer posAllowanceWallet;



    public String getCustomerId() {
        return customerId;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getPin() {
        return pin;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCropUrl() {
        return cropUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCardNos() {
        return cardNos;
    }

    public String getEmail() {
        return email;
    }

    public String getCertType() {
        return certType;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getAppId() {
        return appId;
    }

    public String getHireDate() {
        return hireDate;
    }

    public String getFamilyAddress() {
        return familyAddress;
    }

    public String getIssuedAddress() {
        return issuedAddress;
    }

    public String getIndateEnd() {
        return indateEnd;
    }

    public String getIndateStart() {
        return indateStart;
    }

    public String getIsFrom() {
        return isFrom;
    }

    /**
     * The getter may return null as well as true or false, so callers need a null check before
     * unboxing.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getResetPassword() {
        return resetPassword;
    }

    public String getDevicePassword() {
        return devicePassword;
    }

    public Boolean getIsSuperuser() {
        return isSuperuser;
    }

    public String getWxOriginalId() {
        return wxOriginalId;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getAccLevelIds() {
        return accLevelIds;
    }

    public String getAccLevelName() {
        return accLevelName;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public String getChangeAppId() {
        return changeAppId;
    }

    /**
     * Balance and wallet are Integer wrappers, so either may be null when unset.
     */
    public Integer getBalance() {
        return balance;
    }

    public Integer getPosAllowanceWallet() {
        return posAllowanceWallet;
    }

    /**
     * Each setter assigns its field and returns this, so calls chain, for example new
     * AppPersonItem().setPin("1234567").setName("111"). Because these setters are not void, tools
     * that follow the strict JavaBeans rule for setters do not treat them as property writers.
     */
    public AppPersonItem setCustomerId(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public AppPersonItem setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public AppPersonItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public AppPersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public AppPersonItem setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        return this;
    }

    public AppPersonItem setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
        return this;
    }

    public AppPersonItem setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public AppPersonItem setPassword(String password) {
        this.password = password;
        return this;
    }

    public AppPersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public AppPersonItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public AppPersonItem setCardNos(String cardNos) {
        this.cardNos = cardNos;
        return this;
    }

    public AppPersonItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public AppPersonItem setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public AppPersonItem setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    public AppPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AppPersonItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AppPersonItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AppPersonItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public AppPersonItem setHireDate(String hireDate) {
        this.hireDate = hireDate;
        return this;
    }

    public AppPersonItem setFamilyAddress(String familyAddress) {
        this.familyAddress = familyAddress;
        return this;
    }

    public AppPersonItem setIssuedAddress(String issuedAddress) {
        this.issuedAddress = issuedAddress;
        return this;
    }

    public AppPersonItem setIndateEnd(String indateEnd) {
        this.indateEnd = indateEnd;
        return this;
    }

    public AppPersonItem setIndateStart(String indateStart) {
        this.indateStart = indateStart;
        return this;
    }

    public AppPersonItem setIsFrom(String isFrom) {
        this.isFrom = isFrom;
        return this;
    }

    /**
     * Passing null clears the status back to "not supplied" rather than false.
     */
    public AppPersonItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AppPersonItem setResetPassword(Boolean resetPassword) {
        this.resetPassword = resetPassword;
        return this;
    }

    public AppPersonItem setDevicePassword(String devicePassword) {
        this.devicePassword = devicePassword;
        return this;
    }

    public AppPersonItem setIsSuperuser(Boolean isSuperuser) {
        this.isSuperuser = isSuperuser;
        return this;
    }

    public AppPersonItem setWxOriginalId(String wxOriginalId) {
        this.wxOriginalId = wxOriginalId;
        return this;
    }

    public AppPersonItem setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
        return this;
    }

    public AppPersonItem setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public AppPersonItem setAccLevelIds(String accLevelIds) {
        this.accLevelIds = accLevelIds;
        return this;
    }

    public AppPersonItem setAccLevelName(String accLevelName) {
        this.accLevelName = accLevelName;
        return this;
    }

    public AppPersonItem setPositionName(String positionName) {
        this.positionName = positionName;
        return this;
    }

    public AppPersonItem setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
        return this;
    }

    public AppPersonItem setChangeAppId(String changeAppId) {
        this.changeAppId = changeAppId;
        return this;
    }

    /**
     * Accepts null, and there is no range check, so a negative amount is stored as given.
     */
    public AppPersonItem setBalance(Integer balance) {
        this.balance = balance;
        return this;
    }

    public AppPersonItem setPosAllowanceWallet(Integer posAllowanceWallet) {
        this.posAllowanceWallet = posAllowanceWallet;
        return this;
    }

}
