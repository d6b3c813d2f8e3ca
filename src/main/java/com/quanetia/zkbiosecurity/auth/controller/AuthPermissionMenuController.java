/*
 * Manages menu permissions through AuthPermissionService. The list forces the menu type, and the
 * edit form offers systems and menus as parents. Save fills in the menu type when none was sent.
 */
package com.quanetia.zkbiosecurity.auth.controller;

import com.quanetia.zkbiosecurity.auth.constants.AuthContants;
import com.quanetia.zkbiosecurity.auth.remote.AuthPermissionMenuRemote;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionMenuItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 菜单管理：resourceType 为 menu 的权限资源
 */
@Controller
public class AuthPermissionMenuController extends BaseController implements AuthPermissionMenuRemote {

    @Autowired
    private AuthPermissionService authPermissionService;

    @Override
    @RequiresPermissions("auth:permission:menu")
    public ModelAndView index() {
        return new ModelAndView("auth/permission/authPermissionMenu");
    }

    @Override
    @RequiresPermissions("auth:permission:menu:refresh")
    public DxGrid list(AuthPermissionMenuItem condition) {
        // Overrides any type sent with the request, so only menu resources are listed.
        condition.setResourceType(AuthContants.RESOURCE_TYPE_MENU);
        return GridUtil.convert(authPermissionService.getItemsByPage(condition, getPageNo(), getPageSize()), condition.getClass());
    }

    /**
     * The form chooses the parent among the systems and the menus (a menu group hangs under a system,
     * a menu under its group).
     */
    @Override
    @RequiresPermissions({"auth:permission:menu:add", "auth:permission:menu:edit"})
    public ModelAndView edit(String id) {
        // With no id the form opens for a new menu, still with the parent list.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", authPermissionService.getItemById(id));
        }
        // The list from getSystemMenus is extended in place, so that call must return a modifiable
        // list; the systems come first and the menus after them.
        List<AuthPermissionItem> parentList = authPermissionService.getSystemMenus();
        // Example: with systems S1 and S2 and menus M1 and M2, the select holds S1, S2, M1, M2 in
        // that order.
        parentList.addAll(authPermissionService.getByCondition(new AuthPermissionItem().setResourceType(AuthContants.RESOURCE_TYPE_MENU)));
        request.setAttribute("parentList", parentList);
        return new ModelAndView("auth/permission/editAuthPermissionMenu");
    }

    @Override
    @RequiresPermissions({"auth:permission:menu:add", "auth:permission:menu:edit"})
    public ZKResultMsg save(AuthPermissionItem item) {
        // Only a blank type becomes menu; a type sent with the item is kept.
        if (StringUtils.isBlank(item.getResourceType())) {
            item.setResourceType(AuthContants.RESOURCE_TYPE_MENU);
        }
        // Shared by add and edit; saveItem decides between create and update.
        authPermissionService.saveItem(item);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }
}
