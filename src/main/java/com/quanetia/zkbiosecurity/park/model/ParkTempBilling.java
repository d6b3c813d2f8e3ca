/*
 * JPA entity for table PARK_TEMP_BILLING, holding a plate, an amount and coded status and payment
 * fields for one payment. Lombok generates a getter and a setter for each field; chain = true
 * makes each setter return this, for example new ParkTempBilling().setLicense(plate).setStatus(s).
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * <p>
 * 临时计费表
 * </p>
 * 
 */
@Entity
@Table(name = "PARK_TEMP_BILLING")
@lombok.Getter
@lombok.Setter
@lombok.experimental.Accessors(chain = true)
public class ParkTempBilling extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "LICENSE", length = 100)
    private String            license;

    /**
     * 0为未支付;1为扫码中;2为已支付
     */
    @Column(name = "STATUS")
    private Short             status;

    /**
     * A Double with no precision or scale set, so amounts are stored as floating point.
     */
    @Column(name = "RECEIVE_AMOUNT")
    private Double            receiveAmount;

    /**
     * 0出场缴费1收费终端缴费
     */
    @Column(name = "EVENT_TYPE")
    private Short             eventType;

    /**
     * 支付方式：0扫码 1现金
     */
    @Column(name = "PAYMENT_METHOD")
    private Short             paymentMethod;

    /**
     * 进场记录id
     */
    @Column(name = "RECORDIN_ID")
    private String            recordinId;

    /**
     * 缴费收费终端
     */
    @Column(name = "PARKING_METER_ID")
    private String            parkingMeterId;

    /**
     * 缴费通道
     */
    @Column(name = "PARK_CHANNEL_ID")
    private String            parkChannelId;

}
