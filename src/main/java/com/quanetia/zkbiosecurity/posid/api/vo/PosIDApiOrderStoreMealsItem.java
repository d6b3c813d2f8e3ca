/*
 * Serializable description of one meal in a dining hall's ordering list: its identifiers, name,
 * order times, whether dishes may be picked, and the products on offer. All times are plain
 * Strings that this class never parses or compares, so any check that startTime comes before
 * endTime belongs to the caller.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import java.io.Serializable;
import java.util.List;

public class PosIDApiOrderStoreMealsItem implements Serializable {

    private String mealId;

    private String mealName;
    /**
     * 下单时间
     */
    private String orderTime;
    /**
     * 餐别是否可以点菜  true 可以点菜
     */
    private Boolean isOrderFood;
    /**
     * 下单开始时间
     */
    private String startTime;
    /**
     * 下单结束时间
     */
    private String endTime;
    /**
     * Separate from mealId; the two are set independently and nothing here links them.
     */
    private String orderMealId;

    /**
     * Products offered for this meal, the leaf level beneath PosIDApiOrderStoreListItem.
     */
    private List<PosIDApiOrderProductItem> productList;

    public String getMealId() {
        return mealId;
    }

    public String getMealName() {
        return mealName;
    }

    public String getOrderTime() {
        return orderTime;
    }

    /**
     * Returns the Boolean wrapper, which is null until set, so callers should check for null
     * before using it as a boolean.
     */
    public Boolean getIsOrderFood() {
        return isOrderFood;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getOrderMealId() {
        return orderMealId;
    }

    public List<PosIDApiOrderProductItem> getProductList() {
        return productList;
    }

    public void setMealId(String mealId) {
        this.mealId = mealId;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setIsOrderFood(Boolean isOrderFood) {
        this.isOrderFood = isOrderFood;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOrderMealId(String orderMealId) {
        this.orderMealId = orderMealId;
    }

    public void setProductList(List<PosIDApiOrderProductItem> productList) {
        this.productList = productList;
    }
}
