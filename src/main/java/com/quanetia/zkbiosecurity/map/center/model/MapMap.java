/*
 * Describes one map as a row of MAP_MAP: its source path and key, its size, an optional centre
 * point, its zoom levels, and the MapElement rows placed on it. The elements hold the MAP_ID
 * foreign key, so this class sees them through an inverse list. Deleting a map through the entity
 * manager cascades to its elements, and from each element on to its points. The other fields are
 * plain columns with no checks in their setters.
 */
package com.quanetia.zkbiosecurity.map.center.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "MAP_MAP")
public class MapMap extends BaseModel {

	private static final long serialVersionUID = 1L;
	/**
	 * Held as a plain identifier string, not a mapped relation, so no join or cascade reaches the
	 * area it names.
	 */
	@Column(name = "AUTH_AREA_ID")
	private String authAreaId;
	@Column(name = "NAME", length = 50)
	private String name;
	@Column(name = "MAP_TYPE")
	private String mapType;
	@Column(name = "MAP_PATH")
	private String mapPath;
	@Column(name = "MAP_KEY")
	private String mapKey;
	@Column(name = "WIDTH")
	private Double width;
	@Column(name = "HEIGHT")
	private Double height;
	@Column(name = "ANALYSIS_PATH")
	private String analysisPath;
	@Column(name = "PROJECTION")
	private String projection;
	/**
	 * The three centre coordinates use the same 23/16 fixed-point format as MapElementPoint, but
	 * here each one is nullable, so a map may have no stored centre.
	 */
	@Column(name = "CENTER_X", precision = 23, scale = 16)
	private BigDecimal centerX;
	@Column(name = "CENTER_Y", precision = 23, scale = 16)
	private BigDecimal centerY;
	@Column(name = "CENTER_Z", precision = 23, scale = 16)
	private BigDecimal centerZ;
	/**
	 * The three level columns are nullable. Nothing here checks that minimumLevel <= initialLevel
	 * <= maximumLevel, so any such rule must be kept by callers.
	 */
	@Column(name = "INITIAL_LEVEL")
	private Integer initialLevel;
	@Column(name = "MAXIMUM_LEVEL")
	private Integer maximumLevel;
	@Column(name = "MINIMUM_LEVEL")
	private Integer minimumLevel;
	/**
	 * Starts as an empty ArrayList, so a new map can be iterated without a null check. The
	 * OneToMany is fetched lazily by default. Adding to it does not set MAP_ID; each MapElement's
	 * mapMap must be set.
	 */
	@OneToMany(mappedBy = "mapMap",cascade = CascadeType.REMOVE)
	private List<MapElement> mapElementList = new ArrayList<>();

	public String getAuthAreaId() {
		return authAreaId;
	}
	public String getName() {
		return name;
	}
	public String getMapType() {
		return mapType;
	}
	public String getMapPath() {
		return mapPath;
	}
	public String getMapKey() {
		return mapKey;
	}
	public Double getWidth() {
		return width;
	}
	public Double getHeight() {
		return height;
	}
	public String getAnalysisPath() {
		return analysisPath;
	}
	public String getProjection() {
		return projection;
	}
	public BigDecimal getCenterX() {
		return centerX;
	}
	public BigDecimal getCenterY() {
		return centerY;
	}
	public BigDecimal getCenterZ() {
		return centerZ;
	}
	public Integer getInitialLevel() {
		return initialLevel;
	}
	public Integer getMaximumLevel() {
		return maximumLevel;
	}
	public Integer getMinimumLevel() {
		return minimumLevel;
	}
	public List<MapElement> getMapElementList() {
		return mapElementList;
	}
	public void setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
	}

	public void setName(String name) {
		this.name = name;
	}
	public void setMapType(String mapType) {
		this.mapType = mapType;
	}
	public void setMapPath(String mapPath) {
		this.mapPath = mapPath;
	}
	public void setMapKey(String mapKey) {
		this.mapKey = mapKey;
	}
	public void setWidth(Double width) {
		this.width = width;
	}
	public void setHeight(Double height) {
		this.height = height;
	}
	public void setAnalysisPath(String analysisPath) {
		this.analysisPath = analysisPath;
	}
	public void setProjection(String projection) {
		this.projection = projection;
	}
	public void setCenterX(BigDecimal centerX) {
		this.centerX = centerX;
	}
	public void setCenterY(BigDecimal centerY) {
		this.centerY = centerY;
	}
	public void setCenterZ(BigDecimal centerZ) {
		this.centerZ = centerZ;
	}
	public void setInitialLevel(Integer initialLevel) {
		this.initialLevel = initialLevel;
	}
	public void setMaximumLevel(Integer maximumLevel) {
		this.maximumLevel = maximumLevel;
	}
	public void setMinimumLevel(Integer minimumLevel) {
		this.minimumLevel = minimumLevel;
	}
	/**
	 * Replaces the list reference itself; passing null makes getMapElementList return null on this
	 * instance.
	 */
	public void setMapElementList(List<MapElement> mapElementList) {
		this.mapElementList = mapElementList;
	}



}
