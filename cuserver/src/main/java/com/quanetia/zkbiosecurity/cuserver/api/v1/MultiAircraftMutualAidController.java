/*
 * Exposes get and set endpoints for the multi-machine mutual aid parameters of NVR800 channels.
 * Each handler asks getServer for a service using the request's VcmReqBaseInfo. It then passes the
 * whole ParamBean on, rather than splitting out the body, and wraps the result with
 * ResultHelper.success. Only getNvr800Server returns a service, and the IVS3800 and IVS1800
 * getters throw InvokeException.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.multiAircraft.MultiAircraftMutualAidRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.multiAircraft.MultiAircraftMutualAidRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.MultiAircraftMutualAidService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "NVR800接口 通道管理-多机互助")
@RestController
@RequestMapping("/rest/ics/v1/zk/machine")
public class MultiAircraftMutualAidController implements BaseController<MultiAircraftMutualAidService<?>> {

    private static final Logger LOGGER = LoggerFactory.getLogger(MultiAircraftMutualAidController.class);

    /**
     * This is the only injected service, and getNvr800Server returns it.
     */
    @Autowired
    private MultiAircraftMutualAidService<IServerType.NVR800> multiAircraftMutualAidService;

    @ApiOperation("获取多机互助参数")
    @RequestMapping(value = "/multiAircraft/get", method = RequestMethod.POST)
    public ContentResponse<String, List<MultiAircraftMutualAidRespond>> getMultiAircraft(@RequestBody ParamBean<MultiAircraftMutualAidRequest> obj) {
        // Unlike handlers that unpack the body, this one hands the full ParamBean (device info
        // plus request) to the service. The result is a list of parameter entries.
        List<MultiAircraftMutualAidRespond> result = getServer(obj.getVcmInfo()).getMultiAircraft(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("设置多机互助参数")
    @RequestMapping(value = "/multiAircraft/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setMultiAircraft(@RequestBody ParamBean<MultiAircraftMutualAidRequest> obj) {
        // Set uses the same request type as get. The outcome is a Boolean from the service,
        // returned without being checked here.
        Boolean result = getServer(obj.getVcmInfo()).setMultiAircraft(obj);
        return ResultHelper.success(result);
    }

    @Override
    public MultiAircraftMutualAidService<IServerType.IVS3800> getIvs3800Server() {
        // Both non-NVR800 getters throw the same "500" / "cu_device_not_support" error, so the
        // service is never called for those devices.
        throw new InvokeException("500", "cu_device_not_support");
    }

    @Override
    public MultiAircraftMutualAidService<IServerType.IVS1800> getIvs1800Server() {
        throw new InvokeException("500", "cu_device_not_support");
    }

    @Override
    public MultiAircraftMutualAidService<IServerType.NVR800> getNvr800Server() {
        return multiAircraftMutualAidService;
    }
}
