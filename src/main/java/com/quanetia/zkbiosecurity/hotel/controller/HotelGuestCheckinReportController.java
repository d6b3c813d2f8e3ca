/*
 * Backs the guest check-in report with a view, a paged grid and an Excel export. Both data paths
 * fetch report rows from the check-in report service. They then use each row's certName as a key
 * into the "certificateType" dictionary and replace it with the value found there, before
 * returning or exporting the rows. Grid and export are each guarded by their own permission, and
 * export is also logged.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.hotel.remote.HotelGuestCheckinReportRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelGuestCheckinReportService;
import com.quanetia.zkbiosecurity.hotel.utils.HotelExportUtil;
import com.quanetia.zkbiosecurity.hotel.vo.HotelGuestCheckinReportItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * Hotel guest check in record
 *
 */
@Controller
public class HotelGuestCheckinReportController extends ExportController implements HotelGuestCheckinReportRemote {


    @Autowired
    private HotelGuestCheckinReportService hotelGuestCheckinReportService;

    /**
     * This is an optional injection, so the field is left null when no dictionary service bean
     * exists.
     */
    @Autowired(required=false)
    private BaseDictionaryValueService baseDictionaryValueService;

    @RequiresPermissions("hotel:guestCheckinReport")
    public ModelAndView index() {
        return new ModelAndView("hotel/guestCheckinReport/hotelGuestCheckinReport");
    }

    @RequiresPermissions("hotel:guestCheckinReport:refresh")
    public DxGrid list(HotelGuestCheckinReportItem condition) {
        Pager pager = hotelGuestCheckinReportService.getItemsByPage(condition, getPageNo(), getPageSize());
        // The page rows are converted to report items and rewritten. That list then replaces the
        // page data, so the grid is built from the substituted names.
        List<HotelGuestCheckinReportItem> hotelGuestCheckinReportItemList = ModelUtil.copyListProperties(pager.getData(), HotelGuestCheckinReportItem.class);
        Map<String, String> certificateTypeMap = baseDictionaryValueService.getDictionaryValuesMap("certificateType");
        // A certName with no entry in the dictionary map becomes null.
        hotelGuestCheckinReportItemList.forEach(hotelGuestCheckinReportItem -> hotelGuestCheckinReportItem.setCertName(certificateTypeMap.get(hotelGuestCheckinReportItem.getCertName())));
        pager.setData(hotelGuestCheckinReportItemList);
        return GridUtil.convert(pager, condition.getClass());
    }

    @LogRequest(module = "hotel_module", object = "hotel_report_guestCheckinReport", opType = "common_op_export", opContent = "common_op_export")
    @RequiresPermissions("hotel:guestCheckinReport:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        Map<String, String> certificateTypeMap = baseDictionaryValueService.getDictionaryValuesMap("certificateType");
        // The export helper reads the request into a map that holds the filter under "item" and
        // the row range under "beginIndex" and "endIndex". The filter is copied into a fresh
        // report item before the query.
        Map<String, Object> mapList = HotelExportUtil.hotelExport(request, new HotelGuestCheckinReportItem());
        HotelGuestCheckinReportItem condition = ModelUtil.copyProperties(mapList.get("item"), new HotelGuestCheckinReportItem());
        Integer beginIndex = (Integer) mapList.get("beginIndex");
        Integer endIndex = (Integer) mapList.get("endIndex");
        List<HotelGuestCheckinReportItem> hotelGuestCheckinReportItemList= hotelGuestCheckinReportService.getItemData(condition, beginIndex, endIndex);
        // Applies the same dictionary substitution as list before the rows are written to the
        // spreadsheet.
        hotelGuestCheckinReportItemList.forEach(hotelGuestCheckinReportItem -> hotelGuestCheckinReportItem.setCertName(certificateTypeMap.get(hotelGuestCheckinReportItem.getCertName())));
        excelExport(hotelGuestCheckinReportItemList, HotelGuestCheckinReportItem.class);
    }
}
