/*
 * Spring MVC controller for hotel buildings that serves the list, edit and rename pages, saves new
 * and renamed buildings, pages and deletes them, checks a manually typed building name, and
 * supplies three building dropdowns. Persistence goes through HotelBuildingService, and the edit
 * page also reads the hotel name from HotelParamSetService. The three dropdowns share one query, a
 * HotelBuildingItem built with the short value 0. They differ only in whether a manual-input entry
 * is prepended and whether the option value is the id or the code.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.hotel.remote.HotelBuildingRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelBuildingService;
import com.quanetia.zkbiosecurity.hotel.service.HotelParamSetService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelBuildingItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
*酒店建筑
*
*
*/
@Controller
public class HotelBuildingController extends BaseController implements HotelBuildingRemote {
    @Autowired
    private HotelBuildingService hotelBuildingService;
    @Autowired
    private HotelParamSetService hotelParamSetService;

    public ModelAndView index() {
        return new ModelAndView("hotel/building/hotelBuilding");
    }

    @LogRequest(module = "hotel_module", object = "hotel_room_build", opType = "hotel_room_editBuild", requestParams = "name", opContent = "hotel_room_buildName")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id, @RequestParam(value = "addType", required = false) String addType) {
        // Starting from a fresh item instead of null lets the hotel name be set, and gives the
        // view an item, even when no id is given.
        HotelBuildingItem hotelBuildingItem = new HotelBuildingItem();
        if (StringUtils.isNotBlank(id))
            hotelBuildingItem = hotelBuildingService.getItemById(id);
        // The hotel.name parameter always overwrites the item's hotel name, for new and loaded
        // buildings alike.
        hotelBuildingItem.setHotelName(hotelParamSetService.getHotelParamValueByName("hotel.name"));
        request.setAttribute("item", hotelBuildingItem);
        // addType is forwarded to the view as given, and is null when the parameter is absent.
        request.setAttribute("addType", addType);
        return new ModelAndView("hotel/building/editHotelBuilding");
    }

    @LogRequest(module = "hotel_module", object = "hotel_room_build",opType = "hotel_room_editBuild",requestParams = "name",opContent = "hotel_room_buildName")
    public ZKResultMsg save(HotelBuildingItem item){
        hotelBuildingService.saveItem(item);
        return new ZKResultMsg();
    }

    @LogRequest(module = "hotel_module", object = "hotel_room_build", opType = "hotel_room_editBuild", requestParams = "name", opContent = "hotel_room_buildName")
    public ModelAndView rename(@RequestParam(value = "buildingId", required = false) String buildingId) {
        if (StringUtils.isNotBlank(buildingId))
            request.setAttribute("item", hotelBuildingService.getItemById(buildingId));
        // Rename renders a view under hotel/room rather than hotel/building. Unlike edit, it sets
        // no hotel name and no addType.
        return new ModelAndView("hotel/room/editHotelBuilding");
    }

    @LogRequest(module = "hotel_module", object = "hotel_room_build", opType = "hotel_room_editBuild", requestParams = "name", opContent = "hotel_room_buildName")
    public ZKResultMsg saveEdit(HotelBuildingItem item) {
        // Saving a rename goes through saveEditItem, not the saveItem used by the save action.
        hotelBuildingService.saveEditItem(item);
        return new ZKResultMsg();
    }


    public DxGrid list(HotelBuildingItem condition) {
        return GridUtil.convert(hotelBuildingService.getItemsByPage(condition, getPageNo(), getPageSize()),condition.getClass());
    }

    @LogRequest(module = "hotel_module", object = "hotel_room_build", opType = "hotel_room_delBuild", requestParams = "name", opContent = "hotel_room_buildName")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        hotelBuildingService.deleteByIds(ids);
        return new ZKResultMsg();
    }

    /**
     * 获取建筑
     */
    public ZKResultMsg getBuilding() {
        List<SelectItem> selectItemList = hotelBuildingService.getByCondition(new HotelBuildingItem((short) 0)).stream().map(hotelBuildingItem -> {
            SelectItem selectItem = new SelectItem();
            selectItem.setValue(hotelBuildingItem.getId());
            selectItem.setText(hotelBuildingItem.getName());
            return selectItem;
        }).collect(Collectors.toList());
        return new ZKResultMsg(selectItemList);
    }

    /**
     * 获取建筑 (包括手动输入)
     */
    public ZKResultMsg getBuildingAddManual() {
        List<SelectItem> selectItemList = new ArrayList<>();
        SelectItem si = new SelectItem();
        // The manual-input entry always comes first, with value -1 and a label resolved through
        // I18nUtil. The buildings follow in service order.
        si.setValue("-1");
        si.setText(I18nUtil.i18nCode("hotel_room_manualInput"));
        selectItemList.add(si);
        selectItemList.addAll(hotelBuildingService.getByCondition(new HotelBuildingItem((short) 0)).stream().map(hotelBuildingItem -> {
            SelectItem selectItem = new SelectItem();
            selectItem.setValue(hotelBuildingItem.getId());
            selectItem.setText(hotelBuildingItem.getName());
            return selectItem;
        }).collect(Collectors.toList()));
        return new ZKResultMsg(selectItemList);
    }

    /**
     * 获取建筑 (CODE)
     */
    public ZKResultMsg getBuildingCodeList() {
        List<SelectItem> selectItemList = hotelBuildingService.getByCondition(new HotelBuildingItem((short) 0)).stream().map(hotelBuildingItem -> {
            SelectItem selectItem = new SelectItem();
            // Option values here are the building code as text, so each building's code must be
            // non-null for toString to succeed.
            selectItem.setValue(hotelBuildingItem.getCode().toString());
            selectItem.setText(hotelBuildingItem.getName());
            return selectItem;
        }).collect(Collectors.toList());
        return new ZKResultMsg(selectItemList);
    }

    /**
     * 名字不存在（可用）
     *
     */
    public boolean isNotExist(@RequestParam(value = "manualInputBuilding", required = false) String manualInputBuilding) {
        // Returns the service's bare boolean for manualInputBuilding, which may be null because
        // the parameter is optional.
        return hotelBuildingService.isNotExist(manualInputBuilding);
    }

}
