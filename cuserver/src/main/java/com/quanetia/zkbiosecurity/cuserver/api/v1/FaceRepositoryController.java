/*
 * A Spring MVC REST controller that manages face repositories and the people in them on several
 * kinds of video devices. Each handler reads the device info (getVcmInfo) from the posted
 * ParamBean, passes it to getServer to obtain a FaceRepositoryManagementService, and calls one
 * operation on that service with the same device info and the typed request body. The result is
 * wrapped by ResultHelper.success, sometimes together with the device IP in a
 * FaceRepositoryRespond. The getter overrides at the end of the class return the injected service
 * instance for each device type that the BaseController contract names.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.quanetia.zkbiosecurity.cuserver.aspect.IcsCheck;
import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceInfoRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.PeopleRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceInfoSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositoryRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.PeopleSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.FaceRepositoryManagementService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Every endpoint sits under this base path and accepts only POST with a JSON body shaped as
 * ParamBean, which carries both the device info and the request payload.
 */
@Api(tags = "人脸库管理")
@Controller
@RequestMapping(value = "/rest/ics/v1/zk/faceRepository")
public class FaceRepositoryController implements BaseController<FaceRepositoryManagementService<?>> {
    
    /**
     * Spring picks among the FaceRepositoryManagementService beans by their generic type argument,
     * so each field gets the implementation declared for its IServerType marker.
     */
    @Autowired
    private FaceRepositoryManagementService<IServerType.IVS1800> faceRepositoryManagementIvs1800Service;
    
    @Autowired
    private FaceRepositoryManagementService<IServerType.NVR800> faceRepositoryManagementNvr800Service;
    
    
    /**
     * SDC devices can have several implementations at once, so they are all collected into this
     * set, and getSdcServer picks one by its SdcServiceType annotation value.
     */
    @Autowired
    private Set<FaceRepositoryManagementService<IServerType.SDC>> faceRepositoryManagementSdcServiceSet;
    
    
    @Autowired
    private FaceRepositoryManagementService<IServerType.AiBox> faceRepositoryManagementAiBoxService;
    
    @Autowired
    private FaceRepositoryManagementService<IServerType.T2Box> faceRepositoryManagementT2BoxService;
    
    @Autowired
    private FaceRepositoryManagementService<IServerType.CUBE> faceRepositoryManagementCubeService;
    
    @ApiOperation(value = "新增人脸库")
    @RequestMapping(value = "/add", method = RequestMethod.POST)
    @ResponseBody
    public ContentResponse<String, FaceRepositoryRespond> addFaceRepository(@RequestBody ParamBean<FaceRepositoryRequest> obj) {
        
        // The response pairs the device IP with whatever the service's add returns; the same
        // pattern is used by the other mutating endpoints.
        return ResultHelper.success(new FaceRepositoryRespond(obj.getVcmInfo().getVcmIp(),getServer(obj.getVcmInfo()).add(obj.getVcmInfo(), obj.getRequestBody())));
    }
    
    @ApiOperation(value = "删除人脸库")
    @RequestMapping(value = "/delete", method = RequestMethod.POST)
    @ResponseBody
    public ContentResponse<String, FaceRepositoryRespond> deleteFaceRepository(@RequestBody ParamBean<FaceRepositoryRequest> obj) {
        
        return ResultHelper.success(new FaceRepositoryRespond(obj.getVcmInfo().getVcmIp(),getServer(obj.getVcmInfo()).delete(obj.getVcmInfo(), obj.getRequestBody())));
    }
    
    @ApiOperation(value = "更新人脸库")
    @RequestMapping(value = "/update", method = RequestMethod.POST)
    @ResponseBody
    @IcsCheck
    public ContentResponse<String, FaceRepositoryRespond> updateFaceRepository(@RequestBody ParamBean<FaceRepositoryRequest> obj) {
        
        // Apart from the @IcsCheck annotation, which only this handler carries, it follows the
        // same delegate-and-wrap pattern as add and delete.
        return ResultHelper.success(new FaceRepositoryRespond(obj.getVcmInfo().getVcmIp(),getServer(obj.getVcmInfo()).update(obj.getVcmInfo(), obj.getRequestBody())));
    }
    
    @ApiOperation(value = "查询人脸库")
    @RequestMapping(value = "/search", method = RequestMethod.POST)
    @ResponseBody
    public ContentResponse<String, FaceRepositorySearchRespond> searchFaceRepository(@RequestBody ParamBean<FaceRepositoryRequest> obj) {
        
        // Search results are returned as the service builds them, without the IP wrapper used by
        // the mutating endpoints.
        return ResultHelper.success(getServer(obj.getVcmInfo()).search(obj.getVcmInfo(), obj.getRequestBody()));
    }
    
    @ApiOperation(value = "新增人员")
    @RequestMapping(value = "/people/add", method = RequestMethod.POST)
    @ResponseBody
    public ContentResponse<String, FaceRepositoryRespond> addPeople(@RequestBody ParamBean<PeopleRequest> obj) {
        // The flag starts true, but on the normal path it is simply replaced by the boolean that
        // addPeople returns.
        boolean isSuccess = true;
        String errorCode = null;
        try {
            isSuccess = getServer(obj.getVcmInfo()).addPeople(obj.getVcmInfo(), obj.getRequestBody());
        } catch (InvokeException e) {
            // The service reports its failure reason through the exception message, which is
            // treated here as an error code.
            errorCode = e.getMessage();
            // a repeated face is reported through the error code instead of failing the request
            if (!"cu_face_repeat".equals(errorCode)) {
                // Any InvokeException other than the duplicate-face code is rethrown unchanged, so
                // those failures never reach the response built below.
                throw e;
            } else {
                isSuccess = false;
            }
        }
        
        // Setters are used here instead of the two-argument constructor so that the error code can
        // be attached as well.
        FaceRepositoryRespond faceRepositoryRespond = new FaceRepositoryRespond();
        faceRepositoryRespond.setIp(obj.getVcmInfo().getVcmIp());
        faceRepositoryRespond.setSuccess(isSuccess);
        // The error code is never left null in this response: a successful add gives success equal
        // to the service's result and errorCode "", while a duplicate gives success false and
        // errorCode "cu_face_repeat".
        if (StringUtils.isNotEmpty(errorCode)) {
            faceRepositoryRespond.setErrorCode(errorCode);
        } else {
            faceRepositoryRespond.setErrorCode("");
        }
        
        // Even a duplicate face is wrapped with ResultHelper.success, so callers must read the
        // success flag in the body to detect it.
        return ResultHelper.success(faceRepositoryRespond);
    }
    
    @ApiOperation(value = "删除人员")
    @RequestMapping(value = "/people/delete", method = RequestMethod.POST)
    @ResponseBody
    public ContentResponse<String, FaceRepositoryRespond> deletePeople(@RequestBody ParamBean<PeopleRequest> obj) {
        
        return ResultHelper.success(new FaceRepositoryRespond(obj.getVcmInfo().getVcmIp(),getServer(obj.getVcmInfo()).deletePeople(obj.getVcmInfo(), obj.getRequestBody())));
    }
    
    @ApiOperation(value = "更新人员信息")
    @RequestMapping(value = "/people/update", method = RequestMethod.POST)
    @ResponseBody
    public ContentResponse<String, FaceRepositoryRespond> updatePeople(@RequestBody ParamBean<PeopleRequest> obj) {
        
        return ResultHelper.success(new FaceRepositoryRespond(obj.getVcmInfo().getVcmIp(),getServer(obj.getVcmInfo()).updatePeople(obj.getVcmInfo(), obj.getRequestBody())));
    }
    
    @ApiOperation(value = "查询人员信息")
    @RequestMapping(value = "/people/search", method = RequestMethod.POST)
    @ResponseBody
    public ContentResponse<String, PeopleSearchRespond> searchPeople(@RequestBody ParamBean<PeopleRequest> obj) {
        
        return ResultHelper.success(getServer(obj.getVcmInfo()).searchPeople(obj.getVcmInfo(), obj.getRequestBody()));
    }
    
    @ApiOperation(value = "批量更改人员所属人脸库")
    @RequestMapping(value = "/update/repository/people/batch", method = RequestMethod.POST)
    @ResponseBody
    public ContentResponse<String, FaceRepositoryRespond> peopleUpdateBatch(@RequestBody ParamBean<PeopleRequest> obj) {
        
        // A single call hands the whole PeopleRequest to repositoryUpdatePeopleBatch, and the
        // response carries one result for the device rather than one per person.
        return ResultHelper.success(new FaceRepositoryRespond(obj.getVcmInfo().getVcmIp(),getServer(obj.getVcmInfo()).repositoryUpdatePeopleBatch(obj.getVcmInfo(), obj.getRequestBody())));
    }
    
    @ApiOperation(value = "年龄报表数据搜索")
    @RequestMapping(value = "/people/faceReport", method = RequestMethod.POST)
    @ResponseBody
    public ContentResponse<String, FaceInfoSearchRespond> faceReport(@RequestBody ParamBean<FaceInfoRequest> obj){
        
        // Like the two handlers that follow, this takes a FaceInfoRequest rather than a
        // PeopleRequest and returns the service's search response unchanged.
        return ResultHelper.success(getServer(obj.getVcmInfo()).faceReportDataSearch(obj.getVcmInfo(), obj.getRequestBody()));
    }
    
    @ApiOperation(value = "目标报表统计信息搜索")
    @RequestMapping(value = "/people/faceStatistics", method = RequestMethod.POST)
    @ResponseBody
    public ContentResponse<String, FaceInfoSearchRespond> faceStatistics(@RequestBody ParamBean<FaceInfoRequest> obj){
        
        return ResultHelper.success(getServer(obj.getVcmInfo()).faceStatisticalInfoSearch(obj.getVcmInfo(), obj.getRequestBody()));
    }
    
    @ApiOperation(value = "机非人统计信息搜索")
    @RequestMapping(value = "/people/machineSearch", method = RequestMethod.POST)
    @ResponseBody
    public ContentResponse<String, FaceInfoSearchRespond> machineInfoSearch(@RequestBody ParamBean<FaceInfoRequest> obj){
        
        // Calls machineInfoSearch on the service; the route sits under /people like the face
        // report endpoints, even though the service method is different.
        return ResultHelper.success(getServer(obj.getVcmInfo()).machineInfoSearch(obj.getVcmInfo(), obj.getRequestBody()));
    }
    
    
    @RequestMapping(value = "/faceImage/get", method = RequestMethod.POST)
    @ResponseBody
    public ContentResponse<String, FaceRepositoryRespond> getFaceImage(@RequestBody ParamBean<PeopleRequest> obj) {
        
        return ResultHelper.success(new FaceRepositoryRespond(obj.getVcmInfo().getVcmIp(),getServer(obj.getVcmInfo()).getFaceImage(obj.getVcmInfo(), obj.getRequestBody())));
    }
    
    @RequestMapping(value = "/face/import", method = RequestMethod.POST)
    @ResponseBody
    public ContentResponse<String, FaceRepositoryRespond> replicateLibrary(@RequestBody ParamBean<PeopleRequest> obj) {
        
        // The /face/import route is served by the service's replicateLibrary operation.
        return ResultHelper.success(new FaceRepositoryRespond(obj.getVcmInfo().getVcmIp(),getServer(obj.getVcmInfo()).replicateLibrary(obj.getVcmInfo(), obj.getRequestBody())));
    }
    
    
    
    @Override
    public FaceRepositoryManagementService<?> getIvs3800Server() {
        // No IVS3800 service exists in this controller, so any request routed to that device type
        // fails with UnsupportedOperationException instead of returning null.
        throw new UnsupportedOperationException("IVS3800");
    }
    
    @Override
    public FaceRepositoryManagementService<?> getIvs1800Server() {
        
        return faceRepositoryManagementIvs1800Service;
    }
    
    @Override
    public FaceRepositoryManagementService<?> getNvr800Server() {
        
        return faceRepositoryManagementNvr800Service;
    }
    
    @Override
    public FaceRepositoryManagementService<?> getAiBoxServer() {
        
        return faceRepositoryManagementAiBoxService;
    }

    @Override
    public FaceRepositoryManagementService<?> getT2BoxServer() {
        
        return faceRepositoryManagementT2BoxService;
    }

    @Override
    public FaceRepositoryManagementService<?> getCubeServer() {
        return faceRepositoryManagementCubeService;
    }

    @Override
    public FaceRepositoryManagementService<?> getSdcServer(int implType) {
        // Each injected SDC implementation is checked in turn against the requested implType.
        for (FaceRepositoryManagementService<IServerType.SDC> faceRepositoryManagementService : faceRepositoryManagementSdcServiceSet) {
            
            // AopUtils.getTargetClass looks through Spring proxies to the real bean class, because
            // the proxy class itself may not carry the SdcServiceType annotation.
            SdcServiceType sdkType = AopUtils.getTargetClass(faceRepositoryManagementService).getAnnotation(SdcServiceType.class);
            
            // Implementations without the annotation can never be selected.
            if(sdkType!=null) {
                // The first match wins; if two beans shared the same annotation value, the choice
                // would depend on the set's iteration order.
                if(sdkType.value() == implType) {
                    return faceRepositoryManagementService;
                }
            }
        }
        
        // Reached when no implementation matches, including when the set is empty, so the caller
        // gets null rather than an exception.
        return null;
    }
    
}
