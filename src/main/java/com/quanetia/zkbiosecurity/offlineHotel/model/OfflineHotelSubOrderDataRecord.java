/*
 * Stores a snapshot of selected sub-order values, each row tied to a sub-order by its id held as
 * plain text rather than a foreign-key relation. Lombok generates accessors, equals, hashCode and
 * toString, and chained setters return the instance.
 */
package com.quanetia.zkbiosecurity.offlineHotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Entity
@Table(name = "OFFLINE_HOTEL_SUB_ORDER_DATA_RECORD")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
@ToString
public class OfflineHotelSubOrderDataRecord extends BaseModel implements Serializable {

    @Column(name = "SUB_ORDER_ID", length = 50, nullable = false)
    private String subOrderId;//子单Id

    /**
     * Primitive fields default to 0 and false and can't hold null, unlike the wrapper-typed
     * columns below.
     */
    @Column
    private int changeTime;//变更时间

    @Column
    private boolean deleteFlag;//是否离店

    @Column(name = "STAY_DAYS")
    private Short stayDays;//入住天数

    @Column(name = "CHECKOUT_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date checkoutTime;//退房时间

    @Column(name = "ROOM_CARD_COUNT")
    private Short roomCardCount;//入住发卡数

    @Column(name = "ROOM_GUEST_SUM")
    private Short roomGuestSum;//已登记同住人数量

    @Column(name = "ROOM_GUEST_COUNT")
    private Short roomGuestCount;//同住人数量

    @Column(name = "GUESTROOMCOST", scale = 2)
    private Double guestRoomCost;//房费

    @Column(name = "DEPOSIT", scale = 2)
    private Double deposit;//押金

    @Column(name = "DISCOUNT")
    private Short discount;//折扣

    @Column(name = "AMOUNT_PAYABLE", scale = 2)
    private Double amountPayable;//实际应付款

    @Column(name = "DELAY_TIME", scale = 2)
    private Float delayTime;//延时退房时间

    @Column(name = "EARLY_CHECKIN")
    private Boolean earlyCheckIn;//是否提前入住

}
