/*
 * Declares camera sync steps, each scoped by server id. Camera groups and channels are keyed by
 * site code, and camera devices and heartbeats by platform id. Deletion takes a list of ids.
 * Logout is the only step that returns a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.consumer;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.usc.UscCameraDevice;

import java.util.List;

public interface IspIntegrationUscGetVidService {

    //上报摄像机组数据给云端;
    void uscSynchronousCameraBase(String serverId, String siteCode);

    //更新通道基础信息到数据库
    void uscSynchronousChannelBase(String serverId, String siteCode, List<String> deviceCode);

    //更新云端摄像机设备数据；
    void uscSynchronousCamera(List<UscCameraDevice> uscCameraIpcs, String serverId, String platformId);

    //更新云端摄像机心跳；
    void uscSynchronousCameraHeartbeat(String serverId, String platformId);

    //删除usc的摄像机；
    void uscDelCamera(List<String> deleteUscIpNcs);

    //服务器注销登录；
    ZKResultMsg serverLogout(String serverId);
}
