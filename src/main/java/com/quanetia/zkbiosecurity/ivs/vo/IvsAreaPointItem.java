/*
 * Describes one drawn area by its index, an enable flag, a vertex count and a list of IvsPointItem
 * vertices, with accessors generated by Lombok @Data. point_num and point_list are the JSON names
 * under both fastjson and Jackson. index is a primitive int, so it reads 0 when absent, while
 * enable and pointNum stay null; pointNum is stored apart from pointList, and nothing here checks
 * that it matches the list size.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.List;

@Data
public class IvsAreaPointItem {
    /**
     * 区域序列号
     */
    private int index;
    /**
     * 该绘制区域是否启用
     */
    private Boolean enable;

    /**
     * 区域顶点数量
     */
    @JSONField(name = "point_num")
    @JsonProperty(value = "point_num")
    private Integer pointNum;
    /**
     * 区域顶点坐标
     */
    @JSONField(name = "point_list")
    @JsonProperty(value = "point_list")
    private List<IvsPointItem> pointList;
    /**
     * 区域名称
     */
    @JSONField(name = "areaName")
    private String areaName;
}
