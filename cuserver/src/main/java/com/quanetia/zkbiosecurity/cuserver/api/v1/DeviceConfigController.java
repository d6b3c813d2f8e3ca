/*
 * Exposes POST endpoints under /rest/ics/v1/zk/config that read and write device settings. These
 * cover the main device's base and time configuration; a camera's base, stream, OSD, audio and
 * alarm-in/out settings; main and sub stream parameters; extended camera parameters; and
 * activation status. Each handler asks the inherited getServer for the DeviceConfigManageService
 * that fits the request's VCM info and wraps the service's result with ResultHelper.success. Most
 * handlers forward the whole ParamBean, so the service reads both VCM info and body itself; only
 * the extended-config pair unpacks them first. Five server types have injected services, and the
 * IVS3800 getter throws instead.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.bean.StreamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraExtendConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraExtendConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.tiandy.TianDyDeviceRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.device.CameraV2Request;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.respond.cu.device.CameraV2Respond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.DeviceConfigManageService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "设备管理")
@RestController
@RequestMapping("/rest/ics/v1/zk/config")
public class DeviceConfigController implements BaseController<DeviceConfigManageService<?>> {

    /**
     * Spring resolves each field by the generic argument of DeviceConfigManageService, so each of
     * these five server types needs exactly one matching bean. No field is declared for IVS3800.
     */
    @Autowired
    private DeviceConfigManageService<IServerType.IVS1800> deviceConfigManageIvs1800Service;
    @Autowired
    private DeviceConfigManageService<IServerType.NVR800> deviceConfigManageNvr800Service;
    @Autowired
    private DeviceConfigManageService<IServerType.ZKNVR> deviceConfigManageZKNvrService;
    @Autowired
    private DeviceConfigManageService<IServerType.ZKIPC> deviceConfigManageZKIpcService;
    @Autowired
    private DeviceConfigManageService<IServerType.Tiandy> deviceConfigManageTIANDYService;

    @ApiOperation(value = "获取主设备的基本配置")
    @RequestMapping(value = "/device/base", method = RequestMethod.POST)
    public ContentResponse<String, CameraV2Respond> getBaseConfig(
            @RequestBody ParamBean<CameraRequest> obj) {
        // The whole ParamBean is forwarded, so the service gets the VCM info and the CameraRequest
        // together. obj.getVcmInfo() is read here only to pick the service.
        CameraV2Respond config = getServer(obj.getVcmInfo()).getBaseConfig(obj);
        return ResultHelper.success(config);
    }

    @ApiOperation(value = "获取主设备时间配置")
    @RequestMapping(value = "/device/time", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> getTimeConfig(
            @RequestBody ParamBean<CameraRequest> obj) {
        // Time settings come back as a raw fastjson JSONObject, so their keys are defined by the
        // selected service, not by a response class here. The stream, OSD, audio and alarm getters
        // below work the same way.
        JSONObject config = getServer(obj.getVcmInfo()).getTimeConfig(obj);
        return ResultHelper.success(config);
    }

    @ApiOperation(value = "获取摄像机基本配置")
    @RequestMapping(value = "/camera/base", method = RequestMethod.POST)
    public ContentResponse<String, CameraV2Respond> geCameraBaseConfig(
            @RequestBody ParamBean<CameraRequest> obj) {
        // A camera's base settings use the same CameraV2Respond type as the main-device base read
        // above; the only difference is the service method called.
        CameraV2Respond config = getServer(obj.getVcmInfo()).getCameraBaseConfig(obj);
        return ResultHelper.success(config);
    }

    @ApiOperation(value = "获取摄像机码流配置")
    @RequestMapping(value = "/camera/stream", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> geCameraStreamConfig(
            @RequestBody ParamBean<CameraRequest> obj) {
        JSONObject config = getServer(obj.getVcmInfo()).getCameraStreamConfig(obj);
        return ResultHelper.success(config);
    }

    @ApiOperation(value = "获取摄像机OSD配置")
    @RequestMapping(value = "/camera/osd", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> geCameraOSDConfig(
            @RequestBody ParamBean<CameraRequest> obj) {
        JSONObject config = getServer(obj.getVcmInfo()).getCameraOSDConfig(obj);
        return ResultHelper.success(config);
    }

    @ApiOperation(value = "获取摄像机Audio配置")
    @RequestMapping(value = "/camera/audio", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> geCameraAudioConfig(
            @RequestBody ParamBean<CameraRequest> obj) {
        JSONObject config = getServer(obj.getVcmInfo()).getCameraAudioConfig(obj);
        return ResultHelper.success(config);
    }

    @ApiOperation(value = "获取摄像机AlarmIn配置")
    @RequestMapping(value = "/camera/getAlarmIn", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> geCameraAlarmInConfig(
            @RequestBody ParamBean<CameraRequest> obj) {
        JSONObject config = getServer(obj.getVcmInfo()).getCameraAlarmInConfig(obj);
        return ResultHelper.success(config);
    }

    @ApiOperation(value = "设置摄像机AlarmIn配置")
    @RequestMapping(value = "/camera/setAlarmIn", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setCameraAlarmInConfig(
            @RequestBody ParamBean<CameraRequest> obj) {
        // The setters report their outcome as a Boolean from the service. A failure the service
        // raises as an exception never reaches ResultHelper.success, so a success wrapper can
        // still hold false.
        Boolean config = getServer(obj.getVcmInfo()).setCameraAlarmInConfig(obj);
        return ResultHelper.success(config);
    }

    @ApiOperation(value = "获取摄像机AlarmOut配置")
    @RequestMapping(value = "/camera/getAlarmOut", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> geCameraAlarmOutConfig(
            @RequestBody ParamBean<CameraRequest> obj) {
        JSONObject config = getServer(obj.getVcmInfo()).getCameraAlarmOutConfig(obj);
        return ResultHelper.success(config);
    }

    @ApiOperation(value = "设置摄像机AlarmOut配置")
    @RequestMapping(value = "/camera/setAlarmOut", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setCameraAlarmOutConfig(
            @RequestBody ParamBean<CameraRequest> obj) {
        Boolean config = getServer(obj.getVcmInfo()).setCameraAlarmOutConfig(obj);
        return ResultHelper.success(config);
    }

    @ApiOperation(value = "获取主码流配置")
    @RequestMapping(value = "/mainStream/get", method = RequestMethod.POST)
    public ContentResponse<String, StreamBean> geMainStreamConfig(
            @RequestBody ParamBean<ChannelRequest> obj) {
        // Stream reads take a ChannelRequest rather than a CameraRequest. The StreamBean they
        // return is the same type the stream setters accept, so a caller can read, edit and send
        // back a stream configuration.
        StreamBean streamBean = getServer(obj.getVcmInfo()).getMainStreamConfig(obj);
        return ResultHelper.success(streamBean);
    }

    @ApiOperation(value = "获取子码流配置")
    @RequestMapping(value = "/subStream/get", method = RequestMethod.POST)
    public ContentResponse<String, StreamBean> geSubStreamConfig(
            @RequestBody ParamBean<ChannelRequest> obj) {
        StreamBean streamBean = getServer(obj.getVcmInfo()).getSubStreamConfig(obj);
        return ResultHelper.success(streamBean);
    }

    @ApiOperation(value = "配置主码流")
    @RequestMapping(value = "/mainStream/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setMainStreamConfig(
            @RequestBody ParamBean<StreamBean> obj) {
        // The service returns a primitive boolean, which is boxed to Boolean when it is passed to
        // ResultHelper.success.
        boolean result = getServer(obj.getVcmInfo()).setMainStreamConfig(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "配置子码流")
    @RequestMapping(value = "/subStream/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setSubStreamConfig(
            @RequestBody ParamBean<StreamBean> obj) {
        boolean result = getServer(obj.getVcmInfo()).setSubStreamConfig(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "IVS1800接口  获取摄像机扩展配置")
    @RequestMapping(value = "/camera/getExtendConfig", method = RequestMethod.POST)
    public ContentResponse<String, CameraExtendConfigRespond> getExtendConfig(
            @RequestBody ParamBean<CameraRequest> obj) {
        // Unlike most handlers here, this pair splits the ParamBean and passes the VCM info and
        // the body as separate arguments to getExtendConfig and setExtendConfig.
        CameraExtendConfigRespond respond = getServer(obj.getVcmInfo()).getExtendConfig(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(respond);
    }

    @ApiOperation(value = "IVS1800接口  设置摄像机扩展参数")
    @RequestMapping(value = "/camera/setExtendConfig", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setExtendConfig(
            @RequestBody ParamBean<CameraExtendConfigRequest> obj) {
        Boolean result = getServer(obj.getVcmInfo()).setExtendConfig(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "设置摄像机基本配置")
    @RequestMapping(value = "/camera/setBase", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setCameraBaseConfig(
            @RequestBody ParamBean<CameraV2Request> obj) {
        // Camera and main-device base writes both take a CameraV2Request. Which target changes
        // depends only on whether setCameraBaseConfig or setMainBaseConfig is called.
        Boolean result = getServer(obj.getVcmInfo()).setCameraBaseConfig(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "设置主设备基本参数")
    @RequestMapping(value = "/camera/setMainBase", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setMainBaseConfig(
            @RequestBody ParamBean<CameraV2Request> obj) {
        Boolean result = getServer(obj.getVcmInfo()).setMainBaseConfig(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("设备是否激活接口")
    @RequestMapping(value = "/getActStatus", method = RequestMethod.POST)
    public ContentResponse<String, TianDyDeviceRespond> getActStatus(@RequestBody ParamBean<EmptyRequest> obj) {
        // The body is an EmptyRequest, so only the VCM info identifies the device whose activation
        // status is requested. The answer is typed as TianDyDeviceRespond no matter which service
        // handles it.
        TianDyDeviceRespond respond = getServer(obj.getVcmInfo()).getActStatus(obj);
        return ResultHelper.success(respond);
    }


    @Override
    public DeviceConfigManageService<IServerType.IVS3800> getIvs3800Server() {
        // Calling this getter always throws InvokeException with code 500 and key
        // cu_device_not_support, so this controller provides no IVS3800 service.
        throw new InvokeException("500", "cu_device_not_support");
    }

    @Override
    public DeviceConfigManageService<IServerType.IVS1800> getIvs1800Server() {
        // This getter and those below return the injected fields unchanged, one service per server
        // type.
        return deviceConfigManageIvs1800Service;
    }

    @Override
    public DeviceConfigManageService<IServerType.NVR800> getNvr800Server() {
        return deviceConfigManageNvr800Service;
    }

    @Override
    public DeviceConfigManageService<IServerType.ZKNVR> getZKNVRServer() {
        return deviceConfigManageZKNvrService;
    }

    @Override
    public DeviceConfigManageService<IServerType.ZKIPC> getZKIPCServer() {
        return deviceConfigManageZKIpcService;
    }

    @Override
    public DeviceConfigManageService<IServerType.Tiandy> getTIANDYServer() {
        return deviceConfigManageTIANDYService;
    }
}
