/*
 * Handles the membership renewal history report: a page view, saving a renewal record through the
 * renewal service, and a paged grid of renewals. The view and grid are guarded by the
 * member-expiry report permissions, while save carries no permission annotation here.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pers.remote.PersMembershipRenewalRemote;
import com.quanetia.zkbiosecurity.pers.service.PersMembershipRenewalService;
import com.quanetia.zkbiosecurity.pers.vo.PersMembershipRenewalItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PersMembershipRenewalController extends ExportController implements PersMembershipRenewalRemote {

    @Autowired
    private PersMembershipRenewalService persMembershipRenewalService;

    @Override
    @RequiresPermissions("pers:memberExpiry:report")
    public ModelAndView index() {
        // Returns only the template name; rows are fetched through list.
        return new ModelAndView("pers/reports/persMembershipRenewalHistoryReport");
    }

    @Override
    public ZKResultMsg save(PersMembershipRenewalItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The service does the persisting; any exception propagates before the result is
        // translated.
        persMembershipRenewalService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("pers:memberExpiry:report:refresh")
    public DxGrid list(PersMembershipRenewalItem condition) {
        // Page number and size come from the inherited request state, and the condition's class
        // drives the grid column mapping.
        Pager pager = persMembershipRenewalService.getItemsByPage(condition,getPageNo(),getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
}
