/*
 * Declares the /hotelChargeReport.do routes for the charge report page, its list, printing and
 * export.
 */
package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelBillInformationItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/hotelChargeReport.do")
public interface HotelChargeReportRemote
{
    @RequestMapping
    ModelAndView index();

    /**
     * Returns a response body, unlike print just below, which renders a view.
     */
    @RequestMapping(params = "printOrderIfExists")
    @ResponseBody
    ZKResultMsg printOrderIfExists();

    @RequestMapping(params = "print")
    ModelAndView print();
    
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(HotelBillInformationItem item);

    /**
     * Returns void and takes the servlet response, so Spring treats the request as handled, and
     * output goes straight to the response rather than through a view or message converter.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response);
}
