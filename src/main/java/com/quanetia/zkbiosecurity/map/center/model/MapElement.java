/*
 * Persists one item placed on a map as a row of MAP_ELEMENT, tying it by MAP_ID to its MapMap and
 * by entityType plus entityId to the thing it stands for. Its shape is carried by MapElementPoint
 * rows that point back to it. The foreign key lives on the point side, so the points list here is
 * only the inverse view of that relation.
 */
package com.quanetia.zkbiosecurity.map.center.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "MAP_ELEMENT")
public class MapElement extends BaseModel {

	private static final long serialVersionUID = 1L;
	/**
	 * A ManyToOne is fetched eagerly by default in JPA, so loading an element also loads its map.
	 */
	@ManyToOne
	@JoinColumn(name = "MAP_ID")
	private MapMap mapMap;
	/**
	 * Both entity columns are declared NOT NULL, but the setters accept null, so a missing value
	 * is caught only by the database when the row is written.
	 */
	@Column(name = "ENTITY_TYPE", length = 30, nullable = false)
	private String entityType;
	@Column(name = "ENTITY_ID", nullable = false)
	private String entityId;
	@Column(name = "WIDTH")
	private Double width;
	@Column(name = "ROTATION_ANGLE")
	private String rotationAngle;
	@Column(name = "COLOR")
	private String color;
	@Column(name = "BORDER_WIDTH")
	private Integer borderWidth;
	/**
	 * Removing an element through the entity manager also removes its points. Adding to this list
	 * alone writes no MAP_ELEMENT_ID; each point's mapElement must be set. The list is not
	 * initialised, so it is null on a new instance until set or loaded.
	 */
	@OneToMany(mappedBy = "mapElement", cascade = CascadeType.REMOVE)
	private List<MapElementPoint> points;
	@Column(name = "ICON_TYPE")
	private String iconType;

	public MapMap getMapMap() {
		return mapMap;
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
	public String getRotationAngle() {
		return rotationAngle;
	}
	public String getColor() {
		return color;
	}
	public Integer getBorderWidth() {
		return borderWidth;
	}
	public List<MapElementPoint> getPoints() {
		return points;
	}
	public String getIconType() {
		return iconType;
	}
	public void setMapMap(MapMap mapMap) {
		this.mapMap = mapMap;
	}
	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}
	public void setEntityId(String entityId) {
		this.entityId = entityId;
	}
	public void setWidth(Double width) {
		this.width = width;
	}
	public void setRotationAngle(String rotationAngle) {
		this.rotationAngle = rotationAngle;
	}
	public void setColor(String color) {
		this.color = color;
	}
	public void setBorderWidth(Integer borderWidth) {
		this.borderWidth = borderWidth;
	}
	public void setPoints(List<MapElementPoint> points) {
		this.points = points;
	}
	public void setIconType(String iconType) {
		this.iconType = iconType;
	}


}
