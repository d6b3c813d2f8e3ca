/*
 * Carries the person fields that the person service's editPsgPerson takes as its argument, as a
 * Serializable bean whose setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import java.io.Serializable;

public class Psg4PersPersonItem implements Serializable {
	/**
	 * The fixed serialVersionUID keeps older serialized instances readable after fields are added;
	 * a field missing from the stream reads back as null.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * A single String; nothing in this class splits or validates it.
	 */
	private String personLevelIds;
	private Short superAuth;
	private Short privilege;
	private String personId;
	private String opType;
	private Boolean updatePsgSet;

	public String getPersonLevelIds() {
		return personLevelIds;
	}

	public Short getSuperAuth() {
		return superAuth;
	}

	public Short getPrivilege() {
		return privilege;
	}

	public String getPersonId() {
		return personId;
	}

	public String getOpType() {
		return opType;
	}

	public Boolean getUpdatePsgSet() {
		return updatePsgSet;
	}

	public Psg4PersPersonItem setPersonLevelIds(String personLevelIds) {
		this.personLevelIds = personLevelIds;
		return this;
	}

	public Psg4PersPersonItem setSuperAuth(Short superAuth) {
		this.superAuth = superAuth;
		return this;
	}

	public Psg4PersPersonItem setPrivilege(Short privilege) {
		this.privilege = privilege;
		return this;
	}

	public Psg4PersPersonItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public Psg4PersPersonItem setOpType(String opType) {
		this.opType = opType;
		return this;
	}

	public Psg4PersPersonItem setUpdatePsgSet(Boolean updatePsgSet) {
		this.updatePsgSet = updatePsgSet;
		return this;
	}
}
