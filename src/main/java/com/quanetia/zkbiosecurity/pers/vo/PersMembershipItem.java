/*
 * Describes one membership plan row from PERS_MEMBERSHIP, with its code, holder name, plan and
 * amount, listed in a grid ordered by CREATE_TIME. The grid gives each row edit and delete
 * actions, each with a permission string and URL. The name column joins first and last name, while
 * the last name is also read alone. Setters return the item for chaining.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * No direction is given after CREATE_TIME, so SQL sorts it ascending, oldest first. No field in
 * this class maps to CREATE_TIME itself.
 */
@From(after = "PERS_MEMBERSHIP t ")
@OrderBy(after = "t.CREATE_TIME")
@GridConfig(operate = true,
            idField = "id",
            winHeight = 300,
            winWidth = 420,
            operates = { @GridOperate(type = "edit", permission = "pers:membership:edit", url = "persMembership.do?edit", label = "common_op_edit"),
                         @GridOperate(type = "del", permission = "pers:membership:del", url = "persMembership.do?del", label = "common_op_del") })
public class PersMembershipItem extends BaseItem
{
    // membershipAmount is kept as a String, so any sums or comparisons need parsing outside this
    // class.
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    /**
     * 会员编号
     */
    @Column(name = "t.MEMBERSHIP_CODE")
    @GridColumn(label = "pers_membership_code", width = "110")
    private String membershipCode;
    /**
     * 会籍名称
     */
    @Column(name = "CONCAT_WS(' ', t.MEMBERSHIP_NAME, t.MEMBERSHIP_LAST_NAME)")
    @GridColumn(label = "pers_membership_fullname", width = "120")
    private String membershipName;
    /**
     * 会员姓氏
     */
    @Column(name = "t.MEMBERSHIP_LAST_NAME")
    private String membershipLastName;
    /**
     * 会员计划
     */
    @Column(name = "t.MEMBERSHIP_PLAN")
    @GridColumn(label = "pers_membership_plan", width = "110")
    private String membershipPlan;
    /**
     * 会员金额
     */
    @Column(name = "t.MEMBERSHIP_AMOUNT")
    @GridColumn(label = "pers_membership_amount", width = "110")
    private String membershipAmount;

    // Leaves every field null, ready to be filled through the chained setters.
    public PersMembershipItem()
    {
    }

    // Passes the flag straight to BaseItem.
    public PersMembershipItem(Boolean useEquals)
    {
        super(useEquals);
    }

    // Sets only the id and calls BaseItem with true.
    public PersMembershipItem(String id)
    {
        super(true);
        this.id = id;
    }

    // Leaves membershipName and membershipLastName null. From a query, membershipName holds the
    // CONCAT_WS result: "Ana" and "Ruiz" give "Ana Ruiz", and a NULL last name gives just "Ana".
    public PersMembershipItem(String id, String membershipCode, String membershipPlan, String membershipAmount) {
        this.id = id;
        this.membershipCode = membershipCode;
        this.membershipPlan = membershipPlan;
        this.membershipAmount = membershipAmount;
    }

    // The getters return the stored values; getMembershipName gives the joined full name when the
    // item came from the query.
    public String getId() {
        return id;
    }
    public String getMembershipCode() {
        return membershipCode;
    }
    public String getMembershipName() {
        return membershipName;
    }
    public String getMembershipLastName() {
        return membershipLastName;
    }
    public String getMembershipPlan() {
        return membershipPlan;
    }
    public String getMembershipAmount() {
        return membershipAmount;
    }

    // Each setter stores its value and returns this for chaining.
    public PersMembershipItem setId(String id) {
        this.id = id;
        return this;
    }
    public PersMembershipItem setMembershipCode(String membershipCode) {
        this.membershipCode = membershipCode;
        return this;
    }
    public PersMembershipItem setMembershipName(String membershipName) {
        this.membershipName = membershipName;
        return this;
    }
    public PersMembershipItem setMembershipLastName(String membershipLastName) {
        this.membershipLastName = membershipLastName;
        return this;
    }
    public PersMembershipItem setMembershipPlan(String membershipPlan) {
        this.membershipPlan = membershipPlan;
        return this;
    }
    public PersMembershipItem setMembershipAmount(String membershipAmount) {
        this.membershipAmount = membershipAmount;
        return this;
    }

    // Prints the six fields in declaration order, showing "null" for any field that was never set.
    @Override
	public String toString()
    {
        return "PersMembershipItem(id=" + getId() + ", membershipCode=" + getMembershipCode() + ", membershipName=" + getMembershipName() + ", membershipLastName=" + getMembershipLastName() + ", membershipPlan=" + getMembershipPlan() + ", membershipAmount=" + getMembershipAmount() + ")";
    }
}
