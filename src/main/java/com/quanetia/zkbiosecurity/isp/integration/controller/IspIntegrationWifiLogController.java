/*
 * Spring MVC controller for WiFi log records. It serves the log page, returns a paged grid built
 * from the log service's pager, and deletes log entries by ids.
 */
package com.quanetia.zkbiosecurity.isp.integration.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.isp.integration.remote.IspIntegrationWifiLogRemote;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationWifiLogService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationWifiLogItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IspIntegrationWifiLogController extends ExportController implements IspIntegrationWifiLogRemote {
    @Autowired
    private IspIntegrationWifiLogService ispIntegrationWifiLogService;
    
    @Override
    @RequiresPermissions(value = "ispIntegration:wifiLog")
    public ModelAndView index() {
        return new ModelAndView("ispIntegration/wifiLog/ispIntegrationWifiLog");
    }
    
    @Override
    @RequiresPermissions(value = "ispIntegration:wifiLog:refresh")
    @ResponseBody
    public DxGrid list(IspIntegrationWifiLogItem codition) {
        // Page number and size come from the base controller, and the grid columns follow the
        // condition's class.
        Pager pager = ispIntegrationWifiLogService.getItemsByPage(codition, getPageNo(), getPageSize());
        pager.getData();
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions(value = "ispIntegration:wifiLog:del")
    public ZKResultMsg del(String ids) {
      // The success of the result does not depend on the delete; an exception thrown by the
      // service propagates instead of being returned.
      ZKResultMsg zkResultMsg = new ZKResultMsg();
      ispIntegrationWifiLogService.deleteByIds(ids);
      return zkResultMsg;
    }
}
