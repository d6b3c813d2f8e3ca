/*
 * Offers tour-group data endpoints only: save, paged list, and delete, all passed to
 * HotelTourGroupService. No page-rendering methods are declared here. Save and delete use
 * LogRequest with default attributes, and no handler declares a permission check.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.hotel.remote.HotelTourGroupRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelTourGroupService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelTourGroupItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class HotelTourGroupController extends BaseController implements HotelTourGroupRemote {
    @Autowired
    private HotelTourGroupService hotelTourGroupService;


    @Override
    @LogRequest
    public ZKResultMsg save(HotelTourGroupItem item) {
        // Handles both new and existing groups. The result is always the default success message
        // unless the service throws an exception.
        hotelTourGroupService.saveItem(item);
        return new ZKResultMsg();
    }

    @Override
    public DxGrid list(HotelTourGroupItem condition) {
        // BaseController supplies the page number and size. The condition's class tells GridUtil
        // which item type to use for the rows.
        Pager pager = hotelTourGroupService.getItemsByPage(condition,this.getPageNo(),this.getPageSize());
        return GridUtil.convert(pager,condition.getClass());
    }

    @Override
    @LogRequest
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        // The ids arrive as one string, and the service does any parsing.
        hotelTourGroupService.deleteByIds(ids);
        return new ZKResultMsg();
    }
}
