/*
 * Bundles the parameters of one replay request: begin and end time, stream type, record type, a
 * record type condition and a record location, all as unparsed strings. No check here ties
 * beginTime to endTime or limits any value, so a caller must validate before use. Setters return
 * this for chaining.
 */
package com.quanetia.zkbiosecurity.vms.vo;

public class VmsDecoderReplayRequestItem {
	private static final long serialVersionUID = 1L;

	private String beginTime;
    private String endTime;
    private String streamType;
    private String recordType;
    /**
     * The underscore names carry into the accessors, so renaming these fields or methods changes
     * the property names that bean-style tools derive from the getters.
     */
    private String recordType_condition;
    private String record_location;

	public String getBeginTime() {
		return beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getStreamType() {
		return streamType;
	}

	public String getRecordType() {
		return recordType;
	}

	public String getRecordType_condition() {
		return recordType_condition;
	}

	public String getRecord_location() {
		return record_location;
	}

	public VmsDecoderReplayRequestItem setBeginTime(String beginTime) {
		this.beginTime = beginTime;
		return this;
	}

	public VmsDecoderReplayRequestItem setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}

	public VmsDecoderReplayRequestItem setStreamType(String streamType) {
		this.streamType = streamType;
		return this;
	}

	public VmsDecoderReplayRequestItem setRecordType(String recordType) {
		this.recordType = recordType;
		return this;
	}

	public VmsDecoderReplayRequestItem setRecordType_condition(String recordType_condition) {
		this.recordType_condition = recordType_condition;
		return this;
	}
	
	public VmsDecoderReplayRequestItem setRecord_location(String record_location) {
		this.record_location = record_location;
		return this;
	}
}
