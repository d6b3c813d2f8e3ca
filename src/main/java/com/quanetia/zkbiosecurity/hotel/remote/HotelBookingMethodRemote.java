/*
 * Declares the /hotelBookingMethod.do routes, dispatched on which action parameter the request
 * carries. Only the parameter's presence counts, so ?list and ?list=1 reach the same method.
 */
package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelBookingMethodItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/hotelBookingMethod.do")
public interface HotelBookingMethodRemote
{
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false)String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(HotelBookingMethodItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(HotelBookingMethodItem item);
    
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids")String ids);

    /**
     * Unlike the area name check, this answers with a ZKResultMsg, and both name and bookId must
     * be present or Spring refuses the request.
     */
    @RequestMapping(params = "isNotExist")
    @ResponseBody
    ZKResultMsg isNotExist(@RequestParam("name") String name,@RequestParam("bookId") String bookId);

    /**
     * Takes no arguments, so nothing from the request is bound for it.
     */
    @RequestMapping(params = "getReserveWay")
    @ResponseBody
    ZKResultMsg getReserveWay();
}
