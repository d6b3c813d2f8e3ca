/*
 * Lists permission resources of every type in one grid and serves a selection grid that can be
 * narrowed to one resource type. It also checks whether a permission code is free. All three go
 * through AuthPermissionService, the grids with the page number and size from the request.
 */
package com.quanetia.zkbiosecurity.auth.controller;

import com.quanetia.zkbiosecurity.auth.remote.AuthPermissionRemote;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionSelectItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 权限资源：列表、选择和编码校验
 */
@Controller
public class AuthPermissionController extends BaseController implements AuthPermissionRemote {

    @Autowired
    private AuthPermissionService authPermissionService;

    @Override
    @RequiresPermissions({"auth:permission:system", "auth:permission:menu", "auth:permission:button"})
    public ModelAndView index() {
        return new ModelAndView("auth/permission/authPermission");
    }

    @Override
    @RequiresPermissions({"auth:permission:system", "auth:permission:menu", "auth:permission:button"})
    public DxGrid list(AuthPermissionItem condition) {
        // No type is forced here, unlike the system, menu and button controllers, so the condition
        // alone decides the rows.
        return GridUtil.convert(authPermissionService.getItemsByPage(condition, getPageNo(), getPageSize()), condition.getClass());
    }

    @Override
    public DxGrid listSelect(AuthPermissionSelectItem condition, String resourceType) {
        // A blank resourceType leaves whatever type the condition already holds.
        if (StringUtils.isNotBlank(resourceType)) {
            condition.setResourceType(resourceType);
        }
        return GridUtil.convert(authPermissionService.getItemsByPage(condition, getPageNo(), getPageSize()), condition.getClass());
    }

    /**
     * "true" when no permission has this code yet.
     */
    @Override
    public String validCode(String code) {
        // The service returning null for the code is the only case that gives "true".
        return String.valueOf(authPermissionService.getItemByCode(code) == null);
    }
}
