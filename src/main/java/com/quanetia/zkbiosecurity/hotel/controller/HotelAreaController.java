/*
 * Spring MVC controller for room areas that serves the list and edit pages, saves, pages and
 * deletes areas, checks area names, manages which rooms belong to an area, and feeds area
 * dropdowns. Each action delegates to HotelAreaService and only adapts request data to and from
 * it. Results are wrapped as ZKResultMsg, or service Pagers are converted to DxGrid by GridUtil.
 * Page number and size come from BaseController. The edit page reads the loaded area from the
 * request attribute item.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.hotel.remote.HotelAreaRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelAreaService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelAreaItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCardSelectAreaItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
*房间区域
*
*
*/
@Controller
public class HotelAreaController extends BaseController implements HotelAreaRemote {

    @Autowired
    private HotelAreaService hotelAreaService;

    @RequiresPermissions("hotel:area")
    public ModelAndView index() {
        return new ModelAndView("hotel/area/hotelArea");
    }

    @LogRequest(module = "hotel_module",object = "hotel_room_area",opType = "common_op_edit",requestParams = "name",opContent = "hotel_opLog_editRoomAreaName")
    @RequiresPermissions(value = {"hotel:area:edit", "hotel:area:new"})
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // A blank or missing id leaves the item attribute unset, so the same view serves both
        // creating a new area and editing an existing one.
        if (StringUtils.isNotBlank(id))
            request.setAttribute("item", hotelAreaService.getItemById(id));
        return new ModelAndView("hotel/area/editHotelArea");
    }

    @LogRequest(module = "hotel_module",object = "hotel_room_area",opType = "common_op_new",requestParams = "name",opContent = "hotel_opLog_addRoomAreaName")
    @RequiresPermissions(value = {"hotel:area:edit", "hotel:area:new"})
    public ZKResultMsg save(HotelAreaItem item){
        hotelAreaService.saveItem(item);
        return new ZKResultMsg();
    }

    @RequiresPermissions("hotel:area:refresh")
    public DxGrid list(HotelAreaItem condition) {
        // Paging uses getPageNo and getPageSize from BaseController, and the condition's runtime
        // class is passed to GridUtil.convert together with the resulting Pager.
        return GridUtil.convert(hotelAreaService.getItemsByPage(condition, getPageNo(), getPageSize()),condition.getClass());
    }

    @LogRequest(module = "hotel_module",object = "hotel_room_area",opType = "common_op_del",requestParams = "name",opContent = "hotel_opLog_delRoomAreaName")
    @RequiresPermissions("hotel:area:del")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        hotelAreaService.deleteByIds(ids);
        return new ZKResultMsg();
    }

    /**
     * 名字不存在（可用）
     * @param name
     * @return
     */
    public boolean isNotExist(@RequestParam(value = "name",required = false) String name) {
        // Returns the service's bare boolean rather than a ZKResultMsg, unlike the other actions
        // in this controller.
        return hotelAreaService.isNotExist(name);
    }

    /**
     * 保存房间区域房间
     * @param areaId
     * @param ids
     * @return
     */
    @RequiresPermissions("hotel:area:new")
    @LogRequest(module = "hotel_module",object = "hotel_room_area",opType = "common_op_new",requestParams = "name",opContent = "hotel_opLog_editRoomAreaName")
    public ZKResultMsg saveAreaRoom(@RequestParam("areaId") String areaId, @RequestParam("ids") String ids) {
        // The areaId and ids strings reach the service unchanged, and whatever the service returns
        // becomes the data of the result message.
        return new ZKResultMsg(hotelAreaService.saveAreaRoom(areaId, ids));
    }

    /**
     * 删除房间区域中房间
     * @param areaId
     * @return
     */
    @LogRequest(module = "hotel_module",object = "hotel_room_area",opType = "common_op_del",requestParams = "name",opContent = "hotel_opLog_editRoomAreaName")
    @RequiresPermissions("hotel:area:del")
    public ZKResultMsg delRoom(@RequestParam("areaId") String areaId, @RequestParam("roomId") String roomId) {
        // The service result goes through I18nUtil.i18nMsg instead of being wrapped directly, so
        // the response is whatever that conversion builds from it.
        return I18nUtil.i18nMsg(hotelAreaService.deleteRoomByIds(areaId, roomId));
    }

    /**
     * Starts from a Pager with an empty data list, so only the noSelected tab queries the service.
     * Any other type, including null because StringUtils.equals is null-safe, yields an empty
     * grid. For example, type selected returns no rows, while noSelected returns the page of areas
     * matching the condition.
     */
    public DxGrid getSelectArealist(HotelCardSelectAreaItem condition) {
        Pager pager = new Pager();
        pager.setData(new ArrayList());
        if (StringUtils.equals("noSelected",condition.getType())) {
        pager = hotelAreaService.getItemsByPage(condition, getPageNo(), getPageSize());
        }

        return GridUtil.convert(pager,condition.getClass());
    }

    /**
     * 获取房间区域
     */
    public ZKResultMsg getArea() {
        // An empty HotelAreaItem serves as the condition. Each result becomes a SelectItem with
        // the area id as value and its name as text, in the order the service returns them.
        List<SelectItem> selectItemList = hotelAreaService.getByCondition(new HotelAreaItem()).stream().map(hotelAreaItem -> {
            SelectItem selectItem = new SelectItem();
            selectItem.setValue(hotelAreaItem.getId());
            selectItem.setText(hotelAreaItem.getName());
            return selectItem;
        }).collect(Collectors.toList());
        return new ZKResultMsg(selectItemList);
    }

}
