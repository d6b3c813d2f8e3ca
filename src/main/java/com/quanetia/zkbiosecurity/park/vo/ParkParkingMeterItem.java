/*
 * Holds one fee-payment row of PARK_PARKING_METER, aliased t, together with the filters used to
 * list such rows newest charge first. Fields with @Column pair with columns under that alias;
 * those also marked @GridColumn carry a grid label key and width, and chargingType and
 * paymentMethod map their numeric codes to label keys. parkingLotInfIdIn, recordoutIdIn, timeBegin
 * and timeEnd are filter inputs on lot ids, out-record ids and a charge-time window. carTypeCode
 * and updateStatus have no annotation, and updateStatus starts true. Each getter and setter reads
 * or writes its field directly, and setters return the item for chaining.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * 交费记录VO
 */
@From(after="PARK_PARKING_METER t ")
@OrderBy(after="t.CHARGE_TIME DESC")
@GridConfig
public class ParkParkingMeterItem extends BaseItem {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 交费记录Id Id
	 */
	@Column(name="t.ID")
	@GridColumn(checkbox = true, show = false)
	private String id;

	/**
	 * 缴费记录ID
	 */
	@Column(name="t.METER_LOG_ID")
	private Integer meterLogId;
	
	/**
	 * 离开记录ID
	 */                         
	@Column(name="t.RECORDOUT_LOGID")
	private Integer recordoutLogId;

	
	/**
	 * 数据来源IP
	 */
	@Column(name="t.SOURCE_DEVIP")
	private String sourceDevIp;
	
	/**
	 * 车主姓名
	 */
	@Column(name = "t.USER_NAME")
	private String carPersonName;
	/**
	 * 车牌号码
	 */
	@Column(name="t.CAR_NUMBER")
	@GridColumn(label="park_carNumber", width = "120", format = "Empty=", encryptMode = "${park.encryptModeCarNumber}", permission = "park:carNumber:encryptProp")
	private String carNumber;

	/**
	 * 车辆类型Id
	 */
	@Column(name = "t.CAR_TYPE_ID")
	private String carTypeId;
	
	/**
	 * 车辆类型编号
	 */
	private String carTypeCode;

	/**
	 * 车辆类型名称
	 */
	@Column(name = "t.CAR_TYPE_NAME")
	@GridColumn(label="park_carType", width = "120")
	private String carTypeName;

	/**
	 * 车辆进场记录ID
	 */
	@Column(name="t.RECORD_IN_ID")
	private String recordinId;
	
	/**
	 * 车辆进场时间
	 */
	@Column(name="t.CHECK_IN_TIME")
	@GridColumn(label="park_confirm_checkInTime", width = "150")
	private Date recordinTime;

	/**
	 * 车辆离场记录ID
	 */
	@Column(name="t.RECORD_OUT_ID")
	private String recordoutId;
	
	/**
	 * 车辆离场时间
	 */
	@Column(name="t.CHECK_OUT_TIME")
	@GridColumn(label="park_confirm_checkOutTime", width = "150")
	private Date recordoutTime;

	/**
	 * 车辆收费类型 0免费出场/无需收费 1正常收费 2免费时长 3 固定费用 4最高封顶 5过夜费用
	 */ 
	@Column(name="t.CHARGING_TYPE")
	@GridColumn(label="park_ChargeDetail_chargeType", width = "120", format = "0=park_ChargeDetail_freeRemove,1=park_ChargeDetail_normal,2=park_ChargeDetail_freeTime,3=park_confirm_free,4=park_ChargeDetail_maximum,5=park_recordin_eventType_overtime")
	private Short chargingType;
	
	/**
	 * 应收金额
	 */
	@Column(name="t.AMOUNT_RECEIVABLE")
	@GridColumn(label="park_confirm_receivableAmount", width = "120")
	private Double amountReceivable;

	/**
	 * 折后应收金额
	 */
	@Column(name="t.DISCOUNT_AMOUNT")
	@GridColumn(label="park_confirm_discountAmount", width = "120")
	private Double discountAmount;

	/**
	 * 优惠金额
	 */
	@Column(name="t.RELIEF_AMOUNT")
	@GridColumn(label="park_ChargeDetail_rolling", width = "160")
	private Double reliefAmount;

	/**
	 * 实收金额
	 */
	@Column(name="t.RECEIVE_AMOUNT")
	@GridColumn(label="park_confirm_receiveAmount", width = "120")
	private Double receiveAmount;

	/**
	 * 收费时间
	 */
	@Column(name="t.CHARGE_TIME")
	@GridColumn(label="park_ChargeDetail_chargeTime", width = "150")
	private Date chargeTime;

	/**
	 * 缴费途径（1：现金 2：刷卡 3：线上支付微信 4：微信抹码平台 5：中央收费 6：支付宝缴费）
	 */
	@Column(name="t.PAYMENT_METHOD")
	@GridColumn(label="park_parkingLotSet_payMentMethod", width = "150", format = "1=park_parkingLotSet_payMentMethod_cash,2=park_parkingLotSet_payMentMethod_card,3=park_recordin_eventType_perPay,4=park_recordin_eventType_payed,5=park_parkingLotSet_payMentMethod_central,6=park_recordin_eventType_payedAliPay")
	private Short paymentMethod;

	/**
	 * 缴费备注
	 */
	@Column(name="t.PAYMENT_REMARK")
	@GridColumn(label="common_remark", width = "130")
	private String paymentRemark;

	/**
	 * 区域Id
	 */
	@Column(name="t.PARKING_AREA_ID")
	private String parkingAreaId;

	/**
	 * 收费员姓名
	 */
	@Column(name="t.DUTY_NAME")
	@GridColumn(label="park_ChargeDetail_userName", width = "100")
	private String dutyName;
	
	/**
	 * 小票Id
	 */
	@Column(name="t.TICKET_RECORD_ID")
	private String ticketRecordId;

	/**
	 * 打印小票ID，如不打印保持空
	 */
	@Column(name="t.PRINTING_TICKETS_ID")
	private String printingTicketsId;

	/**
	 * 收费记录是否打印 0未打印，1已打印
	 */
	@Column(name="t.ISPRINT")
	private Short isprint;
	
	/**
	 * 进场照片路径
	 */
	@Column(name="t.PHOTO_PATH_IN")
	@GridColumn(label="park_common_photo_in", width = "360", columnType="custom", convert="initParkShowPhoto", encryptMode = "${park.encryptModePhotoPathIn}", permission = "park:photoPathIn:encryptProp")
	private String photoPathIn;
	
	/**
	 * 出场照片路径
	 */
	@Column(name="t.PHOTO_PATH_OUT")
	@GridColumn(label="park_common_photo_out", width = "360", columnType="custom", convert="initParkShowPhoto", encryptMode = "${park.encryptModePhotoPathOut}", permission = "park:photoPathOut:encryptProp")
	private String photoPathOut;

	/**
	 * 停车场Id
	 */
	@Column(name="t.PARKING_LOTINF_ID")
	private String parkingLotInfId;
	
	/**
	 * 停车场名称
	 */
	@Column(name="t.PARKING_LOTINF_NAME")
	@GridColumn(label="park_parkingArea_parkingLotName", width = "150")
	private String parkingLotInfName;

	/**
	 * 停车场id (查询条件前端传过来的多个id值)
	 */
	@Condition(value = "t.PARKING_LOTINF_ID", equalTag = "in")
	private String parkingLotInfIdIn;
	
	/**
	 * 记录离场Id （查询条件,前端传过来的多个离场Id值）
	 */
	@Column(name="t.RECORD_OUT_ID" , equalTag= "in")
	private String recordoutIdIn;

	/**
	 * 根据对账单的开始时间筛选出来的费用列表 开始时间：收费结束时间
	 */
	@Column(name="t.CHARGE_TIME" , equalTag= ">=")
	private Date timeBegin;

	/**
	 * 根据对账单的结束时间筛选出来的费用列表 结束时间：收费结束时间
	 */
	@Column(name="t.CHARGE_TIME" , equalTag= "<")
	private Date timeEnd;
	
	/**
	 * 根据对账单流水和状态（for update）获取对账单
	 */
	private Boolean updateStatus = true;

	/**
	 * Builds an empty item to be filled through the setters, for instance as a query filter; every
	 * field starts null except updateStatus, which its initializer sets to true.
	 */
	public ParkParkingMeterItem() {
		super();
	}

	/**
	 * Hands the flag to BaseItem unchanged, and nothing in this class reads it. Because a String
	 * constructor also exists, a bare null argument is ambiguous and does not compile, so a caller
	 * must cast it to Boolean or String.
	 */
	public ParkParkingMeterItem(Boolean isOkNo) {
		super(isOkNo);
	}
	
	/**
	 * Builds an item that carries only its id. It passes true to the BaseItem constructor, which
	 * is the same base call as new ParkParkingMeterItem(Boolean.TRUE), and leaves every other
	 * field null except updateStatus.
	 */
	public ParkParkingMeterItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Fills the payment-side fields in one call. With no explicit super call, BaseItem's
	 * no-argument constructor runs. The vehicle, entry and exit times, recordoutId, remark, area,
	 * duty name, photo, lot and filter fields stay null until their setters run. Several
	 * neighbouring parameters share a type, so swapped arguments still compile: the two Integers,
	 * the four Double amounts and the three Short codes.
	 */
	public ParkParkingMeterItem(String id, Integer meterLogId, Integer recordoutLogId, String sourceDevIp,
					String recordinId, Short chargingType, Double amountReceivable, Double discountAmount,
					Double reliefAmount, Double receiveAmount, Date chargeTime, Short paymentMethod,
					String ticketRecordId, String printingTicketsId, Short isprint) {
			this.id = id;
			this.meterLogId = meterLogId;
			this.recordoutLogId = recordoutLogId;
			this.sourceDevIp = sourceDevIp;
			this.recordinId = recordinId;
			this.chargingType = chargingType;
			// The four amounts are stored as given; nothing here checks that they agree with each
			// other or that any of them is non-negative.
			this.amountReceivable = amountReceivable;
			this.discountAmount = discountAmount;
			this.reliefAmount = reliefAmount;
			this.receiveAmount = receiveAmount;
			this.chargeTime = chargeTime;
			this.paymentMethod = paymentMethod;
			this.ticketRecordId = ticketRecordId;
			this.printingTicketsId = printingTicketsId;
			this.isprint = isprint;
		}

	public String getId() {
		return id;
	}

	public Integer getMeterLogId() {
		return meterLogId;
	}

	/**
	 * Not the same as getRecordoutId: this is an Integer read from t.RECORDOUT_LOGID, while
	 * recordoutId is a String read from t.RECORD_OUT_ID.
	 */
	public Integer getRecordoutLogId() {
		return recordoutLogId;
	}

	public String getSourceDevIp() {
		return sourceDevIp;
	}
	
	public String getCarPersonName() {
		return carPersonName;
	}
	
	
	/**
	 * Returns the stored value unchanged. The encryptMode and permission settings appear only on
	 * the field's grid annotation, and no code in this class applies them.
	 */
	public String getCarNumber() {
		return carNumber;
	}

	public String getCarTypeId() {
		return carTypeId;
	}

	public String getCarTypeCode() {
		return carTypeCode;
	}

	public String getCarTypeName() {
		return carTypeName;
	}

	public String getRecordinId() {
		return recordinId;
	}

	public Date getRecordinTime() {
		return recordinTime;
	}

	public String getRecordoutId() {
		return recordoutId;
	}

	public Date getRecordoutTime() {
		return recordoutTime;
	}

	/**
	 * Returns the raw code. On the grid the field's format map gives codes 0 to 5 a label key
	 * each, so a new code also needs a new entry in that map.
	 */
	public Short getChargingType() {
		return chargingType;
	}

	/**
	 * The amounts are boxed Doubles and may be null. Assigning one to a primitive, as in double d
	 * = item.getAmountReceivable(), throws NullPointerException when the value was never filled.
	 */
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

	public Date getChargeTime() {
		return chargeTime;
	}

	/**
	 * As with chargingType, the grid format map covers codes 1 to 6 only, so a new payment method
	 * needs a matching label entry there.
	 */
	public Short getPaymentMethod() {
		return paymentMethod;
	}

	public String getPaymentRemark() {
		return paymentRemark;
	}

	public String getParkingAreaId() {
		return parkingAreaId;
	}

	public String getDutyName() {
		return dutyName;
	}

	public String getTicketRecordId() {
		return ticketRecordId;
	}

	public String getPrintingTicketsId() {
		return printingTicketsId;
	}

	/**
	 * The field comment defines only 0 and 1. As a boxed Short it is null when nothing set it.
	 */
	public Short getIsprint() {
		return isprint;
	}

	
	public String getPhotoPathIn() {
		return photoPathIn;
	}

	public String getPhotoPathOut() {
		return photoPathOut;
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

	public String getRecordoutIdIn() {
		return recordoutIdIn;
	}

	/**
	 * timeBegin and timeEnd both target t.CHARGE_TIME, the column chargeTime reads and the one the
	 * list is ordered by.
	 */
	public Date getTimeBegin() {
		return timeBegin;
	}

	public Date getTimeEnd() {
		return timeEnd;
	}

	/**
	 * True from the field initializer in every constructor. Nothing in this class reads it except
	 * this getter and toString.
	 */
	public Boolean getUpdateStatus() {
		return updateStatus;
	}

	/**
	 * Setters assign without checks and return this, so a filter can be built in one chain, as in
	 * new ParkParkingMeterItem().setParkingLotInfIdIn(ids).setTimeBegin(start).setTimeEnd(end).
	 * Because they return the item rather than void, java.beans.Introspector does not count them
	 * as property write methods.
	 */
	public ParkParkingMeterItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkParkingMeterItem setMeterLogId(Integer meterLogId) {
		this.meterLogId = meterLogId;
		return this;
	}

	public ParkParkingMeterItem setRecordoutLogId(Integer recordoutLogId) {
		this.recordoutLogId = recordoutLogId;
		return this;
	}

	public ParkParkingMeterItem setSourceDevIp(String sourceDevIp) {
		this.sourceDevIp = sourceDevIp;
		return this;
	}
	
	public ParkParkingMeterItem setCarPersonName(String carPersonName) {
		this.carPersonName = carPersonName;
		return this;
	}

	public ParkParkingMeterItem setCarNumber(String carNumber) {
		this.carNumber = carNumber;
		return this;
	}

	public ParkParkingMeterItem setCarTypeId(String carTypeId) {
		this.carTypeId = carTypeId;
		return this;
	}

	public ParkParkingMeterItem setCarTypeCode(String carTypeCode) {
		this.carTypeCode = carTypeCode;
		return this;
	}

	public ParkParkingMeterItem setCarTypeName(String carTypeName) {
		this.carTypeName = carTypeName;
		return this;
	}

	public ParkParkingMeterItem setRecordinId(String recordinId) {
		this.recordinId = recordinId;
		return this;
	}

	public ParkParkingMeterItem setRecordinTime(Date recordinTime) {
		this.recordinTime = recordinTime;
		return this;
	}

	public ParkParkingMeterItem setRecordoutId(String recordoutId) {
		this.recordoutId = recordoutId;
		return this;
	}

	public ParkParkingMeterItem setRecordoutTime(Date recordoutTime) {
		this.recordoutTime = recordoutTime;
		return this;
	}

	public ParkParkingMeterItem setChargingType(Short chargingType) {
		this.chargingType = chargingType;
		return this;
	}

	public ParkParkingMeterItem setAmountReceivable(Double amountReceivable) {
		this.amountReceivable = amountReceivable;
		return this;
	}

	public ParkParkingMeterItem setDiscountAmount(Double discountAmount) {
		this.discountAmount = discountAmount;
		return this;
	}

	public ParkParkingMeterItem setReliefAmount(Double reliefAmount) {
		this.reliefAmount = reliefAmount;
		return this;
	}

	public ParkParkingMeterItem setReceiveAmount(Double receiveAmount) {
		this.receiveAmount = receiveAmount;
		return this;
	}

	/**
	 * Keeps the caller's Date object itself, so changing that Date afterwards also changes this
	 * record's charge time. The same holds for the other Date setters.
	 */
	public ParkParkingMeterItem setChargeTime(Date chargeTime) {
		this.chargeTime = chargeTime;
		return this;
	}

	public ParkParkingMeterItem setPaymentMethod(Short paymentMethod) {
		this.paymentMethod = paymentMethod;
		return this;
	}

	public ParkParkingMeterItem setPaymentRemark(String paymentRemark) {
		this.paymentRemark = paymentRemark;
		return this;
	}

	public ParkParkingMeterItem setParkingAreaId(String parkingAreaId) {
		this.parkingAreaId = parkingAreaId;
		return this;
	}

	public ParkParkingMeterItem setDutyName(String dutyName) {
		this.dutyName = dutyName;
		return this;
	}

	public ParkParkingMeterItem setTicketRecordId(String ticketRecordId) {
		this.ticketRecordId = ticketRecordId;
		return this;
	}

	public ParkParkingMeterItem setPrintingTicketsId(String printingTicketsId) {
		this.printingTicketsId = printingTicketsId;
		return this;
	}

	/**
	 * Accepts any Short; only 0 and 1 have a meaning in the field comment.
	 */
	public ParkParkingMeterItem setIsprint(Short isprint) {
		this.isprint = isprint;
		return this;
	}

	
	public ParkParkingMeterItem setPhotoPathIn(String photoPathIn) {
		this.photoPathIn = photoPathIn;
		return this;
	}
	public ParkParkingMeterItem setPhotoPathOut(String photoPathOut) {
		this.photoPathOut = photoPathOut;
		return this;
	}

	
	public ParkParkingMeterItem setParkingLotInfId(String parkingLotInfId) {
		this.parkingLotInfId = parkingLotInfId;
		return this;
	}

	public ParkParkingMeterItem setParkingLotInfName(String parkingLotInfName) {
		this.parkingLotInfName = parkingLotInfName;
		return this;
	}
	
	/**
	 * Sets only the lot-id filter; parkingLotInfId is left as it was.
	 */
	public ParkParkingMeterItem setParkingLotInfIdIn(String parkingLotInfIdIn) {
		this.parkingLotInfIdIn = parkingLotInfIdIn;
		return this;
	}

	/**
	 * Sets the out-record filter only; recordoutId, the single id of a read row, is unaffected.
	 */
	public ParkParkingMeterItem setRecordoutIdIn(String recordoutIdIn) {
		this.recordoutIdIn = recordoutIdIn;
		return this;
	}

	/**
	 * The filter on CHARGE_TIME is ">=", so a record charged exactly at timeBegin is
	 * included. For example, timeBegin 08:00:00 keeps a charge made at 08:00:00.
	 */
	public ParkParkingMeterItem setTimeBegin(Date timeBegin) {
		this.timeBegin = timeBegin;
		return this;
	}

	/**
	 * The filter is a strict "<", so a charge made exactly at timeEnd is excluded.
	 * Adjacent ranges that share a boundary instant count that record in the later range only.
	 */
	public ParkParkingMeterItem setTimeEnd(Date timeEnd) {
		this.timeEnd = timeEnd;
		return this;
	}

	/**
	 * Passing null replaces the default true. getUpdateStatus then returns null, and unboxing that
	 * to boolean throws NullPointerException.
	 */
	public ParkParkingMeterItem setUpdateStatus(Boolean updateStatus) {
		this.updateStatus = updateStatus;
		return this;
	}

	/**
	 * Lists all thirty-five instance fields through their getters in declaration order. Null
	 * fields print as "null" and Dates use Date.toString().
	 */
	@Override
	public String toString() {
		// The car number and photo paths appear exactly as stored. A new field shows up here only
		// if its getter is added to this concatenation.
		return "ParkParkingMeterItem(id=" + this.getId() + ", meterLogId=" + this.getMeterLogId() + ", recordoutLogId=" + this.getRecordoutLogId() + ", sourceDevIp=" + this.getSourceDevIp() + ", carPersonName=" + this.getCarPersonName() +  ", carNumber=" + this.getCarNumber() + ", carTypeId=" + this.getCarTypeId() + ", carTypeCode=" + this.getCarTypeCode() + ", carTypeName=" + this.getCarTypeName() + ", recordinId=" + this.getRecordinId() + ", recordinTime=" + this.getRecordinTime() + ", recordoutId=" + this.getRecordoutId() + ", recordoutTime=" + this.getRecordoutTime() + ", chargingType=" + this.getChargingType() + ", amountReceivable=" + this.getAmountReceivable() + ", discountAmount=" + this.getDiscountAmount() + ", reliefAmount=" + this.getReliefAmount() + ", receiveAmount=" + this.getReceiveAmount() + ", chargeTime=" + this.getChargeTime() + ", paymentMethod=" + this.getPaymentMethod() + ", paymentRemark=" + this.getPaymentRemark() + ", parkingAreaId=" + this.getParkingAreaId() + ", dutyName=" + this.getDutyName() + ", ticketRecordId=" + this.getTicketRecordId() + ", printingTicketsId=" + this.getPrintingTicketsId() + ", isprint=" + this.getIsprint() + ", photoPathIn=" + this.getPhotoPathIn() + ", photoPathOut=" + this.getPhotoPathOut() + ", parkingLotInfId=" + this.getParkingLotInfId() + ", parkingLotInfName=" + this.getParkingLotInfName() + ", parkingLotInfIdIn=" + this.getParkingLotInfIdIn() + ", recordoutIdIn=" + this.getRecordoutIdIn() + ", timeBegin=" + this.getTimeBegin() + ", timeEnd=" + this.getTimeEnd() + ", updateStatus=" + this.getUpdateStatus()   +")";
	}
}
