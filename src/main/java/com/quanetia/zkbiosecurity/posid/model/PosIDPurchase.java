/*
 * Defines the JPA entity for table POSID_PURCHASE: one purchase record with quantity, unit price,
 * total price, date, surplus, product id and name, and status. The class only stores and returns
 * values, with chained setters. Any arithmetic linking these fields is done by its callers.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "POSID_PURCHASE")
public class PosIDPurchase extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The length attributes on the Integer and Date columns are ignored, because JPA uses length
     * only for string columns.
     */
    @Column(name = "NUM", length = 50)
    private Integer num;
    @Column(name = "PRICE", length = 50)
    private Integer price;
    /**
     * The total is a stored column, not computed from num and price here. If num or price is
     * changed later, totalPrice keeps its old value until it is set again.
     */
    @Column(name = "TOTAL_PRICE", length = 50)
    private Integer totalPrice;
    @Column(name = "PURCHASE_DATE", length = 50)
    private java.util.Date purchaseDate;
    @Column(name = "SURPLUS", length = 50)
    private Integer surplus;
    /**
     * The product is referenced by a plain string id rather than a JPA relation, so the product
     * name is kept as its own copy in PRODUCT_NAME.
     */
    @Column(name = "PRODUCT_ID", length = 50)
    private String productId;
    @Column(name = "PRODUCT_NAME", length = 150)
    private String productName;
    @Column(name = "STATUS")
    private Integer status;
	public Integer getNum() {
		return num;
	}
	public Integer getPrice() {
		return price;
	}
	public Integer getTotalPrice() {
		return totalPrice;
	}
	public java.util.Date getPurchaseDate() {
		return purchaseDate;
	}
	public Integer getSurplus() {
		return surplus;
	}
	public String getProductId() {
		return productId;
	}
	public String getProductName() {
		return productName;
	}
	public Integer getStatus() {
		return status;
	}
	public PosIDPurchase setNum(Integer num) {
		 this.num = num;
	     return this;
	}
	public PosIDPurchase setPrice(Integer price) {
		 this.price = price;
	     return this;
	}
	public PosIDPurchase setTotalPrice(Integer totalPrice) {
		 this.totalPrice = totalPrice;
	     return this;
	}
	public PosIDPurchase setPurchaseDate(java.util.Date purchaseDate) {
		 this.purchaseDate = purchaseDate;
	     return this;
	}
	public PosIDPurchase setSurplus(Integer surplus) {
		 this.surplus = surplus;
	     return this;
	}
	public PosIDPurchase setProductId(String productId) {
		 this.productId = productId;
	     return this;
	}
	public PosIDPurchase setProductName(String productName) {
		 this.productName = productName;
	     return this;
	}
	public PosIDPurchase setStatus(Integer status) {
		 this.status = status;
	     return this;
	}
	

    
}
