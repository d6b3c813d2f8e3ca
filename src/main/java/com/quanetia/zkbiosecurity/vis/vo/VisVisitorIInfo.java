package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * 全局说明：访客信息
 */
public class VisVisitorIInfo extends BaseItem {

    /**
     * Chained setter for visitedEmpPin, which is declared further down. It sits apart from the
     * other setters but behaves the same way.
     */
    public VisVisitorIInfo setVisitedEmpPin(String visitedEmpPin) {
        this.visitedEmpPin = visitedEmpPin;
        return this;
    }

    /**
     * Every field starts as null and is set through chained setters that store values as given.
     * Nothing here checks formats or ranges.
     */
    private String id;      //访客ID
    private String pin;    //编号
    private String name;  //名字
    private String lastName;  //第二名字
    private String certName;  //证件名称
    private String certNumber;  //证件号码
    private String phone;  //电话号码
    /**
     * nationality is an Integer code while the other identity fields are Strings, and the class
     * does not check the code.
     */
    private Integer nationality;  //国籍

    /**
     * nameSpell is not derived from name here. It must be set separately and can drift out of step
     * with name.
     */
    private String nameSpell;  //名字拼音
    private String gender;    //性别
    /**
     * idIn, notInId, inPin, notInGender and visitedEmpPin each hold a whole condition value in one
     * string. This class never splits or checks them, so the separator is fixed by the code that
     * reads them.
     */
    private String idIn;   //id in 条件
    private String notInId; //id 不在in条件下
    private String headPortrait; //头像
    private String inPin;  //pin in条件
    private String email; //邮箱
    /**
     * likeName is stored exactly as typed, and this class adds no wildcard characters.
     */
    private String likeName; // 模糊查询的条件
    private String notInGender;//性别不在in条件
    /**
     * A Short, so null means the condition is not set, which differs from a state value of 0.
     */
    private Short visitStateNot; //到访状态的not条件
    /**
     * The class does not check that startEnterTime comes before endEnterTime. Both Dates are
     * stored and returned as the same objects, so later changes to them show here.
     */
    private Date  startEnterTime;	//进入时间>
    private Date  endEnterTime;	//进入时间<
    private String visCompany;
    private String visitedEmpPin; //被访人IDin条件
    /**
     * filter is a free string held as given, with no escaping or trimming here.
     */
    private String filter; //过滤字符

    /**
     * Instantiates a new Vis visitor iinfo.
     */
    public VisVisitorIInfo() {}

    /**
     * Gets the value of id.
     *
     * @return the value of id
     */
    public String getId() {
        return id;
    }

    /**
     * Gets the value of pin.
     *
     * @return the value of pin
     */
    public String getPin() {
        return pin;
    }

    /**
     * Gets the value of name.
     *
     * @return the value of name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the value of lastName.
     *
     * @return the value of lastName
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Gets the value of certName.
     *
     * @return the value of certName
     */
    public String getCertName() {
        return certName;
    }

    /**
     * Gets the value of certNumber.
     *
     * @return the value of certNumber
     */
    public String getCertNumber() {
        return certNumber;
    }

    /**
     * Gets the value of phone.
     *
     * @return the value of phone
     */
    public String getPhone() {
        return phone;
    }

    /**
     * Gets the value of nationality.
     *
     * @return the value of nationality
     */
    public Integer getNationality() {
        return nationality;
    }

    /**
     * Gets the value of nameSpell.
     *
     * @return the value of nameSpell
     */
    public String getNameSpell() {
        return nameSpell;
    }

    /**
     * Gets the value of gender.
     *
     * @return the value of gender
     */
    public String getGender() {
        return gender;
    }

    /**
     * Gets the value of idIn.
     *
     * @return the value of idIn
     */
    public String getIdIn() {
        return idIn;
    }

    /**
     * Gets the value of notInId.
     *
     * @return the value of notInId
     */
    public String getNotInId() {
        return notInId;
    }

    /**
     * Gets the value of headPortrait.
     *
     * @return the value of headPortrait
     */
    public String getHeadPortrait() {
        return headPortrait;
    }

    /**
     * Gets the value of inPin.
     *
     * @return the value of inPin
     */
    public String getInPin() {
        return inPin;
    }

    /**
     * Gets the value of email.
     *
     * @return the value of email
     */
    public String getEmail() {
        return email;
    }

    /**
     * Gets the value of likeName.
     *
     * @return the value of likeName
     */
    public String getLikeName() {
        return likeName;
    }

    /**
     * Gets the value of notInGender.
     *
     * @return the value of notInGender
     */
    public String getNotInGender() {
        return notInGender;
    }

    /**
     * Gets the value of visitStateNot.
     *
     * @return the value of visitStateNot
     */
    public Short getVisitStateNot() {
        return visitStateNot;
    }

    /**
     * Returns the stored Date itself, not a copy.
     */
    public Date getStartEnterTime() {
        return startEnterTime;
    }

    public Date getEndEnterTime() {
        return endEnterTime;
    }

    /**
     * Gets the value of visCompany.
     *
     * @return the value of visCompany
     */
    public String getVisCompany() {
        return visCompany;
    }

    /**
     * Gets the value of visitedEmpPin.
     *
     * @return the value of visitedEmpPin
     */
    public String getVisitedEmpPin() {
        return visitedEmpPin;
    }

    /**
     * Gets the value of filter.
     *
     * @return the value of filter
     */
    public String getFilter() {
        return filter;
    }

    /**
     * Set the value of id.
     *
     * @param id the id
     * @return this object
     */
    public VisVisitorIInfo setId(String id) {
        // Returning this lets several conditions be set in one expression, such as new
        // VisVisitorIInfo().setPin(p).setName(n).
        this.id = id;
        return this;
    }

    /**
     * Set the value of pin.
     *
     * @param pin the pin
     * @return this object
     */
    public VisVisitorIInfo setPin(String pin) {
        this.pin = pin;
        return this;
    }

    /**
     * Set the value of name.
     *
     * @param name the name
     * @return this object
     */
    public VisVisitorIInfo setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Set the value of lastName.
     *
     * @param lastName the lastName
     * @return this object
     */
    public VisVisitorIInfo setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * Set the value of certName.
     *
     * @param certName the certName
     * @return this object
     */
    public VisVisitorIInfo setCertName(String certName) {
        this.certName = certName;
        return this;
    }

    /**
     * Set the value of certNumber.
     *
     * @param certNumber the certNumber
     * @return this object
     */
    public VisVisitorIInfo setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    /**
     * Set the value of phone.
     *
     * @param phone the phone
     * @return this object
     */
    public VisVisitorIInfo setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    /**
     * Set the value of nationality.
     *
     * @param nationality the nationality
     * @return this object
     */
    public VisVisitorIInfo setNationality(Integer nationality) {
        this.nationality = nationality;
        return this;
    }

    /**
     * Set the value of nameSpell.
     *
     * @param nameSpell the nameSpell
     * @return this object
     */
    public VisVisitorIInfo setNameSpell(String nameSpell) {
        this.nameSpell = nameSpell;
        return this;
    }

    /**
     * Set the value of gender.
     *
     * @param gender the gender
     * @return this object
     */
    public VisVisitorIInfo setGender(String gender) {
        this.gender = gender;
        return this;
    }

    /**
     * Set the value of idIn.
     *
     * @param idIn the idIn
     * @return this object
     */
    public VisVisitorIInfo setIdIn(String idIn) {
        // idIn and notInId can both be set at once, and nothing here stops them from naming the
        // same id.
        this.idIn = idIn;
        return this;
    }

    /**
     * Set the value of notInId.
     *
     * @param notInId the notInId
     * @return this object
     */
    public VisVisitorIInfo setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    /**
     * Set the value of headPortrait.
     *
     * @param headPortrait the headPortrait
     * @return this object
     */
    public VisVisitorIInfo setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
        return this;
    }

    /**
     * Set the value of inPin.
     *
     * @param inPin the inPin
     * @return this object
     */
    public VisVisitorIInfo setInPin(String inPin) {
        this.inPin = inPin;
        return this;
    }

    /**
     * Set the value of email.
     *
     * @param email the email
     * @return this object
     */
    public VisVisitorIInfo setEmail(String email) {
        this.email = email;
        return this;
    }

    /**
     * Set the value of likeName.
     *
     * @param likeName the likeName
     * @return this object
     */
    public VisVisitorIInfo setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    /**
     * Set the value of notInGender.
     *
     * @param notInGender the notInGender
     * @return this object
     */
    public VisVisitorIInfo setNotInGender(String notInGender) {
        this.notInGender = notInGender;
        return this;
    }

    /**
     * Set the value of visitStateNot.
     *
     * @param visitStateNot the visitStateNot
     * @return this object
     */
    public VisVisitorIInfo setVisitStateNot(Short visitStateNot) {
        this.visitStateNot = visitStateNot;
        return this;
    }

    /**
     * Keeps the caller's Date object, so changing it afterwards changes this bound too.
     */
    public VisVisitorIInfo setStartEnterTime(Date startEnterTime) {
        this.startEnterTime = startEnterTime;
        return this;
    }

    /**
     * As with setStartEnterTime, the Date is kept by reference.
     */
    public VisVisitorIInfo setEndEnterTime(Date endEnterTime) {
        this.endEnterTime = endEnterTime;
        return this;
    }

    /**
     * Set the value of visCompany.
     *
     * @param visCompany the visCompany
     * @return this object
     */
    public VisVisitorIInfo setVisCompany(String visCompany) {
        this.visCompany = visCompany;
        return this;
    }

    /**
     * Set the value of filter.
     *
     * @param filter the filter
     * @return this object
     */
    public VisVisitorIInfo setFilter(String filter) {
        this.filter = filter;
        return this;
    }

}
