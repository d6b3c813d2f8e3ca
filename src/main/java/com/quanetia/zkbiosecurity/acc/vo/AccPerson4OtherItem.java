/*
 * Serializable carrier of one person's pin, names, password, id card and card number, validity
 * window, flags, photo paths and contact details. It is filled through setters that each return
 * this, so a caller can build the item in one chained expression. Every field uses a wrapper or
 * reference type, so any value not set reads back as null. Callers reading flags such as disabled
 * or tempUser must therefore handle null before unboxing. Unlike the door and reader items, it
 * does not extend BaseItem.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 人员信息
 * </p>
 */
public class AccPerson4OtherItem implements Serializable {

    /**
     * Kept fixed so serialized forms stay readable; changing it makes existing serialized
     * instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The person id is a String, while groupId below is a Long.
     */
    private String id;
    // 工号
    private String pin;
    // 名
    private String name;
    // 姓
    private String lastName;
    // 密码
    private String personPwd;
    // 证件号码
    private String idCard;
    // 卡号
    private String cardNo;
    // 生效时间
    private Date startTime;
    // 失效时间
    private Date endTime;
    // 超级用户
    private Short superAuth;
    // 分组ID
    private Long groupId;
    // 禁用 0:正常，1:禁用
    private Boolean disabled;
    // 权限 1 普通 2 登记 3 管理
    private Short privilege;
    // 延长验证和开锁时间
    private Boolean delayPassage;
    // 使用群组验证方式
    private Boolean verifyStyle;
    // 识别卡类型
    private Short cardType;
    // 启用临时人员 0不是1是
    private Boolean tempUser;
    // 卡状态
    private Short cardState;
    // 照片路径
    private String photoPath;
    // 生物模板照片路径
    private String bioPhotoPath;
    // 民族
    private String nation;
    // 性别
    private String gender;
    // 手机号
    private String mobilePhone;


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

    public String getPersonPwd() {
        return personPwd;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getCardNo() {
        return cardNo;
    }

    /**
     * Returns the stored Date itself, not a copy, so mutating the returned object also changes
     * this item's validity start.
     */
    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Short getSuperAuth() {
        return superAuth;
    }

    /**
     * Returns a boxed Long, so two group ids must be compared with equals; == tests object
     * identity.
     */
    public Long getGroupId() {
        return groupId;
    }

    /**
     * Unboxing this in a condition such as if (item.getDisabled()) throws NullPointerException
     * when the flag was never set.
     */
    public Boolean getDisabled() {
        return disabled;
    }

    public Short getPrivilege() {
        return privilege;
    }

    public Boolean getDelayPassage() {
        return delayPassage;
    }

    public Boolean getVerifyStyle() {
        return verifyStyle;
    }

    public Short getCardType() {
        return cardType;
    }

    public Boolean getTempUser() {
        return tempUser;
    }

    public Short getCardState() {
        return cardState;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getBioPhotoPath() {
        return bioPhotoPath;
    }

    public String getNation() {
        return nation;
    }

    public String getGender() {
        return gender;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public AccPerson4OtherItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccPerson4OtherItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public AccPerson4OtherItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccPerson4OtherItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public AccPerson4OtherItem setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
        return this;
    }

    public AccPerson4OtherItem setIdCard(String idCard) {
        this.idCard = idCard;
        return this;
    }

    public AccPerson4OtherItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    /**
     * Keeps the caller's Date reference, so changing that Date afterwards also changes this item;
     * pass a fresh Date if the caller reuses it.
     */
    public AccPerson4OtherItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    /**
     * No check ties endTime to startTime, so an end before the start is accepted as is.
     */
    public AccPerson4OtherItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public AccPerson4OtherItem setSuperAuth(Short superAuth) {
        this.superAuth = superAuth;
        return this;
    }

    public AccPerson4OtherItem setGroupId(Long groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * Passing null clears the flag, and readers then see null rather than false.
     */
    public AccPerson4OtherItem setDisabled(Boolean disabled) {
        this.disabled = disabled;
        return this;
    }

    public AccPerson4OtherItem setPrivilege(Short privilege) {
        this.privilege = privilege;
        return this;
    }

    public AccPerson4OtherItem setDelayPassage(Boolean delayPassage) {
        this.delayPassage = delayPassage;
        return this;
    }

    public AccPerson4OtherItem setVerifyStyle(Boolean verifyStyle) {
        this.verifyStyle = verifyStyle;
        return this;
    }

    public AccPerson4OtherItem setCardType(Short cardType) {
        this.cardType = cardType;
        return this;
    }

    public AccPerson4OtherItem setTempUser(Boolean tempUser) {
        this.tempUser = tempUser;
        return this;
    }

    public AccPerson4OtherItem setCardState(Short cardState) {
        this.cardState = cardState;
        return this;
    }

    public AccPerson4OtherItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public AccPerson4OtherItem setBioPhotoPath(String bioPhotoPath) {
        this.bioPhotoPath = bioPhotoPath;
        return this;
    }

    public AccPerson4OtherItem setNation(String nation) {
        this.nation = nation;
        return this;
    }

    public AccPerson4OtherItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    /**
     * Each setter is independent, so calls can come in any order, and a repeated call overwrites
     * the earlier value.
     */
    public AccPerson4OtherItem setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }
}
