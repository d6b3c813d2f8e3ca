/*
 * Holds one element placed on a monitoring map: which element it is, its type, its width and its
 * margins, read from BA_MONITOR_MAP_ELEMENT newest first. A left join to BA_MONITOR_MAP on
 * t.MAP_ID adds the map's AUTH_AREA_ID. The name, icon, chart and function fields have no Column
 * and are filled only by callers. The setters return void, so they cannot be chained.
 */
package com.quanetia.zkbiosecurity.ba.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "BA_MONITOR_MAP_ELEMENT t LEFT JOIN BA_MONITOR_MAP bmm ON bmm.ID = t.MAP_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class BaMonitoringMapElementItem extends BaseItem
{
    @Column(name = "t.ID")
    private String id;
    @Column(name = "t.MAP_ID")
    private String mapId;
    /**
     * This value comes from the joined map row, not from the element row; when no map matches
     * t.MAP_ID, the LEFT JOIN leaves it null.
     */
    @Column(name = "bmm.AUTH_AREA_ID")
    private String authAreaId;
    /**
     * There is no Column, so queries leave elementName null until a caller sets it.
     */
    private String elementName;
    @Column(name = "t.ELEMENT_ID")
    private String elementId;
    @Column(name = "t.ELEMENT_TYPE")
    private String elementType;
    /**
     * The width and the two margins are Doubles read as stored; this class applies no unit, range
     * or rounding to them.
     */
    @Column(name = "t.WIDTH")
    private Double width;
    @Column(name = "t.LEFT_MARGIN")
    private Double leftMargin;
    @Column(name = "t.TOP_MARGIN")
    private Double topMargin;
    /**
     * Like elementName, the fields iconUrl, chartStyle and myFunction are not mapped to columns.
     */
    private String iconUrl;
    private String chartStyle;
    private String myFunction;

    public String getId() {
        return id;
    }

    public String getMapId() {
        return mapId;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getElementName() {
        return elementName;
    }

    public String getElementId() {
        return elementId;
    }

    public String getElementType() {
        return elementType;
    }

    public Double getWidth() {
        return width;
    }

    public Double getLeftMargin() {
        return leftMargin;
    }

    public Double getTopMargin() {
        return topMargin;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getChartStyle() {
        return chartStyle;
    }

    public String getMyFunction() {
        return myFunction;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public void setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public void setElementType(String elementType) {
        this.elementType = elementType;
    }

    public void setWidth(Double width) {
        this.width = width;
    }

    public void setLeftMargin(Double leftMargin) {
        this.leftMargin = leftMargin;
    }

    public void setTopMargin(Double topMargin) {
        this.topMargin = topMargin;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setChartStyle(String chartStyle) {
        this.chartStyle = chartStyle;
    }

    public void setMyFunction(String myFunction) {
        this.myFunction = myFunction;
    }
}
