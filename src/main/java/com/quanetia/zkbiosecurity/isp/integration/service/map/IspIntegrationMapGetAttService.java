package com.quanetia.zkbiosecurity.isp.integration.service.map;

import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapGetAttDeviceItem;

import java.util.List;

/*
 * 地图服务中考勤服务
 */
public interface IspIntegrationMapGetAttService {

    /**
     * 获取可以使用的考勤机列表
     * @param item 筛选条件
     * @return
     */
    List<IspIntegrationMapGetAttDeviceItem> getAttDevices(IspIntegrationMapGetAttDeviceItem item, Integer page, Integer size);

}
