/*
 * Holds where one map element sits on its map, as returned by getMapVidElementPosItems: the
 * element id, X, Y and Z coordinates, and the icon drawn for it. Coordinates are boxed Double, so
 * an unset axis is null rather than 0.0. Each setter returns this for chaining.
 */
package com.quanetia.zkbiosecurity.map.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

public class MapCenter4OtherMapElementPosItem extends BaseItem implements Serializable {
    /**
     * 主键
     */
    private String id;

    
    /**
     * 图元ID
     */
    private String mapElementId;

    
    /**
     * 图元位置X
     */
    private Double positionX;

    
    /**
     * 图元位置Y
     */
    private Double positionY;

    
    /**
     * 图元位置Z
     */
    private Double positionZ;

    
    /**
     * 图标
     */
    private String elementIcon;

    public String getId() {
        return id;
    }

    public String getMapElementId() {
        return mapElementId;
    }

    /**
     * May return null; for example, if only X and Y were set, reading Z and unboxing it to double
     * throws NullPointerException.
     */
    public Double getPositionX() {
        return positionX;
    }

    public Double getPositionY() {
        return positionY;
    }

    public Double getPositionZ() {
        return positionZ;
    }

    public String getElementIcon() {
        return elementIcon;
    }

    public MapCenter4OtherMapElementPosItem setId(String id) {
        this.id = id;
        return this;
    }

    public MapCenter4OtherMapElementPosItem setMapElementId(String mapElementId) {
        this.mapElementId = mapElementId;
        return this;
    }

    /**
     * Stores the boxed value as given, so null or NaN pass through unchecked.
     */
    public MapCenter4OtherMapElementPosItem setPositionX(Double positionX) {
        this.positionX = positionX;
        return this;
    }

    public MapCenter4OtherMapElementPosItem setPositionY(Double positionY) {
        this.positionY = positionY;
        return this;
    }

    public MapCenter4OtherMapElementPosItem setPositionZ(Double positionZ) {
        this.positionZ = positionZ;
        return this;
    }

    public MapCenter4OtherMapElementPosItem setElementIcon(String elementIcon) {
        this.elementIcon = elementIcon;
        return this;
    }
}
