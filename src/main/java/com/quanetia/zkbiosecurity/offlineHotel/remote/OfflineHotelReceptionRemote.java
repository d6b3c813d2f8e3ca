/*
 * Declares the front-desk endpoints under /offlineHotelReception.do. index opens the main page
 * with an optional roomId, bookId and type, and every other method is selected by one named
 * request parameter. Room listing, status change and counting return ZKResultMsg, and the three
 * guest lookups return a DxGrid. The check-in, exchange, renewal, check-out and reservation-center
 * pages return a ModelAndView built from a bound OfflineHotelReceptionItem. The guest lookups and
 * countRoomStatus declare no arguments in their signatures.
 */
package com.quanetia.zkbiosecurity.offlineHotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelReceptionItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 前台接待
 *
 */
@RequestMapping(path = "/offlineHotelReception.do")
public interface OfflineHotelReceptionRemote {
    /**
     * All three arguments are optional and arrive as null when absent. index matches only when
     * none of the selector parameters of the other mappings is present.
     */
    @RequestMapping()
    ModelAndView index(@RequestParam(value = "roomId", required = false) String roomId, @RequestParam(value = "bookId", required = false) String bookId, @RequestParam(value = "type", required = false) String type);

    @RequestMapping(params = { "getRoomList" })
    @ResponseBody
    ZKResultMsg getRoomList(OfflineHotelReceptionItem offlineHotelReceptionItem);

    @RequestMapping(params = { "changeRoomStatus" })
    @ResponseBody
    ZKResultMsg changeRoomStatus(OfflineHotelReceptionItem offlineHotelReceptionItem);

    @RequestMapping(params = { "getReissueGuestBySubOrderId" })
    @ResponseBody
    DxGrid getReissueGuestBySubOrderId();

    @RequestMapping(params = { "getGuestBySubOrderId" })
    @ResponseBody
    DxGrid getGuestBySubOrderId();

    @RequestMapping(params = { "getTourGroupGuestBySubOrderId" })
    @ResponseBody
    DxGrid getTourGroupGuestBySubOrderId();

    /**
     * Each ModelAndView method from here on binds the whole OfflineHotelReceptionItem from request
     * parameters by property name, so the same field names feed every check-out, exchange, renewal
     * and check-in page.
     */
    @RequestMapping(params = { "getHotelPersonalCheckOut" })
    ModelAndView getHotelPersonalCheckOut(OfflineHotelReceptionItem offlineHotelReceptionItem);

    @RequestMapping(params = { "getHotelIndividualExchange" })
    ModelAndView  getHotelIndividualExchange(OfflineHotelReceptionItem offlineHotelReceptionItem);

    @RequestMapping(params = { "getPersonalRenewal" })
    ModelAndView getPersonalRenewal(OfflineHotelReceptionItem offlineHotelReceptionItem);

    @RequestMapping(params = { "getIndividualCheckInInfo" })
    ModelAndView getIndividualCheckInInfo(OfflineHotelReceptionItem offlineHotelReceptionItem);

    @RequestMapping(params = { "getTourGroupCheckInInfo" })
    ModelAndView getTourGroupCheckInInfo(OfflineHotelReceptionItem offlineHotelReceptionItem);


    @RequestMapping(params = { "getReservationCenterInfo" })
    ModelAndView getReservationCenterInfo(OfflineHotelReceptionItem offlineHotelReceptionItem);

    @RequestMapping(params = { "getTourGroupRenewalInfo" })
    ModelAndView getTourGroupRenewalInfo(OfflineHotelReceptionItem offlineHotelReceptionItem);

    @RequestMapping(params = { "getTourGroupExchangeInfo" })
    ModelAndView getTourGroupExchangeInfo(OfflineHotelReceptionItem offlineHotelReceptionItem);

    @RequestMapping(params = { "getTourGroupCheckOutInfo" })
    ModelAndView getTourGroupCheckOutInfo(OfflineHotelReceptionItem offlineHotelReceptionItem);

    @RequestMapping(params = { "countRoomStatus" })
    @ResponseBody
    ZKResultMsg countRoomStatus();

    /**
     * roomId is required, so a request without it is rejected with a missing-parameter error;
     * bookId may be omitted and is then null.
     */
    @RequestMapping(params = { "getRoomStatusInfo" })
    @ResponseBody
    ZKResultMsg getRoomStatusInfo(@RequestParam("roomId") String roomId, @RequestParam(value = "bookId", required = false) String bookId);

    /**
     * value is an alias of name, so roomId is still required by default.
     */
    @RequestMapping(params = { "checkIfDelay" })
    @ResponseBody
    ZKResultMsg checkIfDelay(@RequestParam(value = "roomId") String roomId);

    @ResponseBody
    @RequestMapping(params = {"getCheckInTimeByBookId"})
    ZKResultMsg getCheckInTimeByBookId(@RequestParam("bookId") String bookId);
}
