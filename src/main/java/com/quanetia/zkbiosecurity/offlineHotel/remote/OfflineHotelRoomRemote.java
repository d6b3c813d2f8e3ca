/*
 * Declares the room-management endpoints under /offlineHotelRoom.do, each chosen by the presence
 * of one named request parameter, with index matching a bare request. Results come in several
 * shapes: a ZKResultMsg for checks and updates, a DxGrid for the room-selection grids, a TreeItem
 * for buildingTree, a Pager for getRooms, a bare boolean for isNotExistRoom and a ModelAndView for
 * pages. Each grid method binds a query item from request parameters by property name. The date,
 * editing, lock and unlock methods declare no arguments.
 */
package com.quanetia.zkbiosecurity.offlineHotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelCardSelectRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelCommonSelectRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelExchangeSelectRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelSelectAreaRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelSelectRoomCardSetItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelTourGroupCheckInRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelTourGroupConflictRoomItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 房间管理
 *
 */
@RequestMapping(path = "/offlineHotelRoom.do")
public interface OfflineHotelRoomRemote {
    @RequestMapping(params = { "getCurrentDate" })
    @ResponseBody
    ZKResultMsg getCurrentDate();

    /**
     * validityDate is required and arrives as an unparsed String, so Spring does not check its
     * format.
     */
    @RequestMapping(params = { "validityDateMin" })
    @ResponseBody
    ZKResultMsg validityDateMin(@RequestParam("validityDate")String validityDate);

    @RequestMapping(params = { "getRoomItemById" })
    @ResponseBody
    ZKResultMsg getRoomItemById(OfflineHotelRoomItem offlineHotelRoomItem);

    @RequestMapping(params = { "offlineHotelRoomIsEditing" })
    @ResponseBody
    ZKResultMsg offlineHotelRoomIsEditing();

    @RequestMapping(params = {"offlineHotelLockRoomByRoomId"})
    @ResponseBody
    ZKResultMsg offlineHotelLockRoomByRoomId();



    @RequestMapping(params = { "offlineHotelUnlockRoomByRoomId" })
    @ResponseBody
    ZKResultMsg offlineHotelUnlockRoomByRoomId();



    @ResponseBody
    @RequestMapping(params = { "getTourGroupCheckInRoomList" })
    DxGrid getTourGroupCheckInRoomList(OfflineHotelTourGroupCheckInRoomItem offlineHotelTourGroupCheckInRoomItem);


    @ResponseBody
    @RequestMapping(params = { "getTourGroupConflictRoomList" })
    DxGrid getTourGroupConflictRoomList(OfflineHotelTourGroupConflictRoomItem offlineHotelTourGroupConflictRoomItem);

    /**
     * OfflineHotelExchangeSelectRoomItem is also bound by getTourGroupSelectRoomList,
     * getExchangeRoomList and getTourGroupExchangeRoomList, so a field added to it is filled for
     * all four requests.
     */
    @ResponseBody
    @RequestMapping(params = { "getTourGroupNoSelectRoomList" })
    DxGrid getTourGroupNoSelectRoomList(OfflineHotelExchangeSelectRoomItem offlineHotelExchangeSelectRoomItem);

    @ResponseBody
    @RequestMapping(params = { "getTourGroupSelectRoomList" })
    DxGrid getTourGroupSelectRoomList(OfflineHotelExchangeSelectRoomItem offlineHotelExchangeSelectRoomItem);

    /**
     * The reservation no-select and select grids share OfflineHotelCommonSelectRoomItem.
     */
    @ResponseBody
    @RequestMapping(params = { "getReservationNoSelectRoomList" })
    DxGrid getReservationNoSelectRoomList(OfflineHotelCommonSelectRoomItem offlineHotelCommonSelectRoomItem);

    @ResponseBody
    @RequestMapping(params = { "getReservationSelectRoomList" })
    DxGrid getReservationSelectRoomList(OfflineHotelCommonSelectRoomItem offlineHotelCommonSelectRoomItem);


    @ResponseBody
    @RequestMapping(params = { "getExchangeRoomList" })
    DxGrid getExchangeRoomList(OfflineHotelExchangeSelectRoomItem offlineHotelExchangeSelectRoomItem);

    @ResponseBody
    @RequestMapping(params = { "getTourGroupExchangeRoomList" })
    DxGrid getTourGroupExchangeRoomList(OfflineHotelExchangeSelectRoomItem offlineHotelExchangeSelectRoomItem);

    @RequestMapping(params = { "delBuildingOrFloor" })
    @ResponseBody
    ZKResultMsg delBuildingOrFloor(OfflineHotelRoomItem offlineHotelRoomItem);

    /**
     * Has no params condition, so it serves requests on this path that carry none of the other
     * selector names.
     */
    @RequestMapping()
    ModelAndView index();

    /**
     * All four arguments are optional and null when absent; the request names are id, buildingId,
     * florId and addType.
     */
    @RequestMapping(params = { "edit" })
    ModelAndView edit(@RequestParam(value = "id", required = false) String id, @RequestParam(value = "buildingId", required = false) String buildingId, @RequestParam(value = "florId", required = false) String florId, @RequestParam(value = "addType", required = false) String addType);

    @RequestMapping(params = { "getRoomCountById" })
    @ResponseBody
    ZKResultMsg getRoomCountById(OfflineHotelRoomItem offlineHotelRoomItem);

    /**
     * OfflineHotelRoomItem is bound here and by getRoomItemById, delBuildingOrFloor,
     * getRoomCountById, list and getRooms, so its property names act as the request field names
     * for all six.
     */
    @RequestMapping(params = { "save" })
    @ResponseBody
    ZKResultMsg save(OfflineHotelRoomItem offlineHotelRoomItem);

    @ResponseBody
    @RequestMapping(params = { "list" })
    DxGrid list(OfflineHotelRoomItem offlineHotelRoomItem);

    @ResponseBody
    @RequestMapping(params = { "del" })
    ZKResultMsg del(@RequestParam(name = "ids") String ids);

    /**
     * type is a primitive boolean and required, so the request must send it, and only text that
     * Spring converts to a boolean, such as true or false, binds.
     */
    @ResponseBody
    @RequestMapping(params = { "buildingTree" })
    TreeItem buildingTree(@RequestParam(name = "type") boolean type);

    @ResponseBody
    @RequestMapping(params = { "getRooms" })
    Pager getRooms(OfflineHotelRoomItem offlineHotelRoomItem);

    /**
     * The request name is flooId; it is optional and null when absent.
     */
    @ResponseBody
    @RequestMapping(params = { "getRoom" })
    ZKResultMsg getRoom(@RequestParam(value = "flooId", required = false) String flooId);

    /**
     * A void return with a servlet response argument means the method writes the export itself and
     * Spring renders no view.
     */
    @RequestMapping(params = { "export" })
    void export(HttpServletRequest request, HttpServletResponse response);

    /**
     * The primitive boolean is written directly as the response body, not wrapped in a
     * ZKResultMsg.
     */
    @ResponseBody
    @RequestMapping(params = { "isNotExistRoom" })
    boolean isNotExistRoom();

    @ResponseBody
    @RequestMapping(params = { "getSelectAreaRoomList" })
    DxGrid getSelectAreaRoomList(OfflineHotelSelectAreaRoomItem offlineHotelSelectAreaRoomItem);

    @ResponseBody
    @RequestMapping(params = { "getSelectCardRoomlist" })
    DxGrid getSelectCardRoomlist(OfflineHotelSelectRoomCardSetItem offlineHotelSelectRoomCardSetItem);

    /**
     * areaId is optional, so the page can be requested with no area, and it then receives null.
     */
    @ResponseBody
    @RequestMapping(params = { "addAreaRoom" })
    ModelAndView addAreaRoom(@RequestParam(value = "areaId", required = false) String areaId);

    @ResponseBody
    @RequestMapping(params = { "getAreaRoomList" })
    DxGrid getAreaRoomList(OfflineHotelSelectAreaRoomItem offlineHotelSelectAreaRoomItem);

    @ResponseBody
    @RequestMapping(params = { "getCardRoomList" })
    DxGrid getCardRoomList(OfflineHotelCardSelectRoomItem offlineHotelCardSelectRoomItem);

    /**
     * roomId is required for both this check and clearLockByRoomId below, and a request without it
     * fails before the method runs.
     */
    @RequestMapping(params = { "isAddGuest" })
    @ResponseBody
    ZKResultMsg isAddGuest(@RequestParam(value = "roomId") String roomId);

    @RequestMapping(params = { "clearLockByRoomId" })
    @ResponseBody
    ZKResultMsg clearLockByRoomId(@RequestParam(value = "roomId") String roomId);
}
