/*
 * Maps persPaymentReport.do. Index and exportPage render views, and list, duePayment and
 * sendInvoice return response bodies. Export returns nothing and instead receives the raw servlet
 * request and response.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersPaymentReportItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("persPaymentReport.do")
public interface PersPaymentReportRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PersPaymentReportItem persPaymentReportItem);

    /**
     * duePayment and sendInvoice each require an ids parameter, and Spring rejects a request
     * without it before the method runs.
     */
    @RequestMapping(params = "duePayment")
    @ResponseBody
    ZKResultMsg duePayment(@RequestParam("ids") String ids);

    @RequestMapping(params = "sendInvoice")
    @ResponseBody
    ZKResultMsg sendInvoice(@RequestParam("ids") String ids);

    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response);

    /**
     * The exportPayment parameter maps here, to a page view, and not to the export method.
     */
    @RequestMapping(params = "exportPayment")
    ModelAndView exportPage();

}
