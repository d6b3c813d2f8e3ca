/*
 * Serves the charge-report screen: it renders the report page, pages and exports bill records, and
 * rebuilds a checkout receipt for a chosen bill. Both printOrderIfExists and print start from the
 * bill id in the request parameter "id" and follow that bill to its order. printOrderIfExists lets
 * a page check first whether print has an order to show. print fills request attributes for the
 * receipt view and picks the personal or tour-group template from the order's guest type.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.hotel.remote.HotelChargeReportRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelBillInformationService;
import com.quanetia.zkbiosecurity.hotel.service.HotelCheckinRegisterService;
import com.quanetia.zkbiosecurity.hotel.service.HotelGuestService;
import com.quanetia.zkbiosecurity.hotel.service.HotelOrderService;
import com.quanetia.zkbiosecurity.hotel.service.HotelParamSetService;
import com.quanetia.zkbiosecurity.hotel.service.HotelRoomService;
import com.quanetia.zkbiosecurity.hotel.service.HotelSubOrderService;
import com.quanetia.zkbiosecurity.hotel.utils.HotelExportUtil;
import com.quanetia.zkbiosecurity.hotel.vo.HotelBillInformationItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelOrderItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelSubOrderItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class HotelChargeReportController extends ExportController implements HotelChargeReportRemote {

    @Autowired
    private HotelBillInformationService hotelBillInformationService;

    @Autowired
    private HotelCheckinRegisterService hotelCheckinRegisterService;

    @Autowired
    private HotelRoomService hotelRoomService;

    @Autowired
    private HotelOrderService hotelOrderService;

    @Autowired
    private HotelSubOrderService hotelSubOrderService;

    @Autowired
    private HotelParamSetService hotelParamSetService;

    @Autowired
    private HotelGuestService hotelGuestService;

    @Override
    @RequiresPermissions("hotel:chargeReport")
    public ModelAndView index() {
        return new ModelAndView("hotel/chargeReport/hotelChargeReport");
    }

    @Override
    public ZKResultMsg printOrderIfExists() {
        String id = request.getParameter("id");
        HotelBillInformationItem hotelBillInformationItem = hotelBillInformationService.getItemById(id);
        String orderId = hotelBillInformationItem.getOrderId();
        HotelOrderItem hotelOrderItem = hotelOrderService.getItemById(orderId);
        if (Objects.isNull(hotelOrderItem)) {
            return ZKResultMsg.failMsg("hotel_base_dataNoExist");
        }
        HotelSubOrderItem condition = new HotelSubOrderItem();
        condition.setHotelOrderId(hotelOrderItem.getId());
        boolean isCheckin = hotelSubOrderService.getByCondition(condition).stream().noneMatch(hotelSubOrderItem -> StringUtils.isNotBlank(hotelSubOrderItem.getRoomId()));
        return isCheckin ? ZKResultMsg.failMsg("hotel_base_dataNoExist") : new ZKResultMsg();
    }

    @Override
    @RequiresPermissions("hotel:roomCheckinReport:reprint")
    public ModelAndView print() {
        String id = request.getParameter("id");
        HotelBillInformationItem hotelBillInformationItem = hotelBillInformationService.getItemById(id);
        String orderId = hotelBillInformationItem.getOrderId();
        // Set before the order lookup, so both the order-missing page and the order-found pages
        // receive it.
        request.setAttribute("noChangeStatus", true);
        HotelOrderItem hotelOrderItem = hotelOrderService.getItemById(orderId);
        if (Objects.isNull(hotelOrderItem)) {
            // With no order the personal template is still rendered, but with orderExists false
            // and none of the order attributes.
            request.setAttribute("orderExists", false);
            return new ModelAndView("hotel/chargeReport/editHotelPersonalCheckOutPrint");
        }
        request.setAttribute("orderExists", true);
        String roomId = hotelBillInformationItem.getRoomId();
        String subOrderId = hotelBillInformationItem.getSubOrderId();
        // Rooms are fetched by order id, so the group template sees every room of the order, not
        // only the room on this bill.
        List<JSONObject> roomInfoJsonList = hotelSubOrderService.getRoomInfoJsonListByOrderId(orderId);
        request.setAttribute("roomInfos", roomInfoJsonList);
        request.setAttribute("roomInfosLength", CollectionUtils.size(roomInfoJsonList));
        request.setAttribute("hotelParams", hotelParamSetService.getHotelParams());

        request.setAttribute("hotelOrder", hotelOrderItem);
        // 应付总金额
        request.setAttribute("amountPayable", Math.round(hotelOrderItem.getAmountPayable().doubleValue()));
        // currentPersName
        request.setAttribute("currentPersName", hotelCheckinRegisterService.getCurrentPersName(request.getSession().getId()));
        HotelBillInformationItem queryItem = new HotelBillInformationItem();
        queryItem.setOrderId(orderId);
        // Loads every bill of the order; the personal branch reads only the first, while the group
        // branch sums over all of them.
        List<HotelBillInformationItem> hotelBillInformationItemList = hotelBillInformationService.getByCondition(queryItem);
        // 个人
        if (Objects.equals(hotelOrderItem.getGuestType(), Short.parseShort("0"))) {
            request.setAttribute("hotelRoom", hotelRoomService.getItemById(roomId));
            request.setAttribute("hotelSubOrder", hotelSubOrderService.getItemById(subOrderId));
            // If the order has no bills, none of allPayed, allCost, taxCharges or otherCharges is
            // set. Otherwise allPayed is amountPayable plus deposit minus that bill's overtime
            // fees; for example 500 + 200 - 50 gives 650.
            hotelBillInformationItemList.stream().findFirst().ifPresent(data -> {
                // 总计实付退款
                request.setAttribute("allPayed", Math.round(hotelOrderItem.getAmountPayable().doubleValue() + hotelOrderItem.getDeposit().doubleValue() - data.getOvertimeFees()));
                // 总计消费金额
                request.setAttribute("allCost", Math.round(data.getTotal()));
                // 税费
                request.setAttribute("taxCharges", data.getTax());
                // 其他费用
                request.setAttribute("otherCharges", data.getOtherCharges());
            });
            return new ModelAndView("hotel/chargeReport/editHotelPersonalCheckOutPrint");
        }
        // The group branch looks up the guest by the order's pin, not by the bill's room or
        // sub-order.
        request.setAttribute("hotelGuest", hotelGuestService.getItemById(hotelOrderItem.getPin()));
        // 总计实付退款
        double allPayed = hotelOrderItem.getAmountPayable().doubleValue() + hotelOrderItem.getDeposit().doubleValue() - hotelBillInformationItemList.stream().mapToDouble(HotelBillInformationItem::getOvertimeFees).sum();
        // 总计消费金额
        double allCost = hotelBillInformationItemList.stream().mapToDouble(HotelBillInformationItem::getTotal).sum();
        // 税费
        double taxCharges = hotelBillInformationItemList.stream().mapToDouble(HotelBillInformationItem::getTax).sum();
        // 其他费用
        double otherCharges = hotelBillInformationItemList.stream().mapToDouble(HotelBillInformationItem::getOtherCharges).sum();
        // Sums over an empty bill list are 0, so allPayed falls back to amountPayable plus
        // deposit. For example, amountPayable 1000 and deposit 300 with overtime fees of 30 and 20
        // give 1250. Tax and other charges are passed unrounded, unlike the two totals.
        request.setAttribute("allPayed", Math.round(allPayed));
        request.setAttribute("allCost", Math.round(allCost));
        request.setAttribute("taxCharges", taxCharges);
        request.setAttribute("otherCharges", otherCharges);
        // Joins the roomId of each room in the order with commas, for example "r1,r2", in the
        // order the service returned them.
        String roomIds = roomInfoJsonList.stream().map(roomInfoJson -> roomInfoJson.getString("roomId")).collect(Collectors.joining(","));
        request.setAttribute("roomIds", roomIds);
        return new ModelAndView("hotel/chargeReport/editHotelTourGroupCheckOutPrint");
    }

    /**
     * 账务明细list
     *
     * @param  condition HotelBillInformationItem
     * @return DxGrid
     */
    @Override
    @RequiresPermissions("hotel:chargeReport:refresh")
    public DxGrid list(HotelBillInformationItem condition) {
        // Paging comes from the inherited getPageNo and getPageSize, and the condition's own class
        // is passed to GridUtil.convert together with the page.
        return GridUtil.convert(hotelBillInformationService.getItemsByPage(condition, getPageNo(), getPageSize()), condition.getClass());
    }

    /**
     * 导出
     */
    @LogRequest(module = "hotel_module", object = "hotel_leftMenu_charge_report", opType = "common_op_export", opContent = "common_op_export")
    @RequiresPermissions("hotel:chargeReport:export")
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // HotelExportUtil builds the filter item and the row range from the request. The casts
        // below expect a HotelBillInformationItem under "item" and Integers under "beginIndex" and
        // "endIndex".
        Map<String, Object> mapList = HotelExportUtil.hotelExport(request, new HotelBillInformationItem());
        HotelBillInformationItem hotelBillInformationItem = (HotelBillInformationItem) mapList.get("item");
        Integer beginIndex = (Integer) mapList.get("beginIndex");
        Integer endIndex = (Integer) mapList.get("endIndex");
        // Only the rows in that range are fetched, then handed with the item class to the
        // inherited excelExport.
        List<HotelBillInformationItem> itemList = hotelBillInformationService.getItemData(hotelBillInformationItem, beginIndex, endIndex);
        excelExport(itemList, HotelBillInformationItem.class);
    }


}
