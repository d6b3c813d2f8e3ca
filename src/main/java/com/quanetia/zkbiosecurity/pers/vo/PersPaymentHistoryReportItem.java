/*
 * Describes one payment record for a payment history report. It is read from
 * PERS_PAYMENT_HISTORY_REPORT with an INNER join to PERS_PERSON, newest CREATE_TIME first. Because
 * the join is INNER, a payment whose PERSON_ID matches no person row is left out of the report
 * entirely. Plan, amounts and pay mode come from the payment row itself, while the shown name
 * comes from the joined person. startTime and endTime filter on PAY_DAY, so rows are limited by
 * payment day but sorted by creation time.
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

@From(after = "PERS_PAYMENT_HISTORY_REPORT t INNER JOIN PERS_PERSON p ON p.ID=t.PERSON_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class PersPaymentHistoryReportItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true,width = "40",sort = "na")
    private String id;

    @Column(name = "t.PERSON_PIN")
    @GridColumn(label="pers_userId",width = "150")
    private String personPin;

    /**
     * Built from the joined person with CONCAT_WS, which puts one space between NAME and LAST_NAME
     * and skips NULLs. personLastName below is read from the payment row instead, so the two come
     * from different tables and need not match.
     */
    @Column(name = "CONCAT_WS(' ', p.NAME, p.LAST_NAME)")
    @GridColumn(label = "pers_user_name",width = "150")
    private String personName;

    @Column(name = "t.PERSON_LAST_NAME")
    private String personLastName;

    /**
     * personId is the payment row's own PERSON_ID, the same key the join matches against p.ID.
     */
    @Column(name = "t.PERSON_ID")
    private String personId;

    @Column(name = "t.PAYMENT_ID")
    @GridColumn(label = "pers_paymentId",width = "150")
    private String paymentId;

    /**
     * Read from the payment row, not from PERS_MEMBERSHIP, so it shows the plan text stored with
     * the payment.
     */
    @Column(name = "t.MEMBERSHIP_PLAN")
    @GridColumn(label = "pers_membership_plan",width = "150")
    private String membershipPlan;

    @Column(name = "t.PAYABLE_AMOUNT")
    @GridColumn(label = "pers_membership_payableAMount", width = "150")
    private String payableAmount;

    /**
     * finalAmount and amountPaid are read but get no grid column. Of the amount fields, the grid
     * shows only payableAmount and balanceAmount.
     */
    @Column(name = "t.FINAL_AMOUNT")
    private String finalAmount;

    @Column(name = "t.AMOUNT_PAID")
    private String amountPaid;

    @Column(name = "t.BALANCE_AMOUNT")
    @GridColumn(label = "pers_membership_balanceAmount", width = "150")
    private String balanceAmount;

    @Column(name = "t.PAY_MODE")
    @GridColumn(label = "pers_payMode", width = "150")
    private String payMode;

    /**
     * payDay is both a shown column and the column the two bounds below test.
     */
    @Column(name = "t.PAY_DAY")
    @GridColumn(label = "pers_payment_day", width = "150")
    private Date payDay;

    /**
     * Both bounds include their edge on PAY_DAY, >= here and <= below, so a payment made exactly
     * at endTime is kept. An endTime at midnight drops payments made later that same day.
     */
    @Condition(value = "t.PAY_DAY",equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.PAY_DAY",equalTag = "<=")
    private Date endTime;

    /**
     * Read from the payment row but has no grid column.
     */
    @Column(name = "t.PERS_MAIL_CHECK")
    private String persMailCheck;

    public PersPaymentHistoryReportItem() {
    }

    public PersPaymentHistoryReportItem(Boolean equals) {
        super(equals);
    }

    public PersPaymentHistoryReportItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Sets id, personPin, plan, the three amounts, pay mode and pay day from its arguments.
     * personName, personLastName, personId, payableAmount, persMailCheck and both bounds stay
     * null.
     */
    public PersPaymentHistoryReportItem(String id, String personPin, String membershipPlan, String finalAmount, String amountPaid, String balanceAmount, String payMode, String status, Date payDay) {
        this.id = id;
        this.personPin = personPin;
        this.paymentId = paymentId;
        this.membershipPlan = membershipPlan;
        this.finalAmount = finalAmount;
        this.amountPaid = amountPaid;
        this.balanceAmount = balanceAmount;
        this.payMode = payMode;
        this.payDay = payDay;
    }

    public String getId() {
        return id;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getMembershipPlan() {
        return membershipPlan;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public String getFinalAmount() {
        return finalAmount;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public String getPayMode() {
        return payMode;
    }

    public Date getPayDay() {
        return payDay;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getPersMailCheck() {
        return persMailCheck;
    }

    /**
     * Each setter returns this, so an item can be filled in one chain, for example
     * setStartTime(a).setEndTime(b).
     */
    public PersPaymentHistoryReportItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersPaymentHistoryReportItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PersPaymentHistoryReportItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PersPaymentHistoryReportItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public PersPaymentHistoryReportItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PersPaymentHistoryReportItem setPaymentId(String paymentId) {
        this.paymentId = paymentId;
        return this;
    }

    public PersPaymentHistoryReportItem setMembershipPlan(String membershipPlan) {
        this.membershipPlan = membershipPlan;
        return this;
    }

    public PersPaymentHistoryReportItem setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
        return this;
    }

    public PersPaymentHistoryReportItem setFinalAmount(String finalAmount) {
        this.finalAmount = finalAmount;
        return this;
    }

    public PersPaymentHistoryReportItem setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
        return this;
    }

    public PersPaymentHistoryReportItem setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
        return this;
    }

    public PersPaymentHistoryReportItem setPayMode(String payMode) {
        this.payMode = payMode;
        return this;
    }

    public PersPaymentHistoryReportItem setPayDay(Date payDay) {
        this.payDay = payDay;
        return this;
    }

    public PersPaymentHistoryReportItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public PersPaymentHistoryReportItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public PersPaymentHistoryReportItem setPersMailCheck(String persMailCheck) {
        this.persMailCheck = persMailCheck;
        return this;
    }

    /**
     * Prints all sixteen fields through their getters, including the bounds, so an unset field
     * shows as the text "null".
     */
    public String toString() {
        return "PersPaymentHistoryReportItem(id=" + this.getId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", personId=" + this.getPersonId() + ", paymentId=" + this.getPaymentId() + ", membershipPlan=" + this.getMembershipPlan() + ", payableAmount=" + this.getPayableAmount() + ", finalAmount=" + this.getFinalAmount() + ", amountPaid=" + this.getAmountPaid() + ", balanceAmount=" + this.getBalanceAmount() + ", payMode=" + this.getPayMode() + ", payDay=" + this.getPayDay() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", persMailCheck=" + this.getPersMailCheck() + ")";
    }
}
