/*
 * Persists one command addressed to a device by serial number, with a numeric command type, the
 * command text, an availability flag and its issue time. SN is not unique, so any number of
 * command rows can share one serial number. Equality and hashing come unchanged from BaseModel,
 * and setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

@Entity
@Table(name = "POSID_FACE_DEVICE_COMMAND")
public class PosIDFaceDeviceCommand extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "SN", length = 255)
	private String sn;

	@Column(name = "COMMAND_TYPE")
	private Integer commandType;

	@Column(name = "DEVICE_COMMAND")
	@Lob
	private String deviceCommand;

	@Column(name = "AVAILABLE")
	private Boolean available;

	@Column(name = "ISSUED_DATE")
	private Date issuedDate;

	public String getSn() {
		return sn;
	}

	public Integer getCommandType() {
		return commandType;
	}

	public String getDeviceCommand() {
		return deviceCommand;
	}

	public Boolean getAvailable() {
		return available;
	}

	public Date getIssuedDate() {
		return issuedDate;
	}

	public PosIDFaceDeviceCommand setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public PosIDFaceDeviceCommand setCommandType(Integer commandType) {
		this.commandType = commandType;
		return this;
	}

	public PosIDFaceDeviceCommand setDeviceCommand(String deviceCommand) {
		this.deviceCommand = deviceCommand;
		return this;
	}

	public PosIDFaceDeviceCommand setAvailable(Boolean available) {
		this.available = available;
		return this;
	}

	public PosIDFaceDeviceCommand setIssuedDate(Date issuedDate) {
		this.issuedDate = issuedDate;
		return this;
	}
}
