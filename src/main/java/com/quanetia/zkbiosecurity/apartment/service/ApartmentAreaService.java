package com.quanetia.zkbiosecurity.apartment.service;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentAreaItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * saveAreaRoom takes (areaId, roomIds) but deleteRoomByIds takes (roomId, areaId); both are
 * Strings, so swapped arguments still compile. roomIds arrives as one String, not a list. saveItem
 * returns the stored item while save returns nothing.
 */
public interface ApartmentAreaService extends BaseService {
    /**
     * 初始化数据
     * @param initItem
     * @return
     */
    boolean initData(ApartmentAreaItem initItem);

    /**
     * 保存
     * @param item
     * @return
     */
    public ApartmentAreaItem saveItem(ApartmentAreaItem item);

    /**
     * 指定条件过滤
     * @param queryItem
     * @return List<ApartmentAreaItem>
     */
    public List<ApartmentAreaItem> getByCondition(ApartmentAreaItem queryItem);

    /**
     * 通过ID获取
     * @param id
     * @return ApartmentAreaItem
     */
    public ApartmentAreaItem getItemById(String id);

    /**
     * 检测不存在
     * @param name
     * @return boolean
     */
    public boolean isNotExist(String name);


    /**
     * 保存区域房间
     * @param areaId
     * @param roomIds
     * @return
     */
    ZKResultMsg saveAreaRoom(String areaId, String roomIds);


    /**
     * 删除区域房间
     * @param roomId
     * @param areaId
     * @return
     */
    ZKResultMsg deleteRoomByIds(String roomId, String areaId);

    /**
     * 保存
     * @param defaultAreaRoom
     */
    void save(ApartmentAreaItem defaultAreaRoom);
}
