package com.quanetia.zkbiosecurity.bolid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidMapPosItem;

import java.util.List;

/**
 * getEntityIdsByMapIdAndEntityType returns ids as one String, while delMapPosByEntityId takes a
 * List, so that result has to be split before it can be passed back.
 */
public interface BolidMapPosService extends BaseService{
    /**
     * 保存对象
     * @param item
     * @return
     */
    public BolidMapPosItem saveItem(BolidMapPosItem item);
    /**
     * 根据条件查询地图位置列表集合
     * @param item
     * @return
     */
    public List<BolidMapPosItem> getByCondition(BolidMapPosItem item);

    public BolidMapPosItem getItemById(String id);
    
    /**
     * 根据地图ID和实体类型编号获取实体id
     * @param mapId
     * @param entityType
     * @return
     */
    public String getEntityIdsByMapIdAndEntityType(String mapId, String entityType);
    /**
     * 根据实体id和实体类型删除地图位置
     * @param entityIds
     * @param entityType
     */
    public void delMapPosByEntityId(List<String> entityIds, String entityType);
}
