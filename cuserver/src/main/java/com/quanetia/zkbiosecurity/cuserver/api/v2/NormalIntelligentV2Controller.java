/*
 * Exposes REST POST endpoints under /rest/ics/v2/zk/normal that push intelligent-analysis settings
 * to a device: cross-line counting, queue length, crowd density, leave-post detection, mask alarm,
 * sound detection, occlusion, motion and third-party algorithm alarms. Each handler passes the
 * request's VcmReqBaseInfo to getServer from BaseController, calls the matching setter on the
 * returned NormalIntelligentV2Service with the whole ParamBean, and wraps the outcome with
 * ResultHelper.success. Of the device-type hooks shown, only getNvr800Server returns a service;
 * the IVS3800 and IVS1800 hooks throw.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v2;

import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.normalIntelligent.QueueDetectionV2Request;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.v2.NormalIntelligentV2Service;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: NVR800 告警联动批量配置
 */
@Api(tags = "NVR800 告警联动批量配置")
@RestController
@RequestMapping("/rest/ics/v2/zk/normal")
public class NormalIntelligentV2Controller implements BaseController<NormalIntelligentV2Service<?>>{
    private static final Logger LOGGER = LoggerFactory.getLogger(NormalIntelligentV2Controller.class);

    /**
     * Spring injects the NVR800-typed implementation here. Only getNvr800Server returns it, so it
     * is the one service object this class can reach.
     */
    @Autowired
    private NormalIntelligentV2Service<IServerType.NVR800> normalIntelligentNvr800Service;

    @ApiOperation("设置过线统计参数")
    @RequestMapping(value = "/crossCounting/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setCrossCounting(@RequestBody ParamBean<QueueDetectionV2Request> obj) {
        // The whole ParamBean goes to the service, not just its body, so the service reads both
        // the VCM info and the request itself. Nothing here catches exceptions, so anything thrown
        // by getServer or the service propagates out of the handler unchanged.
        Boolean result = getServer(obj.getVcmInfo()).setCrossCounting(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("设置排队长度参数")
    @RequestMapping(value = "/queueDetect/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setQueueDetect(@RequestBody ParamBean<QueueDetectionV2Request> obj) {
        // Every endpoint in this class binds the same QueueDetectionV2Request body type. The
        // endpoints therefore differ only in their path and in which service setter they call.
        Boolean result = getServer(obj.getVcmInfo()).setQueueDetect(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("设置人群密度参数")
    @RequestMapping(value = "/crowdDensity/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setCrowdDensity(@RequestBody ParamBean<QueueDetectionV2Request> obj) {
        Boolean result = getServer(obj.getVcmInfo()).setCrowdDensity(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("设置人员离岗检测参数")
    @RequestMapping(value = "/leaveDetect/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setLeaveDetect(@RequestBody ParamBean<QueueDetectionV2Request> obj) {
        Boolean result = getServer(obj.getVcmInfo()).setLeaveDetect(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("设置口罩识别参数")
    @RequestMapping(value = "/maskAlarm/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setMaskAlarmConfig(@RequestBody ParamBean<QueueDetectionV2Request> obj) {
        // The result is held as a primitive boolean, so it is unboxed before being wrapped. If the
        // service returns a null Boolean, this line throws NullPointerException rather than
        // returning a response.
        boolean isSuccess = getServer(obj.getVcmInfo()).setMaskAlarmConfig(obj);
        return ResultHelper.success(isSuccess);
    }

    @ApiOperation("设置声音诊断参数")
    @RequestMapping(value = "/soundDetection/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> set(@RequestBody ParamBean<QueueDetectionV2Request> obj) {
        // The service method for sound detection is simply named set. Only the /soundDetection/set
        // path and the handler's position tie this call to that feature.
        Boolean result = getServer(obj.getVcmInfo()).set(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("设置遮挡告警参数配置")
    @RequestMapping(value = "/occlusion/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setOcclusionConfig(@RequestBody ParamBean<QueueDetectionV2Request> obj) {
        boolean isSuccess = getServer(obj.getVcmInfo()).setOcclusionConfig(obj);
        return ResultHelper.success(isSuccess);
    }

    @ApiOperation("设置移动侦测参数配置")
    @RequestMapping(value = "/motion/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setMotionConfig(@RequestBody ParamBean<QueueDetectionV2Request> obj) {
        boolean isSuccess = getServer(obj.getVcmInfo()).setMotionConfig(obj);
        return ResultHelper.success(isSuccess);
    }

    @ApiOperation("设置第三方算法告警参数")
    @RequestMapping(value = "/thirdPartyAlgorithm/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setThirdPartyAlgorithm(@RequestBody ParamBean<QueueDetectionV2Request> obj) {
        Boolean result = getServer(obj.getVcmInfo()).setThirdPartyAlgorithm(obj);
        return ResultHelper.success(result);
    }

    @Override
    public NormalIntelligentV2Service<IServerType.IVS3800> getIvs3800Server() {
        // IVS3800 devices are refused by throwing InvokeException with code 500 and message key
        // cu_device_not_support, rather than by returning null. The IVS1800 hook below does the
        // same.
        throw new InvokeException("500", "cu_device_not_support");
    }

    @Override
    public NormalIntelligentV2Service<IServerType.IVS1800> getIvs1800Server() {
        throw new InvokeException("500", "cu_device_not_support");
    }

    @Override
    public NormalIntelligentV2Service<IServerType.NVR800> getNvr800Server() {
        return normalIntelligentNvr800Service;
    }
}
