/*
 * Maps rows of ELE_AUXOUT to a JPA entity tied to one EleDevice and an optional EleTimeSeg, with
 * setters that return this for chaining. EleDevice keeps no collection of these records, so the
 * DEV_ID link is held and maintained only from this side.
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
@Table(name="ELE_AUXOUT")
public class EleAuxOut extends BaseModel implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * This is the owning side of the DEV_ID foreign key. EleDevice has no matching list, so
     * removing an EleDevice through JPA does not cascade to these rows.
     */
    @ManyToOne
    @JoinColumn(name="DEV_ID")  
	private EleDevice eleDevice;
    
    @Column(name = "AUX_NO")
	private Short auxNo;
	
	@Column(name = "PRINTER_NUMBER", length = 20)
	private String printerNumber;
	
	@Column(name = "NAME", length = 100)
	private String name;
	
	/**
	 * The limit is 50 characters, half the 100 allowed for an EleAuxIn remark, so text copied from
	 * an input record may not fit here.
	 */
	@Column(name = "REMARK", length = 50)
	private String remark;
	
	@Column(name = "ACTION_TYPE")
	private Short actionType;

	/**
	 * The extension board that made the relay, which takes it away with it.
	 */
	@Column(name = "EXT_DEV_ID")
	private String extDevId;
	
	/**
	 * This uses the same TIMESEG_ID column name and EleTimeSeg target as EleAuxIn, and many
	 * outputs may reference one EleTimeSeg row.
	 */
	@ManyToOne
    @JoinColumn(name="TIMESEG_ID")  
	private EleTimeSeg eleTimeSeg;

	public EleDevice getEleDevice() {
		return eleDevice;
	}

	public Short getAuxNo() {
		return auxNo;
	}

	public String getPrinterNumber() {
		return printerNumber;
	}

	public String getName() {
		return name;
	}

	public String getRemark() {
		return remark;
	}

	public Short getActionType() {
		return actionType;
	}

	public EleTimeSeg getEleTimeSeg() {
		return eleTimeSeg;
	}

	public String getExtDevId() {
		return extDevId;
	}

	public EleAuxOut setEleDevice(EleDevice eleDevice) {
		this.eleDevice = eleDevice;
		return this;
	}

	public EleAuxOut setAuxNo(Short auxNo) {
		this.auxNo = auxNo;
		return this;
	}

	public EleAuxOut setPrinterNumber(String printerNumber) {
		this.printerNumber = printerNumber;
		return this;
	}

	public EleAuxOut setName(String name) {
		this.name = name;
		return this;
	}

	public EleAuxOut setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public EleAuxOut setActionType(Short actionType) {
		this.actionType = actionType;
		return this;
	}

	public EleAuxOut setEleTimeSeg(EleTimeSeg eleTimeSeg) {
		this.eleTimeSeg = eleTimeSeg;
		return this;
	}

	public EleAuxOut setExtDevId(String extDevId) {
		this.extDevId = extDevId;
		return this;
	}

	
}
