/*
 * Declares the room-status endpoints under /offlineHotelRoomStatus.do, selected by request
 * parameter names, with index for a bare request and edit opening a form for an optional id.
 */
package com.quanetia.zkbiosecurity.offlineHotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomStatusItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 房态信息
 *
 */
@RequestMapping(path = "/offlineHotelRoomStatus.do")
public interface OfflineHotelRoomStatusRemote {
    @RequestMapping()
    ModelAndView index();

    @RequestMapping(params = { "edit" })
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * save, delRoomStatus, updateRoomStatus and list all bind OfflineHotelRoomStatusItem from
     * request parameters by property name.
     */
    @RequestMapping(params = { "save" })
    @ResponseBody
    ZKResultMsg save(OfflineHotelRoomStatusItem offlineHotelRoomStatusItem);

    @RequestMapping(params = { "delRoomStatus" })
    @ResponseBody
    ZKResultMsg delRoomStatus(OfflineHotelRoomStatusItem offlineHotelRoomStatusItem);

    @RequestMapping(params = { "updateRoomStatus" })
    @ResponseBody
    ZKResultMsg updateRoomStatus(OfflineHotelRoomStatusItem offlineHotelRoomStatusItem);

    @ResponseBody
    @RequestMapping(params = { "list" })
    DxGrid list(OfflineHotelRoomStatusItem offlineHotelRoomStatusItem);

    /**
     * delRoomStatus binds a whole item, whereas del maps to delete and needs ids as one required
     * string.
     */
    @ResponseBody
    @RequestMapping(params = { "del" })
    ZKResultMsg delete(@RequestParam(name = "ids") String ids);
}
