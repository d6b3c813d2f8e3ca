package com.quanetia.zkbiosecurity.map.service;

import com.quanetia.zkbiosecurity.map.vo.MapCenter4OtherMapElementItem;
import com.quanetia.zkbiosecurity.map.vo.MapCenter4OtherMapElementPosItem;
import com.quanetia.zkbiosecurity.map.vo.MapCenter4OtherMapItem;

import java.util.List;

public interface MapCenter4OtherService {
    /**
     *  获取地图信息
     * @param sessionId 会话ID
     * @return 地图信息
     */
    default List<MapCenter4OtherMapItem> getMapItemList(String sessionId){
        // The default returns null rather than an empty list. Callers must guard before iterating.
        return null;
    }

    /**
     * 根据mapId和其它条件，查询map上的元素数据
     * @param condition 查询条件
     * @param pageNo 页码
     * @param size 每页条数
     * @return 元素数据
     */
    default List<MapCenter4OtherMapElementItem> getMapVidElementByCondition(
            MapCenter4OtherMapElementItem condition, int pageNo, int size) {
        // Also null, whatever pageNo and size are passed.
        return null;
    }

    /**
     * 根据mapId获取map上的元素数据
     * @param mapId 地图ID
     * @return 元素位置数据
     */
    default List<MapCenter4OtherMapElementPosItem> getMapVidElementPosItems(String mapId){
        // Null by default, like the other lookups.
        return null;
    }
}
