/*
 * Serves as both one row and the filter for the order-detail list. @From and @OrderBy give the
 * base SQL, and each @Column names the selected expression for a field. Fields with @Condition
 * have no @Column and are not selected. They hold filter values tied to a column and operator, or
 * fill a subquery that limits rows to a user's departments or dining areas. Result fields carry
 * @GridColumn display settings much like the export item, but prices are Integer and times Date.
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
 * Each result row is one store-detail row t. The first left join attaches the meal m whose ID
 * equals t.ORDER_PRODUCT_MEAL_ID, and the second attaches that meal's order product p, so a detail
 * with no matching meal still appears with m and p columns null. Columns from p repeat on each
 * detail row of an order: an order with two meals of three items each gives six rows with the same
 * orderPrice. Sorting by meal id ascending keeps a meal's items together. idField names id as the
 * row key, and the operates list is empty.
 */
@From(after = "POSID_ORDER_STORE_DETAIL t LEFT JOIN POSID_ORDER_PRODUCT_MEAL m ON m.ID = t.ORDER_PRODUCT_MEAL_ID " +
"LEFT JOIN POSID_ORDER_PRODUCT p ON m.ORDER_PRODUCT_ID = p.ID ")
@OrderBy(after = "t.ORDER_PRODUCT_MEAL_ID ASC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600,
        operates = {

        })
public class PosIDOrderProductDetailItem extends BaseItem {

    /**
     * 主键ID
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;

    /**
     * 商品名称
     */
    @Column(name = "t.STORE_DETAIL_NAME")
    @GridColumn(label = "posid_storeDetail_name", width = "200")
    private String storeDetailName;

    /**
     * 单价
     */
    @Column(name = "t.STORE_DETAIL_PRICE")
    @GridColumn(label="posid_common_unitPrice",width="150", columnType = "custom",convert = "convertFen2Yuan")
    private Integer storeDetailPrice;

    /**
     * 购买数量
     */
    @Column(name = "t.STORE_DETAIL_NUMBER")
    @GridColumn(label = "posid_storeDetail_amount", width = "150")
    private Integer storeDetailNumber;

    /**
     * 金额
     */
    @Column(name = "t.PRICE")
    @GridColumn(label="posid_storeDetail_money",width="100", columnType = "custom",convert = "convertFen2Yuan")
    private Integer price;

    /**
     * 订餐名称
     */
    @Column(name = "m.MEAL_NAME")
    @GridColumn(label = "posid_meal_name", width = "200")
    private String mealName;

    /**
     * 状态
     */
    @Column(name = "m.STATUS")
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
    @Column(name = "p.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "150", encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
    private String personName;

    /**
     * 人员姓氏
     */
    @Column(name = "p.PERSON_LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "80", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "posid:name:encryptProp")
    private String personLastName;

    /**
     * 部门ID
     */
    @Column(name = "p.DEPT_ID")
    private String deptId;

    /**
     * 部门名称
     */
    @Column(name = "p.DEPT_NAME")
    @GridColumn(label = "posid_card_deptName", width = "150")
    private String deptName;

    /**
     * 消费区域ID
     */
    @Column(name = "p.HALLING_ID")
    private String hallingId;

    /**
     * 消费区域名称
     */
    @Column(name = "p.HALLING_NAME")
    @GridColumn(label = "posid_diningHall_name", width = "150")
    private String hallingName;

    /**
     * 区域类型
     */
    @Column(name = "p.HALLING_TYPE")
    @GridColumn(label = "posid_diningHall_type", width = "150",
            format = "0=posid_diningHall_canteen,1=posid_diningHall_supermarket")
    private Integer hallingType;

    /**
     * 订单总金额
     */
    @Column(name = "p.ORDER_PRICE")
    @GridColumn(label = "posid_total_orderMoney", width = "150", columnType = "custom",convert = "convertFen2Yuan")
    private Integer orderPrice;

    /**
     * 订单时间
     */
    @Column(name = "p.ORDER_DATE")
    @GridColumn(label = "posid_orderMeal_time", width = "150", columnType = "custom",convert = "timeToYmd")
    private Date  orderDate;

    /**
     * 操作时间
     */
    @Column(name = "p.CREATE_TIME")
    @GridColumn(label = "posid_card_orderTime", minWidth = "150")
    private Date createTime;

    /**
     *开始操作时间
     */
    @Condition(value = "p.CREATE_TIME" ,equalTag = ">=",toDate = true)
    private String opTimeBegin;

    /**
     * 结束操作时间
     */
    @Condition(value = "p.CREATE_TIME",equalTag = "<=",toDate = true)
    private String opTimeEnd;

    /**
     *开始订单时间
     */
    @Condition(value = "p.ORDER_DATE" , equalTag = ">=" ,toDate = true)
    private String opOrderTimeBegin;

    /**
     * 结束订单时间
     */
    @Condition(value = "p.ORDER_DATE",equalTag = "<=",toDate = true)
    private String opOrderTimeEnd;

    /**
     * 根据部门标识查询
     */
    @Condition(value = "p.DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * 人员PIN
     */
    @Condition(value = "p.PERSON_PIN", equalTag = "=")
    private String eqlPersonPin;

    /**
     * 根据用户权限获取部门数据
     */
    @Condition("p.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /**
     * 根据用户权限获取区域数据
     */
    @Condition("p.HALLING_ID IN (SELECT pd.ID FROM POSID_DININGHALL pd WHERE pd.AUTH_AREA_ID IN " +
            "(SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}''))")
    private String diningAreaByUserId;

    public String getId() {
        return id;
    }

    public String getStoreDetailName() {
        return storeDetailName;
    }

    // Unit price and the amount below are read as Integer from t.STORE_DETAIL_PRICE and t.PRICE
    // and shown through convertFen2Yuan; the export item holds the same values as Double.
    public Integer getStoreDetailPrice() {
        return storeDetailPrice;
    }

    public Integer getStoreDetailNumber() {
        return storeDetailNumber;
    }

    public Integer getPrice() {
        return price;
    }

    public String getMealName() {
        return mealName;
    }

    // Status comes from the meal row m, not from the detail row, so every item of one meal shows
    // the same status.
    public Integer getStatus() {
        return status;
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

    // Department id has a @Column but no @GridColumn, so it is selected but not displayed;
    // hallingId below is handled the same way.
    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getHallingId() {
        return hallingId;
    }

    public String getHallingName() {
        return hallingName;
    }

    public Integer getHallingType() {
        return hallingType;
    }

    // Total of the order product p, not of this line; the joins make it repeat on each detail row
    // of the order.
    public Integer getOrderPrice() {
        return orderPrice;
    }

    // Order date and createTime are Date here; orderDate displays through timeToYmd, while the
    // createTime column sets only minWidth.
    public Date getOrderDate() {
        return orderDate;
    }

    public Date getCreateTime() {
        return createTime;
    }

    // From here on the fields are filters: they have @Condition and no @Column, so they are not
    // part of the selected row. opTimeBegin and opTimeEnd bound p.CREATE_TIME with >= and <=, so
    // both ends are inclusive, and they are marked toDate because they hold strings that are
    // compared with a date column.
    public String getOpTimeBegin() {
        return opTimeBegin;
    }

    public String getOpTimeEnd() {
        return opTimeEnd;
    }

    // The same inclusive bounds, applied to p.ORDER_DATE instead of the creation time.
    public String getOpOrderTimeBegin() {
        return opOrderTimeBegin;
    }

    public String getOpOrderTimeEnd() {
        return opOrderTimeEnd;
    }

    // Applies p.DEPT_ID in with this value as the operand.
    public String getInDeptId() {
        return inDeptId;
    }

    // Exact match on p.PERSON_PIN, selecting the rows of a single person.
    public String getEqlPersonPin() {
        return eqlPersonPin;
    }

    // The value fills {0} in a subquery that keeps only rows whose p.DEPT_ID is an AUTH_DEPT_ID
    // linked to that user in AUTH_USER_DEPT.
    public String getUserId() {
        return userId;
    }

    // Uses two levels of subquery: first the user's AUTH_AREA_ID values from AUTH_USER_AREA, then
    // the POSID_DININGHALL rows in those areas, whose ids must include p.HALLING_ID. For example,
    // a user linked to one area that holds halls H1 and H2 sees only rows of orders made in H1 or
    // H2.
    public String getDiningAreaByUserId() {
        return diningAreaByUserId;
    }

    // Setters return this so calls chain, for filter fields as well as row fields.
    public PosIDOrderProductDetailItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDOrderProductDetailItem setStoreDetailName(String storeDetailName) {
        this.storeDetailName = storeDetailName;
        return this;
    }

    public PosIDOrderProductDetailItem setStoreDetailPrice(Integer storeDetailPrice) {
        this.storeDetailPrice = storeDetailPrice;
        return this;
    }

    public PosIDOrderProductDetailItem setStoreDetailNumber(Integer storeDetailNumber) {
        this.storeDetailNumber = storeDetailNumber;
        return this;
    }

    public PosIDOrderProductDetailItem setPrice(Integer price) {
        this.price = price;
        return this;
    }

    public PosIDOrderProductDetailItem setMealName(String mealName) {
        this.mealName = mealName;
        return this;
    }

    public PosIDOrderProductDetailItem setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public PosIDOrderProductDetailItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosIDOrderProductDetailItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosIDOrderProductDetailItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public PosIDOrderProductDetailItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PosIDOrderProductDetailItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PosIDOrderProductDetailItem setHallingId(String hallingId) {
        this.hallingId = hallingId;
        return this;
    }

    public PosIDOrderProductDetailItem setHallingName(String hallingName) {
        this.hallingName = hallingName;
        return this;
    }

    public PosIDOrderProductDetailItem setHallingType(Integer hallingType) {
        this.hallingType = hallingType;
        return this;
    }

    public PosIDOrderProductDetailItem setOrderPrice(Integer orderPrice) {
        this.orderPrice = orderPrice;
        return this;
    }

    // Takes a Date, whereas the export item's setOrderDate takes a String, so copying between the
    // two needs a conversion.
    public PosIDOrderProductDetailItem setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
        return this;
    }

    public PosIDOrderProductDetailItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public PosIDOrderProductDetailItem setOpTimeBegin(String opTimeBegin) {
        this.opTimeBegin = opTimeBegin;
        return this;
    }

    public PosIDOrderProductDetailItem setOpTimeEnd(String opTimeEnd) {
        this.opTimeEnd = opTimeEnd;
        return this;
    }

    public PosIDOrderProductDetailItem setOpOrderTimeBegin(String opOrderTimeBegin) {
        this.opOrderTimeBegin = opOrderTimeBegin;
        return this;
    }

    public PosIDOrderProductDetailItem setOpOrderTimeEnd(String opOrderTimeEnd) {
        this.opOrderTimeEnd = opOrderTimeEnd;
        return this;
    }

    public PosIDOrderProductDetailItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PosIDOrderProductDetailItem setEqlPersonPin(String eqlPersonPin) {
        this.eqlPersonPin = eqlPersonPin;
        return this;
    }

    public PosIDOrderProductDetailItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public PosIDOrderProductDetailItem setDiningAreaByUserId(String diningAreaByUserId) {
        this.diningAreaByUserId = diningAreaByUserId;
        return this;
    }

    @Override
    public String toString() {
        // Lists every field, filter fields included, via its getter; Date fields print in
        // Date.toString form and nulls print as null.
        return "PosIDOrderProductDetailItem(id=" + this.getId() + ", storeDetailName=" + this.getStoreDetailName() + ", storeDetailPrice=" + this.getStoreDetailPrice() + ", storeDetailNumber=" + this.getStoreDetailNumber() + ", price=" + this.getPrice() + ", mealName=" + this.getMealName() + ", status=" + this.getStatus() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", deptId=" + this.getDeptId() + ", deptName=" + this.getDeptName() + ", hallingId=" + this.getHallingId() + ", hallingName=" + this.getHallingName() + ", hallingType=" + this.getHallingType() + ", orderPrice=" + this.getOrderPrice() + ", orderDate=" + this.getOrderDate() + ", createTime=" + this.getCreateTime() + ", opTimeBegin=" + this.getOpTimeBegin() + ", opTimeEnd=" + this.getOpTimeEnd() + ", opOrderTimeBegin=" + this.getOpOrderTimeBegin() + ", opOrderTimeEnd=" + this.getOpOrderTimeEnd() + ", inDeptId=" + this.getInDeptId() + ", eqlPersonPin=" + this.getEqlPersonPin() + ", userId=" + this.getUserId() + ", diningAreaByUserId=" + this.getDiningAreaByUserId() + ")";
    }
}
