/*
 * Device, stream and snapshot operations keyed by serverId and, for single devices, by sn and
 * channelId. Each returns a ZKResultMsg except asyncGetSnapshot.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.producer;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.cameracode.PlatformSnapshotParams;

import java.util.Map;

public interface IspIntegrationLinkingvisionApiService {

    ZKResultMsg getKeepalive(String serverId);

    ZKResultMsg getDeviceList(String serverId, String channel, boolean keepalive);

    ZKResultMsg getDeviceSrc(String serverId, String sn, String channelId, boolean isPlayback);

    ZKResultMsg serverLogout(String serverId);

    ZKResultMsg getAddDevice(String serverId, String jsonPara);

    ZKResultMsg getDelDevice(String serverId, String sn, String channelId);

    ZKResultMsg platefromSnapshot(String serverId, PlatformSnapshotParams snapshotParams);

    ZKResultMsg manualRecordStart(String serverId, String deviceSn, Integer streamType);

    /**
     * Takes a fastjson JSONArray of requests and an int timeout, with no serverId, and returns a
     * String-to-String Map instead of a ZKResultMsg; the signature does not fix the timeout's
     * unit.
     */
    Map<String, String> asyncGetSnapshot(JSONArray arraryRequestSnapshot, int timeout);

    ZKResultMsg getAllDeviceSrc(String serverId, String paramChannel, boolean isPlayback);

}
