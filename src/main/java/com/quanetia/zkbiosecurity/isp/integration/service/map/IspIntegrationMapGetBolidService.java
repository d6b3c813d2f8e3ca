package com.quanetia.zkbiosecurity.isp.integration.service.map;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapGetBolidDevItem;

import java.util.List;

/*
 * @Description 地图服务相关的Bolid业务服务
 */
public interface IspIntegrationMapGetBolidService {

    /**
     * 根据筛选条件获取允许关联地图的Bolid配置项
     * @param item 筛选条件
     * @return
     */
    List<IspIntegrationMapGetBolidDevItem> getBolidDevItemByCondition(IspIntegrationMapGetBolidDevItem item);

    /**
     * 根据筛选条件获取允许关联的Bolid设备（分页）
     * @param argument 筛选条件
     * @param page
     * @param pageSize
     * @return
     */
    ZKResultMsg getBolidDeviceByAuth(String argument, Integer page, Integer pageSize);
}
