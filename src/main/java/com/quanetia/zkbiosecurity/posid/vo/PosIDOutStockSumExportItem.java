/*
 * Builds per-product out-of-stock totals for export, reading POSID_OUT_STOCK aliased o and
 * grouping by product id and name. Each result row gives the product name with the summed
 * quantity, sale amount, cost and profit of all its rows that pass the filters. The filter fields
 * narrow the rows by creation time range, product name and status before grouping; they are not
 * columns of the result. Two time strings have no column mapping and are filled by callers through
 * their setters.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.UUID;

/**
 * 按商品汇总的出库导出对象
 */
@From(after = "POSID_OUT_STOCK o")
@GroupBy(after = "o.PRODUCT_ID, o.PRODUCT_NAME")
@GridConfig(operate = true,idField = "id", winHeight = 360, winWidth = 450)
public class PosIDOutStockSumExportItem extends BaseItem {


    private static final long serialVersionUID = 1L;

    /**
     * Each new instance gets a fresh random UUID as its id, so every grouped row has a distinct id
     * for the grid's idField unless setId replaces it.
     */
    @GridColumn(show = false)
    private String id = UUID.randomUUID().toString();

    @Column(name = "o.PRODUCT_NAME")
    @GridColumn(label = "posid_storeDetail_name", width = "200")
    private String productName;




    /**
     * Adds up quantity within each product group, e.g. rows with NUM 2, 5 and 3 for one product
     * yield a single row with num 10.
     */
    @Column(name = "SUM(o.NUM)")
    @GridColumn(label = "posid_outStock_num", width = "180")
    private Integer num;


    /**
     * The three summed amounts are typed Double here, while PosIDOutStockPriceSumItem maps the
     * same SUM expressions to Integer; both pass them through convertFen2Yuan for display.
     */
    @Column(name = "SUM(o.TOTAL_PRICE)")
    @GridColumn(label = "posid_outStock_total", width = "200", columnType = "custom", convert = "convertFen2Yuan")
    private Double totalPrice;


    @Column(name = "SUM(o.TOTAL_COST)")
    @GridColumn(label = "posid_profit_price", width = "200", columnType = "custom", convert = "convertFen2Yuan")
    private Double totalCost;


    @Column(name = "SUM(o.TOTAL_PROFIT)")
    @GridColumn(label = "posid_profit_profit", width = "200", columnType = "custom", convert = "convertFen2Yuan")
    private Double totalProfit;


    /**
     * Together with the next field, bounds o.CREATE_TIME inclusively with >= and <=, applied to
     * rows before they are grouped.
     */
    @Condition(value = "o.CREATE_TIME",equalTag = ">=",toDate = true)
    private Date startDatetimeBegin;
    @Condition(value = "o.CREATE_TIME",equalTag = "<=",toDate = true)
    private Date startDatetimeEnd;

    /**
     * Filters on o.PRODUCT_NAME with like; since grouping also uses the name, a product whose name
     * differs across rows appears as separate result rows.
     */
    @Condition(value = "o.PRODUCT_NAME",equalTag = "like")
    private String likeName;

    /**
     * 状态
     */
    @Condition(value = "o.STATUS",equalTag = "=")
    private Integer status;

    private String outStockTime;

    @GridColumn(label = "posid_countTable_conTimeStr", minWidth = "160", width = "170", sort = "na")
    private String posTime;

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getNum() {
        return num;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public Double getTotalCost() {
        return totalCost;
    }

    public Double getTotalProfit() {
        return totalProfit;
    }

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

    public String getOutStockTime() {
        return outStockTime;
    }

    public String getPosTime() {
        return posTime;
    }

    /**
     * Overwrites the UUID assigned at construction; setters return this for chaining.
     */
    public PosIDOutStockSumExportItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDOutStockSumExportItem setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public PosIDOutStockSumExportItem setNum(Integer num) {
        this.num = num;
        return this;
    }

    public PosIDOutStockSumExportItem setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
        return this;
    }

    public PosIDOutStockSumExportItem setTotalCost(Double totalCost) {
        this.totalCost = totalCost;
        return this;
    }

    public PosIDOutStockSumExportItem setTotalProfit(Double totalProfit) {
        this.totalProfit = totalProfit;
        return this;
    }

    public PosIDOutStockSumExportItem setStartDatetimeBegin(Date startDatetimeBegin) {
        this.startDatetimeBegin = startDatetimeBegin;
        return this;
    }

    public PosIDOutStockSumExportItem setStartDatetimeEnd(Date startDatetimeEnd) {
        this.startDatetimeEnd = startDatetimeEnd;
        return this;
    }

    public PosIDOutStockSumExportItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public PosIDOutStockSumExportItem setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public PosIDOutStockSumExportItem setOutStockTime(String outStockTime) {
        this.outStockTime = outStockTime;
        return this;
    }

    public PosIDOutStockSumExportItem setPosTime(String posTime) {
        this.posTime = posTime;
        return this;
    }

    @Override
    public String toString() {
        return "PosIDOutStockSumExportItem(" +
                "id=" + getId() +
                ", productName=" + getProductName() +
                ", num=" + getNum() +
                ", totalPrice=" + getTotalPrice() +
                ", totalCost=" + getTotalCost() +
                ", totalProfit=" + getTotalProfit() +
                ", startDatetimeBegin=" + getStartDatetimeBegin() +
                ", startDatetimeEnd=" + getStartDatetimeEnd() +
                ", likeName=" + getLikeName() +
                ", status=" + getStatus() +
                ", outStockTime=" + getOutStockTime() +
                ", posTime=" + getPosTime() +
                ")";
    }
}
