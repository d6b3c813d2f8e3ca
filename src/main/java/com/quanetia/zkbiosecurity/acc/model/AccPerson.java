/*
 * Maps ACC_PERSON, the access-control settings held for one person, identified only by the string
 * PERS_PERSON_ID rather than a JPA relation. It stores an optional validity window with a flag
 * saying whether it is set, a disabled flag, super-user authentication and privilege codes, a
 * delay-passage flag and an optional inactivity time. The one-argument constructor fills defaults
 * for the non-null columns; the no-arg constructor leaves them null.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 门禁人员
 * 
 */
@Entity
@Table(name = "ACC_PERSON")
public class AccPerson extends BaseModel implements Serializable {

	/** 默认序列ID */
	private static final long serialVersionUID = 1L;

	/** 人员ID */
	@Column(name = "PERS_PERSON_ID", nullable = false)
	private String personId;

	/** 是否设置有效时间 */
	@Column(name = "IS_SET_VALID_TIME", nullable = false)
	private Boolean isSetValidTime;

	/** 开始时间 */
	@Column(name = "START_TIME")
	private Date startTime;

	/** 结束时间 */
	@Column(name = "END_TIME")
	private Date endTime;

	/** 禁用状态 */
	@Column(name = "DISABLED", nullable = false)
	private Boolean disabled;

	/** 超级用户认证方式 */
	@Column(name = "SUPER_AUTH")
	private Short superAuth;

	/** 权限 */
	@Column(name = "PRIVILEGE")
	private Short privilege;

	/** 是否延长通行时间 */
	@Column(name = "DELAY_PASSAGE", nullable = false)
	private Boolean delayPassage;

	/** 不活动时间 */
	@Column(name = "INACTIVITY_TIME")
	private Integer inactivityTime;

	/**
	 * 默认构造
	 */
	public AccPerson() {
		// Leaves personId, isSetValidTime, disabled and delayPassage null although their columns
		// are non-null, so they must be set before persisting.
		super();
	}

	/**
	 * 构造
	 * @param personId 人员ID
	 */
	public AccPerson(String personId) {
		this.personId = personId;
		this.startTime = null;
		this.endTime = null;
		// The constant int 0 is narrowed and boxed to Short for both superAuth and privilege.
		this.superAuth = 0;
		this.privilege = 0;
		this.delayPassage = false;
		this.disabled = false;
		// With isSetValidTime false and both dates null, a new person starts with no validity
		// window. inactivityTime stays null, which its nullable column allows.
		this.isSetValidTime = false;
	}

	public String getPersonId() {
		return personId;
	}

	public Boolean getIsSetValidTime() {
		return isSetValidTime;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public Boolean getDisabled() {
		return disabled;
	}

	public Short getSuperAuth() {
		return superAuth;
	}

	public Short getPrivilege() {
		return privilege;
	}

	public Boolean getDelayPassage() {
		return delayPassage;
	}

	public Integer getInactivityTime() {
		return inactivityTime;
	}

	public AccPerson setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public AccPerson setIsSetValidTime(Boolean isSetValidTime) {
		this.isSetValidTime = isSetValidTime;
		return this;
	}

	/**
	 * startTime and endTime are set independently; nothing here checks that start precedes end or
	 * that isSetValidTime is true.
	 */
	public AccPerson setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public AccPerson setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public AccPerson setDisabled(Boolean disabled) {
		this.disabled = disabled;
		return this;
	}

	public AccPerson setSuperAuth(Short superAuth) {
		this.superAuth = superAuth;
		return this;
	}

	public AccPerson setPrivilege(Short privilege) {
		this.privilege = privilege;
		return this;
	}

	public AccPerson setDelayPassage(Boolean delayPassage) {
		this.delayPassage = delayPassage;
		return this;
	}

	public AccPerson setInactivityTime(Integer inactivityTime) {
		this.inactivityTime = inactivityTime;
		return this;
	}
}
