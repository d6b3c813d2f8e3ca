/*
 * Holds one row of the order export: order id, person PIN and names, department, dining hall name
 * and type, order total and two times. @GridColumn on each field sets the label, width and display
 * rule. There are no mapping or filter annotations, so values arrive through the chained setters.
 * Prices are Double and times String; the order total goes through convertFen2Yuan and the order
 * date through timeToYmd.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 订餐表导出 VO
 */
public class PosIDOrderProductExportItem extends BaseItem {


    /**
     * Java serialization uses this value, when the class is serializable, to check that a stream
     * matches the class; it stays the same when fields are added.
     */
    private static final long serialVersionUID = 1L;
    /**
     * ID
     */
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;
    /**
     * ORDER_ID
     */
    @GridColumn(label = "posid_card_orderId", width = "300")
    private String orderId;


    /**
     * 人员PIN
     */
    @GridColumn(label = "pers_person_pin", width = "150", i18n = true, encryptMode = "${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
    private String personPin;

    /**
     * The name column is encrypted according to the pers.name.encryptMode property under the
     * posid:name:encryptProp permission.
     */
    @GridColumn(label = "pers_person_name", width = "150", encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
    private String personName;

    /**
     * Shown only when the language is not zh_CN; it shares the name permission with personName.
     */
    @GridColumn(label = "pers_person_lastName", width = "80", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "posid:name:encryptProp")
    private String personLastName;

    /**
     * 部门(人员部门名称)
     */
    @GridColumn(label = "posid_card_deptName", width = "150")
    private String deptName;

    /**
     * 区域(区域名称)
     */
    @GridColumn(label = "posid_diningHall_name", width = "150")
    private String hallingName;

    /**
     * 区域(区域类型)
     */
    @GridColumn(label = "posid_diningHall_type", width = "150",
            format = "0=posid_diningHall_canteen,1=posid_diningHall_supermarket")
    private Integer hallingType;

    /**
     * 订单金额
     */
    @GridColumn(label = "posid_card_orderMoney", width = "150", columnType = "custom", convert = "convertFen2Yuan")
    private Double orderPrice;


    /**
     * ORDER_DATE
     */
    @GridColumn(label = "posid_orderMeal_time", width = "150", columnType = "custom", convert = "timeToYmd")
    private String orderDate;

    /**
     * 时间
     */
    @GridColumn(label = "posid_card_orderTime", width = "150")
    private String createTime;

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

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
     * Hall type 0 shows posid_diningHall_canteen and 1 shows posid_diningHall_supermarket, via the
     * format on the field.
     */
    public Integer getHallingType() {
        return hallingType;
    }

    /**
     * Order total as Double, shown through convertFen2Yuan under the label posid_card_orderMoney,
     * not the posid_total_orderMoney key used by the detail export.
     */
    public Double getOrderPrice() {
        return orderPrice;
    }

    /**
     * The order date string goes through timeToYmd; createTime is shown unconverted.
     */
    public String getOrderDate() {
        return orderDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Setters return this, so a row can be filled in one chain.
     */
    public PosIDOrderProductExportItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDOrderProductExportItem setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public PosIDOrderProductExportItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosIDOrderProductExportItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosIDOrderProductExportItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public PosIDOrderProductExportItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PosIDOrderProductExportItem setHallingName(String hallingName) {
        this.hallingName = hallingName;
        return this;
    }

    public PosIDOrderProductExportItem setHallingType(Integer hallingType) {
        this.hallingType = hallingType;
        return this;
    }

    public PosIDOrderProductExportItem setOrderPrice(Double orderPrice) {
        this.orderPrice = orderPrice;
        return this;
    }

    public PosIDOrderProductExportItem setOrderDate(String orderDate) {
        this.orderDate = orderDate;
        return this;
    }

    public PosIDOrderProductExportItem setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    @Override
    public String toString() {
        // Prints every instance field in declaration order through its getter; serialVersionUID is
        // static and is left out.
        return "PosIDOrderProductExportItem(id=" + this.getId() + ", orderId=" + this.getOrderId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", deptName=" + this.getDeptName() + ", hallingName=" + this.getHallingName() + ", hallingType=" + this.getHallingType() + ", orderPrice=" + this.getOrderPrice() + ", orderDate=" + this.getOrderDate() + ", createTime=" + this.getCreateTime() + ")";
    }
}
