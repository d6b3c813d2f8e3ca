/*
 * Exposes POST endpoints under /rest/ics/v1/zk/rtsp that fetch real-time, playback, voice-talk,
 * broadcast and P2P stream information, start video downloads and set RTSP authentication on video
 * devices. Each endpoint splits the ParamBean into device info and request body, lets the device
 * info select an RTSPService and returns that service's result through ResultHelper.success. The
 * getters at the end supply one autowired service per device type. SDC devices have several
 * implementations, chosen by an annotation value, and IVS3800 is refused with an InvokeException.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPPlayBackRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPRealPlayRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPVideoDownloadRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPVoiceRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPPlayBackRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPRealPlayRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPVideoDownloadRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPVoiceRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType.AiBox;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType.Cloud;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType.DHNVR;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType.HIKVISION;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType.IVS1800;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType.NVR800;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType.Onvif;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType.SDC;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType.T2Box;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType.Tiandy;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType.ZKIPC;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType.ZKNVR;
import com.quanetia.zkbiosecurity.cuserver.service.RTSPService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Set;

import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * RTSP流
 *
 */
@Api(tags = "RTSP流")
@RestController
@RequestMapping("/rest/ics/v1/zk/rtsp")
public class RTSPController implements BaseController<RTSPService<?>> {

    /**
     * Spring matches each service field by its generic device type, one implementation per type,
     * and the getter of the same type below exposes it.
     */
    @Autowired
    private RTSPService<IVS1800> rtspIvs1800Service;

    @Autowired
    private RTSPService<NVR800> rtspNVR800Service;

    @Autowired
    private RTSPService<Cloud> rtspCloudService;

    @Autowired
    private RTSPService<ZKNVR> rtspZKNvrService;

    /**
     * SDC has several implementations, so all of them are injected and getSdcServer picks one by
     * its SdcServiceType value.
     */
    @Autowired
    private Set<RTSPService<SDC>> rtspServiceSdcSet;

    @Autowired
    private RTSPService<Tiandy> rtspTIANDYService;

    @Autowired
    private RTSPService<HIKVISION> rtspHIKVISIONService;

    @Autowired
    private RTSPService<Onvif> rtspOnvifService;

    @Autowired
    private RTSPService<ZKIPC> rtspZKIpcService;

    @Autowired
    private RTSPService<DHNVR> rtspDHNvrService;

    @Autowired
    private RTSPService<AiBox> rtspAiBoxService;

    @Autowired
    private RTSPService<T2Box> rtspT2BoxService;

    @ApiOperation("获取实时码流")
    @RequestMapping(value = "/realPlay", method = RequestMethod.POST)
    public ContentResponse<String, RTSPRealPlayRespond> realPlay(@RequestBody ParamBean<RTSPRealPlayRequest> obj) {
        // Unlike the picture search services, RTSP services take the device info and the request
        // body as separate arguments; the vcmInfo that selects the service is also passed to it.
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        RTSPRealPlayRequest req = obj.getRequestBody();
        RTSPRealPlayRespond result = getServer(vcmInfo).realPlay(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation("获取回放码流")
    @RequestMapping(value = "/playBack", method = RequestMethod.POST)
    public ContentResponse<String, RTSPPlayBackRespond> playBack(@RequestBody ParamBean<RTSPPlayBackRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        RTSPPlayBackRequest req = obj.getRequestBody();
        RTSPPlayBackRespond result = getServer(vcmInfo).playBack(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation("获取云服务设备端录像列表连接信息")
    @RequestMapping(value = "/getP2PConnectInfo", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> getP2PConnectInfo(@RequestBody ParamBean<RTSPRealPlayRequest> obj) {
        // Reuses the real-play request type for P2P connection data and returns the service's
        // fastjson object inside the success response.
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        RTSPRealPlayRequest req = obj.getRequestBody();
        JSONObject result = getServer(vcmInfo).getP2PConnectInfo(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation("获取语音对讲码流")
    @RequestMapping(value = "/voice", method = RequestMethod.POST)
    public ContentResponse<String, RTSPVoiceRespond> voice(@RequestBody ParamBean<RTSPVoiceRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        RTSPVoiceRequest req = obj.getRequestBody();
        RTSPVoiceRespond result = getServer(vcmInfo).voice(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation("获取广播码流")
    @RequestMapping(value = "/broadcast", method = RequestMethod.POST)
    public ContentResponse<String, RTSPVoiceRespond> broadcast(@RequestBody ParamBean<RTSPVoiceRequest> obj) {
        // Broadcast uses the same request and response types as voice; only the service method
        // called differs.
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        RTSPVoiceRequest req = obj.getRequestBody();
        RTSPVoiceRespond result = getServer(vcmInfo).broadcast(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation("录像下载")
    @RequestMapping(value = "/videoDownload", method = RequestMethod.POST)
    public ContentResponse<String, RTSPVideoDownloadRespond> videoDownload(@RequestBody ParamBean<RTSPVideoDownloadRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        RTSPVideoDownloadRequest req = obj.getRequestBody();
        RTSPVideoDownloadRespond result = getServer(vcmInfo).videoDownload(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation("rtsp鉴权信息设置")
    @RequestMapping(value = "/rtspAuthSet", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> rtspAuthSet(@RequestBody ParamBean<RTSPRealPlayRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        RTSPRealPlayRequest req = obj.getRequestBody();
        // Also reuses the real-play request type, and the service's Boolean is returned as it is
        // inside the success wrapper.
        Boolean result = getServer(vcmInfo).rtspAuthSet(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @Override
    public RTSPService<?> getIvs3800Server() {
        // IVS3800 has no RTSP service here; selecting it fails with code "500" and the message key
        // cu_device_not_support.
        throw new InvokeException("500", "cu_device_not_support");
    }

    @Override
    public RTSPService<IVS1800> getIvs1800Server() {
        // These getters return the autowired bean for their device type, and none of them inspects
        // the device info.
        return rtspIvs1800Service;
    }

    @Override
    public RTSPService<NVR800> getNvr800Server() {
        return rtspNVR800Service;
    }

    @Override
    public RTSPService<Cloud> getCloudServer() {
        return rtspCloudService;
    }

    @Override
    public RTSPService<ZKNVR> getZKNVRServer() {
        return rtspZKNvrService;
    }

    @Override
    public RTSPService<Tiandy> getTIANDYServer() {
        return rtspTIANDYService;
    }

    @Override
    public RTSPService<HIKVISION> getHIKVISIONServer() {
        return rtspHIKVISIONService;
    }

    @Override
    public RTSPService<ZKIPC> getZKIPCServer() {
        return rtspZKIpcService;
    }

    @Override
    public RTSPService<DHNVR> getDHNVRServer() {
        return rtspDHNvrService;
    }


    @Override
    public RTSPService<AiBox> getAiBoxServer() {
        return rtspAiBoxService;
    }

    @Override
    public RTSPService<T2Box> getT2BoxServer() {
        return rtspT2BoxService;
    }

    @Override
    public RTSPService<?> getSdcServer(int implType) {
        // Walks the injected SDC services and returns the first one whose class carries
        // SdcServiceType with a value equal to implType; implType 1, for example, selects the bean
        // annotated with value 1. If two beans share a value, the set's iteration order decides
        // which one is returned.
        for (RTSPService<?> rtspService : rtspServiceSdcSet) {
            // AopUtils.getTargetClass looks past a Spring proxy to the bean's own class, because a
            // proxy class may not carry the annotation; a class without the annotation is skipped.
            SdcServiceType SdkType = AopUtils.getTargetClass(rtspService).getAnnotation(SdcServiceType.class);
            if (SdkType != null && SdkType.value() == implType) {
                return rtspService;
            }
        }
        // When no implementation matches implType, null is returned instead of an exception, so
        // the caller receives no service.
        return null;
    }

    @Override
    public RTSPService<?> getOnvifServer() {
        // Onvif has a single implementation, which is returned directly.
        return rtspOnvifService;
    }
}
