/*
 * Describes one stored map record together with the filters used to select such records, in the
 * same annotation style as the algorithm item. Fields with @Column mirror columns of
 * ISP_INTEGRATION_MAP under alias t, and listing is ordered by CREATE_TIME descending. Fields with
 * @Condition carry filter values only and have no column. The last group of fields has no
 * annotations at all and holds provider-prefixed map settings kept alongside the record. Objects
 * are created through three constructors, filled through chainable setters that each return this,
 * and read through getters, which toString joins in declaration order.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Unlike the algorithm item, this grid sets no operates list and no window size. It only turns off
 * the operation column and keys rows by id.
 */
@GridConfig(operate=false,idField="id")
@From(after="ISP_INTEGRATION_MAP t ")
@OrderBy(after="t.CREATE_TIME DESC")
public class IspIntegrationMapItem extends BaseItem {

    private static final long serialVersionUID = 1L;


    /**
     * Row key and checkbox column. Only the id constructor and setId fill it here, and it is the
     * field named by idField above.
     */
    @Column(name="t.ID")
    @GridColumn(checkbox=true,width="40")
    private String id ;


    /**
     * Filter value only, with no column. Its text fills the %s of an ID NOT IN list under
     * formatType quote, so one string can exclude a set of map ids.
     */
    @Condition(value="t.ID NOT IN (%s)", formatType="quote")
    private String idNotIn ; 


    /**
     * Filters on t.ID using the in tag rather than a %s template, the opposite selection to
     * idNotIn. Nothing in this class stops both being set on the same item.
     */
    @Condition(value="t.ID" , equalTag="in")
    private String idIn;

    /**
     * 区域ID
     */
    @Column(name="t.AUTH_AREA_ID")
    @GridColumn(label="acc_accMap_baseArea")
    private String authAreaId ;


    /**
     * 地图名称
     */
    @Column(name="t.NAME")
    @GridColumn(label="acc_accMap_name")
    private String name ;


    /**
     * 电子地图路径
     */
    @Column(name="t.MAP_PATH")
    @GridColumn(label="acc_accMap_mapPath")
    private String mapPath ;


    /**
     * 电子地图关键字
     */
    @Column(name="t.MAP_KEY")
    @GridColumn(show=false)
    private String mapKey ;


    /**
     * 地图宽度
     */
    @Column(name="t.WIDTH")
    @GridColumn(label="acc_accMap_width")
    private Double width ;


    /**
     * 地图高度
     */
    @Column(name="t.HEIGHT")
    @GridColumn(label="acc_accMap_height")
    private Double height ;


    /**
     * Area filter placed among the column fields. It uses the same quoted IN template as idNotIn,
     * but against AUTH_AREA_ID, which holds a single value per row in authAreaId.
     */
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    /**
     * 地图类型
     */
    @Column(name="t.MAP_TYPE")
    @GridColumn(show=false)
    private String mapType ;


    /**
     * 分析图片路径
     */
    @Column(name="t.ANALYSIS_PATH")
    @GridColumn(show=false)
    private String analysisPath ;


    /**
     * GIS地图坐标系
     */
    @Column(name="t.GIS_PROJECTION")
    @GridColumn(show=false)
    private String gisProjection ;


    /**
     * 地图中心点坐标X
     */
    @Column(name="t.CENTER_X")
    @GridColumn(show=false)
    private Double centerX ;


    /**
     * 地图中心点坐标Y
     */
    @Column(name="t.CENTER_Y")
    @GridColumn(show=false)
    private Double centerY ;


    /**
     * 地图初始缩放级别
     */
    @Column(name="t.INITIAL_LEVEL")
    @GridColumn(show=false)
    private Double initialLevel ;


    /**
     * 地图最大缩放级别
     */
    @Column(name="t.MAXIMUM_LEVEL")
    @GridColumn(show=false)
    private Integer maximumLevel ;


    /**
     * 地图最小缩放级别
     */
    @Column(name="t.MINIMUM_LEVEL")
    @GridColumn(show=false)
    private Integer minimumLevel ;

    /**
     *  以下为临时字段
     */
    //gis 地图路径
    private String gisMapPath ;
    //gis 分析图片路径
    private String gisAnalysisPath ;
    //GIS地图坐标系
    private String gisProjections ;
    //Gis地图中心点坐标X
    private Double gisCenterX ;
    //Gis地图中心点坐标Y
    private Double gisCenterY ;
    //GIS地图初始缩放级别
    private Double gisInitialLevel ;
    //GIS地图最大缩放级别
    private Integer gisMaximumLevel ;
    //GIS地图最小缩放级别
    private Integer gisMinimumLevel ;
    //google地图关键字
    private String googleMapKey ;
    //google地图初始级别
    private Double googleInitialLevel ;
    //google地图中心点X
    private Double googleCenterX ;
    //google地图中心点Y
    private Double googleCenterY ;
    //百度地图关键字
    private String baiduMapKey ;
    //百度地图初始级别
    private Double baiduInitialLevel ;
    //百度地图中心点X
    private Double baiduCenterX ;
    //百度地图中心点Y
    private Double baiduCenterY ;

    /**
     * Leaves every field null and runs BaseItem's no-argument constructor.
     */
    public IspIntegrationMapItem() {
        super();
    }

    /**
     * Forwards the flag unchanged to BaseItem. The id constructor passes true through this same
     * BaseItem constructor.
     */
    public IspIntegrationMapItem(Boolean equals) {
        super(equals);
    }

    /**
     * Sets only id and passes true to BaseItem, as the algorithm item's id constructor does. The
     * filter fields and provider-prefixed fields stay null.
     */
    public IspIntegrationMapItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getIdNotIn() {
        return idNotIn;
    }

    public String getIdIn() {
        return idIn;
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

    /**
     * mapKey and the fields from mapType on are mapped to columns like the visible ones, but they
     * carry show=false instead of a label.
     */
    public String getMapKey() {
        return mapKey;
    }

    /**
     * Width and height are Double, so a whole value such as 800 is held and printed as 800.0.
     */
    public Double getWidth() {
        return width;
    }

    public Double getHeight() {
        return height;
    }

    public String getAreaIdIn() {
        return areaIdIn;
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

    public Double getInitialLevel() {
        return initialLevel;
    }

    /**
     * The zoom bounds are Integer while initialLevel is Double, so a value like 12.5 fits the
     * initial level but not the maximum or minimum.
     */
    public Integer getMaximumLevel() {
        return maximumLevel;
    }

    public Integer getMinimumLevel() {
        return minimumLevel;
    }

    /**
     * The getters from here down read the unannotated fields, which within this class only their
     * setters write. gisProjections is a separate field from the mapped gisProjection, despite the
     * near-identical name.
     */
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

    public Double getGisInitialLevel() {
        return gisInitialLevel;
    }

    public Integer getGisMaximumLevel() {
        return gisMaximumLevel;
    }

    public Integer getGisMinimumLevel() {
        return gisMinimumLevel;
    }

    public String getGoogleMapKey() {
        return googleMapKey;
    }

    public Double getGoogleInitialLevel() {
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

    public Double getBaiduInitialLevel() {
        return baiduInitialLevel;
    }

    public Double getBaiduCenterX() {
        return baiduCenterX;
    }

    public Double getBaiduCenterY() {
        return baiduCenterY;
    }

    /**
     * Each setter stores its argument unchanged and returns this, so a query object can be built
     * in one expression, such as new
     * IspIntegrationMapItem().setAreaIdIn(ids).setIdNotIn(excluded).
     */
    public IspIntegrationMapItem setId(String id) {
        this.id = id;
        return this;
    }

    public IspIntegrationMapItem setIdNotIn(String idNotIn) {
        this.idNotIn = idNotIn;
        return this;
    }

    public IspIntegrationMapItem setIdIn(String idIn) {
        this.idIn = idIn;
        return this;
    }

    public IspIntegrationMapItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public IspIntegrationMapItem setName(String name) {
        this.name = name;
        return this;
    }

    public IspIntegrationMapItem setMapPath(String mapPath) {
        this.mapPath = mapPath;
        return this;
    }

    public IspIntegrationMapItem setMapKey(String mapKey) {
        this.mapKey = mapKey;
        return this;
    }

    public IspIntegrationMapItem setWidth(Double width) {
        this.width = width;
        return this;
    }

    public IspIntegrationMapItem setHeight(Double height) {
        this.height = height;
        return this;
    }

    public IspIntegrationMapItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public IspIntegrationMapItem setMapType(String mapType) {
        this.mapType = mapType;
        return this;
    }

    public IspIntegrationMapItem setAnalysisPath(String analysisPath) {
        this.analysisPath = analysisPath;
        return this;
    }

    public IspIntegrationMapItem setGisProjection(String gisProjection) {
        this.gisProjection = gisProjection;
        return this;
    }

    public IspIntegrationMapItem setCenterX(Double centerX) {
        this.centerX = centerX;
        return this;
    }

    public IspIntegrationMapItem setCenterY(Double centerY) {
        this.centerY = centerY;
        return this;
    }

    public IspIntegrationMapItem setInitialLevel(Double initialLevel) {
        this.initialLevel = initialLevel;
        return this;
    }

    public IspIntegrationMapItem setMaximumLevel(Integer maximumLevel) {
        this.maximumLevel = maximumLevel;
        return this;
    }

    public IspIntegrationMapItem setMinimumLevel(Integer minimumLevel) {
        this.minimumLevel = minimumLevel;
        return this;
    }

    /**
     * Setting a provider-prefixed value leaves the mapped field of similar meaning alone. For
     * example, setGisCenterX(3.0) does not change centerX, so any copying between the two sets is
     * up to the caller.
     */
    public IspIntegrationMapItem setGisMapPath(String gisMapPath) {
        this.gisMapPath = gisMapPath;
        return this;
    }

    public IspIntegrationMapItem setGisAnalysisPath(String gisAnalysisPath) {
        this.gisAnalysisPath = gisAnalysisPath;
        return this;
    }

    public IspIntegrationMapItem setGisProjections(String gisProjections) {
        this.gisProjections = gisProjections;
        return this;
    }

    public IspIntegrationMapItem setGisCenterX(Double gisCenterX) {
        this.gisCenterX = gisCenterX;
        return this;
    }

    public IspIntegrationMapItem setGisCenterY(Double gisCenterY) {
        this.gisCenterY = gisCenterY;
        return this;
    }

    public IspIntegrationMapItem setGisInitialLevel(Double gisInitialLevel) {
        this.gisInitialLevel = gisInitialLevel;
        return this;
    }

    public IspIntegrationMapItem setGisMaximumLevel(Integer gisMaximumLevel) {
        this.gisMaximumLevel = gisMaximumLevel;
        return this;
    }

    public IspIntegrationMapItem setGisMinimumLevel(Integer gisMinimumLevel) {
        this.gisMinimumLevel = gisMinimumLevel;
        return this;
    }

    public IspIntegrationMapItem setGoogleMapKey(String googleMapKey) {
        this.googleMapKey = googleMapKey;
        return this;
    }

    public IspIntegrationMapItem setGoogleInitialLevel(Double googleInitialLevel) {
        this.googleInitialLevel = googleInitialLevel;
        return this;
    }

    public IspIntegrationMapItem setGoogleCenterX(Double googleCenterX) {
        this.googleCenterX = googleCenterX;
        return this;
    }

    public IspIntegrationMapItem setGoogleCenterY(Double googleCenterY) {
        this.googleCenterY = googleCenterY;
        return this;
    }

    public IspIntegrationMapItem setBaiduMapKey(String baiduMapKey) {
        this.baiduMapKey = baiduMapKey;
        return this;
    }

    public IspIntegrationMapItem setBaiduInitialLevel(Double baiduInitialLevel) {
        this.baiduInitialLevel = baiduInitialLevel;
        return this;
    }

    public IspIntegrationMapItem setBaiduCenterX(Double baiduCenterX) {
        this.baiduCenterX = baiduCenterX;
        return this;
    }

    public IspIntegrationMapItem setBaiduCenterY(Double baiduCenterY) {
        this.baiduCenterY = baiduCenterY;
        return this;
    }

    /**
     * Lists all thirty-four fields, filter and unannotated ones included, through their getters.
     * Unset values print as null, so new IspIntegrationMapItem("m1") prints id=m1 and null for
     * every other field.
     */
    @Override
    public String toString() {
        return "IspIntegrationMapItem(id=" + getId() + ", idNotIn=" + getIdNotIn() + ", idIn=" + getIdIn() + ", authAreaId=" + getAuthAreaId() + ", name=" + getName() + ", mapPath=" + getMapPath() + ", mapKey=" + getMapKey() + ", width=" + getWidth() + ", height=" + getHeight() + ", areaIdIn=" + getAreaIdIn() + ", mapType=" + getMapType() + ", analysisPath=" + getAnalysisPath() + ", gisProjection=" + getGisProjection() + ", centerX=" + getCenterX() + ", centerY=" + getCenterY() + ", initialLevel=" + getInitialLevel() + ", maximumLevel=" + getMaximumLevel() + ", minimumLevel=" + getMinimumLevel() + ", gisMapPath=" + getGisMapPath() + ", gisAnalysisPath=" + getGisAnalysisPath() + ", gisProjections=" + getGisProjections() + ", gisCenterX=" + getGisCenterX() + ", gisCenterY=" + getGisCenterY() + ", gisInitialLevel=" + getGisInitialLevel() + ", gisMaximumLevel=" + getGisMaximumLevel() + ", gisMinimumLevel=" + getGisMinimumLevel() + ", googleMapKey=" + getGoogleMapKey() + ", googleInitialLevel=" + getGoogleInitialLevel() + ", googleCenterX=" + getGoogleCenterX() + ", googleCenterY=" + getGoogleCenterY() + ", baiduMapKey=" + getBaiduMapKey() + ", baiduInitialLevel=" + getBaiduInitialLevel() + ", baiduCenterX=" + getBaiduCenterX() + ", baiduCenterY=" + getBaiduCenterY() + ")";
    }

}
