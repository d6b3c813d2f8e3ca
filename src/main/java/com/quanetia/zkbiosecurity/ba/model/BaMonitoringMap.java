/*
 * JPA entity mapped to BA_MONITOR_MAP describing one monitoring map: the area it belongs to, the
 * map image path, its width and height, and the elements placed on it. The element list is the
 * inverse side of BaMonitoringMapElement.areaMap, so the MAP_ID foreign key lives in the element
 * table.
 */
package com.quanetia.zkbiosecurity.ba.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 监控地图
 */
@Entity
@Table(name = "BA_MONITOR_MAP")
public class BaMonitoringMap extends BaseModel{
    /**
     * 区域id
     */
    @Column(name="AUTH_AREA_ID")
    private String authAreaId;
    /**
     * 地图路径
     */
    @Column(name="MAP_PATH")
    private String mapPath;
    /**
     * 一个地图有多个设备、出入点信息
     */
    @OneToMany(mappedBy = "areaMap")
    private List<BaMonitoringMapElement> baMonitoringMapElements=new ArrayList<>();
    /**
     * 地图宽度
     */
    @Column(name="WIDTH")
    private Double width;
    /**
     * 地图高度
     */
    @Column(name="HEIGHT")
    private Double height;
    public String getAuthAreaId() {
        return authAreaId;
    }
    public String getMapPath() {
        return mapPath;
    }
    /**
     * For a new map this list starts empty. The relation has no cascade, so adding an element here
     * neither saves it nor sets its MAP_ID; the element's own areaMap must be set and the element
     * saved.
     */
    public List<BaMonitoringMapElement> getBaMonitoringMapElements() {
        return baMonitoringMapElements;
    }
    public Double getWidth() {
        return width;
    }
    public Double getHeight() {
        return height;
    }
    public void setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
    }
    public void setMapPath(String mapPath) {
        this.mapPath = mapPath;
    }
    public void setBaMonitoringMapElements(
            List<BaMonitoringMapElement> baMonitoringMapElements) {
        this.baMonitoringMapElements = baMonitoringMapElements;
    }
    public void setWidth(Double width) {
        this.width = width;
    }
    public void setHeight(Double height) {
        this.height = height;
    }
    
    
}
