/*
 * Handles the event-types page: syncing types, listing them two ways and deleting them through
 * BolidEventTypesService. The two list endpoints share the same paging helpers but pass different
 * condition types.
 */
package com.quanetia.zkbiosecurity.bolid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.remote.BolidEventTypesRemote;
import com.quanetia.zkbiosecurity.bolid.service.BolidEventTypesService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidEventTypesByGroupItem;
import com.quanetia.zkbiosecurity.bolid.vo.BolidEventTypesItem;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import javax.xml.soap.SOAPException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BolidEventTypesController extends BaseController implements BolidEventTypesRemote {
    @Autowired
    private BolidEventTypesService bolidEventTypesService;

    @Override
    @RequiresPermissions("bolid:eventTypes")
    public ModelAndView index() {
        return new ModelAndView("bolid/eventTypes/bolidEventTypes");
    }

    @Override
    @RequiresPermissions("bolid:eventTypes:add")
    public ZKResultMsg sync() throws SOAPException {
        // The service's ZKResultMsg is returned without localisation.
        return bolidEventTypesService.sync();
    }

    @Override
    public DxGrid list(BolidEventTypesItem condition) {
        // This call passes a BolidEventTypesItem, so the compiler picks the getItemsByPage
        // overload that matches that static type.
        Pager pager = bolidEventTypesService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("bolid:eventTypes:del")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        // The reply is an empty, localised message, so the delete outcome is known only by the
        // absence of an exception.
        bolidEventTypesService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("bolid:eventTypes:refresh")
    public DxGrid eventTypeslist(BolidEventTypesByGroupItem condition) {
        // Passing a BolidEventTypesByGroupItem selects the overload for that type. The grid
        // conversion then uses the same class, so the rows follow the grouped item's fields rather
        // than BolidEventTypesItem.
        Pager pager = bolidEventTypesService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
}
