/*
 * Manages button permissions through the shared AuthPermissionService. The list forces the button
 * type into the condition, and the edit form offers menu permissions as parents. Save fills in the
 * button type when none was sent.
 */
package com.quanetia.zkbiosecurity.auth.controller;

import com.quanetia.zkbiosecurity.auth.constants.AuthContants;
import com.quanetia.zkbiosecurity.auth.remote.AuthPermissionButtonRemote;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionButtonItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 按钮管理：resourceType 为 button 的权限资源
 */
@Controller
public class AuthPermissionButtonController extends BaseController implements AuthPermissionButtonRemote {

    @Autowired
    private AuthPermissionService authPermissionService;

    @Override
    @RequiresPermissions("auth:permission:button")
    public ModelAndView index() {
        return new ModelAndView("auth/permission/authPermissionButton");
    }

    @Override
    @RequiresPermissions("auth:permission:button:refresh")
    public DxGrid list(AuthPermissionButtonItem condition) {
        // Set whatever the request sent, so this grid shows button resources only.
        condition.setResourceType(AuthContants.RESOURCE_TYPE_BUTTON);
        return GridUtil.convert(authPermissionService.getItemsByPage(condition, getPageNo(), getPageSize()), condition.getClass());
    }

    /**
     * The form chooses the parent among the menu permissions.
     */
    @Override
    @RequiresPermissions({"auth:permission:button:add", "auth:permission:button:edit"})
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", authPermissionService.getItemById(id));
        }
        // The parents offered are all menu resources, loaded on every call, for a new button as
        // well as an existing one.
        request.setAttribute("parentList", authPermissionService.getByCondition(new AuthPermissionItem().setResourceType(AuthContants.RESOURCE_TYPE_MENU)));
        return new ModelAndView("auth/permission/editAuthPermissionButton");
    }

    @Override
    @RequiresPermissions({"auth:permission:button:add", "auth:permission:button:edit"})
    public ZKResultMsg save(AuthPermissionItem item) {
        // Only a blank type is replaced; a type sent with the item is kept as it is, so this
        // handler saves whatever type the item carries.
        if (StringUtils.isBlank(item.getResourceType())) {
            item.setResourceType(AuthContants.RESOURCE_TYPE_BUTTON);
        }
        // Add and edit share this call; whether the item is created or updated is left to
        // saveItem.
        authPermissionService.saveItem(item);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }
}
