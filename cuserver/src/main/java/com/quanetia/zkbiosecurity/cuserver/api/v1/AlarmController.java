/*
 * Exposes the alarm REST endpoints and passes each request to the AlarmService that getServer
 * returns for the request's device info. The getter overrides at the bottom supply one injected
 * service per device type. SDC services are chosen from a set by annotation, and IVS3800 is
 * refused. Both search endpoints also have a fan-out mode: when a request lists several devices,
 * each device is queried on its own async task, and the results are merged, sorted by time
 * descending and returned as a single page. The matched-image lookup skips the per-type services
 * and goes straight to SmartDaraHelpService.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.aspect.BaseCheck;
import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmDealRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.common.PictureRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.PageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.BaseEventRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmSearch.AlarmSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmSearch.OperationsAlarmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.websocket.SubscriptionRequest;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.AlarmService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SmartDaraHelpService;
import com.quanetia.zkbiosecurity.cuserver.service.SubscriptionHelp;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 告警操作
 */
@Api(tags = "告警操作")
@RestController
@RequestMapping("/rest/ics/v1/zk/alarm")
public class AlarmController implements BaseController<AlarmService<?>> {

    private static final Logger LOGGER = LoggerFactory.getLogger(AlarmController.class);

    /**
     * Each typed service field here is returned unchanged by its matching getter override below.
     */
    @Autowired
    private AlarmService<IServerType.IVS1800> alarmIvs1800Service;

    @Autowired
    private AlarmService<IServerType.NVR800> alarmNvr800Service;

    @Autowired
    private SmartDaraHelpService smartDaraHelpService;

    /**
     * Holds every SDC alarm service bean, so it is a set rather than a single field; getSdcServer
     * picks one by the SdcServiceType value on its class.
     */
    @Autowired
    private Set<AlarmService<IServerType.SDC>> alarmServiceSdcSet;

    @Autowired
    private AlarmService<IServerType.Cloud> alarmCloudService;

    @Autowired
    private AlarmService<IServerType.ZKNVR> alarmZKNvrService;

    @Autowired
    private AlarmService<IServerType.Tiandy> alarmTianDyService;

    @Autowired
    private AlarmService<IServerType.Onvif> onvifAlarmService;

    @Autowired
    private AlarmService<IServerType.AiBox> aiBoxAlarmService;

    @Autowired
    private AlarmService<IServerType.T2Box> t2BoxAlarmService;

    /**
     * 告警订阅
     */
    @ApiOperation(value = "告警订阅")
    @RequestMapping(value = "/subscribe", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> subscribe(@RequestBody ParamBean<SubscriptionRequest> param) {
        // Routing uses only the single vcmInfo. The service's boolean is wrapped through
        // ResultHelper.success as is, so a false result is still sent as a successful response.
        boolean success = this.getServer(param.getVcmInfo())
                .subscribe(param);
        return ResultHelper.success(success);

    }

    @ApiOperation(value = "获取各设备订阅状态")
    @RequestMapping(value = "/getSubscribeMap", method = RequestMethod.POST)
    public ContentResponse<String, Set<String>> getSubscribeMap() {
        // Only the key set of the shared subscription map is returned; the VcmReqBaseInfo values
        // are not sent to the caller.
        Map<String, VcmReqBaseInfo> map = SubscriptionHelp.getSubscribeMap();
        return ResultHelper.success(map.keySet());

    }


    /**
     * 删除告警订阅
     */
    @ApiOperation(value = "删除告警订阅")
    @BaseCheck
    @RequestMapping(value = "/delete", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> deleteSubscribe(@RequestBody ParamBean<SubscriptionRequest> param) {
        boolean success = this.getServer(param.getVcmInfo())
                .delSubscribe(param);
        return ResultHelper.success(success);
    }

    /**
     * 告警获取命中图
     */
    @ApiOperation(value = "获取告警命中图片")
    @RequestMapping(value = "/matchedImage", method = RequestMethod.POST)
    public ContentResponse<String, String> matchedImage(@RequestBody ParamBean<PictureRequest> param) {

        // Unlike the other endpoints, this does not route by device type: the device info and the
        // picture's fileId go straight to SmartDaraHelpService.
        String success = smartDaraHelpService.getTargetMatchedImage(param.getVcmInfo(), param.getRequestBody().getFileId());
        return ResultHelper.success(success);

    }



    /**
     * 告警确认
     */
    @ApiOperation(value = "告警确认")
    @RequestMapping(value = "/confirm", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> confirm(@RequestBody ParamBean<AlarmDealRequest> param) {
        boolean success = this.getServer(param.getVcmInfo())
                .confirm(param);
        return ResultHelper.success(success);
    }

    /**
     * 告警取消
     */
    @ApiOperation(value = "告警取消")
    @RequestMapping(value = "/cancel", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> cancel(@RequestBody ParamBean<AlarmDealRequest> param) {
        boolean success = this.getServer(param.getVcmInfo())
                .cancel(param);
        return ResultHelper.success(success);
    }

    /**
     * 告警查询
     */
    @ApiOperation(value = "告警查询")
    @RequestMapping(value = "/search", method = RequestMethod.POST)
    public ContentResponse<String, PageRespond<AlarmSearchRespond>> search(@RequestBody ParamBean<AlarmSearchRequest> param) {
        // A non-empty vcmInfos list switches to fan-out mode; otherwise the single-vcmInfo path at
        // the end is used. Page is forced to 1 because every device's results are merged into one
        // page.
        if(!CollectionUtils.isEmpty(param.getVcmInfos())){
            param.getRequestBody().setPage(1);
            List<CompletableFuture<List<AlarmSearchRespond>>> futureList = new ArrayList<>();
            PageRespond<AlarmSearchRespond> respond = new PageRespond<>();
            // This shared request acts as a template. Each task shallow-copies it with BeanUtils,
            // so per-device channel lists and domain codes don't overwrite each other.
            AlarmSearchRequest request = param.getRequestBody();

            // Collects one entry per failed device, with its domainCode and the exception message
            // under resultCode. Tasks add to it from other threads, so each add is synchronized on
            // the array.
            JSONArray exArray = new JSONArray();
            for (VcmReqBaseInfo vcmInfo : param.getVcmInfos()) {
                // No executor is passed, so each device query runs on CompletableFuture's default
                // async executor.
                CompletableFuture<List<AlarmSearchRespond>> future =CompletableFuture.supplyAsync(() -> {
                    try {
                        ParamBean<AlarmSearchRequest> paramBean = new ParamBean<>();
                        AlarmSearchRequest alarmSearchRequest = new AlarmSearchRequest();
                        BeanUtils.copyProperties(request, alarmSearchRequest);
                        // channelCode is a JSON object keyed by domain code: for example,
                        // {"D1":["c1","c2"]} gives device D1 the list [c1, c2]. A domain code with
                        // no entry makes fastjson's getJSONArray return null, toJavaList then
                        // throws, and the device ends up in exArray.
                        alarmSearchRequest.setChannelCodeList(request.getChannelCode().getJSONArray(vcmInfo.getDomainCode()).toJavaList(String.class));
                        paramBean.setVcmInfo(vcmInfo);
                        paramBean.setRequestBody(alarmSearchRequest);
                        paramBean.getRequestBody().setDomainCode(vcmInfo.getDomainCode());
                        PageRespond<AlarmSearchRespond> result = this.getServer(vcmInfo)
                                .search(paramBean);
                        // A null data list becomes an empty list, so the later addAll never
                        // receives null.
                        return result.getData() != null ? result.getData() : new ArrayList<>();
                    }catch (Exception e){
                        // A failure is logged and recorded instead of rethrown. One bad device
                        // therefore doesn't fail the whole search, and its task still completes
                        // with an empty list.
                        LOGGER.error("CompletableFuture get history alarm error,IP:"+vcmInfo.getVcmIp(),e);
                        JSONObject exObject = new JSONObject();
                        exObject.put("domainCode",vcmInfo.getDomainCode());
                        exObject.put("resultCode", e.getMessage());
                        synchronized (exArray) {
                            exArray.add(exObject);
                        }
                    }
                    return  new ArrayList<>();

                });
                futureList.add(future);
                // Submission stops after the first device whose vcmType is 4, and that device has
                // already been queued. For example, devices of types [1, 4, 2] query only the
                // first two.
                if(vcmInfo.getVcmType()==4){
                    break;
                }
            }
            respond.setExceptionInfo(exArray);
            List<AlarmSearchRespond> alarmList = new ArrayList<>();

            // allOf completes once every task has. Each task catches its own exceptions and
            // returns a list, so getNow(null) yields that list here rather than null. alarmList is
            // a plain ArrayList, so additions are guarded by the controller's monitor.
            CompletableFuture<Void> allFuture = CompletableFuture.allOf(futureList.toArray(new CompletableFuture[0]))
                    .whenComplete((v, t) -> futureList.forEach(temp -> {
                        synchronized (this) {
                            alarmList.addAll(temp.getNow(null));
                        }
                    }));
            try {
                // Blocks the request thread until every task has finished and whenComplete has
                // filled alarmList. An interrupt or execution error is only logged, and whatever
                // was collected is still returned.
                allFuture.get();
            } catch (InterruptedException | ExecutionException e) {
                LOGGER.error("alarm search complex CompletableFuture get error",e);
            }
            // The merged alarms from all devices are ordered by getTime, latest first.
            List<AlarmSearchRespond> resultList = alarmList.stream().sorted(Comparator.comparing(BaseEventRespond::getTime).reversed()).collect(Collectors.toList());

            LOGGER.info("alarm search complex result size:"+resultList.size());
            respond.setData(resultList);
            // Total and pageSize both equal the merged count, so everything comes back as one
            // page: for example, 37 alarms from three devices gives total 37, page 1, pageSize 37.
            respond.setTotal(resultList.size());
            respond.setPage(1);
            respond.setPageSize(resultList.size());
            // multiDevice is copied as given, possibly null, unlike the single-device path, which
            // reports null as 0.
            respond.setMultiDevice(param.getRequestBody().getMultiDevice());
            return ResultHelper.success(respond);
        }
        // On the single-device path the request, including the caller's paging, goes unchanged to
        // the one routed service.
        PageRespond<AlarmSearchRespond> result = this.getServer(param.getVcmInfo())
                .search(param);
        // A null multiDevice in the request is reported as 0 in the result.
        if (Objects.nonNull(param.getRequestBody().getMultiDevice())) {
            result.setMultiDevice(param.getRequestBody().getMultiDevice());
        } else {
            result.setMultiDevice(0);
        }
        return ResultHelper.success(result);

    }

    /**
     * 运维类告警查询
     */
    @ApiOperation(value = "运维类告警查询")
    @RequestMapping(value = "/searchOperations", method = RequestMethod.POST)
    public ContentResponse<String, PageRespond<OperationsAlarmRespond>> searchOperations(@RequestBody ParamBean<AlarmSearchRequest> param) {

        // This is the same fan-out as search, with two differences. Each copy keeps the request's
        // own channel settings instead of a per-domain channel list. Failures are only logged, not
        // returned as exception info.
        if(!CollectionUtils.isEmpty(param.getVcmInfos())){

            param.getRequestBody().setPage(1);
            List<CompletableFuture<List<OperationsAlarmRespond>>> futureList = new ArrayList<>();
            PageRespond<OperationsAlarmRespond> respond = new PageRespond<>();

            AlarmSearchRequest request = param.getRequestBody();

            for (VcmReqBaseInfo vcmInfo : param.getVcmInfos()) {
                CompletableFuture<List<OperationsAlarmRespond>> future =CompletableFuture.supplyAsync(() -> {
                    try {
                        ParamBean<AlarmSearchRequest> paramBean = new ParamBean<>();
                        AlarmSearchRequest alarmSearchRequest = new AlarmSearchRequest();
                        BeanUtils.copyProperties(request, alarmSearchRequest);
                        paramBean.setVcmInfo(vcmInfo);
                        paramBean.setRequestBody(alarmSearchRequest);
                        paramBean.getRequestBody().setDomainCode(vcmInfo.getDomainCode());
                        PageRespond<OperationsAlarmRespond> result = this.getServer(vcmInfo)
                                .searchOperations(paramBean);
                        // A null data list becomes empty, so the merge below always adds a list.
                        return result.getData() != null ? result.getData() : new ArrayList<>();
                    }catch (Exception e){
                        LOGGER.error("CompletableFuture get history alarm error,IP:"+vcmInfo.getVcmIp(),e);
                    }
                    return  new ArrayList<>();

                });
                futureList.add(future);
                // Same cutoff as in search: no device after the first vcmType 4 entry is queried.
                if(vcmInfo.getVcmType()==4){
                    break;
                }
            }
            List<OperationsAlarmRespond> alarmList = new ArrayList<>();

            // Merging works as in search: the tasks never fail, so getNow(null) returns each list
            // once allOf completes, and adds are guarded by the controller's monitor.
            CompletableFuture<Void> allFuture = CompletableFuture.allOf(futureList.toArray(new CompletableFuture[0]))
                    .whenComplete((v, t) -> futureList.forEach(temp -> {
                        synchronized (this) {
                            alarmList.addAll(temp.getNow(null));
                        }
                    }));
            try {
                // Blocks until every device has answered; errors are logged and the partial merge
                // is still returned.
                allFuture.get();
            } catch (InterruptedException | ExecutionException e) {
                LOGGER.error("alarm search complex CompletableFuture get error",e);
            }
            // Operations alarms from all devices are ordered by their time, latest first.
            List<OperationsAlarmRespond> resultList = alarmList.stream().sorted(Comparator.comparing(OperationsAlarmRespond::getTime).reversed()).collect(Collectors.toList());

            LOGGER.info("alarm search complex result size:"+resultList.size());
            respond.setData(resultList);
            // As in search, total and pageSize both equal the merged count on a single page 1.
            respond.setTotal(resultList.size());
            respond.setPage(1);
            respond.setPageSize(resultList.size());
            respond.setMultiDevice(param.getRequestBody().getMultiDevice());
            return ResultHelper.success(respond);
        }
        // The single-device operations search applies the same null-to-0 rule for multiDevice.
        PageRespond<OperationsAlarmRespond> result = this.getServer(param.getVcmInfo())
                .searchOperations(param);
        if (Objects.nonNull(param.getRequestBody().getMultiDevice())) {
            result.setMultiDevice(param.getRequestBody().getMultiDevice());
        } else {
            result.setMultiDevice(0);
        }
        return ResultHelper.success(result);

    }

    /**
     * 获取订阅地址
     */
    @ApiOperation(value = "获取订阅地址")
    @RequestMapping(value = "/registerUrl", method = RequestMethod.POST)
    public ContentResponse<String, String> getUrl(@RequestBody ParamBean<EmptyRequest> param) {
        // The routed service builds the registration URL string, and it is returned unchanged.
        String url = this.getServer(param.getVcmInfo())
                .getRegisterUrlList(param);
        return ResultHelper.success(url);

    }

    /**
     * 云服务登录用户切换身份
     */
    @ApiOperation(value = "云服务登录用户切换身份")
    @RequestMapping(value = "/switchEnterprise", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> switchEnterprise(@RequestBody ParamBean<EmptyRequest> param){
        boolean success = this.getServer(param.getVcmInfo())
                .switchEnterprise(param);
        return ResultHelper.success(success);
    }

    /**
     * 告警确认
     */
    @ApiOperation(value = "告警确认")
    @RequestMapping(value = "/alarmCancel", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> alarmCancel(@RequestBody ParamBean<AlarmDealRequest> param){
        // Calls alarmCancel on the routed service, which is a separate service method from the
        // cancel used by the /cancel endpoint.
        boolean success = this.getServer(param.getVcmInfo())
                .alarmCancel(param);
        return ResultHelper.success(success);
    }




    @Override
    public AlarmService<IServerType.IVS3800> getIvs3800Server() {
        // IVS3800 has no alarm service here, so any request routed to that type fails with code
        // 500 and the message key cu_device_not_support.
        throw new InvokeException("500", "cu_device_not_support");
    }

    @Override
    public AlarmService<IServerType.IVS1800> getIvs1800Server() {
        return alarmIvs1800Service;
    }

    @Override
    public AlarmService<IServerType.NVR800> getNvr800Server() {
        return alarmNvr800Service;
    }

    @Override
    public AlarmService<IServerType.Cloud> getCloudServer() {
        return alarmCloudService;
    }

    @Override
    public AlarmService<IServerType.ZKNVR> getZKNVRServer() {
        return alarmZKNvrService;
    }

    @Override
    public AlarmService<IServerType.Tiandy> getTIANDYServer() {
        return alarmTianDyService;
    }

    @Override
    public AlarmService<IServerType.AiBox> getAiBoxServer() {
        return aiBoxAlarmService;
    }

    @Override
    public AlarmService<IServerType.T2Box> getT2BoxServer() {
        return t2BoxAlarmService;
    }

    @Override
    public AlarmService<IServerType.SDC> getSdcServer(int implType) {
        for (AlarmService alarmService : alarmServiceSdcSet) {
            // AopUtils.getTargetClass looks through a Spring proxy to the bean's own class, so the
            // SdcServiceType annotation is found even when the service is proxied.
            SdcServiceType sdkType = AopUtils.getTargetClass(alarmService).getAnnotation(SdcServiceType.class);
            // Beans without the annotation are skipped. The first bean whose value equals implType
            // wins, in the set's iteration order.
            if (sdkType != null && sdkType.value() == implType) {
                return alarmService;
            }
        }
        // No matching implType returns null rather than throwing.
        return null;
    }

    @Override
    public AlarmService<?> getOnvifServer() {
        return onvifAlarmService;
    }
}
