/*
 * Spring MVC controller for booking methods that serves the list and edit pages along with the
 * save, paged list, delete, name check and dropdown actions. Each action delegates to
 * HotelBookingMethodService. The edit action sets the request attribute item only when an id is
 * given, so one view covers new and existing records. The list action converts the service Pager
 * to a DxGrid.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.hotel.remote.HotelBookingMethodRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelBookingMethodService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelBookingMethodItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
*预定方式
*
*
*/
@Controller
public class HotelBookingMethodController extends BaseController implements HotelBookingMethodRemote {

    @Autowired
    private HotelBookingMethodService hotelBookingMethodService;
    @RequiresPermissions("hotel:bookingMethod")
    public ModelAndView index() {
        return new ModelAndView("hotel/bookingMethod/hotelBookingMethod");
    }

    @RequiresPermissions({"hotel:bookingMethod:new", "hotel:bookingMethod:edit"})
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        if (StringUtils.isNotBlank(id))
            request.setAttribute("item", hotelBookingMethodService.getItemById(id));
        return new ModelAndView("hotel/bookingMethod/editHotelBookingMethod");
    }

    @RequiresPermissions({"hotel:bookingMethod:new", "hotel:bookingMethod:edit"})
    @LogRequest(module = "hotel_module", object = "hotel_leftMenu_reservation", opType = "hotel_room_hotelReservation", requestParams = "name", opContent = "hotel_room_reservationGuestName")
    public ZKResultMsg save(HotelBookingMethodItem item){
        hotelBookingMethodService.saveItem(item);
        return new ZKResultMsg();
    }

    @RequiresPermissions("hotel:bookingMethod:refresh")
    public DxGrid list(HotelBookingMethodItem condition) {
        return GridUtil.convert(hotelBookingMethodService.getItemsByPage(condition, getPageNo(), getPageSize()),condition.getClass());
    }

    @RequiresPermissions("hotel:bookingMethod:del")
    @LogRequest(module = "hotel_module", object = "hotel_leftMenu_reservation", opType = "hotel_room_delReservation", requestParams = "name", opContent = "hotel_room_reservationGuestName")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        // The ids string is passed to the service unchanged, and an empty ZKResultMsg is returned
        // once that call completes without throwing.
        hotelBookingMethodService.deleteByIds(ids);
        return new ZKResultMsg();
    }

    /**
     * 名字不存在（可用）
     * @param name
     * @return
     */
    public ZKResultMsg isNotExist(@RequestParam("name") String name, String bookId) {
        // Both name and bookId are handed to the service. Its answer is wrapped in a ZKResultMsg
        // rather than returned as a bare boolean, unlike the area controller.
        return new ZKResultMsg(hotelBookingMethodService.isNotExist(name, bookId));
    }

    /**
     * 获取预定方式
     */
    public ZKResultMsg getReserveWay() {
        List<HotelBookingMethodItem> hotelBookingMethodItemList = hotelBookingMethodService.getByCondition(new HotelBookingMethodItem());
        // Guava's Lists.reverse yields a reversed view of the service list, so the dropdown order
        // is the opposite of the service order. For example, results A, B, C are offered as C, B,
        // A.
        hotelBookingMethodItemList = Lists.reverse(hotelBookingMethodItemList);
        List<SelectItem> selectItemList = hotelBookingMethodItemList.stream().map(hotelBookingMethodItem -> {
            SelectItem selectItem = new SelectItem();
            // The option value is the booking method id, and the label is its methodName.
            selectItem.setValue(hotelBookingMethodItem.getId());
            selectItem.setText(hotelBookingMethodItem.getMethodName());
            return selectItem;
        }).collect(Collectors.toList());
        return new ZKResultMsg(selectItemList);
    }

}
