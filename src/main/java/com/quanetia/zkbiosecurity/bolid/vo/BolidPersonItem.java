/*
 * Carries one person record, with card, credential, contact and access-level data, as a plain
 * serializable bean with no query or grid annotations. Every field is a String except isSendMail,
 * so dates, times, card numbers and id lists travel as text and are not parsed or checked here.
 * Setters return this, so a record can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.bolid.vo;

import java.io.Serializable;

public class BolidPersonItem implements Serializable {
    private String id;
    private String pin;//人员PIN
    private String deptCode;//部门码
    private String deptName;//部门名
    private String name;//姓名
    private String lastName;//昵称
    private String gender;//性别
    private String birthday;//生日
    private String cardNo;//发卡码，

    private String supplyCards;//备用卡号，类型是**long**逗号分隔。一卡通为4byte 八位，十进制；身份证、蓝牙卡号等类型为8byte 十六进制。（不建议使用该字段）

    /**
     * Holding the photo inline as base64 text makes it about a third larger than the JPEG bytes;
     * for example, a 30 KB photo becomes roughly 40 KB of string.
     */
    private String personPhoto;//人员照片，照片类型为jpg，本字段为照片**base64编码**字符串

    /**
     * The setter stores any value; the length rule given in the comment is not enforced in this
     * class.
     */
    private String selfPwd;//个人密码，4~6位
    /**
     * Starts as false, but setIsSendMail(null) replaces it. getIsSendMail can then return null,
     * and unboxing that into a boolean throws NullPointerException.
     */
    private Boolean isSendMail = false;//下发时发邮件通知

    private String mobilePhone;//电话号码
    /**
     * Like selfPwd, the fixed length is not checked by the setter.
     */
    private String personPwd;//发卡密码（6位固定长度）
    private String carPlate;//车牌号
    private String email;//邮箱
    private String ssn;//身份证号码
    /**
     * Kept as one string, so splitting on commas is left to whoever reads it; e.g. "1,2" names two
     * levels.
     */
    private String accLevelIds;//门组编号（多个使用逗号分割）
    /**
     * Start and end are separate strings with no format checked here, so nothing in this class
     * ensures that the start comes before the end.
     */
    private String accStartTime;//门禁时间段起始时间
    private String accEndTime;//门禁时间段截止时间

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

    public String getPersonPhoto() {
        return personPhoto;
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

    public String getCarPlate() {
        return carPlate;
    }

    public String getEmail() {
        return email;
    }

    public String getSsn() {
        return ssn;
    }

    public String getAccLevelIds() {
        return accLevelIds;
    }

    public String getAccStartTime() {
        return accStartTime;
    }

    public String getAccEndTime() {
        return accEndTime;
    }

    /**
     * Like every setter below it, this returns this, e.g. new
     * BolidPersonItem().setPin(pin).setName(name).setCardNo(card).
     */
    public BolidPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public BolidPersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public BolidPersonItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public BolidPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public BolidPersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public BolidPersonItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public BolidPersonItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public BolidPersonItem setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public BolidPersonItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public BolidPersonItem setSupplyCards(String supplyCards) {
        this.supplyCards = supplyCards;
        return this;
    }

    public BolidPersonItem setPersonPhoto(String personPhoto) {
        this.personPhoto = personPhoto;
        return this;
    }

    public BolidPersonItem setSelfPwd(String selfPwd) {
        this.selfPwd = selfPwd;
        return this;
    }

    public BolidPersonItem setIsSendMail(Boolean isSendMail) {
        this.isSendMail = isSendMail;
        return this;
    }

    public BolidPersonItem setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public BolidPersonItem setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
        return this;
    }

    public BolidPersonItem setCarPlate(String carPlate) {
        this.carPlate = carPlate;
        return this;
    }

    public BolidPersonItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public BolidPersonItem setSsn(String ssn) {
        this.ssn = ssn;
        return this;
    }

    public BolidPersonItem setAccLevelIds(String accLevelIds) {
        this.accLevelIds = accLevelIds;
        return this;
    }

    public BolidPersonItem setAccStartTime(String accStartTime) {
        this.accStartTime = accStartTime;
        return this;
    }

    public BolidPersonItem setAccEndTime(String accEndTime) {
        this.accEndTime = accEndTime;
        return this;
    }
}
