/*
 * Drives device upgrades over REST, covering upgrade token retrieval, package upload, staged
 * checks, progress queries, keep-alive, secondary password check, package removal and pre-upgrade
 * status. Each single-device endpoint unwraps the ParamBean, picks an upgrade service through the
 * inherited getServer and forwards the VcmReqBaseInfo and request body. Most replies are wrapped
 * with ResultHelper.success, but getUpgradeToken, uploadPackage and getCheckResult return the
 * service object as is. Only getUpgradeStatus can fan out to many devices, running one
 * asynchronous call per VcmReqBaseInfo and gathering the replies into a PageRespond.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.upgrade.CheckRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.upgrade.UpgradeRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.PageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.upgrade.CheckRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.upgrade.UpgradeRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.UpgradeService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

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
import org.springframework.web.bind.annotation.RestController;

/**
 * 升级管理接口类
 */
@Api(tags = "升级管理")
@RestController
@RequestMapping("/rest/ics/v1/zk/upgrade")
public class UpgradeController implements BaseController<UpgradeService<?>> {

    private static final Logger LOGGER = LoggerFactory.getLogger(UpgradeController.class);

    /**
     * Returned by getNvr800Server; the IVS1800 service below is returned by getIvs1800Server.
     */
    @Autowired
    private UpgradeService<IServerType.NVR800> upgradeNvr800Service;
    @Autowired
    private UpgradeService<IServerType.IVS1800> upgradeIvs1800Service;


    @ApiOperation("获取升级token")
    @PostMapping("/getUpgradeToken")
    public CheckRespond getUpgradeToken(@RequestBody ParamBean<CheckRequest> obj) {

        //获取节点
        CheckRespond respond = this.getServer(obj.getVcmInfo()).getUpgradeToken(obj.getVcmInfo(), obj.getRequestBody());
        // Returned unwrapped, so the client gets CheckRespond directly rather than inside a
        // ContentResponse envelope.
        return respond;
    }


    @ApiOperation("升级NVR800")
    @PostMapping("/upgradeNvr800")
    public ContentResponse<String, UpgradeRespond> upgradeNvr800(@RequestBody ParamBean<UpgradeRequest> obj) {

        //获取节点
        UpgradeRespond respond = this.getServer(obj.getVcmInfo()).upgradeNvr800(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(respond);
    }


    @ApiOperation("上传升级包，IVS1800专用")
    @PostMapping("/uploadPackage")
    public UpgradeRespond uploadPackage(@RequestBody ParamBean<UpgradeRequest> obj) {

        //获取节点
        UpgradeRespond respond = this.getServer(obj.getVcmInfo()).uploadPackage(obj.getVcmInfo(), obj.getRequestBody());
        // Returned unwrapped like getUpgradeToken; getCheckResult is the third endpoint that skips
        // ResultHelper.
        return respond;
    }


    @ApiOperation("基础校验，IVS1800专用")
    @PostMapping("/baseCheck")
    public ContentResponse<String, UpgradeRespond> baseCheck(@RequestBody ParamBean<UpgradeRequest> obj) {

        //获取节点
        UpgradeRespond respond = this.getServer(obj.getVcmInfo()).baseCheck(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(respond);
    }

    @ApiOperation("基础校验，IVS1800专用")
    @PostMapping("/signCheck")
    public ContentResponse<String, UpgradeRespond> signCheck(@RequestBody ParamBean<UpgradeRequest> obj) {

        //获取节点
        UpgradeRespond respond = this.getServer(obj.getVcmInfo()).signCheck(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(respond);
    }


    @ApiOperation("基础校验，IVS1800专用")
    @PostMapping("/sendCheck")
    public ContentResponse<String, UpgradeRespond> sendCheck(@RequestBody ParamBean<UpgradeRequest> obj) {

        //获取节点
        UpgradeRespond respond = this.getServer(obj.getVcmInfo()).sendCheck(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(respond);
    }


    @ApiOperation("获取升级检测结果，IVS1800专用")
    @PostMapping("/getCheckResult")
    public UpgradeRespond getCheckResult(@RequestBody ParamBean<UpgradeRequest> obj) {

        //获取节点
        UpgradeRespond respond = this.getServer(obj.getVcmInfo()).getCheckResult(obj.getVcmInfo(), obj.getRequestBody());
        return respond;
    }

    @ApiOperation("基础校验，IVS1800专用")
    @PostMapping("/queryProcess")
    public ContentResponse<String, UpgradeRespond> queryProcess(@RequestBody ParamBean<UpgradeRequest> obj) {

        //获取节点
        UpgradeRespond respond = this.getServer(obj.getVcmInfo()).queryProcess(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(respond);
    }


    @ApiOperation("用户保活，IVS1800专用")
    @PostMapping("/heartBeat")
    public ContentResponse<String, UpgradeRespond> heartBeat(@RequestBody ParamBean<UpgradeRequest> obj) {

        //获取节点
        UpgradeRespond respond = this.getServer(obj.getVcmInfo()).heartBeat(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(respond);
    }


    @ApiOperation("二次密码鉴权接口，IVS1800专用")
    @PostMapping("/doubleCheck")
    public ContentResponse<String, UpgradeRespond> doubleCheck(@RequestBody ParamBean<UpgradeRequest> obj) {

        //获取节点
        UpgradeRespond respond = this.getServer(obj.getVcmInfo()).doubleCheck(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(respond);
    }


    @ApiOperation("删除安装包及该目录下的其他文件")
    @PostMapping("/removePackages")
    public ContentResponse<String, Boolean> removePackages(@RequestBody ParamBean<UpgradeRequest> obj) {

        //获取节点
        Boolean respond = this.getServer(obj.getVcmInfo()).removePackages(obj.getVcmInfo());
        // Only vcmInfo is passed to the service, so the request body of this call is never read.
        return ResultHelper.success(respond);
    }

    @ApiOperation("获取升级前的状态，IVS1800专用")
    @PostMapping("/getUpgradeStatus")
    public ContentResponse<String, PageRespond<UpgradeRespond>> getUpgradeStatus(@RequestBody ParamBean<UpgradeRequest> obj) {
        // Holds the replies for both branches; in the batch branch it is filled only by the
        // whenComplete callback.
        List<UpgradeRespond> respondList = new ArrayList<>();
        // A non-empty vcmInfos list selects the batch branch, while a null or empty list falls
        // back to the single device in vcmInfo.
        if (!CollectionUtils.isEmpty(obj.getVcmInfos())) {


            List<CompletableFuture<UpgradeRespond>> futureList = new ArrayList<>();
            PageRespond<UpgradeRespond> respond = new PageRespond<>();

            for (VcmReqBaseInfo vcmInfo : obj.getVcmInfos()) {

                // Each device runs as its own asynchronous task in the common ForkJoinPool, since
                // no executor is given. Each task gets a fresh, empty UpgradeRequest, so the
                // client's request body is not used in this branch.
                CompletableFuture<UpgradeRespond> future = CompletableFuture.supplyAsync(() -> {

                    try {
                        UpgradeRequest upgradeRequest = new UpgradeRequest();
                        return this.getServer(vcmInfo).getUpgradeStatus(vcmInfo, upgradeRequest);
                    } catch (Exception e1) {
                        LOGGER.error("CompletableFuture face search error,IP:" + vcmInfo.getVcmIp(), e1);
                        return new UpgradeRespond();
                    }
                });

                futureList.add(future);
            }
            // allOf completes once every device has answered, and the callback then walks
            // futureList in vcmInfos order, so respondList keeps the request order. By then every
            // future is finished, so getNow(null) reads each one's result.
            CompletableFuture<Void> allFuture = CompletableFuture.allOf(futureList.toArray(new CompletableFuture[0]))
                    .whenComplete((v, t) -> futureList.forEach(temp -> {
                        //获取操作结果
                        synchronized (this) {
                            respondList.add(temp.getNow(null));
                        }
                    }));
            try {
                // allFuture is the stage returned by whenComplete, so get blocks until the
                // callback has filled respondList; reading the list before this would race with
                // the callback.
                allFuture.get();
            } catch (InterruptedException | ExecutionException e) {
                // An interrupted or failed wait is only logged, and the page is built from
                // whatever respondList holds.
                LOGGER.error("face complex CompletableFuture get error", e);
            }
            // Only total and data are set in this branch; page is left unset, unlike in the
            // single-device branch.
            respond.setTotal(respondList.size());
            respond.setData(respondList);

            return ResultHelper.success(respond);
        } else {
            PageRespond<UpgradeRespond> respond = new PageRespond<>();
            // The single-device path forwards the client's request body, unlike the batch branch,
            // and reports total 1 and page 1.
            UpgradeRespond upgradeRespond = this.getServer(obj.getVcmInfo()).getUpgradeStatus(obj.getVcmInfo(), obj.getRequestBody());
            respondList.add(upgradeRespond);
            respond.setData(respondList);
            respond.setTotal(1);
            respond.setPage(1);
            return ResultHelper.success(respond);
        }

    }

    @Override
    public UpgradeService<?> getIvs3800Server() {
        // IVS3800 is rejected with InvokeException code 500 and cu_device_not_support, while the
        // NVR800 and IVS1800 hooks return their injected services.
        throw new InvokeException(
                "500",
                "cu_device_not_support");
    }

    @Override
    public UpgradeService<?> getIvs1800Server() {
        return this.upgradeIvs1800Service;
    }

    @Override
    public UpgradeService<?> getNvr800Server() {
        return this.upgradeNvr800Service;
    }
}
