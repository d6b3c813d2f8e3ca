/*
 * Describes one building row for a grid and its queries. @From reads ELE_BUILDING and left-joins
 * ISP_INTEGRATION_SERVER to add the server name, and rows are listed newest first. @GridConfig
 * offers four row operations: edit, delete, and two custom template editors, each with a click
 * handler and a filter function named in its annotation. Columns are bound through @Column; the IN
 * filters come from @Condition fields, and b.NAME is bound twice, once for exact match and once
 * for like. Setters return this for chaining, and toString prints every field through its getter.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 
 * 功能说明： 楼栋数据
 *
 */
@From(after = "ELE_BUILDING b left join ISP_INTEGRATION_SERVER t on b.ISP_INTEGRATION_SERVER_ID=t.ID")
@OrderBy(after = "b.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 410, winWidth = 420, operates = {
		@GridOperate(type = "edit", permission = "ele:building:edit", url = "/eleBuilding.do?edit", label = "common_op_edit"),
		@GridOperate(type = "del", permission = "ele:building:delete", url = "/eleBuilding.do?delete&id=(id)", label = "common_op_del"),
		@GridOperate(type = "custom", permission = "ele:building:externalTemplate", url = "/eleBuilding.do?editExternalTemplate&id=(id)", label = "eleExt_building_external_template", click = "editExternalTemplate", filter = "showExternalTemplate"),
		@GridOperate(type = "custom", permission = "ele:building:internalTemplate", url = "/eleBuilding.do?editInternalTemplate&id=(id)", label = "eleExt_building_internal_template", click = "editInternalTemplate", filter = "showInternalTemplate") })
public class EleBuildingItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	// The checkbox column is the row key named by idField. The delete and template URLs carry an
	// (id) placeholder; the edit URL does not.
	@Column(name = "b.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;

	// Hidden join key to the integration server. Its column name is lower case, unlike the other
	// b. columns.
	@Column(name = "b.isp_integration_server_id")
	@GridColumn(show = false)
	private String ispIntegrationServerId;

	// Has no @Column, so this mapping never fills it; it only gets a value through
	// setAuthAreaName. Its grid column is declared with sort "na".
	@GridColumn(label = "base_area_name", width = "100", sort = "na")
	private String authAreaName;

	// Matched with "=" on b.NAME; likeName reuses the same column for a partial match.
	@GridColumn(label = "eleExt_building_name", width = "250")
	@Column(name = "b.NAME", equalTag = "=")
	private String name;

	// Taken from the joined server table; it is null when no server matches the building's server
	// id.
	@Column(name = "t.SERVER_NAME")
	@GridColumn(label = "ispIntegration_server_name", width = "200")
	private String serverName;

	// Hidden single-area column. areaIdIn filters the same AUTH_AREA_ID column against a set of
	// values.
	@GridColumn(show = false)
	@Column(name = "b.AUTH_AREA_ID")
	private String areaId;

	@Condition(value = "b.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIdIn;

	// Filter-only IN condition on building ids, with no column of its own.
	@Condition(value = "b.ID IN (%s)", formatType = "quote")
	private String idIn;

	@GridColumn(label = "eleExt_building_floor_count", width = "250")
	@Column(name = "b.FLOOR_COUNT")
	private Integer floorCount;

	// This floor-name column and the next one are written without the b. prefix used elsewhere,
	// and both are hidden in the grid.
	@GridColumn(show = false)
	@Column(name = "FLOOR_NAME_START_TAG")
	private String floorNameStartTag;

	@GridColumn(show = false)
	@Column(name = "FLOOR_NAME_START_NUMBER")
	private Integer floorNameStartNumber;
	
	// Hidden search field bound to b.NAME with equalTag "like", so it gives a partial-name search
	// next to the exact name field.
	@GridColumn(show=false)
	@Column(name ="b.NAME",equalTag="like")
	private String likeName;//查询 
	
	public EleBuildingItem() {
		super();
	}

	public EleBuildingItem(Boolean equals) {
		super(equals);
	}

	// Passes true to the base constructor, as the Boolean constructor would.
	public EleBuildingItem(String id) {
		super(true);
		this.id = id;
	}

	// Sets areaIdIn but leaves idIn, authAreaName, the floor-name fields and likeName null. It
	// calls no super constructor explicitly, so the base no-argument constructor runs.
	public EleBuildingItem(String id, String ispIntegrationServerId, String serverName, String name, String areaId,
			String areaIdIn, Integer floorCount) {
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

	public String getAuthAreaName() {
		return authAreaName;
	}

	public String getName() {
		return name;
	}

	public String getServerName() {
		return serverName;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getAreaIdIn() {
		return areaIdIn;
	}

	public String getIdIn() {
		return idIn;
	}

	public Integer getFloorCount() {
		return floorCount;
	}

	public String getFloorNameStartTag() {
		return floorNameStartTag;
	}

	public Integer getFloorNameStartNumber() {
		return floorNameStartNumber;
	}
	
	public String getLikeName() {
		return likeName;
	}

	public EleBuildingItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleBuildingItem setIspIntegrationServerId(String ispIntegrationServerId) {
		this.ispIntegrationServerId = ispIntegrationServerId;
		return this;
	}

	public EleBuildingItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public EleBuildingItem setName(String name) {
		this.name = name;
		return this;
	}

	public EleBuildingItem setServerName(String serverName) {
		this.serverName = serverName;
		return this;
	}

	public EleBuildingItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public EleBuildingItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	public EleBuildingItem setIdIn(String idIn) {
		this.idIn = idIn;
		return this;
	}

	public EleBuildingItem setFloorCount(Integer floorCount) {
		this.floorCount = floorCount;
		return this;
	}

	public EleBuildingItem setFloorNameStartTag(String floorNameStartTag) {
		this.floorNameStartTag = floorNameStartTag;
		return this;
	}

	public EleBuildingItem setFloorNameStartNumber(Integer floorNameStartNumber) {
		this.floorNameStartNumber = floorNameStartNumber;
		return this;
	}
	
	
	

	public EleBuildingItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	// Goes through the getters and prints all twelve fields, including filter-only ones such as
	// idIn and likeName.
	@Override
	public String toString() {
		return "EleBuildingItem(id=" + this.getId() + ", ispIntegrationServerId="
				+ this.getIspIntegrationServerId() + ", authAreaName=" + this.getAuthAreaName() + ", name="
				+ this.getName() + ", serverName=" + this.getServerName() + ", areaId=" + this.getAreaId()
				+ ", areaIdIn=" + this.getAreaIdIn() + ", idIn=" + this.getIdIn() + ", floorCount="
				+ this.getFloorCount() + ", floorNameStartTag=" + this.getFloorNameStartTag()
				+ ", floorNameStartNumber=" + this.getFloorNameStartNumber() +", likeName="+this.getLikeName()+")";
	
	
	
	}
}
