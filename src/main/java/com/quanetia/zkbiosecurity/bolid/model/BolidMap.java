/*
 * Maps an electronic map record onto BOLID_MAP: a required name of at most 50 characters, a
 * required map path, an optional width and height, and the positions placed on the map. Setters
 * return this so calls can be chained. Deleting a map cascades the removal to its positions.
 */
package com.quanetia.zkbiosecurity.bolid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 电子地图
 * @ClassName BolidMap
 */
@Entity
@Table(name="BOLID_MAP")
public class BolidMap extends BaseModel implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * 名称
	 */
	@Column(name="NAME", length=50, nullable = false)
	private String name;
	/**
	 * 地图路径
	 */
	@Column(name="MAP_PATH", nullable = false)
	private String mapPath;
	/**
	 * 宽度
	 */
	@Column(name="WIDTH")
	private Double width;
	/**
	 * 高度
	 */
	@Column(name="HEIGHT")
	private Double height;
	/**
	 * 地图上设备对象列表
	 */
	@OneToMany(mappedBy="bolidMap", cascade=CascadeType.REMOVE)
	private List<BolidMapPos> bolidMapPosList = new ArrayList<BolidMapPos>();
	
	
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
	/**
	 * Returns the held list itself, so changes to it change this entity. A BolidMapPos added here
	 * still needs setBolidMap, because mappedBy leaves the MAP_ID key to the other side.
	 */
	public List<BolidMapPos> getBolidMapPosList() {
		return bolidMapPosList;
	}
	public BolidMap setName(String name) {
		this.name = name;
		return this;
	}
	public BolidMap setMapPath(String mapPath) {
		this.mapPath = mapPath;
		return this;
	}
	public BolidMap setWidth(Double width) {
		this.width = width;
		return this;
	}
	public BolidMap setHeight(Double height) {
		this.height = height;
		return this;
	}
	/**
	 * Stores the given list reference as is, so later changes by the caller show through here.
	 * Passing null replaces the empty default list.
	 */
	public BolidMap setBolidMapPosList(List<BolidMapPos> bolidMapPosList) {
		this.bolidMapPosList = bolidMapPosList;
		return this;
	}
	
}
