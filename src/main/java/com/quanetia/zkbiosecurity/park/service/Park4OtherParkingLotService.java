/*
 * Parking lot and area select-option lists for other modules; both defaults return null, so
 * callers must null-check unless overridden.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;

import java.util.List;

/**
 * 获取车场服务接口
 */
public interface Park4OtherParkingLotService {

    /**
     * 获取车场列表
     */
    default List<SelectItem> getParkingLotList(){
        return null;
    }


    /**
     * 获取车区列表
     */
    default List<SelectItem> getParkingAreaList(){
        return null;
    }
}
