/*
 * Describes one summary grid row of meal bookings, grouped only by a substituted date expression.
 * Rows can be narrowed to one HALLING_ID and to an inclusive ORDER_DATE range. Each
 * POSID_ORDER_PRODUCT row (t) is left-joined to its meal rows (m). The row reports the total meal
 * count plus per-status counts, and splits STATUS = 0 by comparing MEAL_END_TIME with a
 * substituted time. Its counting columns match the detail summary, but it does not group by hall
 * or meal. So, with the same substitutions and filters, one row here equals the sum of the detail
 * rows that share its date.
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
 * desc: 订单统计
 */
@GridConfig(
        winHeight = 400, winWidth = 600,
        idField = "id",
        operate = true,
        operates = {@GridOperate(type = "custom", permission = "posid:orderProductSummary:storeDetailList", click = "storeDetailList", label = "posid_orderMeal_variety_dishes")}
)
@From(after = "POSID_ORDER_PRODUCT t LEFT JOIN POSID_ORDER_PRODUCT_MEAL m ON m.ORDER_PRODUCT_ID = t.ID ")
@GroupBy(after = "%s")
@OrderBy(after = "%s DESC")
public class PosIDOrderProductSumItem extends BaseItem {
    // Aggregated rows have no table key, so each new instance gets a random UUID for idField. The
    // value is not stable between loads.
    @GridColumn(show = false)
    private String id = UUID.randomUUID().toString();

    // The expression substituted here must match the one in GroupBy and OrderBy, so that the
    // selected date is a grouped column.
    @Column(name = "%s")
    @GridColumn(label = "posid_orderMeal_create_time", width = "120")
    private String orderTime;

    // Orders without meal rows still appear through the LEFT JOIN, but count(m.id) skips their
    // null ids. Such an order adds 0 here and 0 to each sum.
    @Column(name = "count(m.id)")
    @GridColumn(width = "120", label = "posid_orderMeal_status_zero", columnType = "custom", convert = "getOrderedMeals")
    private String orderedMeals;

    // Uses the same time as expired: an end time at or after it counts in noMeals, and one before
    // it counts in expired. Example: statuses 0 ending later, 0 ending earlier and 1 give
    // orderedMeals 3, noMeals 1, expired 1 and dinnerAlreadyServed 1.
    @Column(name = "sum(case when m.STATUS = 0 AND m.MEAL_END_TIME >= %s then 1 else 0 end)")
    @GridColumn(width = "120", label = "posid_orderMeal_status_three", columnType = "custom", convert = "getNoMeals")
    private String noMeals;

    // The counts are held as Strings and are shown through their named converters.
    @Column(name = "sum(case when m.STATUS = 1  then 1 else 0 end)")
    @GridColumn(width = "120", label = "posid_orderMeal_status_one", columnType = "custom", convert = "getDinnerAlreadyServed")
    private String dinnerAlreadyServed;


    @Column(name = "sum(case when m.STATUS = 2  then 1 else 0 end)")
    @GridColumn(width = "120", label = "posid_orderMeal_status_two", columnType = "custom", convert = "getCancelled")
    private String cancelled;

    @Column(name = "sum(case when m.STATUS = 0 AND m.MEAL_END_TIME < %s  then 1 else 0 end)")
    @GridColumn(width = "120", label = "posid_orderMeal_status_four", columnType = "custom", convert = "getExpired")
    private String expired;


    // hallingId is a filter here rather than a grouping key: an exact match on t.HALLING_ID.
    @Condition(value = "t.HALLING_ID", equalTag = "=")
    private String hallingId;

    // Both ORDER_DATE bounds are inclusive.
    @Condition(value = "t.ORDER_DATE", equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.ORDER_DATE", equalTag = "<=")
    private Date endTime;


    public String getId() {
        return this.id;
    }

    public String getOrderTime() {
        return this.orderTime;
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

    public String getHallingId() {
        return this.hallingId;
    }

    public Date getStartTime() {
        return this.startTime;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    // Each setter returns this for chaining.
    public PosIDOrderProductSumItem setId(final String id) {
        this.id = id;
        return this;
    }

    public PosIDOrderProductSumItem setOrderTime(final String orderTime) {
        this.orderTime = orderTime;
        return this;
    }

    public PosIDOrderProductSumItem setOrderedMeals(final String orderedMeals) {
        this.orderedMeals = orderedMeals;
        return this;
    }

    public PosIDOrderProductSumItem setNoMeals(final String noMeals) {
        this.noMeals = noMeals;
        return this;
    }

    public PosIDOrderProductSumItem setDinnerAlreadyServed(final String dinnerAlreadyServed) {
        this.dinnerAlreadyServed = dinnerAlreadyServed;
        return this;
    }

    public PosIDOrderProductSumItem setCancelled(final String cancelled) {
        this.cancelled = cancelled;
        return this;
    }

    public PosIDOrderProductSumItem setExpired(final String expired) {
        this.expired = expired;
        return this;
    }

    public PosIDOrderProductSumItem setHallingId(final String hallingId) {
        this.hallingId = hallingId;
        return this;
    }

    public PosIDOrderProductSumItem setStartTime(final Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public PosIDOrderProductSumItem setEndTime(final Date endTime) {
        this.endTime = endTime;
        return this;
    }

    @Override
    public String toString() {
        // Prints every field through its getter, filters included.
        return "PosIDOrderProductSumItem(id=" + this.getId() + ", orderTime=" + this.getOrderTime() + ", orderedMeals=" + this.getOrderedMeals() + ", noMeals=" + this.getNoMeals() + ", dinnerAlreadyServed=" + this.getDinnerAlreadyServed() + ", cancelled=" + this.getCancelled() + ", expired=" + this.getExpired() + ", hallingId=" + this.getHallingId() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ")";
    }
}
