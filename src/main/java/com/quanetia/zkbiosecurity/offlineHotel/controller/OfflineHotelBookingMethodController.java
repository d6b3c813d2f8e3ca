/*
 * Serves the hotel booking method pages. index and edit return views, and save, list, del,
 * isNotExist and getReserveWay forward to OfflineHotelBookingMethodService. List paging uses the
 * inherited getPageNo and getPageSize, and edit hands the loaded record to its view as the request
 * attribute "item". save and del also carry LogRequest, which takes the "name" request parameter
 * and the listed i18n keys for the operation log.
 */
package com.quanetia.zkbiosecurity.offlineHotel.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.offlineHotel.remote.OfflineHotelBookingMethodRemote;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelBookingMethodService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelBookingMethodItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class OfflineHotelBookingMethodController extends BaseController implements OfflineHotelBookingMethodRemote {
    /**
     * Spring-injected service behind every data method in this controller.
     */
    @Autowired
    private OfflineHotelBookingMethodService offlineHotelBookingMethodService;

    /**
     * 加载首页
     * @return model
     */
    @Override
    @RequiresPermissions("offlineHotel:bookingMethod")
    public ModelAndView index() {
        return new ModelAndView("offlineHotel/bookingMethod/offlineHotelBookingMethod");
    }

    /**
     * 编辑
     * @param id 预订公司id
     * @return model
     */
    @Override
    @RequiresPermissions({"offlineHotel:bookingMethod:new", "offlineHotel:bookingMethod:edit"})
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // The id parameter is optional; without one the view gets no "item" and opens as a
        // new-record form.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", offlineHotelBookingMethodService.getItemById(id));
        }
        return new ModelAndView("offlineHotel/bookingMethod/editOfflineHotelBookingMethod");
    }

    /**
     * 预订公司保存
     * @param item 预订公司mode
     * @return ZKResultMsg
     */
    @Override
    @RequiresPermissions({"offlineHotel:bookingMethod:new", "offlineHotel:bookingMethod:edit"})
    @LogRequest(module = "offlineHotel_module", object = "offlineHotel_leftMenu_reservation",
            opType = "offlineHotel_room_hotelReservation", requestParams = "name", opContent = "offlineHotel_room_reservationGuestName")
    public ZKResultMsg save(OfflineHotelBookingMethodItem item) {
        // An empty result is created, the item saved, and the message then passed through
        // I18nUtil.i18nMsg; del below returns its ZKResultMsg without that step.
        ZKResultMsg res = new ZKResultMsg();
        offlineHotelBookingMethodService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 查询列表
     * @param condition 预订公司mode
     * @return DxGrid
     */
    @Override
    @RequiresPermissions("offlineHotel:bookingMethod:refresh")
    public DxGrid list(OfflineHotelBookingMethodItem condition) {
        Pager pager = offlineHotelBookingMethodService.getItemsByPage(condition, getPageNo(), getPageSize());
        // The service's page is converted to the grid format, with the condition's runtime class
        // passed as the item type.
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除
     * @param ids 预订公司id
     * @return ZKResultMsg
     */
    @Override
    @RequiresPermissions("offlineHotel:bookingMethod:del")
    @LogRequest(module = "offlineHotel_module", object = "offlineHotel_leftMenu_reservation",
            opType = "offlineHotel_room_delReservation", requestParams = "name", opContent = "offlineHotel_room_reservationGuestName")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        offlineHotelBookingMethodService.deleteByIds(ids);
        return new ZKResultMsg();
    }

    /**
     * 唯一性效验
     * @param name 预订公司名称
     * @return ZKResultMsg
     */
    @Override
    public ZKResultMsg isNotExist(@RequestParam("name") String name, String bookId) {
        // Both the name and bookId are forwarded to the service, and its answer is wrapped as
        // message data, unlike the area and building checks, which return a bare boolean.
        return new ZKResultMsg(offlineHotelBookingMethodService.isNotExist(name, bookId));
    }

    /**
     *  getReserveWay
     * @return ZKResultMsg
     */
    @Override
    public ZKResultMsg getReserveWay() {
        // Wraps whatever the service returns for reserve ways as message data; no permission
        // annotation applies here.
        return new ZKResultMsg(offlineHotelBookingMethodService.getReserveWay());
    }
}
