/*
 * Declares the Hanwha handlers under /ispIntegrationHanwha.do, each selected by the named request
 * parameter: replay footage info, thumbnail bytes, a login ticket and PTZ control. The footage
 * call is keyed by platformId and cameraId, while the ticket and PTZ calls are keyed by
 * integrationServerId. Only the thumbnail call reads its arguments from a request-body map.
 */
package com.quanetia.zkbiosecurity.isp.integration.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * In getBackDeviceFootageInfo, startTime and endTime bind to long, unlike the string times in the
 * Eocortex replay call, so a non-numeric value fails conversion before the handler runs; timeZone
 * is passed separately as a string.
 */
@RequestMapping("/ispIntegrationHanwha.do")
public interface IspIntegrationHanwhaRemote {
    /**
     * 获取回看视频流
     */
    @RequestMapping(params = "getBackDeviceFootageInfo")
    @ResponseBody
    ZKResultMsg getBackDeviceFootageInfo(@RequestParam(value = "platformId") String platformId, @RequestParam(value = "cameraId") String cameraId,
	    @RequestParam(value = "startTime") long startTime, @RequestParam(value = "endTime") long endTime, @RequestParam(value = "videoDuration") String videoDuration,
	    @RequestParam(value = "timeZone") String timeZone);

    /**
     * 获取图片
     */
    @RequestMapping(params = "getDeviceThumbnailInfo")
    @ResponseBody
    ResponseEntity<byte[]> getDeviceThumbnailInfo(@RequestBody Map<String, String> requestParamMap);


    /**
     * 获取汉华登录的ticket
     */
    @RequestMapping(params = "getHanwhaLoginTicket")
    @ResponseBody
    ZKResultMsg getHanwhaLoginTicket(@RequestParam(value = "integrationServerId") String integrationServerId);

    /**
     * All four parameters are required; the camera is addressed by cameraId within the server
     * named by integrationServerId, and operateParam and operateType are passed through as
     * uninterpreted strings.
     */
    @RequestMapping(params = "operateHanWhaPtzControl")
    @ResponseBody
    ZKResultMsg operateHanWhaPtzControl(@RequestParam(value = "integrationServerId") String integrationServerId, @RequestParam(value = "cameraId") String cameraId,
	    @RequestParam(value = "operateParam") String operateParam, @RequestParam(value = "operateType") String operateType);

}
