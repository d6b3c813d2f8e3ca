/*
 * Routes intelligent-analysis task requests from REST clients to a task service chosen for the
 * target VCM. Every endpoint splits its ParamBean into the VcmReqBaseInfo that names the target
 * and a typed request body. It then obtains a service through the inherited getServer, calls the
 * matching service operation and wraps the result with ResultHelper.success. Of the three
 * device-type hooks at the end, only the IVS1800 one returns a service; the IVS3800 and NVR800
 * hooks throw, so a request that resolves to those types fails before reaching any service.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis.AlgorithmRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.taskManagement.TaskManagementRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.AlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.taskManagement.TaskManagementSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.TaskManagementService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 智能分析任务管理控制类
 */
@Api(tags = "智能分析任务")
@RestController
@RequestMapping("/rest/ics/v1/zk/task")
public class TaskManagementController implements BaseController<TaskManagementService<?>> {

    /**
     * This is the only service the class holds, and getIvs1800Server returns it; no other field or
     * state is shared between requests.
     */
    @Autowired
    private TaskManagementService<IServerType.IVS1800> taskManagementService;

    @ApiOperation("智能分析任务列表查询")
    @RequestMapping(value = "/search", method = RequestMethod.POST)
    public ContentResponse<String, TaskManagementSearchRespond> searchTaskList(
            @RequestBody ParamBean<TaskManagementRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        TaskManagementRequest req = obj.getRequestBody();
        // The same vcmInfo both chooses the service and is handed to it, so the service works
        // against the device it was chosen for. This method does no null check on vcmInfo or req,
        // so the outcome for a missing part depends on getServer and the service.
        TaskManagementSearchRespond result = this.getServer(vcmInfo).search(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation("创建分析任务")
    @RequestMapping(value = "/add", method = RequestMethod.POST)
    public ContentResponse<String, TaskManagementSearchRespond> addTaskList(@RequestBody ParamBean<TaskManagementRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        TaskManagementRequest req = obj.getRequestBody();
        // Creation follows the search flow, and its reply is still typed
        // TaskManagementSearchRespond. Add, batch add, delete, stop, restart and update all answer
        // in the search response shape.
        TaskManagementSearchRespond result = this.getServer(vcmInfo).add(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation("批量创建分析任务")
    @RequestMapping(value = "/batchAdd", method = RequestMethod.POST)
    public ContentResponse<String, TaskManagementSearchRespond> batchAddition(@RequestBody ParamBean<TaskManagementRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        TaskManagementRequest req = obj.getRequestBody();
        // The batch call takes the same single TaskManagementRequest type as add, not a list, so
        // all tasks of a batch travel inside that one request object.
        TaskManagementSearchRespond result = this.getServer(vcmInfo).batchAddition(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation("删除智能分析任务")
    @RequestMapping(value = "/delete", method = RequestMethod.POST)
    public ContentResponse<String, TaskManagementSearchRespond> delete(@RequestBody ParamBean<TaskManagementRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        TaskManagementRequest req = obj.getRequestBody();
        TaskManagementSearchRespond result = this.getServer(vcmInfo).delete(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation("停止智能分析任务")
    @RequestMapping(value = "/stop", method = RequestMethod.POST)
    public ContentResponse<String, TaskManagementSearchRespond> stop(@RequestBody ParamBean<TaskManagementRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        TaskManagementRequest req = obj.getRequestBody();
        // Stop, restart and update differ from delete only in the service method they call; the
        // request and reply types are identical.
        TaskManagementSearchRespond result = this.getServer(vcmInfo).stop(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation("重启智能分析任务")
    @RequestMapping(value = "/restart", method = RequestMethod.POST)
    public ContentResponse<String, TaskManagementSearchRespond> restart(@RequestBody ParamBean<TaskManagementRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        TaskManagementRequest req = obj.getRequestBody();
        TaskManagementSearchRespond result = this.getServer(vcmInfo).restart(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation("修改智能分析任务")
    @RequestMapping(value = "/update", method = RequestMethod.POST)
    public ContentResponse<String, TaskManagementSearchRespond> update(@RequestBody ParamBean<TaskManagementRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        TaskManagementRequest req = obj.getRequestBody();
        TaskManagementSearchRespond result = this.getServer(vcmInfo).update(vcmInfo, req);
        return ResultHelper.success(result);
    }


    @ApiOperation("智能分析任务-查询算法信息")
    @RequestMapping(value = "/loadAlgorithm", method = RequestMethod.POST)
    public ContentResponse<String, AlgorithmRespond> loadAlgorithm(
            @RequestBody ParamBean<AlgorithmRequest> obj) {
        //获取节点
        AlgorithmRespond respond=this.getServer(obj.getVcmInfo()).loadAlgorithm(obj.getVcmInfo(),obj.getRequestBody());
        // The algorithm lookup has its own request and reply types but follows the same pattern,
        // reading obj.getVcmInfo() twice: once to choose the service and once to pass it on.
        return ResultHelper.success(respond);
    }

    @Override
    public TaskManagementService<?> getIvs3800Server() {
        // IVS3800 is refused by throwing InvokeException with code 500 and the
        // cu_device_not_support key, rather than by returning null.
        throw new InvokeException(
                "500",
                "cu_device_not_support");
    }

    @Override
    public TaskManagementService<?> getIvs1800Server() {
        return this.taskManagementService;
    }

    @Override
    public TaskManagementService<?> getNvr800Server() {
        // NVR800 is refused the same way as IVS3800.
        throw new InvokeException(
                "500",
                "cu_device_not_support");
    }

}
