/*
 * Serves REST endpoints under /rest/ics/v1/zk/ability that read a device's boolean ability map,
 * read its authorization state and set that state on one or many devices. Each request goes
 * through the inherited getServer with the request's VCM info. The getters at the bottom supply
 * the per-platform AbilityService beans that BaseController declares. The setAuth endpoint runs
 * one asynchronous task per listed device and merges their results into a single JSON object.
 * IVS3800 is refused, and SDC services are chosen by their SdcServiceType annotation value.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.AbilityService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "\u80fd\u529b\u96c6")
@RestController
@RequestMapping(value = "/rest/ics/v1/zk/ability")
public class AbilityController implements BaseController<AbilityService<?>> {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbilityController.class);
    @Autowired
    private AbilityService<IServerType.NVR800> abilityNvr800Service;
    @Autowired
    private Set<AbilityService<IServerType.SDC>> abilitySdcServices;
    @Autowired
    private AbilityService<IServerType.IVS1800> abilityIvs1800Service;
    @Autowired
    private AbilityService<IServerType.Tiandy> abilityTianDyService;
    @Autowired
    private AbilityService<IServerType.ZKNVR> abilityZKNvrService;
    @Autowired
    private AbilityService<IServerType.ZKIPC> abilityZKIpcService;
    @Autowired
    private AbilityService<IServerType.Onvif> abilityOnvifService;

    @ApiOperation("\u83b7\u53d6\u6444\u50cf\u673a\u80fd\u529b\u96c6  key\uff1a\u80fd\u529b\u96c6\u53c2\u6570\u5b57\u6bb5\uff0c\u4f7f\u80fd\u4e3aboolean\u7c7b\u578b")
    @RequestMapping(method = RequestMethod.POST)
    public ContentResponse<String, Map<String, Boolean>> getAbility(@RequestBody ParamBean<ChannelRequest> obj) throws SDKException {
        // The service's map is returned unchanged inside the success envelope, and any
        // SDKException from the service propagates to the caller.
        Map<String, Boolean> abilityMap = getServer(obj.getVcmInfo()).getAbility(obj);
        return ResultHelper.success(abilityMap);
    }

    @ApiOperation("\u83b7\u53d6\u76ee\u6807\u667a\u80fd\u529f\u80fd\u6388\u6743\u72b6\u6001")
    @RequestMapping(value = "/getAuth", method = RequestMethod.POST)
    public ContentResponse<String, Map<String, Boolean>> getAbilityAuth(@RequestBody ParamBean<ChannelRequest> obj) {
        Map<String, Boolean> abilityAuth = getServer(obj.getVcmInfo()).getAbilityAuth(obj);
        return ResultHelper.success(abilityAuth);
    }

    @ApiOperation("\u8bbe\u7f6e\u76ee\u6807\u667a\u80fd\u529f\u80fd\u6388\u6743\u72b6\u6001")
    @RequestMapping(value = "/setAuth", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> setAbilityAuth(@RequestBody ParamBean<ChannelRequest> obj) {

        JSONObject respond = new JSONObject();
        // A non-empty device list takes precedence over the single vcmInfo; a null or empty list
        // falls through to the single-device branch.
        if (!CollectionUtils.isEmpty(obj.getVcmInfos())) {
            // set the authorization on every device in parallel, keyed by domain code
            List<CompletableFuture<JSONObject>> futureList = new ArrayList<>();
            for (VcmReqBaseInfo vcmInfo : obj.getVcmInfos()) {
                // supplyAsync without an executor runs on the common ForkJoinPool. Each exception
                // is caught inside the task and recorded as false, so every future completes
                // normally and one failing device cannot abort the others.
                CompletableFuture<JSONObject> future = CompletableFuture.supplyAsync(() -> {
                    Boolean abilityAuth;
                    JSONObject map = new JSONObject();
                    try {
                        abilityAuth = getServer(vcmInfo).setAbilityAuth(vcmInfo, obj.getRequestBody());
                        // Results are keyed by domain code; if two devices share a code, the one
                        // later in the list wins during the merge.
                        map.put(vcmInfo.getDomainCode(), abilityAuth);
                    } catch (Exception e) {
                        LOGGER.error("CompletableFuture set Auth error,IP:" + vcmInfo.getVcmIp(), e);
                        map.put(vcmInfo.getDomainCode(), false);
                    }
                    return map;
                });
                futureList.add(future);
            }
            // whenComplete runs only after every task has finished, so getNow(null) returns each
            // task's map, not the null default. Writes into the shared respond are synchronized on
            // the controller. Example: devices A and B where A's call returns true and B's throws
            // give {A: true, B: false}.
            CompletableFuture<Void> allFuture = CompletableFuture.allOf(futureList.toArray(new CompletableFuture[0])).whenComplete((v, t) -> futureList.forEach((temp) -> {
                synchronized (this) {
                    respond.putAll(temp.getNow(null));
                }
            }));
            try {
                // get() also waits for the whenComplete stage, so respond is fully merged before
                // it is returned. On interruption the error is only logged and whatever was merged
                // so far is returned.
                allFuture.get();
            } catch (InterruptedException | ExecutionException e) {
                LOGGER.error("auth complex CompletableFuture set error", e);
            }
            return ResultHelper.success(respond);
        } else {
            // In the single-device path, service exceptions are not caught, and the result is
            // keyed by parent device id, not domain code.
            Boolean abilityAuth = getServer(obj.getVcmInfo()).setAbilityAuth(obj.getVcmInfo(), obj.getRequestBody());
            respond.put(obj.getVcmInfo().getParentDeviceId(), abilityAuth);
            return ResultHelper.success(respond);
        }
    }

    /**
     * IVS3800 has no ability service, so any request routed here fails with InvokeException code
     * 500.
     */
    @Override
    public AbilityService<IServerType.IVS3800> getIvs3800Server() {
        throw new InvokeException("500", "cu_device_not_support");
    }

    @Override
    public AbilityService<IServerType.IVS1800> getIvs1800Server() {
        return abilityIvs1800Service;
    }

    @Override
    public AbilityService<IServerType.NVR800> getNvr800Server() {
        return abilityNvr800Service;
    }

    @Override
    public AbilityService<IServerType.Tiandy> getTIANDYServer() {
        return abilityTianDyService;
    }

    @Override
    public AbilityService<IServerType.ZKNVR> getZKNVRServer() {
        return abilityZKNvrService;
    }

    @Override
    public AbilityService<IServerType.ZKIPC> getZKIPCServer() {
        return abilityZKIpcService;
    }

    @Override
    public AbilityService<IServerType.Onvif> getOnvifServer() {
        return abilityOnvifService;
    }

    /**
     * getTargetClass looks past a Spring proxy so the annotation on the implementation class is
     * found. Returns the first service, in the set's iteration order, whose annotation value
     * equals implType, or null when none matches.
     */
    @Override
    public AbilityService<?> getSdcServer(int implType) {
        for (AbilityService abilityService : abilitySdcServices) {
            SdcServiceType sdkType = AopUtils.getTargetClass(abilityService).getAnnotation(SdcServiceType.class);
            if (sdkType != null && sdkType.value() == implType) {
                return abilityService;
            }
        }
        return null;
    }

}
