/*
 * Describes one point placed on a map: the map and entity it shows, its vid type and status codes,
 * and its width and left/top position, with chained setters returning the item.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 地图上的点位信息
 */
@Getter
@Setter
@Accessors(chain = true)
public class Vid4IspIntegrationMapPosItem extends BaseItem {

    private String id;
    private String mapId;
    private String mapName;
    private String entityType;
    private String entityId;
    private String entityName;
    private String deviceId;
    private Integer vidEntityType;
    private Integer vidStatus;
    private Double width;
    private Double leftX;
    private Double topY;
}
