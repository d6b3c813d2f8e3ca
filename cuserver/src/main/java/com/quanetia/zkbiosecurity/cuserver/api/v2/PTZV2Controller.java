/*
 * Exposes REST POST endpoints under /rest/ics/v2/zk/ptz for pan-tilt-zoom control and for setting
 * and reading a channel's guard point. Each handler passes the request's VcmReqBaseInfo to
 * getServer from BaseController, calls the returned PTZV2Service, and wraps the result with
 * ResultHelper.success. Five implementations are injected: IVS1800, NVR800, ZKNVR, Cloud and
 * Onvif. The IVS3800 and SDC hooks throw InvokeException instead of returning a service.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v2;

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
import com.quanetia.zkbiosecurity.cuserver.service.v2.PTZV2Service;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "云台控制")
@RestController
@RequestMapping("/rest/ics/v2/zk/ptz")
public class PTZV2Controller implements BaseController<PTZV2Service<?>>{
    /**
     * There is one injected service per supported device type. Each is returned by exactly one
     * get...Server hook below and is not otherwise used in this class.
     */
    @Autowired
    private PTZV2Service<IServerType.IVS1800> ptzIvs1800V2Service;
    @Autowired
    private PTZV2Service<IServerType.NVR800> ptzNvr800V2Service;
    @Autowired
    private PTZV2Service<IServerType.ZKNVR> ptzZKNvrV2ServiceImpl;
    @Autowired
    private PTZV2Service<IServerType.Cloud> ptzCloudService;
    @Autowired
    private PTZV2Service<IServerType.Onvif> onvifPTZV2Service;

    @ApiOperation("云台控制操作")
    @RequestMapping(value = "/control", method = RequestMethod.POST)
    public ContentResponse<String, PTZControlRespond> control(@RequestBody ParamBean<PTZControlRequest> obj){
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        PTZControlRequest req = obj.getRequestBody();
        // Unlike the guard-point handlers, control unpacks the ParamBean first and passes the VCM
        // info and the PTZControlRequest to the service as separate arguments.
        PTZControlRespond result = getServer(vcmInfo).control(vcmInfo,req);
        return ResultHelper.success(result);
    }

    @ApiOperation("设置看守位")
    @RequestMapping(value = "/guardPoint/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setGuardPoint(@RequestBody ParamBean<GuardPointSetRequest> obj) {
        // setGuardPoint passes the whole ParamBean through, leaving extraction of the VCM info and
        // the GuardPointSetRequest to the service.
        Boolean result = getServer(obj.getVcmInfo()).setGuardPoint(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("获取看守位")
    @RequestMapping(value = "/guardPoint/get", method = RequestMethod.POST)
    public ContentResponse<String, GuardPointRespond> getGuardPoint(@RequestBody ParamBean<ChannelRequest> obj) {
        // The read takes a ChannelRequest body rather than a GuardPointSetRequest. The
        // GuardPointRespond returned by the service is wrapped without changes.
        GuardPointRespond result = getServer(obj.getVcmInfo()).getGuardPoint(obj);
        return ResultHelper.success(result);
    }

    @Override
    public PTZV2Service<IServerType.IVS3800> getIvs3800Server() {
        // IVS3800 is rejected with InvokeException, code 500 and key cu_device_not_support, rather
        // than with a null service. The SDC hook below behaves the same way.
        throw new InvokeException("500","cu_device_not_support");
    }

    @Override
    public PTZV2Service<IServerType.IVS1800> getIvs1800Server() {
        return ptzIvs1800V2Service;
    }

    @Override
    public PTZV2Service<IServerType.NVR800> getNvr800Server() {
        return ptzNvr800V2Service;
    }

    @Override
    public PTZV2Service<IServerType.SDC> getSdcServer() {
        throw new InvokeException("500","cu_device_not_support");
    }

    @Override
    public PTZV2Service<IServerType.ZKNVR> getZKNVRServer() {
        return ptzZKNvrV2ServiceImpl;
    }

    @Override
    public PTZV2Service<IServerType.Cloud> getCloudServer() {
        return ptzCloudService;
    }

    /**
     * Unlike the other hooks, this one is declared with a wildcard type parameter. It returns the
     * Onvif-typed implementation injected above.
     */
    @Override
    public PTZV2Service<?> getOnvifServer() {
        return onvifPTZV2Service;
    }

}
