/*
 * Represents one calendar event: start and end dates, display text and a string of time-slot ids.
 * The accessor names follow the field names exactly, so bean introspection exposes the properties
 * start_date, end_date and _timed.
 */
package com.quanetia.zkbiosecurity.att.bean;

import java.util.Date;

public class AttDXCalendarEventBean {
    private Date start_date;        // 事件开始日期
    private Date end_date;          // 事件结束日期
    private String text;            // 事件内容
    /**
     * Several ids share one String field. How they are separated is left to the code that writes
     * and reads it.
     */
    private String attTimeSlotIds;  // 时间段id
    /**
     * Starts as true. Only set_timed(false) clears it, so a newly built event counts as timed
     * unless a caller changes it.
     */
    private boolean _timed = true;  // 是否全天

    public Date getStart_date() {
        return start_date;
    }

    public Date getEnd_date() {
        return end_date;
    }

    public String getText() {
        return text;
    }

    public String getAttTimeSlotIds() {
        return attTimeSlotIds;
    }

    public boolean is_timed() {
        return _timed;
    }

    public void setStart_date(Date start_date) {
        this.start_date = start_date;
    }

    public void setEnd_date(Date end_date) {
        this.end_date = end_date;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setAttTimeSlotIds(String attTimeSlotIds) {
        this.attTimeSlotIds = attTimeSlotIds;
    }

    public void set_timed(boolean _timed) {
        this._timed = _timed;
    }
}
