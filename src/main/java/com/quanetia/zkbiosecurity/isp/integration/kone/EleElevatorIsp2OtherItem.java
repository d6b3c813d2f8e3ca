/*
 * Holds one elevator with its group id, number and name, plus an optional nested group record that
 * may itself nest a building. groupId and the nested group's id are independent fields, and
 * nothing here checks that they match. Setters chain by returning this.
 */
package com.quanetia.zkbiosecurity.isp.integration.kone;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class EleElevatorIsp2OtherItem extends BaseItem {
	private static final long serialVersionUID = 1L;
	private String id;
	/**电梯组ID*/
	private String groupId;
	/**电梯编码*/
	private String elevatorNo;
	/**电梯名称*/
	private String elevatorName;
	/*电梯组数据对象*/
	private EleElevatorGroupIsp2OtherItem eleElevatorGroupItem;
	
	public EleElevatorIsp2OtherItem() {
		super();
	}
	
	public EleElevatorIsp2OtherItem(Boolean all) {
		super(all);
	}
	
	/**
	 * Lookup form: passes true to the parent and sets only id.
	 */
	public EleElevatorIsp2OtherItem(String id) {
		super(true);
		this.id = id;
	}
	
	/**
	 * Leaves eleElevatorGroupItem null. Attach it afterwards with its setter.
	 */
	public EleElevatorIsp2OtherItem(String id, String groupId, String elevatorNo, String elevatorName) {
		super();
		this.id = id;
		this.groupId = groupId;
		this.elevatorNo = elevatorNo;
		this.elevatorName = elevatorName;
	}

	public String getId() {
		return id;
	}

	public String getGroupId() {
		return groupId;
	}

	public String getElevatorNo() {
		return elevatorNo;
	}

	public String getElevatorName() {
		return elevatorName;
	}

	public EleElevatorGroupIsp2OtherItem getEleElevatorGroupItem() {
		return eleElevatorGroupItem;
	}

	public EleElevatorIsp2OtherItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleElevatorIsp2OtherItem setGroupId(String groupId) {
		this.groupId = groupId;
		return this;
	}

	public EleElevatorIsp2OtherItem setElevatorNo(String elevatorNo) {
		this.elevatorNo = elevatorNo;
		return this;
	}

	public EleElevatorIsp2OtherItem setElevatorName(String elevatorName) {
		this.elevatorName = elevatorName;
		return this;
	}

	/**
	 * Keeps the given reference, so edits made later to that group object are visible here.
	 */
	public EleElevatorIsp2OtherItem setEleElevatorGroupItem(EleElevatorGroupIsp2OtherItem eleElevatorGroupItem) {
		this.eleElevatorGroupItem = eleElevatorGroupItem;
		return this;
	}

	@Override
	public String toString() {
		// Printing an elevator walks the chain: first the elevator, then its group, then the
		// group's building, each through its own toString. One call can therefore yield three
		// nested blocks.
		return "EleElevatorIsp2OtherItem(id=" + this.getId() + ", groupId=" + this.getGroupId() + ", elevatorNo=" + this.getElevatorNo() + ", elevatorName=" + this.getElevatorName() + ", eleElevatorGroupItem=" + this.getEleElevatorGroupItem() +")";
	}
	
	
}
