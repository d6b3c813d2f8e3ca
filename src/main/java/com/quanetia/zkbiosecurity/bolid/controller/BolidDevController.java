/*
 * Handles the device management page. Syncing, paged listing and deletion go to BolidDevService,
 * and an address lookup backs the uniqueness check. The list, del and isExist methods take their
 * filter or ids from the request and return grid data, a localised message or a "true"/"false"
 * string.
 */
package com.quanetia.zkbiosecurity.bolid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.remote.BolidDevRemote;
import com.quanetia.zkbiosecurity.bolid.service.BolidDevService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidDevItem;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import javax.xml.soap.SOAPException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BolidDevController extends BaseController implements BolidDevRemote {

    @Autowired
    private BolidDevService bolidDevService;

    @Override
    @RequiresPermissions("bolid:dev")
    public ModelAndView index() {
        return new ModelAndView("bolid/dev/bolidDev");
    }

    @Override
    @RequiresPermissions("bolid:dev:add")
    public ZKResultMsg sync() throws SOAPException {
        // The service's sync result is returned as-is. Unlike del, it is not passed through
        // I18nUtil.i18nMsg here.
        ZKResultMsg zkResultMsg = bolidDevService.sync();
        return zkResultMsg;
    }

    @Override
    public DxGrid list(BolidDevItem condition) {
        Pager pager = bolidDevService.getItemsByPage(condition, getPageNo(), getPageSize());
        // The grid is converted using the runtime class of the condition, so its columns follow
        // BolidDevItem's fields. Page number and size come from the BaseController request
        // helpers.
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("bolid:dev:del")
    @LogRequest(module = "bolid_module", object = "bolid_dev", opType = "common_op_del", requestParams = "name", opContent = "bolid_dev_name")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        // Deletion is delegated with the raw ids string. Any splitting or validation is the
        // service's job.
        bolidDevService.deleteByIds(ids);
        // The reply is a fresh ZKResultMsg that is only localised, so it carries nothing from
        // deleteByIds. An exception thrown there is the only way this request signals failure.
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public String isExist(@RequestParam("address") String address) {
        // The check returns "true" when no device has this address, meaning the address is free.
        // An existing device yields a non-null item and the string "false".
        return String.valueOf(bolidDevService.getItemByAddress(address) == null);
    }

}
