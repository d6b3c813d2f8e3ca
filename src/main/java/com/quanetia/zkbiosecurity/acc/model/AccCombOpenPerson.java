/*
 * JPA entity for a named person group used in combination opening. It holds a unique name, an
 * optional remark and a set of AccPersonCombOpenPerson link rows.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "ACC_COMBOPEN_PERSON")
public class AccCombOpenPerson extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both businessId and name carry unique constraints, and name is also required.
	 */
	@Column(name = "BUSINESS_ID", unique = true)
	private Long businessId;
	@Column(name = "NAME", length = 30, nullable = false, unique = true)
	private String name;
	@Column(name = "REMARK", length = 50)
	private String remark;
	/**
	 * This is the inverse side with no cascade. Link rows must be persisted and deleted on their
	 * own, and adding one to this set writes nothing.
	 */
	@OneToMany(mappedBy = "accCombOpenPerson")
	private Set<AccPersonCombOpenPerson> accPersonCombOpenPersonSet = new HashSet<AccPersonCombOpenPerson>();

	public Long getBusinessId() {
		return businessId;
	}

	public String getName() {
		return name;
	}

	public String getRemark() {
		return remark;
	}

	public Set<AccPersonCombOpenPerson> getAccPersonCombOpenPersonSet() {
		return accPersonCombOpenPersonSet;
	}

	public AccCombOpenPerson setBusinessId(Long businessId) {
		this.businessId = businessId;
		return this;
	}

	public AccCombOpenPerson setName(String name) {
		this.name = name;
		return this;
	}

	public AccCombOpenPerson setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public AccCombOpenPerson setAccPersonCombOpenPersonSet(Set<AccPersonCombOpenPerson> accPersonCombOpenPersonSet) {
		this.accPersonCombOpenPersonSet = accPersonCombOpenPersonSet;
		return this;
	}

}
