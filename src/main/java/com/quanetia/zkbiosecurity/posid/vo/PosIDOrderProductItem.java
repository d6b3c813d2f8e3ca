/*
 * Describes one row of the POSID_ORDER_PRODUCT table, aliased t, for a grid. Each data field has a
 * @Column that names its t.* column and a @GridColumn that gives its label key, width, visibility
 * and display hooks. The class annotations name the table, sort rows by t.CREATE_TIME with the
 * newest first, and add one custom row action guarded by a permission string. A second group of
 * fields has a @Condition and no @Column; these hold filter input (time ranges, departments, a
 * person pin and user-scoped subqueries) against the same alias. The item can also hold a list of
 * PosIDOrderProductMealItem children, so one object can carry an order together with its meals,
 * and every setter returns this for chaining.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.List;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 消费记录 Item
 */
@From(after = "POSID_ORDER_PRODUCT t")
@OrderBy(after = "t.CREATE_TIME DESC")//order by in default
@GridConfig(operate = true, idField = "id",winHeight = 300,winWidth=420, operates = {
        @GridOperate(type = "custom", permission = "posid:mealConsumeDetail:refresh", click = "listMeal", label = "posid_card_view")
})
public class PosIDOrderProductItem extends BaseItem {

    // Fixed Java serialization version; changing it makes instances serialized under the old value
    // fail to deserialize.
    private static final long serialVersionUID = 1L;

    public PosIDOrderProductItem() {
    }

    // Builds an item that carries only its key, for example to refer to one order row by id; every
    // other field stays null.
    public PosIDOrderProductItem(String id) {
        this.id = id;
    }

    // Row key from t.ID, declared as the grid's hidden checkbox column; the class-level idField =
    // "id" names this field.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40",sort="na",show = false)
    private String id;

    // Maps the same t.ID column as id, so a row filled from that column carries one value in both
    // fields; unlike id, it is a visible, labelled column 300 wide.
    @Column(name = "t.ID")
    @GridColumn(label = "posid_card_orderId",width ="300")
    private String orderId;

    /** 人员ID */
    @Column(name = "t.PERSON_ID")
    @GridColumn(label = "posid_card_personNum",show = false)
    private String personId;

    /** 人员编号 */
    @Column(name = "t.PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "150", i18n = true, encryptMode = "${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
    private String personPin;
    /** 人员名字 */
    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "150", encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
    private String personName;

    /** 人员last_name */
    @Column(name = "t.PERSON_LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "80", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "posid:name:encryptProp")
    private String personLastName;
    /** 部门ID */
    @Column(name = "t.DEPT_ID")
    @GridColumn(label = "posid_transaction_deptId",show = false)
    private String deptId;

    /** 部门Code */
    @Column(name = "t.DEPT_CODE")
    @GridColumn(label = "posid_card_deptNum",width = "150",show = false)
    private String deptCode;
    /** 部门名称 */
    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "posid_card_deptName", width = "150")
    private String deptName;

    /** 餐厅ID */
    @Column(name = "t.HALLING_ID")
    @GridColumn(label = "posid_transaction_hallingId",show = false)
    private String hallingId;

    /** 餐厅编号 */
    @Column(name = "t.HALLING_CODE")
    @GridColumn(label = "posid_transaction_hallingCode",show =false)
    private String hallingCode;
    /** 餐厅名称 */
    @Column(name = "t.HALLING_NAME")
    @GridColumn(label = "posid_diningHall_name",width = "150")
    private String hallingName;

    /** 餐厅图片路径 */
    @Column(name = "t.HALLING_IMAGE_PATH")
    @GridColumn(label = "posid_diningHall_img",width = "150",columnType = "custom", convert = "changePic", align = "center",show = false)
    private String hallingImagePath;


    /** 餐厅类型 */
    @Column(name = "t.HALLING_TYPE")
    @GridColumn(label = "posid_diningHall_type",width = "150",format = "0=posid_diningHall_canteen,1=posid_diningHall_supermarket")
    private Integer hallingType;


    /** 订单金额(分) */
    @Column(name = "t.ORDER_PRICE")
    @GridColumn(label = "posid_card_orderMoney", width = "150", columnType = "custom", convert = "convertFen2Yuan")
    private Integer orderPrice;

    /** 消费日期 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Column(name = "t.ORDER_DATE")
    @GridColumn(label = "posid_orderMeal_time", width = "150",columnType = "custom", convert = "timeToYmd")
    private Date orderDate;

    /** 消费时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "posid_card_orderTime",width = "150")
    private Date createTime;

    /** 查询字段 */
    @Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;

    /** 查询字段 */
    @Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;


    /** 查询字段 */
    @Condition(value = "t.ORDER_DATE", equalTag = ">=", toDate = true)
    private String opOrderTimeBegin;

    /** 查询字段 */
    @Condition(value = "t.ORDER_DATE", equalTag = "<=", toDate = true)
    private String opOrderTimeEnd;

    /** 部门字段 */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    /** 人员查询字段 */
    @Condition(value = "t.PERSON_PIN", equalTag = "=")
    private String eqlPersonPin;

    // Limits rows to the user's departments: t.DEPT_ID must be among the AUTH_DEPT_ID values of
    // AUTH_USER_DEPT rows whose AUTH_USER_ID equals the value placed at {0}. In MessageFormat
    // syntax '' is one literal quote, which puts {0} inside a quoted SQL string.
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    // Limits rows to the user's areas in two levels: the inner select takes the user's
    // AUTH_AREA_ID values from AUTH_USER_AREA, the middle select takes the POSID_DININGHALL ids in
    // those areas, and t.HALLING_ID must be one of them. For example, a user bound to one area
    // that holds two halls matches only orders from those two halls.
    @Condition("t.HALLING_ID IN (SELECT pd.ID FROM POSID_DININGHALL pd WHERE pd.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}''))")
    private String diningAreaByUserId;

    // Has neither @Column nor @Condition, so it takes no part in the mapping or filters declared
    // here.
    private String isIncludeLower;

    // Child meal rows of this order; it is not one of the mapped columns, so it has to be filled
    // separately through setOrderProductMealList.
    private List<PosIDOrderProductMealItem> orderProductMealList;


    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    // The column's showExpression #language!='zh_CN' is true for every language except zh_CN. It
    // shares the posid:name:encryptProp permission with personName.
    public String getPersonLastName() {
        return personLastName;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getHallingId() {
        return hallingId;
    }

    public String getHallingCode() {
        return hallingCode;
    }

    public String getHallingName() {
        return hallingName;
    }

    public String getHallingImagePath() {
        return hallingImagePath;
    }

    // Hall type code; the format string maps 0 to the canteen label key and 1 to the supermarket
    // label key, and any other value has no entry there.
    public Integer getHallingType() {
        return hallingType;
    }

    // Order amount as an Integer in fen, per the field's note, so 1250 stands for 12.50 yuan; the
    // grid column passes it to the convertFen2Yuan hook rather than showing the raw number.
    public Integer getOrderPrice() {
        return orderPrice;
    }

    // Read from t.ORDER_DATE and shown through the timeToYmd hook, while createTime has no convert
    // hook.
    public Date getOrderDate() {
        return orderDate;
    }

    // The t.CREATE_TIME value is the column the default ORDER BY sorts on in descending order, and
    // the column that opTimeBegin and opTimeEnd filter.
    public Date getCreateTime() {
        return createTime;
    }

    // Lower bound on t.CREATE_TIME using >= with toDate = true, so the bound is inclusive;
    // together with opTimeEnd (<=) it forms a closed range, and either bound can be set alone.
    public String getOpTimeBegin() {
        return opTimeBegin;
    }

    public String getOpTimeEnd() {
        return opTimeEnd;
    }

    // Same inclusive range pattern as opTimeBegin/opTimeEnd, but on t.ORDER_DATE, so the order
    // date and the creation time can be filtered separately or together.
    public String getOpOrderTimeBegin() {
        return opOrderTimeBegin;
    }

    public String getOpOrderTimeEnd() {
        return opOrderTimeEnd;
    }

    // Department filter compared to t.DEPT_ID with the in operator; deptId, by contrast, is the
    // plain mapped column.
    public String getInDeptId() {
        return inDeptId;
    }

    public String getEqlPersonPin() {
        return eqlPersonPin;
    }

    public String getUserId() {
        return userId;
    }

    public String getDiningAreaByUserId() {
        return diningAreaByUserId;
    }

    public String getIsIncludeLower() {
        return isIncludeLower;
    }

    public List<PosIDOrderProductMealItem> getOrderProductMealList() {
        return orderProductMealList;
    }

    // Setters assign without checks and return this, so calls chain, as in new
    // PosIDOrderProductItem().setUserId(u).setOpTimeBegin(b); passing null clears a field.
    public PosIDOrderProductItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDOrderProductItem setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public PosIDOrderProductItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PosIDOrderProductItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosIDOrderProductItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosIDOrderProductItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public PosIDOrderProductItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PosIDOrderProductItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public PosIDOrderProductItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PosIDOrderProductItem setHallingId(String hallingId) {
        this.hallingId = hallingId;
        return this;
    }

    public PosIDOrderProductItem setHallingCode(String hallingCode) {
        this.hallingCode = hallingCode;
        return this;
    }

    public PosIDOrderProductItem setHallingName(String hallingName) {
        this.hallingName = hallingName;
        return this;
    }

    public PosIDOrderProductItem setHallingImagePath(String hallingImagePath) {
        this.hallingImagePath = hallingImagePath;
        return this;
    }

    public PosIDOrderProductItem setHallingType(Integer hallingType) {
        this.hallingType = hallingType;
        return this;
    }

    public PosIDOrderProductItem setOrderPrice(Integer orderPrice) {
        this.orderPrice = orderPrice;
        return this;
    }

    // @JsonFormat on the setter applies the pattern and the GMT+8 zone when Jackson reads JSON, so
    // a time of 08:30:00 in that pattern is taken as 00:30 UTC. setCreateTime below uses the same
    // format.
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public PosIDOrderProductItem setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
        return this;
    }

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public PosIDOrderProductItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public PosIDOrderProductItem setOpTimeBegin(String opTimeBegin) {
        this.opTimeBegin = opTimeBegin;
        return this;
    }

    public PosIDOrderProductItem setOpTimeEnd(String opTimeEnd) {
        this.opTimeEnd = opTimeEnd;
        return this;
    }

    public PosIDOrderProductItem setOpOrderTimeBegin(String opOrderTimeBegin) {
        this.opOrderTimeBegin = opOrderTimeBegin;
        return this;
    }

    public PosIDOrderProductItem setOpOrderTimeEnd(String opOrderTimeEnd) {
        this.opOrderTimeEnd = opOrderTimeEnd;
        return this;
    }

    public PosIDOrderProductItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PosIDOrderProductItem setEqlPersonPin(String eqlPersonPin) {
        this.eqlPersonPin = eqlPersonPin;
        return this;
    }

    public PosIDOrderProductItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public PosIDOrderProductItem setDiningAreaByUserId(String diningAreaByUserId) {
        this.diningAreaByUserId = diningAreaByUserId;
        return this;
    }

    public PosIDOrderProductItem setIsIncludeLower(String isIncludeLower) {
        this.isIncludeLower = isIncludeLower;
        return this;
    }

    // Keeps the given list reference itself, so later changes to that list show through this item.
    public PosIDOrderProductItem setOrderProductMealList(List<PosIDOrderProductMealItem> orderProductMealList) {
        this.orderProductMealList = orderProductMealList;
        return this;
    }

    // Joins every field, filters included, in declaration order, and null fields print as null.
    // The meal list prints through its own toString, so each nested PosIDOrderProductMealItem
    // appears inline with its store detail items.
    @Override
    public String toString() {
        return "PosIDOrderProductItem(id=" + this.getId() + ", orderId=" + this.getOrderId() + ", personId=" + this.getPersonId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", deptId=" + this.getDeptId() + ", deptCode=" + this.getDeptCode() + ", deptName=" + this.getDeptName() + ", hallingId=" + this.getHallingId() + ", hallingCode=" + this.getHallingCode() + ", hallingName=" + this.getHallingName() + ", hallingImagePath=" + this.getHallingImagePath() + ", hallingType=" + this.getHallingType() + ", orderPrice=" + this.getOrderPrice() + ", orderDate=" + this.getOrderDate() + ", createTime=" + this.getCreateTime() + ", opTimeBegin=" + this.getOpTimeBegin() + ", opTimeEnd=" + this.getOpTimeEnd() + ", opOrderTimeBegin=" + this.getOpOrderTimeBegin() + ", opOrderTimeEnd=" + this.getOpOrderTimeEnd() + ", inDeptId=" + this.getInDeptId() + ", eqlPersonPin=" + this.getEqlPersonPin() + ", userId=" + this.getUserId() + ", diningAreaByUserId=" + this.getDiningAreaByUserId() + ", isIncludeLower=" + this.getIsIncludeLower() + ", orderProductMealList=" + this.getOrderProductMealList() + ")";
    }

}
