/*
 * Implements DashboardCVAccRemote for the self-service access-control dashboard. Each of the three
 * methods takes no parameters, passes the current HTTP session id to DashboardCVAccService and
 * returns its ZKResultMsg unchanged, without the I18nUtil wrapping that DashboardController
 * applies.
 */
package com.quanetia.zkbiosecurity.dashboard.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.dashboard.remote.DashboardCVAccRemote;
import com.quanetia.zkbiosecurity.dashboard.service.DashboardCVAccService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * 自助门禁仪表盘
 */
@Controller
public class DashboardCVAccController extends BaseController implements DashboardCVAccRemote {

    @Autowired
    private DashboardCVAccService dashboardCVAccService;

    /**
     * 获取人员信息
     * @return
     */
    @Override
    public ZKResultMsg getPersonInfos() {
        // request.getSession() creates a session when none exists, so an id is always available.
        // The service receives only this id and no other filter.
        return  dashboardCVAccService.getPersonInfos(request.getSession().getId());
    }

    /**
     * 获取门禁报警信息
     * @return
     */
    @Override
    public ZKResultMsg getAccAlarmData() {
        return dashboardCVAccService.getAccAlarmData(request.getSession().getId());
    }

    /**
     * 获取门禁设备状态
     * @return
     */
    @Override
    public ZKResultMsg getAccDeviceStatus() {
        return dashboardCVAccService.getAccDeviceStatus(request.getSession().getId());
    }
}
