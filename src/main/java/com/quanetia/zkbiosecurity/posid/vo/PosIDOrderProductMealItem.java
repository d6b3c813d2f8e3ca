/*
 * Describes one meal line of an order, read from POSID_ORDER_PRODUCT_MEAL under alias t, where
 * each @Column names the source column. Some fields declare a @GridColumn: code, name, price, meal
 * time and the two status codes. The status codes are shown through label-key format strings, and
 * the price goes through a conversion hook. The meal id, begin and end times, transaction id and
 * order product id declare no grid column. The item is the element type of the meal list in
 * PosIDOrderProductItem, can carry PosIDOrderStoreDetailItem rows beneath it, and its setters
 * return this for chaining.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.List;

/**
 * 消费就餐记录 Item
 */
@From(after = "POSID_ORDER_PRODUCT_MEAL t")
@GridConfig(operate = true, idField = "id",winHeight = 300,winWidth=420, operates = {
        @GridOperate(type = "custom", permission = "posid:mealConsumeDetail:refresh", click = "listItem", label = "posid_card_view")
})
public class PosIDOrderProductMealItem  extends BaseItem {

    private static final long serialVersionUID = 1L;

    public PosIDOrderProductMealItem() {
    }

    // Builds an item that holds only its key; all other fields stay null.
    public PosIDOrderProductMealItem(String id) {
        this.id = id;
    }

    // Row key from t.ID; as in the order item, it is a hidden checkbox column and the idField
    // named by @GridConfig.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;

    /** 菜品编号 */
    @Column(name = "t.MEAL_CODE")
    @GridColumn(label = "posid_meal_code", width = "200")
    private String mealCode;
    /** 菜品名称 */
    @Column(name = "t.MEAL_NAME")
    @GridColumn(label = "posid_meal_name",width = "200")
    private String mealName;

    /** 菜品价格(分) */
    @Column(name = "t.MEAL_PRICE")
    @GridColumn(label = "posid_storeDetail_money", width = "200", columnType = "custom", convert = "convertFen2Yuan")
    private Integer mealPrice;
    /** 菜品ID */
    @Column(name = "t.MEAL_ID")
    private String mealId;

    /** 就餐开始时间 */
    @Column(name = "t.MEAL_BEGIN_TIME")
    private Date mealBeginTime;

    /** 就餐结束时间 */
    @Column(name = "t.MEAL_END_TIME")
    private Date mealEndTime;

    /** 就餐时间 */
    @Column(name = "t.POS_TIME")
    @GridColumn(label = "posid_orderMeal_meal_time", width = "200")
    private Date posTime;

    /** 就餐状态 */
    @Column(name = "t.STATUS")
    @GridColumn(label = "common_status", width = "200", format = "0=posid_consumeDetail_orderSuccess,1=posid_consumeDetail_consumeSuccess,2=posid_consumeDetail_cancelSuccess")
    private Integer status;

    /** 支付状态 */
    @Column(name = "t.PAYMENT_STATUS")
    @GridColumn(label = "posid_pay_order_status", width = "200", format = "0=posid_paystatus_normal,1=posid_paystatus_success")
    private Integer paymentStatus;

    /** 支付流水号  */
    @Column(name = "t.TRANSACTION_ID")
    private String transactionId;

    /** 菜品订单ID */
    @Column(name = "t.ORDER_PRODUCT_ID")
    private String orderProductId;

    // Nested store detail rows; this field is not a mapped column, so it has to be set separately
    // through setStoreDetailItems.
    private List<PosIDOrderStoreDetailItem> storeDetailItems;

    public String getId() {
        return id;
    }

    public String getMealCode() {
        return mealCode;
    }

    public String getMealName() {
        return mealName;
    }

    // Price as an Integer in fen, per the field's note, so 800 means 8.00 yuan; it uses the same
    // convertFen2Yuan hook as the order amount.
    public Integer getMealPrice() {
        return mealPrice;
    }

    public String getMealId() {
        return mealId;
    }

    // Begin and end of the meal window come from t.MEAL_BEGIN_TIME and t.MEAL_END_TIME; neither
    // declares a grid column, unlike posTime.
    public Date getMealBeginTime() {
        return mealBeginTime;
    }

    public Date getMealEndTime() {
        return mealEndTime;
    }

    public Date getPosTime() {
        return posTime;
    }

    // Meal status code; the format string has labels for 0, 1 and 2 only, so any other code has no
    // label key there.
    public Integer getStatus() {
        return status;
    }

    // Payment status, with labels for 0 and 1 only; it is held apart from status, so a meal line
    // carries one value of each.
    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    public String getTransactionId() {
        return transactionId;
    }

    // Value of t.ORDER_PRODUCT_ID; no grid column is declared for it.
    public String getOrderProductId() {
        return orderProductId;
    }

    public List<PosIDOrderStoreDetailItem> getStoreDetailItems() {
        return storeDetailItems;
    }

    public PosIDOrderProductMealItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDOrderProductMealItem setMealCode(String mealCode) {
        this.mealCode = mealCode;
        return this;
    }

    public PosIDOrderProductMealItem setMealName(String mealName) {
        this.mealName = mealName;
        return this;
    }

    public PosIDOrderProductMealItem setMealPrice(Integer mealPrice) {
        this.mealPrice = mealPrice;
        return this;
    }

    public PosIDOrderProductMealItem setMealId(String mealId) {
        this.mealId = mealId;
        return this;
    }

    public PosIDOrderProductMealItem setMealBeginTime(Date mealBeginTime) {
        this.mealBeginTime = mealBeginTime;
        return this;
    }

    public PosIDOrderProductMealItem setMealEndTime(Date mealEndTime) {
        this.mealEndTime = mealEndTime;
        return this;
    }

    public PosIDOrderProductMealItem setPosTime(Date posTime) {
        this.posTime = posTime;
        return this;
    }

    public PosIDOrderProductMealItem setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public PosIDOrderProductMealItem setPaymentStatus(Integer paymentStatus) {
        this.paymentStatus = paymentStatus;
        return this;
    }

    public PosIDOrderProductMealItem setTransactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    public PosIDOrderProductMealItem setOrderProductId(String orderProductId) {
        this.orderProductId = orderProductId;
        return this;
    }

    public PosIDOrderProductMealItem setStoreDetailItems(List<PosIDOrderStoreDetailItem> storeDetailItems) {
        this.storeDetailItems = storeDetailItems;
        return this;
    }

    // Lists every field in declaration order, printing nulls as null; the store details print
    // through the list's own toString.
    @Override
    public String toString() {
        return "PosIDOrderProductMealItem(id=" + this.getId() + ", mealCode=" + this.getMealCode() + ", mealName=" + this.getMealName() + ", mealPrice=" + this.getMealPrice() + ", mealId=" + this.getMealId() + ", mealBeginTime=" + this.getMealBeginTime() + ", mealEndTime=" + this.getMealEndTime() + ", posTime=" + this.getPosTime() + ", status=" + this.getStatus() + ", paymentStatus=" + this.getPaymentStatus() + ", transactionId=" + this.getTransactionId() + ", orderProductId=" + this.getOrderProductId() + ", storeDetailItems=" + this.getStoreDetailItems() + ")";
    }

}
