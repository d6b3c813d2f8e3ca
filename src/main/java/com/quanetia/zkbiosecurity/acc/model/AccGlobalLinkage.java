/*
 * Maps ACC_GLOBALLINKAGE, the parent record of a linkage: a name, an enabled flag, an optional
 * time segment id and date window, and a short isApplyToAll value. Six child lists hang off it,
 * one per kind of row (Vid, In, Out, Media, Trigger, Person). Each list is the inverse side of
 * that child's accGlobalLinkage reference. No list declares a cascade, so each child row is
 * persisted and removed on its own, and the lists only reflect what those rows point to. Setters
 * return this for chaining.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ACC_GLOBALLINKAGE")
public class AccGlobalLinkage extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * timeSegId is a plain string column, not an association, so it is neither joined nor checked
	 * against any time segment.
	 */
	@Column(name = "TIMESEG_ID")
	private String timeSegId;

	@Column(name = "NAME", nullable = false, length = 100)
	private String name;

	/**
	 * TemporalType.DATE stores only the calendar date. A value set to a day at 18:30 reads back
	 * with its time of day dropped, and the same holds for endTime.
	 */
	@Column(name = "START_TIME")
	@Temporal(TemporalType.DATE)
	private Date startTime;

	@Column(name = "END_TIME")
	@Temporal(TemporalType.DATE)
	private Date endTime;

	/**
	 * enabled is required. Leaving it null fails when the row is written, not when it is set.
	 */
	@Column(name = "ENABLED", nullable = false)
	private Boolean enabled;

	/**
	 * A nullable Short rather than a Boolean. This class does not interpret its values.
	 */
	@Column(name = "IS_APPLY_TO_ALL")
	private Short isApplyToAll;

	@OneToMany(mappedBy = "accGlobalLinkage")
	private List<AccGlobalLinkageVid> accGlobalLinkageVidList = new ArrayList<AccGlobalLinkageVid>();

	@OneToMany(mappedBy = "accGlobalLinkage")
	private List<AccGlobalLinkageIn> accGlobalLinkageInList = new ArrayList<AccGlobalLinkageIn>();

	@OneToMany(mappedBy = "accGlobalLinkage")
	private List<AccGlobalLinkageOut> accGlobalLinkageOutList = new ArrayList<AccGlobalLinkageOut>();

	@OneToMany(mappedBy = "accGlobalLinkage")
	private List<AccGlobalLinkageMedia> accGlobalLinkageMediaList = new ArrayList<AccGlobalLinkageMedia>();

	@OneToMany(mappedBy = "accGlobalLinkage")
	private List<AccGlobalLinkageTrigger> accGlobalLinkageTriggerList = new ArrayList<AccGlobalLinkageTrigger>();

	@OneToMany(mappedBy = "accGlobalLinkage")
	private List<AccGlobalLinkagePerson> accGlobalLinkagePersonList = new ArrayList<AccGlobalLinkagePerson>();

	public String getTimeSegId() {
		return timeSegId;
	}

	public String getName() {
		return name;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public Short getIsApplyToAll() {
		return isApplyToAll;
	}

	/**
	 * Returns the live list. Adding to it changes this entity in memory, but nothing is stored
	 * unless the child's own accGlobalLinkage reference is set.
	 */
	public List<AccGlobalLinkageVid> getAccGlobalLinkageVidList() {
		return accGlobalLinkageVidList;
	}

	public List<AccGlobalLinkageIn> getAccGlobalLinkageInList() {
		return accGlobalLinkageInList;
	}

	public List<AccGlobalLinkageOut> getAccGlobalLinkageOutList() {
		return accGlobalLinkageOutList;
	}

	public List<AccGlobalLinkageMedia> getAccGlobalLinkageMediaList() {
		return accGlobalLinkageMediaList;
	}

	public List<AccGlobalLinkageTrigger> getAccGlobalLinkageTriggerList() {
		return accGlobalLinkageTriggerList;
	}

	public List<AccGlobalLinkagePerson> getAccGlobalLinkagePersonList() {
		return accGlobalLinkagePersonList;
	}

	public AccGlobalLinkage setTimeSegId(String timeSegId) {
		this.timeSegId = timeSegId;
		return this;
	}

	public AccGlobalLinkage setName(String name) {
		this.name = name;
		return this;
	}

	public AccGlobalLinkage setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public AccGlobalLinkage setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public AccGlobalLinkage setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public AccGlobalLinkage setIsApplyToAll(Short isApplyToAll) {
		this.isApplyToAll = isApplyToAll;
		return this;
	}

	/**
	 * Replacing a list changes no stored child rows. Passing null makes the matching getter return
	 * null.
	 */
	public AccGlobalLinkage setAccGlobalLinkageVidList(List<AccGlobalLinkageVid> accGlobalLinkageVidList) {
		this.accGlobalLinkageVidList = accGlobalLinkageVidList;
		return this;
	}

	public AccGlobalLinkage setAccGlobalLinkageInList(List<AccGlobalLinkageIn> accGlobalLinkageInList) {
		this.accGlobalLinkageInList = accGlobalLinkageInList;
		return this;
	}

	public AccGlobalLinkage setAccGlobalLinkageOutList(List<AccGlobalLinkageOut> accGlobalLinkageOutList) {
		this.accGlobalLinkageOutList = accGlobalLinkageOutList;
		return this;
	}

	public AccGlobalLinkage setAccGlobalLinkageMediaList(List<AccGlobalLinkageMedia> accGlobalLinkageMediaList) {
		this.accGlobalLinkageMediaList = accGlobalLinkageMediaList;
		return this;
	}

	public AccGlobalLinkage setAccGlobalLinkageTriggerList(List<AccGlobalLinkageTrigger> accGlobalLinkageTriggerList) {
		this.accGlobalLinkageTriggerList = accGlobalLinkageTriggerList;
		return this;
	}

	public AccGlobalLinkage setAccGlobalLinkagePersonList(List<AccGlobalLinkagePerson> accGlobalLinkagePersonList) {
		this.accGlobalLinkagePersonList = accGlobalLinkagePersonList;
		return this;
	}

}
