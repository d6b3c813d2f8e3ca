/*
 * Holds one flat export row that combines person, department and meal data. Each field has a
 * @GridColumn, but there is no @From, @Column or @Condition, so nothing here ties it to a table or
 * filter and all values are set from outside. Compared with the meal item, the price is a Double,
 * the status format has four codes, and the order time is a String.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

public class PosIDOrderProductMealListExportItem extends BaseItem {

    /**
     * Hidden id column with checkbox = false, unlike the checkbox key columns of the other two
     * items.
     */
    @GridColumn(checkbox = false,width = "40",sort="na",show = false)
    private String id;

    /**
     * The encryption mode and encryption property both come from pers.pin placeholders, where the
     * order item names a posid permission.
     */
    @GridColumn(label = "pers_person_pin", width = "120", i18n = true, encryptMode = "${pers.pin.encryptMode}", encryptProp = "${pers.pin.encryptProp}")
    private String personPin;

    /** 人员名字 */
    @GridColumn(label = "pers_person_name", width = "120", encryptMode = "${pers.name.encryptMode}", encryptProp = "${pers.name.encryptProp}")
    private String personName;

    /** 部门名称 */
    @GridColumn(label = "posid_card_deptName", width = "120")
    private String deptName;

    //菜名
    @GridColumn(label = "posid_meal_name", width = "120")
    private String mealName;

    /** 消费状态 */
    @GridColumn(label = "common_status",width = "120" ,
            format = "0=posid_orderMeal_status_three,1=posid_orderMeal_status_one,2=posid_orderMeal_status_two,3=posid_orderMeal_status_four")
    private Integer status;

    /** 出餐时间 */
    @GridColumn(label = "posid_orderMeal_meal_time", width = "150")
    private Date posTime;

    //订单时间
    @GridColumn(label = "posid_orderMeal_create_time", width = "120", sort = "na")
    private String orderPosTime;

    //消费金额
    @GridColumn(label = "posid_storeDetail_money", width = "120", columnType = "custom", convert = "convertFen2Yuan")
    private Double mealPrice;

    public String getId() {
        return id;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getMealName() {
        return mealName;
    }

    /**
     * Status code with labels for 0 through 3. The label suffixes do not follow the codes (0 maps
     * to the _three key, 3 to _four), so a change must check the key, not the number.
     */
    public Integer getStatus() {
        return status;
    }

    public Date getPosTime() {
        return posTime;
    }

    /**
     * Order time kept as a String, so the field holds exactly the text that was set and no Date
     * conversion happens here; its column also sets sort = "na".
     */
    public String getOrderPosTime() {
        return orderPosTime;
    }

    /**
     * Price held as a Double, unlike the Integer prices of the other two items, yet its column
     * names the same convertFen2Yuan hook.
     */
    public Double getMealPrice() {
        return mealPrice;
    }

    public PosIDOrderProductMealListExportItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDOrderProductMealListExportItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosIDOrderProductMealListExportItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosIDOrderProductMealListExportItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PosIDOrderProductMealListExportItem setMealName(String mealName) {
        this.mealName = mealName;
        return this;
    }

    public PosIDOrderProductMealListExportItem setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public PosIDOrderProductMealListExportItem setPosTime(Date posTime) {
        this.posTime = posTime;
        return this;
    }

    public PosIDOrderProductMealListExportItem setOrderPosTime(String orderPosTime) {
        this.orderPosTime = orderPosTime;
        return this;
    }

    public PosIDOrderProductMealListExportItem setMealPrice(Double mealPrice) {
        this.mealPrice = mealPrice;
        return this;
    }

    /**
     * Lists all nine fields in declaration order, printing null fields as null.
     */
    @Override
    public String toString() {
        return "PosIDOrderProductMealListExportItem(id=" + this.getId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", deptName=" + this.getDeptName() + ", mealName=" + this.getMealName() + ", status=" + this.getStatus() + ", posTime=" + this.getPosTime() + ", orderPosTime=" + this.getOrderPosTime() + ", mealPrice=" + this.getMealPrice() + ")";
    }
}
