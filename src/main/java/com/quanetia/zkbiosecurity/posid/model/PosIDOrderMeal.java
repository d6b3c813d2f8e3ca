/*
 * JPA entity for table POSID_ORDER_MEAL, where each row is one meal order. It records who ordered
 * (pin, name, department id, code and name), on which device, the item fields named halling, the
 * meal type id and name, the order and order-end times, and a pick-up status. Rows are built
 * either through the nine-argument constructor or through the no-argument constructor followed by
 * chained setters. The halling fields and the department code and name can only be filled through
 * their setters.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "POSID_ORDER_MEAL")
public class PosIDOrderMeal extends BaseModel implements Serializable {
    /**
     * Fixed serialization version; if it changes, instances serialized under the old value no
     * longer deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * JPA needs this no-argument constructor to create instances when it loads rows. It leaves
     * every field null.
     */
    public PosIDOrderMeal() {
    }

    /**
     * Fills nine columns in one call, while hallingId, hallingCode, hallingName, deptCode and
     * deptName stay null. To set those, chain their setters afterwards, e.g. new
     * PosIDOrderMeal(pin, name, deptId, sn, mealId, mealName, start, end, 0).setHallingId(id),
     * where status 0 means not yet collected.
     */
    public PosIDOrderMeal(String pin, String personName, String deptId, String sn, String mealId, String mealName, Date orderTime, Date orderEndTime, Integer status) {
        this.pin = pin;
        this.personName = personName;
        this.deptId = deptId;
        this.sn = sn;
        this.mealId = mealId;
        this.mealName = mealName;
        this.orderTime = orderTime;
        this.orderEndTime = orderEndTime;
        // Status is stored as given with no default, so passing null leaves STATUS empty rather
        // than 0.
        this.status = status;
    }

    /**
     * 用户编号
     */
    @Column(name = "PIN", length = 50)
    private String pin;

    /**
     * 用户姓名
     */
    @Column(name = "PERSON_NAME", length = 50)
    private String personName;

    /**
     * 部门编号
     */
    @Column(name = "DEPT_ID", length = 50)
    private String deptId;

    /**
     * 设备编号
     */
    @Column(name = "SN", length = 50)
    private String sn;

    /**
     * 菜品ID
     */
    @Column(name = "HALLING_ID", length = 50)
    private String hallingId;

    /**
     * 菜品code
     */
    @Column(name = "HALLING_CODE", length = 50)
    private String hallingCode;

    /**
     * 菜品名
     */
    @Column(name = "HALLING_NAME", length = 50)
    private String hallingName;

    /**
     * 据餐类型ID
     */
    @Column(name = "MEAL_ID")
    private String mealId;

    /**
     * 用餐类型名称
     */
    @Column(name = "MEAL_NAME")
    private String mealName;

    /**
     * 订餐时间
     */
    @Column(name = "ORDER_TIME")
    private Date orderTime;

    /**
     * 销单时间
     */
    @Column(name = "ORDER_END_TIME")
    private Date orderEndTime;

    /**
     * 取餐状态 0：未取餐 1：已取餐
     */
    @Column(name = "STATUS")
    private Integer status;

    /**
     * Getters return the raw field values, so any column never set comes back null.
     */
    public String getPin() {
        return this.pin;
    }

    public String getPersonName() {
        return this.personName;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public String getSn() {
        return this.sn;
    }

    public String getHallingId() {
        return this.hallingId;
    }

    public String getHallingCode() {
        return this.hallingCode;
    }

    public String getHallingName() {
        return this.hallingName;
    }

    public String getMealId() {
        return this.mealId;
    }

    public String getMealName() {
        return this.mealName;
    }

    public Date getOrderTime() {
        return this.orderTime;
    }

    public Date getOrderEndTime() {
        return this.orderEndTime;
    }

    public Integer getStatus() {
        return this.status;
    }

    /**
     * Each setter returns this for chaining and checks nothing. Strings longer than the declared
     * column lengths are not trimmed or rejected here.
     */
    public PosIDOrderMeal setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PosIDOrderMeal setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosIDOrderMeal setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PosIDOrderMeal setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public PosIDOrderMeal setHallingId(String hallingId) {
        this.hallingId = hallingId;
        return this;
    }

    public PosIDOrderMeal setHallingCode(String hallingCode) {
        this.hallingCode = hallingCode;
        return this;
    }

    public PosIDOrderMeal setHallingName(String hallingName) {
        this.hallingName = hallingName;
        return this;
    }

    public PosIDOrderMeal setMealId(String mealId) {
        this.mealId = mealId;
        return this;
    }

    public PosIDOrderMeal setMealName(String mealName) {
        this.mealName = mealName;
        return this;
    }

    /**
     * orderTime and orderEndTime are set independently, and nothing in this class keeps the end
     * after the start.
     */
    public PosIDOrderMeal setOrderTime(Date orderTime) {
        this.orderTime = orderTime;
        return this;
    }

    public PosIDOrderMeal setOrderEndTime(Date orderEndTime) {
        this.orderEndTime = orderEndTime;
        return this;
    }

    public PosIDOrderMeal setStatus(Integer status) {
        this.status = status;
        return this;
    }

    /**
     * Concatenates the twelve fields declared above it through their getters, from pin to status.
     * deptCode and deptName are declared below with Lombok accessors and are left out of the text.
     */
    public String toString() {
        return "PosIDOrderMeal(pin=" + this.getPin() + ", personName=" + this.getPersonName() + ", deptId=" + this.getDeptId() + ", sn=" + this.getSn() + ", hallingId=" + this.getHallingId() + ", hallingCode=" + this.getHallingCode() + ", hallingName=" + this.getHallingName() + ", mealId=" + this.getMealId() + ", mealName=" + this.getMealName() + ", orderTime=" + this.getOrderTime() + ", orderEndTime=" + this.getOrderEndTime() + ", status=" + this.getStatus() + ")";
    }

    /** Read by the items of POSID_ORDER_MEAL. */
    @lombok.Getter
    @lombok.Setter
    @Column(name = "DEPT_CODE", length = 100)
    private String deptCode;

    /** Read by the items of POSID_ORDER_MEAL. */
    @lombok.Getter
    @lombok.Setter
    @Column(name = "DEPT_NAME", length = 100)
    private String deptName;
}
