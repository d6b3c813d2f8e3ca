/*
 * Carries one person's basic profile to and from the API as a plain Serializable bean with no
 * logic of its own. Each field has a getter and a setter, and the setter returns the item so calls
 * can be chained, for example new ApiPersonBaseInfoItem().setPin(pin).setName(name). The Swagger
 * annotations only shape the generated API description, and nothing in the class checks a value
 * against them. Every instance field except isSendMail starts as null.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel
public class ApiPersonBaseInfoItem implements Serializable {

    /**
     * Declared explicitly, so instances serialized by one build can still be read by another as
     * long as the fields stay compatible. Change it only when the fields change in an incompatible
     * way.
     */
    private static final long serialVersionUID = 1L;

    /**
     * hidden = true keeps id out of the generated model docs, but it is still an ordinary read and
     * write property in this class.
     */
    @ApiModelProperty(hidden = true)
    private String id;

    /**
     * allowableValues holds a single sample, which the docs present as the only allowed value. It
     * is documentation only and is not enforced here.
     */
    @ApiModelProperty(allowableValues = "1234567")
    private String pin;

    /**
     * deptCode is the department key that API readers see. deptName below is hidden from the docs,
     * and the class does not keep the two consistent.
     */
    @ApiModelProperty(allowableValues = "1")
    private String deptCode;//部门编号

    @ApiModelProperty(hidden = true)
    private String deptName;//部门名称

    @ApiModelProperty(allowableValues = "max")
    private String name; //人员名称

    @ApiModelProperty(allowableValues = "lastName")
    private String lastName;

    /**
     * Stored exactly as given. The F and M letters in the description are not checked here.
     */
    @ApiModelProperty(value = "F:Female M:Male", allowableValues = "F")
    private String gender;

    /**
     * Kept as text in the YYYY-MM-DD form the description names, unlike hireDate, which is a Date.
     * No parsing happens in this class.
     */
    @ApiModelProperty(value = "YYYY-MM-DD", allowableValues = "2016-07-15")
    private String birthday;

    @ApiModelProperty(value = "main card", allowableValues = "123456789")
    private String cardNo;//卡号

    /**
     * Several card numbers travel in this one string, comma-separated as the description shows.
     * The class never splits it.
     */
    @ApiModelProperty(allowableValues = "987643", value = "card1,card2")
    private String supplyCards;

    /**
     * Hidden from the docs like id and deptName. It is still a normal property with a getter and a
     * setter.
     */
    @ApiModelProperty(hidden = true)
    private String selfPwd;//自助密码

    /**
     * The only field with no annotation and the only one with a starting value, so a fresh item
     * reports false rather than null. setIsSendMail(null) can still make it null.
     */
    private Boolean isSendMail = false;

    @ApiModelProperty(allowableValues = "15123456789")
    private String mobilePhone;

    @ApiModelProperty(allowableValues = "123456")
    private String personPwd;

    @ApiModelProperty(allowableValues = "123@example.com")
    private String email;

    @ApiModelProperty(allowableValues = "111111")
    private String ssn;

    @ApiModelProperty(allowableValues = "2")
    private String certType;

    @ApiModelProperty(allowableValues = "12345678")
    private String certNumber;

    /**
     * A mutable java.util.Date. getHireDate returns the stored object itself, and setHireDate
     * keeps the caller's object, so changing that Date later also changes this item.
     */
    @ApiModelProperty(value = "入职时间", example = " 2019-06-10")
    private Date hireDate;

    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getDeptCode() {
        return deptCode;
    }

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

    public String getBirthday() {
        return birthday;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getSupplyCards() {
        return supplyCards;
    }

    public String getSelfPwd() {
        return selfPwd;
    }

    public Boolean getIsSendMail() {
        return isSendMail;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPersonPwd() {
        return personPwd;
    }

    public String getEmail() {
        return email;
    }

    public String getSsn() {
        return ssn;
    }

    public String getCertType() {
        return certType;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public Date getHireDate() {
        return hireDate;
    }

    public ApiPersonBaseInfoItem setId(String id) {
        this.id = id;
        return this;
    }

    public ApiPersonBaseInfoItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public ApiPersonBaseInfoItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public ApiPersonBaseInfoItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public ApiPersonBaseInfoItem setName(String name) {
        this.name = name;
        return this;
    }

    public ApiPersonBaseInfoItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public ApiPersonBaseInfoItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public ApiPersonBaseInfoItem setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public ApiPersonBaseInfoItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public ApiPersonBaseInfoItem setSupplyCards(String supplyCards) {
        this.supplyCards = supplyCards;
        return this;
    }

    public ApiPersonBaseInfoItem setSelfPwd(String selfPwd) {
        this.selfPwd = selfPwd;
        return this;
    }

    /**
     * The parameter is named sendMail, so the assignment needs no this.
     */
    public ApiPersonBaseInfoItem setIsSendMail(Boolean sendMail) {
        isSendMail = sendMail;
        return this;
    }

    public ApiPersonBaseInfoItem setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public ApiPersonBaseInfoItem setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
        return this;
    }

    public ApiPersonBaseInfoItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public ApiPersonBaseInfoItem setSsn(String ssn) {
        this.ssn = ssn;
        return this;
    }

    public ApiPersonBaseInfoItem setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public ApiPersonBaseInfoItem setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    public ApiPersonBaseInfoItem setHireDate(Date hireDate) {
        this.hireDate = hireDate;
        return this;
    }
}
