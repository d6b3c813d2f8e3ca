/*
 * Maps ACC_GLOBALINTERLOCK_GROUP: a named group of doors with a required Boolean flag, which can
 * join several AccGlobalInterlock records through AccGlobalInterlockMid. It is the parent of two
 * inverse collections: its AccGlobalInterlockDoor rows, which are removed with it, and its link
 * rows, which are not. Setters return this so calls chain.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
* <p>Title: AccGlobalInterlockGroup.java</p>
* <p>Description: 实体类</p>
*/

@Entity
@Table(name = "ACC_GLOBALINTERLOCK_GROUP")
public class AccGlobalInterlockGroup extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/*
	 * 互锁组号
	 */
	@Column(name = "NAME", length = 30, nullable = false)
	private String name;

	/*
	 * 说明
	 */
	@Column(name = "REMARK", length = 50)
	private String remark;

	/*
	 * 是否互锁组间互锁
	 */
	@Column(name = "IS_GROUPINTERLOCK", nullable = false)
	private Boolean isGroupInterlock;

	/**
	 * AccGlobalInterlockDoor.accGlobalInterlockGroup owns this link. Only REMOVE cascades, so
	 * removing a group removes its door rows, but new door rows must be persisted separately.
	 */
	@OneToMany(mappedBy = "accGlobalInterlockGroup", cascade = { CascadeType.REMOVE })
	private Set<AccGlobalInterlockDoor> accGlobalInterlockDoorSet = new HashSet<AccGlobalInterlockDoor>();

	/**
	 * Unlike the door set, no cascade is declared here. Link rows pointing at this group stay in
	 * place when it is removed, and their not-null GLOBALINTERLOCKGROUP_ID still refers to it.
	 */
	@OneToMany(mappedBy = "accGlobalInterlockGroup")
	private Set<AccGlobalInterlockMid> accGlobalInterlockMidSet = new HashSet<AccGlobalInterlockMid>();

	/**
	 * @return 互锁组号
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return 说明
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * @return 是否互锁组间互锁
	 */
	public Boolean getIsGroupInterlock() {
		// A Boolean wrapper over a not-null column: an unset value is null in memory and is
		// refused only when the row is written.
		return isGroupInterlock;
	}

	public Set<AccGlobalInterlockDoor> getAccGlobalInterlockDoorSet() {
		return accGlobalInterlockDoorSet;
	}

	public Set<AccGlobalInterlockMid> getAccGlobalInterlockMidSet() {
		return accGlobalInterlockMidSet;
	}

	public AccGlobalInterlockGroup setName(String name) {
		this.name = name;
		return this;
	}

	public AccGlobalInterlockGroup setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public AccGlobalInterlockGroup setIsGroupInterlock(Boolean isGroupInterlock) {
		this.isGroupInterlock = isGroupInterlock;
		return this;
	}

	public AccGlobalInterlockGroup setAccGlobalInterlockDoorSet(Set<AccGlobalInterlockDoor> accGlobalInterlockDoorSet) {
		this.accGlobalInterlockDoorSet = accGlobalInterlockDoorSet;
		return this;
	}

	public AccGlobalInterlockGroup setAccGlobalInterlockMidSet(Set<AccGlobalInterlockMid> accGlobalInterlockMidSet) {
		this.accGlobalInterlockMidSet = accGlobalInterlockMidSet;
		return this;
	}

}
