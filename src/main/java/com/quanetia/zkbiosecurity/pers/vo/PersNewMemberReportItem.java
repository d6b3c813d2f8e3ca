/*
 * Describes one person row for a new-member report. PERS_PERSON is left-joined to its user type
 * and membership plan, and rows come newest CREATE_TIME first. A person with no matching user type
 * or plan still appears, with userTypeName or membershipPlan null. startTime and endTime are
 * @Condition fields that bound CREATE_TIME from both sides, so they filter rows without being read
 * back.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "PERS_PERSON t LEFT JOIN PERS_USERTYPE e ON t.USERTYPE_ID=e.ID LEFT JOIN PERS_MEMBERSHIP f ON t.MEMBERSHIP_ID=f.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class PersNewMemberReportItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true,width = "40",sort = "na")
    private String id;

    @Column(name = "t.PIN")
    @GridColumn(label = "pers_userId", width = "150")
    private String pin;

    /**
     * CONCAT_WS puts one space between NAME and LAST_NAME and drops NULLs, so "Jo" with "Li" shows
     * "Jo Li", while a NULL last name shows just "Jo".
     */
    @Column(name = "CONCAT_WS(' ', t.NAME, t.LAST_NAME)")
    @GridColumn(label = "pers_user_name", width = "110")
    private String name;

    /**
     * Read on its own without a grid column, so callers get the last name separately even though
     * name already contains it.
     */
    @Column(name = "t.LAST_NAME")
    private String lastName;

    @GridColumn(label = "pers_userType_name",width = "150")
    @Column(name = "e.USERTYPE_NAME")
    private String userTypeName;

    @GridColumn(label = "pers_membership_plan",width = "150")
    @Column(name = "f.MEMBERSHIP_PLAN")
    private String membershipPlan;

    /**
     * The format string maps each stored code to a label key: F to the female label, M to the male
     * label and U to the unknown label. The encrypt mode and property come from the pers.gender
     * placeholders, not from literals in this class.
     */
    @Column(name = "t.GENDER")
    @GridColumn(label = "pers_person_gender",format = "F=pers_person_female,M=pers_person_male,U=common_unknown",
            encryptMode = "${pers.gender.encryptMode}", encryptProp = "${pers.gender.encryptProp}")
    private String gender;

    /**
     * The same CREATE_TIME column is shown here, drives the sort order and is the column both
     * bounds below compare against.
     */
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "pers_person_createTime",width = "150")
    private Date createTime;

    /**
     * Both bounds include their edge, >= here and <= below, so a row created exactly at startTime
     * or endTime is kept. An endTime set to midnight therefore keeps nothing created later that
     * day.
     */
    @Condition(value = "t.CREATE_TIME",equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.CREATE_TIME",equalTag = "<=")
    private Date endTime;

    public PersNewMemberReportItem() {
    }

    public PersNewMemberReportItem(Boolean equals) {
        super(equals);
    }

    public PersNewMemberReportItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Fills only the text columns. createTime and both bounds stay null, so an item built this way
     * filters on nothing by time.
     */
    public PersNewMemberReportItem(String id, String pin, String name, String lastName, String userTypeName, String membershipPlan, String gender) {
        this.id = id;
        this.pin = pin;
        this.name = name;
        this.lastName = lastName;
        this.userTypeName = userTypeName;
        this.membershipPlan = membershipPlan;
        this.gender = gender;
    }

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

    public String getUserTypeName() {
        return userTypeName;
    }

    public String getMembershipPlan() {
        return membershipPlan;
    }

    public String getGender() {
        return gender;
    }

    public Date getCreateTime() {
        return createTime;
    }


    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public PersNewMemberReportItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersNewMemberReportItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersNewMemberReportItem setName(String name) {
        this.name = name;
        return this;
    }

    public PersNewMemberReportItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public PersNewMemberReportItem setUserTypeName(String userTypeName) {
        this.userTypeName = userTypeName;
        return this;
    }

    public PersNewMemberReportItem setMembershipPlan(String membershipPlan) {
        this.membershipPlan = membershipPlan;
        return this;
    }

    public PersNewMemberReportItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public PersNewMemberReportItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public PersNewMemberReportItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public PersNewMemberReportItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * Prints the two bounds along with the row fields, so an item used only as a filter still
     * shows its range.
     */
    public String toString() {
        return "PersNewMemberReportItem(id=" + this.getId() + ", pin=" + this.getPin() + ", name=" + this.getName() + ", lastName=" + this.getLastName() + ", userTypeName=" + this.getUserTypeName() + ", membershipPlan=" + this.getMembershipPlan() + ", gender=" + this.getGender() + ", createTime=" + this.getCreateTime() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ")";
    }
}
