/*
 * Describes one row of ELE_TRANSACTION together with the filters used to search it. The id, pin
 * and last name fields are bound as columns, while name, the create-time range, the event-number
 * list and pinNotNull are Condition annotations that each add their own clause. Results are
 * ordered by event time, even though the time range filters on create time.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * The base table is aliased t, which every Column and Condition here refers to.
 */
@From(after = "ELE_TRANSACTION t ")
@OrderBy(after = "t.EVENT_TIME DESC")
@GridConfig()
public class HotelEleTransactionItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.PIN")
    private String pin;

    /**
     * Matched through a Condition whose {0} takes the field value, giving t.NAME equal to the
     * given name, rather than through a Column binding.
     */
    @Condition(value = "t.NAME = {0}")
    private String name;


    @Column(name = "t.LAST_NAME")
    private String lastName;

    /**
     * 执行开始时间
     */
    @Condition(value = "t.CREATE_TIME", equalTag = ">=")
    private Date startCreateTime;

    /**
     * 执行结束时间
     */
    @Condition(value = "t.CREATE_TIME", equalTag = "<=")
    private Date endCreateTime;

    /**
     * 校验事件类型
     */
    @Condition(value = "t.EVENT_NO", equalTag = "in")
    private String inEventNo;

    /**
     * The condition keeps only rows whose t.PIN differs from the value given here.
     */
    @Condition(value = "t.PIN != {0}")
    private String pinNotNull;
    /**
     * 构造函数
     */
    public HotelEleTransactionItem() {
    }

    /**
     * 构造函数
     */
    public HotelEleTransactionItem(String id) {
        // Sets only the id, and every filter stays null.
        this.id = id;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @return the pin
     */
    public String getPin() {
        return pin;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @return the lastName
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * @return the startCreateTime
     */
    public Date getStartCreateTime() {
        return startCreateTime;
    }

    /**
     * @return the endCreateTime
     */
    public Date getEndCreateTime() {
        return endCreateTime;
    }

    /**
     * @return the inEventNo
     */
    public String getInEventNo() {
        return inEventNo;
    }


    public String getPinNotNull() {
        return pinNotNull;
    }

    /**
     * Returns this like the other setters, so it can be chained with them.
     */
    public HotelEleTransactionItem setPinNotNull(String pinNotNull) {
        this.pinNotNull = pinNotNull;
        return this;
    }

    /**
     * @param id
     */
    public HotelEleTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * @param pin
     */
    public HotelEleTransactionItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    /**
     * @param name
     */
    public HotelEleTransactionItem setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * @param lastName
     */
    public HotelEleTransactionItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * @param startCreateTime
     */
    public HotelEleTransactionItem setStartCreateTime(Date startCreateTime) {
        // With setEndCreateTime this forms an inclusive range on t.CREATE_TIME, so a start and end
        // both at 09:00 match a row created at exactly 09:00.
        this.startCreateTime = startCreateTime;
        return this;
    }

    /**
     * @param endCreateTime
     */
    public HotelEleTransactionItem setEndCreateTime(Date endCreateTime) {
        this.endCreateTime = endCreateTime;
        return this;
    }

    /**
     * @param inEventNo
     */
    public HotelEleTransactionItem setInEventNo(String inEventNo) {
        // One string carries the whole list for the in comparison on t.EVENT_NO.
        this.inEventNo = inEventNo;
        return this;
    }
}
