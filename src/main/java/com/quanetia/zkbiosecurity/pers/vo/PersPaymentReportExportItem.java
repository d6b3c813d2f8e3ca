/*
 * Describes one exported row of the payment report. Each field is tied by its column annotation to
 * a column of the report table t or the person table p, and its grid annotation gives a label key
 * and a width. Rows come from an inner join of report to person on PERSON_ID, so a report row
 * whose PERSON_ID matches no person is not exported. Rows are ordered newest END_TIME first. The
 * fields startTime and endTimee select nothing and only bound END_TIME as filter conditions.
 * Setters return the item so calls chain, and toString reads every field back through its getter.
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

/**
 * <p>##业务名称： 缴费报表导出
 */
@From(after = "PERS_PAYMENT_REPORT t INNER JOIN PERS_PERSON p ON t.PERSON_ID=p.ID")
@OrderBy(after = "t.END_TIME DESC")
@GridConfig
public class PersPaymentReportExportItem extends BaseItem {

	/**
	 * This is the report row's own id, not the person's. The grid shows it as the checkbox column
	 * and marks it not sortable.
	 */
	@Column(name = "t.ID")
	@GridColumn(width = "40", checkbox = true, sort = "na")
	private String id;
	
	/**
	 * The pin is read from the report row itself (t.PERSON_PIN), while the name below is read live
	 * from the joined person row, so the two can disagree if a person's data changed after the
	 * report row was written.
	 */
	@Column(name = "t.PERSON_PIN")
    @GridColumn(label = "pers_userId", width = "150")
    private String personPin;
	
    /**
     * The name is built in SQL rather than stored. CONCAT_WS puts one space between first and last
     * name and skips a NULL part, so NAME "Ana" with LAST_NAME NULL gives "Ana" with no trailing
     * space.
     */
    @Column(name = "CONCAT_WS(' ', p.NAME, p.LAST_NAME)")
    @GridColumn(label = "pers_user_name", width = "150")
    private String name;
	
	//个人id
    @Column(name = "t.PERSON_ID")
    private String personId;

    //缴费号
    @Column(name = "t.PAYMENT_ID")
    @GridColumn(label = "pers_paymentId", width = "150")
    private Integer paymentId;
    
    //会员计划
    @Column(name = "t.MEMBERSHIP_PLAN")
    @GridColumn(label = "pers_membership_plan", width = "150")
    private String membershipPlan;

    //缴费截止时间
    @Column(name = "t.END_TIME")
    @GridColumn(label = "common_op_endTime", width = "150")
    private Date endTime;
    
    //最终费用
    @Column(name = "t.FINAL_AMOUNT")
    @GridColumn(label = "pers_membership_finalAmount", width = "150")
    private String finalAmount;
    
    //已支付数额
    @Column(name = "t.AMOUNT_PAID")
    @GridColumn(label = "pers_membership_amountPaid", width = "150")
    private String amountPaid;
    
    //欠费数
    @Column(name = "t.BALANCE_AMOUNT")
    @GridColumn(label = "pers_membership_balanceAmount", width = "150")
    private String balanceAmount;
    
    //支付类型
    @Column(name = "t.PAY_MODE")
    @GridColumn(label = "pers_payMode", width = "150")
    private String payMode;
    
    //缴费报表状态
    @Column(name = "t.PAYMENT_STATUS")
    @GridColumn(label = "pers_payment_status", width = "150")
    private String status;
    
    //缴费时间
    @Column(name = "t.PAY_DAY")
    @GridColumn(label = "pers_payment_day", width = "150")
    private Date payDay;
    
    /**
     * startTime and endTimee both point at t.END_TIME, one with >= and one with <=. Setting both
     * keeps only rows whose end time lies in the closed range, so a row ending exactly on either
     * bound is kept.
     */
    @Condition(value = "t.END_TIME", equalTag = ">=")
    private Date startTime;
	/**
	 * This is the upper bound of the END_TIME filter. Unlike endTime it is never selected, so
	 * after a query it holds only what the caller set.
	 */
	@Condition(value = "t.END_TIME", equalTag = "<=")
	private Date endTimee;

	public String getId() {
		return id;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getName() {
		return name;
	}

	public String getPersonId() {
		return personId;
	}

	public Integer getPaymentId() {
		return paymentId;
	}

	public String getMembershipPlan() {
		return membershipPlan;
	}

	/**
	 * This is the END_TIME value selected for the row, the column the query sorts on descending.
	 */
	public Date getEndTime() {
		return endTime;
	}

	/**
	 * Amounts are carried as text just as selected, so any sum or comparison has to parse them
	 * first.
	 */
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

	public String getStatus() {
		return status;
	}

	public Date getPayDay() {
		return payDay;
	}

	/**
	 * This returns the lower filter bound the caller set, not a value read from the row.
	 */
	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTimee() {
		return endTimee;
	}

	/**
	 * Each setter stores its argument and returns this same item, so a filter or row can be filled
	 * in one chained expression.
	 */
	public PersPaymentReportExportItem setId(String id) {
		this.id = id;
		return this;
	}

	public PersPaymentReportExportItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public PersPaymentReportExportItem setName(String name) {
		this.name = name;
		return this;
	}

	public PersPaymentReportExportItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public PersPaymentReportExportItem setPaymentId(Integer paymentId) {
		this.paymentId = paymentId;
		return this;
	}

	public PersPaymentReportExportItem setMembershipPlan(String membershipPlan) {
		this.membershipPlan = membershipPlan;
		return this;
	}

	public PersPaymentReportExportItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public PersPaymentReportExportItem setFinalAmount(String finalAmount) {
		this.finalAmount = finalAmount;
		return this;
	}

	public PersPaymentReportExportItem setAmountPaid(String amountPaid) {
		this.amountPaid = amountPaid;
		return this;
	}

	public PersPaymentReportExportItem setBalanceAmount(String balanceAmount) {
		this.balanceAmount = balanceAmount;
		return this;
	}

	public PersPaymentReportExportItem setPayMode(String payMode) {
		this.payMode = payMode;
		return this;
	}

	public PersPaymentReportExportItem setStatus(String status) {
		this.status = status;
		return this;
	}

	public PersPaymentReportExportItem setPayDay(Date payDay) {
		this.payDay = payDay;
		return this;
	}

	public PersPaymentReportExportItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public PersPaymentReportExportItem setEndTimee(Date endTimee) {
		this.endTimee = endTimee;
		return this;
	}

	@Override
	public String toString() {
		// The string is built only through the getters, in declaration order, with null fields
		// printed as "null".
		return "PersPaymentReportExportItem(id=" + this.getId() + ", personPin=" + this.getPersonPin() + ", name="
				+ this.getName() + ", personId=" + this.getPersonId() + ", paymentId=" + this.getPaymentId()
				+ ", membershipPlan=" + this.getMembershipPlan() + ", endTime=" + this.getEndTime() + ", finalAmount="
				+ this.getFinalAmount() + ", amountPaid=" + this.getAmountPaid() + ", balanceAmount="
				+ this.getBalanceAmount() + ", payMode=" + this.getPayMode() + ", status=" + this.getStatus()
				+ ", payDay=" + this.getPayDay() + ", startTime=" + this.getStartTime() + ", endTimee="
				+ this.getEndTimee() + ")";
	}
    
}
