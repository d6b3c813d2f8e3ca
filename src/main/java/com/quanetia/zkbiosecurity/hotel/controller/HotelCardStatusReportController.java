/*
 * Spring MVC controller for the card status report page, which lists card status detail records
 * page by page and clears them. It extends HotelExportUtil rather than BaseController. Both
 * actions delegate to HotelCardStatusDetailService. Paging comes from getPageNo and getPageSize,
 * and GridUtil converts the resulting Pager to a DxGrid.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.hotel.remote.HotelCardStatusReportRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelCardStatusDetailService;
import com.quanetia.zkbiosecurity.hotel.utils.HotelExportUtil;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCardStatusDetailItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class HotelCardStatusReportController extends HotelExportUtil implements HotelCardStatusReportRemote {

    @Autowired
    private HotelCardStatusDetailService hotelCardStatusDetailService;

    @RequiresPermissions("hotel:cardStatusReport")
    public ModelAndView index() {

        return new ModelAndView("hotel/cardStatusReport/hotelCardStatusReport");
    }

    @RequiresPermissions("hotel:cardStatusReport:refresh")
    public DxGrid list(HotelCardStatusDetailItem condition) {
        Pager pager = hotelCardStatusDetailService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("hotel:cardStatusReport:del")
    @LogRequest(module = "hotel_module", object = "hotel_report_cardStatusReport", opType = "hotel_cardStatus_clear", opContent = "hotel_cardStatus_clear")
    public ZKResultMsg delAll() {
        hotelCardStatusDetailService.delAll();
        return new ZKResultMsg();
    }

}
