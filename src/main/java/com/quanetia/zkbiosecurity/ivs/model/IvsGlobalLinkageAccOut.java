/*
 * Maps one output action of a global linkage to a row of IVS_GLOBALLINKAGE_ACCOUT: the output it
 * drives, that output's type, the action time and the action type. Many rows can point at the same
 * IvsGlobalLinkage through the LINKAGE_ID foreign key. Rows are filled either through the full
 * constructor or through the chained setters.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "IVS_GLOBALLINKAGE_ACCOUT")
public class IvsGlobalLinkageAccOut extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * 联动列表ID
	 */
	@ManyToOne
	@JoinColumn(name = "LINKAGE_ID")
	private IvsGlobalLinkage ivsGlobalLinkage;
	/**
	 * 输出板号ID
	 */
	@Column(name = "OUTPUT_ID", nullable = false)
	private String outputId;
	/**
	 * 输出板号类型
	 */
	@Column(name = "OUTPUT_TYPE", length = 30, nullable = false)
	private String outputType;
	/**
	 * 触发时间
	 */
	@Column(name = "ACTION_TIME", nullable = false)
	private Short actionTime;
	/**
	 * Like the other scalar columns, this one is mapped as non-null, so every row needs an action
	 * type before it is flushed.
	 */
	@Column(name = "ACTION_TYPE", nullable = false)
	private Short actionType;
	
	/**
	 * JPA needs a no-argument constructor to create instances when it loads rows; here every field
	 * starts as null.
	 */
	public IvsGlobalLinkageAccOut() {
		super();
	}
	/**
	 * Takes the values in the same order as the columns are declared, with the parent linkage
	 * first, so one call gives a row that is ready to save.
	 */
	public IvsGlobalLinkageAccOut(IvsGlobalLinkage ivsGlobalLinkage, String outputId, String outputType,
			Short actionTime,Short actionType) {
		super();
		this.ivsGlobalLinkage = ivsGlobalLinkage;
		this.outputId = outputId;
		this.outputType = outputType;
		this.actionTime = actionTime;
		this.actionType = actionType;
	}
	
	public IvsGlobalLinkage getIvsGlobalLinkage() {
		return ivsGlobalLinkage;
	}
	public String getOutputId() {
		return outputId;
	}
	public String getOutputType() {
		return outputType;
	}
	public Short getActionTime() {
		return actionTime;
	}
	public Short getActionType() {
		return actionType;
	}
	
	/**
	 * Each setter returns this, so a row can be built in a single chain such as new
	 * IvsGlobalLinkageAccOut().setIvsGlobalLinkage(linkage).setOutputId(id).
	 */
	public IvsGlobalLinkageAccOut setIvsGlobalLinkage(IvsGlobalLinkage ivsGlobalLinkage) {
		this.ivsGlobalLinkage = ivsGlobalLinkage;
		return this;
	}
	public IvsGlobalLinkageAccOut setOutputId(String outputId) {
		this.outputId = outputId;
		return this;
	}
	public IvsGlobalLinkageAccOut setOutputType(String outputType) {
		this.outputType = outputType;
		return this;
	}
	public IvsGlobalLinkageAccOut setActionTime(Short actionTime) {
		this.actionTime = actionTime;
		return this;
	}
	public IvsGlobalLinkageAccOut setActionType(Short actionType) {
		this.actionType = actionType;
		return this;
	}
	
		
}
