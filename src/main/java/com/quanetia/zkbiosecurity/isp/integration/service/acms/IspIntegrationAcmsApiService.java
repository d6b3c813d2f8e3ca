package com.quanetia.zkbiosecurity.isp.integration.service.acms;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * @Description 对外接口
 */
public interface IspIntegrationAcmsApiService {
    /**
     * 获取acms服务参数
     * @return
     */
    ZKResultMsg getServerParams();
}
