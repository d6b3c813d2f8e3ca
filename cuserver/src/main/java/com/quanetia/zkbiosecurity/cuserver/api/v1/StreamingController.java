/*
 * Exposes POST endpoints under /rest/ics/v1/zk/streaming for SDC devices: creating and deleting a
 * media-stream session, requesting a stream, and reading streaming capability. Each handler takes
 * the vcmInfo from the ParamBean, has the inherited getServer resolve a StreamingService from it,
 * and wraps the service's JSONObject or boolean with ResultHelper.success. Only getSdcServer
 * returns a service; the IVS3800, IVS1800 and NVR800 getters return null.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.StreamingRequestSdc;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.StreamingService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @desc 媒体流
 */
@Api(tags = "媒体流 SDC接口")
@RestController
@RequestMapping("/rest/ics/v1/zk/streaming")
public class StreamingController implements BaseController<StreamingService<?>> {

  /**
   * The single injected implementation, bound to the SDC platform by its generic type argument.
   */
  @Autowired
  private StreamingService<IServerType.SDC> sdcStreamingServiceSdc;

  @Override
  public StreamingService<?> getSdcServer() {
    return sdcStreamingServiceSdc;
  }

  @ApiOperation("请求建立媒体流session")
  @RequestMapping(value = "/createSession", method = RequestMethod.POST)
  public ContentResponse<String, JSONObject> createSession(@RequestBody ParamBean<StreamingRequestSdc> obj) {
    // The JSONObject built by the service becomes the response payload as it is, so its fields are
    // whatever the service puts in.
    JSONObject config = getServer(obj.getVcmInfo()).createSession(obj.getVcmInfo(), obj.getRequestBody());
    return ResultHelper.success(config);
  }

  @ApiOperation("删除媒体流")
  @RequestMapping(value = "/deleteSession", method = RequestMethod.POST)
  public ContentResponse<String, Boolean> deleteSession(@RequestBody ParamBean<StreamingRequestSdc> obj) {
    // The primitive boolean is autoboxed into the Boolean payload; a false result is still sent
    // through success, not as an error response.
    boolean success = getServer(obj.getVcmInfo()).deleteSession(obj.getVcmInfo(), obj.getRequestBody());
    return ResultHelper.success(success);
  }

  @ApiOperation("请求媒体流")
  @RequestMapping(value = "/requestStreaming", method = RequestMethod.POST)
  public ContentResponse<String, Boolean> requestStreaming(@RequestBody ParamBean<StreamingRequestSdc> obj) {
    boolean success = getServer(obj.getVcmInfo()).requestStreaming(obj.getVcmInfo(), obj.getRequestBody());
    return ResultHelper.success(success);
  }

  @ApiOperation("媒体流能力")
  @RequestMapping(value = "/getAbility", method = RequestMethod.POST)
  public ContentResponse<String, JSONObject> getAbility(@RequestBody ParamBean<StreamingRequestSdc> obj) {
    // Only vcmInfo reaches getCapability; the request body is bound but this endpoint never reads
    // it.
    JSONObject jsonObject = getServer(obj.getVcmInfo()).getCapability(obj.getVcmInfo());
    return ResultHelper.success(jsonObject);
  }

  @Override
  public StreamingService<?> getIvs3800Server() {
    // Returns null instead of throwing InvokeException as the sound-detection and suspect-task
    // controllers do.
    return null;
  }

  @Override
  public StreamingService<?> getIvs1800Server() {
    return null;
  }

  @Override
  public StreamingService<?> getNvr800Server() {
    return null;
  }
}
