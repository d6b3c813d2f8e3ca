/*
 * Snapshot, device list and device status calls for a server; getDeviceStatus takes a list of
 * MilestoneCameras.MilestoneCameraInfo and returns a Map from String keys to Integer values rather
 * than a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.producer;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.cameracode.PlatformSnapshotParams;
import com.quanetia.zkbiosecurity.isp.integration.milestone.MilestoneCameras;

import java.util.List;
import java.util.Map;

public interface IspIntegrationMilestoneApiService {

    ZKResultMsg platefromSnapshot(String serverId, PlatformSnapshotParams vo);

    ZKResultMsg getDeviceList(String serverId);

    Map<String, Integer> getDeviceStatus(String serverId, List<MilestoneCameras.MilestoneCameraInfo> cameraList);
}
