/*
 * JPA entity mapped to BA_MONITOR_MAP_ELEMENT that places one item, such as a device or an
 * entrance, on a monitoring map by its id, type, width, and left and top offsets. It owns the
 * MAP_ID link to BaMonitoringMap. It is the inverse side of its option list, whose rows are owned
 * by BaMapElementOption. Options cascade with every operation, so persisting, merging or removing
 * an element does the same to each option in its list.
 */
package com.quanetia.zkbiosecurity.ba.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 监控地图元素
 */
@Entity
@Table(name = "BA_MONITOR_MAP_ELEMENT")
public class BaMonitoringMapElement extends BaseModel{
    /**
     * 地图id
     */
    @ManyToOne
    @JoinColumn(name="MAP_ID")
    private BaMonitoringMap areaMap;
    /**
     * 元素id,设备id或出入口id
     */
    @Column(name="ELEMENT_ID",length=50)
    private String elementId;
    /**
     * 类型  T:设备类型,DOOR：出入口
     */
    @Column(name="ELEMENT_TYPE",length=20)
    private String elementType;
    /**
     * 网页宽度单位像素
     */
    @Column(name="WIDTH")
    private Double width;
    /**
     *左边的距离
     */
    @Column(name="LEFT_MARGIN")
    private Double leftMargin;
    /**
     * 上边的距离
     */
    @Column(name="TOP_MARGIN")
    private Double topMargin;
    /**
     * 监控地图元素的其他选项
     */
    @OneToMany(mappedBy = "baMonitoringMapElement",cascade = CascadeType.ALL)
    private List<BaMapElementOption> baMapElementOptionList=new ArrayList<>();
    public BaMonitoringMap getAreaMap() {
        return areaMap;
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
    public List<BaMapElementOption> getBaMapElementOptionList() {
        return baMapElementOptionList;
    }
    /**
     * Setting the map here is what writes MAP_ID; adding the element to the map's list alone does
     * not.
     */
    public void setAreaMap(BaMonitoringMap areaMap) {
        this.areaMap = areaMap;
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
    /**
     * Replacing the list changes which options cascade with this element. Each option still needs
     * setBaMonitoringMapElement pointing here, because that field fills ELEMENT_ID.
     */
    public void setBaMapElementOptionList(
            List<BaMapElementOption> baMapElementOptionList) {
        this.baMapElementOptionList = baMapElementOptionList;
    }
    
}
