package com.quanetia.zkbiosecurity.map.center.service;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.map.center.vo.MapElementItem;
import com.quanetia.zkbiosecurity.map.center.vo.MapGetEntityItem;
import com.quanetia.zkbiosecurity.map.center.vo.MapMapItem;

import java.util.List;

/**
 * Map service. saveItem returns the stored item. createMapTree takes its parent ids packed into
 * one String. getAreaIdsByAuthFilter and getDisableAreaIds also hand back area ids as one String
 * rather than a list. saveMapElement stores a batch of elements and reports the outcome in a
 * result message.
 */
public interface MapMapService extends BaseService {

    /**
     * 保存或修改地图
     *
     * @param: [item] mapMapItem
     * @return: com.quanetia.zkbiosecurity.map.center.vo.MapMapItem
     */
    MapMapItem saveItem(MapMapItem item);

    /**
     * 通过条件查询地图集合
     *
     * @param: [item]
     * @return: java.util.List<com.quanetia.zkbiosecurity.map.center.vo.MapMapItem>
     */
    List<MapMapItem> getByCondition(MapMapItem item);

    /**
     * 根据id 获取数据
     *
     * @param: [id]
     * @return: com.quanetia.zkbiosecurity.map.center.vo.MapMapItem
     */
    MapMapItem getItemById(String id);

    /**
     * 同一父节点下地图名不能重复
     *
     * @param: [name]
     * @return: boolean
     */
    boolean isExist(String name);

    /**
     * 创建地图树: 加入模块控制
     *
     * @param parentIds：地图Id
     * @return: java.util.List<com.quanetia.zkbiosecurity.base.bean.TreeItem>
     */
    List<TreeItem> createMapTree(String parentIds);

    /**
     * 查询区域树的完整区域结构的区域id
     *
     * @param: [authFilter:权限范围]
     * @return: java.lang.String
     */
    String getAreaIdsByAuthFilter(String authFilter);


    /**
     * 保存地图元素
     *
     * @param: [elements]
     * @return: com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    ZKResultMsg saveMapElement(List<MapElementItem> elements);

    /**
     * 通过地图Id查询 子地图元素id
     *
     * @param: [mapId:地图Id]
     * @return: java.util.List<com.quanetia.zkbiosecurity.map.center.vo.MapGetEntityItem>
     */
    List<MapGetEntityItem> getSubMapElementByMapId(String mapId);

    /**
     * 通过区域乐观锁字段 过滤区域功能是否关闭或者是否停用
     *
     * @param:
     * @return: java.lang.String:未关闭且未停用的区域id
     */
    String getDisableAreaIds();
}
