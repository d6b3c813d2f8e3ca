/*
 * Carries one person's access options for a batch update: the level ids, super-user and privilege
 * codes, passage, disabled and validity settings, the person id, an operation type and two control
 * flags. Every field is a String, Date or boxed type that stays null until set, so check Boolean
 * and Short values for null before unboxing them. Setters return void, unlike the chained setters
 * of the patrol and level items.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * {@link AccPersPerson} 辅助批量选项
 */
public class Acc4PersPersonItem implements Serializable {

	/**
	 * Fixed at 1L so serialized copies still load after compatible edits; changing it makes
	 * existing streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	// 权限组ID
	private String personLevelIds;
	// 超级用户
	private Short superAuth;
	// 级别
	private Short privilege;
	// 延长解锁时间
	private Boolean delayPassage;
	// 禁用
	private Boolean disabled;
	// 是否设置有效时间
	private Boolean isSetValidTime;
	// 有效开始时间
	private Date startTime;
	// 有效结束时间
	private Date endTime;
	// 人员ID
	private String personId;

	private String opType;

	/**
	 * 权限变迁操作自动同步权限业务处理
	 */
	private Boolean updateAccSet;

	/**
	 * 判断是否按批量操作(单个人员,批量多个人员)上传权限等属性<br>
	 * true 单个,false 多个
	 */
	private Boolean personModify;

	public String getPersonLevelIds() {
		return personLevelIds;
	}

	public void setPersonLevelIds(String personLevelIds) {
		this.personLevelIds = personLevelIds;
	}

	public Short getSuperAuth() {
		return superAuth;
	}

	public void setSuperAuth(Short superAuth) {
		this.superAuth = superAuth;
	}

	public Short getPrivilege() {
		return privilege;
	}

	public void setPrivilege(Short privilege) {
		this.privilege = privilege;
	}

	public Boolean getDelayPassage() {
		return delayPassage;
	}

	public void setDelayPassage(Boolean delayPassage) {
		this.delayPassage = delayPassage;
	}

	public Boolean getDisabled() {
		return disabled;
	}

	public void setDisabled(Boolean disabled) {
		this.disabled = disabled;
	}

	public Boolean getIsSetValidTime() {
		return isSetValidTime;
	}

	/**
	 * Because the getter is named getIsSetValidTime, the bean property name is isSetValidTime, so
	 * anything that binds by property name must use that form.
	 */
	public void setIsSetValidTime(Boolean isSetValidTime) {
		this.isSetValidTime = isSetValidTime;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	/**
	 * startTime and endTime are set independently; nothing here checks that the start comes before
	 * the end or that isSetValidTime is true.
	 */
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public String getOpType() {
		return opType;
	}

	public void setOpType(String opType) {
		this.opType = opType;
	}

	public Boolean getUpdateAccSet() {
		return updateAccSet;
	}

	public void setUpdateAccSet(Boolean updateAccSet) {
		this.updateAccSet = updateAccSet;
	}

	public Boolean getPersonModify() {
		return personModify;
	}

	public void setPersonModify(Boolean personModify) {
		this.personModify = personModify;
	}

}
