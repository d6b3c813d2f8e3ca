/*
 * Handles hotel card work for the web client. This covers bulk blacklisting and whitelisting,
 * reading and issuing cards, checks on card numbers, card cancellation, and the reissue and
 * read-card pages. Most actions pass request parameters or a bound HotelCardInfoBean straight to
 * HotelOperationCardService. The check-in register, room, room type, sub-order, tour group and
 * parameter services supply page data and card ownership checks. The three bulk actions share one
 * pattern: they split the "ids" parameter, call the service once per id, total its sum, successNum
 * and errorNum counts, and format those into the localized "hotel_cmd_success" message.
 * Card-issuing actions leave the result data unset when the service returns a blank card number.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.hotel.bean.HotelCardInfoBean;
import com.quanetia.zkbiosecurity.hotel.bean.HotelRoomGuestInfo;
import com.quanetia.zkbiosecurity.hotel.remote.HotelOperationCardRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelCheckinRegisterService;
import com.quanetia.zkbiosecurity.hotel.service.HotelOperationCardService;
import com.quanetia.zkbiosecurity.hotel.service.HotelParamSetService;
import com.quanetia.zkbiosecurity.hotel.service.HotelRoomService;
import com.quanetia.zkbiosecurity.hotel.service.HotelRoomTypeService;
import com.quanetia.zkbiosecurity.hotel.service.HotelSubOrderService;
import com.quanetia.zkbiosecurity.hotel.service.HotelTourGroupService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCheckinRegisterItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomTypeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class HotelOperationCardController extends BaseController implements HotelOperationCardRemote {


    @Autowired
    private HotelOperationCardService hotelOperationCardService;
    @Autowired
    private HotelCheckinRegisterService hotelCheckinRegisterService;
    @Autowired
    private HotelTourGroupService hotelTourGroupService;
    @Autowired
    private HotelRoomService hotelRoomService;
    @Autowired
    private HotelSubOrderService hotelSubOrderService;
    @Autowired
    private HotelRoomTypeService hotelRoomTypeService;
    @Autowired
    private HotelParamSetService hotelParamSetService;


    @RequiresPermissions({"hotel:issueCardReport:uncoupling", "hotel:realtimeRoomStatus"})
    public ZKResultMsg setCardWhite() {

        String ids = request.getParameter("ids");
        int sum = 0;
        int successNum = 0;
        int errorNum = 0;
        // Each id gets its own service call, so a batch of ids makes that many calls, one after
        // another.
        for (String id : CollectionUtil.strToList(ids)) {
            Map<String, Integer> dataMap = hotelOperationCardService.setCardWhite(id);
            // MapUtils.getIntValue yields 0 for a missing key or null map, so partial results
            // still add up. For example, {sum 3, successNum 2, errorNum 1} followed by {sum 1,
            // successNum 1} gives totals 4, 3 and 1.
            sum += MapUtils.getIntValue(dataMap, "sum");
            successNum += MapUtils.getIntValue(dataMap, "successNum");
            errorNum += MapUtils.getIntValue(dataMap, "errorNum");
        }
        // The message's three placeholders are filled in the order sum, successNum, errorNum.
        return new ZKResultMsg(String.format(I18nUtil.i18nCode("hotel_cmd_success"), sum, successNum, errorNum));
    }

    /**
     * Same aggregation as setCardWhite, but each id goes to setCardBlackByRoomId, and this action
     * carries no RequiresPermissions annotation.
     */
    public ZKResultMsg setCardBlackByRoomId() {

        String ids = request.getParameter("ids");
        int sum = 0;
        int successNum = 0;
        int errorNum = 0;
        for (String id : CollectionUtil.strToList(ids)) {
            Map<String, Integer> dataMap = hotelOperationCardService.setCardBlackByRoomId(id);
            sum += MapUtils.getIntValue(dataMap, "sum");
            successNum += MapUtils.getIntValue(dataMap, "successNum");
            errorNum += MapUtils.getIntValue(dataMap, "errorNum");
        }
        return new ZKResultMsg(String.format(I18nUtil.i18nCode("hotel_cmd_success"), sum, successNum, errorNum));
    }

    @RequiresPermissions({"hotel:issueCardReport:loss", "hotel:realtimeRoomStatus"})
    public ZKResultMsg setCardBlack() {

        String ids = request.getParameter("ids");
        int sum = 0;
        int successNum = 0;
        int errorNum = 0;
        // Same per-id loop and totals as setCardWhite, calling setCardBlack for each id.
        for (String id : CollectionUtil.strToList(ids)) {
            Map<String, Integer> dataMap = hotelOperationCardService.setCardBlack(id);
            sum += MapUtils.getIntValue(dataMap, "sum");
            successNum += MapUtils.getIntValue(dataMap, "successNum");
            errorNum += MapUtils.getIntValue(dataMap, "errorNum");
        }
        return new ZKResultMsg(String.format(I18nUtil.i18nCode("hotel_cmd_success"), sum, successNum, errorNum));
    }

    public ModelAndView hotelRealtimeRoomStatusReissueCard() {
        String roomId = request.getParameter("roomId");
        // With a blank roomId only "hotelParams" is set, so the page renders without room, room
        // type or guest attributes.
        if (StringUtils.isNotBlank(roomId)) {
            HotelRoomItem hotelRoomItem = hotelRoomService.getItemById(roomId);
            request.setAttribute("hotelRoom", hotelRoomItem);
            // The room type is found through the roomTypeId of the room just loaded, so this step
            // depends on that lookup.
            HotelRoomTypeItem hotelRoomTypeItem = hotelRoomTypeService.getItemById(hotelRoomItem.getRoomTypeId());
            request.setAttribute("hotelRoomType", hotelRoomTypeItem);
            // Guest details come from the room's last sub-order as chosen by
            // getItemByRoomIdAndLast.
            HotelRoomGuestInfo hotelRoomGuestInfo = hotelSubOrderService.getItemByRoomIdAndLast(roomId);
            request.setAttribute("hotelRoomGuestInfo", hotelRoomGuestInfo);
        }
        request.setAttribute("hotelParams", hotelParamSetService.getHotelParams());
        return new ModelAndView("hotel/realtimeRoomStatus/hotelRealtimeRoomStatusReissueCard");
    }

    public ModelAndView hotelRealtimeRoomStatusReadCard() {
        request.getParameter("cardData");
        // The "cardData" parameter is JSON parsed into a HotelCardInfoBean; the service result's
        // data is cast to JSONObject, which must hold for this page.
        HotelCardInfoBean hotelCardInfoBean = JSONArray.parseObject(request.getParameter("cardData"), HotelCardInfoBean.class);
        ZKResultMsg zKResultMsg = hotelOperationCardService.getCardData(hotelCardInfoBean);
        JSONObject realtimeRoomStatusReadCardJson = (JSONObject) zKResultMsg.getData();
        // Adds the bean's snr as "physicalNo" plus its start time, end time and card number to the
        // service data before the view receives it as "card".
        realtimeRoomStatusReadCardJson.put("physicalNo", hotelCardInfoBean.getSnr());
        realtimeRoomStatusReadCardJson.put("startTime", hotelCardInfoBean.getStartTime());
        realtimeRoomStatusReadCardJson.put("endTime", hotelCardInfoBean.getEndTime());
        realtimeRoomStatusReadCardJson.put("cardNum", hotelCardInfoBean.getCardNum());
        request.setAttribute("card", realtimeRoomStatusReadCardJson);
        return new ModelAndView("hotel/realtimeRoomStatus/hotelRealtimeRoomStatusReadCard");
    }

    public ZKResultMsg getCardData(HotelCardInfoBean hotelCardInfoBean) {
        // Same service call as the read-card page, but the message is localized and returned to
        // the caller instead of rendering a view.
        return I18nUtil.i18nMsg(hotelOperationCardService.getCardData(hotelCardInfoBean));
    }

    public ZKResultMsg getLoadCardData() {
        return hotelOperationCardService.getLoadCardData(request.getParameter("cardPwd"));
    }

    public ZKResultMsg getAreaData() {
        String roomAreas = request.getParameter("roomAreas");
        return hotelOperationCardService.getAreaData(roomAreas);
    }

    public ZKResultMsg sendCard(HotelCardInfoBean hotelCardInfoBean) {
        ZKResultMsg res = new ZKResultMsg();
        String resCardNum = hotelOperationCardService.sendCard(hotelCardInfoBean);
        // A blank card number from the service leaves data unset, so the client gets the default
        // message with no data.
        if (StringUtils.isNotBlank(resCardNum)) {
            res.setData(resCardNum);
        }
        return res;
    }

    public ZKResultMsg isPhysicalNoUsed(@RequestParam("physicalNo") String physicalNo, @RequestParam("persPersonId") String persPersonId) {
        return new ZKResultMsg(hotelCheckinRegisterService.isPhysicalNoUsed(physicalNo));
    }

    public ZKResultMsg isLastCard(@RequestParam("cardNum") String cardNum) {
        return new ZKResultMsg(hotelOperationCardService.isLastCard(cardNum));
    }


    /**
     * The request parameter is named physicalNo but is bound to cardNo for the blacklist lookup.
     */
    public ZKResultMsg getBlackCardByCardNo(@RequestParam("physicalNo") String cardNo) {
        return new ZKResultMsg(hotelOperationCardService.getBlackCardByCardNo(cardNo));
    }

    public ZKResultMsg cancelHotelCardInfo(@RequestParam("physicalNo") String physicalNo, @RequestParam("cardType") String cardType, @RequestParam(value = "fromCardCenter", required = false) Boolean fromCardCenter) {
        ZKResultMsg res = new ZKResultMsg();
        // A blank physicalNo skips the service entirely and returns an empty message; a missing
        // fromCardCenter is treated as false.
        if (StringUtils.isNotBlank(physicalNo)) {
            if (Objects.isNull(fromCardCenter)) {
                fromCardCenter = false;
            }
            res.setData(hotelOperationCardService.cancelHotelCardInfo(physicalNo, cardType, fromCardCenter));
        }
        return res;
    }

    public ZKResultMsg cancelCardDelCloud(@RequestParam("physicalNo") String physicalNo, @RequestParam("cardType") String cardType, @RequestParam(value = "fromCardCenter", required = false) Boolean fromCardCenter) {
        ZKResultMsg res = new ZKResultMsg();
        // Same guard and default as cancelHotelCardInfo, but the call goes to cancelCardDelCloud.
        if (StringUtils.isNotBlank(physicalNo)) {
            if (Objects.isNull(fromCardCenter)) {
                fromCardCenter = false;
            }
            res.setData(hotelOperationCardService.cancelCardDelCloud(physicalNo, cardType, fromCardCenter));
        }
        return res;
    }

    public ZKResultMsg getErrorInfo(@RequestParam("errorCode") String errorCode, @RequestParam("cardNo") String cardNo) {
        return new ZKResultMsg(hotelOperationCardService.getErrorInfo(errorCode, cardNo));
    }

    public ZKResultMsg checkRoomCardUsed(String physicalNo, String subOrderId, String registerId, String roomIds) {
        ZKResultMsg res = new ZKResultMsg();
        // Picks the card set that physicalNo is checked against, in priority order: register ids
        // first, then room ids, then subOrderId. Only the first non-blank source is used.
        if (StringUtils.isNotBlank(registerId)) {
            // Each comma-separated register id is loaded and its physical card number collected.
            // For example, registerId "r1,r2" with cards "A" and "B" and physicalNo "B" gives
            // true.
            List<String> physCardNos = CollectionUtil.strToList(registerId).stream().map(hotelCheckinRegisterService::getItemById)
                    .map(HotelCheckinRegisterItem::getPhysCardNo).collect(Collectors.toList());
            res.setData(physCardNos.contains(physicalNo));
        } else if (StringUtils.isNotBlank(roomIds)) {
            res.setData((hotelCheckinRegisterService.getPhysicalNosByRoomId(roomIds).contains(physicalNo)));
        } else {
            // Reached when both registerId and roomIds are blank, so subOrderId alone decides the
            // result.
            res.setData((hotelCheckinRegisterService.getPhysicalNos(subOrderId).contains(physicalNo)));
        }
        return res;
    }

    public ZKResultMsg groupContinueCard(HotelCardInfoBean hotelCardInfoBean) {
        ZKResultMsg res = new ZKResultMsg();
        // The tour-group service issues the continuation card; a blank result leaves data unset,
        // as in sendCard.
        String resCardNum = hotelTourGroupService.teamContinueCard(hotelCardInfoBean);
        if (StringUtils.isNotBlank(resCardNum)) {
            res.setData(resCardNum);
        }
        return res;
    }

    public ZKResultMsg hotelRemoteWriteCard4ChangeRoom(HotelCardInfoBean hotelCardInfoBean) {
        hotelOperationCardService.hotelChangeRoomRemoteWriteCard(hotelCardInfoBean);
        // Success is returned whenever the service call returns normally; the call itself gives
        // back no result to check.
        return ZKResultMsg.successMsg();
    }

    public ZKResultMsg checkOutRemoteWriteCard() {
        // Only the "orderId" parameter is forwarded; success follows whenever the service call
        // returns.
        hotelOperationCardService.checkOutRemoteWriteCard(request.getParameter("orderId"));
        return ZKResultMsg.successMsg();
    }

    public ZKResultMsg getAccAndLevel() {
        return new ZKResultMsg(hotelOperationCardService.getAccAndLevel());
    }

}
