/*
 * Exposes alarm-linkage REST endpoints under /rest/ics/v1/zk/alarmLinkage, all as POST, covering
 * linkage policies, their actions and snapshot images, alarm types, alarm levels and alarm-source
 * details. Each endpoint hands the request's vcmInfo to getServer from BaseController and forwards
 * the ParamBean to the service it gets back. The getter overrides at the bottom supply an IVS1800
 * or NVR800 service and refuse IVS3800 and SDC. Results are wrapped by ResultHelper.success into a
 * ContentResponse. The exception is getThirdAlgorithmAlarmType, which queries several devices
 * concurrently and merges their alarm types into one deduplicated, sorted list.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.alarmLinkage.AlarmLevelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.alarmLinkage.AlarmLinkageRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.alarmLinkage.AlarmSourceDetailsRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.PageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.AlarmTypeRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmLinkage.AlarmLevelRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmLinkage.AlarmLinkageImageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmLinkage.AlarmLinkageRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.AlarmLinkageService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "告警联动")
@RestController
@RequestMapping("/rest/ics/v1/zk/alarmLinkage")
public class AlarmLinkageController implements BaseController<AlarmLinkageService<?>> {
    /**
     * Used only by getThirdAlgorithmAlarmType, to report a failed fan-out and to log the size of
     * the merged result.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(AlarmLinkageController.class);

    /**
     * Spring matches this bean by the generic argument IVS1800, so an implementation declared for
     * that server type must exist; getIvs1800Server returns it.
     */
    @Autowired
    private AlarmLinkageService<IServerType.IVS1800> alarmLinkageIvs1800Service;

    /**
     * Injected the same way for the NVR800 type and returned by getNvr800Server.
     */
    @Autowired
    private AlarmLinkageService<IServerType.NVR800> alarmLinkageNvr800Service;

    /**
     * 获取告警联动策略列表
     *
     * @param obj
     * @return
     */
    @ApiOperation(value = "获取告警联动策略列表")
    @RequestMapping(value = "/getAlarmLinkage", method = RequestMethod.POST)
    public ContentResponse<String, AlarmLinkageRespond> getAlarmLinkage(@RequestBody ParamBean<AlarmLinkageRequest> obj) {
        // Dispatch depends only on obj.getVcmInfo(), and the whole ParamBean, device info
        // included, goes to the service.
        AlarmLinkageRespond success = getServer(obj.getVcmInfo()).getAlarmLinkage(obj);
        return ResultHelper.success(success);
    }

    /**
     * 获取告警联动策略详情
     *
     * @param obj
     * @return
     */
    @ApiOperation(value = "获取告警联动策略详情")
    @RequestMapping(value = "/getAlarmLinkageDetails", method = RequestMethod.POST)
    public ContentResponse<String, AlarmLinkageRespond> getAlarmLinkageDetails(@RequestBody ParamBean<AlarmLinkageRequest> obj) {
        AlarmLinkageRespond success = getServer(obj.getVcmInfo()).getAlarmLinkageDetails(obj);
        return ResultHelper.success(success);
    }

    /**
     * 获取告警类型列表
     *
     * @param obj
     * @return
     */
    @ApiOperation(value = "获取告警类型列表")
    @RequestMapping(value = "/getAlarmType", method = RequestMethod.POST)
    public ContentResponse<String, PageRespond<AlarmTypeRespond>> getAlarmType(@RequestBody ParamBean<EmptyRequest> obj) {
        PageRespond<AlarmTypeRespond> respond = getServer(obj.getVcmInfo()).getAlarmType(obj);
        return ResultHelper.success(respond);
    }

    /**
     * /getThirdAlgorithmAlarmType
     * 获取告警类型列表
     *
     * @param obj
     * @return
     */
    @ApiOperation(value = "获取告警类型列表")
    @RequestMapping(value = "/getThirdAlgorithmAlarmType", method = RequestMethod.POST)
    public ContentResponse<String, PageRespond<AlarmTypeRespond>> getThirdAlgorithmAlarmType(@RequestBody ParamBean<EmptyRequest> obj) {
        // Builds one future per entry in obj.getVcmInfos(). With an empty list there are no
        // futures, allOf completes at once, and the response carries an empty list.
        List<CompletableFuture<List<AlarmTypeRespond>>> futureList = new ArrayList<>();
        for (VcmReqBaseInfo vcmInfo : obj.getVcmInfos()) {
            // supplyAsync without an executor runs on ForkJoinPool.commonPool(), so the devices
            // are queried in parallel. Each task builds its own ParamBean holding only that
            // vcmInfo, so nothing from the incoming request body reaches the service. A null data
            // page becomes an empty list, so addAll below never receives null.
            CompletableFuture<List<AlarmTypeRespond>> future = CompletableFuture.supplyAsync(() -> {
                ParamBean<EmptyRequest> paramBean = new ParamBean<>();
                paramBean.setVcmInfo(vcmInfo);
                PageRespond<AlarmTypeRespond> result = getServer(vcmInfo).getThirdAlgorithmAlarmType(paramBean);
                return result.getData() != null ? result.getData() : new ArrayList<>();

            });
            futureList.add(future);
        }

        // This list is filled only inside the whenComplete callback, and ArrayList is not
        // thread-safe, which is why the additions below are locked.
        List<AlarmTypeRespond> alarmTypleList = new ArrayList<>();
        // allOf completes once every task has finished, whether it succeeded or failed.
        // whenComplete then collects results only from futures that did not fail, so one failing
        // device drops only its own alarm types.
        CompletableFuture allFuture = CompletableFuture.allOf(futureList.toArray(new CompletableFuture[futureList.size()]))
                .whenComplete((v, t) -> {
                            futureList.forEach(temp -> {
                                // Locks on the controller instance, which every request to this
                                // controller shares, so concurrent calls of this endpoint also
                                // serialize here.
                                synchronized (this) {
                                    if (!temp.isCompletedExceptionally()) {
                                        alarmTypleList.addAll(temp.getNow(null));
                                    }
                                }
                            });
                        }
                );
        try {
            // Waits for the whenComplete stage, so the list is complete before it is read. If any
            // task threw, get raises ExecutionException, which is only logged, and the successful
            // devices' types are still returned.
            allFuture.get();
        } catch (InterruptedException | ExecutionException e) {
            AlarmLinkageController.LOGGER.error("alarm type complex CompletableFuture get error", e);
        }
        // Deduplicates by alarmType: the TreeSet keeps the first element seen for each type and
        // sorts by that type. Elements arrive in vcmInfos order, so if device A returns types 3
        // and 1 and device B returns 1, the result is [1 from A, 3 from A].
        List<AlarmTypeRespond> resultList = alarmTypleList.stream().
                collect(Collectors.collectingAndThen(
                        Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(AlarmTypeRespond::getAlarmType))), ArrayList::new));
        LOGGER.info("alarm type  result size:" + resultList.size());
        PageRespond<AlarmTypeRespond> respond = new PageRespond<>();
        respond.setData(resultList);
        return ResultHelper.success(respond);
    }

    /**
     * 获取告警联动策略动作详情
     *
     * @param obj
     * @return
     */
    @ApiOperation(value = "获取告警联动策略动作详情")
    @RequestMapping(value = "/getAlarmAction", method = RequestMethod.POST)
    public ContentResponse<String, AlarmLinkageRespond> getAlarmAction(@RequestBody ParamBean<AlarmLinkageRequest> obj) {
        AlarmLinkageRespond respond = getServer(obj.getVcmInfo()).getAlarmAction(obj);
        return ResultHelper.success(respond);
    }

    /**
     * 获取联动抓拍图片列表
     *
     * @param obj
     * @return
     */
    @ApiOperation(value = "获取联动抓拍图片列表")
    @RequestMapping(value = "/getAlarmLinkageImage", method = RequestMethod.POST)
    public ContentResponse<String, PageRespond<AlarmLinkageImageRespond>> getAlarmLinkageImage(@RequestBody ParamBean<AlarmLinkageRequest> obj) {
        // Unlike the other endpoints, this one passes the device info and the request body to the
        // service as separate arguments.
        PageRespond<AlarmLinkageImageRespond> respond = getServer(obj.getVcmInfo()).getAlarmLinkageImage(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(respond);
    }

    /**
     * The add, set and delete paths have no leading slash, and Spring still combines them with the
     * class-level prefix into /rest/ics/v1/zk/alarmLinkage/....
     */
    @ApiOperation(value = "新增告警联动策略")
    @RequestMapping(value = "addAlarmLinkage", method = RequestMethod.POST)
    public ContentResponse<String, AlarmLinkageRespond> addAlarmLinkage(@RequestBody ParamBean<AlarmLinkageRequest> obj) {
        AlarmLinkageRespond respond = getServer(obj.getVcmInfo()).addAlarmLinkage(obj);
        return ResultHelper.success(respond);
    }

    @ApiOperation(value = "修改告警联动策略")
    @RequestMapping(value = "setAlarmLinkage", method = RequestMethod.POST)
    public ContentResponse<String, AlarmLinkageRespond> setAlarmLinkage(@RequestBody ParamBean<AlarmLinkageRequest> obj) {
        AlarmLinkageRespond respond = getServer(obj.getVcmInfo()).setAlarmLinkage(obj);
        return ResultHelper.success(respond);
    }

    @ApiOperation(value = "删除告警联动策略")
    @RequestMapping(value = "delAlarmLinkage", method = RequestMethod.POST)
    public ContentResponse<String, AlarmLinkageRespond> delAlarmLinkage(@RequestBody ParamBean<AlarmLinkageRequest> obj) {
        AlarmLinkageRespond respond = getServer(obj.getVcmInfo()).delAlarmLinkage(obj);
        return ResultHelper.success(respond);
    }

    /**
     * The four alarm-level endpoints share AlarmLevelRequest and AlarmLevelRespond, and each
     * forwards to the service method of the same name.
     */
    @ApiOperation(value = "获取告警等级列表")
    @RequestMapping(value = "getAlarmLevel", method = RequestMethod.POST)
    public ContentResponse<String, AlarmLevelRespond> getAlarmLevel(@RequestBody ParamBean<AlarmLevelRequest> obj) {
        AlarmLevelRespond respond = getServer(obj.getVcmInfo()).getAlarmLevel(obj);
        return ResultHelper.success(respond);
    }

    @ApiOperation(value = "增加告警等级列表")
    @RequestMapping(value = "addAlarmLevel", method = RequestMethod.POST)
    public ContentResponse<String, AlarmLevelRespond> addAlarmLevel(@RequestBody ParamBean<AlarmLevelRequest> obj) {
        AlarmLevelRespond respond = getServer(obj.getVcmInfo()).addAlarmLevel(obj);
        return ResultHelper.success(respond);
    }

    @ApiOperation(value = "修改告警等级列表")
    @RequestMapping(value = "setAlarmLevel", method = RequestMethod.POST)
    public ContentResponse<String, AlarmLevelRespond> setAlarmLevel(@RequestBody ParamBean<AlarmLevelRequest> obj) {
        AlarmLevelRespond respond = getServer(obj.getVcmInfo()).setAlarmLevel(obj);
        return ResultHelper.success(respond);
    }

    @ApiOperation(value = "删除告警等级列表")
    @RequestMapping(value = "delAlarmLevel", method = RequestMethod.POST)
    public ContentResponse<String, AlarmLevelRespond> delAlarmLevel(@RequestBody ParamBean<AlarmLevelRequest> obj) {
        AlarmLevelRespond respond = getServer(obj.getVcmInfo()).delAlarmLevel(obj);
        return ResultHelper.success(respond);
    }


    @ApiOperation(value = "获取告警源列表详情---仅支持NVR800")
    @RequestMapping(value = "/getAlarmSourceDetails", method = RequestMethod.POST)
    public ContentResponse<String, AlarmLinkageRespond> getAlarmSourceDetails(@RequestBody ParamBean<AlarmSourceDetailsRequest> obj) {
        AlarmLinkageRespond respondList = getServer(obj.getVcmInfo()).getAlarmSourceDetails(obj);
        return ResultHelper.success(respondList);
    }

    @ApiOperation(value = "设置告警源列表详情---仅支持NVR800")
    @RequestMapping(value = "/setAlarmSourceDetails", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setAlarmSourceDetails(@RequestBody ParamBean<AlarmSourceDetailsRequest> obj) {
        Boolean respondList = getServer(obj.getVcmInfo()).setAlarmSourceDetails(obj);
        return ResultHelper.success(respondList);
    }


    @Override
    public AlarmLinkageService<IServerType.IVS3800> getIvs3800Server() {
        // IVS3800 has no alarm-linkage service here, so requests routed to it fail with code "500"
        // and message key cu_device_not_support.
        throw new InvokeException("500", "cu_device_not_support");
    }

    @Override
    public AlarmLinkageService<IServerType.IVS1800> getIvs1800Server() {
        return alarmLinkageIvs1800Service;
    }

    @Override
    public AlarmLinkageService<IServerType.NVR800> getNvr800Server() {
        return alarmLinkageNvr800Service;
    }

    @Override
    public AlarmLinkageService<IServerType.SDC> getSdcServer() {
        // SDC requests are refused in the same way.
        throw new InvokeException("500", "cu_device_not_support");
    }
}
