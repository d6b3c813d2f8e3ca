/*
 * Exposes REST endpoints for intelligent analysis tasks on IVS1800 devices: listing, stopping,
 * restarting, deleting, creating one or many tasks, and loading algorithms. Each handler takes a
 * ParamBean, reads its VcmReqBaseInfo and request body, gets a service from getServer (inherited
 * from BaseController), and calls the matching service method. Each handler wraps the service
 * result in ResultHelper.success. Of the three device getters this class overrides, only the
 * IVS1800 one returns a service. The IVS3800 and NVR800 getters throw instead.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis.AlgorithmRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis.IntelligentAnalysisBulkRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis.IntelligentAnalysisListRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis.IntelligentAnalysisRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.AlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.IntelligentAnalysisBulkRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.IntelligentAnalysisListRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.IntelligentAnalysisRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.IntelligentAnalysisService;

import io.swagger.annotations.Api;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * All handlers accept only POST with a JSON body under this base path, including read-only calls
 * such as list.
 */
@Api(tags = "IVS1800智能分析任务")
@RestController
@RequestMapping("/rest/ics/v1/zk/intelligentAnalysis")
public class IntelligentAnalysisController implements BaseController<IntelligentAnalysisService<?>> {

    /**
     * This is the only service the controller holds, and getIvs1800Server returns it. Its type
     * argument ties it to IServerType.IVS1800.
     */
    @Autowired
    private IntelligentAnalysisService<IServerType.IVS1800> intelligentAnalysis1800Service;

    /**
     * 任务列表
     * @param obj
     * @return
     */
    @RequestMapping(value = "/list",method = RequestMethod.POST)
    public ContentResponse<String, IntelligentAnalysisListRespond> list(@RequestBody ParamBean<IntelligentAnalysisListRequest> obj){
        // The same vcmInfo is used twice: first to pick the service, then as the first argument of
        // the service call.
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        IntelligentAnalysisListRequest req = obj.getRequestBody();
        // There is no try/catch here, so any exception from getServer or the service method leaves
        // the handler unhandled. Only a normal return is wrapped by ResultHelper.success.
        IntelligentAnalysisListRespond result =  getServer(vcmInfo).list(vcmInfo, req);
        return ResultHelper.success(result);
    }

    /**
     * 停止任务
     * @param obj
     * @return
     */
    @RequestMapping(value = "/stop",method = RequestMethod.POST)
    public ContentResponse<String, IntelligentAnalysisRespond> stop(@RequestBody ParamBean<IntelligentAnalysisRequest> obj){
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        IntelligentAnalysisRequest req = obj.getRequestBody();
        // stop, restart, del and create all take the same IntelligentAnalysisRequest. The only
        // difference between them is which service method is called.
        IntelligentAnalysisRespond result =  getServer(vcmInfo).stop(vcmInfo, req);
        return ResultHelper.success(result);
    }

    /**
     * 重新开启任务
     * @param obj
     * @return
     */
    @RequestMapping(value = "/restart",method = RequestMethod.POST)
    public ContentResponse<String, IntelligentAnalysisRespond> restart(@RequestBody ParamBean<IntelligentAnalysisRequest> obj){
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        IntelligentAnalysisRequest req = obj.getRequestBody();
        IntelligentAnalysisRespond result =  getServer(vcmInfo).restart(vcmInfo, req);
        return ResultHelper.success(result);
    }

    /**
     * 删除任务
     * @param obj
     * @return
     */
    @RequestMapping(value = "/del",method = RequestMethod.POST)
    public ContentResponse<String, IntelligentAnalysisRespond> del(@RequestBody ParamBean<IntelligentAnalysisRequest> obj){
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        IntelligentAnalysisRequest req = obj.getRequestBody();
        IntelligentAnalysisRespond result =  getServer(vcmInfo).del(vcmInfo, req);
        return ResultHelper.success(result);
    }

    /**
     * 配置单个任务
     * @param obj
     * @return
     */
    @RequestMapping(value = "/create",method = RequestMethod.POST)
    public ContentResponse<String, IntelligentAnalysisRespond> create(@RequestBody ParamBean<IntelligentAnalysisRequest> obj){
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        IntelligentAnalysisRequest req = obj.getRequestBody();
        // create handles a single task. Use bulkCreate for several, since it has its own request
        // and response types.
        IntelligentAnalysisRespond result =  getServer(vcmInfo).create(vcmInfo, req);
        return ResultHelper.success(result);
    }

    /**
     * 配置多个任务
     * @param obj
     * @return
     */
    @RequestMapping(value = "/bulkCreate",method = RequestMethod.POST)
    public ContentResponse<String, IntelligentAnalysisBulkRespond> bulkCreate(@RequestBody ParamBean<IntelligentAnalysisBulkRequest> obj){
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        IntelligentAnalysisBulkRequest req = obj.getRequestBody();
        // The bulk request goes to the service in one call, and the controller does not split it
        // per task.
        IntelligentAnalysisBulkRespond result =  getServer(vcmInfo).bulkCreate(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @RequestMapping(value = "/loadAlgorithm",method = RequestMethod.POST)
    public ContentResponse<String, AlgorithmRespond> loadAlgorithm(@RequestBody ParamBean<AlgorithmRequest> obj){
        // getVcmInfo is read twice from the same ParamBean: once to choose the service and once as
        // the call argument.
        AlgorithmRespond respond = getServer(obj.getVcmInfo()).loadAlgorithm(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(respond);
    }

    @Override
    public IntelligentAnalysisService<?> getIvs3800Server() {
        // The service is never reached. The call fails with code "500" and the message key
        // "cu_device_not_support".
        throw new InvokeException("500", "cu_device_not_support");
    }

    @Override
    public IntelligentAnalysisService<?> getIvs1800Server() {
        // This is the only getter in this controller that returns a usable service.
        return intelligentAnalysis1800Service;
    }

    @Override
    public IntelligentAnalysisService<?> getNvr800Server() {
        // NVR800 is rejected the same way as IVS3800, with the same code and message key.
        throw new InvokeException("500", "cu_device_not_support");
    }
}
