/*
 * Ties a person id to a global linkage in IVS_GLOBALLINKAGE_PERSON. Both LINKAGE_ID and
 * IVS_PERSON_ID are mapped as non-null, so each row needs both values.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * One linkage can hold many person rows, each pointing back to it through the ManyToOne field.
 */
@Entity
@Table(name = "IVS_GLOBALLINKAGE_PERSON")
public class IvsGlobalLinkagePerson extends BaseModel implements Serializable {

	/**
	 * 联动列表ID
	 */
	@ManyToOne
	@JoinColumn(name = "LINKAGE_ID" ,nullable = false)
	private IvsGlobalLinkage ivsGlobalLinkage;

	/**
	 * 人员ID
	 */
	@Column(name = "IVS_PERSON_ID",nullable = false)
	private String ivsPersonId;

    /**
     * JPA uses this empty constructor to create instances when it reads rows.
     */
    public IvsGlobalLinkagePerson() {

    }

	/**
	 * Fills both required columns at once; unlike the other constructors, this one does not call
	 * super() explicitly.
	 */
	public IvsGlobalLinkagePerson(IvsGlobalLinkage ivsGlobalLinkage, String ivsPersonId) {
		this.ivsGlobalLinkage = ivsGlobalLinkage;
		this.ivsPersonId = ivsPersonId;
	}

	public IvsGlobalLinkage getIvsGlobalLinkage() {
		return ivsGlobalLinkage;
	}

	public String getIvsPersonId() {
		return ivsPersonId;
	}

	public IvsGlobalLinkagePerson setIvsGlobalLinkage(IvsGlobalLinkage ivsGlobalLinkage) {
		this.ivsGlobalLinkage = ivsGlobalLinkage;
		return this;
	}

	public IvsGlobalLinkagePerson setIvsPersonId(String ivsPersonId) {
		this.ivsPersonId = ivsPersonId;
		return this;
	}
}
