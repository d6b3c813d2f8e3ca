/*
 * Declares the /hotelCardCenter.do routes: one page view plus three grid lookups, each binding its
 * request parameters into a different query item.
 */
package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.hotel.vo.HotelAccLevelSelectItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCardSelectPersonItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelEleLevelSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/hotelCardCenter.do")
public interface HotelCardCenterRemote
{
    @RequestMapping
    ModelAndView index();

    /**
     * Spring data binding fills the item's fields from request parameters with matching names;
     * fields with no matching parameter stay at their defaults.
     */
    @RequestMapping(params = "getSelectPersonList")
    @ResponseBody
    DxGrid getSelectPersonList(HotelCardSelectPersonItem item);
    
    @RequestMapping(params = "getAccList")
    @ResponseBody
    DxGrid getAccList(HotelAccLevelSelectItem item);
    
    @RequestMapping(params = "getEleList")
    @ResponseBody
    DxGrid getEleList(HotelEleLevelSelectItem item);
}
