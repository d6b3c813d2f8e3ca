/*
 * Exposes POST endpoints under /rest/ics/v1/zk/suspectTask to add, update, delete, enable or
 * disable, and search suspect tasks on NVR800 and IVS1800 devices. Each handler gets a
 * SuspectTaskService from the inherited getServer using the request's vcmInfo and passes it the
 * vcmInfo plus the request body. The four write endpoints pair the service result with the device
 * IP in a SuspectTaskRespond, while search returns the task list directly. The IVS3800 getter
 * throws InvokeException with the cu_device_not_support key.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask.SuspectTaskRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.suspecttask.SuspectTaskInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.suspecttask.SuspectTaskRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SuspectTaskService;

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
@RequestMapping("/rest/ics/v1/zk/suspectTask")
public class SuspectTaskController implements BaseController<SuspectTaskService<?>> {

  /**
   * There are two injected implementations, one per supported platform, told apart by their
   * generic type argument and returned by the getters below.
   */
  @Autowired
  private SuspectTaskService<IServerType.NVR800> suspectTaskNvr800Service;
  @Autowired
  private SuspectTaskService<IServerType.IVS1800> suspectTaskIvs1800Service;

  @ApiOperation("新增布控任务")
  @RequestMapping(value = "/add", method = RequestMethod.POST)
  @ResponseBody
  public ContentResponse<String, SuspectTaskRespond> addTask(
      @RequestBody ParamBean<SuspectTaskRequest> obj
  ) {
    // The vcmIp comes from the same vcmInfo that chose the service, so the response names the
    // device that handled the add.
    return ResultHelper.success(new SuspectTaskRespond(obj.getVcmInfo().getVcmIp(), getServer(obj.getVcmInfo()).add(obj.getVcmInfo(), obj.getRequestBody())));
  }

  @ApiOperation("更新布控任务")
  @RequestMapping(value = "/update", method = RequestMethod.POST)
  @ResponseBody
  public ContentResponse<String, SuspectTaskRespond> updateTask(
      @RequestBody ParamBean<SuspectTaskRequest> obj
  ) {
    return ResultHelper.success(new SuspectTaskRespond(obj.getVcmInfo().getVcmIp(), getServer(obj.getVcmInfo()).update(obj.getVcmInfo(), obj.getRequestBody())));
  }

  @ApiOperation("删除布控任务")
  @RequestMapping(value = "/delete", method = RequestMethod.POST)
  @ResponseBody
  public ContentResponse<String, SuspectTaskRespond> deleteTask(
      @RequestBody ParamBean<SuspectTaskRequest> obj
  ) {
    // Delete, like add, update and enable, returns the same IP-plus-result wrapper, giving all
    // four write endpoints one response shape.
    return ResultHelper.success(new SuspectTaskRespond(obj.getVcmInfo().getVcmIp(), getServer(obj.getVcmInfo()).delete(obj.getVcmInfo(), obj.getRequestBody())));
  }

  @ApiOperation("启用/停用布控任务")
  @RequestMapping(value = "/enable", method = RequestMethod.POST)
  @ResponseBody
  public ContentResponse<String, SuspectTaskRespond> enableTask(
      @RequestBody ParamBean<SuspectTaskRequest> obj
  ) {
    // One endpoint covers both enabling and disabling; with no other parameter, the wanted state
    // can only travel inside the SuspectTaskRequest body.
    return ResultHelper.success(new SuspectTaskRespond(obj.getVcmInfo().getVcmIp(), getServer(obj.getVcmInfo()).enable(obj.getVcmInfo(), obj.getRequestBody())));
  }

  @ApiOperation("获取布控任务组信息")
  @RequestMapping(value = "/search", method = RequestMethod.POST)
  @ResponseBody
  public ContentResponse<String, List<SuspectTaskInfo>> searchTask(
      @RequestBody ParamBean<SuspectTaskRequest> obj
  ) {
    // Search is the only endpoint here whose service result is not wrapped with the device IP.
    List<SuspectTaskInfo> suspectTaskInfos = getServer(obj.getVcmInfo()).search(obj.getVcmInfo(), obj.getRequestBody());
    return ResultHelper.success(suspectTaskInfos);
  }

  @Override
  public SuspectTaskService<?> getIvs3800Server() {
    // IVS3800 has no task service, and requests for it fail with code 500 and the
    // cu_device_not_support key.
    throw new InvokeException("500", "cu_device_not_support");
  }

  @Override
  public SuspectTaskService<?> getIvs1800Server() {
    return suspectTaskIvs1800Service;
  }

  @Override
  public SuspectTaskService<?> getNvr800Server() {
    return suspectTaskNvr800Service;
  }
}
