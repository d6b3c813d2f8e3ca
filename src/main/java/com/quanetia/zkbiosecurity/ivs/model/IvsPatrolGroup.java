/*
 * JPA entity for IVS_PATROLGROUP: a named group with a remark, plus two inverse one-to-many lists,
 * one of its member rows and one of the patrol plans that reference it. Setters return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "IVS_PATROLGROUP")
public class IvsPatrolGroup extends BaseModel implements Serializable{

	private static final long serialVersionUID= 1L;
	
	@Column(name = "NAME", length = 30, nullable = false)
	private String name;
	
	@Column(name = "REMARK", length = 50)
	private String remark;
	
	/**
	 * Both lists use mappedBy, so the child's ivsPatrolGroup field owns the foreign key; adding to
	 * or removing from a list here writes nothing by itself, and the group must be set on each
	 * child before the child is persisted. New instances start with empty lists, not null.
	 */
	@OneToMany(mappedBy="ivsPatrolGroup")
	private List<IvsPatrolGroupUser> groupUserList = new ArrayList<>();
	
	@OneToMany(mappedBy="ivsPatrolGroup")
	private List<IvsPatrolPlan> ivsPatrolPlanList = new ArrayList<>();
	

	public String getName() {
		return name;
	}

	public String getRemark() {
		return remark;
	}

	public List<IvsPatrolGroupUser> getGroupUserList() {
		return groupUserList;
	}

	public List<IvsPatrolPlan> getIvsPatrolPlanList() {
		return ivsPatrolPlanList;
	}

	public IvsPatrolGroup setName(String name) {
		this.name = name;
		return this;
	}

	public IvsPatrolGroup setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public IvsPatrolGroup setGroupUserList(List<IvsPatrolGroupUser> groupUserList) {
		this.groupUserList = groupUserList;
		return this;
	}

	public IvsPatrolGroup setIvsPatrolPlanList(List<IvsPatrolPlan> ivsPatrolPlanList) {
		this.ivsPatrolPlanList = ivsPatrolPlanList;
		return this;
	}
	
	
	

}
