/*
 * Handles the device-items page. Listing, deletion and the address check use BolidDevItemsService,
 * while sync is delegated to BolidDevService. Index, sync and del reuse the bolid:dev permissions
 * of the device page.
 */
package com.quanetia.zkbiosecurity.bolid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.remote.BolidDevItemsRemote;
import com.quanetia.zkbiosecurity.bolid.service.BolidDevItemsService;
import com.quanetia.zkbiosecurity.bolid.service.BolidDevService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidDevItemsItem;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import javax.xml.soap.SOAPException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BolidDevItemsController extends BaseController implements BolidDevItemsRemote {
    @Autowired
    private BolidDevItemsService bolidDevItemsService;
    @Autowired
    private BolidDevService bolidDevService;

    @Override
    @RequiresPermissions("bolid:dev")
    public ModelAndView index() {
        return new ModelAndView("bolid/item/bolidDevItem");
    }

    @Override
    @RequiresPermissions("bolid:dev:add")
    @LogRequest(module = "bolid_module", object = "bolid_dev", opType = "common_op_edit", requestParams = "code", opContent = "bolid_dev_address")
    public ZKResultMsg sync() throws SOAPException {
        // Sync runs through BolidDevService.sync, the same call the device controller makes, and
        // not through the items service. Its result is localised here before it is returned.
        ZKResultMsg res = bolidDevService.sync();
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public DxGrid list(BolidDevItemsItem condition) {
        Pager pager = bolidDevItemsService.getItemsByPage(condition, getPageNo(), getPageSize());
        // The rows come from the items service, but the conversion uses the runtime class of the
        // condition, so the columns follow BolidDevItemsItem.
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("bolid:dev:del")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        bolidDevItemsService.deleteByIds(ids);
        // The reply is an empty localised message that carries nothing from deleteByIds. A failure
        // shows only as an exception.
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public String isExist(@RequestParam("address") String address) {
        // This returns "true" when no item matches the address and "false" when one does. It
        // checks items, not the devices table.
        return String.valueOf(bolidDevItemsService.getItemByAddress(address) == null);
    }

}
