/*
 * Describes one meal within a hall's ordering view: its id and name, the order date, whether food
 * can be ordered, the ordering window and the linked meal order id, plus its products. The dates
 * and times are kept as Strings, so their format is whatever the code filling this object chose.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 餐次及其产品列表对象
 */
public class PosIDOrderStoreMealsItem implements Serializable {

    /**
     * 餐次ID
     * */
    private String mealId;
    /**
     * 餐次NAME
     * */
    private String mealName;
    /**
     * 餐次订单日期
     * */
    private String orderTime;
    /**
     * 餐次中是否可以点餐
     * */
    private Boolean isOrderFood;
    /**
     * 餐次中点餐的开始时间
     * */
    private String startTime;
    /**
     * 餐次中点餐的结束时间
     * */
    private String endTime;

    /**
     * 订单比次所属的餐次订单id
     * */
    private String orderMealId;

    // 餐次中产品的列表
    private List<PosIDOrderProductListItem> productList;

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
     * Because the field is a Boolean wrapper, the JavaBean getter uses the get prefix and the
     * property is named isOrderFood; it can also be null, so callers that unbox it need a null
     * check.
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

    /**
     * Returns the stored product list as is; it is null until setProductList is called.
     */
    public List<PosIDOrderProductListItem> getProductList() {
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

    public void setProductList(List<PosIDOrderProductListItem> productList) {
        this.productList = productList;
    }
}
