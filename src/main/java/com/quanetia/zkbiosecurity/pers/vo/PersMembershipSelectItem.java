/*
 * Describes one membership plan row for a selection grid. The row is read from PERS_MEMBERSHIP
 * alone, with the newest CREATE_TIME first and operate = false on the grid. name is read from
 * MEMBERSHIP_PLAN and amount from MEMBERSHIP_AMOUNT, while the @Condition fields narrow the query
 * instead of holding row data.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "PERS_MEMBERSHIP t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false)
public class PersMembershipSelectItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true,width = "40",sort = "na")
    private String id;

    /**
     * Has no annotation, so only its setter gives it a value.
     */
    private String orderId;

    @GridColumn(columnType = "ra", width = "40", sortNo = 0, align = "center")
    private String ra;

    @Column(name = "t.MEMBERSHIP_CODE")
    private String membershipCode;

    /**
     * The field is called name, but its value is the MEMBERSHIP_PLAN column and its grid label is
     * the plan label.
     */
    @Column(name = "t.MEMBERSHIP_PLAN")
    @GridColumn(label = "pers_membership_plan",width = "100")
    private String name;

    @Column(name = "t.MEMBERSHIP_AMOUNT")
    @GridColumn(label = "pers_membership_amount",width = "150")
    private String amount;

    /**
     * inId and notInId both test t.ID, one with IN and one with NOT IN. Setting both keeps only
     * ids that are in the first list and absent from the second.
     */
    @Condition(value = "t.ID",equalTag = "in")
    private String inId;
    @Condition(value = "t.ID",equalTag = "not in")
    private String notInId;
    @Condition("t.ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    public PersMembershipSelectItem() {
    }


    public PersMembershipSelectItem(Boolean equals) {
        super(equals);
    }

    public PersMembershipSelectItem(String id) {
        super(true);
        this.id = id;
    }


    /**
     * Builds a row with only plan name and amount. id and every condition field stay null, and
     * BaseItem is not called with true as in the id constructor.
     */
    public PersMembershipSelectItem(String name, String amount) {
        this.name = name;
        this.amount = amount;
    }

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRa() {
        return ra;
    }


    public String getMembershipCode() {
        return membershipCode;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Setters return this, so a query item can be built in one chain, such as
     * setInId(x).setNotInId(y).
     */
    public PersMembershipSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersMembershipSelectItem setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public PersMembershipSelectItem setRa(String ra) {
        this.ra = ra;
        return this;
    }

    public PersMembershipSelectItem setMembershipCode(String membershipCode) {
        this.membershipCode = membershipCode;
        return this;
    }

    public PersMembershipSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    public PersMembershipSelectItem setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public PersMembershipSelectItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public PersMembershipSelectItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public PersMembershipSelectItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
