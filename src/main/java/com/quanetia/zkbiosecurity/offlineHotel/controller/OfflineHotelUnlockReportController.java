/*
 * Serves the unlock record report: its page, a paged grid, an Excel export, and an endpoint that
 * stores unlock information sent by the client. For export, OfflineHotelExportUtil first turns the
 * request into a query item plus a begin and end index. That slice of records is then loaded from
 * the service and handed to the inherited excelExport. Every endpoint here declares its own
 * permission.
 */
package com.quanetia.zkbiosecurity.offlineHotel.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.offlineHotel.remote.OfflineHotelUnlockReportRemote;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelUnlockReportService;
import com.quanetia.zkbiosecurity.offlineHotel.utils.OfflineHotelExportUtil;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelUnlockRecordItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
* @Description: 离线开锁报表
*/
@Controller
public class OfflineHotelUnlockReportController extends ExportController implements OfflineHotelUnlockReportRemote {

    @Autowired
    private OfflineHotelUnlockReportService offlineHotelUnlockRecordService;

    @Override
    @RequiresPermissions("offlineHotel:unlockReport")
    public ModelAndView index() {
        return new ModelAndView("offlineHotel/unlockReport/offlineHotelUnlockReport");
    }

    @Override
    @RequiresPermissions("offlineHotel:unlockReport:refresh")
    public DxGrid list(OfflineHotelUnlockRecordItem condition) {
        Pager pager = offlineHotelUnlockRecordService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("offlineHotel:unlockReport:export")
    public void export( HttpServletRequest request,  HttpServletResponse response) {
        Map<String, Object>  mapList = OfflineHotelExportUtil.hotelExport(request, new OfflineHotelUnlockRecordItem());
        // hotelExport returns a map keyed by item, beginIndex and endIndex, and these casts assume
        // those value types. A missing key yields null.
        OfflineHotelUnlockRecordItem item = (OfflineHotelUnlockRecordItem) mapList.get("item");
        Integer beginIndex = (Integer) mapList.get("beginIndex");
        Integer endIndex = (Integer) mapList.get("endIndex");
        // Only the rows between the two indexes, as the service applies them, are loaded for the
        // export.
        List<OfflineHotelUnlockRecordItem> itemList = offlineHotelUnlockRecordService.getItemData(item, beginIndex, endIndex);
        excelExport(itemList, OfflineHotelUnlockRecordItem.class);
    }

    @Override
    @RequiresPermissions("offlineHotel:unlockReport:readRecord")
    public ZKResultMsg saveUnlockInfo() {
        // The "param" request parameter is parsed as a JSON object with fastjson, and the
        // service's return value becomes the result data. Malformed JSON makes the parser throw.
        return new ZKResultMsg(offlineHotelUnlockRecordService.saveUnlockInfo(JSONObject.parseObject(request.getParameter("param"))));
    }

}
