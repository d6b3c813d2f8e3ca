/*
 * Holds one row of meal-ordering settings read from table POSID_MEAL_SET_ORDER under alias t. Each
 * @Column field names the t column it maps to, and the getters and chained setters read and write
 * those fields. The five-argument constructor fills the five setting columns at once and leaves id
 * and mealId null.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "POSID_MEAL_SET_ORDER t")
public class PosIDMealSetOrderItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * Row key from t.ID, shown in the grid as a hidden checkbox column (show=false, sort "na").
     * The five-argument constructor does not set it, so setId must be called whenever a key is
     * needed.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;


    @Column(name = "t.ORDER_MEAL_END_TIME")
    private String orderMealEndTime;
    @Column(name = "t.ORDER_MEAL_ADVANCE_DATE")
    private String orderMealAdvanceDate;
    @Column(name = "t.ORDER_MEAL_MAX_DATE")
    private String orderMealMaxDate;
    @Column(name = "t.CANCEL_ORDER_MEAL_TIME")
    private String cancelOrderMealTime;
    @Column(name = "t.CONSUME_ORDER")
    private String consumeOrder;
    private String mealId;
    public PosIDMealSetOrderItem(){

    }
    /**
     * Argument order matches field order: end time, advance date, max date, cancel time, consume
     * order. Because all five are Strings, swapping two arguments still compiles but stores the
     * values in the wrong columns.
     */
    public PosIDMealSetOrderItem(String orderMealEndTime,String orderMealAdvanceDate,String orderMealMaxDate,String cancelOrderMealTime,String consumeOrder){
        this.orderMealEndTime = orderMealEndTime;
        this.orderMealAdvanceDate = orderMealAdvanceDate;
        this.orderMealMaxDate = orderMealMaxDate;
        this.cancelOrderMealTime = cancelOrderMealTime;
        this.consumeOrder = consumeOrder;
    }

    public String getId() {
        return id;
    }

    public String getOrderMealEndTime() {
        return orderMealEndTime;
    }

    public String getOrderMealAdvanceDate() {
        return orderMealAdvanceDate;
    }

    public String getOrderMealMaxDate() {
        return orderMealMaxDate;
    }

    public String getCancelOrderMealTime() {
        return cancelOrderMealTime;
    }

    public String getConsumeOrder() {
        return consumeOrder;
    }

    public String getMealId() {
        return mealId;
    }

    /**
     * Setters return this so calls can be chained, for example new
     * PosIDMealSetOrderItem().setId(x).setMealId(y), in place of separate statements.
     */
    public PosIDMealSetOrderItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDMealSetOrderItem setOrderMealEndTime(String orderMealEndTime) {
        this.orderMealEndTime = orderMealEndTime;
        return this;
    }

    public PosIDMealSetOrderItem setOrderMealAdvanceDate(String orderMealAdvanceDate) {
        this.orderMealAdvanceDate = orderMealAdvanceDate;
        return this;
    }

    public PosIDMealSetOrderItem setOrderMealMaxDate(String orderMealMaxDate) {
        this.orderMealMaxDate = orderMealMaxDate;
        return this;
    }

    public PosIDMealSetOrderItem setCancelOrderMealTime(String cancelOrderMealTime) {
        this.cancelOrderMealTime = cancelOrderMealTime;
        return this;
    }

    public PosIDMealSetOrderItem setConsumeOrder(String consumeOrder) {
        this.consumeOrder = consumeOrder;
        return this;
    }

    public PosIDMealSetOrderItem setMealId(String mealId) {
        this.mealId = mealId;
        return this;
    }
}
