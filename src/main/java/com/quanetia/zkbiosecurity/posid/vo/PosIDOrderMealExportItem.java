/*
 * Carries one order-meal record for POSID_ORDER_MEAL export as plain fields with chaining setters.
 * Each field's @GridColumn sets its label, width, visibility and formatting. Unlike the statistics
 * item, it has no @Column or @Condition annotations, so nothing here ties its fields to SQL.
 * Several key fields are kept but hidden with show = false, while the numeric status is displayed
 * through a format map to i18n keys. Only orderTime gets an explicit JSON and binding date
 * pattern.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 订餐记录-POSID_ORDER_MEAL导出使用
 *
 */
public class PosIDOrderMealExportItem extends BaseItem{
	/**
	 * Pins the serialization version id instead of letting Java compute one from the class's
	 * shape.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * Rendered as the grid's 40-wide checkbox column, with sort set to "na".
     */
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     *   所属部门编号
     */
    @GridColumn(label = "posid_transaction_deptId", show = false)
    private String deptId;

    /**
     *   用户编号
     */
    @GridColumn(label = "pers_person_pin", width = "100", i18n = true,  encryptMode = "${pers.pin.encryptMode}",
    		permission = "posid:pin:encryptProp")
    private String pin;

    /**
     *   用户姓名
     */
    @GridColumn(label = "pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}",
    		permission = "posid:name:encryptProp")
    private String personName;

    /**
     *   设备序列号
     */
    @GridColumn(label = "common_dev_sn", show = false)
    private String sn;

    /**
     *   用户所属部门
     */
    @GridColumn(label = "posid_card_deptName", width = "110", i18n = true)
    private String deptName;

    /**
     *   餐厅编号
     */
    @GridColumn(label = "posid_transaction_hallingId", show = false)
    private String hallingId;
    
    /**
     * 餐厅编码
     **/
    @GridColumn(label = "posid_transaction_hallingCode", show = false)
    private String hallingCode;
    
    /**
     *   餐厅名称
     *   */
    @GridColumn(label = "posid_diningHall_name", width = "110")
    private String hallingName;
    
    /**
     *   餐次
     */
    @GridColumn(label = "posid_transaction_posMeal", show = false)
    private String mealId;

    /**
     *   餐次名称
     */
    @GridColumn(label = "posid_meal_name", width = "200")
    private String mealName;

    /**
     *   订餐状态，0未取餐，1已取餐，2取消，3过期
     */
    @GridColumn(label = "posid_orderMeal_status", width = "150",
            format = "0=posid_orderMeal_status_zero,1=posid_orderMeal_status_one,2=posid_orderMeal_status_two,3=posid_orderMeal_status_three",
            show = true)
    private Integer status;

    /**
     *   用餐时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @GridColumn(label = "posid_meal_time", width = "150")
    private Date orderTime;
    
    /**
     *   订餐时间
     *   */
    @GridColumn(label = "posid_card_orderTime", width = "150")
    private Date createTime;

    /**
     *   查询条件
     */
    private String isIncludeLower;

    /**
     * Sets only id and leaves every other field null. The no-argument constructor below leaves id
     * null as well.
     */
    public PosIDOrderMealExportItem(String id) {
        this.id = id;
    }
    public PosIDOrderMealExportItem() {
	}
    
    public String getId() {
        return id;
    }

    public String getDeptId() {
        return deptId;
    }

    /**
     * pin and personName take their encryptMode from the configuration properties
     * pers.pin.encryptMode and pers.name.encryptMode. Each is also tied to its own permission key.
     */
    public String getPin() {
        return pin;
    }

    public String getPersonName() {
        return personName;
    }

    /**
     * sn, deptId, hallingId, hallingCode and mealId are declared with show = false, so they travel
     * with the item but get no visible column.
     */
    public String getSn() {
        return sn;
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
    
    public String getMealId() {
        return mealId;
    }

    public String getMealName() {
        return mealName;
    }

    /**
     * Per the field's comment, 0 is not collected, 1 collected, 2 cancelled and 3 expired. The
     * format attribute maps each code to an i18n key; for example, status 2 shows the text for
     * posid_orderMeal_status_two. A null or any code outside 0 to 3 has no entry in that map.
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * Jackson writes this value as yyyy-MM-dd HH:mm:ss in GMT+8, so an instant of 00:30 UTC
     * appears as 08:30:00. DateTimeFormat applies the same pattern when Spring binds request
     * values.
     */
    public Date getOrderTime() {
        return orderTime;
    }

    /**
     * Has no JsonFormat or DateTimeFormat, so its JSON and binding forms depend on the mapper's
     * and binder's defaults, not on orderTime's pattern.
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Has no GridColumn, so it never becomes a display column; its field comment marks it as a
     * query condition.
     */
    public String getIsIncludeLower() {
        return isIncludeLower;
    }

    public PosIDOrderMealExportItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDOrderMealExportItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PosIDOrderMealExportItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PosIDOrderMealExportItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosIDOrderMealExportItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public PosIDOrderMealExportItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PosIDOrderMealExportItem setHallingId(String hallingId) {
        this.hallingId = hallingId;
        return this;
    }
    
	public PosIDOrderMealExportItem setHallingCode(String hallingCode) {
		this.hallingCode = hallingCode;
		return this;
	}
	
	public PosIDOrderMealExportItem setHallingName(String hallingName) {
		this.hallingName = hallingName;
		return this;
	}

    public PosIDOrderMealExportItem setMealId(String mealId) {
        this.mealId = mealId;
        return this;
    }

    public PosIDOrderMealExportItem setMealName(String mealName) {
        this.mealName = mealName;
        return this;
    }

    /**
     * Accepts any Integer, including null. No check ties it to the four documented codes.
     */
    public PosIDOrderMealExportItem setStatus(Integer status) {
        this.status = status;
        return this;
    }

    /**
     * Repeats the field's JsonFormat so that JSON read through this setter uses the same pattern
     * and GMT+8 zone.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public PosIDOrderMealExportItem setOrderTime(Date orderTime) {
        this.orderTime = orderTime;
        return this;
    }

    public PosIDOrderMealExportItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public PosIDOrderMealExportItem setIsIncludeLower(String isIncludeLower) {
        this.isIncludeLower = isIncludeLower;
        return this;
    }

    /**
     * Lists each field through its getter in declaration order; unset fields print as null.
     */
    @Override
    public String toString() {
        return "PosIDOrderMealExportItem(id=" + this.getId() + ", deptId=" + this.getDeptId() + ", pin=" + this.getPin() + ", personName=" + this.getPersonName() + ", sn=" + this.getSn() + ", deptName=" + this.getDeptName() + ", hallingId=" + this.getHallingId() + ", hallingCode=" + this.getHallingCode() + ", hallingName=" + this.getHallingName() + ", mealId=" + this.getMealId() + ", mealName=" + this.getMealName() + ", status=" + this.getStatus() + ", orderTime=" + this.getOrderTime() + ", createTime=" + this.getCreateTime() + ", isIncludeLower=" + this.getIsIncludeLower() + ")";
    }
}
