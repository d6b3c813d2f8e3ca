/*
 * Serves the issue-card report, which is built from check-in register records, as a view page, a
 * paged grid and a spreadsheet export, each behind its own permission. The grid reads records
 * through getIssueCardRecord. The export pulls rows through getItemData over the range taken from
 * the request, so the two paths use different service queries. Rows go out as the service returns
 * them, with no dictionary translation. Unlike the check-in report export, this export method has
 * no request-log annotation.
 */
package com.quanetia.zkbiosecurity.offlineHotel.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.offlineHotel.remote.OfflineHotelIssueCardReportRemote;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelCheckinRegisterService;
import com.quanetia.zkbiosecurity.offlineHotel.utils.OfflineHotelExportUtil;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelCheckinRegisterItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class OfflineHotelIssueCardReportController extends ExportController implements OfflineHotelIssueCardReportRemote {

    @Autowired
    private OfflineHotelCheckinRegisterService offlineHotelCheckinRegisterService;

    @RequiresPermissions(value = "offlineHotel:issueCardReport")
    @Override
    public ModelAndView index() {
        return new ModelAndView("offlineHotel/issueCardReport/offlineHotelIssueCardReport");
    }

    @RequiresPermissions(value = "offlineHotel:issueCardReport:refresh")
    @Override
    public DxGrid list(OfflineHotelCheckinRegisterItem condition) {
        // The page number and size come from the inherited helpers, and the grid is built for the
        // condition's runtime class.
        Pager pager = this.offlineHotelCheckinRegisterService.getIssueCardRecord(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions(value = "offlineHotel:issueCardReport:export")
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // The helper fills the same map keys as the other report export: "item", "beginIndex" and
        // "endIndex". A value of another type under those keys would make the casts throw
        // ClassCastException.
        Map<String, Object> mapList = OfflineHotelExportUtil.hotelExport(request, new OfflineHotelCheckinRegisterItem());
        OfflineHotelCheckinRegisterItem item = (OfflineHotelCheckinRegisterItem) mapList.get("item");
        Integer beginIndex = (Integer) mapList.get("beginIndex");
        Integer endIndex = (Integer) mapList.get("endIndex");
        List<OfflineHotelCheckinRegisterItem> offlineHotelCheckinRegisterItemList = this.offlineHotelCheckinRegisterService.getItemData(item, beginIndex, endIndex);
        this.excelExport(offlineHotelCheckinRegisterItemList, OfflineHotelCheckinRegisterItem.class);
    }
}
