/*
 * Provides save, paged listing and delete for hotel tour groups, each delegating to
 * OfflineHotelTourGroupService. This controller has no page-view handler. Save and delete are
 * marked for request logging while list is not, and none of the handlers declares a permission
 * requirement.
 */
package com.quanetia.zkbiosecurity.offlineHotel.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.offlineHotel.remote.OfflineHotelTourGroupRemote;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelTourGroupService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelTourGroupItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class OfflineHotelTourGroupController extends BaseController implements OfflineHotelTourGroupRemote {

    @Autowired
    private OfflineHotelTourGroupService offlineHotelTourGroupService;

    @Override
    @LogRequest
    public ZKResultMsg save(OfflineHotelTourGroupItem item) {
        // The returned result carries no data about the saved item.
        offlineHotelTourGroupService.saveItem(item);
        return new ZKResultMsg();
    }

    @Override
    public DxGrid list(OfflineHotelTourGroupItem condition) {
        // Page number and size are read from the request by inherited helpers, and the condition's
        // runtime class shapes the grid conversion.
        Pager pager = offlineHotelTourGroupService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @LogRequest
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        offlineHotelTourGroupService.deleteByIds(ids);
        return new ZKResultMsg();
    }
}
