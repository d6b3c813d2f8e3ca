/*
 * Exposes vehicle-list library operations as POST endpoints and forwards each one to a
 * device-specific VehicleRepositoryManagementService. Each handler reads the device info and
 * VehicleRepositoryRequest from a ParamBean, gets a service from getServer(vcmInfo), calls one
 * service method and wraps the result with ResultHelper.success. The three get*Server overrides
 * return the injected IVS1800 and NVR800 implementations, and the IVS3800 getter throws instead.
 * The retrieval endpoint can also query several devices at once, then merge their results, sort
 * them newest first and cut them to the requested count.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.RestResult;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.vehicleRepository.VehicleRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepositoryAddRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepositoryDelRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.VehicleRepositoryManagementService;

import io.swagger.annotations.Api;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * BaseController is typed with the service interface so getServer returns a
 * VehicleRepositoryManagementService; each handler casts that result to the raw type before
 * calling it.
 */
@Api(tags = "检索-车辆检索")
@RestController
@RequestMapping("/rest/ics/v1/zk/vehicleList")
public class VehicleListLibraryController implements BaseController<VehicleRepositoryManagementService<?>> {

    /**
     * Only the multi-device retrieval path logs, for per-device failures and the merged result
     * size.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(VehicleListLibraryController.class);

    /**
     * Returned by getIvs1800Server when a request targets an IVS1800 device.
     */
    @Autowired
    private VehicleRepositoryManagementService<IServerType.IVS1800> vehicleRepositoryManagementIVS1800Service;

    /**
     * Returned by getNvr800Server when a request targets an NVR800 device.
     */
    @Autowired
    private VehicleRepositoryManagementService<IServerType.NVR800> vehicleRepositoryManagementNVR800Service;

    /**
     * None of these single-device handlers check for null, so a missing vcmInfo or request body is
     * passed unchanged to getServer and the service.
     */
    @RequestMapping(value = "/search", method = RequestMethod.POST)
    public ContentResponse<String, VehicleRepositorySearchRespond> searchVehicleList(@RequestBody ParamBean<VehicleRepositoryRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        VehicleRepositoryRequest req = obj.getRequestBody();

        // The service result is returned as is, wrapped in a success envelope, and any exception
        // propagates to the caller.
        VehicleRepositorySearchRespond result = ((VehicleRepositoryManagementService) getServer(vcmInfo)).search(vcmInfo, req);
        return ResultHelper.success(result);
    }

    /**
     * Creates a vehicle list library on the selected device.
     */
    @RequestMapping(value = "/add", method = RequestMethod.POST)
    public ContentResponse<String, VehicleRepositoryAddRespond> addVehicleList(@RequestBody ParamBean<VehicleRepositoryRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        VehicleRepositoryRequest req = obj.getRequestBody();
        VehicleRepositoryAddRespond result = ((VehicleRepositoryManagementService) getServer(vcmInfo)).addVehicleListLibrary(vcmInfo, req);
        return ResultHelper.success(result);
    }

    /**
     * Deletes a vehicle list library on the selected device.
     */
    @RequestMapping(value = "/del", method = RequestMethod.POST)
    public ContentResponse<String, VehicleRepositoryDelRespond> delVehicleList(@RequestBody ParamBean<VehicleRepositoryRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        VehicleRepositoryRequest req = obj.getRequestBody();
        VehicleRepositoryDelRespond result = ((VehicleRepositoryManagementService) getServer(vcmInfo)).delVehicleListLibrary(vcmInfo, req);
        return ResultHelper.success(result);
    }

    /**
     * Updates a library; the service's RestResult is nested inside the success envelope.
     */
    @RequestMapping(value = "/update", method = RequestMethod.POST)
    public ContentResponse<String, RestResult> updateVehicleList(@RequestBody ParamBean<VehicleRepositoryRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        VehicleRepositoryRequest req = obj.getRequestBody();
        RestResult result = ((VehicleRepositoryManagementService) getServer(vcmInfo)).updateVehicleListLibrary(vcmInfo, req);
        return ResultHelper.success(result);
    }

    /**
     * Adds vehicle entries to a library.
     */
    @RequestMapping(value = "/addInfo", method = RequestMethod.POST)
    public ContentResponse<String, VehicleRepositoryAddRespond> addVehicleListInfo(@RequestBody ParamBean<VehicleRepositoryRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        VehicleRepositoryRequest req = obj.getRequestBody();
        VehicleRepositoryAddRespond result = ((VehicleRepositoryManagementService) getServer(vcmInfo)).addVehicleInformation(vcmInfo, req);
        return ResultHelper.success(result);
    }

    /**
     * Deletes vehicle entries from a library.
     */
    @RequestMapping(value = "/delInfo", method = RequestMethod.POST)
    public ContentResponse<String, VehicleRepositoryDelRespond> delVehicleListInfo(@RequestBody ParamBean<VehicleRepositoryRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        VehicleRepositoryRequest req = obj.getRequestBody();
        VehicleRepositoryDelRespond result = ((VehicleRepositoryManagementService) getServer(vcmInfo)).delVehicleInformation(vcmInfo, req);
        return ResultHelper.success(result);
    }

    /**
     * The service returns a raw JSONObject here, so the response shape depends on the device
     * implementation.
     */
    @RequestMapping(value = "/updateInfo", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> updateVehicleListInfo(@RequestBody ParamBean<VehicleRepositoryRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        VehicleRepositoryRequest req = obj.getRequestBody();
        JSONObject result = ((VehicleRepositoryManagementService) getServer(vcmInfo)).updateVehicleInformation(vcmInfo, req);
        return ResultHelper.success(result);
    }

    /**
     * Searches the vehicle entries stored in a library.
     */
    @RequestMapping(value = "/searchInfo", method = RequestMethod.POST)
    public ContentResponse<String, VehicleRepositorySearchRespond> searchVehicleListInfo(@RequestBody ParamBean<VehicleRepositoryRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        VehicleRepositoryRequest req = obj.getRequestBody();
        VehicleRepositorySearchRespond result = ((VehicleRepositoryManagementService) getServer(vcmInfo)).searchVehicleInformation(vcmInfo, req);
        return ResultHelper.success(result);
    }

    /**
     * Has two modes: if vcmInfos lists several devices, it queries them all concurrently and
     * merges the results; otherwise it queries the single device in vcmInfo.
     */
    @RequestMapping(value = "/retrieval", method = RequestMethod.POST)
    public ContentResponse<String, VehicleRepositorySearchRespond> vehicleDynamicRetrieval(@RequestBody ParamBean<VehicleRepositoryRequest> obj) {
        // CollectionUtils.isEmpty is true for both null and empty lists, and either case falls
        // back to the single-device branch.
        if (!CollectionUtils.isEmpty(obj.getVcmInfos())) {
            VehicleRepositorySearchRespond respond = new VehicleRepositorySearchRespond();

            List<CompletableFuture<List<VehicleRepositorySearchRespond.VehicleList>>> futureList = new ArrayList<>();

            for (VcmReqBaseInfo vcmInfo : obj.getVcmInfos()) {
                // supplyAsync is called without an executor, so every device query runs on the
                // common ForkJoinPool.
                CompletableFuture<List<VehicleRepositorySearchRespond.VehicleList>> future = CompletableFuture.supplyAsync(() -> {
                    try {
                        ParamBean<VehicleRepositoryRequest> paramBean = new ParamBean<>();
                        paramBean.setVcmInfo(vcmInfo);
                        // Each task copies the shared request through a JSON round trip, so
                        // setting a camera code below never changes the original request or
                        // another task's copy.
                        paramBean.setRequestBody(JSONObject.parseObject(JSONObject.toJSONString(obj.getRequestBody()), VehicleRepositoryRequest.class));
                        // channelCode maps domain codes to camera codes; a device whose domainCode
                        // is "A" gets the value stored under "A", or null if that key is absent.
                        paramBean.getRequestBody().getCondition().setCameraCode(obj.getRequestBody().getCondition().getChannelCode().getString(vcmInfo.getDomainCode()));
                        VehicleRepositorySearchRespond result = ((VehicleRepositoryManagementService) getServer(vcmInfo)).vehicleDynamicRetrieval(vcmInfo, paramBean.getRequestBody());
                        // A null list becomes an empty list so that the later addAll calls never
                        // receive null.
                        return result.getVehicleList() != null ? result.getVehicleList() : new ArrayList<>();
                    } catch (Exception e) {
                        // A failing device is logged and adds nothing to the result, so the
                        // overall request still succeeds with the other devices' data.
                        LOGGER.error("CompletableFuture vehicle search error,IP:" + vcmInfo.getVcmIp(), e);
                        return new ArrayList<>();
                    }
                });
                futureList.add(future);
            }

            // Only the whenComplete callback below fills this list.
            List<VehicleRepositorySearchRespond.VehicleList> vehicleList = new ArrayList<>();

            // whenComplete runs only after every future has finished, so getNow(null) returns each
            // task's list. Since every task catches its own exceptions, each list is non-null.
            CompletableFuture<Void> allFuture = CompletableFuture.allOf(futureList.toArray(new CompletableFuture[0]))
                    .whenComplete((v, t) -> futureList
                            .forEach(temp -> {
                                // The callback runs on one thread, and the lock on the controller
                                // serializes the addAll calls.
                                synchronized (this) {
                                    vehicleList.addAll(temp.getNow(null));
                                }
                            }));

            try {
                // Waiting on the whenComplete stage, not on allOf directly, ensures vehicleList is
                // fully filled before sorting; an interrupt is only logged, and sorting then uses
                // whatever has been collected.
                allFuture.get();
            } catch (InterruptedException | ExecutionException e) {
                LOGGER.error("vehicle complex CompletableFuture get error", e);
            }

            // Sorts newest first by imageTimestamp, read as epoch seconds; timestamps 1700 and
            // 1600 compare as -1, so 1700 comes first. A null or non-numeric timestamp throws
            // NumberFormatException.
            List<VehicleRepositorySearchRespond.VehicleList> resultList = vehicleList.stream().sorted((o1, o2) -> {
                // Both times are converted with the same current offset, so the order matches a
                // direct comparison of the numeric seconds.
                LocalDateTime time1 = LocalDateTime.ofEpochSecond(Long.parseLong(o1.getImageTimestamp()),
                        0, OffsetDateTime.now().getOffset());
                LocalDateTime time2 = LocalDateTime.ofEpochSecond(Long.parseLong(o2.getImageTimestamp()),
                        0, OffsetDateTime.now().getOffset());

                if (time1.isAfter(time2)) {
                    return -1;
                } else if (time1.isBefore(time2)) {
                    return 1;
                }
                return 0;
            }).collect(Collectors.toList());

            LOGGER.info("vehicle complex result size:" + resultList.size());

            // Keeps at most searchCount items; for example, 25 merged results with searchCount 10
            // return the 10 newest. subList is a view of resultList.
            if (resultList.size() > obj.getRequestBody().getSearchCount()) {
                respond.setVehicleList(resultList.subList(0, obj.getRequestBody().getSearchCount()));
            } else {
                respond.setVehicleList(resultList);
            }

            // Total is the number of items returned, not the number merged: 25 merged and 10
            // returned gives "10".
            respond.setTotal(String.valueOf(respond.getVehicleList().size()));

            return ResultHelper.success(respond);
        } else {
            // The single-device result is returned exactly as the service produced it, with no
            // sorting or truncation here.
            VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
            VehicleRepositoryRequest req = obj.getRequestBody();
            VehicleRepositorySearchRespond result = ((VehicleRepositoryManagementService) getServer(vcmInfo)).vehicleDynamicRetrieval(vcmInfo, req);
            return ResultHelper.success(result);
        }
    }

    /**
     * Downloads a picture from the selected device; the service returns the response as a
     * JSONObject.
     */
    @RequestMapping(value = "/imgDownload", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> dynamicLibraryPictureDownload(@RequestBody ParamBean<VehicleRepositoryRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        VehicleRepositoryRequest req = obj.getRequestBody();
        JSONObject result = ((VehicleRepositoryManagementService) getServer(vcmInfo)).dynamicLibraryPictureDownload(vcmInfo, req);
        return ResultHelper.success(result);
    }

    /**
     * Changes plate lists in one batch; the service's Boolean is wrapped as the success payload.
     */
    @RequestMapping(value = "/updatePlateList", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> batchChangePlateList(@RequestBody ParamBean<VehicleRepositoryRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        VehicleRepositoryRequest req = obj.getRequestBody();
        Boolean result = ((VehicleRepositoryManagementService) getServer(vcmInfo)).batchChangePlateList(vcmInfo, req);
        return ResultHelper.success(result);
    }

    /**
     * IVS3800 is not supported, so any request whose device resolves to this getter fails with
     * InvokeException code "500" and the message key "cu_device_not_support".
     */
    @Override
    public VehicleRepositoryManagementService<?> getIvs3800Server() {
        throw new InvokeException("500", "cu_device_not_support");
    }

    /**
     * Supplies the injected IVS1800 implementation to getServer.
     */
    @Override
    public VehicleRepositoryManagementService<?> getIvs1800Server() {
        return vehicleRepositoryManagementIVS1800Service;
    }

    /**
     * Supplies the injected NVR800 implementation to getServer.
     */
    @Override
    public VehicleRepositoryManagementService<?> getNvr800Server() {
        return vehicleRepositoryManagementNVR800Service;
    }

}
