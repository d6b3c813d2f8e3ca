/*
 * Serves the hotel room-type management screens and their JSON actions. Each handler passes its
 * request data to HotelRoomTypeService and returns a view, a paged DxGrid, or a ZKResultMsg. Every
 * handler except getRoomType and isNotExist is guarded by RequiresPermissions. Create, edit,
 * delete, enable and disable are also recorded through LogRequest. The edit form gets its data as
 * request attributes: the item, the addType flag and the hotel unit setting. Disable is the only
 * action that can report failure, using text returned by the service.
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
import com.quanetia.zkbiosecurity.hotel.remote.HotelRoomTypeRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelRoomTypeService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomTypeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class HotelRoomTypeController extends BaseController implements HotelRoomTypeRemote {
    @Autowired
    private HotelRoomTypeService hotelRoomTypeService;

    /**
     * Optional bean. When no BaseSysParamService is wired, edit sends a null hotelUnit to the view
     * instead of failing.
     */
    @Autowired(required = false)
    private BaseSysParamService baseSysParamService;

    @Override
    @RequiresPermissions({"hotel:roomType", "hotel:room:edit", "hotel:room:new"})
    public ModelAndView index() {
        return new ModelAndView("hotel/roomType/hotelRoomType");
    }

    @Override
    @RequiresPermissions({"hotel:roomType:new", "hotel:roomType:edit"})
    @LogRequest(module = "hotel_module", object = "hotel_leftMenu_hotelroom_type",
            opType = "hotel_room_editRoomType", requestParams = "name",
            opContent = "hotel_room_roomType")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id, @RequestParam(value = "addType", required = false) String addType) {
        // The id is passed on without a blank check, so for a new record the service receives null
        // or an empty string.
        request.setAttribute("item", hotelRoomTypeService.getItemById(id));
        request.setAttribute("addType", addType);
        // Reads the "hotel.unit" system parameter for the form. It is null whenever the optional
        // service is absent.
        request.setAttribute("hotelUnit", baseSysParamService != null ? baseSysParamService.getValByName("hotel.unit") : null);
        return new ModelAndView("hotel/roomType/editHotelRoomType");
    }

    @Override
    @RequiresPermissions({"hotel:roomType:new", "hotel:roomType:edit"})
    @LogRequest(module = "hotel_module", object = "hotel_leftMenu_hotelroom_type",
            opType = "hotel_room_editRoomType", requestParams = "name",
            opContent = "hotel_room_roomType")
    public ZKResultMsg save(HotelRoomTypeItem item) {
        hotelRoomTypeService.saveItem(item);
        return new ZKResultMsg();
    }

    @Override
    @RequiresPermissions("hotel:roomType:refresh")
    public DxGrid list(HotelRoomTypeItem condition) {
        // Page number and page size come from BaseController, which reads them from the current
        // request.
        Pager pager = hotelRoomTypeService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
        // The condition's class tells GridUtil which item type to use when it turns the pager rows
        // into grid data.
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("hotel:roomType:del")
    @LogRequest(module = "hotel_module", object = "hotel_leftMenu_hotelroom_type",
            opType = "hotel_room_delRoomType", requestParams = "name",
            opContent = "hotel_room_roomType")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        // The ids arrive as a single string and are handed to the service whole. Any splitting is
        // left to the service.
        hotelRoomTypeService.deleteByIds(ids);
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg getRoomType() {
        HotelRoomTypeItem condition = new HotelRoomTypeItem();
        // only enabled room types
        condition.setStatus((short) 0);
        List<HotelRoomTypeItem> hotelRoomTypeItemList = hotelRoomTypeService.getByCondition(condition);
        // Each enabled type becomes a SelectItem, with the id as value and the name as text, for
        // dropdowns. No matches yield an empty list.
        return new ZKResultMsg(hotelRoomTypeItemList.stream().map(hotelRoomTypeItem -> {
            SelectItem selectItem = new SelectItem();
            selectItem.setValue(hotelRoomTypeItem.getId());
            selectItem.setText(hotelRoomTypeItem.getName());
            return selectItem;
        }).collect(Collectors.toList()));
    }

    @Override
    @RequiresPermissions("hotel:roomType:enable")
    @LogRequest(module = "hotel_module", object = "hotel_leftMenu_hotelroom_type",
            opType = "common_enable", requestParams = "names", opContent = "common_enable")
    public ZKResultMsg enable(@RequestParam("ids") String ids) {
        hotelRoomTypeService.enable(ids);
        return new ZKResultMsg();
    }

    @Override
    @RequiresPermissions("hotel:roomType:disable")
    @LogRequest(module = "hotel_module", object = "hotel_leftMenu_hotelroom_type",
            opType = "common_disable", requestParams = "names", opContent = "common_disable")
    public ZKResultMsg disable(@RequestParam("ids") String ids) {
        ZKResultMsg res = new ZKResultMsg();
        // A blank return from the service means every type was disabled. Any other text describes
        // why the disable failed.
        String ret = hotelRoomTypeService.disable(ids);
        if (StringUtils.isNotBlank(ret)) {
            // If ret is "X", the message becomes the localized "disable" text, then the localized
            // "failed" text, then ":X". Without this branch the default result is returned
            // unchanged.
            res.setRet("fail");
            res.setMsg(I18nUtil.i18nCode("common_commStatus_disable", new Object[0]) + I18nUtil.i18nCode("common_failed", new Object[0]) + ":" + ret);
        }
        return res;
    }

    @Override
    public boolean isNotExist(@RequestParam(value = "name", required = false) String name) {
        // Returns the service's answer directly as the response. The name is optional, so the
        // service may receive null.
        return hotelRoomTypeService.isNotExist(name);
    }
}
