/*
 * JPA entity for the BASE_TIME_SEG table: a named time segment with a remark, an init flag and a
 * set of BaseTimeSegSlice rows. Setters return this, so calls can be chained while building an
 * instance before it is saved.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "BASE_TIME_SEG")
public class BaseTimeSeg  extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The database rejects a second row with the same name, so saving a duplicate fails at insert
	 * or flush time rather than in this class.
	 */
	@Column(name = "NAME", length = 50, unique = true)
	private String name;
	
	@Column(name = "REMARK", length = 50)
	private String remark;
	
	@Column(name = "INIT_FLAG")
	private Boolean initFlag;
	
	/**
	 * The slice's baseTimeSeg field owns this link, so adding a slice here without calling its
	 * setBaseTimeSeg leaves its BASE_TIME_SEG column unset. CascadeType.ALL carries persist, merge
	 * and remove from the segment to the slices in this set.
	 */
	@OneToMany(mappedBy = "baseTimeSeg", cascade = CascadeType.ALL)
	private Set<BaseTimeSegSlice> timeList;

	public String getName() {
		return name;
	}

	public String getRemark() {
		return remark;
	}

	public Boolean getInitFlag() {
		return initFlag;
	}

	public Set<BaseTimeSegSlice> getTimeList() {
		return timeList;
	}

	public BaseTimeSeg setName(String name) {
		this.name = name;
		return this;
	}

	public BaseTimeSeg setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public BaseTimeSeg setInitFlag(Boolean initFlag) {
		this.initFlag = initFlag;
		return this;
	}

	public BaseTimeSeg setTimeList(Set<BaseTimeSegSlice> timeList) {
		this.timeList = timeList;
		return this;
	}

	
	
}
