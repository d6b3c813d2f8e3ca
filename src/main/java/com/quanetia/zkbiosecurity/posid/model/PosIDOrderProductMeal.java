/*
 * JPA entity for table POSID_ORDER_PRODUCT_MEAL, linking a product order to one meal slot. It
 * holds the meal id, code, name and price, the slot's begin and end times, the consumption time, a
 * consumed status, a payment status and a transaction id. The many-to-one posIDOrderProduct field
 * is stored as the ORDER_PRODUCT_ID foreign key, so several of these rows can share one
 * PosIDOrderProduct. PosIDOrderStoreDetail rows, in turn, point at one of these rows. Fields are
 * filled through chained setters.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * @ClassName PosIDOrderProductMeal
 * @Description 产品信息订单中间表
 **/

@Entity
@Table(name = "POSID_ORDER_PRODUCT_MEAL")
public class PosIDOrderProductMeal extends BaseModel implements Serializable {

    /**
     * Fixed serialization version; if it changes, instances serialized under the old value no
     * longer deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 订单价格
     */
    @Column(name = "MEAL_PRICE")
    private Integer mealPrice;

    /**
     * 用餐ID
     */
    @Column(name = "MEAL_ID", length = 50)
    private String mealId;

    /**
     * 用餐代码
     */
    @Column(name = "MEAL_CODE", length = 50)
    private String mealCode;

    /**
     * 餐名
     */
    @Column(name = "MEAL_NAME", length = 50)
    private String mealName;

    /**
     * 餐开始时间
     */
    @Column(name = "MEAL_BEGIN_TIME")
    private Date mealBeginTime;

    /**
     * 餐结束时间
     */
    @Column(name = "MEAL_END_TIME")
    private Date mealEndTime;

    /**
     * 消费时间
     */
    @Column(name = "POS_TIME")
    private Date posTime;

    /**
     * 此订单产品是否消费
     */
    @Column(name = "STATUS")
    private Integer status;

    /**
     * 此订单产品的支付状态，0 未支付 1 窗口已支付 2 APP已支付
     */
    @Column(name = "PAYMENT_STATUS")
    private Integer paymentStatus;

    /**
     * 对应中间表的Id
     */
    @Column(name = "TRANSACTION_ID")
    private String transactionId;

    /**
     * 父类实体
     */
    @ManyToOne
    @JoinColumn(name = "ORDER_PRODUCT_ID")
    private PosIDOrderProduct posIDOrderProduct;

    public PosIDOrderProductMeal setMealPrice(Integer mealPrice) {
        this.mealPrice = mealPrice;
        return this;
    }

    public PosIDOrderProductMeal setMealId(String mealId) {
        this.mealId = mealId;
        return this;
    }

    public PosIDOrderProductMeal setMealCode(String mealCode) {
        this.mealCode = mealCode;
        return this;
    }

    public PosIDOrderProductMeal setMealName(String mealName) {
        this.mealName = mealName;
        return this;
    }

    public PosIDOrderProductMeal setMealBeginTime(Date mealBeginTime) {
        this.mealBeginTime = mealBeginTime;
        return this;
    }

    public PosIDOrderProductMeal setMealEndTime(Date mealEndTime) {
        this.mealEndTime = mealEndTime;
        return this;
    }

    public PosIDOrderProductMeal setPosTime(Date posTime) {
        this.posTime = posTime;
        return this;
    }

    /**
     * status records whether this entry was consumed and is independent of paymentStatus. An entry
     * can therefore be paid (1 at the window, 2 through the app) yet unconsumed, or consumed while
     * still 0 unpaid.
     */
    public PosIDOrderProductMeal setStatus(Integer status) {
        this.status = status;
        return this;
    }

    /**
     * Sets the owning order. The relation declares no cascade, so the PosIDOrderProduct has to be
     * persisted on its own, and passing null leaves ORDER_PRODUCT_ID empty.
     */
    public PosIDOrderProductMeal setPosIDOrderProduct(PosIDOrderProduct posIDOrderProduct) {
        this.posIDOrderProduct = posIDOrderProduct;
        return this;
    }

    /**
     * Getters return the raw field values, so any column never set comes back null.
     */
    public Integer getMealPrice() {

        return this.mealPrice;
    }

    public String getMealId() {

        return this.mealId;
    }

    public String getMealCode() {

        return this.mealCode;
    }

    public String getMealName() {

        return this.mealName;
    }

    public Date getMealBeginTime() {

        return this.mealBeginTime;
    }

    public Date getMealEndTime() {

        return this.mealEndTime;
    }

    public Date getPosTime() {

        return this.posTime;
    }

    public Integer getStatus() {

        return this.status;
    }

    /**
     * Returns the parent order. By JPA's default for ManyToOne it is fetched eagerly together with
     * this row.
     */
    public PosIDOrderProduct getPosIDOrderProduct() {

        return this.posIDOrderProduct;
    }

    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public PosIDOrderProductMeal setPaymentStatus(Integer paymentStatus) {
        this.paymentStatus = paymentStatus;
        return this;
    }

    /**
     * transactionId is a plain string column, not a mapped relation, so no foreign key ties it to
     * another row.
     */
    public PosIDOrderProductMeal setTransactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }
}
