/*
 * Serves the unlock-record report: the page, a paged grid and an Excel export. Both list and
 * export load HotelUnlockRecordItem rows from HotelUnlockRecordService. Each row's certTypeCode is
 * then swapped for its display value from the "certificateType" dictionary, so the client and the
 * spreadsheet show that value, not the stored code. Export takes its filter and row range from
 * HotelExportUtil and writes the file through the inherited excelExport.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.hotel.remote.HotelOpenLockReportRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelUnlockRecordService;
import com.quanetia.zkbiosecurity.hotel.utils.HotelExportUtil;
import com.quanetia.zkbiosecurity.hotel.vo.HotelUnlockRecordItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class HotelOpenLockReportController extends ExportController implements HotelOpenLockReportRemote {

    @Autowired
    private HotelUnlockRecordService hotelUnlockRecordService;
    /**
     * Wired only if such a bean exists (required = false); both list and export read the
     * certificateType dictionary through it on every call.
     */
    @Autowired(required = false)
    private BaseDictionaryValueService baseDictionaryValueService;

    @RequiresPermissions("hotel:openLockReport")
    public ModelAndView index() {
        return new ModelAndView("hotel/openLockReport/hotelOpenLockReport");
    }

    @RequiresPermissions("hotel:openLockReport:refresh")
    public DxGrid list(HotelUnlockRecordItem condition) {
        Pager pager = hotelUnlockRecordService.getItemsByPage(condition, getPageNo(), getPageSize());
        // Turns the page's rows into HotelUnlockRecordItem objects so their certificate codes can
        // be rewritten; this list then becomes the pager's data before conversion to a grid.
        List<HotelUnlockRecordItem> hotelUnlockRecordItemList = ModelUtil.copyListProperties(pager.getData(), HotelUnlockRecordItem.class);
        Map<String, String> certificateTypeMap = baseDictionaryValueService.getDictionaryValuesMap("certificateType");
        // A code missing from the dictionary becomes null, since Map.get returns null for an
        // absent key. For example, a code "X" with no dictionary entry leaves certTypeCode null in
        // the grid.
        hotelUnlockRecordItemList.forEach(item -> item.setCertTypeCode(certificateTypeMap.get(item.getCertTypeCode())));
        pager.setData(hotelUnlockRecordItemList);
        return GridUtil.convert(pager, condition.getClass());
    }


    @LogRequest(module = "hotel_module", object = "hotel_report_issueCardReport", opType = "common_op_export", opContent = "common_op_export")
    @RequiresPermissions("hotel:openLockReport:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // HotelExportUtil builds the filter item from the request and returns it under "item",
        // with the row range under "beginIndex" and "endIndex"; the casts below rely on those
        // value types.
        Map<String, Object> mapList = HotelExportUtil.hotelExport(request, new HotelUnlockRecordItem());
        HotelUnlockRecordItem item = (HotelUnlockRecordItem) mapList.get("item");
        Integer beginIndex = (Integer) mapList.get("beginIndex");
        Integer endIndex = (Integer) mapList.get("endIndex");
        List<HotelUnlockRecordItem> hotelUnlockRecordItemList = hotelUnlockRecordService.getItemData(item, beginIndex, endIndex);
        Map<String, String> certificateTypeMap = baseDictionaryValueService.getDictionaryValuesMap("certificateType");
        // Same dictionary mapping as list, so exported cells match what the grid shows.
        hotelUnlockRecordItemList.forEach(hotelUnlockRecordItem -> hotelUnlockRecordItem.setCertTypeCode(certificateTypeMap.get(hotelUnlockRecordItem.getCertTypeCode())));
        excelExport(hotelUnlockRecordItemList, HotelUnlockRecordItem.class);
    }


}
