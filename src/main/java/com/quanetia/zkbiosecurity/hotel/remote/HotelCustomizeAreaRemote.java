/*
 * Declares the /hotelCustomizeArea.do routes, which mirror the area routes: page views, item save
 * and list, a name check, and linking or unlinking rooms by area.
 */
package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCardSelectCustomizeAreaItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCustomizeAreaItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/hotelCustomizeArea.do")
public interface HotelCustomizeAreaRemote
{
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false)String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(HotelCustomizeAreaItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(HotelCustomizeAreaItem item);

    @RequestMapping(params = "isNotExist")
    @ResponseBody
    boolean isNotExist(@RequestParam("name") String name);
    
    /**
     * areaId and ids are both required; ids arrives as one string whose format is left to the
     * handler.
     */
    @RequestMapping(params = "saveAreaRoom")
    @ResponseBody
    ZKResultMsg saveAreaRoom(@RequestParam("areaId") String areaId,@RequestParam("ids") String ids);
    
    /**
     * Takes a single required roomId, in contrast to the ids string that saveAreaRoom accepts.
     */
    @RequestMapping(params = "delRoom")
    @ResponseBody
    ZKResultMsg delRoom(@RequestParam("areaId") String areaId,@RequestParam("roomId") String roomId);
    
    /**
     * Parameter matching is case-sensitive, so this route needs getSelectAreaList with a capital
     * L, while the area routes use getSelectArealist.
     */
    @RequestMapping(params = "getSelectAreaList")
    @ResponseBody
    DxGrid getSelectAreaList(HotelCardSelectCustomizeAreaItem item);
    
    @RequestMapping(params = "getArea")
    @ResponseBody
    ZKResultMsg getArea();
}
