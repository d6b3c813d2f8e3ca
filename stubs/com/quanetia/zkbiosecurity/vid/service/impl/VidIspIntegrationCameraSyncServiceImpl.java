/*
 * Stand-in for the camera sync of the outside video platforms that the integration servers link
 * (IVS1800/IVS3800, Milestone, Linkingvision, Hanwha, USC: outside servers, not rebuilt here; their
 * camera lists come only from them and nothing in the code describes them): no platform is reached,
 * so no camera, area route or algorithm is synced and the video devices stay as they are.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.hanwha.HanwhaCameraDevice;
import com.quanetia.zkbiosecurity.isp.integration.linkingvision.LinkingvisionCameraDevice;
import com.quanetia.zkbiosecurity.isp.integration.service.consumer.IspIntegrationHanwhaGetVidService;
import com.quanetia.zkbiosecurity.isp.integration.service.consumer.IspIntegrationIVSGetVidService;
import com.quanetia.zkbiosecurity.isp.integration.service.consumer.IspIntegrationLinkingvisionGetVidService;
import com.quanetia.zkbiosecurity.isp.integration.service.consumer.IspIntegrationMilestoneGetVidService;
import com.quanetia.zkbiosecurity.isp.integration.service.consumer.IspIntegrationUscGetVidService;
import com.quanetia.zkbiosecurity.isp.integration.usc.UscCameraDevice;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class VidIspIntegrationCameraSyncServiceImpl implements IspIntegrationIVSGetVidService, IspIntegrationMilestoneGetVidService,
    IspIntegrationLinkingvisionGetVidService, IspIntegrationHanwhaGetVidService, IspIntegrationUscGetVidService {

    private static final Logger log = LoggerFactory.getLogger(VidIspIntegrationCameraSyncServiceImpl.class);

    /**
     * Only writes a warning naming the controller; no camera, route or algorithm code is stored or
     * changed, so the periodic base, heartbeat and route calls that use it end without error.
     */
    private void notReached(String controllerId) {
        log.warn("integration server {}: its video platform cannot be reached, no camera is synced", controllerId);
    }

    @Override
    public void ivsVcnSyncV3800CameraBase(String controllerId, String integrationId) {
        notReached(controllerId);
    }

    @Override
    public void ivsVcnSyncV1800CameraBase(String controllerId, String integrationId) {
        notReached(controllerId);
    }

    @Override
    public void ivsVcnSyncV3800CameraHeartbeat(String controllerId, String integrationId) {
        notReached(controllerId);
    }

    @Override
    public void ivsVcnSyncV1800CameraHeartbeat(String controllerId, String integrationId) {
        notReached(controllerId);
    }

    @Override
    public void ivsVcnSynchronousDomainV3800Route(String controllerId) {
        notReached(controllerId);
    }

    @Override
    public void ivsVcnSynchronousDomainV1800Route(String controllerId) {
        notReached(controllerId);
    }

    @Override
    public void ivsVcmSynchronousAlgorithmCodesV3800(String controllerId) {
        notReached(controllerId);
    }

    @Override
    public void ivsVcmSynchronousAlgorithmCodesV1800(String controllerId) {
        notReached(controllerId);
    }

    @Override
    public void ivsVcmSynchronousCameraListV3800(String controllerId) {
        notReached(controllerId);
    }

    @Override
    public void ivsVcmSynchronousCameraListV1800(String controllerId) {
        notReached(controllerId);
    }

    /**
     * Calls that act on given cameras, delete cameras or list option items throw instead of
     * warning, so a caller reaching one of them fails with this exception rather than getting an
     * empty result.
     */
    @Override
    public void ivsVcnSynchronousCamera(String controllerId, String integrationId, String vidOptionItemId) {
        throw new UnsupportedOperationException("IspIntegrationIVSGetVidService.ivsVcnSynchronousCamera");
    }

    @Override
    public void ivsVcnDelCamera(List<String> ivsVcnIdList, boolean syncOptionItem) {
        throw new UnsupportedOperationException("IspIntegrationIVSGetVidService.ivsVcnDelCamera");
    }

    @Override
    public ZKResultMsg vidDeviceOptionItemlist(String controllerId) {
        throw new UnsupportedOperationException("IspIntegrationIVSGetVidService.vidDeviceOptionItemlist");
    }

    @Override
    public void ivsSubscription(String controllerId) {
        throw new UnsupportedOperationException("IspIntegrationIVSGetVidService.ivsSubscription");
    }

    @Override
    public ZKResultMsg getArtecoConnectorItemlist(String integrationId) {
        throw new UnsupportedOperationException("IspIntegrationIVSGetVidService.getArtecoConnectorItemlist");
    }

    @Override
    public void milestoneSynchronousCameraBase(String controllerId, String integrationId) {
        notReached(controllerId);
    }

    @Override
    public void milestoneSynchronousCamera(String controllerId, String integrationId, String cameraId) {
        throw new UnsupportedOperationException("IspIntegrationMilestoneGetVidService.milestoneSynchronousCamera");
    }

    @Override
    public void milestoneSynchronousCameraHeartbeat(String controllerId, String integrationId) {
        notReached(controllerId);
    }

    @Override
    public void milestoneDelCamera(List<String> milestoneCameraIdList) {
        throw new UnsupportedOperationException("IspIntegrationMilestoneGetVidService.milestoneDelCamera");
    }

    @Override
    public void linkingvisionSynchronousCameraBase(String controllerId, String integrationId) {
        notReached(controllerId);
    }

    @Override
    public void linkingvisionSynchronousCamera(List<LinkingvisionCameraDevice> cameraDeviceList, String controllerId, String integrationId) {
        throw new UnsupportedOperationException("IspIntegrationLinkingvisionGetVidService.linkingvisionSynchronousCamera");
    }

    @Override
    public void linkingvisionSynchronousCameraHeartbeat(String controllerId, String integrationId) {
        notReached(controllerId);
    }

    @Override
    public void linkingvisionDelCamera(List<String> linkingvisionCameraIdList) {
        throw new UnsupportedOperationException("IspIntegrationLinkingvisionGetVidService.linkingvisionDelCamera");
    }

    /** no platform was logged in to, so there is nothing to leave */
    @Override
    public ZKResultMsg serverLogout(String controllerId) {
        return ZKResultMsg.successMsg();
    }

    @Override
    public void hanwhaSynchronousCameraBase(String controllerId, String integrationId) {
        notReached(controllerId);
    }

    @Override
    public void hanwhaSynchronousCamera(List<HanwhaCameraDevice> cameraDeviceList, String controllerId, String integrationId) {
        throw new UnsupportedOperationException("IspIntegrationHanwhaGetVidService.hanwhaSynchronousCamera");
    }

    @Override
    public void hanwhaSynchronousCameraHeartbeat(String controllerId, String integrationId) {
        notReached(controllerId);
    }

    @Override
    public void hanwhaDelCamera(List<String> hanwhaCameraIdList) {
        throw new UnsupportedOperationException("IspIntegrationHanwhaGetVidService.hanwhaDelCamera");
    }

    @Override
    public void uscSynchronousCameraBase(String serverId, String siteCode) {
        notReached(serverId);
    }

    @Override
    public void uscSynchronousChannelBase(String serverId, String siteCode, List<String> deviceCode) {
        throw new UnsupportedOperationException("IspIntegrationUscGetVidService.uscSynchronousChannelBase");
    }

    @Override
    public void uscSynchronousCamera(List<UscCameraDevice> uscCameraIpcs, String serverId, String platformId) {
        throw new UnsupportedOperationException("IspIntegrationUscGetVidService.uscSynchronousCamera");
    }

    @Override
    public void uscSynchronousCameraHeartbeat(String serverId, String platformId) {
        notReached(serverId);
    }

    @Override
    public void uscDelCamera(List<String> deleteUscIpNcs) {
        throw new UnsupportedOperationException("IspIntegrationUscGetVidService.uscDelCamera");
    }
}
