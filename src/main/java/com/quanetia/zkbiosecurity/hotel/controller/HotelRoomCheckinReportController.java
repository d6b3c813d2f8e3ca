/*
 * Serves the hotel room check-in report: a page view, a paged grid, an Excel export and an SMS
 * resend, each behind its own permission. The grid and the export both load report rows from the
 * report service. They then fill each row's guest name and last name by looking up its guest id in
 * the guest service. Rows whose guest lookup returns null keep their names unset. The grid takes
 * paging from the inherited getPageNo and getPageSize, while the export gets its filter and index
 * range from HotelExportUtil.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.hotel.remote.HotelRoomCheckinReportRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelGuestService;
import com.quanetia.zkbiosecurity.hotel.service.HotelRoomCheckinReportService;
import com.quanetia.zkbiosecurity.hotel.utils.HotelExportUtil;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomCheckinReportItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class HotelRoomCheckinReportController extends ExportController implements HotelRoomCheckinReportRemote {

    @Autowired
    private HotelRoomCheckinReportService hotelRoomCheckinReportService;

    @Autowired
    private HotelGuestService hotelGuestService;


    @RequiresPermissions("hotel:roomCheckinReport")
    @Override
    public ModelAndView index() {
        return new ModelAndView("hotel/roomCheckinReport/hotelRoomCheckinReport");
    }

    @RequiresPermissions("hotel:roomCheckinReport:refresh")
    @Override
    public DxGrid list(HotelRoomCheckinReportItem condition) {
        // Fetches one page of rows matching the condition; the pager's data is replaced further
        // down with the enriched copies.
        Pager pager = hotelRoomCheckinReportService.getItemsByPage(condition, getPageNo(), getPageSize());
        // Copies the page data into new report items so guest names can be set on them.
        List<HotelRoomCheckinReportItem> hotelRoomCheckinReportItemList = ModelUtil.copyListProperties(pager.getData(), HotelRoomCheckinReportItem.class);
        // Makes one guest lookup per row, so a 20-row page makes 20 calls; Optional skips rows
        // whose lookup returns null.
        hotelRoomCheckinReportItemList.forEach(hotelRoomCheckinReportItem -> Optional.ofNullable(hotelGuestService.getItemById(hotelRoomCheckinReportItem.getGuestId())).ifPresent(hotelGuestItem -> {
            hotelRoomCheckinReportItem.setGuestName(hotelGuestItem.getName());
            hotelRoomCheckinReportItem.setLastName(hotelGuestItem.getLastName());
        }));
        // Puts the enriched list back; without this the grid would send the uncopied rows with no
        // names.
        pager.setData(hotelRoomCheckinReportItemList);
        return GridUtil.convert(pager, condition.getClass());
    }

    @LogRequest(module = "hotel_module", object = "hotel_report_roomCheckinReport", opType = "common_op_export", opContent = "common_op_export")
    @RequiresPermissions("hotel:roomCheckinReport:export")
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // The map holds the filter item under "item" and the row range under "beginIndex" and
        // "endIndex"; the casts below expect exactly these types.
        Map<String, Object> mapList = HotelExportUtil.hotelExport(request, new HotelRoomCheckinReportItem());
        HotelRoomCheckinReportItem item = (HotelRoomCheckinReportItem) mapList.get("item");
        Integer beginIndex = (Integer) mapList.get("beginIndex");
        Integer endIndex = (Integer) mapList.get("endIndex");
        List<HotelRoomCheckinReportItem> hotelRoomCheckinReportItemList = hotelRoomCheckinReportService.getItemData(item, beginIndex, endIndex);
        // Fills guest names the same way as the grid, so exported rows match what the grid shows.
        hotelRoomCheckinReportItemList.forEach(hotelRoomCheckinReportItem -> Optional.ofNullable(hotelGuestService.getItemById(hotelRoomCheckinReportItem.getGuestId())).ifPresent(hotelGuestItem -> {
            hotelRoomCheckinReportItem.setGuestName(hotelGuestItem.getName());
            hotelRoomCheckinReportItem.setLastName(hotelGuestItem.getLastName());
        }));
        excelExport(hotelRoomCheckinReportItemList, HotelRoomCheckinReportItem.class);
    }

    /**
     * resend sms
     */
    @RequiresPermissions("hotel:CheckInReport:resendSms")
    @Override
    public ZKResultMsg resendSms(@RequestParam(value = "ids", required = false) String ids) {
        // ids may be null because the parameter is optional; it is passed on unchanged to the
        // service.
        return hotelRoomCheckinReportService.resendSms(ids);
    }
}
