/*
 * Exposes preset-position operations (add, delete, update, list) as POST endpoints that all share
 * one shape: read the device info and request body from the ParamBean, let the inherited
 * getServer(vcmInfo) pick the PresetPositionV2Service for that device, call it, and wrap the
 * result with ResultHelper.success. Four injected services, one per server type, are returned by
 * the overridden getters. The IVS3800 getter throws instead, so those requests fail before any
 * service runs. The controller keeps no request state; each call depends only on its own
 * ParamBean.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v2;

import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.PresetPositionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.PresetPositionRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.v2.PresetPositionV2Service;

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

@Api(tags = "预置位")
@RestController
@RequestMapping("/rest/ics/v2/zk/presetPosition")
public class PresetPositionV2Controller implements BaseController<PresetPositionV2Service<?>> {
    /**
     * Each field is typed by its IServerType marker, so Spring's generic-aware autowiring matches
     * each one to the service bean built for that type rather than failing on several
     * PresetPositionV2Service candidates.
     */
    @Autowired
    private PresetPositionV2Service<IServerType.IVS1800> presetPositionIvs1800V2Service;
    @Autowired
    private PresetPositionV2Service<IServerType.NVR800> presetPositionNvr800V2Service;
    @Autowired
    private PresetPositionV2Service<IServerType.ZKNVR> presetPositionZkNvrV2Service;
    @Autowired
    private PresetPositionV2Service<IServerType.Onvif> onvifPresetPositionV2Service;

    @ApiOperation("添加预置位")
    @RequestMapping(value = "/add", method = RequestMethod.POST)
    public ContentResponse<String, PresetPositionRespond> add(@RequestBody ParamBean<PresetPositionRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        PresetPositionRequest req = obj.getRequestBody();
        // The service result is passed unchanged to ResultHelper.success, so add, del and upt all
        // answer with whatever PresetPositionRespond the chosen service builds.
        PresetPositionRespond result = getServer(vcmInfo).add(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation("删除预置位")
    @RequestMapping(value = "/del", method = RequestMethod.POST)
    public ContentResponse<String, PresetPositionRespond> del(@RequestBody ParamBean<PresetPositionRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        PresetPositionRequest req = obj.getRequestBody();
        PresetPositionRespond result = getServer(vcmInfo).del(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation("修改预置位")
    @RequestMapping(value = "/upt", method = RequestMethod.POST)
    public ContentResponse<String, PresetPositionRespond> upt(@RequestBody ParamBean<PresetPositionRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        PresetPositionRequest req = obj.getRequestBody();
        PresetPositionRespond result = getServer(vcmInfo).upt(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation("预置位列表")
    @RequestMapping(value = "/list", method = RequestMethod.POST)
    public ContentResponse<String, Map<String, List<PresetPositionRespond>>> list(@RequestBody ParamBean<PresetPositionRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        PresetPositionRequest req = obj.getRequestBody();
        // The list is placed in a map under the single key "ptzPresetInfoList", so the response
        // body carries the list inside that key rather than as a bare list, e.g.
        // {"ptzPresetInfoList": [...]}.
        List<PresetPositionRespond> list = getServer(vcmInfo).list(vcmInfo, req);
        Map<String, List<PresetPositionRespond>> map = new HashMap<>();
        map.put("ptzPresetInfoList", list);
        return ResultHelper.success(map);
    }

    @Override
    public PresetPositionV2Service<?> getIvs3800Server() {
        // IVS3800 has no preset service here; any request routed to this type ends in an
        // InvokeException with code "500" and message key "cu_device_not_support", and no service
        // method is reached.
        throw new InvokeException("500", "cu_device_not_support");
    }

    @Override
    public PresetPositionV2Service<?> getIvs1800Server() {
        // These getters only return the injected beans and do no device checks of their own, so
        // any check on vcmInfo happens in getServer or in the service.
        return presetPositionIvs1800V2Service;
    }

    @Override
    public PresetPositionV2Service<?> getNvr800Server() {
        return presetPositionNvr800V2Service;
    }

    @Override
    public PresetPositionV2Service<?> getZKNVRServer() {
        return presetPositionZkNvrV2Service;
    }

    @Override
    public PresetPositionV2Service<?> getOnvifServer() {
        return onvifPresetPositionV2Service;
    }
}
