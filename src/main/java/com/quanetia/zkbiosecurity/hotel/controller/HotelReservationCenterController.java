/*
 * Drives the reservation center page and its calls. It shows the page with a default dial name
 * that a given reservation can override, looks up guests by room, saves and deletes reservations,
 * and searches by dial code and mobile number. All work is delegated to HotelReservationService,
 * and every endpoint requires the hotel:reservationCenter permission.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.remote.HotelReservationCenterRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelReservationService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelReservationItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class HotelReservationCenterController extends BaseController implements HotelReservationCenterRemote {

    @Autowired
    private HotelReservationService hotelReservationService;
    /**
     * Supplies the hotel.dialName system parameter that index sets as the page's default dial
     * name.
     */
    @Autowired(required = false)
    private BaseSysParamService baseSysParamService;

    /**
     * 模块首页
     */
    @RequiresPermissions("hotel:reservationCenter")
    @Override
    public ModelAndView index(@RequestParam(value = "bookId", required = false) String bookId) {
        String dialName = baseSysParamService.getValByName("hotel.dialName");
        request.setAttribute("dialName", dialName);
        // When bookId resolves to a reservation, the page gets its guest mobile and its dial name
        // replaces the default set above. A blank or unknown bookId leaves the default in place.
        if (StringUtils.isNotBlank(bookId)) {
            HotelReservationItem reservationItem = hotelReservationService.getItemById(bookId);
            if (reservationItem != null) {
                String guestMobilePhone = reservationItem.getGuestMobile();
                request.setAttribute("guestMobilePhone", guestMobilePhone);
                request.setAttribute("dialName", reservationItem.getDialName());
            }
        }
        return new ModelAndView("hotel/reservationCenter/hotelReservationCenter");
    }

    @RequiresPermissions("hotel:reservationCenter")
    @Override
    public ZKResultMsg getHotelGuestByRoomId() {
        // All three filters arrive as raw request strings and pass unparsed to the service, which
        // builds the whole reply.
        String roomId = request.getParameter("roomId");
        String time = request.getParameter("time");
        String status = request.getParameter("status");
        return hotelReservationService.getHotelGuestByRoomId(roomId, time, status);
    }

    @RequiresPermissions("hotel:reservationCenter")
    @Override
    public ZKResultMsg saveReserve(HotelReservationItem item) {
        // Any exception from saving becomes a fail result carrying the exception's message, so the
        // caller gets an error reply instead of a thrown exception.
        try {
            hotelReservationService.saveItem(item);
            return new ZKResultMsg(true);
        } catch (Exception e) {
            return ZKResultMsg.failMsg(e.getMessage());
        }
    }

    @RequiresPermissions("hotel:reservationCenter")
    @Override
    public ZKResultMsg delete(@RequestParam(value = "ids", required = false) String ids) {
        // A blank or missing ids value is a no-op that still reports success.
        if (StringUtils.isNotBlank(ids)) {
            hotelReservationService.delete(ids);
        }
        return new ZKResultMsg();
    }

    @RequiresPermissions("hotel:reservationCenter")
    @Override
    public ZKResultMsg queryByDialCodeAndMobile(@RequestParam(value = "dialCode", required = false) String dialCode,
                                                @RequestParam(value = "mobile", required = false) String mobile) {
        // Both parameters are optional and may reach the service as null.
        return new ZKResultMsg(hotelReservationService.queryByDialCodeAndMobile(dialCode, mobile));
    }

}
