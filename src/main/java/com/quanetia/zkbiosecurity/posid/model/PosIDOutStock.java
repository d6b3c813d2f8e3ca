/*
 * JPA entity for table POSID_OUT_STOCK, where each row records one stock outflow. It holds a
 * quantity, total sale amount, total cost and total profit, the product id and name, an order
 * transaction id, a purchase id and a sync status. The totals are plain columns: the class stores
 * whatever the caller sets and computes none of them. Setters return this so a row can be filled
 * in one chained expression.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * @ClassName PosIDOutStock
 **/
@Entity
@Table(name = "POSID_OUT_STOCK")
public class PosIDOutStock extends BaseModel implements Serializable {

    /**
     * Fixed serialization version; if it changes, instances serialized under the old value no
     * longer deserialize.
     */
    private static final long serialVersionUID = 1L;

    /** 产品数量 **/
    @Column(name = "NUM", length = 50)
    private Integer num;

    /** 产品总金额（数量*售价） **/
    @Column(name = "TOTAL_PRICE", length = 50)
    private Integer totalPrice;

    /** 成本总金额（数量*成本价） **/
    @Column(name = "TOTAL_COST", length = 50)
    private Integer totalCost;

    /** 利润总金额（总售价-总成本） **/
    @Column(name = "TOTAL_PROFIT", length = 50)
    private Integer totalProfit;


    /** 产品ID **/
    @Column(name = "PRODUCT_ID", length = 50)
    private String productId;

    /** 产品名称 **/
    @Column(name = "PRODUCT_NAME", length = 100)
    private String productName;

    /** 订单流水号 **/
    @Column(name = "TRANSACTION_ID", length = 50)
    private String transactionId;

    /** 采购流水号 **/
    @Column(name = "PURCHASE_ID", length = 50)
    private String purchaseId;

    /** 状态 0: 默认状态 1:信息已经同步至库存 */
    @Column(name = "STATUS")
    private Integer status;

    /**
     * Getters return stored values unchanged, so fields never set come back null.
     */
    public Integer getNum() {

        return this.num;
    }

    public Integer getTotalPrice() {

        return this.totalPrice;
    }

    public Integer getTotalCost() {

        return this.totalCost;
    }

    public Integer getTotalProfit() {

        return this.totalProfit;
    }

    public String getProductId() {

        return this.productId;
    }

    public String getProductName() {

        return this.productName;
    }

    public String getTransactionId() {

        return this.transactionId;
    }

    public String getPurchaseId() {

        return this.purchaseId;
    }

    public Integer getStatus() {

        return this.status;
    }

    public PosIDOutStock setNum(Integer num) {
        this.num = num;
        return this;
    }

    /**
     * The field comment defines totalPrice as quantity times sale price, but this setter only
     * stores the value passed. For num 3 at a sale price of 200, the caller must pass 600, and a
     * later setNum does not update it.
     */
    public PosIDOutStock setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
        return this;
    }

    public PosIDOutStock setTotalCost(Integer totalCost) {
        this.totalCost = totalCost;
        return this;
    }

    /**
     * Profit is not derived here either, so with totalPrice 600 and totalCost 450 the caller
     * passes 150. Integer values cap at 2147483647, so callers' totals must stay below that.
     */
    public PosIDOutStock setTotalProfit(Integer totalProfit) {
        this.totalProfit = totalProfit;
        return this;
    }

    public PosIDOutStock setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public PosIDOutStock setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public PosIDOutStock setTransactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    public PosIDOutStock setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
        return this;
    }

    /**
     * The field comment names 0 as the default, but no default is assigned in code. A new instance
     * holds null until this setter is called.
     */
    public PosIDOutStock setStatus(Integer status) {
        this.status = status;
        return this;
    }
}
