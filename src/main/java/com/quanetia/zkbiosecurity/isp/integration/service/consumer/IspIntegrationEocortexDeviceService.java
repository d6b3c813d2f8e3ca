/*
 * Declares reporting cameras for a server and platform, and deleting cameras by a list of ids.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.consumer;

import java.util.List;

public interface IspIntegrationEocortexDeviceService {

    //上报云端摄像机数据；
    void synchronousCameraDevices(String serverId, String platformId);

    //eocortex删除摄像机；
    void eocortexDelCamera(List<String> cameraDevices);
}
