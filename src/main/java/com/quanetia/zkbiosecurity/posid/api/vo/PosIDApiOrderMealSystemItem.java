/*
 * Serializable holder for two meal-ordering settings, both kept as raw Strings with no parsing or
 * checks; its setters return void, so they cannot be chained.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import java.io.Serializable;

public class PosIDApiOrderMealSystemItem implements Serializable {
    /**
     * 订餐提示提前天数（点餐提示）
     */
    private String orderMealAdvanceDate;

    /**
     * Set independently of the advance value; nothing here checks one against the other.
     */
    private String orderMealMaxDate;

    public String getOrderMealAdvanceDate() {
        return orderMealAdvanceDate;
    }

    public String getOrderMealMaxDate() {
        return orderMealMaxDate;
    }

    public void setOrderMealAdvanceDate(String orderMealAdvanceDate) {
        this.orderMealAdvanceDate = orderMealAdvanceDate;
    }

    public void setOrderMealMaxDate(String orderMealMaxDate) {
        this.orderMealMaxDate = orderMealMaxDate;
    }
}
