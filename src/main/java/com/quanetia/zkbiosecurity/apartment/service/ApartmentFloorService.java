package com.quanetia.zkbiosecurity.apartment.service;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentFloorItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * isNotExistName takes a buildingId, so the name check is scoped to one building, and it also
 * takes a floor id. enable and disable take their ids as one String.
 */
public interface ApartmentFloorService extends BaseService {
    /**
     * 保存
     * @param item
     * @return
     */
    ApartmentFloorItem saveItem(ApartmentFloorItem item);

    /**
     * 指定条件过滤
     * @param queryItem
     * @return List<ApartmentFloorItem>
     */
    List<ApartmentFloorItem> getByCondition(ApartmentFloorItem queryItem);

    /**
     * 通过ID获取
     * @param id
     * @return ApartmentFloorItem
     */
    ApartmentFloorItem getItemById(String id);

    /**
     * 查询是否存在楼层
     * @return
     */
    boolean isNotExistFloor();

    /**
     * 查询楼层名称是否存在
     * @param buildingId
     * @param floorName
     * @param id
     * @return
     */
    boolean isNotExistName(String buildingId,String floorName, String id);

    /**
     * 启用
     * @param floorIds
     * @return
     */
    String enable(String floorIds);

    /**
     * 禁用
     * @param disableIds
     * @return
     */
    String disable(String disableIds);

    /**
     * 保存手动新增的楼层之后的楼栋信息编辑
     * @param floorItem
     */
    void saveEditItem(ApartmentFloorItem floorItem);
}
