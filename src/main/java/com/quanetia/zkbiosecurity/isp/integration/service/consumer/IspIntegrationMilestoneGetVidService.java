package com.quanetia.zkbiosecurity.isp.integration.service.consumer;

import java.util.List;

/**
 * Unlike the Hanwha and Linkingvision services, single-camera sync takes one cameraId rather than
 * a list of camera devices.
 */
public interface IspIntegrationMilestoneGetVidService {
        /**
         * 同步设备下的摄像机
         * @param controllerId
         * @param integrationId
         */
        void milestoneSynchronousCameraBase(String controllerId, String integrationId);

        /**
         * 同步指定的Milestone摄像机
         * @param controllerId 指定控制器
         * @param integrationId 指定集成
         * @param cameraId  指定摄像机id
         */
        void milestoneSynchronousCamera(String controllerId, String integrationId, String cameraId);

        /**
         * 同步设备下摄像机的在线状态
         * @param controllerId
         * @param integrationId
         */
        void milestoneSynchronousCameraHeartbeat(String controllerId, String integrationId);

        /**
         * Deletes by camera id only; no controller or integration is passed.
         */
        void milestoneDelCamera(List<String> milestoneCameraIdList);
}
