/*
 * Stand-in for the link to the USC video platform (an outside server, not rebuilt here; nothing in the code describes its
 * messages): no server is reached, so each call answers that the connection failed (vid_ivs_connectFail), no picture or video comes and nothing is sent.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;
import com.quanetia.zkbiosecurity.isp.integration.service.usc.IspIntegrationUscService;
import java.util.ArrayList;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class IspIntegrationUscServiceImpl implements IspIntegrationUscService {

    @Override
    public ZKResultMsg loginTest(IspIntegrationServerParams ispIntegrationServerItem) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg login(String id) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg getDeviceList(String id, String groupId, boolean includeSubGroup, Integer onlineDevice) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg getChannelList(String jsessionId, List<String> deviceId, Integer onlineDevice) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg getKeepalive(String jsessionId) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg serverLogout(String jsessionId) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg getAddDevice(String jsessionId, String ipAddr) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg getDelDevice(String jsessionId, String deviceId, List<String> ipAddr) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public String getJsessionId(String serverId) {
        return null;
    }

    @Override
    public String getAuthToken(String serverId) {
        return null;
    }

    @Override
    public ZKResultMsg getRecordList(String jsessionId, String deviceId, String channelId, String date) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg getPtz(String jsessionId, String ptzRequestType, String rec, String channelIdParam) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg platefromSnapshot(String jsessionId, String ptzRequestStep, Object ptzRequestType) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    /**
     * Unlike the other calls here, these two fail with an empty list as their data, so a caller
     * that reads the data as a list finds no servers or partitions instead of null.
     */
    @Override
    public ZKResultMsg getServerList(String nodeId) {
        return new ZKResultMsg(ZKResultMsg.FAIL, "vid_ivs_connectFail", new ArrayList<>());
    }

    @Override
    public ZKResultMsg getPartitionList(String id) {
        return new ZKResultMsg(ZKResultMsg.FAIL, "vid_ivs_connectFail", new ArrayList<>());
    }

    @Override
    public int getDownloadPhotoRet(byte[] bytes, String userId, String yyyyMMddHHmmss) {
        throw new UnsupportedOperationException("IspIntegrationUscService.getDownloadPhotoRet");
    }

    @Override
    public int getDownloadPhotoRetUrl(String bytes, String ip, String port, String userId) {
        throw new UnsupportedOperationException("IspIntegrationUscService.getDownloadPhotoRetUrl");
    }

    @Override
    public ZKResultMsg getBackDeviceFootageInfo(String jSessionId, String deviceUuid, String startAt, String endAt, Integer isEquipment, String timeBucketProperties) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg getArchive(String jSessionId, String startAt, String endAt, String timeBucketProperties, Integer sourceBucketId, Integer targetBucketId, String deviceUuid, String archiveName) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg getArchiveStatus(String jSessionId, String archiveId, String deviceUuid, String timeBucketProperties) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }
}
