/*
 * Serves the guest check-in report as a view page, a paged grid and a spreadsheet export, each
 * guarded by its own permission string. The grid and the export both fetch report rows from the
 * report service. They then replace each row's certName, which holds a certificate-type code, with
 * its display text from the "certificateType" dictionary. The grid path turns the pager into a
 * DxGrid built for the condition's class. The export path reads its filter and row range from the
 * request through the hotel export helper and writes the rows with the inherited excelExport.
 */
package com.quanetia.zkbiosecurity.offlineHotel.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.offlineHotel.remote.OfflineHotelGuestCheckinReportRemote;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelGuestCheckinReportService;
import com.quanetia.zkbiosecurity.offlineHotel.utils.OfflineHotelExportUtil;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelGuestCheckinReportItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class OfflineHotelGuestCheckinReportController extends ExportController implements OfflineHotelGuestCheckinReportRemote {

    @Autowired
    private OfflineHotelGuestCheckinReportService offlineHotelGuestCheckinReportService;

    @Autowired(required = false)
    private BaseDictionaryValueService baseDictionaryValueService;

    @RequiresPermissions(value = "offlineHotel:guestCheckinReport")
    @Override
    public ModelAndView index() {
        return new ModelAndView("offlineHotel/guestCheckinReport/offlineHotelGuestCheckinReport");
    }
    @RequiresPermissions(value = "offlineHotel:guestCheckinReport:refresh")
    @Override
    public DxGrid list(OfflineHotelGuestCheckinReportItem condition) {
        Pager pager = this.offlineHotelGuestCheckinReportService.getItemsByPage(condition, getPageNo(), getPageSize());
        // The dictionary is loaded on every call, even when the page turns out empty. Its keys
        // must match the codes stored in certName.
        Map<String, String > map = this.baseDictionaryValueService.getDictionaryValuesMap("certificateType");
        if (CollectionUtils.isNotEmpty(pager.getData())) {
            // The page data is copied into typed report items so that certName can be set on each
            // one, and the translated copies are put back into the pager. An empty or null page
            // skips this step and is passed through untouched.
            List<OfflineHotelGuestCheckinReportItem> offlineHotelGuestCheckinReportItemList =  ModelUtil.copyListProperties(pager.getData(), OfflineHotelGuestCheckinReportItem.class);
            offlineHotelGuestCheckinReportItemList.forEach(offlineHotelGuestCheckinReportItem -> {
                // Map.get gives null for a code with no dictionary entry, so that row's certName
                // becomes null instead of keeping the raw code.
                offlineHotelGuestCheckinReportItem.setCertName(map.get(offlineHotelGuestCheckinReportItem.getCertName()));
            });
            pager.setData(offlineHotelGuestCheckinReportItemList);
        }

        // The condition's runtime class, not the page data, decides how the grid is built.
        return GridUtil.convert(pager, condition.getClass());
    }
    @LogRequest(module = "offlineHotel_module", object = "offlineHotel_report_guestCheckinReport", opType = "common_op_export",opContent = "common_op_export")
    @RequiresPermissions(value = "offlineHotel:guestCheckinReport:export")
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        Map<String, String > map = this.baseDictionaryValueService.getDictionaryValuesMap("certificateType");
        // The helper returns a map that holds the filter item under "item" and the row bounds
        // under "beginIndex" and "endIndex". The casts below rely on those keys and value types.
        Map<String,Object> mapList = OfflineHotelExportUtil.hotelExport(request, new OfflineHotelGuestCheckinReportItem());
        OfflineHotelGuestCheckinReportItem item = (OfflineHotelGuestCheckinReportItem) mapList.get("item");
        Integer beginIndex = (Integer) mapList.get("beginIndex");
        Integer endIndex = (Integer) mapList.get("endIndex");
        List<OfflineHotelGuestCheckinReportItem> itemList =this.offlineHotelGuestCheckinReportService.getItemData(item,beginIndex,endIndex);
        // Export rows get the same code-to-label swap as the grid, so both show the same
        // certificate names.
        itemList.forEach(i -> {
            i.setCertName(map.get(i.getCertName()));
        });
        this.excelExport(itemList, OfflineHotelGuestCheckinReportItem.class);
    }
}
