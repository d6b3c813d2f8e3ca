/*
 * Records one input of a global linkage as a row of IVS_GLOBALLINKAGE_IN, holding the input id and
 * the owning IvsGlobalLinkage through LINKAGE_ID. Many input rows can share one linkage.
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
@Table(name = "IVS_GLOBALLINKAGE_IN")
public class IvsGlobalLinkageIn extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

    /**
     * JPA needs this empty constructor to load rows; both fields start as null.
     */
    public IvsGlobalLinkageIn() {

    }

	/**
	 * Builds a complete row in one call. Setting the linkage is what fills LINKAGE_ID when the row
	 * is saved.
	 */
	public IvsGlobalLinkageIn(IvsGlobalLinkage ivsGlobalLinkage, String inputId) {
		super();
		this.ivsGlobalLinkage = ivsGlobalLinkage;
		this.inputId = inputId;
	}
	/**
	 * 联动列表ID
	 */
	@ManyToOne
	@JoinColumn(name = "LINKAGE_ID")
	private IvsGlobalLinkage ivsGlobalLinkage;
	/**
	 * 输入板号ID
	 */
	@Column(name = "INPUT_ID", nullable = false)
	private String inputId;
	
	public IvsGlobalLinkage getIvsGlobalLinkage() {
		return ivsGlobalLinkage;
	}
	public String getInputId() {
		return inputId;
	}
	
	public IvsGlobalLinkageIn setIvsGlobalLinkage(IvsGlobalLinkage ivsGlobalLinkage) {
		this.ivsGlobalLinkage = ivsGlobalLinkage;
		return this;
	}
	public IvsGlobalLinkageIn setInputId(String inputId) {
		this.inputId = inputId;
		return this;
	}
	
	
}
