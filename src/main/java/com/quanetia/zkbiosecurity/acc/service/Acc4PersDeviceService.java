package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4PersDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceConditionItem;

import java.util.List;

/**
 * @description 设备 service
 */
public interface Acc4PersDeviceService {

    /**
     * 获取设备列表
     * @param accDeviceCondition 查询设备的条件
     * @param pageNo 当前页数
     * @param pageSize 一页展示的条数
     * @return 设备列表
     */
    List<Acc4PersDeviceItem> getItemsByPage(AccDeviceConditionItem accDeviceCondition, int pageNo, int pageSize);

    /**
     * @description 获取主权限组Id
     */
    String getMasterLevelId();
}
