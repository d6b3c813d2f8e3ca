/*
 * Maps rows of the ELE_AUXIN table to a JPA entity whose state sits in private fields, read by
 * getters and written by setters. Each row points through foreign keys to one EleDevice (DEV_ID)
 * and to an optional EleTimeSeg (TIMESEG_ID). Every other field is a plain column. Each setter
 * returns this, so a new record can be filled in one chained expression before it is persisted.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ELE_AUXIN")
public class EleAuxIn extends BaseModel implements Serializable {

	/**
	 * Keep this value fixed so that instances serialized earlier still deserialize; changing it
	 * makes them unreadable.
	 */
	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumn(name = "DEV_ID")
	private EleDevice eleDevice;

	@Column(name = "NAME", length = 100)
	private String name;

	@Column(name = "AUX_NO")
	private Short auxNo;

	@Column(name = "PRINTER_NUMBER", length = 20)
	private String printerNumber;

	@Column(name = "REMARK", length = 100)
	private String remark;

	/**
	 * No length is given, so the JPA default of 255 characters applies when the schema is
	 * generated.
	 */
	@Column(name = "EXT_DEV_ID")
	private String extDevId;

	@ManyToOne
	@JoinColumn(name = "TIMESEG_ID")
	private EleTimeSeg eleTimeSeg;

	@Column(name = "INPUT_MODE")
	private String inputMode;

	@Column(name = "SUPERVISED_RESISTOR")
	private String supervisedResistor;

	/**
	 * This is a wrapper type, so the flag has three states. Code that unboxes it, as in if
	 * (getDisable()), throws a NullPointerException when the column is null.
	 */
	@Column(name = "DISABLE")
	private Boolean disable;

	@Column(name = "INPUT_TYPE")
	private String inputType;

	public EleDevice getEleDevice() {
		return eleDevice;
	}

	public String getName() {
		return name;
	}

	public Short getAuxNo() {
		return auxNo;
	}

	public String getPrinterNumber() {
		return printerNumber;
	}

	public String getRemark() {
		return remark;
	}

	public String getExtDevId() {
		return extDevId;
	}

	public EleTimeSeg getEleTimeSeg() {
		return eleTimeSeg;
	}

	public String getInputMode() {
		return inputMode;
	}

	public String getSupervisedResistor() {
		return supervisedResistor;
	}

	public Boolean getDisable() {
		return disable;
	}

	public String getInputType() {
		return inputType;
	}

	public EleAuxIn setEleDevice(EleDevice eleDevice) {
		this.eleDevice = eleDevice;
		return this;
	}

	public EleAuxIn setName(String name) {
		this.name = name;
		return this;
	}

	public EleAuxIn setAuxNo(Short auxNo) {
		this.auxNo = auxNo;
		return this;
	}

	public EleAuxIn setPrinterNumber(String printerNumber) {
		this.printerNumber = printerNumber;
		return this;
	}

	public EleAuxIn setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public EleAuxIn setExtDevId(String extDevId) {
		this.extDevId = extDevId;
		return this;
	}

	public EleAuxIn setEleTimeSeg(EleTimeSeg eleTimeSeg) {
		this.eleTimeSeg = eleTimeSeg;
		return this;
	}

	public EleAuxIn setInputMode(String inputMode) {
		this.inputMode = inputMode;
		return this;
	}

	public EleAuxIn setSupervisedResistor(String supervisedResistor) {
		this.supervisedResistor = supervisedResistor;
		return this;
	}

	public EleAuxIn setDisable(Boolean disable) {
		this.disable = disable;
		return this;
	}

	public EleAuxIn setInputType(String inputType) {
		this.inputType = inputType;
		return this;
	}

}
