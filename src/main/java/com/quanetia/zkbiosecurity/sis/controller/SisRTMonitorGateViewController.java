/*
 * Serves the real-time gate monitor. index returns the monitor page view to users with the
 * sis:rtMonitorGateView permission. getGateList wraps the gate transaction service's gate list,
 * filtered by area and name and split into pages, in a ZKResultMsg for that page to fetch.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisRTMonitorGateViewRemote;
import com.quanetia.zkbiosecurity.sis.service.SisGateTransactionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisRTMonitorGateViewController extends ExportController implements SisRTMonitorGateViewRemote {

    @Autowired
    private SisGateTransactionService sisGateTransactionService;

    @Override
    @RequiresPermissions("sis:rtMonitorGateView")
    public ModelAndView index() {
        return new ModelAndView("sis/deviceMonitor/monitor/sisRTMonitorNewGateView");
    }

    @Override
    public ZKResultMsg getGateList(String areaId,String name,Integer size,Integer page) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        // The service takes paging arguments first, so size and page go ahead of areaId and name;
        // passing them in the controller's own order would mix paging values with the filters.
        resultMsg.setData(sisGateTransactionService.getBdingGateList(size,page,areaId,name));
        return resultMsg;
    }
}
