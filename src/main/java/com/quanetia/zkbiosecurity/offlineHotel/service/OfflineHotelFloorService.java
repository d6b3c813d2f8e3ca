package com.quanetia.zkbiosecurity.offlineHotel.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelFloorItem;

import java.util.List;

/**
 * Floor service. isNotExistName checks a floor name together with its building id and floor code.
 * Unlike the building service, enable returns a String. isNotExistFloor takes no argument.
 * getFloorCodes returns SelectItem entries for one building id.
 */
public interface OfflineHotelFloorService extends BaseService {
    /**
     * 保存楼层
     * @param item 楼层值
     * @return 楼层
     */
    OfflineHotelFloorItem saveItem(OfflineHotelFloorItem item);

    /**
     * 查询楼层
     * @param item 楼层值
     * @return 楼层
     */
    List<OfflineHotelFloorItem> getByCondition(OfflineHotelFloorItem item);

    /**
     * 根据id获取楼层
     * @param id 楼层id
     * @return 楼层
     */
    OfflineHotelFloorItem getItemById(String id);

    /**
     * 判断楼层
     * @return 判断楼层
     */
    boolean isNotExistFloor();
    /**
     * 判断楼层名称是否存在
     * @param floorName 楼层名称
     * @param floorCode 楼层号
     * @return 判断楼层名称是否存在
     */
    boolean isNotExistName(String floorName, String buildingId, String floorCode);

    /**
     * 启用楼层
     * @param id id
     */
    String enable(String id);

    /**
     * 不启用楼层
     * @param id id
     */
    void disable(String id);

    /**
     * 楼层编辑保存
     * @param item 楼层值
     */
    void saveEditItem(OfflineHotelFloorItem item);

    /**
     * 获取楼层
     * @param buildingId 楼号id
     * @return 楼号
     */
    List<SelectItem> getFloorCodes(String buildingId);
}
