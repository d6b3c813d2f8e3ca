package com.quanetia.zkbiosecurity.map.center.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.map.center.vo.MapElementPointItem;

import java.util.List;

/**
 * Points belong to one owner id. saveItem takes the whole point list for that id in a single call.
 */
public interface MapElementPointService extends BaseService {
    /**
     * 保存或修改或删除 地图元素点
     *
     * @param: [mapLineId:关联表Id, elementPoints:元素点集合]
     * @return: void
     */
    void saveItem(String mapLineId, List<MapElementPointItem> elementPoints);

    /**
     * 通过关联表Id查询 地图元素点集合
     *
     * @param: [elementId：元素Id]
     * @return: java.util.List<com.quanetia.zkbiosecurity.map.center.vo.MapElementPointItem>
     */
    List<MapElementPointItem> getPointsByElementId(String elementId);

    /**
     * 通过条件查询 元素点集合
     *
     * @param: [item]
     * @return: java.util.List<com.quanetia.zkbiosecurity.map.center.vo.MapElementPointItem>
     */
    List<MapElementPointItem> getByCondition(MapElementPointItem item);
}
