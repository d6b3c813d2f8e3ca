/*
 * Describes one POS_MEAL row (code, name, price, validity flag, start and end time, remark and
 * status) for a grid sorted by code. The class-level grid configuration adds an edit operation
 * behind the pos:meal:edit permission. The code column opens the same edit URL with the row id.
 * Price and status are read but hidden in the grid. Constructors and chained setters only copy
 * values.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Rows come back in ascending t.CODE order. Codes compare as column values, so with a text column
 * "10" sorts before "9".
 */
@From(after = "POS_MEAL t")
@OrderBy(after = "t.CODE ASC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 330,
        winWidth = 400,
        operates = @GridOperate(type = "edit", permission = "pos:meal:edit", url = "posMeal.do?edit", label = "common_op_edit")
)
/**
 * 餐次对象
 */
public class PosMealItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;

    /**
     * The code cell is an edit link guarded by the same pos:meal:edit permission as the row
     * operation. Its URL carries "(id)", which refers to this item's id field named by idField.
     */
    @Column(name = "t.CODE")
    @GridColumn(
            columnType = "edit",
            label = "pos_meal_code",
            width = "100",
            editPermission = "pos:meal:edit",
            editUrl = "posMeal.do?edit&id=(id)"
    )
    private String code;

    @Column(name = "t.NAME")
    @GridColumn(label = "pos_meal_name", width = "160")
    private String name;

    /**
     * price is read from the query but hidden, and the short constructor below never sets it.
     */
    @Column(name = "t.PRICE")
    @GridColumn(label = "pos_meal_price", show = false)
    private Double price;

    /**
     * The format maps true and false to the common_yes and common_no labels; a null value matches
     * neither entry.
     */
    @Column(name = "t.AVAILABLE")
    @GridColumn(
            label = "pos_common_isValid",
            width = "140",
            format = "true=common_yes,false=common_no"
    )
    private Boolean available;

    /**
     * startTime and endTime are strings marked with a "time" DateType, so both are handled as
     * times of day, not full dates.
     */
    @Column(name = "t.START_TIME")
    @DateType(type = "time")
    @GridColumn(label = "pos_countTable_beginTime", width = "140")
    private String startTime;

    @Column(name = "t.END_TIME")
    @DateType(type = "time")
    @GridColumn(label = "pos_countTable_endTime", width = "140")
    private String endTime;

    @Column(name = "t.REMARK")
    @GridColumn(label = "pos_remark", width = "240")
    private String remark;

    /**
     * status is read as a Short and hidden in the grid.
     */
    @Column(name = "t.STATUS")
    @GridColumn(label = "pos_meal_status", show = false)
    private Short status;

    public PosMealItem() {
        super();
    }

    /**
     * Passes the equals flag straight to BaseItem.
     */
    public PosMealItem(Boolean equals) {
        super(equals);
    }

    /**
     * Sets only the id and calls super(true), so this item carries the equals flag as true.
     */
    public PosMealItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Leaves id, price, remark and status null, so the caller must set id separately if it needs
     * one.
     */
    public PosMealItem(String code, String name, String startTime, String endTime,
                       Boolean available) {
        super();
        this.code = code;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.available = available;

    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Double getPrice() {
        return price;
    }

    public Boolean getAvailable() {
        return available;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRemark() {
        return remark;
    }

    public Short getStatus() {
        return status;
    }

    /**
     * @param id
     * @return PosMealItem
     */
    public PosMealItem setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * @param code
     * @return PosMealItem
     */
    public PosMealItem setCode(String code) {
        this.code = code;
        return this;
    }

    /**
     * @param name
     * @return PosMealItem
     */
    public PosMealItem setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * @param price
     * @return PosMealItem
     */
    public PosMealItem setPrice(Double price) {
        this.price = price;
        return this;
    }

    /**
     * @param available
     * @return PosMealItem
     */
    public PosMealItem setAvailable(Boolean available) {
        this.available = available;
        return this;
    }

    /**
     * @param startTime
     * @return PosMealItem
     */
    public PosMealItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    /**
     * @param endTime
     * @return PosMealItem
     */
    public PosMealItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * @param remark
     * @return PosMealItem
     */
    public PosMealItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    /**
     * @param status
     * @return PosMealItem
     */
    public PosMealItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Builds the text through the getters, so null fields print as "null".
        return "PosMealItem(id=" + getId() + ", code=" + getCode() + ", name=" + getName()
                + ", price=" + getPrice() + ", available=" + getAvailable() + ", startTime="
                + getStartTime() + ", endTime=" + getEndTime() + ", remark=" + getRemark()
                + ", status=" + getStatus() + ")";
    }
}
