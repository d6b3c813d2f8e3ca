/*
 * Map record read from ACC_MAP under alias t, newest first by CREATE_TIME, holding the authorised
 * area, the name, the image path, and the width and height. Two condition fields narrow a search:
 * areaIdIn limits it to a set of area ids, and userId limits it to maps whose area is linked to
 * that user in AUTH_USER_AREA. Four constructors cover an empty item, one with a BaseItem flag, a
 * lookup by id and one with the display fields. Setters return the item.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * <p>
 * 地图
 * </p>
 */
@From(after = "ACC_MAP t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
		operate = false,
		idField = "id"
)
public class AccMapItem extends BaseItem {

	/**
	 * ID
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;

	/**
	 * 授权区域
	 */
	@Column(name = "t.AUTH_AREA_ID")
	@GridColumn(label = "acc_accMap_baseArea")
	private String authAreaId;

	/**
	 * 地图名称
	 */
	@Column(name = "t.NAME")
	@GridColumn(label = "acc_accMap_name")
	private String name;

	/**
	 * 地图路径
	 */
	@Column(name = "t.MAP_PATH")
	@GridColumn(label = "acc_accMap_mapPath")
	private String mapPath;

	/**
	 * 地图宽度
	 */
	@Column(name = "t.WIDTH")
	@GridColumn(label = "acc_accMap_width")
	private Double width;

	/**
	 * 地图高度
	 */
	@Column(name = "t.HEIGHT")
	@GridColumn(label = "acc_accMap_height")
	private Double height;

	/**
	 * The "in" tag on t.AUTH_AREA_ID matches areaIdIn against a list of area ids rather than a
	 * single value.
	 */
	@Condition(value = "t.AUTH_AREA_ID",equalTag = "in")
	private String areaIdIn;

	/**
	 * 是否拥有该地图的权限
	 */
	@Condition("t.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;


	public AccMapItem(){}

	public AccMapItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Same as new AccMapItem(true) followed by setId(id); every other field stays null.
	 */
	public AccMapItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Leaves authAreaId, areaIdIn and userId null, and because it has no explicit super call it
	 * uses BaseItem's no-argument constructor.
	 */
	public AccMapItem(String id, String name, String mapPath, Double width, Double height) {
		this.id = id;
		this.name = name;
		this.mapPath = mapPath;
		this.width = width;
		this.height = height;
	}


	public String getId() {
		return id;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	public String getName() {
		return name;
	}

	public String getMapPath() {
		return mapPath;
	}

	public Double getWidth() {
		return width;
	}

	public Double getHeight() {
		return height;
	}

	public String getAreaIdIn() {
		return areaIdIn;
	}

	public String getUserId() {
		return userId;
	}

	public AccMapItem setId(String id) {
		this.id = id;
		return this;
	}

	public AccMapItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public AccMapItem setName(String name) {
		this.name = name;
		return this;
	}

	public AccMapItem setMapPath(String mapPath) {
		this.mapPath = mapPath;
		return this;
	}

	public AccMapItem setWidth(Double width) {
		this.width = width;
		return this;
	}

	public AccMapItem setHeight(Double height) {
		this.height = height;
		return this;
	}

	public AccMapItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	/**
	 * userId fills the {0} inside the quoted literal of the AUTH_USER_AREA subquery, so only maps
	 * whose AUTH_AREA_ID is assigned to that user match.
	 */
	public AccMapItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	@Override
	public String toString() {
		return "AccMapItem(id=" + this.getId() + ", authAreaId=" + this.getAuthAreaId() + ", name=" + this.getName() + ", mapPath=" + this.getMapPath() + ", width=" + this.getWidth() + ", height=" + this.getHeight() + ", areaIdIn=" + this.getAreaIdIn() + ", userId=" + this.getUserId() + ")";
	}
}
