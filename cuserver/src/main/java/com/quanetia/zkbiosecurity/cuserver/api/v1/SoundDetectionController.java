/*
 * Exposes POST endpoints under /rest/ics/v1/zk/soundDetection that read and write sound-detection
 * parameters. Each handler takes a ParamBean, lets the inherited getServer pick a
 * SoundDetectionService from its vcmInfo, and wraps the service result with ResultHelper.success.
 * Only the NVR800 getter returns a service; the IVS3800 and IVS1800 getters throw InvokeException
 * with code 500 and the cu_device_not_support key.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.SoundDetectionRequest;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SoundDetectionService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "声音诊断 NVR800接口")
@RestController
@RequestMapping("/rest/ics/v1/zk/soundDetection")
public class SoundDetectionController implements BaseController<SoundDetectionService<?>> {

  /**
   * The only injected implementation, bound to the NVR800 platform by its generic type argument
   * and handed out by getNvr800Server.
   */
  @Autowired
  private SoundDetectionService<IServerType.NVR800> soundDetectionNvr800Service;

  @ApiOperation("获取声音诊断参数")
  @RequestMapping(value = "/get", method = RequestMethod.POST)
  public ContentResponse<String, JSONObject> get(
      @RequestBody ParamBean<SoundDetectionRequest> obj
  ) {
    // The read path passes the device info and the unwrapped request body to the service as two
    // separate arguments.
    JSONObject config = getServer(obj.getVcmInfo()).get(obj.getVcmInfo(), obj.getRequestBody());
    return ResultHelper.success(config);
  }

  @ApiOperation("设置声音诊断参数")
  @RequestMapping(value = "/set", method = RequestMethod.POST)
  public ContentResponse<String, Boolean> set(
      @RequestBody ParamBean<SoundDetectionRequest> obj
  ) {
    // Unlike get, set passes the whole ParamBean and leaves the service to unpack it; the Boolean
    // it returns becomes the response payload as it is.
    Boolean result = getServer(obj.getVcmInfo()).set(obj);
    return ResultHelper.success(result);
  }

  @Override
  public SoundDetectionService<?> getIvs3800Server() {
    // A call here fails with the cu_device_not_support message key instead of returning a service.
    throw new InvokeException("500", "cu_device_not_support");
  }

  @Override
  public SoundDetectionService<?> getIvs1800Server() {
    throw new InvokeException("500", "cu_device_not_support");
  }

  @Override
  public SoundDetectionService<?> getNvr800Server() {
    return soundDetectionNvr800Service;
  }
}
