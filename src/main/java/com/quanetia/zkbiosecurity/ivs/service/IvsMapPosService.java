package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.ivs.vo.IvsMapPosItem;

import java.util.List;
import java.util.Map;

/**
 * 地图位置 Service
 */
public interface IvsMapPosService {

    /**
     * 根据条件查询数据
     *
     * @param item 查询条件
     * @return 查询到的数据集
     */
    List<IvsMapPosItem> getByCondition(IvsMapPosItem item);

    /**
     * 根据ID获取通道信息
     */
    Map<String, String> getVidChannelById(String channelId);

    /**
     * 根据地图ID和实体类型，获取数据
     *
     * @param mapId      地图ID
     * @param entityType 实体类型
     * @return 返回获取到的数据
     */
    String getEntityIdsByMapIdAndEntityType(String mapId, String entityType);

    /**
     * 根据实体ID和实体类型删除实体
     *
     * @param entityId   实体ID
     * @param entityType 实体类型
     */
    void deleteByEntityIdAndEntityType(String entityId, String entityType);

    /**
     * 根据实体ID批量删除实体
     *
     * @param entityIds 批量实体ID
     */
    void deleteByIds(String entityIds);
}
