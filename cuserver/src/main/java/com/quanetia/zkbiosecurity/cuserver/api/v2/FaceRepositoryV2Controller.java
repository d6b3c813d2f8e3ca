/*
 * Serves face repository add, delete, update and search under /rest/ics/v2/zk/faceRepository. Each
 * handler passes the request's vcm info and body to the service returned by the inherited
 * getServer for that vcm info. The class is a plain @Controller, so each handler carries
 * @ResponseBody to have its ContentResponse written as the response body. The overrides supply one
 * injected service per device type, throw for the IVS3800 getter, and return one shared service
 * for every implType in the SDC getter.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v2;

import com.quanetia.zkbiosecurity.cuserver.aspect.IcsCheck;
import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositoryRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.v2.FaceRepositoryManagementV2Service;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Api(tags = "人脸库管理")
@Controller
@RequestMapping("/rest/ics/v2/zk/faceRepository")
public class FaceRepositoryV2Controller implements BaseController<FaceRepositoryManagementV2Service<?>> {
    /**
     * Per-device-type repository services; each is returned by exactly one getter override below.
     */
    @Autowired
    private FaceRepositoryManagementV2Service<IServerType.IVS1800> faceRepositoryManagementIvs1800V2Service;
    @Autowired
    private FaceRepositoryManagementV2Service<IServerType.NVR800> faceRepositoryManagementNvr800V2Service;
    @Autowired
    private FaceRepositoryManagementV2Service<IServerType.SDC> faceRepositoryManagementV2ServiceSdc;
    @Autowired
    private FaceRepositoryManagementV2Service<IServerType.AiBox> faceRepositoryAiBoxV2Service;
    @Autowired
    private FaceRepositoryManagementV2Service<IServerType.T2Box> faceRepositoryT2BoxV2Service;

    @ApiOperation("新增人脸库")
    @RequestMapping(value = "/add", method = RequestMethod.POST)
    @ResponseBody
    public ContentResponse<String, FaceRepositoryRespond> addFaceRepository(@RequestBody ParamBean<FaceRepositoryRequest> obj) {
        // The vcm info is used twice: once to pick the service and again as an argument, so the
        // service knows which device to act on.
        FaceRepositoryRespond respond = getServer(obj.getVcmInfo()).add(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(respond);
    }

    @ApiOperation("删除人脸库")
    @RequestMapping(value = "/delete", method = RequestMethod.POST)
    @ResponseBody
    public ContentResponse<String, FaceRepositoryRespond> deleteFaceRepository(@RequestBody ParamBean<FaceRepositoryRequest> obj) {
        // Unlike add and update, delete builds its response here from the request's vcm IP and
        // whatever the service's delete returns.
        return ResultHelper.success(new FaceRepositoryRespond(obj.getVcmInfo().getVcmIp(),
                getServer(obj.getVcmInfo()).delete(obj.getVcmInfo(), obj.getRequestBody())));
    }

    @ApiOperation("更新人脸库")
    @RequestMapping(value = "/update", method = RequestMethod.POST)
    @ResponseBody
    @IcsCheck
    public ContentResponse<String, FaceRepositoryRespond> updateFaceRepository(@RequestBody ParamBean<FaceRepositoryRequest> obj) {
        FaceRepositoryRespond respond = getServer(obj.getVcmInfo()).update(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(respond);
    }

    @ApiOperation("查询人脸库")
    @RequestMapping(value = "/search", method = RequestMethod.POST)
    @ResponseBody
    public ContentResponse<String, FaceRepositorySearchRespond> searchFaceRepository(@RequestBody ParamBean<FaceRepositoryRequest> obj) {
        // The service's search result is returned as is, without being wrapped or changed here.
        return ResultHelper.success(getServer(obj.getVcmInfo()).search(obj.getVcmInfo(), obj.getRequestBody()));
    }

    @Override
    public FaceRepositoryManagementV2Service<?> getIvs3800Server() {
        // No repository service exists for this type here, so any use answers with an
        // InvokeException carrying code 500 and cu_device_not_support.
        throw new InvokeException("500", "cu_device_not_support");
    }

    @Override
    public FaceRepositoryManagementV2Service<?> getIvs1800Server() {
        return this.faceRepositoryManagementIvs1800V2Service;
    }

    @Override
    public FaceRepositoryManagementV2Service<?> getNvr800Server() {
        return this.faceRepositoryManagementNvr800V2Service;
    }

    @Override
    public FaceRepositoryManagementV2Service<?> getAiBoxServer() {
        return this.faceRepositoryAiBoxV2Service;
    }

    @Override
    public FaceRepositoryManagementV2Service<?> getT2BoxServer() {
        return this.faceRepositoryT2BoxV2Service;
    }

    @Override
    public FaceRepositoryManagementV2Service<?> getSdcServer(int implType) {
        // implType is ignored: every SDC variant gets the same injected service.
        return this.faceRepositoryManagementV2ServiceSdc;
    }
}
