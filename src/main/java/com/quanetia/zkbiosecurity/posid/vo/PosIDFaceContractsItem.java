/*
 * Describes one row of POSID_FACE_CONTRACTS (alias t), sorted newest first by CREATE_TIME, for a
 * grid with an empty operations list. The @Column fields hold the row's values. eqlPersonId and
 * eqlOutUserId instead carry @Condition with equalTag "=", so they express equality filters on
 * PERSON_ID and OUT_USER_ID rather than row data. No field has a @GridColumn.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {  })
@OrderBy(after = "t.CREATE_TIME DESC")
@From(after = "POSID_FACE_CONTRACTS t ")
public class PosIDFaceContractsItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	private String id;

	@Column(name = "t.PERSON_ID")
	private String personId;

	@Column(name = "t.CONTRACT_ID")
	private String contractId;

	@Column(name = "t.OUT_USER_ID")
	private String outUserId;

	@Column(name = "t.USER_ID")
	private String userId;

	// contractsStatus and contractsType are Short codes whose meanings are not defined in this
	// class; null means the column value was null.
	@Column(name = "t.CONTRACTS_STATUS")
	private Short contractsStatus;

	@Column(name = "t.CONTRACTS_TYPE")
	private Short contractsType;

	@Column(name = "t.CREATE_TIME")
	private Date createTime;

	// This is a filter value, not row data: it is compared to t.PERSON_ID with "=". For example,
	// setting it to a person's id selects that person's contract rows.
	@Condition(value="t.PERSON_ID", equalTag = "=")
	private String eqlPersonId;

	// Compared to t.OUT_USER_ID with "=", in the same way eqlPersonId is compared to PERSON_ID.
	@Condition(value="t.OUT_USER_ID", equalTag = "=")
	private String eqlOutUserId;

	public String getId() {
		return this.id;
	}

	public String getPersonId() {
		return this.personId;
	}

	public String getContractId() {
		return this.contractId;
	}

	public String getOutUserId() {
		return this.outUserId;
	}

	public String getUserId() {
		return this.userId;
	}

	public Short getContractsStatus() {
		return this.contractsStatus;
	}

	public Short getContractsType() {
		return this.contractsType;
	}

	public Date getCreateTime() {
		return this.createTime;
	}

	public String getEqlPersonId() {
		return this.eqlPersonId;
	}

	public String getEqlOutUserId() {
		return this.eqlOutUserId;
	}

	// Setters return this, so a query item can be built in one chain, for example new
	// PosIDFaceContractsItem().setEqlOutUserId(u).
	public PosIDFaceContractsItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDFaceContractsItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public PosIDFaceContractsItem setContractId(String contractId) {
		this.contractId = contractId;
		return this;
	}

	public PosIDFaceContractsItem setOutUserId(String outUserId) {
		this.outUserId = outUserId;
		return this;
	}

	public PosIDFaceContractsItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public PosIDFaceContractsItem setContractsStatus(Short contractsStatus) {
		this.contractsStatus = contractsStatus;
		return this;
	}

	public PosIDFaceContractsItem setContractsType(Short contractsType) {
		this.contractsType = contractsType;
		return this;
	}

	public PosIDFaceContractsItem setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}

	public PosIDFaceContractsItem setEqlPersonId(String eqlPersonId) {
		this.eqlPersonId = eqlPersonId;
		return this;
	}

	public PosIDFaceContractsItem setEqlOutUserId(String eqlOutUserId) {
		this.eqlOutUserId = eqlOutUserId;
		return this;
	}
}
