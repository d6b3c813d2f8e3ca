package com.quanetia.zkbiosecurity.isp.integration.service.consumer;

import com.quanetia.zkbiosecurity.isp.integration.hanwha.HanwhaCameraDevice;

import java.util.List;

/**
 * Camera sync for one Hanwha integration. Every method is keyed by controllerId plus
 * integrationId, except hanwhaDelCamera, which takes camera ids only.
 */
public interface IspIntegrationHanwhaGetVidService {

    /**
     * 同步设备下的摄像机
     * @param controllerId
     * @param integrationId
     */
    void hanwhaSynchronousCameraBase(String controllerId, String integrationId);

    /**
     * 批量同步摄像机
     * @param cameraDeviceList
     * @param controllerId
     * @param integrationId
     */
    void hanwhaSynchronousCamera(List<HanwhaCameraDevice> cameraDeviceList, String controllerId, String integrationId);

    /**
     * 批量维护集成摄像机的在线状态
     * @param controllerId
     * @param integrationId
     */
    void hanwhaSynchronousCameraHeartbeat(String controllerId, String integrationId);

    void hanwhaDelCamera(List<String> hanwhaCameraIdList);

}
