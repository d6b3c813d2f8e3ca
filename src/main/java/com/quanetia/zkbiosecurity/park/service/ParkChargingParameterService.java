/*
 * Declares the service contract for charging parameters, extending BaseService: save, condition
 * and id lookups, and a lookup from plate text to a charging parameter item.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkChargingParameterItem;

import java.util.List;

public interface ParkChargingParameterService extends BaseService
{
    /**
     * 保存方法
     */
    ParkChargingParameterItem saveItem(ParkChargingParameterItem parkChargingParameterItem);

    /**
     * 根据参数查询收费参数信息
     */
    List<ParkChargingParameterItem> getByCondition(ParkChargingParameterItem parkChargingParameterItem);

    /**
     * 根据id查找数据 code,name 已转换
     */
    ParkChargingParameterItem getItemById(String id);

    /**
     * 通过车牌查找收费参数
     */
    ParkChargingParameterItem getChargingParameterByCarNum(String carNum);

    /**
     * Takes a list of charging parameter items and returns nothing.
     */
    void handlerTransfer(List<ParkChargingParameterItem> fromPersonItems);
}
