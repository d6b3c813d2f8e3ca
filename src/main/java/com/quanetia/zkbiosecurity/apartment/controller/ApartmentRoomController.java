/*
 * Spring MVC controller for apartment rooms: it opens the room pages, serves paged room grids and
 * option lists, saves, deletes and exports rooms, and deletes empty buildings and floors. Every
 * handler delegates storage and queries to the injected services and only shapes the request and
 * the result. Paged handlers take page number and size from the inherited request helpers and turn
 * the service's Pager into a grid with GridUtil. Page handlers pass data to their views as
 * attributes on the inherited servlet request. Building and floor deletion is refused while rooms
 * or floors still refer to them.
 */
package com.quanetia.zkbiosecurity.apartment.controller;

import com.quanetia.zkbiosecurity.apartment.remote.ApartmentRoomRemote;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentBuildingService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentFloorService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentParamSetService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentRoomService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentRoomTypeService;
import com.quanetia.zkbiosecurity.apartment.utils.ApartmentExportUtil;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentApiResult;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentBuildingItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentFloorItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentLockSelectRoomItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentRoomItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentRoomTypeItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentSelectRoomItem;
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
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ApartmentRoomController extends ExportController implements ApartmentRoomRemote {
    @Autowired
    private ApartmentRoomService apartmentRoomService;
    @Autowired
    private ApartmentBuildingService apartmentBuildingService;
    @Autowired
    private ApartmentFloorService apartmentFloorService;
    @Autowired
    private ApartmentParamSetService apartmentParamSetService;
    @Autowired
    private ApartmentRoomTypeService apartmentRoomTypeService;


    @Override
    public ZKResultMsg getCurrentDate() {
        // Formats the server's current time in the year-month-day hour-minute-second style, so
        // callers get server time rather than client time.
        String str = DateUtil.getDate(new Date(),DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
        return new ZKResultMsg(str);
    }

    @Override
    public ZKResultMsg getRoomItemById(ApartmentRoomItem apartmentRoomItem){
        ZKResultMsg zk = new ZKResultMsg();
        // Only the id of the incoming item is read, and the room found for it is returned as the
        // result's data.
        ApartmentRoomItem item = apartmentRoomService.getItemById(apartmentRoomItem.getId());
        zk.setData(item);
        return zk;
    }

    @Override
    @LogRequest(module = "apartment_module", object = "apartment_room_room", opType = "apartment_room_delBuildingOrFloor", requestParams = "name", opContent = "apartment_room_roomName")
    public ZKResultMsg delBuildingOrFloor(ApartmentRoomItem item){
        // A floor id takes precedence: when it is present only the floor is considered, and the
        // method returns inside this branch even if a building id is also set.
        if (StringUtils.isNotEmpty(item.getFloorId())){
            // The whole item is the query condition, so any room matching its floor id and its
            // other set fields blocks the delete; a match returns the localized failure code and
            // nothing is removed.
            List<ApartmentRoomItem> apartmentRoomItems = apartmentRoomService.getByCondition(item);
            if (apartmentRoomItems.size()>0){
                return I18nUtil.i18nMsg(ZKResultMsg.failMsg("apartment_room_delRooms"));
            }else {
                apartmentFloorService.deleteByIds(item.getFloorId());
                return I18nUtil.i18nMsg(new ZKResultMsg());
            }
        }
        // A building is deleted only when no floor refers to it, which is checked by querying
        // floors with just the building id set.
        if (StringUtils.isNotEmpty(item.getBuildingId()) && StringUtils.isEmpty(item.getFloorId())){
            ApartmentFloorItem apartmentFloorItem = new ApartmentFloorItem();
            apartmentFloorItem.setBuildingId(item.getBuildingId());
            List<ApartmentFloorItem> apartmentFloorItems = apartmentFloorService.getByCondition(apartmentFloorItem);
            if (apartmentFloorItems.size()>0){
                return I18nUtil.i18nMsg(ZKResultMsg.failMsg("apartment_room_pdelFloor"));
            }else {
                apartmentBuildingService.deleteByIds(item.getBuildingId());
                return I18nUtil.i18nMsg(new ZKResultMsg());
            }
        }
        // With neither id set, nothing is deleted and a plain success message is returned.
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }


    /**
     * 房间管理首页
     *
     * @return 跳转房间管理首页
     */
    @Override
    @RequiresPermissions("apartment:room")
    public ModelAndView index() {
        return new ModelAndView("apartment/room/apartmentRoom");
    }


    /**
     * 获取入住人数
     *
     * @param item 房间数据
     * @return 入住人数选项
     */
    @Override
    public ZKResultMsg getRoomCountById(ApartmentRoomItem item) {
        // Created up front so that a missing room yields an empty option list rather than an
        // error.
        List<SelectItem> selectItems = new ArrayList<>();
        ApartmentRoomItem apartmentRoomItem = apartmentRoomService.getItemById(item.getId());
        if (apartmentRoomItem==null){
            return new ZKResultMsg(selectItems);
        }
        ApartmentRoomTypeItem roomTypeItem = apartmentRoomTypeService.getItemById(apartmentRoomItem.getRoomTypeId());
        //最大入住人数
        Short bedCount = roomTypeItem.getMaxGuestCount();
        // Produces one option per guest count from 1 up to the room type's maximum, with value and
        // text equal; a maximum of 3 gives "1","2","3", and a maximum of 0 gives an empty list.
        for (Short i = 1; i <= bedCount; i++) {
            SelectItem selectItem = new SelectItem();
            selectItem.setValue(i.toString());
            selectItem.setText(i.toString());
            selectItems.add(selectItem);
        }
        return new ZKResultMsg(selectItems);
    }

    /**
     * 编辑房间
     *
     * @param id 房间ID
     * @return 跳转编辑房间页面
     */
    @Override
    @RequiresPermissions({"apartment:room:edit", "apartment:room:new"})
    @LogRequest(module = "apartment_module", object = "apartment_room_room", opType = "apartment_room_editRoom", requestParams = "name", opContent = "apartment_room_roomName")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id,
        @RequestParam(value = "buildingId", required = false) String buildingId,
        @RequestParam(value = "florId", required = false) String florId,
        @RequestParam(value = "addType", required = false) String addType) {
        // Without an id the page gets an empty item for adding a new room, and buildingId and
        // florId then preset its location.
        ApartmentRoomItem apartmentRoomItem = new ApartmentRoomItem();
        if (StringUtils.isNotBlank(id)) {
            apartmentRoomItem = apartmentRoomService.getItemById(id);
            ApartmentFloorItem apartmentFloorItem = apartmentFloorService.getItemById(apartmentRoomItem.getFloorId());
            ApartmentBuildingItem apartmentBuildingItem = apartmentBuildingService.getItemById(apartmentRoomItem.getBuildingId());
            // Stored names carry the building name and floor name in front. The first literal
            // occurrence of building name plus floor name is removed so the form shows only the
            // short part: building "A", floor "3" and stored "A3101" become "101". Pattern.quote
            // stops regex characters in those names from being interpreted.
            String name = apartmentRoomItem.getName().replaceFirst(Pattern.quote(apartmentBuildingItem.getName() + apartmentFloorItem.getName()), "");
            apartmentRoomItem.setName(name);
        }
        // Applied after loading, so explicit building and floor parameters override the stored
        // location of an existing room.
        if (StringUtils.isNotBlank(buildingId)) {
            apartmentRoomItem.setBuildingId(buildingId);
        }
        if (StringUtils.isNotBlank(florId)) {
            apartmentRoomItem.setFloorId(florId);
        }
        // The edit view reads item and addType from these request attributes.
        request.setAttribute("item", apartmentRoomItem);
        request.setAttribute("addType",addType);
        return new ModelAndView("apartment/room/editApartmentRoom");
    }

    /**
     * @param item 房间数据
     * @return 操作结果
     */
    @Override
    @LogRequest(module = "apartment_module", object = "apartment_room_room", opType = "apartment_room_editRoom", requestParams = "name", opContent = "apartment_room_roomName")
    public ZKResultMsg save(ApartmentRoomItem item) {
        return apartmentRoomService.saveItem(item);
    }

    /**
     * 刷新房间列表
     *
     * @param condition 房间条件
     * @return 房间ITEM
     */
    @Override
    @RequiresPermissions("apartment:room:refresh")
    public DxGrid list(ApartmentRoomItem condition) {
        // The condition's class tells GridUtil which item type the grid rows are built from.
        Pager pager = apartmentRoomService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除房间信息
     *
     * @param ids 房间ID
     * @return 操作结果
     */
    @Override
    @RequiresPermissions("apartment:room:del")
    @LogRequest(module = "apartment_module", object = "apartment_room_room", opType = "apartment_room_delRoom", requestParams = "name", opContent = "apartment_room_roomName")
    public ZKResultMsg del(@RequestParam(value = "ids") String ids) {
        // The service checks the given ids against door locks. A non-blank message means the
        // delete is refused as a whole, with the localized prefix followed by that message.
        ApartmentApiResult result = apartmentRoomService.checkApartmentLock(ids);
        if (StringUtils.isNotBlank(result.getMessage())) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg(I18nUtil.i18nCode("apartment_room_exist") + result.getMessage()));
        }
        // Deletes the ids the service returned in the result's data, not the raw request
        // parameter.
        apartmentRoomService.deleteByIds(String.valueOf(result.getData()));
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    /**
     * 楼层树结构
     *
     * @return 楼层树结构
     */
    @Override
    public TreeItem buildingTree(@RequestParam("type") boolean type) {
        // The service's flat building and floor nodes are linked into a tree by TreeBuilder and
        // placed under a root node with id "0"; type is passed through to the service unchanged.
        return new TreeItem("0",
            TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(apartmentBuildingService.buildingTree(type)));
    }

    /**
     * 获取房间拓展
     *
     * @param flooId 楼层ID
     * @return 房间选项
     */
    @Override
    public ZKResultMsg getRoom(@RequestParam(name = "flooId", required = false) String flooId) {
        // With no floor id the condition stays empty, so options for rooms on every floor are
        // returned.
        ApartmentRoomItem apartmentRoomItem = new ApartmentRoomItem();
        if (StringUtils.isNotBlank(flooId)) {
            apartmentRoomItem.setFloorId(flooId);
        }
        List<ApartmentRoomItem> apartmentRoomItems = apartmentRoomService.getByCondition(apartmentRoomItem);
        List<SelectItem> selectItems = new ArrayList<>();
        for (ApartmentRoomItem roomItem : apartmentRoomItems) {
            SelectItem selectItem = new SelectItem();
            selectItem.setValue(roomItem.getId());
            selectItem.setText(roomItem.getName());
            selectItems.add(selectItem);
        }
        return new ZKResultMsg(selectItems);
    }

    /**
     * 根据给出的条件返回对应的房间
     *
     * @param condition 查询条件
     * @return 房间分页数据
     */
    @Override
    public Pager getRooms(ApartmentRoomItem condition) {
        // Runs the same paged query as list but returns the raw Pager instead of a grid.
        Pager pager = apartmentRoomService.getItemsByPage(condition, getPageNo(), getPageSize());
        return pager;
    }

    /**
     * 导出
     * @param req /
     * @param response /
     */
    @Override
    @LogRequest(module = "apartment_module", object = "apartment_room_room", opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest req, HttpServletResponse response) {
        // The export helper reads the filters and the requested row range from the request into a
        // map keyed item, beginIndex and endIndex; these three keys are the contract between it
        // and this method.
        Map<String, Object> mapList = ApartmentExportUtil.apartmentExport(req, new ApartmentRoomItem());
        ApartmentRoomItem item = (ApartmentRoomItem) mapList.get("item");
        Integer beginIndex = (Integer) mapList.get("beginIndex");
        Integer endIndex = (Integer) mapList.get("endIndex");
        List<ApartmentRoomItem> itemList = apartmentRoomService.getItemData(item, beginIndex, endIndex);
        // The inherited excelExport writes the rows as a spreadsheet using ApartmentRoomItem's
        // field layout.
        this.excelExport(itemList, ApartmentRoomItem.class);
    }

    /**
     * 检查是否不存在房间
     * @return 校验结果
     */
    @Override
    public boolean isNotExistRoom() {
        return apartmentRoomService.isNotExistRoom();
    }

    /**
     * 获取所有房间列表(门锁列表)
     */
    @Override
    public DxGrid getSelectRoomlist(ApartmentSelectRoomItem condition) {
        // Sets notInRoomId to "-1" on every call, overwriting any value the client sent.
        condition.setNotInRoomId("-1");
        Pager pager = apartmentRoomService.getSelectRoomList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());

    }

    @Override
    public DxGrid getLockSelectRoomlist(ApartmentLockSelectRoomItem condition) {
        Pager pager = apartmentRoomService.getLockSelectRoomList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());

    }

    /**
     * 区域添加房间页面
     * @param areaId 区域ID
     * @return 跳转添加房间页面
     */
    @Override
    @LogRequest(module = "apartment_module", object = "apartment_room_area", opType = "common_op_new", requestParams = "name", opContent = "apartment_opLog_addRoomAreaName")
    public ModelAndView addApartmentAreaRoom(@RequestParam(value = "areaId", required = false)String areaId) {
        // Without an area id the page opens with no preset item.
        if (StringUtils.isNotBlank(areaId)){
            request.setAttribute("item",apartmentRoomService.getSelectRoomItem(areaId));
        }
        return new ModelAndView("apartment/area/addApartmentAreaRoom");
    }

    /**
     * 获取所有相关权限房间列表
     */
    @Override
    public DxGrid getAreaRoomList(ApartmentSelectRoomItem condition) {
        Pager pager = apartmentRoomService.getAreaRoomList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());

    }

    /**
     * 穿梭弹窗获取房间列表
     * @param condition 查询条件
     * @return /
     */
    @Override
    public DxGrid getPersonSelectRoom(ApartmentSelectRoomItem condition) {
        // A blank selection is replaced by "-1", so the id list below is never empty and the
        // joined filter is never an empty string.
        if (StringUtils.isBlank(condition.getSelectId())) {
            condition.setSelectId("-1");
        }
        //已被选中的房间ID数组
        List<String> selectLevelIds = new ArrayList<>(Arrays.asList(condition.getSelectId().split(",")));
        // On the unselected side the selected ids are added to the exclusion list, keeping any
        // exclusions already present: selectId "a,b" with idNotIn "c" becomes idNotIn "a,b,c". On
        // the selected side only the selected ids are allowed, and any other type leaves the
        // condition unfiltered.
        if (condition.getType().equals("noSelected")) {//【未选中】的field项字段idNotIn
            StringBuilder notInLevelId = new StringBuilder();
            notInLevelId.append(StringUtils.join(selectLevelIds, ","));
            if (StringUtils.isNotBlank(condition.getIdNotIn())) {
                notInLevelId.append(",").append(condition.getIdNotIn());
            }
            condition.setIdNotIn(notInLevelId.toString());
        } else if (condition.getType().equals("selected")) {//【已选中】的field项字段idIn
            condition.setInId(StringUtils.join(selectLevelIds, ","));
        }
        Pager pager = apartmentRoomService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 批量校验房间是否存在数据
     * @param roomIds /
     * @return /
     */
    @Override
    public ZKResultMsg validRooms(String roomIds) {
        // Wraps the service's check of the comma-separated ids as the message data.
        return new ZKResultMsg(apartmentRoomService.validRooms(roomIds));
    }
}
