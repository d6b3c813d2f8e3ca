/*
 * Exposes the second-version device REST endpoints under /rest/ics/v2/zk/device: batch camera add,
 * master-device search, parent-device activation and parent-device IP change. Camera add goes to
 * the service returned by the inherited getServer for the request's vcm info. Activation and IP
 * change always go to SmartDaraHelpService. The master-device search runs in the background and is
 * guarded by a process-wide flag in ConfigHolder, so at most one search runs at a time. The getter
 * overrides hand BaseController the injected per-device-type services, and the IVS3800 getter
 * throws instead.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v2;

import com.quanetia.zkbiosecurity.cuserver.config.ConfigHolder;
import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.MasterDeviceSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.device.CameraAddV2Request;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.respond.cu.device.CameraAddV2Respond;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SmartDaraHelpService;
import com.quanetia.zkbiosecurity.cuserver.service.v2.DeviceManageV2Service;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.concurrent.CompletableFuture;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "设备管理V2")
@RestController
@RequestMapping("/rest/ics/v2/zk/device")
public class DeviceV2Controller implements BaseController<DeviceManageV2Service<?>> {
    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceV2Controller.class);

    /**
     * One injected service per device type this controller supports; the getter overrides at the
     * bottom return them.
     */
    @Autowired
    private DeviceManageV2Service<IServerType.IVS1800> deviceManageIvs1800Service;
    @Autowired
    private DeviceManageV2Service<IServerType.NVR800> deviceManageNvr800Service;
    @Autowired
    private DeviceManageV2Service<IServerType.ZKNVR> deviceManageZkNvrV2Service;
    @Autowired
    private DeviceManageV2Service<IServerType.Tiandy> deviceManageTIANDYV2Service;
    @Autowired
    private DeviceManageV2Service<IServerType.HIKVISION> deviceManageHIKVISONV2Service;
    @Autowired
    private DeviceManageV2Service<IServerType.Onvif> onvifDeviceManageV2Service;
    @Autowired
    private DeviceManageV2Service<IServerType.AiBox> deviceManageAiBoxV2Service;
    @Autowired
    private DeviceManageV2Service<IServerType.T2Box> deviceManageT2BoxV2Service;
    /**
     * Used for the multicast parent-device search and for the activate and change-IP endpoints,
     * independent of device type.
     */
    @Autowired
    private SmartDaraHelpService smartDaraHelpService;

    @ApiOperation("批量添加摄像机")
    @RequestMapping(value = "/cameras/add", method = RequestMethod.POST)
    public ContentResponse<String, CameraAddV2Respond> addCamera(@RequestBody ParamBean<CameraAddV2Request> obj) {
        // The whole ParamBean, vcm info included, is passed on, so the chosen service sees the
        // same target information that was used to select it.
        CameraAddV2Respond cameraAddRespond = getServer(obj.getVcmInfo()).addCamera(obj);
        return ResultHelper.success(cameraAddRespond);
    }

    @ApiOperation("搜索主设备")
    @PostMapping("/device/searchMasterDevice")
    public ContentResponse<String, Boolean> searchMasterDevice(@RequestBody ParamBean<MasterDeviceSearchRequest> obj) {
        // Checking and setting the flag happen under one lock on ConfigHolder.class, so two
        // concurrent requests cannot both see the flag clear and both start a search.
        synchronized (ConfigHolder.class) {
            if (ConfigHolder.getSearchMastDeviceFlag()) {
                // A search is already running: this reports success without starting another, so
                // the caller cannot tell it apart from a fresh start.
                return ResultHelper.success(true);
            }
            ConfigHolder.setSearchMastDeviceFlag(true);
        }
        //防重复提交
        CompletableFuture.runAsync(() -> {
            // The flag is set before the task starts and cleared in finally. This way a search that
            // throws still lets later requests start a new one.
            try {
                //查询NVR主设备
                if (!CollectionUtils.isEmpty(obj.getRequestBody().getSearchType())
                        && obj.getRequestBody().getSearchType().contains(DeviceTypeEnum.NVR800.val())) {
                    // Runs only when the request's searchType list contains that enum's value; a
                    // null or empty list skips it.
                    deviceManageNvr800Service.searchMasterDevice(obj.getRequestBody());
                }
                // Runs on every search after the optional step above; if that step throws, this
                // call is skipped and the error is only logged.
                smartDaraHelpService.searchParentDeviceByMultiCast();
            } catch (Exception e) {
                LOGGER.error("search master device error", e);
            } finally {
                ConfigHolder.setSearchMastDeviceFlag(false);
            }
        });
        // Returns true at once, before the search finishes; runAsync is given no executor, so the
        // task runs on the common ForkJoin pool.
        return ResultHelper.success(true);
    }

    @ApiOperation("激活主设备")
    @PostMapping("/device/activateParentDevice")
    public ContentResponse<String, Boolean> updateParentDeviceIp(@RequestBody ParamBean<MasterDeviceSearchRequest> obj) {
        // Activation and IP change read only the request body; the ParamBean's vcm info is not
        // used by these two endpoints.
        Boolean result = smartDaraHelpService.activateParentDevice(obj.getRequestBody());
        return ResultHelper.success(result);
    }

    @ApiOperation("修改主设备IP")
    @PostMapping("/device/changeParentDeviceIp")
    public ContentResponse<String, Boolean> changeParentDeviceIp(@RequestBody ParamBean<MasterDeviceSearchRequest> obj) {
        Boolean result = smartDaraHelpService.changeParentDeviceIp(obj.getRequestBody());
        return ResultHelper.success(result);
    }

    @Override
    public DeviceManageV2Service<IServerType.IVS3800> getIvs3800Server() {
        // This controller has no service for this device type, so any use of this getter ends in
        // an InvokeException with code 500 and the message key cu_device_not_support.
        throw new InvokeException("500","cu_device_not_support");
    }

    @Override
    public DeviceManageV2Service<IServerType.IVS1800> getIvs1800Server() {
        return this.deviceManageIvs1800Service;
    }

    @Override
    public DeviceManageV2Service<IServerType.NVR800> getNvr800Server() {
        return this.deviceManageNvr800Service;
    }

    @Override
    public DeviceManageV2Service<IServerType.ZKNVR> getZKNVRServer() {
        return this.deviceManageZkNvrV2Service;
    }

    @Override
    public DeviceManageV2Service<IServerType.Tiandy> getTIANDYServer() {
        return this.deviceManageTIANDYV2Service;
    }

    @Override
    public DeviceManageV2Service<IServerType.HIKVISION> getHIKVISIONServer() {
        return this.deviceManageHIKVISONV2Service;
    }

    @Override
    public DeviceManageV2Service<IServerType.AiBox> getAiBoxServer() {
        return this.deviceManageAiBoxV2Service;
    }

    @Override
    public DeviceManageV2Service<IServerType.T2Box> getT2BoxServer() {
        return this.deviceManageT2BoxV2Service;
    }
}
