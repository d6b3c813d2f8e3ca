/*
 * Represents a map record from SIS_MAP with its area link, name, map path, width, height and type,
 * queried with the newest update first and listed in a grid with a checkbox on id. areaIdIn is
 * only a query condition that limits results to a set of area ids. Four constructors cover an
 * empty item, one with an explicit equals flag, one keyed by id, and one filled with the drawing
 * fields.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "SIS_MAP t")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class SisMapItem extends BaseItem {
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;
	@Column(name = "t.AUTH_AREA_ID")
	private String authAreaId;
	@Column(name = "t.NAME")
	private String name;
	@Column(name = "t.MAP_PATH")
	private String mapPath;
	@Column(name = "t.WIDTH")
	private Double width;
	@Column(name = "t.HEIGHT")
	private Double height;

	@Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIdIn;
	@Column(name = "t.TYPE")
	private String type;

	public SisMapItem() {
		super();
	}

	public SisMapItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Passes true to the BaseItem constructor, unlike the no-argument and five-argument forms, and
	 * then sets only id.
	 */
	public SisMapItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * authAreaId, areaIdIn and type stay null here.
	 */
	public SisMapItem(String id, String name, String mapPath, Double width, Double height) {
		super();
		this.id = id;
		this.name = name;
		this.mapPath = mapPath;
		this.width = width;
		this.height = height;
	}

	/**
	 * getter
	 */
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

	public String getType() {
		return type;
	}

	/**
	 * set
	 */
	public SisMapItem setId(String id) {
		this.id = id;
		return this;
	}

	public SisMapItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public SisMapItem setName(String name) {
		this.name = name;
		return this;
	}

	public SisMapItem setMapPath(String mapPath) {
		this.mapPath = mapPath;
		return this;
	}

	public SisMapItem setWidth(Double width) {
		this.width = width;
		return this;
	}

	public SisMapItem setHeight(Double height) {
		this.height = height;
		return this;
	}

	public SisMapItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	public SisMapItem setType(String type) {
		this.type = type;
		return this;
	}

	/**
	 * toString lists all eight declared fields through their getters and includes no BaseItem
	 * state.
	 */
	@Override
	public String toString() {
		return "SisMapItem(id=" + this.getId() + ", authAreaId=" + this.getAuthAreaId() + ", name=" + this.getName()
				+ ", mapPath=" + this.getMapPath() + ", width=" + this.getWidth() + ", height=" + this.getHeight()
				+ ", areaIdIn=" + this.getAreaIdIn() + ", type=" + this.getType() + ")";
	}
}
