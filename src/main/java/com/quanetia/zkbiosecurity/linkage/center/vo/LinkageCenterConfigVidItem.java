/*
 * Holds one row of video linkage configuration from LINKAGE_CENTER_CONFIG_VID under alias t,
 * newest first by t.UPDATE_TIME, with each @Column field tied to a t column. Only the implicit
 * no-argument constructor exists, so every field starts null. Fields are filled through setters
 * that return this, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.linkage.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "LINKAGE_CENTER_CONFIG_VID t ")
@OrderBy(after = "t.UPDATE_TIME DESC")
public class LinkageCenterConfigVidItem extends BaseItem {

	@Column(name = "t.ID")
	private String id;
	@Column(name = "t.LINKAGE_ID")
	private String linkageId;
	@Column(name = "t.CAMERA_ID")
	private String cameraId;
	/**
	 * The two record times and the record and capture flags are boxed types and may be null;
	 * unboxing getRecordBeforeTime or getRecord into int or boolean on a fresh item throws
	 * NullPointerException.
	 */
	@Column(name = "t.RECORD_BEFORE_TIME")
	private Integer recordBeforeTime;
	@Column(name = "t.RECORD_AFTER_TIME")
	private Integer recordAfterTime;
	@Column(name = "t.RECORD")
	private Boolean record;
	@Column(name = "t.CAPTURE")
	private Boolean capture;
	private String cameraName;

	public LinkageCenterConfigVidItem setId(String id) {
		this.id = id;
		return this;
	}

	public LinkageCenterConfigVidItem setLinkageId(String linkageId) {
		this.linkageId = linkageId;
		return this;
	}

	public LinkageCenterConfigVidItem setCameraId(String cameraId) {
		this.cameraId = cameraId;
		return this;
	}

	public LinkageCenterConfigVidItem setRecordBeforeTime(Integer recordBeforeTime) {
		this.recordBeforeTime = recordBeforeTime;
		return this;
	}

	public LinkageCenterConfigVidItem setRecordAfterTime(Integer recordAfterTime) {
		this.recordAfterTime = recordAfterTime;
		return this;
	}

	public LinkageCenterConfigVidItem setRecord(Boolean record) {
		this.record = record;
		return this;
	}

	public LinkageCenterConfigVidItem setCapture(Boolean capture) {
		this.capture = capture;
		return this;
	}
	
	public LinkageCenterConfigVidItem setCameraName(String cameraName) {
		this.cameraName = cameraName;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getLinkageId() {
		return linkageId;
	}

	public String getCameraId() {
		return cameraId;
	}

	public Integer getRecordBeforeTime() {
		return recordBeforeTime;
	}

	public Integer getRecordAfterTime() {
		return recordAfterTime;
	}

	public Boolean getRecord() {
		return record;
	}

	public Boolean getCapture() {
		return capture;
	}
	
	public String getCameraName() {
		return cameraName;
	}
}
