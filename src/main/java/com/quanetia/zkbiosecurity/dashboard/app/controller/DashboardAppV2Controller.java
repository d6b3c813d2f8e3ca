/*
 * Version 2 of the app dashboard statistics endpoint: one POST at
 * /app/v2/dashboard/getDashboardStatistics, taking no body, returns DashboardAppService's count
 * statistics as they come.
 */
package com.quanetia.zkbiosecurity.dashboard.app.controller;

import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.dashboard.service.DashboardAppService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/app/v2/dashboard")
public class DashboardAppV2Controller {

    @Autowired
    private DashboardAppService dashboardAppService;

    /**
     * 获取仪表盘数量统计
     * @return
     */
    @RequestMapping(value = "/getDashboardStatistics", method = RequestMethod.POST)
    public AppResultMessage getDashboardStatistics(){

        // The path suffix matches the v1 endpoint, but this calls getDashboardCountStatistics
        // rather than getDashboardStatistics.
        return dashboardAppService.getDashboardCountStatistics();
    }

}
