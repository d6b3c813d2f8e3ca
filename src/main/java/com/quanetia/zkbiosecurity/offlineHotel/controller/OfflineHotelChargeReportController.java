/*
 * Backs the hotel charge-report screens: the report page, a paged grid of bill records, an Excel
 * export, and a reprint of a checkout receipt. printOrderIfExists is a pre-check that takes a bill
 * id from the "id" request parameter and reports whether the bill's order exists and has at least
 * one sub-order with a room. print reads the same bill id, loads its order, all sub-orders, room
 * prices and bill totals, and stores them as request attributes. The order's guest type then picks
 * between a personal and a tour-group checkout print view. Both methods read the inherited request
 * field, so they only work inside a live HTTP request.
 */
package com.quanetia.zkbiosecurity.offlineHotel.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.offlineHotel.remote.OfflineHotelChargeReportRemote;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelBillInformationService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelCheckinRegisterService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelGuestService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelOrderService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelParamSetService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelRoomService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelSubOrderService;
import com.quanetia.zkbiosecurity.offlineHotel.utils.OfflineHotelExportUtil;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelBillInformationItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelGuestItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelOrderItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelSubOrderItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class OfflineHotelChargeReportController extends ExportController implements OfflineHotelChargeReportRemote {

    @Autowired
    private OfflineHotelBillInformationService offlineHotelBillInformationService;

    @Autowired
    private OfflineHotelCheckinRegisterService offlineHotelCheckinRegisterService;

    @Autowired
    private OfflineHotelRoomService offlineHotelRoomService;

    @Autowired
    private OfflineHotelOrderService offlineHotelOrderService;

    @Autowired
    private OfflineHotelSubOrderService offlineHotelSubOrderService;

    @Autowired
    private OfflineHotelParamSetService offlineHotelParamSetService;

    @Autowired
    private OfflineHotelGuestService offlineHotelGuestService;

    @Override
    @RequiresPermissions("offlineHotel:chargeReport")
    public ModelAndView index() {
        // Returns only the view name; the grid data is loaded separately through list.
        return new ModelAndView("offlineHotel/chargeReport/offlineHotelChargeReport");
    }

    @Override
    public ZKResultMsg printOrderIfExists() {
        // The bill id comes from the query string rather than a method parameter.
        String id = request.getParameter("id");
        //通过id获取账单信息
        OfflineHotelBillInformationItem offlineHotelBillInformationItem = offlineHotelBillInformationService.getItemById(id);
        //获取订单id
        String orderId = offlineHotelBillInformationItem.getOrderId();
        //获取订单信息
        OfflineHotelOrderItem offlineHotelOrderItem = offlineHotelOrderService.getItemById(orderId);
        //如果订单存在
        if(Objects.nonNull(offlineHotelOrderItem)) {
            OfflineHotelSubOrderItem offlineHotelSubOrderItem = new OfflineHotelSubOrderItem();
            offlineHotelSubOrderItem.setHotelOrderId(offlineHotelOrderItem.getId());
            //获取子订单
            List<OfflineHotelSubOrderItem> offlineHotelSubOrderItemList = offlineHotelSubOrderService.getByCondition(offlineHotelSubOrderItem);
            //判断子订单中的房间id是否全部为null或者空字符串
            boolean isNonMatch = offlineHotelSubOrderItemList.stream().noneMatch(l->StringUtils.isNotBlank(l.getRoomId()));
            if(isNonMatch) {
                return ZKResultMsg.failMsg("offlineHotel_base_dataNoExist", new Object[]{});
            }
            return new ZKResultMsg();
        }
        // A missing order returns the same failure key as an order without rooms, so the caller
        // cannot tell the two cases apart.
        return ZKResultMsg.failMsg("offlineHotel_base_dataNoExist", new Object[]{});
    }

    @RequiresPermissions("offlineHotel:roomCheckinReport:reprint")
    public ModelAndView print() {
        //获取账单id
        String id = request.getParameter("id");
        //通过id获取账单信息
        OfflineHotelBillInformationItem offlineHotelBillInformationItem = offlineHotelBillInformationService.getItemById(id);
        //获取订单id
        String orderId = offlineHotelBillInformationItem.getOrderId();
        // noChangeStatus is set before any branching, so every print view receives it, including
        // the one rendered when the order is missing.
        request.setAttribute("noChangeStatus", true);
        //获取订单信息
        OfflineHotelOrderItem offlineHotelOrderItem = offlineHotelOrderService.getItemById(orderId);
        //判断订单是否存在
        if(Objects.isNull(offlineHotelOrderItem)) {
            // When the order is gone, the personal print view is rendered with only noChangeStatus
            // and orderExists=false set.
            request.setAttribute("orderExists", false);
            //如果订单不存在返回个人卡退房打印页面
            return new ModelAndView("offlineHotel/chargeReport/editOfflineHotelPersonalCheckOutPrint");
        }
        request.setAttribute("orderExists", true);
        //获取房间id
        String roomId = offlineHotelBillInformationItem.getRoomId();
        //获取子订单id
        String subOrderId = offlineHotelBillInformationItem.getSubOrderId();
        //获取子订单
        OfflineHotelSubOrderItem condition = new OfflineHotelSubOrderItem();
        condition.setHotelOrderId(orderId);
        // Sub-orders are queried by order id, so the list covers every room of the order, not just
        // the sub-order this bill belongs to.
        List<OfflineHotelSubOrderItem> offlineHotelSubOrderItemList = offlineHotelSubOrderService.getByCondition(condition);
        //如果是个人卡
        if(0 == offlineHotelOrderItem.getGuestType().shortValue()) {
            //获取房间数据
            List<JSONObject> roomInfoList = offlineHotelSubOrderItemList.stream().map(offlineHotelSubOrderItem -> {
                JSONObject roomInfoJson = new JSONObject();
                roomInfoJson.put("roomName", offlineHotelSubOrderItem.getRoomName());
                roomInfoJson.put("checkInType", offlineHotelSubOrderItem.getCheckinType());
                // A null delay time becomes 0.0f so the view always receives a number.
                roomInfoJson.put("delayDays", Optional.ofNullable(offlineHotelSubOrderItem.getDelayTime()).orElse(Float.parseFloat("0")));
                roomInfoJson.put("stayDays", offlineHotelSubOrderItem.getStayDays());
                // The unit price is looked up per sub-order from its room id and check-in type,
                // not taken from the sub-order itself.
                roomInfoJson.put("unitPrice", offlineHotelRoomService.getPriceByRoomId(offlineHotelSubOrderItem.getRoomId(), offlineHotelSubOrderItem.getCheckinType()));
                roomInfoJson.put("discount", offlineHotelOrderItem.getDiscount());
                // Room cost is rounded to a whole number with Math.round, which rounds halves up:
                // 199.5 becomes 200 and 199.4 becomes 199.
                roomInfoJson.put("guestRoomCost", Math.round(offlineHotelSubOrderItem.getGuestRoomCost().doubleValue()));
                return roomInfoJson;
            }).collect(Collectors.toList());
            OfflineHotelBillInformationItem queryItem = new OfflineHotelBillInformationItem();
            queryItem.setSubOrderId(subOrderId);
            //获取所有已支付费用,单独退房时
            OfflineHotelBillInformationItem resultItem = offlineHotelBillInformationService.getByCondition(queryItem).get(0);
            request.setAttribute("roomInfos", roomInfoList);
       		request.setAttribute("roomInfosLength", CollectionUtils.size(roomInfoList));
            //获取系统参数数据
            request.setAttribute("offlineHotelParams", offlineHotelParamSetService.getHotelParams());
            request.setAttribute("offlineHotelRoom", offlineHotelRoomService.getItemById(roomId));
            request.setAttribute("offlineHotelOrder", offlineHotelOrderItem);
            request.setAttribute("amountPayable", Math.round(offlineHotelOrderItem.getAmountPayable().doubleValue()));
            request.setAttribute("offlineHotelSubOrder", offlineHotelSubOrderService.getItemById(subOrderId));
            // The operator name is resolved from the current session id.
            request.setAttribute("currentPersName", offlineHotelCheckinRegisterService.getCurrentPersName(request.getSession().getId()));
            //元数据小数计算
            request.setAttribute("allPayed", Math.round(offlineHotelOrderItem.getAmountPayable().doubleValue()
                    + offlineHotelOrderItem.getDeposit().doubleValue()
                    - resultItem.getOvertimeFees().doubleValue()));
            // allCost is the first matched bill's total, rounded. allPayed above is amountPayable
            // plus deposit minus that bill's overtime fees, rounded: 300.4 + 100 − 50.6 = 349.8,
            // which becomes 350.
            request.setAttribute("allCost", Math.round(resultItem.getTotal().doubleValue()));
            // Tax and other charges are passed through unrounded from the single matched bill.
            request.setAttribute("taxCharges", resultItem.getTax());
            request.setAttribute("otherCharges", resultItem.getOtherCharges());
            return new ModelAndView("offlineHotel/chargeReport/editOfflineHotelPersonalCheckOutPrint");
        } else {
            //获取房间数据
            List<JSONObject> roomInfoList = offlineHotelSubOrderItemList.stream().map(offlineHotelSubOrderItem -> {
                JSONObject roomInfoJson = new JSONObject();
                roomInfoJson.put("roomName", offlineHotelSubOrderItem.getRoomName());
                roomInfoJson.put("checkInType", offlineHotelSubOrderItem.getCheckinType());
                roomInfoJson.put("stayDays", offlineHotelSubOrderItem.getStayDays());
                roomInfoJson.put("delayDays", Optional.ofNullable(offlineHotelSubOrderItem.getDelayTime()).orElse(Float.parseFloat("0")));
                roomInfoJson.put("unitPrice", offlineHotelRoomService.getPriceByRoomId(offlineHotelSubOrderItem.getRoomId(), offlineHotelSubOrderItem.getCheckinType()));
                roomInfoJson.put("discount", offlineHotelOrderItem.getDiscount());
                roomInfoJson.put("guestRoomCost", Math.round(offlineHotelSubOrderItem.getGuestRoomCost().doubleValue()));
                return roomInfoJson;
            }).collect(Collectors.toList());
            request.setAttribute("roomInfos", roomInfoList);
            request.setAttribute("roomInfosLength", CollectionUtils.size(roomInfoList));
            //获取系统参数数据
            request.setAttribute("offlineHotelParams", offlineHotelParamSetService.getHotelParams());
            request.setAttribute("offlineHotelOrder", offlineHotelOrderItem);
            request.setAttribute("amountPayable", offlineHotelOrderItem.getAmountPayable());
            //获取该团体订单的客人信息
            OfflineHotelGuestItem offlineHotelGuestItem = offlineHotelGuestService.getItemById(offlineHotelOrderItem.getPin());
            request.setAttribute("offlineHotelGuest", offlineHotelGuestItem);
            request.setAttribute("currentPersName", offlineHotelCheckinRegisterService.getCurrentPersName(request.getSession().getId()));
            OfflineHotelBillInformationItem queryItem = new OfflineHotelBillInformationItem();
            queryItem.setOrderId(orderId);
            //获取该订单的所有账单信息
            List<OfflineHotelBillInformationItem> resultItems = offlineHotelBillInformationService.getByCondition(queryItem);
            // allPayed is amountPayable plus deposit minus the summed overtime fees of all bills,
            // rounded. With amountPayable 500, deposit 200 and overtime fees 20 and 30.5, the
            // result is 649.5, which becomes 650.
            request.setAttribute("allPayed", Math.round(offlineHotelOrderItem.getAmountPayable().doubleValue()
                    + offlineHotelOrderItem.getDeposit().doubleValue()
                    - resultItems.stream().mapToDouble(OfflineHotelBillInformationItem::getOvertimeFees).sum()));
            // Only allCost is rounded; the tax and other-charge sums go to the view as unrounded
            // doubles.
            request.setAttribute("allCost", Math.round(resultItems.stream().mapToDouble(OfflineHotelBillInformationItem::getTotal).sum()));
            request.setAttribute("taxCharges", resultItems.stream().mapToDouble(OfflineHotelBillInformationItem::getTax).sum());
            request.setAttribute("otherCharges", resultItems.stream().mapToDouble(OfflineHotelBillInformationItem::getOtherCharges).sum());
            // Room ids are comma-joined in sub-order list order, for example "r1,r2".
            String roomIds = offlineHotelSubOrderItemList.stream().map(OfflineHotelSubOrderItem::getRoomId).collect(Collectors.joining(","));
            request.setAttribute("roomIds", roomIds);
            return new ModelAndView("offlineHotel/chargeReport/editOfflineHotelTourGroupCheckOutPrint");
        }
    }

    @RequiresPermissions("offlineHotel:chargeReport:refresh")
    public DxGrid list(OfflineHotelBillInformationItem condition) {
        // Page number and size come from the base controller, and GridUtil converts the pager
        // using the condition's class.
        Pager pager = offlineHotelBillInformationService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @LogRequest(
        module = "offlineHotel_module",
        object = "offlineHotel_leftMenu_charge_report",
        opType = "common_op_export",
        opContent = "common_op_export"
    )
    @RequiresPermissions("offlineHotel:chargeReport:export")
    public void export(final HttpServletRequest request, final HttpServletResponse response) {
        // hotelExport fills a fresh bill item from the request and returns it together with the
        // begin and end row indexes that bound the export.
        Map<String, Object> mapList = OfflineHotelExportUtil.hotelExport(request, new OfflineHotelBillInformationItem());
        OfflineHotelBillInformationItem item = (OfflineHotelBillInformationItem) mapList.get("item");
        Integer beginIndex = (Integer) mapList.get("beginIndex");
        Integer endIndex = (Integer) mapList.get("endIndex");
        // Only the rows between beginIndex and endIndex are fetched; excelExport then writes them
        // as a spreadsheet using the bill item class for its columns.
        List<OfflineHotelBillInformationItem> itemList = offlineHotelBillInformationService.getItemData(item, beginIndex, endIndex);
        excelExport(itemList, OfflineHotelBillInformationItem.class);
    }


}
