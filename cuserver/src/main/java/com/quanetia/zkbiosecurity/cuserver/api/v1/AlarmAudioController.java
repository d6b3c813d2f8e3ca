/*
 * Serves REST endpoints under /rest/ics/v1/zk/AlarmAudio that get, add, delete and batch-get alarm
 * audio configuration on a device. Every endpoint follows the same path: take the VCM info and
 * request body from the ParamBean, let the inherited getServer pick an AlarmAudioService for that
 * VCM info, delegate the call, and wrap the result with ResultHelper.success. The getters supply
 * NVR800 and IVS1800 services, and IVS3800 is refused with an error.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarmAudio.AlarmAudioRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmAudio.AlarmAudioRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.AlarmAudioService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "\u544a\u8b66\u97f3\u9891\u8054\u52a8\u914d\u7f6e")
@RestController
@RequestMapping(value = "/rest/ics/v1/zk/AlarmAudio")
public class AlarmAudioController implements BaseController<AlarmAudioService<?>> {

    /**
     * Spring picks each bean by the generic type argument of AlarmAudioService, so each field
     * receives the implementation for its platform.
     */
    @Autowired
    private AlarmAudioService<IServerType.NVR800> alarmAudioServiceNvr800;
    @Autowired
    private AlarmAudioService<IServerType.IVS1800> alarmAudioServiceIvs1800;

    @ApiOperation("\u83b7\u53d6\u544a\u8b66\u97f3\u9891\u8054\u52a8\u914d\u7f6e")
    @RequestMapping(value = "/get", method = RequestMethod.POST)
    public ContentResponse<String, AlarmAudioRespond> alarmAudioGet(@RequestBody ParamBean<AlarmAudioRequest> obj) {
        // vcmInfo is read without a null check and is used twice: by getServer to choose the
        // implementation, and as an argument to the service call.
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        AlarmAudioRequest req = obj.getRequestBody();
        AlarmAudioRespond result = getServer(vcmInfo).alarmAudioGet(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation("\u6dfb\u52a0\u544a\u8b66\u97f3\u9891\u6587\u4ef6")
    @RequestMapping(value = "/add", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> alarmAudioAdd(@RequestBody ParamBean<AlarmAudioRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        AlarmAudioRequest req = obj.getRequestBody();
        // Add and delete return the service's JSONObject unchanged inside the success envelope,
        // unlike get, which returns a typed AlarmAudioRespond.
        JSONObject result = getServer(vcmInfo).alarmAudioAdd(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation("\u5220\u9664\u544a\u8b66\u97f3\u9891\u6587\u4ef6")
    @RequestMapping(value = "/del", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> alarmAudioDel(@RequestBody ParamBean<AlarmAudioRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        AlarmAudioRequest req = obj.getRequestBody();
        JSONObject result = getServer(vcmInfo).alarmAudioDel(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation("\u6b64\u63a5\u53e3\u7528\u4e8e\u6279\u91cf\u67e5\u8be2\u6444\u50cf\u673a\u544a\u8b66\u97f3\u9891\u3002NVR\u5b9a\u65f6\u4eceSDC\u540c\u6b65\u544a\u8b66\u97f3\u9891\u6587\u4ef6\u5217\u8868\u5e76\u8fdb\u884c\u7f13\u5b58")
    @RequestMapping(value = "/batchGet", method = RequestMethod.POST)
    public ContentResponse<String, AlarmAudioRespond> alarmAudioBatchGet(@RequestBody ParamBean<AlarmAudioRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        AlarmAudioRequest req = obj.getRequestBody();
        // Same flow as get, but the call goes to alarmAudioBatchGet, so batching is left entirely
        // to the per-platform implementation.
        AlarmAudioRespond result = getServer(vcmInfo).alarmAudioBatchGet(vcmInfo, req);
        return ResultHelper.success(result);
    }

    /**
     * IVS3800 has no alarm audio service, so reaching this getter throws InvokeException with code
     * 500 and message key cu_device_not_support.
     */
    @Override
    public AlarmAudioService<?> getIvs3800Server() {
        throw new InvokeException("500", "cu_device_not_support");
    }

    @Override
    public AlarmAudioService<?> getIvs1800Server() {
        return alarmAudioServiceIvs1800;
    }

    @Override
    public AlarmAudioService<?> getNvr800Server() {
        return alarmAudioServiceNvr800;
    }
}
