package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccOccupancyItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * @describe: 占用操作业务层
 */
public interface AccOccupancyService extends BaseService {
    /**
     * 保存对象
     * @param item 占用操作item对象
     * @return 占用操作item对象
     */
    AccOccupancyItem saveItem(AccOccupancyItem item);
    /**
     * 查询对应对象
     * @param item 占用操作item对象
     * @return 占用操作item对象
     */
    List<AccOccupancyItem> getByCondition(AccOccupancyItem item);
    /**
     * 查询对应对象
     * @param id id
     * @return 占用操作item对象
     */
    AccOccupancyItem getItemById(String id);

    /**
     * 校验占用控制
     * @param zoneIds 区域ID，多个
     * @param pin 人员，多个
     * @param errMessage 错误消息
     * @param allowEntry 是否允许进入
     * @return Integer
     */
    Integer checkOccupancyControl(List<String> zoneIds, List<String> pin, String errMessage, String allowEntry);

    /**
     * 判断占用控制名称是否存在
     * @param name 占用控制名称
     * @return boolean
     */
    boolean isExist(String name);

    /**
     * 判断占用控制中绑定的区域是否存在
     * @param accZones 区域
     * @return boolean
     */
    boolean isUsedZoneId(String accZones);

    /**
     * 根据区域获取占用控制名称
     * @param zoneId 区域ID
     * @return list
     */
    List<String> getOccupancyNamesByZoneId(String zoneId);

}
