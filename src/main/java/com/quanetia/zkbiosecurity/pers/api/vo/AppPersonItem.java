/*
 * Holds a person's profile as exchanged with an app client: identity keys, contact and login data,
 * certificate details, department, validity period, access levels and external account ids. It is
 * a plain Serializable bean with no logic, and each setter stores its argument and returns the
 * item for chaining. Dates and validity bounds are kept as strings, so no format is checked or
 * converted here. No serialVersionUID is declared, so Java derives one from the class shape, and
 * adding or removing members changes it and breaks reading of earlier serialized instances.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class AppPersonItem implements Serializable {

    /**
     * customerId identifies the person here. appId, deptId and companyId are separate keys, and
     * nothing in the class links them.
     */
    @ApiModelProperty(value = "人员id", example = "")
    private String customerId;

    /**
     * Text in the YYYY-MM-DD form the description gives. Nothing converts it to a date.
     */
    @ApiModelProperty(value = "YYYY-MM-DD", example = "2016-07-15")
    private String birthday;

    @ApiModelProperty(value = "F:Female M:Male", example = "F")
    private String gender;

    @ApiModelProperty(value = "人员编号", example = "1234567")
    private String pin;

    /**
     * Two image addresses, where the description marks cropUrl as the cut-out version of the
     * avatar. Both are plain strings with no check that they are well formed.
     */
    @ApiModelProperty(value = "头像地址", example = "https://……")
    private String avatarUrl;

    @ApiModelProperty(value = "头像抠图地址", example = "https://……")
    private String cropUrl;

    @ApiModelProperty(value = "手机号码", example = "13565847894")
    private String mobile;

    /**
     * Stored exactly as set, and it is part of the serialized form. Any encoding of the value
     * happens outside this class.
     */
    @ApiModelProperty(value = "登录密码", example = "123456")
    private String password;

    @ApiModelProperty(value = "人员姓名", example = "111")
    private String name;

    @ApiModelProperty("英文（姓氏）")
    private String lastName;

    /**
     * Hidden from the docs and kept as one opaque string. The class neither splits nor counts it.
     */
    @ApiModelProperty(hidden = true)
    private String cardNos;

    @ApiModelProperty(value = "邮箱", example = "111@163.com")
    private String email;

    /**
     * The description lists the numeric codes, but the value is a String, and any text, listed or
     * not, is accepted.
     */
    @ApiModelProperty(value = "证件类型，2：身份证，3：护照，4：驾照，5：工作证，6：市民卡，7：行驶证，8：其他，1000：厦门社保卡", example = "2")
    private String certType;

    @ApiModelProperty(value = "证件号码", example = "123456")
    private String certNumber;

    /**
     * Department name, code and id are kept side by side with no consistency check, so code that
     * fills one must fill the others to match.
     */
    @ApiModelProperty(value = "部门名称", example = "部门名称")
    private String deptName;

    @ApiModelProperty(value = "部门编号", example = "1")
    private String deptCode;

    @ApiModelProperty(value = "部门ID", example = "1")
    private String deptId;

    @ApiModelProperty(value = "appId", example = "1234")
    private String appId;

    /**
     * A string here, while ApiPersonBaseInfoItem keeps hireDate as a Date. Moving a value between
     * the two needs explicit formatting in the yyyy-MM-dd shape of the example.
     */
    @ApiModelProperty(value = "入职日期", example = "2018-10-26")
    private String hireDate;

    @ApiModelProperty("地址")
    private String familyAddress;

    @ApiModelProperty("签发地址")
    private String issuedAddress;

    /**
     * End and start of a validity period, declared end first. Both are plain strings with no check
     * that start comes before end.
     */
    @ApiModelProperty("有效期 止")
    private String indateEnd;

    @ApiModelProperty("有效期 起")
    private String indateStart;

    /**
     * Free text. The class defines no fixed set of source values.
     */
    @ApiModelProperty("数据来源")
    private String isFrom;

    /**
     * A Boolean rather than a boolean, so it can be true, false or null, and it stays null until
     * set. Code that unboxes it must handle null.
     */
    @ApiModelProperty("人员启用状态")
    private Boolean enabled;

    /**
     * This field and the next two carry no Swagger annotation. Like every Boolean in this class,
     * resetPassword and isSuperuser start as null.
     */
    private Boolean resetPassword;

    private String devicePassword;

    /**
     * Exposed through getIsSuperuser and setIsSuperuser. The setter's parameter is named
     * superuser, so it assigns without this.
     */
    private Boolean isSuperuser;

    /**
     * Two external account identifiers named in their descriptions. Both are kept exactly as
     * given.
     */
    @ApiModelProperty(value = "小程序或公众号原始ID", example = "12313asdasd")
    private String wxOriginalId;

    @ApiModelProperty(value = "小程序或公众号OpenId", example = "1231231")
    private String wxOpenId;

    private String companyId;

    /**
     * Held as a single string, and so is accLevelName. The class neither splits them nor keeps the
     * two aligned.
     */
    private String accLevelIds;

    private String accLevelName;

    private String positionName;

    /**
     * A plain string. Nothing here checks its length or digits.
     */
    @ApiModelProperty(value = "验证码", example = "123456")
    private String verificationCode;

    /**
     * A second app id value kept next to appId. Nothing in the class relates the two.
     */
    private String changeAppId;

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

    public AppPersonItem setIsSuperuser(Boolean superuser) {
        isSuperuser = superuser;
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
}
