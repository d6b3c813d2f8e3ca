/*
 * Declares the operations for an Eocortex video platform: a connection test, camera listing,
 * snapshot and video retrieval as raw bytes, live preview and replay, and handling of downloaded
 * photo or video data. Snapshot and video come in pairs, one call returning a URL string and one
 * returning a ResponseEntity of bytes for the same device, channel and time. Preview and replay
 * are each split into a call returning ZKResultMsg and a call returning a ResponseEntity of bytes
 * for the same platform and device.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.eocortex;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;

import java.sql.Timestamp;
import java.util.Date;

import org.springframework.http.ResponseEntity;

public interface IspIntegrationEocortexService {

    /** Connection test
     */
    ZKResultMsg loginTest(IspIntegrationServerParams param);

    ZKResultMsg getCameraDevices(String serverName, String serverIp, String toolKitData, String deviceType);

    ResponseEntity<byte[]> getCapturedPhotoByPlatformIdAndCameraId(String deviceId, String personId);

    /**
     * email alert picture interface
     *
     * @param deviceId device ID
     * @param channelId channel number
     * @param pushTime dateTime
     * @return
     */
    ResponseEntity<byte[]> linkageSnapshot(String deviceId,
                                           String channelId, Timestamp pushTime);

    /**
     * Takes the same arguments as linkageSnapshot but returns a URL string instead of the image
     * bytes.
     */
    String buildSnapshotUrl(String deviceId, String channelId, Timestamp pushTime);

    /**
     * email alert video interface
     *
     * @param deviceId device ID
     * @param channelId channel number
     * @param pushTime dataTime
     * @param duration time
     * @return
     */
    ResponseEntity<byte[]> linkageVideo(String deviceId, String channelId, Timestamp pushTime, int duration);
    /**
     * Takes the same arguments as linkageVideo, including the duration, but returns a URL string
     * instead of the video bytes.
     */
    String buildVideoPlayUrl(String deviceId, String channelId, Timestamp pushTime, int duration);

    /**
     * Reports its outcome as an int rather than a ZKResultMsg, given the downloaded bytes, a code
     * and a photo path.
     */
    int getDownloadPhotoRet(byte[] resultData, String code, String personPhotoPath);

    int getDownloadVideoRet(byte[] resultData, String code, String videoFilePath);

    ZKResultMsg previewingVideo(String platformId, String deviceId, String channelId, String duration, String port, String ip);

    ResponseEntity<byte[]> getPreviewingVideo(String platformId, String deviceId);

    ZKResultMsg replayVideo(String platformId, String deviceId, String channelId, String startTime, String endTime, String ip, String port);

    /**
     * Takes only the end time, not the start time or channel that replayVideo receives.
     */
    ResponseEntity<byte[]> getReplayVideo(String platformId, String deviceId, String endTime, String ip, String port);

    ZKResultMsg playBackTheVideoInfo(String platformId, String deviceId, String startTime, String endTime, String nginxUrl);

    /**
     * Unlike the replay methods, which take times as strings, this takes two Date values and
     * returns a long.
     */
    long compareTimeMethod(Date startTime, Date endTime);
}
