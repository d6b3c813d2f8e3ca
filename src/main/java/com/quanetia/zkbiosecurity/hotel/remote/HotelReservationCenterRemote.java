/*
 * Maps the reservation-center page and its data actions onto one path, picking the handler by
 * which request parameter key is present. index returns a view, while the other methods return a
 * ZKResultMsg serialized into the response body.
 */
package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelReservationItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description :  预订中心Controller层
 */
@RequestMapping("/hotelReservationCenter.do")
public interface HotelReservationCenterRemote {

    @RequestMapping
    ModelAndView index(@RequestParam(value = "bookId", required = false) String bookId);

    @RequestMapping(params = "getHotelGuestByRoomId")
    @ResponseBody
    ZKResultMsg getHotelGuestByRoomId();
    @RequestMapping(params = "saveReserve")
    @ResponseBody
    ZKResultMsg saveReserve(HotelReservationItem hotelReservationItem);

    @RequestMapping(params = "delete")
    @ResponseBody
    ZKResultMsg delete(@RequestParam(value = "ids", required = false) String ids);

    /**
     * Selected by the queryByMobile key even though the Java name differs; dialCode and mobile are
     * both optional, so either may arrive as null.
     */
    @RequestMapping(params = "queryByMobile")
    @ResponseBody
    ZKResultMsg queryByDialCodeAndMobile(@RequestParam(value = "dialCode", required = false)String dialCode,@RequestParam(value = "mobile", required = false)String mobile);
}
