package com.quanetia.zkbiosecurity.dashboard.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4AccService;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4PersService;
import com.quanetia.zkbiosecurity.dashboard.service.DashboardCVAccService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The self-service access dashboard: the persons with their cards, photos and templates, access
 * control's alarms and its devices' states, through the modules' dashboard hooks (no data where
 * the module is not in the platform).
 */
@Service
public class DashboardCVAccServiceImpl implements DashboardCVAccService {

    @Autowired(required = false)
    private Dashboard4PersService dashboard4PersService;
    @Autowired(required = false)
    private Dashboard4AccService dashboard4AccService;

    @Override
    public ZKResultMsg getPersonInfos(String pageNum) {
        return new ZKResultMsg(dashboard4PersService == null ? null : dashboard4PersService.getBaseBioData());
    }

    @Override
    public ZKResultMsg getAccAlarmData(String queryDate) {
        return new ZKResultMsg(dashboard4AccService == null ? null : dashboard4AccService.getAccAlarmData(queryDate));
    }

    @Override
    public ZKResultMsg getAccDeviceStatus(String areaIds) {
        return new ZKResultMsg(dashboard4AccService == null ? null : dashboard4AccService.getDeviceCountItem());
    }
}
