/*
 * Maps one PERS_CARD row: a card number tied to a person by id and pin, with type, state, validity
 * times and several text fields, exposed through getters and setters that return this. Six columns
 * are required, and the origin field is written only on insert. The table has plain, non-unique
 * indexes on person id, pin, card number, logical card number and the create and update times, so
 * nothing here stops two rows from sharing a card number.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
  * PERS_CARD人员卡表
 */
@Entity
@Table(
	name = "PERS_CARD",
	indexes = {
		@Index(name = "PERS_CARD_PERSON_ID_IDX", columnList = "PERSON_ID"),
		@Index(name = "PERS_CARD_PERSON_PIN_IDX", columnList = "PERSON_PIN"),
		@Index(name = "PERS_CARD_NO_IDX", columnList = "CARD_NO"),
		@Index(name = "PERS_LOGICAL_CARD_NO_IDX", columnList = "LOGICAL_CARD_NO"),
		@Index(name = "PERS_CARD_CREATE_TIME_IDX", columnList = "CREATE_TIME"),
		@Index(name = "PERS_CARD_UPDATE_TIME_IDX", columnList = "UPDATE_TIME"),
})
public class PersCard extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// PERSON_ID, PERSON_PIN, CARD_TYPE, CARD_STATE, CARD_NO and ISSUE_TIME are all declared
	// non-null. Leaving any of them unset makes the insert fail, so a new card needs all six
	// before it is saved.
	@Column(name = "PERSON_ID", length = 50, nullable = false)
	private String personId;
	
	@Column(name = "PERSON_PIN", length = 50, nullable = false)
	private String personPin;
	
	@Column(name = "CARD_TYPE", nullable = false)
	private Short cardType;
	
	// Unlike the type and state, CARD_OP_TYPE may be left null.
	@Column(name = "CARD_OP_TYPE")
	private Short cardOpType;
	
	@Column(name = "CARD_STATE", nullable = false)
	private Short cardState;
	
	@Column(name = "BIT_COUNT", length = 50)
	private Integer bitCount;
	
	@Column(name = "SITE_CODE", length = 50)
	private String siteCode;
	
	@Column(name = "CARD_NO", length = 50, nullable = false)
	private String cardNo;
	
	// TIMESTAMP keeps the time of day as well as the date, so issue, start and end times compare
	// at that finer grain rather than per day.
	@Column(name = "ISSUE_TIME", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date issueTime;
	
	// The start and end times may both be null, and the class does not check their order, so an
	// end time before the start time is stored as given.
	@Column(name = "START_TIME")
	@Temporal(TemporalType.TIMESTAMP)
	private Date startTime;
	
	@Column(name = "END_TIME")
	@Temporal(TemporalType.TIMESTAMP)
	private Date endTime;
	
	@Column(name = "LOGICAL_CARD_NO", length = 50)
	private String logicalCardNo;
	
	// updatable = false means the value is written when the row is inserted and left out of later
	// UPDATE statements. Calling setIsFrom on a loaded card changes the object but not the stored
	// row.
	@Column(name = "IS_FROM", length = 100, updatable = false)
	private String isFrom;
	
	// A Boolean wrapper, so null is distinct from false, and unboxing null into a boolean throws
	// NullPointerException.
	@Column(name = "IS_REVOKE")
	private Boolean isRevoke;
	
	@Column(name = "ISP_CARD_ID")
	private String ispCardId;

	@Column(name = "BUSSINESS_ID")
	private String bussinessId;


	public String getPersonId() {
		return personId;
	}

	public String getPersonPin() {
		return personPin;
	}

	public Short getCardType() {
		return cardType;
	}

	public Short getCardOpType() {
		return cardOpType;
	}

	public Short getCardState() {
		return cardState;
	}

	public Integer getBitCount() {
		return bitCount;
	}

	public String getSiteCode() {
		return siteCode;
	}

	public String getCardNo() {
		return cardNo;
	}

	public Date getIssueTime() {
		return issueTime;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getLogicalCardNo() {
		return logicalCardNo;
	}

	public String getIsFrom() {
		return isFrom;
	}

	public Boolean getIsRevoke() {
		return isRevoke;
	}

	public String getIspCardId() {
		return ispCardId;
	}

	public String getBussinessId() {
		return bussinessId;
	}

	public PersCard setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public PersCard setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public PersCard setCardType(Short cardType) {
		this.cardType = cardType;
		return this;
	}

	public PersCard setCardOpType(Short cardOpType) {
		this.cardOpType = cardOpType;
		return this;
	}

	public PersCard setCardState(Short cardState) {
		this.cardState = cardState;
		return this;
	}

	public PersCard setBitCount(Integer bitCount) {
		this.bitCount = bitCount;
		return this;
	}

	public PersCard setSiteCode(String siteCode) {
		this.siteCode = siteCode;
		return this;
	}

	public PersCard setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public PersCard setIssueTime(Date issueTime) {
		this.issueTime = issueTime;
		return this;
	}

	public PersCard setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public PersCard setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public PersCard setLogicalCardNo(String logicalCardNo) {
		this.logicalCardNo = logicalCardNo;
		return this;
	}

	public PersCard setIsFrom(String isFrom) {
		this.isFrom = isFrom;
		return this;
	}

	public PersCard setIsRevoke(Boolean isRevoke) {
		this.isRevoke = isRevoke;
		return this;
	}

	public PersCard setIspCardId(String ispCardId) {
		this.ispCardId = ispCardId;
		return this;
	}

	public PersCard setBussinessId(String bussinessId) {
		this.bussinessId = bussinessId;
		return this;
	}
	
	
}
