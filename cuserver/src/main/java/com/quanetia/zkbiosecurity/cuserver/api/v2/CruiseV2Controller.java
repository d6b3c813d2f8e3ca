/*
 * Exposes POST endpoints under /rest/ics/v2/zk/cruise that add, update, delete, set, list and
 * describe PTZ cruise tracks, and fetch a cruise number. Each handler splits the ParamBean into
 * its VcmReqBaseInfo and CruiseRequest and uses the info to choose a backend through getServer,
 * inherited from BaseController. It then passes both pieces to the chosen service and wraps the
 * result with ResultHelper.success. Three injected services serve IVS1800, NVR800 and ZKNVR. The
 * IVS3800 and SDC hooks throw InvokeException instead of returning a service.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v2;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.CruiseRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseDetailRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseListRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.v2.CruiseV2Service;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "巡航轨迹V2")
@RestController
@RequestMapping(value = "/rest/ics/v2/zk/cruise")
public class CruiseV2Controller implements BaseController<CruiseV2Service<?>> {
    /**
     * Provides one service per server type, each matched by its generic marker; the hooks below
     * return them. Because autowiring is required by default, Spring must find a bean for each of
     * the three, or the controller will not start.
     */
    @Autowired
    private CruiseV2Service<IServerType.IVS1800> cruiseIvs1800V2Service;
    @Autowired
    private CruiseV2Service<IServerType.NVR800> cruiseNvr800V2Service;
    @Autowired
    private CruiseV2Service<IServerType.ZKNVR> cruiseZKNvrV2Service;

    @ApiOperation("添加巡航轨迹")
    @RequestMapping(value = "/add", method = RequestMethod.POST)
    public ContentResponse<String, CruiseRespond> add(@RequestBody ParamBean<CruiseRequest> obj) {
        // vcmInfo is read once and used twice, first to select the backend and then as the first
        // argument, so the service sees the same device info that routed the call.
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        CruiseRequest req = obj.getRequestBody();
        // add, upt, del and set all return a CruiseRespond, which is passed to
        // ResultHelper.success without any checking or change.
        CruiseRespond result = getServer(vcmInfo).add(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation("修改巡航轨迹")
    @RequestMapping(value = "/upt", method = RequestMethod.POST)
    public ContentResponse<String, CruiseRespond> upt(@RequestBody ParamBean<CruiseRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        CruiseRequest req = obj.getRequestBody();
        CruiseRespond result = getServer(vcmInfo).upt(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation("删除巡航轨迹")
    @RequestMapping(value = "/del", method = RequestMethod.POST)
    public ContentResponse<String, CruiseRespond> del(@RequestBody ParamBean<CruiseRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        CruiseRequest req = obj.getRequestBody();
        CruiseRespond result = getServer(vcmInfo).del(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation("设置巡航轨迹")
    @RequestMapping(value = "/set", method = RequestMethod.POST)
    public ContentResponse<String, CruiseRespond> set(@RequestBody ParamBean<CruiseRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        CruiseRequest req = obj.getRequestBody();
        CruiseRespond result = getServer(vcmInfo).set(vcmInfo, req);
        return ResultHelper.success(result);
    }


    /**
     * Listing is also a POST, because its criteria travel in the CruiseRequest body next to
     * vcmInfo rather than in query parameters.
     */
    @ApiOperation("巡航轨迹列表")
    @RequestMapping(value = "/list", method = RequestMethod.POST)
    public ContentResponse<String, CruiseListRespond> list(@RequestBody ParamBean<CruiseRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        CruiseRequest req = obj.getRequestBody();
        CruiseListRespond result = getServer(vcmInfo).list(vcmInfo, req);
        return ResultHelper.success(result);
    }

    /**
     * Returns a CruiseDetailRespond, a different type from the CruiseRespond that the write
     * operations return.
     */
    @ApiOperation("巡航轨迹详情")
    @RequestMapping(value = "/detail", method = RequestMethod.POST)
    public ContentResponse<String, CruiseDetailRespond> detail(@RequestBody ParamBean<CruiseRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        CruiseRequest req = obj.getRequestBody();
        CruiseDetailRespond result = getServer(vcmInfo).detail(vcmInfo, req);
        return ResultHelper.success(result);
    }


    @ApiOperation("获取巡航轨迹No")
    @RequestMapping(value = "/getCruiseNo", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> getCruiseNo(@RequestBody ParamBean<CruiseRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        CruiseRequest req = obj.getRequestBody();
        // The result is a raw fastjson JSONObject rather than a typed respond, so its shape is set
        // by the selected service and not by a DTO in this layer.
        JSONObject result = getServer(vcmInfo).getCruiseNo(vcmInfo, req);
        return ResultHelper.success(result);
    }


    /**
     * IVS3800 is not supported for cruise tracks; the hook throws InvokeException with code 500
     * and the message key cu_device_not_support.
     */
    @Override
    public CruiseV2Service<IServerType.IVS3800> getIvs3800Server() {
        throw new InvokeException("500", "cu_device_not_support");
    }

    @Override
    public CruiseV2Service<IServerType.IVS1800> getIvs1800Server() {
        return this.cruiseIvs1800V2Service;
    }

    @Override
    public CruiseV2Service<IServerType.NVR800> getNvr800Server() {
        return this.cruiseNvr800V2Service;
    }

    /**
     * Returns the ZKNVR-typed service, one of the three hooks here that yields a working backend.
     */
    @Override
    public CruiseV2Service<IServerType.ZKNVR> getZKNVRServer() {
        return this.cruiseZKNvrV2Service;
    }

    /**
     * The SDC hook fails like the IVS3800 hook, with the same code and message key.
     */
    @Override
    public CruiseV2Service<IServerType.SDC> getSdcServer() {
        throw new InvokeException("500", "cu_device_not_support");
    }
}
