/*
 * Maps one work record, joined with its shift-change row, onto a grid row, and also carries filter
 * values for querying those records. The @From text left-joins PARK_CHANGE_SHIFTS on
 * WORKRECORD_ID, and @OrderBy puts the newest start time first. Fields marked @Column take their
 * values from the named columns. parkingLotInfIdIn, timeBegin and timeEnd act as filters rather
 * than displayed data. Every setter returns this so that filters and values can be chained on one
 * instance.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Read as SQL, the left join keeps a work record that has no shift-change row, and its
 * shift-change fields then stay null. A record with two matching shift-change rows yields two
 * result rows.
 */
@From(after = "PARK_WORK_RECORD t LEFT JOIN PARK_CHANGE_SHIFTS changeShifts ON changeShifts.WORKRECORD_ID = t.ID ")
@OrderBy(after = "t.START_TIME DESC")
@GridConfig(operate = false)
public class ParkWorkRecordItem extends BaseItem{

	private static final long serialVersionUID = 1L;
	/**
	 * The id backs the grid's checkbox selection but is hidden from view.
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, show = false)
	private String id;
	@Column(name = "t.AUTH_USER_NAME")
	@GridColumn(label = "park_changeShifts_dutyName", width = "150")
    private String authUserName;
	@Column(name = "t.AUTH_USER_ID")
    private String authUserId;
	@Column(name = "t.PAVILIO_NAME")
	@GridColumn(label="park_pavilio_name", width = "150")
	private String pavilioName;
	@Column(name = "t.PAVILIO_ID")
    private String pavilioId;
	@Column(name = "t.SHIFT_DEFINITION_NAME")
	@GridColumn(label = "park_shift_name", width = "150")
    private String shiftDefinitionName;
	@Column(name = "t.SHIFT_DEFINITION_ID")
    private String shiftDefinitionId;
	@Column(name = "t.START_TIME")
	@GridColumn(label = "park_changeShifts_startTime", width = "150")
    private Date startTime;
	@Column(name = "t.END_TIME")
	@GridColumn(label = "park_changeShifts_endTime", width = "150")
    private Date endTime;
	/**
	 * This field and the four after it come from the joined changeShifts alias. They are null for
	 * a work record that has no shift-change row, so callers summing them must handle null.
	 */
	@Column(name = "changeShifts.TURNOVER")
	@GridColumn(label = "park_changeShifts_turnover", width = "120")
    private Double turnover;
	@Column(name = "changeShifts.DISCOUNT_AMOUNT")
	@GridColumn(label = "park_confirm_discountAmount", width = "120")
    private Double discountAmount;
	@Column(name = "changeShifts.ACTUAL_AMOUNT")
	@GridColumn(label = "park_changeShifts_actualAmount", width = "120")
    private Double actualAmount;
	@Column(name = "changeShifts.OPEN_BY_HAND_NUM")
	@GridColumn(label = "park_changeShifts_openByHandNum", width = "120")
    private Long openByHandNum;
	@Column(name = "changeShifts.FREEOUT_CAR_NUM")
	@GridColumn(label = "park_changeShifts_freeoutCarNum", width = "120")
    private Long freeoutCarNum;
	@Column(name = "t.PARKING_LOTINF_ID")
    private String parkingLotInfId;
	@GridColumn(label = "park_parkingArea_parkingLotName", width = "150")
    private String parkingLotInfName;
	/**
	 * The grid format maps only the values 0 and 1 to label keys, so any other stored value has no
	 * label.
	 */
	@Column(name = "t.HANDOVER_STATE")
	@GridColumn(label = "park_changeShifts_isShift", width = "150", format = "0=park_changeShifts_isShiftNo,1=park_changeShifts_isShiftYes")
    private Short handoverState;
	@Column(name = "t.REMARK")
    private String remark;
	/**
	 * This filter uses the "in" tag on the same column as parkingLotInfId, so it can match several
	 * lots at once, while parkingLotInfId holds a single value.
	 */
	@Condition(value = "t.PARKING_LOTINF_ID", equalTag = "in")
	private String parkingLotInfIdIn;
	/**
	 * Both time filters test START_TIME, not END_TIME, and use strict comparisons. With timeBegin
	 * at 08:00 and timeEnd at 18:00, a record that starts exactly at 08:00 is excluded, and so is
	 * one that starts at 18:00.
	 */
	@Column(name = "t.START_TIME", equalTag = ">")
	private Date timeBegin;
	@Column(name = "t.START_TIME", equalTag = "<")
	private Date timeEnd;
    
    public ParkWorkRecordItem() {
		super();
	}
    
    /**
     * Passes the flag straight to BaseItem, whose handling of it lies outside this class.
     */
    public ParkWorkRecordItem(Boolean equals) {
    	super(equals);
    }

	/**
	 * Passes true to the base, the same as new ParkWorkRecordItem(Boolean.TRUE), and then sets
	 * only the id. All other fields stay null.
	 */
	public ParkWorkRecordItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Fills the work-record columns only; the shift-change amounts, lot fields and filters stay
	 * null. It does not call super explicitly, so BaseItem's no-argument constructor runs, unlike
	 * the id constructor above. Timestamp is a subclass of Date, so the two times are stored in
	 * the Date fields unchanged.
	 */
	public ParkWorkRecordItem(String id, String authUserName, String authUserId, String pavilioName, String pavilioId, String shiftDefinitionName, String shiftDefinitionId, Timestamp startTime, Timestamp endTime, Short handoverState, String remark) {
		this.id = id;
		this.authUserName = authUserName;
		this.authUserId = authUserId;
		this.pavilioName = pavilioName;
		this.pavilioId = pavilioId;
		this.shiftDefinitionName = shiftDefinitionName;
		this.shiftDefinitionId = shiftDefinitionId;
		this.startTime = startTime;
		this.endTime = endTime;
		this.handoverState = handoverState;
		this.remark = remark;
	}

	public String getId() {
		return id;
	}

	public String getAuthUserName() {
		return authUserName;
	}

	public String getAuthUserId() {
		return authUserId;
	}

	public String getPavilioName() {
		return pavilioName;
	}

	public String getPavilioId() {
		return pavilioId;
	}

	public String getShiftDefinitionName() {
		return shiftDefinitionName;
	}

	public String getShiftDefinitionId() {
		return shiftDefinitionId;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public Double getTurnover() {
		return turnover;
	}

	public Double getDiscountAmount() {
		return discountAmount;
	}

	public Double getActualAmount() {
		return actualAmount;
	}

	public Long getOpenByHandNum() {
		return openByHandNum;
	}

	public Long getFreeoutCarNum() {
		return freeoutCarNum;
	}

	public String getParkingLotInfId() {
		return parkingLotInfId;
	}

	public String getParkingLotInfName() {
		return parkingLotInfName;
	}

	public Short getHandoverState() {
		return handoverState;
	}

	public String getRemark() {
		return remark;
	}

	public String getParkingLotInfIdIn() {
		return parkingLotInfIdIn;
	}

	public Date getTimeBegin() {
		return timeBegin;
	}

	public Date getTimeEnd() {
		return timeEnd;
	}

	/**
	 * Each setter returns this, so calls can be chained. For example, new
	 * ParkWorkRecordItem().setTimeBegin(a).setTimeEnd(b) builds a start-time range filter in one
	 * expression.
	 */
	public ParkWorkRecordItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkWorkRecordItem setAuthUserName(String authUserName) {
		this.authUserName = authUserName;
		return this;
	}

	public ParkWorkRecordItem setAuthUserId(String authUserId) {
		this.authUserId = authUserId;
		return this;
	}

	public ParkWorkRecordItem setPavilioName(String pavilioName) {
		this.pavilioName = pavilioName;
		return this;
	}

	public ParkWorkRecordItem setPavilioId(String pavilioId) {
		this.pavilioId = pavilioId;
		return this;
	}

	public ParkWorkRecordItem setShiftDefinitionName(String shiftDefinitionName) {
		this.shiftDefinitionName = shiftDefinitionName;
		return this;
	}

	public ParkWorkRecordItem setShiftDefinitionId(String shiftDefinitionId) {
		this.shiftDefinitionId = shiftDefinitionId;
		return this;
	}

	public ParkWorkRecordItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public ParkWorkRecordItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public ParkWorkRecordItem setTurnover(Double turnover) {
		this.turnover = turnover;
		return this;
	}

	public ParkWorkRecordItem setDiscountAmount(Double discountAmount) {
		this.discountAmount = discountAmount;
		return this;
	}

	public ParkWorkRecordItem setActualAmount(Double actualAmount) {
		this.actualAmount = actualAmount;
		return this;
	}

	public ParkWorkRecordItem setOpenByHandNum(Long openByHandNum) {
		this.openByHandNum = openByHandNum;
		return this;
	}

	public ParkWorkRecordItem setFreeoutCarNum(Long freeoutCarNum) {
		this.freeoutCarNum = freeoutCarNum;
		return this;
	}

	public ParkWorkRecordItem setParkingLotInfId(String parkingLotInfId) {
		this.parkingLotInfId = parkingLotInfId;
		return this;
	}

	public ParkWorkRecordItem setParkingLotInfName(String parkingLotInfName) {
		this.parkingLotInfName = parkingLotInfName;
		return this;
	}

	public ParkWorkRecordItem setHandoverState(Short handoverState) {
		this.handoverState = handoverState;
		return this;
	}

	public ParkWorkRecordItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public ParkWorkRecordItem setParkingLotInfIdIn(String parkingLotInfIdIn) {
		this.parkingLotInfIdIn = parkingLotInfIdIn;
		return this;
	}

	public ParkWorkRecordItem setTimeBegin(Date timeBegin) {
		this.timeBegin = timeBegin;
		return this;
	}

	public ParkWorkRecordItem setTimeEnd(Date timeEnd) {
		this.timeEnd = timeEnd;
		return this;
	}

	@Override
	public String toString() {
		// Built through the getters and includes the three filter fields. It also prints null for
		// every shift-change field of a record that has no joined row.
		return "ParkWorkRecordItem(id=" + this.getId() + ", authUserName=" + this.getAuthUserName() + ", authUserId=" + this.getAuthUserId() + ", pavilioName=" + this.getPavilioName() + ", pavilioId=" + this.getPavilioId() + ", shiftDefinitionName=" + this.getShiftDefinitionName() + ", shiftDefinitionId=" + this.getShiftDefinitionId() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", turnover=" + this.getTurnover() + ", discountAmount=" + this.getDiscountAmount() + ", actualAmount=" + this.getActualAmount() + ", openByHandNum=" + this.getOpenByHandNum() + ", freeoutCarNum=" + this.getFreeoutCarNum() + ", parkingLotInfId=" + this.getParkingLotInfId() + ", parkingLotInfName=" + this.getParkingLotInfName() + ", handoverState=" + this.getHandoverState() + ", remark=" + this.getRemark() + ", parkingLotInfIdIn=" + this.getParkingLotInfIdIn() + ", timeBegin=" + this.getTimeBegin() + ", timeEnd=" + this.getTimeEnd() + ")";
	}
}
