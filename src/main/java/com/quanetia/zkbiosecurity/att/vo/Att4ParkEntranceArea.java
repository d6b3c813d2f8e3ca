/*
 * Holds one parking entrance point and the area it leads into, as a serializable BaseItem. Setters
 * return this so calls chain, as in new Att4ParkEntranceArea().setId(a).setAreaId(b).
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

public class Att4ParkEntranceArea extends BaseItem implements Serializable {
	
	/**
	 * Must stay unchanged for previously serialized instances to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	/** 入口点id. */
	private String id;
	
	/** 入口点名称. */
	private String name;
	
	/** 主入区域名称. */
	private String areaName;
	
	/** 主入区域id. */
	private String areaId;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getAreaId() {
		return areaId;
	}

	public Att4ParkEntranceArea setId(String id) {
		this.id = id;
		return this;
	}

	public Att4ParkEntranceArea setName(String name) {
		this.name = name;
		return this;
	}

	public Att4ParkEntranceArea setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public Att4ParkEntranceArea setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}
}
