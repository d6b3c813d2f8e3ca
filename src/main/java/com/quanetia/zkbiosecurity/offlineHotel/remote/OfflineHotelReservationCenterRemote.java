/*
 * Declares the reservation-center endpoints under /offlineHotelReservationCenter.do. index opens
 * the page with an optional bookId, and the other methods are each chosen by the request parameter
 * named in their mapping.
 */
package com.quanetia.zkbiosecurity.offlineHotel.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelReservationItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 房间预订中心
 *
 */
@RequestMapping(path = "/offlineHotelReservationCenter.do")
public interface OfflineHotelReservationCenterRemote {
    @RequestMapping()
    ModelAndView index(@RequestParam(value = "bookId", required = false) String bookId);

    @ResponseBody
    @RequestMapping(params = { "getHotelGuestByRoomId" })
    ZKResultMsg getHotelGuestByRoomId();

    @ResponseBody
    @RequestMapping(params = { "saveReserve" })
    ZKResultMsg saveReserve(OfflineHotelReservationItem offlineHotelReservationItem);

    /**
     * ids is optional here, so delete can be reached with a null ids.
     */
    @ResponseBody
    @RequestMapping(params = { "delete" })
    ZKResultMsg delete(@RequestParam(value = "ids", required = false) String ids);

    /**
     * The selector name queryByMobile differs from the method name. dialCode and mobile are both
     * optional and arrive as null when omitted.
     */
    @ResponseBody
    @RequestMapping(params = { "queryByMobile" })
    ZKResultMsg queryByDialCodeAndMobile(@RequestParam(value = "dialCode", required = false) String dialCode, @RequestParam(value = "mobile", required = false) String mobile);

}
