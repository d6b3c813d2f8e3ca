package com.quanetia.zkbiosecurity.apartment.service;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentRoomTypeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * Room type service. enable returns nothing, while disable returns a String, so only disabling
 * hands a result back. isNotExist takes a single type id.
 */
public interface ApartmentRoomTypeService extends BaseService {

    /**
     * 
     * @Description 保存房间类型
     * @param roomTypeItem
     * @return
     */
    ApartmentRoomTypeItem saveItem(ApartmentRoomTypeItem roomTypeItem);

    /**
     * 
     * @Description 获取房间类型列表
     * @param item
     * @return
     */
    List<ApartmentRoomTypeItem> getByCondition(ApartmentRoomTypeItem item);

    /**
     * 
     * @Description 通过ID获取房间类型信息
     * @param id
     * @return
     */
    ApartmentRoomTypeItem getItemById(String id);

    /**
     * 
     * @Description 启用房间类型
     * @param id
     */
    void enable(String id);

    /**
     * 
     * @Description 禁用房间类型
     * @param id
     * @return
     */
    String disable(String id);

    /**
     * 
     * @Description 校验房间类型是否可用
     * @param id
     * @return
     */
    boolean isNotExist(String id);

}
