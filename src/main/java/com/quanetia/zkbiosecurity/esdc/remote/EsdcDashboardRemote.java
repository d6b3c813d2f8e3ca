/*
 * Declares the Spring MVC dashboard mappings: the page plus three chart-data queries under one
 * path. The request names differ from the Java names: clients send eventType and dataType, which
 * bind to eventTypes and queryType. Every chart parameter is required, so if one is missing Spring
 * rejects the request.
 */
package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * dashboard
 *
 */
@RequestMapping("/esdcDashboard.do")
public interface EsdcDashboardRemote {

    /**
     * This is the bare mapping for the path. Spring prefers a chart mapping whenever its params
     * condition is met.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 通行事件柱状图数据
     * @param eventTypes 通行事件显示类型
     * @param timeType 统计时间类型
     */
    @RequestMapping(params = {"getEventBarData"})
    @ResponseBody
    ZKResultMsg getEventBarData(@RequestParam(value = "eventType", required = true) String eventTypes,
                                                        @RequestParam(value = "timeType", required = true) String timeType);

   /**
     * 统计各种通行事件
     * @param queryType 查询类型
     * @param eventTypes 通行事件显示类型
     * @param timeType 统计时间类型
     * **/
    @RequestMapping(params = {"getEventStatisticData"})
    @ResponseBody
    ZKResultMsg getEventStatisticData(@RequestParam(value = "dataType", required = true) String queryType,
                                                          @RequestParam(value = "eventType", required = true) String eventTypes,
                                                          @RequestParam(value = "timeType", required = true) String timeType);

    /**
     * 入口栅栏饼图数据
     * **/
    @RequestMapping(params = {"getEntranceFencePieDate"})
    @ResponseBody
    ZKResultMsg getEntranceFencePieDate(@RequestParam(value = "dataType", required = true) String queryType,
                                                            @RequestParam(value = "eventType", required = true) String eventTypes,
                                                            @RequestParam(value = "timeType", required = true) String timeType);
}
