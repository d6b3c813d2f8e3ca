/*
 * Backs the lock-command log screen: it renders the page, returns command records as a paged grid,
 * and clears the whole log. Both the reads and the delete go to HotelDeviceCmdService.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.hotel.remote.HotelDeviceCmdReportRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelDeviceCmdService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelDeviceCmdItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class HotelDeviceCmdReportController extends ExportController implements HotelDeviceCmdReportRemote {

    @Autowired
    private HotelDeviceCmdService hotelDeviceCmdService;

    @Override
    @RequiresPermissions("hotel:deviceCmdReport")
    public ModelAndView index() {
        return new ModelAndView("hotel/deviceCmdReport/hotelDeviceCmdReport");
    }

    /**
     * 门锁命令list
     * 
     * @param item
     * @return DxGrid
     */
    @Override
    @RequiresPermissions("hotel:deviceCmdReport:refresh")
    public DxGrid list(HotelDeviceCmdItem item) {
        // The item filters the query, and paging comes from the inherited getPageNo and
        // getPageSize.
        return GridUtil.convert(hotelDeviceCmdService.getItemsByPage(item, getPageNo(), getPageSize()), item.getClass());
    }

    /**
     * 清空命令日志
     * 
     * @return ZKResultMsg
     */
    @RequiresPermissions("hotel:deviceCmdReport:del")
    @LogRequest(module = "hotel_module", object = "hotel_command_entity", opType = "hotel_command_clear",
            opContent = "hotel_command_clear")
    @Override
    public ZKResultMsg delAll() {
        // delAll takes no filter, so the whole command log is cleared. The LogRequest annotation
        // records the clear as an operation on the command entity.
        hotelDeviceCmdService.delAll();
        return new ZKResultMsg();
    }

}
