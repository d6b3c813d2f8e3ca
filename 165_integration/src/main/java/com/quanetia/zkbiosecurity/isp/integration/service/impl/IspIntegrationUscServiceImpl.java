package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;
import com.quanetia.zkbiosecurity.isp.integration.service.usc.IspIntegrationUscService;
import java.util.List;
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspIntegrationUscServiceImpl implements IspIntegrationUscService {

    @Override
    public ZKResultMsg loginTest(IspIntegrationServerParams ispIntegrationServerItem) {
        throw new UnsupportedOperationException("IspIntegrationUscService.loginTest");
    }

    @Override
    public ZKResultMsg login(String id) {
        throw new UnsupportedOperationException("IspIntegrationUscService.login");
    }

    @Override
    public ZKResultMsg getDeviceList(String id, String groupId, boolean includeSubGroup, Integer onlineDevice) {
        throw new UnsupportedOperationException("IspIntegrationUscService.getDeviceList");
    }

    @Override
    public ZKResultMsg getChannelList(String jsessionId, List<String> deviceId, Integer onlineDevice) {
        throw new UnsupportedOperationException("IspIntegrationUscService.getChannelList");
    }

    @Override
    public ZKResultMsg getKeepalive(String jsessionId) {
        throw new UnsupportedOperationException("IspIntegrationUscService.getKeepalive");
    }

    @Override
    public ZKResultMsg serverLogout(String jsessionId) {
        throw new UnsupportedOperationException("IspIntegrationUscService.serverLogout");
    }

    @Override
    public ZKResultMsg getAddDevice(String jsessionId, String ipAddr) {
        throw new UnsupportedOperationException("IspIntegrationUscService.getAddDevice");
    }

    @Override
    public ZKResultMsg getDelDevice(String jsessionId, String deviceId, List<String> ipAddr) {
        throw new UnsupportedOperationException("IspIntegrationUscService.getDelDevice");
    }

    @Override
    public String getJsessionId(String serverId) {
        throw new UnsupportedOperationException("IspIntegrationUscService.getJsessionId");
    }

    @Override
    public String getAuthToken(String serverId) {
        throw new UnsupportedOperationException("IspIntegrationUscService.getAuthToken");
    }

    @Override
    public ZKResultMsg getRecordList(String jsessionId, String deviceId, String channelId, String date) {
        throw new UnsupportedOperationException("IspIntegrationUscService.getRecordList");
    }

    @Override
    public ZKResultMsg getPtz(String jsessionId, String ptzRequestType, String rec, String channelIdParam) {
        throw new UnsupportedOperationException("IspIntegrationUscService.getPtz");
    }

    @Override
    public ZKResultMsg platefromSnapshot(String jsessionId, String ptzRequestStep, Object ptzRequestType) {
        throw new UnsupportedOperationException("IspIntegrationUscService.platefromSnapshot");
    }

    @Override
    public ZKResultMsg getServerList(String nodeId) {
        throw new UnsupportedOperationException("IspIntegrationUscService.getServerList");
    }

    @Override
    public ZKResultMsg getPartitionList(String id) {
        throw new UnsupportedOperationException("IspIntegrationUscService.getPartitionList");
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
        throw new UnsupportedOperationException("IspIntegrationUscService.getBackDeviceFootageInfo");
    }

    @Override
    public ZKResultMsg getArchive(String jSessionId, String startAt, String endAt, String timeBucketProperties, Integer sourceBucketId, Integer targetBucketId, String deviceUuid, String archiveName) {
        throw new UnsupportedOperationException("IspIntegrationUscService.getArchive");
    }

    @Override
    public ZKResultMsg getArchiveStatus(String jSessionId, String archiveId, String deviceUuid, String timeBucketProperties) {
        throw new UnsupportedOperationException("IspIntegrationUscService.getArchiveStatus");
    }
}
