/*
 * JPA entity for IVS_PATROLPLAN: a named plan valid between a start date and an end date, tied to
 * one patrol group, with an answer count, an optional map id and an auto-play flag. It is the
 * inverse side of two one-to-many lists, its shifts and its channel entries (IvsPatrolPlanIvs), so
 * the children hold the foreign keys. Setters, including the one for ivsAutoPlay at the end,
 * return this for chaining.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "IVS_PATROLPLAN")
public class IvsPatrolPlan extends BaseModel implements Serializable{

	private static final long serialVersionUID= 1L;
	
	@Column(name = "NAME", length = 30, nullable = false)
	private String name;
	
	@Column(name = "START_DATE", nullable = false)
	@Temporal(TemporalType.DATE)
	private Date startDate;
	
	@Column(name = "END_DATE", nullable = false)
	@Temporal(TemporalType.DATE)
	private Date endDate;
	
	@Column(name = "IVS_ANSWER_COUNT", nullable = false)
	private Integer ivsAnswerCount;
	
	@Column(name = "MAP_ID")
	private String mapId;

	@Column(name = "IVS_AUTO_PLAY")
	private Boolean ivsAutoPlay;
	
	/**
	 * Owning side of IvsPatrolGroup.ivsPatrolPlanList; because PATROL_GROUPID is NOT NULL, the
	 * plan cannot be inserted without a group.
	 */
	@ManyToOne
	@JoinColumn(name = "PATROL_GROUPID", nullable = false)
	private IvsPatrolGroup ivsPatrolGroup;
	
	/**
	 * These inverse lists start empty. To link a child, add it here and also set its
	 * ivsPatrolPlan, because only the child side is written.
	 */
	@OneToMany(mappedBy="ivsPatrolPlan")
	private List<IvsPatrolShift> ivsPatrolShiftList = new ArrayList<>();

	@OneToMany(mappedBy="ivsPatrolPlan")
	private List<IvsPatrolPlanIvs> ivsPatrolPlanIvsList = new ArrayList<>();
	

	public String getName() {
		return name;
	}

	public Date getStartDate() {
		return startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public Integer getIvsAnswerCount() {
		return ivsAnswerCount;
	}

	public String getMapId() {
		return mapId;
	}

	public IvsPatrolGroup getIvsPatrolGroup() {
		return ivsPatrolGroup;
	}

	public List<IvsPatrolShift> getIvsPatrolShiftList() {
		return ivsPatrolShiftList;
	}

	public List<IvsPatrolPlanIvs> getIvsPatrolPlanIvsList() {
		return ivsPatrolPlanIvsList;
	}

	public IvsPatrolPlan setName(String name) {
		this.name = name;
		return this;
	}

	public IvsPatrolPlan setStartDate(Date startDate) {
		this.startDate = startDate;
		return this;
	}

	public IvsPatrolPlan setEndDate(Date endDate) {
		this.endDate = endDate;
		return this;
	}

	public IvsPatrolPlan setIvsAnswerCount(Integer ivsAnswerCount) {
		this.ivsAnswerCount = ivsAnswerCount;
		return this;
	}

	public IvsPatrolPlan setMapId(String mapId) {
		this.mapId = mapId;
		return this;
	}

	public IvsPatrolPlan setIvsPatrolGroup(IvsPatrolGroup ivsPatrolGroup) {
		this.ivsPatrolGroup = ivsPatrolGroup;
		return this;
	}

	public IvsPatrolPlan setIvsPatrolShiftList(List<IvsPatrolShift> ivsPatrolShiftList) {
		this.ivsPatrolShiftList = ivsPatrolShiftList;
		return this;
	}

	public IvsPatrolPlan setIvsPatrolPlanIvsList(List<IvsPatrolPlanIvs> ivsPatrolPlanIvsList) {
		this.ivsPatrolPlanIvsList = ivsPatrolPlanIvsList;
		return this;
	}

	public Boolean getIvsAutoPlay() {
		return ivsAutoPlay;
	}

	public IvsPatrolPlan setIvsAutoPlay(Boolean ivsAutoPlay) {
		this.ivsAutoPlay = ivsAutoPlay;
		return this;
	}
}
