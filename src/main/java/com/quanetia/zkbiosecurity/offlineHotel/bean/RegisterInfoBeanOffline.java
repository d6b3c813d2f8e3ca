package com.quanetia.zkbiosecurity.offlineHotel.bean;

import lombok.Getter;
import lombok.Setter;

/** A check-in or check-out of the offline locks: the card's data with the days lived and the order. */
@Getter
@Setter
public class RegisterInfoBeanOffline extends OfflineHotelCardInfoBean {
    private Short livedDays;
    private String orderId;
}
