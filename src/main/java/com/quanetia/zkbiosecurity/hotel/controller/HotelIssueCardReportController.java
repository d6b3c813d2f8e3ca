/*
 * Serves a report over check-in register records limited to register type 1, as a paged grid and
 * an Excel export. Both paths force that register type onto the filter and fetch rows from the
 * check-in register service. Both then pass the rows through buildOtherInfo, which swaps each
 * certificate type code for its dictionary value. It also fills in the room name by following the
 * row's sub-order to its room. Index, list and export each require their own permission.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.hotel.remote.HotelIssueCardReportRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelCheckinRegisterService;
import com.quanetia.zkbiosecurity.hotel.service.HotelRoomService;
import com.quanetia.zkbiosecurity.hotel.service.HotelSubOrderService;
import com.quanetia.zkbiosecurity.hotel.utils.HotelExportUtil;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCheckinRegisterItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelSubOrderItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * Hotel issue card report controller
 *
 */
@Controller
public class HotelIssueCardReportController extends ExportController implements HotelIssueCardReportRemote {

    @Autowired
    private HotelCheckinRegisterService hotelCheckinRegisterService;
    /**
     * This is an optional injection, so the field stays null when no dictionary service bean is
     * present.
     */
    @Autowired(required = false)
    private BaseDictionaryValueService baseDictionaryValueService;
    @Autowired
    private HotelSubOrderService hotelSubOrderService;
    @Autowired
    private HotelRoomService hotelRoomService;


    @Override
    @RequiresPermissions("hotel:issueCardReport")
    public ModelAndView index() {
        return new ModelAndView("hotel/issueCardReport/hotelIssueCardReport");
    }

    @Override
    @RequiresPermissions("hotel:issueCardReport:refresh")
    public DxGrid list(HotelCheckinRegisterItem condition) {
        // Overwrites whatever register type the client sent, so the query is always limited to
        // type 1.
        condition.setRegisterType((short) 1);
        Pager pager = hotelCheckinRegisterService.getItemsByPage(condition, getPageNo(), getPageSize());
        List<HotelCheckinRegisterItem> hotelCheckinRegisterItemList = ModelUtil.copyListProperties(pager.getData(), HotelCheckinRegisterItem.class);
        buildOtherInfo(hotelCheckinRegisterItemList);
        pager.setData(hotelCheckinRegisterItemList);
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("hotel:issueCardReport:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        Map<String, Object> mapList = HotelExportUtil.hotelExport(request, new HotelCheckinRegisterItem());
        // The helper's "item" is cast and used directly here, and then forced to register type 1
        // just as in list.
        HotelCheckinRegisterItem item = (HotelCheckinRegisterItem) mapList.get("item");
        item.setRegisterType((short) 1);
        Integer beginIndex = (Integer) mapList.get("beginIndex");
        Integer endIndex = (Integer) mapList.get("endIndex");
        // beginIndex and endIndex from the export helper bound which rows are fetched for the
        // spreadsheet.
        List<HotelCheckinRegisterItem> hotelCheckinRegisterItemList = hotelCheckinRegisterService.getItemData(item, beginIndex, endIndex);
        buildOtherInfo(hotelCheckinRegisterItemList);
        excelExport(hotelCheckinRegisterItemList, HotelCheckinRegisterItem.class);
    }

    private void buildOtherInfo(List<HotelCheckinRegisterItem> hotelCheckinRegisterItemList) {
        // The dictionary map is read once per call and reused for every row.
        Map<String, String> certificateTypeMap = baseDictionaryValueService.getDictionaryValuesMap("certificateType");
        hotelCheckinRegisterItemList.forEach(hotelCheckinRegisterItem -> {
            // certTypeCode is overwritten in place with the dictionary value, and a code missing
            // from the map becomes null.
            hotelCheckinRegisterItem.setCertTypeCode(certificateTypeMap.get(hotelCheckinRegisterItem.getCertTypeCode()));
            // Follows subOrderId to the sub-order, then its roomId to the room, and copies the
            // room's name. If the id is null or any lookup returns null, the Optional chain stops
            // and roomName keeps its prior value. Each row can cost up to two service lookups.
            Optional.ofNullable(hotelCheckinRegisterItem.getSubOrderId())
                    .map(hotelSubOrderService::getItemById)
                    .map(HotelSubOrderItem::getRoomId)
                    .map(hotelRoomService::getItemById)
                    .ifPresent(hotelRoomItem -> {
                        hotelCheckinRegisterItem.setRoomName(hotelRoomItem.getName());
                    });
        });
    }
}
