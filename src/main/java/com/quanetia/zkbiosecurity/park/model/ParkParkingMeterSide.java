/*
 * JPA entity mapped to table PARK_PARKING_METER_SIDE that holds the same kind of charge data as a
 * meter record. It links to inside and outside record ids instead of in and out ones, and declares
 * no indexes. After the shared charge fields come further id columns, some of which repeat a
 * reference under a second column and type, such as print-ticket and ticket-record ids kept as
 * both String and Integer. Setters return this for chaining, and the values are stored as given.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "PARK_PARKING_METER_SIDE")
public class ParkParkingMeterSide extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Integer log ids are separate from the String side-record ids below.
	 */
	@Column(name = "METER_LOG_ID")
	private Integer meterLogId;
	
	@Column(name = "RECORDOUT_LOGID")
	private Integer recordoutLogId;
	
	@Column(name = "SOURCE_DEVIP", length = 100)
	private String sourceDevIp;
	
	/**
	 * The String outside and inside record ids map to columns RECORD_OUTSIDE_ID and
	 * RECORD_INSIDE_ID. No index is declared, unlike the meter entity's record columns.
	 */
	@Column(name = "RECORD_OUTSIDE_ID")
	private String recordoutSideId;
	
	@Column(name = "RECORD_INSIDE_ID")
	private String recordinSideId;
	
	@Column(name = "CHARGING_TYPE")
	private Short chargingType;
	
	/**
	 * Amounts are stored independently with no cross-checks. As Doubles they carry binary
	 * rounding, so 0.1 + 0.2 gives 0.30000000000000004.
	 */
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
	
	@Column(name = "CAR_TYPE_NAME")
	private String carTypeName;
	
	@Column(name = "CHARGE_TIME")
	private Date chargeTime;
	
	@Column(name = "PAYMENT_METHOD")
	private Short paymentMethod;
	
	@Column(name = "PHOTO_PATH_IN")
	private String photoPathIn;
	
	@Column(name = "CHECK_IN_TIME")
	private Date recordinTime;
	
	@Column(name = "CHECK_OUT_TIME")
	private Date recordoutTime;
	
	@Column(name = "PHOTO_PATH_OUT")
	private String photoPathOut;
	
	@Column(name = "PARKING_AREA_ID")
	private String parkingAreaId;
	
	/**
	 * Print and ticket references here are Strings. The Integer fields further down map to other
	 * columns and are not filled from these.
	 */
	@Column(name = "ISPRINT")
	private Short isprint;
	
	@Column(name = "PRINTING_TICKETS_ID")
	private String printingTicketsId;
	
	@Column(name = "TICKET_RECORD_ID")
	private String ticketRecordId;

	/** The columns that the list's item reads under these names. */
	@Column(name = "CHECK_OUTSIDE_ID")
	private String checkOutsideId;

	/**
	 * Overtime and temporary charge ids are separate nullable Integer columns.
	 */
	@Column(name = "OVERTIME_CHARGE_ID")
	private Integer overtimeChargeId;

	@Column(name = "TEMPORARY_CHARGE_ID")
	private Integer temporaryChargeId;

	/**
	 * The Integer CAR_TYPE column is distinct from the String CAR_TYPE_ID and CAR_TYPE_NAME
	 * columns, and nothing here keeps them consistent.
	 */
	@Column(name = "CAR_TYPE")
	private Integer carType;

	/**
	 * PARKPRINTINGTICKETS_ID is a separate column from PRINTING_TICKETS_ID, so the Integer and
	 * String values can differ on the same row.
	 */
	@Column(name = "PARKPRINTINGTICKETS_ID")
	private Integer parkPrintingTicketsId;

	/**
	 * PARKTICKETRECORD_ID is likewise separate from TICKET_RECORD_ID.
	 */
	@Column(name = "PARKTICKETRECORD_ID")
	private Integer parkTicketRecordId;
	
	public Integer getMeterLogId() {
		return meterLogId;
	}

	public Integer getRecordoutLogId() {
		return recordoutLogId;
	}

	public String getSourceDevIp() {
		return sourceDevIp;
	}

	public String getRecordoutSideId() {
		return recordoutSideId;
	}

	public String getRecordinSideId() {
		return recordinSideId;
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

	public Date getChargeTime() {
		return chargeTime;
	}

	public Short getPaymentMethod() {
		return paymentMethod;
	}

	public String getPhotoPathIn() {
		return photoPathIn;
	}

	/**
	 * Returns the stored Date object itself, so changing the returned value changes the entity.
	 */
	public Date getRecordinTime() {
		return recordinTime;
	}

	public Date getRecordoutTime() {
		return recordoutTime;
	}

	public String getPhotoPathOut() {
		return photoPathOut;
	}

	public String getParkingAreaId() {
		return parkingAreaId;
	}

	public Short getIsprint() {
		return isprint;
	}

	public String getPrintingTicketsId() {
		return printingTicketsId;
	}

	public String getTicketRecordId() {
		return ticketRecordId;
	}

	/**
	 * Each setter assigns its field and returns this, allowing calls to be chained.
	 */
	public ParkParkingMeterSide setMeterLogId(Integer meterLogId) {
		this.meterLogId = meterLogId;
		return this;
	}

	public ParkParkingMeterSide setRecordoutLogId(Integer recordoutLogId) {
		this.recordoutLogId = recordoutLogId;
		return this;
	}

	public ParkParkingMeterSide setSourceDevIp(String sourceDevIp) {
		this.sourceDevIp = sourceDevIp;
		return this;
	}

	public ParkParkingMeterSide setRecordoutSideId(String recordoutSideId) {
		this.recordoutSideId = recordoutSideId;
		return this;
	}

	public ParkParkingMeterSide setRecordinSideId(String recordinSideId) {
		this.recordinSideId = recordinSideId;
		return this;
	}

	public ParkParkingMeterSide setChargingType(Short chargingType) {
		this.chargingType = chargingType;
		return this;
	}

	public ParkParkingMeterSide setAmountReceivable(Double amountReceivable) {
		this.amountReceivable = amountReceivable;
		return this;
	}

	public ParkParkingMeterSide setDiscountAmount(Double discountAmount) {
		this.discountAmount = discountAmount;
		return this;
	}

	public ParkParkingMeterSide setReliefAmount(Double reliefAmount) {
		this.reliefAmount = reliefAmount;
		return this;
	}

	public ParkParkingMeterSide setReceiveAmount(Double receiveAmount) {
		this.receiveAmount = receiveAmount;
		return this;
	}

	public ParkParkingMeterSide setCarTypeId(String carTypeId) {
		this.carTypeId = carTypeId;
		return this;
	}

	public ParkParkingMeterSide setCarTypeName(String carTypeName) {
		this.carTypeName = carTypeName;
		return this;
	}

	public ParkParkingMeterSide setChargeTime(Date chargeTime) {
		this.chargeTime = chargeTime;
		return this;
	}

	public ParkParkingMeterSide setPaymentMethod(Short paymentMethod) {
		this.paymentMethod = paymentMethod;
		return this;
	}

	public ParkParkingMeterSide setPhotoPathIn(String photoPathIn) {
		this.photoPathIn = photoPathIn;
		return this;
	}

	public ParkParkingMeterSide setRecordinTime(Date recordinTime) {
		this.recordinTime = recordinTime;
		return this;
	}

	public ParkParkingMeterSide setRecordoutTime(Date recordoutTime) {
		this.recordoutTime = recordoutTime;
		return this;
	}

	public ParkParkingMeterSide setPhotoPathOut(String photoPathOut) {
		this.photoPathOut = photoPathOut;
		return this;
	}

	public ParkParkingMeterSide setParkingAreaId(String parkingAreaId) {
		this.parkingAreaId = parkingAreaId;
		return this;
	}

	/**
	 * isprint is a Short code, and its allowed values are not defined in this class.
	 */
	public ParkParkingMeterSide setIsprint(Short isprint) {
		this.isprint = isprint;
		return this;
	}

	public ParkParkingMeterSide setPrintingTicketsId(String printingTicketsId) {
		this.printingTicketsId = printingTicketsId;
		return this;
	}

	public ParkParkingMeterSide setTicketRecordId(String ticketRecordId) {
		this.ticketRecordId = ticketRecordId;
		return this;
	}

}
