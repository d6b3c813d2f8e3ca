/*
 * Declares one count query returning a boxed Integer, so callers should null-check.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.producer;

public interface IspIntegrationIsp2AccService {

    //获取可用的Teams url包数量
    Integer getTeamsWebHookCount();
}
