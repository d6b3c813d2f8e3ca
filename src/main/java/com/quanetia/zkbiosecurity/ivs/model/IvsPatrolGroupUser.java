/*
 * JPA entity for IVS_PATROLGROUP_USER, the join row that links one user id to one patrol group; it
 * owns the foreign key that IvsPatrolGroup.groupUserList reads.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name="IVS_PATROLGROUP_USER")
public class IvsPatrolGroupUser extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;
	
	@ManyToOne
	@JoinColumn(name = "PATROL_GROUPID", nullable = false)
	private IvsPatrolGroup ivsPatrolGroup;
	
	@Column(name = "USER_ID", length = 50, nullable = false)
	private String userId;

	public IvsPatrolGroup getIvsPatrolGroup() {
		return ivsPatrolGroup;
	}

	public String getUserId() {
		return userId;
	}

	public IvsPatrolGroupUser setIvsPatrolGroup(IvsPatrolGroup ivsPatrolGroup) {
		this.ivsPatrolGroup = ivsPatrolGroup;
		return this;
	}

	public IvsPatrolGroupUser setUserId(String userId) {
		this.userId = userId;
		return this;
	}
	
	
	
	
}
