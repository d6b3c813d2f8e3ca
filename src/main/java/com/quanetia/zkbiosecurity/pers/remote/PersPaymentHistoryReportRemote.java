/*
 * Maps persPaymentHistoryReport.do. The bare path renders the page, while list and save both bind
 * a PersPaymentHistoryReportItem from request parameters and return their result as the response
 * body.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersPaymentHistoryReportItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("persPaymentHistoryReport.do")
public interface PersPaymentHistoryReportRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PersPaymentHistoryReportItem persMembershipRenewalItem);

    /**
     * Request parameters that match PersPaymentHistoryReportItem properties fill item before the
     * call.
     */
    @ResponseBody
    @RequestMapping(params = "save")
    ZKResultMsg save(PersPaymentHistoryReportItem item);

}
