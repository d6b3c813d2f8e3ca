/*
 * Carries one elevator-control building record together with the id and name of the communication
 * server it belongs to. Values come in through one of four constructors or the chained setters,
 * each of which returns the same instance so calls can be strung together. They leave through the
 * getters and toString. No field is checked or derived: every value, null included, is stored
 * exactly as passed.
 */
package com.quanetia.zkbiosecurity.isp.integration.kone;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 电梯梯控楼栋数据返回对象，包括服务端信息
 */
public class EleBuildingIsp2OtherItem extends BaseItem {
	/**
	 * Fixed serial id. Changing it makes instances serialized under the current value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String id;
	/**梯控集成设备(梯控通讯服务器)ID*/
	private String ispIntegrationServerId;
	/**梯控通讯服务器名*/
	private String serverName;
	/**梯控楼栋名称*/
	private String name;
	/**区域id*/
	private String areaId;
	/**区域id列表(in条件)*/
	private String areaIdIn;
	/**梯控楼层数*/
	private Integer floorCount;
	
	
	public EleBuildingIsp2OtherItem() {
		super();
	}
	
	/**
	 * Hands the flag straight to the parent and leaves every field of this class null.
	 */
	public EleBuildingIsp2OtherItem(Boolean all) {
		super(all);
	}
	
	/**
	 * Lookup form keyed by id. It passes true to the parent, the same as the Boolean constructor
	 * given true, and leaves the other six fields null.
	 */
	public EleBuildingIsp2OtherItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Fills all seven fields of this class in one call. The parent is built through its
	 * no-argument constructor, so it matches the default constructor rather than the id form.
	 */
	public EleBuildingIsp2OtherItem(String id, String ispIntegrationServerId, String serverName, String name,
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

	public EleBuildingIsp2OtherItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleBuildingIsp2OtherItem setIspIntegrationServerId(String ispIntegrationServerId) {
		this.ispIntegrationServerId = ispIntegrationServerId;
		return this;
	}

	public EleBuildingIsp2OtherItem setServerName(String serverName) {
		this.serverName = serverName;
		return this;
	}

	public EleBuildingIsp2OtherItem setName(String name) {
		this.name = name;
		return this;
	}

	public EleBuildingIsp2OtherItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	/**
	 * areaIdIn is held as one String, so any splitting into several ids happens in whatever code
	 * reads it.
	 */
	public EleBuildingIsp2OtherItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	public EleBuildingIsp2OtherItem setFloorCount(Integer floorCount) {
		this.floorCount = floorCount;
		return this;
	}

	@Override
	public String toString() {
		// A null field prints as the word null, so an item built with only id "b1" prints
		// "EleBuildingIsp2OtherItem(id=b1, ispIntegrationServerId=null, ...)".
		return "EleBuildingIsp2OtherItem(id=" + this.getId() + ", ispIntegrationServerId=" + this.getIspIntegrationServerId() + ", serverName=" + this.getServerName() + ", name=" + this.getName() + ", areaId=" + this.getAreaId() + ", areaIdIn=" + this.getAreaIdIn() + ", floorCount=" + this.getFloorCount() +")";
	}

}
