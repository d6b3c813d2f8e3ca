/*
 * Exposes recording operations as POST endpoints under /rest/ics/v1/zk/video and forwards each
 * request to a VideoService chosen for that request. Every handler reads the VcmReqBaseInfo from
 * the incoming ParamBean and passes it to the inherited getServer, which returns the backend
 * service. The handler then calls the matching service method and wraps the result with
 * ResultHelper.success. Eight backends are injected as fields and handed out by the BaseController
 * getter overrides at the end, while the IVS3800 getter throws instead. Most handlers pass the vcm
 * info and the unwrapped request body separately, but the status and config handlers pass the
 * whole ParamBean, and bookmark creation reshapes the service's string result into a map.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelListRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RecordConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.VideoBookMarkRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.VideoBookMarkSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.VideoListRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.VideoLockInfoListRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.VideoLockInfoRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.VideoRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RecordConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RecordStatusRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.VideoBookMarkRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.VideoLockInfoListRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.VideoLockInfoRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.VideoRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.VideoService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 视频视图层
 *
 * @ClassName VideoController
 */
@Api(tags = "录像")
@RestController
@RequestMapping("/rest/ics/v1/zk/video")
public class VideoController implements BaseController<VideoService<?>> {

    /**
     * Spring resolves each of these fields by the generic argument of VideoService, so each one
     * receives the bean declared for that server type. They are read only by the getter overrides
     * below, which getServer relies on to reach a backend.
     */
    @Autowired
    private VideoService<IServerType.IVS1800> videoIvs1800Service;

    @Autowired
    private VideoService<IServerType.NVR800> videoNvr800Service;

    @Autowired
    private VideoService<IServerType.Cloud> videoCloudService;

    @Autowired
    private VideoService<IServerType.ZKNVR> videoZKNvrService;

    @Autowired
    private VideoService<IServerType.ZKIPC> videoZKIpcService;

    @Autowired
    private VideoService<IServerType.Tiandy> videoTIANDYService;

    @Autowired
    private VideoService<IServerType.HIKVISION> videoHIKVSIONService;

    @Autowired
    private VideoService<IServerType.DHNVR> videoDHNvrService;

    @ApiOperation(value = "录像列表")
    @RequestMapping(value = "/list", method = {RequestMethod.POST})
    public ContentResponse<String, VideoRespond> videoList(
            @RequestBody ParamBean<VideoListRequest> obj) {
        // The vcm info is used twice: once to select the backend through getServer, and again as
        // the first argument of the service call.
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        VideoListRequest req = obj.getRequestBody();
        VideoRespond result = getServer(vcmInfo).videoList(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "开始录像")
    @RequestMapping(value = "/start", method = {RequestMethod.POST})
    public ContentResponse<String, Boolean> videoStart(
            @RequestBody ParamBean<VideoRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        VideoRequest req = obj.getRequestBody();
        Boolean result = getServer(vcmInfo).videoStart(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "停止录像")
    @RequestMapping(value = "/stop", method = {RequestMethod.POST})
    public ContentResponse<String, Boolean> videoStop(
            @RequestBody ParamBean<VideoRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        VideoRequest req = obj.getRequestBody();
        Boolean result = getServer(vcmInfo).videoStop(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "获取录像标签")
    @RequestMapping(value = "/getVideoBookmark", method = {RequestMethod.POST})
    public ContentResponse<String, List<VideoBookMarkRespond>> getVideoTag(
            @RequestBody ParamBean<VideoBookMarkSearchRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        VideoBookMarkSearchRequest req = obj.getRequestBody();
        List<VideoBookMarkRespond> result = getServer(vcmInfo).getVideoBookmark(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "新增录像标签")
    @RequestMapping(value = "/createVideoBookmark", method = {RequestMethod.POST})
    public ContentResponse<String, Map<String, Long>> createVideoBookmark(
            @RequestBody ParamBean<VideoBookMarkRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        VideoBookMarkRequest req = obj.getRequestBody();
        // The service reports the new bookmark's identifiers as text, either a single number or
        // two numbers joined by '#'.
        String result = getServer(vcmInfo).createVideoBookmark(vcmInfo, req);
        Map<String, Long> resultMap = new HashMap<>();
        // With a '#', the first part becomes id and the second becomes labelId, so "12#34" gives
        // {id=12, labelId=34}, and any parts after the second are ignored. Without a '#', "12"
        // gives {id=12} with no labelId key. Any part that is not a decimal long throws
        // NumberFormatException from the parse.
        if (result.contains("#")) {
            String[] array = result.split("#");
            resultMap.put("id", Long.parseLong(array[0]));
            resultMap.put("labelId", Long.parseLong(array[1]));
        } else {
            resultMap.put("id", Long.valueOf(result));
        }
        return ResultHelper.success(resultMap);
    }

    @ApiOperation(value = "修改录像标签")
    @RequestMapping(value = "/uptVideoBookmark", method = {RequestMethod.POST})
    public ContentResponse<String, Boolean> uptVideoBookmark(
            @RequestBody ParamBean<VideoBookMarkRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        VideoBookMarkRequest req = obj.getRequestBody();
        boolean result = getServer(vcmInfo).uptVideoBookmark(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "删除录像标签")
    @RequestMapping(value = "/delVideoBookmark", method = {RequestMethod.POST})
    public ContentResponse<String, Boolean> delVideoBookmark(
            @RequestBody ParamBean<VideoBookMarkRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        VideoBookMarkRequest req = obj.getRequestBody();
        boolean result = getServer(vcmInfo).delVideoBookmark(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "获取录像锁定信息")
    @RequestMapping(value = "/getVideoLockInfo", method = {RequestMethod.POST})
    public ContentResponse<String, VideoLockInfoListRespond> getVideoLockInfo(
            @RequestBody ParamBean<VideoLockInfoListRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        VideoLockInfoListRequest req = obj.getRequestBody();
        VideoLockInfoListRespond result = getServer(vcmInfo).getVideoLockInfo(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "新增录像锁定信息")
    @RequestMapping(value = "/createVideoLockInfo", method = {RequestMethod.POST})
    public ContentResponse<String, VideoLockInfoRespond> createVideoLockInfo(
            @RequestBody ParamBean<VideoLockInfoRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        VideoLockInfoRequest req = obj.getRequestBody();
        VideoLockInfoRespond result = getServer(vcmInfo).createVideoLockInfo(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "修改录像锁定信息")
    @RequestMapping(value = "/uptVideoLockInfo", method = {RequestMethod.POST})
    public ContentResponse<String, VideoLockInfoRespond> uptVideoLockInfo(
            @RequestBody ParamBean<VideoLockInfoRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        VideoLockInfoRequest req = obj.getRequestBody();
        VideoLockInfoRespond result = getServer(vcmInfo).uptVideoLockInfo(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "获取录像状态")
    @RequestMapping(value = "/status", method = {RequestMethod.POST})
    public ContentResponse<String, Map<String, List<RecordStatusRespond>>> getStatus(
            @RequestBody ParamBean<ChannelListRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        // Unlike the list, bookmark and lock handlers, this passes the whole ParamBean to the
        // service, vcm info and ChannelListRequest body together.
        List<RecordStatusRespond> result = getServer(vcmInfo).getRecordStatus(obj);
        // The list goes under the single key recordStatusList, so the response body is an object
        // rather than a bare array.
        Map<String, List<RecordStatusRespond>> map = new HashMap<>();
        map.put("recordStatusList", result);
        return ResultHelper.success(map);
    }

    @ApiOperation(value = "删除录像锁定信息")
    @RequestMapping(value = "/delVideoLockInfo", method = {RequestMethod.POST})
    public ContentResponse<String, VideoLockInfoRespond> delVideoLockInfo(
            @RequestBody ParamBean<VideoLockInfoRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        VideoLockInfoRequest req = obj.getRequestBody();
        VideoLockInfoRespond result = getServer(vcmInfo).delVideoLockInfo(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "获取录像配置")
    @RequestMapping(value = "/config/get", method = {RequestMethod.POST})
    public ContentResponse<String, RecordConfigRespond> getConfig(
            @RequestBody ParamBean<ChannelRequest> obj) {
        // The backend is chosen from the same vcm info that the service also receives inside obj.
        RecordConfigRespond result = getServer(obj.getVcmInfo()).getConfig(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "设置录像配置")
    @RequestMapping(value = "/config/set", method = {RequestMethod.POST})
    public ContentResponse<String, Boolean> setConfig(
            @RequestBody ParamBean<RecordConfigRequest> obj) {
        // The whole ParamBean carrying the RecordConfigRequest is handed on, and the service's
        // boolean outcome becomes the response payload.
        boolean result = getServer(obj.getVcmInfo()).setConfig(obj);
        return ResultHelper.success(result);
    }

    @Override
    public VideoService<IServerType.IVS3800> getIvs3800Server() {
        // No IVS3800 bean is injected, so selecting this server type raises InvokeException with
        // code "500" and message key cu_device_not_support instead of returning a service.
        throw new InvokeException("500", "cu_device_not_support");
    }

    @Override
    public VideoService<IServerType.IVS1800> getIvs1800Server() {
        // This override and the ones after it return the injected field for their server type as
        // is, with no per-call lookup or wrapping.
        return videoIvs1800Service;
    }

    @Override
    public VideoService<IServerType.NVR800> getNvr800Server() {
        return videoNvr800Service;
    }

    @Override
    public VideoService<IServerType.Cloud> getCloudServer() {
        return videoCloudService;
    }

    @Override
    public VideoService<IServerType.ZKNVR> getZKNVRServer() {
        return videoZKNvrService;
    }

    @Override
    public VideoService<IServerType.ZKIPC> getZKIPCServer() {
        return videoZKIpcService;
    }

    @Override
    public VideoService<IServerType.DHNVR> getDHNVRServer() {
        return videoDHNvrService;
    }

    @Override
    public VideoService<IServerType.Tiandy> getTIANDYServer() {
        return videoTIANDYService;
    }

    @Override
    public VideoService<IServerType.HIKVISION> getHIKVISIONServer() {
        return videoHIKVSIONService;
    }
}
