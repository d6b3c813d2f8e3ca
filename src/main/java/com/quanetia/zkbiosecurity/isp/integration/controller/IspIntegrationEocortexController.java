/*
 * Serves Eocortex video and snapshot requests by passing each call to the Eocortex integration
 * service and returning what it produces. Preview, replay and replay-info calls forward their
 * arguments unchanged. The photo call reads its two ids from a parameter map, keeps only the body
 * of the service's response and rewraps it as a JPEG with status 200. The service field is
 * injected with required=false, so it is set only when such a bean exists in the context.
 */
package com.quanetia.zkbiosecurity.isp.integration.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.remote.IspIntegrationEocortexRemote;
import com.quanetia.zkbiosecurity.isp.integration.service.eocortex.IspIntegrationEocortexService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;

@Controller
public class IspIntegrationEocortexController extends BaseController implements IspIntegrationEocortexRemote {

    /**
     * Optional injection: this field stays null when no Eocortex service bean is registered, and
     * every method below calls through it.
     */
    @Autowired(required = false)
    private IspIntegrationEocortexService ispIntegrationEocortexService;


    @Override
    public ResponseEntity<byte[]> getPreviewingVideo(String platformId,
                                                     String cameraId) {

        // The service's ResponseEntity is returned as is, so its status, headers and bytes reach
        // the caller unchanged.
        return ispIntegrationEocortexService.getPreviewingVideo(platformId,
                cameraId);
    }

    @Override
    public ResponseEntity<byte[]> getReplayVideo(String platformId,
                                                 String cameraId,
                                                 String startTime,
                                                 String endTime,
                                                 String videoDuration) {

        return ispIntegrationEocortexService.getReplayVideo(platformId,
                cameraId,
                startTime,
                endTime,
                videoDuration);
    }

    @Override
    public ResponseEntity<byte[]> getCapturedPhotoByte(Map<String,String> params) {
        // Map.get returns null for an absent key, and that null is passed on to the service.
        String platformId = params.get("platformId");
        String cameraId = params.get("cameraId");
        // Only the body is kept; the service's own status and headers are discarded here.
        byte[] imageData = ispIntegrationEocortexService.getCapturedPhotoByPlatformIdAndCameraId(platformId, cameraId)
                .getBody();
        HttpHeaders headers = new HttpHeaders();
        // The content type is always set to JPEG and the status is always 200, whatever the
        // service reported.
        headers.setContentType(MediaType.IMAGE_JPEG);
        return new ResponseEntity<>(imageData, headers, HttpStatus.OK);
    }

    /**
     * This method is not part of the remote interface. It returns replay metadata wrapped in
     * ZKResultMsg instead of raw bytes.
     */
    public ZKResultMsg getReplayVideoInfo(String platformId, String cameraId, String startTime, String endTime, String videoDuration){
        return ispIntegrationEocortexService.playBackTheVideoInfo(platformId, cameraId, startTime, endTime, videoDuration);
    }
}
