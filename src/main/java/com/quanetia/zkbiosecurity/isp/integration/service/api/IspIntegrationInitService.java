package com.quanetia.zkbiosecurity.isp.integration.service.api;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * IspIntegrationInitService
 *
 */
public interface IspIntegrationInitService {
    /**
     * 初始化ISP集成平台的数据
     *
     * @param platformCode 平台编码
     * @return 导入结果
     */
    ZKResultMsg ispIntegrationPlatformDataInit(String platformCode);
}
