/*
 * Handles hotel sub-orders: a list page, an edit form, save, a paged list, and delete. Each call
 * goes to HotelSubOrderService, and results come back as a view, a DxGrid or an empty ZKResultMsg.
 * None of these handlers carries a RequiresPermissions check. Only edit is annotated with
 * LogRequest, and it uses default attributes.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.hotel.remote.HotelSubOrderRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelSubOrderService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelSubOrderItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class HotelSubOrderController extends BaseController implements HotelSubOrderRemote {
    @Autowired
    private HotelSubOrderService hotelSubOrderService;

    @Override
    public ModelAndView index() {
        return new ModelAndView("hotel/subOrder/hotelSubOrder");
    }

    @Override
    @LogRequest
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // With no id, the form opens with no "item" attribute. The service is queried only when an
        // id is given.
        if(StringUtils.isNotBlank(id))
            request.setAttribute("item", hotelSubOrderService.getItemById(id));
        return new ModelAndView("hotel/subOrder/editHotelSubOrder");
    }

    @Override
    public ZKResultMsg save(HotelSubOrderItem item) {
        // The same endpoint creates or updates. No validation happens here, so everything is left
        // to the service.
        hotelSubOrderService.saveItem(item);
        return new ZKResultMsg();
    }

    @Override
    public DxGrid list(HotelSubOrderItem condition) {
        // Paging values come from BaseController's request accessors. The condition's class tells
        // GridUtil which item type to use for the grid.
        Pager pager = hotelSubOrderService.getItemsByPage(condition,this.getPageNo(),this.getPageSize());
        return GridUtil.convert(pager,condition.getClass());
    }

    @Override
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        // The ids string goes to the service untouched. The endpoint is named delete, unlike the
        // del used by the room-type controller.
        hotelSubOrderService.deleteByIds(ids);
        return new ZKResultMsg();
    }
}
