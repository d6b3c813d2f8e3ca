/*
 * Backs the payment history report. index returns its view. list pages through records via
 * PersPaymentHistoryReportService, using the page number and size inherited from ExportController,
 * and converts the Pager into a DxGrid. save hands a single item to that same service. Viewing the
 * page and saving share one permission, while refreshing the grid needs a separate one.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pers.remote.PersPaymentHistoryReportRemote;
import com.quanetia.zkbiosecurity.pers.service.PersPaymentHistoryReportService;
import com.quanetia.zkbiosecurity.pers.vo.PersPaymentHistoryReportItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PersPaymentHistoryReportController extends ExportController implements PersPaymentHistoryReportRemote {

    @Autowired
    private PersPaymentHistoryReportService persPaymentHistoryReportService;

    @Override
    @RequiresPermissions("pers:payment:history:report")
    public ModelAndView index() {
        return new ModelAndView("pers/reports/persPaymentHistoryReport");
    }

    @Override
    @RequiresPermissions("pers:payment:history:report:refresh")
    public DxGrid list(PersPaymentHistoryReportItem condition) {
        Pager pager = persPaymentHistoryReportService.getItemsByPage(condition, getPageNo(), getPageSize());
        // The filter's runtime class supplies the grid row type, so a null condition fails here
        // rather than in the service.
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("pers:payment:history:report")
    public ZKResultMsg save(PersPaymentHistoryReportItem item) {
        // The result message is built empty before saving and passed through I18nUtil.i18nMsg
        // after it. If saveItem throws, the exception leaves the method and no message is
        // returned.
        ZKResultMsg res = new ZKResultMsg();
        persPaymentHistoryReportService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }
}
