/*
 * Declares calls to a USC server, returning ZKResultMsg for most of them. Login, device and server
 * lookups take a stored id. Channel, keepalive, logout, recording, PTZ, snapshot and archive calls
 * take a session string first.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.usc;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;

import java.util.List;

public interface IspIntegrationUscService
{
    /**
     * Takes full server parameters instead of a stored id, unlike login.
     */
    ZKResultMsg loginTest(IspIntegrationServerParams ispIntegrationServerItem);

    ZKResultMsg login(String id);

    /**
     * onlineDevice is a boxed Integer, so callers may pass null.
     */
    ZKResultMsg getDeviceList(String id, String groupId, boolean includeSubGroup, Integer onlineDevice);

    ZKResultMsg getChannelList(String jsessionId, List<String> deviceId, Integer onlineDevice);

    ZKResultMsg getKeepalive(String jsessionId);

    ZKResultMsg serverLogout(String jsessionId);

    ZKResultMsg getAddDevice(String jsessionId, String ipAddr);

    ZKResultMsg getDelDevice(String jsessionId, String deviceId, List<String> ipAddr);

    /**
     * Returns a plain String, not a ZKResultMsg, for the given server id.
     */
    String getJsessionId(String serverId);

    String getAuthToken(String serverId);

    ZKResultMsg getRecordList(String jsessionId, String deviceId, String channelId, String date);

    ZKResultMsg getPtz(String jsessionId, String ptzRequestType, String rec, String channelIdParam);

    ZKResultMsg platefromSnapshot(String jsessionId, String ptzRequestStep, Object ptzRequestType);

    ZKResultMsg getServerList(String nodeId);

    ZKResultMsg getPartitionList(String id);

    /**
     * Returns an int status instead of a ZKResultMsg, as getDownloadPhotoRetUrl does.
     */
    int getDownloadPhotoRet(byte[] bytes, String userId, String yyyyMMddHHmmss);

    int getDownloadPhotoRetUrl(String bytes, String ip, String port, String userId);

    ZKResultMsg getBackDeviceFootageInfo(String jSessionId, String deviceUuid, String startAt, String endAt, Integer isEquipment,
                                         String timeBucketProperties);

    ZKResultMsg getArchive(String jSessionId, String startAt, String endAt, String timeBucketProperties, Integer sourceBucketId,
                           Integer targetBucketId, String deviceUuid, String archiveName);

    /**
     * Takes the archive id along with the session, device and bucket-properties strings also
     * passed to getArchive.
     */
    ZKResultMsg getArchiveStatus(String jSessionId, String archiveId, String deviceUuid, String timeBucketProperties);
}
