/*
 * Declares the /hotelDeviceCmdReport.do routes: the report page, its list filtered by a bound
 * HotelDeviceCmdItem, and a clear-all action.
 */
package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelDeviceCmdItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/hotelDeviceCmdReport.do")
public interface HotelDeviceCmdReportRemote
{
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(HotelDeviceCmdItem item);

    /**
     * Declares no arguments, so no ids or filter are bound from the request for it.
     */
    @RequestMapping(params = "delAll")
    @ResponseBody
    ZKResultMsg delAll();
}
