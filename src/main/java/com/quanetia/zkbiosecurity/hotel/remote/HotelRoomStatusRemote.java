/*
 * Handles the room-status page, its editor and grid, and status save, update and delete actions,
 * selected by the parameter key present on one path.
 */
package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomStatusItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description :  房间状态Controller层
 */
@RequestMapping("/hotelRoomStatus.do")
public interface HotelRoomStatusRemote {
    @RequestMapping
    ModelAndView index();

    /**
     * id is optional and arrives as null when the key is absent.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(HotelRoomStatusItem hotelRoomStatusItem);

    /**
     * Two deletion routes exist: delRoomStatus binds a whole HotelRoomStatusItem from request
     * fields, while delete, keyed by del, takes only a required ids value.
     */
    @RequestMapping(params = "delRoomStatus")
    @ResponseBody
    ZKResultMsg delRoomStatus(HotelRoomStatusItem hotelRoomStatusItem);

    @RequestMapping(params = "updateRoomStatus")
    @ResponseBody
    ZKResultMsg updateRoomStatus(HotelRoomStatusItem hotelRoomStatusItem);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(HotelRoomStatusItem hotelRoomStatusItem);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);
}
