/*
 * Exposes REST endpoints for managing third-party analysis algorithms on devices: listing bought
 * and installed algorithms, uploading and replacing packages, installing, enabling, licensing and
 * removing them. Most endpoints take a ParamBean, pass its device info to getServer from
 * BaseController, and call the returned ThirdAlgorithmService with that device info and the
 * request body. The two package endpoints take multipart form data instead. Each saves the file
 * once under a per-name lock, runs one asynchronous task per listed device, waits for all of them,
 * and then deletes the saved file. getUploadResult also works per device, but it turns each
 * device's failure into a result entry rather than failing the whole call.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis.AlgorithmRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.thirdAlgorithm.InstallAlgorithmRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.thirdAlgorithm.ThirdAlgorithmRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.BaseRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.PageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.AlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.thirdAlgorithm.AlgorithmConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.thirdAlgorithm.AlgorithmSpaceRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.thirdAlgorithm.DeviceAlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.thirdAlgorithm.InstallAlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.thirdAlgorithm.ThirdAlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.ThirdAlgorithmService;
import com.quanetia.zkbiosecurity.cuserver.utils.FileUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * The four get...Server overrides at the bottom are the BaseController hooks that supply a service
 * per device family. Cloud, IVS1800 and NVR800 have injected services, and IVS3800 is refused with
 * cu_device_not_support.
 */
@Api(tags = {
        "第三方算法"
})
@RestController
@RequestMapping("/rest/ics/v1/zk/thirdAlgorithm")
public class ThirdAlgorithmController implements BaseController<ThirdAlgorithmService<?>> {

    private static final Logger LOGGER = LoggerFactory.getLogger(ThirdAlgorithmController.class);

    // Spring resolves each of these fields by the IServerType type argument, so each field holds
    // the implementation for one device family. Each one is handed out by the matching override
    // below.
    @Autowired
    private ThirdAlgorithmService<IServerType.Cloud> cloudThirdAlgorithmService;

    @Autowired
    private ThirdAlgorithmService<IServerType.IVS1800> ivs1800ThirdAlgorithmService;

    @Autowired
    private ThirdAlgorithmService<IServerType.NVR800> nvr800ThirdAlgorithmService;

    /**
     * 获取已购算法列表
     *
     * @param obj 设备信息
     * @return 已购算法列表
     */
    @ApiOperation("获取已购算法列表")
    @PostMapping("/getBoughtAlgorithm")
    public ContentResponse<String, PageRespond<ThirdAlgorithmRespond>> getBoughtAlgorithm(
            @RequestBody ParamBean<ThirdAlgorithmRequest> obj) {
        // Single-device endpoints in this style read the device from getVcmInfo and the
        // operation's parameters from getRequestBody, then wrap the service result as a success
        // response. Exceptions from the service are not caught here and reach Spring unchanged.
        PageRespond<ThirdAlgorithmRespond> respond = getServer(obj.getVcmInfo()).getBoughtAlgorithm(obj.getVcmInfo(),
                obj.getRequestBody());
        return ResultHelper.success(respond);
    }

    /**
     * 根据算法ID获取算法详情
     * 
     * @param obj param
     * @return 算法详情
     */
    @ApiOperation("根据算法ID获取算法详情")
    @PostMapping("/getAlgorithmById")
    public ContentResponse<String, ThirdAlgorithmRespond> getAlgorithmById(@RequestBody ParamBean<ThirdAlgorithmRequest> obj) {
        ThirdAlgorithmRespond respond = getServer(obj.getVcmInfo()).getAlgorithmById(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(respond);
    }

    /**
     * 获取设备第三方算法列表
     *
     * @param obj 设备信息
     * @return 设备第三方算法列表
     */
    @ApiOperation("获取设备第三方算法列表")
    @PostMapping("/getDeviceAlgorithm")
    public ContentResponse<String, PageRespond<DeviceAlgorithmRespond>> getDeviceAlgorithm(
            @RequestBody ParamBean<EmptyRequest> obj) {
        // Only the device info is forwarded, because the EmptyRequest body carries no parameters
        // for this query.
        PageRespond<DeviceAlgorithmRespond> respond = getServer(obj.getVcmInfo()).getDeviceAlgorithm(obj.getVcmInfo());
        return ResultHelper.success(respond);
    }

    /**
     * 上传算法包
     *
     * @param vcmInfos     设备信息
     * @param algorithmFile 算法包文件参数
     * @param fileName     文件名
     * @param fileSize      文件大小
     * @param currentChunk  文件包当前块
     * @param totalChunk    总块数
     * @param timestamp     时间戳
     * @return 各设备上传结果
     */
    @ApiOperation("上传算法包")
    @PostMapping("/uploadDeviceAlgorithm")
    public ContentResponse<String, List<InstallAlgorithmRespond>> uploadDeviceAlgorithm(@RequestParam(value = "vcmInfos") String vcmInfos,
                                                                      @RequestParam("file") MultipartFile algorithmFile,
                                                                      @RequestParam("fileName") String fileName,
                                                                      @RequestParam("fileSize") String fileSize,
                                                                      @RequestParam("currentChunk") String currentChunk,
                                                                      @RequestParam("totalChunk") String totalChunk,
                                                                      @RequestParam("timestamp") String timestamp) {
        // vcmInfos arrives as a form field holding a JSON array of device info objects.
        // CollectionUtils.isEmpty is true for both null and an empty array such as "[]", and
        // either case is rejected before anything is written to disk.
        JSONArray vcmInfoArray = JSONArray.parseArray(vcmInfos);
        if (CollectionUtils.isEmpty(vcmInfoArray)) {
            throw new InvokeException("500", "param_error");
        }
        List<CompletableFuture<InstallAlgorithmRespond>> futureList = new ArrayList<>();
        // The name is validated before the lock is taken or the file is written, so a name that
        // escapes the upload directory never reaches saveMultipartFile.
        checkFileName("upload/algorithm/local/", fileName);
        // Requests with the same file name share one path on disk, so they are run one at a time.
        synchronized (fileLock("upload/algorithm/local/", fileName)) {
            // Every device task is handed this single saved file. It stays on disk until all tasks
            // have finished and is removed near the end of this block.
            File file = FileUtil.saveMultipartFile("upload/algorithm/local/", fileName, algorithmFile);
            for (int i= 0;i < vcmInfoArray.size();i++){
                final int finalI = i;
                // supplyAsync without an executor runs each task on the common ForkJoinPool, so
                // devices are contacted in parallel. The JSON entry is converted inside the task,
                // so a conversion error fails only that future and shows up below as an
                // ExecutionException.
                CompletableFuture<InstallAlgorithmRespond> future = CompletableFuture.supplyAsync(() -> {
                    VcmReqBaseInfo vcmReqBaseInfo = vcmInfoArray.getJSONObject(finalI).toJavaObject(VcmReqBaseInfo.class);
                    return getServer(vcmReqBaseInfo)
                            .uploadDeviceAlgorithm(vcmReqBaseInfo, fileName, fileSize, currentChunk,
                                    totalChunk, timestamp, file);
                });
                futureList.add(future);
            }
            List<InstallAlgorithmRespond> respondList = new ArrayList<>();
            // allFuture is the stage returned by whenComplete, so it completes only after the
            // callback has copied every result into respondList, and get() therefore returns with
            // the list filled. Results keep the order of vcmInfos because futureList is walked in
            // order: devices A, B and C give [A, B, C] however their tasks finish.
            CompletableFuture<Void> allFuture = CompletableFuture.allOf(futureList.toArray(new CompletableFuture[0]))
                    .whenComplete((v, t) -> futureList.forEach(temp -> {
                        synchronized (this) {
                            respondList.add(temp.getNow(null));
                        }
                    }));
            boolean failed = false;
            try {
                // Blocks the request thread until every device task has completed. A failure is
                // logged and recorded, so execution still reaches the file deletion first.
                allFuture.get();
            } catch (InterruptedException | ExecutionException e) {
                LOGGER.error("upload algorithm package CompletableFuture error",e);
                failed = true;
            }
            // Deletion happens whether or not a task failed, and still inside the lock. A
            // concurrent request for the same name therefore waits until this copy is gone before
            // saving its own.
            FileUtil.deleteFile(file);
            // One failing device fails the whole call with unknown_error, and the per-device
            // results are not returned in that case.
            if (failed) {
                throw new InvokeException("500", "unknown_error");
            }
            return ResultHelper.success(respondList);
        }
    }

    /**
     * 替换算法包
     *
     * @param vcmInfos     设备信息
     * @param algorithmFile 算法包文件参数
     * @param fileName     文件名
     * @param algorithmName 算法名称
     * @param algorithmStatus 算法状态
     * @param fileSize      文件大小
     * @param currentChunk  文件包当前块
     * @param totalChunk    总块数
     * @param timestamp     时间戳
     * @return 各设备替换结果
     */
    @ApiOperation("替换算法包")
    @PostMapping("/replaceDeviceAlgorithm")
    public ContentResponse<String, List<InstallAlgorithmRespond>> replaceDeviceAlgorithm(@RequestParam(value = "vcmInfos") String vcmInfos,
                                                                      @RequestParam("file") MultipartFile algorithmFile,
                                                                      @RequestParam("fileName") String fileName,
                                                                      @RequestParam("algorithmName") String algorithmName,
                                                                      @RequestParam("algorithmStatus") String algorithmStatus,
                                                                      @RequestParam("fileSize") String fileSize,
                                                                      @RequestParam("currentChunk") String currentChunk,
                                                                      @RequestParam("totalChunk") String totalChunk,
                                                                      @RequestParam("timestamp") String timestamp){
        // Follows uploadDeviceAlgorithm step for step, but stores under upload/algorithm/upgrade/
        // and passes algorithmName and algorithmStatus on to each device. The two base directories
        // give different lock keys, so an upload and a replace with the same file name do not wait
        // on each other.
        JSONArray vcmInfoArray = JSONArray.parseArray(vcmInfos);
        if (CollectionUtils.isEmpty(vcmInfoArray)) {
            throw new InvokeException("500", "param_error");
        }
        List<CompletableFuture<InstallAlgorithmRespond>> futureList = new ArrayList<>();
        checkFileName("upload/algorithm/upgrade/", fileName);
        synchronized (fileLock("upload/algorithm/upgrade/", fileName)) {
            File file = FileUtil.saveMultipartFile("upload/algorithm/upgrade/", fileName, algorithmFile);
            for (int i = 0; i < vcmInfoArray.size(); i++) {
                final int finalI = i;
                // Each device gets its own task on the common pool, and the device info is
                // converted from JSON inside the task, as in the upload path.
                CompletableFuture<InstallAlgorithmRespond> future = CompletableFuture.supplyAsync(() -> {
                    VcmReqBaseInfo vcmReqBaseInfo = vcmInfoArray.getJSONObject(finalI).toJavaObject(VcmReqBaseInfo.class);
                    return getServer(vcmReqBaseInfo).replaceDeviceAlgorithm(vcmReqBaseInfo, fileName, fileSize, currentChunk,
                            totalChunk, timestamp, algorithmName, algorithmStatus, file);
                });
                futureList.add(future);
            }
            List<InstallAlgorithmRespond> respondList = new ArrayList<>();
            // The result list is filled by the whenComplete callback before allFuture completes,
            // in the same order as vcmInfos.
            CompletableFuture<Void> allFuture = CompletableFuture.allOf(futureList.toArray(new CompletableFuture[0]))
                    .whenComplete((v, t) -> futureList.forEach(temp -> {
                        synchronized (this) {
                            respondList.add(temp.getNow(null));
                        }
                    }));

            boolean failed = false;
            try {
                allFuture.get();
            } catch (InterruptedException | ExecutionException e) {
                LOGGER.error("replace algorithm package CompletableFuture error",e);
                failed = true;
            }
            // Runs after the wait whether it succeeded or not, so the upgrade file never outlives
            // the request, even when the response below is an error.
            FileUtil.deleteFile(file);
            if (failed) {
                throw new InvokeException("500", "unknown_error");
            }
            return ResultHelper.success(respondList);
        }
    }

    /**
     * 安装算法
     *
     * @param obj 算法安装参数
     * @return 安装结果
     */
    @ApiOperation("安装算法")
    @PostMapping("/installAlgorithm")
    public ContentResponse<String, InstallAlgorithmRespond> installAlgorithm(@RequestBody ParamBean<ThirdAlgorithmRequest> obj) {
        InstallAlgorithmRespond respond = getServer(obj.getVcmInfo()).installAlgorithm(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(respond);
    }

    /**
     * 算法卸载
     *
     * @param obj 算法卸载参数
     * @return 是否卸载成功
     */
    @ApiOperation("算法卸载")
    @PostMapping("/uninstallAlgorithm")
    public ContentResponse<String, Boolean> uninstallAlgorithm(@RequestBody ParamBean<ThirdAlgorithmRequest> obj) {
        Boolean result = getServer(obj.getVcmInfo()).uninstallAlgorithm(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(result);
    }


    /**
     * 算法操作（启用、停用）
     *
     * @param obj 算法启用、停用参数
     * @return 是否操作成功
     */
    @ApiOperation("算法停用")
    @PostMapping("/operateAlgorithm")
    public ContentResponse<String, Boolean> operateAlgorithm(@RequestBody ParamBean<ThirdAlgorithmRequest> obj) {
        Boolean result = getServer(obj.getVcmInfo()).operateAlgorithm(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(result);
    }

    /**
     * 获取解压进度
     *
     * @param obj param
     * @return 解压进度
     */
    @ApiOperation("获取解压进度")
    @PostMapping("/getUploadResult")
    public ContentResponse<String, List<BaseRespond>> getUploadResult(@RequestBody ParamBean<ThirdAlgorithmRequest> obj) {
        // Unlike the other endpoints, this one reads a device list from getVcmInfos rather than a
        // single getVcmInfo. A null or empty list is rejected.
        if (CollectionUtils.isEmpty(obj.getVcmInfos())) {
            throw new InvokeException("500", "param_error");
        }
        List<CompletableFuture<BaseRespond>> futureList = new ArrayList<>();
        for (VcmReqBaseInfo vcmReqBaseInfo : obj.getVcmInfos()){
            // Every Exception is caught inside the task and turned into a BaseRespond, so one
            // failing device yields an error entry instead of failing the request. For example, an
            // InvokeException with code "x" gives resultCode "x", and any other exception gives
            // "unknown_error". domainCode and parentDeviceId are copied so the caller can tell
            // which device each entry belongs to.
            CompletableFuture<BaseRespond> future = CompletableFuture.supplyAsync(() -> {
                try {
                    return getServer(vcmReqBaseInfo).getUploadResult(vcmReqBaseInfo,obj.getRequestBody());
                } catch (Exception e) {
                    LOGGER.error("CompletableFuture get upload error,IP:"+vcmReqBaseInfo.getVcmIp(),e);
                    BaseRespond baseRespond = new BaseRespond();
                    if (e instanceof InvokeException) {
                        baseRespond.setResultCode(((InvokeException)e).getCode());
                    } else {
                        baseRespond.setResultCode("unknown_error");
                    }
                    baseRespond.setDomainCode(vcmReqBaseInfo.getDomainCode());
                    baseRespond.setParentDeviceId(vcmReqBaseInfo.getParentDeviceId());
                    return baseRespond;
                }
            });
            futureList.add(future);
        }
        List<BaseRespond> respondList = new ArrayList<>();
        // The results are collected in the order of getVcmInfos, as in the upload path, and each
        // entry is either the device's answer or the error entry built above.
        CompletableFuture<Void> allFuture = CompletableFuture.allOf(futureList.toArray(new CompletableFuture[0]))
                .whenComplete((v, t) -> futureList.forEach(temp -> {
                    synchronized (this) {
                        respondList.add(temp.getNow(null));
                    }
                }));
        // Tasks catch Exception themselves, so this wait fails only on interruption or a throwable
        // that is not an Exception. That case is logged, and whatever respondList holds is still
        // returned as a success.
        try {
            allFuture.get();
        } catch (InterruptedException | ExecutionException e) {
            LOGGER.error("upload get result CompletableFuture error",e);
        }
        return ResultHelper.success(respondList);
    }

    /**
     * 删除算法包
     *
     * @param obj param
     * @return 是否删除成功
     */
    @ApiOperation("删除算法包")
    @PostMapping("/deleteDeviceAlgorithm")
    public ContentResponse<String, Boolean> deleteDeviceAlgorithm(@RequestBody ParamBean<ThirdAlgorithmRequest> obj) {
        Boolean result = getServer(obj.getVcmInfo()).deleteDeviceAlgorithm(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(result);
    }

    /**
     * 获取算法包url路径
     * @param obj param
     * @return url
     */
    @ApiOperation("获取算法包下载链接")
    @PostMapping("/getAlgorithmPackageUrl")
    public ContentResponse<String, ThirdAlgorithmRespond> getAlgorithmPackageUrl(@RequestBody ParamBean<ThirdAlgorithmRequest> obj) {
        ThirdAlgorithmRespond respond = getServer(obj.getVcmInfo()).getAlgorithmPackageUrl(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(respond);
    }

    /**
     * 获取license下载路径
     *
     * @param obj param
     * @return url
     */
    @ApiOperation("获取license下载链接")
    @PostMapping("/getLicensePackageUrl")
    public ContentResponse<String, ThirdAlgorithmRespond> getLicensePackageUrl(@RequestBody ParamBean<ThirdAlgorithmRequest> obj) {
        ThirdAlgorithmRespond respond = getServer(obj.getVcmInfo()).getLicensePackageUrl(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(respond);
    }

    /**
     * 上传摄像机算法包
     *
     * @param obj param
     * @return 上传结果
     */
    @ApiOperation("上传摄像机算法包")
    @PostMapping("/uploadSdcAlgorithmPackage")
    public InstallAlgorithmRespond uploadSdcAlgorithmPackage(@RequestBody ParamBean<InstallAlgorithmRequest> obj){

        // The service's respond is returned directly, without the ContentResponse wrapper used by
        // most endpoints. installSdcAlgorithm, operateSdcAlgorithm, clearSpace, getAlgorithmSpace
        // and clearAlgorithmSpace do the same.
        return getServer(obj.getVcmInfo()).uploadSdcAlgorithmPackage(obj.getVcmInfo(), obj.getRequestBody());
    }

    /**
     * 安装摄像机第三方算法包
     *
     * @param obj param
     * @return 安装结果
     */
    @ApiOperation("安装摄像机第三方算法包")
    @PostMapping("/installSdcAlgorithm")
    public InstallAlgorithmRespond installSdcAlgorithm(@RequestBody ParamBean<InstallAlgorithmRequest> obj){

        // The target device IP is logged before delegating. getVcmInfo must be non-null here, or
        // the log statement itself throws.
        LOGGER.info("install sdc algorithm IP: {}", obj.getVcmInfo().getVcmIp());
        return getServer(obj.getVcmInfo()).installSdcAlgorithm(obj.getVcmInfo(), obj.getRequestBody());
    }

    /**
     * 操作摄像机第三方算法包
     *
     * @param obj param
     * @return 操作结果
     */
    @ApiOperation("操作摄像机第三方算法包")
    @PostMapping("/operateSdcAlgorithm")
    public InstallAlgorithmRespond operateSdcAlgorithm(@RequestBody ParamBean<InstallAlgorithmRequest> obj){

        return getServer(obj.getVcmInfo()).operateSdcAlgorithm(obj.getVcmInfo(), obj.getRequestBody());
    }

    /**
     * 获取算法信息
     *
     * @param obj 查询参数
     * @return 算法信息
     */
    @ApiOperation("获取摄像机算法下载链接")
    @PostMapping("/getAlgorithmPackageInfo")
    public ContentResponse<String, ThirdAlgorithmRespond> getAlgorithmPackageInfo(@RequestBody ParamBean<ThirdAlgorithmRequest> obj) {
        ThirdAlgorithmRespond respond = getServer(obj.getVcmInfo()).getAlgorithmPackageInfo(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(respond);
    }

    /**
     * 分配license
     *
     * @param obj 查询参数
     * @return 算法信息
     */
    @ApiOperation("分配license")
    @PostMapping("/assignLicense")
    public ContentResponse<String, ThirdAlgorithmRespond> assignLicense(@RequestBody ParamBean<ThirdAlgorithmRequest> obj) {
        // The service result is wrapped in a success response and carries the algorithm
        // information for the license assignment.
        ThirdAlgorithmRespond respond = getServer(obj.getVcmInfo()).assignLicense(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(respond);
    }

    /**
     * 获取license
     *
     * @param obj param
     * @return license信息
     */
    @ApiOperation("获取license")
    @PostMapping("/getLicense")
    public ContentResponse<String, ThirdAlgorithmRespond> getLicense(@RequestBody ParamBean<ThirdAlgorithmRequest> obj) {
        ThirdAlgorithmRespond respond = getServer(obj.getVcmInfo()).getLicense(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(respond);
    }

    @PostMapping("/clearSpace")
    public InstallAlgorithmRespond clearSpace(@RequestBody ParamBean<InstallAlgorithmRequest> obj){
        // Unwrapped response taken straight from the service, with the InstallAlgorithmRequest
        // body forwarded as is.
        return getServer(obj.getVcmInfo()).clearSpace(obj.getVcmInfo(), obj.getRequestBody());
    }

    @PostMapping("/getAlgorithmVersions")
    public ContentResponse<String, List<ThirdAlgorithmRespond>> getAlgorithmVersions(@RequestBody ParamBean<ThirdAlgorithmRequest> obj){
        // The service returns a list of version entries, which is wrapped as a whole in one
        // success response.
        List<ThirdAlgorithmRespond> respondList= getServer(obj.getVcmInfo()).getAlgorithmVersions(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(respondList);
    }

    @PostMapping("/getAlgorithmLang")
    public ContentResponse<String, AlgorithmConfigRespond> getAlgorithmLang(@RequestBody ParamBean<ThirdAlgorithmRequest> obj){
        AlgorithmConfigRespond respond = getServer(obj.getVcmInfo()).getAlgorithmLang(obj.getVcmInfo(),obj.getRequestBody());
        return ResultHelper.success(respond);
    }


    @PostMapping("/getThirdWebInfo")
    public ContentResponse<String, AlgorithmConfigRespond> getThirdWebInfo(@RequestBody ParamBean<ThirdAlgorithmRequest> obj){
        // Only the device info is passed to the service for this lookup.
        AlgorithmConfigRespond respond = getServer(obj.getVcmInfo()).getThirdWebInfo(obj.getVcmInfo());
        return ResultHelper.success(respond);
    }

    @PostMapping("/getAlgorithmSpace")
    public AlgorithmSpaceRespond getAlgorithmSpace(@RequestBody ParamBean<EmptyRequest> obj) {
        // The result is returned without the ContentResponse wrapper, and the EmptyRequest body
        // adds no parameters.
        return getServer(obj.getVcmInfo()).getAlgorithmSpace(obj.getVcmInfo());
    }

    @PostMapping("/clearAlgorithmSpace")
    public BaseRespond clearAlgorithmSpace(@RequestBody ParamBean<EmptyRequest> obj) {
        return getServer(obj.getVcmInfo()).clearAlgorithmSpace(obj.getVcmInfo());
    }

    @PostMapping("/syncAlgorithmName")
    public ContentResponse<String, AlgorithmRespond> syncAlgorithmName(@RequestBody ParamBean<AlgorithmRequest> obj){
        // Takes an AlgorithmRequest from the intelligent analysis package rather than a
        // ThirdAlgorithmRequest, and returns the service's AlgorithmRespond wrapped as a success.
        AlgorithmRespond respond = getServer(obj.getVcmInfo()).syncAlgorithmName(obj.getVcmInfo(),obj.getRequestBody());
        return ResultHelper.success(respond);
    }

    // Resolves both paths canonically, so "." and ".." segments and symbolic links are followed
    // before comparing. A fileName such as "../x.zip" resolves outside baseDir and is rejected. An
    // empty name or "." resolves to baseDir itself and is rejected too. baseDir is relative, so it
    // is resolved against the process working directory.
    // One shared lock object per normalized file path, used to run same-path requests in turn.
    private static Object fileLock(String baseDir, String fileName) {
        // intern returns the same String instance for equal text, which lets the path string serve
        // as a monitor shared across requests. For example, with working directory /srv, the names
        // "a/../b.zip" and "b.zip" under upload/algorithm/local/ both normalize to
        // /srv/upload/algorithm/local/b.zip and share one lock.
        return new File(baseDir, fileName).getAbsoluteFile().toPath().normalize().toString().intern();
    }

    // Path.startsWith compares whole name elements, not characters. A name like "../local2/x.zip"
    // resolves to a sibling directory whose string begins with the base path, yet it fails the
    // check. Any IOException while resolving is also reported as param_error.
    private static void checkFileName(String baseDir, String fileName) {
        try {
            File base = new File(baseDir).getCanonicalFile();
            File target = new File(base, fileName).getCanonicalFile();
            if (target.equals(base) || !target.toPath().startsWith(base.toPath())) {
                throw new InvokeException("500", "param_error");
            }
        } catch (IOException e) {
            throw new InvokeException("500", "param_error");
        }
    }

    @Override
    public ThirdAlgorithmService<?> getIvs3800Server() {
        // Any request routed to this hook fails with cu_device_not_support, because this
        // controller has no IVS3800 service.
        throw new InvokeException("500", "cu_device_not_support");
    }
    @Override
    public ThirdAlgorithmService<?> getIvs1800Server() {
        // Returns the injected IVS1800 implementation, so requests routed to this hook reach that
        // device family's service.
        return ivs1800ThirdAlgorithmService;
    }

    @Override
    public ThirdAlgorithmService<?> getNvr800Server() {
        // Returns the injected NVR800 implementation for requests routed to the NVR800 hook.
        return nvr800ThirdAlgorithmService;
    }

    @Override
    public ThirdAlgorithmService<?> getCloudServer() {
        // Returns the injected cloud implementation for requests routed to the cloud hook.
        return cloudThirdAlgorithmService;
    }
}
