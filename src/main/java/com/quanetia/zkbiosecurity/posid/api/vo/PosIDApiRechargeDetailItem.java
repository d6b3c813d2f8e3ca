/*
 * Serializable holder for a payment status code and an order id; status is an Integer wrapper, so
 * it reads null until set.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import java.io.Serializable;

public class PosIDApiRechargeDetailItem implements Serializable {

    /**
     * 支付状态
     */
    private Integer status;

    /**
     * 订单号
     */
    private String orderId;

    public Integer getStatus() {
        return status;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Stores the code as given; no range of valid statuses is checked.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
