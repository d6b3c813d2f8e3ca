/*
 * Reads the heat-map configuration and reads and writes cross-line counting parameters, under
 * /rest/ics/v1/zk/crowdSituation, all as POST. Each endpoint passes the request's vcmInfo to
 * getServer from BaseController. It forwards the ParamBean to the returned service and wraps the
 * result with ResultHelper.success. NVR800 is the only server type with a service here.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.crowdsituation.CrossCountingRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.crowdsituation.HeatMapRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.crowdSituation.CrossCountingGetRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.crowdSituation.HeatMapRespond;
import com.quanetia.zkbiosecurity.cuserver.service.CrowdSituationIntelligentService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 态势分析智能业务
 * @ClassName CrowdSituationIntelligentController
 **/
@Api(tags = "态势分析智能业务")
@RestController
@RequestMapping("/rest/ics/v1/zk/crowdSituation")
public class CrowdSituationIntelligentController implements BaseController<CrowdSituationIntelligentService<?>> {
    private static final Logger LOGGER = LoggerFactory.getLogger(CrowdSituationIntelligentController.class);

    /**
     * Spring matches this bean by the generic argument NVR800, and it is the only service injected
     * here; getNvr800Server returns it.
     */
    @Autowired
    private CrowdSituationIntelligentService<IServerType.NVR800> crowdSituationIntelligentNvr800Service;


    /**
     * 热度图参数
     *
     * @param obj
     * @return
     */
    @ApiOperation(value = "热度图参数  之前发布版本NVR800使用")
    @RequestMapping(value = "/heatMap/get", method = RequestMethod.POST)
    public ContentResponse<String, List<HeatMapRespond>> getHeatMapConfig(@RequestBody ParamBean<HeatMapRequest> obj) {
        // The response carries a list of HeatMapRespond rather than a single object, taken
        // directly from the service.
        List<HeatMapRespond> respondList = getServer(obj.getVcmInfo()).getHeatMapConfig(obj);
        return ResultHelper.success(respondList);
    }


    /**
     * 获取过线统计参数
     *
     * @param obj
     * @return
     */
    @ApiOperation(value = "获取过线统计参数  之前发布版本NVR800使用")
    @RequestMapping(value = "/crossCounting/get", method = RequestMethod.POST)
    public ContentResponse<String, CrossCountingGetRespond> getCrossCounting(@RequestBody ParamBean<CrossCountingRequest> obj) {
        // Forwards the whole ParamBean, device info included, and returns the service's parameters
        // unchanged.
        CrossCountingGetRespond respond = getServer(obj.getVcmInfo()).getCrossCounting(obj);
        return ResultHelper.success(respond);
    }


    /**
     * 设置过线统计参数
     *
     * @param obj
     * @return
     */
    @ApiOperation(value = "设置过线统计参数  之前发布版本NVR800使用 ")
    @RequestMapping(value = "/crossCounting/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setCrossCounting(@RequestBody ParamBean<CrossCountingRequest> obj) {
        // The Boolean from the service is passed to ResultHelper.success unchanged, and this
        // method does not turn false into an error.
        Boolean result = getServer(obj.getVcmInfo()).setCrossCounting(obj);
        return ResultHelper.success(result);
    }


    @Override
    public CrowdSituationIntelligentService<?> getIvs3800Server() {
        // IVS3800 gets null here instead of the cu_device_not_support exception the other
        // controllers throw, so the outcome depends on how getServer handles a null service.
        return null;
    }

    @Override
    public CrowdSituationIntelligentService<?> getIvs1800Server() {
        // IVS1800 likewise gets null rather than an exception.
        return null;
    }

    @Override
    public CrowdSituationIntelligentService<?> getNvr800Server() {
        return crowdSituationIntelligentNvr800Service;
    }
}
