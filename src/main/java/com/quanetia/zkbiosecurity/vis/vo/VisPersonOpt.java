/*
 * Holds the attributes of one visitor person, such as PIN, names, card and ID data, validity
 * times, group, privilege, photo paths and floor IDs, as a plain serializable value object.
 * Getters return fields unchanged, and each setter stores its argument and returns this, so
 * callers can fill an instance in one chained expression. No method checks or converts a value, so
 * all validation is left to the code that reads the object. Every field uses a wrapper or
 * reference type, so each one starts as null until it is set.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 访客人员配置选项。
 */
public class VisPersonOpt implements Serializable {

    /**
     * Fixed version for Java serialization, so that serialized instances stay readable while the
     * class shape is compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Identifiers and personal details are kept as raw strings, with no trimming, format checks or
     * length limits applied here.
     */
    private String id;
    private String pin;
    private String name;
    private String lastName;
    private String personPwd;
    private String idCard;
    private String cardNo;
    /**
     * The validity window is held as two separate Date values, and nothing here enforces that
     * startTime comes before endTime or that either is set.
     */
    private Date startTime;
    private Date endTime;
    /**
     * Numeric codes use Short and Long wrappers rather than primitives, so null can mean that a
     * value was not supplied, as distinct from zero.
     */
    private Short superAuth;
    private Long groupId;
    /**
     * Boolean wrappers are three-state: callers reading them must handle null as well as true and
     * false, or unboxing will throw a NullPointerException.
     */
    private Boolean disabled;
    private Short privilege;
    private Boolean delayPassage;
    private Boolean verifyStyle;
    private Short cardType;
    private Boolean tempUser;
    private Short cardState;
    private String photoPath;
    private String bioPhotoPath;
    private String nation;
    private String gender;
    private String mobilePhone;
    /**
     * The floor IDs to add and to remove are each carried as a single string, and this class
     * neither parses nor splits them.
     */
    private String addDefaultFloorIds;
    private String delDefaultFloorIds;

    /**
     * Kept apart from the person fields: it holds the visitor record's own identifier alongside
     * the person data.
     */
    private String visitorId;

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

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Short getSuperAuth() {
        return superAuth;
    }

    public Long getGroupId() {
        return groupId;
    }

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

    public String getAddDefaultFloorIds() {
        return addDefaultFloorIds;
    }

    public String getDelDefaultFloorIds() {
        return delDefaultFloorIds;
    }

    public String getVisitorId() {
        return visitorId;
    }

    /**
     * Every setter follows this pattern, assigning the field and returning the same instance so
     * that calls can be chained, as in new VisPersonOpt().setPin(p).setName(n).
     */
    public VisPersonOpt setId(String id) {
        this.id = id;
        return this;
    }

    public VisPersonOpt setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public VisPersonOpt setName(String name) {
        this.name = name;
        return this;
    }

    public VisPersonOpt setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public VisPersonOpt setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
        return this;
    }

    public VisPersonOpt setIdCard(String idCard) {
        this.idCard = idCard;
        return this;
    }

    public VisPersonOpt setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    /**
     * The Date is stored by reference and not copied, so changing that Date object later also
     * changes the value held here.
     */
    public VisPersonOpt setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public VisPersonOpt setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public VisPersonOpt setSuperAuth(Short superAuth) {
        this.superAuth = superAuth;
        return this;
    }

    public VisPersonOpt setGroupId(Long groupId) {
        this.groupId = groupId;
        return this;
    }

    public VisPersonOpt setDisabled(Boolean disabled) {
        this.disabled = disabled;
        return this;
    }

    public VisPersonOpt setPrivilege(Short privilege) {
        this.privilege = privilege;
        return this;
    }

    public VisPersonOpt setDelayPassage(Boolean delayPassage) {
        this.delayPassage = delayPassage;
        return this;
    }

    public VisPersonOpt setVerifyStyle(Boolean verifyStyle) {
        this.verifyStyle = verifyStyle;
        return this;
    }

    public VisPersonOpt setCardType(Short cardType) {
        this.cardType = cardType;
        return this;
    }

    public VisPersonOpt setTempUser(Boolean tempUser) {
        this.tempUser = tempUser;
        return this;
    }

    public VisPersonOpt setCardState(Short cardState) {
        this.cardState = cardState;
        return this;
    }

    public VisPersonOpt setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public VisPersonOpt setBioPhotoPath(String bioPhotoPath) {
        this.bioPhotoPath = bioPhotoPath;
        return this;
    }

    public VisPersonOpt setNation(String nation) {
        this.nation = nation;
        return this;
    }

    public VisPersonOpt setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public VisPersonOpt setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public VisPersonOpt setAddDefaultFloorIds(String addDefaultFloorIds) {
        this.addDefaultFloorIds = addDefaultFloorIds;
        return this;
    }

    public VisPersonOpt setDelDefaultFloorIds(String delDefaultFloorIds) {
        this.delDefaultFloorIds = delDefaultFloorIds;
        return this;
    }

    public VisPersonOpt setVisitorId(String visitorId) {
        this.visitorId = visitorId;
        return this;
    }

}
