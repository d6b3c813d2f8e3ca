package com.quanetia.zkbiosecurity.offlineHotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelAreaItem;

import java.util.List;

/**
 * Area service. Room codes travel as a single String in both saveAreaRoom and deleteRoomByIds, and
 * both report their outcome as a ZKResultMsg rather than throwing or returning a boolean.
 */
public interface OfflineHotelAreaService extends BaseService {
    /**
     * 初始化区域信息
     */
    void initData(OfflineHotelAreaItem item);

    /**
     * 保存目屏区域
     * @param item item
     */
    void saveItem(OfflineHotelAreaItem item);

    /**
     * 查询目屏区域
     * @param item 目屏区域
     * @return 查询目屏区域
     */
    List<OfflineHotelAreaItem> getByCondition(OfflineHotelAreaItem item);

    /**
     * 根据id获取目屏区域
     * @param id id
     * @return 目屏区域
     */
    OfflineHotelAreaItem getItemById(String id);

    /**
     * 是否存在酒店名称
     * @param name 名称
     * @return 是否存在酒店名称
     */
    boolean isNotExist(String name);

    /**
     * 保存区域房类关联
     * @param areaId 区域id
     * @param roomCodes 房号
     * @return 操作结果
     */
    ZKResultMsg saveAreaRoom(String areaId, String roomCodes);

    /**
     * 删除区域下已关联房间
     * @param areaId 区域id
     * @param roomCodes 房号
     * @return 操作结果
     */
    ZKResultMsg deleteRoomByIds(String areaId, String roomCodes);
}
