/*
 * Handles the web endpoints for hotel sub-orders: the list page, the edit view, save, a paged grid
 * and delete. Each handler delegates to OfflineHotelSubOrderService. No handler here declares a
 * permission requirement, and only edit is marked for request logging.
 */
package com.quanetia.zkbiosecurity.offlineHotel.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.offlineHotel.remote.OfflineHotelSubOrderRemote;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelSubOrderService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelSubOrderItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class OfflineHotelSubOrderController extends BaseController implements OfflineHotelSubOrderRemote {

    @Autowired
    private OfflineHotelSubOrderService offlineHotelSubOrderService;

    @Override
    public ModelAndView index() {
        return new ModelAndView("offlineHotel/subOrder/offlineHotelSubOrder");
    }

    @Override
    @LogRequest
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // Only a non-blank id loads an existing record. For a blank or missing id no item
        // attribute is set, so the view renders without one.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", offlineHotelSubOrderService.getItemById(id));
        }
        return new ModelAndView("offlineHotel/subOrder/editOfflineHotelSubOrder");
    }

    @Override
    public ZKResultMsg save(OfflineHotelSubOrderItem item) {
        // Saving returns a result with no data. Errors from the service propagate as exceptions.
        offlineHotelSubOrderService.saveItem(item);
        return new ZKResultMsg();
    }

    @Override
    public DxGrid list(OfflineHotelSubOrderItem condition) {
        Pager pager = offlineHotelSubOrderService.getItemsByPage(condition, getPageNo(), getPageSize());
        // Paging values come from inherited request helpers. The condition's runtime class drives
        // how the page's rows are converted for the grid.
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        // The ids string is handed to the service unparsed.
        offlineHotelSubOrderService.deleteByIds(ids);
        return new ZKResultMsg();
    }
}
