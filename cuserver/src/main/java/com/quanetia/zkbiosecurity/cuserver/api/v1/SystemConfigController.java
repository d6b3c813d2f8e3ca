/*
 * Exposes POST endpoints that read and write a device's system parameters and time settings and
 * read its NTP configuration. Each endpoint resolves a SystemConfigService from the request's
 * vcmInfo through the inherited getServer and passes it the whole ParamBean. The getter overrides
 * below supply one injected service per device family. SDC devices have several implementations,
 * picked at call time by an annotation value.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.SystemConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.TimeConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.TimeConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.SystemConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SystemConfigService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Set;

import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description : 主设备系统配置相關
 */
@Api(tags = "主设备系统配置")
@RestController
@RequestMapping(value = "/rest/ics/v1/zk/systemConfig")
public class SystemConfigController implements BaseController<SystemConfigService<?>> {

    /**
     * One bean per device family, matched by its generic IServerType parameter; SDC is injected as
     * a Set because several implementations exist, told apart by their SdcServiceType annotation.
     */
    @Autowired
    private SystemConfigService<IServerType.IVS1800> systemConfigIvs1800Service;
    @Autowired
    private SystemConfigService<IServerType.NVR800> systemConfigNvr800Service;
    @Autowired
    private SystemConfigService<IServerType.ZKNVR> systemConfigZKNvrService;
    @Autowired
    private SystemConfigService<IServerType.ZKIPC> systemConfigZKIpcService;
    @Autowired
    private Set<SystemConfigService<IServerType.SDC>> systemConfigSdcServiceSet;
    @Autowired
    private SystemConfigService<IServerType.Tiandy> systemConfigTIANDYService;
    @Autowired
    private SystemConfigService<IServerType.Onvif> onvifSystemConfigService;
    @Autowired
    private SystemConfigService<IServerType.AiBox> systemConfigAiBoxService;
    @Autowired
    private SystemConfigService<IServerType.T2Box> systemConfigT2BoxService;

    @ApiOperation(value = "获取系统参数")
    @RequestMapping(value = "/system/get", method = RequestMethod.POST)
    public ContentResponse<String, SystemConfigRespond> getSystemConfig(@RequestBody ParamBean<EmptyRequest> paramBean) {
        // The whole ParamBean, not just its body, goes to the service, so the device info and the
        // empty request body arrive together.
        SystemConfigRespond respond = getServer(paramBean.getVcmInfo()).getSystemConfig(paramBean);
        return ResultHelper.success(respond);
    }

    @ApiOperation(value = "设置系统参数")
    @RequestMapping(value = "/system/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setSystemConfig(@RequestBody ParamBean<SystemConfigRequest> paramBean) {
        boolean result = getServer(paramBean.getVcmInfo()).setSystemConfig(paramBean);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "获取系统时间配置")
    @RequestMapping(value = "/date/get", method = RequestMethod.POST)
    public ContentResponse<String, TimeConfigRespond> getDateConfig(@RequestBody ParamBean<EmptyRequest> paramBean){
        TimeConfigRespond timeConfigRespond = getServer(paramBean.getVcmInfo()).getDateConfig(paramBean);
        return ResultHelper.success(timeConfigRespond);
    }

    @ApiOperation(value = "设置系统时间配置")
    @RequestMapping(value = "/date/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setDateConfig(@RequestBody ParamBean<TimeConfigRequest> paramBean){
        // The /date/set endpoint maps to setTimeConfig on the service, so trace it under that name
        // rather than setDateConfig.
        boolean result = getServer(paramBean.getVcmInfo()).setTimeConfig(paramBean);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "获取NTP配置")
    @PostMapping("/date/getNtp")
    public ContentResponse<String, TimeConfigRespond> getNtpConfig(@RequestBody ParamBean<EmptyRequest> request){
        // NTP settings sit under the /date route group and return the same TimeConfigRespond type
        // as /date/get.
        TimeConfigRespond respond = getServer(request.getVcmInfo()).getNtpConfig(request);
        return ResultHelper.success(respond);
    }

    @Override
    public SystemConfigService<IServerType.IVS3800> getIvs3800Server() {
        // IVS3800 is rejected with an InvokeException (code 500, cu_device_not_support) instead of
        // returning a service.
        throw new InvokeException("500", "cu_device_not_support");
    }

    @Override
    public SystemConfigService<IServerType.IVS1800> getIvs1800Server() {
        return systemConfigIvs1800Service;
    }

    @Override
    public SystemConfigService<IServerType.NVR800> getNvr800Server() {
        return systemConfigNvr800Service;
    }

    @Override
    public SystemConfigService<IServerType.ZKNVR> getZKNVRServer() {
        return systemConfigZKNvrService;
    }

    @Override
    public SystemConfigService<IServerType.ZKIPC> getZKIPCServer() {
        return systemConfigZKIpcService;
    }

    @Override
    public SystemConfigService<IServerType.Tiandy> getTIANDYServer() {
        return systemConfigTIANDYService;
    }

    @Override
    public SystemConfigService<IServerType.AiBox> getAiBoxServer() {
        return systemConfigAiBoxService;
    }

    @Override
    public SystemConfigService<IServerType.T2Box> getT2BoxServer() {
        return systemConfigT2BoxService;
    }

    @Override
    public SystemConfigService<?> getSdcServer(int implType) {
        for (SystemConfigService systemConfigService : systemConfigSdcServiceSet) {
            // AopUtils.getTargetClass unwraps a Spring proxy to the real implementation class,
            // whose annotation a proxy class may not carry; reading it from getClass() could miss
            // it.
            SdcServiceType sdkType = AopUtils.getTargetClass(systemConfigService).getAnnotation(SdcServiceType.class);
            // Beans without the annotation are skipped; if two beans share a value, the first one
            // met in Set iteration order wins.
            if (sdkType != null && sdkType.value() == implType) {
                return systemConfigService;
            }
        }

        return null;
    }

    @Override
    public SystemConfigService<?> getOnvifServer() {
        return onvifSystemConfigService;
    }
}
