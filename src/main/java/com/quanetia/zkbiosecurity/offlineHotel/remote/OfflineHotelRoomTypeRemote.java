/*
 * Declares the Spring MVC request mappings for room-type pages and data under one URL,
 * /offlineHotelRoomType.do, where each handler is chosen by which named request parameter the call
 * carries. Two methods, index and edit, return views; the others write their return value straight
 * into the response body.
 */
package com.quanetia.zkbiosecurity.offlineHotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomTypeItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/offlineHotelRoomType.do")
public interface OfflineHotelRoomTypeRemote {
    @RequestMapping
    ModelAndView index();

    /**
     * Both parameters are optional, so an implementation must accept null for each.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id,
                      @RequestParam(value = "addType", required = false) String addType);

    /**
     * The item has no annotation, so Spring binds its fields from matching request parameters.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(OfflineHotelRoomTypeItem roomTypeItem);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(OfflineHotelRoomTypeItem roomTypeItem);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);
    @RequestMapping( params = "getRoomType")
    @ResponseBody
    ZKResultMsg getRoomType();

    @RequestMapping(params = "enable")
    @ResponseBody
    ZKResultMsg enable(@RequestParam("ids") String ids);

    @RequestMapping(params = "disable")
    @ResponseBody
    ZKResultMsg disable(@RequestParam("ids") String ids);

    /**
     * Answers with a bare boolean body rather than a ZKResultMsg wrapper.
     */
    @RequestMapping(params = "isNotExist")
    @ResponseBody
    boolean isNotExist(@RequestParam("name") String name);

}
