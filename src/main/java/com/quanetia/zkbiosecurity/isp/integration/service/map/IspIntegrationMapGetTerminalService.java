package com.quanetia.zkbiosecurity.isp.integration.service.map;

import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapGetTerminalItem;

import java.util.List;

/*
 * @Description 获取终端地图服务相关接口
 */
public interface IspIntegrationMapGetTerminalService {

    /**
     * 根据筛选条件获取允许关联地图的终端设备
     * @param item 筛选条件
     * @return
     */
    List<IspIntegrationMapGetTerminalItem> getTerminalByCondition(IspIntegrationMapGetTerminalItem item, Integer page, Integer pageSize);

}
