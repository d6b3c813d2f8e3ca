/*
 * Provides the room-type page, editor and grid plus save, delete, enable, disable and
 * name-existence checks, each reached through its own parameter key on one path. enable, disable
 * and del all take a required ids value and return ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomTypeItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description :  房间类型Controller层
 */
@RequestMapping("/hotelRoomType.do")
public interface HotelRoomTypeRemote {
    @RequestMapping
    ModelAndView index();

    /**
     * Both id and addType are optional and arrive as null when their keys are missing.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id, @RequestParam(value = "addType", required = false) String addType);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(HotelRoomTypeItem hotelRoomTypeItem);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(HotelRoomTypeItem hotelRoomTypeItem);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    @RequestMapping(params = "getRoomType")
    @ResponseBody
    ZKResultMsg getRoomType();

    @RequestMapping(params = "enable")
    @ResponseBody
    ZKResultMsg enable(@RequestParam("ids") String ids);

    @RequestMapping(params = "disable")
    @ResponseBody
    ZKResultMsg disable(@RequestParam("ids") String ids);

    /**
     * Returns a bare boolean as the body; name is required, so a request without it is rejected
     * before this method runs.
     */
    @RequestMapping(params = "isNotExist")
    @ResponseBody
    boolean isNotExist(@RequestParam("name") String name);
}
