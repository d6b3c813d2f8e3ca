package com.quanetia.zkbiosecurity.apartment.service;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentBuildingItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;
import java.util.Map;

/**
 * enable and disable take their ids as one String and return a String.
 * getEnableBuildingNameAndCode is keyed by building name, so each name can map to only one Integer
 * code in the result.
 */
public interface ApartmentBuildingService extends BaseService {
    /**
     * 保存
     * @param item
     * @return
     */
    ApartmentBuildingItem saveItem(ApartmentBuildingItem item);

    /**
     * 指定条件过滤
     * @param queryItem
     * @return List<ApartmentBuildingItem>
     */
    List<ApartmentBuildingItem> getByCondition(ApartmentBuildingItem queryItem);

    /**
     * 通过ID获取
     * @param id
     * @return ApartmentBuildingItem
     */
    ApartmentBuildingItem getItemById(String id);

    /**
     * 查询楼栋名称是否存在
     * @param name
     * @return
     */
    boolean isNotExist(String name);

    /**
     * 启用
     * @param isEnabledList
     * @return
     */
    String enable(String isEnabledList);

    /**
     * 禁用
     * @param isDisableList
     * @return
     */
    String disable(String isDisableList);

    /**
     * 获取启用楼栋名称和Code
     * @return
     */
    Map<String, Integer> getEnableBuildingNameAndCode();

    /**
     * 保存手动新增的楼层之后的楼栋信息编辑
     * @param building
     */
    void saveEditItem(ApartmentBuildingItem building);

    /**
     * 楼栋树,isFloorTree:true 查询楼层,false 查询房间
     * @param isFloorTree
     * @return
     */
    List<TreeItem> buildingTree(boolean isFloorTree);
}
