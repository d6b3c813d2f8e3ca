/*
 * Carries one map configuration row: the class annotations set the source tables (each MAP_MAP row
 * joined to its AUTH_AREA row) and an ascending order on creation time, and each @Column field
 * holds the selected column it names. Two fields, areaIdIn and userId, are not output columns but
 * filter values tied to @Condition clauses on the area id. The GIS, Google and Baidu fields carry
 * no annotation, so no column of that query backs them, and they hold only what their setters put
 * there. Every setter returns the same instance, so a query item can be built in one chained
 * expression, and toString prints all 33 fields.
 */
package com.quanetia.zkbiosecurity.map.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * <p>
 * 地图配置表
 * </p>
 *
 */
@From(after = "MAP_MAP t LEFT JOIN AUTH_AREA a ON a.ID=t.AUTH_AREA_ID")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true,winHeight = 500 ,winWidth = 800)
public class MapMapItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true,width = "40")
    private String id;
    /**
     * 区域ID
     */
    @Column(name = "t.AUTH_AREA_ID")
    private String authAreaId;

    /**
     * 区域名称
     */
    @Column(name = "a.NAME")
    private String name;
    /**
     * 地图类型
     */
    @Column(name = "t.MAP_TYPE")
    @GridColumn(show = false)
    private String mapType;
    /**
     * 地图文件
     */
    @Column(name = "t.MAP_PATH")
    private String mapPath;
    /**
     * 地图KEY
     */
    @Column(name = "t.MAP_KEY")
    @GridColumn(show = false)
    private String mapKey;
    /**
     * 背景图宽
     */
    @Column(name = "t.WIDTH")
    private Double width;
    /**
     * 背景图高
     */
    @Column(name = "t.HEIGHT")
    private Double height;
    /**
     * 分析线文件
     */
    @Column(name = "t.ANALYSIS_PATH")
    @GridColumn(show = false)
    private String analysisPath;
    /**
     * 投影
     */
    @Column(name = "t.PROJECTION")
    private String projection;
    /**
     * 中心点X坐标
     */
    @Column(name = "t.CENTER_X")
    private Double centerX;
    /**
     * 中心点Y坐标
     */
    @Column(name = "t.CENTER_Y")
    private Double centerY;
    /**
     * 初始缩放级别
     */
    @Column(name = "t.INITIAL_LEVEL")
    private Integer initialLevel;
    /**
     * 最大缩放级别
     */
    @Column(name = "t.MAXIMUM_LEVEL")
    private Integer maximumLevel;
    /**
     * 最小缩放级别
     */
    @Column(name = "t.MINIMUM_LEVEL")
    private Integer minimumLevel;

    /**
     * Not a selected column but a filter: its value is compared to t.AUTH_AREA_ID with the in tag
     * instead of plain equality, so this one String carries the whole set of area ids to match.
     */
    @Condition(value = "t.AUTH_AREA_ID",equalTag = "in")
    private String areaIdIn;

    /**
     * Filter that keeps only maps whose area is assigned to the given user in AUTH_USER_AREA; the
     * user id replaces {0}, and in MessageFormat pattern syntax each doubled single quote stands
     * for one literal quote. With user u1 the clause reads t.AUTH_AREA_ID IN (SELECT
     * ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID='u1').
     */
    @Condition("t.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /**
     * GIS地图文件
     */
    private String gisMapPath;
    /**
     * GIS分析线文件
     */
    private String gisAnalysisPath;
    /**
     * GIS投影
     */
    private String gisProjections;
    /**
     * GIS中心点X坐标
     */
    private Double gisCenterX;
    /**
     * GIS中心点Y坐标
     */
    private Double gisCenterY;
    /**
     * GIS初始缩放
     */
    private Integer gisInitialLevel;
    /**
     * GIS最大缩放
     */
    private Integer gisMaximumLevel;
    /**
     * GIS最小缩放
     */
    private Integer gisMinimumLevel;
    /**
     * Google地图KEY
     */
    private String googleMapKey;
    /**
     * Google初始缩放
     */
    private Integer googleInitialLevel;
    /**
     * Google中心点X
     */
    private Double googleCenterX;
    /**
     * Google中心点Y
     */
    private Double googleCenterY;
    /**
     * 百度地图KEY
     */
    private String baiduMapKey;
    /**
     * 百度初始缩放
     */
    private Integer baiduInitialLevel;
    /**
     * 百度中心点X
     */
    private Double baiduCenterX;
    /**
     * 百度中心点Y
     */
    private Double baiduCenterY;

    /**
     * Leaves every field null and uses BaseItem's no-argument constructor.
     */
    public MapMapItem() {
    }

    /**
     * Hands the flag straight to BaseItem; nothing in this class reads it.
     */
    public MapMapItem(Boolean equals) {
        super(equals);
    }

    /**
     * Shorthand for the Boolean constructor with true followed by setting the key, so it gives the
     * same object as new MapMapItem(true).setId(id).
     */
    public MapMapItem(String id){
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    /**
     * Comes from a.NAME through the left join, so it is null when the map's AUTH_AREA_ID matches
     * no area row, while the map row itself is still returned.
     */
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

    /**
     * Width and height are boxed Doubles and may be null; unboxing them to double without a null
     * check throws NullPointerException.
     */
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

    public Double getCenterX() {
        return centerX;
    }

    public Double getCenterY() {
        return centerY;
    }

    /**
     * The initial, maximum and minimum zoom levels are independent Integers; nothing here enforces
     * minimum ≤ initial ≤ maximum, so callers must not assume that order.
     */
    public Integer getInitialLevel() {
        return initialLevel;
    }

    public Integer getMaximumLevel() {
        return maximumLevel;
    }

    public Integer getMinimumLevel() {
        return minimumLevel;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getUserId() {
        return userId;
    }

    public String getGisMapPath() {
        return gisMapPath;
    }

    public String getGisAnalysisPath() {
        return gisAnalysisPath;
    }

    public String getGisProjections() {
        return gisProjections;
    }

    public Double getGisCenterX() {
        return gisCenterX;
    }

    public Double getGisCenterY() {
        return gisCenterY;
    }

    public Integer getGisInitialLevel() {
        return gisInitialLevel;
    }

    public Integer getGisMaximumLevel() {
        return gisMaximumLevel;
    }

    public Integer getGisMinimumLevel() {
        return gisMinimumLevel;
    }

    /**
     * Each of the Google and Baidu groups keeps a key, an initial zoom and a center point, but no
     * projection and no minimum or maximum zoom, unlike the GIS group.
     */
    public String getGoogleMapKey() {
        return googleMapKey;
    }

    public Integer getGoogleInitialLevel() {
        return googleInitialLevel;
    }

    public Double getGoogleCenterX() {
        return googleCenterX;
    }

    public Double getGoogleCenterY() {
        return googleCenterY;
    }

    public String getBaiduMapKey() {
        return baiduMapKey;
    }

    public Integer getBaiduInitialLevel() {
        return baiduInitialLevel;
    }

    public Double getBaiduCenterX() {
        return baiduCenterX;
    }

    public Double getBaiduCenterY() {
        return baiduCenterY;
    }

    /**
     * Setters assign without any check, null included, and return this so calls chain, e.g. new
     * MapMapItem().setAuthAreaId(a).setUserId(u).
     */
    public MapMapItem setId(String id) {
        this.id = id;
        return this;
    }

    public MapMapItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public MapMapItem setName(String name) {
        this.name = name;
        return this;
    }

    public MapMapItem setMapType(String mapType) {
        this.mapType = mapType;
        return this;
    }

    public MapMapItem setMapPath(String mapPath) {
        this.mapPath = mapPath;
        return this;
    }

    public MapMapItem setMapKey(String mapKey) {
        this.mapKey = mapKey;
        return this;
    }

    public MapMapItem setWidth(Double width) {
        this.width = width;
        return this;
    }

    public MapMapItem setHeight(Double height) {
        this.height = height;
        return this;
    }

    public MapMapItem setAnalysisPath(String analysisPath) {
        this.analysisPath = analysisPath;
        return this;
    }

    public MapMapItem setProjection(String projection) {
        this.projection = projection;
        return this;
    }

    public MapMapItem setCenterX(Double centerX) {
        this.centerX = centerX;
        return this;
    }

    public MapMapItem setCenterY(Double centerY) {
        this.centerY = centerY;
        return this;
    }

    public MapMapItem setInitialLevel(Integer initialLevel) {
        this.initialLevel = initialLevel;
        return this;
    }

    public MapMapItem setMaximumLevel(Integer maximumLevel) {
        this.maximumLevel = maximumLevel;
        return this;
    }

    public MapMapItem setMinimumLevel(Integer minimumLevel) {
        this.minimumLevel = minimumLevel;
        return this;
    }

    public MapMapItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public MapMapItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public MapMapItem setGisMapPath(String gisMapPath) {
        this.gisMapPath = gisMapPath;
        return this;
    }

    public MapMapItem setGisAnalysisPath(String gisAnalysisPath) {
        this.gisAnalysisPath = gisAnalysisPath;
        return this;
    }

    public MapMapItem setGisProjections(String gisProjections) {
        this.gisProjections = gisProjections;
        return this;
    }

    public MapMapItem setGisCenterX(Double gisCenterX) {
        this.gisCenterX = gisCenterX;
        return this;
    }

    public MapMapItem setGisCenterY(Double gisCenterY) {
        this.gisCenterY = gisCenterY;
        return this;
    }

    public MapMapItem setGisInitialLevel(Integer gisInitialLevel) {
        this.gisInitialLevel = gisInitialLevel;
        return this;
    }

    public MapMapItem setGisMaximumLevel(Integer gisMaximumLevel) {
        this.gisMaximumLevel = gisMaximumLevel;
        return this;
    }

    public MapMapItem setGisMinimumLevel(Integer gisMinimumLevel) {
        this.gisMinimumLevel = gisMinimumLevel;
        return this;
    }

    public MapMapItem setGoogleMapKey(String googleMapKey) {
        this.googleMapKey = googleMapKey;
        return this;
    }

    public MapMapItem setGoogleInitialLevel(Integer googleInitialLevel) {
        this.googleInitialLevel = googleInitialLevel;
        return this;
    }

    public MapMapItem setGoogleCenterX(Double googleCenterX) {
        this.googleCenterX = googleCenterX;
        return this;
    }

    public MapMapItem setGoogleCenterY(Double googleCenterY) {
        this.googleCenterY = googleCenterY;
        return this;
    }

    public MapMapItem setBaiduMapKey(String baiduMapKey) {
        this.baiduMapKey = baiduMapKey;
        return this;
    }

    public MapMapItem setBaiduInitialLevel(Integer baiduInitialLevel) {
        this.baiduInitialLevel = baiduInitialLevel;
        return this;
    }

    public MapMapItem setBaiduCenterX(Double baiduCenterX) {
        this.baiduCenterX = baiduCenterX;
        return this;
    }

    public MapMapItem setBaiduCenterY(Double baiduCenterY) {
        this.baiduCenterY = baiduCenterY;
        return this;
    }

    @Override
    public String toString() {
        // Concatenates all 33 fields through their getters in declaration order; null fields print
        // as the text null, and neither serialVersionUID nor BaseItem's own state is included.
        return "MapMapItem(id=" + this.getId() + ", authAreaId=" + this.getAuthAreaId() + ", name=" + this.getName() + ", mapType=" + this.getMapType() + ", mapPath=" + this.getMapPath() + ", mapKey=" + this.getMapKey() + ", width=" + this.getWidth() + ", height=" + this.getHeight() + ", analysisPath=" + this.getAnalysisPath() + ", projection=" + this.getProjection() + ", centerX=" + this.getCenterX() + ", centerY=" + this.getCenterY() + ", initialLevel=" + this.getInitialLevel() + ", maximumLevel=" + this.getMaximumLevel() + ", minimumLevel=" + this.getMinimumLevel() + ", areaIdIn=" + this.getAreaIdIn() + ", userId=" + this.getUserId() + ", gisMapPath=" + this.getGisMapPath() + ", gisAnalysisPath=" + this.getGisAnalysisPath() + ", gisProjections=" + this.getGisProjections() + ", gisCenterX=" + this.getGisCenterX() + ", gisCenterY=" + this.getGisCenterY() + ", gisInitialLevel=" + this.getGisInitialLevel() + ", gisMaximumLevel=" + this.getGisMaximumLevel() + ", gisMinimumLevel=" + this.getGisMinimumLevel() + ", googleMapKey=" + this.getGoogleMapKey() + ", googleInitialLevel=" + this.getGoogleInitialLevel() + ", googleCenterX=" + this.getGoogleCenterX() + ", googleCenterY=" + this.getGoogleCenterY() + ", baiduMapKey=" + this.getBaiduMapKey() + ", baiduInitialLevel=" + this.getBaiduInitialLevel() + ", baiduCenterX=" + this.getBaiduCenterX() + ", baiduCenterY=" + this.getBaiduCenterY() + ")";
    }
}
