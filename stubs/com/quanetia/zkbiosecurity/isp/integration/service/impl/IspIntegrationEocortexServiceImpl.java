/*
 * Stand-in for the link to the Eocortex video management server (an outside server, not rebuilt here; nothing in the code describes
 * its messages): no server is reached, so
 * each call answers that the connection failed (vid_ivs_connectFail), no picture or video comes and nothing is sent.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;
import com.quanetia.zkbiosecurity.isp.integration.service.eocortex.IspIntegrationEocortexService;
import java.sql.Timestamp;
import java.util.Date;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Answers each call with no server behind it. Calls returning ZKResultMsg fail with
 * vid_ivs_connectFail, and calls returning ResponseEntity give an empty 503 Service Unavailable.
 * The two URL builders return null. getDownloadPhotoRet, getDownloadVideoRet and compareTimeMethod
 * throw UnsupportedOperationException, so a caller that expects a result code or a time span from
 * them gets an exception instead.
 */
@Service
public class IspIntegrationEocortexServiceImpl implements IspIntegrationEocortexService {

    @Override
    public ZKResultMsg loginTest(IspIntegrationServerParams param) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg getCameraDevices(String serverName, String serverIp, String toolKitData, String deviceType) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ResponseEntity<byte[]> getCapturedPhotoByPlatformIdAndCameraId(String deviceId, String personId) {
        return ResponseEntity.status(HttpStatus.SERVICE_UNAVAILABLE).build();
    }

    @Override
    public ResponseEntity<byte[]> linkageSnapshot(String deviceId, String channelId, Timestamp pushTime) {
        return ResponseEntity.status(HttpStatus.SERVICE_UNAVAILABLE).build();
    }

    @Override
    public String buildSnapshotUrl(String deviceId, String channelId, Timestamp pushTime) {
        return null;
    }

    @Override
    public ResponseEntity<byte[]> linkageVideo(String deviceId, String channelId, Timestamp pushTime, int duration) {
        return ResponseEntity.status(HttpStatus.SERVICE_UNAVAILABLE).build();
    }

    @Override
    public String buildVideoPlayUrl(String deviceId, String channelId, Timestamp pushTime, int duration) {
        return null;
    }

    @Override
    public int getDownloadPhotoRet(byte[] resultData, String code, String personPhotoPath) {
        throw new UnsupportedOperationException("IspIntegrationEocortexService.getDownloadPhotoRet");
    }

    @Override
    public int getDownloadVideoRet(byte[] resultData, String code, String videoFilePath) {
        throw new UnsupportedOperationException("IspIntegrationEocortexService.getDownloadVideoRet");
    }

    @Override
    public ZKResultMsg previewingVideo(String platformId, String deviceId, String channelId, String duration, String port, String ip) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ResponseEntity<byte[]> getPreviewingVideo(String platformId, String deviceId) {
        return ResponseEntity.status(HttpStatus.SERVICE_UNAVAILABLE).build();
    }

    @Override
    public ZKResultMsg replayVideo(String platformId, String deviceId, String channelId, String startTime, String endTime, String ip, String port) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ResponseEntity<byte[]> getReplayVideo(String platformId, String deviceId, String endTime, String ip, String port) {
        return ResponseEntity.status(HttpStatus.SERVICE_UNAVAILABLE).build();
    }

    @Override
    public ZKResultMsg playBackTheVideoInfo(String platformId, String deviceId, String startTime, String endTime, String nginxUrl) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public long compareTimeMethod(Date startTime, Date endTime) {
        throw new UnsupportedOperationException("IspIntegrationEocortexService.compareTimeMethod");
    }
}
