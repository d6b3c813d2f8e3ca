package com.quanetia.zkbiosecurity.isp.integration.service.consumer;

import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationPlatform4DataCenterItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServer4DataCenterItem;

import java.util.List;

/*
 * @Description 具有对外提供 平台相关信息 和 各平台服务的服务 的 数据接口
 */
public interface IspIntegration4DataCenterService {

    /**
     * 获取集成平台
     * @return
     */
    List<IspIntegrationPlatform4DataCenterItem> getIspPlatformByCondition();

    /**
     * 根据集成平台ID获取集成服务
     * @param pid
     * @return
     */
    List<IspIntegrationServer4DataCenterItem> getIspServerByCondition(String pid);
}
