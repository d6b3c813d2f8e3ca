/*
 * Holds one row of a count query that returns an eventLevelVal alias and an amount alias; setters
 * return this, so a row can be built in one chain.
 */
package com.quanetia.zkbiosecurity.event.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

public class EventRecordCountItem extends BaseItem implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized items from being rejected merely because the
     * computed id of the class would change.
     */
    private static final long serialVersionUID = 1L;

    private String id;  //eventLevelVal,amount中无法存在id字段

    /**
     * The Column name has no table prefix, so it must match an alias the count query selects.
     */
    @Column(name = "eventLevelVal")
    private String eventLevelVal;

    @Column(name = "amount")
    private Long amount;

    public EventRecordCountItem setId(String id) {
        this.id = id;
        return this;
    }


    public EventRecordCountItem setEventLevelVal(String eventLevelVal) {
        this.eventLevelVal = eventLevelVal;
        return this;
    }

    public EventRecordCountItem setAmount(Long amount) {
        this.amount = amount;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getEventLevelVal() {
        return eventLevelVal;
    }

    public Long getAmount() {
        return amount;
    }

    public EventRecordCountItem() {
    }

}
