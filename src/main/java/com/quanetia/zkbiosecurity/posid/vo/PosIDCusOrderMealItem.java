/*
 * Describes one row of an order-meal summary over POSID_ORDER_MEAL, grouped by a time expression.
 * Each row holds the count of all orders, plus counts split by status and by whether the order end
 * time has passed. The condition fields narrow the orders before grouping.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;
import java.util.UUID;

/**
 * The %s in these fragments and in orderTime's column needs the same expression, because a grouped
 * query may only select what it groups by; groups then come newest first.
 */
@From(after = "POSID_ORDER_MEAL t")
@GroupBy(after = "%s")
@OrderBy(after = "%s DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {})
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class PosIDCusOrderMealItem extends BaseItem {

    // A grouped row has no table id, so each instance gets a random UUID to serve as the grid's
    // idField.
    @GridColumn(show = false)
    private String id = UUID.randomUUID().toString();

    // The two status-0 counters below split on the order end time against %s, so with one value
    // they add up to all status-0 rows: 10 orders with 3 status-0 not ended, 2 status-0 ended, 4
    // status 1 and 1 status 2 count 10, 3, 2, 4 and 1.
    @Column(name = "%s")
    @GridColumn(label = "posid_orderMeal_create_time", width = "120")
    private String orderTime;

    //已订餐
    @Column(name = "count(t.id)")
    @GridColumn(label = "posid_orderMeal_status_zero", width = "120", columnType = "custom", convert = "getOrderedMeals", sort = "na")
    private String orderedMeals;

    //未进餐
    @Column(name = "sum(case when t.STATUS = 0 AND t.ORDER_END_TIME >= %s then 1 else 0 end)")
    @GridColumn(label = "posid_orderMeal_status_three", width = "120", columnType = "custom", convert = "getNoMeals", sort = "na")
    private String noMeals;

    //已取餐
    @Column(name = "sum(case when t.STATUS = 1  then 1 else 0 end)")
    @GridColumn(label = "posid_orderMeal_status_one", width = "120", columnType = "custom", convert = "getDinnerAlreadyServed", sort = "na")
    private String dinnerAlreadyServed;

    //已取消(退餐)
    @Column(name = "sum(case when t.STATUS = 2  then 1 else 0 end)")
    @GridColumn(label = "posid_orderMeal_status_two", width = "120", columnType = "custom", convert = "getCancelled", sort = "na")
    private String cancelled;

    //已过期
    @Column(name = "sum(case when t.STATUS = 0 AND t.ORDER_END_TIME < %s  then 1 else 0 end)")
    @GridColumn(label = "posid_orderMeal_status_four", width = "120", columnType = "custom", convert = "getExpired", sort = "na")
    private String expired;

    @Condition(value = "t.HALLING_ID", equalTag = "=")
    private String hallingId;

    // Together with endTime this bounds the order time, with both ends inclusive.
    @Condition(value = "t.ORDER_TIME", equalTag = ">=")
    private Date startTime;
    @Condition(value = "t.ORDER_TIME", equalTag = "<=")
    private Date endTime;

    // Keeps only orders whose department is linked to this user in AUTH_USER_DEPT.
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;
}
