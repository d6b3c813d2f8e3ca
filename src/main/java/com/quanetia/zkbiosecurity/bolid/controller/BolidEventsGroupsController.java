/*
 * Handles the event-groups page: syncing groups, listing them by page and deleting them by ids,
 * all through BolidEventsGroupsService. Each action except list requires its own
 * bolid:eventsGroups permission.
 */
package com.quanetia.zkbiosecurity.bolid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.remote.BolidEventsGroupsRemote;
import com.quanetia.zkbiosecurity.bolid.service.BolidEventsGroupsService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidEventsGroupsItem;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import javax.xml.soap.SOAPException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 事件类型分组
 */
@Controller
public class BolidEventsGroupsController extends BaseController implements BolidEventsGroupsRemote {
    @Autowired
    private BolidEventsGroupsService bolidEventsGroupsService;

    @Override
    @RequiresPermissions("bolid:eventsGroups")
    public ModelAndView index() {
        return new ModelAndView("bolid/eventsGroups/bolidEventsGroups");
    }

    @Override
    @RequiresPermissions("bolid:eventsGroups:add")
    public ZKResultMsg sync() throws SOAPException {
        // The sync result goes back unchanged. It is not wrapped in I18nUtil.i18nMsg as the delete
        // reply is.
        return bolidEventsGroupsService.sync();
    }

    @Override
    public DxGrid list(BolidEventsGroupsItem condition) {
        Pager pager = bolidEventsGroupsService.getItemsByPage(condition, getPageNo(), getPageSize());
        // The conversion uses the runtime class of the condition, so the grid columns follow
        // BolidEventsGroupsItem. Paging comes from the BaseController request helpers.
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("bolid:eventsGroups:del")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        // The raw comma-style ids string is handed to the service unparsed.
        bolidEventsGroupsService.deleteByIds(ids);
        // This returns an empty, localised message carrying nothing from deleteByIds. A failed
        // delete surfaces only as an exception.
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
