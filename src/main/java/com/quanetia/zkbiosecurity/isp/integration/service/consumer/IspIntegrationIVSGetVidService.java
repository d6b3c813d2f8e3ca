package com.quanetia.zkbiosecurity.isp.integration.service.consumer;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/*
 * CloudIVS模块的部分业务服务
 */
public interface IspIntegrationIVSGetVidService {

    /**
     * 对外提供本地集成视频服务设备和通道数据的服务
     * @param controllerId 指定服务的controllerId
     * @param integrationId 指定集成的integrationId
     * @param vidOptionItemId 指定通道的id
     */
     void ivsVcnSynchronousCamera(String controllerId, String integrationId, String vidOptionItemId);
     /**
      * 对外提供本地集成视频服务界面新建设备和通道数据的服务
      * @param controllerId 指定服务的controllerId
      * @param integrationId 指定集成的integrationId
      */
    void ivsVcnSyncV3800CameraBase(String controllerId, String integrationId);
    /**
     * V3800 and V1800 variants come in pairs for base sync, heartbeat, domain route, algorithm
     * codes and camera list, and each pair takes the same arguments.
     */
    void ivsVcnSyncV1800CameraBase(String controllerId, String integrationId);

    /**
     * 删除指定的Cloud IVS摄像机
     * @param ivsVcnIdList
     * @param syncOptionItem
     */
     void ivsVcnDelCamera(List<String> ivsVcnIdList, boolean syncOptionItem);

    /**
     * 对外提供本地集成视频服务界面更新设备和通道数据的服务
     * @param controllerId 指定服务的controllerId
     * @param integrationId 指定集成的integrationId
     */
    void ivsVcnSyncV3800CameraHeartbeat(String controllerId, String integrationId);
    void ivsVcnSyncV1800CameraHeartbeat(String controllerId, String integrationId);

    /**
     * 对外提供本地集成视频服务界面更新设备分区信息的服务
     * @param controllerId 指定服务的controllerId
     */

    void ivsVcnSynchronousDomainV3800Route(String controllerId);
    void ivsVcnSynchronousDomainV1800Route(String controllerId);

    /**
     * 对外提供本地集成视频服务界面更新算法表数据的服务
     * @param controllerId 指定服务的controllerId
     */
    void ivsVcmSynchronousAlgorithmCodesV3800(String controllerId);
    void ivsVcmSynchronousAlgorithmCodesV1800(String controllerId);

    /**
     * 对外提供本地集成视频服务界面更新摄像机算法表数据的服务
     * @param controllerId 指定服务的controllerId
     */

    void ivsVcmSynchronousCameraListV3800(String controllerId);
    void ivsVcmSynchronousCameraListV1800(String controllerId);
    /**
     * 获取指定服务的视频通道列表
     * @param controllerId 指定服务的controllerId
     */
     ZKResultMsg vidDeviceOptionItemlist(String controllerId);
     
     /**
      * Takes only controllerId and returns nothing, like the domain and algorithm sync methods.
      */
     void ivsSubscription(String controllerId);

     /**
      * Keyed by integrationId rather than controllerId, unlike the other list method here.
      */
     ZKResultMsg getArtecoConnectorItemlist(String integrationId);

}
