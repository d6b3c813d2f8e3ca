/*
 * Carries one row of a time-bucketed count, pairing a TIME label kept as a String with an AMOUNT
 * Long. Its setters chain, and it is Serializable with a fixed serialVersionUID.
 */
package com.quanetia.zkbiosecurity.event.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

public class EventRecordStatisticsItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * id has no Column annotation, unlike time and amount, so it is not paired with a result
     * column.
     */
    private String id;
    @Column(name = "TIME")
    private String time;
    @Column(name = "AMOUNT")
    private Long amount;

    public EventRecordStatisticsItem setId(String id) {
        this.id = id;
        return this;
    }

    public EventRecordStatisticsItem setTime(String time) {
        this.time = time;
        return this;
    }

    public EventRecordStatisticsItem setAmount(Long amount) {
        this.amount = amount;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public Long getAmount() {
        return amount;
    }
}
