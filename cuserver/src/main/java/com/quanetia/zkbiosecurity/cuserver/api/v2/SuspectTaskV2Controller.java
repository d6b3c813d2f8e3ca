/*
 * Exposes surveillance-task operations (create, enable or disable, search) as POST endpoints, each
 * forwarding the ParamBean's device info and request body to the SuspectTaskV2Service chosen by
 * the inherited getServer. Only two services are injected, for IVS1800 and NVR800, and the IVS3800
 * getter throws an InvokeException. Results go back through ResultHelper.success, with the enable
 * result first paired with the device IP.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v2;

import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask.SuspectTaskRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.suspecttask.SuspectTaskInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.suspecttask.SuspectTaskRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.v2.SuspectTaskV2Service;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Api(tags = "布控任务")
@Controller
@RequestMapping("/rest/ics/v2/zk/suspectTask")
public class SuspectTaskV2Controller implements BaseController<SuspectTaskV2Service<?>> {
    /**
     * Typed by server marker so autowiring picks the matching service bean for each field.
     */
    @Autowired
    private SuspectTaskV2Service<IServerType.IVS1800> suspectTaskIvs1800Service;
    @Autowired
    private SuspectTaskV2Service<IServerType.NVR800> suspectTaskNvr800V2Service;

    @ApiOperation("新增布控任务")
    @RequestMapping(value = "/add", method = RequestMethod.POST)
    public @ResponseBody
    ContentResponse<String, SuspectTaskRespond> addTask(@RequestBody ParamBean<SuspectTaskRequest> obj) {
        // obj.getVcmInfo() is read twice, once to select the service and once to pass to it; both
        // reads are expected to yield the same device info.
        SuspectTaskRespond suspectTaskRequest = getServer(obj.getVcmInfo()).add(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(suspectTaskRequest);
    }

    @ApiOperation("启用/停用布控任务,NVR800专用")
    @RequestMapping(value = "/enable", method = RequestMethod.POST)
    public @ResponseBody
    ContentResponse<String, SuspectTaskRespond> enableTask(@RequestBody ParamBean<SuspectTaskRequest> obj) {
        // The service's enable result is combined with the request's VCM IP in a new
        // SuspectTaskRespond, so the caller sees which device the enable or disable applied to.
        return ResultHelper.success(new SuspectTaskRespond(obj.getVcmInfo().getVcmIp(),
                getServer(obj.getVcmInfo()).enable(obj.getVcmInfo(), obj.getRequestBody())));
    }

    @ApiOperation("获取布控任务组信息")
    @RequestMapping(value = "/search", method = RequestMethod.POST)
    public @ResponseBody
    ContentResponse<String, List<SuspectTaskInfo>> searchTask(@RequestBody ParamBean<SuspectTaskRequest> obj) {
        // The task list is returned as the response content directly, without a wrapping key.
        List<SuspectTaskInfo> suspectTaskInfos = getServer(obj.getVcmInfo()).search(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(suspectTaskInfos);
    }

    @Override
    public SuspectTaskV2Service<?> getIvs3800Server() {
        // IVS3800 is not supported for these tasks; a request routed to this type fails with code
        // "500" and message key "cu_device_not_support".
        throw new InvokeException("500",
                "cu_device_not_support");
    }

    @Override
    public SuspectTaskV2Service<?> getIvs1800Server() {
        // Returns the injected IVS1800 service; it is not null-checked here, so if injection
        // leaves it null, that null goes back to the caller.
        return suspectTaskIvs1800Service;
    }

    @Override
    public SuspectTaskV2Service<?> getNvr800Server() {
        return suspectTaskNvr800V2Service;
    }
}
