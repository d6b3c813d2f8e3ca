package com.quanetia.zkbiosecurity.isp.integration.service.enki;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;

/**
 * Contract for the Enki platform. getEnkiToken returns a plain String, while the other calls
 * return ZKResultMsg or nothing.
 */
public interface IspIntegrationEnkiService {

    /**
     * Same signature as in the ACMS and External services.
     */
    ZKResultMsg ispIntegrationPlatformDataInit(String id);

    /**
     * 禁用enki
     *
     * @param id enki 的id
     */
    void disableEnki(String id);

    /**
     * 停止检查状态
     */
    void stopCheckEnkiStatus();

    /**
     * 激活enki
     *
     * @param enkiVo enki请求参数
     */
    ZKResultMsg activateEnki(IspIntegrationServerParams enkiVo);

    /**
     * 获取enki token
     */
    String getEnkiToken();

    /**
     * 获取连接enki的部分基础数据 enkiToken enkiVersion
     */
    ZKResultMsg getEnkiServerParams();

    /**
     * 禁止平台时的同步操作
     * @param deleteTokenUrl 平台删除Token地址
     */
    void delEnki(String deleteTokenUrl);
}
