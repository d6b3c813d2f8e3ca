/*
 * Describes one membership renewal row for a grid. The @From join starts at
 * PERS_MEMBERSHIP_RENEWAL and left-joins the membership plan and the person, and @OrderBy puts the
 * newest CREATE_TIME first. Each @Column field names the SQL expression it is read from, and each
 * @GridColumn field also gets a labelled, sized grid column; fields without @GridColumn are
 * carried but not shown. Because both joins are LEFT joins, a renewal whose MEMBERSHIP_ID or
 * PERSON_ID has no match still appears, with membershipPlan or name null. The last three amount
 * fields have no @Column, so they hold only what their setters put in.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "PERS_MEMBERSHIP_RENEWAL t LEFT JOIN PERS_MEMBERSHIP f ON t.MEMBERSHIP_ID=f.ID LEFT JOIN PERS_PERSON p ON p.ID=t.PERSON_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 670, winWidth = 1000)
public class PersMembershipRenewalItem extends BaseItem {


    private static final long serialVersionUID = 1L;
    /**
     * Unlike the other columns here, id carries an explicit "=" match tag. Its grid column is a
     * checkbox with sorting turned off ("na").
     */
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true,width = "40",sort = "na")
    private String id;

    @Column(name = "t.PERSON_ID")
    private String personId;

    @Column(name = "t.PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "110")
    private String personPin;

    /**
     * CONCAT_WS puts one space between NAME and LAST_NAME and skips NULL parts, so "Jo" with "Li"
     * shows "Jo Li", while a NULL last name shows just "Jo" with no trailing space.
     */
    @Column(name = "CONCAT_WS(' ', p.NAME, p.LAST_NAME)")
    @GridColumn(label = "pers_user_name", width = "150")
    private String name;

    /**
     * Read from the joined plan table f rather than the renewal row, so it is null when
     * MEMBERSHIP_ID matches no PERS_MEMBERSHIP row.
     */
    @GridColumn(label = "pers_membership_plan", width = "200")
    @Column(name = "f.MEMBERSHIP_PLAN")
    private String membershipPlan;

    @Column(name = "t.MEMBERSHIP_ID")
    private String membershipId;

    @Column(name = "t.STATUS")
    private String status;

    /**
     * All amounts are kept as the column text. No arithmetic in this class ties finalAmount to
     * amount and discountAmount.
     */
    @Column(name = "t.FINAL_AMOUNT")
    @GridColumn(label = "pers_membership_finalAmount", width = "200")
    private String finalAmount;

    @Column(name = "t.AMOUNT")
    @GridColumn(label = "pers_person_membershipAmount", width = "150")
    private String amount;

    @Column(name = "t.DISCOUNT_AMOUNT")
    @GridColumn(label = "pers_person_membershipDiscountAmount", width = "150")
    private String discountAmount;

    @Column(name = "t.GRACE_PERIOD")
    @GridColumn(label = "pers_person_membershipGracePeriod", width = "120")
    private String gracePeriod;

    @Column(name = "t.STARTTIME")
    @GridColumn(label = "common_op_startTime", width = "200")
    private String startTime;

    @Column(name = "t.ENDTIME")
    @GridColumn(label = "common_op_endTime", width = "200")
    private String endTime;

    @Column(name = "t.PAY_MODE")
    private String payMode;

    @Column(name = "t.PERS_MAIL_CHECK")
    private String persMailCheck;

    private String payableAmount;

    private String amountPaid;

    private String balanceAmount;

    /**
     * Fills the id, person id, plan, price, grace and time fields. personPin, name, membershipId,
     * status, payMode, persMailCheck and the three unmapped amounts stay null.
     */
    public PersMembershipRenewalItem(String id,String personId, String membershipPlan, String finalAmount, String amount, String discountAmount, String gracePeriod, String startTime, String endTime) {
        this.id = id;
        this.personId = personId;
        this.membershipPlan = membershipPlan;
        this.finalAmount = finalAmount;
        this.amount = amount;
        this.discountAmount = discountAmount;
        this.gracePeriod = gracePeriod;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public PersMembershipRenewalItem() {
    }

    /**
     * Hands the flag straight to BaseItem's constructor and sets no field of its own.
     */
    public PersMembershipRenewalItem(Boolean equals) {
        super(equals);
    }

    /**
     * Calls BaseItem with true and then stores only the id, leaving every other field null.
     */
    public PersMembershipRenewalItem(String id) {
        super(true);
        this.id = id;
    }
    public String getId() {
        return id;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getName() {
        return name;
    }

    public String getMembershipPlan() {
        return membershipPlan;
    }

    public String getMembershipId() {
        return membershipId;
    }

    public String getStatus() {
        return status;
    }

    public String getFinalAmount() {
        return finalAmount;
    }

    public String getAmount() {
        return amount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getGracePeriod() {
        return gracePeriod;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getPersMailCheck() {
        return persMailCheck;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    /**
     * Each setter returns this, so calls chain, for example new
     * PersMembershipRenewalItem().setId(a).setStatus(b).
     */
    public PersMembershipRenewalItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersMembershipRenewalItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PersMembershipRenewalItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PersMembershipRenewalItem setName(String name) {
        this.name = name;
        return this;
    }

    public PersMembershipRenewalItem setMembershipPlan(String membershipPlan) {
        this.membershipPlan = membershipPlan;
        return this;
    }

    public PersMembershipRenewalItem setMembershipId(String membershipId) {
        this.membershipId = membershipId;
        return this;
    }

    public PersMembershipRenewalItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public PersMembershipRenewalItem setFinalAmount(String finalAmount) {
        this.finalAmount = finalAmount;
        return this;
    }

    public PersMembershipRenewalItem setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public PersMembershipRenewalItem setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
        return this;
    }

    public PersMembershipRenewalItem setGracePeriod(String gracePeriod) {
        this.gracePeriod = gracePeriod;
        return this;
    }

    public PersMembershipRenewalItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public PersMembershipRenewalItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public PersMembershipRenewalItem setPayMode(String payMode) {
        this.payMode = payMode;
        return this;
    }

    public PersMembershipRenewalItem setPersMailCheck(String persMailCheck) {
        this.persMailCheck = persMailCheck;
        return this;
    }

    public PersMembershipRenewalItem setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
        return this;
    }

    public PersMembershipRenewalItem setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
        return this;
    }

    public PersMembershipRenewalItem setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
        return this;
    }

    /**
     * Prints all eighteen fields through their getters, including the three unmapped amounts, so
     * an unset field shows as the text "null".
     */
    public String toString() {
        return "PersMembershipRenewalItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", personPin=" + this.getPersonPin() + ", name=" + this.getName() + ", membershipPlan=" + this.getMembershipPlan() + ", membershipId=" + this.getMembershipId() + ", status=" + this.getStatus() + ", finalAmount=" + this.getFinalAmount() + ", amount=" + this.getAmount() + ", discountAmount=" + this.getDiscountAmount() + ", gracePeriod=" + this.getGracePeriod() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", payMode=" + this.getPayMode() + ", persMailCheck=" + this.getPersMailCheck() + ", payableAmount=" + this.getPayableAmount() + ", amountPaid=" + this.getAmountPaid() + ", balanceAmount=" + this.getBalanceAmount() + ")";
    }



}
