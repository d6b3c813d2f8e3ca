/*
 * Declares the /hotelCardStatusReport.do routes: the report page, its list filtered by a bound
 * HotelCardStatusDetailItem, and a clear-all action.
 */
package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCardStatusDetailItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/hotelCardStatusReport.do")
public interface HotelCardStatusReportRemote
{
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(HotelCardStatusDetailItem item);

    /**
     * Declares no arguments, so no filter or ids are bound from the request for this action.
     */
    @RequestMapping(params = "delAll")
    @ResponseBody
    ZKResultMsg delAll();
}
