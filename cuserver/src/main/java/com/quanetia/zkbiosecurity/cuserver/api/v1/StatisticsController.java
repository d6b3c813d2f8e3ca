/*
 * Exposes POST endpoints for line-crossing counts and heat-map analysis, sending each request to a
 * statistics service picked from the request's vcmInfo. Each endpoint passes that vcmInfo both to
 * getServer, inherited from BaseController, and as the first argument of the service call. It then
 * wraps the returned JSONObject in a success response. The getter overrides at the end supply one
 * injected service per device family.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.HeatMapRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis.CcStatisticsRequest;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.StatisticsService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "统计分析数据")
@RestController
@RequestMapping(value = "/rest/ics/v1/zk/statistics")
public class StatisticsController implements BaseController<StatisticsService<?>> {

    /**
     * Injected by generic type, so each field receives the StatisticsService bean whose
     * IServerType parameter matches; these fields are read only by the getter overrides below.
     */
    @Autowired
    private StatisticsService<IServerType.NVR800> statisticsNvr800Service;
    @Autowired
    private StatisticsService<IServerType.IVS1800> statisticsIvs1800Service;
    @Autowired
    private StatisticsService<IServerType.ZKNVR> statisticsZKNvrService;

    /**
     * Counting data comes back as a raw JSONObject, so its shape is set by the chosen service, not
     * by a typed response class.
     */
    @ApiOperation(value = "获取过线统计")
    @RequestMapping(value = "/getCc", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> getCc(@RequestBody ParamBean<CcStatisticsRequest> paramBean) {
        JSONObject config = getServer(paramBean.getVcmInfo()).getCc(paramBean.getVcmInfo(), paramBean.getRequestBody());
        return ResultHelper.success(config);
    }

    @ApiOperation(value = "获取热度图分析")
    @RequestMapping(value = "/getHeatMap", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> getHeatMap(@RequestBody ParamBean<HeatMapRequest> paramBean) {
        JSONObject config = getServer(paramBean.getVcmInfo()).getHeatMap(paramBean.getVcmInfo(), paramBean.getRequestBody());
        return ResultHelper.success(config);
    }

    @Override
    public StatisticsService<?> getIvs3800Server() {
        // There is no statistics service for IVS3800, so this getter throws an InvokeException
        // with code 500 and the cu_device_not_support key rather than returning null.
        throw new InvokeException("500", "cu_device_not_support");
    }

    @Override
    public StatisticsService<?> getIvs1800Server() {
        return statisticsIvs1800Service;
    }

    @Override
    public StatisticsService<?> getNvr800Server() {
        return statisticsNvr800Service;
    }

    @Override
    public StatisticsService<?> getZKNVRServer() {
        return statisticsZKNvrService;
    }
}
