/*
 * Stores one attendance adjustment record in the ATT_CLASS table as a JPA entity, with the id and
 * base columns inherited from BaseModel. It keeps two parallel groups of columns, each with a
 * department id, a person id, a PIN and a date: one for the adjusting person and one for the swap
 * person. A type code, a remark, a swap shift id and workflow fields complete the record. Each
 * setter returns the same instance so a record can be filled in one chained expression. No method
 * checks or links the values, so the caller must keep ids, PINs and dates consistent.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ATT_CLASS")
public class AttClass extends BaseModel implements Serializable{

	/**
	 * The value is fixed, so adding or removing fields does not by itself cause
	 * InvalidClassException when older serialized instances are read back.
	 */
	private static final long serialVersionUID = 1L;

	@Column(name = "AUTH_ADJUSTDEPT_ID", length = 50)
	private String adjustDeptId;

	@Column(name = "PERS_ADJUSTPERSON_ID", length = 50)
	private String adjustPersonId;
	
	/**
	 * The PIN is stored next to the person id instead of being looked up through it, so a later
	 * PIN change for that person shows up here only if this column is rewritten.
	 */
	@Column(name = "PERS_ADJUSTPERSON_PIN", length = 50)
	private String adjustPersonPin;

	@Column(name = "AUTH_SWAPDEPT_ID", length = 50)
	private String swapDeptId;

	@Column(name = "PERS_SWAPPERSON_ID", length = 50)
	private String swapPersonId;
	
	@Column(name = "PERS_SWAPPERSON_PIN", length = 50)
	private String swapPersonPin;
	
	/**
	 * This is a Short wrapper, so the column may be null and getAdjustType can return null;
	 * unboxing that into a primitive short throws NullPointerException.
	 */
	@Column(name = "ADJUST_TYPE")
	private Short adjustType;

	@Column(name = "ADJUST_DATE")
	private Date adjustDate;

	@Column(name = "SWAP_DATE")
	private Date swapDate;

	/**
	 * REMARK, SWAPSHIFT_ID and FLOW_STATUS have no length, so JPA's default of 255 characters
	 * applies when the schema is generated from this mapping, unlike the 50-character id columns.
	 */
	@Column(name = "REMARK")
	private String remark;

	@Column(name = "SWAPSHIFT_ID")
	private String swapShiftId;

	@Column(name = "BUSINESS_KEY", length = 50)
	private String businessKey;

	@Column(name = "FLOW_STATUS")
	private String flowStatus;
	

	/**
	 * Each setter assigns one field and returns this, so calls chain, as in new
	 * AttClass().setAdjustType(t).setAdjustDate(d).
	 */
	public AttClass setAdjustDeptId(String adjustDeptId){this.adjustDeptId=adjustDeptId;return this;}
	public AttClass setAdjustPersonId(String adjustPersonId){this.adjustPersonId=adjustPersonId;return this;}
	public AttClass setAdjustPersonPin(String adjustPersonPin){this.adjustPersonPin=adjustPersonPin;return this;}
	public AttClass setSwapDeptId(String swapDeptId){this.swapDeptId=swapDeptId;return this;}
	public AttClass setSwapPersonId(String swapPersonId){this.swapPersonId=swapPersonId;return this;}
	public AttClass setSwapPersonPin(String swapPersonPin){this.swapPersonPin=swapPersonPin;return this;}
	public AttClass setAdjustType(Short adjustType){this.adjustType=adjustType;return this;}
	public AttClass setAdjustDate(Date adjustDate){this.adjustDate=adjustDate;return this;}
	public AttClass setSwapDate(Date swapDate){this.swapDate=swapDate;return this;}
	public AttClass setRemark(String remark){this.remark=remark;return this;}
	public AttClass setSwapShiftId(String swapShiftId){this.swapShiftId=swapShiftId;return this;}
	public AttClass setBusinessKey(String businessKey){this.businessKey=businessKey;return this;}
	public AttClass setFlowStatus(String flowStatus){this.flowStatus=flowStatus;return this;}

	public String getAdjustDeptId(){return adjustDeptId;}
	public String getAdjustPersonId(){return adjustPersonId;}
	public String getAdjustPersonPin(){return adjustPersonPin;}
	public String getSwapDeptId(){return swapDeptId;}
	public String getSwapPersonId(){return swapPersonId;}
	public String getSwapPersonPin(){return swapPersonPin;}
	public Short getAdjustType(){return adjustType;}
	public Date getAdjustDate(){return adjustDate;}
	public Date getSwapDate(){return swapDate;}
	public String getRemark(){return remark;}
	public String getSwapShiftId(){return swapShiftId;}
	public String getBusinessKey(){return businessKey;}
	public String getFlowStatus(){return flowStatus;}
}
