/*
 * Describes one grid row for a single meal booking, built from a POSID_ORDER_PRODUCT_MEAL row
 * (alias m) left-joined to its parent POSID_ORDER_PRODUCT row (alias p), with the newest
 * ORDER_DATE first. Fields marked with Column name the SQL expression they are read from, and
 * their GridColumn gives how that value is displayed. Fields marked with Condition hold filter
 * values that are compared with the named column using the given operator. One object therefore
 * holds both the filter values and the result values, and the setters return this so they can be
 * chained.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * desc: 订餐信息list对象
 */
@GridConfig(
        winHeight = 400, winWidth = 600,
        idField = "id",
        operate = true,
        operates = {@GridOperate(type = "custom", permission = "posid:orderProductSummary:storeDetailList", click = "getOrderStoreDetail", label = "posid_orderMeal_variety_dishes")}
)
@From(after = "POSID_ORDER_PRODUCT_MEAL m LEFT JOIN POSID_ORDER_PRODUCT p ON p.ID = m.ORDER_PRODUCT_ID ")
@OrderBy(after = "p.ORDER_DATE DESC")
public class PosIDOrderProductMealListItem extends BaseItem {
    // Row key named by idField in GridConfig. It is the meal row's ID, not the parent order's, so
    // two meals on one order give two distinct rows. It is hidden in the grid and cannot be
    // sorted.
    @Column(name = "m.ID")
    @GridColumn(checkbox = false, width = "40", sort = "na", show = false)
    private String id;

    // PIN and name come from the parent order row, so every meal of one order repeats the same
    // person. Both columns take encryptMode from a configuration placeholder and carry a
    // permission key.
    @Column(name = "p.PERSON_PIN")
    @GridColumn(width = "120", label = "pers_person_pin", i18n = true, encryptMode = "${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
    private String personPin;

    @Column(name = "p.PERSON_NAME")
    @GridColumn(width = "120", label = "pers_person_name", encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
    private String personName;

    @Column(name = "p.DEPT_NAME")
    @GridColumn(label = "posid_card_deptName", width = "120")
    private String deptName;

    @Column(name = "m.MEAL_NAME")
    @GridColumn(label = "posid_meal_name", width = "120")
    private String mealName;

    // The format map gives codes 0, 1, 2 and 3 each a separate label key, and it has no entry for
    // any other code. Code 0 uses the same key as the summary items' noMeals column, and code 3
    // uses the same key as their expired column.
    @Column(name = "m.STATUS")
    @GridColumn(label = "common_status", width = "120", format = "0=posid_orderMeal_status_three,1=posid_orderMeal_status_one,2=posid_orderMeal_status_two,3=posid_orderMeal_status_four")
    private Integer status;

    @Column(name = "m.POS_TIME")
    @GridColumn(label = "posid_orderMeal_meal_time", width = "150")
    private Date posTime;

    // No Column annotation is declared for this field, so no selected expression fills it here; it
    // gets a value through setOrderPosTime. The grid does not sort on it.
    @GridColumn(label = "posid_orderMeal_create_time", width = "120", sort = "na")
    private String orderPosTime;
    
    // The price is held as an Integer, and the grid shows it through the named converter rather
    // than as the raw number.
    @Column(name = "m.MEAL_PRICE")
    @GridColumn(label = "posid_storeDetail_money", width = "120", columnType = "custom", convert = "convertFen2Yuan")
    private Integer mealPrice;

    // Selected but not shown in the grid. It is the column that the two end-time filters below
    // compare against.
    @Column(name = "m.MEAL_END_TIME")
    private Date mealEndTime;


    // This and the fields below are filters, not result columns. hallingId and mealId select exact
    // matches on the parent order's HALLING_ID and the meal row's MEAL_ID.
    @Condition(value = "p.HALLING_ID", equalTag = "=")
    private String hallingId;

    @Condition(value = "m.MEAL_ID", equalTag = "=")
    private String mealId;

    // startTime and endTime bound the parent order's ORDER_DATE. Both bounds are inclusive, so an
    // order whose ORDER_DATE equals endTime is listed.
    @Condition(value = "p.ORDER_DATE", equalTag = ">=")
    private Date startTime;

    @Condition(value = "p.ORDER_DATE", equalTag = "<=")
    private Date endTime;

    // Carries neither a Column nor a Condition annotation here. It is set and read through its
    // accessors and is printed by toString.
    private String orderTime;


    // notEatenMealEndTime keeps meals whose end time is at or after the given moment, and
    // expiredMealEndTime keeps those strictly before it. This is the same >= / < split the summary
    // items apply at their substituted time. Passing one moment to both filters matches no row,
    // because no end time is both >= and < that moment.
    @Condition(value = "m.MEAL_END_TIME", equalTag = ">=")
    private Date notEatenMealEndTime;

    @Condition(value = "m.MEAL_END_TIME" , equalTag = "<")
    private Date expiredMealEndTime;

    // Exact match on m.STATUS. Setting it to 0 gives the same STATUS test that the summary items
    // use for their noMeals and expired counts.
    @Condition(value = "m.STATUS", equalTag = "=")
    private Integer orderMealStatusEql;

    public String getId() {
        return this.id;
    }

    public String getPersonPin() {
        return this.personPin;
    }

    public String getPersonName() {
        return this.personName;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getMealName() {
        return this.mealName;
    }

    public Integer getStatus() {
        return this.status;
    }

    public Date getPosTime() {
        return this.posTime;
    }

    public String getOrderPosTime() {
        return this.orderPosTime;
    }

    public Integer getMealPrice() { return mealPrice; }

    public Date getMealEndTime() {
        return this.mealEndTime;
    }

    public String getHallingId() {
        return this.hallingId;
    }

    public String getMealId() {
        return this.mealId;
    }

    public Date getStartTime() {
        return this.startTime;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public String getOrderTime() {
        return this.orderTime;
    }

    public Date getNotEatenMealEndTime() {
        return this.notEatenMealEndTime;
    }

    public Date getExpiredMealEndTime() {
        return this.expiredMealEndTime;
    }

    public Integer getOrderMealStatusEql() {
        return this.orderMealStatusEql;
    }

    // Each setter returns this, so several values can be set in one chained expression.
    public PosIDOrderProductMealListItem setId(final String id) {
        this.id = id;
        return this;
    }

    public PosIDOrderProductMealListItem setPersonPin(final String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosIDOrderProductMealListItem setPersonName(final String personName) {
        this.personName = personName;
        return this;
    }

    public PosIDOrderProductMealListItem setDeptName(final String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PosIDOrderProductMealListItem setMealName(final String mealName) {
        this.mealName = mealName;
        return this;
    }

    public PosIDOrderProductMealListItem setStatus(final Integer status) {
        this.status = status;
        return this;
    }

    public PosIDOrderProductMealListItem setPosTime(final Date posTime) {
        this.posTime = posTime;
        return this;
    }

    public PosIDOrderProductMealListItem setOrderPosTime(final String orderPosTime) {
        this.orderPosTime = orderPosTime;
        return this;
    }

    public PosIDOrderProductMealListItem setMealPrice(final Integer mealPrice) {
        this.mealPrice = mealPrice;
        return this;
    }

    public PosIDOrderProductMealListItem setMealEndTime(final Date mealEndTime) {
        this.mealEndTime = mealEndTime;
        return this;
    }

    public PosIDOrderProductMealListItem setHallingId(final String hallingId) {
        this.hallingId = hallingId;
        return this;
    }

    public PosIDOrderProductMealListItem setMealId(final String mealId) {
        this.mealId = mealId;
        return this;
    }

    public PosIDOrderProductMealListItem setStartTime(final Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public PosIDOrderProductMealListItem setEndTime(final Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public PosIDOrderProductMealListItem setOrderTime(final String orderTime) {
        this.orderTime = orderTime;
        return this;
    }

    public PosIDOrderProductMealListItem setNotEatenMealEndTime(final Date notEatenMealEndTime) {
        this.notEatenMealEndTime = notEatenMealEndTime;
        return this;
    }

    public PosIDOrderProductMealListItem setExpiredMealEndTime(final Date expiredMealEndTime) {
        this.expiredMealEndTime = expiredMealEndTime;
        return this;
    }

    public PosIDOrderProductMealListItem setOrderMealStatusEql(final Integer orderMealStatusEql) {
        this.orderMealStatusEql = orderMealStatusEql;
        return this;
    }

    @Override
    public String toString() {
        // Prints every field through its getter, including the filter-only fields. A null field
        // prints as null.
        return "PosIDOrderProductMealListItem(id=" + this.getId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", deptName=" + this.getDeptName() + ", mealName=" + this.getMealName() + ", status=" + this.getStatus() + ", posTime=" + this.getPosTime() + ", orderPosTime=" + this.getOrderPosTime() + ", mealPrice=" + this.getMealPrice() + ", mealEndTime=" + this.getMealEndTime() + ", hallingId=" + this.getHallingId() + ", mealId=" + this.getMealId() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", orderTime=" + this.getOrderTime() +  ", notEatenMealEndTime=" + this.getNotEatenMealEndTime() + ", expiredMealEndTime=" + this.getExpiredMealEndTime() + ", orderMealStatusEql=" + this.getOrderMealStatusEql() + ")";
    }
}
