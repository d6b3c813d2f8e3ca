/*
 * Serves the hotel order module's web endpoints. Each one forwards to HotelOrderService and
 * returns a view name, a ZKResultMsg or a DxGrid page. Most inputs arrive as bound method
 * parameters, but the lock-writing call reads its order id from the request inherited from
 * BaseController.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.hotel.remote.HotelOrderRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelOrderService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelOrderItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class HotelOrderController extends BaseController implements HotelOrderRemote {

    @Autowired
    private HotelOrderService hotelOrderService;

    /**
    * 模块首页
    */
    @Override
    public ModelAndView index() {
        return new ModelAndView("hotel/order/hotelOrder");
    }

    @Override
    public ZKResultMsg hotelWriteDataToLockByOrderId() {
        // The order id is read raw from the request, so a missing parameter reaches the service as
        // null.
        return hotelOrderService.hotelWriteDataToLockByOrderId(request.getParameter("orderId"));
    }

    @Override
    @LogRequest
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // A blank or absent id renders the same form with no item attribute, which is how a new
        // order is started.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", hotelOrderService.getItemById(id));
        }
        return new ModelAndView("hotel/order/editHotelOrder");
    }

    @Override
    public ZKResultMsg save(HotelOrderItem item) {
        hotelOrderService.saveItem(item);
        return new ZKResultMsg();
    }

    @Override
    public DxGrid list(HotelOrderItem condition) {
        // Page number and size come from BaseController, and GridUtil.convert receives the pager
        // together with the condition's runtime class.
        Pager pager = hotelOrderService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        hotelOrderService.deleteByIds(ids);
        return new ZKResultMsg();
    }

}
