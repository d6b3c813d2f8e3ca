/*
 * One meal within a reservation request, holding its meal id and the products ordered for it as a
 * list of PosIDDeviceReserveProductItem.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 餐次Item
 * 
 */
public class PosIDDeviceReserveMealItem implements Serializable {
    /**
     * 餐次ID
     */
    private String mealId;
    
    /**
     * 餐次下的商品
     */
    private List<PosIDDeviceReserveProductItem> productList;

    public String getMealId() {
        return mealId;
    }

    public List<PosIDDeviceReserveProductItem> getProductList() {
        return productList;
    }

    public void setMealId(String mealId) {
        this.mealId = mealId;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getProductList.
     */
    public void setProductList(List<PosIDDeviceReserveProductItem> productList) {
        this.productList = productList;
    }
    
    
}
