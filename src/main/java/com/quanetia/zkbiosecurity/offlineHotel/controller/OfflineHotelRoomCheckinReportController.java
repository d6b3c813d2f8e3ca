/*
 * Serves the arrival and departure report: list returns report rows a page at a time, and export
 * writes a chosen range to Excel. Both paths fetch rows from OfflineHotelRoomCheckinReportService
 * and then look up each row's guest by guest id to fill in the first and last name. Rows whose
 * guest is not found keep their names unset.
 */
package com.quanetia.zkbiosecurity.offlineHotel.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.offlineHotel.remote.OfflineHotelRoomCheckinReportRemote;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelGuestService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelRoomCheckinReportService;
import com.quanetia.zkbiosecurity.offlineHotel.utils.OfflineHotelExportUtil;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelGuestItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomCheckinReportItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 离线酒店到离店报告
 */
@Controller
public class OfflineHotelRoomCheckinReportController extends ExportController implements OfflineHotelRoomCheckinReportRemote {

    @Autowired
    private OfflineHotelRoomCheckinReportService offlineHotelRoomCheckinReportService;
    @Autowired
    private OfflineHotelGuestService offlineHotelGuestService;

    @RequiresPermissions("offlineHotel:roomCheckinReport")
    @Override
    public ModelAndView index() {
        return new ModelAndView("offlineHotel/roomCheckinReport/offlineHotelRoomCheckinReport");
    }

    @RequiresPermissions("offlineHotel:roomCheckinReport:refresh")
    @Override
    public DxGrid list(OfflineHotelRoomCheckinReportItem condition) {
        Pager pager = offlineHotelRoomCheckinReportService.getItemsByPage(condition, getPageNo(), getPageSize());
        // An empty page is converted as it is, skipping the copy and the guest lookups.
        if (CollectionUtils.isNotEmpty(pager.getData())) {
            // The page data are copied into report items so the names can be set on them, and the
            // copied list then replaces the pager data; each row costs one guest lookup.
            List<OfflineHotelRoomCheckinReportItem> offlineHotelRoomCheckinReportItemList = ModelUtil.copyListProperties(pager.getData(), OfflineHotelRoomCheckinReportItem.class);
            offlineHotelRoomCheckinReportItemList.forEach(offlineHotelRoomCheckinReportItem -> {
                OfflineHotelGuestItem offlineHotelGuestItem = offlineHotelGuestService.getItemById(offlineHotelRoomCheckinReportItem.getGuestId());
                if (Objects.nonNull(offlineHotelGuestItem)) {
                    offlineHotelRoomCheckinReportItem.setGuestName(offlineHotelGuestItem.getName());
                    offlineHotelRoomCheckinReportItem.setLastName(offlineHotelGuestItem.getLastName());
                }
            });
            pager.setData(offlineHotelRoomCheckinReportItemList);
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @LogRequest(module = "offlineHotel_module", object = "offlineHotel_report_roomCheckinReport", opType = "common_op_export", opContent = "common_op_export")
    @RequiresPermissions("offlineHotel:roomCheckinReport:export")
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // hotelExport returns the filter item built from the request and the begin and end row
        // indexes, under the keys item, beginIndex and endIndex; the casts rely on those value
        // types.
        Map<String, Object> mapList = OfflineHotelExportUtil.hotelExport(request, new OfflineHotelRoomCheckinReportItem());
        OfflineHotelRoomCheckinReportItem offlineHotelRoomCheckinReportItem = (OfflineHotelRoomCheckinReportItem) mapList.get("item");
        Integer beginIndex = (Integer) mapList.get("beginIndex");
        Integer endIndex = (Integer) mapList.get("endIndex");
        List<OfflineHotelRoomCheckinReportItem> offlineHotelRoomCheckinReportItemList = offlineHotelRoomCheckinReportService.getItemData(offlineHotelRoomCheckinReportItem, beginIndex, endIndex);
        // Unlike list, no emptiness check is made here; an empty result just makes forEach do
        // nothing and reaches the export as an empty list.
        offlineHotelRoomCheckinReportItemList.forEach(data -> {
            OfflineHotelGuestItem offlineHotelGuestItem = offlineHotelGuestService.getItemById(data.getGuestId());
            if (Objects.nonNull(offlineHotelGuestItem)) {
                data.setGuestName(offlineHotelGuestItem.getName());
                data.setLastName(offlineHotelGuestItem.getLastName());
            }
        });
        // excelExport, inherited from ExportController, writes the enriched rows using the report
        // item class.
        super.excelExport(offlineHotelRoomCheckinReportItemList, OfflineHotelRoomCheckinReportItem.class);
    }
}
