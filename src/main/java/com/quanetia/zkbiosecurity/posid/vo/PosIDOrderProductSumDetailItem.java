/*
 * Describes one summary grid row of meal bookings, grouped by a substituted date expression,
 * t.HALLING_ID and m.MEAL_ID. Each POSID_ORDER_PRODUCT row (t) is left-joined to its meal rows
 * (m). The row counts all meal rows in its group, splits them by STATUS, and further divides
 * STATUS = 0 by comparing MEAL_END_TIME with a substituted time. Every %s must be replaced before
 * the SQL is valid. The filters narrow rows by an inclusive ORDER_DATE range, by department, or by
 * the departments linked to a user.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.UUID;

/**
 * desc: 订单统计详情
 */
@GridConfig(
        winHeight = 400, winWidth = 600,
        idField = "id",
        operate = true,
        operates = {@GridOperate(type = "custom", permission = "posid:orderProductSummary:storeDetailList", click = "storeDetailList", label = "posid_orderMeal_variety_dishes")}
)
@From(after = "POSID_ORDER_PRODUCT t LEFT JOIN POSID_ORDER_PRODUCT_MEAL m ON m.ORDER_PRODUCT_ID = t.ID ")
@GroupBy(after = "%s, t.HALLING_ID, m.MEAL_ID")
@OrderBy(after = "%s DESC")
public class PosIDOrderProductSumDetailItem extends BaseItem {
    // Aggregated rows have no table key, so each new instance gets a random UUID to satisfy
    // idField. A reloaded row gets a different value, so it cannot be used to find the same group
    // again.
    @GridColumn(show = false)
    private String id = UUID.randomUUID().toString();

    // This date expression must be the one also substituted into GroupBy and OrderBy, because a
    // selected column that is not aggregated has to appear in GROUP BY.
    @Column(name = "%s")
    @GridColumn(label = "posid_orderMeal_create_time", width = "120")
    private String orderDate;

    // Grouping keys are selected without grid columns, so the row carries them but the grid does
    // not display them.
    @Column(name = "t.HALLING_ID")
    private String hallingId;

    @Column(name = "m.MEAL_ID")
    private String mealId;

    // count(m.id) skips nulls. An order with no meal rows is still returned by the LEFT JOIN with
    // m.* null, so it adds 0 here and 0 to every sum below. Such orders gather in a group whose
    // mealId is null.
    @Column(name = "count(m.id)")
    @GridColumn(width = "120", label = "posid_orderMeal_status_zero", columnType = "custom", convert = "getOrderedMeals")
    private String orderedMeals;

    // noMeals and expired split STATUS = 0 at the same substituted time: an end time at or after
    // it counts in noMeals, and one strictly before it counts in expired. Example: five meals with
    // statuses 1, 1, 2, 0 ending after the time, and 0 ending before it, give orderedMeals 5,
    // dinnerAlreadyServed 2, cancelled 1, noMeals 1 and expired 1. A STATUS = 0 row with a null
    // MEAL_END_TIME fails both tests and is counted only in orderedMeals.
    @Column(name = "sum(case when m.STATUS = 0 AND m.MEAL_END_TIME >= %s then 1 else 0 end)")
    @GridColumn(width = "120", label = "posid_orderMeal_status_three", columnType = "custom", convert = "getNoMeals")
    private String noMeals;

    // The counts are held as Strings, and each is displayed through its own named converter.
    @Column(name = "sum(case when m.STATUS = 1  then 1 else 0 end)")
    @GridColumn(width = "120", label = "posid_orderMeal_status_one", columnType = "custom", convert = "getDinnerAlreadyServed")
    private String dinnerAlreadyServed;


    @Column(name = "sum(case when m.STATUS = 2  then 1 else 0 end)")
    @GridColumn(width = "120", label = "posid_orderMeal_status_two", columnType = "custom", convert = "getCancelled")
    private String cancelled;

    @Column(name = "sum(case when m.STATUS = 0 AND m.MEAL_END_TIME < %s  then 1 else 0 end)")
    @GridColumn(width = "120", label = "posid_orderMeal_status_four", columnType = "custom", convert = "getExpired")
    private String expired;


    // Both ORDER_DATE bounds are inclusive.
    @Condition(value = "t.ORDER_DATE", equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.ORDER_DATE", equalTag = "<=")
    private Date endTime;


    // deptId carries no Condition annotation, so it does not filter rows through this class.
    // inDeptId is matched against t.DEPT_ID with an IN comparison.
    private String deptId;

    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    // Limits rows to the departments that AUTH_USER_DEPT links to the user. The user id takes the
    // place of {0}.
    @Condition(value = "t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    public String getId() {
        return this.id;
    }

    public String getOrderDate() {
        return this.orderDate;
    }

    public String getHallingId() {
        return this.hallingId;
    }

    public String getMealId() {
        return this.mealId;
    }

    public String getOrderedMeals() {
        return this.orderedMeals;
    }

    public String getNoMeals() {
        return this.noMeals;
    }

    public String getDinnerAlreadyServed() {
        return this.dinnerAlreadyServed;
    }

    public String getCancelled() {
        return this.cancelled;
    }

    public String getExpired() {
        return this.expired;
    }

    public Date getStartTime() {
        return this.startTime;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public String getInDeptId() {
        return this.inDeptId;
    }

    public String getUserId() {
        return this.userId;
    }

    // Each setter returns this, so values can be chained.
    public PosIDOrderProductSumDetailItem setId(final String id) {
        this.id = id;
        return this;
    }

    public PosIDOrderProductSumDetailItem setOrderDate(final String orderDate) {
        this.orderDate = orderDate;
        return this;
    }

    public PosIDOrderProductSumDetailItem setHallingId(final String hallingId) {
        this.hallingId = hallingId;
        return this;
    }

    public PosIDOrderProductSumDetailItem setMealId(final String mealId) {
        this.mealId = mealId;
        return this;
    }

    public PosIDOrderProductSumDetailItem setOrderedMeals(final String orderedMeals) {
        this.orderedMeals = orderedMeals;
        return this;
    }

    public PosIDOrderProductSumDetailItem setNoMeals(final String noMeals) {
        this.noMeals = noMeals;
        return this;
    }

    public PosIDOrderProductSumDetailItem setDinnerAlreadyServed(final String dinnerAlreadyServed) {
        this.dinnerAlreadyServed = dinnerAlreadyServed;
        return this;
    }

    public PosIDOrderProductSumDetailItem setCancelled(final String cancelled) {
        this.cancelled = cancelled;
        return this;
    }

    public PosIDOrderProductSumDetailItem setExpired(final String expired) {
        this.expired = expired;
        return this;
    }

    public PosIDOrderProductSumDetailItem setStartTime(final Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public PosIDOrderProductSumDetailItem setEndTime(final Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public PosIDOrderProductSumDetailItem setDeptId(final String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PosIDOrderProductSumDetailItem setInDeptId(final String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PosIDOrderProductSumDetailItem setUserId(final String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String toString() {
        // Prints every field through its getter, including the filter fields.
        return "PosIDOrderProductSumDetailItem(id=" + this.getId() + ", orderDate=" + this.getOrderDate() + ", hallingId=" + this.getHallingId() + ", mealId=" + this.getMealId() + ", orderedMeals=" + this.getOrderedMeals() + ", noMeals=" + this.getNoMeals() + ", dinnerAlreadyServed=" + this.getDinnerAlreadyServed() + ", cancelled=" + this.getCancelled() + ", expired=" + this.getExpired() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", deptId=" + this.getDeptId() + ", inDeptId=" + this.getInDeptId() + ", userId=" + this.getUserId() + ")";
    }
}
