/*
 * Holds one elevator group with its number, name, building id and building name, plus an optional
 * nested building record. The flat building fields and the nested object are separate values that
 * no code here keeps in step, so a caller that reads both must set both. Setters return this so
 * they can be chained, and toString embeds the nested building's own text.
 */
package com.quanetia.zkbiosecurity.isp.integration.kone;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class EleElevatorGroupIsp2OtherItem extends BaseItem {
	private static final long serialVersionUID = 1L;
	private String id;
	/**电梯组编号*/
	private String groupNo;
	/**电梯组名称*/
	private String groupName;
	/**楼栋id*/
	private String buildingId;
	/**楼栋名称*/
	private String buildingName;
	/*楼栋数据对象*/
	private EleBuildingIsp2OtherItem eleBuildingItem;
	
	public EleElevatorGroupIsp2OtherItem() {
		super();
	}
	
	public EleElevatorGroupIsp2OtherItem(Boolean all) {
		super(all);
	}
	
	/**
	 * Lookup form: passes true to the parent and sets only id.
	 */
	public EleElevatorGroupIsp2OtherItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Sets only the flat fields. eleBuildingItem stays null until setEleBuildingItem is called.
	 */
	public EleElevatorGroupIsp2OtherItem(String id, String groupNo, String groupName, String buildingId,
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

	public EleBuildingIsp2OtherItem getEleBuildingItem() {
		return eleBuildingItem;
	}

	public EleElevatorGroupIsp2OtherItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleElevatorGroupIsp2OtherItem setGroupNo(String groupNo) {
		this.groupNo = groupNo;
		return this;
	}

	public EleElevatorGroupIsp2OtherItem setGroupName(String groupName) {
		this.groupName = groupName;
		return this;
	}

	public EleElevatorGroupIsp2OtherItem setBuildingId(String buildingId) {
		this.buildingId = buildingId;
		return this;
	}

	public EleElevatorGroupIsp2OtherItem setBuildingName(String buildingName) {
		this.buildingName = buildingName;
		return this;
	}

	/**
	 * Stores the reference as given, so later changes to that building object show through this
	 * group.
	 */
	public EleElevatorGroupIsp2OtherItem setEleBuildingItem(EleBuildingIsp2OtherItem eleBuildingItem) {
		this.eleBuildingItem = eleBuildingItem;
		return this;
	}

	@Override
	public String toString() {
		// The nested building is printed through its own toString. The output therefore holds a
		// second parenthesised block, or the word null when no building is attached.
		return "EleElevatorGroupIsp2OtherItem(id=" + this.getId() + ", groupNo=" + this.getGroupNo() + ", groupName=" + this.getGroupName() + ", buildingId=" + this.getBuildingId() + ", buildingName=" + this.getBuildingName() + ", eleBuildingItem=" + this.getEleBuildingItem() +")";
	}
	
}
