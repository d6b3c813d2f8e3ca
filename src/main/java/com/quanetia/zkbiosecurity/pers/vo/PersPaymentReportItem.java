/*
 * Maps one row of the payment report grid. The same inner join of report to person on PERSON_ID
 * and the same newest-END_TIME-first order as the export row decide which rows appear. Each
 * annotated field takes one selected column, and name is joined in SQL from first and last name.
 * startTime and endTimee are not selected and only bound t.END_TIME from below and above as filter
 * values. Constructors cover an empty item, an item carrying only an id, and one carrying most
 * report fields. Setters return the item for chaining.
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

@From(after = "PERS_PAYMENT_REPORT t INNER JOIN PERS_PERSON p ON t.PERSON_ID=p.ID")
@OrderBy(after = "t.END_TIME DESC")
@GridConfig
public class PersPaymentReportItem extends BaseItem{

    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the class shape, so
     * adding a field does not by itself make older serialized items unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The report row's id. It fills the grid's checkbox column and is excluded from sorting.
     */
    @Column(name = "t.ID")
    @GridColumn(width = "40", checkbox = true, sort = "na")
    private String id;
    
    //用户Id
    @Column(name = "t.PERSON_PIN")
    @GridColumn(label = "pers_userId", width = "150")
    private String personPin;
    
    //用户名称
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
     * The two condition fields both target t.END_TIME, with >= and <=. Filled together, they keep
     * rows whose end time lies within the closed range, both ends included.
     */
    @Condition(value = "t.END_TIME", equalTag = ">=")
    private Date startTime;
	/**
	 * This is the upper END_TIME bound; it is a filter input and is never read from a row.
	 */
	@Condition(value = "t.END_TIME", equalTag = "<=")
	private Date endTimee;

	/**
	 * This leaves every field null and uses the no-argument BaseItem constructor.
	 */
	public PersPaymentReportItem() {
	}
	
	/**
	 * The flag is handed unchanged to the BaseItem constructor; no field of this class is touched.
	 */
	public PersPaymentReportItem(Boolean setPropIsNull) {
		super(setPropIsNull);
	}

	/**
	 * This builds an item that knows only its id, passing true to BaseItem, for when a caller
	 * needs a reference to one report row.
	 */
	public PersPaymentReportItem(String id) {
		super(true);
		this.id = id;
	}
	
	/**
	 * This fills the report fields that come from the payment table. It leaves name, personId,
	 * endTime and both filter bounds unset, and calls the no-argument BaseItem constructor, unlike
	 * the id-only constructor.
	 */
	public PersPaymentReportItem(String id, String personPin, String membershipPlan,
			String finalAmount, String amountPaid, String balanceAmount, String payMode,
			String status, Date payDay) {
		super();
		this.id = id;
		this.personPin = personPin;
		this.paymentId = paymentId;
		this.membershipPlan = membershipPlan;
		this.finalAmount = finalAmount;
		this.amountPaid = amountPaid;
		this.balanceAmount = balanceAmount;
		this.payMode = payMode;
		this.status = status;
		this.payDay = payDay;
	}

	public String getId() {
		return id;
	}

	public String getPersonPin() {
		return personPin;
	}

	/**
	 * This holds the person's first and last name joined in SQL, so it is filled only when the
	 * item comes from a query.
	 */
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

	public Date getEndTime() {
		return endTime;
	}

	/**
	 * The amount fields are kept as text, exactly as selected, so any arithmetic on them must
	 * parse them first.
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

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTimee() {
		return endTimee;
	}

	/**
	 * Setters assign and return this item, letting callers chain several assignments in one
	 * expression.
	 */
	public PersPaymentReportItem setId(String id) {
		this.id = id;
		return this;
	}

	public PersPaymentReportItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public PersPaymentReportItem setName(String name) {
		this.name = name;
		return this;
	}

	public PersPaymentReportItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public PersPaymentReportItem setPaymentId(Integer paymentId) {
		this.paymentId = paymentId;
		return this;
	}

	public PersPaymentReportItem setMembershipPlan(String membershipPlan) {
		this.membershipPlan = membershipPlan;
		return this;
	}

	public PersPaymentReportItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public PersPaymentReportItem setFinalAmount(String finalAmount) {
		this.finalAmount = finalAmount;
		return this;
	}

	public PersPaymentReportItem setAmountPaid(String amountPaid) {
		this.amountPaid = amountPaid;
		return this;
	}

	public PersPaymentReportItem setBalanceAmount(String balanceAmount) {
		this.balanceAmount = balanceAmount;
		return this;
	}

	public PersPaymentReportItem setPayMode(String payMode) {
		this.payMode = payMode;
		return this;
	}

	public PersPaymentReportItem setStatus(String status) {
		this.status = status;
		return this;
	}

	public PersPaymentReportItem setPayDay(Date payDay) {
		this.payDay = payDay;
		return this;
	}

	public PersPaymentReportItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public PersPaymentReportItem setEndTimee(Date endTimee) {
		this.endTimee = endTimee;
		return this;
	}

	@Override
	public String toString() {
		// This prints every field through its getter, so an unset field appears as "null".
		return "PersPaymentReportItem(id=" + this.getId() + ", personPin=" + this.getPersonPin() + ", name="
				+ this.getName() + ", personId=" + this.getPersonId() + ", paymentId=" + this.getPaymentId()
				+ ", membershipPlan=" + this.getMembershipPlan() + ", endTime=" + this.getEndTime() + ", finalAmount="
				+ this.getFinalAmount() + ", amountPaid=" + this.getAmountPaid() + ", balanceAmount="
				+ this.getBalanceAmount() + ", payMode=" + this.getPayMode() + ", status=" + this.getStatus()
				+ ", payDay=" + this.getPayDay() + ", startTime=" + this.getStartTime() + ", endTimee="
				+ this.getEndTimee() + ")";
	}

}
