/*
 * Exposes POST endpoints under /rest/ics/v2/zk/behavior that set behaviour-analysis detection
 * rules of several kinds on a device. Each handler receives a ParamBean wrapping a
 * BehaviorSetV2Request and passes its vcmInfo to getServer, inherited from BaseController, to pick
 * a backend service. It then hands the whole ParamBean to that service and wraps the returned flag
 * with ResultHelper.success. Only the NVR800 hook here returns a service. The IVS3800 and IVS1800
 * hooks throw, so a request that getServer routes to those types ends in an InvokeException.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v2;

import com.quanetia.zkbiosecurity.cuserver.aspect.IcsCheck;
import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.behavior.BehaviorSetV2Request;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.v2.BehaviorAnalysisV2Service;
import com.quanetia.zkbiosecurity.cuserver.service.v2.nvr800.impl.BehaviorAnalysisNvr800V2ServiceImpl;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Implements BaseController with the service type left as a wildcard, so each device hook can
 * return a service bound to its own server-type marker, such as IServerType.NVR800.
 */
@Api(tags = "NVR800 告警联动批量配置V2")
@RestController
@RequestMapping(value = "/rest/ics/v2/zk/behavior")
public class BehaviorAnalysisV2Controller implements BaseController<BehaviorAnalysisV2Service<?>> {
    /**
     * The NVR800-typed service is what getNvr800Server returns, which makes it the target of every
     * endpoint whenever routing succeeds.
     */
    @Autowired
    private BehaviorAnalysisV2Service<IServerType.NVR800> behaviorAnalysisV2Service;
    @Autowired
    private BehaviorAnalysisNvr800V2ServiceImpl behaviorAnalysisServiceImpl;

    @ApiOperation("setAreaEnter")
    @IcsCheck
    @RequestMapping(value = "/areaEnter/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setAreaEnter(@RequestBody ParamBean<BehaviorSetV2Request> obj) {
        // The whole ParamBean, not just its request body, is passed on, so the service reads both
        // the device info and the detection settings from one object; every handler below follows
        // the same pattern.
        boolean result = getServer(obj.getVcmInfo()).setAreaEnter(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("setAreaExit")
    @IcsCheck
    @RequestMapping(value = "/areaExit/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setAreaExit(@RequestBody ParamBean<BehaviorSetV2Request> obj) {
        boolean result = getServer(obj.getVcmInfo()).setAreaExit(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("setLoitering")
    @IcsCheck
    @RequestMapping(value = "/loitering/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setLoitering(@RequestBody ParamBean<BehaviorSetV2Request> obj) {
        boolean result = getServer(obj.getVcmInfo()).setLoitering(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("setFastMovement")
    @IcsCheck
    @RequestMapping(value = "/fastMovement/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setFastMovement(@RequestBody ParamBean<BehaviorSetV2Request> obj) {
        boolean result = getServer(obj.getVcmInfo()).setFastMovement(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("设置入侵检测参数")
    @RequestMapping(value = "/perimeterZone/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setPerimeterZone(@RequestBody ParamBean<BehaviorSetV2Request> obj) {
        // Holds the service result in a boxed Boolean, whereas the other handlers use a primitive
        // boolean; the value is passed to ResultHelper.success as is.
        Boolean result = getServer(obj.getVcmInfo()).setPerimeterZone(obj);
        return ResultHelper.success(result);


    }


    @ApiOperation("设置越线检测参数")
    @RequestMapping(value = "/perimeterLine/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setPerimeterLine(@RequestBody ParamBean<BehaviorSetV2Request> obj) {
        boolean result = getServer(obj.getVcmInfo()).setPerimeterLine(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("设置遗留检测参数")
    @RequestMapping(value = "/itemLeave/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setItemLeave(@RequestBody ParamBean<BehaviorSetV2Request> obj) {
        boolean result = getServer(obj.getVcmInfo()).setItemLeave(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("设置移走检测参数")
    @RequestMapping(value = "/itemMove/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setItemMove(@RequestBody ParamBean<BehaviorSetV2Request> obj) {
        boolean result = getServer(obj.getVcmInfo()).setItemMove(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("设置违停车辆检测参数")
    @RequestMapping(value = "/vehicleIllegal/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setVehicleIllegal(@RequestBody ParamBean<BehaviorSetV2Request> obj) {
        boolean result = getServer(obj.getVcmInfo()).setVehicleIllegal(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("设置电瓶车检测参数")
    @RequestMapping(value = "/electroMobile/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setElectroMobile(@RequestBody ParamBean<BehaviorSetV2Request> obj) {
        boolean result = getServer(obj.getVcmInfo()).setElectroMobile(obj);
        return ResultHelper.success(result);
    }


    @ApiOperation("设置停车侦测参数")
    @RequestMapping(value = "/parkingDetect/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setParkingDetect(@RequestBody ParamBean<BehaviorSetV2Request> obj) {
        boolean result = getServer(obj.getVcmInfo()).setParkingDetect(obj);
        return ResultHelper.success(result);
    }


    /**
     * Throws InvokeException with code 500 and the message key cu_device_not_support instead of
     * returning a service, so an IVS3800 request fails with that error rather than reaching a
     * behaviour setter.
     */
    @Override
    public BehaviorAnalysisV2Service<IServerType.IVS3800> getIvs3800Server() {
        throw new InvokeException("500", "cu_device_not_support");
    }

    /**
     * The IVS1800 hook fails in the same way; its wildcard return type satisfies the
     * BaseController bound without naming a concrete server type.
     */
    @Override
    public BehaviorAnalysisV2Service<?> getIvs1800Server() {
        throw new InvokeException("500", "cu_device_not_support");
    }

    /**
     * Returns the injected NVR800 service, the only hook in this controller that yields a working
     * backend.
     */
    @Override
    public BehaviorAnalysisV2Service<IServerType.NVR800> getNvr800Server() {
        return this.behaviorAnalysisV2Service;
    }


}
