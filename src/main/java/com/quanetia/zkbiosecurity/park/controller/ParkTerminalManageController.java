/*
 * Serves the terminal management page and a heartbeat endpoint. index looks up terminal parameters
 * keyed by the client IP address taken from the current request and exposes them to the view as
 * "parkTerminalManageItem". heartbeat only logs at info level and returns an empty ZKResultMsg, so
 * a caller gets a default reply whenever the server is reachable.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.remote.ParkTerminalManageRemote;
import com.quanetia.zkbiosecurity.park.service.ParkPavilioService;
import com.quanetia.zkbiosecurity.park.utils.ParkGetLocalIpAddrUtil;
import com.quanetia.zkbiosecurity.park.vo.ParkTerminalManageItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ParkTerminalManageController extends BaseController implements ParkTerminalManageRemote {
    private static final Logger log = LoggerFactory.getLogger(ParkTerminalManageController.class);
	@Autowired private ParkPavilioService parkPavilioService;

        @RequestMapping
	@Override
	@RequiresPermissions("park:terminalManage")
	public ModelAndView index() {

            // The address is read from this request through ParkGetLocalIpAddrUtil, so which
            // terminal parameters appear depends on the machine that opens the page.
            ParkTerminalManageItem parkTerminalManageItem = parkPavilioService.getTerminalParameter(ParkGetLocalIpAddrUtil.getClientIpAddr(request));
            request.setAttribute("parkTerminalManageItem", parkTerminalManageItem);
            return new ModelAndView("park/terminalManage/parkTerminalManage");
	}

        @Override
        public ZKResultMsg heartbeat() {
            log.info("PARK_TERMINALMANAGE heartbeat ...");
            return new ZKResultMsg();
        }
 
}
