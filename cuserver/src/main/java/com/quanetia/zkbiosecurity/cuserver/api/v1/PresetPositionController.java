/*
 * Exposes preset-position add, delete, update and list as POST endpoints under one base path. Each
 * endpoint unwraps a ParamBean into its vcm info and request body, asks getServer, inherited from
 * BaseController, for a PresetPositionService based on that vcm info, and hands both parts to it.
 * The result goes back through ResultHelper.success. The overridden getters at the end return the
 * injected service for each server type.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.PresetPositionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.PresetPositionRespond;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.PresetPositionService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 预置位
 * 
 * @Description 预置位
 */
@Api(tags = "预置位")
@RestController
@RequestMapping(value = "/rest/ics/v1/zk/presetPosition")
public class PresetPositionController implements BaseController<PresetPositionService<?>> {

	/**
	 * Spring picks each of these fields by the generic server-type argument of
	 * PresetPositionService. Each field is read only by its matching getter below.
	 */
	@Autowired
	private PresetPositionService<IServerType.IVS1800> presetPositionIvs1800Service;
	@Autowired
	private PresetPositionService<IServerType.NVR800> presetPositionNvr800Service;
    @Autowired
    private PresetPositionService<IServerType.SDC> presetPositionSdcService;

	/**
	 * 添加预置位
	 */
	@ApiOperation(value = "添加预置位")
	@RequestMapping(value = "/add", method = { RequestMethod.POST })
	public ContentResponse<String, PresetPositionRespond> add(@RequestBody ParamBean<PresetPositionRequest> obj) {
		VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
		PresetPositionRequest req = obj.getRequestBody();
		// The service is chosen again for every request from its vcm info, so the same URL can
		// reach a different backend per call. The vcm info is also passed on to the chosen
		// service.
		PresetPositionRespond result = getServer(vcmInfo).add(vcmInfo, req);
		// This method catches nothing, so any exception from the service leaves the method instead
		// of becoming a wrapped response here.
		return ResultHelper.success(result);
	}

	/**
	 * 删除预置位
	 */
	@ApiOperation(value = "删除预置位")
	@RequestMapping(value = "/del", method = { RequestMethod.POST })
	public ContentResponse<String, PresetPositionRespond> del(@RequestBody ParamBean<PresetPositionRequest> obj) {
		VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
		PresetPositionRequest req = obj.getRequestBody();
		// Delete returns a PresetPositionRespond built by the service rather than an empty body.
		PresetPositionRespond result = getServer(vcmInfo).del(vcmInfo, req);
		return ResultHelper.success(result);
	}

	/**
	 * 修改预置位
	 */
	@ApiOperation(value = "修改预置位")
	@RequestMapping(value = "/upt", method = { RequestMethod.POST })
	public ContentResponse<String, PresetPositionRespond> upt(@RequestBody ParamBean<PresetPositionRequest> obj) {
		VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
		PresetPositionRequest req = obj.getRequestBody();
		PresetPositionRespond result = getServer(vcmInfo).upt(vcmInfo, req);
		return ResultHelper.success(result);
	}

	/**
	 * 预置位列表
	 */
	@ApiOperation(value = "预置位列表")
	@RequestMapping(value = "/list", method = { RequestMethod.POST })
	public ContentResponse<String, Map<String, List<PresetPositionRespond>>> list(@RequestBody ParamBean<PresetPositionRequest> obj) {
		VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
		PresetPositionRequest req = obj.getRequestBody();
		List<PresetPositionRespond> list = getServer(vcmInfo).list(vcmInfo, req);
		// The list is placed under the single key "ptzPresetInfoList", so the response body is an
		// object that holds the array, not a bare array. Clients must read that key.
		Map<String, List<PresetPositionRespond>> map = new HashMap<>();
		map.put("ptzPresetInfoList", list);
		return ResultHelper.success(map);
	}

	@Override
	public PresetPositionService<IServerType.IVS3800> getIvs3800Server() {
		return null;
	}

	@Override
	public PresetPositionService<IServerType.IVS1800> getIvs1800Server() {
		// Each getter returns its own injected field, so the services differ only by their
		// server-type parameter.
		return presetPositionIvs1800Service;
	}

	@Override
	public PresetPositionService<IServerType.NVR800> getNvr800Server() {
		return presetPositionNvr800Service;
	}

    @Override
    public PresetPositionService<IServerType.SDC> getSdcServer() { return presetPositionSdcService; }

}
