/*
 * Holds one row of PARK_MONTHLY_REPORT for a read-only report grid, newest RECORD_TIME first. Each
 * amount and count field is filled from its column, and the record time is marked as a date.
 * timeBegin and timeEnd are query conditions rather than columns: they bound RECORD_TIME from both
 * sides, so the same object serves as a result row and as a filter. parkingLotName has no mapping
 * and is set only by callers.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "PARK_MONTHLY_REPORT t ")
@OrderBy(after="t.RECORD_TIME DESC")
@GridConfig(operate=false, idField="id")
public class ParkMonthlyReportItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	/**
	 * Row key. Its checkbox column exists but is hidden, and the grid config names this field as
	 * idField.
	 */
	@Column(name="t.ID")
	@GridColumn(checkbox=true, show=false, width="40")
	private String id;
	
	
	private String parkingLotName;
	
	/**
	 * Marked with the date type; it holds the record day shown in the common_date column.
	 */
	@Column(name="t.RECORD_TIME")
	@DateType(type="date")
	@GridColumn(label="common_date",width="120")
	private String recordTime;
	
	@Column(name="t.AUTH_AMOUNT")
	@GridColumn(label="park_daily_authAmount", width="160")
	private Double authAmount;
	
	@Column(name="t.ONLINE_AMOUNT")
	@GridColumn(label="park_daily_tempOnlineAmount", width="160")
	private Double onlineAmount;
	
	
	@Column(name="t.TURNOVER")
	@GridColumn(label="park_daily_pavilioTurnover", width="180")
	private Double turnover;
	
	@Column(name="t.DISCOUNT_AMOUNT")
	@GridColumn(label="park_daily_pavilioDiscountAmount", width="180")
	private Double discountAmount;
	
	@Column(name="t.PAVILIO_AMOUNT")
	@GridColumn(label="park_daily_pavilioAmount", width="160")
	private Double pavilioAmount;
	
	/**
	 * Shown under the total-amount label rather than one named after actual amount.
	 */
	@Column(name="t.ACTUAL_AMOUNT")
	@GridColumn(label="park_changeShifts_totalAmount", width="180")
	private Double actualAmount;
	
	/**
	 * This and freeoutCarNum are read from the table but have no grid column, so they appear only
	 * where code reads them through the getters.
	 */
	@Column(name="t.OPEN_BY_HAND_NUM")
	private Short openByHandNum;
	
	@Column(name="t.FREEOUT_CAR_NUM")
	private Short freeoutCarNum;
	
	/**
	 * Filter bound: adds RECORD_TIME >= timeBegin. Its start-time grid column is hidden.
	 */
	@Condition(value="t.RECORD_TIME",equalTag=">=")
	@GridColumn(label="common_startTime",width="100", show=false)
	private String timeBegin;
	
	/**
	 * Upper bound of the filter, adding RECORD_TIME <= timeEnd, with no grid column. Together with
	 * timeBegin the range includes both ends, so a begin and end set to the same value match only
	 * rows with exactly that time.
	 */
	@Condition(value="t.RECORD_TIME",equalTag="<=")
	private String timeEnd;
	
	public ParkMonthlyReportItem() {
		super();
	}
	/**
	 * Passes flag straight to the BaseItem constructor.
	 */
	public ParkMonthlyReportItem(Boolean flag) {
		super(flag);
	}
	/**
	 * Builds an item holding only its id, calling the base constructor with true.
	 */
	public ParkMonthlyReportItem(String id){
		super(true);
		this.id = id;
	}

	/**
	 * Builds a full row directly. The parameter order puts pavilioAmount right after authAmount,
	 * unlike the field order, so callers must match arguments by position with care. It leaves
	 * parkingLotName null and implicitly calls the no-argument base constructor.
	 */
	public ParkMonthlyReportItem(String id, String recordTime, Double authAmount, Double pavilioAmount,
			Double onlineAmount, Double turnover, Double discountAmount, Double actualAmount,
			Short openByHandNum, Short freeoutCarNum, String timeBegin, String timeEnd) {
		this.id = id;
		this.recordTime = recordTime;
		this.authAmount = authAmount;
		this.pavilioAmount = pavilioAmount;
		this.onlineAmount = onlineAmount;
		this.turnover = turnover;
		this.discountAmount = discountAmount;
		this.actualAmount = actualAmount;
		this.openByHandNum = openByHandNum;
		this.freeoutCarNum = freeoutCarNum;
		this.timeBegin = timeBegin;
		this.timeEnd = timeEnd;
	}
	public String getId() {
		return id;
	}
	public String getParkingLotName() {
		return parkingLotName;
	}
	public String getRecordTime() {
		return recordTime;
	}
	public Double getAuthAmount() {
		return authAmount;
	}
	public Double getOnlineAmount() {
		return onlineAmount;
	}
	public Double getTurnover() {
		return turnover;
	}
	public Double getDiscountAmount() {
		return discountAmount;
	}
	public Double getPavilioAmount() {
		return pavilioAmount;
	}
	public Double getActualAmount() {
		return actualAmount;
	}
	public Short getOpenByHandNum() {
		return openByHandNum;
	}
	public Short getFreeoutCarNum() {
		return freeoutCarNum;
	}
	public String getTimeBegin() {
		return timeBegin;
	}
	public String getTimeEnd() {
		return timeEnd;
	}
	public ParkMonthlyReportItem setId(String id) {
		this.id = id;
		return this;
	}
	public ParkMonthlyReportItem setParkingLotName(String parkingLotName) {
		this.parkingLotName = parkingLotName;
		return this;
	}
	public ParkMonthlyReportItem setRecordTime(String recordTime) {
		this.recordTime = recordTime;
		return this;
	}
	public ParkMonthlyReportItem setAuthAmount(Double authAmount) {
		this.authAmount = authAmount;
		return this;
	}
	public ParkMonthlyReportItem setOnlineAmount(Double onlineAmount) {
		this.onlineAmount = onlineAmount;
		return this;
	}
	public ParkMonthlyReportItem setTurnover(Double turnover) {
		this.turnover = turnover;
		return this;
	}
	public ParkMonthlyReportItem setDiscountAmount(Double discountAmount) {
		this.discountAmount = discountAmount;
		return this;
	}
	public ParkMonthlyReportItem setPavilioAmount(Double pavilioAmount) {
		this.pavilioAmount = pavilioAmount;
		return this;
	}
	public ParkMonthlyReportItem setActualAmount(Double actualAmount) {
		this.actualAmount = actualAmount;
		return this;
	}
	public ParkMonthlyReportItem setOpenByHandNum(Short openByHandNum) {
		this.openByHandNum = openByHandNum;
		return this;
	}
	public ParkMonthlyReportItem setFreeoutCarNum(Short freeoutCarNum) {
		this.freeoutCarNum = freeoutCarNum;
		return this;
	}
	public ParkMonthlyReportItem setTimeBegin(String timeBegin) {
		this.timeBegin = timeBegin;
		return this;
	}
	public ParkMonthlyReportItem setTimeEnd(String timeEnd) {
		this.timeEnd = timeEnd;
		return this;
	}
	@Override
	public String toString() {
		// Prints every field in declaration order, including both filter bounds.
		return "ParkMonthlyReportItem(id=" + this.getId() + ", parkingLotName=" + this.getParkingLotName() + ", recordTime=" + this.getRecordTime() + ", authAmount=" + this.getAuthAmount() + ", onlineAmount=" + this.getOnlineAmount() + ", turnover=" + this.getTurnover() + ", discountAmount=" + this.getDiscountAmount() + ", pavilioAmount=" + this.getPavilioAmount() + ", actualAmount=" + this.getActualAmount() + ", openByHandNum=" + this.getOpenByHandNum() + ", freeoutCarNum=" + this.getFreeoutCarNum() + ", timeBegin=" + this.getTimeBegin() + ", timeEnd=" + this.getTimeEnd() + ")";
	}
	


	
	
	
}
