/*
 * Declares the Spring MVC routes under /hotelArea.do. One path serves every operation, and the
 * request parameter named in each method's params condition picks the handler. Methods marked
 * @ResponseBody have their return value written as the response body, while the two ModelAndView
 * methods go through view resolution.
 */
package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelAreaItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCardSelectAreaItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/hotelArea.do")
public interface HotelAreaRemote
{
    /**
     * With no params condition, this mapping catches requests to the path that match none of the
     * more specific params mappings.
     */
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false)String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(HotelAreaItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(HotelAreaItem item);
    
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids")String ids);

    /**
     * Returns a bare boolean body; because name is required, a request without it is rejected
     * before the method runs.
     */
    @RequestMapping(params = "isNotExist")
    @ResponseBody
    boolean isNotExist(@RequestParam("name") String name);
    
    @RequestMapping(params = "saveAreaRoom")
    @ResponseBody
    ZKResultMsg saveAreaRoom(@RequestParam("areaId") String areaId,@RequestParam("ids") String ids);
    
    @RequestMapping(params = "delRoom")
    @ResponseBody
    ZKResultMsg delRoom(@RequestParam("areaId") String areaId,@RequestParam("roomId") String roomId);
    
    @RequestMapping(params = "getSelectArealist")
    @ResponseBody
    DxGrid getSelectArealist(HotelCardSelectAreaItem item);
    
    @RequestMapping(params = "getArea")
    @ResponseBody
    ZKResultMsg getArea();
}
