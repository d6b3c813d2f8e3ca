/*
 * Declares the Spring MVC handlers under /ispIntegrationEocortex.do, each selected by which named
 * request parameter is present, such as ?getReplayVideo. Three handlers return raw bytes inside a
 * ResponseEntity, so the status and headers travel with the media. getReplayVideoInfo takes the
 * same replay arguments as getReplayVideo but answers with a ZKResultMsg instead of bytes.
 */
package com.quanetia.zkbiosecurity.isp.integration.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/ispIntegrationEocortex.do")
public interface IspIntegrationEocortexRemote {
    /**
     * Both parameters are required by default, so a request missing platformId or cameraId fails
     * binding and the method is never invoked.
     */
    @RequestMapping(params = "getPreviewingVideo")
    @ResponseBody
    ResponseEntity<byte[]> getPreviewingVideo(@RequestParam(value = "platformId") String platformId, @RequestParam(value = "cameraId") String cameraId);

    /**
     * startTime, endTime and videoDuration are bound as plain strings; nothing at this layer
     * checks their format or that start precedes end.
     */
    @RequestMapping(params = "getReplayVideo")
    @ResponseBody
    ResponseEntity<byte[]> getReplayVideo(@RequestParam(value = "platformId") String platformId, @RequestParam(value = "cameraId") String cameraId,
	    @RequestParam(value = "startTime") String startTime, @RequestParam(value = "endTime") String endTime, @RequestParam(value = "videoDuration") String videoDuration);

    /**
     * The arguments come from the request body, bound into a string-to-string map, and not from
     * query parameters like the other handlers here.
     */
    @RequestMapping(params = "getCapturedPhotoByte")
    @ResponseBody
    ResponseEntity<byte[]> getCapturedPhotoByte(@RequestBody Map<String, String> params);

    /**
     * Shares its five required parameters with getReplayVideo, so a client can send the same
     * values to either one.
     */
    @RequestMapping(params = "getReplayVideoInfo")
    @ResponseBody
    ZKResultMsg getReplayVideoInfo(@RequestParam(value = "platformId") String platformId, @RequestParam(value = "cameraId") String cameraId,
	    @RequestParam(value = "startTime") String startTime, @RequestParam(value = "endTime") String endTime, @RequestParam(value = "videoDuration") String videoDuration);

}
