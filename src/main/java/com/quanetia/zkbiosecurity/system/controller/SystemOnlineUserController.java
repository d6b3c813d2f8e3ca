/*
 * Backs the online user page: renders the view, lists online users in a paged grid and forces
 * selected users offline, delegating the data work to SystemOnlineUserService.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.remote.SystemOnlineUserRemote;
import com.quanetia.zkbiosecurity.system.service.SystemOnlineUserService;
import com.quanetia.zkbiosecurity.system.vo.SystemOnlineUserItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SystemOnlineUserController extends BaseController implements SystemOnlineUserRemote {

    @Autowired
    private SystemOnlineUserService systemOnlineUserService;

    @Override
    @RequiresPermissions("system:onlineUser")
    public ModelAndView index() {
        return new ModelAndView("system/onlineUser/onlineUser");
    }

    @Override
    public DxGrid list(SystemOnlineUserItem condition) {
        // Passes the caller's session id along with the condition so the service can page online
        // users relative to that session.
        Pager pager = systemOnlineUserService.getPagerBySessionId(condition, request.getSession().getId(),getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg forceOffline(String ids) {
        // The ids string goes to the service unchanged; its format and the result message come
        // from the service.
        return systemOnlineUserService.forceOffline(ids);
    }
}
