/*
 * Maps each temporary-charge row, left-joined to its car type, into a grid item ordered newest
 * first by creation time. The grid offers edit and delete actions, and the delete action names
 * delShowConvertor as its show convertor. The two lists of extend items have no column mapping, so
 * they stay null until their setters are called. All setters return this so calls can be chained,
 * and toString reads every field, lists included, through the getters.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

/**
 * The LEFT JOIN keeps a charge whose CAR_TYPE_ID matches no car type, and for that row the ct.ID
 * and ct.NAME columns come back null.
 */
@From(after = "PARK_TEMPORARY_CHARGE t LEFT JOIN PARK_CAR_TYPE ct ON t.CAR_TYPE_ID = ct.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
		operate = true,
		idField = "id",
		winHeight = 600,
		winWidth = 1160,
		operates = {
				@GridOperate(type = "edit", permission = "park:temporaryCharge:edit", url = "parkTemporaryCharge.do?edit", label = "common_op_edit"),
				@GridOperate(type = "del", permission = "park:temporaryCharge:del", url = "parkTemporaryCharge.do?del&names=(name)", label = "common_op_del", showConvertor = "delShowConvertor"),			

		}
)
public class ParkTemporaryChargeItem extends BaseItem {

	private static final long serialVersionUID = 1L;
	// This is the checkbox column at sortNo 0, and it backs the idField "id" named in the grid
	// config.
	@GridColumn(sortNo = 0, width = "40", checkbox = true)
	@Column(name = "t.ID")
	private String id;
	// The name cell is an edit column that uses the same permission and URL as the edit operation,
	// so both entry points open the same form.
	@GridColumn(sortNo = 1, columnType = "edit", editPermission = "park:temporaryCharge:edit", editUrl = "parkTemporaryCharge.do?edit", label = "park_temporaryCharge_name", width = "150")
	@Column(name = "t.NAME")
	private String name;
	// Read from ct.ID rather than t.CAR_TYPE_ID, so this is null whenever the join finds no car
	// type, even if the charge row holds a car type id.
	@Column(name = "ct.ID")
	private String carTypeId;
	@Column(name = "ct.NAME")
	@GridColumn(sortNo = 2, label = "park_carType", width = "150")
	private String carTypeName;
	// Grid sortNo values run 1, 2, 4, 7, 11 across the annotated fields, and fields without a
	// GridColumn, such as includingFlag and chargeMode, get no grid column.
	@GridColumn(sortNo = 4, label = "park_temporaryCharge_freeMinutes", width = "150")
	@Column(name = "t.FREE_MINUTES")
	private Short freeMinutes;
	// The mapped numeric settings are boxed Short or Double values, so a null database column
	// stays null here and unboxing it without a check throws.
	@Column(name = "t.INCLUDING_FLAG")
	private Short includingFlag;
	@Column(name = "t.BESTRADDLE_TIME")
	private Short bestraddleTime;
	
	@GridColumn(sortNo = 7, label = "park_temporaryCharge_maxfeePreday", width = "150")
	@Column(name = "t.MAXFEE_PREDAY")
	private Double maxfeePreday;
	
	@Column(name = "t.CYS_FREEMINUTE")
	private Short cysFreeminute;
	@Column(name = "t.CHARGE_MODE")
	private Short chargeMode;
	@Column(name = "t.ENABLE_SCROLLING_BILLING")
	private Short enableScrollingBilling;
	@GridColumn(sortNo = 11, label = "park_temporaryCharge_rollingChargeLimit", width = "150")
	@Column(name = "t.ROLLING_CHARGE_LIMIT")
	private Double rollingChargeLimit;
	@Column(name = "t.NATURAL_DAYS")
	private Short naturalDays;
	// Decides delete visibility in delShowConvertor, and a null value there counts as not initial.
	@Column(name = "t.INIT_FLAG")
	private Boolean initFlag;
	
	
	// No Column annotation is present, so this list and the by-cycle list below are filled only
	// through their setters.
	private List<ParkTemporaryChargeExtendItem> parkTemporaryChargeExtendByTime;
	private List<ParkTemporaryChargeExtendItem> parkTemporaryChargeExtendByCycle;
	
	// Leaves the BaseItem autoExtend setting to the superclass no-arg constructor.
	public ParkTemporaryChargeItem (){}
	
	public ParkTemporaryChargeItem(Boolean autoExtend){
		super(autoExtend);
	}
	
	// Builds an item that carries only an id and passes true for autoExtend to the superclass.
	public ParkTemporaryChargeItem(String id){
		super(true);
		this.id = id;		
	}
	
	// Returns true when initFlag is null or FALSE, and false only when it is TRUE. For example, a
	// row with INIT_FLAG true gets no delete action, while a row with a null flag keeps it.
	public boolean delShowConvertor(){
		return initFlag == null ? true : !initFlag;
	}
	
	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getCarTypeId() {
		return carTypeId;
	}

	public String getCarTypeName() {
		return carTypeName;
	}

	public Short getFreeMinutes() {
		return freeMinutes;
	}

	public Short getIncludingFlag() {
		return includingFlag;
	}

	public Short getBestraddleTime() {
		return bestraddleTime;
	}

	public Double getMaxfeePreday() {
		return maxfeePreday;
	}

	public Short getCysFreeminute() {
		return cysFreeminute;
	}

	public Short getChargeMode() {
		return chargeMode;
	}

	public Short getEnableScrollingBilling() {
		return enableScrollingBilling;
	}

	public Double getRollingChargeLimit() {
		return rollingChargeLimit;
	}

	public Short getNaturalDays() {
		return naturalDays;
	}

	public Boolean getInitFlag() {
		return initFlag;
	}

	public List<ParkTemporaryChargeExtendItem> getParkTemporaryChargeExtendByTime() {
		return parkTemporaryChargeExtendByTime;
	}

	public List<ParkTemporaryChargeExtendItem> getParkTemporaryChargeExtendByCycle() {
		return parkTemporaryChargeExtendByCycle;
	}

	// Each setter assigns its field and returns this, so an item can be built in one chained
	// expression.
	public ParkTemporaryChargeItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkTemporaryChargeItem setName(String name) {
		this.name = name;
		return this;
	}

	public ParkTemporaryChargeItem setCarTypeId(String carTypeId) {
		this.carTypeId = carTypeId;
		return this;
	}

	public ParkTemporaryChargeItem setCarTypeName(String carTypeName) {
		this.carTypeName = carTypeName;
		return this;
	}

	public ParkTemporaryChargeItem setFreeMinutes(Short freeMinutes) {
		this.freeMinutes = freeMinutes;
		return this;
	}

	public ParkTemporaryChargeItem setIncludingFlag(Short includingFlag) {
		this.includingFlag = includingFlag;
		return this;
	}

	public ParkTemporaryChargeItem setBestraddleTime(Short bestraddleTime) {
		this.bestraddleTime = bestraddleTime;
		return this;
	}

	public ParkTemporaryChargeItem setMaxfeePreday(Double maxfeePreday) {
		this.maxfeePreday = maxfeePreday;
		return this;
	}

	public ParkTemporaryChargeItem setCysFreeminute(Short cysFreeminute) {
		this.cysFreeminute = cysFreeminute;
		return this;
	}

	public ParkTemporaryChargeItem setChargeMode(Short chargeMode) {
		this.chargeMode = chargeMode;
		return this;
	}

	public ParkTemporaryChargeItem setEnableScrollingBilling(Short enableScrollingBilling) {
		this.enableScrollingBilling = enableScrollingBilling;
		return this;
	}

	public ParkTemporaryChargeItem setRollingChargeLimit(Double rollingChargeLimit) {
		this.rollingChargeLimit = rollingChargeLimit;
		return this;
	}

	public ParkTemporaryChargeItem setNaturalDays(Short naturalDays) {
		this.naturalDays = naturalDays;
		return this;
	}

	public ParkTemporaryChargeItem setInitFlag(Boolean initFlag) {
		this.initFlag = initFlag;
		return this;
	}

	public ParkTemporaryChargeItem setParkTemporaryChargeExtendByTime(
			List<ParkTemporaryChargeExtendItem> parkTemporaryChargeExtendByTime) {
		this.parkTemporaryChargeExtendByTime = parkTemporaryChargeExtendByTime;
		return this;
	}

	public ParkTemporaryChargeItem setParkTemporaryChargeExtendByCycle(
			List<ParkTemporaryChargeExtendItem> parkTemporaryChargeExtendByCycle) {
		this.parkTemporaryChargeExtendByCycle = parkTemporaryChargeExtendByCycle;
		return this;
	}

	// Concatenating the list fields calls List.toString, which prints each
	// ParkTemporaryChargeExtendItem through its own toString.
	@Override
	public String toString() {
		return "ParkTemporaryChargeItem(id=" + this.getId() + ", name=" + this.getName() + ", carTypeId="
				+ this.getCarTypeId() + ", carTypeName=" + this.getCarTypeName() + ", freeMinutes="
				+ this.getFreeMinutes() + ", includingFlag=" + this.getIncludingFlag() + ", bestraddleTime="
				+ this.getBestraddleTime() + ", maxfeePreday=" + this.getMaxfeePreday() + ", cysFreeminute="
				+ this.getCysFreeminute() + ", chargeMode=" + this.getChargeMode() + ", enableScrollingBilling="
				+ this.getEnableScrollingBilling() + ", rollingChargeLimit=" + this.getRollingChargeLimit()
				+ ", naturalDays=" + this.getNaturalDays() + ", initFlag=" + this.getInitFlag()
				+ ", parkTemporaryChargeExtendByTime=" + this.getParkTemporaryChargeExtendByTime()
				+ ", parkTemporaryChargeExtendByCycle=" + this.getParkTemporaryChargeExtendByCycle() + ")";
	}

	

}
