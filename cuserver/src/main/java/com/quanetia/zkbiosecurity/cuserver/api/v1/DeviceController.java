/*
 * Exposes device-management REST endpoints under /rest/ics/v1/zk/device. Every endpoint is a POST
 * that takes a ParamBean, picks a DeviceManageService through the inherited getServer and wraps
 * the service's answer with ResultHelper.success. The getter overrides at the end feed getServer
 * with the service injected for each server type: IVS3800 is refused with an InvokeException, and
 * SDC services are chosen from a set by their SdcServiceType annotation. Two flows run work in
 * parallel. Device search starts one async task per search type and pushes the merged list over
 * WebSocket while the endpoint returns true at once, guarded by the shared ConfigHolder search
 * flag. Parent-device state runs one query per VCM entry and blocks until all finish.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.config.ConfigHolder;
import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.AlarmSourceRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraAddRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRebootRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRemoveRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraValidRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelUpdateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.MasterDeviceSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.InitPasswordUpdateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.PasswordUpdateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.AlarmSourceRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraAddRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraAndChannelRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraThirdAlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.ChannelRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CloudDeviceRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.DeviceEventRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.DeviceInfoRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.DeviceRouteRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.MasterDeviceRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.ParentDeviceStateRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.sdc.SdcDeviceRespond;
import com.quanetia.zkbiosecurity.cuserver.enums.EventTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.DeviceManageService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.WebSocketService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 设备管理
 */
@Api(tags = "设备管理")
@RestController
@RequestMapping("/rest/ics/v1/zk/device")
public class DeviceController implements BaseController<DeviceManageService<?>> {

    /** 日志 */
    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceController.class);

    /** IVS1800 中心设备配置 */
    @Autowired
    private DeviceManageService<IServerType.IVS1800> deviceManageIvs1800Service;

    /** NVR中心设备配置 */
    @Autowired
    private DeviceManageService<IServerType.NVR800> deviceManageNvr800Service;

    /** 云服务器中心设备配置 */
    @Autowired
    private DeviceManageService<IServerType.Cloud> deviceManageCloudService;

    /** nvr sdc设备配置 */
    @Autowired
    private Set<DeviceManageService<IServerType.SDC>> deviceManageSdcServiceSet;

    /** ZK NVR设备配置 */
    @Autowired
    private DeviceManageService<IServerType.ZKNVR> deviceManageZKNvrService;

    /** 天地伟业 */
    @Autowired
    private DeviceManageService<IServerType.Tiandy> deviceManageTIANDYService;

    /** 海康威视 */
    @Autowired
    private DeviceManageService<IServerType.HIKVISION> deviceManageHIKVISIONService;

    /** 消息推送服务 */
    @Autowired
    private WebSocketService webSocketService;

    /** ONVIF设备服务类 */
    @Autowired
    private DeviceManageService<IServerType.Onvif> onvifDeviceManageService;

    /** IPC设备服务类 */
    @Autowired
    private DeviceManageService<IServerType.ZKIPC> deviceManageZKIpcService;

    /** DHNVRService */
    @Autowired
    private DeviceManageService<IServerType.DHNVR> deviceManageDHNvrService;

    /** AI盒子设备服务类 */
    @Autowired
    private DeviceManageService<IServerType.AiBox> deviceManageAiBoxService;

    /** T2_BOX设备服务类 */
    @Autowired
    private DeviceManageService<IServerType.T2Box> deviceManageT2BoxService;

    /**
     * Returns the main device's cameras together with their channels in one structure; the service
     * receives only the VCM info, since the EmptyRequest body carries nothing to read.
     */
    @ApiOperation("获取主设备的全部摄像机对应通道的详情列表")
    @RequestMapping(value = "/camerasAndChannels", method = RequestMethod.POST)
    public ContentResponse<String, CameraAndChannelRespond> listCamerasAndChannels(
            @RequestBody ParamBean<EmptyRequest> obj) {
        // The same VCM info both selects the service and is handed to it as the description of the
        // main device to query.
        CameraAndChannelRespond respondList = getServer(obj.getVcmInfo()).listCamerasAndChannels(obj.getVcmInfo());
        return ResultHelper.success(respondList);
    }

    /**
     * Lists every camera of the main device described by the VCM info; the request body is not
     * read.
     */
    @ApiOperation("")
    @RequestMapping(value = "/cameras", method = RequestMethod.POST)
    public ContentResponse<String, List<CameraRespond>> listCameras(@RequestBody ParamBean<EmptyRequest> obj) {
        List<CameraRespond> respondList = getServer(obj.getVcmInfo()).listCamera(obj.getVcmInfo());
        return ResultHelper.success(respondList);
    }

    /**
     * Finds one camera by its code without a single-camera service call: the full camera list is
     * fetched and scanned, so the cost grows with the number of cameras on the device.
     */
    @ApiOperation("获取摄像机的详情 code:设备编码")
    @RequestMapping(value = "/cameras/{code}", method = RequestMethod.POST)
    public ContentResponse<String, CameraRespond> listCameras(@RequestBody ParamBean<EmptyRequest> obj,
            @PathVariable String code) {
        List<CameraRespond> respondList = getServer(obj.getVcmInfo()).listCamera(obj.getVcmInfo());
        for (CameraRespond cameraRespond : respondList) {
            // equals is called on the path variable, so a camera whose code is null is skipped
            // rather than causing an error. Example: code "C2" against list codes "C1", null, "C2"
            // returns the third entry.
            if (code.equals(cameraRespond.getCameraCode())) {
                return ResultHelper.success(cameraRespond);
            }
        }
        // Reached only when no camera matches, including when the list is empty; the error key
        // object_not_exist is returned with code 500.
        throw new InvokeException("500", "object_not_exist");
    }

    @ApiOperation("获取摄像机的全部通道详情 cameraCode:设备编码")
    @RequestMapping(value = "/cameras/{cameraCode}/channels", method = RequestMethod.POST)
    public ContentResponse<String, List<ChannelRespond>> listChannelByCamera(
            @RequestBody ParamBean<EmptyRequest> obj, @PathVariable String cameraCode) {
        // cameraCode goes to the service as given, without being checked against the camera list
        // first.
        List<ChannelRespond> respondList = getServer(obj.getVcmInfo()).listChannelsByCamera(obj.getVcmInfo(),
                cameraCode);
        return ResultHelper.success(respondList);
    }

    /**
     * Lists all channels of the main device as one flat list, not grouped by camera.
     */
    @ApiOperation("")
    @RequestMapping(value = "/channels", method = RequestMethod.POST)
    public ContentResponse<String, List<ChannelRespond>> listChannels(@RequestBody ParamBean<EmptyRequest> obj) {
        List<ChannelRespond> respondList = getServer(obj.getVcmInfo()).listChannel(obj.getVcmInfo());
        return ResultHelper.success(respondList);
    }

    /**
     * Despite the operation text, this returns a single channel; the whole ParamBean is handed to
     * the service so it can read both the VCM info and the ChannelRequest.
     */
    @ApiOperation("获取全部通道的详情列表")
    @RequestMapping(value = "/channels/get", method = RequestMethod.POST)
    public ContentResponse<String, ChannelRespond> getChannel(@RequestBody ParamBean<ChannelRequest> obj) {
        ChannelRespond channelRespond = getServer(obj.getVcmInfo()).getChannel(obj);
        return ResultHelper.success(channelRespond);
    }

    /**
     * Returns the channel codes the service reports as empty, passed through unchanged.
     */
    @ApiOperation("NVR800 查询空通道接口")
    @RequestMapping(value = "/channels/getEmptyChannel", method = RequestMethod.POST)
    public ContentResponse<String, List<String>> getEmptyChannel(@RequestBody ParamBean<EmptyRequest> obj) {
        List<String> channelCodeList = getServer(obj.getVcmInfo()).getEmptyChannel(obj);
        return ResultHelper.success(channelCodeList);
    }

    /**
     * Renames a channel; the boolean from updateChannel becomes the payload, so a false result
     * still arrives inside a success response.
     */
    @ApiOperation("设置通道名称")
    @RequestMapping(value = "/channels/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setChannel(@RequestBody ParamBean<ChannelUpdateRequest> obj) {
        boolean result = getServer(obj.getVcmInfo()).updateChannel(obj);
        return ResultHelper.success(result);
    }

    /**
     * addCamera receives the full ParamBean, so both the VCM info and the camera details reach the
     * service in one argument.
     */
    @ApiOperation("添加摄像机")
    @RequestMapping(value = "/cameras/add", method = RequestMethod.POST)
    public ContentResponse<String, CameraAddRespond> addCamera(@RequestBody ParamBean<CameraAddRequest> obj) {
        CameraAddRespond cameraAddRespond = getServer(obj.getVcmInfo()).addCamera(obj);
        return ResultHelper.success(cameraAddRespond);
    }

    /**
     * Removes one camera and returns a boolean; removeCameras further down is the batch form and
     * returns a JSONObject instead.
     */
    @ApiOperation("删除摄像机")
    @RequestMapping(value = "/cameras/remove", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> removeCamera(@RequestBody ParamBean<CameraRemoveRequest> obj) {
        boolean success = getServer(obj.getVcmInfo()).removeCamera(obj);
        return ResultHelper.success(success);
    }

    /**
     * The request type comes from the user request package, but the call is routed to the device
     * service like every other endpoint here.
     */
    @ApiOperation("修改密码")
    @RequestMapping(value = "/cameras/password", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> updatePassword(@RequestBody ParamBean<PasswordUpdateRequest> obj) {
        boolean result = getServer(obj.getVcmInfo()).updatePassword(obj);
        return ResultHelper.success(result);
    }

    /**
     * Uses CameraAddRequest as its body, so callers send the same body shape as when adding a
     * camera.
     */
    @ApiOperation("更新离线摄像机密码")
    @PostMapping("/cameras/updateOfflinePassword")
    public ContentResponse<String, Boolean> updateOfflinePassword(@RequestBody ParamBean<CameraAddRequest> obj) {
        boolean result = getServer(obj.getVcmInfo()).updateOfflinePassword(obj);
        return ResultHelper.success(result);
    }

    /**
     * Reboots a camera; compare deviceReboot below, which calls DeviceReboot and also takes a
     * CameraAddRequest body.
     */
    @ApiOperation("重启摄像机")
    @RequestMapping(value = "/cameras/reboot", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> rebootCamera(@RequestBody ParamBean<CameraRebootRequest> obj) {
        boolean success = getServer(obj.getVcmInfo()).rebootCamera(obj);
        return ResultHelper.success(success);
    }

    /**
     * Fetches the full main device, device and channel tree from the service selected by the VCM
     * info.
     */
    @ApiOperation("云服务接口  获取云端全部设备(主设备-设备-通道)")
    @RequestMapping(value = "/cloudDevice/get", method = RequestMethod.POST)
    public ContentResponse<String, CloudDeviceRespond> getCloudDevice(@RequestBody ParamBean<EmptyRequest> obj) {
        CloudDeviceRespond cloudDevice = getServer(obj.getVcmInfo()).getCloudDevice(obj.getVcmInfo());
        return ResultHelper.success(cloudDevice);
    }

    /**
     * Returns SDC device details from the selected service; SDC implementations themselves are
     * looked up through getSdcServer below.
     */
    @ApiOperation("获取SDC设备详情")
    @RequestMapping(value = "/sdc/get", method = RequestMethod.POST)
    public ContentResponse<String, SdcDeviceRespond> getSdcDevice(@RequestBody ParamBean<EmptyRequest> obj) {
        SdcDeviceRespond sdcDevice = getServer(obj.getVcmInfo()).getSdcDevice(obj.getVcmInfo());
        return ResultHelper.success(sdcDevice);
    }

    /**
     * The service gets the search criteria from the request body; the operation text states that
     * results arrive by WebSocket and that this response carries an empty list.
     */
    @ApiOperation("搜索摄像机 返回空列表。由websocket推送数据")
    @RequestMapping(value = "/cameras/search", method = RequestMethod.POST)
    public ContentResponse<String, List<CameraSearchRespond>> searchCamera(
            @RequestBody ParamBean<CameraSearchRequest> obj) {
        List<CameraSearchRespond> cameraList = getServer(obj.getVcmInfo()).searchCamera(obj.getVcmInfo(),
                obj.getRequestBody());
        return ResultHelper.success(cameraList);
    }

    /**
     * Returns the route entries of the main device as reported by the service for this VCM info.
     */
    @ApiOperation("获取主设备路由信息")
    @RequestMapping(value = "/device/getDomainCode", method = RequestMethod.POST)
    public ContentResponse<String, List<DeviceRouteRespond>> getDeviceRoute(@RequestBody ParamBean<EmptyRequest> obj) {
        List<DeviceRouteRespond> respondList = getServer(obj.getVcmInfo()).getDeviceRoute(obj.getVcmInfo());
        return ResultHelper.success(respondList);
    }

    /**
     * Checks one camera described by the CameraValidRequest and returns the result in the same
     * shape as a search hit; the operation text limits support to IVS1800.
     */
    @ApiOperation("验证摄像机 仅IVS1800支持")
    @RequestMapping(value = "/cameras/valid", method = RequestMethod.POST)
    public ContentResponse<String, CameraSearchRespond> validCamera(@RequestBody ParamBean<CameraValidRequest> obj) {
        CameraSearchRespond respond = getServer(obj.getVcmInfo()).validCamera(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(respond);
    }

    /**
     * Takes a CameraValidRequest body like validCamera; the Boolean from stopSearch is passed back
     * as the payload.
     */
    @ApiOperation("停止搜索摄像机")
    @RequestMapping(value = "/cameras/stopSearch", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> stopSearch(@RequestBody ParamBean<CameraValidRequest> obj) {
        Boolean result = getServer(obj.getVcmInfo()).stopSearch(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(result);
    }

    /**
     * Despite the DeviceRouteRespond type and the variable name, this returns the main device's
     * version information as one object.
     */
    @ApiOperation("获取主设备版本信息")
    @RequestMapping(value = "/device/getDeviceVersion", method = RequestMethod.POST)
    public ContentResponse<String, DeviceRouteRespond> getDeviceVersion(@RequestBody ParamBean<EmptyRequest> obj) {
        DeviceRouteRespond respondList = getServer(obj.getVcmInfo()).getDeviceVersion(obj.getVcmInfo());
        return ResultHelper.success(respondList);
    }

    /**
     * The whole ParamBean goes to the service, so the AlarmSourceRequest criteria can be read
     * alongside the VCM info.
     */
    @ApiOperation("获取子设备列表-告警源列表")
    @RequestMapping(value = "/device/getAlarmSource", method = RequestMethod.POST)
    public ContentResponse<String, List<AlarmSourceRespond>> getAlarmSource(
            @RequestBody ParamBean<AlarmSourceRequest> obj) {
        List<AlarmSourceRespond> respondList = getServer(obj.getVcmInfo()).getAlarmSource(obj);
        return ResultHelper.success(respondList);
    }

    /**
     * Calls getLoginDeviceInfo with only the VCM info; the DeviceInfoRespond type is shared with
     * getCameraInfo and getLicenseStatus.
     */
    @ApiOperation("获取设备板端报警输出路数 仅NVR800支持")
    @RequestMapping(value = "/device/getDeviceInfo", method = RequestMethod.POST)
    public ContentResponse<String, DeviceInfoRespond> getDeviceInfo(@RequestBody ParamBean<EmptyRequest> obj) {
        DeviceInfoRespond respondList = getServer(obj.getVcmInfo()).getLoginDeviceInfo(obj.getVcmInfo());
        return ResultHelper.success(respondList);
    }

    /**
     * Both search endpoints share searchDevice; the string passed in becomes the subtype of the
     * WebSocket event, so the page can tell the two kinds of search apart.
     */
    @ApiOperation("搜索主设备")
    @PostMapping("/device/searchMasterDevice")
    public ContentResponse<String, Boolean> searchMasterDevice(@RequestBody ParamBean<MasterDeviceSearchRequest> obj) {
        return searchDevice(obj, "searchMasterDevice");
    }

    /**
     * Passes "searchSdcDevice" as the event subtype but still calls searchMasterDevice on each
     * service, so the search types in the request decide which devices come back.
     */
    @ApiOperation("搜索sdc设备")
    @PostMapping("/device/searchSDCDevice")
    public ContentResponse<String, Boolean> searchSDCDevice(@RequestBody ParamBean<MasterDeviceSearchRequest> obj) {
        return searchDevice(obj, "searchSdcDevice");
    }

    /**
     * 搜索设备处理
     *
     * 搜索在后台执行，结果由WebSocket推送至页面，接口先直接返回true
     *
     * @param obj ParamBean>MasterDeviceSearchRequest>
     * @param searchSdcDevice 事件类型
     * @return ContentResponse>String, Boolean>
     */
    private ContentResponse<String, Boolean> searchDevice(ParamBean<MasterDeviceSearchRequest> obj,
            String searchSdcDevice) {
        // Checking and setting the flag under one lock on ConfigHolder.class stops two requests
        // from both seeing false and starting parallel searches. A request arriving while a search
        // runs gets true straight away; nothing new starts and no second event is sent.
        synchronized (ConfigHolder.class) {
            if (ConfigHolder.getSearchMastDeviceFlag()) {
                return ResultHelper.success(true);
            }
            ConfigHolder.setSearchMastDeviceFlag(true);
        }
        // runAsync without an executor runs on the common ForkJoinPool, so the HTTP thread reaches
        // the final return without waiting. Nothing ever joins this future, which is why every
        // exception inside is caught and logged here.
        CompletableFuture.runAsync(() -> {
            // The flag is set before the task starts and cleared in the finally block. A
            // search that throws therefore does not block later searches.
            try {
                List<CompletableFuture<List<MasterDeviceRespond>>> futureList = new ArrayList<>();
                DeviceEventRespond respond = new DeviceEventRespond();
                respond.setSubtype(searchSdcDevice);
                respond.setType(EventTypeEnum.OPERATE_RESULT);
                // Starts one task per entry in searchType. An empty list starts no tasks, allOf
                // completes at once, and an event with an empty parent device list is still sent.
                // A null searchType throws here and lands in the outer catch, so no event is sent.
                for (Integer type : obj.getRequestBody().getSearchType()) {
                    CompletableFuture<List<MasterDeviceRespond>> future1;
                    future1 = CompletableFuture.supplyAsync(() -> {
                        // Each task builds its own VcmReqBaseInfo with only vcmType set, so
                        // getServer sees the search type and nothing else from the request.
                        VcmReqBaseInfo vcmInfo = new VcmReqBaseInfo();
                        vcmInfo.setVcmType(type);
                        // All tasks read the same request body object at the same time.
                        return getServer(vcmInfo).searchMasterDevice(obj.getRequestBody());
                    });
                    futureList.add(future1);
                }
                List<MasterDeviceRespond> deviceRespondList = new ArrayList<>();
                CompletableFuture<Void> allFuture = CompletableFuture
                        .allOf(futureList.toArray(new CompletableFuture[0]))
                        .whenComplete((v, t) -> futureList.forEach(temp -> {
                            // whenComplete runs on whichever thread completes allOf. The lock on
                            // the controller keeps additions to the plain ArrayList serialised,
                            // and it is the same monitor getParentDeviceState uses.
                            synchronized (this) {
                                // This runs after every future has finished, so getNow returns the
                                // real value. Failed futures are skipped, so results from the
                                // other types in the list are still added.
                                if (!temp.isCompletedExceptionally()) {
                                    deviceRespondList.addAll(temp.getNow(null));
                                }
                            }
                        }));
                try {
                    // If any task failed, allOf completes exceptionally and get throws
                    // ExecutionException. That is only logged; the merge already ran inside
                    // whenComplete, so the partial list is still sent below.
                    allFuture.get();
                } catch (InterruptedException | ExecutionException e) {
                    // 查询异常不做额外处理
                    LOGGER.error("search master device CompletableFuture get error", e);
                }

                // Percent is fixed at "100" because the whole search is reported in this single
                // event.
                respond.setPercent("100");
                respond.getData().setParentDevices(deviceRespondList);
                LOGGER.info("search master device data size:{}", deviceRespondList.size());
                // The event is sent once, after all search types have finished; if send throws,
                // the error is logged below and the flag is still cleared.
                webSocketService.send(respond);
            } catch (Exception e) {
                // 异步执行，防止通道查询异常影响方法返回
                LOGGER.error("search master device error", e);
            } finally {
                ConfigHolder.setSearchMastDeviceFlag(false);
            }
        });
        // Returns true at once, whether a new search started or one was already running.
        return ResultHelper.success(true);
    }

    @ApiOperation("修改摄像机设备密码 仅IVS1800支持")
    @RequestMapping(value = "/device/modifyDevicePassword", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> modifyDevicePassword(
            @RequestBody ParamBean<InitPasswordUpdateRequest> obj) {
        // Sends the whole ParamBean with its InitPasswordUpdateRequest to the service; the
        // operation text limits support to IVS1800.
        boolean success = getServer(obj.getVcmInfo()).modifyDevicePassword(obj);
        return ResultHelper.success(success);
    }

    @ApiOperation("获取主设备资源状态")
    @PostMapping("/getParentDeviceState")
    public ContentResponse<String, List<ParentDeviceStateRespond>> getParentDeviceState(
            @RequestBody ParamBean<EmptyRequest> obj) {
        List<ParentDeviceStateRespond> respondList = new ArrayList<>();
        // Reads vcmInfos, the list form, not the single vcmInfo the other endpoints use; a null or
        // empty list returns an empty result without starting any task.
        if (CollectionUtils.isEmpty(obj.getVcmInfos())) {
            return ResultHelper.success(respondList);
        }
        List<CompletableFuture<ParentDeviceStateRespond>> futureList = new ArrayList<>();
        for (VcmReqBaseInfo vcmReqBaseInfo : obj.getVcmInfos()) {
            CompletableFuture<ParentDeviceStateRespond> future;
            future = CompletableFuture
                    .supplyAsync(() -> getServer(vcmReqBaseInfo).getParentDeviceState(vcmReqBaseInfo));
            futureList.add(future);
        }
        // 主线程阻塞，等待所有的子线程完成，再执行
        CompletableFuture<Void> allFuture = CompletableFuture.allOf(futureList.toArray(new CompletableFuture[0]))
                .whenComplete((v, t) -> futureList.forEach(temp -> {
                    synchronized (this) {
                        // Results are appended in futureList order, which follows vcmInfos, not
                        // completion order. Example: entries A, B, C finishing in the order C, A,
                        // B still yield A, B, C.
                        respondList.add(temp.getNow(null));
                    }
                }));
        try {
            // Blocks the request thread until every query finishes. There is no timeout, so the
            // slowest device sets the response time; a failure is only logged.
            allFuture.get();
        } catch (InterruptedException | ExecutionException e) {
            // 查询异常不做额外处理
            LOGGER.error("get parent device error", e);
        }

        return ResultHelper.success(respondList);
    }

    @ApiOperation("云服务接口 企业版个人版整合 获取设备通道信息")
    @RequestMapping(value = "/getCloudDeviceEnterprise", method = RequestMethod.POST)
    public ContentResponse<String, CloudDeviceRespond> getCloudDeviceEnterprise(
            @RequestBody ParamBean<EmptyRequest> obj) {
        // Like getCloudDevice but calls getCloudDeviceEnterprise, which the operation text says
        // serves both enterprise and personal editions.
        CloudDeviceRespond cloudDevice = getServer(obj.getVcmInfo()).getCloudDeviceEnterprise(obj.getVcmInfo());
        return ResultHelper.success(cloudDevice);
    }

    @ApiOperation("批量删除摄像机")
    @RequestMapping(value = "/cameras/removes", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> removeCameras(@RequestBody ParamBean<CameraRemoveRequest> obj) {
        // Batch removal with the same CameraRemoveRequest type as single removal; the JSONObject
        // built by the service is passed through unchanged.
        JSONObject success = getServer(obj.getVcmInfo()).removeCameras(obj);
        return ResultHelper.success(success);
    }

    @ApiOperation("IVS1800 开启自动抓拍接口适配")
    @RequestMapping(value = "/autoCaptureSet", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> autoCaptureSet(@RequestBody ParamBean<EmptyRequest> obj) {
        // Turns on automatic capture; the whole ParamBean reaches autoCaptureSet even though its
        // body is an EmptyRequest.
        Boolean success = getServer(obj.getVcmInfo()).autoCaptureSet(obj);
        return ResultHelper.success(success);
    }

    @ApiOperation("获取摄像机设备信息")
    @RequestMapping(value = "/getCameraInfo", method = RequestMethod.POST)
    public ContentResponse<String, DeviceInfoRespond> getCameraInfo(@RequestBody ParamBean<CameraRequest> obj) {
        // Returns camera information for the camera named in the CameraRequest, in the
        // DeviceInfoRespond shape shared with getDeviceInfo.
        DeviceInfoRespond respond = getServer(obj.getVcmInfo()).getCameraInfo(obj);
        return ResultHelper.success(respond);
    }

    @ApiOperation("获取摄像机第三方算法列表")
    @RequestMapping(value = "/getCameraThirdAlgorithm", method = RequestMethod.POST)
    public ContentResponse<String, List<CameraThirdAlgorithmRespond>> getCameraThirdAlgorithm(
            @RequestBody ParamBean<CameraRequest> obj) {
        // Lists the third-party algorithms the service reports for the camera named in the
        // CameraRequest.
        List<CameraThirdAlgorithmRespond> respondList = getServer(obj.getVcmInfo()).getCameraThirdAlgorithm(obj);
        return ResultHelper.success(respondList);
    }

    @ApiOperation("nvr800 设备重启")
    @RequestMapping(value = "/deviceReboot", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> deviceReboot(@RequestBody ParamBean<CameraAddRequest> obj) {
        // Calls DeviceReboot with a CameraAddRequest body and returns its Boolean as the payload.
        Boolean respond = getServer(obj.getVcmInfo()).DeviceReboot(obj);
        return ResultHelper.success(respond);
    }

    @ApiOperation("获取第三方算法License状态")
    @RequestMapping(value = "/getLicenseStatus", method = RequestMethod.POST)
    public ContentResponse<String, DeviceInfoRespond> getLicenseStatus(@RequestBody ParamBean<CameraRequest> obj) {
        // Returns third-party algorithm license state in the same DeviceInfoRespond shape as
        // getCameraInfo.
        DeviceInfoRespond respond = getServer(obj.getVcmInfo()).getLicenseStatus(obj);
        return ResultHelper.success(respond);
    }

    @Override
    public DeviceManageService<IServerType.IVS3800> getIvs3800Server() {
        // There is no IVS3800 device service: any call throws InvokeException with
        // cu_device_not_support and code 500, so a request routed to that type fails.
        throw new InvokeException("500", "cu_device_not_support");
    }

    @Override
    public DeviceManageService<IServerType.IVS1800> getIvs1800Server() {
        // This getter and the typed getters below simply return the service injected for their
        // server type; they hold no logic of their own.
        return deviceManageIvs1800Service;
    }

    @Override
    public DeviceManageService<IServerType.NVR800> getNvr800Server() {
        return deviceManageNvr800Service;
    }

    @Override
    public DeviceManageService<IServerType.ZKNVR> getZKNVRServer() {
        return deviceManageZKNvrService;
    }

    @Override
    public DeviceManageService<IServerType.ZKIPC> getZKIPCServer() {
        return deviceManageZKIpcService;
    }

    @Override
    public DeviceManageService<IServerType.Cloud> getCloudServer() {
        return deviceManageCloudService;
    }

    @Override
    public DeviceManageService<IServerType.Tiandy> getTIANDYServer() {
        return deviceManageTIANDYService;
    }

    @Override
    public DeviceManageService<IServerType.HIKVISION> getHIKVISIONServer() {
        return deviceManageHIKVISIONService;
    }

    @Override
    public DeviceManageService<IServerType.DHNVR> getDHNVRServer() {
        return deviceManageDHNvrService;
    }

    @Override
    public DeviceManageService<IServerType.AiBox> getAiBoxServer() {
        return deviceManageAiBoxService;
    }

    @Override
    public DeviceManageService<IServerType.T2Box> getT2BoxServer() {
        return deviceManageT2BoxService;
    }

    @Override
    public DeviceManageService<?> getSdcServer(final int implType) {
        // Picks an SDC service by implType from the injected set. AopUtils.getTargetClass looks
        // through Spring proxies, so the annotation is read from the implementation class, where
        // it is declared, rather than from a proxy that may not expose it.
        for (DeviceManageService deviceManageService : deviceManageSdcServiceSet) {
            SdcServiceType sdkType = AopUtils.getTargetClass(deviceManageService)
                    .getAnnotation(SdcServiceType.class);
            // Services without the annotation are skipped. If several share a value, the first one
            // met in set iteration order wins, an order the code does not fix; if none match, null
            // is returned.
            if (sdkType != null && sdkType.value() == implType) {
                return deviceManageService;
            }
        }

        return null;
    }

    @Override
    public DeviceManageService<?> getOnvifServer() {
        // Returns the injected ONVIF service; unlike the typed getters, its return type is
        // declared with a wildcard.
        return onvifDeviceManageService;
    }

}
