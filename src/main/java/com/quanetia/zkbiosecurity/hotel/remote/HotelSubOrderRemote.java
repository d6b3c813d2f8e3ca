/*
 * Handles the sub-order page, editor, save action, grid and deletion, each chosen by a parameter
 * key on one path, with save and list binding HotelSubOrderItem from request fields.
 */
package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelSubOrderItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description :  子订单Controller层
 */
@RequestMapping("/hotelSubOrder.do")
public interface HotelSubOrderRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(HotelSubOrderItem hotelSubOrderItem);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(HotelSubOrderItem hotelSubOrderItem);

    /**
     * Mapped to the del key, not delete; ids is required, so a request lacking it fails before
     * this method is called.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

}
