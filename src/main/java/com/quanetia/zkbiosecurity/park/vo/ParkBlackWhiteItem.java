/*
 * Carries one row of the PARK_BLACK_WHITE table, aliased t, between the query layer and a data
 * grid. @Column values name the selected columns, the @Condition field is a filter only, and
 * @GridColumn and @GridConfig describe the grid, its row actions and the edit window size. Rows
 * are ordered by t.CREATE_TIME descending. Setters return this so values can be chained, and
 * toString reads every field through its getter.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;

/**
 * The edit action opens a URL, while the delete action has type custom and names a click handler
 * instead of a URL; each action is gated by its own park:blackWhite permission.
 */
@GridConfig(operate = true,idField = "id",winHeight=300,winWidth=450,operates = {
		//操作列
		@GridOperate(type="edit", permission="park:blackWhite:edit", url="parkBlackWhite.do?edit", label="common_op_edit"),
		@GridOperate(type="custom", permission="park:blackWhite:del",click="parkDelBlackWhite", label="common_op_del")
	})
@OrderBy(after="t.CREATE_TIME DESC")
@From(after="PARK_BLACK_WHITE t ")
public class ParkBlackWhiteItem extends BaseItem{
	private static final long serialVersionUID = 1L;
	// The id is the checkbox column at sortNo 0; the sortNo values in this class run 0 to 5, with
	// parkingLotInfName at 1 ahead of carNumber at 2.
	@Column(name="t.ID")
	@GridColumn(checkbox = true, width = "40",sortNo=0)
	private String id;
	// Besides the edit permission and URL used for inline editing, the car number carries a
	// separate encryptProp permission and an encryptMode given as a ${...} placeholder rather than
	// a literal.
	@Column(name="t.CAR_NUMBER")
	@GridColumn(label="park_carNumber",width = "150",columnType="edit",editPermission="park:blackWhite:edit",editUrl="parkBlackWhite.do?edit",sortNo=2,permission="park:carNumber:encryptProp",encryptMode="${park.encryptModeCarNumber}")
	private String carNumber;
	// The format maps stored values to labels: a state of 0 shows park_blackWhite_whiteList and 1
	// shows park_blackWhite_blackList; any other value has no entry in this mapping.
	@Column(name="t.STATE")
	@GridColumn(label="park_blackWhite_state",width = "150",format="0=park_blackWhite_whiteList,1=park_blackWhite_blackList",sortNo=3)
	private Short state;
	// Selected but given no grid column, as are sourceType and parkingLotInfId below.
	@Column(name="t.CAR_AREA")
	private String carArea;
	// startTime and endTime are both tagged with DateType "date" and are the grid's last two
	// columns, at sortNo 4 and 5.
	@Column(name="t.STRAT_TIME")
	@DateType(type="date")
	@GridColumn(label="common_op_startTime",width="150",sortNo=4)
	private Date startTime;
	@Column(name="t.END_TIME")
	@DateType(type="date")
	@GridColumn(label="common_op_endTime",width="150",sortNo=5)
	private Date endTime;
	@Column(name="t.SOURCE_TYPE")
	private String sourceType;
	@Column(name="t.PARKING_LOTINF_ID")
	private String parkingLotInfId;
	// Has no @Column, so the query this class describes selects nothing into it; it exists here
	// only as a grid column, placed first after the checkbox.
	@GridColumn(label="park_parkingArea_parkingLotName",width = "150",sortNo=1)
	private String parkingLotInfName;
	// Filter only: it names t.PARKING_LOTINF_ID with the in tag and has no @Column, so it narrows
	// rows by lot without being selected.
	@Condition(value="t.PARKING_LOTINF_ID",equalTag="in")
	private String parkingLotInfIdIn;
	// number, defaultPlate and matchFlag carry no annotations, so they name no column, filter or
	// grid column; matchFlag starts false.
	private String number;
	private String defaultPlate;
	private boolean matchFlag;
	
	public ParkBlackWhiteItem(){
		super();
	}

	// Hands the flag straight to BaseItem; the id constructor below passes true to the same
	// constructor.
	public ParkBlackWhiteItem(Boolean equals) {
		super(equals);
	}

	// Same as new ParkBlackWhiteItem(true).setId(id): BaseItem gets true and only the id is set.
	public ParkBlackWhiteItem(String id) {
		super(true);
		this.id = id;
	}

	// Timestamp extends Date, so the period bounds go into the Date fields as given; sourceType,
	// the lot fields and the unannotated fields stay at their defaults.
	public ParkBlackWhiteItem(String id, String carArea, String carNumber,
			Short state, Timestamp startTime, Timestamp endTime) {
		super();
		this.id = id;
		this.carArea = carArea;
		this.carNumber = carNumber;
		this.state = state;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	public String getId() {
		return id;
	}

	public String getCarNumber() {
		return carNumber;
	}

	public Short getState() {
		return state;
	}

	public String getCarArea() {
		return carArea;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getSourceType() {
		return sourceType;
	}

	public String getParkingLotInfId() {
		return parkingLotInfId;
	}

	public String getParkingLotInfName() {
		return parkingLotInfName;
	}

	public String getParkingLotInfIdIn() {
		return parkingLotInfIdIn;
	}

	public String getNumber() {
		return number;
	}

	public String getDefaultPlate() {
		return defaultPlate;
	}
	
	public boolean isMatchFlag() {
		return matchFlag;
	}

	// Each setter assigns and returns this, so calls can be chained, e.g. new
	// ParkBlackWhiteItem().setCarNumber(n).setState((short) 1).
	public ParkBlackWhiteItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkBlackWhiteItem setCarNumber(String carNumber) {
		this.carNumber = carNumber;
		return this;
	}

	public ParkBlackWhiteItem setState(Short state) {
		this.state = state;
		return this;
	}

	public ParkBlackWhiteItem setCarArea(String carArea) {
		this.carArea = carArea;
		return this;
	}

	public ParkBlackWhiteItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public ParkBlackWhiteItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public ParkBlackWhiteItem setSourceType(String sourceType) {
		this.sourceType = sourceType;
		return this;
	}

	public ParkBlackWhiteItem setParkingLotInfId(String parkingLotInfId) {
		this.parkingLotInfId = parkingLotInfId;
		return this;
	}

	public ParkBlackWhiteItem setParkingLotInfName(String parkingLotInfName) {
		this.parkingLotInfName = parkingLotInfName;
		return this;
	}

	public ParkBlackWhiteItem setParkingLotInfIdIn(String parkingLotInfIdIn) {
		this.parkingLotInfIdIn = parkingLotInfIdIn;
		return this;
	}

	public ParkBlackWhiteItem setNumber(String number) {
		this.number = number;
		return this;
	}

	public ParkBlackWhiteItem setDefaultPlate(String defaultPlate) {
		this.defaultPlate = defaultPlate;
		return this;
	}
	
	public ParkBlackWhiteItem setMatchFlag(boolean matchFlag) {
		this.matchFlag = matchFlag;
		return this;
	}

	// Builds the text through the getters; unset object fields print as null and matchFlag prints
	// false until it is set.
	public String toString() {
		return "ParkBlackWhiteItem(id=" + this.getId() + ", carNumber=" + this.getCarNumber() + ", state=" + this.getState() + ", carArea=" + this.getCarArea() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", sourceType=" + this.getSourceType() + ", parkingLotInfId=" + this.getParkingLotInfId() + ", parkingLotInfName=" + this.getParkingLotInfName() + ", parkingLotInfIdIn=" + this.getParkingLotInfIdIn() + ", number=" + this.getNumber() + ", defaultPlate=" + this.getDefaultPlate() + ", matchFlag=" + this.isMatchFlag() + ")";
	}
	
	
}
