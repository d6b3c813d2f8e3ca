/*
 * Holds one map configuration record for the vid module: its area, name, image path and size, and
 * GIS settings such as projection, center point, zoom levels and map key. Lombok generates the
 * getters and setters, and chained accessors make each setter return the item so calls can be
 * strung together.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * vid地图配置主数据列表
 */
@Getter
@Setter
@Accessors(chain = true)
public class Vid4IspIntegrationMapItem extends BaseItem {
    /**
     * Identifier of this map record, kept as a string.
     */
    private String id;
    /**
     * 区域
     */
    private String authAreaId;
    /**
     * 地图名称
     */
    private String name;
    /**
     * 图片路径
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
     * 地图类型
     */
    private String mapType;
    /**
     * 解析路径
     */
    private String analysisPath;
    /**
     * GIS投影
     */
    private String gisProjection;
    /**
     * 地图中心X坐标
     */
    private Double centerX;
    /**
     * 地图中心Y坐标
     */
    private Double centerY;
    /**
     * 地图初始化级别
     */
    private Double initialLevel;
    /**
     * 地图最大级别
     */
    private Integer maximumLevel;
    /**
     * 地图最小级别
     */
    private Integer minimumLevel;
    /**
     * gis地图key
     */
    private String mapKey;
}
