/*
 * Persists a named time segment that owns a set of time zone rows, each of which carries a type
 * with start and end times, and compares segments by content rather than by identity. Saving,
 * merging or deleting a segment cascades to its zones, which are loaded eagerly with it. Equality
 * walks both zone sets grouped by type, while hashing uses only name and remark, so equal segments
 * always hash alike. Setters return the instance for chaining.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "ACC_TIMESEG")
public class AccTimeSeg extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Must be unique across segments, a rule the database constraint generated from this mapping
	 * enforces.
	 */
	@Column(name = "BUSINESS_ID", unique = true)
	private Long businessId;

	@Column(name = "NAME", length = 30, nullable = true)
	private String name;

	@Column(name = "REMARK", length = 50)
	private String remark;

	@Column(name = "INIT_FLAG")
	private Boolean initFlag;

	/**
	 * Inverse side mapped by AccTimeZone.accTimezoneList, whose ACC_TIMESEG column holds the link,
	 * so each zone must point back at this segment to be saved as part of it.
	 */
	@OneToMany(mappedBy = "accTimezoneList", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	private Set<AccTimeZone> timeList;

	/**
	 * Anything but an AccTimeSeg is unequal. Segments match when name and remark match (null or
	 * not), both zone sets are non-null and the same size, the type sets are equal, and every
	 * same-type pair has equal start and end times.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof AccTimeSeg)) {
			return false;
		}
		AccTimeSeg newTimeSeg = (AccTimeSeg) obj;
		if (Objects.equals(newTimeSeg.getName(), this.name) && Objects.equals(newTimeSeg.getRemark(), this.remark)) {
			List<AccTimeZone> oldTimeList = new ArrayList<>();
			List<AccTimeZone> newTimeList = new ArrayList<>();
			if (this.timeList == null || newTimeSeg.getTimeList() == null) {
				return false;
			}
			oldTimeList.addAll(this.timeList);
			newTimeList.addAll(newTimeSeg.getTimeList());
			if (oldTimeList.size() != newTimeList.size()) {
				return false;
			}
			// Types are collected into sets, so duplicates collapse: zones typed A, A, B and zones
			// typed A, B, B give equal sets and pass this check, because the earlier size check
			// already matched at 3 and 3.
			HashSet<String> oldTimeTypeSet = oldTimeList.stream().map(AccTimeZone::getType)
					.collect(Collectors.toCollection(HashSet<String>::new));
			HashSet<String> newTimeTypeSet = newTimeList.stream().map(AccTimeZone::getType)
					.collect(Collectors.toCollection(HashSet<String>::new));
			if(!oldTimeTypeSet.equals(newTimeTypeSet)) {
				return false;
			}
			// When both lists are empty, this block is skipped, so two segments with no zones and
			// the same name and remark are equal.
			if (oldTimeList.size() > 0 && newTimeList.size() > 0) {
				// Every new zone is compared with every old zone of the same type, so where a type
				// repeats, all its zones on both sides must share one start and end time.
				for (AccTimeZone newTimeZone : newTimeList) {
					for (AccTimeZone oldTimeZone : oldTimeList) {
						if (newTimeZone.getType().equals(oldTimeZone.getType())) {
							if (!oldTimeZone.getStartTime().equals(newTimeZone.getStartTime()) ||
									!oldTimeZone.getEndTime().equals(newTimeZone.getEndTime())) {
								return false;
							}
						}
					}
				}
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Uses only name and remark, which equality requires to match, so equal segments share a hash,
	 * while segments that differ only in their zones collide.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(name, remark);
	}

	public Long getBusinessId() {
		return businessId;
	}

	public String getName() {
		return name;
	}

	public String getRemark() {
		return remark;
	}

	public Boolean getInitFlag() {
		return initFlag;
	}

	public Set<AccTimeZone> getTimeList() {
		return timeList;
	}

	public AccTimeSeg setBusinessId(Long businessId) {
		this.businessId = businessId;
		return this;
	}

	public AccTimeSeg setName(String name) {
		this.name = name;
		return this;
	}

	public AccTimeSeg setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public AccTimeSeg setInitFlag(Boolean initFlag) {
		this.initFlag = initFlag;
		return this;
	}

	public AccTimeSeg setTimeList(Set<AccTimeZone> timeList) {
		this.timeList = timeList;
		return this;
	}
}
