/*
 * Maps one row of SIS_GAZE to a strategy item holding an id, an interval and a count, with the
 * newest UPDATE_TIME first; setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "SIS_GAZE t")
@OrderBy(after = "t.UPDATE_TIME DESC")
public class SisGazeStrategyItem extends BaseItem {
    @Column(name = "t.ID")
    private String id;
    /**
     * Interval and count are Integer rather than int, so either can be null, and callers must
     * check for null before unboxing.
     */
    @Column(name = "t.INTERVAL")
    private Integer interval;
    @Column(name = "t.COUNT")
    private Integer count;

    /**
     * getter
     */
    public String getId() {
        return id;
    }

    public Integer getInterval() {
        return interval;
    }

    public Integer getCount() {
        return count;
    }

    /**
     * set
     */
    public SisGazeStrategyItem setId(String id) {
        this.id = id;
        return this;
    }

    public SisGazeStrategyItem setInterval(Integer interval) {
        this.interval = interval;
        return this;
    }

    public SisGazeStrategyItem setCount(Integer count) {
        this.count = count;
        return this;
    }
}
