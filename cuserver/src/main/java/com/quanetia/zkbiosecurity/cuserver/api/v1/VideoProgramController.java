/*
 * Exposes recording-plan, time-strategy, recording-status and metadata-retention operations as
 * POST endpoints under /rest/ics/v1/zk/videoProgram. Each handler hands the whole ParamBean to a
 * VideoProgramService that getServer returns for the request's vcm info, then wraps the resulting
 * VideoProgramRespond with ResultHelper.success. Only the IVS1800 and NVR800 backends are injected
 * here. The IVS3800 and SDC getters throw InvokeException, so selecting either of those server
 * types fails without reaching a service.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.videoProgram.VideoProgramRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.videoProgram.VideoProgramRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.VideoProgramService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "录像计划")
@RestController
@RequestMapping("/rest/ics/v1/zk/videoProgram")
public class VideoProgramController implements BaseController<VideoProgramService<?>> {

	/**
	 * Spring resolves these fields by the VideoProgramService type argument, and they are the only
	 * backends this controller returns from its getters.
	 */
	@Autowired
	private VideoProgramService<IServerType.IVS1800> videoProgramIvs1800Service;

	@Autowired
	private VideoProgramService<IServerType.NVR800> videoProgramNvr800Service;

	@ApiOperation(value = "查询平台录像计划")
	@RequestMapping(value = "/getVideoPlan", method = { RequestMethod.POST })
	public ContentResponse<String, VideoProgramRespond> getVideoPlan(@RequestBody ParamBean<VideoProgramRequest> obj) {
		// The vcm info is read here only to pick the backend; the service receives the full
		// ParamBean, vcm info included, rather than the unwrapped body.
		VideoProgramRespond success = getServer(obj.getVcmInfo()).getVideoPlan(obj);
		return ResultHelper.success(success);
	}

	@ApiOperation(value = "新增平台录像计划")
	@RequestMapping(value = "/addVideoPlan", method = { RequestMethod.POST })
	public ContentResponse<String, VideoProgramRespond> addVideoPlan(@RequestBody ParamBean<VideoProgramRequest> obj) {
		VideoProgramRespond success = getServer(obj.getVcmInfo()).addVideoPlan(obj);
		return ResultHelper.success(success);
	}

	@ApiOperation(value = "修改平台录像计划")
	@RequestMapping(value = "/updateVideoPlan", method = { RequestMethod.POST })
	public ContentResponse<String, VideoProgramRespond> updateVideoPlan(@RequestBody ParamBean<VideoProgramRequest> obj) {
		VideoProgramRespond success = getServer(obj.getVcmInfo()).updateVideoPlan(obj);
		return ResultHelper.success(success);
	}

	@ApiOperation(value = "删除平台录像计划")
	@RequestMapping(value = "/deleteVideoPlan", method = { RequestMethod.POST })
	public ContentResponse<String, VideoProgramRespond> delVideoPlan(@RequestBody ParamBean<VideoProgramRequest> obj) {
		// The Java method is named delVideoPlan, but clients reach it through the /deleteVideoPlan
		// path and it calls the service's deleteVideoPlan.
		VideoProgramRespond success = getServer(obj.getVcmInfo()).deleteVideoPlan(obj);
		return ResultHelper.success(success);
	}

	@ApiOperation(value = "查询录像时间策略")
	@RequestMapping(value = "/getTemporal", method = { RequestMethod.POST })
	public ContentResponse<String, VideoProgramRespond> getTemporalStrategy(@RequestBody ParamBean<VideoProgramRequest> obj) {
		VideoProgramRespond success = getServer(obj.getVcmInfo()).getTemporalStrategy(obj);
		return ResultHelper.success(success);
	}

	@ApiOperation(value = "修改录像时间策略")
	@RequestMapping(value = "/setTemporal", method = { RequestMethod.POST })
	public ContentResponse<String, VideoProgramRespond> updateTemporalStrategy(@RequestBody ParamBean<VideoProgramRequest> obj) {
		VideoProgramRespond success = getServer(obj.getVcmInfo()).updateTemporalStrategy(obj);
		return ResultHelper.success(success);
	}

	@ApiOperation(value = "查询录像状态")
	@RequestMapping(value = "/getStatus", method = { RequestMethod.POST })
	public ContentResponse<String, VideoProgramRespond> getVideoStatus(@RequestBody ParamBean<VideoProgramRequest> obj) {
		// This is separate from VideoController's /status endpoint: this path takes a
		// VideoProgramRequest and returns a VideoProgramRespond, not a list of
		// RecordStatusRespond.
		VideoProgramRespond success = getServer(obj.getVcmInfo()).getVideoStatus(obj);
		return ResultHelper.success(success);
	}

	@ApiOperation(value = "查询元数据留存期")
	@RequestMapping(value = "/getMetadata", method = { RequestMethod.POST })
	public ContentResponse<String, VideoProgramRespond> getVideoMetadata(@RequestBody ParamBean<VideoProgramRequest> obj) {
		VideoProgramRespond success = getServer(obj.getVcmInfo()).getVideoMetadata(obj);
		return ResultHelper.success(success);
	}

	@ApiOperation(value = "设置元数据留存期")
	@RequestMapping(value = "/setMetadata", method = { RequestMethod.POST })
	public ContentResponse<String, VideoProgramRespond> setVideoMetadata(@RequestBody ParamBean<VideoProgramRequest> obj) {
		// Setting the retention period returns a VideoProgramRespond like the other handlers, not
		// a boolean, so callers read the outcome from that object.
		VideoProgramRespond success = getServer(obj.getVcmInfo()).setVideoMetadata(obj);
		return ResultHelper.success(success);
	}

	@Override
	public VideoProgramService<IServerType.IVS3800> getIvs3800Server() {
		// IVS3800 is refused the same way as in VideoController, with code "500" and message key
		// cu_device_not_support.
		throw new InvokeException("500", "cu_device_not_support");
	}

	@Override
	public VideoProgramService<IServerType.IVS1800> getIvs1800Server() {
		return videoProgramIvs1800Service;
	}

	@Override
	public VideoProgramService<IServerType.NVR800> getNvr800Server() {
		return videoProgramNvr800Service;
	}

	@Override
	public VideoProgramService<IServerType.SDC> getSdcServer() {
		// SDC is also refused with the same code and key; VideoController declares no SDC override
		// at all.
		throw new InvokeException("500", "cu_device_not_support");
	}
}
