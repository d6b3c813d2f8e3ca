/*
 * JPA entity for PERS_PUSH_VCM_ERROR_LOG. Each row records a person's PIN, a content string, an
 * error time and an operation log id. Like PersPushVcmLog, it does not implement Serializable.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "PERS_PUSH_VCM_ERROR_LOG")
public class PersPushVcmErrorLog extends BaseModel {

	@Column(name = "PIN", length = 30)
	private String pin;

	/**
	 * CONTENT has no length, so the generated column takes the JPA default of 255 characters.
	 */
	@Column(name = "CONTENT")
	private String content;

	@Column(name = "ERROR_TIME")
	private Date errorTime;

	@Column(name = "OP_LOG_ID")
	private String opLogId;

	public String getPin() {
		return pin;
	}

	public String getContent() {
		return content;
	}

	public Date getErrorTime() {
		return errorTime;
	}

	public String getOpLogId() {
		return opLogId;
	}

	public PersPushVcmErrorLog setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public PersPushVcmErrorLog setContent(String content) {
		this.content = content;
		return this;
	}

	public PersPushVcmErrorLog setErrorTime(Date errorTime) {
		this.errorTime = errorTime;
		return this;
	}

	public PersPushVcmErrorLog setOpLogId(String opLogId) {
		this.opLogId = opLogId;
		return this;
	}
}
