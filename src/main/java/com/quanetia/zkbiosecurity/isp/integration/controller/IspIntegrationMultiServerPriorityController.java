/*
 * Manages the device-priority mapping on the primary-server side. The index page loads the current
 * mapping into the view. Save hands every submitted request parameter to the service as the new
 * mapping. priorityList returns the service's priority list as the data of a success message.
 */
package com.quanetia.zkbiosecurity.isp.integration.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.remote.IspIntegrationMultiServerPriorityRemote;
import com.quanetia.zkbiosecurity.isp.integration.service.multiserver.IspIntegrationMultiServerService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: 主从服务器集成配置-主服务器侧-设备优先级配置
 */
@Controller
public class IspIntegrationMultiServerPriorityController extends BaseController implements IspIntegrationMultiServerPriorityRemote {

    @Autowired
    private IspIntegrationMultiServerService ispIntegrationMultiServerService;

    @RequiresPermissions("ispIntegration:multiServer:priority")
    @Override
    public ModelAndView index() {
        // The view reads the current mapping under the name "mapping".
        request.setAttribute("mapping", ispIntegrationMultiServerService.getPriorityMapping());
        return new ModelAndView("ispIntegration/multiserver/multiServerPriority");
    }

    @RequiresPermissions("ispIntegration:multiServer:priority")
    @Override
    public ZKResultMsg save(@RequestParam Map<String, String> params) {
        // Every request parameter is forwarded whatever its name, so the service decides which
        // keys make up the mapping. Success is returned unconditionally afterwards.
        ispIntegrationMultiServerService.savePriorityMapping(params);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg priorityList() {
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        // The list goes into the data field of a success message, with no permission annotation on
        // this endpoint.
        resultMsg.setData(ispIntegrationMultiServerService.getPriorityList());
        return resultMsg;
    }
}
