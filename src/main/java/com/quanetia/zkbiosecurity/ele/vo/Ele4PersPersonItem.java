/*
 * Carries a person's elevator settings between the person module and elevator services: level ids,
 * flags, a validity window and a list of per-device floor selections. Every scalar field is a
 * boxed type or reference, so each can be null. The list is the exception, since the constructor
 * starts it as an empty ArrayList. Setters return this for chaining. The list getter returns the
 * stored list itself, so a caller that changes it changes this item.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Ele4PersPersonItem implements Serializable{

	/**
	 * A fixed serialVersionUID. If field types change while it stays 1L, deserializing instances
	 * written earlier can fail.
	 */
	private static final long serialVersionUID = 1L;
	private String personLevelIds;// 人员权限组ID
	private Short superAuth;// 超级用户
	private Short privilege;// 用户权限
	private Boolean delayPassage;// 延长开关门时间
	private Boolean disabled;// 禁用用户
	/**
	 * The flag and the two dates are stored independently. Nothing here checks that startTime
	 * precedes endTime, or that the dates are set when the flag is true.
	 */
	private Boolean isSetValidTime;// 设置生效时间
	private Date startTime;// 起始时间
	private Date endTime;// 有效时间
	private String opType;// 人员操作标识
	private String personId;// 人员ID
	private String personPin;// 人员编号
	private Boolean updateEleSet;//是否编辑到电梯
	private Boolean isSetDirectSelection;//勾选电梯权限
	private Boolean personModify;//是否修改了部门
	private List<Ele4PersDirectSelectionItem> persDirectSelectionItemList;//一人多楼层

	/**
	 * Starting with an empty list lets callers add selections without a null check.
	 * setPersDirectSelectionItemList can still replace it, even with null.
	 */
	public Ele4PersPersonItem() {
		persDirectSelectionItemList = new ArrayList<Ele4PersDirectSelectionItem>();
	}

	public String getPersonLevelIds() {
		return personLevelIds;
	}

	public Short getSuperAuth() {
		return superAuth;
	}

	public Short getPrivilege() {
		return privilege;
	}

	/**
	 * The Boolean getters return null when unset, so using one directly in an if condition would
	 * unbox null and throw. Compare with Boolean.TRUE.equals instead.
	 */
	public Boolean getDelayPassage() {
		return delayPassage;
	}

	public Boolean getDisabled() {
		return disabled;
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

	public String getOpType() {
		return opType;
	}

	public String getPersonId() {
		return personId;
	}
	
	public String getPersonPin() {
		return personPin;
	}


	public Boolean getUpdateEleSet() {
		return updateEleSet;
	}

	public Boolean getIsSetDirectSelection() {
		return isSetDirectSelection;
	}

	public Boolean getPersonModify() {
		return personModify;
	}

	public List<Ele4PersDirectSelectionItem> getPersDirectSelectionItemList() {
		return persDirectSelectionItemList;
	}

	public Ele4PersPersonItem setPersonLevelIds(String personLevelIds) {
		this.personLevelIds = personLevelIds;
		return this;
	}

	public Ele4PersPersonItem setSuperAuth(Short superAuth) {
		this.superAuth = superAuth;
		return this;
	}

	public Ele4PersPersonItem setPrivilege(Short privilege) {
		this.privilege = privilege;
		return this;
	}

	public Ele4PersPersonItem setDelayPassage(Boolean delayPassage) {
		this.delayPassage = delayPassage;
		return this;
	}

	public Ele4PersPersonItem setDisabled(Boolean disabled) {
		this.disabled = disabled;
		return this;
	}

	public Ele4PersPersonItem setIsSetValidTime(Boolean isSetValidTime) {
		this.isSetValidTime = isSetValidTime;
		return this;
	}

	public Ele4PersPersonItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public Ele4PersPersonItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public Ele4PersPersonItem setOpType(String opType) {
		this.opType = opType;
		return this;
	}

	public Ele4PersPersonItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public Ele4PersPersonItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public Ele4PersPersonItem setUpdateEleSet(Boolean updateEleSet) {
		this.updateEleSet = updateEleSet;
		return this;
	}

	public Ele4PersPersonItem setIsSetDirectSelection(Boolean isSetDirectSelection) {
		this.isSetDirectSelection = isSetDirectSelection;
		return this;
	}

	public Ele4PersPersonItem setPersonModify(Boolean personModify) {
		this.personModify = personModify;
		return this;
	}

	/**
	 * Stores the given list by reference with no copy. Later changes to that list show up in this
	 * item.
	 */
	public Ele4PersPersonItem setPersDirectSelectionItemList(List<Ele4PersDirectSelectionItem> persDirectSelectionItemList) {
		this.persDirectSelectionItemList = persDirectSelectionItemList;
		return this;
	}
}
