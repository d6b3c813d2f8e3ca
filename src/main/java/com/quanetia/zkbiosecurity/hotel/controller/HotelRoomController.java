/*
 * Serves the hotel room pages and the JSON and grid endpoints behind them, handing almost every
 * query to HotelRoomService. Paged endpoints take page number and size from the inherited
 * controller and turn the resulting Pager into a DxGrid with GridUtil, keyed on the condition's
 * class. Several endpoints read the room id straight from the inherited request's "roomId"
 * parameter instead of from method arguments. Room deletion runs a lock check and then a check-in
 * check before anything is removed. The building tree is a flat list of prefixed node ids that
 * TreeBuilder nests by parent id.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.hotel.remote.HotelRoomRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelBuildingService;
import com.quanetia.zkbiosecurity.hotel.service.HotelFloorService;
import com.quanetia.zkbiosecurity.hotel.service.HotelParamSetService;
import com.quanetia.zkbiosecurity.hotel.service.HotelRoomService;
import com.quanetia.zkbiosecurity.hotel.service.HotelRoomTypeService;
import com.quanetia.zkbiosecurity.hotel.utils.HotelExportUtil;
import com.quanetia.zkbiosecurity.hotel.vo.HotelApiResult;
import com.quanetia.zkbiosecurity.hotel.vo.HotelBuildingItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCardSelectRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCommonSelectRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelExchangeSelectRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelFloorItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelLockSelectRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomTypeItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelSelectRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelTourGroupCheckInRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelTourGroupConflictRoomItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 房间Controller
 *
 */
@Controller
public class HotelRoomController extends ExportController implements HotelRoomRemote {

    /**
     * Room lookups, paging, locking and deletion go through this service; the other injected
     * services supply building, floor, hotel-parameter and room-type data for trees, edit views
     * and bed counts.
     */
    @Autowired
    private HotelRoomService hotelRoomService;

    @Autowired
    private HotelBuildingService hotelBuildingService;

    @Autowired
    private HotelFloorService hotelFloorService;

    @Autowired
    private HotelParamSetService hotelParamSetService;

    @Autowired
    private HotelRoomTypeService hotelRoomTypeService;

    @Override
    public ZKResultMsg getCurrentDate() {
        // Gives the client the server's current time as a year-month-day hour-minute-second
        // string.
        return new ZKResultMsg(DateUtil.getDate(new Date(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
    }

    @Override
    public ZKResultMsg getRoomItemById(HotelRoomItem hotelRoomItem) {
        return new ZKResultMsg(hotelRoomService.getItemById(hotelRoomItem.getId()));
    }

    @Override
    public ZKResultMsg hotelRoomIsEditing() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // The room id comes from the request parameter "roomId", not from a bound argument.
        HotelRoomItem hotelRoomItem = hotelRoomService.getItemById(request.getParameter("roomId"));
        // An unknown room id answers false rather than failing.
        if (Objects.isNull(hotelRoomItem)) {
            zkResultMsg.setData(false);
        } else {
            // The literal is cast to short because Objects.equals with a plain 0 would compare a
            // Short to an Integer and never be true; the result is true only when editingStatus is
            // exactly 0.
            zkResultMsg.setData(Objects.equals(hotelRoomItem.getEditingStatus(), (short)0));
        }
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg hotelLockRoomByRoomId() {
        // Returns an empty success message once the service call returns; the service's own
        // outcome is not inspected here.
        hotelRoomService.hotelLockRoomByRoomId(request.getParameter("roomId"));
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg hotelUnlockRoomByRoomId() {
        hotelRoomService.hotelUnlockRoomByRoomId(request.getParameter("roomId"));
        return new ZKResultMsg();
    }

    @Override
    public DxGrid getTourGroupCheckInRoomList(HotelTourGroupCheckInRoomItem condition) {
        Pager pager  = hotelRoomService.getTourGroupCheckInRoomList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid getTourGroupConflictRoomList(HotelTourGroupConflictRoomItem condition) {
        Pager pager = hotelRoomService.getTourGroupConflictRoomList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid getTourGroupNoSelectRoomList(HotelExchangeSelectRoomItem condition) {
        // Uses the same service query as getExchangeRoomList and getTourGroupExchangeRoomList, so
        // all three return identical results for the same condition.
        Pager pager = hotelRoomService.getExchangeRoomList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid getTourGroupSelectRoomList(HotelExchangeSelectRoomItem condition) {
        Pager pager = hotelRoomService.getTourGroupSelectRoomList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid getReservationNoSelectRoomList(HotelCommonSelectRoomItem condition) {
        Pager pager = hotelRoomService.getReservationNoSelectRoomList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid getReservationSelectRoomList(HotelCommonSelectRoomItem condition) {
        Pager pager = hotelRoomService.getReservationSelectRoomList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid getExchangeRoomList(HotelExchangeSelectRoomItem condition) {
        Pager pager = hotelRoomService.getExchangeRoomList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid getTourGroupExchangeRoomList(HotelExchangeSelectRoomItem condition) {
        Pager pager = hotelRoomService.getExchangeRoomList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除建筑/楼层
     *
     * @param item HotelRoomItem
     * @return ZKResultMsg
     */
    @LogRequest(
            module = "hotel_module",
            object = "hotel_room_room",
            opType = "hotel_room_delBuildingOrFloor",
            requestParams = "name",
            opContent = "hotel_room_roomName")
    public ZKResultMsg delBuildingOrFloor(HotelRoomItem item) {
        //有楼层ID时删除楼层，仅有建筑ID时删除建筑
        if (StringUtils.isNotBlank(item.getFloorId())) {
            // A floor id is set, so the room query is filtered by that floor; any room found
            // blocks deletion and nothing is removed.
            List<HotelRoomItem> list = hotelRoomService.getByCondition(item);
            if (CollectionUtils.isNotEmpty(list)) {
                return ZKResultMsg.failMsg("hotel_room_delRooms");
            }
            hotelFloorService.deleteByIds(item.getFloorId());
        }
        // The building branch runs only when no floor id was sent, so a request carrying both ids
        // deletes at most the floor, never the building.
        if (StringUtils.isNotBlank(item.getBuildingId()) && StringUtils.isBlank(item.getFloorId())) {
            HotelFloorItem hotelFloorItem = new HotelFloorItem();
            hotelFloorItem.setBuildingId(item.getBuildingId());
            List<HotelFloorItem> list = hotelFloorService.getByCondition(hotelFloorItem);
            // A building that still has floors is refused, so buildings must be emptied floor by
            // floor first.
            if (CollectionUtils.isNotEmpty(list)) {
                return ZKResultMsg.failMsg("hotel_room_pdelFloor");
            }
            hotelBuildingService.deleteByIds(item.getBuildingId());
        }
        // Also reached when both ids are blank, in which case nothing is deleted and success is
        // still returned.
        return new ZKResultMsg();
    }


    /**
     * 跳转房间页面
     *
     * @return ModelAndView
     */
    @Override
    @RequiresPermissions("hotel:room")
    public ModelAndView index() {
        return new ModelAndView("hotel/room/hotelRoom");
    }

    /**
     * 根据房间ID，查询房间床位数
     *
     * @param item HotelRoomItem
     * @return ZKResultMsg content:房间床位数，从1到最大床位数
     */
    @Override
    public ZKResultMsg getRoomCountById(HotelRoomItem item) {
        // An unknown room yields an empty option list, not an error.
        List<SelectItem> selectItemList = new ArrayList<>();
        HotelRoomItem hotelRoomItem = hotelRoomService.getItemById(item.getId());
        if (Objects.isNull(hotelRoomItem)) {
            return new ZKResultMsg(selectItemList);
        }

        // The bed count is the room type's maxGuestCount, not a field of the room itself.
        HotelRoomTypeItem roomTypeItem = hotelRoomTypeService.getItemById(hotelRoomItem.getRoomTypeId());
        Short bedCount = roomTypeItem.getMaxGuestCount();

        // Builds options whose value and text are the same number; a maxGuestCount of 3 gives "1",
        // "2", "3", and 0 gives an empty list.
        for (short i = 1; i <= bedCount; i++) {
            SelectItem selectItem = new SelectItem();
            selectItem.setValue(Short.toString(i));
            selectItem.setText(Short.toString(i));
            selectItemList.add(selectItem);
        }

        return new ZKResultMsg(selectItemList);
    }

    /**
     * 加载添加、编辑页面
     *
     * @param id id
     * @return ModelAndView
     */
    @Override
    @RequiresPermissions({"hotel:room:edit", "hotel:room:new"})
    @LogRequest(
            module = "hotel_module",
            object = "hotel_room_room",
            opType = "hotel_room_editRoom",
            requestParams = "name",
            opContent = "hotel_room_roomName")
    public ModelAndView edit(
            @RequestParam(value = "id", required = false) String id,
            @RequestParam(value = "buildingId", required = false) String buildingId,
            @RequestParam(value = "florId", required = false) String florId,
            @RequestParam(value = "addType", required = false) String addType) {
        // Adding starts from an empty item; editing replaces it with the stored room and trims the
        // displayed name.
        HotelRoomItem hotelRoomItem = new HotelRoomItem();
        if (StringUtils.isNotBlank(id)) {
            hotelRoomItem = hotelRoomService.getItemById(id);
            //获取房间的楼层、建筑信息显示名称
            HotelFloorItem hotelFloorItem = hotelFloorService.getItemById(hotelRoomItem.getFloorId());
            HotelBuildingItem hotelBuildingItem = hotelBuildingService.getItemById(hotelRoomItem.getBuildingId());
            // Stored names carry the building name and floor name as a prefix, which is removed
            // for the form: building "A", floor "3F", stored "A3F301" shows "301". Pattern.quote
            // makes names containing regex symbols match literally, and if that text is absent the
            // name is left unchanged.
            String name = hotelRoomItem.getName().replaceFirst(Pattern.quote(hotelBuildingItem.getName() + hotelFloorItem.getName()), StringUtils.EMPTY);
            hotelRoomItem.setName(name);
        }
        // Building and floor ids from the request override those of the loaded room, which lets
        // the add form open already placed under a chosen tree node.
        if (StringUtils.isNotBlank(buildingId)) {
            hotelRoomItem.setBuildingId(buildingId);
        }
        if (StringUtils.isNotBlank(florId)) {
            hotelRoomItem.setFloorId(florId);
        }
        // The view reads both "item" and "addType" from request attributes.
        request.setAttribute("item", hotelRoomItem);
        request.setAttribute("addType", addType);
        return new ModelAndView("hotel/room/editHotelRoom");
    }

    /**
     * 保存
     *
     * @param item 房间
     * @return ZKResultMsg
     */
    @Override
    @LogRequest(
            module = "hotel_module",
            object = "hotel_room_room",
            opType = "hotel_room_editRoom",
            requestParams = "name",
            opContent = "hotel_room_roomName")
    public ZKResultMsg save(HotelRoomItem item) {
        // Validation and persistence are left to the service; any exception it throws propagates
        // from here.
        hotelRoomService.saveItem(item);
        return new ZKResultMsg();
    }

    /**
     * 分页条件查询
     *
     * @param condition 查询条件
     * @return DxGrid
     */
    @Override
    @RequiresPermissions("hotel:room:refresh")
    public DxGrid list(HotelRoomItem condition) {
        // Condition fields filter the page; the grid columns follow the condition's class.
        Pager pager = hotelRoomService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除
     *
     * @param ids 要删除元素Id，多个以英文逗号分隔
     * @return ZKResultMsg
     */
    @Override
    @RequiresPermissions("hotel:room:del")
    @LogRequest(
            module = "hotel_module",
            object = "hotel_room_room",
            opType = "hotel_room_delRoom",
            requestParams = "name",
            opContent = "hotel_room_roomName")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        //判断房间是否在锁定范围内
        HotelApiResult result = hotelRoomService.checkHotelLock(ids);
        // A non-blank message means some of the rooms are in a lock range, and the reply is the
        // translated "hotel_room_exist" text followed by that message.
        if (StringUtils.isNotBlank(result.getMessage())) {
            return I18nUtil
                    .i18nMsg(ZKResultMsg.failMsg(I18nUtil.i18nCode("hotel_room_exist") + result.getMessage()));
        }

        // Check-in conflicts are reported by throwing a warning exception rather than by returning
        // a failure message.
        result = hotelRoomService.checkHotelCheckIn(ids);
        if (StringUtils.isNotBlank(result.getMessage())) {
            throw ZKBusinessException.warnException("hotel_lock_noChangeReservation", result.getMessage());
        }

        // The ids actually deleted come from the check-in result's data, not from the ids
        // argument, so the service decides what proceeds.
        hotelRoomService.deleteByIds(String.valueOf(result.getData()));
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    /**
     * 建筑树
     *
     * @param type 是否显示酒店根节点及图标
     */
    @Override
    public TreeItem buildingTree(@RequestParam("type") boolean type) {
        // An empty condition loads every building.
        List<HotelBuildingItem> hotelBuildingItemList = hotelBuildingService.getByCondition(new HotelBuildingItem());
        List<TreeItem> treeItemList = new ArrayList<>();
        // The prefixes keep building and floor ids apart in one id space: building 7 becomes
        // "Building7" and floor 7 becomes "Floor7".
        String hotelName = "hotel";
        String hotelBuilding = "Building";
        String hotelFloor = "Floor";

        // When type is true, a root node with id "hotel", titled with the "hotel.name" parameter,
        // heads the tree.
        if (type) {
            TreeItem hotelTreeItem = new TreeItem();
            hotelTreeItem.setId(hotelName);
            hotelTreeItem.setText(hotelParamSetService.getHotelParamValueByName("hotel.name"));
            hotelTreeItem.setIm0("/hotel.png");
            hotelTreeItem.setIm1("/hotel.png");
            hotelTreeItem.setIm2("/hotel.png");
            treeItemList.add(hotelTreeItem);
        }

        for (HotelBuildingItem hotelBuildingItem : hotelBuildingItemList) {
            TreeItem buildingTreeItem = new TreeItem();
            // Without type, buildings get no parent and become top-level nodes.
            if (type) {
                buildingTreeItem.setParent(new TreeItem(hotelName));
                buildingTreeItem.setIm0("/hotel_build.png");
                buildingTreeItem.setIm1("/hotel_build.png");
                buildingTreeItem.setIm2("/hotel_build.png");
            }
            buildingTreeItem.setId(hotelBuilding + hotelBuildingItem.getId());
            buildingTreeItem.setText(hotelBuildingItem.getName());
            treeItemList.add(buildingTreeItem);

            HotelFloorItem hotelFloorItem = new HotelFloorItem();
            hotelFloorItem.setBuildingId(hotelBuildingItem.getId());
            // Floors are queried once per building.
            List<HotelFloorItem> hotelFloorItemItems = hotelFloorService.getByCondition(hotelFloorItem);

            for (HotelFloorItem floorItem : hotelFloorItemItems) {
                TreeItem floorTreeItem = new TreeItem();
                if (type) {
                    floorTreeItem.setIm0("/hotel_floor.png");
                    floorTreeItem.setIm1("/hotel_floor.png");
                    floorTreeItem.setIm2("/hotel_floor.png");
                }
                // The parent id is rebuilt with the same prefix as the building node's id, which
                // is what lets TreeBuilder attach the floor under its building.
                floorTreeItem.setParent(new TreeItem(hotelBuilding + floorItem.getBuildingId()));
                floorTreeItem.setId(hotelFloor + floorItem.getId());
                floorTreeItem.setText(floorItem.getName());
                treeItemList.add(floorTreeItem);
            }
        }

        // TreeBuilder nests the flat list by parent id, and the result is wrapped under a node
        // with id "0".
        return new TreeItem("0", TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(treeItemList));
    }

    /**
     * 获得房间列表
     *
     * @param flooId 楼层Id
     */
    @Override
    public ZKResultMsg getRoom(@RequestParam(name = "flooId", required = false) String flooId) {
        // Without a floor id the condition is empty and every room is returned.
        HotelRoomItem condition = new HotelRoomItem();
        if (StringUtils.isNotBlank(flooId)) {
            condition.setFloorId(flooId);
        }
        // Each room becomes an option whose value is its id and whose text is its full stored
        // name.
        return new ZKResultMsg(hotelRoomService.getByCondition(condition)
                .stream().map(hotelRoomItem -> {
                    SelectItem selectItem = new SelectItem();
                    selectItem.setValue(hotelRoomItem.getId());
                    selectItem.setText(hotelRoomItem.getName());
                    return selectItem;
                }).collect(Collectors.toList()));
    }

    /**
     * 获得房间列表
     *
     * @param condition HotelRoomItem
     */
    @Override
    public Pager getRooms(HotelRoomItem condition) {
        // Returns the raw Pager rather than a DxGrid, unlike list.
        return hotelRoomService.getItemsByPage(condition, getPageNo(), getPageSize());
    }

    /**
     * 导出
     */
    @LogRequest(
            module = "hotel_module",
            object = "hotel_room_room",
            opType = "common_op_export",
            opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        //获取导出条件和范围
        Map<String, Object> mapList = HotelExportUtil.hotelExport(request, new HotelRoomItem());
        // The casts depend on HotelExportUtil putting a HotelRoomItem under "item" and Integers
        // under "beginIndex" and "endIndex".
        HotelRoomItem item = (HotelRoomItem)mapList.get("item");
        Integer beginIndex = (Integer)mapList.get("beginIndex");
        Integer endIndex = (Integer)mapList.get("endIndex");
        // Only the rows between the two indexes are fetched and passed to the inherited
        // excelExport.
        excelExport(hotelRoomService.getItemData(item,beginIndex,endIndex), HotelRoomItem.class);
    }

    /**
     * 判断酒店是否存在房间
     *
     * @return true or false
     */
    public boolean isNotExistRoom(){
        // Returned as a bare boolean rather than wrapped in a ZKResultMsg.
        return hotelRoomService.isNotExistRoom();
    }

    /**
     * 获得房间列表
     *
     * @param condition HotelRoomItem
     */
    @Override
    public DxGrid getSelectRoomlist(HotelSelectRoomItem condition) {
        //限定房间状态为5、6、7、8
        String inStatus = Stream.of((short) 5, (short) 6, (short) 7, (short) 8)
                .map(status -> Short.toString(status)).collect(Collectors.joining(","));
        // inStatus is the comma-joined string "5,6,7,8", which overrides any value the client
        // sent.
        condition.setInStatus(inStatus);
        Pager pager = hotelRoomService.getSelectRoomList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 获得自定义区域房间列表
     *
     * @param condition HotelRoomItem
     */
    @Override
    public DxGrid getSelectCustomizeAreaRoomList(HotelSelectRoomItem condition) {
        //限定房间状态为5、6、7、8
        String inStatus = Stream.of((short) 5, (short) 6, (short) 7, (short) 8)
            .map(status -> Short.toString(status)).collect(Collectors.joining(","));
        // The same fixed "5,6,7,8" filter as getSelectRoomlist, applied to the customize-area
        // query.
        condition.setInStatus(inStatus);
        Pager pager = hotelRoomService.getSelectCustomizeAreaRoomList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 获得房间列表
     *
     * @param condition HotelRoomItem
     */
    @Override
    public DxGrid getLockSelectRoomlist(HotelLockSelectRoomItem condition) {
        // Unlike the other selection lists, no status filter is forced here.
        Pager pager = hotelRoomService.getLockSelectRoomList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 显示房间列表
     */
    @Override
    @LogRequest(
            module = "hotel_module",
            object = "hotel_room_area",
            opType = "common_op_new",
            requestParams = "name",
            opContent = "hotel_opLog_addRoomAreaName")
    public ModelAndView addHotelAreaRoom(String areaId) {
        // Without an area id the page opens with no "item" attribute.
        if (StringUtils.isNotBlank(areaId)) {
            request.setAttribute("item", hotelRoomService.getSelectRoomItem(areaId));
        }
        return new ModelAndView("hotel/area/addHotelAreaRoom");
    }

    /**
     * 显示自定义区域房间列表
     */
    @Override
    @LogRequest(
        module = "hotel_module",
        object = "hotel_room_area",
        opType = "common_op_new",
        requestParams = "name",
        opContent = "hotel_opLog_addRoomAreaName")
    public ModelAndView addHotelCustomizeAreaRoom(String areaId, Boolean addFlag) {
        if (StringUtils.isNotBlank(areaId)) {
            request.setAttribute("item", hotelRoomService.getSelectCustomizeAreaRoomItem(areaId));
        }
        // addFlag is set on the request even when it is null.
        request.setAttribute("addFlag", addFlag);
        return new ModelAndView("hotel/customizeArea/addHotelAreaRoom");
    }

    /**
     * 获得房间列表
     *
     * @param condition HotelRoomItem
     */
    @Override
    public DxGrid getAreaRoomList(HotelSelectRoomItem condition) {
        // The area selection in the condition is passed unchanged to the service.
        Pager pager = hotelRoomService.getAreaRoomList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 获得自定义区域房间列表
     *
     * @param condition HotelRoomItem
     */
    @Override
    public DxGrid getCustomizeAreaRoomList(HotelSelectRoomItem condition) {
        // The customize-area counterpart of getAreaRoomList.
        Pager pager = hotelRoomService.getCustomizeAreaRoomList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 获取房间信息
     *
     * @param condition 查询条件
     * @return DxGrid
     */
    @Override
    public DxGrid getCardRoomList(HotelCardSelectRoomItem condition) {
        // Runs the general room page query with the card condition, then copies each row into a
        // card item.
        Pager pager = hotelRoomService.getItemsByPage(condition, getPageNo(), getPageSize());
        List<HotelCardSelectRoomItem> hotelCardSelectRoomItemlist = ModelUtil.copyListProperties(pager.getData(),HotelCardSelectRoomItem.class);
        for (HotelCardSelectRoomItem hotelCardSelectRoomItem : hotelCardSelectRoomItemlist) {
            // The id becomes buildingCode-floorCode-roomCode, for example codes "1", "3" and "05"
            // give "1-3-05", and a display field joins the building and floor names with "/".
            hotelCardSelectRoomItem.setId(hotelCardSelectRoomItem.getBuildingCode()+"-"+hotelCardSelectRoomItem.getFloorCode()+"-"+hotelCardSelectRoomItem.getRoomCode());
            hotelCardSelectRoomItem.setBuildingAndFloorName(hotelCardSelectRoomItem.getBuildingName()+"/"+hotelCardSelectRoomItem.getFloorName());
        }
        // Replacing the page data makes the grid conversion use the rewritten card items.
        pager.setData(hotelCardSelectRoomItemlist);
        return GridUtil.convert(pager, condition.getClass());
    }
}
