/*
 * Serializable access-door event handed to the park side: when it happened, at which door, and the
 * card number and person pin involved.
 */
package com.quanetia.zkbiosecurity.park.vo;

import java.io.Serializable;
import java.util.Date;

public class Park4AccTransactionItem implements Serializable{


    /**
     * Fixed serialVersionUID; it does not change by itself when fields change.
     */
    private static final long serialVersionUID = 1L;

    /**  事件发生时间 */
    private Date eventTime;
    /**  事件发生的门 */
    private String doorId;
    /**  持卡号码 */
    private String cardNo;
    /**  人员编号 */
    private String pin;

    /**
     * Returns the stored Date itself, so a caller changing it changes this item.
     */
    public Date getEventTime() {
        return eventTime;
    }

    public String getDoorId() {
        return doorId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getPin() {
        return pin;
    }

    /**
     * Setters return this, so an item can be built in one chain, e.g. new
     * Park4AccTransactionItem().setDoorId(d).setPin(p).
     */
    public Park4AccTransactionItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public Park4AccTransactionItem setDoorId(String doorId) {
        this.doorId = doorId;
        return this;
    }

    public Park4AccTransactionItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public Park4AccTransactionItem setPin(String pin) {
        this.pin = pin;
        return this;
    }
}
