/*
 * One product line within a reserved meal. It holds the product id and the quantity as a boxed
 * Integer, which stays null until setProductNumber is called.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import java.io.Serializable;

/**
 * 餐次下的商品
 * 
 */
public class PosIDDeviceReserveProductItem implements Serializable {
    
    /**
     * 商品ID
     */
    private String productId;
    
    /**
     * 商品数量
     */
    private Integer productNumber;

    public String getProductId() {
        return productId;
    }

    public Integer getProductNumber() {
        return productNumber;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductNumber(Integer productNumber) {
        this.productNumber = productNumber;
    }
    
}
