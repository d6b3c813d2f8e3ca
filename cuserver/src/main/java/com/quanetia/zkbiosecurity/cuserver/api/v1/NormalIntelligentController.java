/*
 * Exposes a POST-only REST API under /rest/ics/v1/zk/normal for reading and writing the
 * intelligent-detection settings of camera and recorder channels, such as motion, privacy cover,
 * occlusion, face capture, queue, crowd, line crossing, heat map, sound, email and target
 * authorisation. Every handler takes a ParamBean, calls getServer with the bean's VCM info to
 * obtain a NormalIntelligentService, invokes the method of the same purpose, and wraps the return
 * value in a ContentResponse through ResultHelper. The per-device-family services are Spring beans
 * injected into fields and exposed through the BaseController accessor overrides at the end. The
 * SDC family is held as a set and picked by an annotation value, and IVS3800 is rejected with an
 * exception. Apart from these injected beans the controller keeps no state, so handlers can run
 * concurrently and need no call order.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelListRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.HeatMapConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.HeatMapConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.MotionConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.NormalIntelligentRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.OcclusionConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.QueueDetectionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.RepeatVisitorRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.SoundDetectionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.TargetRecognitionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.VideoCoverRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraModeRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.EmailConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.FaceCaptureRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.MaskAlarmItemRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.MotionConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.OcclusionConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.RepeatVisitorGetRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.SituationalConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.SoundDetectionConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.VideoCoverRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.VideoLostRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.NormalIntelligentService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 普通-态势-目标-第三方算法智能检测配置
 */
@Api(tags = "普通-态势-目标-第三方算法智能检测配置")
@RestController
@RequestMapping("/rest/ics/v1/zk/normal")
public class NormalIntelligentController implements BaseController<NormalIntelligentService<?>> {

    private static final Logger LOGGER = LoggerFactory.getLogger(NormalIntelligentController.class);

    //存储设备相关
    @Autowired
    private NormalIntelligentService<IServerType.NVR800> normalIntelligentNvr800Service; //NVR800
    /**
     * Spring fills this set with every bean whose type matches
     * NormalIntelligentService<IServerType.SDC>, so more than one SDC implementation can coexist;
     * getSdcServer chooses among them by their SdcServiceType annotation.
     */
    @Autowired
    private Set<NormalIntelligentService<IServerType.SDC>> normalIntelligentSdcServiceSet; //SDC
    //感知设备，这边要区分 IVS1800 和 IVS3800
    @Autowired
    private NormalIntelligentService<IServerType.IVS1800> normalIntelligentIVS1800Service; //IVS1800
    /**
     * Spring matches these single-bean fields on the generic type argument, so each field receives
     * the implementation declared for its IServerType marker, and the field names play no part in
     * the match.
     */
    @Autowired
    private NormalIntelligentService<IServerType.ZKNVR> normalIntelligentZKNvrService; //ZKNVR
    @Autowired
    private NormalIntelligentService<IServerType.ZKIPC> normalIntelligentZKIpcService; //ZKIPC

    /**
     * Like most handlers here, this one passes the whole ParamBean to the service, so the service
     * reads both the device info and the request body itself.
     */
    @ApiOperation("获取移动侦测参数配置")
    @RequestMapping(value = "/motion/get", method = RequestMethod.POST)
    public ContentResponse<String, MotionConfigRespond> getMotionConfig(@RequestBody ParamBean<MotionConfigRequest> obj) {
        // The VCM info both selects the service and stays inside obj, so the chosen service gets
        // it again as part of the bean.
        MotionConfigRespond config = getServer(obj.getVcmInfo()).getMotionConfig(obj);
        return ResultHelper.success(config);
    }

    /**
     * Smart motion shares the request and response types of plain motion but calls separate
     * service methods, so each device family can implement one kind without the other.
     */
    @ApiOperation("获取621Q智能移动侦测参数配置--（感知设备）")
    @RequestMapping(value = "/smartMotion/get", method = RequestMethod.POST)
    public ContentResponse<String, MotionConfigRespond> getSmartMotionConfig(@RequestBody ParamBean<MotionConfigRequest> obj) {
        MotionConfigRespond config = getServer(obj.getVcmInfo()).getSmartMotionConfig(obj);
        return ResultHelper.success(config);
    }

    @ApiOperation("设置移动侦测参数配置")
    @RequestMapping(value = "/motion/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setMotionConfig(@RequestBody ParamBean<MotionConfigRequest> obj) {
        // The primitive result, false included, goes to ResultHelper.success unchanged; this
        // handler has no branch of its own for a failed write.
        boolean isSuccess = getServer(obj.getVcmInfo()).setMotionConfig(obj);
        return ResultHelper.success(isSuccess);
    }
    @ApiOperation("设置621Q智能移动侦测参数配置--（感知设备）")
    @RequestMapping(value = "/smartMotion/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setSmartMotionConfig(@RequestBody ParamBean<MotionConfigRequest> obj) {
        boolean isSuccess = getServer(obj.getVcmInfo()).setSmartMotionConfig(obj);
        return ResultHelper.success(isSuccess);
    }


    @ApiOperation("获取隐私保护参数配置")
    @RequestMapping(value = "/cover/get", method = RequestMethod.POST)
    public ContentResponse<String, VideoCoverRespond> getVideoCoverConfig(@RequestBody ParamBean<VideoCoverRequest> obj) {
        // Get and set for privacy cover share VideoCoverRequest as the request type, so one DTO
        // carries both the lookup keys and the values to write.
        VideoCoverRespond config = getServer(obj.getVcmInfo()).getVideoCoverConfig(obj);
        return ResultHelper.success(config);
    }

    @ApiOperation("设置隐私保护配置")
    @RequestMapping(value = "/cover/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setVideoCoverConfig(@RequestBody ParamBean<VideoCoverRequest> obj) {
        boolean isSuccess = getServer(obj.getVcmInfo()).setVideoCoverConfig(obj);
        return ResultHelper.success(isSuccess);
    }

    @ApiOperation("获取遮挡告警参数配置")
    @RequestMapping(value = "/occlusion/get", method = RequestMethod.POST)
    public ContentResponse<String, OcclusionConfigRespond> getOcclusionConfig(@RequestBody ParamBean<OcclusionConfigRequest> obj) {
        OcclusionConfigRespond config = getServer(obj.getVcmInfo()).getOcclusionConfig(obj);
        return ResultHelper.success(config);
    }

    @ApiOperation("设置遮挡告警参数配置")
    @RequestMapping(value = "/occlusion/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setOcclusionConfig(@RequestBody ParamBean<OcclusionConfigRequest> obj) {
        boolean isSuccess = getServer(obj.getVcmInfo()).setOcclusionConfig(obj);
        return ResultHelper.success(isSuccess);
    }

    @ApiOperation("获取人脸抓拍参数")
    @RequestMapping(value = "/perimeterFace/get", method = RequestMethod.POST)
    public ContentResponse<String, FaceCaptureRespond> getPerimeterFaceConfig(@RequestBody ParamBean<NormalIntelligentRequest> obj) {
        // Reading face-capture settings returns a typed FaceCaptureRespond, while writing them
        // returns raw JSON from the service.
        FaceCaptureRespond config = getServer(obj.getVcmInfo()).getPerimeterFaceConfig(obj);
        return ResultHelper.success(config);
    }

    @ApiOperation("设置人脸抓拍参数")
    @RequestMapping(value = "/perimeterFace/set", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> setPerimeterFaceConfig(@RequestBody ParamBean<NormalIntelligentRequest> obj) {
        // The service's JSON result is passed on as is, not reduced to a boolean like the other
        // setters.
        JSONObject result = getServer(obj.getVcmInfo()).setPerimeterFaceConfig(obj);
        // Unlike its siblings this handler builds the response with ResultHelper.custom and the
        // literal code "1" instead of ResultHelper.success.
        return ResultHelper.custom("1" ,result);
    }

    /**
     * 摄像机模式获取（设置）
     */
    @RequestMapping(value = "/cameraMode/get", method = RequestMethod.POST)
    public ContentResponse<String, CameraModeRespond> getCameraModeConfig(@RequestBody ParamBean<NormalIntelligentRequest> obj) {
        // Camera mode, mask alarm and face recognition all use NormalIntelligentRequest as the
        // request type; only the service method called differs.
        CameraModeRespond config = getServer(obj.getVcmInfo()).getCameraModeConfig(obj);
        return ResultHelper.success(config);
    }

    @RequestMapping(value = "/cameraMode/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setCameraModeConfig(@RequestBody ParamBean<NormalIntelligentRequest> obj) {
        boolean isSuccess = getServer(obj.getVcmInfo()).setCameraModeConfig(obj);
        return ResultHelper.success(isSuccess);
    }
   /**
     * 口罩告警获取（设置）
     */
    @RequestMapping(value = "/maskAlarm/get", method = RequestMethod.POST)
    public ContentResponse<String, MaskAlarmItemRespond> getMaskAlarmConfig(@RequestBody ParamBean<NormalIntelligentRequest> obj) {
        MaskAlarmItemRespond config = getServer(obj.getVcmInfo()).getMaskAlarmConfig(obj);
        return ResultHelper.success(config);
    }
    @RequestMapping(value = "/maskAlarm/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setMaskAlarmConfig(@RequestBody ParamBean<NormalIntelligentRequest> obj) {
        boolean isSuccess = getServer(obj.getVcmInfo()).setMaskAlarmConfig(obj);
        return ResultHelper.success(isSuccess);
    }

    @RequestMapping(value = "/faceRecognition/get", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> getFaceRecognitionConfig(@RequestBody ParamBean<NormalIntelligentRequest> obj) {
        // Face-recognition settings come back as an untyped JSONObject, so the response shape is
        // whatever the selected service builds.
        JSONObject config = getServer(obj.getVcmInfo()).getFaceRecognitionConfig(obj);
        return ResultHelper.success(config);
    }

    @RequestMapping(value = "/faceRecognition/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setFaceRecognitionConfig(@RequestBody ParamBean<NormalIntelligentRequest> obj) {
        boolean isSuccess = getServer(obj.getVcmInfo()).setFaceRecognitionConfig(obj);
        return ResultHelper.success(isSuccess);
    }

    @RequestMapping(value = "/soundDetection/get", method = RequestMethod.POST)
    public ContentResponse<String, SoundDetectionConfig> get(@RequestBody ParamBean<SoundDetectionRequest> obj) {
        // Unlike the setter, this getter splits the bean and passes the VCM info and the request
        // body separately; a missing body reaches the service as null.
        SoundDetectionConfig config = getServer(obj.getVcmInfo()).get(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(config);
    }

    @RequestMapping(value = "/soundDetection/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> set(@RequestBody ParamBean<SoundDetectionRequest> obj) {
        // A boxed Boolean is returned, so a null from the service is handed on to
        // ResultHelper.success unchanged.
        Boolean result = getServer(obj.getVcmInfo()).set(obj);
        return ResultHelper.success(result);
    }

    /*
    * @description 查询排队检测
    */
    @RequestMapping(value = "/queueDetect/get", method = RequestMethod.POST)
    public ContentResponse<String, SituationalConfigRespond> getQueueDetect(@RequestBody ParamBean<QueueDetectionRequest> obj) {
        // The situational getters for queue, crowd, line crossing and leave detection all take the
        // split form of VCM info plus body and return the shared SituationalConfigRespond type.
        SituationalConfigRespond config = getServer(obj.getVcmInfo()).getQueueDetect(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(config);
    }

    /*
    * @description 设置排队检测
    */
    @RequestMapping(value = "/queueDetect/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setQueueDetect(@RequestBody ParamBean<QueueDetectionRequest> obj) {
        // The matching setters take the whole ParamBean, so each getter and setter pair uses
        // different service signatures for the same QueueDetectionRequest payload.
        Boolean result = getServer(obj.getVcmInfo()).setQueueDetect(obj);
        return ResultHelper.success(result);
    }

    /*
    * @description 查询人群密度
    */
    @RequestMapping(value = "/crowdDensity/get", method = RequestMethod.POST)
    public ContentResponse<String, SituationalConfigRespond> getCrowdDensity(@RequestBody ParamBean<QueueDetectionRequest> obj) {
        // Crowd density reuses QueueDetectionRequest as its request type, so any field it needs
        // must exist on that class.
        SituationalConfigRespond config = getServer(obj.getVcmInfo()).getCrowdDensity(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(config);
    }

    /*
    * @description 设置人群密度
    */
    @RequestMapping(value = "/crowdDensity/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setCrowdDensity(@RequestBody ParamBean<QueueDetectionRequest> obj) {
        Boolean result = getServer(obj.getVcmInfo()).setCrowdDensity(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "NVR800接口 获取摄像机第三方算法告警参数")
    @RequestMapping(value = "/thirdPartyAlgorithm/get", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> getThirdPartyAlgorithm(@RequestBody ParamBean<QueueDetectionRequest> obj) {
        // Third-party algorithm settings also reuse QueueDetectionRequest for input and return raw
        // JSON for output.
        JSONObject config = getServer(obj.getVcmInfo()).getThirdPartyAlgorithm(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(config);
    }

    @ApiOperation(value = "NVR800接口 设置摄像机第三方算法告警参数")
    @RequestMapping(value = "/thirdPartyAlgorithm/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setThirdPartyAlgorithm(@RequestBody ParamBean<QueueDetectionRequest> obj) {
        Boolean result = getServer(obj.getVcmInfo()).setThirdPartyAlgorithm(obj);
        return ResultHelper.success(result);
    }

    /*
     * @description 查询过线统计
     */
    @ApiOperation("获取过线统计参数")
    @RequestMapping(value = "/crossCounting/get", method = RequestMethod.POST)
    public ContentResponse<String, SituationalConfigRespond> getCrossCounting(@RequestBody ParamBean<QueueDetectionRequest> obj) {
        // Line-crossing settings follow the same split-argument getter and whole-bean setter
        // pattern as queue detection.
        SituationalConfigRespond config = getServer(obj.getVcmInfo()).getCrossCounting(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(config);
    }

    /*
     * @description 设置过线统计
     */
    @ApiOperation("设置过线统计参数")
    @RequestMapping(value = "/crossCounting/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setCrossCounting(@RequestBody ParamBean<QueueDetectionRequest> obj) {
        Boolean result = getServer(obj.getVcmInfo()).setCrossCounting(obj);
        return ResultHelper.success(result);
    }

    /*
     * @description 设置过线统计清零
     */
    @ApiOperation("设置过线统计清零")
    @RequestMapping(value = "/crossCounting/clear", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> clearCrossCounting(@RequestBody ParamBean<QueueDetectionRequest> obj) {
        // Clearing the counters is a separate POST that returns the service's JSON rather than a
        // boolean, and it sends no new settings, only the request that identifies the target.
        JSONObject config = getServer(obj.getVcmInfo()).clearCrossCounting(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(config);
    }

    @ApiOperation("获取热度图参数")
    @RequestMapping(value = "/heatMapConfig/get", method = RequestMethod.POST)
    public ContentResponse<String, HeatMapConfigRespond> getHeatMapConfig(@RequestBody ParamBean<QueueDetectionRequest> obj) {
        // The heat-map getter takes QueueDetectionRequest but the setter takes
        // HeatMapConfigRequest, so the read and write payloads differ in type.
        HeatMapConfigRespond config = getServer(obj.getVcmInfo()).getHeatMapConfig(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(config);
    }

    @ApiOperation("设置热度图参数")
    @RequestMapping(value = "/heatMapConfig/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setHeatMapConfig(@RequestBody ParamBean<HeatMapConfigRequest> obj) {
        Boolean result = getServer(obj.getVcmInfo()).setHeatMapConfig(obj);
        return ResultHelper.success(result);
    }

    /*
    * @description 查询离岗检测
    */
    @RequestMapping(value = "/leaveDetect/get", method = RequestMethod.POST)
    public ContentResponse<String, SituationalConfigRespond> getLeaveDetect(@RequestBody ParamBean<QueueDetectionRequest> obj) {
        // Leave detection uses the same request and response types as the other situational
        // features.
        SituationalConfigRespond config = getServer(obj.getVcmInfo()).getLeaveDetect(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(config);
    }

    /*
    * @description 设置离岗检测
    */
    @RequestMapping(value = "/leaveDetect/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setLeaveDetect(@RequestBody ParamBean<QueueDetectionRequest> obj) {
        Boolean result = getServer(obj.getVcmInfo()).setLeaveDetect(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "NVR800接口 获取回头客告警参数列表")
    @RequestMapping(value = "/repeatVisitor/get", method = RequestMethod.POST)
    public ContentResponse<String, RepeatVisitorGetRespond> getRepeatVisitor(@RequestBody ParamBean<RepeatVisitorRequest> obj) {
        // Repeat-visitor get and set both use RepeatVisitorRequest and pass the whole bean, unlike
        // the situational handlers.
        RepeatVisitorGetRespond config = getServer(obj.getVcmInfo()).getRepeatVisitor(obj);
        return ResultHelper.success(config);
    }

    @RequestMapping(value = "/repeatVisitor/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setRepeatVisitor(@RequestBody ParamBean<RepeatVisitorRequest> obj) {
        Boolean result = getServer(obj.getVcmInfo()).setRepeatVisitor(obj);
        return ResultHelper.success(result);
    }

    /*
    * @description 获取 智能能力集
    */
    @ApiOperation(value = "NVR800接口 获取智能叠加能力集参数")
    @RequestMapping(value = "/smartOverlay/get", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> getSmartOverlay(@RequestBody ParamBean<ChannelListRequest> obj) {
        // Despite the async prefix on the service method, this handler wraps whatever JSONObject
        // the call returns and holds no future or callback of its own.
        JSONObject config = getServer(obj.getVcmInfo()).asyncGetSmartOverlay(obj);
        return ResultHelper.success(config);
    }

    @ApiOperation(value = "ZKNVR接口 视频丢失配置")
    @RequestMapping(value = "/videoLost/get", method = RequestMethod.POST)
    public ContentResponse<String, VideoLostRespond> getVideoLost(@RequestBody ParamBean<NormalIntelligentRequest> obj) {
        // Reading video-lost settings takes NormalIntelligentRequest, while writing them takes a
        // VideoLostRespond.
        VideoLostRespond config = getServer(obj.getVcmInfo()).getVideoLost(obj);
        return ResultHelper.success(config);
    }

    @ApiOperation(value = "ZKNVR接口 视频丢失配置")
    @RequestMapping(value = "/videoLost/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setVideoLost(@RequestBody ParamBean<VideoLostRespond> obj) {
        // The setter's body type is the getter's response type, so a client can post back a
        // modified copy of what it read.
        Boolean result = getServer(obj.getVcmInfo()).setVideoLost(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "ZKNVR接口 获取邮箱配置")
    @RequestMapping(value = "/emailConfig/get", method = RequestMethod.POST)
    public ContentResponse<String, EmailConfigRespond> getEmailConfig(@RequestBody ParamBean<EmptyRequest> obj) {
        // EmptyRequest as the body type means only the VCM info in the bean identifies what to
        // read.
        EmailConfigRespond result = getServer(obj.getVcmInfo()).getEmailConfig(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "ZKNVR接口 设置邮箱配置")
    @RequestMapping(value = "/emailConfig/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setEmailConfig(@RequestBody ParamBean<EmailConfigRespond> obj) {
        // Setting and testing the email configuration take the same EmailConfigRespond body that
        // the getter returns.
        Boolean result = getServer(obj.getVcmInfo()).setEmailConfig(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "ZKNVR接口 测试邮箱配置")
    @RequestMapping(value = "/emailConfig/test", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> testEmailConfig(@RequestBody ParamBean<EmailConfigRespond> obj) {
        // The test call gets the same payload as the set call; its Boolean outcome is passed
        // through without further checks.
        Boolean result = getServer(obj.getVcmInfo()).testEmailConfig(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "获取目标识别功能授权状态")
    @RequestMapping(value = "/targetAuth/get", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> getTargetAuth(@RequestBody ParamBean<ChannelListRequest> obj) {
        // Authorisation status is read per channel list and returned as untyped JSON.
        JSONObject result = getServer(obj.getVcmInfo()).getTargetAuth(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "设置目标识别功能授权状态")
    @RequestMapping(value = "/targetAuth/set", method = RequestMethod.POST)
    public ContentResponse<String, JSONArray> setTargetAuth(@RequestBody ParamBean<TargetRecognitionRequest> obj) {
        // Setting authorisation returns a JSONArray, the only array-shaped result in this
        // controller.
        JSONArray result = getServer(obj.getVcmInfo()).setTargetAuth(obj);
        return ResultHelper.success(result);
    }

    @Override
    public NormalIntelligentService<IServerType.IVS3800> getIvs3800Server() {
        // Any request routed to IVS3800 fails here with code "500" and the message key
        // cu_device_not_support, rather than receiving a null service.
        throw new InvokeException("500","cu_device_not_support");
    }

    @Override
    public NormalIntelligentService<IServerType.IVS1800> getIvs1800Server() {
        // Returns the injected IVS1800 service as is.
        return normalIntelligentIVS1800Service;
    }

    @Override
    public NormalIntelligentService<IServerType.ZKNVR> getZKNVRServer() {
        // Returns the injected ZKNVR service as is.
        return normalIntelligentZKNvrService;
    }

    @Override
    public NormalIntelligentService<IServerType.ZKIPC> getZKIPCServer() {
        // Returns the injected ZKIPC service as is.
        return normalIntelligentZKIpcService;
    }

    @Override
    public NormalIntelligentService<IServerType.NVR800> getNvr800Server() {
        // Returns the injected NVR800 service as is.
        return normalIntelligentNvr800Service;
    }

    @Override
    public NormalIntelligentService<?> getSdcServer(int implType) {
        // The loop uses the raw service type because the set holds SDC beans while the return type
        // is a wildcard.
        for (NormalIntelligentService normalIntelligentService : normalIntelligentSdcServiceSet) {
            // AopUtils.getTargetClass looks past a Spring proxy to the bean's own class; reading
            // the annotation from the proxy class could miss it, and the bean would never match.
            SdcServiceType sdkType = AopUtils.getTargetClass(normalIntelligentService).getAnnotation(SdcServiceType.class);
            // Beans without the annotation are skipped, and the first match found is returned. For
            // example, implType 1 returns the bean whose class is annotated with value 1; if two
            // beans carry the same value, the one returned depends on the set's iteration order.
            if (null != sdkType && sdkType.value() == implType)
                return normalIntelligentService;
        }
        // When no SDC bean carries the requested value, null is returned, so the caller must
        // handle that case itself.
        return null;
    }
}
