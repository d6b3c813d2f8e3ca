/*
 * Holds the record id and remark passed to Other2EventCenterService.affirmEventLog; its setters
 * return this.
 */
package com.quanetia.zkbiosecurity.event.vo;

public class EventCenterAffirmItem {
	private String recordId;
	private String eventRemark;

	public String getRecordId() {
		return recordId;
	}

	public String getEventRemark() {
		return eventRemark;
	}

	/**
	 * For example: new EventCenterAffirmItem().setRecordId(r).setEventRemark(m).
	 */
	public EventCenterAffirmItem setRecordId(String recordId) {
		this.recordId = recordId;
		return this;
	}

	public EventCenterAffirmItem setEventRemark(String eventRemark) {
		this.eventRemark = eventRemark;
		return this;
	}
}
