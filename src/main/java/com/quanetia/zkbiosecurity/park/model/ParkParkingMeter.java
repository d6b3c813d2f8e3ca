/*
 * JPA entity for one parking charge, mapped to table PARK_PARKING_METER. It ties an entry record
 * id and an exit record id to the money taken, the car, the entry and exit times and photos, the
 * payment details, the ticket and print references, and the lot's id and name. Two declared
 * indexes cover lookups of a charge by its entry record or its exit record. The class only stores
 * values: no amount or time is derived here, and every setter returns this for chaining.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * These indexes exist only in generated DDL. Queries filtering on RECORD_IN_ID or RECORD_OUT_ID
 * depend on them when the schema comes from these annotations.
 */
@Entity
@Table(name = "PARK_PARKING_METER",indexes = {
		@Index(name = "PARKPARKINGMETER_INID_IDX", columnList = "RECORD_IN_ID"),
		@Index(name = "PARKPARKINGMETER_OUTID_IDX", columnList = "RECORD_OUT_ID"),
})
public class ParkParkingMeter extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// Integer log ids are separate columns from the String record ids below. Setting one never
	// fills the other.
	@Column(name = "METER_LOG_ID")
	private Integer meterLogId;
	
	@Column(name = "RECORDOUT_LOGID")
	private Integer recordoutLogId;
	
	// Length 100 limits the stored source device address to 100 characters.
	@Column(name = "SOURCE_DEVIP", length = 100)
	private String sourceDevIp;
	
	@Column(name = "RECORD_OUT_ID")
	private String recordoutId;
	
	@Column(name = "RECORD_IN_ID")
	private String recordinId;
	
	@Column(name = "CHARGING_TYPE")
	private Short chargingType;
	
	// The four amounts are independent Double columns, and the entity never checks that received
	// equals receivable minus discount and relief. Binary doubles do not add exactly: 0.1 + 0.2
	// gives 0.30000000000000004, so round before comparing or totalling.
	@Column(name = "AMOUNT_RECEIVABLE")
	private Double amountReceivable;
	
	@Column(name = "DISCOUNT_AMOUNT")
	private Double discountAmount;
	
	@Column(name = "RELIEF_AMOUNT")
	private Double reliefAmount;
	
	@Column(name = "RECEIVE_AMOUNT")
	private Double receiveAmount;
	
	@Column(name = "CAR_TYPE_ID")
	private String carTypeId;
	
	// The car type name sits beside its id, and nothing here keeps the two consistent.
	@Column(name = "CAR_TYPE_NAME")
	private String carTypeName;
	
	// The field carPersonName is stored in column USER_NAME. JPQL must use carPersonName and
	// native SQL must use USER_NAME.
	@Column(name = "USER_NAME")
	private String carPersonName;
	
	@Column(name = "CAR_NUMBER")
	private String carNumber;
	
	// CHECK_IN_TIME and CHECK_OUT_TIME hold java.util.Date values with no @Temporal precision
	// given here. The stored precision therefore follows the provider's default.
	@Column(name = "CHECK_IN_TIME")
	private Date recordinTime;
	
	@Column(name = "CHECK_OUT_TIME")
	private Date recordoutTime;
	
	@Column(name = "DUTY_NAME")
	private String dutyName;
	
	@Column(name = "PHOTO_PATH_IN")
	private String photoPathIn;
	
	@Column(name = "PHOTO_PATH_OUT")
	private String photoPathOut;
	
	// The charge time is its own column, separate from the exit time.
	@Column(name = "CHARGE_TIME")
	private Date chargeTime;
	
	// Payment method, charging type and isprint are Short codes whose meanings are not defined in
	// this class.
	@Column(name = "PAYMENT_METHOD")
	private Short paymentMethod;
	
	@Column(name = "PAYMENT_REMARK")
	private String paymentRemark;
	
	@Column(name = "PARKING_AREA_ID")
	private String parkingAreaId;
	
	@Column(name = "TICKET_RECORD_ID")
	private String ticketRecordId;
	
	@Column(name = "PRINTING_TICKETS_ID")
	private String printingTicketsId;
	
	@Column(name = "ISPRINT")
	private Short isprint;
	
	// Lot id and lot name are stored together, so a rename elsewhere leaves existing rows with the
	// old name.
	@Column(name = "PARKING_LOTINF_ID")
	private String parkingLotInfId;
	
	@Column(name = "PARKING_LOTINF_NAME")
	private String parkingLotInfName;

	public Integer getMeterLogId() {
		return meterLogId;
	}

	public Integer getRecordoutLogId() {
		return recordoutLogId;
	}

	public String getSourceDevIp() {
		return sourceDevIp;
	}

	public String getRecordoutId() {
		return recordoutId;
	}

	public String getRecordinId() {
		return recordinId;
	}

	public Short getChargingType() {
		return chargingType;
	}

	public Double getAmountReceivable() {
		return amountReceivable;
	}

	public Double getDiscountAmount() {
		return discountAmount;
	}

	public Double getReliefAmount() {
		return reliefAmount;
	}

	public Double getReceiveAmount() {
		return receiveAmount;
	}

	public String getCarTypeId() {
		return carTypeId;
	}

	public String getCarTypeName() {
		return carTypeName;
	}

	public String getCarPersonName() {
		return carPersonName;
	}

	public String getCarNumber() {
		return carNumber;
	}

	// Returns the stored Date object itself, so changing it through the returned reference also
	// changes this entity's state.
	public Date getRecordinTime() {
		return recordinTime;
	}

	public Date getRecordoutTime() {
		return recordoutTime;
	}

	public String getDutyName() {
		return dutyName;
	}

	public String getPhotoPathIn() {
		return photoPathIn;
	}

	public String getPhotoPathOut() {
		return photoPathOut;
	}

	public Date getChargeTime() {
		return chargeTime;
	}

	public Short getPaymentMethod() {
		return paymentMethod;
	}

	public String getPaymentRemark() {
		return paymentRemark;
	}

	public String getParkingAreaId() {
		return parkingAreaId;
	}

	public String getTicketRecordId() {
		return ticketRecordId;
	}

	public String getPrintingTicketsId() {
		return printingTicketsId;
	}

	public Short getIsprint() {
		return isprint;
	}

	public String getParkingLotInfId() {
		return parkingLotInfId;
	}

	public String getParkingLotInfName() {
		return parkingLotInfName;
	}

	// Each setter assigns its field and returns this, for example new
	// ParkParkingMeter().setCarNumber(n).setChargeTime(t).
	public ParkParkingMeter setMeterLogId(Integer meterLogId) {
		this.meterLogId = meterLogId;
		return this;
	}

	public ParkParkingMeter setRecordoutLogId(Integer recordoutLogId) {
		this.recordoutLogId = recordoutLogId;
		return this;
	}

	public ParkParkingMeter setSourceDevIp(String sourceDevIp) {
		this.sourceDevIp = sourceDevIp;
		return this;
	}

	public ParkParkingMeter setRecordoutId(String recordoutId) {
		this.recordoutId = recordoutId;
		return this;
	}

	public ParkParkingMeter setRecordinId(String recordinId) {
		this.recordinId = recordinId;
		return this;
	}

	public ParkParkingMeter setChargingType(Short chargingType) {
		this.chargingType = chargingType;
		return this;
	}

	public ParkParkingMeter setAmountReceivable(Double amountReceivable) {
		this.amountReceivable = amountReceivable;
		return this;
	}

	public ParkParkingMeter setDiscountAmount(Double discountAmount) {
		this.discountAmount = discountAmount;
		return this;
	}

	public ParkParkingMeter setReliefAmount(Double reliefAmount) {
		this.reliefAmount = reliefAmount;
		return this;
	}

	public ParkParkingMeter setReceiveAmount(Double receiveAmount) {
		this.receiveAmount = receiveAmount;
		return this;
	}

	public ParkParkingMeter setCarTypeId(String carTypeId) {
		this.carTypeId = carTypeId;
		return this;
	}

	public ParkParkingMeter setCarTypeName(String carTypeName) {
		this.carTypeName = carTypeName;
		return this;
	}

	public ParkParkingMeter setCarPersonName(String carPersonName) {
		this.carPersonName = carPersonName;
		return this;
	}

	public ParkParkingMeter setCarNumber(String carNumber) {
		this.carNumber = carNumber;
		return this;
	}

	// Stores the caller's Date reference, so later changes the caller makes to that Date show up
	// here.
	public ParkParkingMeter setRecordinTime(Date recordinTime) {
		this.recordinTime = recordinTime;
		return this;
	}

	public ParkParkingMeter setRecordoutTime(Date recordoutTime) {
		this.recordoutTime = recordoutTime;
		return this;
	}

	public ParkParkingMeter setDutyName(String dutyName) {
		this.dutyName = dutyName;
		return this;
	}

	public ParkParkingMeter setPhotoPathIn(String photoPathIn) {
		this.photoPathIn = photoPathIn;
		return this;
	}

	public ParkParkingMeter setPhotoPathOut(String photoPathOut) {
		this.photoPathOut = photoPathOut;
		return this;
	}

	public ParkParkingMeter setChargeTime(Date chargeTime) {
		this.chargeTime = chargeTime;
		return this;
	}

	public ParkParkingMeter setPaymentMethod(Short paymentMethod) {
		this.paymentMethod = paymentMethod;
		return this;
	}

	public ParkParkingMeter setPaymentRemark(String paymentRemark) {
		this.paymentRemark = paymentRemark;
		return this;
	}

	public ParkParkingMeter setParkingAreaId(String parkingAreaId) {
		this.parkingAreaId = parkingAreaId;
		return this;
	}

	public ParkParkingMeter setTicketRecordId(String ticketRecordId) {
		this.ticketRecordId = ticketRecordId;
		return this;
	}

	public ParkParkingMeter setPrintingTicketsId(String printingTicketsId) {
		this.printingTicketsId = printingTicketsId;
		return this;
	}

	public ParkParkingMeter setIsprint(Short isprint) {
		this.isprint = isprint;
		return this;
	}

	public ParkParkingMeter setParkingLotInfId(String parkingLotInfId) {
		this.parkingLotInfId = parkingLotInfId;
		return this;
	}

	public ParkParkingMeter setParkingLotInfName(String parkingLotInfName) {
		this.parkingLotInfName = parkingLotInfName;
		return this;
	}
	
}
