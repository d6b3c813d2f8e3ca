package com.quanetia.zkbiosecurity.isp.integration.service.map;

import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapGetInsDeviceItem;

import java.util.List;

/*
 * @Description 地图中提供的Ins设备服务
 */
public interface IspIntegrationMapGetInsService {

    /**
     * 根据筛选条件获取设备
     * @param item 筛选条件
     * @return
     */
    List<IspIntegrationMapGetInsDeviceItem> getInsDevices(IspIntegrationMapGetInsDeviceItem item);
}
