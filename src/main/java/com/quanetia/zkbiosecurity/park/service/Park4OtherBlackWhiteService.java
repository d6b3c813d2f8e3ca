/*
 * Car black and white list access for other modules, keyed by plate number or id. Each method has
 * a default body that does nothing or returns null, false or a fixed non-null string, so an
 * implementation that overrides nothing reports every plate as absent.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkBlackWhite4OtherItem;

/**
 * 车辆黑白名单服务接口
 */
public interface Park4OtherBlackWhiteService {

    /**
     * 保存黑白名单
     */
    public default ZKResultMsg saveItem(ParkBlackWhite4OtherItem parkBlackWhite4OtherItem){
        return null;
    }

    /**
     * 根据车牌号码和名单类型，判断黑白名单存不存在
     */
    public default boolean checkBlackWhite(String carNumber, short status){
        // Default false means an unimplemented checker treats a plate as not listed for any
        // status.
        return false;
    }

    /**
     * 删除黑白名单
     */
    public default void deleteByIds(String parkBlackWhiteId){
    }

    /**
     * 根据车牌号码获取黑白名单对象
     */
    public default ParkBlackWhite4OtherItem getParkBlackWhiteItemsByCarNumber(String carNumber){
        return null;
    }

    /**
     * 根据id获取黑白名单对象
     */
    public default ParkBlackWhite4OtherItem getParkBlackWhiteItemById(String parkBlackWhiteId) {
        return null;
    }

    /**
     * 获取默认车牌省简称
     */
    public default String getDefaultCarPlateProvince(){
        // Unlike the other lookups, this default returns a fixed non-null string when not
        // overridden.
        return "无";
    }
}
