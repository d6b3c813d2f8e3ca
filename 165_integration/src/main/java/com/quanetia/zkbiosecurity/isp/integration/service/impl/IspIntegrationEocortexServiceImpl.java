package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;
import com.quanetia.zkbiosecurity.isp.integration.service.eocortex.IspIntegrationEocortexService;
import java.sql.Timestamp;
import java.util.Date;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspIntegrationEocortexServiceImpl implements IspIntegrationEocortexService {

    @Override
    public ZKResultMsg loginTest(IspIntegrationServerParams param) {
        throw new UnsupportedOperationException("IspIntegrationEocortexService.loginTest");
    }

    @Override
    public ZKResultMsg getCameraDevices(String serverName, String serverIp, String toolKitData, String deviceType) {
        throw new UnsupportedOperationException("IspIntegrationEocortexService.getCameraDevices");
    }

    @Override
    public ResponseEntity<byte[]> getCapturedPhotoByPlatformIdAndCameraId(String deviceId, String personId) {
        throw new UnsupportedOperationException("IspIntegrationEocortexService.getCapturedPhotoByPlatformIdAndCameraId");
    }

    @Override
    public ResponseEntity<byte[]> linkageSnapshot(String deviceId, String channelId, Timestamp pushTime) {
        throw new UnsupportedOperationException("IspIntegrationEocortexService.linkageSnapshot");
    }

    @Override
    public String buildSnapshotUrl(String deviceId, String channelId, Timestamp pushTime) {
        throw new UnsupportedOperationException("IspIntegrationEocortexService.buildSnapshotUrl");
    }

    @Override
    public ResponseEntity<byte[]> linkageVideo(String deviceId, String channelId, Timestamp pushTime, int duration) {
        throw new UnsupportedOperationException("IspIntegrationEocortexService.linkageVideo");
    }

    @Override
    public String buildVideoPlayUrl(String deviceId, String channelId, Timestamp pushTime, int duration) {
        throw new UnsupportedOperationException("IspIntegrationEocortexService.buildVideoPlayUrl");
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
        throw new UnsupportedOperationException("IspIntegrationEocortexService.previewingVideo");
    }

    @Override
    public ResponseEntity<byte[]> getPreviewingVideo(String platformId, String deviceId) {
        throw new UnsupportedOperationException("IspIntegrationEocortexService.getPreviewingVideo");
    }

    @Override
    public ZKResultMsg replayVideo(String platformId, String deviceId, String channelId, String startTime, String endTime, String ip, String port) {
        throw new UnsupportedOperationException("IspIntegrationEocortexService.replayVideo");
    }

    @Override
    public ResponseEntity<byte[]> getReplayVideo(String platformId, String deviceId, String endTime, String ip, String port) {
        throw new UnsupportedOperationException("IspIntegrationEocortexService.getReplayVideo");
    }

    @Override
    public ZKResultMsg playBackTheVideoInfo(String platformId, String deviceId, String startTime, String endTime, String nginxUrl) {
        throw new UnsupportedOperationException("IspIntegrationEocortexService.playBackTheVideoInfo");
    }

    @Override
    public long compareTimeMethod(Date startTime, Date endTime) {
        throw new UnsupportedOperationException("IspIntegrationEocortexService.compareTimeMethod");
    }
}
