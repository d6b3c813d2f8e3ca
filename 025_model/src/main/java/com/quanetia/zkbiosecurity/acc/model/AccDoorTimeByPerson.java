package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 按人员设置门的开门时长: how long the lock of one door is driven for one person.
 */
@Entity
@Table(name = "ACC_DOOR_TIME_BYPERSON")
public class AccDoorTimeByPerson extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 人员ID */
	@Column(name = "PERSON_ID", length = 50, nullable = false)
	private String personId;

	/** 门ID */
	@Column(name = "DOOR_ID", length = 50, nullable = false)
	private String doorId;

	/** 锁驱动时长 */
	@Column(name = "OPEN_TIME")
	private Long openTime;

	public String getPersonId() {
		return personId;
	}

	public AccDoorTimeByPerson setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public String getDoorId() {
		return doorId;
	}

	public AccDoorTimeByPerson setDoorId(String doorId) {
		this.doorId = doorId;
		return this;
	}

	public Long getOpenTime() {
		return openTime;
	}

	public AccDoorTimeByPerson setOpenTime(Long openTime) {
		this.openTime = openTime;
		return this;
	}
}
