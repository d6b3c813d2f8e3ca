/*
 * Adds days lived, order id and a string check-out time to the fields of ApartmentCardInfoBean.
 */
package com.quanetia.zkbiosecurity.apartment.bean;

import lombok.Data;

/**
 * 注册入住
 *
 *
 * @title 注册入住
 */
@SuppressWarnings("unused")
@Data
public class RegisterInfoBean extends ApartmentCardInfoBean {
    private Short livedDays;
    private String orderId;
    private String checkoutTime;
}
