/*
 * Declares Linkingvision camera sync for a controller and integration: a base sync, a batch sync
 * from a given device list, and a heartbeat sync of online status, plus camera deletion and server
 * logout.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.consumer;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.linkingvision.LinkingvisionCameraDevice;

import java.util.List;

public interface IspIntegrationLinkingvisionGetVidService {

    /**
     * 同步设备下的摄像机
     * @param controllerId
     * @param integrationId
     */
    void linkingvisionSynchronousCameraBase(String controllerId, String integrationId);

    /**
     * 批量同步摄像机
     * @param cameraDeviceList
     * @param controllerId
     * @param integrationId
     */
    void linkingvisionSynchronousCamera(List<LinkingvisionCameraDevice> cameraDeviceList, String controllerId, String integrationId);
    
    /**
     * 批量维护集成摄像机的在线状态
     * @param controllerId
     * @param integrationId
     */
    void linkingvisionSynchronousCameraHeartbeat(String controllerId, String integrationId);
    
    /**
     * Deletes by camera id list alone; no controller or integration id is passed to scope it.
     */
    void linkingvisionDelCamera(List<String> linkingvisionCameraIdList);
    
    /**
     * Logs out of the server for the given controller and returns the outcome as a ZKResultMsg.
     */
    ZKResultMsg serverLogout(String controllerId);
}
