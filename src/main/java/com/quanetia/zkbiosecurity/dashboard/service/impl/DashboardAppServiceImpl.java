package com.quanetia.zkbiosecurity.dashboard.service.impl;

import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4VisService;
import com.quanetia.zkbiosecurity.dashboard.service.DashboardAppService;
import com.quanetia.zkbiosecurity.dashboard.service.DashboardService;
import com.quanetia.zkbiosecurity.dashboard.vo.DashboardDataItem;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The app's dashboard: the platform's figures (as the web dashboard gives them) and the visitors'
 * trips and lists (no data where the visitors module is not in the platform).
 */
@Service
public class DashboardAppServiceImpl implements DashboardAppService {

    @Autowired
    private DashboardService dashboardService;
    @Autowired(required = false)
    private Dashboard4VisService dashboard4VisService;

    /** the persons, the devices, today's access records by level and the latest records */
    @Override
    public AppResultMessage getDashboardStatistics() {
        return new AppResultMessage(dashboardService.getDashboardData(null, null, null).getData());
    }

    @Override
    public AppResultMessage getVisDayTripsData() {
        return new AppResultMessage(dashboard4VisService == null ? null : dashboard4VisService.getVisDayTripsData());
    }

    @Override
    public AppResultMessage getVisDayTripsData(Date date) {
        return new AppResultMessage(dashboard4VisService == null ? null : dashboard4VisService.getVisDayTripsData(date));
    }

    @Override
    public AppResultMessage getVisitorListData() {
        return new AppResultMessage(dashboard4VisService == null ? null : dashboard4VisService.getVisitorListData());
    }

    @Override
    public AppResultMessage getVisitorListData(Integer type) {
        return new AppResultMessage(dashboard4VisService == null ? null : dashboard4VisService.getVisitorListData(type));
    }

    /** the counts alone: persons, devices, cameras and today's visits */
    @Override
    public AppResultMessage getDashboardCountStatistics() {
        DashboardDataItem data = (DashboardDataItem) dashboardService.getDashboardData(null, null, null).getData();
        Map<String, Object> counts = new LinkedHashMap<>();
        counts.put("personCount", data.getPerCount());
        counts.put("deviceCount", data.getDeviceCount());
        counts.put("cameraCount", dashboardService.getDashboardMonitoringData().getData());
        ZKResultMsg visits = dashboardService.getVisTodayVisitCount();
        counts.put("visitCount", visits.getData());
        return new AppResultMessage(counts);
    }
}
