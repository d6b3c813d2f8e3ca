/*
 * Carries one vehicle entry or exit event: plate and colour, source device, event kind, area,
 * pavilion, channel and car type. Optional entry, exit and charge sections follow. It is a flat
 * bean with one getter and setter per field, and toString is its only logic. The class uses
 * NON_NULL inclusion, so JSON omits any field left null; a record filled only with entry data
 * serializes without its exit and charge fields. Times and money amounts are strings, and ids are
 * strings or boxed numbers, so any format and parsing is left to the code that fills and reads it.
 */
package com.quanetia.zkbiosecurity.park.api.vo;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * 进出场信息推送
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ParkApiClientRecordInOutItem implements Serializable{
	/**
	 * Serialization version fixed at 1; changing it breaks reading instances serialized under the
	 * old value.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 车场编码
	 */
	private String parkCode;
	/**
	 * 车牌
	 */
	private String carNumber;
	/**
	 * 车牌颜色
	 */
	private String plateColor;
	/**
	 * 源设备IP
	 */
	private String sourceDevIp;

	/**
	 * 事件类型（进、出、入口禁止入、入口禁止出）
	 */
	private String eventType;

	/**
	 * 区域Id
	 */
	private String parkingAreaId;

	/**
	 * 亭子id
	 */
	private String pavilioId;
	/**
	 * 通道id
	 */
	private String channelId;
	/**
	 * 车辆类型id
	 */
	private String carTypeId;
	/**
	 * 状态
	 */
	private Short status;
	/**
	 * 放行方式
	 */
	private String releaseReasonId;
	/**
	 * 入场代表字段
	 */
	private Integer recordinLogId;

	/**
	 * Free-form string next to the entry-log id; nothing checks that it is an address, and it is
	 * omitted from JSON while null.
	 */
	private String recordinLogIp;

	/**
	 * 入场时间
	 */
	private String checkInTime;
	/**
	 * 入口图片
	 */
	private String photoPathIn;
	/**
	 * 出场代表字段
	 */
	private Integer recordoutLogId;
	/**
	 * 出场时间
	 */
	private String checkOutTime;

	/**
	 * 出口图片
	 */
	private String photoPathOut;
	/**
	 * 计费代表字段
	 */
	private Integer meterLogId;
	/**
	 * 支付方式
	 */
	private Short paymentMethod;
	/**
	 * 计费类型
	 */
	private Short chargingType;
	/**
	 * 应支付金额
	 */
	private String amountReceivable;
	/**
	 * 优惠金额
	 */
	private String discountAmount;
	/**
	 * 减免金额
	 */
	private String reliefAmount;
	/**
	 * 实收金额
	 */
	private String receiveAmount;
	/**
	 * 支付时间
	 */
	private String chargeTime;

	public String getParkCode() {
		return parkCode;
	}

	public String getCarNumber() {
		return carNumber;
	}

	public String getPlateColor() {
		return plateColor;
	}

	public String getSourceDevIp() {
		return sourceDevIp;
	}

	public String getEventType() {
		return eventType;
	}

	public String getParkingAreaId() {
		return parkingAreaId;
	}

	public String getPavilioId() {
		return pavilioId;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getCarTypeId() {
		return carTypeId;
	}

	/**
	 * Boxed Short, so null means unset; the value is dropped from JSON and throws
	 * NullPointerException if auto-unboxed to short.
	 */
	public Short getStatus() {
		return status;
	}

	public String getReleaseReasonId() {
		return releaseReasonId;
	}

	/**
	 * Boxed Integer: null is left out of JSON, and callers unboxing to int must check for null
	 * first.
	 */
	public Integer getRecordinLogId() {
		return recordinLogId;
	}

	public String getRecordinLogIp() {
		return recordinLogIp;
	}

	/**
	 * Returned exactly as set; this class imposes no date or time format.
	 */
	public String getCheckInTime() {
		return checkInTime;
	}

	public String getPhotoPathIn() {
		return photoPathIn;
	}

	public Integer getRecordoutLogId() {
		return recordoutLogId;
	}

	public String getCheckOutTime() {
		return checkOutTime;
	}

	public String getPhotoPathOut() {
		return photoPathOut;
	}

	public Integer getMeterLogId() {
		return meterLogId;
	}

	public Short getPaymentMethod() {
		return paymentMethod;
	}

	public Short getChargingType() {
		return chargingType;
	}

	/**
	 * Amounts come back as the strings that were set, with no numeric check, rounding or currency
	 * handling, so any arithmetic needs parsing by the caller.
	 */
	public String getAmountReceivable() {
		return amountReceivable;
	}

	public String getDiscountAmount() {
		return discountAmount;
	}

	public String getReliefAmount() {
		return reliefAmount;
	}

	public String getReceiveAmount() {
		return receiveAmount;
	}

	public String getChargeTime() {
		return chargeTime;
	}

	public void setParkCode(String parkCode) {
		this.parkCode = parkCode;
	}

	public void setCarNumber(String carNumber) {
		this.carNumber = carNumber;
	}

	public void setPlateColor(String plateColor) {
		this.plateColor = plateColor;
	}

	public void setSourceDevIp(String sourceDevIp) {
		this.sourceDevIp = sourceDevIp;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public void setParkingAreaId(String parkingAreaId) {
		this.parkingAreaId = parkingAreaId;
	}

	public void setPavilioId(String pavilioId) {
		this.pavilioId = pavilioId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setCarTypeId(String carTypeId) {
		this.carTypeId = carTypeId;
	}

	public void setStatus(Short status) {
		this.status = status;
	}

	public void setReleaseReasonId(String releaseReasonId) {
		this.releaseReasonId = releaseReasonId;
	}

	public void setRecordinLogId(Integer recordinLogId) {
		this.recordinLogId = recordinLogId;
	}

	public void setRecordinLogIp(String recordinLogIp) {
		this.recordinLogIp = recordinLogIp;
	}

	public void setCheckInTime(String checkInTime) {
		this.checkInTime = checkInTime;
	}

	public void setPhotoPathIn(String photoPathIn) {
		this.photoPathIn = photoPathIn;
	}

	public void setRecordoutLogId(Integer recordoutLogId) {
		this.recordoutLogId = recordoutLogId;
	}

	public void setCheckOutTime(String checkOutTime) {
		this.checkOutTime = checkOutTime;
	}

	public void setPhotoPathOut(String photoPathOut) {
		this.photoPathOut = photoPathOut;
	}

	public void setMeterLogId(Integer meterLogId) {
		this.meterLogId = meterLogId;
	}

	public void setPaymentMethod(Short paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public void setChargingType(Short chargingType) {
		this.chargingType = chargingType;
	}

	public void setAmountReceivable(String amountReceivable) {
		this.amountReceivable = amountReceivable;
	}

	public void setDiscountAmount(String discountAmount) {
		this.discountAmount = discountAmount;
	}

	public void setReliefAmount(String reliefAmount) {
		this.reliefAmount = reliefAmount;
	}

	public void setReceiveAmount(String receiveAmount) {
		this.receiveAmount = receiveAmount;
	}

	public void setChargeTime(String chargeTime) {
		this.chargeTime = chargeTime;
	}

	/**
	 * Lists all 26 fields through their getters in declaration order. Unlike the JSON output,
	 * unset fields appear as the text null. A new field must be added here as well, or it will be
	 * missing from this text.
	 */
	@Override
	public String toString() {
		return "ParkApiClientRecordInOutItem(parkCode=" + this.getParkCode() + ", carNumber=" + this.getCarNumber() + ", plateColor=" + this.getPlateColor() + ", sourceDevIp=" + this.getSourceDevIp() + ", eventType=" + this.getEventType() + ", parkingAreaId=" + this.getParkingAreaId() + ", pavilioId=" + this.getPavilioId() + ", channelId=" + this.getChannelId() + ", carTypeId=" + this.getCarTypeId() + ", status=" + this.getStatus() + ", releaseReasonId=" + this.getReleaseReasonId() + ", recordinLogId=" + this.getRecordinLogId() + ", recordinLogIp=" + this.getRecordinLogIp() + ", checkInTime=" + this.getCheckInTime() + ", photoPathIn=" + this.getPhotoPathIn() + ", recordoutLogId=" + this.getRecordoutLogId() + ", checkOutTime=" + this.getCheckOutTime() + ", photoPathOut=" + this.getPhotoPathOut() + ", meterLogId=" + this.getMeterLogId() + ", paymentMethod=" + this.getPaymentMethod() + ", chargingType=" + this.getChargingType() + ", amountReceivable=" + this.getAmountReceivable() + ", discountAmount=" + this.getDiscountAmount() + ", reliefAmount=" + this.getReliefAmount() + ", receiveAmount=" + this.getReceiveAmount() + ", chargeTime=" + this.getChargeTime() + ")";
	}
}
