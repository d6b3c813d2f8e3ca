/*
 * Wraps only the orderSn used to look up an order; setOrderSn returns this, so the item can be
 * built in one expression.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import java.io.Serializable;

/**
 * @描述 封装查询云付订单服务参数
 */
public class PosIDApiCloudCheckOrderItem implements Serializable {
    private String orderSn;

    public String getOrderSn() {
        return orderSn;
    }

    public PosIDApiCloudCheckOrderItem setOrderSn(String orderSn) {
        this.orderSn = orderSn;
        return this;
    }
}
