package com.quanetia.zkbiosecurity.hotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * @Description: 子订单历史信息表
 */
@Entity
@Table(name = "HOTEL_SUB_ORDER_DATA_RECORD")
@Data
@Accessors(chain = true)
public class HotelSubOrderDataRecord extends BaseModel implements Serializable {
    /** 子单ID */
    @Column(name = "SUB_ORDER_ID", length = 50, nullable = false)
    private String subOrderId;


    /** 记录修改时间 */
    @Column
    private int changeTime;


    /** 删除标记 */
    @Column
    private boolean deleteFlag;

    /** 入住天数 */
    @Column(name = "STAY_DAYS")
    private Short stayDays;

    /** 最迟离店时间 */
    @Column(name = "CHECKOUT_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date checkoutTime;

    /** 发卡张数 */
    @Column(name = "ROOM_CARD_COUNT")
    private Short roomCardCount;

    /** 入住人数总数 */
    @Column(name = "ROOM_GUEST_SUM")
    private Short roomGuestSum;

    /** 到店人数 */
    @Column(name = "ROOM_GUEST_COUNT")
    private Short roomGuestCount;

    /** 房费 */
    @Column(name = "GUESTROOMCOST", scale = 2)
    private Double guestRoomCost;

    /** 押金 */
    @Column(name = "DEPOSIT", scale = 2)
    private Double deposit;

    /** 打折 */
    @Column(name = "DISCOUNT")
    private Double discount;

    /** 应付金额 */
    @Column(name = "AMOUNT_PAYABLE", scale = 2)
    private Double amountPayable;

    /** 延迟时间 */
    @Column(name = "DELAY_TIME", scale = 2)
    private Float delayTime;

    /** 提前入住 */
    @Column(name = "EARLY_CHECKIN")
    private Boolean earlyCheckIn;
}
