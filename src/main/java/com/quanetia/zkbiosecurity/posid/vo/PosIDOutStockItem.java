/*
 * Represents one out-of-stock record read from POSID_OUT_STOCK, aliased t, newest first by
 * CREATE_TIME. Fields with @GridColumn form the list grid, where quantity, amounts and creation
 * time are shown, while product, transaction, purchase and status ids are mapped columns kept out
 * of the grid. The inDeptId field carries no column; its @Condition ties it to t.DEPT_ID as an in
 * filter. Setters return this for chaining, and toString prints each field through its getter.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * pos 出库对象
 */
@From(after = "POSID_OUT_STOCK t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,idField = "id",winHeight = 400,winWidth = 600)
public class PosIDOutStockItem extends BaseItem {
    private static final long serialVersionUID = 1L;


    /**
     * The three constructors differ in what they pass to BaseItem: none, true, or the caller's
     * equals flag.
     */
    public PosIDOutStockItem() {
    }

    /**
     * Sets the id and passes true to the BaseItem constructor, the same value a caller would get
     * from new PosIDOutStockItem(Boolean.TRUE) plus setId.
     */
    public PosIDOutStockItem(String id) {
        super(true);
        this.id = id;
    }

    public PosIDOutStockItem(Boolean equals) {
        super(equals);
    }

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @GridColumn(label = "posid_storeDetail_name", width = "250")
    @Column(name = "t.PRODUCT_NAME")
    private String productName;

    /**
     * The outbound quantity is a plain Integer count with no converter, unlike the three amount
     * columns that follow.
     */
    @Column(name = "t.NUM")
    @GridColumn(label = "outStock_num", width = "100")
    private Integer num;

    /**
     * These totals are stored in fen; the grid shows them in yuan through convertFen2Yuan.
     */
    @Column(name = "t.TOTAL_PRICE")
    @GridColumn(label = "outStock_total", width = "80", columnType = "custom", convert = "convertFen2Yuan")
    private Integer totalPrice;

    @Column(name = "t.TOTAL_COST")
    @GridColumn(label = "profit_price", width = "100", columnType = "custom", convert = "convertFen2Yuan")
    private Integer totalCost;

    /**
     * Profit is read from its own TOTAL_PROFIT column; this class does not compute it from price
     * and cost, so all three values come only from the stored row.
     */
    @Column(name = "t.TOTAL_PROFIT")
    @GridColumn(label = "profit_profit", width = "80", columnType = "custom", convert = "convertFen2Yuan")
    private Integer totalProfit;

    /**
     * Rows are listed newest first because the class-level ordering sorts on this same CREATE_TIME
     * column descending.
     */
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "outStock_time", width = "120")
    private Date createTime;

    /**
     * Product, transaction, purchase and status below are mapped to columns but have no grid
     * entry, so they are loaded with the row yet not displayed.
     */
    @Column(name = "t.PRODUCT_ID")
    private String productId;

    @Column(name = "t.TRANSACTION_ID")
    private String transactionId;

    @Column(name = "t.PURCHASE_ID")
    private String purchaseId;

    @Column(name = "t.STATUS")
    private Integer status;

    @Condition(value = "t.DEPT_ID",equalTag = "in")
    private String inDeptId;

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getNum() {
        return num;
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

    public Date getCreateTime() {
        return createTime;
    }

    public String getProductId() {
        return productId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public Integer getStatus() {
        return status;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    /**
     * Every setter returns this, e.g. new PosIDOutStockItem().setNum(3).setTotalPrice(900) builds
     * an item in one expression.
     */
    public PosIDOutStockItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDOutStockItem setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public PosIDOutStockItem setNum(Integer num) {
        this.num = num;
        return this;
    }

    public PosIDOutStockItem setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
        return this;
    }

    public PosIDOutStockItem setTotalCost(Integer totalCost) {
        this.totalCost = totalCost;
        return this;
    }

    public PosIDOutStockItem setTotalProfit(Integer totalProfit) {
        this.totalProfit = totalProfit;
        return this;
    }

    public PosIDOutStockItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public PosIDOutStockItem setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public PosIDOutStockItem setTransactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    public PosIDOutStockItem setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
        return this;
    }

    public PosIDOutStockItem setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public PosIDOutStockItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    @Override
    public String toString() {
        // Null fields print as the text null through concatenation, so partially filled items
        // still format without error.
        return "PosIDOutStockItem(" +
                "id=" + getId() +
                ", productName=" + getProductName() +
                ", num=" + getNum() +
                ", totalPrice=" + getTotalPrice() +
                ", totalCost=" + getTotalCost() +
                ", totalProfit=" + getTotalProfit() +
                ", createTime=" + getCreateTime() +
                ", productId=" + getProductId() +
                ", transactionId=" + getTransactionId() +
                ", purchaseId=" + getPurchaseId() +
                ", status=" + getStatus() +
                ", inDeptId=" + getInDeptId() +
                ")";
    }
}
