/*
 * Maps ACC_GLOBALINTERLOCK_MID, one row per pairing of an AccGlobalInterlock with an
 * AccGlobalInterlockGroup, which forms a many-to-many link with its own id. This entity owns both
 * references and both are required. A pairing is stored by setting these two fields and persisting
 * this row; the parents' sets only mirror it.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
* <p>Title: AccGlobalInterlockMid.java</p>
* <p>Description: 实体类</p>
*/

@Entity
@Table(name = "ACC_GLOBALINTERLOCK_MID")
public class AccGlobalInterlockMid extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Removing the interlock cascades to these rows. Removing the group does not, because the
	 * group's mid set declares no cascade.
	 */
	@ManyToOne
	@JoinColumn(name = "GLOBALINTERLOCK_ID", nullable = false)
	private AccGlobalInterlock accGlobalInterlock;

	@ManyToOne
	@JoinColumn(name = "GLOBALINTERLOCKGROUP_ID", nullable = false)
	private AccGlobalInterlockGroup accGlobalInterlockGroup;

	public AccGlobalInterlock getAccGlobalInterlock() {
		return accGlobalInterlock;
	}

	public AccGlobalInterlockGroup getAccGlobalInterlockGroup() {
		return accGlobalInterlockGroup;
	}

	/**
	 * Setting a reference here does not add this row to the parent's set. Update both in memory if
	 * the parent set is read in the same session.
	 */
	public AccGlobalInterlockMid setAccGlobalInterlock(AccGlobalInterlock accGlobalInterlock) {
		this.accGlobalInterlock = accGlobalInterlock;
		return this;
	}

	public AccGlobalInterlockMid setAccGlobalInterlockGroup(AccGlobalInterlockGroup accGlobalInterlockGroup) {
		this.accGlobalInterlockGroup = accGlobalInterlockGroup;
		return this;
	}

}
