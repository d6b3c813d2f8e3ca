package com.quanetia.zkbiosecurity.hotel.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileType;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ImgEncodeUtil;
import com.quanetia.zkbiosecurity.hotel.bean.HotelRoomGuestInfo;
import com.quanetia.zkbiosecurity.hotel.bean.RegisterInfoBean;
import com.quanetia.zkbiosecurity.hotel.remote.HotelCheckinRegisterRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelBillInformationService;
import com.quanetia.zkbiosecurity.hotel.service.HotelCheckinRegisterService;
import com.quanetia.zkbiosecurity.hotel.service.HotelGuestService;
import com.quanetia.zkbiosecurity.hotel.service.HotelOrderService;
import com.quanetia.zkbiosecurity.hotel.service.HotelParamSetService;
import com.quanetia.zkbiosecurity.hotel.service.HotelReservationService;
import com.quanetia.zkbiosecurity.hotel.service.HotelRoomService;
import com.quanetia.zkbiosecurity.hotel.service.HotelRoomStatusService;
import com.quanetia.zkbiosecurity.hotel.service.HotelSubOrderDateRecordService;
import com.quanetia.zkbiosecurity.hotel.service.HotelSubOrderService;
import com.quanetia.zkbiosecurity.hotel.service.HotelTourGroupService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelBillInformationItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCheckinRegisterItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelGuestCardItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelGuestItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelGuestRegisterCardItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelOrderItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomStatusItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelSubOrderItem;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class HotelCheckinRegisterController extends BaseController implements HotelCheckinRegisterRemote {


    @Autowired
    private HotelCheckinRegisterService hotelCheckinRegisterService;
    @Autowired
    private com.quanetia.zkbiosecurity.hotel.service.HotelTinyUrlService hotelTinyUrlService;
    @Autowired
    private HotelRoomService hotelRoomService;
    @Autowired
    private HotelOrderService hotelOrderService;
    @Autowired
    private HotelSubOrderService hotelSubOrderService;
    @Autowired(required = false)
    private BaseSysParamService baseSysParamService;
    @Autowired
    private HotelParamSetService hotelParamSetService;
    @Autowired
    private HotelTourGroupService hotelTourGroupService;
    @Autowired
    private HotelGuestService hotelGuestService;
    @Autowired(required = false)
    private BaseDictionaryValueService baseDictionaryValueService;
    @Autowired
    private HotelSubOrderDateRecordService hotelSubOrderDateRecordService;
    @Autowired
    private HotelRoomStatusService hotelRoomStatusService;
    @Autowired
    private HotelBillInformationService hotelBillInformationService;
    @Autowired
    private HotelReservationService hotelReservationService;

    @Override
    public DxGrid getHotelPersonalRenewalCard() {
        String registerIds = request.getParameter("registerIds");
        Pager pager = new Pager(getPageNo(), getPageSize());
        if (StringUtils.isBlank(registerIds)) {
            pager.setData(new ArrayList());
            return GridUtil.convert(pager, HotelGuestRegisterCardItem.class);
        }

        Map<String, String> map = baseDictionaryValueService.getDictionaryValuesMap("certificateType");

        // 根据选择的入住登记id集合查询详情
        HotelCheckinRegisterItem condition = new HotelCheckinRegisterItem();
        condition.setIncludeId(registerIds);
        condition.setCardState((short) 0);
        List<HotelGuestCardItem> hotelGuestRegisterList = hotelCheckinRegisterService.getByCondition(condition).stream().map(hotelCheckinRegisterItem -> {
            HotelGuestCardItem hotelGuestCardItem = new HotelGuestCardItem();
            hotelGuestCardItem.setId(hotelCheckinRegisterItem.getId());
            hotelGuestCardItem.setGuestName(hotelCheckinRegisterItem.getName());
            hotelGuestCardItem.setCertTypeName(map.get(hotelCheckinRegisterItem.getCertTypeCode()));
            hotelGuestCardItem.setCertNo(hotelCheckinRegisterItem.getCertNo());
            hotelGuestCardItem.setPCardNo(hotelCheckinRegisterItem.getPhysCardNo());
            hotelGuestCardItem.setAreaCodes(hotelCheckinRegisterItem.getAreaCodes());
            return hotelGuestCardItem;
        }).collect(Collectors.toList());

        pager.setData(hotelGuestRegisterList);
        return GridUtil.convert(pager, HotelGuestCardItem.class);
    }


    @Override
    public ZKResultMsg getCheckinRegisterByCertTypeAndCertNo() {
        return hotelCheckinRegisterService.getCheckinRegisterByCertTypeAndCertNo(request.getParameter("certTypeCode"), request.getParameter("certNo"));
    }

    @Override
    public ZKResultMsg getCheckinRegisterByMobile() {
        return hotelCheckinRegisterService.getCheckinRegisterByMobile(request.getParameter("mobile"));
    }

    @Override
    public ZKResultMsg verifyCheckInCert() {
        return hotelCheckinRegisterService.verifyCheckInCert(request.getParameter("certTypeCode"),
                request.getParameter("certNo"));
    }

    @Override
    public ZKResultMsg verifyCheckInPhone() {
        return hotelCheckinRegisterService.verifyCheckInPhone(request.getParameter("phone"),
                request.getParameter("dialCode"));
    }

    @Override
    public ZKResultMsg verifyCheckInEmail() {
        return hotelCheckinRegisterService.verifyCheckInEmail(request.getParameter("email"));
    }


    @Override
    public void hotelCheckInRollBack() {
        // 1.删除入住登记
        String hotelSubOrderId = request.getParameter("hotelSubOrderId");
        hotelTinyUrlService.deleteByCheckInId(hotelSubOrderId);
        List<String> registerBySubOrderId = hotelCheckinRegisterService.getRegisterBySubOrderId(hotelSubOrderId);
        hotelCheckinRegisterService.deleteByIds(String.join(",", registerBySubOrderId));

        // 2.删除订单与房态数据
        HotelRoomStatusItem hotelRoomStatusItem = hotelRoomStatusService.findBySubOrderId(hotelSubOrderId);
        if (Objects.nonNull(hotelRoomStatusItem)) {
            hotelRoomStatusService.deleteByIds(hotelRoomStatusItem.getId());
        }
        // 删除子订单所属的订单
        HotelSubOrderItem hotelSubOrderItem = hotelSubOrderService.getItemById(hotelSubOrderId);
        hotelOrderService.deleteByIds(hotelSubOrderItem.getHotelOrderId());

        // 若关联预订单，变更状态
        hotelRoomStatusService.deleteBySubOrder(hotelSubOrderId, request.getParameter("bookId"), request.getParameter("roomId"));
    }

    @Override
    public void hotelCheckInClean() {
        String roomId = request.getParameter("roomId");
        String bookId = request.getParameter("bookId");
        hotelRoomStatusService.deleteByBookIdAndRoomId(bookId, roomId);
    }

    @Override
    public void hotelTourCheckInRollBack() {

        // 1. 入住回滚
        String orderId = request.getParameter("orderId");
        HotelSubOrderItem condition = new HotelSubOrderItem();
        condition.setHotelOrderId(orderId);
        hotelSubOrderService.getByCondition(condition).forEach(hotelSubOrderItem -> {
            String hotelSubOrderId = hotelSubOrderItem.getId();
            hotelTinyUrlService.deleteByCheckInId(hotelSubOrderId);
            // a.删除入住登记
            List<String> registerBySubOrderId = hotelCheckinRegisterService.getRegisterBySubOrderId(hotelSubOrderId);
            hotelCheckinRegisterService.deleteByIds(String.join(",", registerBySubOrderId));

            // b.删除订单与房态数据
            HotelRoomStatusItem hotelRoomStatusItem = hotelRoomStatusService.findBySubOrderId(hotelSubOrderId);
            if (Objects.nonNull(hotelRoomStatusItem)) {
                hotelRoomStatusService.deleteByIds(hotelRoomStatusItem.getId());
            }
            // 若关联预订单，变更状态
            hotelRoomStatusService.deleteBySubOrder(hotelSubOrderId, request.getParameter("bookId"), request.getParameter("roomId"));
        });

        // 2. 删除订单
        hotelOrderService.deleteByIds(orderId);
    }

    @Override
    public void hotelTourGroupRenewalRollBack() {
        String hotelOrderId = request.getParameter("hotelOrderId");
        hotelSubOrderDateRecordService.rollBackTeamSubOrderData(hotelOrderId);
    }

    @Override
    public void hotelRenewalRollBack() {
        String subOrderId = request.getParameter("subOrderId");
        hotelSubOrderDateRecordService.rollBackSubOrderData(subOrderId);
    }

    @Override
    public void hotelChangeRollBack() {
        String subOrderId = request.getParameter("subOrderId");
        String oldSubOrderId = request.getParameter("oldSubOrderId");
        hotelSubOrderDateRecordService.rollBackChangeSubOrderData(subOrderId, oldSubOrderId);
    }

    @Override
    public ZKResultMsg saveHotelTourGroupExchange(@RequestParam Map<String, String> params) {
        ZKResultMsg result = new ZKResultMsg();

        // 1. 保存原始数据作为介质，用于回滚
        hotelSubOrderDateRecordService.saveData(params.get("subOrderId"));

        // 2. 团队换房
        JSONObject changeJsonRes = hotelTourGroupService.teamChangeRoom(params);
        changeJsonRes.put("roomId", params.get("roomId"));
        changeJsonRes.put("selectRoomId", params.get("selectRoomId"));
        changeJsonRes.put("oldSubOrderId", params.get("subOrderId"));

        result.setData(changeJsonRes);
        return result;
    }

    @Override
    public ModelAndView hotelTourGroupRenewalCard() {
        // 订单下的所有子订单
        List<HotelSubOrderItem> hotelSubOrderItemList = hotelOrderService.findSubOrderIdsById(request.getParameter("orderId"));
        String roomIds = hotelSubOrderItemList.stream().filter(hotelSubOrderItem -> Objects.equals(hotelSubOrderItem.getCheckoutType(), (short) 0)).map(HotelSubOrderItem::getRoomId).collect(Collectors.joining(","));

        // 退房类型为0的子订单对应的房间
        HotelRoomItem hotelRoomCondition = new HotelRoomItem();
        hotelRoomCondition.setInId(roomIds);
        List<HotelRoomItem> hotelRoomItemList = hotelRoomService.getByCondition(hotelRoomCondition);

        // 所有房间对应的住客证件
        Map<String, String> certificateTypeMap = baseDictionaryValueService.getDictionaryValuesMap("certificateType");
        Set<String> guestCardIds = new HashSet<>();
        hotelRoomItemList.forEach(hotelRoomItem -> {

            HotelRoomGuestInfo hotelRoomGuestInfo = hotelSubOrderService.getItemByRoomIdAndLast(hotelRoomItem.getId());
            String subOrderId = hotelRoomGuestInfo.getSubOrderId();
            hotelRoomItem.setSubOrderId(subOrderId);

            HotelCheckinRegisterItem hotelCheckinRegisterCondition = new HotelCheckinRegisterItem();
            hotelCheckinRegisterCondition.setSubOrderId(subOrderId);
            hotelCheckinRegisterCondition.setCardState((short) 0);
            hotelCheckinRegisterCondition.setRegisterType((short) 1);
            List<HotelGuestCardItem> hotelGuestCardItemList = hotelCheckinRegisterService.getByCondition(hotelCheckinRegisterCondition).stream().map(hotelCheckinRegisterItem -> {
                HotelGuestCardItem hotelGuestCardItem = new HotelGuestCardItem();
                hotelGuestCardItem.setId(hotelCheckinRegisterItem.getId());
                hotelGuestCardItem.setPCardNo(hotelCheckinRegisterItem.getPhysCardNo());
                hotelGuestCardItem.setCertTypeName(certificateTypeMap.get(hotelCheckinRegisterItem.getCertTypeCode()));
                hotelGuestCardItem.setCertNo(hotelCheckinRegisterItem.getCertNo());
                hotelGuestCardItem.setGuestName(hotelCheckinRegisterItem.getName());
                hotelGuestCardItem.setIssueCardState((short) 1);
                hotelGuestCardItem.setAreaCodes(hotelCheckinRegisterItem.getAreaCodes());
                guestCardIds.add(hotelCheckinRegisterItem.getId());
                return hotelGuestCardItem;
            }).collect(Collectors.toList());
            hotelRoomItem.setGuestCards(hotelGuestCardItemList);
            hotelRoomItem.setCount(hotelGuestCardItemList.size());
        });

        JSONObject renewalCardJson = new JSONObject();
        renewalCardJson.put("checkinTime", request.getParameter("checkinTime"));
        renewalCardJson.put("checkoutTime", request.getParameter("checkoutTime"));
        renewalCardJson.put("roomList", hotelRoomItemList);

        request.setAttribute("orderId", request.getParameter("orderId"));

        // 各子订单对应的房态id
        String roomStatusIds = hotelSubOrderItemList.stream().map(HotelSubOrderItem::getId).map(id -> {
            HotelRoomStatusItem roomStatusCondition = new HotelRoomStatusItem();
            roomStatusCondition.setSubOrderId(id);
            List<HotelRoomStatusItem> hotelRoomStatusItemList = hotelRoomStatusService.getByCondition(roomStatusCondition);
            if (CollectionUtils.isEmpty(hotelRoomStatusItemList)) {
                return "";
            }
            return hotelRoomStatusItemList.get(0).getId();
        }).collect(Collectors.joining(","));
        request.setAttribute("roomStatusIds", roomStatusIds);
        request.setAttribute("registerIds", String.join(",", guestCardIds));
        request.setAttribute("dataList", toSingleQuotedJson(renewalCardJson));
        return new ModelAndView("hotel/tourGroupCheckIn/editHotelTourGroupRenewalCard");
    }

    @Override
    public ModelAndView hotelTourGroupExchangeIssueCard() {
        HotelRoomItem hotelRoomItem = hotelRoomService.getItemById(request.getParameter("selectRoomId"));
        request.setAttribute("hotelRoom", hotelRoomItem);
        HotelSubOrderItem hotelSubOrderItem = hotelSubOrderService.getItemById(request.getParameter("subOrderIdNew"));
        request.setAttribute("hotelSubOrder", hotelSubOrderItem);
        request.setAttribute("oldRoomId", request.getParameter("roomId"));
        String oldSubOrderId = request.getParameter("oldSubOrderId");
        request.setAttribute("oldSubOrderId", oldSubOrderId);

        request.setAttribute("hotelLevel", baseSysParamService.getValByName("hotel.hotelLevel"));
        return new ModelAndView("hotel/tourGroupCheckIn/editHotelTourGroupExchangeIssueCard");
    }

    @Override
    public ZKResultMsg hotelCheckOutCardCancel() {
        String physicalNo = String.valueOf(request.getParameter("physicalNo"));
        return new ZKResultMsg(hotelCheckinRegisterService.cancelHotelGuestCard(physicalNo));
    }

    @Override
    public ZKResultMsg hotelCancelRoom() {
        String subOrderId = String.valueOf(request.getParameter("subOrderId"));
        return new ZKResultMsg(hotelCheckinRegisterService.hotelCancelRoom(subOrderId));
    }

    @Override
    public ZKResultMsg editHotelTourGroupCheckOut(RegisterInfoBean registerInfoBean) {
        hotelTourGroupService.saveHotelTourGroupCheckOut(registerInfoBean);
        JSONObject checkOutJson = new JSONObject();
        checkOutJson.put("orderId", registerInfoBean.getOrderId());
        return new ZKResultMsg(checkOutJson);
    }

    @Override
    public ModelAndView editHotelTourGroupCheckOutPrint() {
        // 团队（客人）
        String orderId = request.getParameter("orderId");

        // 按订单获取房间信息
        List<JSONObject> roomInfoJsonList = hotelSubOrderService.getRoomInfoJsonListByOrderId(orderId);
        HotelOrderItem hotelOrderItem = hotelOrderService.getItemById(orderId);
        String roomStatusIds = roomInfoJsonList.stream().map(roomInfoJson -> roomInfoJson.getString("roomStatusId")).filter(StringUtils::isNotBlank).collect(Collectors.joining(","));
        String roomStatusRoomIds = roomInfoJsonList.stream().map(roomInfoJson -> roomInfoJson.getString("roomStatusRoomId")).filter(StringUtils::isNotBlank).collect(Collectors.joining(","));

        request.setAttribute("roomIds", roomStatusRoomIds);
        request.setAttribute("roomStatusIds", roomStatusIds);
        request.setAttribute("roomInfos", roomInfoJsonList);
        request.setAttribute("roomInfosLength", CollectionUtils.size(roomInfoJsonList));
        request.setAttribute("hotelParams", hotelParamSetService.getHotelParams());
        request.setAttribute("hotelOrder", hotelOrderItem);
        request.setAttribute("amountPayable", Math.round(hotelOrderItem.getAmountPayable()));
        HotelGuestItem hotelGuestItem = hotelGuestService.getItemById(hotelOrderItem.getPin());
        request.setAttribute("hotelGuest", hotelGuestItem);
        request.setAttribute("currentPersName", hotelCheckinRegisterService.getCurrentPersName(request.getSession().getId()));

        HotelBillInformationItem queryItem = new HotelBillInformationItem();
        queryItem.setOrderId(orderId);
        List<HotelBillInformationItem> hotelBillInformationItemList = this.hotelBillInformationService.getByCondition(queryItem);
        double allCost = hotelBillInformationItemList.stream().mapToDouble(HotelBillInformationItem::getTotal).sum();
        double taxCharges = hotelBillInformationItemList.stream().mapToDouble(HotelBillInformationItem::getTax).sum();
        double otherCharges = hotelBillInformationItemList.stream().mapToDouble(HotelBillInformationItem::getOtherCharges).sum();

        request.setAttribute("allPayed", Math.round(hotelOrderItem.getPrePayable()));
        request.setAttribute("allCost", Math.round(allCost));
        request.setAttribute("taxCharges", taxCharges);
        request.setAttribute("otherCharges", otherCharges);

        return new ModelAndView("hotel/tourGroupCheckIn/editHotelTourGroupCheckOutPrint");
    }

    @Override
    public ModelAndView getHotelTourGroupCheckInInfo() {
        // 团队（客人）
        HotelRoomItem hotelRoomCondition = new HotelRoomItem();
        hotelRoomCondition.setInId(request.getParameter("roomId"));
        List<HotelRoomItem> hotelRoomItemList = hotelRoomService.getByCondition(hotelRoomCondition);
        hotelRoomItemList.forEach(hotelRoomItem -> hotelRoomItem.setSubOrderId(hotelSubOrderService.getItemByRoomIdAndLast(hotelRoomItem.getId()).getSubOrderId()));

        JSONObject tourGroupCheckInInfoJson = new JSONObject();
        tourGroupCheckInInfoJson.put("roomList", hotelRoomItemList);
        tourGroupCheckInInfoJson.put("hotelParams", hotelParamSetService.getHotelParams());
        tourGroupCheckInInfoJson.put("checkinTime", request.getParameter("checkinTime"));
        tourGroupCheckInInfoJson.put("checkoutTime", request.getParameter("checkoutTime"));
        tourGroupCheckInInfoJson.put("persCount", request.getParameter("persCount"));

        request.setAttribute("dataList", toSingleQuotedJson(tourGroupCheckInInfoJson));
        request.setAttribute("orderId", request.getParameter("orderId"));
        request.setAttribute("hotelLevel", this.baseSysParamService.getValByName("hotel.hotelLevel"));
        request.setAttribute("bookId", request.getParameter("bookId"));
        return new ModelAndView("hotel/tourGroupCheckIn/editHotelTourGroupCheckInIssueCard");
    }

    @Override
    public ZKResultMsg saveHotelTourGroupCheckIn(@RequestParam Map<String, String> params) {
        JSONObject tourGroupCheckInJson = hotelTourGroupService.teamCheckIn(params);
        tourGroupCheckInJson.put("roomId", params.get("selectedRoomId"));
        tourGroupCheckInJson.put("checkinTime", params.get("checkinTime"));
        tourGroupCheckInJson.put("checkoutTime", params.get("checkoutTime"));
        tourGroupCheckInJson.put("persCount", params.get("persCount"));

        return new ZKResultMsg(tourGroupCheckInJson);
    }

    @Override
    public ModelAndView hotelPersonalCheckOutPrint() {
        String roomId = request.getParameter("roomId");
        String orderId = request.getParameter("orderId");
        String subOrderId = request.getParameter("subOrderId");
        request.setAttribute("orderExists", true);
        String livedDays = request.getParameter("livedDays");
        String checkoutTime = request.getParameter("checkoutTime");
        if(StringUtils.equals("0", livedDays))
        {
            livedDays= "1";
        }
        hotelCheckinRegisterService.cancelCardAndRoom(subOrderId, livedDays, checkoutTime);

        HotelOrderItem hotelOrderItem = hotelOrderService.getItemById(orderId);
        hotelRoomService.getItemById(roomId);
        HotelBillInformationItem queryItem = new HotelBillInformationItem();
        queryItem.setSubOrderId(subOrderId);
        HotelBillInformationItem hotelBillInformationItem = this.hotelBillInformationService.getByCondition(queryItem).stream().findFirst().orElse(new HotelBillInformationItem());
        request.setAttribute("allCost", Math.round(hotelBillInformationItem.getTotal()));
        request.setAttribute("taxCharges", hotelBillInformationItem.getTax());
        request.setAttribute("otherCharges", hotelBillInformationItem.getOtherCharges());


        List<JSONObject> roomInfoJsonList = hotelSubOrderService.getRoomInfoJsonListByOrderId(orderId);
        request.setAttribute("roomInfos", roomInfoJsonList);
        request.setAttribute("roomInfosLength", CollectionUtils.size(roomInfoJsonList));

        request.setAttribute("hotelParams", hotelParamSetService.getHotelParams());

        request.setAttribute("hotelRoom", hotelRoomService.getItemById(roomId));
        request.setAttribute("hotelOrder", hotelOrderItem);
        request.setAttribute("amountPayable", Math.round(hotelOrderItem.getAmountPayable()));
        request.setAttribute("hotelSubOrder", hotelSubOrderService.getItemById(subOrderId));

        request.setAttribute("currentPersName", hotelCheckinRegisterService.getCurrentPersName(request.getSession().getId()));
        request.setAttribute("allPayed", Math.round(hotelOrderItem.getPrePayable()));
        return new ModelAndView("hotel/individualCheckIn/editHotelPersonalCheckOutPrint");
    }

    /**
     * 散客换房
     */
    @Override
    public ZKResultMsg editHotelIndividualExchange(@RequestParam Map<String, String> params) {
        hotelSubOrderDateRecordService.saveData(params.get("subOrderId"));
        return new ZKResultMsg(hotelCheckinRegisterService.changeRoom(params));
    }

    @Override
    public ZKResultMsg editHotelPersonalRenewal(@RequestParam Map<String, String> params) {
        hotelSubOrderDateRecordService.saveData(params.get("subOrderId"));
        return new ZKResultMsg(hotelCheckinRegisterService.renewalStay(params));
    }

    /**
     * 续住办卡
     */
    @Override
    public ModelAndView renewalStayHandleCard() {
        // 原房间入住和房间信息
        HotelRoomItem hotelRoomItem = hotelRoomService.getItemById(request.getParameter("roomId"));
        request.setAttribute("hotelRoom", hotelRoomItem);
        String subOrderId = request.getParameter("subOrderId");
        HotelSubOrderItem hotelSubOrderItem = hotelSubOrderService.getItemById(subOrderId);
        request.setAttribute("hotelSubOrder", hotelSubOrderItem);

        request.setAttribute("registerIds", request.getParameter("registerIds"));
        return new ModelAndView("hotel/individualCheckIn/editHotelPersonalRenewalCard");
    }

    /**
     * 换房办卡
     */
    @Override
    public ModelAndView changeStayHandleCard() {

        String hotelLevel = this.baseSysParamService.getValByName("hotel.hotelLevel");
        request.setAttribute("hotelLevel", hotelLevel);

        // 房间入住和房间信息
        HotelRoomItem hotelRoomItem = this.hotelRoomService.getItemById(this.request.getParameter("roomId"));
        request.setAttribute("hotelRoom", hotelRoomItem);

        String subOrderId = request.getParameter("subOrderId");
        HotelSubOrderItem hotelSubOrderItem = hotelSubOrderService.getItemById(subOrderId);
        request.setAttribute("hotelSubOrder", hotelSubOrderItem);

        request.setAttribute("registerIds", request.getParameter("registerIds"));
        request.setAttribute("oldRoomId", request.getParameter("oldRoomId"));
        request.setAttribute("oldSubOrderId", request.getParameter("oldSubOrderId"));
        return new ModelAndView("hotel/individualCheckIn/editHotelPersonalChangeCard");
    }

    /**
     * 保存入住信息
     */
    @Override
    public ZKResultMsg save(@RequestParam(value = "personPhoto", required = false) MultipartFile file,
                            @RequestParam Map<String, String> extParams) {
        // 生成入住数据时先查看房间是否已住，如已住，返回失败，提示房间已被占用
        boolean isUsed = hotelRoomStatusService.checkRoomIsUsed(extParams.get("roomId"), Timestamp.valueOf(extParams.get("endTime2")), extParams.get("bookId"));
        if(isUsed)
        {
            return ZKResultMsg.failMsg();
        }

        HotelRoomGuestInfo hotelRoomGuestInfo = hotelSubOrderService.getItemByRoomIdAndLast(extParams.get("roomId"));
        if (Optional.ofNullable(hotelRoomGuestInfo).map(HotelRoomGuestInfo::getSubOrderId).filter(StringUtils::isNotBlank).isPresent()) {
            return ZKResultMsg.failMsg();
        }
        return new ZKResultMsg(hotelCheckinRegisterService.save(extParams));
    }

    @Override
    public ModelAndView getIndividualCheckinRegisterInfo() {
        String bookId = request.getParameter("bookId");
        request.setAttribute("bookId", bookId);
        request.setAttribute("hotelReservation", hotelReservationService.getItemById(bookId));
        String dialName = baseSysParamService.getValByName("hotel.dialName");
        request.setAttribute("dialName", dialName);
        String roomId = request.getParameter("roomId");
        HotelRoomItem hotelRoomItem = hotelRoomService.getItemById(roomId);
        request.setAttribute("hotelRoom", hotelRoomItem);

        String orderId = request.getParameter("orderId");
        HotelOrderItem hotelOrderItem = hotelOrderService.getItemById(orderId);
        request.setAttribute("hotelOrder", hotelOrderItem);

        String subOrderId = request.getParameter("subOrderId");
        HotelSubOrderItem hotelSubOrderItem = hotelSubOrderService.getItemById(subOrderId);
        request.setAttribute("hotelSubOrder", hotelSubOrderItem);
        String hotelLevel = this.baseSysParamService.getValByName("hotel.hotelLevel");
        request.setAttribute("hotelLevel", hotelLevel);
        return new ModelAndView("hotel/individualCheckIn/editHotelIndividualCheckInIssueCard");
    }

    @Override
    public DxGrid list(HotelCheckinRegisterItem condition) {
        return GridUtil.convert(
                hotelCheckinRegisterService.getItemsByPage(condition, getPageNo(), getPageSize()),
                condition.getClass()
        );
    }

    @Override
    @LogRequest(module = "hotel_module", object = "hotel_leftMenu_reception", opType = "hotel_reception_checkOut", requestParams = "name", opContent = "hotel_common_guestName")
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        hotelCheckinRegisterService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
    @Override
    public ZKResultMsg validHotelPersonPhoto(@RequestParam(value = "personPhoto", required = false) MultipartFile file, @RequestParam(value = "personIdPhoto", required = false) String personIdPhoto){
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        String photoPath = "";
        String filePath = FileUtils.createUploadFileRootPath("hotel", "user/avatar");
        String photoName = System.currentTimeMillis() + "_" + UUID.randomUUID().toString().replace("-", "") + ".jpg";
        try{
            if(Objects.nonNull(file) && !file.isEmpty()) {
                boolean jpgImage;
                try (InputStream inputStream = file.getInputStream()) {
                    jpgImage = ImgEncodeUtil.isSupportImageType(inputStream, FileType.JPEG, FileType.PNG);
                }
                if (!jpgImage) {
                    zkResultMsg.setRet("fail");
                    zkResultMsg.setMsg(I18nUtil.i18nCode("pers_face_validFailMsg") + I18nUtil.i18nCode("pers_import_photoFormatError"));
                    return zkResultMsg;
                }
                String fullPath = FileUtils.systemFilePath + '/' + filePath;
                File fileImg = new File(new File(fullPath), photoName);
                if (!fileImg.getParentFile().exists()) {
                    fileImg.getParentFile().mkdirs();
                }
                if (fileImg.exists()) {
                    fileImg.delete();
                }
                file.transferTo(new File(fileImg.getAbsolutePath()));
                photoPath = '/' + filePath + photoName;
            }else if (StringUtils.isNotBlank(personIdPhoto)) {
                FileUtils.saveFile(filePath, photoName, personIdPhoto, false);
                photoPath = '/' + filePath + photoName;
            }

            if(StringUtils.isNotBlank(photoPath)){
                zkResultMsg = hotelCheckinRegisterService.validCropFace(photoPath);
                //验证完成后删除文件
                File tempFile = new File(FileUtils.getLocalFullPath(photoPath));
                if(tempFile.exists()){
                    tempFile.delete();
                }
            }
        }catch (IOException e){
            e.printStackTrace();
            zkResultMsg.setRet("fail");
            zkResultMsg.setMsg(I18nUtil.i18nCode("pers_face_validFailMsg"));
        }

        return zkResultMsg;
    }

    @Override
    public ZKResultMsg registerWithoutCard(RegisterInfoBean registerInfoBean) {
        hotelCheckinRegisterService.registerGuest(registerInfoBean);
        return ZKResultMsg.successMsg();
    }

    @Override
    public DxGrid getRegisterById(String registerIds) {
        Pager pager = new Pager(getPageNo(), getPageSize());
        if (StringUtils.isBlank(registerIds)) {
            pager.setData(new ArrayList());
            return GridUtil.convert(pager, HotelGuestCardItem.class);
        }

        Map<String, String> certificateTypeMap = baseDictionaryValueService.getDictionaryValuesMap("certificateType");

        // 根据选择的入住登记id集合查询详情
        HotelCheckinRegisterItem condition = new HotelCheckinRegisterItem();
        condition.setIncludeId(registerIds);
        List<HotelGuestCardItem> hotelGuestRegisterList = hotelCheckinRegisterService.getByCondition(condition).stream().filter(hotelCheckinRegisterItem -> Objects.equals(hotelCheckinRegisterItem.getRegisterType(), (short) 1) && Objects.equals(hotelCheckinRegisterItem.getCardState(), (short) 0)).map(hotelCheckinRegisterItem -> {
            HotelGuestCardItem hotelGuestCardItem = new HotelGuestCardItem();
            hotelGuestCardItem.setId(hotelCheckinRegisterItem.getId());
            hotelGuestCardItem.setGuestName(hotelCheckinRegisterItem.getName());
            hotelGuestCardItem.setCertTypeName(certificateTypeMap.get(hotelCheckinRegisterItem.getCertTypeCode()));
            hotelGuestCardItem.setCertNo(hotelCheckinRegisterItem.getCertNo());
            hotelGuestCardItem.setPCardNo(hotelCheckinRegisterItem.getPhysCardNo());
            return hotelGuestCardItem;
        }).collect(Collectors.toList());

        pager.setData(hotelGuestRegisterList);
        return GridUtil.convert(pager, HotelGuestCardItem.class);
    }

    @Override
    public ZKResultMsg teamContinueLive(@RequestParam Map<String, String> params) {
        // 1. 保存原始数据作为介质，用于回滚
        hotelSubOrderDateRecordService.saveTeamData(params.get("orderId"));

        // 2. 团队续住
        hotelTourGroupService.teamContinueLive(params);
        JSONObject teamContinueLiveJson = new JSONObject();
        teamContinueLiveJson.put("subOrderId", params.get("subOrderId"));
        teamContinueLiveJson.put("orderId", params.get("orderId"));
        teamContinueLiveJson.put("checkoutTime", params.get("checkoutTime"));
        teamContinueLiveJson.put("checkinTime", params.get("checkinTime"));
        return new ZKResultMsg(teamContinueLiveJson);
    }

    /**
     * 将对象序列化为以单引号包裹字符串的JSON，字符串中的单引号及HTML特殊字符以unicode转义输出
     */
    private static String toSingleQuotedJson(Object value) {
        return JSON.toJSONString(value)
                .replace("'", "\\u0027")
                .replace("<", "\\u003c")
                .replace(">", "\\u003e")
                .replace("&", "\\u0026")
                .replaceAll("\"", "\'");
    }

}
