/*
 * Declares the reservation endpoints under /offlineHotelReservation.do, each selected by a request
 * parameter name. save and list bind an OfflineHotelReservationItem from the request, while
 * getHotelRoomByBookId binds an OfflineHotelReceptionItem instead.
 */
package com.quanetia.zkbiosecurity.offlineHotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelReceptionItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelReservationItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 房间预订
 *
 */
@RequestMapping(path = "/offlineHotelReservation.do")
public interface OfflineHotelReservationRemote {
    @RequestMapping()
    ModelAndView index();

    @ResponseBody
    @RequestMapping(params = { "getHotelReservationByMobile" })
    ZKResultMsg getHotelReservationByMobile();

    @ResponseBody
    @RequestMapping(params = { "save" })
    ZKResultMsg save(OfflineHotelReservationItem offlineHotelReservationItem);

    /**
     * list takes the same bound item type as save and answers with a DxGrid instead of a
     * ZKResultMsg.
     */
    @ResponseBody
    @RequestMapping(params = { "list" })
    DxGrid list(OfflineHotelReservationItem offlineHotelReservationItem);


    /**
     * The selector is del, not delete, and ids must be present or Spring rejects the request
     * before delete runs.
     */
    @ResponseBody
    @RequestMapping(params = { "del" })
    ZKResultMsg delete(@RequestParam(name = "ids") String ids);

    @ResponseBody
    @RequestMapping(params = { "getHotelRoomByBookId" })
    ZKResultMsg getHotelRoomByBookId(OfflineHotelReceptionItem offlineHotelReceptionItem);

    @ResponseBody
    @RequestMapping(params = { "checkCheckinByRoomId" })
    ZKResultMsg checkCheckinByRoomId();
}
