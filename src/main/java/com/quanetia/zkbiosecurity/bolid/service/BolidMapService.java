package com.quanetia.zkbiosecurity.bolid.service;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidMapItem;

import java.util.List;

/**
 * Coordinates and direction are boxed Doubles, so null can reach saveMapPos and addEntity. isExist
 * takes only a name and returns a primitive boolean.
 */
public interface BolidMapService extends BaseService{

    /**
     * 保存对象
     * @param item
     * @return
     */
    public BolidMapItem saveItem(BolidMapItem item);
    /**
     * 根据条件查询地图列表
     * @param item
     * @return
     */
    public List<BolidMapItem> getByCondition(BolidMapItem item);
    
    public BolidMapItem getItemById(String id);
    
    public List<TreeItem> createMapTree(String sysMapId);
    /**
     * 保存监控点在图上位置， 圆心坐标
     * @param backgroundId 地图id
     * @param posX x坐标
     * @param posY y坐标
     * @param markId 实体id
     */
    public void saveMapPos(String backgroundId, Double posX, Double posY, String markId);
    
    public void addEntity(String mapId, Double direction, String entityId, String color, String type);
    /**
     * 判断地图名称是否存在
     * @param mapName 地图名称
     * @return true为已存在，false为不存在。
     */
    public boolean isExist(String mapName);
}
