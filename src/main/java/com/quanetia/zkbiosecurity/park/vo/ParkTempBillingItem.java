/*
 * Maps each row of PARK_TEMP_BILLING, newest CREATE_TIME first, to a billing VO shown in a grid
 * with row operations turned off. Status, event type and payment method are kept as raw Short
 * codes, and the amount as a Double. Lombok generates getters and chained setters.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@From(after = "PARK_TEMP_BILLING t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false)
@NoArgsConstructor
@ToString
@Setter
@Accessors(chain = true)
public class ParkTempBillingItem extends BaseItem implements Serializable {

    /**
     * The class also implements Serializable directly on top of BaseItem, and this fixes its
     * serialized form version.
     */
    private static final long serialVersionUID = 1L;

    public ParkTempBillingItem(Boolean nullValue){
        super(nullValue);
    }

    public ParkTempBillingItem(String id){
        super(true);
        this.id = id;
    }

    /**
     * Sets seven of the ten fields. parkingMeterId, parkChannelId and createTime stay null until
     * set.
     */
    public ParkTempBillingItem(String id, String license, Short status,
                               Double receiveAmount, Short eventType, Short paymentMethod, String recordinId){
        this.id = id;
        this.license = license;
        this.status = status;
        this.receiveAmount = receiveAmount;
        this.eventType = eventType;
        this.paymentMethod = paymentMethod;
        this.recordinId = recordinId;
    }

    /**
     * This is the only column with checkbox = true. The columns that follow have a label but no
     * width or sortNo.
     */
    @Column(name="t.ID")
    @GridColumn(checkbox = true,width = "40")
    @Getter
    private String id;

    @Column(name="t.LICENSE")
    @GridColumn(label = "park_tempBilling_license")
    @Getter
    private String license;

    @Column(name="t.STATUS")
    @GridColumn(label = "park_tempBilling_status")
    @Getter
    private Short status;

    @Column(name="t.RECEIVE_AMOUNT")
    @GridColumn(label = "park_tempBilling_receiveAmount")
    @Getter
    private Double receiveAmount;

    @Column(name="t.EVENT_TYPE")
    @GridColumn(label = "park_tempBilling_eventType")
    @Getter
    private Short eventType;

    @Column(name="t.PAYMENT_METHOD")
    @GridColumn(label = "park_tempBilling_paymentMethod")
    @Getter
    private Short paymentMethod;

    @Column(name="t.RECORDIN_ID")
    @GridColumn(label = "park_tempBilling_recordinId")
    @Getter
    private String recordinId;

    @Column(name="t.PARKING_METER_ID")
    @Getter
    private String parkingMeterId;

    @Column(name="t.PARK_CHANNEL_ID")
    @Getter
    private String parkChannelId;

    /**
     * This is a Date, unlike the String createTime in ParkShopItem, so callers format it
     * themselves.
     */
    @Column(name="t.CREATE_TIME")
    @Getter
    private Date createTime;
}
