/*
 * Carries one elevator between modules as a BaseItem: its id, group id, number and name, and
 * optionally its group item. The group item can hold a building item in turn, so one elevator item
 * can carry elevator, group and building together.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * EleElevator给对外提供的对象
 *
 */
public class EleElevatorEleToOtherItem extends BaseItem{

	private static final long serialVersionUID = 1L;

	/**
	 * 梯号id
	 */
	private String id;
	/**
	 * 梯口id
	 */
	private String groupId;
	/**
	 * 梯号
	 */
	private String elevatorNo;
	/**
	 * 梯号名称
	 */
	private String elevatorName;
	/**
	 * 梯口
	 */
	private EleElevatorGroupEleToOtherItem eleElevatorGroupItem;
	
	public EleElevatorEleToOtherItem() {
		super();
	}
	
	public EleElevatorEleToOtherItem(Boolean equals) {
		super(equals);
	}
	
	public EleElevatorEleToOtherItem(String id) {
		super(true);
		this.id = id;
	}


	/**
	 * Fills the four plain fields and leaves the group item null; groupId and that item are set
	 * separately and nothing keeps them in step.
	 */
	public EleElevatorEleToOtherItem(String id, String groupId, String elevatorNo, String elevatorName) {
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
	public EleElevatorGroupEleToOtherItem getEleElevatorGroupItem() {
		return eleElevatorGroupItem;
	}

	public EleElevatorEleToOtherItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleElevatorEleToOtherItem setGroupId(String groupId) {
		this.groupId = groupId;
		return this;
	}

	public EleElevatorEleToOtherItem setElevatorNo(String elevatorNo) {
		this.elevatorNo = elevatorNo;
		return this;
	}

	public EleElevatorEleToOtherItem setElevatorName(String elevatorName) {
		this.elevatorName = elevatorName;
		return this;
	}

	public EleElevatorEleToOtherItem setEleElevatorGroupItem(EleElevatorGroupEleToOtherItem eleElevatorGroupItem) {
		this.eleElevatorGroupItem = eleElevatorGroupItem;
		return this;
	}

	/**
	 * Prints the group item through its own toString, which prints its building item, so one call
	 * renders all three levels and a missing level shows as null.
	 */
	@Override
	public String toString() {
		return "EleElevatorEleToOtherItem(id=" + getId() + ", groupId=" + getGroupId() + ", elevatorNo="
				+ getElevatorNo() + ", elevatorName=" + getElevatorName() + ", eleElevatorGroupItem="
				+ getEleElevatorGroupItem() + ")";
	}

	
}
