/*
 * Holds one row of a membership expiry report: each person from PERS_PERSON, with their user type
 * name and membership plan pulled in through left joins and the newest CREATE_TIME first. The
 * @Column texts pick the values and the @GridColumn entries choose which of them show in the grid;
 * email, last name, gender, create time and end time are read but get no grid column. userTypeId
 * and membershipId have no column mapping, so they stay null unless a caller sets them. Every
 * setter returns the item, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Both joins are LEFT, so a person with no user type or membership still yields a row, with
 * userTypeName and membershipPlan null. The name column uses CONCAT_WS, which skips NULL parts:
 * NAME "Ana" with a null LAST_NAME gives "Ana", not "Ana null", while lastName is also read on its
 * own.
 */
@From(after = "PERS_PERSON t LEFT JOIN PERS_USERTYPE e ON t.USERTYPE_ID=e.ID LEFT JOIN PERS_MEMBERSHIP f ON t.MEMBERSHIP_ID=f.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class PersExpiryMemberReportItem extends BaseItem
{
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    /**
     * PIN
     */
    @Column(name = "t.PIN")
    @GridColumn(label = "pers_userId", width = "150")
    private String pin;
    /**
     * 姓名
     */
    @Column(name = "CONCAT_WS(' ', t.NAME, t.LAST_NAME)")
    @GridColumn(label = "pers_user_name", width = "150")
    private String name;
    /**
     *邮件
     */
    @Column(name = "t.EMAIL")
    private String email;
    /**
     *姓氏
     */
    @Column(name = "t.LAST_NAME")
    private String lastName;
    /**
     *用户类型
     */
    @GridColumn(label = "pers_userType_name", width = "150")
    @Column(name = "e.USERTYPE_NAME")
    private String userTypeName;
    /**
     * 用户类型ID
     */
    private String userTypeId;
    /**
     * 会员 ID
     */
    private String membershipId;
    /**
     * 会员PLAN
     */
    @GridColumn(label = "pers_membership_plan", width = "150")
    @Column(name = "f.MEMBERSHIP_PLAN")
    private String membershipPlan;
    /**
     *性别
     */
    @Column(name = "t.GENDER")
    private String gender;
    /**
     * 建立时间
     */
    @Column(name = "t.CREATE_TIME")
    private Date createTime;
    /**
     * END_TIME has no table alias, unlike every other column here, so the database resolves it
     * among the three joined tables.
     */
    @Column(name = "END_TIME")
    private Date endTime;
    public PersExpiryMemberReportItem()
    {
    }

    /**
     * Hands the flag to BaseItem unchanged; this class never reads it.
     */
    public PersExpiryMemberReportItem(Boolean useEquals)
    {
        super(useEquals);
    }

    /**
     * Sets only the id and passes true to BaseItem, the same flag the Boolean constructor would
     * forward; every other field stays null.
     */
    public PersExpiryMemberReportItem(String id)
    {
        super(true);
        this.id = id;
    }

    /**
     * Fills the seven displayed values. Email, userTypeId, membershipId, createTime and endTime
     * stay null, and name is stored exactly as given, not joined with lastName as the query does.
     */
    public PersExpiryMemberReportItem(String id, String pin, String name, String lastName, String userTypeName, String membershipPlan, String gender) {
        this.id = id;
        this.pin = pin;
        this.name = name;
        this.lastName = lastName;
        this.userTypeName = userTypeName;
        this.membershipPlan = membershipPlan;
        this.gender = gender;
    }

    public String getId() {
        return this.id;
    }
    public String getPin() {
        return this.pin;
    }
    public String getName() {
        return this.name;
    }
    public String getEmail() {
        return this.email;
    }
    public String getLastName() {
        return this.lastName;
    }
    public String getUserTypeName() {
        return this.userTypeName;
    }
    public String getUserTypeId() {
        return this.userTypeId;
    }
    public String getMembershipId() {
        return this.membershipId;
    }
    public String getMembershipPlan() {
        return this.membershipPlan;
    }
    public String getGender() {
        return this.gender;
    }
    public Date getCreateTime() {
        return this.createTime;
    }
    public Date getEndTime() {
        return this.endTime;
    }

    /**
     * Each setter stores its value and returns this, so a caller can write item.setId(a).setPin(b)
     * and get the same object back.
     */
    public PersExpiryMemberReportItem setId(String id) {
        this.id = id;
        return this;
    }
    public PersExpiryMemberReportItem setPin(String pin) {
        this.pin = pin;
        return this;
    }
    public PersExpiryMemberReportItem setName(String name) {
        this.name = name;
        return this;
    }
    public PersExpiryMemberReportItem setEmail(String email) {
        this.email = email;
        return this;
    }
    public PersExpiryMemberReportItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }
    public PersExpiryMemberReportItem setUserTypeName(String userTypeName) {
        this.userTypeName = userTypeName;
        return this;
    }
    public PersExpiryMemberReportItem setUserTypeId(String userTypeId) {
        this.userTypeId = userTypeId;
        return this;
    }
    public PersExpiryMemberReportItem setMembershipId(String membershipId) {
        this.membershipId = membershipId;
        return this;
    }
    public PersExpiryMemberReportItem setMembershipPlan(String membershipPlan) {
        this.membershipPlan = membershipPlan;
        return this;
    }
    public PersExpiryMemberReportItem setGender(String gender) {
        this.gender = gender;
        return this;
    }
    public PersExpiryMemberReportItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }
    public PersExpiryMemberReportItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * Lists all twelve fields in declaration order through their getters, printing "null" for any
     * field never set.
     */
    @Override
	public String toString()
    {
        return "PersExpiryMemberReportItem(id=" + getId() + ", pin=" + getPin() + ", name=" + getName() + ", email=" + getEmail() + ", lastName=" + getLastName() + ", userTypeName=" + getUserTypeName() + ", userTypeId=" + getUserTypeId() + ", membershipId=" + getMembershipId() + ", membershipPlan=" + getMembershipPlan() + ", gender=" + getGender() + ", createTime="+getCreateTime()+", endTime="+getEndTime()+")";
    }
}
