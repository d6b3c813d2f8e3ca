/*
 * Maps each row of PARK_TEMPORARY_CHARGE_EXTEND, left-joined to PARK_TEMPORARY_CHARGE on
 * TEMPORARY_CHARGE_ID, to a VO of one charge period's settings: amounts, unit times, start and end
 * time, and the cross-day flag. The grid declares no operations, and only id has a @GridColumn.
 * Rows come newest CREATE_TIME first. Lombok provides getters and chained setters.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 参数扩展VO
 */
@From(after = "PARK_TEMPORARY_CHARGE_EXTEND t LEFT JOIN PARK_TEMPORARY_CHARGE temp ON temp.ID = t.TEMPORARY_CHARGE_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false)
@NoArgsConstructor
@ToString
@Setter
@Accessors(chain = true)
public class ParkTemporaryChargeExtendItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    /**
     * Sets all thirteen mapped fields in declaration order. With no explicit super call,
     * BaseItem's no-argument constructor runs first.
     */
    public ParkTemporaryChargeExtendItem(String id, String parkTemporaryChargeId, Short periodNumber, Double maximumCharge, Short payPerView, Short hourLong, Short firstUnitTime, Double firstTimeCharge, Short unitTime, Double unitTimeCharge, String startTime, String endTime, Short crossDay) {
        this.id = id;
        this.parkTemporaryChargeId = parkTemporaryChargeId;
        this.periodNumber = periodNumber;
        this.maximumCharge = maximumCharge;
        this.payPerView = payPerView;
        this.hourLong = hourLong;
        this.firstUnitTime = firstUnitTime;
        this.firstTimeCharge = firstTimeCharge;
        this.unitTime = unitTime;
        this.unitTimeCharge = unitTimeCharge;
        this.startTime = startTime;
        this.endTime = endTime;
        this.crossDay = crossDay;

    }

    public ParkTemporaryChargeExtendItem(Boolean nullValue) {
        super(nullValue);
    }

    /**
     * Passes true to BaseItem, then sets only id. The twelve other fields remain null.
     */
    public ParkTemporaryChargeExtendItem(String id) {
        super(true);
        this.id = id;
    }

    @Column(name = "t.ID")
    @GridColumn(sortNo = 0, width = "40",checkbox = true)
    @Getter
    private String id;

    /**
     * This is taken from temp.ID rather than t.TEMPORARY_CHARGE_ID. Under the LEFT JOIN, an extend
     * row whose charge row is absent loads with null here even if its own foreign key is set.
     */
    @Column(name = "temp.ID")
    @Getter
    private String parkTemporaryChargeId;

    /**
     * Counts and unit times are Short, and the three charge amounts are Double, so each value has
     * the range and precision of those types.
     */
    @Column(name = "t.PERIOD_NUMBER")
    @Getter
    private Short periodNumber;

    @Column(name = "t.MAXIMUM_CHARGE")
    @Getter
    private Double maximumCharge;

    @Column(name = "t.PAY_PER_VIEW")
    @Getter
    private Short payPerView;

    @Column(name = "t.HOUR_LONG")
    @Getter
    private Short hourLong;

    /**
     * The column names drop underscores that the field names suggest (FIRST_UNITTIME,
     * FIRSTTIME_CHARGE), so any rename must follow the table's spelling, not the field's.
     */
    @Column(name = "t.FIRST_UNITTIME")
    @Getter
    private Short firstUnitTime;

    @Column(name = "t.FIRSTTIME_CHARGE")
    @Getter
    private Double firstTimeCharge;

    @Column(name = "t.UNIT_TIME")
    @Getter
    private Short unitTime;

    @Column(name = "t.UNIT_TIME_CHARGE")
    @Getter
    private Double unitTimeCharge;

    /**
     * startTime and endTime are plain Strings taken as stored. No time format is parsed or checked
     * here.
     */
    @Column(name = "t.START_TIME")
    @Getter
    private String startTime;

    @Column(name = "t.END_TIME")
    @Getter
    private String endTime;

    /**
     * crossDay is a Short read as-is, with no range or meaning enforced by this class.
     */
    @Column(name = "t.CROSS_DAY")
    @Getter
    private Short crossDay;

}
