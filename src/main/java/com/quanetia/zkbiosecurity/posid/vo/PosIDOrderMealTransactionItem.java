/*
 * Maps one record of the POSID_ORDER_MEAL_TRANSACTION table, aliased t by the From annotation, to
 * a data item. The person, dining hall and meal each appear as an id plus a code or pin, and hall
 * and meal also carry a name; alongside these sit a state flag, an order time and a money amount.
 * Every Column name is qualified with the same t alias, so the mapping relies on the alias in From
 * and the column names staying in step. Setters chain by returning this and do no checks.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The alias t declared here is the prefix each Column name below relies on, so changing it means
 * changing every one of them.
 */
@From(after = "POSID_ORDER_MEAL_TRANSACTION t")
public class PosIDOrderMealTransactionItem extends BaseItem {

    /**
     * Used by Java serialization when the class is serializable; changing it makes instances
     * serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.PERSON_ID")
    private String personId;

    @Column(name = "t.PERSON_PIN")
    private String personPin;

    /**
     * The hall's id, code and name are separate columns with separate setters, and nothing in this
     * class keeps them consistent with each other; the meal fields below work the same way.
     */
    @Column(name = "t.HALLING_ID")
    private String hallingId;

    @Column(name = "t.HALLING_CODE")
    private String hallingCode;

    @Column(name = "t.HALLING_NAME")
    private String hallingName;

    /**
     * A Boolean object, so it can be null as well as true or false; unboxing a null state into a
     * primitive boolean throws NullPointerException.
     */
    @Column(name = "t.STATE")
    private Boolean state;

    @Column(name = "t.MEAL_ID")
    private String mealId;

    @Column(name = "t.MEAL_CODE")
    private String mealCode;

    @Column(name = "t.MEAL_NAME")
    private String mealName;

    /**
     * Kept as a String rather than a date type, so its format is whatever the stored column holds,
     * and no parsing happens here.
     */
    @Column(name = "t.MEAL_ORDER_TIME")
    private String mealOrderTime;

    /**
     * Integer wrapper with no unit stated in this class. It may be null, and arithmetic on a null
     * money value throws NullPointerException when it is unboxed.
     */
    @Column(name = "t.MONEY")
    private Integer money;

    public String getId() {
        return id;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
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

    public Boolean getState() {
        return state;
    }

    public String getMealId() {
        return mealId;
    }

    public String getMealCode() {
        return mealCode;
    }

    public String getMealName() {
        return mealName;
    }

    public String getMealOrderTime() {
        return mealOrderTime;
    }

    public Integer getMoney() {
        return money;
    }

    /**
     * Each setter stores the argument unchanged and returns this, so a record can be filled in one
     * chained expression.
     */
    public PosIDOrderMealTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDOrderMealTransactionItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PosIDOrderMealTransactionItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosIDOrderMealTransactionItem setHallingId(String hallingId) {
        this.hallingId = hallingId;
        return this;
    }

    public PosIDOrderMealTransactionItem setHallingCode(String hallingCode) {
        this.hallingCode = hallingCode;
        return this;
    }

    public PosIDOrderMealTransactionItem setHallingName(String hallingName) {
        this.hallingName = hallingName;
        return this;
    }

    public PosIDOrderMealTransactionItem setState(Boolean state) {
        this.state = state;
        return this;
    }

    public PosIDOrderMealTransactionItem setMealId(String mealId) {
        this.mealId = mealId;
        return this;
    }

    public PosIDOrderMealTransactionItem setMealCode(String mealCode) {
        this.mealCode = mealCode;
        return this;
    }

    public PosIDOrderMealTransactionItem setMealName(String mealName) {
        this.mealName = mealName;
        return this;
    }

    public PosIDOrderMealTransactionItem setMealOrderTime(String mealOrderTime) {
        this.mealOrderTime = mealOrderTime;
        return this;
    }

    public PosIDOrderMealTransactionItem setMoney(Integer money) {
        this.money = money;
        return this;
    }

    @Override
    public String toString() {
        // Lists all twelve fields through their getters; a null field prints as null and state
        // prints as true, false or null.
        return "PosIDOrderMealTransactionItem(" +
                "id=" + getId() +
                ", personId=" + getPersonId() +
                ", personPin=" + getPersonPin() +
                ", hallingId=" + getHallingId() +
                ", hallingCode=" + getHallingCode() +
                ", hallingName=" + getHallingName() +
                ", state=" + getState() +
                ", mealId=" + getMealId() +
                ", mealCode=" + getMealCode() +
                ", mealName=" + getMealName() +
                ", mealOrderTime=" + getMealOrderTime() +
                ", money=" + getMoney() +
                ")";
    }
}
