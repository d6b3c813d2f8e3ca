package com.quanetia.zkbiosecurity.pid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.pid.vo.Pid4OtherDeviceItem;

import java.util.Collection;
import java.util.List;

/**
 * 【前端页面数据获取】设备选取组件需要的设备数据，由业务自行提供。
 **/
public interface Pid4OtherService {

    /**
     * 获取设备选取组件需要的数据
     * @param condition 查询条件
     * @param page 页码
     * @param size 每页条数
     * @return 设备数据结果列表
     */
    default Pager getDeviceSelectList(Pid4OtherDeviceItem condition, int page, int size) {
        // Default returns a newly built Pager and runs no query, so a module that does not
        // override this shows no devices.
        return new Pager();
    }

    /**
     * 通过设备ID获取设备信息
     * @param deviceId 设备ID
     * @return 设备选择组件需要的参数
     */
    default Pid4OtherDeviceItem getDeviceItemById(String deviceId) {
        // Default returns null, so callers must handle a device that is not found.
        return null;
    }

    /**
     * 通过设备ID集合获取设备信息集合
     * @param deviceIds 设备ID集合
     * @return 设备选择组件需要的参数
     */
    default List<Pid4OtherDeviceItem> getDeviceItemListByIds(Collection<String> deviceIds) {
        // Default returns null, not an empty list, so iterating the result without a null check
        // throws.
        return null;
    }

}
