/*
 * Declares a paged query of parking devices for the map, filtered by a parking device item.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.map;

import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapGetParkDeviceItem;

import java.util.List;

public interface IspIntegrationMapGetParkService {

    /**
     * 根据筛选条件获取允许关联的停车场设备
     * @param item
     * @return
     */
    List<IspIntegrationMapGetParkDeviceItem> getParkDevices(IspIntegrationMapGetParkDeviceItem item, Integer page, Integer pageSize);

}
