/*
 * Carries one building between modules as a BaseItem: its id, integration server id and name,
 * building name, an area id and an area id set, and its floor count. toString reads all seven
 * instance fields through their getters, so a subclass that overrides a getter changes the printed
 * text.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 *  对外提供的楼宇Item
 *
 */
public class EleBuildingEleToOtherItem extends BaseItem{

	private static final long serialVersionUID = 1L;
	/**
	 * 楼宇id
	 */
	private String id;
	/**
	 * 服务器ID
	 */
	private String ispIntegrationServerId;
	/**
	 * 服务器名称
	 */
	private String serverName;
	/**
	 * 楼宇名称
	 */
	private String name;
	/**
	 * 区域id 
	 */
	private String areaId;
	/**
	 * 区域id集合
	 */
	private String areaIdIn;
	/**
	 * 楼层数量
	 */
	private Integer floorCount;
	
	public EleBuildingEleToOtherItem() {
		super();
	}
	
	public EleBuildingEleToOtherItem(Boolean equals) {
		super(equals);
	}
	
	/**
	 * Sets only id and passes true to BaseItem, the flag the Boolean constructor forwards as
	 * given; every other field starts null.
	 */
	public EleBuildingEleToOtherItem(String id) {
		super(true);
		this.id = id;
	}


	/**
	 * Fills all seven fields yet calls the no-argument BaseItem constructor, unlike the id
	 * constructor, which passes true.
	 */
	public EleBuildingEleToOtherItem(String id, String ispIntegrationServerId, String serverName, String name,
			String areaId, String areaIdIn, Integer floorCount) {
		super();
		this.id = id;
		this.ispIntegrationServerId = ispIntegrationServerId;
		this.serverName = serverName;
		this.name = name;
		this.areaId = areaId;
		this.areaIdIn = areaIdIn;
		this.floorCount = floorCount;
	}
	
	public String getId() {
		return id;
	}
	public String getIspIntegrationServerId() {
		return ispIntegrationServerId;
	}
	public String getServerName() {
		return serverName;
	}
	public String getName() {
		return name;
	}
	public String getAreaId() {
		return areaId;
	}
	public String getAreaIdIn() {
		return areaIdIn;
	}
	public Integer getFloorCount() {
		return floorCount;
	}

	/**
	 * Each setter returns this, so a filter item can be built in one expression, e.g. new
	 * EleBuildingEleToOtherItem().setAreaId(a).setFloorCount(3).
	 */
	public EleBuildingEleToOtherItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleBuildingEleToOtherItem setIspIntegrationServerId(String ispIntegrationServerId) {
		this.ispIntegrationServerId = ispIntegrationServerId;
		return this;
	}

	public EleBuildingEleToOtherItem setServerName(String serverName) {
		this.serverName = serverName;
		return this;
	}

	public EleBuildingEleToOtherItem setName(String name) {
		this.name = name;
		return this;
	}

	public EleBuildingEleToOtherItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public EleBuildingEleToOtherItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	public EleBuildingEleToOtherItem setFloorCount(Integer floorCount) {
		this.floorCount = floorCount;
		return this;
	}

	/**
	 * Null fields print as the text null, e.g. EleBuildingEleToOtherItem(id=b1,
	 * ispIntegrationServerId=null, ...).
	 */
	@Override
	public String toString() {
		return "EleBuildingEleToOtherItem(id=" + getId() + ", ispIntegrationServerId=" + getIspIntegrationServerId()
				+ ", serverName=" + getServerName() + ", name=" + getName() + ", areaId=" + getAreaId() + ", areaIdIn="
				+ getAreaIdIn() + ", floorCount=" + getFloorCount() + ")";
	}
	
}
