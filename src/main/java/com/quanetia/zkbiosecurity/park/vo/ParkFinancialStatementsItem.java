/*
 * Carries one grid row per shift, filled by a left join from PARK_CHANGE_SHIFTS to
 * PARK_FINANCIAL_STATEMENTS, so a shift appears whether or not it has been reconciled. The cs.*
 * fields always come from the shift, while the t.* fields stay null until a statement row exists
 * for it. Whether confirmUserid is null picks which of the two grid operations a row shows: a text
 * label once confirmed, or the reconcile action otherwise. Rows are ordered by the statement's
 * CREATE_TIME descending, and that value is null for unreconciled shifts. Setters return this, so
 * calls can be chained.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;

/**
 * 停车场财务统计Item
 * @ClassName: ParkFinancialStatementsItem
 * @Description: 停车场财务统计Item
 *
 */
@From(after="PARK_CHANGE_SHIFTS cs LEFT JOIN PARK_FINANCIAL_STATEMENTS t ON cs.ID=t.CHANGE_SHIFTS_ID ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true, idField="id",winHeight = 480,winWidth = 780,
	operates={
		@GridOperate(type="txt", showConvertor="showFinancialStatementsed", label="park_financialStatementsed"),
		@GridOperate(type="custom", showConvertor="showFinancialStatementsedEx", permission="park:financialStatements:checkFinancialStatement", click="checkFinancialStatement", label="park_changeShifts_reconciliation")
	}
)
public class ParkFinancialStatementsItem extends BaseItem {
	
	
	
	// Convertor for the text operation, true as soon as the joined statement has a CONFIRM_USERID.
	// A shift with no statement row gets null from the left join, so this returns false and the
	// label stays hidden.
	public Boolean showFinancialStatementsed(){
		return confirmUserid!=null;
	}
	// Convertor for the reconcile action and the exact negation of showFinancialStatementsed, so
	// each row shows exactly one of the two operations. The action also needs the
	// checkFinancialStatement permission.
	public Boolean showFinancialStatementsedEx(){
		return confirmUserid==null;
	}
	
	private static final long serialVersionUID = 1L;
	
	// The statement's id, or the shift's for a shift not yet reconciled, so that its reconcile
	// action gets the shift. The grid's idField points at this value.
	@Column(name="COALESCE(t.ID, cs.ID)")
	@GridColumn(columnType="ra", width="40")
	private String id;	//主键
	
	// Read from the shift, so it is filled even when the shift has no statement row. This is the
	// only link back to the shift.
	@Column(name="cs.ID")
	private String parkChangeShiftId;//关联PARK_CHANGE_SHIFTS
	
	// Read from the shift's DUTY_ID. It has no grid column, so it travels with the row without
	// being displayed.
	@Column(name="cs.DUTY_ID")
	private String authUserId;	//值班员id
	
	@Column(name="cs.DUTY_NAME")
	@GridColumn(label="park_changeShifts_dutyName", width="120")
	private String authUserName;	//值班员名称
	
	@Column(name="cs.START_TIME")
	@GridColumn(label="park_changeShifts_startTime", width="150")
	private Timestamp startTime;	//班次开始时间
	
	@Column(name="cs.END_TIME")
	@GridColumn(label="park_changeShifts_endTime", width="150")
	private Timestamp endTime;	//班次结束时间
	
	// This field and the amounts and counts down to openByHandNum are all read from the shift row,
	// so they are present even for a shift that has no statement yet.
	@Column(name="cs.ADVANCE_AMOUNT")
	@GridColumn(label="park_changeShifts_advanceAmount", width="150")
	private Double advanceAmount;	//预付款
	
	@Column(name="cs.TURNOVER")
	@GridColumn(label="park_changeShifts_turnover", width="120")
	private Double turnover;	//营业额
	
	@Column(name="cs.DISCOUNT_AMOUNT")
	@GridColumn(label="park_confirm_discountAmount", width="120")
	private Double discountAmount;
	
	@Column(name="cs.TOTAL_AMOUNT")
	@GridColumn(label="park_changeShifts_totalAmount", width="120")
	private Double totalAmount;	//总额
	
	@Column(name="cs.ACTUAL_AMOUNT")
	@GridColumn(label="park_changeShifts_actualAmount", width="120")
	private Double actualAmount;	//账户实收金额
	
	@Column(name="cs.FREEOUT_CAR_NUM")
	@GridColumn(label="park_changeShifts_freeoutCarNum", width="120")
	private Short freeoutCarNum;	//免费放行车辆数
	
	@Column(name="cs.OPEN_BY_HAND_NUM")
	@GridColumn(label="park_changeShifts_openByHandNum", width="120")
	private Short openByHandNum;	//手动开闸车辆数
	
	// First of the statement columns. Through the left join, this field and the ones after it are
	// null for a shift not yet reconciled.
	@Column(name="t.CONFIRM_MONEY")
	@GridColumn(label="park_financialStatements_confirmMoney", width="120")
	private Double confirmMoney;	//计算机统计的金额
	
	@Column(name="t.OPTTIME")
	@GridColumn(label="park_financialStatements_opttime", width="120")
	private Timestamp opttime;	//确定时间
	
	// Not displayed, but both show convertors test it, so it alone decides whether a row counts as
	// reconciled.
	@Column(name="t.CONFIRM_USERID")
	private String confirmUserid;	//确定用户ID
	
	@Column(name="t.CONFIRM_USER_NAME")
	@GridColumn(label="park_financialStatements_confirmUserName", width="120")
	private String confirmUserName;	//确定用户名称
	
	@Column(name="t.REMARK")
	@GridColumn(label="common_remark", width="120")
	private String remark;	//备注

	public ParkFinancialStatementsItem() {
		super();
	}

	// Hands the flag straight to BaseItem. The id-only constructor below passes true.
	public ParkFinancialStatementsItem(Boolean equals) {
		super(equals);
	}
	
	// Sets only id and builds BaseItem from true. Every other field stays null, so confirmUserid
	// is null and the row would offer the reconcile action.
	public ParkFinancialStatementsItem(String id) {
		super(true);
		this.id = id;
	}
	
	// Builds an item from statement values only. The shift fields, parkChangeShiftId included,
	// stay null, and BaseItem is built through its no-argument constructor implicitly.
	public ParkFinancialStatementsItem(String id, Double confirmMoney,
			String confirmUserid, String confirmUserName, Timestamp opttime,
			String remark) {
		this.id = id;
		this.confirmMoney = confirmMoney;
		this.confirmUserid = confirmUserid;
		this.confirmUserName = confirmUserName;
		this.opttime = opttime;
		this.remark = remark;
	}

	public String getId() {
		return id;
	}

	
	public String getParkChangeShiftId() {
		return parkChangeShiftId;
	}

	public String getAuthUserId() {
		return authUserId;
	}

	public String getAuthUserName() {
		return authUserName;
	}

	public Timestamp getStartTime() {
		return startTime;
	}

	public Timestamp getEndTime() {
		return endTime;
	}

	public Double getAdvanceAmount() {
		return advanceAmount;
	}

	public Double getTurnover() {
		return turnover;
	}

	public Double getDiscountAmount() {
		return discountAmount;
	}

	public Double getTotalAmount() {
		return totalAmount;
	}

	public Double getActualAmount() {
		return actualAmount;
	}

	public Short getFreeoutCarNum() {
		return freeoutCarNum;
	}

	public Short getOpenByHandNum() {
		return openByHandNum;
	}

	public Double getConfirmMoney() {
		return confirmMoney;
	}

	public Timestamp getOpttime() {
		return opttime;
	}

	public String getConfirmUserid() {
		return confirmUserid;
	}

	public String getConfirmUserName() {
		return confirmUserName;
	}

	public String getRemark() {
		return remark;
	}

	// The value may be either a statement id or a shift id, following the COALESCE in this field's
	// column.
	public ParkFinancialStatementsItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public ParkFinancialStatementsItem setParkChangeShiftId(String parkChangeShiftId) {
		this.parkChangeShiftId = parkChangeShiftId;
		return this;
	}

	public ParkFinancialStatementsItem setAuthUserId(String authUserId) {
		this.authUserId = authUserId;
		return this;
	}

	public ParkFinancialStatementsItem setAuthUserName(String authUserName) {
		this.authUserName = authUserName;
		return this;
	}

	public ParkFinancialStatementsItem setStartTime(Timestamp startTime) {
		this.startTime = startTime;
		return this;
	}

	public ParkFinancialStatementsItem setEndTime(Timestamp endTime) {
		this.endTime = endTime;
		return this;
	}

	public ParkFinancialStatementsItem setAdvanceAmount(Double advanceAmount) {
		this.advanceAmount = advanceAmount;
		return this;
	}

	public ParkFinancialStatementsItem setTurnover(Double turnover) {
		this.turnover = turnover;
		return this;
	}

	public ParkFinancialStatementsItem setDiscountAmount(Double discountAmount) {
		this.discountAmount = discountAmount;
		return this;
	}

	public ParkFinancialStatementsItem setTotalAmount(Double totalAmount) {
		this.totalAmount = totalAmount;
		return this;
	}

	public ParkFinancialStatementsItem setActualAmount(Double actualAmount) {
		this.actualAmount = actualAmount;
		return this;
	}

	public ParkFinancialStatementsItem setFreeoutCarNum(Short freeoutCarNum) {
		this.freeoutCarNum = freeoutCarNum;
		return this;
	}

	public ParkFinancialStatementsItem setOpenByHandNum(Short openByHandNum) {
		this.openByHandNum = openByHandNum;
		return this;
	}

	public ParkFinancialStatementsItem setConfirmMoney(Double confirmMoney) {
		this.confirmMoney = confirmMoney;
		return this;
	}

	public ParkFinancialStatementsItem setOpttime(Timestamp opttime) {
		this.opttime = opttime;
		return this;
	}

	// Setting or clearing this value flips the row between the confirmed label and the reconcile
	// action.
	public ParkFinancialStatementsItem setConfirmUserid(String confirmUserid) {
		this.confirmUserid = confirmUserid;
		return this;
	}

	public ParkFinancialStatementsItem setConfirmUserName(String confirmUserName) {
		this.confirmUserName = confirmUserName;
		return this;
	}

	public ParkFinancialStatementsItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	@Override
	public String toString() {
		// Lists every field through its getter. A null field prints as the text null, as Java
		// string concatenation does.
		return "ParkFinancialStatementsItem(id=" + this.getId() + ", parkChangeShiftId="
				+ this.getParkChangeShiftId() + ", authUserId=" + this.getAuthUserId() + ", authUserName="
				+ this.getAuthUserName() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime()
				+ ", advanceAmount=" + this.getAdvanceAmount() + ", turnover=" + this.getTurnover()
				+ ", discountAmount=" + this.getDiscountAmount() + ", totalAmount=" + this.getTotalAmount()
				+ ", actualAmount=" + this.getActualAmount() + ", freeoutCarNum=" + this.getFreeoutCarNum()
				+ ", openByHandNum=" + this.getOpenByHandNum() + ", confirmMoney=" + this.getConfirmMoney()
				+ ", opttime=" + this.getOpttime() + ", confirmUserid=" + this.getConfirmUserid()
				+ ", confirmUserName=" + this.getConfirmUserName() + ", remark=" + this.getRemark() + ")";
	}
	
	

}
