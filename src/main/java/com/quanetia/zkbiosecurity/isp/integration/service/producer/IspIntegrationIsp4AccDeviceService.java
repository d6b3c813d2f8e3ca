/*
 * Both operations return void, so callers receive no result value to check.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.producer;

public interface IspIntegrationIsp4AccDeviceService {
    void setACMSCompanyKeyDataFromAllDevice();
    void delAccArtecoControlEntityByServerId(String serverId);
}
