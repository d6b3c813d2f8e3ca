/*
 * Persists one row of ELE_GLOBALLINKAGE_IN, which ties an input point id and a type string of at
 * most 30 characters to a parent linkage. Its LINKAGE_ID join column owns the link that the
 * parent's eleGlobalLinkageInList only mirrors.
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
@Table(name = "ELE_GLOBALLINKAGE_IN")
public class EleGlobalLinkageIn extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;
	

	@ManyToOne
	@JoinColumn(name = "LINKAGE_ID")
	private EleGlobalLinkage eleGlobalLinkage;

	/**输入点id*/
	@Column(name = "INPUT_ID", nullable = false)
	private String inputId;

	/**输入类型*/
	@Column(name = "INPUT_TYPE", length = 30, nullable = false)
	private String inputType;

	/**
	 * JPA needs a no-argument constructor to build entities when it loads rows.
	 */
	public EleGlobalLinkageIn() {}

	/**
	 * Fills all three fields at once. Both strings map to NOT NULL columns, so they must be
	 * non-null before saving.
	 */
	public EleGlobalLinkageIn(EleGlobalLinkage eleGlobalLinkage, String inputId, String inputType) {
		this.eleGlobalLinkage = eleGlobalLinkage;
		this.inputId = inputId;
		this.inputType = inputType;
	}

	public EleGlobalLinkage getEleGlobalLinkage() {
		return eleGlobalLinkage;
	}

	public String getInputId() {
		return inputId;
	}

	public String getInputType() {
		return inputType;
	}

	/**
	 * This sets only this side of the link. The parent's in-memory list is left unchanged until it
	 * is reloaded or updated.
	 */
	public EleGlobalLinkageIn setEleGlobalLinkage(EleGlobalLinkage eleGlobalLinkage) {
		this.eleGlobalLinkage = eleGlobalLinkage;
		return this;
	}

	public EleGlobalLinkageIn setInputId(String inputId) {
		this.inputId = inputId;
		return this;
	}

	public EleGlobalLinkageIn setInputType(String inputType) {
		this.inputType = inputType;
		return this;
	}
}
