/*
 * JPA entity for table POSID_ORDER_PRODUCT, describing one ordered product. It holds the person
 * (id, pin, given and last name), the department (id, code, name), the product (id, code, name,
 * image path, type), the order date and an integer price. PosIDOrderProductMeal rows point back to
 * it through their ORDER_PRODUCT_ID join column, so one product order can own several meal
 * entries. Only the implicit no-argument constructor exists, so instances are filled with chained
 * setters that return this.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * @ClassName PosIDOrderProduct
 * @Description 产品订单信息
 **/

@Entity
@Table(name = "POSID_ORDER_PRODUCT")
public class PosIDOrderProduct extends BaseModel implements Serializable {

    /**
     * Fixed serialization version; if it changes, instances serialized under the old value no
     * longer deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 用户ID
     */
    @Column(name = "PERSON_ID", length = 50)
    private String personId;

    /**
     * 用户编号
     */
    @Column(name = "PERSON_PIN", length = 50)
    private String personPin;

    /**
     * 人员姓名，
     */
    @Column(name = "PERSON_NAME", length = 50)
    private String personName;

    /**
     * 人员姓氏
     */
    @Column(name = "PERSON_LAST_NAME", length = 50)
    private String personLastName;

    /**
     * 部门ID
     */
    @Column(name = "DEPT_ID", length = 50)
    private String deptId;

    /**
     * 部门代码
     */
    @Column(name = "DEPT_CODE", length = 50)
    private String deptCode;

    /**
     * 部门名称
     */
    @Column(name = "DEPT_NAME", length = 100)
    private String deptName;

    /**
     * 产品ID
     */
    @Column(name = "HALLING_ID", length = 50)
    private String hallingId;

    /**
     * 产品代码
     */
    @Column(name = "HALLING_CODE", length = 50)
    private String hallingCode;

    /**
     * 产品名称
     */
    @Column(name = "HALLING_NAME", length = 50)
    private String hallingName;

    /**
     * 产品图片路径
     */
    @Column(name = "HALLING_IMAGE_PATH", length = 255)
    private String hallingImagePath;

    /**
     * 类型；1：消费机产品 ， 2：吧台产品 ，3：商超产品
     */
    @Column(name = "HALLING_TYPE")
    private Integer hallingType;

    /**
     * 订单日期
     */
    @Column(name = "ORDER_DATE")
    private Date orderDate;

    /**
     * 订单价格
     */
    @Column(name = "ORDER_PRICE")
    private Integer orderPrice;


    /**
     * Setters return this so a single expression can fill a row, e.g. new
     * PosIDOrderProduct().setPersonPin(pin).setHallingType(2).setOrderPrice(1500). No argument is
     * checked, so null is stored as given.
     */
    public PosIDOrderProduct setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PosIDOrderProduct setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosIDOrderProduct setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosIDOrderProduct setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public PosIDOrderProduct setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PosIDOrderProduct setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public PosIDOrderProduct setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PosIDOrderProduct setHallingId(String hallingId) {
        this.hallingId = hallingId;
        return this;
    }

    public PosIDOrderProduct setHallingCode(String hallingCode) {
        this.hallingCode = hallingCode;
        return this;
    }

    public PosIDOrderProduct setHallingName(String hallingName) {
        this.hallingName = hallingName;
        return this;
    }

    public PosIDOrderProduct setHallingImagePath(String hallingImagePath) {
        this.hallingImagePath = hallingImagePath;
        return this;
    }

    /**
     * hallingType is a bare integer code. The field comment lists 1, 2 and 3, but any Integer,
     * including null, is accepted here.
     */
    public PosIDOrderProduct setHallingType(Integer hallingType) {
        this.hallingType = hallingType;
        return this;
    }

    public PosIDOrderProduct setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
        return this;
    }

    /**
     * orderPrice is stored with no unit handling. Each meal row keeps its own MEAL_PRICE, and
     * nothing in this class sums those into this value.
     */
    public PosIDOrderProduct setOrderPrice(Integer orderPrice) {
        this.orderPrice = orderPrice;
        return this;
    }

    /**
     * Getters return the fields directly, so any column not yet set comes back null.
     */
    public String getPersonId() {

        return this.personId;
    }

    public String getPersonPin() {

        return this.personPin;
    }

    public String getPersonName() {

        return this.personName;
    }

    public String getPersonLastName() {

        return this.personLastName;
    }

    public String getDeptId() {

        return this.deptId;
    }

    public String getDeptCode() {

        return this.deptCode;
    }

    public String getDeptName() {

        return this.deptName;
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

    public String getHallingImagePath() {

        return this.hallingImagePath;
    }

    public Integer getHallingType() {

        return this.hallingType;
    }

    /**
     * Returns the same Date object the entity holds rather than a copy, so mutating the returned
     * value changes this entity's order date.
     */
    public Date getOrderDate() {

        return this.orderDate;
    }

    public Integer getOrderPrice() {

        return this.orderPrice;
    }
}
