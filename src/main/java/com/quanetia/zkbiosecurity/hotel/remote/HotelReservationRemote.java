/*
 * Exposes the reservation list page and its data actions on one path, dispatching on which
 * parameter key the request carries. Item-typed arguments are filled from request fields by name,
 * and list returns a DxGrid while the rest return ZKResultMsg bodies.
 */
package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelReservationItem;
import com.quanetia.zkbiosecurity.hotel.vo.RealtimeRoomStatusItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description 预订Controller层
 */
@RequestMapping("/hotelReservation.do")
public interface HotelReservationRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "getHotelReservationByMobile")
    @ResponseBody
    ZKResultMsg getHotelReservationByMobile();

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(HotelReservationItem hotelReservationItem);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(HotelReservationItem item);

    /**
     * The request key is del while the Java method is delete; ids is required, so a request
     * without it is rejected before this method runs.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    @RequestMapping(params = "getHotelRoomByBookId")
    @ResponseBody
    ZKResultMsg getHotelRoomByBookId(RealtimeRoomStatusItem item);

    @RequestMapping(params = "checkCheckinByRoomId")
    @ResponseBody
    ZKResultMsg checkCheckinByRoomId();
}
