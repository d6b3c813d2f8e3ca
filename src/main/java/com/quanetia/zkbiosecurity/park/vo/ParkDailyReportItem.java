/*
 * Holds one row of the daily parking report, read from PARK_DAILY_REPORT under the alias t.
 * Annotations tie each field to a column and, for most, a grid label and width, and the default
 * order is newest RECORD_TIME first. The same class also acts as the query object: timeBegin and
 * timeEnd both point at t.RECORD_TIME with >= and <= tags, so setting both limits the report to a
 * span of record times. Setters return this, so a caller can chain them when building a filter or
 * a row.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The grid offers no row operations, and rows are keyed by the id field.
 */
@From(after = "PARK_DAILY_REPORT t ")
@OrderBy(after = "t.RECORD_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class ParkDailyReportItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	/**
	 * The id is a checkbox column marked hidden, so rows can be selected without the id being
	 * displayed.
	 */
	@Column(name="t.ID")
	@GridColumn(width="40",checkbox=true, show=false)
	private String id;

	private String parkingLotName;

	/**
	 * The record time is held as a String but marked as a date-only value for the grid column
	 * labelled common_date.
	 */
	@Column(name="t.RECORD_TIME")
	@GridColumn(label="common_date", width="120")
	@DateType(type="date")
	private String recordTime;

	@Column(name="t.AUTH_AMOUNT")
	@GridColumn(label="park_daily_authAmount", width="160")
	private Double authAmount;

	@Column(name="t.ONLINE_AMOUNT")
	@GridColumn(label="park_daily_tempOnlineAmount", width="160")
	private Double onlineAmount;

	/** 
	 * turnover	流水
	 */
	@Column(name="t.TURNOVER")
	@GridColumn(label="park_daily_pavilioTurnover", width="180")
	private Double turnover;

	@Column(name="t.DISCOUNT_AMOUNT")
	@GridColumn(label="park_daily_pavilioDiscountAmount", width="180")
	private Double discountAmount;

	/** 
	 * pavilioAmount	票箱金额
	 */
	@Column(name="t.PAVILIO_AMOUNT")
	@GridColumn(label="park_daily_pavilioAmount", width="160")
	private Double pavilioAmount;

	/** 
	 * actualAmount	总金额
	 */
	@Column(name="t.ACTUAL_AMOUNT")
	@GridColumn(label="park_changeShifts_totalAmount", width="180")
	private Double actualAmount;

	/**
	 * The two count fields have columns but no grid columns, so they are loaded with the row but
	 * not listed in the grid.
	 */
	@Column(name="t.OPEN_BY_HAND_NUM")
	private Short openByHandNum;

	@Column(name="t.FREEOUT_CAR_NUM")
	private Short freeoutCarNum;

	/**
	 * This is the lower bound of a RECORD_TIME range filter. Together with timeEnd, a row matches
	 * when timeBegin <= RECORD_TIME <= timeEnd. It also carries a grid column labelled
	 * common_startTime.
	 */
	@Column(name="t.RECORD_TIME", equalTag= ">=")
	@GridColumn(label="common_startTime", width="100")
	private String timeBegin;

	/**
	 * This is the upper bound of the same range, compared with the <= tag.
	 */
	@Column(name="t.RECORD_TIME", equalTag= "<=")
	private String timeEnd;

	/**
	 * Leaves every field null and uses BaseItem's default construction.
	 */
	public ParkDailyReportItem(){

	}

	/**
	 * Forwards the flag unchanged to BaseItem.
	 */
	public ParkDailyReportItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Builds a lookup for one report: it passes true to BaseItem, the same flag the Boolean
	 * constructor can forward, and sets only id.
	 */
	public ParkDailyReportItem(String id) {
		super(true);
		this.id = id;	
	}
	
	
	/**
	 * Fills every mapped field; parkingLotName has no parameter and stays null. The parameters put
	 * pavilioAmount before onlineAmount, unlike the field order, so positional calls must follow
	 * this signature and not the field list.
	 */
	public ParkDailyReportItem(String id, String recordTime, Double authAmount, Double pavilioAmount,
			Double onlineAmount, Double turnover, Double discountAmount, Double actualAmount, Short openByHandNum,
			Short freeoutCarNum, String timeBegin, String timeEnd) {
		super();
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

	/* ********************************************************* getter ********************************************************* */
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

	/* ********************************************************* setter ********************************************************* */
	public ParkDailyReportItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkDailyReportItem setParkingLotName(String parkingLotName) {
		this.parkingLotName = parkingLotName;
		return this;
	}

	public ParkDailyReportItem setRecordTime(String recordTime) {
		this.recordTime = recordTime;
		return this;
	}

	public ParkDailyReportItem setAuthAmount(Double authAmount) {
		this.authAmount = authAmount;
		return this;
	}

	public ParkDailyReportItem setOnlineAmount(Double onlineAmount) {
		this.onlineAmount = onlineAmount;
		return this;
	}

	public ParkDailyReportItem setTurnover(Double turnover) {
		this.turnover = turnover;
		return this;
	}

	public ParkDailyReportItem setDiscountAmount(Double discountAmount) {
		this.discountAmount = discountAmount;
		return this;
	}

	public ParkDailyReportItem setPavilioAmount(Double pavilioAmount) {
		this.pavilioAmount = pavilioAmount;
		return this;
	}

	public ParkDailyReportItem setActualAmount(Double actualAmount) {
		this.actualAmount = actualAmount;
		return this;
	}

	public ParkDailyReportItem setOpenByHandNum(Short openByHandNum) {
		this.openByHandNum = openByHandNum;
		return this;
	}

	public ParkDailyReportItem setFreeoutCarNum(Short freeoutCarNum) {
		this.freeoutCarNum = freeoutCarNum;
		return this;
	}

	public ParkDailyReportItem setTimeBegin(String timeBegin) {
		this.timeBegin = timeBegin;
		return this;
	}

	public ParkDailyReportItem setTimeEnd(String timeEnd) {
		this.timeEnd = timeEnd;
		return this;
	}

	@Override
	public String toString() {
		// Builds the text from this class's getters in field order; fields held by BaseItem are
		// not included.
		return "ParkDailyReportItem(id=" + this.getId() + ", parkingLotName=" + this.getParkingLotName() + ", recordTime=" + this.getRecordTime() + ", authAmount=" + this.getAuthAmount() + ", onlineAmount=" + this.getOnlineAmount() + ", turnover=" + this.getTurnover() + ", discountAmount=" + this.getDiscountAmount() + ", pavilioAmount=" + this.getPavilioAmount() + ", actualAmount=" + this.getActualAmount() + ", openByHandNum=" + this.getOpenByHandNum() + ", freeoutCarNum=" + this.getFreeoutCarNum() + ", timeBegin=" + this.getTimeBegin() + ", timeEnd=" + this.getTimeEnd() + ")";
	}

}
