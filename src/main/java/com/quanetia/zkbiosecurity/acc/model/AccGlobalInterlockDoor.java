/*
 * Maps ACC_GLOBALINTERLOCK_DOOR, placing one door, kept only as a string id, in one
 * AccGlobalInterlockGroup. This row is the owning side of the group's door set, so its group
 * reference is what stores the link.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
* <p>Title: AccGlobalInterlockDoor.java</p>
* <p>Description: 实体类</p>
*/

@Entity
@Table(name = "ACC_GLOBALINTERLOCK_DOOR")
public class AccGlobalInterlockDoor extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/*
	 * 门id
	 */
	@Column(name = "DOOR_ID", nullable = false)
	private String doorId;

	/**
	 * GROUP_ID is declared not null, so each door row belongs to exactly one group. Removing that
	 * group through the entity manager cascades to these rows.
	 */
	@ManyToOne
	@JoinColumn(name = "GROUP_ID", nullable = false)
	private AccGlobalInterlockGroup accGlobalInterlockGroup;

	/**
	 * @return 门id
	 */
	public String getDoorId() {
		return doorId;
	}

	public AccGlobalInterlockGroup getAccGlobalInterlockGroup() {
		return accGlobalInterlockGroup;
	}

	/**
	 * doorId is a plain column, not an association, so nothing here checks that the id names an
	 * existing door.
	 */
	public AccGlobalInterlockDoor setDoorId(String doorId) {
		this.doorId = doorId;
		return this;
	}

	public AccGlobalInterlockDoor setAccGlobalInterlockGroup(AccGlobalInterlockGroup accGlobalInterlockGroup) {
		this.accGlobalInterlockGroup = accGlobalInterlockGroup;
		return this;
	}

}
