package com.quanetia.zkbiosecurity.offlineHotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelBuildingItem;

import java.util.List;
import java.util.Map;

/**
 * Building service. Enabled state is switched per id by enable and disable.
 * getEnableBuildingNameAndCode maps each enabled building's name to its Integer number, so two
 * buildings with the same name would collide as keys.
 */
public interface OfflineHotelBuildingService extends BaseService {
    /**
     * 保存楼栋
     * @param item 楼栋值
     * @return 楼栋
     */
    OfflineHotelBuildingItem saveItem(OfflineHotelBuildingItem item);

    /**
     * 查询楼栋
     * @param item 楼栋值
     * @return 楼栋
     */
    List<OfflineHotelBuildingItem> getByCondition(OfflineHotelBuildingItem item);

    /**
     * 获取楼栋
     * @param id 楼栋id
     * @return 楼栋
     */
    OfflineHotelBuildingItem getItemById(String id);

    /**
     * 判断名称是否已存在
     * @param name 楼栋名称
     * @return 判断名称是否已存在
     */
    boolean isNotExist(String name);

    /**
     * 楼栋启用
     * @param buildingId 楼栋id
     */
    void enable(String buildingId);

    /**
     * 楼栋不启用
     * @param id 楼栋id
     */
    void disable(String id);

    /**
     * 获取启用楼栋名称和楼栋号集合
     * @return 获取启用楼栋名称和楼栋号集合
     */
    Map<String, Integer> getEnableBuildingNameAndCode();

    /**
     * 启用楼栋编辑保存
     * @param item 楼栋值
     */
    void saveEditItem(OfflineHotelBuildingItem item);
}
