/*
 * Stores one video output action of a global linkage in IVS_GLOBALLINKAGE_VIDOUT, with an action
 * time, an action type and the owning IvsGlobalLinkage. Here the action time is an Integer, while
 * the other output tables use Short.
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
@Table(name = "IVS_GLOBALLINKAGE_VIDOUT")
public class IvsGlobalLinkageVidOut extends BaseModel implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * JPA needs this empty constructor to rebuild rows; both mapped values start as null.
	 */
	public IvsGlobalLinkageVidOut(){
	    
	}
	
	/**
	 * Fills both non-null columns and the linkage in one call.
	 */
	public IvsGlobalLinkageVidOut(IvsGlobalLinkage ivsGlobalLinkage, Integer actionTime, Short actionType) {
        super();
        this.ivsGlobalLinkage = ivsGlobalLinkage;
        this.actionTime = actionTime;
        this.actionType = actionType;
    }
	
	/**
	 * 联动列表ID
	 */
	@ManyToOne
	@JoinColumn(name = "LINKAGE_ID")
	private IvsGlobalLinkage ivsGlobalLinkage;
	/**
	 * 触发时间
	 */
	@Column(name = "ACTION_TIME", nullable = false)
	private Integer actionTime;
	@Column(name = "ACTION_TYPE", nullable = false)
	private Short actionType;
	
	public IvsGlobalLinkage getIvsGlobalLinkage() {
		return ivsGlobalLinkage;
	}
	public Integer getActionTime() {
		return actionTime;
	}
	public Short getActionType() {
		return actionType;
	}
	public IvsGlobalLinkageVidOut setIvsGlobalLinkage(IvsGlobalLinkage ivsGlobalLinkage) {
		this.ivsGlobalLinkage = ivsGlobalLinkage;
		return this;
	}
	/**
	 * Because the field is an Integer, a caller that has a Short value from another output table
	 * has to widen it before passing it in.
	 */
	public IvsGlobalLinkageVidOut setActionTime(Integer actionTime) {
		this.actionTime = actionTime;
		return this;
	}
	public IvsGlobalLinkageVidOut setActionType(Short actionType) {
		this.actionType = actionType;
		return this;
	}
	
	
}
