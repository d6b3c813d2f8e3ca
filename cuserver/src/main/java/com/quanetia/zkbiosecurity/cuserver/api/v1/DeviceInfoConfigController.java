/*
 * Provides POST endpoints under /rest/ics/v1/zk/setting that read and write device settings:
 * device time, per-channel OSD and colour, and a device-specific config block. Each handler passes
 * the ParamBean's vcmInfo to getServer, inherited from BaseController, to get a
 * DeviceInfoConfigService. It then hands the whole ParamBean to the matching service method and
 * wraps the result with ResultHelper.success. The overrides at the end give BaseController one
 * injected service per device type, except IVS3800, which has none and throws instead.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.ColorConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.DateTimeRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.OsdConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.zknvr.ZkNvrConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.deviceconfig.ColorConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.deviceconfig.DateTimeRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.deviceconfig.OsdConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZkNvrConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.DeviceInfoConfigService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;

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
 * The getters are mapped as POST too, because every call carries a ParamBean body whose vcmInfo is
 * needed to choose the service.
 */
@Api(tags = "主设备配置")
@RestController
@RequestMapping({"/rest/ics/v1/zk/setting"})
public class DeviceInfoConfigController implements BaseController<DeviceInfoConfigService<?>> {
    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceInfoConfigController.class);
    // Spring matches these fields by their generic type argument, so each needs one matching bean;
    // with required autowiring, a missing bean stops the context from starting.
    @Autowired
    private DeviceInfoConfigService<IServerType.NVR800> deviceInfoConfigNvr800Service;
    @Autowired
    private DeviceInfoConfigService<IServerType.IVS1800> deviceInfoConfigIvs1800Service;
    @Autowired
    private DeviceInfoConfigService<IServerType.ZKNVR> deviceInfoConfigZKNvrService;
    @Autowired
    private DeviceInfoConfigService<IServerType.ZKIPC> deviceInfoConfigZKIpcService;


    // The read uses an EmptyRequest payload, so for this call only the ParamBean envelope and its
    // vcmInfo carry information.
    @ApiOperation("获取主设备时间配置 仅NVR800")
    @RequestMapping(value = "/device/time/get",method= RequestMethod.POST)
    public ContentResponse<String, DateTimeRespond> getTimeConfig(@RequestBody ParamBean<EmptyRequest> requestParam) {
        // ResultHelper.success is reached only if neither getServer nor the service call throws;
        // exceptions from either propagate out of the handler.
        DateTimeRespond dateTimeRespond = getServer(requestParam.getVcmInfo()).getTimeConfig(requestParam);
        return ResultHelper.success(dateTimeRespond);
    }

    @ApiOperation("设置设备时间配置 仅NVR800")
    @RequestMapping(value = "/device/time/set",method= RequestMethod.POST)
    public ContentResponse<String, Boolean> setTimeConfig(@RequestBody ParamBean<DateTimeRequest> requestParam) {
        // The service's boolean goes straight into ResultHelper.success; this controller does not
        // turn a false result into an error.
        boolean isSuccess = getServer(requestParam.getVcmInfo()).setTimeConfig(requestParam);
        return ResultHelper.success(isSuccess);
    }

    @ApiOperation("获取通道OSD配置")
    @RequestMapping(value = "/camera/osd/get",method= RequestMethod.POST)
    public ContentResponse<String, OsdConfigRespond> getOsdConfig(@RequestBody ParamBean<OsdConfigRequest> requestParam) {
        // Unlike the time pair, the OSD read and write both take OsdConfigRequest as their body
        // type.
        OsdConfigRespond osdConfigRespond = getServer(requestParam.getVcmInfo()).getOsdConfig(requestParam);
        return ResultHelper.success(osdConfigRespond);
    }

    @ApiOperation("设置通道OSD配置")
    @RequestMapping(value = "/camera/osd/set",method= RequestMethod.POST)
    public ContentResponse<String, Boolean> setOsdConfig(@RequestBody ParamBean<OsdConfigRequest> requestParam) {
        boolean isSuccess = getServer(requestParam.getVcmInfo()).setOsdConfig(requestParam);
        return ResultHelper.success(isSuccess);
    }

    @ApiOperation("获取通道IPC颜色配置")
    @RequestMapping(value = "/camera/color/get",method= RequestMethod.POST)
    public ContentResponse<String, ColorConfigRespond> getColorConfig(@RequestBody ParamBean<ColorConfigRequest> requestParam) {
        // The colour read and write likewise share ColorConfigRequest as their body type.
        ColorConfigRespond colorConfigRespond = getServer(requestParam.getVcmInfo()).getColorConfig(requestParam);
        return ResultHelper.success(colorConfigRespond);
    }

    @ApiOperation("设置通道颜色配置")
    @RequestMapping(value = "/camera/color/set",method= RequestMethod.POST)
    public ContentResponse<String, Boolean> setColorConfig(@RequestBody ParamBean<ColorConfigRequest> requestParam) {
        boolean isSuccess = getServer(requestParam.getVcmInfo()).setColorConfig(requestParam);
        return ResultHelper.success(isSuccess);
    }

    /**
     * 取zk nvr 配置参数--(zknvr类型设备专用接口)
     */
    @ApiOperation("取zk nvr 配置参数--(zknvr类型设备专用接口)")
    @RequestMapping(value = "/camera/config/get",method= RequestMethod.POST)
    public ContentResponse<String, ZkNvrConfigRespond> getZkNvrSettingParam(@RequestBody ParamBean<ZkNvrConfigRequest> requestParam) {
        // Routed through getServer like the other handlers, so whether a device type supports
        // getZkNvrConfig depends on the service returned for it.
        ZkNvrConfigRespond zkNvrConfigRespond = getServer(requestParam.getVcmInfo()).getZkNvrConfig(requestParam);
        return ResultHelper.success(zkNvrConfigRespond);
    }

    /**
     * 设置zk nvr 配置参数--(zknvr类型设备专用接口)
     */
    @ApiOperation("设置zk nvr 配置参数--(zknvr类型设备专用接口)")
    @RequestMapping(value = "/camera/config/set",method= RequestMethod.POST)
    public ContentResponse<String, Boolean> getChannelConfig(@RequestBody ParamBean<ZkNvrConfigRequest> requestParam) {
        // This handler writes: it calls setZkNvrConfig, taking the same ZkNvrConfigRequest body as
        // the read at /camera/config/get.
        final boolean isSuccess = getServer(requestParam.getVcmInfo()).setZkNvrConfig(requestParam);
        return ResultHelper.success(isSuccess);
    }

    // No IVS3800 service is injected, so asking for it fails with InvokeException, code "500" and
    // key "cu_device_not_support", instead of returning a service.
    @Override
    public DeviceInfoConfigService<IServerType.IVS3800> getIvs3800Server() {
        throw new InvokeException("500", "cu_device_not_support");
    }

    // These overrides return the injected fields unchanged, and each return type's argument
    // matches its field, tying one IServerType to one bean.
    @Override
    public DeviceInfoConfigService<IServerType.IVS1800> getIvs1800Server() {
        return deviceInfoConfigIvs1800Service;
    }

    @Override
    public DeviceInfoConfigService<IServerType.NVR800> getNvr800Server() {
        return deviceInfoConfigNvr800Service;
    }

    @Override
    public DeviceInfoConfigService<IServerType.ZKNVR> getZKNVRServer() {
        return deviceInfoConfigZKNvrService;
    }

    @Override
    public DeviceInfoConfigService<IServerType.ZKIPC> getZKIPCServer() {
        return deviceInfoConfigZKIpcService;
    }
}
