/*
 * Query bean over ACC_TRANSACTION, aliased t and sorted newest EVENT_TIME first: @Column fields
 * map result columns, each @Condition field adds one filter on t, and every setter returns this
 * for chaining.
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

@From(after = "ACC_TRANSACTION t ")
@OrderBy(after = "t.EVENT_TIME DESC")
@GridConfig
public class HotelAccTransactionItem extends BaseItem  implements Serializable {
    private static final long serialVersionUID=1L;
    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.PIN")
    private String pin;

    /**
     * A filter, not a mapped column: the value fills {0} in t.NAME = {0}.
     */
    @Condition("t.NAME = {0}")
    private String name;

    @Column(name = "t.LAST_NAME")
    private String lastName;

    /**
     * Together with endCreateTime this bounds CREATE_TIME with >= and <=, so both end points are
     * included.
     */
    @Condition(value = "t.CREATE_TIME", equalTag = ">=")
    private Date startCreateTime;

    @Condition(value = "t.CREATE_TIME", equalTag = "<=")
    private Date endCreateTime;

    /**
     * The 'in' tag tests EVENT_NO against the set of event numbers given in this one String.
     */
    @Condition(value = "t.EVENT_NO", equalTag = "in")
    private String inEventNo;
    /**
     * Despite the name, the value is what PIN must differ from: it fills {0} in t.PIN != {0}.
     */
    @Condition(value = "t.PIN != {0}")
    private String pinNotNull;

    /**
     * No-argument form; every field starts null.
     */
    public HotelAccTransactionItem() {
    }

    /**
     * Sets only id; every other field stays null.
     */
    public HotelAccTransactionItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public Date getStartCreateTime() {
        return startCreateTime;
    }

    public Date getEndCreateTime() {
        return endCreateTime;
    }

    public String getInEventNo() {
        return inEventNo;
    }

    public String getPinNotNull() { return pinNotNull; }

    public HotelAccTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public HotelAccTransactionItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public HotelAccTransactionItem setName(String name) {
        this.name = name;
        return this;
    }

    public HotelAccTransactionItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public HotelAccTransactionItem setStartCreateTime(Date startCreateTime) {
        this.startCreateTime = startCreateTime;
        return this;
    }

    public HotelAccTransactionItem setEndCreateTime(Date endCreateTime) {
        this.endCreateTime = endCreateTime;
        return this;
    }

    public HotelAccTransactionItem setInEventNo(String inEventNo) {
        this.inEventNo = inEventNo;
        return this;
    }

    public HotelAccTransactionItem setPinNotNull(String pinNotNull) { this.pinNotNull = pinNotNull;return this; }
}
