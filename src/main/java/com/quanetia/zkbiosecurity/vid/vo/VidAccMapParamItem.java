/*
 * Holds the parameters for creating a map: storage and parse paths, size, and type. When the type
 * is GIS it also holds the projection, centre point and zoom levels, along with the ids of the
 * monitoring devices placed on the map and a map key. Each setter returns this, so a caller can
 * build the item in one chain, for example new VidAccMapParamItem().setName(n).setMapType(t).
 * Getters return the stored values as they are, so any field never set reads as null.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

/**
 * 新建地图参数
 */
public class VidAccMapParamItem extends BaseItem {

	private String id;//地图ID

    private String authAreaId;//区域级ID

	/**
	 * 地图名称
	 */
	private String name;

	/**
	 * 存储地图路径
	 */
	private String mapPath;

	/**
	 * 地图宽度
	 */
	private Double width;

	/**
	 * 地图高度
	 */
	private Double height;

	/**
	 * 地图类型：image/GIS
	 */
	private String mapType;

	/**
	 * 地图解析路径
	 */
	private String analysisPath;

	/**
	 * 仅mapType= GIS时需要
	 * 地图投影
	 */
	private String gisProjection;

	/**
	 * 仅mapType=GIS时需要
	 * 地图中心点X坐标
	 */
	private Double centerX;

	/**
	 * 仅mapType=GIS时需要
	 * 地图中心点Y坐标
	 */
	private Double centerY;

	/**
	 * 仅mapType=GIS时需要
	 * 地图初始级别
	 */
	private Double initialLevel;

	/**
	 * 仅mapType=GIS时需要
	 * 地图最大级别
	 */
	private Integer maximumLevel;

	/**
	 * 仅mapType=GIS时需要
	 * 地图最小级别
	 */
	private Integer minimumLevel;

	/**
	 * 地图下监控点VID-id集合
	 */
	private List<String> ivsDeviceIdList;

	/**
	 * 地图Key
	 */
	private String mapKey;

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

	public String getMapType() {
		return mapType;
	}

	public String getAnalysisPath() {
		return analysisPath;
	}

	public String getGisProjection() {
		return gisProjection;
	}

	public Double getCenterX() {
		return centerX;
	}

	public Double getCenterY() {
		return centerY;
	}

	/**
	 * The initial level is a Double, while the maximum and minimum levels are Integer, so only the
	 * initial level can hold a fractional zoom.
	 */
	public Double getInitialLevel() {
		return initialLevel;
	}

	public Integer getMaximumLevel() {
		return maximumLevel;
	}

	public Integer getMinimumLevel() {
		return minimumLevel;
	}

	/**
	 * Returns the same list instance that was passed to the setter, so changes made by the caller
	 * also change this item's list.
	 */
	public List<String> getIvsDeviceIdList() {
		return ivsDeviceIdList;
	}

	public String getMapKey() {
		return mapKey;
	}

	/**
	 * Every setter assigns the field and returns this instance so that calls can be chained.
	 */
	public VidAccMapParamItem setId(String id) {
		this.id = id;
		return this;
	}

	public VidAccMapParamItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public VidAccMapParamItem setName(String name) {
		this.name = name;
		return this;
	}

	public VidAccMapParamItem setMapPath(String mapPath) {
		this.mapPath = mapPath;
		return this;
	}

	public VidAccMapParamItem setWidth(Double width) {
		this.width = width;
		return this;
	}

	public VidAccMapParamItem setHeight(Double height) {
		this.height = height;
		return this;
	}

	public VidAccMapParamItem setMapType(String mapType) {
		this.mapType = mapType;
		return this;
	}

	public VidAccMapParamItem setAnalysisPath(String analysisPath) {
		this.analysisPath = analysisPath;
		return this;
	}

	/**
	 * The GIS setters accept values whatever mapType holds, and nothing here checks or clears them
	 * for image maps.
	 */
	public VidAccMapParamItem setGisProjection(String gisProjection) {
		this.gisProjection = gisProjection;
		return this;
	}

	public VidAccMapParamItem setCenterX(Double centerX) {
		this.centerX = centerX;
		return this;
	}

	public VidAccMapParamItem setCenterY(Double centerY) {
		this.centerY = centerY;
		return this;
	}

	public VidAccMapParamItem setInitialLevel(Double initialLevel) {
		this.initialLevel = initialLevel;
		return this;
	}

	public VidAccMapParamItem setMaximumLevel(Integer maximumLevel) {
		this.maximumLevel = maximumLevel;
		return this;
	}

	public VidAccMapParamItem setMinimumLevel(Integer minimumLevel) {
		this.minimumLevel = minimumLevel;
		return this;
	}

	/**
	 * The caller's list reference is stored directly rather than copied.
	 */
	public VidAccMapParamItem setIvsDeviceIdList(List<String> ivsDeviceIdList) {
		this.ivsDeviceIdList = ivsDeviceIdList;
		return this;
	}

	public VidAccMapParamItem setMapKey(String mapKey) {
		this.mapKey = mapKey;
		return this;
	}
}
