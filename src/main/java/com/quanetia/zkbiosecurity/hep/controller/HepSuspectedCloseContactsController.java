/*
 * Drives the close-contact query for an abnormal record. The condition page carries the record id
 * into its view. Save checks the contact time and answers how many persons match, and isExist
 * answers whether any match. The grid page then lists the matches a page at a time. Every action
 * requires the querySuspect permission of abnormal temperature records, and all counting goes
 * through the one paged service query.
 */
package com.quanetia.zkbiosecurity.hep.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.hep.remote.HepSuspectedCloseContactsRemote;
import com.quanetia.zkbiosecurity.hep.service.HepSuspectedCloseContactsService;
import com.quanetia.zkbiosecurity.hep.vo.HepSuspectedCloseContactsItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * The persons suspected of close contact with an abnormal record (id): the time asked
 * (getConditionPage, save), then the grid of the others measured at that device around it.
 */
@Controller
public class HepSuspectedCloseContactsController extends BaseController implements HepSuspectedCloseContactsRemote {

    @Autowired
    private HepSuspectedCloseContactsService hepSuspectedCloseContactsService;

    @Override
    @RequiresPermissions("hep:abnormaltemprecord:querySuspect")
    public ModelAndView index(HepSuspectedCloseContactsItem item) {
        // The bound item, with whatever condition fields the request carried, is handed to the
        // grid view as it is.
        request.setAttribute("item", item);
        return new ModelAndView("hep/suspectedCloseContacts/hepSuspectedCloseContacts");
    }

    @Override
    @RequiresPermissions("hep:abnormaltemprecord:querySuspect")
    public DxGrid list(HepSuspectedCloseContactsItem search) {
        // Page number and size come from the request through BaseController; GridUtil converts the
        // pager to grid rows using the search item's class for its columns.
        Pager pager = hepSuspectedCloseContactsService.getAllSuspectedCloseContactsItemsByPage(search, getPageNo(), getPageSize());
        return GridUtil.convert(pager, search.getClass());
    }

    @Override
    @RequiresPermissions("hep:abnormaltemprecord:querySuspect")
    public ModelAndView getConditionPage() {
        // The id is passed through as a raw string and is null when the request has none.
        request.setAttribute("id", request.getParameter("id"));
        return new ModelAndView("hep/suspectedCloseContacts/hepSuspectedCloseContactsCondition");
    }

    /**
     * Takes the time asked: a whole number of minutes; answers the number of suspects.
     */
    @Override
    @RequiresPermissions("hep:abnormaltemprecord:querySuspect")
    public ZKResultMsg save(HepSuspectedCloseContactsItem form) {
        // StringUtils.isNumeric is false for null, for empty and for any sign or decimal point, so
        // "15" passes while "", "-5" and "1.5" are refused with the number message.
        if (!StringUtils.isNumeric(form.getCloseContactTime())) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("common_jqMsg_number"));
        }
        // Asks for page 0 with size 1 only to read the total count of matches from the pager; the
        // row itself is ignored.
        return new ZKResultMsg(hepSuspectedCloseContactsService.getAllSuspectedCloseContactsItemsByPage(form, 0, 1).getTotal());
    }

    @Override
    @RequiresPermissions("hep:abnormaltemprecord:querySuspect")
    public ZKResultMsg isExist(HepSuspectedCloseContactsItem search) {
        // Uses the same one-row page as save; the answer is true when the total is at least one.
        return new ZKResultMsg(hepSuspectedCloseContactsService.getAllSuspectedCloseContactsItemsByPage(search, 0, 1).getTotal() > 0);
    }
}
