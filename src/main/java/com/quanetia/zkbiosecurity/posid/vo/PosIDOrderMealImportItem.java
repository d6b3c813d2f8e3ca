/*
 * Holds one row of a meal-order import as a plain data item: a row id, a person code, a meal code,
 * an order date, a dining hall code and a pin-or-department type value. Each field carries
 * GridColumn metadata with a label key and a width. orderDate is the only field that also carries
 * DateType, with type "date". Getters return the stored values unchanged, and each setter returns
 * the same instance so calls can be chained. No setter validates or converts its input.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

public class PosIDOrderMealImportItem extends BaseItem {
    /**
     * Row identifier, set up by its GridColumn as the checkbox column with sort given as "na".
     */
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @GridColumn(columnType = "edit", label = "posid_order_meal_persCode", width = "200")
    private String code;

    @GridColumn(label = "posid_meal_codee_required", width = "140", show = false)
    private String mealCode;

    /**
     * Held as a Date here, unlike the String orderDate of the templet item, so text read from a
     * sheet has to be parsed before setOrderDate is called.
     */
    @DateType(type = "date")
    @GridColumn(label = "posid_orderMeal_time_required", width = "160")
    private Date orderDate;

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

    public Date getOrderDate() {
        return orderDate;
    }

    public String getDiningHallCode() {
        return diningHallCode;
    }

    public String getPinTypeOrDeptType() {
        return pinTypeOrDeptType;
    }

    /**
     * Each setter stores its argument as given, null included, and returns this, so calls chain,
     * for example setCode(c).setMealCode(m).setOrderDate(d).
     */
    public PosIDOrderMealImportItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDOrderMealImportItem setCode(String code) {
        this.code = code;
        return this;
    }

    public PosIDOrderMealImportItem setMealCode(String mealCode) {
        this.mealCode = mealCode;
        return this;
    }

    public PosIDOrderMealImportItem setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
        return this;
    }

    public PosIDOrderMealImportItem setDiningHallCode(String diningHallCode) {
        this.diningHallCode = diningHallCode;
        return this;
    }

    public PosIDOrderMealImportItem setPinTypeOrDeptType(String pinTypeOrDeptType) {
        this.pinTypeOrDeptType = pinTypeOrDeptType;
        return this;
    }

    @Override
    public String toString() {
        // Built from the getters, so a null field appears as the text null, and orderDate prints
        // through Date.toString rather than in any sheet format.
        return "PosIDOrderMealImportItem(" +
                "id=" + getId() +
                ", code=" + getCode() +
                ", mealCode=" + getMealCode() +
                ", orderDate=" + getOrderDate() +
                ", diningHallCode=" + getDiningHallCode() +
                ", pinTypeOrDeptType=" + getPinTypeOrDeptType() +
                ")";
    }
}
