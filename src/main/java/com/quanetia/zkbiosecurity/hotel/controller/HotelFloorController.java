/*
 * Handles floor records. It offers view endpoints for listing, creating and renaming floors, save
 * and delete calls that go straight to the floor service, and a paged grid. Several endpoints turn
 * the floors matching an optional building filter into value/text select options. Two of those
 * option lists put a manual-input entry with value "-1" first, and one keys its options by floor
 * code instead of id. The two existence checks return the service's answer unchanged. Edit, save,
 * rename and delete are logged with the request's name parameter.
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
import com.quanetia.zkbiosecurity.hotel.remote.HotelFloorRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelFloorService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelFloorItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class HotelFloorController extends BaseController implements HotelFloorRemote {

    @Autowired
    private HotelFloorService hotelFloorService;
    
    public ModelAndView index() {
        return new ModelAndView("hotel/floor/hotelFloor");
    }

    @LogRequest(module = "hotel_module", object="hotel_room_floor", opType = "hotel_room_editFloor", requestParams = "name", opContent = "hotel_room_floorName")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id, @RequestParam(value = "addType",required = false) String addType) {
        // Only a non-blank id loads an existing floor into the view. addType is forwarded
        // unchanged either way, null included.
        if(StringUtils.isNotBlank(id)){
            request.setAttribute("item", hotelFloorService.getItemById(id));
        }
        request.setAttribute("addType",addType);

        return new ModelAndView("hotel/floor/editHotelFloor");
    }

    @LogRequest(module = "hotel_module", object="hotel_room_floor", opType = "hotel_room_editFloor", requestParams = "name", opContent = "hotel_room_floorName")
    public ZKResultMsg save(HotelFloorItem item) {
        hotelFloorService.saveItem(item);
        return new ZKResultMsg();
    }

    @LogRequest(module = "hotel_module", object="hotel_room_floor", opType = "hotel_room_editFloor", requestParams = "name", opContent = "hotel_room_floorName")
    public ModelAndView rename(@RequestParam(value = "florId", required = false) String florId,@RequestParam(value = "buildingId",required = false) String buildingId) {
        // Loads the floor named by the florId parameter and forwards buildingId unchanged. The
        // view returned here sits under the room pages, not the floor view that edit opens.
        request.setAttribute("item",hotelFloorService.getItemById(florId));
        request.setAttribute("buildingId",buildingId);
        return new ModelAndView("hotel/room/editHotelFloor");
    }

    @LogRequest(module = "hotel_module", object="hotel_room_floor", opType = "hotel_room_editFloor", requestParams = "name", opContent = "hotel_room_floorName")
    public ZKResultMsg saveEdit(HotelFloorItem item) {
        // Saves through the service's saveEditItem instead of saveItem, so the rename form and the
        // edit form reach different service methods.
        hotelFloorService.saveEditItem(item);
        return new ZKResultMsg();
    }

    
    public DxGrid list(HotelFloorItem condition) {
        Pager pager = hotelFloorService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @LogRequest(module = "hotel_module", object="hotel_room_floor", opType = "hotel_room_delFloor", requestParams = "name", opContent = "hotel_room_floorName")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        // ids goes to the service as the single raw string taken from the request.
        hotelFloorService.deleteByIds(ids);
        return new ZKResultMsg();
    }

    public ZKResultMsg getFloor(@RequestParam(name = "buildingId", required = false) String buildingId) {
        HotelFloorItem condition = new HotelFloorItem();
        // Without a building id the condition carries no building filter. Each floor the service
        // returns becomes an option whose value is its id and whose text is its name.
        if (StringUtils.isNotBlank(buildingId)) {
            condition.setBuildingId(buildingId);
        }
        return new ZKResultMsg(hotelFloorService.getByCondition(condition).stream().map(hotelFloorItem -> {
            SelectItem selectItem = new SelectItem();
            selectItem.setValue(hotelFloorItem.getId());
            selectItem.setText(hotelFloorItem.getName());
            return selectItem;
        }).collect(Collectors.toList()));
    }

    public ZKResultMsg getFloorAddAddManual(@RequestParam(name = "buildingId", required = false) String buildingId) {
        HotelFloorItem hotelFloorItem = new HotelFloorItem();
        if (StringUtils.isNotBlank(buildingId)) {
            hotelFloorItem.setBuildingId(buildingId);
        }
        List<HotelFloorItem> hotelFloorItems = hotelFloorService.getByCondition(hotelFloorItem);
        List<SelectItem> selectItems = new ArrayList<>();
        final SelectItem si = new SelectItem();
        // The sentinel "-1" is added before any floor, so the manual-input choice, labelled in the
        // current language, always comes first. One option per floor (id, name) follows, and with
        // no floors the list holds only this entry.
        si.setValue("-1");
        si.setText(I18nUtil.i18nCode("hotel_room_manualInput"));
        selectItems.add(si);
        for (HotelFloorItem floorItem : hotelFloorItems) {
            SelectItem selectItem = new SelectItem();
            selectItem.setValue(floorItem.getId());
            selectItem.setText(floorItem.getName());
            selectItems.add(selectItem);
        }
        return new ZKResultMsg(selectItems);

    }

    @Override
    public ZKResultMsg getFloorAddManual(
            @RequestParam(name = "buildingId", required = false) String buildingId) {

        // Builds the same list as getFloorAddAddManual: the "-1" manual-input entry first, then
        // each matching floor's id and name.
        HotelFloorItem hotelFloorItem = new HotelFloorItem();
        if (StringUtils.isNotBlank(buildingId)) {
            hotelFloorItem.setBuildingId(buildingId);
        }
        List<HotelFloorItem> hotelFloorItems = hotelFloorService.getByCondition(hotelFloorItem);
        List<SelectItem> selectItems = new ArrayList<>();
        final SelectItem si = new SelectItem();
        si.setValue("-1");
        si.setText(I18nUtil.i18nCode("hotel_room_manualInput"));
        selectItems.add(si);
        for (HotelFloorItem floorItem : hotelFloorItems) {
            SelectItem selectItem = new SelectItem();
            selectItem.setValue(floorItem.getId());
            selectItem.setText(floorItem.getName());
            selectItems.add(selectItem);
        }
        return new ZKResultMsg(selectItems);

    }

    public ZKResultMsg getFloorByCode(@RequestParam(name = "buildingCode", required = false) String buildingCode) {
        HotelFloorItem condition = new HotelFloorItem();
        if (StringUtils.isNotBlank(buildingCode)) {
            // A non-numeric buildingCode makes Integer.valueOf throw NumberFormatException, while
            // a blank one leaves the code filter unset.
            condition.setBuildingCode(Integer.valueOf(buildingCode));
        }
        return new ZKResultMsg(hotelFloorService.getByCondition(condition).stream().map(hotelFloorItem -> {
            SelectItem selectItem = new SelectItem();
            // These options use the floor code as their value instead of the id, so a floor with
            // code 3 yields the value "3".
            selectItem.setValue(Integer.toString(hotelFloorItem.getCode()));
            selectItem.setText(hotelFloorItem.getName());
            return selectItem;
        }).collect(Collectors.toList()));
    }
    @Override
    public boolean isNotExistFloor() {
        return hotelFloorService.isNotExistFloor();
    }

    @Override
    public boolean isNotExistName(@RequestParam(value = "floorId", required = false) String floorId,
                                       @RequestParam(value = "buildingId", required = false) String buildingId,
                                       @RequestParam(value = "floorName", required = false) String floorName) {
        // All three parameters are optional and reach the service as null when they are absent.
        return hotelFloorService.isNotExistName(floorId, buildingId, floorName);

    }

}
