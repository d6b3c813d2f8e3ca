/*
 * Maps ACC_GLOBALINTERLOCK as a JPA entity holding a name, a remark and the AccGlobalInterlockMid
 * rows that pair it with AccGlobalInterlockGroup rows. Removing it through the entity manager
 * cascades to those link rows, while the groups themselves stay. Setters return this so calls
 * chain.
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

@Entity
@Table(name = "ACC_GLOBALINTERLOCK")
public class AccGlobalInterlock extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/*
	 * 名称
	 */
	@Column(name = "NAME", length = 30, nullable = false)
	private String name;

	/*
	 * 说明
	 */
	@Column(name = "REMARK", length = 50)
	private String remark;

	/**
	 * AccGlobalInterlockMid.accGlobalInterlock owns this link. Only REMOVE cascades, so new link
	 * rows must be persisted on their own.
	 */
	@OneToMany(mappedBy = "accGlobalInterlock", cascade = { CascadeType.REMOVE })
	private Set<AccGlobalInterlockMid> accGlobalInterlockMidSet = new HashSet<AccGlobalInterlockMid>();

	public String getName() {
		return name;
	}

	public String getRemark() {
		return remark;
	}

	public Set<AccGlobalInterlockMid> getAccGlobalInterlockMidSet() {
		return accGlobalInterlockMidSet;
	}

	public AccGlobalInterlock setName(String name) {
		this.name = name;
		return this;
	}

	public AccGlobalInterlock setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	/**
	 * Replacing the set changes no stored links. The remove cascade walks whichever set this field
	 * holds at that moment.
	 */
	public AccGlobalInterlock setAccGlobalInterlockMidSet(Set<AccGlobalInterlockMid> accGlobalInterlockMidSet) {
		this.accGlobalInterlockMidSet = accGlobalInterlockMidSet;
		return this;
	}

}
