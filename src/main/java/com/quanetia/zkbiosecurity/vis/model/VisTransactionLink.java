/*
 * Maps VIS_TRANSACTION_LINK, a row that pairs a transaction id with a reservation id and records
 * an SMS status for that pair. Both ids are plain string columns, not JPA relations, so loading a
 * link loads neither side; each must be fetched separately by its id.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "VIS_TRANSACTION_LINK")
public class VisTransactionLink extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Each of the three columns holds at most 50 characters.
	 */
	@Column(name = "VIS_TRANSACTION_ID", length = 50)
	private String visTransactionId;
	
	
	@Column(name = "VIS_RESERVATION_ID", length = 50)
	private String visReservationId;
	
	
	@Column(name = "SMS_STATUS", length = 50)
	private String smsStatus;


	public void setVisTransactionId(String visTransactionId) {
		this.visTransactionId = visTransactionId;
	}


	public void setVisReservationId(String visReservationId) {
		this.visReservationId = visReservationId;
	}


	public void setSmsStatus(String smsStatus) {
		this.smsStatus = smsStatus;
	}


	public String getVisTransactionId() {
		return visTransactionId;
	}


	public String getVisReservationId() {
		return visReservationId;
	}


	public String getSmsStatus() {
		return smsStatus;
	}
	
	

}
