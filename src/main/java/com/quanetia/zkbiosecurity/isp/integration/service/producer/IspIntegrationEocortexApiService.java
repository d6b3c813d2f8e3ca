/*
 * Declares video-platform requests, each scoped by server id. They cover listing cameras,
 * capturing snapshots and video from a start Timestamp (video at a given number of milliseconds
 * per frame), and looking up a replay path by entry time. Every result comes back as a
 * ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.producer;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.cameracode.PlatformSnapshotParams;

import java.sql.Timestamp;

public interface IspIntegrationEocortexApiService {

    //获取摄像机设备数据；
    ZKResultMsg getCameraDevices(String serverId);

    //触发图片识别；
    ZKResultMsg platefromSnapshot(String serverId, PlatformSnapshotParams snapshotParams, Timestamp beginTime);

    //触发时间段的视频取流；
    ZKResultMsg platefromVideo(String serverId, PlatformSnapshotParams snapshotParams, Timestamp beginTime, int msPerFrame);

    //获取视频回放地址；
    ZKResultMsg getIasVideoRePlayPath(String serverId, String entryTime);
}
