/*
 * Maps one item placed on a map onto BOLID_MAP_POS: the map it belongs to, a required type of at
 * most 30 characters, a required id for the placed item, an optional width, and left and top
 * coordinates. This side owns the MAP_ID foreign key, so the link is saved only through
 * setBolidMap. That call does not add the item to the map's position list in memory. Setters
 * return this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.bolid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 地图上的设备对象实体
 * @ClassName BolidMapPos
 */
@Entity
@Table(name="BOLID_MAP_POS")
public class BolidMapPos extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * 电子地图
	 */
	@ManyToOne
	@JoinColumn(name="MAP_ID")
	private BolidMap bolidMap;
	/**
	 * 实体类型
	 */
	@Column(name="ENTITY_TYPE", length = 30, nullable = false)
	private String entityType;
	/**
	 * 实体ID
	 */
	@Column(name="ENTITY_ID", nullable = false)
	private String entityId;
	/**
	 * 宽度
	 */
	@Column(name="WIDTH")
	private Double width;
	/**
	 * 坐标的x
	 */
	@Column(name="LEFT_X")
	private Double leftX;
	/**
	 * 坐标的y
	 */
	@Column(name="TOP_Y")
	private Double topY;
	
	public BolidMap getBolidMap() {
		return bolidMap;
	}
	public String getEntityType() {
		return entityType;
	}
	public String getEntityId() {
		return entityId;
	}
	public Double getWidth() {
		return width;
	}
	public Double getLeftX() {
		return leftX;
	}
	public Double getTopY() {
		return topY;
	}
	
	
	/**
	 * Without this call the row is saved with no MAP_ID, because the map's list never writes the
	 * key.
	 */
	public BolidMapPos setBolidMap(BolidMap bolidMap) {
		this.bolidMap = bolidMap;
		return this;
	}
	public BolidMapPos setEntityType(String entityType) {
		this.entityType = entityType;
		return this;
	}
	public BolidMapPos setEntityId(String entityId) {
		this.entityId = entityId;
		return this;
	}
	public BolidMapPos setWidth(Double width) {
		this.width = width;
		return this;
	}
	public BolidMapPos setLeftX(Double leftX) {
		this.leftX = leftX;
		return this;
	}
	public BolidMapPos setTopY(Double topY) {
		this.topY = topY;
		return this;
	}
	
	
}
