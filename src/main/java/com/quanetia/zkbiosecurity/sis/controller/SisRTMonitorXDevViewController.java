/*
 * Serves the real-time X-ray device monitor. index returns the monitor page view to users with the
 * sis:rtMonitorXDevView permission. getXaryList wraps the package transaction service's device
 * list, filtered by area and name and split into pages, in a ZKResultMsg for that page to fetch.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisRTMonitorXDevViewRemote;
import com.quanetia.zkbiosecurity.sis.service.SisPackageTransactionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisRTMonitorXDevViewController extends ExportController implements SisRTMonitorXDevViewRemote {

    @Autowired
    private SisPackageTransactionService sisPackageTransactionService;

    @Override
    @RequiresPermissions("sis:rtMonitorXDevView")
    public ModelAndView index() {
        return new ModelAndView("sis/deviceMonitor/monitor/sisRTMonitorNewXayView");
    }

    @Override
    public ZKResultMsg getXaryList(String areaId,String name,Integer size,Integer page) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        // The service takes paging arguments first, so size and page go ahead of areaId and name;
        // passing them in the controller's own order would mix paging values with the filters.
        resultMsg.setData(sisPackageTransactionService.getBdingXaryList(size,page,areaId,name));
        return resultMsg;
    }
}
