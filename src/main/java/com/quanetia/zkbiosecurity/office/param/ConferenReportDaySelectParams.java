/*
 * Holds filters for the per-day conference room usage table: booking-day start, room ID and name,
 * and usage time and count, each mapped to a column of that one table, with chaining setters and
 * plain getters.
 */
package com.quanetia.zkbiosecurity.office.param;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Reads a single table with no joins, so the unqualified column names below can only refer to t.
 */
@From(after = "OFFICE_CONFEREN_REPORT_DAY t ")
@GridConfig(operate = true,
	idField = "id",
	winHeight = 400,
	winWidth = 600,
	operates = {})
public class ConferenReportDaySelectParams extends BaseItem{
	
	 // Fixes the serialization version for this type; keep it unchanged while serialized forms
	 // must stay compatible.
	 private static final long serialVersionUID = 1L;
	 @Column(name = "t.ID",equalTag = "=")
	 private String id;
	 // Matches TIME_START exactly, time of day included, so the Date passed must equal the stored
	 // value to the millisecond the column holds.
	 @Column(name = "TIME_START",equalTag = "=")
	 private Date timeStart;
	 @Column(name = "CONFEREN_ROOM_ID")
	 private String conferenRoomId;
	 @Column(name = "CONFEREN_ROOM_NAME")
	 private String conferenRoomName;
	 // Exact match on the usage time figure, not a range.
	 @Column(name = "CONFEREN_USE_TIME")
	 private Integer conferenUseTime;
	 @Column(name = "CONFEREN_USE_COUNT")
	 private Integer conferenUseCount;
	 
	 // Each setter returns this, so a query can be built in one chained expression.
	 public ConferenReportDaySelectParams setId(String id) {
		 this.id = id;
		 return this;
	 }
	public ConferenReportDaySelectParams setTimeStart(Date timeStart) {
		this.timeStart = timeStart;
		return this;
	}
	public ConferenReportDaySelectParams setConferenRoomId(String conferenRoomId) {
		this.conferenRoomId = conferenRoomId;
		return this;
	}
	public ConferenReportDaySelectParams setConferenRoomName(String conferenRoomName) {
		this.conferenRoomName = conferenRoomName;
		return this;
	}
	public ConferenReportDaySelectParams setConferenUseTime(Integer conferenUseTime) {
		this.conferenUseTime = conferenUseTime;
		return this;
	}
	public ConferenReportDaySelectParams setConferenUseCount(Integer conferenUseCount) {
		this.conferenUseCount = conferenUseCount;
		return this;
	}
	// Getters return the stored filter values as set; a filter never set reads as null.
	public String getId() {
		return id;
	}
	public Date getTimeStart() {
		return timeStart;
	}
	public String getConferenRoomId() {
		return conferenRoomId;
	}
	public String getConferenRoomName() {
		return conferenRoomName;
	}
	public Integer getConferenUseTime() {
		return conferenUseTime;
	}
	// Returns the usage-count filter, matched against CONFEREN_USE_COUNT.
	public Integer getConferenUseCount() {
		return conferenUseCount;
	}
	 
	 

}
