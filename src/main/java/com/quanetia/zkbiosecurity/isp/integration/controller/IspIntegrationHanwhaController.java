/*
 * Exposes the Hanwha integration endpoints declared by IspIntegrationHanwhaRemote and passes each
 * call straight to IspIntegrationHanwhaService, returning its ZKResultMsg unchanged. The thumbnail
 * endpoint is the exception: it treats the service's result data as raw image bytes and wraps them
 * in an HTTP response sent as a JPEG file attachment.
 */
package com.quanetia.zkbiosecurity.isp.integration.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.remote.IspIntegrationHanwhaRemote;
import com.quanetia.zkbiosecurity.isp.integration.service.hanwha.IspIntegrationHanwhaService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;

@Controller()
public class IspIntegrationHanwhaController extends BaseController implements IspIntegrationHanwhaRemote {

    @Autowired
    private IspIntegrationHanwhaService ispIntegrationHanwhaService;

    @Override
    public ZKResultMsg getBackDeviceFootageInfo(String platformId, String cameraId, long startTime, long endTime, String videoDuration, String timeZone) {
        // The start and end times are passed through untouched as long values, and no range check
        // happens here.
        return ispIntegrationHanwhaService.getBackDeviceFootageInfo(platformId, cameraId, startTime, endTime, videoDuration, timeZone);
    }

    @Override
    public ZKResultMsg getHanwhaLoginTicket(String integrationServerId) {
        return ispIntegrationHanwhaService.getHanwhaLoginTicket(integrationServerId);
    }

    @Override
    public ZKResultMsg operateHanWhaPtzControl(String integrationServerId, String cameraId, String operateParam, String operateType) {
        return ispIntegrationHanwhaService.operateHanWhaPtzControl(integrationServerId, cameraId, operateParam, operateType);
    }

    @Override
    public ResponseEntity<byte[]> getDeviceThumbnailInfo(Map<String,String> params) {
        // The parameters platformId, cameraId and resolution are read from the request map, and a
        // missing key reaches the service as null.
        String platformId = params.get("platformId");
        String cameraId = params.get("cameraId");
        ZKResultMsg zkResultMsg = ispIntegrationHanwhaService.getDeviceThumbnailInfo(platformId, cameraId, params.get("resolution"));
        // The cast requires the service to put a byte array in the data field. Any other type
        // throws ClassCastException here, and null data gives an OK response with no body.
        byte[] imageData = (byte[]) zkResultMsg.getData();
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.IMAGE_JPEG); // 设置内容类型为JPEG图像
        headers.setContentDispositionFormData("attachment", "image.jpg"); // 设置附件形式下载

        return new ResponseEntity<>(imageData, headers, HttpStatus.OK);
    }
}
