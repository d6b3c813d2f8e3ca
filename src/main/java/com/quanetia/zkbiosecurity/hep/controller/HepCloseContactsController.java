/*
 * Shows the close contacts of a person: the page receives the conditions and keeps them, and the
 * grid pages through the contacts that those conditions select. Both actions need the querySuspect
 * permission of the abnormal temperature records, from whose page this one is reached.
 */
package com.quanetia.zkbiosecurity.hep.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.hep.remote.HepCloseContactsRemote;
import com.quanetia.zkbiosecurity.hep.service.HepCloseContactsService;
import com.quanetia.zkbiosecurity.hep.vo.HepCloseContactsItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * The close contacts that the request's conditions (item) select, and their grid.
 */
@Controller
public class HepCloseContactsController extends BaseController implements HepCloseContactsRemote {

    @Autowired
    private HepCloseContactsService hepCloseContactsService;

    @Override
    @RequiresPermissions("hep:abnormaltemprecord:querySuspect")
    public ModelAndView index(HepCloseContactsItem item) {
        // The conditions go back on the request as "item", so the page can send them again with
        // each grid request.
        request.setAttribute("item", item);
        return new ModelAndView("hep/closeContacts/hepCloseContacts");
    }

    @Override
    @RequiresPermissions("hep:abnormaltemprecord:querySuspect")
    public DxGrid list(HepCloseContactsItem search) {
        Pager pager = hepCloseContactsService.getItemsByPage(search, getPageNo(), getPageSize());
        // The search item decides which contacts are found; nothing here adds a department or
        // session filter.
        return GridUtil.convert(pager, search.getClass());
    }
}
