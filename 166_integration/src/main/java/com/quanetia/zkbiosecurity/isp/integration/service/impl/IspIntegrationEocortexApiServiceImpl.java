package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.cameracode.PlatformSnapshotParams;
import com.quanetia.zkbiosecurity.isp.integration.service.producer.IspIntegrationEocortexApiService;
import java.sql.Timestamp;
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspIntegrationEocortexApiServiceImpl implements IspIntegrationEocortexApiService {

    @Override
    public ZKResultMsg getCameraDevices(String serverId) {
        throw new UnsupportedOperationException("IspIntegrationEocortexApiService.getCameraDevices");
    }

    @Override
    public ZKResultMsg platefromSnapshot(String serverId, PlatformSnapshotParams snapshotParams, Timestamp beginTime) {
        throw new UnsupportedOperationException("IspIntegrationEocortexApiService.platefromSnapshot");
    }

    @Override
    public ZKResultMsg platefromVideo(String serverId, PlatformSnapshotParams snapshotParams, Timestamp beginTime, int msPerFrame) {
        throw new UnsupportedOperationException("IspIntegrationEocortexApiService.platefromVideo");
    }

    @Override
    public ZKResultMsg getIasVideoRePlayPath(String serverId, String entryTime) {
        throw new UnsupportedOperationException("IspIntegrationEocortexApiService.getIasVideoRePlayPath");
    }
}
