/*
 * Stand-in for the link to the Eocortex video management server's API (an outside server, not rebuilt here; nothing in the
 * code describes its messages): no server is reached, so
 * each call answers that the connection failed (vid_ivs_connectFail) and nothing is sent or received.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.cameracode.PlatformSnapshotParams;
import com.quanetia.zkbiosecurity.isp.integration.service.producer.IspIntegrationEocortexApiService;
import java.sql.Timestamp;
import org.springframework.stereotype.Service;

@Service
public class IspIntegrationEocortexApiServiceImpl implements IspIntegrationEocortexApiService {

    @Override
    public ZKResultMsg getCameraDevices(String serverId) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg platefromSnapshot(String serverId, PlatformSnapshotParams snapshotParams, Timestamp beginTime) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg platefromVideo(String serverId, PlatformSnapshotParams snapshotParams, Timestamp beginTime, int msPerFrame) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg getIasVideoRePlayPath(String serverId, String entryTime) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }
}
