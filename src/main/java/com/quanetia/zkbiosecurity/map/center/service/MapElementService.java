package com.quanetia.zkbiosecurity.map.center.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.map.center.bean.MapElementTreeNode;
import com.quanetia.zkbiosecurity.map.center.vo.MapElementItem;

import java.util.List;
import java.util.Map;

public interface MapElementService extends BaseService {
    /**
     * 通过条件查询 地图元素集合
     *
     * @param: [item]
     * @return: java.util.List<com.quanetia.zkbiosecurity.map.center.vo.MapElementItem>
     */
    List<MapElementItem> getByCondition(MapElementItem item);

    /**
     * 通过条件查询 地图元素树形结构
     *
     * @param type        :0:全部 1:分组 2:通道 3:闸机 4:门 5:报警输入点 6:报警输出点
     * @param mapId       :地图id
     * @param isAlarm     :是否只查询报警的元素
     * @param authFilter  :权限过滤
     * @return: com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    ZKResultMsg loadElementsByTypeAndAuthFilter(String authFilter, String type, String mapId, Boolean isAlarm);

    /**
     * @param: [authFilter, mapId, isAlarm]
     * @return: com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    ZKResultMsg loadVmsChannelItemByAuthFilter(String authFilter, String mapId, Boolean isAlarm);

    /**
     * 查询楼宇设备信息
     *
     * @param: [authFilter:权限范围, mapId:地图id, isAlarm:是否只查询报警信息]
     * @return: com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    ZKResultMsg loadBolidDevItemByAuthFilter(String authFilter, String mapId, Boolean isAlarm);

    /**
     * 通过条件查询 地图元素树形结构
     *
     * @param mapIds      地图id集合
     * @param authFilter  权限过滤
     * @param onlyMap     是否只查询地图
     * @return: com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    ZKResultMsg loadMapItemByAuthFilter(String mapIds, String authFilter, Boolean onlyMap);

    /**
     * 通过 实体class，实体id
     *
     * @param: [参数表]
     * @return: com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    ZKResultMsg getEntityByType(String id, String type, String mapId, boolean onlySubMap);

    /**
     * 保存或修改 地图元素
     *
     * @param: item : 地图元素
     * @return: void
     */
    void saveItem(MapElementItem item);

    /**
     * 查询地图元素集合
     *
     * @param: [authFilter:权限范围, mapId:地图id]
     * @return: java.util.List<com.quanetia.zkbiosecurity.map.center.vo.MapElementItem>
     */
    List<MapElementItem> loadMapElementsByAuthFilter(String authFilter, String mapId);

    /**
     * 删除元素元素
     *
     * @param: [authFilter:权限范围, mapId:地图id]
     * @return: void
     */
    void deleteByAuthFilter(String authFilter, String mapId);

    /**
     * 点击报警信息时 需返回的门禁信息，用户在地图上定位
     *
     * @param: [doorId] 门id
     * @return: java.util.Map
     */
    Map getMapPosAccDoorDeviceInfo(String doorId);

    /**
     * 点击报警信息时 需返回的通道信息，用户在地图上定位
     *
     * @param: [channelId] 通道id
     * @return: java.util.Map
     */

    Map getMapPosVidChannelDeviceInfo(String channelId, String cameraType);

    /**
     * 定位设备在这张地图的那个位置
     *
     * @param deviceId 设备id
     * @param deviceType 设备类型
     * @return: com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    ZKResultMsg getDeviceMapLocation(String deviceId, String deviceType);

    /**
     * Takes a list of elements and returns a list. Use the returned list.
     */
    List<MapElementItem> replaceElementSkin(List<MapElementItem> elements);

    /**
     * 更新icon
     * @param id
     * @param route
     * @return 操作后的实体信息
     */
    MapElementItem updateElementIcon(String id,String route);

    /**
     * Tree-node counterpart of replaceElementSkin. Takes a list of nodes and returns a list, so
     * use the returned list.
     */
    List<MapElementTreeNode> replaceTreeNodeSkin(List<MapElementTreeNode> nodes);
}
