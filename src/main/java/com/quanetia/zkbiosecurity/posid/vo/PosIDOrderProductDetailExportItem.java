/*
 * Holds one row of the order-detail export: a product line (name, unit price, quantity, amount),
 * its meal name and status, the ordering person and department, the dining hall and its type, the
 * order total and two times. Each field's @GridColumn sets the label key, width and display rule:
 * format maps numeric codes to label keys, convert names a converter, and encryptMode with
 * permission governs the person fields. Fields match those of PosIDOrderProductDetailItem, but
 * prices are Double and times String, and there are no filter or id-only fields. Values go in
 * through chained setters and come out through plain getters.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 导出订单明细列表
 */
public class PosIDOrderProductDetailExportItem extends BaseItem{

    /**
     * 主键ID
     */
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;

    /**
     * 商品名称
     */
    @GridColumn(label = "posid_storeDetail_name", width = "200")
    private String storeDetailName;

    /**
     * 单价
     */
    @GridColumn(label="posid_common_unitPrice",width="150", columnType = "custom",convert = "convertFen2Yuan")
    private Double storeDetailPrice;

    /**
     * 购买数量
     */
    @GridColumn(label = "posid_storeDetail_amount", width = "150")
    private Integer storeDetailNumber;

    /**
     * 金额
     */
    @GridColumn(label="posid_storeDetail_money",width="100", columnType = "custom",convert = "convertFen2Yuan")
    private Double price;

    /**
     * 订餐名称
     */
    @GridColumn(label = "posid_meal_name", width = "200")
    private String mealName;

    /**
     * 状态
     */
    @GridColumn(label = "common_status", width = "200",
            format = "0=posid_consumeDetail_orderSuccess," +
                    "1=posid_consumeDetail_consumeSuccess,2=posid_consumeDetail_cancelSuccess")
    private Integer status;

    /**
     * 人员PIN
     */
    @Column(name = "p.PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "150", i18n = true, encryptMode = "${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
    private String personPin;

    /**
     * 人员姓名
     */
    @GridColumn(label = "pers_person_name", width = "150", encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
    private String personName;

    /**
     * 人员姓氏
     */
    @GridColumn(label = "pers_person_lastName", width = "80", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "posid:name:encryptProp")
    private String personLastName;

    /**
     * 部门名称
     */
    @GridColumn(label = "posid_card_deptName", width = "150")
    private String deptName;

    /**
     * 消费区域名称
     */
    @GridColumn(label = "posid_diningHall_name", width = "150")
    private String hallingName;

    /**
     * 区域类型
     */
    @GridColumn(label = "posid_diningHall_type", width = "150",
            format = "0=posid_diningHall_canteen,1=posid_diningHall_supermarket")
    private Integer hallingType;

    /**
     * 总计金额
     */
    @GridColumn(label = "posid_total_orderMoney", width = "150", columnType = "custom",convert = "convertFen2Yuan")
    private Double orderPrice;

    /**
     * 订餐时间
     */
    @GridColumn(label = "posid_orderMeal_time", width = "150", columnType = "custom",convert = "timeToYmd")
    private String  orderDate;

    /**
     * 操作时间
     */
    @GridColumn(label = "posid_card_orderTime", width = "150")
    private String createTime;

    /**
     * The id column is a hidden checkbox column (show false, sort na), so it keys the row without
     * being displayed.
     */
    public String getId() {
        return id;
    }

    public String getStoreDetailName() {
        return storeDetailName;
    }

    /**
     * Unit price is held as Double, while PosIDOrderProductDetailItem holds the same value as
     * Integer; its column goes through the convertFen2Yuan converter rather than printing the raw
     * number.
     */
    public Double getStoreDetailPrice() {
        return storeDetailPrice;
    }

    public Integer getStoreDetailNumber() {
        return storeDetailNumber;
    }

    /**
     * Line amount, also shown through convertFen2Yuan; nothing here ties it to unit price times
     * quantity, so it is whatever value was set.
     */
    public Double getPrice() {
        return price;
    }

    public String getMealName() {
        return mealName;
    }

    /**
     * Status is shown through the format mapping: 0 gives the label key
     * posid_consumeDetail_orderSuccess, 1 gives posid_consumeDetail_consumeSuccess and 2 gives
     * posid_consumeDetail_cancelSuccess; a code outside 0 to 2 has no entry.
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * The PIN column has i18n set, and its encryption mode comes from the property placeholder
     * pers.pin.encryptMode, tied to the posid:pin:encryptProp permission.
     */
    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    /**
     * The last-name column is shown only when #language!='zh_CN' holds, so a zh_CN export omits
     * it; it shares the posid:name:encryptProp permission with the first name.
     */
    public String getPersonLastName() {
        return personLastName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getHallingName() {
        return hallingName;
    }

    /**
     * Hall type maps by format: 0 to posid_diningHall_canteen, 1 to posid_diningHall_supermarket.
     */
    public Integer getHallingType() {
        return hallingType;
    }

    public Double getOrderPrice() {
        return orderPrice;
    }

    /**
     * Order date is a String here and is shown through timeToYmd; createTime has no converter, so
     * its string is shown as set.
     */
    public String getOrderDate() {
        return orderDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Each setter returns this, so a row can be built in one chain, e.g. new
     * PosIDOrderProductDetailExportItem().setId(id).setPrice(amount).
     */
    public PosIDOrderProductDetailExportItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDOrderProductDetailExportItem setStoreDetailName(String storeDetailName) {
        this.storeDetailName = storeDetailName;
        return this;
    }

    public PosIDOrderProductDetailExportItem setStoreDetailPrice(Double storeDetailPrice) {
        this.storeDetailPrice = storeDetailPrice;
        return this;
    }

    public PosIDOrderProductDetailExportItem setStoreDetailNumber(Integer storeDetailNumber) {
        this.storeDetailNumber = storeDetailNumber;
        return this;
    }

    public PosIDOrderProductDetailExportItem setPrice(Double price) {
        this.price = price;
        return this;
    }

    public PosIDOrderProductDetailExportItem setMealName(String mealName) {
        this.mealName = mealName;
        return this;
    }

    public PosIDOrderProductDetailExportItem setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public PosIDOrderProductDetailExportItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosIDOrderProductDetailExportItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosIDOrderProductDetailExportItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public PosIDOrderProductDetailExportItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PosIDOrderProductDetailExportItem setHallingName(String hallingName) {
        this.hallingName = hallingName;
        return this;
    }

    public PosIDOrderProductDetailExportItem setHallingType(Integer hallingType) {
        this.hallingType = hallingType;
        return this;
    }

    public PosIDOrderProductDetailExportItem setOrderPrice(Double orderPrice) {
        this.orderPrice = orderPrice;
        return this;
    }

    public PosIDOrderProductDetailExportItem setOrderDate(String orderDate) {
        this.orderDate = orderDate;
        return this;
    }

    public PosIDOrderProductDetailExportItem setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    @Override
    public String toString() {
        // Concatenates every field through its getter in declaration order; a null field prints as
        // null.
        return "PosIDOrderProductDetailExportItem(id=" + this.getId() + ", storeDetailName=" + this.getStoreDetailName() + ", storeDetailPrice=" + this.getStoreDetailPrice() + ", storeDetailNumber=" + this.getStoreDetailNumber() + ", price=" + this.getPrice() + ", mealName=" + this.getMealName() + ", status=" + this.getStatus() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", deptName=" + this.getDeptName() + ", hallingName=" + this.getHallingName() + ", hallingType=" + this.getHallingType() + ", orderPrice=" + this.getOrderPrice() + ", orderDate=" + this.getOrderDate() + ", createTime=" + this.getCreateTime() + ")";
    }
}
