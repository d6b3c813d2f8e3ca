/*
 * Exposes PTZ endpoints: a general control operation, plus setting and reading the guard point of
 * a channel. Each handler resolves a service through getServer using the request's VcmReqBaseInfo,
 * calls it, and wraps the result with ResultHelper.success. Three device-specific services are
 * injected (IVS1800, NVR800 and SDC), and each is returned by its own overridden getter. Only the
 * IVS3800 getter throws.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.GuardPointSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.PTZControlRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.GuardPointRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.PTZControlRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.PTZService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "云台控制")
@RestController
@RequestMapping("/rest/ics/v1/zk/ptz")
public class PTZController implements BaseController<PTZService<?>> {
    /**
     * The three fields differ only in their IServerType type argument, and each backs one of the
     * getters below.
     */
    @Autowired
    private PTZService<IServerType.IVS1800> ptzIvs1800Service;
    @Autowired
    private PTZService<IServerType.NVR800> ptzNVR800Service;
    @Autowired
    private PTZService<IServerType.SDC> ptzSDCService;

    @ApiOperation("云台控制操作")
    @RequestMapping(value = "/control",method = RequestMethod.POST)
    public ContentResponse<String, PTZControlRespond> control(@RequestBody ParamBean<PTZControlRequest> obj){
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        PTZControlRequest req = obj.getRequestBody();
        // control unpacks the ParamBean into vcmInfo and body. The guard-point handlers instead
        // pass the whole ParamBean to the service.
        PTZControlRespond result =  getServer(vcmInfo).control(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation("设置看守位")
    @RequestMapping(value = "/guardPoint/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setGuardPoint(@RequestBody ParamBean<GuardPointSetRequest> obj) {
        // The service returns a Boolean, which is wrapped unchanged.
        Boolean result = getServer(obj.getVcmInfo()).setGuardPoint(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("获取看守位")
    @RequestMapping(value = "/guardPoint/get", method = RequestMethod.POST)
    public ContentResponse<String, GuardPointRespond> getGuardPoint(@RequestBody ParamBean<ChannelRequest> obj) {
        // Reading the guard point takes a ChannelRequest, not GuardPointSetRequest, so the get and
        // set endpoints have different body types.
        GuardPointRespond result = getServer(obj.getVcmInfo()).getGuardPoint(obj);
        return ResultHelper.success(result);
    }

    @Override
    public PTZService<IServerType.IVS3800> getIvs3800Server() {
        // IVS3800 is the one device type here with no PTZ service. It fails with code "500" and
        // key "cu_device_not_support".
        throw new InvokeException("500", "cu_device_not_support");
    }

    @Override
    public PTZService<IServerType.IVS1800> getIvs1800Server() {
        return ptzIvs1800Service;
    }

    @Override
    public PTZService<IServerType.NVR800> getNvr800Server() {
        return ptzNVR800Service;
    }

    /**
     * Of the three controllers here, only this one overrides getSdcServer, returning the
     * SDC-specific PTZ service.
     */
    @Override
    public PTZService<IServerType.SDC> getSdcServer() {
        return ptzSDCService;
    }
}
