/*
 * Starts camera, route and algorithm syncs on the platform's integration servers and reads one
 * server's settings as a video item. Each sync hands every enabled server's id and authorised area
 * to the matching consumer service. All syncs go through syncServers, which looks servers up by
 * platform code, skips those not enabled and runs the sync in the calling thread before answering
 * success. The paging, play-parameter and condition queries throw UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.service.VidGetIspIntegrationService;
import com.quanetia.zkbiosecurity.vid.vo.Vid4IspIntegrationServerItem;
import com.quanetia.zkbiosecurity.vid.vo.Vid4IspIntegrationSyncItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationServerService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;
import com.quanetia.zkbiosecurity.isp.integration.service.consumer.IspIntegrationHanwhaGetVidService;
import com.quanetia.zkbiosecurity.isp.integration.service.consumer.IspIntegrationIVSGetVidService;
import com.quanetia.zkbiosecurity.isp.integration.service.consumer.IspIntegrationLinkingvisionGetVidService;
import com.quanetia.zkbiosecurity.isp.integration.service.consumer.IspIntegrationMilestoneGetVidService;
import com.quanetia.zkbiosecurity.isp.integration.service.consumer.IspIntegrationUscGetVidService;
import java.util.List;
import java.util.function.BiConsumer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** The cameras of the IVS, Milestone, Linkingvision, Hanwha and USC servers synced and a server read; the other calls are not yet served. */
@Service
public class VidGetIspIntegrationServiceImpl implements VidGetIspIntegrationService {

    /**
     * The consumer services below pull the data from each kind of server; this class only picks
     * the servers and passes their ids.
     */
    @Autowired
    private IspIntegrationServerService ispIntegrationServerService;
    @Autowired
    private IspIntegrationMilestoneGetVidService ispIntegrationMilestoneGetVidService;
    @Autowired
    private IspIntegrationLinkingvisionGetVidService ispIntegrationLinkingvisionGetVidService;
    @Autowired
    private IspIntegrationHanwhaGetVidService ispIntegrationHanwhaGetVidService;
    @Autowired
    private IspIntegrationIVSGetVidService ispIntegrationIVSGetVidService;
    @Autowired
    private IspIntegrationUscGetVidService ispIntegrationUscGetVidService;

    @Override
    public Pager getServerItemsByPage(String ipt, int pageNum, int pageSize) {
        // Throws on every call, so server paging is not available through this service.
        throw new UnsupportedOperationException("VidGetIspIntegrationService.getServerItemsByPage");
    }

    @Override
    public ZKResultMsg getCameraPlayParam(String cameraId) {
        throw new UnsupportedOperationException("VidGetIspIntegrationService.getCameraPlayParam");
    }

    @Override
    public List<Vid4IspIntegrationServerItem> getByCondition(Vid4IspIntegrationServerItem item) {
        throw new UnsupportedOperationException("VidGetIspIntegrationService.getByCondition");
    }

    @Override
    public ZKResultMsg syncDevice(Vid4IspIntegrationSyncItem ispItemSync) {
        // what is asked for of each enabled IVS server: its devices, its domain routes, its algorithm codes, as its timer syncs them
        if (Boolean.TRUE.equals(ispItemSync.getSyncDevice())) {
            // Each requested part runs for both IVS platform codes, 1800 first and then 3800; a
            // flag that is null counts as not requested.
            syncServers("IVS1800", ispIntegrationIVSGetVidService::ivsVcnSyncV1800CameraBase);
            syncServers("IVS3800", ispIntegrationIVSGetVidService::ivsVcnSyncV3800CameraBase);
        }
        if (Boolean.TRUE.equals(ispItemSync.getSyncDomainRoute())) {
            // Route and algorithm syncs take only the server id, so the area passed by syncServers
            // is dropped here.
            syncServers("IVS1800", (serverId, areaId) -> ispIntegrationIVSGetVidService.ivsVcnSynchronousDomainV1800Route(serverId));
            syncServers("IVS3800", (serverId, areaId) -> ispIntegrationIVSGetVidService.ivsVcnSynchronousDomainV3800Route(serverId));
        }
        if (Boolean.TRUE.equals(ispItemSync.getSyncAlgorithmCodes())) {
            syncServers("IVS1800", (serverId, areaId) -> ispIntegrationIVSGetVidService.ivsVcmSynchronousAlgorithmCodesV1800(serverId));
            syncServers("IVS3800", (serverId, areaId) -> ispIntegrationIVSGetVidService.ivsVcmSynchronousAlgorithmCodesV3800(serverId));
        }
        // Success is returned whatever was requested, even when no flag is set.
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg syncMilestoneDevice() {
        return syncServers("milestone", ispIntegrationMilestoneGetVidService::milestoneSynchronousCameraBase);
    }

    @Override
    public Vid4IspIntegrationServerItem getItemById(String mapServerId) {
        // An unknown server gives null rather than an empty item.
        IspIntegrationServerItem server = ispIntegrationServerService.getItemById(mapServerId);
        return server == null ? null : ModelUtil.copyProperties(server, new Vid4IspIntegrationServerItem());
    }

    @Override
    public ZKResultMsg syncLinkingvisionDevice() {
        return syncServers("linkingvision", ispIntegrationLinkingvisionGetVidService::linkingvisionSynchronousCameraBase);
    }

    @Override
    public ZKResultMsg syncHanwhaDevice() {
        return syncServers("hanwha", ispIntegrationHanwhaGetVidService::hanwhaSynchronousCameraBase);
    }

    /** the cameras of each enabled integration server of the platform are synced, as its timer syncs them */
    private ZKResultMsg syncServers(String platformCode, BiConsumer<String, String> cameraSync) {
        // Only servers whose enabled flag is exactly true are synced, so a null flag counts as
        // disabled. The syncs run one after another on the caller's thread, so an exception thrown
        // out of one server's sync stops the remaining servers and reaches the caller.
        ispIntegrationServerService.getItemByPlatformCode(platformCode).stream().filter(server -> Boolean.TRUE.equals(server.getEnabled()))
            .forEach(server -> cameraSync.accept(server.getId(), server.getAuthAreaId()));
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg syncUscDevice() {
        // Follows the same path as the other single-platform syncs, under the platform code "usc".
        return syncServers("usc", ispIntegrationUscGetVidService::uscSynchronousCameraBase);
    }
}
