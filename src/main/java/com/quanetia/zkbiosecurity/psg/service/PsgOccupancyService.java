/*
 * Declares the occupancy control service: saving and querying rules, a name existence check, and a
 * pass check that takes an area, a device, a person and an int operation and returns 1 when
 * passage is forbidden.
 */
package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.psg.vo.PsgOccupancyItem;

import java.util.List;

/**
 * 占用控制服务类
 *
 */
public interface PsgOccupancyService extends BaseService {

    PsgOccupancyItem saveItem(PsgOccupancyItem item);

    List<PsgOccupancyItem> getByCondition(PsgOccupancyItem item);

    PsgOccupancyItem getItemById(String id);

    boolean isNotExist(String occupancyName);

    /**
     * 实时显示权限校验方法
     * @return 1:禁止通行
     */
    Integer checkOccupancyControl(String areaId,String devSn,String personId,int operation);
}
