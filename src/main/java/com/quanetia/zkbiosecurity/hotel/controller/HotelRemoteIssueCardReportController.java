/*
 * Backs the remote card issuing report: a paged list of issue records, an export over an index
 * range through the inherited excelExport, and a lookup of the room behind one record so its card
 * can be issued again. The lookup walks from the record to its sub-order and then to the room. It
 * throws a business exception when the record or sub-order cannot be found or the sub-order's
 * checkout type is 1. Every endpoint checks a permission under hotel:remoteIssueCardReport.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.hotel.remote.HotelRemoteIssueCardReportRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelRemoteIssueCardRecordService;
import com.quanetia.zkbiosecurity.hotel.service.HotelRoomService;
import com.quanetia.zkbiosecurity.hotel.service.HotelSubOrderService;
import com.quanetia.zkbiosecurity.hotel.utils.HotelExportUtil;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRemoteIssueCardRecordItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelSubOrderItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class HotelRemoteIssueCardReportController extends ExportController implements HotelRemoteIssueCardReportRemote {

    @Autowired
    private HotelRemoteIssueCardRecordService hotelRemoteIssueCardRecordService;
    @Autowired
    private HotelRoomService hotelRoomService;
    @Autowired
    private HotelSubOrderService hotelSubOrderService;

    /**
     * 模块首页
     */
    @RequiresPermissions("hotel:remoteIssueCardReport")
    @Override
    public ModelAndView index() {
        return new ModelAndView("hotel/remoteIssueCardReport/hotelRemoteIssueCardReport");
    }

    /**
     * 根据远程发卡记录id获取房间信息
     */
    @RequiresPermissions("hotel:remoteIssueCardReport:reIssue")
    @Override
    public ZKResultMsg getRoomByRemoteId() {
        // The record id comes straight from the request. A record the service cannot find ends in
        // the hotel_remote_noWrite exception below.
        String id = request.getParameter("id");
        HotelRemoteIssueCardRecordItem hotelRemoteIssueCardRecordItem = hotelRemoteIssueCardRecordService.getItemById(id);
        if (Objects.isNull(hotelRemoteIssueCardRecordItem)) {
            throw new ZKBusinessException(I18nUtil.i18nCode("hotel_remote_noWrite"));
        }
        HotelSubOrderItem hotelSubOrderItem = hotelSubOrderService.getItemById(hotelRemoteIssueCardRecordItem.getSubOrderId());
        // Both failures use the same hotel_remote_noWrite message. The literal is cast to short
        // because Objects.equals compares boxed values by type, and an Integer 1 never equals a
        // Short 1.
        if (Objects.isNull(hotelSubOrderItem) || Objects.equals(hotelSubOrderItem.getCheckoutType(), (short) 1)) {
            throw new ZKBusinessException(I18nUtil.i18nCode("hotel_remote_noWrite"));
        }
        String roomId = hotelRemoteIssueCardRecordItem.getRoomId();
        // The room is found from the record's own room id, not the sub-order's, and is returned as
        // the result data.
        HotelRoomItem hotelRoomItem = hotelRoomService.getItemById(roomId);
        return new ZKResultMsg(hotelRoomItem);
    }


    @RequiresPermissions("hotel:remoteIssueCardReport:refresh")
    @Override
    public DxGrid list(HotelRemoteIssueCardRecordItem condition) {
        Pager pager = hotelRemoteIssueCardRecordService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("hotel:remoteIssueCardReport:export")
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // HotelExportUtil.hotelExport builds from the request a map holding the filled condition
        // under item and the row range under beginIndex and endIndex; the casts below rely on
        // those types.
        Map<String, Object> mapList = HotelExportUtil.hotelExport(request, new HotelRemoteIssueCardRecordItem());
        HotelRemoteIssueCardRecordItem item = (HotelRemoteIssueCardRecordItem) mapList.get("item");
        Integer beginIndex = (Integer) mapList.get("beginIndex");
        Integer endIndex = (Integer) mapList.get("endIndex");
        // The rows between those indexes are fetched for that condition and exported with
        // HotelRemoteIssueCardRecordItem.class as the row type.
        excelExport(hotelRemoteIssueCardRecordService.getItemData(item, beginIndex, endIndex), HotelRemoteIssueCardRecordItem.class);
    }
}
