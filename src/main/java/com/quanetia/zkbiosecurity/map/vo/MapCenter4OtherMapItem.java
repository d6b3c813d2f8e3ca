/*
 * Summarises one map for other modules with its id, name, type and path, and is the element type
 * of the list that getMapItemList returns. Fields are unvalidated nullable strings.
 */
package com.quanetia.zkbiosecurity.map.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

public class MapCenter4OtherMapItem extends BaseItem implements Serializable {
    /**
     * 主键
     */
    private String id;

    
    /**
     * 地图名称
     */
    private String name;

    
    /**
     * 地图类型
     */
    private String mapType;

    
    /**
     * 地图路径
     */
    private String mapPath;

    public String getId() {
        return id;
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

    /**
     * Returns this instead of void, so an item can be filled in one chained expression.
     */
    public MapCenter4OtherMapItem setId(String id) {
        this.id = id;
        return this;
    }

    public MapCenter4OtherMapItem setName(String name) {
        this.name = name;
        return this;
    }

    public MapCenter4OtherMapItem setMapType(String mapType) {
        this.mapType = mapType;
        return this;
    }

    public MapCenter4OtherMapItem setMapPath(String mapPath) {
        this.mapPath = mapPath;
        return this;
    }
}
