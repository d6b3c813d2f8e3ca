/*
 * Lets the logged-in user view, save, list and delete shortcut menu entries. Every method passes
 * the current subject, or its user id, to the shortcut menu service, so entries are read and
 * written for whoever is logged in. index puts the entries into the request for the page, while
 * getListByUser returns them as data.
 */
package com.quanetia.zkbiosecurity.auth.controller;

import com.quanetia.zkbiosecurity.auth.remote.AuthShortCutMenuRemote;
import com.quanetia.zkbiosecurity.auth.service.AuthShortCutMenuService;
import com.quanetia.zkbiosecurity.auth.vo.AuthShortCutMenuItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 快捷菜单：当前用户选择他的快捷菜单
 */
@Controller
public class AuthShortCutMenuController extends BaseController implements AuthShortCutMenuRemote {

    @Autowired
    private AuthShortCutMenuService authShortCutMenuService;

    @Override
    public ModelAndView index() {
        request.setAttribute("items", authShortCutMenuService.getByCurrentUser(getCurrentSubject()));
        return new ModelAndView("auth/shortCutMenu/authShortCutMenu");
    }

    @Override
    public ZKResultMsg save(AuthShortCutMenuItem item) {
        // The service builds the result message itself; it is only localised here.
        return I18nUtil.i18nMsg(authShortCutMenuService.saveItem(item, getCurrentSubject().getUserId()));
    }

    @Override
    public ZKResultMsg getListByUser() {
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        resultMsg.setData(authShortCutMenuService.getListByUser(getCurrentSubject()));
        return resultMsg;
    }

    @Override
    public ZKResultMsg deleteShortCutMenu(String authPermissionId) {
        // The service's result is turned into a success or failure message and then localised.
        return I18nUtil.i18nMsg(ZKResultMsg.msg(authShortCutMenuService.deleteShortCutMenu(getCurrentSubject(), authPermissionId)));
    }
}
