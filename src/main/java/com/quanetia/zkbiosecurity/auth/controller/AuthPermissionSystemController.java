/*
 * Shows the system management page and its grid of permission resources of the system type, paged
 * from AuthPermissionService.
 */
package com.quanetia.zkbiosecurity.auth.controller;

import com.quanetia.zkbiosecurity.auth.constants.AuthContants;
import com.quanetia.zkbiosecurity.auth.remote.AuthPermissionSystemRemote;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionSystemItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 系统管理：resourceType 为 system 的权限资源
 */
@Controller
public class AuthPermissionSystemController extends BaseController implements AuthPermissionSystemRemote {

    @Autowired
    private AuthPermissionService authPermissionService;

    @Override
    @RequiresPermissions("auth:permission:system")
    public ModelAndView index() {
        return new ModelAndView("auth/permission/authPermissionSystem");
    }

    @Override
    @RequiresPermissions("auth:permission:system:refresh")
    public DxGrid list(AuthPermissionSystemItem condition) {
        // The type is always set to system, replacing anything sent, so the grid cannot be widened
        // to menus or buttons from the request.
        condition.setResourceType(AuthContants.RESOURCE_TYPE_SYSTEM);
        // The pager is turned into grid rows shaped by the condition's class,
        // AuthPermissionSystemItem.
        return GridUtil.convert(authPermissionService.getItemsByPage(condition, getPageNo(), getPageSize()), condition.getClass());
    }
}
