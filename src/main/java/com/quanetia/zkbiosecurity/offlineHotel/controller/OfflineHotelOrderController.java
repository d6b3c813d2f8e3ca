/*
 * Exposes order endpoints as thin pass-throughs to the order service: the list page, an edit page
 * that is prefilled when an id is given, save, a paged grid list, and delete by an ids string.
 * Save and delete reply with an empty success message once the service call returns.
 */
package com.quanetia.zkbiosecurity.offlineHotel.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.offlineHotel.remote.OfflineHotelOrderRemote;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelOrderService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelOrderItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class OfflineHotelOrderController extends BaseController implements OfflineHotelOrderRemote {

    @Autowired
    private OfflineHotelOrderService offlineHotelOrderService;

    @Override
    public ModelAndView index() {
        return new ModelAndView("offlineHotel/order/offlineHotelOrder");
    }

    @LogRequest
    @Override
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // With a blank or missing id, the edit view renders with no "item" attribute. Otherwise
        // the view gets the service's item for that id.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", this.offlineHotelOrderService.getItemById(id));
        }
        return new ModelAndView("offlineHotel/order/editOfflineHotelOrder");
    }

    @Override
    public ZKResultMsg save(OfflineHotelOrderItem item) {
        this.offlineHotelOrderService.saveItem(item);
        return new ZKResultMsg();
    }

    @Override
    public DxGrid list(OfflineHotelOrderItem condition) {
        // The page number and size come from the inherited helpers, and the grid is built for the
        // condition's runtime class.
        Pager pager = this.offlineHotelOrderService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        // The whole ids string goes to deleteByIds, and the service handles splitting it.
        this.offlineHotelOrderService.deleteByIds(ids);
        return new ZKResultMsg();
    }
}
