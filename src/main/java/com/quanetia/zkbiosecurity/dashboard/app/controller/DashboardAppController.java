/*
 * Exposes POST endpoints under /app/v1/dashboard that read optional values from a JSON request
 * body and forward them to DashboardAppService, returning its AppResultMessage unchanged.
 */
package com.quanetia.zkbiosecurity.dashboard.app.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.dashboard.service.DashboardAppService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/app/v1/dashboard")
public class DashboardAppController {

    @Autowired
    private DashboardAppService dashboardAppService;

    /**
     * 获取仪表盘统计数据
     * @return
     */
    @RequestMapping(value = "/getDashboardStatistics", method = RequestMethod.POST)
    public AppResultMessage getDashboardStatistics(){

        return dashboardAppService.getDashboardStatistics();
    }

    /**
     * 访客查询
     * @param data
     * @return
     */
    @RequestMapping(value = "/getVisDayTripsData", method = RequestMethod.POST)
    public AppResultMessage getVisDayTripsData(@RequestBody JSONObject data){
        // fastjson's getDate yields null when the "date" key is absent, and that null is passed to
        // the service unchanged.
        Date date = data.getDate("date");
        return dashboardAppService.getVisDayTripsData(date);
    }


    /**
     * 获取访问列表，未传月份时取当前月
     * @return
     */
    @RequestMapping(value = "/getVisitorListData", method = RequestMethod.POST)
    public AppResultMessage getVisitorListData(@RequestBody JSONObject data){
        Integer month = data.getInteger("month");
        // A missing or null "month" falls back to the current month, computed as
        // DateUtil.getMonth(now) plus one; a month the client sends is passed on with no range
        // check, so 0 or 13 reach the service as given.
        if (month == null){
            month = DateUtil.getMonth(new Date()) +1;
        }
        return dashboardAppService.getVisitorListData(month);
    }
}
