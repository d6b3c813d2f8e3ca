/*
 * JPA entity for IVS_LINKAGE_EVENT that pairs a transaction id with a video linkage handle, both
 * plain strings rather than entity references; its setters return this so a new row can be filled
 * in one chained expression.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="IVS_LINKAGE_EVENT")
public class IvsLinkageEvent extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;

	@Column(name="TRANSACTION_ID")
	private String transactionId;
	
	/**
	 * Declared 42 characters wide in the schema JPA generates.
	 */
	@Column(name="VID_LINKAGE_HANDLE", length = 42)
	private String vidLinkageHandle;
	
	public String getTransactionId() {
		return transactionId;
	}
	
	public String getVidLinkageHandle() {
		return vidLinkageHandle;
	}

	public IvsLinkageEvent setTransactionId(String transactionId) {
		this.transactionId = transactionId;
		return this;
	}

	public IvsLinkageEvent setVidLinkageHandle(String vidLinkageHandle) {
		this.vidLinkageHandle = vidLinkageHandle;
		return this;
	}
	
	
}
