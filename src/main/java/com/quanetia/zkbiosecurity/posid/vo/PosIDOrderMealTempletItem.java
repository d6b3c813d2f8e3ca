/*
 * Mirrors the meal-order import row field for field, with the same GridColumn labels and widths,
 * but stores orderDate as a String. A value can therefore be held exactly as typed, without
 * parsing. Setters return the instance for chaining and perform no checks, and toString lists
 * every field through its getter.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class PosIDOrderMealTempletItem extends BaseItem {
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * Uses the same label key, width and edit column type as the code field of the import item.
     */
    @GridColumn(columnType = "edit", label = "posid_order_meal_persCode", width = "200")
    private String code;

    @GridColumn(label = "posid_meal_codee_required", width = "140", show = false)
    private String mealCode;

    /**
     * Plain text with no DateType, so nothing here guarantees the value is a valid date; whoever
     * reads it must check or parse it before it can go into a Date field.
     */
    @GridColumn(label = "posid_orderMeal_time_required", width = "160")
    private String orderDate;

    @GridColumn(label = "posid_diningHall_code_required", width = "160")
    private String diningHallCode;

    @GridColumn(label = "posid_orderMeal_pinTypeOrDeptType", width = "260")
    private String pinTypeOrDeptType;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getMealCode() {
        return mealCode;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getDiningHallCode() {
        return diningHallCode;
    }

    public String getPinTypeOrDeptType() {
        return pinTypeOrDeptType;
    }

    /**
     * Setters store the value as given, null included, and return this for chaining.
     */
    public PosIDOrderMealTempletItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDOrderMealTempletItem setCode(String code) {
        this.code = code;
        return this;
    }

    public PosIDOrderMealTempletItem setMealCode(String mealCode) {
        this.mealCode = mealCode;
        return this;
    }

    public PosIDOrderMealTempletItem setOrderDate(String orderDate) {
        this.orderDate = orderDate;
        return this;
    }

    public PosIDOrderMealTempletItem setDiningHallCode(String diningHallCode) {
        this.diningHallCode = diningHallCode;
        return this;
    }

    public PosIDOrderMealTempletItem setPinTypeOrDeptType(String pinTypeOrDeptType) {
        this.pinTypeOrDeptType = pinTypeOrDeptType;
        return this;
    }

    @Override
    public String toString() {
        // Null fields print as null, and orderDate prints exactly as stored, with no date
        // formatting.
        return "PosIDOrderMealTempletItem(" +
                "id=" + getId() +
                ", code=" + getCode() +
                ", mealCode=" + getMealCode() +
                ", orderDate=" + getOrderDate() +
                ", diningHallCode=" + getDiningHallCode() +
                ", pinTypeOrDeptType=" + getPinTypeOrDeptType() +
                ")";
    }
}
