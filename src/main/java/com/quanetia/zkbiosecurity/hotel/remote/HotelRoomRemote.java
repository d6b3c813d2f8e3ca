/*
 * Gathers the room module's web endpoints under one path: the room page and editor, saving and
 * deleting rooms, a building tree, and many grid queries listing rooms for reservations, tour
 * groups, exchanges, locks, cards and areas. Spring picks the handler by which parameter key is
 * present. Item-typed arguments are bound from request fields by name, and each body-returning
 * method is serialized as its declared type: ZKResultMsg, DxGrid, Pager, TreeItem or a bare
 * boolean.
 */
package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCardSelectRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCommonSelectRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelExchangeSelectRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelLockSelectRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelSelectRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelTourGroupCheckInRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelTourGroupConflictRoomItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description :  房间Controller层
 */
@RequestMapping("/hotelRoom.do")
public interface HotelRoomRemote {

    @RequestMapping(params = "getCurrentDate")
    @ResponseBody
    ZKResultMsg getCurrentDate();

    @RequestMapping(params = "getRoomItemById")
    @ResponseBody
    ZKResultMsg getRoomItemById(HotelRoomItem hotelRoomItem);

    @RequestMapping(params = "hotelRoomIsEditing")
    @ResponseBody
    ZKResultMsg hotelRoomIsEditing();

    @RequestMapping(params = "hotelLockRoomByRoomId")
    @ResponseBody
    ZKResultMsg hotelLockRoomByRoomId();

    @RequestMapping(params = "hotelUnlockRoomByRoomId")
    @ResponseBody
    ZKResultMsg hotelUnlockRoomByRoomId();

    @RequestMapping(params = "getTourGroupCheckInRoomList")
    @ResponseBody
    DxGrid getTourGroupCheckInRoomList(HotelTourGroupCheckInRoomItem hotelTourGroupCheckInRoomItem);

    @RequestMapping(params = "getTourGroupConflictRoomList")
    @ResponseBody
    DxGrid getTourGroupConflictRoomList(HotelTourGroupConflictRoomItem hotelTourGroupConflictRoomItem);

    /**
     * The no-select and select tour-group grids bind the same HotelExchangeSelectRoomItem, so one
     * set of filter fields drives both lists.
     */
    @RequestMapping(params = "getTourGroupNoSelectRoomList")
    @ResponseBody
    DxGrid getTourGroupNoSelectRoomList(HotelExchangeSelectRoomItem hotelExchangeSelectRoomItem);

    @RequestMapping(params = "getTourGroupSelectRoomList")
    @ResponseBody
    DxGrid getTourGroupSelectRoomList(HotelExchangeSelectRoomItem hotelExchangeSelectRoomItem);

    /**
     * The reservation no-select and select grids likewise share HotelCommonSelectRoomItem as their
     * filter.
     */
    @RequestMapping(params = "getReservationNoSelectRoomList")
    @ResponseBody
    DxGrid getReservationNoSelectRoomList(HotelCommonSelectRoomItem hotelCommonSelectRoomItem);

    @RequestMapping(params = "getReservationSelectRoomList")
    @ResponseBody
    DxGrid getReservationSelectRoomList(HotelCommonSelectRoomItem hotelCommonSelectRoomItem);

    @RequestMapping(params = "getExchangeRoomList")
    @ResponseBody
    DxGrid getExchangeRoomList(HotelExchangeSelectRoomItem hotelExchangeSelectRoomItem);

    @RequestMapping(params = "getTourGroupExchangeRoomList")
    @ResponseBody
    DxGrid getTourGroupExchangeRoomList(HotelExchangeSelectRoomItem hotelExchangeSelectRoomItem);

    @RequestMapping(params = "delBuildingOrFloor")
    @ResponseBody
    ZKResultMsg delBuildingOrFloor(HotelRoomItem hotelRoomItem);

    /**
     * Has no params condition, so it handles requests to this path that carry none of the keys
     * named by the other mappings.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * The third value is read from the request key florId and bound to floorId; all four keys are
     * optional and arrive as null when absent.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id, @RequestParam(value = "buildingId", required = false) String buildingId, @RequestParam(value = "florId", required = false) String floorId, @RequestParam(value = "addType", required = false) String addType);

    @RequestMapping(params = "getRoomCountById")
    @ResponseBody
    ZKResultMsg getRoomCountById(HotelRoomItem hotelRoomItem);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(HotelRoomItem hotelRoomItem);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(HotelRoomItem hotelRoomItem);

    /**
     * ids is required, so a request without it is rejected before this method is called.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * The required type key is converted to a boolean; a missing or unconvertible value fails
     * binding, so the method never sees a default.
     */
    @RequestMapping(params = "buildingTree")
    @ResponseBody
    TreeItem buildingTree(@RequestParam("type") boolean searchType);

    @RequestMapping(params = "getRooms")
    @ResponseBody
    Pager getRooms(HotelRoomItem hotelRoomItem);

    /**
     * Reads the optional request key flooId exactly as written, so a caller sending any other key
     * name gets null.
     */
    @RequestMapping(params = "getRoom")
    @ResponseBody
    ZKResultMsg getRoom(@RequestParam(name = "flooId", required = false) String flooId);

    /**
     * Void, with servlet request and response arguments and no body annotation, so the
     * implementation writes the exported content itself.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response);

    /**
     * The boolean result is serialized directly as the body rather than wrapped in a ZKResultMsg.
     */
    @RequestMapping(params = "isNotExistRoom")
    @ResponseBody
    boolean isNotExistRoom();

    @RequestMapping(params = "getSelectRoomlist")
    @ResponseBody
    DxGrid getSelectRoomlist(HotelSelectRoomItem hotelSelectRoomItem);

    @RequestMapping(params = "getSelectCustomizeAreaRoomList")
    @ResponseBody
    DxGrid getSelectCustomizeAreaRoomList(HotelSelectRoomItem hotelSelectRoomItem);

    @RequestMapping(params = "getLockSelectRoomlist")
    @ResponseBody
    DxGrid getLockSelectRoomlist(HotelLockSelectRoomItem hotelLockSelectRoomItem);

    @RequestMapping(params = "addHotelAreaRoom")
    @ResponseBody
    ModelAndView addHotelAreaRoom(@RequestParam(value = "areaId", required = false) String areaId);

    /**
     * addFlag is an optional Boolean object, so it is null, not false, when the key is absent.
     */
    @RequestMapping(params = "addHotelCustomizeAreaRoom")
    @ResponseBody
    ModelAndView addHotelCustomizeAreaRoom(@RequestParam(value = "areaId", required = false) String areaId,@RequestParam(value = "addFlag", required = false) Boolean addFlag);

    @RequestMapping(params = "getAreaRoomList")
    @ResponseBody
    DxGrid getAreaRoomList(HotelSelectRoomItem hotelSelectRoomItem);

    @RequestMapping(params = "getCustomizeAreaRoomList")
    @ResponseBody
    DxGrid getCustomizeAreaRoomList(HotelSelectRoomItem hotelSelectRoomItem);

    @RequestMapping(params = "getCardRoomList")
    @ResponseBody
    DxGrid getCardRoomList(HotelCardSelectRoomItem hotelCardSelectRoomItem);

}
