/*
 * Maps ACC_GLOBALLINKAGE_IN: one input of a linkage, held as an id string plus a type string of at
 * most 30 characters, and the owning side of the link to its AccGlobalLinkage. The three-argument
 * constructor fills every field at once. The empty one serves JPA, which needs a no-argument
 * constructor to build loaded rows.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ACC_GLOBALLINKAGE_IN")
public class AccGlobalLinkageIn extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Unlike the input columns, LINKAGE_ID is not marked not null, so the schema lets a row exist
	 * with no linkage.
	 */
	@ManyToOne
	@JoinColumn(name = "LINKAGE_ID")
	private AccGlobalLinkage accGlobalLinkage;

	@Column(name = "INPUT_ID", nullable = false)
	private String inputId;

	@Column(name = "INPUT_TYPE", nullable = false, length = 30)
	private String inputType;

	public AccGlobalLinkageIn() {

	}

	/**
	 * Sets only the owning reference. The linkage's accGlobalLinkageInList is not updated, so add
	 * the row there as well if that list is read before a reload.
	 */
	public AccGlobalLinkageIn(AccGlobalLinkage accGlobalLinkage, String inputId, String inputType) {
		this.accGlobalLinkage = accGlobalLinkage;
		this.inputId = inputId;
		this.inputType = inputType;
	}

	public AccGlobalLinkage getAccGlobalLinkage() {
		return accGlobalLinkage;
	}

	public String getInputId() {
		return inputId;
	}

	public String getInputType() {
		return inputType;
	}

	public AccGlobalLinkageIn setAccGlobalLinkage(AccGlobalLinkage accGlobalLinkage) {
		this.accGlobalLinkage = accGlobalLinkage;
		return this;
	}

	public AccGlobalLinkageIn setInputId(String inputId) {
		this.inputId = inputId;
		return this;
	}

	public AccGlobalLinkageIn setInputType(String inputType) {
		this.inputType = inputType;
		return this;
	}

}
