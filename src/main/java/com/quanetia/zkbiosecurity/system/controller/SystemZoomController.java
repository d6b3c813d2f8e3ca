/*
 * Manages Zoom accounts: the list and edit pages, save, the paged grid, delete, a name check, a
 * connection test, and enable or disable. Each action hands off to SystemZoomService. Save and
 * delete answer success once the service returns, while connectionTest, enable and disable pass on
 * the service's own ZKResultMsg after translation.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.remote.SystemZoomRemote;
import com.quanetia.zkbiosecurity.system.service.SystemZoomService;
import com.quanetia.zkbiosecurity.system.vo.SystemZoomItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * Zoom帐号管理
 */
@Controller
public class SystemZoomController extends BaseController implements SystemZoomRemote {

    @Autowired
    private SystemZoomService systemZoomService;

    @Override
    @RequiresPermissions("system:zoom")
    public ModelAndView index() {
        return new ModelAndView("system/zoom/systemZoom");
    }

    @Override
    @RequiresPermissions({"system:zoom:add", "system:zoom:edit"})
    public ModelAndView edit(String id) {
        // A blank or null id opens an empty form for a new account; any other id loads the stored
        // one into the "item" attribute.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", systemZoomService.getItemById(id));
        }
        return new ModelAndView("system/zoom/editSystemZoom");
    }

    @Override
    @RequiresPermissions({"system:zoom:add", "system:zoom:edit"})
    public ZKResultMsg save(SystemZoomItem item) {
        systemZoomService.saveItem(item);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    @Override
    @RequiresPermissions("system:zoom:refresh")
    public DxGrid list(SystemZoomItem item) {
        // Paging comes from the current request through BaseController; the item's fields act as
        // the filter.
        Pager pager = systemZoomService.getItemsByPage(item, getPageNo(), getPageSize());
        return GridUtil.convert(pager, item.getClass());
    }

    @Override
    @RequiresPermissions("system:zoom:del")
    public ZKResultMsg del(String id) {
        // The single id is passed to deleteByIds, and the answer is success in every case where
        // the call returns, since nothing it returns is read.
        systemZoomService.deleteByIds(id);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    @Override
    public boolean isExistName(String name) {
        // The service's answer goes back as a plain boolean, unlike the string "true" or "false"
        // from BaseTimeSegController.isExist, and no id of an edited record is taken into account
        // here.
        return systemZoomService.isExistName(name);
    }

    @Override
    public ZKResultMsg connectionTest(SystemZoomItem item) {
        // The item is bound from the request, so the settings tested are the ones sent by the
        // form.
        return I18nUtil.i18nMsg(systemZoomService.connectionTest(item));
    }

    @Override
    @RequiresPermissions("system:zoom:enable")
    public ZKResultMsg enable(String id) {
        // The service's message, success or failure, is only translated here.
        return I18nUtil.i18nMsg(systemZoomService.enable(id));
    }

    @Override
    @RequiresPermissions("system:zoom:disable")
    public ZKResultMsg disable(String id) {
        return I18nUtil.i18nMsg(systemZoomService.disable(id));
    }
}
