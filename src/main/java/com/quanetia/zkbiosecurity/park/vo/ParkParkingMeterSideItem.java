/*
 * Represents one row of the PARK_PARKING_METER_SIDE table as a value object for a list grid. Each
 * mapped field pairs a @Column expression on alias t with an optional @GridColumn that places it
 * in the grid. The class-level @OrderBy fragment sorts by t.CREATE_TIME descending, so the most
 * recent creations come first. Instances are built empty, from an id alone, or with the
 * fifteen-argument constructor, and are then adjusted through setters that return this so calls
 * can chain. No value is validated, and every wrapper field may stay null.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "PARK_PARKING_METER_SIDE t ")//定义子查询部分的主表
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class ParkParkingMeterSideItem extends BaseItem {
    /**
     * 停车计费数据
     */
    private static final long serialVersionUID = 1L;

    /**
     * This is the key column. The grid shows it at position 0 as a 40-wide checkbox column with no
     * label, which makes it the row-selection column.
     */
    @Column(name = "t.ID")
    @GridColumn(width = "40", sortNo = 0, checkbox = true)
    private String id;

    @Column(name = "t.CHECK_OUTSIDE_ID")
    @GridColumn(label = "park_parkingMeterSide_parkRecordoutSide", sortNo = 1)
    private ParkRecordoutSideItem parkRecordoutSide;

    @Column(name = "t.RECORD_INSIDE_ID")
    @GridColumn(label = "park_parkingMeterSide_recordinSideId", sortNo = 2)
    private Integer recordinSideId;

    @Column(name = "t.CHARGING_TYPE")
    @GridColumn(label = "park_parkingMeterSide_chargingType", sortNo = 3)
    private Short chargingType;

    /**
     * AMOUNT_RECEIVABLE, DISCOUNT_AMOUNT, RELIEF_AMOUNT and RECEIVE_AMOUNT are all held as
     * independent Double values. The class never derives one from the others, so a caller that
     * changes one amount must keep the rest consistent itself.
     */
    @Column(name = "t.AMOUNT_RECEIVABLE")
    @GridColumn(label = "park_parkingMeterSide_amountReceivable", sortNo = 4)
    private Double amountReceivable;

    @Column(name = "t.DISCOUNT_AMOUNT")
    @GridColumn(label = "park_parkingMeterSide_discountAmount", sortNo = 5)
    private Double discountAmount;

    @Column(name = "t.RELIEF_AMOUNT")
    @GridColumn(label = "park_parkingMeterSide_reliefAmount", sortNo = 6)
    private Double reliefAmount;

    @Column(name = "t.OVERTIME_CHARGE_ID")
    @GridColumn(label = "park_parkingMeterSide_overtimeChargeId", sortNo = 7)
    private Integer overtimeChargeId;

    @Column(name = "t.TEMPORARY_CHARGE_ID")
    @GridColumn(label = "park_parkingMeterSide_temporaryChargeId", sortNo = 8)
    private Integer temporaryChargeId;

    @Column(name = "t.RECEIVE_AMOUNT")
    @GridColumn(label = "park_parkingMeterSide_receiveAmount", sortNo = 9)
    private Double receiveAmount;

    @Column(name = "t.CAR_TYPE")
    @GridColumn(label = "park_parkingMeterSide_carType", sortNo = 10)
    private Integer carType;

    /**
     * The setter stores the Timestamp reference it is given. Timestamp is mutable, so a later
     * setTime on that same object also changes the value held by this item.
     */
    @Column(name = "t.CHARGE_TIME")
    @GridColumn(label = "park_parkingMeterSide_chargeTime", sortNo = 11)
    private java.sql.Timestamp chargeTime;

    @Column(name = "t.PAYMENT_METHOD")
    @GridColumn(label = "park_parkingMeterSide_paymentMethod", sortNo = 12)
    private Short paymentMethod;

    @Column(name = "t.PARKING_AREA_ID")
    private String parkingAreaId;

    /**
     * Across the annotated fields, the sortNo values run from 0 to 15 without gaps. A new grid
     * column must take a free number, or the later columns must be shifted to keep their order.
     */
    @Column(name = "t.ISPRINT")
    @GridColumn(label = "park_parkingMeterSide_isprint", sortNo = 13)
    private Short isprint;

    /**
     * The field name starts with a capital letter. Bean introspection still derives the property
     * name parkPrintingTicketsId from the accessors, so the property and the field differ in case.
     * Code that reflects on fields directly sees ParkPrintingTicketsId. The same holds for
     * ParkTicketRecordId.
     */
    @Column(name = "t.PARKPRINTINGTICKETS_ID")
    @GridColumn(label = "park_parkingMeterSide_ParkPrintingTicketsId", sortNo = 14)
    private Integer ParkPrintingTicketsId;

    @Column(name = "t.PARKTICKETRECORD_ID")
    @GridColumn(label = "park_parkingMeterSide_ParkTicketRecordId", sortNo = 15)
    private Integer ParkTicketRecordId;

    /**
     * Leaves every field null, with the BaseItem no-arg constructor running implicitly.
     */
    public ParkParkingMeterSideItem() {

    }

    /**
     * Forwards the equals flag to the BaseItem constructor and sets no field of its own.
     */
    public ParkParkingMeterSideItem(Boolean equals) {
        super(equals);
    }

    /**
     * Passes true to BaseItem, the same value the Boolean constructor would forward for
     * Boolean.TRUE, and then sets only id. The result is an item that carries just the key.
     */
    public ParkParkingMeterSideItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Sets fifteen of the seventeen fields; parkRecordoutSide and parkingAreaId stay null.
     * BaseItem is built through its no-arg constructor rather than with an equals flag.
     */
    public ParkParkingMeterSideItem(String id, Integer recordinSideId, Short chargingType, Double amountReceivable, Double discountAmount, Double reliefAmount, Integer overtimeChargeId, Integer temporaryChargeId, Double receiveAmount, Integer carType, java.sql.Timestamp chargeTime, Short paymentMethod, Short isprint, Integer ParkPrintingTicketsId, Integer ParkTicketRecordId) {
        this.id = id;
        this.recordinSideId = recordinSideId;
        this.chargingType = chargingType;
        this.amountReceivable = amountReceivable;
        this.discountAmount = discountAmount;
        this.reliefAmount = reliefAmount;
        this.overtimeChargeId = overtimeChargeId;
        this.temporaryChargeId = temporaryChargeId;
        this.receiveAmount = receiveAmount;
        this.carType = carType;
        this.chargeTime = chargeTime;
        this.paymentMethod = paymentMethod;
        this.isprint = isprint;
        this.ParkPrintingTicketsId = ParkPrintingTicketsId;
        this.ParkTicketRecordId = ParkTicketRecordId;
    }

    /**
     * 主键id
     *
     * @return the value of PARK_PARKING_METER_SIDE.ID
     */
    public String getId() {
        return this.id;
    }

    public ParkRecordoutSideItem getParkRecordoutSide() {
        return this.parkRecordoutSide;
    }

    /**
     * 入场计费数据表主键
     *
     * @return the value of PARK_PARKING_METER_SIDE.RECORD_INSIDE_ID
     */
    public Integer getRecordinSideId() {
        return this.recordinSideId;
    }

    /**
     * 计费类型
     *
     * @return the value of PARK_PARKING_METER_SIDE.CHARGING_TYPE
     */
    public Short getChargingType() {
        return this.chargingType;
    }

    /**
     * 应收金额
     *
     * @return the value of PARK_PARKING_METER_SIDE.AMOUNT_RECEIVABLE
     */
    public Double getAmountReceivable() {
        return this.amountReceivable;
    }

    /**
     * 计费金额
     *
     * @return the value of PARK_PARKING_METER_SIDE.DISCOUNT_AMOUNT
     */
    public Double getDiscountAmount() {
        return this.discountAmount;
    }

    /**
     * 优惠金额
     *
     * @return the value of PARK_PARKING_METER_SIDE.RELIEF_AMOUNT
     */
    public Double getReliefAmount() {
        return this.reliefAmount;
    }

    /**
     * 超时计费规则 主键
     *
     * @return the value of PARK_PARKING_METER_SIDE.OVERTIME_CHARGE_ID
     */
    public Integer getOvertimeChargeId() {
        return this.overtimeChargeId;
    }

    /**
     * @return the value of PARK_PARKING_METER_SIDE.TEMPORARY_CHARGE_ID
     */
    public Integer getTemporaryChargeId() {
        return this.temporaryChargeId;
    }

    /**
     * 实收金额
     *
     * @return the value of PARK_PARKING_METER_SIDE.RECEIVE_AMOUNT
     */
    public Double getReceiveAmount() {
        return this.receiveAmount;
    }

    /**
     * 车辆类型
     *
     * @return the value of PARK_PARKING_METER_SIDE.CAR_TYPE
     */
    public Integer getCarType() {
        return this.carType;
    }

    /**
     * 计费时间
     *
     * @return the value of PARK_PARKING_METER_SIDE.CHARGE_TIME
     */
    public java.sql.Timestamp getChargeTime() {
        return this.chargeTime;
    }

    /**
     * 支付方式
     *
     * @return the value of PARK_PARKING_METER_SIDE.PAYMENT_METHOD
     */
    public Short getPaymentMethod() {
        return this.paymentMethod;
    }

    public String getParkingAreaId() {
        return this.parkingAreaId;
    }

    /**
     * 是否打印
     *
     * @return the value of PARK_PARKING_METER_SIDE.ISPRINT
     */
    public Short getIsprint() {
        return this.isprint;
    }

    /**
     * 打印机出票记录表(请看表说明)主键(PARKPRINTINGTICKETS_ID->ID)
     *
     * @return the value of PARK_PARKING_METER_SIDE.PARKPRINTINGTICKETS_ID
     */
    public Integer getParkPrintingTicketsId() {
        return this.ParkPrintingTicketsId;
    }

    /**
     * 临时车计费详情表(请看表说明)主键
     *
     * @return the value of PARK_PARKING_METER_SIDE.PARKTICKETRECORD_ID
     */
    public Integer getParkTicketRecordId() {
        return this.ParkTicketRecordId;
    }

    /**
     * Every setter stores its argument unchecked and returns this. This lets updates chain, for
     * example new ParkParkingMeterSideItem().setId(x).setCarType(1).
     */
    public ParkParkingMeterSideItem setId(String id) {
        this.id = id;
        return this;
    }

    public ParkParkingMeterSideItem setParkRecordoutSide(ParkRecordoutSideItem parkRecordoutSide) {
        this.parkRecordoutSide = parkRecordoutSide;
        return this;
    }

    public ParkParkingMeterSideItem setRecordinSideId(Integer recordinSideId) {
        this.recordinSideId = recordinSideId;
        return this;
    }

    public ParkParkingMeterSideItem setChargingType(Short chargingType) {
        this.chargingType = chargingType;
        return this;
    }

    public ParkParkingMeterSideItem setAmountReceivable(Double amountReceivable) {
        this.amountReceivable = amountReceivable;
        return this;
    }

    public ParkParkingMeterSideItem setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
        return this;
    }

    public ParkParkingMeterSideItem setReliefAmount(Double reliefAmount) {
        this.reliefAmount = reliefAmount;
        return this;
    }

    public ParkParkingMeterSideItem setOvertimeChargeId(Integer overtimeChargeId) {
        this.overtimeChargeId = overtimeChargeId;
        return this;
    }

    public ParkParkingMeterSideItem setTemporaryChargeId(Integer temporaryChargeId) {
        this.temporaryChargeId = temporaryChargeId;
        return this;
    }

    public ParkParkingMeterSideItem setReceiveAmount(Double receiveAmount) {
        this.receiveAmount = receiveAmount;
        return this;
    }

    public ParkParkingMeterSideItem setCarType(Integer carType) {
        this.carType = carType;
        return this;
    }

    public ParkParkingMeterSideItem setChargeTime(java.sql.Timestamp chargeTime) {
        this.chargeTime = chargeTime;
        return this;
    }

    public ParkParkingMeterSideItem setPaymentMethod(Short paymentMethod) {
        this.paymentMethod = paymentMethod;
        return this;
    }

    public ParkParkingMeterSideItem setParkingAreaId(String parkingAreaId) {
        this.parkingAreaId = parkingAreaId;
        return this;
    }

    public ParkParkingMeterSideItem setIsprint(Short isprint) {
        this.isprint = isprint;
        return this;
    }

    public ParkParkingMeterSideItem setParkPrintingTicketsId(Integer ParkPrintingTicketsId) {
        this.ParkPrintingTicketsId = ParkPrintingTicketsId;
        return this;
    }

    public ParkParkingMeterSideItem setParkTicketRecordId(Integer ParkTicketRecordId) {
        this.ParkTicketRecordId = ParkTicketRecordId;
        return this;
    }


    /**
     * Builds the text through the getters, so a subclass that overrides a getter changes the
     * output. The nested parkRecordoutSide is printed through its own toString, and null fields
     * print as null.
     */
    @Override
    public String toString() {
        return "ParkParkingMeterSideItem(id=" + this.getId() + ", parkRecordoutSide=" + this.getParkRecordoutSide() + ", recordinSideId=" + this.getRecordinSideId() + ", chargingType=" + this.getChargingType() + ", amountReceivable=" + this.getAmountReceivable() + ", discountAmount=" + this.getDiscountAmount() + ", reliefAmount=" + this.getReliefAmount() + ", overtimeChargeId=" + this.getOvertimeChargeId() + ", temporaryChargeId=" + this.getTemporaryChargeId() + ", receiveAmount=" + this.getReceiveAmount() + ", carType=" + this.getCarType() + ", chargeTime=" + this.getChargeTime() + ", paymentMethod=" + this.getPaymentMethod() + ", parkingAreaId=" + this.getParkingAreaId() + ", isprint=" + this.getIsprint() + ", ParkPrintingTicketsId=" + this.getParkPrintingTicketsId() + ", ParkTicketRecordId=" + this.getParkTicketRecordId() + ")";
    }


}
