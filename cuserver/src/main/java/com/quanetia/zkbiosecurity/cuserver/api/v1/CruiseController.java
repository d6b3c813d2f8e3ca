/*
 * Exposes POST endpoints under /rest/ics/v1/zk/cruise for adding, changing, deleting, listing and
 * reading a camera's cruise tracks, and for fetching a cruise number. Each handler splits the
 * ParamBean into its VcmReqBaseInfo and CruiseRequest. It asks the inherited getServer for the
 * service that fits the VCM info, calls the CruiseService method of the same name, and wraps the
 * result with ResultHelper.success. There is one injected service field per server type, and the
 * overridden getters hand these services to BaseController.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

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
import com.quanetia.zkbiosecurity.cuserver.service.CruiseService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Cruise Controller
 */
@Api(tags = "巡航轨迹")
@RestController
@RequestMapping("/rest/ics/v1/zk/cruise")
public class CruiseController implements BaseController<CruiseService<?>> {

    /**
     * Spring matches each of these fields by the generic type argument of CruiseService, so
     * exactly one bean must exist for each argument. The three fields differ only in that
     * argument.
     */
    @Autowired
    private CruiseService<IServerType.IVS1800> cruiseIvs1800Service;
    @Autowired
    private CruiseService<IServerType.NVR800> cruiseNvr800Service;
    @Autowired
    private CruiseService<IServerType.SDC> cruiseSdcService;

    @ApiOperation(value = "添加巡航轨迹")
    @RequestMapping(value = "/add", method = RequestMethod.POST)
    public ContentResponse<String, CruiseRespond> add(@RequestBody ParamBean<CruiseRequest> obj) {
        // getServer is given only the VCM info, while the chosen service receives both the VCM
        // info and the request body, so both are read first.
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        CruiseRequest req = obj.getRequestBody();
        // Any exception from getServer or from the service leaves the handler unhandled here. Only
        // a normal return gets wrapped as a success response.
        CruiseRespond result = getServer(vcmInfo).add(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "修改巡航轨迹")
    @RequestMapping(value = "/upt", method = RequestMethod.POST)
    public ContentResponse<String, CruiseRespond> upt(@RequestBody ParamBean<CruiseRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        CruiseRequest req = obj.getRequestBody();
        CruiseRespond result = getServer(vcmInfo).upt(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "删除巡航轨迹")
    @RequestMapping(value = "/del", method = RequestMethod.POST)
    public ContentResponse<String, CruiseRespond> del(@RequestBody ParamBean<CruiseRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        CruiseRequest req = obj.getRequestBody();
        // Delete returns the same CruiseRespond type as add and update, so callers read the
        // outcome of all three writes in the same way.
        CruiseRespond result = getServer(vcmInfo).del(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "巡航轨迹列表")
    @RequestMapping(value = "/list", method = RequestMethod.POST)
    public ContentResponse<String, CruiseListRespond> list(@RequestBody ParamBean<CruiseRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        CruiseRequest req = obj.getRequestBody();
        CruiseListRespond result = getServer(vcmInfo).list(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "巡航轨迹详情")
    @RequestMapping(value = "/detail", method = RequestMethod.POST)
    public ContentResponse<String, CruiseDetailRespond> detail(@RequestBody ParamBean<CruiseRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        CruiseRequest req = obj.getRequestBody();
        CruiseDetailRespond result = getServer(vcmInfo).detail(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "获取巡航轨迹No")
    @RequestMapping(value = "/getCruiseNo", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> getCruiseNo(@RequestBody ParamBean<CruiseRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        CruiseRequest req = obj.getRequestBody();
        // The number comes back as an untyped fastjson JSONObject, so its keys are set entirely by
        // the selected service, not by a response class here.
        JSONObject result = getServer(vcmInfo).getCruiseNo(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @Override
    public CruiseService<IServerType.IVS3800> getIvs3800Server() {
        // No IVS3800 cruise service is wired into this controller; this getter returns null
        // instead of a bean.
        return null;
    }

    @Override
    public CruiseService<IServerType.IVS1800> getIvs1800Server() {
        // This getter and the two below return the injected fields unchanged, mapping each server
        // type to one service.
        return cruiseIvs1800Service;
    }

    @Override
    public CruiseService<IServerType.NVR800> getNvr800Server() {
        return cruiseNvr800Service;
    }

    @Override
    public CruiseService<IServerType.SDC> getSdcServer() {
        return cruiseSdcService;
    }
}
