/*
 * Stores one vertex of a MapElement in MAP_ELEMENT_POS, with three fixed-point coordinates and a
 * sort number, and links to its element through MAP_ELEMENT_ID, the owning side of that relation.
 */
package com.quanetia.zkbiosecurity.map.center.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "MAP_ELEMENT_POS")
public class MapElementPoint extends BaseModel {

	private static final long serialVersionUID = 1L;
	@ManyToOne
	@JoinColumn(name = "MAP_ELEMENT_ID")
	private MapElement mapElement;
	/**
	 * Precision 23 with scale 16 leaves 7 digits before the point, so 1234567.1234567890123456
	 * fits but 12345678.0 does not. The same holds for Y and Z.
	 */
	@Column(name = "POSITION_X", precision = 23, scale = 16, nullable = false)
	private BigDecimal positionX;
	@Column(name = "POSITION_Y", precision = 23, scale = 16, nullable = false)
	private BigDecimal positionY;
	@Column(name = "POSITION_Z", precision = 23, scale = 16, nullable = false)
	private BigDecimal positionZ;
	/**
	 * Required. MapElement.points carries no ordering annotation, so callers must sort the points
	 * by this value themselves.
	 */
	@Column(name = "SORT_NO", nullable = false)
	private Integer sortNo;

	public MapElement getMapElement() {
		return mapElement;
	}
	public BigDecimal getPositionX() {
		return positionX;
	}
	public BigDecimal getPositionY() {
		return positionY;
	}
	public BigDecimal getPositionZ() {
		return positionZ;
	}
	public Integer getSortNo() {
		return sortNo;
	}
	public void setMapElement(MapElement mapElement) {
		this.mapElement = mapElement;
	}
	public void setPositionX(BigDecimal postionX) {
		this.positionX = postionX;
	}
	public void setPositionY(BigDecimal positionY) {
		this.positionY = positionY;
	}
	public void setPositionZ(BigDecimal positionZ) {
		this.positionZ = positionZ;
	}
	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}


}
