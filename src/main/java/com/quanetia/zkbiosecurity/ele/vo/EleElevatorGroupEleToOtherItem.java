/*
 * Carries one elevator group between modules as a BaseItem: id, number, name, its building's id
 * and name, and optionally the whole building item. Building id and name are held both as plain
 * fields and inside eleBuildingItem; each setter changes only its own field, so the copies can
 * differ.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 梯控梯口对外提供的item
 *
 */
public class EleElevatorGroupEleToOtherItem extends BaseItem{

	private static final long serialVersionUID = 1L;

	/**
	 * 梯口id
	 */
	private String id;
	/**
	 * 梯口No
	 */
	private String groupNo;
	/**
	 * 梯口名称
	 */
	private String groupName;
	/**
	 * 楼宇id
	 */
	private String buildingId;
	/**
	 * 楼宇名称
	 */
	private String buildingName;
	/**
	 * 所在楼宇
	 */
	private EleBuildingEleToOtherItem eleBuildingItem;
	
	public EleElevatorGroupEleToOtherItem() {
		super();
	}
	
	public EleElevatorGroupEleToOtherItem(Boolean equals) {
		super(equals);
	}
	
	/**
	 * Sets only id and passes true to BaseItem; everything else starts null.
	 */
	public EleElevatorGroupEleToOtherItem(String id) {
		super(true);
		this.id = id;
	}


	/**
	 * Fills the five plain fields but leaves eleBuildingItem null, and calls the no-argument
	 * BaseItem constructor rather than passing true.
	 */
	public EleElevatorGroupEleToOtherItem(String id, String groupNo, String groupName, String buildingId,
			String buildingName) {
		super();
		this.id = id;
		this.groupNo = groupNo;
		this.groupName = groupName;
		this.buildingId = buildingId;
		this.buildingName = buildingName;
	}
	
	
	public String getId() {
		return id;
	}
	public String getGroupNo() {
		return groupNo;
	}
	public String getGroupName() {
		return groupName;
	}
	public String getBuildingId() {
		return buildingId;
	}
	public String getBuildingName() {
		return buildingName;
	}
	public EleBuildingEleToOtherItem getEleBuildingItem() {
		return eleBuildingItem;
	}
	
	public EleElevatorGroupEleToOtherItem setId(String id) {
		this.id = id;
		return this;
	}
	public EleElevatorGroupEleToOtherItem setGroupNo(String groupNo) {
		this.groupNo = groupNo;
		return this;
	}
	public EleElevatorGroupEleToOtherItem setGroupName(String groupName) {
		this.groupName = groupName;
		return this;
	}
	public EleElevatorGroupEleToOtherItem setBuildingId(String buildingId) {
		this.buildingId = buildingId;
		return this;
	}
	public EleElevatorGroupEleToOtherItem setBuildingName(String buildingName) {
		this.buildingName = buildingName;
		return this;
	}
	/**
	 * Takes the reference as given; buildingId and buildingName are not updated from it.
	 */
	public EleElevatorGroupEleToOtherItem setEleBuildingItem(EleBuildingEleToOtherItem eleBuildingItem) {
		this.eleBuildingItem = eleBuildingItem;
		return this;
	}	
	
	/**
	 * Embeds the building item's own toString text, e.g.
	 * eleBuildingItem=EleBuildingEleToOtherItem(id=b1, ...), or eleBuildingItem=null when unset.
	 */
	@Override
	public String toString() {
		return "EleElevatorGroupEleToOtherItem(id=" + getId() + ", groupNo=" + getGroupNo() + ", groupName="
				+ getGroupName() + ", buildingId=" + getBuildingId() + ", buildingName=" + getBuildingName()
				+ ", eleBuildingItem=" + getEleBuildingItem() + ")";
	}
	
	
}
