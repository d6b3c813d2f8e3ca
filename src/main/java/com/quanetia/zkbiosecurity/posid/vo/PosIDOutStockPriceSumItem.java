/*
 * Produces totals of sale amount, cost and profit over out-of-stock rows, joining each
 * POSID_OUT_STOCK row o to its POSID_TRANSACTION row t. The three fields are SUM aggregates with
 * no grouping, so a query yields one row covering every record that passes the filters. The other
 * fields are filters only: a creation time range, a product name match, a status, and a user whose
 * dining areas limit the halls counted. The amounts are shown through convertFen2Yuan like the
 * per-record out-of-stock grid.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * 出库金额汇总对象
 */
@From(after = "POSID_OUT_STOCK o LEFT JOIN POSID_TRANSACTION t ON o.TRANSACTION_ID=t.ID")
@GridConfig(operate = true,idField = "id", winHeight = 360, winWidth = 450)
public class PosIDOutStockPriceSumItem extends BaseItem {


    private static final long serialVersionUID = 1L;
    @GridColumn( show = false)
    private String id;

    /**
     * Sums the stored totals of all matching rows, e.g. two rows with TOTAL_PRICE 300 and 450 give
     * 750; with no matching rows, SQL SUM returns null, so this field can be null.
     */
    @Column(name = "SUM(o.TOTAL_PRICE)")
    @GridColumn(label = "posid_outStock_total", width = "200", columnType = "custom", convert = "convertFen2Yuan")
    private Integer totalPrice;


    @Column(name = "SUM(o.TOTAL_COST)")
    @GridColumn(label = "posid_profit_price", width = "200", columnType = "custom", convert = "convertFen2Yuan")
    private Integer totalCost;


    @Column(name = "SUM(o.TOTAL_PROFIT)")
    @GridColumn(label = "posid_profit_profit", width = "200", columnType = "custom", convert = "convertFen2Yuan")
    private Integer totalProfit;



    // 出库 开始日期
    @Condition(value = "o.CREATE_TIME",equalTag = ">=",toDate = true)
    private Date startDatetimeBegin;
    // 出库 结束日期
    @Condition(value = "o.CREATE_TIME",equalTag = "<=",toDate = true)
    private Date startDatetimeEnd;

    /**
     * Matches o.PRODUCT_NAME with like; whether wildcards are added depends on the value set here.
     */
    @Condition(value = "o.PRODUCT_NAME",equalTag = "like")
    private String likeName;

    /**
     * Compares o.STATUS for equality, so only one status is counted per query.
     */
    @Condition(value = "o.STATUS",equalTag = "=")
    private Integer status;

    /**
     * Limits rows to transactions whose hall belongs to an auth area linked to the given user in
     * AUTH_USER_AREA; through the LEFT JOIN, out-stock rows without a transaction have a null
     * t.HALLING_ID, and NULL IN (...) is never true, so those rows drop out when this filter is
     * set.
     */
    @Condition("t.HALLING_ID IN (SELECT pd.ID FROM POSID_DININGHALL pd WHERE pd.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}''))")
    private String diningAreaByUserId;


    public String getId() {
        return id;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public Integer getTotalCost() {
        return totalCost;
    }

    public Integer getTotalProfit() {
        return totalProfit;
    }

    /**
     * Both date bounds filter o.CREATE_TIME with >= and <=, so a row stamped exactly at either
     * bound is included.
     */
    public Date getStartDatetimeBegin() {
        return startDatetimeBegin;
    }

    public Date getStartDatetimeEnd() {
        return startDatetimeEnd;
    }

    public String getLikeName() {
        return likeName;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDiningAreaByUserId() {
        return diningAreaByUserId;
    }

    public PosIDOutStockPriceSumItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDOutStockPriceSumItem setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
        return this;
    }

    public PosIDOutStockPriceSumItem setTotalCost(Integer totalCost) {
        this.totalCost = totalCost;
        return this;
    }

    public PosIDOutStockPriceSumItem setTotalProfit(Integer totalProfit) {
        this.totalProfit = totalProfit;
        return this;
    }

    public PosIDOutStockPriceSumItem setStartDatetimeBegin(Date startDatetimeBegin) {
        this.startDatetimeBegin = startDatetimeBegin;
        return this;
    }

    public PosIDOutStockPriceSumItem setStartDatetimeEnd(Date startDatetimeEnd) {
        this.startDatetimeEnd = startDatetimeEnd;
        return this;
    }

    public PosIDOutStockPriceSumItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public PosIDOutStockPriceSumItem setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public PosIDOutStockPriceSumItem setDiningAreaByUserId(String diningAreaByUserId) {
        this.diningAreaByUserId = diningAreaByUserId;
        return this;
    }

    @Override
    public String toString() {
        return "PosIDOutStockPriceSumItem(" +
                "id=" + getId() +
                ", totalPrice=" + getTotalPrice() +
                ", totalCost=" + getTotalCost() +
                ", totalProfit=" + getTotalProfit() +
                ", startDatetimeBegin=" + getStartDatetimeBegin() +
                ", startDatetimeEnd=" + getStartDatetimeEnd() +
                ", likeName=" + getLikeName() +
                ", status=" + getStatus() +
                ", diningAreaByUserId=" + getDiningAreaByUserId() +
                ")";
    }
}
