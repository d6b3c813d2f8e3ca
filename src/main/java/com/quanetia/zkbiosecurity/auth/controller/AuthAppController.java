/*
 * Backs the admin pages for app permission records, each behind an auth:app permission. It renders
 * the list and edit views and passes saves, paging and deletes to AuthAppService. Saving allows at
 * most one record for each license id and type pair.
 */
package com.quanetia.zkbiosecurity.auth.controller;

import com.quanetia.zkbiosecurity.auth.remote.AuthAppRemote;
import com.quanetia.zkbiosecurity.auth.service.AuthAppService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAppItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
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
 * <p>
 * APP权限管理
 * </p>
 */
@Controller
public class AuthAppController extends BaseController implements AuthAppRemote {

    @Autowired
    private AuthAppService authAppService;

    @Override
    @RequiresPermissions("auth:app")
    public ModelAndView index() {
        return new ModelAndView("auth/app/authApp");
    }

    @Override
    @RequiresPermissions("auth:app:edit")
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            // Without an id, the edit page opens empty for a new record.
            request.setAttribute("item", authAppService.getItemById(id));
        }
        return new ModelAndView("auth/app/editAuthApp");
    }

    @Override
    @RequiresPermissions("auth:app:edit")
    public ZKResultMsg save(AuthAppItem item) {
        ZKResultMsg res = new ZKResultMsg();

        // Fetches any record that already holds this license id and type, to enforce the
        // one-per-pair rule.
        AuthAppItem appItem = authAppService.findByLicenseIdAndType(item.getLicenseId(), item.getType());
        // Editing record X while it still matches itself passes, but a different record Y with the
        // same pair is rejected. A new item with no id is also rejected whenever the pair already
        // exists, because equals(null) is false.
        if (appItem != null && !appItem.getId().equals(item.getId())) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("auth_license_serverError3"));
        }

        authAppService.saveItem(item);
        // The ZKResultMsg built at the start is returned in its default state after the save.
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("auth:app:refresh")
    public DxGrid list(AuthAppItem codition) {
        Pager pager = authAppService.getItemsByPage(codition, getPageNo(), getPageSize());
        // The grid is converted using the runtime class of the condition object passed in.
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("auth:app:del")
    public ZKResultMsg delete(String ids) {
        ZKResultMsg retMsg = new ZKResultMsg();
        authAppService.deleteByIds(ids);
        return I18nUtil.i18nMsg(retMsg);
    }
}
