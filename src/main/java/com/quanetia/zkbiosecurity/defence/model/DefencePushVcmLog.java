/*
 * Stores one record per attempt to sync a person to another platform as a DEFENCE_PUSH_VCM_LOG
 * row. The record holds when it happened, who acted, the person category, the target platform and
 * library, the outcome and a description. Getters read the stored fields; setters assign them and
 * return the same instance for chaining.
 */
package com.quanetia.zkbiosecurity.defence.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 布控同步VCM日志
 */

@Entity
@Table(name = "DEFENCE_PUSH_VCM_LOG")
public class DefencePushVcmLog extends BaseModel {
	/**
	 * Kept as a String rather than a Date, so sorting or range filters on this column compare
	 * text, not time. Its format is whatever the writer supplies.
	 */
	@Column(name = "PROCESSING_TIME")
	private String processingTime;//操作时间

	@Column(name = "PIN")
	private String pin;//操作人

	/**
	 * Integer accepts any value and null. Only 1 and 2 carry the meanings noted here, and nothing
	 * in this class rejects other codes.
	 */
	@Column(name = "PERSON_TYPE")
	private Integer personType;//人员类别1-白名单人员，2-黑名单人员

	@Column(name = "SYNC_PLATFORM_NAME")
	private String syncPlatformName;//同步的平台名称

	@Column(name = "SYNC_PLATFORM_ID")
	private String syncPlatformId;//同步的平台ID

	/**
	 * Null, true and false are three distinct states here; use Boolean.TRUE.equals to test for
	 * success.
	 */
	@Column(name = "SYNC_RESULT")
	private Boolean syncResult;//操作结果

	@Column(name = "CONTENT")
	private String content;//操作说明

	@Column(name = "LIBRARY_ID")
	private String libraryId;//对比库ID(防控板)

	public String getProcessingTime() {
		return processingTime;
	}

	public String getPin() {
		return pin;
	}

	public Integer getPersonType() {
		return personType;
	}

	public String getSyncPlatformName() {
		return syncPlatformName;
	}

	public String getSyncPlatformId() {
		return syncPlatformId;
	}

	public Boolean getSyncResult() {
		return syncResult;
	}

	public String getContent() {
		return content;
	}

	public String getLibraryId() {
		return libraryId;
	}

	/**
	 * Returns this so the log fields can be set in one chained call before saving.
	 */
	public DefencePushVcmLog setProcessingTime(String processingTime) {
		this.processingTime = processingTime;
		return this;
	}

	public DefencePushVcmLog setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public DefencePushVcmLog setPersonType(Integer personType) {
		this.personType = personType;
		return this;
	}

	public DefencePushVcmLog setSyncPlatformName(String syncPlatformName) {
		this.syncPlatformName = syncPlatformName;
		return this;
	}

	public DefencePushVcmLog setSyncPlatformId(String syncPlatformId) {
		this.syncPlatformId = syncPlatformId;
		return this;
	}

	public DefencePushVcmLog setSyncResult(Boolean syncResult) {
		this.syncResult = syncResult;
		return this;
	}

	public DefencePushVcmLog setContent(String content) {
		this.content = content;
		return this;
	}

	public DefencePushVcmLog setLibraryId(String libraryId) {
		this.libraryId = libraryId;
		return this;
	}

}
