/*
 * Runs target searches and image-based face searches under /rest/ics/v2/zk/picture, either against
 * one device or fanned out to several at once. When vcmInfos is non-empty, each device gets its
 * own async task with a copy of the request, and per-device failures are collected by domain into
 * exceptionInfo instead of failing the call. The hit lists are then merged, sorted newest first by
 * recordTime and cut to searchCount. With no vcmInfos, the request goes unchanged to the service
 * for the single vcmInfo. The Base64 variant always targets one device, and the getters supply the
 * per-type services, throwing for the IVS3800 slot.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v2;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.FaceSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.FaceSearchRespondBase64;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.picturesearch.FaceSearchV2Request;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.v2.PictureSearchV2Service;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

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
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "检索-目标检索")
@RestController
@RequestMapping("/rest/ics/v2/zk/picture")
public class PictureSearchV2Controller implements BaseController<PictureSearchV2Service<?>> {
    private static final Logger LOGGER = LoggerFactory.getLogger(PictureSearchV2Controller.class);

    @Autowired
    private PictureSearchV2Service<IServerType.NVR800> pictureSearchV2Nvr800Service;
    @Autowired
    private PictureSearchV2Service<IServerType.IVS1800> pictureSearchV2Ivs1800Service;
    @Autowired
    private PictureSearchV2Service<IServerType.AiBox> pictureSearchAiBoxV2Service;
    @Autowired
    private PictureSearchV2Service<IServerType.T2Box> pictureSearchT2BoxV2Service;

    @ApiOperation("目标检索")
    @RequestMapping(value = "/faceSearch", method = RequestMethod.POST)
    public ContentResponse<String, FaceSearchRespond> faceSearch(@RequestBody ParamBean<FaceSearchV2Request> obj) {
        // Multi-device mode is chosen by a non-null, non-empty vcmInfos list; otherwise the single
        // vcmInfo path at the end is used.
        if (!CollectionUtils.isEmpty(obj.getVcmInfos())) {
            List<CompletableFuture<List<FaceSearchRespond.FaceInfo1800>>> futureList = new ArrayList<>();
            FaceSearchRespond respond = new FaceSearchRespond();
            FaceSearchV2Request request = obj.getRequestBody();
            // Shared by all tasks, which append to it under a lock on the array itself: one JSON
            // object holding domainCode and the exception message per failed device.
            JSONArray exArray = new JSONArray();
            for (VcmReqBaseInfo vcmInfo : obj.getVcmInfos()) {
                // No executor is given, so tasks run on the common ForkJoin pool. Each task
                // catches its own exceptions and returns a list, so one failing device does not
                // stop the others or fail the request.
                CompletableFuture<List<FaceSearchRespond.FaceInfo1800>> future = CompletableFuture.supplyAsync(() -> {
                    try {
                        ParamBean<FaceSearchV2Request> paramBean = new ParamBean<>();
                        FaceSearchV2Request faceSearchV2Request = new FaceSearchV2Request();
                        // Each device gets its own shallow copy of the request, so setting a
                        // device-specific camera list does not change the shared request that
                        // other tasks read.
                        BeanUtils.copyProperties(request, faceSearchV2Request);
                        // channelCode maps a domain code to that domain's camera list; for example
                        // {"d1":["c1","c2"]} gives the device in domain d1 the cameras c1 and c2.
                        // A domain with no entry fails here and is reported through the catch
                        // below.
                        faceSearchV2Request.setCameraList(request.getChannelCode()
                                .getJSONArray(vcmInfo.getDomainCode()).toJavaList(String.class));
                        paramBean.setVcmInfo(vcmInfo);
                        paramBean.setRequestBody(faceSearchV2Request);
                        FaceSearchRespond config = getServer(vcmInfo).faceSearch(paramBean);
                        // A null hit list from the service becomes empty, so the merge step can
                        // add it without a check.
                        return config.getPeoplefaces() != null ? config.getPeoplefaces() : new ArrayList<>();
                    } catch (Exception e) {
                        LOGGER.error("CompletableFuture face search error,IP:" + vcmInfo.getVcmIp(), e);
                        JSONObject exObject = new JSONObject();
                        exObject.put("domainCode", vcmInfo.getDomainCode());
                        exObject.put("resultCode", e.getMessage());
                        synchronized (exArray) {
                            exArray.add(exObject);
                        }
                        return new ArrayList<>();
                    }
                });
                futureList.add(future);
            }
            // The array is attached now but filled as tasks fail; the blocking get below waits for
            // every task, so all entries are present before the response is returned.
            respond.setExceptionInfo(exArray);
            List<FaceSearchRespond.FaceInfo1800> faceList = new ArrayList<>();
            // whenComplete runs once, after every task has finished. Because each task catches its
            // exceptions and returns a list, getNow finds a completed list for each future when
            // merging.
            CompletableFuture<Void> allFuture = CompletableFuture.allOf(futureList.toArray(new CompletableFuture[0]))
                    .whenComplete((v, t) -> futureList.forEach(temp ->
                    {
                        synchronized (this) {
                            faceList.addAll(temp.getNow(null));
                        }
                    }));
            try {
                // Blocks the request thread until all devices have answered; an interrupt or
                // execution failure is only logged, and the code carries on with whatever faceList
                // holds.
                allFuture.get();
            } catch (InterruptedException | ExecutionException e) {
                LOGGER.error("face complex CompletableFuture get error", e);
            }
            // Newest first: recordTime is parsed as epoch seconds and both sides use the same
            // current offset, so the order matches comparing the numbers, e.g. 1700000100 sorts
            // before 1700000000. The stream is ordered, so equal times keep their merge order.
            List<FaceSearchRespond.FaceInfo1800> resultList = faceList.stream().sorted((o1, o2) -> {
                LocalDateTime time1 = LocalDateTime.ofEpochSecond(Long.parseLong(o1.getRecordTime()), 0,
                        OffsetDateTime.now().getOffset());
                LocalDateTime time2 = LocalDateTime.ofEpochSecond(Long.parseLong(o2.getRecordTime()), 0,
                        OffsetDateTime.now().getOffset());
                if (time1.isAfter(time2)) {
                    return -1;
                } else if (time1.isBefore(time2)) {
                    return 1;
                }
                return 0;
            }).collect(Collectors.toList());
            LOGGER.info("face complex result size:" + resultList.size());
            // Caps the merged list at searchCount: with 120 hits and a searchCount of 50, the
            // first 50 (newest) are returned; with 30 hits, all 30 are.
            if (resultList.size() > obj.getRequestBody().getSearchCount()) {
                respond.setPeoplefaces(resultList.subList(0, obj.getRequestBody().getSearchCount()));
            } else {
                respond.setPeoplefaces(resultList);
            }
            // total and count are both the size after capping, not the number of hits found across
            // all devices.
            respond.setTotal(respond.getPeoplefaces().size());
            respond.setCount(respond.getPeoplefaces().size());
            return ResultHelper.success(respond);
        } else {
            // Single-device path: the original ParamBean goes to the service unchanged, with no
            // sorting, capping or exception collection here.
            FaceSearchRespond config = getServer(obj.getVcmInfo()).faceSearch(obj);
            return ResultHelper.success(config);
        }
    }

    @ApiOperation("以图搜图")
    @RequestMapping(value = "/faceSearchByImage", method = RequestMethod.POST)
    public ContentResponse<String, FaceSearchRespond> faceSearchByImage(@RequestBody ParamBean<FaceSearchV2Request> obj) {
        // Same fan-out, merge, sort and cap as faceSearch, except that each device receives the
        // request body's fields as they are, with no per-domain camera list.
        if (!CollectionUtils.isEmpty(obj.getVcmInfos())) {
            List<CompletableFuture<List<FaceSearchRespond.FaceInfo1800>>> futureList = new ArrayList<>();
            FaceSearchRespond respond = new FaceSearchRespond();
            JSONArray exArray = new JSONArray();
            for (VcmReqBaseInfo vcmInfo : obj.getVcmInfos()) {
                CompletableFuture<List<FaceSearchRespond.FaceInfo1800>> future = CompletableFuture.supplyAsync(() -> {
                    try {
                        ParamBean<FaceSearchV2Request> paramBean = new ParamBean<>();
                        FaceSearchV2Request faceSearchV2Request = new FaceSearchV2Request();
                        // Copied per task so each device gets its own request object, even though
                        // every copy holds the same field values.
                        BeanUtils.copyProperties(obj.getRequestBody(), faceSearchV2Request);
                        paramBean.setVcmInfo(vcmInfo);
                        paramBean.setRequestBody(faceSearchV2Request);
                        FaceSearchRespond config = getServer(vcmInfo).faceSearchByImage(paramBean);
                        return config.getPeoplefaces() != null ? config.getPeoplefaces() : new ArrayList<>();
                    } catch (Exception e) {
                        LOGGER.error("face search by image device error,IP:" + vcmInfo.getVcmIp(), e);
                        JSONObject exObject = new JSONObject();
                        exObject.put("domainCode", vcmInfo.getDomainCode());
                        // As in faceSearch, resultCode is the exception message, keyed by the
                        // failing device's domain code.
                        exObject.put("resultCode", e.getMessage());
                        synchronized (exArray) {
                            exArray.add(exObject);
                        }
                        return new ArrayList<>();
                    }
                });
                futureList.add(future);
            }
            // Filled later by failing tasks; it is complete once the blocking get below returns.
            respond.setExceptionInfo(exArray);
            List<FaceSearchRespond.FaceInfo1800> faceList = new ArrayList<>();
            // An exactly sized array here behaves the same as the zero-length array passed in
            // faceSearch.
            CompletableFuture<Void> allFuture = CompletableFuture.allOf(futureList.toArray(new CompletableFuture[futureList.size()]))
                    .whenComplete((v, t) -> futureList.forEach(temp ->
                    {
                        synchronized (this) {
                            faceList.addAll(temp.getNow(null));
                        }
                    }));
            try {
                // Waits for all devices; an interrupt or execution failure is only logged, and the
                // merge result is used as it stands.
                allFuture.get();
            } catch (InterruptedException | ExecutionException e) {
                LOGGER.error("face by image complex CompletableFuture get error", e);
            }
            // Same newest-first ordering by recordTime in epoch seconds as faceSearch.
            List<FaceSearchRespond.FaceInfo1800> resultList = faceList.stream().sorted((o1, o2) -> {
                LocalDateTime time1 = LocalDateTime.ofEpochSecond(Long.parseLong(o1.getRecordTime()), 0,
                        OffsetDateTime.now().getOffset());
                LocalDateTime time2 = LocalDateTime.ofEpochSecond(Long.parseLong(o2.getRecordTime()), 0,
                        OffsetDateTime.now().getOffset());
                if (time1.isAfter(time2)) {
                    return -1;
                } else if (time1.isBefore(time2)) {
                    return 1;
                }
                return 0;
            }).collect(Collectors.toList());
            LOGGER.info("face by image result size:" + resultList.size());
            // Same cap as faceSearch: the list is cut to the first searchCount hits only when it
            // holds more than that.
            if (resultList.size() > obj.getRequestBody().getSearchCount()) {
                respond.setPeoplefaces(resultList.subList(0, obj.getRequestBody().getSearchCount()));
            } else {
                respond.setPeoplefaces(resultList);
            }
            respond.setTotal(respond.getPeoplefaces().size());
            respond.setCount(respond.getPeoplefaces().size());
            return ResultHelper.success(respond);
        } else {
            // Single-device path: the original ParamBean is passed straight to the service for its
            // vcmInfo.
            FaceSearchRespond config = getServer(obj.getVcmInfo()).faceSearchByImage(obj);
            return ResultHelper.success(config);
        }
    }

    @ApiOperation("以图搜图")
    @RequestMapping(value = "/faceSearchByImageBase64", method = RequestMethod.POST)
    public ContentResponse<String, FaceSearchRespondBase64> faceSearchByImageBase64(@RequestBody ParamBean<String> obj) {
        // The Base64 search has no multi-device mode; the ParamBean carries a String body, and
        // only its vcmInfo chooses the service.
        FaceSearchRespondBase64 faceSearchRespondBase64 = getServer(obj.getVcmInfo()).faceSearchByImageBase64(obj);
        return ResultHelper.success(faceSearchRespondBase64);
    }

    @Override
    public PictureSearchV2Service<IServerType.NVR800> getIvs3800Server() {
        // No picture-search service exists for this type here, so any use answers with an
        // InvokeException carrying code 500 and cu_device_not_support.
        throw new InvokeException("500", "cu_device_not_support");
    }

    @Override
    public PictureSearchV2Service<IServerType.IVS1800> getIvs1800Server() {
        return this.pictureSearchV2Ivs1800Service;
    }

    @Override
    public PictureSearchV2Service<IServerType.NVR800> getNvr800Server() {
        return this.pictureSearchV2Nvr800Service;
    }

    @Override
    public PictureSearchV2Service<IServerType.AiBox> getAiBoxServer() {
        return this.pictureSearchAiBoxV2Service;
    }

    @Override
    public PictureSearchV2Service<IServerType.T2Box> getT2BoxServer() {
        return this.pictureSearchT2BoxV2Service;
    }
}
