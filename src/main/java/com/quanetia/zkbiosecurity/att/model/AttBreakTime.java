/*
 * JPA entity for the ATT_BREAK_TIME table describing a named break with start and end times stored
 * as strings. It is linked many-to-many to AttTimeSlot through the ATT_TIMESLOT_BREAKTIME join
 * table, with BREAKTIME_ID for this side and TIMESLOT_ID for the slot. Because this side declares
 * @JoinTable, adding a slot to or removing one from the set changes the join rows when the entity
 * is saved.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

@Entity
@Table(name = "ATT_BREAK_TIME")
public class AttBreakTime extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	/**
	 * Times are plain strings, so their format and the order of start and end are not enforced
	 * here.
	 */
	@Column(name = "START_TIME")
	private String startTime;
	@Column(name = "END_TIME")
	private String endTime;

	/**
	 * The set starts empty rather than null and is loaded lazily, so reading it after the
	 * persistence context closes can fail.
	 */
	@ManyToMany(targetEntity = AttTimeSlot.class, fetch = FetchType.LAZY)
	@JoinTable(name = "ATT_TIMESLOT_BREAKTIME", joinColumns = @JoinColumn(name = "BREAKTIME_ID", referencedColumnName = "ID"), inverseJoinColumns = @JoinColumn(name = "TIMESLOT_ID", referencedColumnName = "ID"))
	private Set<AttTimeSlot> attTimeSlotSet = new HashSet<AttTimeSlot>();

	public String getName() {
		return name;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public Set<AttTimeSlot> getAttTimeSlotSet() {
		return attTimeSlotSet;
	}

	public AttBreakTime setName(String name) {
		this.name = name;
		return this;
	}

	public AttBreakTime setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}

	public AttBreakTime setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}

	/**
	 * Replaces the whole collection reference; passing null makes getAttTimeSlotSet return null.
	 */
	public AttBreakTime setAttTimeSlotSet(Set<AttTimeSlot> attTimeSlotSet) {
		this.attTimeSlotSet = attTimeSlotSet;
		return this;
	}

}
