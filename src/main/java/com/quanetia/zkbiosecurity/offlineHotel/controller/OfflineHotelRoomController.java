/*
 * Serves the offline hotel's room management as web endpoints: page views, paged grids, select
 * lists, a building and floor tree, guarded deletes, export and per-room edit locking. Most grid
 * endpoints work the same way. They pass the filter item, plus the page number and size from the
 * inherited request helpers, to OfflineHotelRoomService, then convert the returned Pager into a
 * DxGrid typed by the filter's class. Building and floor lookups go through their own services,
 * and the parameter-set service supplies the hotel name shown at the tree root. Several endpoints
 * read the room id from the inherited request rather than from a method argument.
 */
package com.quanetia.zkbiosecurity.offlineHotel.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.offlineHotel.remote.OfflineHotelRoomRemote;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelBuildingService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelFloorService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelParamSetService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelRoomService;
import com.quanetia.zkbiosecurity.offlineHotel.utils.OfflineHotelExportUtil;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelBuildingItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelCardSelectRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelCommonSelectRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelExchangeSelectRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelFloorItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelSelectAreaRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelSelectRoomCardSetItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelTourGroupCheckInRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelTourGroupConflictRoomItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * @desc : Room Management
 */

@Controller
public class OfflineHotelRoomController extends ExportController implements OfflineHotelRoomRemote {
    /**
     * Room service behind the grids, lookups, locking, saving and deletion.
     */
    @Autowired
    private OfflineHotelRoomService             offlineHotelRoomService;
    /**
     * Building service, used for lookups, building deletion and the tree; the field name keeps the
     * spelling offlineHotelBudingService.
     */
    @Autowired
    private OfflineHotelBuildingService         offlineHotelBudingService;
    @Autowired
    private OfflineHotelFloorService            offlineHotelFloorService;
    /**
     * Parameter-set service, read here only for the hotel name shown on the tree's root node.
     */
    @Autowired
    private OfflineHotelParamSetService         offlineHotelParamsetService;

    /**
     * @name:getCurrentDate
     *
     * @return the current date and time as a formatted string
     */
    @Override
    public ZKResultMsg getCurrentDate(){
        // Returns the server's own clock, not the browser's, formatted in the DateUtil
        // YYYY_MM_DD_HH_MM_SS style.
        return new ZKResultMsg(DateUtil.getDate(new Date(),DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
    }

    /*
     *
     * description 校验当前有效期
     * param [validityDate]
     */
    @Override
    public ZKResultMsg validityDateMin(String validityDate){
        // Parses the date in the same style and answers true only if it is at least two minutes
        // after now. With now at 10:00:00, a validity of 10:02:00 compares equal and gives true,
        // while 10:01:59 gives false.
        Date validity = DateUtil.stringToDate(validityDate, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
        Date addTwoMinutesDate = DateUtil.addMinutes(new Date(), 2);
        return new ZKResultMsg((validity.compareTo(addTwoMinutesDate)>=0));
    }

    /**
     * get room
     * @param  offlineHotelRoomItem
     * @return
     */
    @Override
    public ZKResultMsg getRoomItemById(OfflineHotelRoomItem offlineHotelRoomItem) {
        // Only the id of the incoming item is used; its other fields are ignored.
        return new ZKResultMsg(offlineHotelRoomService.getItemById(offlineHotelRoomItem.getId()));
    }
    @Override
    public ZKResultMsg offlineHotelRoomIsEditing() {
        // The room id comes from the request parameter roomId. The result is true only when the
        // room exists and its editing status equals 0, so a missing room gives false. The cast
        // makes the literal a short, so it boxes to Short for Objects.equals.
        OfflineHotelRoomItem offlineHotelRoomItem = offlineHotelRoomService.getItemById(request.getParameter("roomId"));
        return new ZKResultMsg(Objects.nonNull(offlineHotelRoomItem) && Objects.equals(offlineHotelRoomItem.getEditingStatus(), (short)0));
    }

    @Override
    public ZKResultMsg offlineHotelLockRoomByRoomId() {
        // Locks the room named by the roomId request parameter; offlineHotelUnlockRoomByRoomId
        // below releases it by the same parameter.
        offlineHotelRoomService.offlineHotelLockRoomByRoomId(request.getParameter("roomId"));
        return new ZKResultMsg();
    }
    @Override
    public ZKResultMsg offlineHotelUnlockRoomByRoomId() {
        offlineHotelRoomService.offlineHotelUnlockRoomByRoomId(request.getParameter("roomId"));
        return new ZKResultMsg();
    }
    @Override
    public DxGrid getTourGroupCheckInRoomList(OfflineHotelTourGroupCheckInRoomItem condition) {
        // Tour group check-in rooms, one page at a time, converted with the condition's class as
        // the grid row type.
        Pager pager = offlineHotelRoomService.getTourGroupCheckInRoomList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid getTourGroupConflictRoomList(OfflineHotelTourGroupConflictRoomItem condition){
        // Same paged pattern for rooms that conflict with a tour group.
        Pager pager = offlineHotelRoomService.getTourGroupConflictRoomList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
    @Override
    public DxGrid getTourGroupNoSelectRoomList(OfflineHotelExchangeSelectRoomItem condition) {
        // Tour group rooms not yet selected; the next method returns the selected ones for the
        // same condition type.
        Pager pager = offlineHotelRoomService.getTourGroupNoSelectRoomList(condition,getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid getTourGroupSelectRoomList(OfflineHotelExchangeSelectRoomItem condition) {
        Pager pager =  offlineHotelRoomService.getTourGroupSelectRoomList(condition,getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
    @Override
    public DxGrid getReservationNoSelectRoomList(OfflineHotelCommonSelectRoomItem condition) {
        // Reservation rooms not yet selected, paged; getReservationSelectRoomList below gives the
        // selected side.
        Pager pager = offlineHotelRoomService.getReservationNoSelectRoomList(condition,getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid getReservationSelectRoomList(OfflineHotelCommonSelectRoomItem condition) {
        Pager pager =  offlineHotelRoomService.getReservationSelectRoomList(condition,getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
    @Override
    public DxGrid getExchangeRoomList(OfflineHotelExchangeSelectRoomItem condition) {
        // Same as the other paged grids, written without the intermediate pager variable.
        return GridUtil.convert(offlineHotelRoomService.getExchangeRoomList(condition, getPageNo(), getPageSize()),
                condition.getClass());
    }
    /**
     * offlineHotel busing tour group exchange room search
     * @param condition
     * @return
     */
    @Override
    public DxGrid getTourGroupExchangeRoomList(OfflineHotelExchangeSelectRoomItem condition) {
        // Calls the same service method as getExchangeRoomList, so both endpoints return the same
        // rows for the same condition.
        Pager pager = offlineHotelRoomService.getExchangeRoomList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * offlineHotel delete record value according to whether floor and building are contained
     * @param offlineHotelRoomItem
     * @return
     */
    @Override
    @LogRequest(module = "offlineHotel_module", object = "offlineHotel_room_room", opType = "offlineHotel_room_delBuildingOrFloor", requestParams = "name", opContent = "offlineHotel_room_roomName")
    public ZKResultMsg delBuildingOrFloor(OfflineHotelRoomItem offlineHotelRoomItem) {
        // Floor branch: any room matching the incoming item as a condition blocks the delete with
        // a localized failure, and nothing is removed. Otherwise the floor is deleted.
        if (StringUtils.isNotBlank(offlineHotelRoomItem.getFloorId())) {
            List<OfflineHotelRoomItem> offlineHotelRoomItemList = offlineHotelRoomService.getByCondition(offlineHotelRoomItem);
            if (CollectionUtils.size(offlineHotelRoomItemList) > 0) {
                return I18nUtil.i18nMsg(ZKResultMsg.failMsg("offlineHotel_room_delRooms"));
            }
            offlineHotelFloorService.deleteByIds(offlineHotelRoomItem.getFloorId());
        }
        // The building branch runs only when floorId is empty, so a request carrying both ids
        // deletes at most the floor. A floorId of only spaces fails isNotBlank above and isEmpty
        // here, so neither branch runs and success is returned.
        if (StringUtils.isNotEmpty(offlineHotelRoomItem.getBuildingId()) && StringUtils.isEmpty(offlineHotelRoomItem.getFloorId())) {
            OfflineHotelFloorItem offlineHotelFloorCondition = new OfflineHotelFloorItem();
            offlineHotelFloorCondition.setBuildingId(offlineHotelRoomItem.getBuildingId());
            List<OfflineHotelFloorItem> offlineHotelFloorItemList = offlineHotelFloorService.getByCondition(offlineHotelFloorCondition);
            // Any floor left under the building blocks the delete, so floors must be removed
            // before their building.
            if (CollectionUtils.size(offlineHotelFloorItemList) > 0) {
                return I18nUtil.i18nMsg(ZKResultMsg.failMsg("offlineHotel_room_pdelFloor"));
            }
            offlineHotelBudingService.deleteByIds(offlineHotelRoomItem.getBuildingId());
        }
        return new ZKResultMsg();
    }
    /**
     * offlneHotel room list
     *
     * @return
     */
    @Override
    @RequiresPermissions("offlineHotel:room")
    public ModelAndView index() {
        // Room list page; the grid data comes from list below.
        return new ModelAndView("offlineHotel/room/offlineHotelRoom");
    }
    /**
     * Judge if the block or floor has records
     * @param offlineHotelRoomItem
     * @return
     */
    @Override
    public ZKResultMsg getRoomCountById(OfflineHotelRoomItem offlineHotelRoomItem) {
        // Returns the service's count for the item's building or floor, used to tell whether it
        // still holds rooms.
        return new ZKResultMsg(offlineHotelRoomService.getRoomCountById(offlineHotelRoomItem));
    }

    /**
     * @param id
     * @param buildingId
     * @param florId
     * @param addType
     * @return
     */
    @Override
    @RequiresPermissions({"offlineHotel:room:edit","offlineHotel:room:new"})
    @LogRequest(module = "offlineHotel_module", object = "offlineHotel_room_room", opType = "offlineHotel_room_editRoom", requestParams = "name", opContent = "offlineHotel_room_roomName")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id, @RequestParam(value = "buildingId", required = false) String buildingId, @RequestParam(value = "florId", required = false) String florId,@RequestParam(value = "addType", required = false) String addType){
        // Starts from an empty item, which is what a new room sees. An existing room is loaded
        // together with its floor and building.
        OfflineHotelRoomItem offlineHotelRoomItem = new OfflineHotelRoomItem();
        if (StringUtils.isNotBlank(id)) {
            offlineHotelRoomItem = offlineHotelRoomService.getItemById(id);
            OfflineHotelFloorItem offlineHotelFloorItem = offlineHotelFloorService.getItemById(offlineHotelRoomItem.getFloorId());
            OfflineHotelBuildingItem offlineHotelBuildingItem = offlineHotelBudingService.getItemById(offlineHotelRoomItem.getBuildingId());
            // Removes the first occurrence of building name plus floor name from the room name, so
            // the form shows only the room's own part. Pattern.quote keeps regex characters in
            // those names literal. For building "A", floor "3" and stored name "A3301", the form
            // shows "301".
            String name = offlineHotelRoomItem.getName().replaceFirst(Pattern.quote(offlineHotelBuildingItem.getName() + offlineHotelFloorItem.getName()), "");
            offlineHotelRoomItem.setName(name);
        }
        // A non-blank buildingId or florId from the request overrides the value loaded for an
        // existing room.
        if (StringUtils.isNotBlank(buildingId)) {
            offlineHotelRoomItem.setBuildingId(buildingId);
        }
        if (StringUtils.isNotBlank(florId)) {
            offlineHotelRoomItem.setFloorId(florId);
        }
        request.setAttribute("item", offlineHotelRoomItem);
        // addType goes to the view unchanged and is not checked here.
        request.setAttribute("addType",addType);
        return new ModelAndView("offlineHotel/room/editOfflineHotelRoom");
    }

    /**
     * offlineHotel save room
     * @param offlineHotelRoomItem
     * @return
     */
    @Override
    @LogRequest(module = "offlineHotel_module", object = "offlineHotel_room_room", opType = "offlineHotel_room_editRoom", requestParams = "name", opContent = "offlineHotel_room_roomName")
    public ZKResultMsg save(OfflineHotelRoomItem offlineHotelRoomItem) {
        // Saving is delegated with no checks here; the returned message carries no data.
        offlineHotelRoomService.saveItem(offlineHotelRoomItem);
        return new ZKResultMsg();
    }
    /**
     * Get the room information list
     * @param condition
     * @return
     */
    @Override
    @RequiresPermissions("offlineHotel:room:refresh")
    public DxGrid list(OfflineHotelRoomItem condition) {
        // Main room grid; getRooms below runs the same query but returns the raw Pager.
        Pager pager = offlineHotelRoomService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
    /**
     * delete room
     *
     * @param ids
     * @return
     */
    @Override
    @RequiresPermissions("offlineHotel:room:del")
    @LogRequest(module = "offlineHotel_module", object = "offlineHotel_room_room", opType = "offlineHotel_room_delRoom", requestParams = "name", opContent = "offlineHotel_room_roomName")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        // Check there are guest records under the room
        String registerOrReserveRoomNames = offlineHotelRoomService.checkHotelRegisterOrReserve(ids);
        // The service returns the names of rooms that still have guest registrations or
        // reservations. When that text is non-blank, it is appended to the localized message and
        // no id is deleted. Otherwise every id in ids is deleted.
        if (StringUtils.isNotBlank(registerOrReserveRoomNames)) {
            return ZKResultMsg.failMsg(I18nUtil.i18nCode("offlineHotel_room_exist") + registerOrReserveRoomNames);
        }
        offlineHotelRoomService.deleteByIds(ids);
        return ZKResultMsg.successMsg();
    }

    /**
     * the tree of offlineHotel building
     *
     * @param type
     * @return
     */
    @Override
    public TreeItem buildingTree(@RequestParam("type") boolean type) {
        // Builds a flat node list and lets TreeBuilder link nodes by parent id. When type is true,
        // a hotel root node is added, each building hangs under it, and icons are set. When false,
        // buildings get no parent and nothing gets icons. Floors always point to their building.
        List<OfflineHotelBuildingItem> offlineHotelBuildingItemList = offlineHotelBudingService.getByCondition(new OfflineHotelBuildingItem());
        List<TreeItem> buildingTreeList = new ArrayList<>();
        // Node id of the hotel root, not its label. The label is the offlineHotel.name parameter.
        String hotelName = "offlineHotel_";
        // Id prefixes keep building and floor ids apart in one tree. Building 7 becomes
        // "Building7", and its floor 12 becomes "Floor12" with parent "Building7".
        String hotelBuilding = "Building";
        String hotelFloor = "Floor";
        // Create a tree node of the hotel
        if (type) {
            TreeItem hotelTreeItem = new TreeItem();
            hotelTreeItem.setId(hotelName);
            hotelTreeItem.setText(offlineHotelParamsetService.getHotelParamValueByName("offlineHotel.name"));
            hotelTreeItem.setIm0("/offlineHotel.png");
            hotelTreeItem.setIm1("/offlineHotel.png");
            hotelTreeItem.setIm2("/offlineHotel.png");
            buildingTreeList.add(hotelTreeItem);
        }
        // Cycle to create tree type
        for (OfflineHotelBuildingItem offlineHotelBuildingItem : offlineHotelBuildingItemList) {
            TreeItem buildingTreeItem = new TreeItem();
            if (type) {
                buildingTreeItem.setParent(new TreeItem(hotelName));
                buildingTreeItem.setIm0("/offlineHotel_build.png");
                buildingTreeItem.setIm1("/offlineHotel_build.png");
                buildingTreeItem.setIm2("/offlineHotel_build.png");
            }
            buildingTreeItem.setId(hotelBuilding + offlineHotelBuildingItem.getId());
            buildingTreeItem.setText(offlineHotelBuildingItem.getName());
            buildingTreeList.add(buildingTreeItem);
            // Create floor nodes
            OfflineHotelFloorItem offlineHotelFloorItem = new OfflineHotelFloorItem();
            offlineHotelFloorItem.setBuildingId(offlineHotelBuildingItem.getId());
            // Runs one floor query per building, filtered by that building's id.
            List<OfflineHotelFloorItem> offlineHotelFloorItemItems = offlineHotelFloorService.getByCondition(offlineHotelFloorItem);
            for (OfflineHotelFloorItem floorItem : offlineHotelFloorItemItems) {
                TreeItem floorTreeItem = new TreeItem();
                if (type) {
                    floorTreeItem.setIm0("/offlineHotel_floor.png");
                    floorTreeItem.setIm1("/offlineHotel_floor.png");
                    floorTreeItem.setIm2("/offlineHotel_floor.png");
                }
                floorTreeItem.setParent(new TreeItem(hotelBuilding + floorItem.getBuildingId()));
                floorTreeItem.setId(hotelFloor + floorItem.getId());
                floorTreeItem.setText(floorItem.getName());
                buildingTreeList.add(floorTreeItem);
            }
        }
        List<TreeItem> treeItemList = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(buildingTreeList);
        // The linked nodes are wrapped under a container node with id "0".
        return new TreeItem("0", treeItemList);
    }

    /**
     * 2. Search the page for Floor of Building in the picktree control
     * @param flooId
     * @return
     */
    @Override
    public ZKResultMsg getRoom(@RequestParam(name = "flooId", required = false) String flooId) {
        // A blank flooId leaves the condition empty, so rooms from every floor are returned.
        OfflineHotelRoomItem offlineHotelRoomItem = new OfflineHotelRoomItem();
        if (StringUtils.isNotBlank(flooId)){
            offlineHotelRoomItem.setFloorId(flooId);
        }
        List<OfflineHotelRoomItem> offlineHotelRoomItemList = offlineHotelRoomService.getByCondition(offlineHotelRoomItem);
        List<SelectItem> selectItemList  = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(offlineHotelRoomItemList)) {
            // Each room becomes a SelectItem of name and id. With no rooms, the result is an empty
            // list, not null.
            selectItemList.addAll(offlineHotelRoomItemList.stream().map(roomItem -> new SelectItem(roomItem.getName(), roomItem.getId())).collect(Collectors.toList()));
        }
        return new ZKResultMsg(selectItemList);
    }


    /**
     * 1. Query a list of room according to the conditions
     * @param condition
     * @return
     */
    @Override
    public Pager getRooms(OfflineHotelRoomItem condition) {
        // Same paged query as list, but returns the Pager without grid conversion.
        return offlineHotelRoomService.getItemsByPage(condition, getPageNo(), getPageSize());
    }


    /**
     * Room Management Derivation
     * @param request
     * @param response
     */
    @Override
    @LogRequest(module = "offlineHotel_module", object = "offlineHotel_room_room", opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // The export utility reads the request into a filter item and a row range, stored in the
        // map under item, beginIndex and endIndex. The casts rely on those key types.
        Map<String, Object> mapList = OfflineHotelExportUtil.hotelExport(request, new OfflineHotelRoomItem());
        OfflineHotelRoomItem item = (OfflineHotelRoomItem) mapList.get("item");
        Integer beginIndex = (Integer) mapList.get("beginIndex");
        Integer endIndex = (Integer) mapList.get("endIndex");
        // Only rows in that index range are fetched; the inherited excelExport then writes them as
        // OfflineHotelRoomItem columns.
        List<OfflineHotelRoomItem> itemList = offlineHotelRoomService.getItemData(item, beginIndex, endIndex);
        excelExport(itemList, OfflineHotelRoomItem.class);
    }
    @Override
    public boolean isNotExistRoom() {
        return offlineHotelRoomService.isNotExistRoom();
    }
    /**
     * offlineHotel get select area room
     * @param codition
     * @return
     */
    @Override
    public DxGrid getSelectAreaRoomList(OfflineHotelSelectAreaRoomItem codition) {
        // Rooms offered when choosing rooms for an area, paged like the other grids.
        Pager pager = offlineHotelRoomService.getSelectAreaRoomList(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }
    /**
     * offlineHotel get select room by card set second
     * @param codition
     * @return
     */
    @Override
    public DxGrid getSelectCardRoomlist(OfflineHotelSelectRoomCardSetItem codition) {
        // Rooms offered for a card setting, paged the same way.
        Pager pager = offlineHotelRoomService.getSelectCardRoomList(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }
    /**
     *
     * @description add room
     * @param areaId
     * @return org.springframework.web.servlet.ModelAndView
     */
    @Override
    public ModelAndView addAreaRoom(String areaId) {
        // With a blank areaId, no item attribute is set and the view renders without one.
        if (StringUtils.isNotBlank(areaId)) {
            request.setAttribute("item", offlineHotelRoomService.getAreaSelectRoomItem(areaId));
        }
        return new ModelAndView("offlineHotel/area/addOfflineHotelAreaRoom");
    }
    /**
     * offlineHotel get area room
     * @param condition
     * @return
     */
    @Override
    public DxGrid getAreaRoomList(OfflineHotelSelectAreaRoomItem condition) {
        // Rooms already assigned to an area, paged.
        Pager pager = offlineHotelRoomService.getAreaRoomList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid getCardRoomList(OfflineHotelCardSelectRoomItem condition) {
        // Runs the general room query, then copies each row into a card selection item. An empty
        // page is returned as is.
        Pager pager = offlineHotelRoomService.getItemsByPage(condition, getPageNo(), getPageSize());
        if (CollectionUtils.isNotEmpty(pager.getData())) {
            List<OfflineHotelCardSelectRoomItem> offlineHotelCardSelectRoomItemList = ModelUtil.copyListProperties(
                    pager.getData(), OfflineHotelCardSelectRoomItem.class
            );
            offlineHotelCardSelectRoomItemList.forEach(offlineHotelCardSelectRoomItem -> {
                // Replaces the row id with "buildingCode-floorCode-roomCode", so rows are keyed by
                // codes rather than database id. Codes 1, 2 and 05 give "1-2-05". A null code
                // shows up as "null" through string concatenation.
                offlineHotelCardSelectRoomItem.setId(
                        offlineHotelCardSelectRoomItem.getBuildingCode() + "-" +
                                offlineHotelCardSelectRoomItem.getFloorCode() + "-" +
                                offlineHotelCardSelectRoomItem.getRoomCode());
                // Adds a combined label, for example "Block A/2F" from building "Block A" and
                // floor "2F".
                offlineHotelCardSelectRoomItem.setBuildingAndFloorName(
                        offlineHotelCardSelectRoomItem.getBuildingName() + "/" +offlineHotelCardSelectRoomItem.getFloorName());
            });
            // The page's data is replaced by the converted list; the pager's paging fields are
            // kept.
            pager.setData(offlineHotelCardSelectRoomItemList);
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg isAddGuest(String roomId) {
        // Wraps the service's answer on whether a guest can be added to the room.
        return new ZKResultMsg(offlineHotelRoomService.isAddGuest(roomId));
    }

    /**
     * clear the lock of the room
     *
     * @param roomId
     */
    @Override
    public ZKResultMsg clearLockByRoomId(String roomId) {
        // Clears the room's lock state through the service and returns an empty success message.
        offlineHotelRoomService.clearLockByRoomId(roomId);
        return new ZKResultMsg();
    }
}
